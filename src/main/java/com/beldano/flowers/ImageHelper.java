/*
 * Decodes one drawable at construction and makes scaled copies of it; originalImage never changes,
 * and scaledImage starts as the original. The two-size overload multiplies the smaller of the
 * width and height ratios by 1.325. For example, an 800x600 image with limits 400x400 gives
 * min(0.6625, 0.8833) = 0.6625, which yields 530x397. Both overloads always return false.
 */
package com.beldano.flowers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageHelper
{
    public final Context context;

    public final Bitmap originalImage;
    public Bitmap scaledImage;
    public float scaleFactor;

    public ImageHelper(Context context, int imageId)
    {
        this.context = context;

        originalImage = BitmapFactory.decodeResource(context.getResources(), imageId);
        scaledImage = originalImage;
    }

    public boolean scaleKeepRatio(float newScaleFactor)
    {
        // Each call scales from originalImage and not from the previous result, so repeated calls
        // do not compound; the int casts drop any fraction.
        scaledImage = Bitmap.createScaledBitmap(originalImage,
                                                (int)(originalImage.getWidth() * newScaleFactor),
                                                (int)(originalImage.getHeight() * newScaleFactor),
                                                true);

        return false;
    }
    
    public boolean scaleKeepRatio(float maxWidth, float maxHeight)
    {
        float scale = 1.325f;
        scaleFactor = Math.min(scale * maxWidth / originalImage.getWidth(), scale * maxHeight / originalImage.getHeight());

        return scaleKeepRatio(scaleFactor);
    }
}

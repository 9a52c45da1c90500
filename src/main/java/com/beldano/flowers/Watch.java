/*
 * Loads a dial and three hand images, then sizes and centres them for a drawing area. The
 * constructor sets the images and each hand's centre ratio, and configure must run before startX,
 * startY or the scaled images are used. It scales the dial to fit 60% of the area and scales every
 * hand by the dial's factor, so the hands stay in proportion to the dial.
 */
package com.beldano.flowers;

import android.content.Context;

public class Watch {
    public final ImageHelper dial, hourHand, minuteHand, secondHand;

    // watchcoordinates relative to dial
    public float secondHandCenterRatio = 0.2614379f;
    public float minuteHandCenterRatio = 0.1692308f;
    public float hourHandCenterRatio = 0.22549f;

    /**
     * Top-left corner of the scaled dial within the area; both stay 0 until configure runs.
     */
    public int startX,startY;

    public Watch(Context context, int dial, int secondhand, int minuteHand, int hourhand, float secondHandCenterRatio,
                 float minuteHandCenterRatio, float hourHandCenterRatio) {

        this.dial = new ImageHelper(context, dial);
        this.secondHand = new ImageHelper(context, secondhand);
        this.minuteHand = new ImageHelper(context, minuteHand);
        this.hourHand = new ImageHelper(context, hourhand);

        this.secondHandCenterRatio = secondHandCenterRatio;
        this.minuteHandCenterRatio = minuteHandCenterRatio;
        this.hourHandCenterRatio = hourHandCenterRatio;
    }

    public void configure(int w, int h) {
        dial.scaleKeepRatio(w * 0.6f, h * 0.6f);
        // The hands reuse the dial's factor rather than fitting their own bounds, so they keep
        // their size relative to the dial.
        secondHand.scaleKeepRatio(dial.scaleFactor);
        minuteHand.scaleKeepRatio(dial.scaleFactor);
        hourHand.scaleKeepRatio(dial.scaleFactor);

        // Integer division centres the dial: for w = 1000 and a scaled dial 480 wide, startX =
        // (1000 - 480) / 2 = 260.
        startX = ((w - dial.scaledImage.getWidth()) / 2);
        startY = ((h - dial.scaledImage.getHeight()) / 2);
    }
}

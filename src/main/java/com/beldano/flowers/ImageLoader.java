/*
 * Sets each view to load a picture from a URL: DisplayImage records the URL the view wants, clears
 * the view and hands the download to a pool of three threads. The decoded bitmap is posted back to
 * the main looper and shown only if the view still maps to that URL. The view-to-URL map is the
 * state that the caller, the pool threads and the main thread share, so it is synchronized.
 */
package com.beldano.flowers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches pictures off the main thread and shows each in its view on the main thread. A recycled
 * view shows only the picture it last asked for.
 */
public class ImageLoader
{
	/**
	 * Weak keys let an entry fall out of the map once its view is no longer referenced elsewhere.
	 */
	private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final ExecutorService executorService = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context)
	{
	}

	public void DisplayImage(final String url, final ImageView imageView)
	{
		imageViews.put(imageView, url);
		// Clearing the view first stops a recycled row from showing its previous picture while the
		// new one downloads.
		imageView.setImageDrawable(null);
		executorService.submit(new Runnable() {
			public void run() {
				final Bitmap bitmap = getBitmap(url);
				handler.post(new Runnable() {
					public void run() {
						// Comparing with the map's current entry drops stale results: a row that
						// asked for A and then B discards A's bitmap when it arrives. A null
						// bitmap from a failed fetch leaves the view cleared.
						if (bitmap != null && url.equals(imageViews.get(imageView)))
							imageView.setImageBitmap(bitmap);
					}
				});
			}
		});
	}

	/**
	 * Any failure while opening or decoding the stream is printed and returns null.
	 */
	private Bitmap getBitmap(String url)
	{
		try {
			InputStream in = new URL(url).openStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}

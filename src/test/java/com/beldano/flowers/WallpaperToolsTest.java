/*
 * Checks two drawing helpers with native graphics, so real pixels can be read back. One is
 * loderwall, which sets a picture as the system wallpaper behind a progress dialog. The other is
 * Watch, which sizes a dial and its hands to a screen.
 */
package com.beldano.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperToolsTest {

	/** The host's wallpaper service reports the given desired size; Robolectric's reports none. */
	private static void desiredSize(final int width, final int height) throws Exception {
		// Replaces the WallpaperManager's service with a proxy that answers the two size hints and
		// passes every other call to the original service.
		Object globals = ReflectionHelpers.getStaticField(WallpaperManager.class, "sGlobals");
		final Object service = ReflectionHelpers.getField(globals, "mService");
		Class<?> type = Class.forName("android.app.IWallpaperManager");
		InvocationHandler host = (proxy, method, args) -> method.getName().equals("getWidthHint") ? width
				: method.getName().equals("getHeightHint") ? height : method.invoke(service, args);
		ReflectionHelpers.setField(globals, "mService", Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, host));
	}

	private static Bitmap setWallpaper(Activity activity) {
		// A red 20x10 picture, drawn at 200x100, gives clear edges to check.
		Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		new loderwall(activity, 200, 100, picture).execute();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// The progress dialog shows while the task runs and closes when it ends, so its closing
		// marks the point where the wallpaper has been set.
		Phone.until(() -> !progress.isShowing());
		return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
	}

	@Test
	public void loderwallCentresTheScaledPictureOnTheDesiredSize() throws Exception {
		Activity activity = Robolectric.buildActivity(NoNetwork.class).setup().get();
		// When no desired size is reported, no system wallpaper bitmap gets set.
		assertNull(setWallpaper(activity));

		desiredSize(480, 800);
		Bitmap wallpaper = setWallpaper(activity);
		assertEquals(480, wallpaper.getWidth());
		assertEquals(800, wallpaper.getHeight());
		// Centred on 480x800, the 200x100 picture starts at (480 − 200) / 2 = 140 and (800 − 100)
		// / 2 = 350, so red spans x 140 to 339 and y 350 to 449; (139, 400) and (240, 450) lie
		// just outside and stay transparent.
		assertEquals(Color.RED, wallpaper.getPixel(140, 350));
		assertEquals(Color.RED, wallpaper.getPixel(339, 449));
		assertEquals(0, wallpaper.getPixel(139, 400));
		assertEquals(0, wallpaper.getPixel(240, 450));
	}

	@Test
	public void watchFitsTheDialAndScalesTheHands() {
		Watch watch = new Watch(Phone.context(), R.drawable.background1, R.drawable.icon, R.drawable.getimage,
				R.drawable.recommend3, 0.26f, 0.17f, 0.23f);
		watch.configure(1000, 800);
		// min(1.325 * 600 / 480, 1.325 * 480 / 800) = 0.795
		assertEquals(0.795f, watch.dial.scaleFactor, 0.0001f);
		// 381 and 636 are 480 and 800 times 0.795, cut to whole pixels. The start point centres
		// that dial: (1000 − 381) / 2 = 309.5 gives 309, and (800 − 636) / 2 = 82.
		assertEquals(381, watch.dial.scaledImage.getWidth());
		assertEquals(636, watch.dial.scaledImage.getHeight());
		assertEquals(38, watch.secondHand.scaledImage.getWidth());
		assertEquals(38, watch.hourHand.scaledImage.getHeight());
		assertEquals(309, watch.startX);
		assertEquals(82, watch.startY);
		// The minute hand must get its own scaled bitmap rather than reuse the original.
		assertFalse(watch.minuteHand.scaledImage == watch.minuteHand.originalImage);
	}
}

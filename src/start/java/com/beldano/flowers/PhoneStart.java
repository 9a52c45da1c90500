/*
 * The README's start: does the phone's part under Robolectric. It runs the settings server's
 * stand-in, launches MainActivitySp on a connected network as the launcher does, lets the splash
 * run through to MainScreen and saves a picture of it; then it sets DigitalDualClockService up as
 * the wallpaper picker does and saves a picture of one frame. Pictures go to target/.
 */
package com.beldano.flowers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import apps.example.SettingsServer;
import host.WallpaperSurface;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PhoneStart {

	@Test
	public void start() throws Exception {
		SettingsServer.start();
		Context context = RuntimeEnvironment.getApplication();
		// A connected Wi-Fi network is set before launch so that the splash takes its online path.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
						NetworkInfo.State.CONNECTED));

		Activity splash = Robolectric.buildActivity(MainActivitySp.class).setup().get();
		Intent next = null;
		// The splash works in real time, so the main looper is idled every 50 ms until the splash
		// starts its next activity or 15 seconds pass. If time runs out, next stays null and the
		// check below fails with a NullPointerException.
		for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(MainScreen.class.getName(), next.getComponent().getClassName());
		// MainScreen is built from the very intent the splash started, so any extras the splash
		// put in it reach the screen.
		Activity home = Robolectric.buildActivity(MainScreen.class, next).setup().get();
		// Posted work is run before drawing so the saved picture shows the settled screen.
		shadowOf(Looper.getMainLooper()).idle();
		save(home.getWindow().getDecorView(), "target/mainscreen.png");

		// The engine gets the calls a host makes, in order: create, surface created, surface
		// changed to 480 by 800, then visible. drawTime is then called directly on the locked
		// canvas, so the saved frame does not wait on a timer.
		WallpaperService service = Robolectric.setupService(DigitalDualClockService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		WallpaperSurface surface = new WallpaperSurface(480, 800);
		engine.onCreate(surface);
		engine.onSurfaceCreated(surface);
		engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 480, 800);
		engine.onVisibilityChanged(true);
		((DigitalDualClockService.ClockEngine) engine).drawTime(surface.lockCanvas());
		save(surface.bitmap, "target/wallpaper.png");
		// Visibility is turned off again once the frame is saved, as it would be when the
		// wallpaper is hidden.
		engine.onVisibilityChanged(false);
	}

	/**
	 * Draws the view at its laid-out size into a new ARGB bitmap. A view that has not been laid
	 * out has a width or height of 0, which createBitmap rejects.
	 */
	private static void save(View view, String file) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		save(bitmap, file);
	}

	/**
	 * The path is relative to the working directory, and FileOutputStream fails if target/ does
	 * not exist. PNG is lossless, so the quality of 100 has no effect.
	 */
	private static void save(Bitmap bitmap, String file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}
}

/*
 * Robolectric tests of MainScreen's buttons, options menu, back dialog and banners. Each test
 * builds a new screen, acts on it and reads the started intents from the shadow's queue. Each
 * getNextStartedActivity call removes one intent, so every start is read in the order it was made.
 * Network state comes from Phone.network and banner switches from the adPref preferences.
 */
package com.beldano.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Market link that both rate actions are expected to open; its id is the app's own package.
	 */
	private static final String MARKET = "market://details?id=com.beldano.flowers";

	private MainScreen home() {
		return Robolectric.buildActivity(MainScreen.class).setup().get();
	}

	private static Intent next(MainScreen home) {
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * Throws a NullPointerException when nothing has been started since the last read.
	 */
	private static String started(MainScreen home) {
		return next(home).getComponent().getClassName();
	}

	@Test
	public void setAsWallpaperToastsAndOpensTheLiveWallpaperChooser() {
		MainScreen home = home();
		// One click both shows a toast with the app name and opens the live wallpaper chooser.
		home.findViewById(R.id.setaswallpaper).performClick();
		assertEquals(home.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, next(home).getAction());
		home.findViewById(R.id.setting).performClick();
		assertEquals(DigitalSettings.class.getName(), started(home));
		home.findViewById(R.id.getwallpaper).performClick();
		assertEquals(GalleryActivity.class.getName(), started(home));
	}

	@Test
	public void shareButtonAndMenuOpenAShareChooser() {
		MainScreen home = home();
		// The share button and the share1 menu item each queue a chooser, so the loop reads two.
		// It checks that each is titled "share via" and wraps an ACTION_SEND whose text ends with
		// the package name.
		home.findViewById(R.id.share).performClick();
		shadowOf(home).clickMenuItem(R.id.share1);
		for (int i = 0; i < 2; i++) {
			Intent chooser = next(home);
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertEquals(home.getString(R.string.text_share) + "com.beldano.flowers", share.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void rateUsAndTheBackDialog() {
		MainScreen home = home();
		home.findViewById(R.id.rateus).performClick();
		assertEquals(MARKET, next(home).getDataString());

		// The back dialog has three answers. Positive opens the market page and dismisses the
		// dialog, negative only dismisses it and keeps the screen, and neutral finishes the
		// activity. Later presses are checked through the first dialog's buttons, so the screen
		// must show that same dialog again.
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MARKET, next(home).getDataString());
		assertFalse(dialog.isShowing());

		home.onBackPressed();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void moreAppsAndMoreLiveWallpapersNeedTheNetwork() {
		MainScreen home = home();
		Phone.network(true);
		home.findViewById(R.id.moreapps).performClick();
		assertEquals(MoreApplications.class.getName(), started(home));
		// Unlike the share button, the share menu item opens MoreApplications and needs the
		// network.
		shadowOf(home).clickMenuItem(R.id.share);
		assertEquals(MoreApplications.class.getName(), started(home));
		home.findViewById(R.id.morelwp).performClick();
		assertEquals(GridViewExampleActivity.class.getName(), started(home));

		Phone.network(false);
		home.findViewById(R.id.moreapps).performClick();
		assertEquals(NoNetwork.class.getName(), started(home));
		shadowOf(home).clickMenuItem(R.id.share);
		assertEquals(NoNetwork.class.getName(), started(home));
		home.findViewById(R.id.morelwp).performClick();
		assertEquals(NoNetwork.class.getName(), started(home));
	}

	@Test
	public void bannersFollowTheScreen1Switch() {
		MainScreen home = home();
		// By default l1 and l2 each get one banner. Storing "true" under screen1 keeps the banner,
		// while "false" empties both once a new screen is created.
		assertEquals(1, ((LinearLayout) home.findViewById(R.id.l1)).getChildCount());
		assertEquals(1, ((LinearLayout) home.findViewById(R.id.l2)).getChildCount());

		Phone.context().getSharedPreferences("adPref", 0).edit().putString("screen1", "true").commit();
		assertEquals(1, ((LinearLayout) home().findViewById(R.id.l2)).getChildCount());

		Phone.context().getSharedPreferences("adPref", 0).edit().putString("screen1", "false").commit();
		home = home();
		assertEquals(0, ((LinearLayout) home.findViewById(R.id.l1)).getChildCount());
		assertEquals(0, ((LinearLayout) home.findViewById(R.id.l2)).getChildCount());
	}
}

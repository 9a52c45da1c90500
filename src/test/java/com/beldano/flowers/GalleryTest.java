/*
 * Robolectric tests of the gallery and no-network screens. Each test builds a new GalleryActivity
 * through create, start and resume, then drives it by pager position, touch and menu clicks. It
 * checks what the shadows record: the resource set as wallpaper, the latest toast, dialogs,
 * started activities and broadcasts. Connectivity and ad switches are changed through Phone and
 * the adPref preferences before the action they should affect.
 */
package com.beldano.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	private GalleryActivity gallery() {
		return Robolectric.buildActivity(GalleryActivity.class).setup().get();
	}

	/**
	 * Asks the platform whether the current wallpaper was set from resource resId.
	 */
	private static boolean isWallpaper(int resId) {
		return WallpaperManager.getInstance(Phone.context()).hasResourceWallpaper(resId);
	}

	@Test
	public void longPressThenOkSetsThePageInViewAsWallpaper() {
		GalleryActivity gallery = gallery();
		ViewPager pager = (ViewPager) gallery.findViewById(R.id.view_pager);
		// The pager holds ten pages; page 3 is the fourth, which is why background4 is expected
		// after the long press.
		assertEquals(10, pager.getAdapter().getCount());
		pager.setCurrentItem(3);
		long now = SystemClock.uptimeMillis();
		// Only ACTION_DOWN is sent, with no ACTION_UP. Idling the looper for a full second lets
		// the long-press timeout fire, and that opens the confirm dialog.
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Set wallpaper", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(isWallpaper(R.drawable.background4));

		// The menu item sets the page in view without asking: page 6 gives background7, followed
		// by a confirming toast.
		pager.setCurrentItem(6);
		shadowOf(gallery).clickMenuItem(R.id.set_wallpaper);
		assertTrue(isWallpaper(R.drawable.background7));
		assertEquals("Wallpaper has been setup", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveImageWritesTheEntryNameIntoTheFolderWhenMounted() {
		GalleryActivity gallery = gallery();
		// With storage removed, the save item only shows a toast.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		shadowOf(gallery).clickMenuItem(R.id.save_image);
		assertEquals("External storage not available", ShadowToast.getTextOfLatestToast());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		((ViewPager) gallery.findViewById(R.id.view_pager)).setCurrentItem(1);
		shadowOf(gallery).clickMenuItem(R.id.save_image);
		// The folder is a fixed numeric name under the external storage root; page 1 is saved
		// there as background2.jpg and must not be empty.
		File folder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/2131296295");
		assertTrue(new File(folder, "background2.jpg").length() > 0);
		assertEquals("Save to-" + folder, ShadowToast.getTextOfLatestToast());
		// The last broadcast has to be the media-scanner request for the new file, so the file
		// gets indexed.
		List<Intent> broadcasts = shadowOf(gallery).getBroadcastIntents();
		Intent scan = broadcasts.get(broadcasts.size() - 1);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(new File(folder, "background2.jpg")), scan.getData());
	}

	@Test
	public void helpAndTheNetworkMenuItems() {
		GalleryActivity gallery = gallery();
		shadowOf(gallery).clickMenuItem(R.id.help);
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		assertEquals(gallery.getString(R.string.help_message), shadowOf(help).getMessage());

		// Each network item starts its screen when connected and NoNetwork when not. The state is
		// read on every click, so switching it between clicks on the same activity is enough.
		Phone.network(true);
		shadowOf(gallery).clickMenuItem(R.id.moreapps);
		assertEquals(MoreApplications.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
		shadowOf(gallery).clickMenuItem(R.id.sexyApps);
		assertEquals(GridViewExampleActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
		Phone.network(false);
		shadowOf(gallery).clickMenuItem(R.id.moreapps);
		assertEquals(NoNetwork.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
		shadowOf(gallery).clickMenuItem(R.id.sexyApps);
		assertEquals(NoNetwork.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bannersFollowTheScreen3Switch() {
		// By default one banner is added to l1. Storing "false" under screen3 before the next
		// gallery is built leaves both banner containers empty, so the switch is read at creation.
		assertEquals(1, ((LinearLayout) gallery().findViewById(R.id.l1)).getChildCount());
		Phone.context().getSharedPreferences("adPref", 0).edit().putString("screen3", "false").commit();
		GalleryActivity gallery = gallery();
		assertEquals(0, ((LinearLayout) gallery.findViewById(R.id.l1)).getChildCount());
		assertEquals(0, ((LinearLayout) gallery.findViewById(R.id.l2)).getChildCount());
	}

	@Test
	public void noNetworkShowsItsMessage() {
		NoNetwork screen = Robolectric.buildActivity(NoNetwork.class).setup().get();
		// The message is the first child of the content view; the screen stays open instead of
		// finishing itself.
		TextView message = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(message.getText().toString().startsWith("No network"));
		assertFalse(screen.isFinishing());
	}
}

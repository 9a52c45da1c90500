/*
 * Drives the splash screen, MainActivitySp, with the network switched on or off through Phone, and
 * checks what it leaves behind. The checks cover the frames it shows before handing over to
 * MainScreen, the ad switches and codes it writes to the adPref preferences, the app lists it
 * fills in GetResolvedNumber's static fields, and the repeating alarm it sets. The alarm's
 * receiver, BootReceiver, and the two network checkers are tested on their own, outside the
 * splash. Because GetResolvedNumber's lists are static and outlive one splash, the online test
 * opens a second splash and checks the row counts again.
 */
package com.beldano.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashShowsItsFramesThenOpensMainScreen() throws Exception {
		Phone.network(false);
		MainActivitySp splash = Robolectric.buildActivity(MainActivitySp.class).setup().get();
		// Waiting on intCnt ties the checks to the splash's own progress: past 0 the background
		// must have been made from s1, and past 5 from s6.
		Phone.until(() -> splash.intCnt > 0);
		assertEquals(R.drawable.s1, shadowOf(splash.img.getBackground()).getCreatedFromResId());
		Phone.until(() -> splash.intCnt > 5);
		assertEquals(R.drawable.s6, shadowOf(splash.img.getBackground()).getCreatedFromResId());
		// By the time the splash is finishing, it must already have started MainScreen and asked
		// for fade_in and fade_out as its transition.
		Phone.until(splash::isFinishing);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(new ComponentName(splash, MainScreen.class), next.getComponent());
		assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fade_out, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void onlineFetchStoresTheServersSettingsAndLists() throws Exception {
		MainActivitySp splash = Phone.splash(true);
		SharedPreferences ad = splash.getSharedPreferences(MainActivitySp.adPref, 0);
		// The server's answer for this package sets screen1 to true, screen2 to false and both ad
		// unit codes, and leaves screennotification unwritten.
		assertEquals("true", ad.getString("screen1", null));
		assertEquals("false", ad.getString("screen2", null));
		assertEquals("banner-unit-0001", ad.getString("BannerCode", null));
		assertEquals("interstitial-unit-0002", ad.getString("InterCode", null));
		assertFalse(ad.contains("screennotification"));
		// Here the reminder period of 3600 comes from the server; offline it falls back to 86400.
		assertEquals(3600, GetResolvedNumber.strNotificationTime);

		// Each of the three tabs gets two rows with a parallel list of package names, so row 0's
		// title pairs with element 0 of the names.
		assertRows(GetResolvedNumber.aListTab1, GetResolvedNumber.packageNameTab1, "Garden Planner", "com.example.pick.garden");
		assertRows(GetResolvedNumber.aListTab2, GetResolvedNumber.packageNameTab2, "Notes", "com.example.app.notes");
		assertRows(GetResolvedNumber.aListTab3, GetResolvedNumber.packageNameTab3, "Petal Catch", "com.example.game.petals");
		// Categories keep their package names in an array rather than a list, indexed like the
		// rows.
		assertEquals(2, GetResolvedNumber.aListCategory.size());
		assertEquals("com.example.lwp.roses", GetResolvedNumber.packageNameCategory[0]);
		assertEquals("Roses Clock", GetResolvedNumber.aListCategory.get(0).get("title"));
		assertEquals("https://apps.example/images/category1.png", GetResolvedNumber.aListCategory.get(0).get("image"));

		// The reminder notification opens the splash again: the rows are not doubled.
		Phone.splash(true);
		assertRows(GetResolvedNumber.aListTab1, GetResolvedNumber.packageNameTab1, "Garden Planner", "com.example.pick.garden");
		assertEquals(2, GetResolvedNumber.aListCategory.size());
	}

	/**
	 * Checks one tab's shape: exactly two rows and two package names, with row 0 matching the
	 * given title and package, an image under the server's /images/ path, and some description.
	 */
	private static void assertRows(List<HashMap<String, String>> rows, List<String> urls, String title, String url) {
		assertEquals(2, rows.size());
		assertEquals(2, urls.size());
		assertEquals(title, rows.get(0).get("title"));
		assertEquals(url, urls.get(0));
		assertTrue(rows.get(0).get("image").startsWith("https://apps.example/images/"));
		assertNotNull(rows.get(0).get("desc"));
	}

	@Test
	public void offlineKeepsStoredSwitchesAndFallsBackToDefaults() throws Exception {
		// Storing screen3 as false before the splash runs lets the test tell a kept value from a
		// written default.
		Phone.context().getSharedPreferences(MainActivitySp.adPref, 0).edit().putString("screen3", "false").commit();
		MainActivitySp splash = Phone.splash(false);
		SharedPreferences ad = splash.getSharedPreferences(MainActivitySp.adPref, 0);
		assertEquals("false", ad.getString("screen3", null));
		// Offline, every switch checked other than the stored one reads true, and screen15 is not
		// among those written.
		for (int i : new int[] {0, 1, 2, 4, 14})
			assertEquals("true", ad.getString("screen" + i, null));
		assertFalse(ad.contains("screen15"));
		// No lists arrive offline, so all three tabs stay empty and the reminder period takes the
		// default 86400.
		assertTrue(GetResolvedNumber.packageNameTab1.isEmpty());
		assertTrue(GetResolvedNumber.packageNameTab2.isEmpty());
		assertTrue(GetResolvedNumber.packageNameTab3.isEmpty());
		assertTrue(GetResolvedNumber.aListTab1.isEmpty());
		assertEquals(86400, GetResolvedNumber.strNotificationTime);
	}

	@Test
	public void firstRunSchedulesTheReminderOnce() throws Exception {
		Phone.splash(false);
		AlarmManager alarmManager = (AlarmManager) Phone.context().getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager alarms = shadowOf(alarmManager);
		// A first splash leaves exactly one alarm: RTC_WAKEUP, repeating daily, whose
		// PendingIntent targets BootReceiver with the wake-up action.
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The L makes the product a long, so assertEquals compares two longs against
		// getIntervalMs.
		assertEquals(86400 * 1000L, alarm.getIntervalMs());
		Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(new ComponentName(Phone.context(), BootReceiver.class), fired.getComponent());
		assertEquals("com.wakeup.alarm.ACTION", fired.getAction());

		// The alarm is cancelled so that any new one would show up; the second splash schedules
		// none even though nothing is pending.
		alarmManager.cancel(alarm.operation);
		Phone.splash(false);
		assertNull(alarms.peekNextScheduledAlarm());
	}

	@Test
	public void reminderPostsANotificationForItsActionOnly() {
		Context context = Phone.context();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// A boot broadcast posts nothing. Only the wake-up action posts the reminder, whose ticker
		// is the app name after "Exciting " and whose tap reopens the splash.
		new BootReceiver().onReceive(context, new Intent("android.intent.action.BOOT_COMPLETED"));
		assertEquals(0, shadowOf(nm).size());

		new BootReceiver().onReceive(context, new Intent("com.wakeup.alarm.ACTION"));
		Notification notification = shadowOf(nm).getNotification(0);
		assertEquals("Exciting " + context.getString(R.string.app_name), notification.tickerText);
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(new ComponentName(context, MainActivitySp.class), opens.getComponent());
	}

	@Test
	public void networkstatusFollowsTheNetwork() {
		Context context = Phone.context();
		// ConnectionDetector and Networkstatus must both report the network state that
		// Phone.network sets.
		Phone.network(true);
		assertTrue(new ConnectionDetector(context).isConnectingToInternet());
		Phone.network(false);
		assertFalse(Networkstatus.getInstance(context).isOnline(context));
	}
}

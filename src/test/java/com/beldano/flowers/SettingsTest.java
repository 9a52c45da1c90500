/*
 * Robolectric tests of DigitalSettings, the preference screen over the pongursettings file. Some
 * tests write that file directly and check which items are enabled, relying on the screen's
 * listener to update a screen that is already open. Others call click and change listeners
 * directly and read started activities, scheduled alarms and the banner field through shadows and
 * reflection.
 */
package com.beldano.flowers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static SharedPreferences settings() {
		return Phone.context().getSharedPreferences("pongursettings", Context.MODE_PRIVATE);
	}

	private static DigitalSettings open() {
		return Robolectric.buildActivity(DigitalSettings.class).setup().get();
	}

	private static boolean enabled(DigitalSettings screen, String key) {
		return screen.findPreference(key).isEnabled();
	}

	@Test
	public void dualClockSwitchesBetweenCountryAndPosition() {
		// Dual clock on enables the country picker and disables the position picker, and off
		// reverses that. The first change is made on an open screen, so a listener must apply it.
		// The cleared file then checks the state that a newly opened screen computes for itself.
		settings().edit().putBoolean("wallpaper_dualclock_on", true).commit();
		DigitalSettings screen = open();
		assertTrue(enabled(screen, "wallpaper_country_name"));
		assertFalse(enabled(screen, "digital_clock_position"));

		settings().edit().putBoolean("wallpaper_dualclock_on", false).commit();
		assertFalse(enabled(screen, "wallpaper_country_name"));
		assertTrue(enabled(screen, "digital_clock_position"));

		settings().edit().clear().putBoolean("wallpaper_dualclock_on", false).commit();
		screen = open();
		assertFalse(enabled(screen, "wallpaper_country_name"));
		assertTrue(enabled(screen, "digital_clock_position"));

		ListPreference country = (ListPreference) screen.findPreference("wallpaper_country_name");
		// The country values are every time zone ID the runtime knows, in the runtime's order.
		assertArrayEquals(TimeZone.getAvailableIDs(), country.getEntryValues());
	}

	@Test
	public void soundAndShakeLevelsFollowTheirSwitches() {
		DigitalSettings screen = open();
		// Sound reads as on once the screen has opened, with both level pickers enabled. The sound
		// switch governs only the sound picker, and the shake switch only the shake picker.
		assertTrue(settings().getBoolean("wallpaper_sound", false));
		assertTrue(enabled(screen, "wallpaper_sound_name"));
		assertTrue(enabled(screen, "wallpaper_shake_name"));

		settings().edit().putBoolean("wallpaper_sound", false).commit();
		assertFalse(enabled(screen, "wallpaper_sound_name"));
		assertTrue(enabled(screen, "wallpaper_shake_name"));

		settings().edit().putBoolean("wallpaper_shake", false).putBoolean("wallpaper_sound", true).commit();
		assertTrue(enabled(screen, "wallpaper_sound_name"));
		assertFalse(enabled(screen, "wallpaper_shake_name"));
	}

	private static String click(DigitalSettings screen, String key) {
		Preference link = screen.findPreference(key);
		// Calls the listener directly instead of clicking the list row, and returns the class of
		// the activity it started.
		link.getOnPreferenceClickListener().onPreferenceClick(link);
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void linksOpenTheirScreens() {
		DigitalSettings screen = open();
		// getView inflates and binds the row, so its text view shows the title that the settings
		// screen set on the preference.
		View moreApps = screen.findPreference("more_apps").getView(null, new ListView(screen));
		assertEquals(screen.getString(R.string.title_activity_more_applications),
				((TextView) moreApps.findViewById(R.id.recommend_text)).getText().toString());

		// more_apps and get_wallpaper need the network, but get_lwp opens its grid even offline.
		Phone.network(true);
		assertEquals(MoreApplications.class.getName(), click(screen, "more_apps"));
		assertEquals(GalleryActivity.class.getName(), click(screen, "get_wallpaper"));
		Phone.network(false);
		assertEquals(NoNetwork.class.getName(), click(screen, "more_apps"));
		assertEquals(NoNetwork.class.getName(), click(screen, "get_wallpaper"));
		assertEquals(GridViewExampleActivity.class.getName(), click(screen, "get_lwp"));
	}

	@Test
	public void notificationCheckboxSetsAndCancelsTheReminder() {
		Phone.network(false);
		DigitalSettings screen = open();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
		Preference checkbox = screen.findPreference("notificationEnable");
		// Turning the checkbox on saves the change and schedules a repeating RTC_WAKEUP alarm
		// every 86400 × 1000 = 86,400,000 ms, one day, whose PendingIntent targets BootReceiver.
		// Turning it off cancels it, so no alarm remains.
		assertTrue(checkbox.getOnPreferenceChangeListener().onPreferenceChange(checkbox, Boolean.TRUE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(86400 * 1000L, alarm.getIntervalMs());
		assertEquals(BootReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		checkbox.getOnPreferenceChangeListener().onPreferenceChange(checkbox, Boolean.FALSE);
		assertNull(alarms.peekNextScheduledAlarm());
	}

	@Test
	public void bannerFollowsTheScreen2Switch() {
		DigitalSettings screen = open();
		// The banner is read from the adView2 field by reflection. With screen2 set to "false",
		// the next screen leaves that field null.
		AdView banner = ReflectionHelpers.getField(screen, "adView2");
		assertSame(screen.findViewById(R.id.l2), banner.getParent());
		Phone.context().getSharedPreferences("adPref", 0).edit().putString("screen2", "false").commit();
		assertNull(ReflectionHelpers.getField(open(), "adView2"));
	}
}

/*
 * Runs the live wallpaper's ClockEngine on a 480x800 WallpaperSurface and inspects what it draws,
 * plays and schedules. start() brings the engine up in the order a host would. frame() then asks
 * drawTime for one frame on a fresh bitmap and records the bitmaps drawn and every text with its
 * baseline. timeIn finds the clock text in that list from the current time. Settings go through
 * the pongursettings preferences, and the tests rely on a running engine picking up each commit.
 * The touch and shake tests read the background's source drawable and the SoundPool through
 * shadows and reflection.
 */
package com.beldano.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import host.WallpaperSurface;

/**
 * At mdpi one dp is one pixel, so the screen matches the 480x800 surface; the density tests
 * override only the density qualifier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class WallpaperTest {
	/**
	 * Set by start(); each test calls start() before using it.
	 */
	private DigitalDualClockService.ClockEngine engine;
	/** The bitmaps the last frame drew, as Robolectric describes them. */
	private String drawn;
	/** The texts and their baselines in the last frame. */
	private final List<String> texts = new ArrayList<String>();
	private final List<Float> baselines = new ArrayList<Float>();

	/**
	 * The engine listens to this preference file, so commits made here reach a running engine.
	 */
	private static SharedPreferences settings() {
		return Phone.context().getSharedPreferences("pongursettings", Context.MODE_PRIVATE);
	}

	/** Sets the wallpaper up as the picker does, on a 480x800 surface, visible. */
	private void start() {
		// The service builds the engine, which then receives create, surface created, surface
		// changed and visible, in that order; becoming visible starts the redraw loop timed in the
		// final test.
		engine = (DigitalDualClockService.ClockEngine) Robolectric.setupService(DigitalDualClockService.class).onCreateEngine();
		WallpaperSurface surface = new WallpaperSurface(480, 800);
		engine.onCreate(surface);
		engine.onSurfaceCreated(surface);
		engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 480, 800);
		engine.onVisibilityChanged(true);
	}

	private void frame() {
		// A new bitmap and canvas on each call mean the description and text history hold this
		// frame only.
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		engine.drawTime(canvas);
		drawn = shadowOf(bitmap).getDescription();
		ShadowCanvas shadow = shadowOf(canvas);
		texts.clear();
		baselines.clear();
		for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
			texts.add(shadow.getDrawnTextEvent(i).text);
			baselines.add(shadow.getDrawnTextEvent(i).y);
		}
	}

	private static String time(Calendar c) {
		// Calendar.HOUR runs from 0 to 11, so midnight and noon show as 12; for example, 00:05:09
		// formats as 12:05:09.
		int hour = c.get(Calendar.HOUR) == 0 ? 12 : c.get(Calendar.HOUR);
		return String.format("%d:%02d:%02d", hour, c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
	}

	/** The index of the time text of zone, drawn in the last frame at the time of the frame. */
	private int timeIn(TimeZone zone) {
		// The frame was drawn a moment earlier, so if the second has turned since, the time one
		// second back is tried before failing.
		Calendar c = Calendar.getInstance(zone);
		int at = texts.indexOf(time(c));
		if (at < 0) {
			c.add(Calendar.SECOND, -1);
			at = texts.indexOf(time(c));
		}
		assertTrue(texts + " lacks the time of " + zone.getID(), at >= 0);
		// The text after the time must be the am or pm marker for the calendar that matched.
		assertEquals(c.get(Calendar.HOUR_OF_DAY) < 12 ? "am" : "pm", texts.get(at + 1));
		return at;
	}

	private static String format(String pattern) {
		return new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
	}

	private int background() {
		// Background was made from a bitmap that was itself made from a resource; following both
		// shadows gives that resource id.
		return shadowOf(shadowOf(engine.Background).getCreatedFromBitmap()).getCreatedFromResId();
	}

	private SoundPool sounds() {
		// Reads the SoundPool held by the engine's mSounds, so its shadow can report which raw
		// resources were played.
		return ReflectionHelpers.getField(ReflectionHelpers.getField(engine, "mSounds"), "soundPool");
	}

	@Test
	public void singleClockDrawsAtEachPositionWithTheChosenWeekday() {
		settings().edit().putBoolean("wallpaper_dualclock_on", false).commit();
		start();
		// Starting from 0, each position must put the time's baseline lower than the one before,
		// so positions 0, 1 and 2 move down the screen.
		float above = 0;
		for (String position : new String[] {"0", "1", "2"}) {
			settings().edit().putString("digital_clock_position", position).commit();
			frame();
			assertTrue(drawn.contains("drawable/background1"));
			assertTrue(drawn.contains("drawable/backtrans"));
			int at = timeIn(TimeZone.getDefault());
			// After the time and its marker come the weekday, the day of the month, the month and
			// the year: six texts in all.
			assertEquals(format("EEE"), texts.get(at + 2));
			assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DATE)), texts.get(at + 3));
			assertEquals(format("MMM"), texts.get(at + 4));
			assertEquals(format("yyyy"), texts.get(at + 5));
			assertTrue(baselines.get(at) > above);
			above = baselines.get(at);
		}
		// dayType 1 draws the full weekday name; dayType 2 draws none, which leaves five texts.
		settings().edit().putString("digital_clock_dayType", "1").commit();
		frame();
		assertTrue(texts.contains(format("EEEE")));
		settings().edit().putString("digital_clock_dayType", "2").commit();
		frame();
		assertFalse(texts.contains(format("EEE")) || texts.contains(format("EEEE")));
		assertEquals(5, texts.size());
	}

	/**
	 * Shared by the density tests: one single-clock frame must draw the clock panel and the local
	 * time.
	 */
	private void assertSingleClockDraws() {
		settings().edit().putBoolean("wallpaper_dualclock_on", false).commit();
		start();
		frame();
		assertTrue(drawn.contains("drawable/backtrans"));
		timeIn(TimeZone.getDefault());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-ldpi")
	public void singleClockDrawsInTheLowDensityBucket() {
		assertSingleClockDraws();
		// selected_device is expected to be 0 for ldpi, 2 for hdpi and 3 for xhdpi.
		assertEquals(0, GlobalClass.selected_device);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-hdpi")
	public void singleClockDrawsInTheHighDensityBucket() {
		assertSingleClockDraws();
		assertEquals(2, GlobalClass.selected_device);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-xhdpi")
	public void singleClockDrawsInTheExtraHighDensityBucket() {
		assertSingleClockDraws();
		assertEquals(3, GlobalClass.selected_device);
	}

	@Test
	public void dualClockDrawsTheLocalAndTheChosenZone() {
		settings().edit().putBoolean("wallpaper_dualclock_on", true).putString("wallpaper_country_name", "Asia/Tokyo").commit();
		start();
		frame();
		timeIn(TimeZone.getDefault());
		timeIn(TimeZone.getTimeZone("Asia/Tokyo"));
		assertTrue(texts.contains("Tokyo"));
		// backtrans found at two places in the description means two panels were drawn, one per
		// clock; the zone's label is the part of its ID after the slash.
		assertTrue(drawn.indexOf("drawable/backtrans") < drawn.lastIndexOf("drawable/backtrans"));
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-ldpi")
	public void dualClockLabelsBothClocksInTheLowDensityBucket() {
		settings().edit().putBoolean("wallpaper_dualclock_on", true).putString("wallpaper_country_name", "Asia/Tokyo").commit();
		start();
		frame();
		// In the low density bucket the local clock carries the label India beside the zone's
		// Tokyo.
		assertTrue(texts.contains("India"));
		assertTrue(texts.contains("Tokyo"));
	}

	@Test
	public void aClosedWallpaperLetsGoOfTheAccelerometerAndTheSettings() {
		start();
		// onDestroy must drop the accelerometer listener and stop following the settings: a later
		// commit of position 2 leaves clockPosition at 1.
		SensorManager sensors = ReflectionHelpers.getField(engine, "sensorManager");
		assertTrue(shadowOf(sensors).hasListener(engine));
		engine.onDestroy();
		assertFalse(shadowOf(sensors).hasListener(engine));
		settings().edit().putString("digital_clock_position", "2").commit();
		assertEquals("1", engine.clockPosition);
	}

	private void touch() {
		long now = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
	}

	@Test
	public void touchShowsTheNextBackgroundAndPlaysTheSound() {
		// Stored index n shows background n+1, so from index 8 a touch moves to index 9,
		// background10, and sound 3 plays woodcracking.
		settings().edit().putString("wallpaper_sound_name", "3").putString("wallpaper_backgroundPortrait", "8").commit();
		start();
		touch();
		assertEquals(R.drawable.background10, background());
		assertTrue(shadowOf(sounds()).wasResourcePlayed(R.raw.woodcracking));
		// From index 9 a touch wraps round to index 0, background1.
		touch();
		assertEquals(R.drawable.background1, background());

		// A saved change brings back the stored background, index 8.
		settings().edit().putBoolean("wallpaper_sound", false).commit();
		shadowOf(sounds()).clearPlayed();
		touch();
		assertEquals(R.drawable.background10, background());
		assertFalse(shadowOf(sounds()).wasResourcePlayed(R.raw.woodcracking));

		// With touch off, the reload shows the stored index 8, background9, and the touch changes
		// nothing.
		settings().edit().putBoolean("wallpaper_touch", false).commit();
		touch();
		assertEquals(R.drawable.background9, background());
	}

	private void shake(float x) {
		SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] {x, 0, 9.8f}).build();
		// The reading is x, 0 and 9.8: gravity on z, with a sideways x that the tests vary.
		engine.onSensorChanged(event);
	}

	@Test
	public void shakeWhileVisibleShowsTheNextBackground() {
		start();
		// One shake at 12 moves the portrait index from 0 to 1, shows background2 and beeps; a
		// second shake straight after is ignored.
		shake(12);
		assertEquals("1", engine.backgroundFlagPortrait);
		assertEquals(R.drawable.background2, background());
		assertTrue(shadowOf(sounds()).wasResourcePlayed(R.raw.beep));
		shake(12);
		assertEquals("1", engine.backgroundFlagPortrait);
		// After 600 ms a reading of 9 still changes nothing, and the next reading of 12 moves to
		// index 2.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		shake(9);
		assertEquals("1", engine.backgroundFlagPortrait);
		shake(12);
		assertEquals("2", engine.backgroundFlagPortrait);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		// Once hidden, the engine ignores shakes.
		engine.onVisibilityChanged(false);
		shake(12);
		assertEquals("2", engine.backgroundFlagPortrait);
	}

	@Test
	public void savedSettingsReachTheRunningWallpaper() {
		start();
		// One commit must update every field: the zone is trimmed and labelled by the text after
		// the slash, background 6 shows background7, and sound 1 plays bubble.
		settings().edit().putString("digital_clock_position", "2").putString("digital_clock_dayType", "1")
				.putString("digital_clock_dayfont", "5").putBoolean("wallpaper_dualclock_on", false)
				.putString("wallpaper_country_name", " Europe/Paris ").putString("wallpaper_sound_name", "1")
				.putString("wallpaper_backgroundPortrait", "6").commit();
		assertEquals("2", engine.clockPosition);
		assertEquals("1", engine.clockDayType);
		assertEquals("5", engine.dayFontType);
		assertFalse(engine.dualClockShow);
		assertEquals("Europe/Paris", engine.countryName);
		assertEquals("Paris", engine.otherCountryName);
		assertEquals(R.drawable.background7, background());
		touch();
		assertTrue(shadowOf(sounds()).wasResourcePlayed(R.raw.bubble));
		// Every day font from 0 to 6 must still draw all six texts of the single clock with its
		// weekday.
		for (int font = 0; font <= 6; font++) {
			settings().edit().putString("digital_clock_dayfont", String.valueOf(font)).commit();
			frame();
			assertEquals(6, texts.size());
		}
	}

	@Test
	public void visibleItRedrawsEvery40MillisecondsAndHiddenItStops() {
		start();
		// Becoming visible posts the next frame 40 ms ahead on the main looper, and running that
		// frame posts the next one. Hiding leaves the queue empty, and it is still empty a second
		// later.
		assertEquals(SystemClock.uptimeMillis() + 40, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
		assertEquals(SystemClock.uptimeMillis() + 40, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
		engine.onVisibilityChanged(false);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}
}

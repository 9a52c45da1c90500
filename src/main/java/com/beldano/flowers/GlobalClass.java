/*
 * Application subclass whose public static fields act as app-wide state: flags for sound, shake
 * and touch, per-element text colours, device choice, scaled text sizes, battery level and weather
 * values. Being static, they are shared by every screen and return to these initial values when
 * the process starts again.
 */
package com.beldano.flowers;

import android.app.Application;

public class GlobalClass extends Application 
{
	public static Boolean isOnline=false;
	public static Boolean firsttime=true;
	public static boolean isSoundEnable;
	public static boolean isShakeEnable;
	public static boolean isTouchEnable;
	/**
	 * ARGB 0xff008cff, an opaque blue, is the default for every text colour.
	 */
	public static int selectedcolor_dayText=0xff008cff;
	public static int selectedcolor_timeText=0xff008cff;
	public static int selectedcolor_ampmText=0xff008cff;
	public static int selectedcolor_dateText=0xff008cff;
	public static int selectedcolor_monthText=0xff008cff;
	public static int selectedcolor_yearText=0xff008cff;
	public static int selectedcolor_batteryText=0xff008cff;
	public static int selectedcolor_weatherText=0xff008cff;
	
	public static int selected_device = 1;
	public static boolean dualClockShow ;
	public static float scaled_textSize,scaled_textSize_small;

	/**
	 * Starts at 50, and batteryCharged starts at false, until some code assigns new readings.
	 */
	public static int batteryStatus = 50;
	public static boolean batteryCharged = false;
	/**
	 * The weather strings start empty until they are assigned, so any display of them shows
	 * nothing at first.
	 */
	public static String weather_C = "",weather_F = "",weather_Condition = "",currentCity="surat";
	public static boolean gpsStatus = false;

	public static boolean counter_Callfirsttime = true;

}

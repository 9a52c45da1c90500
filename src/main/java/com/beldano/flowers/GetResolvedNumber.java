/*
 * Shared static data for the app's screens: aListCategory feeds GridViewExampleActivity's grid,
 * and packageNameCategory is indexed by grid position to build store links. The values live for
 * the process. strNotificationTime starts at 10*8640, which is 86400, and is read and written only
 * through its static getter and setter.
 */
package com.beldano.flowers;

import java.util.ArrayList;
import java.util.HashMap;

public class GetResolvedNumber
{
	static ArrayList<HashMap<String, String>> aListTab1 = new ArrayList<HashMap<String, String>>();
	static ArrayList<String> packageNameTab1 = null;
	static ArrayList<HashMap<String, String>> aListTab2 = new ArrayList<HashMap<String, String>>();
	static ArrayList<String> packageNameTab2 = null;
	static ArrayList<HashMap<String, String>> aListTab3 = new ArrayList<HashMap<String, String>>();
	static ArrayList<String> packageNameTab3 = null;
	static ArrayList<HashMap<String, String>> aListCategory = new ArrayList<HashMap<String, String>>();
	static String[] packageNameCategory = null;
	static int strNotificationTime = (10*8640);
	
	public static int getstrNotificationTime() 
	{
		return strNotificationTime;
	}
	public static void setstrNotificationTime(int strNotificationTime) 
	{
		GetResolvedNumber.strNotificationTime = strNotificationTime;
	}
}

/*
 * Shows an eleven-frame splash while a background task fetches ad and app-list settings and
 * schedules a repeating notification alarm. onCreate creates the static alarm objects first, then
 * starts the task, then starts a 300 ms timer that swaps frames and finally opens MainScreen. The
 * task writes ad switches and unit ids to the "adPref" preferences. It also fills the shared lists
 * in GetResolvedNumber that the more-apps tabs read, and stores the notification interval there.
 * When offline it falls back to defaults, so later screens still find keys and non-null lists.
 */
package com.beldano.flowers;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MainActivitySp extends Activity {

	ImageView imageView1;
	/**
	 * NotificationTime holds the alarm interval in seconds. The background task sets it from the
	 * server or from a string resource, and it stays 0 until then.
	 */
	int i = 0, NotificationTime = 0;
	/**
	 * These are static so the background task can reach them. They are assigned in onCreate before
	 * the task starts, and the task passes them to setRepeating.
	 */
	static AlarmManager alarmManager;
	static PendingIntent pendingIntent;
	SharedPreferences sharedpreferences;
	/**
	 * This preference file only records whether the repeating alarm has been scheduled, under key
	 * firstTime, which is set to "1" after scheduling.
	 */
	public static final String MyPREFERENCES = "MyPrefstemp";
	public static final String firstTime = "firstTime";
	Timer t = null;
	/**
	 * Frame counter advanced on each timer tick: values 0 to 10 pick a frame, and 11 ends the
	 * splash.
	 */
	int intCnt = 0;
	ImageView img;
	ProgressBar pb;
	static final String adURL = "";
	/**
	 * Tag name of the ad-setting elements read from the XML; each element carries a pgno child and
	 * a status child.
	 */
	static final String adKEY_METHOD = "post";
	static final String adPageNo = "pgno", adStatus = "status";
	/**
	 * Preference file shared with MainScreen, which reads the screenN switches and the BannerCode
	 * and InterCode unit ids from it.
	 */
	public static final String adPref = "adPref";
	SharedPreferences objAdSharedPref;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainsp);
		// The alarm fires this broadcast to BootReceiver, so the PendingIntent must exist before
		// the task runs and uses it.
		Intent intentsOpen = new Intent(this, BootReceiver.class);
		intentsOpen.setAction("com.wakeup.alarm.ACTION");
		pendingIntent = PendingIntent.getBroadcast(this, 111, intentsOpen, 0);
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The task runs alongside the timer and the splash never waits for it, so MainScreen can
		// open before the preferences are written.
		AsyncTaskRunner objAsyncTaskRunner = new AsyncTaskRunner();
		objAsyncTaskRunner.execute();

		img = (ImageView) findViewById(R.id.imageView1);
		t = new Timer();
		TimerTask autoUpdate1 = new TimerTask() {
			@Override
			public void run() {
				// The timer thread cannot touch views, so each tick posts its work to the UI
				// thread.
				runOnUiThread(new Runnable() {
					public void run() {
						if (intCnt < 11) {
							switch (intCnt) {
							case 0:
								img.setBackgroundResource(R.drawable.s1);
								break;
							case 1:
								img.setBackgroundResource(R.drawable.s2);
								break;
							case 2:
								img.setBackgroundResource(R.drawable.s3);
								break;
							case 3:
								img.setBackgroundResource(R.drawable.s4);
								break;
							case 4:
								img.setBackgroundResource(R.drawable.s5);
								break;
							case 5:
								img.setBackgroundResource(R.drawable.s6);
								break;
							case 6:
								img.setBackgroundResource(R.drawable.s7);
								break;
							case 7:
								img.setBackgroundResource(R.drawable.s8);
								break;
							case 8:
								img.setBackgroundResource(R.drawable.s9);
								break;
							case 9:
								img.setBackgroundResource(R.drawable.s10);
								break;
							case 10:
								img.setBackgroundResource(R.drawable.s11);
								break;
							}
						} else {
							// On the twelfth tick (intCnt 11, about 3300 ms after the first tick
							// at 0), the timer is cancelled so no more frames are posted.
							// MainScreen then starts with a fade and this activity finishes.
							t.cancel();
							Intent i = new Intent();

							i.setClass(MainActivitySp.this, MainScreen.class);
							startActivity(i);
							finish();
							overridePendingTransition(R.anim.fade_in,
									R.anim.fade_out);

						}
						intCnt++;
					}
				});
			}
		};

		// The first tick runs immediately, then one every 300 ms, so the eleven frames cover 0 to
		// 3000 ms.
		t.scheduleAtFixedRate(autoUpdate1, 0, 300);

	}

	private class AsyncTaskRunner extends AsyncTask<String, String, String> {

		private String resp;

		@Override
		protected String doInBackground(String... params) {
			publishProgress("Loading contents...");

			try {

				// Connectivity decides between the server settings and local defaults.
				ConnectionDetector cd = new ConnectionDetector(
						getApplicationContext());
				SharedPreferences objAdSharedPref = getSharedPreferences(adPref, 0);
				SharedPreferences.Editor objAdEditor;
				if (cd.isConnectingToInternet()) {
					XMLParser parser = new XMLParser();
					String xml = parser
							.getXmlFromUrl("https://apps.example/application/ads.php?packagename="
									+ getPackageName()); // getting XML from URL
					Document doc = parser.getDomElement(xml); // getting DOM element
					NodeList adnl = doc.getElementsByTagName(adKEY_METHOD);
					objAdEditor = objAdSharedPref.edit();
					int i;
					for (i = 0; i < adnl.getLength(); i++) {
						Element e = (Element) adnl.item(i);
						String adPageno = parser.getValue(e, adPageNo);
						String adStatusvalue = parser.getValue(e, adStatus);
						// pgno decides how status is used: "notification" sets the interval in
						// seconds, and "adunitid" stores unit ids from name and type. Any other
						// value becomes key "screen"+pgno; for example, pgno 1 with status "TRUE"
						// stores screen1 = "true", which MainScreen checks to turn its ads on.
						if (adPageno.contentEquals("notification")) {
							NotificationTime = Integer
									.parseInt(adStatusvalue);
						} else {
							if (adPageno.contentEquals("adunitid")) {

								objAdEditor.putString("BannerCode",
										parser.getValue(e, "name"));
								objAdEditor.putString("InterCode",
										parser.getValue(e, "type"));
							} else {

								objAdEditor.putString("screen" + adPageno,
										adStatusvalue.toLowerCase());
							
							}
						}
					}
					// A single commit after the loop writes all ad keys together.
					objAdEditor.commit();
					NodeList nl = doc.getElementsByTagName("moreapps");
					// Fresh url lists replace those from any earlier run. Rows go to tab 1, 2 or 3
					// by type "picks", "apps" or "games", and each url is added in the same step
					// as its display map, because the tab fragments look up packageNameTabN by row
					// id.
					GetResolvedNumber.packageNameTab1 = new ArrayList<String>();
					GetResolvedNumber.packageNameTab2 = new ArrayList<String>();
					GetResolvedNumber.packageNameTab3 = new ArrayList<String>();
					GetResolvedNumber.aListTab1.clear();
					GetResolvedNumber.aListTab2.clear();
					GetResolvedNumber.aListTab3.clear();

					for (i = 0; i < nl.getLength(); i++) {
						Element e = (Element) nl.item(i);
						String str = parser.getValue(e, "type");
						if (str.equalsIgnoreCase("picks")) {
							GetResolvedNumber.packageNameTab1.add(parser
									.getValue(e, "url"));
							HashMap<String, String> hm = new HashMap<String, String>();
							hm.put("desc",
									"" + parser.getValue(e, "description"));
							hm.put("title", "" + parser.getValue(e, "app_name"));
							hm.put("image",
									"" + parser.getValue(e, "image_name"));
							GetResolvedNumber.aListTab1.add(hm);
						} else if (str.equalsIgnoreCase("apps")) {
							GetResolvedNumber.packageNameTab2.add(parser
									.getValue(e, "url"));
							HashMap<String, String> hm = new HashMap<String, String>();
							hm.put("desc",
									"" + parser.getValue(e, "description"));
							hm.put("title", "" + parser.getValue(e, "app_name"));
							hm.put("image",
									"" + parser.getValue(e, "image_name"));
							GetResolvedNumber.aListTab2.add(hm);
						} else if (str.equalsIgnoreCase("games")) {
							GetResolvedNumber.packageNameTab3.add(parser
									.getValue(e, "url"));
							HashMap<String, String> hm = new HashMap<String, String>();
							hm.put("desc",
									"" + parser.getValue(e, "description"));
							hm.put("title", "" + parser.getValue(e, "app_name"));
							hm.put("image",
									"" + parser.getValue(e, "image_name"));
							GetResolvedNumber.aListTab3.add(hm);
						}
					}

					nl = doc.getElementsByTagName("categoryapps");
					// The array is sized to the number of categoryapps elements, so slot i holds
					// the url of element i, while its title and image map is appended to
					// aListCategory.
					GetResolvedNumber.packageNameCategory = new String[nl
							.getLength()];
					GetResolvedNumber.aListCategory.clear();
					for (i = 0; i < nl.getLength(); i++) {
						Element e = (Element) nl.item(i);
						GetResolvedNumber.packageNameCategory[i] = parser
								.getValue(e, "url");
						HashMap<String, String> hm = new HashMap<String, String>();
						hm.put("title", "" + parser.getValue(e, "app_name"));
						hm.put("image", "" + parser.getValue(e, "image_name"));
						GetResolvedNumber.aListCategory.add(hm);
					}

				} else {
					
					objAdEditor = objAdSharedPref.edit();
					// Offline, screen0 to screen14 are set to "true" only where no value exists
					// yet. Switches saved by an earlier online run are kept, and ads default to
					// on.
					for (int i = 0; i < 15; i++) {
						if (!objAdSharedPref.contains("screen"
								+ String.valueOf(i)))

						objAdEditor.putString("screen" + String.valueOf(i),
								"true");
					
					}
					// Empty lists are set so later readers find lists rather than null when
					// nothing was fetched.
					GetResolvedNumber.packageNameTab1 = new ArrayList<String>();
					GetResolvedNumber.packageNameTab2 = new ArrayList<String>();
					GetResolvedNumber.packageNameTab3 = new ArrayList<String>();
					GetResolvedNumber.aListTab1.clear();
					GetResolvedNumber.aListTab2.clear();
					GetResolvedNumber.aListTab3.clear();
					// The fallback interval comes from a string resource, which must parse as a
					// whole number of seconds.
					NotificationTime = Integer.parseInt(getResources()
							.getString(R.string.notificationTimeSec));
					objAdEditor.commit();
					
				}
				// Publishes the interval to other classes through GetResolvedNumber.
				GetResolvedNumber.strNotificationTime = NotificationTime;
				sharedpreferences = getSharedPreferences(MyPREFERENCES,
						MODE_PRIVATE);
				if (sharedpreferences.contains(firstTime)
						&& sharedpreferences.getString(firstTime, "0") == "0") {
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString(firstTime, "0");
					editor.commit();
				}
				String pValue = "0";
				// When the key is absent, pValue keeps the "0" literal, so the first run schedules
				// the alarm and then stores "1".
				if (sharedpreferences.contains(firstTime)) {

					pValue = sharedpreferences.getString(firstTime, "0");
				}

				if (pValue == "0") {

					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(System.currentTimeMillis());
					// The alarm repeats from now at NotificationTime seconds converted to
					// milliseconds; for example, 3600 gives 3,600,000 ms. RTC_WAKEUP wakes the
					// device to deliver the broadcast.
					alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
							calendar.getTimeInMillis(),
							NotificationTime * 1000, pendingIntent);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString(firstTime, "1");
					editor.commit();

				}
			} catch (Exception e) {
			}

			return resp;
		}

		@Override
		protected void onPostExecute(String result) {
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(String... text) {

		}
	}

}

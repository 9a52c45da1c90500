/*
 * Home screen that shows optional ads and a set of styled buttons leading to the app's other
 * screens. onCreate reads the "adPref" preferences written by the splash task. The screen1 switch
 * decides whether an interstitial and two banners load, using the InterCode and BannerCode unit
 * ids stored there. Buttons and the options menu open wallpaper, settings, gallery and store
 * screens, and the network-dependent ones go to NoNetwork when offline. Pressing back opens a
 * managed dialog that offers rating, cancelling or exiting.
 */
package com.beldano.flowers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainScreen extends Activity {
	private GridView gridView;
	private GridviewAdapter mAdapter;
	ImageButton share;
	private ArrayList<String> listCountry;
	private ArrayList<Integer> listFlag;
	TextView t;
	private AdView adView1;
	private AdView adView2;
	AlertDialog levelDialog;
	Uri uri;
	private InterstitialAd interstitialAd;
	/**
	 * Created at field initialisation with this activity as context, and reused for every
	 * connectivity check made on a tap.
	 */
	ConnectionDetector cd = new ConnectionDetector(this);

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// R.id.share opens the more-apps screen through callMoreAppsTab, while R.id.share1 sends a
		// plain-text share. Returning true marks any item as handled, including ids not listed
		// here.
		switch (item.getItemId()) {
		case R.id.share:
			callMoreAppsTab();
			break;

		case R.id.share1:
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					getResources().getString(R.string.app_name));
			// The shared text is the text_share string followed directly by the package name, with
			// no separator added here.
			shareIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							getResources().getString(R.string.text_share)
									+ getPackageName());
			startActivity(Intent.createChooser(shareIntent, "share via"));
			break;
		}

		return true;
	}

	private void callMoreAppsTab() {
		// Connectivity is checked at tap time, so the choice between MoreApplications and
		// NoNetwork follows the current network state.
		if (cd.isConnectingToInternet())
			startActivity(new Intent(MainScreen.this, MoreApplications.class));
		else
			startActivity(new Intent(MainScreen.this, NoNetwork.class));

	}

	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);

		return true;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainscreen);
		// This name must match MainActivitySp.adPref, the file the splash task writes.
		String adPref = "adPref";
		SharedPreferences objAdSharedPref = getSharedPreferences(adPref, 0);
		// Ads default to on: with no screen1 key they load, and with a key only the exact value
		// "true" keeps them. The splash stores the value lowercased, so a server status of "TRUE"
		// still turns ads on, while "false" turns them off.
		Boolean blnAdsChk = true;
		if (objAdSharedPref.contains("screen1")) {
			String adStatus = objAdSharedPref.getString("screen1", "true");
			if (adStatus.equals("true")) {
				blnAdsChk = true;
			} else {
				blnAdsChk = false;

			}
		}

		if (blnAdsChk) {
			// Empty when no online run has stored an adunitid entry.
			String AD_UNIT_ID = objAdSharedPref.getString("InterCode", "");
			interstitialAd = new InterstitialAd(this);

			interstitialAd.setAdUnitId(AD_UNIT_ID);

			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

			interstitialAd.loadAd(adRequest);

			// The listener shows the interstitial as soon as it finishes loading, so it appears
			// over this screen without any user action.
			interstitialAd.setAdListener(new AdListener() {

				public void onAdLoaded() {

					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}

				}

			});
			// Two separate AdView instances with the same BannerCode fill containers l2 and l1.
			// Each needs its own view, since a view can have only one parent.
			LinearLayout l2 = (LinearLayout) findViewById(R.id.l2);
			adView2 = new AdView(this);
			adView2.setAdSize(AdSize.BANNER);
			adView2.setAdUnitId(objAdSharedPref.getString("BannerCode", ""));
			AdRequest adRequest2 = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice(AD_UNIT_ID).build();

			adView2.loadAd(adRequest2);

			l2.addView(adView2);
			LinearLayout l1 = (LinearLayout) findViewById(R.id.l1);
			adView1 = new AdView(this);
			adView1.setAdSize(AdSize.BANNER);
			adView1.setAdUnitId(objAdSharedPref.getString("BannerCode", ""));
			AdRequest adRequest1 = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice(AD_UNIT_ID).build();
			adView1.loadAd(adRequest1);

			// Add the AdView to the view hierarchy. The view will have no size
			// until the ad is loaded.
			l1.addView(adView1);

		}
		// The font is loaded once from assets and applied to all seven buttons; each button also
		// gets a red shadow of radius 25 and red text.
		Typeface font = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), "fonts/ALGER.TTF");
		Button setAsWallpaper = (Button) findViewById(R.id.setaswallpaper);
		setAsWallpaper.setShadowLayer(25, 0, 0, Color.RED);
		((Button) findViewById(R.id.setaswallpaper)).setTypeface(font);
		((Button) findViewById(R.id.setaswallpaper)).setTextColor(Color.RED);
		((Button) findViewById(R.id.setaswallpaper))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Shows the app name briefly, then opens the system live wallpaper
						// chooser.
						Toast.makeText(getApplicationContext(),
								R.string.app_name, Toast.LENGTH_SHORT).show();
						startActivity(new Intent(
								WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
					}
				});
		((Button) findViewById(R.id.setting)).setShadowLayer(25, 0, 0,
				Color.RED);
		((Button) findViewById(R.id.setting)).setTypeface(font);
		((Button) findViewById(R.id.setting)).setTextColor(Color.RED);
		((Button) findViewById(R.id.setting))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Settings opens directly, with no network check.
						startActivity(new Intent(getApplicationContext(),
								DigitalSettings.class));
					}
				});
		((Button) findViewById(R.id.getwallpaper)).setShadowLayer(25, 0, 0,
				Color.RED);
		((Button) findViewById(R.id.getwallpaper)).setTypeface(font);
		((Button) findViewById(R.id.getwallpaper)).setTextColor(Color.RED);
		((Button) findViewById(R.id.getwallpaper))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						startActivity(new Intent(getApplicationContext(),
								GalleryActivity.class));
					}
				});

		((Button) findViewById(R.id.morelwp)).setShadowLayer(25, 0, 0,
				Color.RED);
		((Button) findViewById(R.id.morelwp)).setTypeface(font);
		((Button) findViewById(R.id.morelwp)).setTextColor(Color.RED);
		((Button) findViewById(R.id.morelwp))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Like the more-apps button, this screen needs a connection and falls back
						// to NoNetwork.
						if (cd.isConnectingToInternet())
							startActivity(new Intent(getApplicationContext(),
									GridViewExampleActivity.class));
						else
							startActivity(new Intent(getApplicationContext(),
									NoNetwork.class));
					}
				});
		((Button) findViewById(R.id.moreapps)).setShadowLayer(25, 0, 0,
				Color.RED);
		((Button) findViewById(R.id.moreapps)).setTypeface(font);
		((Button) findViewById(R.id.moreapps)).setTextColor(Color.RED);
		((Button) findViewById(R.id.moreapps))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (cd.isConnectingToInternet())
							startActivity(new Intent(getApplicationContext(),
									MoreApplications.class));
						else
							startActivity(new Intent(getApplicationContext(),
									NoNetwork.class));
					}
				});

		((Button) findViewById(R.id.rateus)).setShadowLayer(25, 0, 0, Color.RED);
		((Button) findViewById(R.id.rateus)).setTypeface(font);
		((Button) findViewById(R.id.rateus)).setTextColor(Color.RED);
		((Button) findViewById(R.id.rateus))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Opens the store listing for this app's own package through a market URI.
						String strapp = getPackageName();
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + strapp)));
					}
				});

		((Button) findViewById(R.id.share)).setShadowLayer(25, 0, 0, Color.RED);
		((Button) findViewById(R.id.share)).setTypeface(font);
		((Button) findViewById(R.id.share)).setTextColor(Color.RED);
		((Button) findViewById(R.id.share))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Builds the same share intent as the share1 menu item; the chooser titled
						// "share via" lets the user pick the target app.
						Intent shareIntent = new Intent(
								android.content.Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.putExtra(
								android.content.Intent.EXTRA_SUBJECT,
								getResources().getString(R.string.app_name));
						shareIntent
								.putExtra(
										android.content.Intent.EXTRA_TEXT,
										getResources().getString(
												R.string.text_share)
												+ getPackageName());
						startActivity(Intent.createChooser(shareIntent, "share via"));
					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Back does not leave the screen directly. Id 200 reaches the rate branch of
		// onCreateDialog, and the activity's managed dialogs build it once and reuse it on later
		// presses.
		showDialog(200);

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		ContextThemeWrapper ctw = new ContextThemeWrapper(this,
				R.style.popup_theme);

		AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
		AlertDialog dialog;
		// Id 100 builds the help dialog; every other id, including 200 from the back press, builds
		// the rate dialog.
		if (id == 100) {
			builder.setTitle("Help!");
			builder.setMessage(R.string.help_message);
			builder.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					});

			dialog = builder.create();

		} else {
			builder.setTitle("RATE APP WITH \u2605\u2605\u2605\u2605\u2605");
			builder.setMessage("Thanks :-)");
			builder.setPositiveButton("Rate us",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Rate us opens the store page for this package, then closes the
							// dialog.
							String strapp = getPackageName();
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id="
											+ strapp)));
							dialog.dismiss();
						}
					});

			// The listener is empty because AlertDialog buttons dismiss the dialog on click, so
			// Cancel only closes it.
			builder.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

						}
					});

			builder.setNeutralButton("Exit",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							// Exit closes the dialog, finishes this activity and sends the whole
							// task to the background.
							dialog.dismiss();
							MainScreen.this.finish();
							MainScreen.this.moveTaskToBack(true);

						}

					});

			dialog = builder.create();

		}

		return dialog;
	}
}

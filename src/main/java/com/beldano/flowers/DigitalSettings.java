/*
 * Shows the wallpaper settings screen, stored in the shared preference file "pongursettings".
 * onCreate optionally loads interstitial and banner ads according to flags in the "adPref" file,
 * wires three image preferences to open other screens, and arms or cancels a repeating alarm that
 * broadcasts to BootReceiver when the "notificationEnable" checkbox changes.
 * onSharedPreferenceChanged rereads every stored value into fields, copies the dual clock, sound
 * and shake flags into GlobalClass statics, and enables or disables the dependent preferences;
 * setview fills the timezone list and applies the same enabling from GlobalClass. The preference
 * lookups must run before either of these methods.
 */
package com.beldano.flowers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;
import java.util.TimeZone;

public class DigitalSettings extends PreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * findPreference looks preferences up by these keys; a key that matches none yields null, and
     * the later setEnabled calls would then throw.
     */
    public static final String SHAKE_KEY = "wallpaper_shake_name";
    public static final String SOUND_KEY = "wallpaper_sound_name";
    public static final String CLOCK_POSITION_KEY = "digital_clock_position";
    public static final String COUNTRY_NAME_KEY = "wallpaper_country_name";
    public static final String DUAL_CLOCK_KEY = "wallpaper_dualclock_on";

    public String ShakeValue;
    public boolean isTouchEnable;
    public String SoundValue;
    public boolean isSoundEnable;
    public boolean isShakeEnable;
    private MyImagePreference moreapps;
    int selectedColor;
    String clockPosition;
    String countryName;
    public boolean dualClockShow;
    private MyImagePreference wallpaperimage;
    private MyImagePreference getlwp;
    Preference dualclock_prefs;
    Preference shake_prefs;
    Preference sound_prefs;
    Preference clock_position_prefs;
    Preference countryname_prefs;

    /**
     * Static, so the checkbox listener always uses the manager and pending intent stored by the
     * latest onCreate.
     */
    static AlarmManager alarmManager;
    static PendingIntent pendingIntent;
    /**
     * Repeat interval in seconds; it stays 0 until onCreate picks its source and is multiplied by
     * 1000 when the alarm is set.
     */
    int NotificationTime = 0;
    ConnectionDetector cd = new ConnectionDetector(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before addPreferencesFromResource so the inflated preferences read and write
        // "pongursettings" rather than the default file.
        getPreferenceManager().setSharedPreferencesName("pongursettings");
        addPreferencesFromResource(R.xml.settings);
        setContentView(R.layout.main1);
        String adPref = "adPref";
        SharedPreferences objAdSharedPref = getSharedPreferences(adPref, 0);
        // Ads stay on when "screen2" is absent; when present only the exact string "true" keeps
        // them on, so "false" or "TRUE" both turn them off.
        Boolean blnAdsChk = true;
        if (objAdSharedPref.contains("screen2")){
            String blnAdsCheck = objAdSharedPref.getString("screen2", "true");
            if (blnAdsCheck.equals("true")) {
                blnAdsChk = true;
            } else {
                blnAdsChk = false;
            }
        }
        if(blnAdsChk) {
            // Falls back to an empty ad unit id when "InterCode" was never stored.
            String AD_UNIT_ID = objAdSharedPref.getString("InterCode", "");
            //for Interstitial Ads
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AD_UNIT_ID);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
            interstitialAd.loadAd(adRequest);
            // The interstitial is shown as soon as it finishes loading, over whatever this screen
            // shows at that moment.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
            //For Banner Ads
            LinearLayout l2 = (LinearLayout) findViewById(R.id.l2);
            // The banner is appended to the l2 container of the main1 layout set above.
            adView2 = new AdView(this);
            adView2.setAdSize(AdSize.BANNER);
            String AD_UNIT_ID_BANNER = objAdSharedPref.getString("BannerCode", "");
            adView2.setAdUnitId(AD_UNIT_ID_BANNER);
            AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(AD_UNIT_ID).build();
            adView2.loadAd(adRequest2);
            l2.addView(adView2);
        }
        // These lookups must precede the call below, since onSharedPreferenceChanged enables and
        // disables them.
        dualclock_prefs = findPreference(DUAL_CLOCK_KEY);
        countryname_prefs = findPreference(COUNTRY_NAME_KEY);
        clock_position_prefs = findPreference(CLOCK_POSITION_KEY);
        shake_prefs = findPreference(SHAKE_KEY);
        sound_prefs = findPreference(SOUND_KEY);
        // Registration catches later edits; the direct call with a null key runs the handler once
        // so fields, GlobalClass and enabled states match stored values from the start.
        getPreferenceManager().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
        onSharedPreferenceChanged(getPreferenceManager().getSharedPreferences(),
                null);
        // main has no l2, so it would drop the banner added above; it is used without ads.
        if (!blnAdsChk) {
            setContentView(R.layout.main);
        }
        // The casts require "more_apps", "get_wallpaper" and "get_lwp" to be MyImagePreference
        // items, or a ClassCastException is thrown here.
        moreapps = (MyImagePreference) findPreference("more_apps");
        moreapps.title = getResources().getString(
                R.string.title_activity_more_applications);

        moreapps.mImage = R.drawable.recommend3;
        moreapps.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference arg0) {
                // Uses the field detector built from this activity; without a connection the
                // NoNetwork screen opens instead.
                if(cd.isConnectingToInternet()) {
                startActivity(new Intent(getApplicationContext(),
                        MoreApplications.class));
                }
                else{
                    startActivity(new Intent(getApplicationContext(),
                            NoNetwork.class));
                }
                return true;
            }
        });

        wallpaperimage = (MyImagePreference) findPreference("get_wallpaper");
        wallpaperimage.title = getResources().getString(R.string.get_wallpaper);
        wallpaperimage.mImage = R.drawable.getimage;
        wallpaperimage.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference arg0) {
                if(cd.isConnectingToInternet()) {
                startActivity(new Intent(getApplicationContext(),
                        GalleryActivity.class));
                }
                else{
                    startActivity(new Intent(getApplicationContext(),
                            NoNetwork.class));
                }
                return true;
            }
        });
        getlwp = (MyImagePreference) findPreference("get_lwp");
        getlwp.title = getResources().getString(R.string.get_lwp);
        getlwp.mImage = R.drawable.recommend3;
        getlwp.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference arg0) {
                // Unlike the two items above, this one opens its screen without checking
                // connectivity.
                startActivity(new Intent(getApplicationContext(),
                        GridViewExampleActivity.class));
                return true;
            }
        });

        //Notification
        Intent intentsOpen = new Intent(this, BootReceiver.class);
        intentsOpen.setAction("com.wakeup.alarm.ACTION");
        // Same request code 111 and an equal intent each time, so getBroadcast yields a matching
        // pending intent and the cancel below stops an alarm set in an earlier onCreate.
        pendingIntent = PendingIntent.getBroadcast(this,
                111, intentsOpen, 0);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // This local detector, built from the application context, shadows the field of the same
        // name.
        ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
        if (!cd.isConnectingToInternet()) {
            // Offline the interval is parsed from a string resource, which must be an integer or
            // parseInt throws; online it comes from GetResolvedNumber.strNotificationTime.
            NotificationTime = Integer.parseInt(getResources().getString(R.string.notificationTimeSec));
        }
        else{
            NotificationTime = GetResolvedNumber.strNotificationTime;
        }
        /*Notifications*/

        CheckBoxPreference checkboxPref = (CheckBoxPreference) getPreferenceManager().findPreference("notificationEnable");
        checkboxPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // A CheckBoxPreference passes a Boolean, whose lowercased text is compared with
                // "true"; returning true lets the new value be saved.
                if ("true".equals(newValue.toString().toLowerCase())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // The first trigger is now, then it repeats every NotificationTime * 1000 ms:
                    // 3600 gives 3,600,000 ms, one hour. The product is int arithmetic and
                    // overflows above 2,147,483 seconds.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), NotificationTime * 1000, pendingIntent);
                } else {
                    alarmManager.cancel(pendingIntent);
                }
                return true;
            }
        });
        setview();

    }
    /*
    If the dual clock option is on then do not show clock position(top,middle,bottom) option and if the dual clock option is off then go for clock on profile
     */
    private void setview() {

        // Timezone IDs serve as both labels and stored values, so the stored country name is a
        // timezone ID.
        String[] timezones = TimeZone.getAvailableIDs();
        ListPreference countryListPrefs = (ListPreference) findPreference("wallpaper_country_name");
        countryListPrefs.setEntries(timezones);
        countryListPrefs.setEntryValues(timezones);
        countryListPrefs.setDefaultValue(timezones[0].trim());
        Log.i("First Canonical Name:-",timezones[0].trim());
        // Dual clock on disables the position choice and enables the country choice; off does the
        // reverse.
        if(GlobalClass.dualClockShow) {
            clock_position_prefs.setEnabled(false);
            countryname_prefs.setEnabled(true);
        } else if(!GlobalClass.dualClockShow) {
            clock_position_prefs.setEnabled(true);
            countryname_prefs.setEnabled(false);
        }
        // Sound and shake options are enabled only while their toggles are on.
        if(GlobalClass.isSoundEnable) {
            sound_prefs.setEnabled(true);
        } else if(!GlobalClass.isSoundEnable) {
            sound_prefs.setEnabled(false);

        }
        if(GlobalClass.isShakeEnable) {
            shake_prefs.setEnabled(true);
        } else if(!GlobalClass.isShakeEnable) {
            shake_prefs.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the listener lives only as long as this
        // activity.
        getPreferenceManager().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    private AdView adView2;
    private InterstitialAd interstitialAd;
    /**
     * The key is ignored: every change rereads all values, using defaults of position "1", opaque
     * ARGB color 0xff008cff, country "India", dual clock off, shake "5", sound "0" and touch,
     * sound and shake on.
     */
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

        clockPosition = prefs.getString(CLOCK_POSITION_KEY, "1");

        selectedColor = prefs.getInt("digital_color_timeText", 0xff008cff);

        countryName = prefs.getString(COUNTRY_NAME_KEY,"India");
        countryName = countryName.trim();
        dualClockShow = prefs.getBoolean(DUAL_CLOCK_KEY,false);
        // Kept in a static so setview and any other reader see it without this activity.
        GlobalClass.dualClockShow = dualClockShow;
        Log.e("Dual Clock:-",String.valueOf(dualClockShow));
        if(GlobalClass.dualClockShow) {
            clock_position_prefs.setEnabled(false);
            countryname_prefs.setEnabled(true);
        } else if(!GlobalClass.dualClockShow) {
            clock_position_prefs.setEnabled(true);
            countryname_prefs.setEnabled(false);
        }

        ShakeValue = prefs.getString("wallpaper_shake_name", "5");
        SoundValue = prefs.getString("wallpaper_sound_name", "0");
        isTouchEnable = prefs.getBoolean("wallpaper_touch", true);
        isSoundEnable = prefs.getBoolean("wallpaper_sound", true);
        isShakeEnable = prefs.getBoolean("wallpaper_shake", true);
        // Copied before the checks below, which read the GlobalClass values rather than these
        // fields.
        GlobalClass.isShakeEnable = isShakeEnable;
        GlobalClass.isSoundEnable = isSoundEnable;
        if(GlobalClass.isSoundEnable) {
            sound_prefs.setEnabled(true);
        } else if(!GlobalClass.isSoundEnable) {
            sound_prefs.setEnabled(false);

        }
        if(GlobalClass.isShakeEnable) {
            shake_prefs.setEnabled(true);
        } else if(!GlobalClass.isShakeEnable) {
            shake_prefs.setEnabled(false);
        }
    }

}

/*
 * Shows a grid of apps taken from GetResolvedNumber.aListCategory; tapping a cell opens the store
 * page for the package at the same position in packageNameCategory, and tapping the header text
 * opens a developer listing. Ads follow the same rule as the gallery, keyed on the "screen4"
 * preference: a missing key or "true" loads one interstitial and two banners from the "adPref"
 * unit ids.
 */
package com.beldano.flowers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GridViewExampleActivity extends Activity 
{
	
	private GridView gridView;
	private AdView adView1,adView2;
	private InterstitialAd interstitialAd;
	ImageButton share;
	TextView t,tmore;
	
	GridviewAdapter adapter;

	String[] image=null, title=null, packageName=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.moresettings);
	    
		boolean screen4;
		String adPref="adPref";
		SharedPreferences mpref = getSharedPreferences(adPref,Context.MODE_PRIVATE);
		
		// Same parsing as the gallery: only a stored value other than "true" turns the ads off.
		if (mpref.contains("screen4"))
		{
			String adStatus = mpref.getString("screen4", "true");
			
			if (adStatus.equals("true")) 
			{
				screen4 = true;
			} 
			else
			{
				screen4 = false;
			}
		} 
		else 
		{
			screen4 = true;
		}
		
		if (screen4==true)
		{
			//load ads
			String AD_UNIT_ID=mpref.getString("InterCode","");
			// The interstitial is shown from onAdLoaded as soon as it loads, on top of the grid.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);
			
			  AdRequest adRequest = new AdRequest.Builder()
		      .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		      .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
		      .build();

			  interstitialAd.loadAd(adRequest);
			  interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded()
					{
						if(interstitialAd.isLoaded()) 
						{
				            interstitialAd.show();
				        }
					}	 
					});
			
			// Banners are built in code and added to the layouts l2 and l1, both with the
			// "BannerCode" unit id.
			LinearLayout l2=(LinearLayout)findViewById(R.id.l2);
			adView2 = new AdView(this);
			adView2.setAdSize(AdSize.BANNER);
			adView2.setAdUnitId(mpref.getString("BannerCode",""));
			AdRequest adRequest2 = new AdRequest.Builder()
								        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
								        .addTestDevice(AD_UNIT_ID) 
								        .build();
			adView2.loadAd(adRequest2);
			l2.addView(adView2);
			LinearLayout l1=(LinearLayout)findViewById(R.id.l1);
			adView1 = new AdView(this);
			adView1.setAdSize(AdSize.BANNER);
			adView1.setAdUnitId(mpref.getString("BannerCode",""));
			AdRequest adRequest1 = new AdRequest.Builder()
								        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
								        .addTestDevice(AD_UNIT_ID)  
								        .build();
			adView1.loadAd(adRequest1);
			l1.addView(adView1);
			//ads are loaded
		}
		
	    // On API levels above 9, permitAll removes every StrictMode thread check for the calling
	    // thread, so disk or network work done on the main thread is not flagged.
	    if (android.os.Build.VERSION.SDK_INT > 9) 
	    {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	    
	    tmore = (TextView) findViewById(R.id.moretext);
        tmore.setShadowLayer(30, 0, 0, Color.RED);
	    
	    gridView = (GridView) findViewById(R.id.gridView1);
	    

	   // The adapter keeps the same static list object, so the grid shows whatever
	   // GetResolvedNumber.aListCategory holds at the time of binding.
	   adapter = new GridviewAdapter(GridViewExampleActivity.this, GetResolvedNumber.aListCategory);
	   
	    gridView.setAdapter(adapter);
	    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() 
	    {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
            {
        		// GridviewAdapter.getItemId returns the position, so id equals position. For
        		// example, the third cell gives 2 and opens packageNameCategory[2]. The array must
        		// line up with aListCategory and be at least as long.
        		int curpos = (int)id;
        		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
        														+GetResolvedNumber.packageNameCategory[curpos])));
            }
        };
        gridView.setOnItemClickListener(itemClickListener);
		((TextView) findViewById(R.id.moretext)).setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent sintentMore=new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id="+R.string.account_name));
				GridViewExampleActivity.this.startActivity(sintentMore);
			}
		});
  }
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Runs after the default back handling, which itself finishes the activity.
		finish();
	}
	@Override
	public void onPause() {
		
		super.onPause();
	}
	@Override
	public void onResume() {
		
		super.onResume();
	}
	
}

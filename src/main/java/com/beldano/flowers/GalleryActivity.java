/*
 * Shows a fixed set of ten drawable images in a swipeable pager and lets the user set the visible
 * image as wallpaper or save it as a JPEG on external storage. onPageSelected keeps currentPage in
 * step with the pager, and the long-press dialog, the wallpaper menu item and the save menu item
 * all read GalImages[currentPage], so that index is the state linking them. A long press reaches
 * the GestureDetector through the pager's touch listener and opens dialog 100, whose OK button
 * calls callSetWallpaper. When the "screen3" preference allows it, onCreate also loads an
 * interstitial and two banner ads, with unit ids read from the "adPref" preferences.
 */
package com.beldano.flowers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GalleryActivity extends Activity implements ViewPager.OnPageChangeListener 
{
	//Image ids of gallery images
	private AdView adView1,adView2;
	View.OnTouchListener click;
	private InterstitialAd interstitialAd;
	/**
	 * Array order is page order: the adapter gets this same array, so pager position n shows
	 * GalImages[n], and every action indexes it with currentPage.
	 */
	int [] GalImages = {R.drawable.background1, R.drawable.background2, R.drawable.background3,
						R.drawable.background4, R.drawable.background5, R.drawable.background6,
						R.drawable.background7, R.drawable.background8, R.drawable.background9,
						R.drawable.background10};
	

ViewPager viewPager;
/**
 * Starts at 0 to match the pager's first page and changes only in onPageSelected.
 */
int currentPage=0;

/**
 * Sees only the events forwarded by the pager's touch listener; a long press calls
 * showDialog(100), which onCreateDialog turns into the wallpaper confirmation.
 */
GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
    @Override
    public void onLongPress(MotionEvent ev) {
        Log.e("", "Longpress detected");
        showDialog(100);
    }
});
    
    /**
     * Sets the current page's drawable as the system wallpaper and then suggests the display's
     * pixel size as the wallpaper size. A toast reports either outcome.
     */
    private void callSetWallpaper()
    {
    	int imageRes = GalImages[currentPage];
    	WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
    	
        try {
            DisplayMetrics dis = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dis);

            int height = dis.heightPixels;
            int width = dis.widthPixels;
            // setResource may throw IOException; the catch below turns it into the error toast, so
            // the size suggestion and the success toast are skipped.
            wallpaperManager.setResource(imageRes);
            wallpaperManager.suggestDesiredDimensions(width, height);

            Toast.makeText(GalleryActivity.this, "Wallpaper has been setup", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {

            Toast.makeText(GalleryActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
        }

    }
	/**
	 * Created with the field initialisers; the menu uses it to choose between the online screens
	 * and the NoNetwork screen.
	 */
	ConnectionDetector cd = new ConnectionDetector(this);
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
	}
	
	/**
	 * Writes the bitmap as JPEG at quality 100 under a fixed folder on external storage, replacing
	 * any file of the same name; returns the folder path, not the file path, or null when the
	 * file could not be written.
	 */
	public static String saveBitmap(Bitmap bitmap, String filenamex)
	{
		String extrString = Environment.getExternalStorageDirectory().getAbsoluteFile()+"/"+R.string.folderName;
		
		File file = new File(extrString);
		if(!file.exists())
		{
			// The mkdirs result is not checked; if the folder still cannot be made, the
			// FileOutputStream constructor throws and the catch returns null.
			file.mkdirs();
		}
		
		File mfile = new File(file, filenamex);
		if(mfile.exists())
		{
			mfile.delete();
		}
		
		try {
			FileOutputStream out = new FileOutputStream(mfile);
			boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			System.out.println("File saved to="+extrString+"/"+filenamex);
			out.flush();
			out.close();
			// The stream is flushed and closed before this check, so a failed compress still
			// releases the file before null is returned.
			if(!written)
			{
				return null;
			}
			
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
		return extrString;
	}
	
	boolean isSDAvail  = false;
	boolean isSDWriteable = false;
	/**
	 * Maps the external storage state onto two flags. MEDIA_MOUNTED sets both to true,
	 * MEDIA_MOUNTED_READ_ONLY sets available but not writable, and any other state clears both.
	 * Saving goes ahead only when both are true.
	 */
	void checkSDStuff() 
	{	
	    String state = Environment.getExternalStorageState();
	    
	    if(Environment.MEDIA_MOUNTED.equals(state)) 
	    {
	        isSDAvail = true;
	        isSDWriteable = true;
	    }
	    else if(Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) 
	    {
	        isSDAvail = true;
	        isSDWriteable = false;
	    }
	    else 
	    {
	        isSDAvail = false;
	        isSDWriteable = false;
	    }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_layout);
		boolean screen3;
		String adPref="adPref";
		SharedPreferences mpref = getSharedPreferences(adPref,Context.MODE_PRIVATE);
		
		
		// The flag is stored as a string. A missing key or the value "true" turns ads on; any
		// other string, such as "false", turns them off.
		if (mpref.contains("screen3"))
		{
			String adStatus = mpref.getString("screen3", "true");
			
			if (adStatus.equals("true")) 
			{
				screen3 = true;
			} 
			else
			{
				screen3 = false;
			}
		} 
		else 
		{
			screen3 = true;
		}
		if (screen3==true)
		{
			//load ads
			String AD_UNIT_ID=mpref.getString("InterCode","");
			// The listener shows the interstitial as soon as it reports loaded, so it can appear
			// over the gallery at any time after startup.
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
			
			// Both banners are built in code and appended to the layouts l1 and l2. They share the
			// "BannerCode" unit id, which is an empty string when the key is missing.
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
		
		 viewPager = (ViewPager) findViewById(R.id.view_pager);
		 ImageAdapterGallery adapter = new ImageAdapterGallery(GalleryActivity.this, GalImages);
         viewPager.setAdapter(adapter);
         viewPager.setOnPageChangeListener(GalleryActivity.this);
    	 // Returning false lets the pager still handle swipes; the detector only watches the same
    	 // event stream for long presses.
    	 viewPager.setOnTouchListener(new View.OnTouchListener() {

 	        @Override
 	        public boolean onTouch(View v, MotionEvent event) {
 	                gestureDetector.onTouchEvent(event);
 	                return false;
 	        }
    	 });
    	 
    	 Toast.makeText(this, "Long press or click \nmenu to set as wallpaper", Toast.LENGTH_LONG).show();

	}
	/**
	 * Id 100 builds the wallpaper confirmation, and any other id (the help item passes 200) builds
	 * the help dialog. Dialogs opened through showDialog are created once per id and then reused
	 * by the Activity.
	 */
	@Override
	protected Dialog onCreateDialog(int id)
	{
		AlertDialog.Builder builder;
		AlertDialog alertDialog;
		
		System.out.println("inside dialog");
		
		builder = new AlertDialog.Builder(GalleryActivity.this);
		
		if(id==100)
		{
			builder.setTitle("Set wallpaper");
			builder.setMessage("Do you want to set this image as wallpaper?");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int id) 
				{
					callSetWallpaper();
					dialog.dismiss();
				}
			});
			
			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
            {
                public void onClick(final DialogInterface dialog, final int id) 
                {
                      dialog.dismiss();
                }
            }).create();
			
			alertDialog = builder.create();
			
			return alertDialog;
		}
		else
		{
			builder.setTitle("Help!");
			builder.setMessage(R.string.help_message);
			
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int id) 
				{
					dialog.dismiss();
				}
			}).create();
			alertDialog = builder.create();
		}
		return alertDialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu1, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Stays true for the five ids handled here; unknown items fall through to the default case
		// and take the framework's answer.
		boolean handled = true;
		switch (item.getItemId())
		{
		case R.id.moreapps:
		{
			// Both branches start an activity; only the target depends on the connection check.
			if (cd.isConnectingToInternet())
		      {
				Intent myIntent = new Intent(GalleryActivity.this, MoreApplications.class);
				startActivity(myIntent);
		      }
		      else
		      {
		   			Intent myIntent=new Intent(GalleryActivity.this,NoNetwork.class);
		   			startActivity(myIntent);
		      }
		      break;
		}
		case R.id.set_wallpaper:
		{
			System.out.println("set as wallpaper");
			callSetWallpaper();
			break;
		}
		case R.id.save_image:
		{
			// Decodes the full-size drawable on each save, so large images cost a fresh bitmap
			// every time.
			Bitmap bitwallpaperimage=BitmapFactory.decodeResource(getResources(), GalImages[currentPage]);
			checkSDStuff();
			
			if(isSDAvail && isSDWriteable)
			{
				// The file name comes from the resource entry name, so the entry "background3"
				// becomes "background3.jpg". saveBitmap returns only the folder, which is why the
				// File for the scan is built again from the folder and the same name.
				String str_saveto = saveBitmap(bitwallpaperimage, getResources().getResourceEntryName(GalImages[currentPage])+".jpg");
				if(str_saveto == null)
				{
					Toast.makeText(GalleryActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
					// Leaves the switch early and skips the scan and the success toast; handled
					// stays true.
					break;
				}
				// Asking the media scanner to scan the new file so the gallery picks it up.
				showToGallery(new File(str_saveto, getResources().getResourceEntryName(GalImages[currentPage])+".jpg"));
				Toast.makeText(GalleryActivity.this, "Save to-"+str_saveto, Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(GalleryActivity.this, "External storage not available", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		case R.id.sexyApps:
		{
			if (cd.isConnectingToInternet())
		      {
				Intent myIntent1 = new Intent(GalleryActivity.this,GridViewExampleActivity.class);
		      startActivity(myIntent1);
		      }
		      else
		      {
		   			Intent myIntent=new Intent(GalleryActivity.this,NoNetwork.class);
		   			startActivity(myIntent);
		      }
			
		      break;
		}
		case R.id.help:
		{
			System.out.println("show help");
			showDialog(200);
			break;
		}
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) 
	{
	}
	
	@Override
	public void onPageSelected(int position) 
	{
		// The only place currentPage changes, so set and save actions always use the page last
		// reported as selected.
		currentPage = position;
	}
	
	/**
	 * Copies in to out in chunks of up to 1024 bytes until read returns -1. Neither stream is
	 * closed here.
	 */
	private File copyFile(InputStream in, OutputStream out) throws IOException 
	{
	    byte[] buffer = new byte[1024];
	    int read=0;
	    while ((read=in.read(buffer)) != -1) 
	    {
	      out.write(buffer, 0, read);
	    }
	    return new File("/mnt/sdcard/Gallery/"+GalImages[currentPage]+".jpg");
	}

	/**
	 * sendBroadcast returns at once; the scan happens later, and nothing here waits for it or
	 * checks its result.
	 */
	public void showToGallery(File file)
	{
		System.out.println("inside show gallery");
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	}
	
}

/*
 * Runs an Android live wallpaper that paints a digital clock, and optionally a second clock for a
 * chosen time zone, over a full-screen background image. The service hands out a ClockEngine. The
 * engine's onCreate sizes text from the display density, loads settings from SharedPreferences and
 * builds the Background and BackTransTime bitmaps through updateBackgroundForIndex. While the
 * wallpaper is visible, iteration posts runner every 40 ms, and runner calls drawFrame, which
 * locks the surface and lets drawTime pick the single or dual layout. Touch, shake and preference
 * changes all end in updateBackgroundForIndex, which rebuilds in place the bitmaps the draw code
 * reads.
 */
package com.beldano.flowers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Debug;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Wallpaper service that holds device-wide values read by its inner ClockEngine (density and the
 * shake threshold). It also has an accelerometer listener that keeps its own filtered acceleration
 * values.
 */
public class DigitalDualClockService extends WallpaperService  {
	
		/**
		 * Name of the private preferences file; ClockEngine.onCreate opens it, reads every setting
		 * from it and registers for its change callbacks.
		 */
		public static final String SHARED_PREFS_NAME="pongursettings";
		/**
		 * Most recent engine returned by onCreateEngine; each new call replaces it and onDestroy
		 * clears it.
		 */
		private ClockEngine myEngine;
		/**
		 * Starts at 1.0 and is overwritten from DisplayMetrics in the engine's onCreate,
		 * onSurfaceCreated and onSurfaceChanged. Engine field initializers such as scaledTextSize
		 * = 70 * density run when the engine is constructed, before its onCreate. The first engine
		 * therefore computes them with 1.0 (70 px), while a later engine sees the density already
		 * stored, e.g. 140 px at density 2.
		 */
		float density=1.0f;
		boolean checksBattery=false;
		boolean checksSignal=false;
		/**
		 * Threshold in m/s² compared with the raw x-axis accelerometer reading in
		 * ClockEngine.onSensorChanged; a reading must exceed 10 to count as a shake. A device
		 * resting on its side reads about 9.81 on x from gravity alone, just under it.
		 */
		static int SHAKE_VELOCITY = 10;
		Display display;
		/**
		 * mAccel, mAccelCurrent and mAccelLast are written only by mSensorListener: the current
		 * and previous magnitudes of the acceleration vector and a decaying sum of their
		 * differences.
		 */
		private float mAccel;
		private float mAccelCurrent;
		private float mAccelLast;
		private final Handler mHandler = new Handler();
		/**
		 * Listener that turns each accelerometer event into a vector magnitude and folds the
		 * change since the last event into mAccel.
		 */
		private final SensorEventListener mSensorListener = new SensorEventListener()
		{
			public void onAccuracyChanged(Sensor sensor, int accuracy) {}

			public void onSensorChanged(SensorEvent event)
			{
				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];
				mAccelLast = mAccelCurrent;
				// Length of the acceleration vector: a device lying still reads about (0, 0,
				// 9.81), giving 9.81, and shaking makes it swing above and below that.
				mAccelCurrent = (float) Math.sqrt(x * x + y * y + z * z);
				// Each event keeps 90 % of the previous mAccel and adds the new difference:
				// starting at 0, a jump of 2 gives 2, then steady readings (delta 0) give 1.8,
				// 1.62 and so on toward zero.
				float delta = mAccelCurrent - mAccelLast;
				// low-pass filtered change of the acceleration magnitude
				mAccel = mAccel * 0.9f + delta;
			}
		};
		boolean usesTouch = true;
		/**
		 * The service passed to the engine constructor; kept on the outer class and used to build
		 * the engine's SoundManager.
		 */
		private WallpaperService mContext = null;

		@Override
		public void onCreate() 
		{
			super.onCreate();
		}
		
		/**
		 * Each call builds a fresh engine bound to this service; only the latest one is kept in
		 * myEngine.
		 */
		@Override
		public Engine onCreateEngine() 
		{
			System.out.println("Service: onCreateEngine");
			myEngine = new ClockEngine(this);
			return myEngine;
		}
		
		@Override
	    public void onDestroy() 
		{
			myEngine = null;
	        super.onDestroy();
	    }
		
		/**
		 * One wallpaper instance. Besides drawing, it is its own listener for preference changes,
		 * gesture callbacks and accelerometer events; the accelerometer is registered in onCreate
		 * and delivers to onSensorChanged at the end of the class. Most of its fields are
		 * per-frame scratch values that IndiaClock, OtherClock and the draw methods overwrite on
		 * every frame.
		 */
		public class ClockEngine extends Engine implements OnSharedPreferenceChangeListener, OnGestureListener, SensorEventListener
		{
			float batterytextFontSize=15.0f;
			/**
			 * Initial sizes use the density stored on the service at construction time; the switch
			 * in onCreate overwrites scaledTextSize and scaledTextSizeSmall before any frame is
			 * drawn.
			 */
			float scaledTextSize = 70 * density;
			float scaledTextSizeSmall = 50 * density;
			float scaledTextSizeTiny= 25 * density;
			/**
			 * ampmTextSize and dayTextSize stay 0 until a portrait onSurfaceChanged measures them.
			 * Many layout positions subtract or add dayTextSize, so in landscape-only use they
			 * keep the last portrait measurement or 0.
			 */
			float ampmTextSize = 0;
			float dayTextSize = 0;
			boolean isLandscape = false;
			Calendar cal;
			long last = 0;
			/**
			 * Platform SDK level, captured once in onCreate.
			 */
			int currentapiVersion;
			int screen_height = 0;
			int screen_width = 0;
			boolean showDays = true; 
			boolean showDots = true;
			boolean showSeconds = true;
			private boolean mVisible;
			SharedPreferences preferences;
			SharedPreferences pref;
			//*******************background & back_trans***************//
			Bitmap background;
			Bitmap hourBitmap;
			Bitmap minuteBitmap;
			Bitmap dialBitmap;
			Bitmap secondBitmap;
			Context context;
			BitmapFactory.Options options;
			//************** Time calculation *******************//
			int hour; 
			/**
			 * hour through hourofDay hold the wall-clock time for the current frame. IndiaClock
			 * writes them, with hour in 12-hour form (1 to 12) and hourofDay in 0 to 23.
			 */
			int minute; 
			int second; 
			int hourofDay;
			/**
			 * date, month and year come from the same Calendar as the time; month is 0-based as
			 * Calendar returns it, so March is 2.
			 */
			int date;
			int month;
			int year;
			/**
			 * Day and month names are formatted by SimpleDateFormat in the default locale, e.g.
			 * "Tue"/"Tuesday" and "Mar"/"March" in English.
			 */
			String dayOfTheWeek_short;
			String dayOfTheWeek_Full;
			String month_name;
			String month_short_name;
			String ampm;
			Calendar calender;
			SimpleDateFormat sdf;
			SimpleDateFormat sdfull;
			SimpleDateFormat month_date;
			SimpleDateFormat month_short_date;

			Date d;
			Date dfull;
			
			//******************Time Text***********************//
			
			int m;
			int n;
			String str1;
			String str2;
			String str4;
			String str3;
			/**
			 * Local time text written each frame, e.g. "9:05:07"; minutes and seconds get a
			 * leading zero, the hour does not.
			 */
			String timeString;
			Paint localPaint;
			Paint ampmlocalPaint;
			Paint monthlocalPaint;
			Paint yearlocalPaint;
			Paint daylocalPaint;
			Paint datelocalPaint;
			Paint countrylocalPaint;
            Resources res;
            /**
             * Result of splitting timeString on "\n". Since timeString never contains a newline,
             * this is a one-element array and every draw loop over it draws a single line at j =
             * 0.
             */
            String[] lines;
            String backTemp;
            /**
             * Line height of the time text (descent minus ascent of texttimePaint), recomputed
             * each frame before the draw code adds the stroke width to it; lineSpace is 20 % of
             * it.
             */
            float txtSize;
	        float lineSpace;
	        /**
	         * Strip bitmap drawn at x = 0 behind each clock block. updateBackgroundForIndex
	         * decodes it and stretches it to the screen width, and BitmapDestroy recycles it.
	         */
	        public Bitmap BackTransTime;
	        public Bitmap BackTransBattery;
	        /**
	         * Half of the surface size, set in onSurfaceChanged.
	         */
	        private float centerX = 0.0f;
	        private float centerY = 0.0f;
	        int offsetX1;
	        int offsetY1;
	        
	        int theme; 
	       
	        private Paint bitmapPaint = new Paint();
	        /**
	         * Resolved from the application context when the engine is constructed. This display
	         * field shadows the service's one, and onCreate reads its size before replacing it
	         * with a fresh lookup.
	         */
	        WindowManager wm = (WindowManager) DigitalDualClockService.this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			/**
			 * Half of scaledTextSize and the common offset unit of every layout. The am/pm text
			 * sits about six units right of its base x, and blocks are shifted down by unit/1.5.
			 * The initial value is 35 px at density 1 (70 / 2).
			 */
			float singleCharacterSize = scaledTextSize / 2;
			int tempcount = 0;
			SurfaceHolder localSurfaceHolder;
			Canvas localCanvas;
			/**
			 * Time-zone ID from the "wallpaper_country_name" preference, trimmed. OtherClock
			 * passes it to TimeZone.getTimeZone; otherCountryName is the part after the last '/',
			 * used as the lower clock's label.
			 */
			String countryName;
			String otherCountryName;
			String currentCountryName = "India";
			Uri ringPref;
			Watch watch;
			int snoozeElapsed = 0;
			int snoozeTime = 3000;
			boolean snoozing = false;
			float textHeight = 0;
			float textWidth = 0;
			boolean touchDown = false;
			int touchHoldElapsed = 0;
			int touchHoldTime = 2000;
			boolean twentyFourHourClock = false;
			boolean useFlashlight = false;
			
			//******************Shared Preferences********************//
			public int screenwidth;
			public int screenheight;
			public int heightOfCanvas;
			public int width2;
			public int height2;
			public int widthOfCanvas;
			/**
			 * "0", "1" or "2" selects the top, middle or bottom block in the single-clock layout,
			 * with "1" as the default. Any other value leaves only the background on screen,
			 * because no branch matches.
			 */
			public String clockPosition;
			/**
			 * "0" draws the short weekday name and "1" the full one; any other value draws no
			 * weekday.
			 */
			public String clockDayType;
			/**
			 * "0" to "6" select one of seven bundled font assets for all clock text, with "2" as
			 * the default. Any other value keeps the previously loaded typeface, which starts as
			 * the one loaded in onCreate.
			 */
			public String dayFontType;
			/**
			 * Text colours, one per element, read as packed ARGB ints from preferences with the
			 * same default for each.
			 */
			public int selectedColor_timeText;
			public int selectedcolor_dayText;
			public int selectedcolor_dateText;
			public int selectedcolor_monthText;
			public int selectedcolor_yearText;
			public int selectedcolor_ampmText;
			/**
			 * Background index as a decimal string, 0 to 9 when cycled by touch or shake;
			 * updateBackgroundForIndex turns index n into the drawable named "background" + (n +
			 * 1). Integer.parseInt reads it on every touch and shake, so it must stay numeric.
			 */
			public String backgroundFlagPortrait = "0";
			public String backgroundFlagLanscap = "0";
			public String dialFlagSolid;
			public String dialFlagTransperent;
			public boolean backgroundLandscapShow=false;
			public boolean dialtransperentShow=false;
			/**
			 * When true (the preference default), drawTime uses OtherCountryClock with two stacked
			 * clocks; otherwise IndiaClock(Canvas) draws one.
			 */
			public boolean dualClockShow;
			public boolean showBg = true;
			public boolean isTouchEnable = true;  			
			/**
			 * Touch, sound and shake switches are reloaded on every preference change and checked
			 * on each event by onTouchEvent and onSensorChanged.
			 */
			public boolean isSoundEnable = true;
			public boolean isShakeEnable = true;
			public String SoundValue = "0";
			public String ShakeValue = "5";
			/**
			 * Created in the constructor, which runs before onCreate, so changeSoundPref and
			 * setScheme in onCreate find it set.
			 */
			private SoundManager mSounds = null;
			/**
			 * Surface size from onSurfaceChanged. Every text and strip position is a fraction of
			 * these, while the background is scaled to screenwidth x screenheight from the
			 * display.
			 */
			public int Width;
			public int Height;
			public float offsetX;
			public float offsetY;
			private long mStartTime; 
			private final Paint texttimePaint = new Paint();
			private final Paint textampmPaint = new Paint();
			private final Paint textyearPaint = new Paint();
			private final Paint textmonthPaint = new Paint();
			private final Paint textdayPaint = new Paint();
			private final Paint textdatePaint = new Paint();
			private final Paint textcountryPaint = new Paint();
			private float bgX = 0.0F;
			float textFontSize=15.0f;
			private boolean isVisible;
			/**
			 * Handler bound to the thread that constructed the engine; runner is posted and
			 * removed only through it, so at most one frame is pending at a time.
			 */
			private Handler hand = new Handler();
	      
			/**
			 * Prepares the engine before any surface exists, and the order matters. The density
			 * switch must set GlobalClass.selected_device and the screen size must be known before
			 * onSharedPreferenceChanged runs. That call ends in updateBackgroundForIndex, which
			 * scales bitmaps to screenwidth x screenheight and picks the strip height by
			 * selected_device.
			 */
			public void onCreate(SurfaceHolder surfaceHolder) 
			{
				super.onCreate(surfaceHolder);
				
				// Accelerometer events at the game rate go to this engine's onSensorChanged, which
				// turns strong x-axis readings into background changes.
				sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
				sensorManager.registerListener(this,
						sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
						SensorManager.SENSOR_DELAY_GAME);

				currentapiVersion = android.os.Build.VERSION.SDK_INT;
				Debug.waitingForDebugger();
				
				// Default font, used until dayFontType names one of the known fonts.
				typeFace=Typeface.createFromAsset(getAssets(),"fonts/ALGER.TTF");
				
			    // Antialiasing and bitmap filtering smooth the stretched background and strip;
			    // each text paint gets the same flags.
			    bitmapPaint.setAntiAlias(true);
	    	    bitmapPaint.setFilterBitmap(true);
	    	    bitmapPaint.setDither(true);

	    	    texttimePaint.setAntiAlias(true);
	    	    texttimePaint.setFilterBitmap(true);
	    	    texttimePaint.setDither(true);
	    	    
	    	    textampmPaint.setAntiAlias(true);
	    	    textampmPaint.setFilterBitmap(true);
	    	    textampmPaint.setDither(true);
	    	    
	    	    textdayPaint.setAntiAlias(true);
	    	    textdayPaint.setFilterBitmap(true);
	    	    textdayPaint.setDither(true);
	    	    
	    	    textmonthPaint.setAntiAlias(true);
	    	    textmonthPaint.setFilterBitmap(true);
	    	    textmonthPaint.setDither(true);
	    	    
	    	    textyearPaint.setAntiAlias(true);
	    	    textyearPaint.setFilterBitmap(true);
	    	    textyearPaint.setDither(true);
	    	    
	    	    textdatePaint.setAntiAlias(true);
	    	    textdatePaint.setFilterBitmap(true);
	    	    textdatePaint.setDither(true);
	    	    
	    	    textcountryPaint.setAntiAlias(true);
	    	    textcountryPaint.setFilterBitmap(true);
	    	    textcountryPaint.setDither(true);

	    	    // Display size in pixels, the target size for the scaled background. width2 and
	    	    // height2 come from the display captured at construction and are read before
	    	    // display is reassigned.
	    	    screenwidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
				screenheight = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
				width2 = display.getWidth();
				height2 = display.getHeight();
				display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	        	DisplayMetrics metrics = new DisplayMetrics();
	        	display.getMetrics(metrics);
	        	density = metrics.density;
	        	
	        	 	// Screens of at least 320 x 480 pixels get 25 dp tiny text, smaller ones 22
	        	 	// dp; at density 1.5 that is 37.5 px versus 33 px.
	        	 	if(screenwidth>=320 && screenheight>=480){
	        	 			scaledTextSizeTiny= 25 * density;
	        	 	}else{
	        	 			scaledTextSizeTiny= 22 * density;
	        	 	}
					
	        	 	// Picks text sizes and a layout bucket from the density class and publishes
	        	 	// them through GlobalClass, which the draw methods read for text size and
	        	 	// layout choice. An extra-high density screen (density 2.0) matches none of
	        	 	// the three cases, so the default branch sets scaledTextSize to 96 px,
	        	 	// scaledTextSizeSmall to 60 px and selected_device to 3.
	        	 	switch (metrics.densityDpi) {
					case DisplayMetrics.DENSITY_LOW:
					scaledTextSize = 42 * density;
					singleCharacterSize = scaledTextSize / 2;
					scaledTextSizeSmall = 30 * density;
					imageScale_width = 0.6f;
					imageScale_height = 0.6f;
					GlobalClass.scaled_textSize=scaledTextSize;
					GlobalClass.scaled_textSize_small= scaledTextSizeSmall;
					GlobalClass.selected_device=0;
					break;
					
					case DisplayMetrics.DENSITY_MEDIUM:
					scaledTextSize = 43 * density;
					singleCharacterSize = scaledTextSize / 2;
					scaledTextSizeSmall = 25 * density;	
					imageScale_width = 0.8f;
					imageScale_height = 0.8f ;
					GlobalClass.scaled_textSize=scaledTextSize;
					GlobalClass.scaled_textSize_small= scaledTextSizeSmall;
					GlobalClass.selected_device=1;
					break;
					
					case DisplayMetrics.DENSITY_HIGH:
					scaledTextSize = 44 * density;
					singleCharacterSize = scaledTextSize / 2;
					scaledTextSizeSmall = 28 * density;	
					imageScale_width = 1.0f;
					imageScale_height = 1.0f ;
					GlobalClass.scaled_textSize=scaledTextSize;
					GlobalClass.scaled_textSize_small= scaledTextSizeSmall;
					GlobalClass.selected_device=2;
					break;
					
					default:
					scaledTextSize = 48 * density;
					singleCharacterSize = scaledTextSize / 2;
					scaledTextSizeSmall = 30 * density;	
					imageScale_width = 1.0f;
					imageScale_height = 1.0f ;
					GlobalClass.scaled_textSize=scaledTextSize;
					GlobalClass.scaled_textSize_small= scaledTextSizeSmall;
					GlobalClass.selected_device=3;
					Log.i("Selected Device:-",String.valueOf(GlobalClass.selected_device));
					break;
					}
	        	
	        			//*******************   Shared Prefrence Managment-- So we can set the sound and touch and all   **********************//
					
					pref = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
					// Registers the engine so any later edit of the settings file calls
					// onSharedPreferenceChanged.
					pref.registerOnSharedPreferenceChangeListener(this); 
					// Direct call with a null key loads every setting at once. It must follow the
					// assignment of pref, because it reads most values through that field rather
					// than through its parameter.
					onSharedPreferenceChanged(pref, null); 					
					dialFlagSolid= pref.getString("wallpaper_dialImageSolid","0");
					backgroundFlagPortrait= pref.getString("wallpaper_backgroundPortrait","0");
					dialFlagTransperent= pref.getString("wallpaper_dialImageTransperent","0");
					backgroundFlagLanscap =pref.getString("wallpaper_backgroundLandscap","0");
					backgroundLandscapShow = pref.getBoolean("wallpaper_landscapbackground_on",false);
					dialtransperentShow = pref.getBoolean("wallpaper_transperentdial_on", false);	
					
					// Repeats the switch and sound loading already done inside
					// onSharedPreferenceChanged, so during creation the sound state and scheme are
					// set twice with the same values.
					isTouchEnable =pref.getBoolean("wallpaper_touch",true);	
					changeSoundPref(pref.getBoolean("wallpaper_sound",true));
					isShakeEnable =pref.getBoolean("wallpaper_shake",true);
					SoundValue = pref.getString("wallpaper_sound_name", "0");
					ShakeValue= pref.getString("wallpaper_shake_name", "5");
					mSounds.setScheme(SoundValue);
					// Without this the engine's onTouchEvent receives no touches, so
					// tap-to-change-background depends on it.
					setTouchEventsEnabled(true);
			}
			
			/**
			 * Reads the real canvas size by locking the surface once, rebuilds the bitmaps for the
			 * current index, then posts the canvas without drawing on it. The first visible frame
			 * comes from onSurfaceChanged or onVisibilityChanged.
			 */
			@Override
			public void onSurfaceCreated(SurfaceHolder holder) 
			{
				super.onSurfaceCreated(holder);
				
				display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
				
				DisplayMetrics metrics = new DisplayMetrics();
							
				display.getMetrics(metrics);
				density = metrics.density;
				
		        final Canvas c = holder.lockCanvas();
				heightOfCanvas=c.getHeight();
				widthOfCanvas=c.getWidth();
				
				System.out.println("Width = " + widthOfCanvas + ", Height = " + heightOfCanvas);
				updateBackgroundForIndex(backgroundFlagPortrait);
				holder.unlockCanvasAndPost(c);
			}
			
			/**
			 * Visibility drives the redraw loop. When shown, iteration schedules the next tick and
			 * drawFrame paints at once, so the clock is current without waiting 40 ms; when
			 * hidden, the pending runner is removed and no further frame is posted. mVisible gates
			 * shakes and isVisible gates iteration.
			 */
			@Override
			public void onVisibilityChanged(boolean visible) 
			{
				this.mVisible = visible;
				isVisible = visible;
				if (visible) 
				{
					iteration();
					drawFrame();
				}     
				else
				{
					hand.removeCallbacks(runner);
				}
			}
			/**
			 * Runs after the field initializers, so the density-based sizes are already computed,
			 * and before onCreate. It stores the service and builds the SoundManager that onCreate
			 * expects.
			 */
			ClockEngine(WallpaperService ws) 
			{ 
				mContext  = ws; 
				mSounds = new SoundManager(mContext);
			}

			float imageScale_width = 1.0f;
			float imageScale_height = 1.0f;
			/**
			 * Zero for every text paint; with Style.STROKE a zero width draws one-pixel hairline
			 * outlines of the glyphs.
			 */
			float strokeWidth=0.0F;
		
			/**
			 * Records the surface size and orientation and adjusts sizes. In portrait it first
			 * measures with the current sizes: dayTextSize is 0.81 of the width of "SS",
			 * ampmTextSize 1.2 of the width of "AM", and textFontSize the width of "88:88:8". Only
			 * then does it reset scaledTextSize to 70 dp and scaledTextSizeSmall to 45 dp, so the
			 * measurements reflect the earlier sizes, not the new ones.
			 */
			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format,
					int width, int height) 
			{
				super.onSurfaceChanged(holder, format, width, height);
				Width = width;
				Height = height;
				display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
								
				DisplayMetrics metrics = new DisplayMetrics();
				
				display.getMetrics(metrics);
				density = metrics.density;
				
				centerX = width / 2.0f;
				centerY = height / 2.0f;
				// Width greater than height counts as landscape; an exact square counts as
				// portrait.
				if(width>height){
					isLandscape = true;
				}else{
					isLandscape = false;
				}
				// Any exception during sizing is caught and ignored, and the method still draws
				// with whatever values were already set.
				try {

					if(isLandscape){   																			//*******Landscape Mode********//

						// Landscape changes only the sizes and the offset unit (140 dp text gives
						// singleCharacterSize 70 dp); the measured widths keep their previous
						// values.
						scaledTextSize =140 * density;
						singleCharacterSize = scaledTextSize / 2;
						scaledTextSizeSmall =70 * density;	
					
					}else{        // Portrait//
					
						textampmPaint.setTextSize(scaledTextSizeSmall);
						textdayPaint.setTextSize(scaledTextSizeTiny);
						texttimePaint.setTextSize(scaledTextSize);
						dayTextSize = textdayPaint.measureText("SS") * 0.81f;
						ampmTextSize =  textampmPaint.measureText("AM") * 1.20f;
						// Width of a sample string as wide as a time string. Layouts subtract half
						// of it (a quarter in one case) from Width/k to centre the text block
						// horizontally.
						textFontSize = texttimePaint.measureText("88:88:8");
						isLandscape = false;
						
						
						scaledTextSize =70 * density;
						Log.i("Density:-",String.valueOf(density));
						Log.i("Scaled Text Size:-",String.valueOf(scaledTextSize));
						singleCharacterSize = scaledTextSize / 2;
						scaledTextSizeSmall =45 * density;	
					}
					}catch (Exception e) {
				}

				// Restarts the loop and paints right away, so a rotation or resize shows the new
				// positions immediately.
				iteration();
				drawFrame();
			}
			
			/**
			 * Stops the loop before freeing bitmaps, so no queued runner draws with a recycled
			 * Background or BackTransTime; super is called last.
			 */
			@Override
			public void onSurfaceDestroyed(SurfaceHolder holder) 
			{
				this.mVisible = false;
				isVisible = false;
				hand.removeCallbacks(runner);
				BitmapDestroy();
				super.onSurfaceDestroyed(holder);
			}
			/**
			 * Recycles and clears both bitmaps the draw code reads. updateBackgroundForIndex calls
			 * it first, so old pixel memory is released before the new images are decoded, and the
			 * null checks make repeated calls harmless.
			 */
			private void BitmapDestroy() {
				if (Background != null)
				{
					Background.recycle();
					Background = null;
				}
				if (BackTransTime != null){
					BackTransTime.recycle();
					BackTransTime=null;
				}
			}
			
			/**
			 * Stores the home-screen pixel offsets and repaints at once, so scrolling between
			 * pages triggers a frame outside the 40 ms loop.
			 */
			@Override
			public void onOffsetsChanged(float xOffset, float yOffset,float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) 
			{
				bgX = xPixelOffset;
				offsetX = xPixelOffset;
				offsetY = yPixelOffset;
				iteration();
				drawFrame();
				super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			}
			
		
			
			/**
			 * Paints one frame. lockCanvas may return null while no surface is ready, in which
			 * case nothing is drawn. unlockCanvasAndPost sits in finally, so a canvas locked here
			 * is posted even if drawTime throws, and exceptions from posting are dropped.
			 */
			protected void drawFrame() 
			{
				System.gc();
				localSurfaceHolder = getSurfaceHolder();   
				localCanvas = null;
				try 
				{
					localCanvas = localSurfaceHolder.lockCanvas();
					if (localCanvas != null)
					{
						drawTime(localCanvas);
					}
					
				}
				finally 
				{
					try {
						if (localCanvas != null)
							localSurfaceHolder.unlockCanvasAndPost(localCanvas);
					} catch (Exception e) {
					}
				}
			}
			
			/**
			 * Chooses the layout from dualClockShow: true gives the two-clock view and false the
			 * single local clock; the second test is simply the complement of the first.
			 */
			public void drawTime(Canvas canvas) 
			{
				System.gc();
				if (dualClockShow){
					OtherCountryClock(canvas);
					}else if (!dualClockShow){
					IndiaClock(canvas);
					}
			}

			float f1,f2,f3;
			Typeface typeFace;
			public Bitmap Background = null;
			
			/**
			 * Draws the single local clock. It reads the time from a new Calendar in the default
			 * zone, sets up six paints with the chosen font and colours and builds the strings. It
			 * then places them by GlobalClass.selected_device (density bucket 0 to 3) and
			 * clockPosition. Every block is a BackTransTime strip at x = 0 plus the time, am/pm,
			 * weekday and a date row.
			 */
			private void IndiaClock(Canvas c) {
					
					
					 Calendar cal = Calendar.getInstance();
						
						second = cal.get(Calendar.SECOND);
						minute = cal.get(Calendar.MINUTE);
						hour = cal.get(Calendar.HOUR);
						// Calendar.HOUR gives 0 to 11, so midnight and noon both show as 12.
						if( hour==0){
							hour=12;
						}
						hourofDay = cal.get(Calendar.HOUR_OF_DAY);

						// Angles in degrees with 0 at three o'clock: second 15 gives 360*15/60 -
						// 90 = 0, and 3:30 gives f3 = 90 - 90 + 15 = 15, moving half a degree per
						// minute. The second and minute terms use integer division before becoming
						// float.
						f1 = 360 *second / 60 - 90;
						f2 = 360 * minute / 60 - 90;
					    f3 = 360 * hour / 12 -90+(minute/2.0f);

					    // Pairs with the restore at the end of the method.
					    c.save();
					    // Background is drawn first at 0,0 and covers the screen, so each frame
					    // fully replaces the previous one.
					    c.drawBitmap(Background, 0,0, bitmapPaint); 

						// localPaint is the same object as texttimePaint, so the stroke style set
						// through it applies to the time text, and glyphs are drawn as outlines
						// rather than filled.
						localPaint = texttimePaint;
						localPaint.setAntiAlias(true);
						localPaint.setStrokeCap(Cap.ROUND);
						localPaint.setStyle(Style.STROKE);
						res = getResources();
						// The font is created from assets on each call and then shared by all six
						// text paints.
						if(dayFontType.equals("0")){
							typeFace=Typeface.createFromAsset(getAssets(),"fonts/ALGER.TTF");				
						}else if(dayFontType.equals("1")){
							typeFace=Typeface.createFromAsset(getAssets(),"fonts/BELL.TTF");			
						}else if(dayFontType.equals("2")){
							typeFace=Typeface.createFromAsset(getAssets(),"fonts/bookietastic.ttf");					
						}else if(dayFontType.equals("3")){
							typeFace=Typeface.createFromAsset(getAssets(),"fonts/dsdigi3.ttf");	
						}else if(dayFontType.equals("4")){
							typeFace=Typeface.createFromAsset(getAssets(),"fonts/MTCORSVA.TTF");	
						}else if(dayFontType.equals("5")){
							typeFace=Typeface.createFromAsset(getAssets(),"fonts/PRISTINA.TTF");
						}else if(dayFontType.equals("6")){
							typeFace=Typeface.createFromAsset(getAssets(),"fonts/TEMPSITC.TTF");
						}
						texttimePaint.setTypeface(typeFace);
						texttimePaint.setFakeBoldText(false); 
						texttimePaint.setColor(selectedColor_timeText);
						texttimePaint.setStrokeWidth(strokeWidth); 
						// Text sizes come from GlobalClass, fixed by the density bucket in
						// onCreate, not from the orientation-dependent scaledTextSize.
						texttimePaint.setTextSize(GlobalClass.scaled_textSize);
						ampmlocalPaint=textampmPaint;
						ampmlocalPaint.setAntiAlias(true);
						ampmlocalPaint.setStrokeCap(Cap.ROUND);
						ampmlocalPaint.setStyle(Style.STROKE);
						res = getResources();
						textampmPaint.setTypeface(typeFace);
						textampmPaint.setFakeBoldText(false); 
						textampmPaint.setColor(selectedcolor_ampmText);
						textampmPaint.setStrokeWidth(strokeWidth); 
						textampmPaint.setTextSize(GlobalClass.scaled_textSize_small);
						monthlocalPaint=textmonthPaint;
						monthlocalPaint.setAntiAlias(true);
						monthlocalPaint.setStrokeCap(Cap.ROUND);
						monthlocalPaint.setStyle(Style.STROKE);
						res = getResources();
						textmonthPaint.setTypeface(typeFace);
						textmonthPaint.setFakeBoldText(false); // false
						textmonthPaint.setColor(selectedcolor_monthText);
						textmonthPaint.setStrokeWidth(strokeWidth);
						textmonthPaint.setTextSize(GlobalClass.scaled_textSize_small);
						
						yearlocalPaint=textyearPaint;
						yearlocalPaint.setAntiAlias(true);
						yearlocalPaint.setStrokeCap(Cap.ROUND);
						yearlocalPaint.setStyle(Style.STROKE);
						res = getResources();
						textyearPaint.setTypeface(typeFace);
						textyearPaint.setFakeBoldText(false); // false
						textyearPaint.setColor(selectedcolor_yearText);
						textyearPaint.setStrokeWidth(strokeWidth);
						textyearPaint.setTextSize(GlobalClass.scaled_textSize_small);
										
						daylocalPaint=textdayPaint;
						daylocalPaint.setAntiAlias(true);
						daylocalPaint.setStrokeCap(Cap.ROUND);
						daylocalPaint.setStyle(Style.STROKE);
						res = getResources();
						textdayPaint.setTypeface(typeFace);
						textdayPaint.setFakeBoldText(false); // false
						textdayPaint.setColor(selectedcolor_dayText);
						textdayPaint.setStrokeWidth(strokeWidth);
						textdayPaint.setTextSize(GlobalClass.scaled_textSize_small);
				
						datelocalPaint=textdatePaint;
						datelocalPaint.setAntiAlias(true);
						datelocalPaint.setStrokeCap(Cap.ROUND);
						datelocalPaint.setStyle(Style.STROKE);
						res = getResources();
						textdatePaint.setTypeface(typeFace);
						textdatePaint.setFakeBoldText(false); // false
						textdatePaint.setColor(selectedcolor_dateText);
						textdatePaint.setStrokeWidth(strokeWidth);
						textdatePaint.setTextSize(GlobalClass.scaled_textSize_small);
						
						
						// hourofDay 0 to 11 gives "am" and 12 to 23 gives "pm": 00:05 shows as
						// 12:05 am and 12:05 as 12:05 pm.
						if (hourofDay > 12) {
							ampm="pm";} 
						if (hourofDay == 12) {
							ampm="pm";
							} 
						if (hourofDay < 12) {
							ampm="am";}
						
						// Month and weekday names are formatted from the current instant in the
						// default zone and locale. "MMMMMMMMM" (four or more letters) gives the
						// full month name and "MMM" the abbreviation.
						calender = Calendar.getInstance();
						month_date = new SimpleDateFormat("MMMMMMMMM");
						month_name = month_date.format(calender.getTime());
						date = cal.get(Calendar.DATE);
						month = cal.get(Calendar.MONTH);
						year = cal.get(Calendar.YEAR);
						month_short_date = new SimpleDateFormat("MMM");
				        month_short_name = month_short_date.format(calender.getTime());
						sdf = new SimpleDateFormat("EEE");
					    d = new Date();
				        dayOfTheWeek_short = sdf.format(d);

				        sdfull = new SimpleDateFormat("EEEE");
					    dfull = new Date();
					    dayOfTheWeek_Full = sdfull.format(dfull);
					    
					    m = cal.get(Calendar.MINUTE) + 1;
					    n = cal.get(Calendar.YEAR);
					    
					    // Minutes and seconds below 10 get a leading "0", the hour never does:
					    // 9:05:07 becomes "9:05:07" and 10:30:00 stays "10:30:00".
					    str1 = "";
						str2 = "";
						str3 = "";
						if (hour < 10 )
							str1 = "0";
						if (minute  < 10 )
							str2 = "0";
						if (second < 10 )
							str3 = "0";
						timeString = String.valueOf(hour)  +":"+ str2 + String.valueOf(minute) + ":" + str3 + String.valueOf(second);
						
						lines = timeString.split("\n");
				        // Line height from font metrics: with ascent -50 and descent 13, txtSize
				        // is 63 and lineSpace 12.6. It is recomputed every frame, so the stroke
				        // additions below never accumulate.
				        txtSize = -texttimePaint.ascent() + texttimePaint.descent();
				        lineSpace = txtSize * 0.2f;    
						
		        		options = new Options();
				        options.inPurgeable = true;
				        options.inDither = false;
				        options.inInputShareable = true;
				        options.inTempStorage = new byte[10 * 1024];
				        
		        		// Layout table: the outer branch is the density bucket from onCreate and
		        		// the inner one clockPosition. Coordinates are fixed fractions of Width
		        		// and Height minus fixed pixel offsets. For example, the bucket-0 top
		        		// strip sits at Height/2.3 - dayTextSize - 110 + singleCharacterSize/1.5,
		        		// which for Height 800, dayTextSize 20 and singleCharacterSize 21 is 347.8
		        		// - 20 - 110 + 14 = 231.8.
		        		if(GlobalClass.selected_device==0){
				        if(clockPosition.equals("0")){  											 // Top //
				         c.drawBitmap(BackTransTime, 0,(Height/2.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
		        		
		        		 // Adds the stroke width to the line height for stroked text. With
		        		 // strokeWidth 0 nothing changes, and the value matters only for lines
		        		 // after the first.
		        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


		        		 for (int j = 0; j < lines.length; ++j) { 
				        c.drawText(lines[j], (Width/2.0f - textFontSize/2 - 30) , Height/3.3f+(txtSize + lineSpace) *j,  texttimePaint );}
				        
				        // am/pm x for Width 480, textFontSize 200 and singleCharacterSize 21 is
				        // 137.1 - 100 + 105 + 20.8 = 162.9, about six offset units right of
				        // Width/3.5 minus half the time width.
				        c.drawText(ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.9f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
				    	
				    	if(clockDayType.equals("0")){
				    	c.drawText(dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/1.9f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
				    	}else if(clockDayType.equals("1")){
				    	c.drawText(dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.9f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
				    	}
				    	// Date, short month and year share one baseline, spaced by fixed pixel
				    	// gaps (-30, +20 and +80 from the same base x) that do not scale with
				    	// density.
				    	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/4.5f+35 + (singleCharacterSize / 1.5f), textdatePaint);
				    	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/4.5f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
				    	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+80 + (dayTextSize),Height/4.5f+35 + (singleCharacterSize / 1.5f), textyearPaint);
				       }else if(clockPosition.equals("1")){                                    	  ///Middle//
				    	   c.drawBitmap(BackTransTime, 0,(Height/1.55f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
				    		
			        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


			        		 for (int j = 0; j < lines.length; ++j) { 
					        c.drawText(lines[j], (Width/2.0f - textFontSize/2 - 30) , Height/1.95f+(txtSize + lineSpace) *j,  texttimePaint );}
					        
					        c.drawText(ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.36f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
					    	
					    	if(clockDayType.equals("0")){
					    	c.drawText(dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/1.36f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
					    	}else if(clockDayType.equals("1")){
					    	c.drawText(dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.36f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
					    	}
					    	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/2.3f+35 + (singleCharacterSize / 1.5f), textdatePaint);
					    	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/2.3f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
					    	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+80 + (dayTextSize),Height/2.3f+35 + (singleCharacterSize / 1.5f), textyearPaint);
					    	
		        		 }else if(clockPosition.equals("2")){                                  //Bottom//
					    	   c.drawBitmap(BackTransTime, 0,(Height/1.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
					    		
				        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


				        		 for (int j = 0; j < lines.length; ++j) { 
						        c.drawText(lines[j], (Width/2.0f - textFontSize/2 - 30) , Height/1.42f+(txtSize + lineSpace) *j,  texttimePaint );}
						        
						        c.drawText(ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.08f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
						    	
						    	if(clockDayType.equals("0")){
						    	c.drawText(dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/1.08f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
						    	}else if(clockDayType.equals("1")){
						    	c.drawText(dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.08f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
						    	}
						    	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/1.6f+35 + (singleCharacterSize / 1.5f), textdatePaint);
						    	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/1.6f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
						    	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+80 + (dayTextSize),Height/1.6f+35 + (singleCharacterSize / 1.5f), textyearPaint);
					    	
						    }
				        
		        		}else if(GlobalClass.selected_device==1){
		        		 if(clockPosition.equals("0")){  											 // Top //
				         c.drawBitmap(BackTransTime, 0,(Height/3.0f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
		        		
		        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


		        		 for (int j = 0; j < lines.length; ++j) { 
				        c.drawText(lines[j], (Width/2 - textFontSize/2 - 30) , Height/3.5f+(txtSize + lineSpace) *j,  texttimePaint );}
				        
				        c.drawText(ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/2.4f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
				    	
				    	if(clockDayType.equals("0")){
				    	c.drawText(dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/2.4f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
				    	}else if(clockDayType.equals("1")){
				    	c.drawText(dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/2.4f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
				    	}
				    	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/4.4f+35 + (singleCharacterSize / 1.5f), textdatePaint);
				    	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/4.4f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
				    	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+80 + (dayTextSize),Height/4.4f+35 + (singleCharacterSize / 1.5f), textyearPaint);
				       }else if(clockPosition.equals("1")){                                    	  ///Middle//
				    	   c.drawBitmap(BackTransTime, 0,(Height/1.8f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
				    		
			        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


			        		 for (int j = 0; j < lines.length; ++j) { 
					        c.drawText(lines[j], (Width/2 - textFontSize/2 - 30) , Height/1.95f+(txtSize + lineSpace) *j,  texttimePaint );}
					        
					        c.drawText(ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.55f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
					    	
					    	if(clockDayType.equals("0")){
					    	c.drawText(dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/1.55f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
					    	}else if(clockDayType.equals("1")){
					    	c.drawText(dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.55f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
					    	}
					    	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/2.2f+35 + (singleCharacterSize / 1.5f), textdatePaint);
					    	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/2.2f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
					    	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+80 + (dayTextSize),Height/2.2f+35 + (singleCharacterSize / 1.5f), textyearPaint);
					    	
		        		 }else if(clockPosition.equals("2")){                                  //Bottom//
					    	   c.drawBitmap(BackTransTime, 0,(Height/1.23f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
					    		
				        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


				        		 for (int j = 0; j < lines.length; ++j) { 
						        c.drawText(lines[j], (Width/2 - textFontSize/2 - 30) , Height/1.3f+(txtSize + lineSpace) *j,  texttimePaint );}
						        
						        c.drawText(ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.1f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
						    	
						    	if(clockDayType.equals("0")){
						    	c.drawText(dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/1.1f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
						    	}else if(clockDayType.equals("1")){
						    	c.drawText(dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.1f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
						    	}
						    	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/1.4f+35 + (singleCharacterSize / 1.5f), textdatePaint);
						    	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/1.4f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
						    	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+80 + (dayTextSize),Height/1.4f+35 + (singleCharacterSize / 1.5f), textyearPaint);
					    	
						    }
		        		}else if(GlobalClass.selected_device==2){
		        			 if(clockPosition.equals("0")){  											 // Top //
					         c.drawBitmap(BackTransTime, 0,(Height/4.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
			        		
			        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


			        		 for (int j = 0; j < lines.length; ++j) { 
					        c.drawText(lines[j], (Width/2.0f - textFontSize/2 - 30) , Height/3.5f+(txtSize + lineSpace) *j,  texttimePaint );}
					        
					        c.drawText(ampm,(Width/2.7f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/3.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
					    	
					    	if(clockDayType.equals("0")){
					    	c.drawText(dayOfTheWeek_short,(Width/2 -textFontSize/2) - 40 + (dayTextSize),(Height/3.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
					    	}else if(clockDayType.equals("1")){
					    	c.drawText(dayOfTheWeek_Full,(Width/2 - textFontSize/2) - 40 + (dayTextSize),(Height/3.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
					    	}
					    	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/3.63f+35 + (singleCharacterSize / 1.5f), textdatePaint);
					    	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+50 + (dayTextSize),Height/3.63f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
					    	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+160 + (dayTextSize),Height/3.63f+35 + (singleCharacterSize / 1.5f), textyearPaint);
					       }else if(clockPosition.equals("1")){                                    	  ///Middle//
					    	   c.drawBitmap(BackTransTime, 0,(Height/2.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
					    		
				        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


				        		 for (int j = 0; j < lines.length; ++j) { 
						        c.drawText(lines[j], (Width/2 - textFontSize/2 - 30) , Height/2.0f+(txtSize + lineSpace) *j,  texttimePaint );}
						        
						        c.drawText(ampm,(Width/2.7f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.9f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
						    	
						    	if(clockDayType.equals("0")){
						    	c.drawText(dayOfTheWeek_short,(Width/2.2f -textFontSize/2) - 40 + (dayTextSize),(Height/1.9f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
						    	}else if(clockDayType.equals("1")){
						    	c.drawText(dayOfTheWeek_Full,(Width/2.2f - textFontSize/2) - 40 + (dayTextSize),(Height/1.9f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
						    	}
						    	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/2.03f+35 + (singleCharacterSize / 1.5f), textdatePaint);
						    	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+50 + (dayTextSize),Height/2.03f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
						    	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+160 + (dayTextSize),Height/2.03f+35 + (singleCharacterSize / 1.5f), textyearPaint);
						    	
			        		 }else if(clockPosition.equals("2")){                                  //Bottom//
						    	   c.drawBitmap(BackTransTime, 0,(Height/1.45f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
						    		
					        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


					        		 for (int j = 0; j < lines.length; ++j) { 
							        c.drawText(lines[j], (Width/2 - textFontSize/2 - 30) , Height/1.3f+(txtSize + lineSpace) *j,  texttimePaint );}
							        
							        c.drawText(ampm,(Width/2.7f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.25f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
							    	
							    	if(clockDayType.equals("0")){
							    	c.drawText(dayOfTheWeek_short,(Width/2 -textFontSize/2) - 40 + (dayTextSize),(Height/1.25f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
							    	}else if(clockDayType.equals("1")){
							    	c.drawText(dayOfTheWeek_Full,(Width/2 - textFontSize/2) - 40 + (dayTextSize),(Height/1.25f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
							    	}
							    	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textdatePaint);
							    	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+50 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
							    	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+160 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textyearPaint);
						    	
							    }
		        			
		        		}else if(GlobalClass.selected_device==3){
		        			imageScale_width = 1.5f;
		        			imageScale_height = 1.5f;
		        			if(clockPosition.equals("0")){  											 // Top //
					        c.drawBitmap(BackTransTime, 0,(Height/4.1f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
					        Log.e("Else Part:-","Else Part Comes....");
				
			        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


			        		 for (int j = 0; j < lines.length; ++j) { 
					        c.drawText(lines[j], (Width/3.0f - textFontSize/4 - 30) , Height/3.43f+(txtSize + lineSpace) *j,  texttimePaint );}
					        
					        c.drawText(ampm,(Width/2.8f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/3.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
					    	
					    	if(clockDayType.equals("0")){
					    	c.drawText(dayOfTheWeek_short,(Width/2.5f -textFontSize/2) - 40 + (dayTextSize),(Height/3.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
					    	}else if(clockDayType.equals("1")){
					    	c.drawText(dayOfTheWeek_Full,(Width/2.5f - textFontSize/2) - 40 + (dayTextSize),(Height/3.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
					    	}
					    	c.drawText(String.valueOf(date),(Width/2.8f - textFontSize/2) - 30 + (dayTextSize),Height/3.63f+35 + (singleCharacterSize / 1.5f), textdatePaint);
					    	c.drawText(month_short_name,(Width/2.6f -textFontSize/2)+50 + (dayTextSize),Height/3.63f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
					    	c.drawText(String.valueOf(year),(Width/2.4f -textFontSize/2)+160 + (dayTextSize),Height/3.63f+35 + (singleCharacterSize / 1.5f), textyearPaint);
					       }else if(clockPosition.equals("1")){                                    	  ///Middle//
					    	   c.drawBitmap(BackTransTime, 0,(Height/2.15f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
					    		
				        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


				        		 for (int j = 0; j < lines.length; ++j) { 
						        c.drawText(lines[j], (Width/2.4f - textFontSize/2 - 30) , Height/1.95f+(txtSize + lineSpace) *j,  texttimePaint );}
						        
						        c.drawText(ampm,(Width/2.8f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.9f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
						    	
						    	if(clockDayType.equals("0")){
						    	c.drawText(dayOfTheWeek_short,(Width/2.6f -textFontSize/2) - 40 + (dayTextSize),(Height/1.9f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
						    	}else if(clockDayType.equals("1")){
						    	c.drawText(dayOfTheWeek_Full,(Width/2.6f - textFontSize/2) - 40 + (dayTextSize),(Height/1.9f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
						    	}
						    	c.drawText(String.valueOf(date),(Width/2.8f - textFontSize/2) - 30 + (dayTextSize),Height/2.03f+35 + (singleCharacterSize / 1.5f), textdatePaint);
						    	c.drawText(month_short_name,(Width/2.6f -textFontSize/2)+50 + (dayTextSize),Height/2.03f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
						    	c.drawText(String.valueOf(year),(Width/2.4f -textFontSize/2)+160 + (dayTextSize),Height/2.03f+35 + (singleCharacterSize / 1.5f), textyearPaint);
						    	
			        		 }else if(clockPosition.equals("2")){                                  //Bottom//
						    	   c.drawBitmap(BackTransTime, 0,(Height/1.38f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
						    		
					        		 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE  || texttimePaint.getStyle() == Style.STROKE) { txtSize += texttimePaint.getStrokeWidth();}			


					        		 for (int j = 0; j < lines.length; ++j) { 
							        c.drawText(lines[j], (Width/2.4f - textFontSize/2 - 30) , Height/1.3f+(txtSize + lineSpace) *j,  texttimePaint );}
							        
							        c.drawText(ampm,(Width/2.8f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.28f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);
							    	
							    	if(clockDayType.equals("0")){
							    	c.drawText(dayOfTheWeek_short,(Width/2.6f -textFontSize/2) - 40 + (dayTextSize),(Height/1.28f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);  
							    	}else if(clockDayType.equals("1")){
							    	c.drawText(dayOfTheWeek_Full,(Width/2.6f - textFontSize/2) - 40 + (dayTextSize),(Height/1.28f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
							    	}
							    	c.drawText(String.valueOf(date),(Width/2.8f - textFontSize/2) - 30 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textdatePaint);
							    	c.drawText(month_short_name,(Width/2.6f -textFontSize/2)+50 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
							    	c.drawText(String.valueOf(year),(Width/2.4f -textFontSize/2)+160 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textyearPaint);
						    	
							    }
		        			
		        		}
		        		// Restores the canvas state saved before the background was drawn.
		        		c.restore();
	}
			
			/**
			 * Draws the two-clock view. IndiaClock() fills the local fields and OtherClock() the
			 * Other_ fields, then the same paint setup as the single clock runs. Two stacked
			 * blocks follow: the local clock above and the countryName zone below, with country
			 * labels in buckets 0 to 2. Positions depend only on GlobalClass.selected_device;
			 * clockPosition is not consulted here.
			 */
			private void OtherCountryClock(Canvas c)
			{
				// Both helpers compute txtSize and Other_txtSize from texttimePaint before it is
				// resized below. Unlike the single-clock path, the line heights therefore use the
				// text size left from the previous frame, or from onSurfaceChanged on the first
				// one.
				IndiaClock();
				OtherClock();
				c.save();
			    c.drawBitmap(Background, 0,0, bitmapPaint); 

				localPaint = texttimePaint;
				localPaint.setAntiAlias(true);
				localPaint.setStrokeCap(Cap.ROUND);
				localPaint.setStyle(Style.STROKE);
				res = getResources();
				if(dayFontType.equals("0")){
					typeFace=Typeface.createFromAsset(getAssets(),"fonts/ALGER.TTF");

				}else if(dayFontType.equals("1")){
					typeFace=Typeface.createFromAsset(getAssets(),"fonts/BELL.TTF");

				}else if(dayFontType.equals("2")){
					typeFace=Typeface.createFromAsset(getAssets(),"fonts/bookietastic.ttf");
					
				}else if(dayFontType.equals("3")){
					typeFace=Typeface.createFromAsset(getAssets(),"fonts/dsdigi3.ttf");
		
				}else if(dayFontType.equals("4")){
					typeFace=Typeface.createFromAsset(getAssets(),"fonts/MTCORSVA.TTF");
				
				}else if(dayFontType.equals("5")){
					typeFace=Typeface.createFromAsset(getAssets(),"fonts/PRISTINA.TTF");
				
				}else if(dayFontType.equals("6")){
					typeFace=Typeface.createFromAsset(getAssets(),"fonts/TEMPSITC.TTF");
				}
				
				
				
				texttimePaint.setTypeface(typeFace);
				texttimePaint.setFakeBoldText(false); // false
				texttimePaint.setColor(selectedColor_timeText);
				texttimePaint.setStrokeWidth(strokeWidth);
				texttimePaint.setTextSize(GlobalClass.scaled_textSize);

				ampmlocalPaint=textampmPaint;
				ampmlocalPaint.setAntiAlias(true);
				ampmlocalPaint.setStrokeCap(Cap.ROUND);
				ampmlocalPaint.setStyle(Style.STROKE);
				res = getResources();
				textampmPaint.setTypeface(typeFace);
				textampmPaint.setFakeBoldText(false); // false
				textampmPaint.setColor(selectedcolor_ampmText);
				textampmPaint.setStrokeWidth(strokeWidth);
				textampmPaint.setTextSize(GlobalClass.scaled_textSize_small);
			
				monthlocalPaint=textmonthPaint;
				monthlocalPaint.setAntiAlias(true);
				monthlocalPaint.setStrokeCap(Cap.ROUND);
				monthlocalPaint.setStyle(Style.STROKE);
				res = getResources();
				textmonthPaint.setTypeface(typeFace);
				textmonthPaint.setFakeBoldText(false); // false
				textmonthPaint.setColor(selectedcolor_monthText);
				textmonthPaint.setStrokeWidth(strokeWidth);
				textmonthPaint.setTextSize(GlobalClass.scaled_textSize_small);
				
				yearlocalPaint=textyearPaint;
				yearlocalPaint.setAntiAlias(true);
				yearlocalPaint.setStrokeCap(Cap.ROUND);
				yearlocalPaint.setStyle(Style.STROKE);
				res = getResources();
				textyearPaint.setTypeface(typeFace);
				textyearPaint.setFakeBoldText(false);
				textyearPaint.setColor(selectedcolor_yearText);
				textyearPaint.setStrokeWidth(strokeWidth); 
				textyearPaint.setTextSize(GlobalClass.scaled_textSize_small);
								
				daylocalPaint=textdayPaint;
				daylocalPaint.setAntiAlias(true);
				daylocalPaint.setStrokeCap(Cap.ROUND);
				daylocalPaint.setStyle(Style.STROKE);
				res = getResources();
				textdayPaint.setTypeface(typeFace);
				textdayPaint.setFakeBoldText(false); // false
				textdayPaint.setColor(selectedcolor_dayText);
				textdayPaint.setStrokeWidth(strokeWidth);
				textdayPaint.setTextSize(GlobalClass.scaled_textSize_small);
				
				datelocalPaint=textdatePaint;
				datelocalPaint.setAntiAlias(true);
				datelocalPaint.setStrokeCap(Cap.ROUND);
				datelocalPaint.setStyle(Style.STROKE);
				res = getResources();
				textdatePaint.setTypeface(typeFace);
				textdatePaint.setFakeBoldText(false); // false
				textdatePaint.setColor(selectedcolor_dateText);
				textdatePaint.setStrokeWidth(strokeWidth);
				textdatePaint.setTextSize(GlobalClass.scaled_textSize_small);
				
				countrylocalPaint=textcountryPaint;
				countrylocalPaint.setAntiAlias(true);
				countrylocalPaint.setStrokeCap(Cap.ROUND);
				countrylocalPaint.setStyle(Style.STROKE);
				res = getResources();
				textcountryPaint.setTypeface(typeFace);
				textcountryPaint.setFakeBoldText(false); // false
				textcountryPaint.setColor(selectedcolor_dateText);
				textcountryPaint.setStrokeWidth(strokeWidth);
				textcountryPaint.setTextSize(GlobalClass.scaled_textSize_small);
					
				// Bucket 0 labels the upper clock with currentCountryName and the lower with
				// otherCountryName. Buckets 1 and 2 use the literal "India" for the upper label,
				// and bucket 3 draws no labels.
				if(GlobalClass.selected_device==0){
					
				 c.drawBitmap(BackTransTime, 0,(Height/2.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
				 
				 c.drawText(String.valueOf(currentCountryName), (Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.97f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textcountryPaint);
					
				if (texttimePaint.getStyle() == Style.FILL_AND_STROKE || texttimePaint.getStyle() == Style.STROKE) {
			        txtSize += texttimePaint.getStrokeWidth();
			    }

				for (int j = 0; j < lines.length; ++j) {
			     	c.drawText(lines[j], (Width/2.0f - textFontSize/2 - 30) , Height/3.0f+(txtSize + lineSpace) *j,  texttimePaint );
			    }
				c.drawText(ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.75f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);

			    if(clockDayType.equals("0")){
			    	c.drawText(dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/1.75f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);
			    }else if(clockDayType.equals("1")){
				c.drawText(dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.75f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
				}
			   	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/4.02f+35 + (singleCharacterSize / 1.5f), textdatePaint);
			   	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/4.02f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
			   	c.drawText(String.valueOf(year),(Width/2.3f -textFontSize/2)+80 + (dayTextSize),Height/4.02f+35 + (singleCharacterSize / 1.5f), textyearPaint);
			    
			   
				 // Lower block: the same elements, fed from the Other_ fields. Its am/pm and
				 // weekday baseline uses Height/1.0, i.e. Height - dayTextSize - 110 +
				 // singleCharacterSize/1.5, close to the bottom edge.
				 c.drawBitmap(BackTransTime, 0,(Height/1.15f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
				 
				 c.drawText(String.valueOf(otherCountryName), (Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.07f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textcountryPaint);
					
				if (texttimePaint.getStyle() == Style.FILL_AND_STROKE || texttimePaint.getStyle() == Style.STROKE) {
			        Other_txtSize += texttimePaint.getStrokeWidth();
			    }

				for (int j = 0; j < Other_lines.length; ++j) {
			     	c.drawText(Other_lines[j], (Width/2.0f - textFontSize/2 - 30) , Height/1.33f+(Other_txtSize + Other_lineSpace) *j,  texttimePaint );
			    }
				c.drawText(Other_ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.0f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);

			    if(clockDayType.equals("0")){
			    	c.drawText(Other_dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/1.0f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);
			    }else if(clockDayType.equals("1")){
				c.drawText(Other_dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.0f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
				}
			   	c.drawText(String.valueOf(Other_date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/1.5f+35 + (singleCharacterSize / 1.5f), textdatePaint);
			   	c.drawText(Other_month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/1.5f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
			   	c.drawText(String.valueOf(Other_year),(Width/2.3f -textFontSize/2)+80 + (dayTextSize),Height/1.5f+35 + (singleCharacterSize / 1.5f), textyearPaint);
			    
				}else if (GlobalClass.selected_device==1){
					

					Log.e("Medium Part:-","Medium Part Comes....");
					 c.drawBitmap(BackTransTime, 0,(Height/3.0f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
					 
					 c.drawText(String.valueOf("India"), (Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/2.6f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textcountryPaint);
						
					if (texttimePaint.getStyle() == Style.FILL_AND_STROKE || texttimePaint.getStyle() == Style.STROKE) {
				        txtSize += texttimePaint.getStrokeWidth();
				    }

					for (int j = 0; j < lines.length; ++j) {
				     	c.drawText(lines[j], (Width/2 - textFontSize/2 - 30) , Height/3.2f+(txtSize + lineSpace) *j,  texttimePaint );
				    }
					c.drawText(ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/2.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);

				    if(clockDayType.equals("0")){
				    	c.drawText(dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/2.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);
				    }else if(clockDayType.equals("1")){
					c.drawText(dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/2.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
					}
				   	c.drawText(String.valueOf(date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/3.9f+35 + (singleCharacterSize / 1.5f), textdatePaint);
				   	c.drawText(month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/3.9f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
				   	c.drawText(String.valueOf(year),(Width/2.2f -textFontSize/2)+80 + (dayTextSize),Height/3.9f+35 + (singleCharacterSize / 1.5f), textyearPaint);
				    
				   
					 c.drawBitmap(BackTransTime, 0,(Height/1.23f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
					 
					 c.drawText(String.valueOf(otherCountryName), (Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.5f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textcountryPaint);
						
					if (texttimePaint.getStyle() == Style.FILL_AND_STROKE || texttimePaint.getStyle() == Style.STROKE) {
				        Other_txtSize += texttimePaint.getStrokeWidth();
				    }

					for (int j = 0; j < Other_lines.length; ++j) {
				     	c.drawText(Other_lines[j], (Width/2 - textFontSize/2 - 30) , Height/1.3f+(Other_txtSize + Other_lineSpace) *j,  texttimePaint );
				    }
					c.drawText(Other_ampm,(Width/3.5f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.1f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);

				    if(clockDayType.equals("0")){
				    	c.drawText(Other_dayOfTheWeek_short,(Width/2.0f -textFontSize/2) - 40 + (dayTextSize),(Height/1.1f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);
				    }else if(clockDayType.equals("1")){
					c.drawText(Other_dayOfTheWeek_Full,(Width/2.0f - textFontSize/2) - 40 + (dayTextSize),(Height/1.1f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
					}
				   	c.drawText(String.valueOf(Other_date),(Width/2.2f - textFontSize/2) - 30 + (dayTextSize),Height/1.4f+35 + (singleCharacterSize / 1.5f), textdatePaint);
				   	c.drawText(Other_month_short_name,(Width/2.2f -textFontSize/2)+20 + (dayTextSize),Height/1.4f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
				   	c.drawText(String.valueOf(Other_year),(Width/2.2f -textFontSize/2)+80 + (dayTextSize),Height/1.4f+35 + (singleCharacterSize / 1.5f), textyearPaint);
				    
					}else if(GlobalClass.selected_device==2){
						 c.drawBitmap(BackTransTime, 0,(Height/4.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
						 
						 c.drawText(String.valueOf("India"), (Width/2.3f - textFontSize/2) - 40 + (dayTextSize),(Height/3.4f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textcountryPaint);
							
						if (texttimePaint.getStyle() == Style.FILL_AND_STROKE || texttimePaint.getStyle() == Style.STROKE) {
					        txtSize += texttimePaint.getStrokeWidth();
					    }

						for (int j = 0; j < lines.length; ++j) {
					     	c.drawText(lines[j], (Width/2.2f - textFontSize/2 - 30) , Height/3.2f+(txtSize + lineSpace) *j,  texttimePaint );
					    }
						c.drawText(ampm,(Width/2.9f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/2.7f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);

					    if(clockDayType.equals("0")){
					    	c.drawText(dayOfTheWeek_short,(Width/2.3f -textFontSize/2) - 40 + (dayTextSize),(Height/2.7f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);
					    }else if(clockDayType.equals("1")){
						c.drawText(dayOfTheWeek_Full,(Width/2.3f - textFontSize/2) - 40 + (dayTextSize),(Height/2.7f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
						}
					   	c.drawText(String.valueOf(date),(Width/2.4f - textFontSize/2) - 30 + (dayTextSize),Height/3.4f+35 + (singleCharacterSize / 1.5f), textdatePaint);
					   	c.drawText(month_short_name,(Width/2.3f -textFontSize/2)+50 + (dayTextSize),Height/3.4f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
					   	c.drawText(String.valueOf(year),(Width/2.3f -textFontSize/2)+160 + (dayTextSize),Height/3.4f+35 + (singleCharacterSize / 1.5f), textyearPaint);
					    
					   
						 c.drawBitmap(BackTransTime, 0,(Height/1.45f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
						 
						 c.drawText(String.valueOf(otherCountryName), (Width/2.3f - textFontSize/2) - 40 + (dayTextSize),(Height/1.33f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textcountryPaint);
							
						if (texttimePaint.getStyle() == Style.FILL_AND_STROKE || texttimePaint.getStyle() == Style.STROKE) {
					        Other_txtSize += texttimePaint.getStrokeWidth();
					    }

						for (int j = 0; j < Other_lines.length; ++j) {
					     	c.drawText(Other_lines[j], (Width/2.2f - textFontSize/2 - 30) , Height/1.3f+(Other_txtSize + lineSpace) *j,  texttimePaint );
					    }
						c.drawText(Other_ampm,(Width/2.9f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);

					    if(clockDayType.equals("0")){
					    	c.drawText(Other_dayOfTheWeek_short,(Width/2.3f -textFontSize/2) - 40 + (dayTextSize),(Height/1.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);
					    }else if(clockDayType.equals("1")){
						c.drawText(Other_dayOfTheWeek_Full,(Width/2.3f - textFontSize/2) - 40 + (dayTextSize),(Height/1.2f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
						}
					   	c.drawText(String.valueOf(Other_date),(Width/2.4f - textFontSize/2) - 30 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textdatePaint);
					   	c.drawText(Other_month_short_name,(Width/2.3f -textFontSize/2)+50 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
					   	c.drawText(String.valueOf(Other_year),(Width/2.3f -textFontSize/2)+160 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textyearPaint);
					    
						
						
					}else if(GlobalClass.selected_device==3){

	        			 c.drawBitmap(BackTransTime, 0,(Height/4.1f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);
	        			 Log.e("Else Part:-","Else Part Comes....");
	        			 
	        			 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE || texttimePaint.getStyle() == Style.STROKE) {
	        				 txtSize += texttimePaint.getStrokeWidth();
	        			 }

	        			 for (int j = 0; j < lines.length; ++j) {
	        				 c.drawText(lines[j], (Width/3.0f - textFontSize/4 - 30) , Height/3.43f+(txtSize + lineSpace) *j,  texttimePaint );
	        			 }
	        			 c.drawText(ampm,(Width/2.8f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/3.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);

	        			 if(clockDayType.equals("0")){
	        				 c.drawText(dayOfTheWeek_short,(Width/2.5f -textFontSize/2) - 40 + (dayTextSize),(Height/3.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);
	        			 }else if(clockDayType.equals("1")){
	        				 c.drawText(dayOfTheWeek_Full,(Width/2.5f - textFontSize/2) - 40 + (dayTextSize),(Height/3.3f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
	        			 }
	        			 c.drawText(String.valueOf(date),(Width/2.8f - textFontSize/2) - 30 + (dayTextSize),Height/3.63f+35 + (singleCharacterSize / 1.5f), textdatePaint);
	        			 c.drawText(month_short_name,(Width/2.6f -textFontSize/2)+50 + (dayTextSize),Height/3.63f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
	        			 c.drawText(String.valueOf(year),(Width/2.4f -textFontSize/2)+160 + (dayTextSize),Height/3.63f+35 + (singleCharacterSize / 1.5f), textyearPaint);

	        			 c.drawBitmap(BackTransTime, 0,(Height/1.38f - dayTextSize - 110) + (singleCharacterSize / 1.5f), bitmapPaint);

	        			 if (texttimePaint.getStyle() == Style.FILL_AND_STROKE || texttimePaint.getStyle() == Style.STROKE) {
	        				 Other_txtSize += texttimePaint.getStrokeWidth();
	        			 }

	        			 for (int j = 0; j < Other_lines.length; ++j) {
	        				 c.drawText(Other_lines[j], (Width/2.4f - textFontSize/2 - 30) , Height/1.3f+(Other_txtSize + Other_lineSpace) *j,  texttimePaint );
	        			 }
	        			 c.drawText(Other_ampm,(Width/2.8f -textFontSize/2 + singleCharacterSize * 5)+(singleCharacterSize * 0.99f),(Height/1.28f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textampmPaint);

	        			 if(clockDayType.equals("0")){
	        				 c.drawText(Other_dayOfTheWeek_short,(Width/2.6f -textFontSize/2) - 40 + (dayTextSize),(Height/1.28f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint);
	        			 }else if(clockDayType.equals("1")){
	        				 c.drawText(Other_dayOfTheWeek_Full,(Width/2.6f - textFontSize/2) - 40 + (dayTextSize),(Height/1.28f - dayTextSize - 110) + (singleCharacterSize / 1.5f), textdayPaint); 
	        			 }
	        			 c.drawText(String.valueOf(Other_date),(Width/2.8f - textFontSize/2) - 30 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textdatePaint);
	        			 c.drawText(Other_month_short_name,(Width/2.6f -textFontSize/2)+50 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textmonthPaint);
	        			 c.drawText(String.valueOf(Other_year),(Width/2.4f -textFontSize/2)+160 + (dayTextSize),Height/1.33f+35 + (singleCharacterSize / 1.5f), textyearPaint);

	        		 
					 
					}
				    				
				// Restores the canvas state saved before the background was drawn.
				c.restore();
			}

			/**
			 * These fields mirror the local time fields for the zone named by countryName; only
			 * OtherClock writes them and only OtherCountryClock reads them.
			 */
			int Other_second;
			int Other_minute;
			int Other_hour;
			int Other_hourofDay;
			String Other_str1;
			String Other_str2;
			String Other_str3;
			int Other_m;
			int Other_n;
			String Other_timeString;
			String[] Other_lines;
			float Other_txtSize;
			float Other_lineSpace;
			String Other_month_short_name;
			int Other_date;
			int Other_year;
			SimpleDateFormat Other_month_short_date;
			String Other_dayOfTheWeek_short;
			String Other_dayOfTheWeek_Full;
		    Date Other_dfull;
			SimpleDateFormat Other_sdfull;
			Calendar Other_calender;
			SimpleDateFormat Other_month_date;
			String Other_month_name;
			SimpleDateFormat Other_sdf;
            Date Other_d;
			int Other_month;
			String Other_ampm;
			float Other_strokeWidth=0.0F;
			float Other_f1;
			float Other_f2;
			float Other_f3;
			Paint Other_localPaint;
			Paint Other_ampmlocalPaint;
			Paint Other_monthlocalPaint;
			Paint Other_yearlocalPaint;
			Paint Other_daylocalPaint;
			Paint Other_datelocalPaint;

	        /**
	         * Fills the Other_ fields from a Calendar switched to countryName's zone, and gives
	         * the formatters the same zone so month and weekday names follow that zone's date.
	         * When it is 23:30 in a default zone of UTC and the chosen zone is two hours ahead,
	         * the second clock shows 1:30 am with the next day's date and weekday.
	         */
	        private void OtherClock(){
			
			Calendar Other_countryCalendar = Calendar.getInstance();
			// TimeZone.getTimeZone falls back to GMT when the ID is not recognised, so an unknown
			// name shows GMT time rather than failing.
			TimeZone timeZone1 = TimeZone.getTimeZone(countryName);
			Other_countryCalendar.setTimeZone(timeZone1);

			Other_second = Other_countryCalendar.get(Calendar.SECOND);
			Other_minute = Other_countryCalendar.get(Calendar.MINUTE);
			Other_hour = Other_countryCalendar.get(Calendar.HOUR);
			if( Other_hour==0){
				Other_hour=12;
			}
			Other_hourofDay = Other_countryCalendar.get(Calendar.HOUR_OF_DAY);

			if (Other_hourofDay > 12) {
				Other_ampm="pm";} 
			if (Other_hourofDay == 12) {
				Other_ampm="pm";
			} 
			if (Other_hourofDay < 12) {
					Other_ampm="am";}

			Other_calender = Calendar.getInstance();
			TimeZone timeZone2 = TimeZone.getTimeZone(countryName);
			Other_calender.setTimeZone(timeZone2);

			Other_month_date = new SimpleDateFormat("MMMMMMMMM");
			Other_month_date.setTimeZone(timeZone2);
			Other_month_name = Other_month_date.format(Other_calender.getTime());

			Other_date = Other_countryCalendar.get(Calendar.DATE);
			Other_month = Other_countryCalendar.get(Calendar.MONTH);
			Other_year = Other_countryCalendar.get(Calendar.YEAR);
			Other_month_short_date = new SimpleDateFormat("MMM");
			Other_month_short_date.setTimeZone(timeZone2);
			Other_month_short_name = Other_month_short_date.format(Other_calender.getTime());

			Other_sdf = new SimpleDateFormat("EEE"); 
			Other_sdf.setTimeZone(timeZone1);
		    Other_d = new Date();
		    Other_dayOfTheWeek_short = Other_sdf.format(Other_d);

		    Other_sdfull = new SimpleDateFormat("EEEE");
		    Other_sdfull.setTimeZone(timeZone1);
			Other_dfull = new Date();
		    Other_dayOfTheWeek_Full = Other_sdfull.format(Other_dfull);

		    Other_m = Other_countryCalendar.get(Calendar.MINUTE) + 1;
			Other_n = Other_countryCalendar.get(Calendar.YEAR);

			Other_str1 = "";
			Other_str2 = "";
			Other_str3 = "";

			if (Other_hour < 10 )
				Other_str1 = "0";
			if (Other_minute  < 10 )
				Other_str2 = "0";
			if (Other_second < 10 )
				Other_str3 = "0";

			Other_timeString = String.valueOf(Other_hour)  +":"+ Other_str2 + String.valueOf(Other_minute) + ":" + Other_str3 + String.valueOf(Other_second);

			// Same one-line split and font metrics as the local clock. Other_txtSize is reset each
			// frame, so the stroke additions in OtherCountryClock never build up.
			Other_lines = Other_timeString.split("\n");
			Other_txtSize = -texttimePaint.ascent() + texttimePaint.descent();
			Other_lineSpace = Other_txtSize * 0.2f;       

			options = new Options();
			options.inPurgeable = true;
			options.inDither = false;
			options.inInputShareable = true;
			options.inTempStorage = new byte[10 * 1024];
			
			}
			
		   /**
		    * Local-time counterpart of OtherClock, used by the dual view; the numbers come from a
		    * Calendar in the default zone. calender gets countryName's zone, but the formatters
		    * carry no zone and format calender.getTime(), an instant, so month names stay in the
		    * default zone.
		    */
		   private void IndiaClock(){
			
			Calendar countryCalendar = Calendar.getInstance();

			second = countryCalendar.get(Calendar.SECOND);
			minute = countryCalendar.get(Calendar.MINUTE);
			hour = countryCalendar.get(Calendar.HOUR);
			if( hour==0){
				hour=12;
			}
			hourofDay = countryCalendar.get(Calendar.HOUR_OF_DAY);

			if (hourofDay > 12) {
				ampm="pm";} 
			if (hourofDay == 12) {
				ampm="pm";
			} 
			if (hourofDay < 12) {
				ampm="am";}

			calender = Calendar.getInstance();
			TimeZone timeZone2 = TimeZone.getTimeZone(countryName);
			calender.setTimeZone(timeZone2);

			month_date = new SimpleDateFormat("MMMMMMMMM");
			month_name = month_date.format(calender.getTime());

			date = countryCalendar.get(Calendar.DATE);
			month = countryCalendar.get(Calendar.MONTH);
			year = countryCalendar.get(Calendar.YEAR);
			month_short_date = new SimpleDateFormat("MMM");
			month_short_name = month_short_date.format(calender.getTime());

			sdf = new SimpleDateFormat("EEE"); 
		    d = new Date();
		    dayOfTheWeek_short = sdf.format(d);

		    sdfull = new SimpleDateFormat("EEEE");
			dfull = new Date();
		    dayOfTheWeek_Full = sdfull.format(dfull);

		    m = countryCalendar.get(Calendar.MINUTE) + 1;
			n = countryCalendar.get(Calendar.YEAR);

			str1 = "";
			str2 = "";
			str3 = "";

			if (hour < 10 )
				str1 = "0";
			if (minute  < 10 )
				str2 = "0";
			if (second < 10 )
				str3 = "0";

			timeString = String.valueOf(hour)  +":"+ str2 + String.valueOf(minute) + ":" + str3 + String.valueOf(second);

			lines = timeString.split("\n");
			txtSize = -texttimePaint.ascent() + texttimePaint.descent();
			lineSpace = txtSize * 0.2f;       

			options = new Options();
			options.inPurgeable = true;
			options.inDither = false;
			options.inInputShareable = true;
			options.inTempStorage = new byte[10 * 1024];
		}

			/**
			 * Reads the current time in the default zone into cal and returns a minute-and-second
			 * text that it also stores in str4.
			 */
			private String getTimeFormatted() 
			{
				cal = Calendar.getInstance();
				int sec = cal.get(Calendar.SECOND);
				int min = cal.get(Calendar.MINUTE);
				int hr = cal.get(Calendar.HOUR);
				int mty = cal.get(Calendar.MONTH)+1;
				int yr = cal.get(Calendar.YEAR);

				String str1 = "";
				String str2 = "";
				String str3 = "";
				if (min >= 10 || sec < 10 )
					str1 = "0";
				if (min != 0 || mty < 10 ) 
					str3 = "0";
				if (hr < 10 )
					str2 = "0";


				str4 = String.valueOf(min)+":"+str1+String.valueOf(sec);
				String str5 = str2+String.valueOf(hr)+"."+str3+String.valueOf(mty)+"."+String.valueOf(yr)+"";
				return str4;
			}

			/**
			 * Keeps at most one runner queued: any pending one is removed first, then a new one is
			 * posted 40 ms ahead while isVisible, about 25 frames per second. Calls from
			 * visibility, surface and offset changes therefore cannot stack up parallel loops.
			 */
			protected void iteration() 
			{
				hand.removeCallbacks(runner);
				if (isVisible)
					hand.postDelayed(runner, 40);
			}

			/**
			 * Each tick schedules the next one before drawing, so the 40 ms delay counts from the
			 * start of this tick; once the engine is invisible, iteration stops posting and the
			 * loop ends.
			 */
			private Runnable runner = new Runnable() 
			{
				public void run() 
				{
					iteration();
					drawFrame();
				}
			};

			/**
			 * Releases the accelerometer and the settings listener that onCreate registered, so a
			 * closed engine no longer takes shakes or rebuilds its bitmaps on each change.
			 */
			@Override
			public void onDestroy() 
			{
				sensorManager.unregisterListener(this);
				pref.unregisterOnSharedPreferenceChangeListener(this);
				super.onDestroy();
			}

		/**
		 * Runs for every key, including the direct call from onCreate with a null key, reloads all
		 * settings and always ends by rebuilding the bitmaps. It also resets
		 * backgroundFlagPortrait to the stored index. Touch and shake change only the in-memory
		 * index, so any settings change brings back the stored background.
		 */
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key) 
		{
				clockPosition = prefs.getString("digital_clock_position", "1");
				clockDayType = prefs.getString("digital_clock_dayType", "0");
				dayFontType = prefs.getString("digital_clock_dayfont", "2");
				// Colours and later values are read through the pref field rather than the prefs
				// parameter; pref is the instance this listener was registered on.
				selectedcolor_dayText = pref.getInt("digital_color_dayText",
						0xff008cff);
				selectedColor_timeText = pref.getInt("digital_color_timeText",
						0xff008cff);
				selectedcolor_ampmText = pref.getInt("digital_color_ampmText",
						0xff008cff);
				selectedcolor_dateText = pref.getInt("digital_color_dateText",
						0xff008cff);
				selectedcolor_monthText = pref.getInt("digital_color_monthText",
						0xff008cff);
				selectedcolor_yearText = pref.getInt("digital_color_yearText",
						0xff008cff);

				backgroundFlagPortrait = pref.getString("wallpaper_backgroundPortrait","0");
				dualClockShow = pref.getBoolean("wallpaper_dualclock_on", true);
				countryName = pref.getString("wallpaper_country_name", "India");
				// The ID is trimmed and its label is the text after the last '/': "Europe/Paris"
				// gives "Paris". A name without '/', such as "India", is kept whole, because
				// lastIndexOf returns -1 and substring starts at 0.
				countryName = countryName.trim();
				otherCountryName = countryName.substring(
						countryName.lastIndexOf('/') + 1).trim();
				isTouchEnable = pref.getBoolean("wallpaper_touch", true);
				changeSoundPref(pref.getBoolean("wallpaper_sound",true));
				isShakeEnable = pref.getBoolean("wallpaper_shake",true);
				SoundValue = pref.getString("wallpaper_sound_name", "0");
				ShakeValue = pref.getString("wallpaper_shake_name", "5");
				mSounds.setScheme(SoundValue);
				updateBackgroundForIndex(backgroundFlagPortrait);
				System.gc();
		}
		/**
		 * Stores the sound switch and mirrors it into mSounds; play() calls in the touch and shake
		 * handlers are also guarded by isSoundEnable.
		 */
		private void changeSoundPref(boolean value) {
			isSoundEnable = value;
			if(isSoundEnable){
				mSounds.on();
			}else{
				mSounds.off();
			}
		}

	/**
	 * Rebuilds both bitmaps for a background index. Index "3" loads the drawable "background4"; an
	 * index with no matching drawable (getIdentifier returns 0) falls back to background1, and a
	 * non-numeric index makes Integer.parseInt throw.
	 */
	private void updateBackgroundForIndex(String bgportraitindex) {
		System.gc();
		BitmapDestroy();
	
		Options bfOptions=new BitmapFactory.Options();
		bfOptions.inDither=false;
		bfOptions.inPurgeable=true;
		bfOptions.inInputShareable=true;
		bfOptions.inTempStorage=new byte[10*1024];
		
	    String imageName = "background"+(Integer.parseInt(bgportraitindex)+1);
	    int resId = getResources().getIdentifier(imageName, "drawable", getPackageName()); 
	    
		Bitmap temp;
		if (resId == 0) {
			temp = BitmapFactory.decodeResource(getResources(),R.drawable.background1,bfOptions);
		} else {
			temp = BitmapFactory.decodeResource(getResources(),resId,bfOptions);
		}
		// Scaled to the display size taken in onCreate, not to the surface size, so that size must
		// be known before the first call.
		Background = Bitmap.createScaledBitmap(temp, screenwidth,screenheight, true);
			
		// The strip is stretched to the screen width. Its height loses 165 px in bucket 0 and 130
		// px in bucket 1 (a decoded height of 300 becomes 135 or 170); buckets 2 and 3 keep it.
		// The decoded height must exceed the cut, since createScaledBitmap rejects a height of
		// zero or less.
		BackTransTime = BitmapFactory.decodeResource(getResources(),R.drawable.backtrans,bfOptions);
		if(GlobalClass.selected_device==0){
			BackTransTime = Bitmap.createScaledBitmap(BackTransTime, screenwidth,(BackTransTime.getHeight()-165), true);
			}else if(GlobalClass.selected_device==1){
				BackTransTime = Bitmap.createScaledBitmap(BackTransTime, screenwidth,(BackTransTime.getHeight()-130), true);
			}else if(GlobalClass.selected_device==2){
				BackTransTime = Bitmap.createScaledBitmap(BackTransTime, screenwidth, BackTransTime.getHeight(), true);
			}else if(GlobalClass.selected_device==3){
				BackTransTime = Bitmap.createScaledBitmap(BackTransTime, screenwidth, BackTransTime.getHeight(), true);
			}
	}

	/**
	 * The gesture callbacks do nothing and return false; background changes come from onTouchEvent
	 * instead.
	 */
	public boolean onDown(MotionEvent e) {
		return false;
	}
	public void onShowPress(MotionEvent e) {}

	@Override
	public boolean onSingleTapUp(MotionEvent event) 
	{
		return false;
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,float distanceY) 
	{
		return false;
	}

	@Override
	public void onLongPress(MotionEvent event) 
	{
		
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
	{
		return false;
	}

	/**
	 * With touch enabled, a finger-down advances the background index 0, 1, …, 9 and then wraps to
	 * 0, and plays the sound if enabled. updateBackgroundForIndex sits outside the switch, so
	 * every touch event, including moves and lifts, rebuilds the bitmaps even when the index is
	 * unchanged.
	 */
	@Override
	public void onTouchEvent(MotionEvent event)  {
		if(isTouchEnable)
		{
			switch (event.getAction())
			{				
				case MotionEvent.ACTION_DOWN:
						  if(Integer.parseInt(backgroundFlagPortrait)<9){
							   backgroundFlagPortrait=String.valueOf(Integer.parseInt(backgroundFlagPortrait)+1);
						  }else{
							   backgroundFlagPortrait="0";
						  }	
					  if(isSoundEnable){
						  mSounds.play();}
					  
					// The base engine's onTouchEvent is reached only for ACTION_DOWN events.
					super.onTouchEvent(event);
					break;
			}
			updateBackgroundForIndex(backgroundFlagPortrait);
		}
	}

	/**
	 * Accuracy changes are ignored.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	/**
	 * Minimum gap in milliseconds between two accepted shakes; mLastShake holds the time of the
	 * last one.
	 */
	private final int SHAKE_DURATION = 500;
	private long mLastShake;
	/**
	 * Assigned in onCreate when the accelerometer is registered.
	 */
	private SensorManager sensorManager = null;

	/**
	 * A shake counts only while shaking is enabled, the wallpaper is visible, the x reading
	 * exceeds SHAKE_VELOCITY and more than 500 ms have passed. A reading of 12 at time 1000 after
	 * a shake at 400 passes (600 > 500), and one at 1300 does not. Only positive x is tested; an
	 * accepted shake cycles the index like a touch, rebuilds the bitmaps and plays the sound.
	 */
	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if(isShakeEnable)
		{
			long now = System.currentTimeMillis();
			
			if(mVisible){
			    if((event.values[0] > SHAKE_VELOCITY) && (now - mLastShake > SHAKE_DURATION)){
			    	mLastShake=now;	    	
			    	 if(Integer.parseInt(backgroundFlagPortrait)<9){
						   backgroundFlagPortrait=String.valueOf(Integer.parseInt(backgroundFlagPortrait)+1);
		            	  
					  }else{
						   backgroundFlagPortrait="0";
					  }
					  updateBackgroundForIndex(backgroundFlagPortrait);
					  if(isSoundEnable){
						  mSounds.play();}
						

				}
			}
		}			
	}
}
}

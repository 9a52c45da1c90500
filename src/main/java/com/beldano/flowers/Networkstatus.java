/*
 * Reports whether an active Wi-Fi or mobile network is connected or connecting. A single shared
 * instance holds the result in connected. isOnline checks on demand with the context it is given.
 * The inner TimerTask repeats the same check with the static context stored by getInstance. Both
 * write the same field, so the last check to run decides what connected holds.
 */
package com.beldano.flowers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class Networkstatus
{
    ConnectivityManager connectivityManager;
    Timer timer = new Timer();
    boolean connected=false;
    checkWifi wificlass = new checkWifi();
    static Context context;
    private static Networkstatus instance = new Networkstatus();
    
    /**
     * Each call replaces the static context that checkWifi later uses, so the context passed last
     * is the one it reads.
     */
    public static Networkstatus getInstance(Context c)
    {
    	context= c;
		return instance;
    }
    
    public Boolean isOnline(Context con)
    {
		try
		{
            // If this lookup throws, connected has not yet been reset, and the catch returns its
            // previous value.
            connectivityManager =  (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    
           // With no active network the answer is offline.
           connected = false;
           if(networkInfo != null) 
           {       	   
        	   // Only a Wi-Fi or mobile network sets the flag; any other network type leaves it
        	   // false.
        	   if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnectedOrConnecting())
               {
                  connected =true;
               }
        	   
        	   else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnectedOrConnecting())
               {
                  connected =true;
               }
           }
		}
		catch (Exception e) 
		{
			System.out.println("CheckConnectivity Exception: " +e.getMessage());
			Log.v("connectivity", e.toString());
		}
		return connected;
    }

	
    /**
     * run dereferences the static context, so getInstance must have been called before the task
     * executes.
     */
    public class checkWifi extends TimerTask
    {
        public void run()
        {
        	connectivityManager =  (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    
           connected = false;
           if(networkInfo !=null) 
           { 
        		   if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnectedOrConnecting())
                   {        
        	 		 connected =true;
                   }
        	 
        	   	 // This is a separate if, not an else-if, but the result is the same because one
        	   	 // network has only one type.
        	   	 if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnectedOrConnecting())
                   {                   
        		   connected =true;
        		   
                   }
           }
        }
    }
}

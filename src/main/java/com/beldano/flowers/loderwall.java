/*
 * Sets the device wallpaper from a bitmap off the UI thread while a progress dialog is shown.
 * onPreExecute shows the dialog, then doInBackground scales the icon to width by height. It
 * centres that image on a blank bitmap of the wallpaper manager's desired minimum size and sets
 * the result as the wallpaper. onPostExecute then dismisses the dialog. The string arguments and
 * the result are not used.
 */
package com.beldano.flowers;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.IOException;

public class loderwall extends AsyncTask<String, Void, String> {
    private ProgressDialog pDialog;
  Context c;
  int width,height;
  Bitmap icon;
    public loderwall(Context c, int width, int height, Bitmap icon) {

        this.c=c;
        this.width=width;
        this.height=height;
        this.icon=icon;
    }


    @Override
    protected String doInBackground(String... args) {
        // Scaled to width by height before being centred on a canvas of the wallpaper's desired
        // size.
        Bitmap wallpaper = Bitmap.createScaledBitmap(icon,
                width, height, true);

        try {
            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(c);
            // If either desired dimension is zero or less, no wallpaper is set, but the task still
            // finishes and closes the dialog.
            if (myWallpaperManager.getDesiredMinimumWidth() > 0 && myWallpaperManager.getDesiredMinimumHeight() > 0) {

                BitmapHelper bmh = new BitmapHelper();
                Bitmap background = bmh.createNewBitmap(myWallpaperManager.getDesiredMinimumWidth(),
                        myWallpaperManager.getDesiredMinimumHeight());
                background = bmh.overlayIntoCentre(background, wallpaper);
                myWallpaperManager.setBitmap(background);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result is always null and onPostExecute does not read it.
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created here, before doInBackground starts, so pDialog is already set when
        // onPostExecute dismisses it.
        pDialog = new ProgressDialog(c);
        pDialog.setMessage("Loading wallpaper setting. Please wait...");
        pDialog.setIndeterminate(false);
        // Because it cannot be cancelled, the dialog stays up until onPostExecute runs.
        pDialog.setCancelable(false);
        pDialog.show();

     }

    @Override
    protected void onPostExecute(String result) {
        // dismiss the dialog
        pDialog.dismiss();}}

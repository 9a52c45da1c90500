/*
 * Binds a list of string maps to grid cells: each map's "title" goes into the cell's TextView, and
 * its "image" value is handed to an ImageLoader together with the cell's ImageView. Cells are
 * reused through a ViewHolder kept in the view tag. getItem and getItemId both return the
 * position, so click handlers identify entries by index.
 */
package com.beldano.flowers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class GridviewAdapter extends BaseAdapter 
{
	private Activity activity;
	/**
	 * The caller's list is stored by reference, so getCount and getView always read its current
	 * contents.
	 */
	private ArrayList<HashMap<String, String>> data;
	/**
	 * Set by the constructor; getView uses the activity's inflater instead.
	 */
	private LayoutInflater inflater=null;
	public ImageLoader imageLoader; 

    
	public GridviewAdapter(Activity a, ArrayList<HashMap<String, String>> array) {
		activity = a;
		data=array;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader=new ImageLoader(activity.getApplicationContext());
	}
	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	public static class ViewHolder {
		public TextView txtViewTitle;
		public ImageView imgViewFlag;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		final LayoutInflater mInflater = activity.getLayoutInflater();
		
			// A row is inflated only when no recycled view is passed in. The holder is stored in
			// the tag so that recycled rows skip the findViewById lookups.
			if (convertView == null) 
			{
			ViewHolder holder = new ViewHolder();
			row = mInflater.inflate(R.layout.gridview_row, null);
			holder.txtViewTitle = (TextView) row.findViewById(R.id.textView1);
			holder.imgViewFlag = (ImageView) row.findViewById(R.id.imageView1);
			row.setTag(holder);
			}
			
			// bind the item on every call, also for recycled rows
			ViewHolder holderView = (ViewHolder) row.getTag();
			// get(position) requires 0 <= position < getCount(), which the grid keeps because the
			// count is data.size().
			HashMap<String, String> song = data.get(position);
				
			holderView.txtViewTitle.setText(song.get("title"));
			imageLoader.DisplayImage(song.get("image"), holderView.imgViewFlag);
			
			return row;
		}

}

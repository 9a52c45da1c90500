package com.beldano.flowers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One listitem row per map: "title" and "desc" as text and "image" through the loader. The item id
 * is the position, which the tabs use as the index into their url lists.
 */
public class LazyAdapter extends BaseAdapter
{
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	public ImageLoader imageLoader;

	public LazyAdapter(Activity a, ArrayList<HashMap<String, String>> d)
	{
		activity = a;
		data = d;
		imageLoader = new ImageLoader(activity.getApplicationContext());
	}

	public int getCount()
	{
		return data.size();
	}

	public Object getItem(int position)
	{
		return position;
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View vi = convertView;
		if (convertView == null)
			vi = activity.getLayoutInflater().inflate(R.layout.listitem, null);

		HashMap<String, String> app = data.get(position);
		((TextView) vi.findViewById(R.id.title)).setText(app.get("title"));
		((TextView) vi.findViewById(R.id.desc)).setText(app.get("desc"));
		imageLoader.DisplayImage(app.get("image"), (ImageView) vi.findViewById(R.id.image));
		return vi;
	}
}

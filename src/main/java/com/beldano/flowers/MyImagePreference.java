/*
 * A preference whose row is inflated from image_preference. Each time the row is bound, it puts
 * the public mImage resource and title into the row's image and text views, so both must be set
 * before the list binds the row.
 */
package com.beldano.flowers;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A settings link showing an image and a title, both set by DigitalSettings.
 */
public class MyImagePreference extends Preference
{
	public String title;
	public int mImage;

	public MyImagePreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setLayoutResource(R.layout.image_preference);
	}

	@Override
	protected void onBindView(View view)
	{
		super.onBindView(view);
		((ImageView) view.findViewById(R.id.recommend_image)).setImageResource(mImage);
		((TextView) view.findViewById(R.id.recommend_text)).setText(title);
	}
}

/*
 * PagerAdapter that makes one padded ImageView per drawable id, with as many pages as the array
 * has ids. instantiateItem adds the view to the container and returns the view itself as the page
 * key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.beldano.flowers;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageAdapterGallery extends PagerAdapter 
{
	Context context;
	int[] GalImgs;
	
	ImageAdapterGallery(Context context, int[] img)
	{
		this.context = context;
		this.GalImgs = img;
	}
	  /**
	   * The object is the ImageView made in instantiateItem.
	   */
	  @Override
      public void destroyItem(ViewGroup container, int position, Object object) 
	  {
          container.removeView((View) object);
      }
	  @Override
      public int getCount() 
	  {
          return GalImgs.length;
      }
	  @Override
      public Object instantiateItem(ViewGroup container, int position) 
	  {
          ImageView imageView = new ImageView(context);
          int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_medium);
          imageView.setPadding(padding, padding, padding, padding);
          // FIT_XY stretches the image to fill the padded area and does not keep its aspect ratio.
          imageView.setScaleType(ImageView.ScaleType.FIT_XY);
          imageView.setImageResource(GalImgs[position]);
          container.addView(imageView, 0);
          return imageView;
      }
      @Override
      public boolean isViewFromObject(View view, Object object) {
          return view == object;
      }

}

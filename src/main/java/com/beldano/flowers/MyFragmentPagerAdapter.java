/*
 * Supplies the three list tabs to a ViewPager. It maps pager positions to fragment classes in
 * reverse name order and passes each fragment its one-based page number as an argument.
 */
package com.beldano.flowers;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.ListFragment;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter
{
	final int PAGE_COUNT = 3;
	
	public MyFragmentPagerAdapter(FragmentManager fm)
	{
		super(fm);
	}
	
	@Override
	public Fragment getItem(int position)
	{
		ListFragment listfrag = null; 
	    Bundle data = new Bundle();
		switch (position) 
		{
			// Position 0 gets MoreAppsTab3, and position 2 gets MoreAppsTab1.
			case 0: 
				listfrag = new MoreAppsTab3();
				// Each tab stores a one-based index: position 0 stores 1, and position 2 stores 3.
				data.putInt("current_page", position+1);
				break;
			case 1: 
				listfrag = new MoreAppsTab2();
				data.putInt("current_page", position+1);
				break;
			case 2: 
				listfrag = new MoreAppsTab1();
				data.putInt("current_page", position+1);
				break;
		}
	 
		// A position outside 0 to 2 leaves listfrag null, and null is returned without arguments.
		if (listfrag != null)
			listfrag.setArguments(data);
		return listfrag;
	}
	
	@Override
	public int getCount()
	{
		// Keeps the pager's requested positions within 0 to 2, the cases handled above.
		return PAGE_COUNT;
	}
}

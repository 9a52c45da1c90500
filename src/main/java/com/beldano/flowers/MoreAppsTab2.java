/*
 * Lists the "apps" entries fetched by the splash task, showing the display maps in aListTab2
 * through LazyAdapter. A tap opens the store page for the package stored in packageNameTab2 at the
 * row id, so both lists must be filled in the same order.
 */
package com.beldano.flowers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class MoreAppsTab2 extends ListFragment {
	LazyAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		adapter = new LazyAdapter(getActivity(), GetResolvedNumber.aListTab2);
		setListAdapter(adapter);
		return super.onCreateView(inflater, container, savedInstanceState);

	}

	public void onListItemClick(ListView l, View v, int position, long id) {
		// The row id, not the position, is used as the index into the package list.
		int i = (int) id;
		Uri uri = Uri.parse("market://details?id="
				+ GetResolvedNumber.packageNameTab2.get(i));
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
		super.onListItemClick(l, v, position, id);
	}

}

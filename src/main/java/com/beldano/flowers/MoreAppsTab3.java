/*
 * Shows the list rows from GetResolvedNumber.aListTab3 and, on a tap, opens the matching app's
 * store page. Both lists are static, so this fragment only reads what other code filled in.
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

public class MoreAppsTab3 extends ListFragment 
{
	LazyAdapter adapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup cont, Bundle sis)
	{
		// The adapter is rebuilt each time the view is created, so it picks up the current
		// contents of aListTab3.
		adapter = new LazyAdapter(getActivity(), GetResolvedNumber.aListTab3); 
		setListAdapter(adapter);
		return super.onCreateView(inflater, cont, sis);
	}
	
	@Override
	public void onListItemClick(ListView list, View v, int pos, long id) 
	{	 	 
		int id_ = (int) id; 
		// The row id, not the position, picks the package name, so packageNameTab3 must hold an
		// entry at every id the adapter reports.
		Uri uri = Uri.parse("market://details?id=" + GetResolvedNumber.packageNameTab3.get(id_));
		startActivity(new Intent(Intent.ACTION_VIEW, uri));	 	 
		super.onListItemClick(list, v, pos, id); 
	}
}

package com.beldano.flowers;

import android.content.Context;

/**
 * The app's online check. It keeps the context and asks Networkstatus only when called, so an
 * activity can create it as a field before it has system services.
 */
public class ConnectionDetector
{
	private Context _context;

	public ConnectionDetector(Context context)
	{
		this._context = context;
	}

	public boolean isConnectingToInternet()
	{
		return Networkstatus.getInstance(_context).isOnline(_context);
	}
}

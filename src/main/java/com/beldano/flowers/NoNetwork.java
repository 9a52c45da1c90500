/*
 * Shows the no_network layout and has no other behaviour.
 */
package com.beldano.flowers;

import android.app.Activity;
import android.os.Bundle;

public class NoNetwork extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.no_network);
	}
}

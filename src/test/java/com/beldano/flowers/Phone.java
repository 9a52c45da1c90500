package com.beldano.flowers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import apps.example.SettingsServer;

/** The phone's part in the tests: its network, its clock and a splash run through. */
final class Phone {
	private Phone() {
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static void network(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** Runs the main looper in real time until the condition holds, for at most ten seconds. */
	static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** Starts the splash and waits for its settings task to end; the frame timer is stopped. */
	static MainActivitySp splash(boolean online) throws Exception {
		SettingsServer.start();
		network(online);
		ActivityController<MainActivitySp> splash = Robolectric.buildActivity(MainActivitySp.class).setup();
		until(() -> context().getSharedPreferences(MainActivitySp.MyPREFERENCES, 0).contains(MainActivitySp.firstTime));
		splash.get().t.cancel();
		return splash.get();
	}
}

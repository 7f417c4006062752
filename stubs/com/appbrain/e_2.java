// Stand-in for the ad SDK under its shrunk name: no network; each call logs what it was asked.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class e_2 {
	private static final Ads ADS = new Ads();

	public static void b(Context context) {
		Log.i("AppBrain", "init");
	}

	public static void a(Context context) {
		Log.i("AppBrain", "start");
	}

	public static Ads a() {
		return ADS;
	}

	public static class Ads {
		public void a(Context context) {
			Log.i("AppBrain", "interstitial");
		}

		public void b(Context context) {
			Log.i("AppBrain", "more apps");
		}
	}
}

// Stand-in for the tracking SDK under its shrunk name: logs the session's start and end.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class f {
	public static void b(Context context) {
		Log.i("Tracking", "session start");
	}

	public static void a(Context context) {
		Log.i("Tracking", "session end");
	}
}

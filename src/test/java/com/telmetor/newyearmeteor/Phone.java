/*
 * Runs the wallpaper and settings screen under Robolectric as set by system properties and prints
 * what they produced. Optional bg, amount and isTouch go into preferences before binding at
 * width×height (480×800 by default). Then offset scrolls, seconds (default 6) advances the main
 * looper, and touch presses at x,y for one more frame. The last recorded frame and the Settings
 * rows' titles are printed. With click, that row is clicked and the started intent, any chooser
 * target and the AppBrain log messages are printed.
 */
package com.telmetor.newyearmeteor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.ListAdapter;

import com.badlogic.gdx.g;
import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start, not a test: plays the phone's part. Run by name with the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	@Test
	public void run() {
		SharedPreferences.Editor preferences = WallPaperTest.preferences();
		for (String key : new String[] { "bg", "amount" })
			if (System.getProperty(key) != null)
				preferences.putString(key, System.getProperty(key));
		// Boolean.getBoolean is true only when the property equals true ignoring case, so
		// isTouch=yes stores false.
		if (System.getProperty("isTouch") != null)
			preferences.putBoolean("isTouch", Boolean.getBoolean("isTouch"));
		preferences.commit();

		WallpaperService.Engine engine = WallPaperTest.bind(Integer.getInteger("width", 480),
				Integer.getInteger("height", 800));
		if (System.getProperty("offset") != null)
			engine.onOffsetsChanged(Float.parseFloat(System.getProperty("offset")), 0, 0, 0, 0, 0);
		WallPaperTest.run(Double.parseDouble(System.getProperty("seconds", "6")));
		if (System.getProperty("touch") != null) {
			// touch is x,y in pixels, e.g. 100,200; without a comma xy[1] throws.
			String[] xy = System.getProperty("touch").split(",");
			engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
					Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
			// 20 ms covers at least one 16 ms frame with the touch down.
			WallPaperTest.run(0.02);
		}
		System.out.println("Last frame:");
		g.g.frame.forEach(line -> System.out.println("  " + line));

		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		ListAdapter rows = settings.getListView().getAdapter();
		System.out.println("Settings rows:");
		for (int i = 0; i < rows.getCount(); i++)
			System.out.println("  " + i + " " + ((android.preference.Preference) rows.getItem(i)).getTitle());
		if (System.getProperty("click") != null) {
			ShadowLog.clear();
			settings.getListView().performItemClick(null, Integer.getInteger("click"), 0);
			Intent started = shadowOf(settings).getNextStartedActivity();
			if (started != null) {
				System.out.println("Started: " + started.toUri(0));
				if (started.hasExtra(Intent.EXTRA_INTENT))
					System.out.println("  around: " + ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).toUri(0));
			}
			ShadowLog.getLogsForTag("AppBrain").forEach(log -> System.out.println("Ad SDK asked: " + log.msg));
		}
	}
}

/*
 * Settings screen for the wallpaper. onCreate fills the three static id strings that Ad, Ad2 and
 * Ad3 read and loads the preference layout. onCreate, onPause, onResume and onDestroy each set
 * MeteorScene's reload flag, so the wallpaper rebuilds with the new choices. onPreferenceTreeClick
 * handles the moreApp, rating and share keys before passing the click on.
 */
package com.telmetor.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.Window;

import com.a.a.f;
import com.appbrain.e_2;
import com.telmetor.newyearmeteor.R;
import com.telmetor.newyearmeteor.MeteorScene;

public class Settings extends PreferenceActivity {

	static public String adUri;
	static public String ad2Uri;
	static public String ad3Uri;
	SharedPreferences preferences = null;
	/**
	 * Opens the default preferences on the first call; later calls return the cached object.
	 */
	public SharedPreferences loadPreferences() {
		if (null == preferences)
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
		return preferences;
	}

	@Override
	public void onBackPressed() {

		SharedPreferences settings = getSharedPreferences("appbrain",
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		// Alternates the "Ad" flag: false stores true and just finishes, while true stores false
		// and also calls e_2.a().a(this). Starting with no value, the first press skips that call
		// and the second makes it.
		boolean showAdNext = settings.getBoolean("Ad", false);

		if (!showAdNext) {

			editor.putBoolean("Ad", true);
			editor.commit();
		} else {
			editor.putBoolean("Ad", false);
			editor.commit();
			e_2.a().a(this);
		}

		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// requestWindowFeature has to run before any content is set, so it comes ahead of
		// setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		adUri = getResources().getString(R.string.aduri);
		ad2Uri = getResources().getString(R.string.ad2uri);
		ad3Uri = getResources().getString(R.string.ad3uri);
				
		addPreferencesFromResource(R.xml.settings);

		setContentView(R.layout.preference);

		loadPreferences();

		// With the flag set, the wallpaper's next b() or d() tears the scene down and rebuilds it.
		MeteorScene.setReloadRequested(true);
 
		e_2.b(this);
		e_2.a(this);
		

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		MeteorScene.setReloadRequested(true);
	}

	@Override
	public void onPause() {
		super.onPause();

		f.a(this);

		MeteorScene.setReloadRequested(true);

	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		// A preference without a key skips all three checks but still reaches the superclass.
		if (preference.getKey() != null) {

			if (preference.getKey().equals("moreApp")) {
				e_2.a().b(this);
			}
			if (preference.getKey().equals("rating")) {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + getPackageName()));
				// If no app can open the store link, the click does nothing.
				try {
					startActivity(i);
				} catch (ActivityNotFoundException ex) {
				}
			}
			if (preference.getKey().equals("share")) {
				// The store link for this package goes in as both subject and text.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent
						.putExtra(
								Intent.EXTRA_SUBJECT,
								"https://play.google.com/store/apps/details?id="
										+ getPackageName());
				sendIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(sendIntent);
			}

		}

		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	protected void onResume() {
		super.onResume();

		f.b(this);
		MeteorScene.setReloadRequested(true);
	}
}

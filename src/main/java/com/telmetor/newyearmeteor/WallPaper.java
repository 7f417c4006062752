/*
 * Starts the wallpaper service: onCreateApplication stores the default shared preferences in a
 * static field, then passes a new MeteorScene and its configuration to initialize.
 */
package com.telmetor.newyearmeteor;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class WallPaper extends AndroidLiveWallpaperService {
	 public static SharedPreferences preferences = null;
		
	 @Override
	    public void onCreateApplication() {

	        final MeteorScene listener;
	       
	        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
	        config.useGL20 = true;
	        config.useAccelerometer = false;
	        config.useCompass = false;
	        
	        // MeteorScene.a() reads "bg", "isTouch" and "amount" from this field with no null
	        // check, so it is set before initialize.
	        preferences = PreferenceManager.getDefaultSharedPreferences(this);
	        listener = new MeteorScene();

	        initialize(listener, config);

	    }
	 	 
}

// Stand-in for libGDX's Android application configuration.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useGL20, useAccelerometer, useCompass;
}

// Stand-in for libGDX's Android wallpaper listener.
package com.badlogic.gdx.backends.android;

public interface AndroidWallpaperListener {
	void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset);

	void previewStateChange(boolean isPreview);
}

// Stand-in for libGDX's Android live wallpaper backend: it hands the engine's surface, visibility,
// offsets and touches to the listener and runs its frames on the main looper. It draws nothing.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;

public abstract class AndroidLiveWallpaperService extends WallpaperService {
	private c_2 listener;
	private boolean created;

	public abstract void onCreateApplication();

	/**
	 * The config is ignored, unlike libGDX, which reads its flags.
	 */
	public void initialize(c_2 listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		g.b = new g.Graphics();
		g.d = new g.Input();
		g.e = new g.Files(getAssets());
		g.g = new g.GL();
	}

	@Override
	public Engine onCreateEngine() {
		if (listener == null)
			onCreateApplication();
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private long lastFrame;
		private final Runnable frame = new Runnable() {
			@Override
			public void run() {
				long now = SystemClock.uptimeMillis();
				g.b.deltaTime = (now - lastFrame) / 1000f;
				lastFrame = now;
				listener.b();
				// 1000 / 60 is 16 ms in integer division; libGDX instead renders on its own GL
				// thread.
				handler.postDelayed(this, 1000 / 60);
			}
		};

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			g.b.width = width;
			g.b.height = height;
			if (created) {
				listener.a(width, height);
			} else {
				created = true;
				listener.a();
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(frame);
			if (visible) {
				listener.d();
				lastFrame = SystemClock.uptimeMillis();
				handler.post(frame);
			} else {
				listener.c();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			if (listener instanceof AndroidWallpaperListener)
				((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep,
						yOffsetStep, xPixelOffset, yPixelOffset);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			// Keeps one pointer and a touched flag; libGDX also queues events for processors.
			int action = event.getActionMasked();
			g.d.touched = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
			g.d.x = (int) event.getX();
			g.d.y = (int) event.getY();
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(frame);
			listener.e();
			super.onDestroy();
		}
	}
}

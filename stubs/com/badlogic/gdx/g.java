// Stand-in for libGDX's Gdx statics under its shrunk name: b graphics, d input, e files, g GL.
// The GL draws no pixels: it keeps what the current frame drew as lines of text.
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.e.a.h;

import java.util.ArrayList;
import java.util.List;

public class g {
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static GL g;

	public static class Graphics {
		public int width, height;
		public float deltaTime;

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}

		public float getDeltaTime() {
			return deltaTime;
		}
	}

	public static class Input {
		public boolean touched;
		public int x, y;

		/**
		 * Ignored here; in libGDX the processor receives input events.
		 */
		public void setInputProcessor(h processor) {
		}

		public boolean isTouched() {
			return touched;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}
	}

	public static class Files {
		final AssetManager assets;

		public Files(AssetManager assets) {
			this.assets = assets;
		}

		public com.badlogic.gdx.c.a_2 internal(String path) {
			return new com.badlogic.gdx.c.a_2(assets, path);
		}
	}

	public static class GL {
		/** What the current frame drew, one line each. */
		public final List<String> frame = new ArrayList<>();
		public void glClearColor(float red, float green, float blue, float alpha) {
		}

		/**
		 * Empties the recorded frame, where real GL clears the buffer.
		 */
		public void glClear(int mask) {
			frame.clear();
		}
	}
}

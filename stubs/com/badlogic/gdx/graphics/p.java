// Stand-in for libGDX's texture under its shrunk name: keeps the pixmap's size.
package com.badlogic.gdx.graphics;

public class p {
	public final int width, height;

	/**
	 * Keeps size only; no GPU upload.
	 */
	public p(k pixmap) {
		width = pixmap.bitmap.getWidth();
		height = pixmap.bitmap.getHeight();
	}

	/** Sets the filter: the stand-in draws no pixels. */
	public void a(r minFilter, r magFilter) {
	}

	public void dispose() {
	}
}

// Stand-in for libGDX's texture under its shrunk name: keeps the pixmap's size and its filter.
package com.badlogic.gdx.graphics;

public class p {
	public final int width, height;
	r minFilter, magFilter;

	public p(k pixmap) {
		width = pixmap.bitmap.getWidth();
		height = pixmap.bitmap.getHeight();
	}

	public void a(r minFilter, r magFilter) {
		this.minFilter = minFilter;
		this.magFilter = magFilter;
	}

	public void dispose() {
	}
}

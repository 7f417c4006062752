// Stand-in for libGDX's sprite batch under its shrunk name: it draws no pixels.
package com.badlogic.gdx.graphics.g2d;

public class o {
	private final Projection projection = new Projection();

	public void b() {
	}

	public void c() {
	}

	public Projection e() {
		return projection;
	}

	public void dispose() {
	}

	public static class Projection {
		public void a(float x, float y, float width, float height) {
		}
	}
}

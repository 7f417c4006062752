// Stand-in for libGDX's scene2d actor: a position and a size, drawn as an image into the frame.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.g;

public class Actor {
	float x, y, width, height;

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float k() {
		return width;
	}

	public float l() {
		return height;
	}

	public void b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Records an image line; libGDX's base Actor draws nothing.
	 */
	void draw(float parentX, float parentY) {
		g.g.frame.add("image " + Math.round(width) + "x" + Math.round(height) + " at "
				+ Math.round(parentX + x) + "," + Math.round(parentY + y));
	}
}

// Stand-in for libGDX's scene2d stage under its shrunk name.
package com.badlogic.gdx.e.a;

public class h {
	private final e root = new e();
	float viewportWidth, viewportHeight;

	public h(float width, float height, boolean keepAspectRatio) {
		a(width, height, keepAspectRatio);
	}

	public void a(Actor actor) {
		root.b(actor);
	}

	/** Acts: the stand-in's actors have no actions. */
	public void b() {
	}

	/** Draws each image at its place into the frame. */
	public void a() {
		root.draw(0, 0);
	}

	public void a(float width, float height, boolean keepAspectRatio) {
		viewportWidth = width;
		viewportHeight = height;
	}

	public void dispose() {
	}
}

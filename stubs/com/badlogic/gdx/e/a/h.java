// Stand-in for libGDX's scene2d stage under its shrunk name.
package com.badlogic.gdx.e.a;

public class h {
	private final e root = new e();

	/**
	 * Arguments ignored; libGDX sizes the stage's viewport with them.
	 */
	public h(float width, float height, boolean keepAspectRatio) {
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

	/** Sets the viewport: the stand-in draws no pixels. */
	public void a(float width, float height, boolean keepAspectRatio) {
	}

	public void dispose() {
	}
}

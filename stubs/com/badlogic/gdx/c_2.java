// Stand-in for libGDX's application listener under its shrunk name.
package com.badlogic.gdx;

public interface c_2 {
	void a(); // create

	void a(int width, int height); // resize

	void b(); // render

	void c(); // pause

	void d(); // resume

	void e(); // dispose
}

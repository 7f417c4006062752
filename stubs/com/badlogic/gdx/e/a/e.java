// Stand-in for libGDX's scene2d group under its shrunk name.
package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

public class e extends Actor {
	final List<Actor> children = new ArrayList<>();

	public void b(Actor actor) {
		children.add(actor);
	}

	@Override
	void draw(float parentX, float parentY) {
		for (Actor child : children)
			child.draw(parentX + x, parentY + y);
	}
}

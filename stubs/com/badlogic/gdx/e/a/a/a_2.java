// Stand-in for libGDX's scene2d image under its shrunk name: the texture's size at first.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.graphics.p;

public class a_2 extends Actor {
	public a_2(p texture) {
		b(texture.width, texture.height);
	}
}

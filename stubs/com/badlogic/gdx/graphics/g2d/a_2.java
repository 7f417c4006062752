// Stand-in for libGDX's particle effect under its shrunk name. The effect file holds its
// duration in seconds and whether it repeats; drawing records the effect in the frame.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.g;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Properties;

public class a_2 {
	String file;
	float duration, x, y, time;
	boolean continuous;

	public a_2() {
	}

	a_2(a_2 effect) {
		file = effect.file;
		duration = effect.duration;
		continuous = effect.continuous;
	}

	/**
	 * Ignores imagesDir; libGDX loads the particle images from it.
	 */
	public void a(com.badlogic.gdx.c.a_2 effectFile, com.badlogic.gdx.c.a_2 imagesDir) {
		Properties values = new Properties();
		try {
			values.load(new ByteArrayInputStream(effectFile.readBytes()));
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
		file = effectFile.path;
		duration = Float.parseFloat(values.getProperty("duration"));
		continuous = Boolean.parseBoolean(values.getProperty("continuous"));
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void a(o batch, float delta) {
		time += delta;
		if (!b())
			g.g.frame.add("effect " + file + " at " + Math.round(x) + "," + Math.round(y));
	}

	/** True once a one-shot effect has run past its duration. */
	public boolean b() {
		return !continuous && time > duration;
	}

	public void dispose() {
	}
}

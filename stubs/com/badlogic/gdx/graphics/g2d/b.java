// Stand-in for libGDX's particle effect pool under its shrunk name.
package com.badlogic.gdx.graphics.g2d;

public class b {
	private final a_2 effect;

	/**
	 * Capacity and max ignored; nothing pooled.
	 */
	public b(a_2 effect, int initialCapacity, int max) {
		this.effect = effect;
	}

	/** A fresh copy of the effect. */
	public a_2 b() {
		return new a_2(effect);
	}

	public void clear() {
	}
}

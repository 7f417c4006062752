// Stand-in for libGDX's texture filter under its shrunk name.
package com.badlogic.gdx.graphics;

public enum r {
	Linear
}

package com.telmetor.newyearmeteor;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.p;

public class TextureLoader {

	private static String decodeKey = "example";
	private static k pixmap = null;
	private static p texture = null;
	private static com.badlogic.gdx.c.a_2 file = null;
	private static byte[] bytes = null;

	public static p loadTexture(String path) {
		try {
			file = g.e.internal(path);
			bytes = file.readBytes();

			for (int i = 0; i < bytes.length; i++) {
				// Only the first 20 bytes are XOR-decoded.
				if (i < 20)
					bytes[i] = (byte) (bytes[i] ^ decodeKey.hashCode());
			}
		} catch (Exception ex) {

		}

		// Each call overwrites the shared static fields and returns a new texture. The texture
		// holds its own copy, so the pixmap is disposed.
		pixmap = new k(bytes, 0, bytes.length);
		texture = new p(pixmap);
		pixmap.dispose();

		return texture;
	}
}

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

			int keyIndex = 0;
			for (int i = 0; i < bytes.length; i++) {
				// keyIndex counts from 1, so bytes 0 to 19 are XORed and the rest are left
				// unchanged.
				keyIndex++;

				// Only the first 20 bytes are XOR-decoded.
				if (keyIndex <= 20)
					bytes[i] = (byte) (bytes[i] ^ (decodeKey.hashCode()));
				else
					bytes[i] = (byte) (bytes[i]);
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

// Stand-in for libGDX's file handle under its shrunk name, over the app's assets.
package com.badlogic.gdx.c;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class a_2 {
	public final String path;
	private final AssetManager assets;

	public a_2(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public byte[] readBytes() {
		try (InputStream in = assets.open(path)) {
			return in.readAllBytes();
		} catch (IOException ex) {
			// Throws RuntimeException here, not libGDX's GdxRuntimeException.
			throw new RuntimeException("Cannot read " + path, ex);
		}
	}
}

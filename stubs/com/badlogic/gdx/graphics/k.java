// Stand-in for libGDX's pixmap under its shrunk name: decodes image bytes with Android.
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class k {
	final Bitmap bitmap;

	public k(byte[] bytes, int offset, int length) {
		bitmap = BitmapFactory.decodeByteArray(bytes, offset, length);
		// Unlike libGDX's GdxRuntimeException, bad bytes throw IllegalArgumentException.
		if (bitmap == null)
			throw new IllegalArgumentException("Not an image");
	}

	public void dispose() {
		bitmap.recycle();
	}
}

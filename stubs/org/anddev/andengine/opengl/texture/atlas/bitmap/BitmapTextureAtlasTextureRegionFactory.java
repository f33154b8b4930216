// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	/** One global prefix for the asset paths; it must end with "/" (or be empty). */
	public static void setAssetBasePath(String pAssetBasePath) {
		if (!pAssetBasePath.endsWith("/") && pAssetBasePath.length() > 0) {
			throw new IllegalArgumentException("pAssetBasePath must end with '/': " + pAssetBasePath);
		}
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath,
			int pTexturePositionX, int pTexturePositionY) {
		final int[] size = place(pBitmapTextureAtlas, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
		return new TextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath,
			int pTexturePositionX, int pTexturePositionY, int pTileColumns, int pTileRows) {
		final int[] size = place(pBitmapTextureAtlas, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
		return new TiledTextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, size[0], size[1], pTileColumns, pTileRows);
	}

	// The size comes from the PNG header (width and height at bytes 16..23); the image must fit in the atlas.
	private static int[] place(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		final String path = sAssetBasePath + pAssetPath;
		final int width;
		final int height;
		try {
			final InputStream in = pContext.getAssets().open(path);
			try {
				final DataInputStream data = new DataInputStream(in);
				final long signature = data.readLong();
				// Only PNG assets load here, since only the header is read; AndEngine decodes the
				// asset with Android's BitmapFactory, so other formats it supports, such as JPEG,
				// load there too.
				if (signature != 0x89504E470D0A1A0AL) {
					throw new IllegalArgumentException("Not a PNG image: " + path);
				}
				data.readLong();
				width = data.readInt();
				height = data.readInt();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read asset: " + path, e);
		}
		if (pX < 0 || pY < 0 || pX + width > pAtlas.getWidth() || pY + height > pAtlas.getHeight()) {
			throw new IllegalArgumentException(path + " (" + width + "x" + height + ") does not fit at " + pX + "," + pY
					+ " in a " + pAtlas.getWidth() + "x" + pAtlas.getHeight() + " atlas");
		}
		return new int[] { width, height };
	}
}

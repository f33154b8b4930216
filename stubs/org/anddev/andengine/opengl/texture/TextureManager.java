// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<ITexture> mTextures = new HashSet<ITexture>();

	/** Only records the texture; returns false if it was already recorded. */
	public boolean loadTexture(ITexture pTexture) {
		return mTextures.add(pTexture);
	}
}

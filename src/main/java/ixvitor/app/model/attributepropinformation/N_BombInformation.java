/*
 * Returns fixed texture data for the bomb prop: a 64 by 64 atlas read from nbomb.png.
 */
package ixvitor.app.model.attributepropinformation;

//道具：炸弹
public class N_BombInformation implements IAttributePropInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "nbomb.png"; }
}

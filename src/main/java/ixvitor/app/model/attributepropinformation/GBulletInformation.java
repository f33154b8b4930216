/*
 * Returns fixed texture data for one prop: a 64 by 64 atlas read from gbullet.png.
 */
package ixvitor.app.model.attributepropinformation;

//道具：G子弹
public class GBulletInformation implements IAttributePropInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "gbullet.png"; }
}

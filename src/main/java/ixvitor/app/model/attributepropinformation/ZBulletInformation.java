/*
 * Returns fixed texture data for one prop: a 64 by 64 atlas read from zbullet.png.
 */
package ixvitor.app.model.attributepropinformation;

//道具：Z子弹
public class ZBulletInformation implements IAttributePropInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "zbullet.png"; }
}

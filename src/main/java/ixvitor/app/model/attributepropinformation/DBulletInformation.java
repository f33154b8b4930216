/*
 * Fixed image data for this prop: a 64 by 64 pixel region read from dbullet.png.
 */
package ixvitor.app.model.attributepropinformation;

//道具：D子弹
public class DBulletInformation implements IAttributePropInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "dbullet.png"; }
}

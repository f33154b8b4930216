/*
 * Returns fixed bullet texture data: a 32 wide, 8 tall atlas read from normalbullet.png.
 */
package ixvitor.app.model.bulletinformation;

//我方普通子弹
public class NormalBulletInformation implements IBulletInformation {
	public int getTextureRegion_width() { return 32; }
	public int getTextureRegion_height() { return 8; }
	public String getPath() { return "normalbullet.png"; }
}

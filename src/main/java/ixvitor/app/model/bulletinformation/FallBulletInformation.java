/*
 * Returns fixed bullet texture data: a 16 wide, 32 tall atlas read from fallbullet.png.
 */
package ixvitor.app.model.bulletinformation;

//我方下落炸弹
public class FallBulletInformation implements IBulletInformation {
	public int getTextureRegion_width() { return 16; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "fallbullet.png"; }
}

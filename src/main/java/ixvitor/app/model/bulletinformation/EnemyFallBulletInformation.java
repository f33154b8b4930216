/*
 * Returns fixed bullet texture data: a 16 wide, 32 tall atlas read from enemyfallbullet.png.
 */
package ixvitor.app.model.bulletinformation;

//敌方下落子弹
public class EnemyFallBulletInformation implements IBulletInformation {
	public int getTextureRegion_width() { return 16; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "enemyfallbullet.png"; }
}

/*
 * Returns fixed bullet texture data: a 16 by 16 atlas read from enemynormalbullet.png.
 */
package ixvitor.app.model.bulletinformation;

//敌方普通子弹
public class EnemyNormalBulletInformation implements IBulletInformation {
	public int getTextureRegion_width() { return 16; }
	public int getTextureRegion_height() { return 16; }
	public String getPath() { return "enemynormalbullet.png"; }
}

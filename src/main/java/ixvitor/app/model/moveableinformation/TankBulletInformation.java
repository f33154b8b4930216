/*
 * Describes the two-frame tank shell sheet: tankbullet.png in a 32x16 atlas, split into 2 columns
 * and 1 row.
 */
package ixvitor.app.model.moveableinformation;

//坦克炮弹：2帧
public class TankBulletInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 32; }
	public int getTextureRegion_height() { return 16; }
	public String getPath() { return "tankbullet.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

/*
 * Describes an enemy sprite sheet: a narrower 128 by 64 atlas from flyman.png, 2 columns in 1 row.
 */
package ixvitor.app.model.enemyplaneinformation;

//飞人：2帧
public class FlymanInformation implements IEnemyPlaneInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "flyman.png"; }
	public int getColoum() { return 2; }
	public int getRow() { return 1; }
}

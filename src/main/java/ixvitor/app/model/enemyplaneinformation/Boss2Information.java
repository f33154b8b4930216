/*
 * Describes the second boss sheet: a 1024 by 256 atlas from boss2.png, 4 columns in 1 row.
 */
package ixvitor.app.model.enemyplaneinformation;

//boss2：4帧
public class Boss2Information implements IEnemyPlaneInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "boss2.png"; }
	public int getColoum() { return 4; }
	public int getRow() { return 1; }
}

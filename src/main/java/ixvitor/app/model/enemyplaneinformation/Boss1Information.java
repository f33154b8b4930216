/*
 * Describes the first boss sheet: a 512 by 256 atlas from boss1.png, 2 columns in 1 row.
 */
package ixvitor.app.model.enemyplaneinformation;

//boss1：完好、受损2帧
public class Boss1Information implements IEnemyPlaneInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "boss1.png"; }
	public int getColoum() { return 2; }
	public int getRow() { return 1; }
}

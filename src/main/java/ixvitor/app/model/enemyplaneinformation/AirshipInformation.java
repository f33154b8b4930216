/*
 * Describes an enemy sprite sheet: a 256 by 64 atlas from airship.png, 2 columns in 1 row.
 */
package ixvitor.app.model.enemyplaneinformation;

//飞艇：2帧
public class AirshipInformation implements IEnemyPlaneInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "airship.png"; }
	public int getColoum() { return 2; }
	public int getRow() { return 1; }
}

/*
 * Describes an enemy sprite sheet: a 256 by 64 atlas from ufo.png, with 2 columns in 1 row.
 */
package ixvitor.app.model.enemyplaneinformation;

//UFO：2帧
public class UfoInformation implements IEnemyPlaneInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "ufo.png"; }
	public int getColoum() { return 2; }
	public int getRow() { return 1; }
}

/*
 * Describes the heavy tank sprite sheet: a 256 by 128 atlas from heavytank.png with 2 columns in 1
 * row.
 */
package ixvitor.app.model.carindormation;

//重型坦克：2帧
public class HeavyTankInformation implements ICarInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "heavytank.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

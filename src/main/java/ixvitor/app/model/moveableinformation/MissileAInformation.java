/*
 * Describes an animated sheet: a 256 by 64 atlas from missilea.png, with 2 columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//大招导弹：2帧
public class MissileAInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "missilea.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

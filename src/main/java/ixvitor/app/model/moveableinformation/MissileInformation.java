/*
 * Describes an animated sheet: a 128 by 16 atlas from missile.png, with 2 columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//我方导弹：2帧
public class MissileInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 16; }
	public String getPath() { return "missile.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

/*
 * Describes an animated sheet: a 128 by 32 atlas from missiles.png, with 2 columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//敌方导弹：2帧
public class MissileSInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "missiles.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

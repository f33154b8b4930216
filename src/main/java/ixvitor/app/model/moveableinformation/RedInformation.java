/*
 * Describes the two-frame red flash sheet: red.png in a 64x32 atlas, cut into 2 columns and 1 row.
 */
package ixvitor.app.model.moveableinformation;

//红色闪光：2帧
public class RedInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "red.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

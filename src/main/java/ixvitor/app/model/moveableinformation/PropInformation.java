/*
 * Describes an animated sheet: a small 64 by 32 atlas from prop.png, with 2 columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//道具：2帧
public class PropInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "prop.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

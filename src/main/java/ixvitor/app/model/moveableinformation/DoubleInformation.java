/*
 * Describes an animated sheet: a 512 by 256 atlas from double.png, with 2 columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//boss2分身：2帧
public class DoubleInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "double.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

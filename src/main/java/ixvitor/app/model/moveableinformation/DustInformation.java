/*
 * Describes an animated effect sheet: a flat 256 by 32 atlas from dust.png, 4 columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//尘土：4帧
public class DustInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "dust.png"; }
	public int getColumn() { return 4; }
	public int getRow() { return 1; }
}

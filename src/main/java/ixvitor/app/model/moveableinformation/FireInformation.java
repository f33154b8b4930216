/*
 * Describes an animated sheet: a small 64 by 32 atlas from fire.png, with 2 columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//火焰：2帧
public class FireInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "fire.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

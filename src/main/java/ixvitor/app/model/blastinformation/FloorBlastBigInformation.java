/*
 * Describes an animated blast: a 512 by 128 atlas from floorblastbig.png, cut into 4 columns and 1
 * row.
 */
package ixvitor.app.model.blastinformation;

//地面大爆炸：4帧
public class FloorBlastBigInformation implements IBlastInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "floorblastbig.png"; }
	public int getColumn() { return 4; }
	public int getRow() { return 1; }
}

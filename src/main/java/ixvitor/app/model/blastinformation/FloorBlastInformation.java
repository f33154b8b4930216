/*
 * Describes an animated blast: a 256 by 64 atlas from floorblast.png, cut into 4 columns and 1
 * row.
 */
package ixvitor.app.model.blastinformation;

//地面爆炸：4帧
public class FloorBlastInformation implements IBlastInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "floorblast.png"; }
	public int getColumn() { return 4; }
	public int getRow() { return 1; }
}

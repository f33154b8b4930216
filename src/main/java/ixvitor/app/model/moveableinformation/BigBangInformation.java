/*
 * Describes an animated effect sheet: a 1024 by 256 atlas from bigbang.png, 4 columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//大爆炸：4帧
public class BigBangInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "bigbang.png"; }
	public int getColumn() { return 4; }
	public int getRow() { return 1; }
}

/*
 * Describes an animated effect sheet: a 256 by 64 atlas from firework.png, 4 columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//子弹击中火花：4帧
public class FireworkInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "firework.png"; }
	public int getColumn() { return 4; }
	public int getRow() { return 1; }
}

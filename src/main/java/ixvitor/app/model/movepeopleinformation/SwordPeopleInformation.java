/*
 * Describes the two-frame sword soldier sheet: swordpeople.png in a 128x64 atlas, cut into 2
 * columns and 1 row.
 */
package ixvitor.app.model.movepeopleinformation;

//刀兵：2帧
public class SwordPeopleInformation implements IMovePeopleInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "swordpeople.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

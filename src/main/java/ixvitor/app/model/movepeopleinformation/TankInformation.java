/*
 * Describes the two-frame tank sheet: tank.png in a 256x64 atlas, cut into 2 columns and 1 row.
 */
package ixvitor.app.model.movepeopleinformation;

//坦克：2帧
public class TankInformation implements IMovePeopleInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "tank.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

/*
 * Describes the two-frame motorcycle sheet: motorcycle.png in a 256x64 atlas, cut into 2 columns
 * and 1 row.
 */
package ixvitor.app.model.movepeopleinformation;

//摩托车：2帧
public class MotorcycleInformation implements IMovePeopleInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "motorcycle.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

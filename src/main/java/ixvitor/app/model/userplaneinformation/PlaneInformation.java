/*
 * Describes the player's two-frame plane sheet: plane.png in a 256x64 atlas, cut into 2 columns
 * and 1 row.
 */
package ixvitor.app.model.userplaneinformation;

//我方飞机：2帧
public class PlaneInformation implements IUserPlaneInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "plane.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

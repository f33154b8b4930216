/*
 * Describes the truck sprite sheet: a 256 by 64 atlas from truck.png with 2 columns in 1 row.
 */
package ixvitor.app.model.carindormation;

//卡车：2帧
public class TruckInformation implements ICarInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "truck.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

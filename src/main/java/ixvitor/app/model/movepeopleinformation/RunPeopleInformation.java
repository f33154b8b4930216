/*
 * Describes the two-frame running figure sheet: runpeople.png in a 128x64 atlas, cut into 2
 * columns and 1 row.
 */
package ixvitor.app.model.movepeopleinformation;

//奔跑的人：2帧
public class RunPeopleInformation implements IMovePeopleInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "runpeople.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

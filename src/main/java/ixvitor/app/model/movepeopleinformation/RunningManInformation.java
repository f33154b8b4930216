/*
 * Describes the two-frame running soldier sheet: runningman.png in a 128x64 atlas, cut into 2
 * columns and 1 row.
 */
package ixvitor.app.model.movepeopleinformation;

//跑步士兵：2帧
public class RunningManInformation implements IMovePeopleInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "runningman.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

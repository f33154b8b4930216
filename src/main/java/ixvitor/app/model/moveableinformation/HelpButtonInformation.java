/*
 * Describes a two-state button sheet: a 512 by 128 atlas from helpbtncn.png, split into 2 columns
 * in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//帮助按钮（中文）：正常、按下
public class HelpButtonInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "helpbtncn.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

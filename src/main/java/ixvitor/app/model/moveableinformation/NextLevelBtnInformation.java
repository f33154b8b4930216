/*
 * Describes a two-state button sheet: a 512 by 128 atlas from nextlevelcn.png, split into 2
 * columns in 1 row.
 */
package ixvitor.app.model.moveableinformation;

//下一关按钮（中文）：正常、按下
public class NextLevelBtnInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "nextlevelcn.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

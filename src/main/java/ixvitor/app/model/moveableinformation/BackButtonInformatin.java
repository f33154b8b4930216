/*
 * Describes a two-state button sheet: a 512 by 128 atlas from menucn.png, split into 2 columns in
 * 1 row.
 */
package ixvitor.app.model.moveableinformation;

//返回主菜单按钮（中文）：正常、按下
public class BackButtonInformatin implements IMoveableInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "menucn.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

/*
 * Describes a vertical text sheet: a 512 by 1024 atlas from malltext1.png, 1 column with 6 stacked
 * rows.
 */
package ixvitor.app.model.moveableinformation;

//商城说明文字（英文）：6帧
public class MallTextInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 1024; }
	public String getPath() { return "malltext1.png"; }
	public int getColumn() { return 1; }
	public int getRow() { return 6; }
}

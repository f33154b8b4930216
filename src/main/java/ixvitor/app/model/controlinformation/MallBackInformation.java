/*
 * Returns fixed texture data for a control: a 256 by 128 atlas read from mallbackbtn1.png.
 */
package ixvitor.app.model.controlinformation;

//商城返回按钮（英文）
public class MallBackInformation implements IControlInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "mallbackbtn1.png"; }
}

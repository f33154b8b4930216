/*
 * Returns fixed texture data for a control: a 256 by 128 atlas read from mallbuy1.png.
 */
package ixvitor.app.model.controlinformation;

//商城购买按钮（英文）
public class MallBuyInformation implements IControlInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "mallbuy1.png"; }
}

/*
 * Returns fixed texture data for a control: a 256 by 256 atlas read from mallbronzebox1.png.
 */
package ixvitor.app.model.controlinformation;

//商城铜箱（英文）
public class MallBronzeboxInformation implements IControlInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "mallbronzebox1.png"; }
}

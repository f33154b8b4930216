/*
 * Returns fixed texture data for a control: a 128 by 128 atlas read from mallimg1.png.
 */
package ixvitor.app.model.controlinformation;

//商城入口（英文）
public class MallImgInformation implements IControlInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "mallimg1.png"; }
}

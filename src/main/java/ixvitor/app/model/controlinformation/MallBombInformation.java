/*
 * Returns fixed texture data for a control: a 256 by 256 atlas read from mallbomb1.png.
 */
package ixvitor.app.model.controlinformation;

//商城炸弹（英文）
public class MallBombInformation implements IControlInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "mallbomb1.png"; }
}

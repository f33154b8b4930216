/*
 * Returns fixed texture data for a control: a 256 by 256 atlas read from mallsilverbox1.png.
 */
package ixvitor.app.model.controlinformation;

//商城银箱（英文）
public class MallSilverboxInfomation implements IControlInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "mallsilverbox1.png"; }
}

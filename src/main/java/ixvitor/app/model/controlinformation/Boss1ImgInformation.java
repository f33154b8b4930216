/*
 * Returns fixed texture data for a control: a 64 by 64 atlas read from boss1img.png.
 */
package ixvitor.app.model.controlinformation;

//boss头像
public class Boss1ImgInformation implements IControlInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "boss1img.png"; }
}

/*
 * Returns fixed texture data for a control: a 1024 by 512 atlas from white.png.
 */
package ixvitor.app.model.controlinformation;

//白色背景
public class WhiteInformation implements IControlInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "white.png"; }
}

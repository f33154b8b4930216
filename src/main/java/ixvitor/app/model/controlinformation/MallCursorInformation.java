/*
 * Returns fixed texture data for a control: a 256 by 256 atlas read from mallcursor.png.
 */
package ixvitor.app.model.controlinformation;

//商城光标
public class MallCursorInformation implements IControlInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "mallcursor.png"; }
}

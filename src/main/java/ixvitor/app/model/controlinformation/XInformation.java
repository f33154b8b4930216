/*
 * Returns fixed texture data for a control: a small 16 by 16 atlas from x.png.
 */
package ixvitor.app.model.controlinformation;

//乘号
public class XInformation implements IControlInformation {
	public int getTextureRegion_width() { return 16; }
	public int getTextureRegion_height() { return 16; }
	public String getPath() { return "x.png"; }
}

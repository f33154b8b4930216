/*
 * Returns fixed texture data for a control: a 32 by 32 atlas from hp.png.
 */
package ixvitor.app.model.controlinformation;

//血量图标
public class HpInformation implements IControlInformation {
	public int getTextureRegion_width() { return 32; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "hp.png"; }
}

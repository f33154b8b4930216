/*
 * Returns fixed texture data for a control: a 128 by 128 atlas read from shield.png.
 */
package ixvitor.app.model.controlinformation;

//无敌盾牌
public class ShieldInformation implements IControlInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "shield.png"; }
}

/*
 * Returns fixed texture data for a control: a 512 by 16 atlas read from bossblood.png.
 */
package ixvitor.app.model.controlinformation;

//boss血条
public class BossBloodInformation implements IControlInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 16; }
	public String getPath() { return "bossblood.png"; }
}

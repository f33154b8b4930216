/*
 * Returns fixed texture data for a control: a 512 by 64 atlas read from bossbloodframe.png.
 */
package ixvitor.app.model.controlinformation;

//boss血条框
public class BossBloodFrameInformation implements IControlInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "bossbloodframe.png"; }
}

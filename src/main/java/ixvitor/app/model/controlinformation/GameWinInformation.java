/*
 * Returns fixed texture data for a control: a 512 by 128 atlas read from gamewin1.png.
 */
package ixvitor.app.model.controlinformation;

//过关图片（英文）
public class GameWinInformation implements IControlInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "gamewin1.png"; }
}

/*
 * Returns fixed texture data for a control: a 512 by 512 atlas read from gameoverframecn.png.
 */
package ixvitor.app.model.controlinformation;

//游戏结束框（中文）
public class GameoverFrameInformation implements IControlInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "gameoverframecn.png"; }
}

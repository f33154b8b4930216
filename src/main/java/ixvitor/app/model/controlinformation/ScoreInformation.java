/*
 * Returns fixed texture data for a control: a 128 by 32 atlas from score.png.
 */
package ixvitor.app.model.controlinformation;

//得分框
public class ScoreInformation implements IControlInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "score.png"; }
}

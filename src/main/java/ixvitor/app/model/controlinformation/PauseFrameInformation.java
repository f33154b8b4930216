/*
 * Returns fixed texture data for a control: a 512 by 512 atlas read from pauseframe.png.
 */
package ixvitor.app.model.controlinformation;

//暂停框
public class PauseFrameInformation implements IControlInformation {
	public int getTextureRegion_width() { return 512; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "pauseframe.png"; }
}

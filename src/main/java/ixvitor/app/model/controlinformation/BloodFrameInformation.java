/*
 * Returns fixed texture data for a control: a 128 by 16 atlas read from bloodframe.png.
 */
package ixvitor.app.model.controlinformation;

//血条框
public class BloodFrameInformation implements IControlInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 16; }
	public String getPath() { return "bloodframe.png"; }
}

/*
 * Returns fixed texture data for a control: a 128 by 64 atlas read from pausebtn.png.
 */
package ixvitor.app.model.controlinformation;

//暂停按钮
public class PauseBtnInformation implements IControlInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "pausebtn.png"; }
}

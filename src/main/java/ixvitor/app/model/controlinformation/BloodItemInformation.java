/*
 * Returns fixed texture data for a control: a 128 by 16 atlas read from blooditem.png.
 */
package ixvitor.app.model.controlinformation;

//血条
public class BloodItemInformation implements IControlInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 16; }
	public String getPath() { return "blooditem.png"; }
}

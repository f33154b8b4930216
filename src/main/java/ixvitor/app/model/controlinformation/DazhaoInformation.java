/*
 * Returns fixed texture data for a control: a 128 by 128 atlas read from dazhao.png.
 */
package ixvitor.app.model.controlinformation;

//大招按钮
public class DazhaoInformation implements IControlInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 128; }
	public String getPath() { return "dazhao.png"; }
}

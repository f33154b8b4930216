/*
 * Returns fixed texture data for a control: a 1024 by 512 atlas read from helpbgcn.png.
 */
package ixvitor.app.model.controlinformation;

//帮助背景（中文）
public class HelpBackgroundInformation implements IControlInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "helpbgcn.png"; }
}

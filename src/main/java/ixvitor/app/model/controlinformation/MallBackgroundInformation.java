/*
 * Returns fixed texture data for a control: a full-size 1024 by 512 atlas read from
 * mallbackground1.png.
 */
package ixvitor.app.model.controlinformation;

//商城背景（英文）
public class MallBackgroundInformation implements IControlInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "mallbackground1.png"; }
}

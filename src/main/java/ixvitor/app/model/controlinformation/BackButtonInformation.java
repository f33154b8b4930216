/*
 * Returns fixed texture data for a control: a 1024 by 512 atlas read from backbtn2cn.png.
 */
package ixvitor.app.model.controlinformation;

//帮助界面返回按钮（中文）
public class BackButtonInformation implements IControlInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "backbtn2cn.png"; }
}

/*
 * Describes the select screen's start button as one image: startbtncn.png in a 256x256 atlas.
 */
package ixvitor.app.model.selectinformation;

//开始按钮（中文）
public class StartBtnInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "startbtncn.png"; }
}

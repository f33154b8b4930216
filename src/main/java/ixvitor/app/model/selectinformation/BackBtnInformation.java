/*
 * Describes the back button on the select screen as one image: backbtncn.png in a 256x256 atlas.
 */
package ixvitor.app.model.selectinformation;

//返回按钮（中文）
public class BackBtnInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "backbtncn.png"; }
}

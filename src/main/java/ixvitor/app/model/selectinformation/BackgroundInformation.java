/*
 * Describes the level-select background as one image: selectbackgroundcn.png in a 1024x512 atlas.
 */
package ixvitor.app.model.selectinformation;

//选关背景（中文）
public class BackgroundInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "selectbackgroundcn.png"; }
}

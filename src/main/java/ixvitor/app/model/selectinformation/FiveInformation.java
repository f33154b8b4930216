/*
 * Describes the level five tile as one image: fivecn.png in a 256x256 atlas.
 */
package ixvitor.app.model.selectinformation;

//第五关（中文）
public class FiveInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "fivecn.png"; }
}

/*
 * Describes the level four tile as one image: fourcn.png in a 256x256 atlas.
 */
package ixvitor.app.model.selectinformation;

//第四关（中文）
public class FourInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "fourcn.png"; }
}

/*
 * Describes the level seven tile as one image: sevencn.png in a 256x256 atlas.
 */
package ixvitor.app.model.selectinformation;

//第七关（中文）
public class SevenInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "sevencn.png"; }
}

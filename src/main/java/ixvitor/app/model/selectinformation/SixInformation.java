/*
 * Describes the level six tile as one image: sixcn.png in a 256x256 atlas.
 */
package ixvitor.app.model.selectinformation;

//第六关（中文）
public class SixInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "sixcn.png"; }
}

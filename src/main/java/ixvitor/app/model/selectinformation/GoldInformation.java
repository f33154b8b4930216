/*
 * Describes the gold medal as one image: gold.png in a 64x64 atlas.
 */
package ixvitor.app.model.selectinformation;

//金牌
public class GoldInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "gold.png"; }
}

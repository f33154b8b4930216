/*
 * Describes the silver medal as one image: silver.png in a 64x64 atlas.
 */
package ixvitor.app.model.selectinformation;

//银牌
public class SilverInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "silver.png"; }
}

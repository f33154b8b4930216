/*
 * Describes the bronze medal as one image: bronze.png in a 64x64 atlas.
 */
package ixvitor.app.model.selectinformation;

//铜牌
public class BronzeInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "bronze.png"; }
}

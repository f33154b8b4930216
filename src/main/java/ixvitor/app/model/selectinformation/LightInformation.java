/*
 * Describes the selection frame as one image: light.png in a 256x256 atlas.
 */
package ixvitor.app.model.selectinformation;

//选中框
public class LightInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "light.png"; }
}

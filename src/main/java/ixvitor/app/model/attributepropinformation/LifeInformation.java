/*
 * Returns fixed texture data for the extra-life prop: a 64 by 64 atlas from life.png.
 */
package ixvitor.app.model.attributepropinformation;

//道具：加命
public class LifeInformation implements IAttributePropInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "life.png"; }
}

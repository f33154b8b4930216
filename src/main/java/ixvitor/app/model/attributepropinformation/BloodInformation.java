/*
 * Fixed image data for this prop: a 64 by 64 pixel region read from bloodprop.png.
 */
package ixvitor.app.model.attributepropinformation;

//道具：加血
public class BloodInformation implements IAttributePropInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "bloodprop.png"; }
}

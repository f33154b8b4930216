/*
 * Returns fixed texture data for a control: a 128 by 32 atlas read from circle.png.
 */
package ixvitor.app.model.controlinformation;

//无敌冷却圈
public class CircleInformation implements IControlInformation {
	public int getTextureRegion_width() { return 128; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "circle.png"; }
}

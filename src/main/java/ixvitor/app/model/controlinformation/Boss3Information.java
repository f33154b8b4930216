/*
 * Returns fixed texture data: a single-frame 256 by 256 atlas read from boss3.png.
 */
package ixvitor.app.model.controlinformation;

//boss3
public class Boss3Information implements IControlInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "boss3.png"; }
}

/*
 * Returns fixed texture data for a control: a 256 by 256 atlas read from mallsuperarms1.png.
 */
package ixvitor.app.model.controlinformation;

//商城超级武器（英文）
public class MallSuperarmsInformation implements IControlInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "mallsuperarms1.png"; }
}

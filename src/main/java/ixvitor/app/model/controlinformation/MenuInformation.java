/*
 * Returns fixed texture data for a control: a 64 by 64 atlas read from gamemenu.png.
 */
package ixvitor.app.model.controlinformation;

//游戏菜单按钮
public class MenuInformation implements IControlInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "gamemenu.png"; }
}

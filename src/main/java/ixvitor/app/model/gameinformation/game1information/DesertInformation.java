/*
 * Supplies a level background layer as fixed data: a 1024 by 512 atlas read from desert.png.
 */
package ixvitor.app.model.gameinformation.game1information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第1关：沙漠（地面层）
public class DesertInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "desert.png"; }
}

/*
 * Supplies a level background layer as fixed data: a 1024 by 512 atlas read from highway.png.
 */
package ixvitor.app.model.gameinformation.game5information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第5关：高速公路（地面层）
public class HighwayInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "highway.png"; }
}

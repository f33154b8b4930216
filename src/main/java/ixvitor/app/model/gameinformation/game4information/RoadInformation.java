/*
 * Supplies a level background layer as fixed data: a 1024 by 512 atlas read from road.png.
 */
package ixvitor.app.model.gameinformation.game4information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第4关：公路（地面层）
public class RoadInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "road.png"; }
}

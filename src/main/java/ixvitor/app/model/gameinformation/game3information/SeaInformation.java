/*
 * Supplies a level background layer as fixed data: a 1024 by 512 atlas read from sea.png.
 */
package ixvitor.app.model.gameinformation.game3information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第3关：海面（地面层）
public class SeaInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "sea.png"; }
}

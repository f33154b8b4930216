/*
 * Supplies a level background layer as fixed data: a shorter 1024 by 256 atlas read from sky.png.
 */
package ixvitor.app.model.gameinformation.game1information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第1关：天空（上层）
public class SkyInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "sky.png"; }
}

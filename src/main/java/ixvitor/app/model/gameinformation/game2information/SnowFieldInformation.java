/*
 * Supplies a level background layer as fixed data: a 1024 by 512 atlas read from snowfield.png.
 */
package ixvitor.app.model.gameinformation.game2information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第2关：雪地
public class SnowFieldInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "snowfield.png"; }
}

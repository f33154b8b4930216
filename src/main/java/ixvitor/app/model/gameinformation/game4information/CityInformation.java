/*
 * Supplies a level background layer as fixed data: a shorter 1024 by 256 atlas read from city.png.
 */
package ixvitor.app.model.gameinformation.game4information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第4关：城市
public class CityInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "city.png"; }
}

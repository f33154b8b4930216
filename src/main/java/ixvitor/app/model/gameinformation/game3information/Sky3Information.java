/*
 * Supplies a level background layer as fixed data: a shorter 1024 by 256 atlas read from sky3.png.
 */
package ixvitor.app.model.gameinformation.game3information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第3关：天空
public class Sky3Information implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "sky3.png"; }
}

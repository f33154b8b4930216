/*
 * Supplies a level background layer as fixed data: a shorter 1024 by 256 atlas read from sky6.png.
 */
package ixvitor.app.model.gameinformation.game6information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第6关：天空
public class Sky6Information implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "sky6.png"; }
}

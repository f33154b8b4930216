/*
 * Supplies a level background layer as fixed data: a 1024 by 512 atlas read from bambooway.png.
 */
package ixvitor.app.model.gameinformation.game8information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第8关：竹林（地面层）
public class BambooWayInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "bambooway.png"; }
}

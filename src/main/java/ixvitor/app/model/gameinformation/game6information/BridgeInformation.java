/*
 * Supplies a level background layer as fixed data: a 1024 by 512 atlas read from bridge.png.
 */
package ixvitor.app.model.gameinformation.game6information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第6关：桥梁（地面层）
public class BridgeInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "bridge.png"; }
}

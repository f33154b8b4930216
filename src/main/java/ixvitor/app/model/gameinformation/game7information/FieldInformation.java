/*
 * Supplies a level background layer as fixed data: a 1024 by 512 atlas read from field.png.
 */
package ixvitor.app.model.gameinformation.game7information;

import ixvitor.app.model.gameinformation.IGameInformation;

//第7关：田野（地面层）
public class FieldInformation implements IGameInformation {
	public int getTextureRegion_width() { return 1024; }
	public int getTextureRegion_height() { return 512; }
	public String getPath() { return "field.png"; }
}

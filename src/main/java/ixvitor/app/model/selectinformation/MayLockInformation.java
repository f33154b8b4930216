/*
 * Describes the tile of a level just unlocked as one image: maylockcn.png in a 256x256 atlas.
 */
package ixvitor.app.model.selectinformation;

//刚解锁的关卡（中文）
public class MayLockInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "maylockcn.png"; }
}

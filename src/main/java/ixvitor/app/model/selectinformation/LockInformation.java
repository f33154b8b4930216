/*
 * Describes the locked-level tile as one image: lock.png in a 256x256 atlas.
 */
package ixvitor.app.model.selectinformation;

//关卡锁定
public class LockInformation implements ISelectInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 256; }
	public String getPath() { return "lock.png"; }
}

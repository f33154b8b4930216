/*
 * Returns fixed bullet texture data: a 64 by 64 atlas read from laserb.png.
 */
package ixvitor.app.model.bulletinformation;

//激光B
public class LaserBInformation implements IBulletInformation {
	public int getTextureRegion_width() { return 64; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "laserb.png"; }
}

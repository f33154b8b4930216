/*
 * Returns fixed bullet texture data: a wide, flat 256 by 16 atlas read from laserh.png.
 */
package ixvitor.app.model.bulletinformation;

//激光H
public class LaserHInformation implements IBulletInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 16; }
	public String getPath() { return "laserh.png"; }
}

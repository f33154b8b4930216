/*
 * Unlike the animated sheets, a particle has no column or row count, so it is a single image.
 */
package ixvitor.app.model.particleinformation;

//粒子的纹理信息：图集的宽和高（2的幂，图片放在(0,0)），assets/gfx/下的图片路径
public interface IParticleInformation {
	int getTextureRegion_width();
	int getTextureRegion_height();
	String getPath();
}

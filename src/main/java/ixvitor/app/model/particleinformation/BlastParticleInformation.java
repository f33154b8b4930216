/*
 * Describes the blast particle as one image: blastparticle.png in a 16x16 atlas, with no frame
 * grid.
 */
package ixvitor.app.model.particleinformation;

//爆炸粒子
public class BlastParticleInformation implements IParticleInformation {
	public int getTextureRegion_width() { return 16; }
	public int getTextureRegion_height() { return 16; }
	public String getPath() { return "blastparticle.png"; }
}

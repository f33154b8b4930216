/*
 * Describes the level-select sound icon sheet, frame 0 on and frame 1 off: soundimage.png in a
 * 256x64 atlas, 2 columns by 1 row.
 */
package ixvitor.app.model.moveableinformation;

//选关声音图标（gfx/select/）：0开、1关
public class SoundImageInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "soundimage.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

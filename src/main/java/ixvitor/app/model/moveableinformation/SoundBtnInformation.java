/*
 * Describes the sound button sheet, frame 0 on and frame 1 off: soundbtn.png in a 256x64 atlas, 2
 * columns by 1 row.
 */
package ixvitor.app.model.moveableinformation;

//声音按钮：0开、1关
public class SoundBtnInformation implements IMoveableInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 64; }
	public String getPath() { return "soundbtn.png"; }
	public int getColumn() { return 2; }
	public int getRow() { return 1; }
}

/*
 * Describes a digit strip: a 256 by 32 atlas from digit3.png holding 10 columns in a single row.
 */
package ixvitor.app.model.digitinformation;

//数字3：0到9共10帧
public class Digit3Information implements IDigitInformation {
	public int getTextureRegion_width() { return 256; }
	public int getTextureRegion_height() { return 32; }
	public String getPath() { return "digit3.png"; }
	public int getColumn() { return 10; }
	public int getRow() { return 1; }
}

/*
 * Contract for vehicle sprite sheets: atlas width and height, image file name, and grid column and
 * row counts.
 */
package ixvitor.app.model.carindormation;

//车辆的纹理信息：图集的宽和高（2的幂，图片放在(0,0)），assets/gfx/下的图片路径，图片的列数和行数
public interface ICarInformation {
	int getTextureRegion_width();
	int getTextureRegion_height();
	String getPath();
	int getColumn();
	int getRow();
}

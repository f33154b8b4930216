/*
 * A level-select element is a single image, so there is no column or row count.
 */
package ixvitor.app.model.selectinformation;

//选关元素的纹理信息：图集的宽和高（2的幂，图片放在(0,0)），assets/gfx/select/下的图片路径
public interface ISelectInformation {
	int getTextureRegion_width();
	int getTextureRegion_height();
	String getPath();
}

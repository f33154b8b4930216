/*
 * Builds AndEngine texture regions for sprites, taking each image's asset path, atlas size and
 * tile grid from the records ModelInformationController returns for an enum name. Each builder
 * goes through createTextureRegion for single images or createTiledTextureRegion for tile sheets.
 * Both create a new BitmapTextureAtlas for just that image, place the image at the atlas origin,
 * and hand the atlas to the engine's texture manager before returning. The createAll methods and
 * the background method fill a map or list the caller owns. Regions are not cached, so calling a
 * builder twice loads the same image into two atlases.
 */
package ixvitor.app.control.game.operation;

import java.util.HashMap;
import java.util.List;

import ixvitor.app.control.GameEnum;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/*
 * 本类用来创建所需纹理的所有资源
 * */

public class TextureRegionCreator {
	//单例模式
	private static TextureRegionCreator uniqueInstance=null;
	
	/**
	 * Private, so instances only come from getInstance.
	 */
	private TextureRegionCreator(){}
	
	//本方法创建一个TitledTextureRegion
	public TiledTextureRegion createTiledTextureRegion(int pWidth,int pHeight,TextureOptions textureOptions,String path,BaseGameActivity baseGameActivity,int pTileColumns,int pTileRows){
		//创建一个纹理图片
		BitmapTextureAtlas bitmapTextureAtlas=new BitmapTextureAtlas(pWidth, pHeight, textureOptions);
		//因为是静态工厂方法，所以直接用类名来调用，创建一个TitledTextureRegion
		TiledTextureRegion tiledTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmapTextureAtlas,baseGameActivity, path, 0, 0, pTileColumns, pTileRows);
		//加载这个纹理资源
		baseGameActivity.getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
		// The atlas is pWidth by pHeight and holds only this image at (0,0), so it must be at
		// least as large as the image. The image is split into pTileColumns by pTileRows equal
		// tiles; for example, a 256 by 64 sheet with 4 columns and 1 row gives four 64 by 64
		// frames.
		return tiledTextureRegion;
	}
	
	//单例模式，返回唯一实例
	public static TextureRegionCreator getInstance(){
		// Created on the first call; the same object is returned on every later call.
		if(uniqueInstance==null){
			uniqueInstance=new TextureRegionCreator();
		}
		return uniqueInstance;
	}
	
	//本方法创建一个普通的textureRegion
	public TextureRegion createTextureRegion(int pWidth,int pHeight,TextureOptions textureOptions,String path,BaseGameActivity baseGameActivity){
		// Uses the same one-atlas-per-image pattern as createTiledTextureRegion, but the whole
		// image becomes a single region with no tiles.
		BitmapTextureAtlas bitmapTextureAtlas=new BitmapTextureAtlas(pWidth, pHeight, textureOptions);
		TextureRegion textureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas,baseGameActivity, path, 0, 0);
		baseGameActivity.getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
		return textureRegion;
	}
	
	//本方法创建一个道具textureRegion
	public TextureRegion createPropTextureRegion(BaseGameActivity baseGameActivity,GameEnum.Prop_Name name){
		// Width, height and path are each read from the prop record for name. They must describe
		// the same image, or the atlas size won't fit the file.
		TextureRegion textureRegion=createTextureRegion(
				ModelInformationController.getInstance().getAttributePropInformation(name).getTextureRegion_width(),
				ModelInformationController.getInstance().getAttributePropInformation(name).getTextureRegion_height(),
				TextureOptions.DEFAULT,
				ModelInformationController.getInstance().getAttributePropInformation(name).getPath(),
				baseGameActivity
				);
		return textureRegion;
	}
	
	//本方法创建我方飞机的TextureRegion
    public TiledTextureRegion createUserPlaneRegion(BaseGameActivity baseGameActivity){
    	// The column and row counts from the user-plane record set how many animation frames the
    	// plane sheet is split into.
    	TiledTextureRegion tiledTextureRegion=createTiledTextureRegion(
    			ModelInformationController.getInstance().getUserPlaneInformation().getTextureRegion_width(),
    			ModelInformationController.getInstance().getUserPlaneInformation().getTextureRegion_height(),
    			TextureOptions.DEFAULT,
    			ModelInformationController.getInstance().getUserPlaneInformation().getPath(),
    			baseGameActivity,
    			ModelInformationController.getInstance().getUserPlaneInformation().getColumn(),
    			ModelInformationController.getInstance().getUserPlaneInformation().getRow()
    			);
    	return tiledTextureRegion;
    }
    
    //创建敌人飞机的资源
    public TiledTextureRegion createEnemyPlaneRegion(BaseGameActivity baseGameActivity,GameEnum.EnemyPlane_Name name){
    	// Each enemy type gets its own atlas, built from that type's record.
    	TiledTextureRegion tiledTextureRegion=createTiledTextureRegion(
    			ModelInformationController.getInstance().getEnemyPlaneInformation(name).getTextureRegion_width(),
    			ModelInformationController.getInstance().getEnemyPlaneInformation(name).getTextureRegion_height(),
    			TextureOptions.DEFAULT,
    			ModelInformationController.getInstance().getEnemyPlaneInformation(name).getPath(),
    			baseGameActivity,
    			ModelInformationController.getInstance().getEnemyPlaneInformation(name).getColoum(),
    			ModelInformationController.getInstance().getEnemyPlaneInformation(name).getRow()
    			);
    	return tiledTextureRegion;
    }
    
    //创建可动人物爆炸资源
    public TiledTextureRegion createMovePeopleRegion(BaseGameActivity baseGameActivity,GameEnum.MovePeople_Name name){
    	TiledTextureRegion tiledTextureRegion=createTiledTextureRegion(
    			ModelInformationController.getInstance().getMovePeopleInformation(name).getTextureRegion_width(),
    			ModelInformationController.getInstance().getMovePeopleInformation(name).getTextureRegion_height(),
    			TextureOptions.DEFAULT,
    			ModelInformationController.getInstance().getMovePeopleInformation(name).getPath(),
    			baseGameActivity,
    			ModelInformationController.getInstance().getMovePeopleInformation(name).getColumn(),
    			ModelInformationController.getInstance().getMovePeopleInformation(name).getRow()
    			);
    	return tiledTextureRegion;
    }
    
    //创建所有 movePeopleMap
    public void createAllMovePeopleRegion(HashMap<GameEnum.MovePeople_Name, TiledTextureRegion> allMovePeopleMap,BaseGameActivity baseGameActivity){
    	// Adds three entries to the caller's map: Motorcycle, RunPeople and SwordPeople. put
    	// replaces any region already stored under these keys and leaves other keys as they are.
    	allMovePeopleMap.put(GameEnum.MovePeople_Name.Motorcycle, createMovePeopleRegion(baseGameActivity, GameEnum.MovePeople_Name.Motorcycle));
    	allMovePeopleMap.put(GameEnum.MovePeople_Name.RunPeople, createMovePeopleRegion(baseGameActivity, GameEnum.MovePeople_Name.RunPeople));
    	allMovePeopleMap.put(GameEnum.MovePeople_Name.SwordPeople, createMovePeopleRegion(baseGameActivity, GameEnum.MovePeople_Name.SwordPeople));
    }
    
    //本方法创建一个可动车的tiledTextureRegion
    public TiledTextureRegion createCarRegion(BaseGameActivity baseGameActivity,GameEnum.MovePeople_Name name){
		// The parameter is a MovePeople_Name, but the values come from getCarInformation, so the
		// car record for that name sets the sheet and its grid.
		TiledTextureRegion tiledTextureRegion=createTiledTextureRegion(
				ModelInformationController.getInstance().getCarInformation(name).getTextureRegion_width(),
				ModelInformationController.getInstance().getCarInformation(name).getTextureRegion_height(),
				TextureOptions.DEFAULT,
				ModelInformationController.getInstance().getCarInformation(name).getPath(),
				baseGameActivity,
				ModelInformationController.getInstance().getCarInformation(name).getColumn(),
				ModelInformationController.getInstance().getCarInformation(name).getRow()
				);
		return tiledTextureRegion;
    }
    
    
    //本方法创建game中所有道具的textureregion
    public void createAllPropTextureRegion(HashMap<GameEnum.Prop_Name, TextureRegion> allPropHashMap,BaseGameActivity baseGameActivity){
    	// Builds seven props with one atlas each. Existing entries for these keys are overwritten.
    	allPropHashMap.put(GameEnum.Prop_Name.Blood, createPropTextureRegion(baseGameActivity, GameEnum.Prop_Name.Blood));
    	allPropHashMap.put(GameEnum.Prop_Name.D_Bullet, createPropTextureRegion(baseGameActivity, GameEnum.Prop_Name.D_Bullet));
    	allPropHashMap.put(GameEnum.Prop_Name.G_Bullet, createPropTextureRegion(baseGameActivity, GameEnum.Prop_Name.G_Bullet));
    	allPropHashMap.put(GameEnum.Prop_Name.J_Bullet, createPropTextureRegion(baseGameActivity, GameEnum.Prop_Name.J_Bullet));
    	allPropHashMap.put(GameEnum.Prop_Name.Life, createPropTextureRegion(baseGameActivity, GameEnum.Prop_Name.Life));
    	allPropHashMap.put(GameEnum.Prop_Name.N_Bomb, createPropTextureRegion(baseGameActivity, GameEnum.Prop_Name.N_Bomb));
    	allPropHashMap.put(GameEnum.Prop_Name.Z_Bullet, createPropTextureRegion(baseGameActivity, GameEnum.Prop_Name.Z_Bullet));
    }
    
    //创建背景地图
    //根据关卡难度设定背景，背景个数不同，地图滚动的速度也不一样，但是由于背景是无限循环滚动，所以现在写死
    public void createBackgroundTextureRegion(List<TextureRegion> backgroundList,BaseGameActivity baseGameActivity,int mDifficulty){
    	// Appends to the list without clearing it. Difficulty 2 adds entry 0; difficulties 3 and 6
    	// add entries 0, 1 and 2; any other value adds entries 0 and 1. For example, mDifficulty 6
    	// grows an empty list to three regions and mDifficulty 5 to two. The list from
    	// getGameInformation needs that many entries, or get throws IndexOutOfBoundsException.
    	if(mDifficulty==2){
    		backgroundList.add(createTextureRegion(
					ModelInformationController.getInstance().getGameInformation(mDifficulty).get(0).getTextureRegion_width(),
					ModelInformationController.getInstance().getGameInformation(mDifficulty).get(0).getTextureRegion_height(),
					TextureOptions.DEFAULT,
					ModelInformationController.getInstance().getGameInformation(mDifficulty).get(0).getPath(),
					baseGameActivity
					));
    	}else{
    		//无限循环滚动。不能用一张背景图分为两段，则显示不出第二张背景图的数据
    		//故将所有的背景图分成一个整图，再创建一个textureRegion
        	backgroundList .add(createTextureRegion(
            		ModelInformationController.getInstance().getGameInformation(mDifficulty).get(0).getTextureRegion_width(),
            		ModelInformationController.getInstance().getGameInformation(mDifficulty).get(0).getTextureRegion_height(),
            		TextureOptions.DEFAULT,
            		ModelInformationController.getInstance().getGameInformation(mDifficulty).get(0).getPath(),
            		baseGameActivity
            		));
        	
        	// Entry 1 is added after entry 0, so the order of regions in backgroundList matches
        	// the order of the records.
        	backgroundList.add(createTextureRegion(
        			ModelInformationController.getInstance().getGameInformation(mDifficulty).get(1).getTextureRegion_width(),
        			ModelInformationController.getInstance().getGameInformation(mDifficulty).get(1).getTextureRegion_height(),
        			TextureOptions.DEFAULT,
        			ModelInformationController.getInstance().getGameInformation(mDifficulty).get(1).getPath(),
        			baseGameActivity
        			));
        	
        	// Only these two difficulties add a third background.
        	if(((mDifficulty==3)||(mDifficulty==6))){
            	backgroundList.add(createTextureRegion(
                		ModelInformationController.getInstance().getGameInformation(mDifficulty).get(2).getTextureRegion_width(),
                		ModelInformationController.getInstance().getGameInformation(mDifficulty).get(2).getTextureRegion_height(),
                		TextureOptions.DEFAULT,
                		ModelInformationController.getInstance().getGameInformation(mDifficulty).get(2).getPath(),
                		baseGameActivity
                		));
        	}
    	}
    }
    
    //创建子弹的textureRegion
    public TextureRegion createBulletRegion(BaseGameActivity baseGameActivity,GameEnum.BulletKind_Name name){
		// Builds one region from the record for this bullet kind; no tiles are involved.
		TextureRegion textureRegion=createTextureRegion(
				ModelInformationController.getInstance().getBulletInformation(name).getTextureRegion_width(),
				ModelInformationController.getInstance().getBulletInformation(name).getTextureRegion_height(),
				TextureOptions.DEFAULT,
				ModelInformationController.getInstance().getBulletInformation(name).getPath(),
				baseGameActivity
				);
		return textureRegion;
    }
    
    //创建选择框的资源
    public TextureRegion createSelectRegion(BaseGameActivity baseGameActivity,GameEnum.Select_Name name){
		// The select record for name supplies the atlas size and the asset path.
		TextureRegion textureRegion=createTextureRegion(
				ModelInformationController.getInstance().getSelectInformation(name).getTextureRegion_width(),
				ModelInformationController.getInstance().getSelectInformation(name).getTextureRegion_height(),
				TextureOptions.DEFAULT,
				ModelInformationController.getInstance().getSelectInformation(name).getPath(),
				baseGameActivity
				);
		return textureRegion;
    }
    
    //创建粒子爆炸的资源
    public TextureRegion createParticleRegion(BaseGameActivity baseGameActivity){
		// Takes no name because there is only one particle record, so every call builds the same
		// image into a new atlas.
		TextureRegion textureRegion=createTextureRegion(
				ModelInformationController.getInstance().getParticleInformation().getTextureRegion_width(),
				ModelInformationController.getInstance().getParticleInformation().getTextureRegion_height(),
				TextureOptions.DEFAULT,
				ModelInformationController.getInstance().getParticleInformation().getPath(),
				baseGameActivity
				);
		return textureRegion;
    }
    
    //创建简单爆开的TiledTextureRegion
    public TiledTextureRegion createBlastRegion(BaseGameActivity baseGameActivity,GameEnum.BlastKind_Name name){
    	// The column and row counts from the blast record set the number of explosion frames; for
    	// example, 4 columns and 2 rows give 8 frames.
    	TiledTextureRegion tiledTextureRegion=createTiledTextureRegion(
    			ModelInformationController.getInstance().getBlastInformation(name).getTextureRegion_width(),
    			ModelInformationController.getInstance().getBlastInformation(name).getTextureRegion_height(),
    			TextureOptions.DEFAULT,
    			ModelInformationController.getInstance().getBlastInformation(name).getPath(),
    			baseGameActivity,
    			ModelInformationController.getInstance().getBlastInformation(name).getColumn(),
    			ModelInformationController.getInstance().getBlastInformation(name).getRow()
    			);
    	return tiledTextureRegion;
    }
    
    
    //创建控制层的资源
    public TextureRegion createControlRegion(BaseGameActivity baseGameActivity,GameEnum.Control_Name name){
		// Each control element named by name gets its own atlas, sized from its record.
		TextureRegion textureRegion=createTextureRegion(
				ModelInformationController.getInstance().getControlInformation(name).getTextureRegion_width(),
				ModelInformationController.getInstance().getControlInformation(name).getTextureRegion_height(),
				TextureOptions.DEFAULT,
				ModelInformationController.getInstance().getControlInformation(name).getPath(),
				baseGameActivity
				);
		return textureRegion;
    }
    
  //创建支持更换的数字的资源
    public TiledTextureRegion createDigitRegion(BaseGameActivity baseGameActivity,GameEnum.Digit_Name name){
    	// The digit sheet is cut into the number of columns and rows given by the digit record.
    	TiledTextureRegion tiledTextureRegion=createTiledTextureRegion(
    			ModelInformationController.getInstance().getDigitInformation(name).getTextureRegion_width(),
    			ModelInformationController.getInstance().getDigitInformation(name).getTextureRegion_height(),
    			TextureOptions.DEFAULT,
    			ModelInformationController.getInstance().getDigitInformation(name).getPath(),
    			baseGameActivity,
    			ModelInformationController.getInstance().getDigitInformation(name).getColumn(),
    			ModelInformationController.getInstance().getDigitInformation(name).getRow()
    			);
    	return tiledTextureRegion;
    }
    
    //创建可移动人物的资源
    public TiledTextureRegion createMoveableRegion(BaseGameActivity baseGameActivity,GameEnum.Moveable_Name name){
    	// Moveable sheets are split using the column and row counts from the record for name, the
    	// same way as the other tiled builders.
    	TiledTextureRegion tiledTextureRegion=createTiledTextureRegion(
    			ModelInformationController.getInstance().getMoveableInformation(name).getTextureRegion_width(),
    			ModelInformationController.getInstance().getMoveableInformation(name).getTextureRegion_height(),
    			TextureOptions.DEFAULT,
    			ModelInformationController.getInstance().getMoveableInformation(name).getPath(),
    			baseGameActivity,
    			ModelInformationController.getInstance().getMoveableInformation(name).getColumn(),
    			ModelInformationController.getInstance().getMoveableInformation(name).getRow()
    			);
    	return tiledTextureRegion;
    }
}

/*
 * Runs the level-select screen as an AndEngine activity. It shows eight level tiles in two rows, a
 * start button and a back button, and adds lock overlays based on the highest level saved in
 * MainMenu.sp under "level". The engine calls onLoadEngine, then onLoadResources, then
 * onLoadScene, so every texture region exists before gameInit builds sprites from it. Touching a
 * tile moves the highlight frame, writes the tile's number into the shared PublicConstants.level
 * and sets isEnter from the saved progress. The start button reads isEnter to decide whether to
 * open HitPlane, and PublicConstants.level still holds the chosen tile when it does.
 */
package ixvitor.app.control.game.select;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import pelvavik.rose.leyouadmobActivity;

import ixvitor.app.control.GameEnum;
import ixvitor.app.control.ProgressBarView;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.operation.TextureRegionCreator;
import ixvitor.app.control.menu.MainMenu;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * 本游戏中各个游戏关卡选择画面游戏主类SelectActivity，
 * 首先显示游戏各个关卡，
 * 根据玩家自己的游戏等级能选择到可以选择的最大关卡游戏 
 */
public class SelectActivity extends BaseGameActivity implements GameConstants {
	/**系统相机*/
	private Camera mCamera;

	/**
	 * Created in onLoadScene; gameInit attaches every tile, button, overlay and the highlight to
	 * it.
	 */
	public Scene mScene;

	/**背景图片TextureRegion区域*/
	private TextureRegion backgroundRegion; 
	
	//关卡号显示区域
	private TextureRegion oneRegion; 
	/**
	 * Each level tile sprite is both drawn and registered as a touch area in gameInit, and each
	 * has its own handler that sets the selection.
	 */
	private Sprite oneSprite; 
	
	private TextureRegion twoRegion; 
	private Sprite twoSprite;
	
	private TextureRegion threeRegion; 
	private Sprite threeSprite; 
	
	private TextureRegion fourRegion; 
	private Sprite fourSprite; 
	
	private TextureRegion fiveRegion; 
	private Sprite fiveSprite; 
	
	private TextureRegion sixRegion; 
	private Sprite sixSprite; 
	
	private TextureRegion sevenRegion; 
	private Sprite sevenSprite; 
	
	private TextureRegion eightRegion; 
	private Sprite eightSprite;

	//是否进入游戏标志
	private boolean isEnter = true; 
	
	//进入游戏按钮图片区域
	private TextureRegion startBtnRegion; 
	private Sprite startBtnSprite; 

	//返回主页面按钮图片区域
	private TextureRegion backBtnRegion; 
	private Sprite backBtnSprite; 
	
	//按钮选择指示框区域
	private TextureRegion lightRegion; 
	/**
	 * The highlight frame; each tile handler moves it to just above and left of the touched tile,
	 * e.g. tile two at (220,70) moves it to (215,65).
	 */
	private Sprite lightSprite; 
	
	//关卡锁定区域
	private TextureRegion mayLockRegion;
	
	/**
	 * maylockSpriteK covers tile K+1 and is created only when the saved level equals K+1, so at
	 * most one of these seven is ever created on a visit.
	 */
	private Sprite maylockSprite1;
	private Sprite maylockSprite2;
	private Sprite maylockSprite3;
	private Sprite maylockSprite4;
	private Sprite maylockSprite5;
	private Sprite maylockSprite6;
	private Sprite maylockSprite7;
	
	private TextureRegion lockRegion;
	/**
	 * lockSpriteK also covers tile K+1 but is created only when the saved level is below K+1; tile
	 * one never gets either overlay.
	 */
	private Sprite lockSprite1;
	private Sprite lockSprite2;
	private Sprite lockSprite3;
	private Sprite lockSprite4;
	private Sprite lockSprite5;
	private Sprite lockSprite6;
	private Sprite lockSprite7;
	
	//获奖牌区域
	private TextureRegion goldRegion;
	private Sprite goldSprite;
	private TextureRegion silverRegion;
	private Sprite silverSprite;
	private TextureRegion bronzeRegion;
	private Sprite bronzeSprite;
	
	//声音开关图片区域
	private TiledTextureRegion soundImageRegion; 
	private TiledSprite soundSprite; 
	
	public Handler myHandler;
	
	//进度条 
	ProgressBarView progressBarView;

	/**
	 * Nothing runs once loading finishes; all setup happens in onLoadScene and gameInit.
	 */
	@Override
	public void onLoadComplete() {
		
	}

	@Override
	public Engine onLoadEngine() {		
		// Every sprite coordinate in this class is in this 800x480 camera space, and
		// RatioResolutionPolicy keeps that aspect ratio on any screen; the engine is also set up
		// to play music and sound.
		this.mCamera = new Camera(0, 0, 800, 480);
		return new Engine(new EngineOptions(true,EngineOptions.ScreenOrientation.LANDSCAPE,new RatioResolutionPolicy(800, 480),this.mCamera).setNeedsMusic(true).setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		// Bitmap纹理源目录 
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/select/");
		
		//生成背景图片
		if(!PublicConstants.language){
			// PublicConstants.language picks between two sets of art: when false, regions come
			// from the enum-driven factory method; when true, from literal file names ending in 1,
			// with the background on a 1024x512 texture and the rest on 256x256, all under the
			// gfx/select/ base path set above.
			backgroundRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Background);
			
			//生成关卡显示
			oneRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.One);
			twoRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Two);
			threeRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Three);
			fourRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Four);
			fiveRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Five);
			sixRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Six);
			sevenRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Seven);
			eightRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Eight);
			mayLockRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.MayLock);
			backBtnRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.BackBtn);
			startBtnRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.StartBtn);
		}else{
			backgroundRegion = TextureRegionCreator.getInstance().createTextureRegion(1024, 512, TextureOptions.DEFAULT, "selectbackground1.png", this);
			
			//生成关卡显示
			oneRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "one1.png", this);
			twoRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "two1.png", this);
			threeRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "three1.png", this);
			fourRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "four1.png", this);
			fiveRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "five1.png", this);
			sixRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "six1.png", this);
			sevenRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "seven1.png", this);
			eightRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "eight1.png", this);
			mayLockRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "maylock1.png", this);
			backBtnRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "backbtn1.png", this);
			startBtnRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "startbtn1.png", this);
		}
			// The highlight, lock, medal and sound regions are loaded the same way whichever
			// language is set.
			lightRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Light);
			lockRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Lock);
			goldRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Gold);
			silverRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Silver);
			bronzeRegion = TextureRegionCreator.getInstance().createSelectRegion(this, GameEnum.Select_Name.Bronze);
			soundImageRegion = TextureRegionCreator.getInstance().createMoveableRegion(this, GameEnum.Moveable_Name.SoundImage);
			
			
		}

	@Override
	public Scene onLoadScene() {
		//帧率日志
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// A fresh scene per load; the background sprite is stretched over the full 800x480 camera.
		this.mScene = new Scene();
		
		//生成游戏背景图片
		this.mScene.setBackground(new SpriteBackground(new BaseSprite(0,0,800,480,backgroundRegion){
		}));
		
		// gameInit needs mScene and the regions from onLoadResources; the tile handlers use
		// lightSprite, which gameInit creates last, but they cannot fire before this scene has
		// been handed to the engine.
		gameInit();
		return this.mScene;
	}
	/**
	 * 按钮按下音效效果
	 */
	public void pressBtnSound(){
		// SoundPool.play takes sound id, left and right volume, priority, loop count and rate:
		// here full volume on both sides, priority 0, no repeat, normal speed; nothing plays while
		// MainMenu has no pool.
		if (MainMenu.soundPool != null) {
			MainMenu.soundPool.play(MainMenu.pressBtn, 1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	/**
	 * 游戏加载初始化画面
	 */
	private void gameInit() {
		//第一关图片按钮
		oneSprite = new Sprite(30, 70, this.oneRegion)
		{
			// Level one has no progress check, so this handler always sets isEnter true; like the
			// other tile handlers it acts on every touch event it receives, not only on release.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				lightSprite.setPosition(25, 65);	
				pressBtnSound();
				isEnter = true;
				// Shared selection; it stays at this value when the start button opens HitPlane.
				PublicConstants.level = 1;		
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(oneSprite);	
		this.mScene.attachChild(oneSprite);	
		
		//第二关图片按钮
		twoSprite = new Sprite(220, 70, this.twoRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				lightSprite.setPosition(215, 65);	
				pressBtnSound();
				// Saved progress decides whether this tile can start; a missing "level" key reads
				// as 0 and counts as locked. E.g. saved 1 gives 1<2, so isEnter becomes false,
				// while saved 2 or more makes it true; tiles three to eight repeat this test with
				// their own number.
				if (MainMenu.sp.getInt("level", 0)<2)
				{
					isEnter = false;
				}else
				{
					isEnter = true;
				}
				PublicConstants.level = 2;		
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(twoSprite);	
		this.mScene.attachChild(twoSprite);	
		
		//第三关图片按钮
		threeSprite = new Sprite(410, 70, this.threeRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				lightSprite.setPosition(405, 65);	
				if (MainMenu.sp.getInt("level", 0)<3)
				{
					isEnter = false;
				}else
				{
					isEnter = true;
				}
				pressBtnSound();
				PublicConstants.level = 3;		
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(threeSprite);	
		this.mScene.attachChild(threeSprite);	
		
		//第四关图片按钮
		fourSprite = new Sprite(600, 70, this.fourRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				lightSprite.setPosition(595, 65);	
				if (MainMenu.sp.getInt("level", 0)<4)
				{
					isEnter = false;
				}else
				{
					isEnter = true;
				}
				pressBtnSound();
				PublicConstants.level = 4;		
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(fourSprite);	
		this.mScene.attachChild(fourSprite);	
		
		//第五关图片按钮
		fiveSprite = new Sprite(30, 250, this.fiveRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				lightSprite.setPosition(23, 240);	
				if (MainMenu.sp.getInt("level", 0)<5)
				{
					isEnter = false;
				}else
				{
					isEnter = true;
				}
				pressBtnSound();
				PublicConstants.level = 5;		
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(fiveSprite);	
		this.mScene.attachChild(fiveSprite);	
		
		//第六关图片按钮
		sixSprite = new Sprite(220, 250, this.sixRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				lightSprite.setPosition(215, 240);	
				if (MainMenu.sp.getInt("level", 0)<6)
				{
					isEnter = false;
				}else
				{
					isEnter = true;
				}
				pressBtnSound();
				PublicConstants.level = 6;		
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(sixSprite);	
		this.mScene.attachChild(sixSprite);	
		
		//第七关图片按钮
		sevenSprite = new Sprite(410, 250, this.sevenRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				lightSprite.setPosition(408, 240);	
				pressBtnSound();
				if (MainMenu.sp.getInt("level", 0)<7)
				{
					isEnter = false;
				}else
				{
					isEnter = true;
				}
				PublicConstants.level = 7;		
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(sevenSprite);	
		this.mScene.attachChild(sevenSprite);	
		
		//第八关图片按钮
		eightSprite = new Sprite(600, 250, this.eightRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				lightSprite.setPosition(595, 240);	
				pressBtnSound();
				if (MainMenu.sp.getInt("level", 0)<8)
				{
					isEnter = false;
				}else
				{
					isEnter = true;
				}
				PublicConstants.level = 8;		
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(eightSprite);	
		this.mScene.attachChild(eightSprite);	
		
		//进入游戏图片按钮
		startBtnSprite = new Sprite(210, 430, this.startBtnRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Once per tap, on the release.
				if(pSceneTouchEvent.isActionUp())
				{
					pressBtnSound();
					// isEnter reflects only the last tile touched: with saved level 3, touching
					// tile five and then start plays the click and does nothing else, while
					// touching tile three and then start opens HitPlane with PublicConstants.level
					// equal to 3.
					if(isEnter)
					{
						// The switch to HitPlane is posted to the engine's update thread instead
						// of running inside this touch callback; finish() removes this screen from
						// the back stack.
						mEngine.runOnUpdateThread(new Runnable() 
						{
							public void run()
							{
						
							startActivity(new Intent(SelectActivity.this,HitPlane.class));
							finish();
							}
						});
					}
				}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(startBtnSprite);	
		this.mScene.attachChild(startBtnSprite);	
		
		//返回主菜单图片按钮
		backBtnSprite = new Sprite(485, 430, this.backBtnRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Once per tap, on the release.
				if(pSceneTouchEvent.isActionUp())
				{
					pressBtnSound();
					// Unlike the start button, this switch runs directly in the touch callback,
					// opening MainMenu and finishing this activity.
					startActivity(new Intent(SelectActivity.this,MainMenu.class));
					finish();
				}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);

			}
		};
		//注册触摸区域
		this.mScene.registerTouchArea(backBtnSprite);	
		this.mScene.attachChild(backBtnSprite);	

	
		//第二关
		if(MainMenu.sp.getInt("level", 0)==2)
			{maylockSprite1 = new Sprite(233, 65, this.mayLockRegion);	
			this.mScene.attachChild(maylockSprite1);}
		else if(MainMenu.sp.getInt("level", 0)<2)
			{ lockSprite1 = new Sprite(233, 65, this.lockRegion);
				this.mScene.attachChild(lockSprite1);}

		//第三关
		if(MainMenu.sp.getInt("level", 0)==3)
			{maylockSprite2 = new Sprite(423, 65, this.mayLockRegion);
			this.mScene.attachChild(maylockSprite2);}
		else if(MainMenu.sp.getInt("level", 0)<3)
			{lockSprite2 = new Sprite(423, 65, this.lockRegion);
				this.mScene.attachChild(lockSprite2);}
		
		//第四关
		if(MainMenu.sp.getInt("level", 0)==4)
		{maylockSprite3 = new Sprite(613, 65, this.mayLockRegion);
		this.mScene.attachChild(maylockSprite3);}
	else if(MainMenu.sp.getInt("level", 0)<4)
		{lockSprite3 = new Sprite(613, 65, this.lockRegion);
			this.mScene.attachChild(lockSprite3);}
	
	//第五关
	if(MainMenu.sp.getInt("level", 0)==5)
		{maylockSprite4 = new Sprite(40, 245, this.mayLockRegion);
		this.mScene.attachChild(maylockSprite4);}
	else if(MainMenu.sp.getInt("level", 0)<5)
		{lockSprite4 = new Sprite(40, 245, this.lockRegion);
			this.mScene.attachChild(lockSprite4);}
	
	//第六关
	if(MainMenu.sp.getInt("level", 0)==6)
		{maylockSprite5 = new Sprite(233, 245, this.mayLockRegion);
		this.mScene.attachChild(maylockSprite5);}
	else if(MainMenu.sp.getInt("level", 0)<6)
		{lockSprite5 = new Sprite(233, 245, this.lockRegion);
			this.mScene.attachChild(lockSprite5);}
	
	//第七关
	if(MainMenu.sp.getInt("level", 0)==7)
		{maylockSprite6 = new Sprite(423, 245, this.mayLockRegion);
		this.mScene.attachChild(maylockSprite6);}
	else if(MainMenu.sp.getInt("level", 0)<7)
		{lockSprite6 = new Sprite(423, 245, this.lockRegion);
			this.mScene.attachChild(lockSprite6);}			

	//第八关
	if(MainMenu.sp.getInt("level", 0)==8)
		{maylockSprite7 = new Sprite(613, 245, this.mayLockRegion);
		this.mScene.attachChild(maylockSprite7);}
	else if(MainMenu.sp.getInt("level", 0)<8)
		{lockSprite7 = new Sprite(613, 245, this.lockRegion);
			this.mScene.attachChild(lockSprite7);}				
		
			
		// 生成按钮选择指示框
		lightSprite = new Sprite(28, 65, this.lightRegion);			
		mScene.attachChild(lightSprite);
		// PublicConstants.level is shared state, so it is reset here to match the highlight on
		// tile one and the initial isEnter of true.
		PublicConstants.level = 1;
		
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		// The base class setup runs first, then the imported ad helper's singleton is asked to
		// show an ad for this activity.
		super.onCreate(savedInstanceState);
		// 显示广告
		leyouadmobActivity.getInstance(this).show("YOUR_AD_UNIT_ID");
	}
}

/*
 * Builds and runs the in-game HUD and the overlay windows of the plane shooter, held in one shared
 * instance from getInstance. controlRegionInit loads every texture region first; controlSpriteInit
 * then creates the HUD sprites on the control scene, and the pause, help, prompt, win, pass and
 * game-over builders each set a new window as the game scene's child scene. Pausing stamps
 * PublicConstants.gamePauseTime and clears HitPlane.bodyAppear, while resuming shifts beginTime
 * and gameBeginTime forward by the paused span. The bomb count is written to the "bombCount"
 * preference on every use, invincibility runs on repeating timers, and everyBodyBlast clears the
 * field through tasks queued on the engine's update thread.
 */
package ixvitor.app.control.game;

import android.content.Intent;
import android.content.SharedPreferences;

import ixvitor.app.control.GameEnum;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.entity.Dust;
import ixvitor.app.control.game.entity.Firework;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.bullet.EnemyNormalBullet;
import ixvitor.app.control.game.entity.bullet.MissileA;
import ixvitor.app.control.game.entity.bullet.MissileS;
import ixvitor.app.control.game.entity.bullet.TankBullet;
import ixvitor.app.control.game.entity.enemyplane.BattlePlane;
import ixvitor.app.control.game.entity.enemyplane.EnemyHelicopter;
import ixvitor.app.control.game.entity.enemyplane.FighterPlane;
import ixvitor.app.control.game.entity.movepeople.HevayTank;
import ixvitor.app.control.game.entity.movepeople.Motorcycle;
import ixvitor.app.control.game.entity.movepeople.RunningMan;
import ixvitor.app.control.game.entity.movepeople.SwordMan;
import ixvitor.app.control.game.entity.movepeople.Tank;
import ixvitor.app.control.game.entity.movepeople.Truck;
import ixvitor.app.control.game.entity.prop.BloodProp;
import ixvitor.app.control.game.entity.prop.BombProp;
import ixvitor.app.control.game.entity.prop.LifeProp;
import ixvitor.app.control.game.mall.Mall;
import ixvitor.app.control.game.operation.MusicCreate;
import ixvitor.app.control.game.operation.TextureRegionCreator;
import ixvitor.app.control.game.operation.enemyplane.EnemyPlaneOperation;
import ixvitor.app.control.game.operation.userplaneoperation.UserPlaneControler;
import ixvitor.app.control.menu.MainMenu;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * 此类为游戏中控件的初始化类
 * 
 */
public class ControlImage implements GameConstants
{
	//游戏中控件的基础对象
	public Sprite x1Sprite;
	/**
	 * Placed at (730,430) by controlSpriteInit, just left of bombText; x1Sprite plays the same
	 * role left of lifeText, and both draw xRegion.
	 */
	public Sprite x2Sprite;//炸弹X

	/**
	 * Heart icon at (0,8); the two blood bar sprites are positioned from hpRegion's width so they
	 * start right after it.
	 */
	public Sprite hpSprite;
	/**
	 * Attached after bloodItemSprite, so the frame draws over the bar; it sits 3 px further left
	 * than the bar.
	 */
	public Sprite bloodFrameSprite;
	public Sprite bloodItemSprite;//血条
	/**
	 * gamePromptScene assigns a second bomb sprite to this field on the prompt scene, so it holds
	 * whichever of the two was built last.
	 */
	public Sprite dazhaoSprite;//大招
	public Sprite scoreSprite;//得分
	/**
	 * Touching it starts invincibility; the conditions are in its onAreaTouched in
	 * controlSpriteInit.
	 */
	public Sprite unmatchedSprite;//无敌
	/**
	 * Moved by myPhysicsHandler and clamped in its own onManagedUpdate; shown only while
	 * invincibility runs and blinked by shieldSpriteLighting near the end.
	 */
	public Sprite shieldSprite;//无敌盾牌
	
	/**
	 * Created and attached by whiteScene; nothing here detaches it.
	 */
	public Sprite whiteSprite;//白色控件
	
	/**
	 * Created by bossBlood and detached by bossBloodDetach together with the frame and the boss
	 * image.
	 */
	public Sprite boosBloodSprite;
	private Sprite boosBloodFrameSprite;
	/**
	 * A release on it stamps the pause time and hands the game scene to Mall.loadScene.
	 */
	private Sprite mallSprite;//商城

	/**
	 * Hidden at start; showPauseButtons slides it down to y 69, and a sound tap, consumGame or the
	 * help back button slide it back to y 0 and hide it.
	 */
	public Sprite pauseSprite;//关闭背景
	/**
	 * Tile 0 shows sound on, tile 1 sound off; the tile is switched together with the three music
	 * tracks.
	 */
	public TiledSprite soundSprite;//开启背景
	/**
	 * A release on it brings down the pause and sound button pair through showPauseButtons.
	 */
	public Sprite menuSprite;
	/**
	 * Cooldown ring drawn over the invincibility button; delCircle shrinks it to nothing, and the
	 * button stays locked until it is gone.
	 */
	public Sprite circleSprite;
	/**
	 * pauseScene, gameWinScene and gamePassThrough each build a new frame at (140,60) and store it
	 * here.
	 */
	public Sprite pauseFrameSprite;//暂停窗口
	/**
	 * Rebuilt on every pause; it replaces the control scene as the game scene's child until
	 * clearChildScene removes it.
	 */
	public Scene pauseScene;
	
	//游戏结束后显示的内容
	public Scene gameoverScene;
	/**
	 * Same (140,60) position as the pause frame, so every window uses one layout.
	 */
	public Sprite gameoverFrameSprite;//游戏结束窗口
	/**
	 * Built by both pauseScene and gameoverScene; the field refers to the one built most recently.
	 */
	public TiledSprite restartBtnSprite;//重新开始
	/**
	 * Reassigned by the pause, win, pass and game-over builders, so it points at the back button
	 * of the latest window built.
	 */
	public TiledSprite backBtnSprite;//返回主页
	
	//游戏通过显示的内容
	public Scene gameWinScene;
	/**
	 * Used only when gamePassThrough runs; it offers a back button and no next-level button.
	 */
	public Scene gamePassScene;
	/**
	 * Overlay with the prompt image and a bomb button; touching that bomb both fires it and closes
	 * this scene.
	 */
	public Scene promptScene;
	/**
	 * Shared by the win and pass windows, both placed at (260,120).
	 */
	public Sprite gamewinSprite;
	/**
	 * Built by gameWinScene at (280,200); tile 1 is shown once it is touched.
	 */
	public TiledSprite nextBtnSprite;//下一关

	/**
	 * Boss portrait at (591,50), shown next to the boss health bar while it is attached.
	 */
	private Sprite boos1ImgSprite;//boos图像
	/**
	 * Built by pauseScene; consumGame sets its tile 1 when the game resumes.
	 */
	public TiledSprite consumBtnSprite;
	/**
	 * Any touch opens the help scene over the pause window.
	 */
	public TiledSprite helpBtnSprite;//帮助
	/**
	 * Sits at (670,405) on the help scene; touching it resumes the game directly.
	 */
	private Sprite backButtonSprite;
	/**
	 * Drawn at (0,0) as the help scene's backdrop, under the back button.
	 */
	private  Sprite helpBackgroundSprite;

	//提示使用大招
	public Sprite promptSprite;
	/**
	 * Ring image at (567,334) on the prompt scene; the bomb button built there starts at x 620.
	 */
	public Sprite circlelSprite;
	
	//定义点亮效果项
	public MissileA missileA1Sprite;
	/**
	 * The bomb handlers rebuild the three missiles on every bomb, at y 60, 200 and 350, starting
	 * one missile width left of x 0.
	 */
	public MissileA missileA2Sprite;
	public MissileA missileA3Sprite;
	public MissileA missileA4Sprite;
	
	//单件模式
	private static ControlImage uniqueInstance = null;
	
	//盾牌随飞机移动
	public PhysicsHandler myPhysicsHandler;
	
	//无敌时间记录
	public double beforTime;
	/**
	 * Millisecond stamps from System.currentTimeMillis: beforTime is set on activation,
	 * currentTime on each 0.2 s tick of lastTime; both return to 0 when the shield ends.
	 */
	public double currentTime;
	/**
	 * True from activation until lastTime ends the shield; while set, the invincibility button
	 * ignores presses.
	 */
	public boolean unmatchedIsDown = false;
	/**
	 * True from activation until the cooldown ring in delCircle reaches zero, so the button stays
	 * locked for the longer of shield and ring: on level 1 both last about 10 s, elsewhere the
	 * shield 9 s and the ring about 60 s.
	 */
	private boolean isunmatched;
    /**
     * Shield duration in ms, recomputed on every tick of lastTime: 10000 on level 1, 9000 on any
     * other level.
     */
    private float lasterTime;
	
	public ChangeableText mChangeableText;
    /**
     * Static so other code can update the plane count; set from HitPlane.userPlane.lifeCount when
     * the HUD is built.
     */
    public static ChangeableText lifeText;//改变飞机个数
	/**
	 * Static; every bomb use writes the new bombC into it right after saving the count.
	 */
	public static ChangeableText bombText;//改变大招个数
	
	//控件的基础图形
	private TextureRegion whiteRegion;
    
	private TextureRegion bossBloodFrameRegion;
	
	/**
	 * Two tiles, indexed 0 for sound on and 1 for sound off by soundSprite.
	 */
	public TiledTextureRegion soundBtnRegion;
	private TextureRegion backButtonRegion;
	private TextureRegion helpBackgroundRegion;
	private TextureRegion mallImgRegion;
	/**
	 * Texture for pauseSprite at (703,0); soundSprite uses its own region 2 px to the right.
	 */
	public TextureRegion pauseBtnRegion;
	public TextureRegion pauseFrameRegion;
	
	public TiledTextureRegion nextLevelBtnRegion;
	public TextureRegion gameWinRegion;
	public TiledTextureRegion ditgit1Region;
	public TiledTextureRegion ditgit2Region;
	public TiledTextureRegion ditgit3Region;
	public TextureRegion unmatchedRegion;
	/**
	 * Its width sets the missiles' start x, so each missile begins just outside the left edge, at
	 * minus that width.
	 */
	public TiledTextureRegion missileARegion;
	
	/**
	 * Used only when Firework has nothing to reuse; see appearFirework.
	 */
	public TiledTextureRegion fireworkRegion;
	
	/**
	 * Bombs left; controlSpriteInit seeds it from the stored count, each bomb subtracts one and
	 * commits it to "bombCount".
	 */
	public int bombC;
	/**
	 * Minimum bomb count at the start of a level: 5 on level 1, 2 on any other level.
	 */
	public int firstBombCount;
	public TextureRegion dazhaoRegion;
	
	public TextureRegion bloodFrameRegion;
	public TextureRegion bloodItemRegion;//血条
	public TextureRegion hpRegion;//小心形
	public TextureRegion shieldRegion;//无敌盾牌
	
	/**
	 * The window buttons use tile 0 at rest and tile 1 once touched, as their handlers set them.
	 */
	public TiledTextureRegion restartBtnRegion;
	public TiledTextureRegion consumBtnRegion;
	public TiledTextureRegion helpBtnRegion;
	public TiledTextureRegion backBtnRegion;
	
	/**
	 * Drawn by boosBloodSprite at (183,69), inside the frame at (180,50).
	 */
	public TextureRegion bossBloodRegion;
	public TextureRegion gameoverFrameRegion;
	private TextureRegion boss1ImgRegion;
	
	/**
	 * Shared by circleSprite; delCircle changes that sprite's scale, not the region.
	 */
	public TextureRegion circleRegion;
	private TextureRegion circlelRegion;
	
	public TextureRegion menuRegion;
	public TextureRegion scoreRegion;
	private TextureRegion promptRegion;//提示使用大招
	/**
	 * One region drawn by both x1Sprite and x2Sprite.
	 */
	public TextureRegion xRegion;
	
	/**
	 * 构造方法
	 */
	private ControlImage()
	{

	}
	
	/**
	 * 单件方法 获取实例
	 * @return
	 */
	public static ControlImage getInstance()
	{
		// Created on the first call; every later caller gets the same object, so its sprite, timer
		// and count fields act as game-wide state.
		if(uniqueInstance==null)
		{
			uniqueInstance = new ControlImage();
		}
		return uniqueInstance;
	}
	
	/**
	 * 游戏中控件显示图形的初始化 
	 * @param activity
	 */
	public void controlRegionInit(BaseGameActivity activity)
	{
		//主游戏控件
		hpRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.Hp);
		
		// All regions come from TextureRegionCreator and have to exist before controlSpriteInit
		// and the window builders run, since those pass them straight into new sprites.
		bloodFrameRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.BloodFrame);
		bloodItemRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.BloodItem);
		dazhaoRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.DaZhao);
		menuRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.Menu);
		
		scoreRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.Score);
		unmatchedRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.Unmatched);
		xRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.X);
		// Three tiled digit regions, loaded the same way in both asset sets.
		ditgit1Region = TextureRegionCreator.getInstance().createDigitRegion(activity, GameEnum.Digit_Name.Digit1);
		ditgit2Region = TextureRegionCreator.getInstance().createDigitRegion(activity, GameEnum.Digit_Name.Digit2);
		ditgit3Region = TextureRegionCreator.getInstance().createDigitRegion(activity, GameEnum.Digit_Name.Digit3);
		
		shieldRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.Sheild);
		missileARegion = TextureRegionCreator.getInstance().createMoveableRegion(activity, GameEnum.Moveable_Name.MissileA);
		
		pauseFrameRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.PauseFrame);
		// PublicConstants.language chooses between two asset sets for the window art: false loads
		// them through the enum entries plus the two files ending in cn, true loads named png
		// files.
		if(!PublicConstants.language)
		{
			gameWinRegion =  TextureRegionCreator.getInstance().createTextureRegion(512, 128, TextureOptions.DEFAULT, "gamewincn.png", activity);
			backBtnRegion = TextureRegionCreator.getInstance().createMoveableRegion(activity, GameEnum.Moveable_Name.BackBtn);
			consumBtnRegion = TextureRegionCreator.getInstance().createMoveableRegion(activity, GameEnum.Moveable_Name.ConsumBtn);
			
			nextLevelBtnRegion = TextureRegionCreator.getInstance().createMoveableRegion(activity, GameEnum.Moveable_Name.NextLevelBtn);
			restartBtnRegion = TextureRegionCreator.getInstance().createMoveableRegion(activity, GameEnum.Moveable_Name.RestartBtn);
			helpBtnRegion = TextureRegionCreator.getInstance().createMoveableRegion(activity, GameEnum.Moveable_Name.HelpBtn);
			
			helpBackgroundRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.HelpBackground);
			backButtonRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.BackButton);
			gameoverFrameRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.GameoverFrame);
			
			mallImgRegion = TextureRegionCreator.getInstance().createTextureRegion(128, 128, TextureOptions.DEFAULT, "mallimgcn.png", activity);

		}
		else 
		{
			gameWinRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.GameWin);
			//游戏菜单控件
			backBtnRegion = TextureRegionCreator.getInstance().createTiledTextureRegion(512, 128, TextureOptions.DEFAULT, "menu1.png", activity, 2, 1);
			helpBtnRegion = TextureRegionCreator.getInstance().createTiledTextureRegion(512, 128, TextureOptions.DEFAULT, "helpbtn1.png", activity, 2, 1);
			consumBtnRegion = TextureRegionCreator.getInstance().createTiledTextureRegion(512, 128, TextureOptions.DEFAULT, "continue1.png", activity, 2, 1);
			restartBtnRegion = TextureRegionCreator.getInstance().createTiledTextureRegion(512, 128, TextureOptions.DEFAULT, "restart1.png", activity, 2, 1);
			nextLevelBtnRegion = TextureRegionCreator.getInstance().createTiledTextureRegion(512, 128, TextureOptions.DEFAULT, "nextlevel1.png", activity, 2, 1);
			
			// Help background, game-over frame and back button each get a 1024 by 512 texture in
			// this set.
			helpBackgroundRegion = TextureRegionCreator.getInstance().createTextureRegion(1024, 512, TextureOptions.DEFAULT, "helpbg.png", activity);
			gameoverFrameRegion = TextureRegionCreator.getInstance().createTextureRegion(1024, 512, TextureOptions.DEFAULT, "gameoverframe1.png", activity);
			backButtonRegion = TextureRegionCreator.getInstance().createTextureRegion(1024, 512, TextureOptions.DEFAULT, "backbtn2.png", activity);
			
			mallImgRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallImg);
		}
		// Regions loaded for either language setting.
		circleRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.Circle);
		fireworkRegion = TextureRegionCreator.getInstance().createMoveableRegion(activity, GameEnum.Moveable_Name.Firework);
		soundBtnRegion = TextureRegionCreator.getInstance().createMoveableRegion(activity, GameEnum.Moveable_Name.SoundBtn);
		pauseBtnRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.PauseBtn);
		
		boss1ImgRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.Boss1Img);
		bossBloodRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.BossBlood);
		bossBloodFrameRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.BossBloodFrame);
		//商城控件加载
		Mall.getInstance().loadResources(activity);
		whiteRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.White);
		
		// Both regions are read only by gamePromptScene.
		circlelRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256, TextureOptions.DEFAULT, "circlel.png", activity);
		promptRegion = TextureRegionCreator.getInstance().createTextureRegion(512, 256, TextureOptions.DEFAULT, "prompt.png", activity);
	}
	
	/**
	 * 控件对象的初始化
	 * @param gameScene
	 * @param controlScene
	 * @param userPlane
	 * @param mEngine
	 * @param activity
	 * @param mCamera
	 */
	public void controlSpriteInit(final Scene gameScene, final Scene controlScene, 
			final UserPlane userPlane,final Engine mEngine,final HitPlane activity, final Camera mCamera)
	{						
		//血量图标
		hpSprite = new Sprite(0, 8, hpRegion);
		// Everything built here goes onto controlScene, which consumGame and the help back button
		// restore as the game scene's child; sprites attached later draw over earlier ones.
		controlScene.attachChild(hpSprite);
		
		// Starts at the plane's right edge and top; the activation handler moves it again before
		// showing it.
		shieldSprite = new Sprite(userPlane.getX()+userPlane.getWidth(), userPlane.getY(), shieldRegion)
		{
			protected void onManagedUpdate(float pSecondsElapsed) 
			{
				// Clamps on every frame: x stays between 100 and 800 minus its width, y between 0
				// and 490 minus its height; e.g. a 60 px wide shield at x 780 is moved back to
				// 740.
				if(getX()<100)
				{
					this.setPosition(100, getY());
				}
				if(getY()<0)
				{
					this.setPosition(getX(), 0);
				}
				if(getX()+getWidth()>800)
				{
					this.setPosition(800-getWidth(), getY());
				}
				// The bottom limit lets the shield reach 10 px past 480.
				if(getY()+getHeight()>480+10)
				{
					this.setPosition(getX(), 480-getHeight()+10);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		// Stays hidden until the invincibility button is pressed.
		shieldSprite.setVisible(false);
		controlScene.attachChild(shieldSprite);
		
		//初始化myPhysicsHandler对象
		myPhysicsHandler = new PhysicsHandler(shieldSprite);
		// Registered on controlScene, so each update moves the shield by the velocity given to
		// setVelocity; the velocity stays until the next call.
		controlScene.registerUpdateHandler(myPhysicsHandler);
		
		//定义白色血条
		bloodItemSprite = new Sprite(hpRegion.getWidth()+3, 8, bloodItemRegion);
		// Bar sits 3 px right of where the frame starts and is attached first, so the frame draws
		// on top of it.
		controlScene.attachChild(bloodItemSprite);
		
		//定义血条
		bloodFrameSprite = new Sprite(hpRegion.getWidth(), 8, bloodFrameRegion);
		controlScene.attachChild(bloodFrameSprite);
		
		//定义大招表现形式
		dazhaoSprite = new Sprite(620, 480-dazhaoRegion.getHeight(), dazhaoRegion)
		{
			// Acts on the press only, with at least one bomb and HitPlane.isGameReady set; it
			// raises the three bomb flags, spends one bomb and commits the new count at once.
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown() 
						&& bombC>0
						&& HitPlane.isGameReady)
				{
					PublicConstants.motionless = true;//仅认是大招的开关
					PublicConstants.isBomb = true;//炸弹大招开关
					PublicConstants.bossBomb = true;//点击大招炸boss开关
					// E.g. 3 bombs become 2, the preference holds 2 and bombText shows "2".
					bombC--;
					SharedPreferences.Editor editor =MainMenu.sp.edit(); 
					editor.putInt("bombCount", bombC);
					editor.commit();
					bombText.setText(String.valueOf(bombC));
					
					// The missiles get their own transparent scene; setting it as the game scene's
					// child replaces the control scene there, and modal update and touch hold the
					// game scene still while it still draws.
					Scene missileAAttachScene = new Scene();
					missileAAttachScene.setBackgroundEnabled(false);
	
					// Each missile also gets its own scene, the game scene, the engine and the
					// camera.
					missileA1Sprite = new MissileA(-missileARegion.getWidth(), 60, missileARegion, 
							missileAAttachScene,gameScene,mEngine,mCamera);
					missileA2Sprite = new MissileA(-missileARegion.getWidth(), 200, missileARegion, 
							missileAAttachScene,gameScene,mEngine,mCamera);
					missileA3Sprite = new MissileA(-missileARegion.getWidth(), 350, missileARegion, 
							missileAAttachScene,gameScene,mEngine,mCamera);

					missileAAttachScene.attachChild(missileA1Sprite);
					missileAAttachScene.attachChild(missileA2Sprite);
					missileAAttachScene.attachChild(missileA3Sprite);
					gameScene.setChildScene(missileAAttachScene, false, true, true);
				}
				// The touch still goes through to the base Sprite handling after the bomb logic.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		controlScene.registerTouchArea(dazhaoSprite);
		controlScene.attachChild(dazhaoSprite);
		
		mallSprite = new Sprite(0,50,mallImgRegion)
		{
			// On release, clears HitPlane.bodyAppear and stamps gamePauseTime, the same pause
			// steps as the pause button, so resume code can subtract the time spent in the mall.
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionUp())
				{
					
					HitPlane.bodyAppear = false;
					PublicConstants.gamePauseTime =System.currentTimeMillis();//开始计时
					Mall.getInstance().loadScene(gameScene,activity);
				}
				// Returns true for any action, so the touch is always reported as handled.
				return true;
			}
		};
		controlScene.registerTouchArea(mallSprite);
		controlScene.attachChild(mallSprite);
		
		pauseSprite = new Sprite(703, 0, pauseBtnRegion)
		{
			// Works only while visible, that is after the menu tap has brought it down, and acts
			// on any touch action, not only a press or release.
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				if(pauseSprite.isVisible())
				{
					PublicConstants.gamePauseTime =System.currentTimeMillis();//开始计时
					HitPlane.bodyAppear = false;
					// Opens the pause window as the game scene's modal child.
					pauseScene(gameScene,activity);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		// Hidden at start; showPauseButtons makes it visible when its slide begins.
		pauseSprite.setVisible(false);
		controlScene.registerTouchArea(pauseSprite);
		controlScene.attachChild(pauseSprite);
		
		// Sits 2 px right of the pause button at x 705.
		soundSprite = new TiledSprite(703+2, 0, soundBtnRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// The button works only while the pause/sound pair is shown; showPauseButtons makes it
				// visible. It toggles once per tap, on the release.
				if(soundSprite.isVisible() && pSceneTouchEvent.isActionUp())
				{
					// Playing background music counts as sound on: it then pauses all three
					// tracks, shows tile 1 and sets soundPause; otherwise it starts them, shows
					// tile 0 and clears soundPause.
					if(MusicCreate.getInstance().backgroundMusic.isPlaying())
					{
						soundSprite.setCurrentTileIndex(1);
						MusicCreate.getInstance().backgroundMusic.pause();
						MusicCreate.getInstance().planeFlyMusic.pause();
						MusicCreate.getInstance().shootMusic.pause();
						PublicConstants.soundPause = true;
					}
					else
					{
						soundSprite.setCurrentTileIndex(0);
						MusicCreate.getInstance().backgroundMusic.start();
						MusicCreate.getInstance().planeFlyMusic.start();
						MusicCreate.getInstance().shootMusic.start();
						PublicConstants.soundPause = false;
					}
					// Then slides both buttons back to y 0 over 0.5 s and hides each one when its
					// move ends, so a sound tap also closes the pair.
					pauseSprite.setVisible(true);
					soundSprite.setVisible(true);
					

					pauseSprite.registerEntityModifier(new MoveModifier(0.5f, pauseSprite.getX(), pauseSprite.getX(),
							pauseSprite.getY(), 0, new IEntityModifier.IEntityModifierListener()
					{
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						}

						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							pauseSprite.setVisible(false);
						}
					}));
					
					soundSprite.registerEntityModifier(new MoveModifier(0.5f, soundSprite.getX(), soundSprite.getX(),
							soundSprite.getY(), 0, new IEntityModifier.IEntityModifierListener()
					{
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						}

						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							soundSprite.setVisible(false);
						}
					}));
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		// The start tile follows PublicConstants.isSoundPlay: tile 0 when true, tile 1 when false.
		soundSprite.setVisible(false);
		if(PublicConstants.isSoundPlay)
		{
			soundSprite.setCurrentTileIndex(0);
		}
		else
		{
			soundSprite.setCurrentTileIndex(1);
		}
		controlScene.registerTouchArea(soundSprite);
		controlScene.attachChild(soundSprite);
		
		//定义菜单
		menuSprite = new Sprite(700, 8, menuRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// Once per tap, on the release: the pause button slides out after the finger is up.
				if(pSceneTouchEvent.isActionUp())
				{
					//弹出插屏广告
					activity.runOnUiThread(new Runnable() {
						public void run() {
							// Posted to the Android UI thread; this entry passes 2, while the
							// pause continue button passes 1 and the next-level button 3.
							activity.alertInterstitial(2);
						}
					});
					// Slides the pause and sound buttons into view.
					showPauseButtons(gameScene,activity,controlScene);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		controlScene.registerTouchArea(menuSprite);
		controlScene.attachChild(menuSprite);
		
		//定义得分框
		scoreSprite = new Sprite(335, 10, scoreRegion);
		// Frame drawn at (335,10); the score itself is not drawn here.
		controlScene.attachChild(scoreSprite);
		
		//无敌表现形式
		unmatchedSprite = new Sprite(800-unmatchedRegion.getWidth()-5, 290, unmatchedRegion)
		{
			// Starts only on a press when the shield is not active, the ring has run out, the game
			// is ready, the level is not won and the stored "invincible" flag is false; resetGame
			// writes that flag back to false.
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown()
						&& !unmatchedIsDown
						&& !isunmatched
						&& HitPlane.isGameReady
						&& !PublicConstants.isVictory
						&& !MainMenu.sp.getBoolean("invincible", false))
				{
					unmatchedIsDown = true;
					isunmatched = true;
					
					// Shield goes to the plane's horizontal middle and 25 px above its top before
					// it is shown.
					shieldSprite.setPosition(userPlane.getX()+userPlane.getWidth()/2, userPlane.getY()-25);
					shieldSprite.setVisible(true);

					// PublicConstants.unmatched is the flag the rest of the game reads; lastTime
					// clears it when the time is up.
					PublicConstants.unmatched = true;
					beforTime = System.currentTimeMillis();//开始计时
					lastTime(controlScene);
					// The ring is shown at full scale and delCircle begins shrinking it.
					circleSprite.setVisible(true);
					delCircle(controlScene);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		controlScene.registerTouchArea(unmatchedSprite);
		controlScene.attachChild(unmatchedSprite);
		
		//定义Circle
		circleSprite = new Sprite(800-unmatchedRegion.getWidth()+5, 298, circleRegion);
		// Placed 10 px right of the button (800 minus width plus 5 against minus 5) and 8 px lower
		// (298 against 290), so it lies over the button.
		circleSprite.setVisible(false);
		controlScene.attachChild(circleSprite);
		
		//定义×号
		x1Sprite = new Sprite(250, 10, xRegion);
		// Left of lifeText at (250,10).
		controlScene.attachChild(x1Sprite);
		
		// The two-character starting text sets how many characters this ChangeableText can hold,
		// so counts up to two digits fit.
		lifeText = new ChangeableText(265, 3, HitPlane.mFont, "00");
		// Plane count drawn in blue; bombText uses green.
		lifeText.setColor(0,0,1);
		lifeText.setText(String.valueOf(HitPlane.userPlane.lifeCount));
		controlScene.attachChild(lifeText);
		
		x2Sprite = new Sprite(730,430, xRegion);
		controlScene.attachChild(x2Sprite);
		
		bombText = new ChangeableText(750, 422, HitPlane.mFont, "00");
		bombText.setColor(0,1,0);
		
		// Seeds bombC with the larger of the stored count (default 2) and firstBombCount: on level
		// 1 a stored 3 gives 5, a stored 7 gives 7; on level 2 with nothing stored it gives 2.
		if(PublicConstants.level == 1)
		{
			firstBombCount = 5;
		}
		else 
		{
			firstBombCount = 2;
		}
		if(MainMenu.sp.getInt("bombCount", 2)<=firstBombCount)
		{
		bombC = firstBombCount;
		}
		else 
		bombC = MainMenu.sp.getInt("bombCount", 2);
		// The count is shown but not written back here; the next bomb use writes it.
		bombText.setText(String.valueOf(bombC));
		controlScene.attachChild(bombText);
	}
	

	/**
	 * BOSS血条
	 * @param mScene
	 */
	public void bossBlood(Scene mScene)
	{
		// Boss image at (591,50), bar at (183,69) and frame at (180,50), with the frame attached
		// last so it draws over the bar.
		boos1ImgSprite = new Sprite(591,50,boss1ImgRegion);
		mScene.attachChild(boos1ImgSprite);
		
		boosBloodSprite = new Sprite(183, 69, bossBloodRegion);
		mScene.attachChild(boosBloodSprite);
		boosBloodFrameSprite = new Sprite(180, 50, bossBloodFrameRegion);
		mScene.attachChild(boosBloodFrameSprite);
	}
	
	

	/**
	 * BOSS血条移除
	 * @param mScene
	 */
	public void bossBloodDetach(Scene mScene)
	{
		// Detaches the three sprites from the given scene, which has to be the scene bossBlood
		// attached them to.
		mScene.detachChild(boos1ImgSprite);
		mScene.detachChild(boosBloodSprite);
		mScene.detachChild(boosBloodFrameSprite);
	}
	
	

	/**
	 * 出现烟花
	 * @param pX
	 * @param pY
	 */
	public void appearFirework(float pX, float pY, Scene mScene)
	{
		// Reuses a pooled firework when one exists; otherwise creates a new one with
		// fireworkRegion on the given scene.
		if(Firework.fireworkReuseList.size() > 0)
		{
			Firework.fireReuse(pX, pY);
		}
		else
		{
			new Firework(pX, pY, fireworkRegion, mScene);
		}
	}
	

	/**
	 * 无敌 盾牌控件宽高变化
	 * @param mScene
	 */
	private float delCount;
	/**
	 * Shrinks circleSprite once per second by 1/delCount of its starting scale, so it vanishes
	 * after delCount ticks: 10 on level 1 (step 0.1, about 10 s), 60 elsewhere (step about 0.0167,
	 * about 60 s). At zero it clears isunmatched, hides the ring, restores scale 1 and stops
	 * repeating.
	 */
	private void delCircle(Scene mScene)
	{
		if(PublicConstants.level == 1)
		{
			delCount = 10;	
		}
		else 
		{
			delCount = 60;	
		}
		// Steps come from the scale at the start, which is 1 because each run ends by restoring
		// scale 1.
		final float stepX = circleSprite.getScaleX()/delCount;
		final float stepY = circleSprite.getScaleY()/delCount;
		mScene.registerUpdateHandler(new TimerHandler(1, true, new ITimerCallback() 
		{
          
			@Override
                public void onTimePassed(final TimerHandler timerhandler)
                {
							circleSprite.setScale(circleSprite.getScaleX()-stepX, circleSprite.getScaleY()-stepY);
                    
                    // Only the x scale is tested, since both axes shrink in step from the same
                    // starting scale.
                    if(circleSprite.getScaleX()<=0)
                    {
                    	isunmatched = false;
                    	circleSprite.setVisible(false);
                    	circleSprite.setScale(1, 1);
                    	timerhandler.setAutoReset(false);
                    }
                    
            }
		}));
	}
	

	/**
	 * 无敌盾牌随人物运动
	 * @param pVelocityX
	 * @param pVelocityY
	 */
	public void setVelocity(float pVelocityX,float pVelocityY)
	{
		// Needs controlSpriteInit to have created myPhysicsHandler; the velocity keeps being
		// applied to the shield until the next call.
		myPhysicsHandler.setVelocity(pVelocityX, pVelocityY);
	}
	


	/**
	 * 无敌时间
	 */
	private void lastTime(Scene mScene)
	{
		// Ticks every 0.2 s: stores the time, runs the blink check, then ends the shield once more
		// than lasterTime has passed since beforTime, about 50 ticks on level 1 and about 45
		// elsewhere.
		mScene.registerUpdateHandler(new TimerHandler(0.2f, true, new ITimerCallback() 
		{
          
			@Override
                public void onTimePassed(final TimerHandler timerhandler)
                {
					currentTime = System.currentTimeMillis();
					
					shieldSpriteLighting();
					
					if(PublicConstants.level == 1)
					{
						lasterTime = 10000;
					}
					else 
					{
						lasterTime = 9000;
					}
                    if(currentTime-beforTime >lasterTime)
                    {
                    	// The plane is shown again when the shield ends, whatever hid it.
                    	if(!HitPlane.userPlane.isVisible())
                    	{
	                    	HitPlane.userPlane.setVisible(true);
                    	}
                      	// Ending clears the global flag, hides the shield, zeroes both stamps,
                      	// unlocks the button flag and stops this timer.
                      	PublicConstants.unmatched = false;
                      	shieldSprite.setVisible(false);
                    	beforTime = 0;
                    	currentTime = 0;
                    	unmatchedIsDown = false;
                    	timerhandler.setAutoReset(false);
                    }
            }
		}));
	}
	
	//无敌快结束时盾牌闪烁
	private void shieldSpriteLighting()
	{
		// Blinks from 6600 to 9000 ms after activation in 200 ms windows: hidden in windows
		// starting at 6600, 7000, 7400, 7800, 8200 and 8600, shown in those starting at 6800
		// through 8800; e.g. an elapsed 7050 hides a visible shield.
		if(currentTime-beforTime>=6600 && currentTime-beforTime<=6800	&&	shieldSprite.isVisible())
		{
			shieldSprite.setVisible(false);
		}
		if(currentTime-beforTime>=6800 && currentTime-beforTime<=7000	&&	!shieldSprite.isVisible())
		{
			shieldSprite.setVisible(true);
		}
		if(currentTime-beforTime>=7000 && currentTime-beforTime<=7200	&&	shieldSprite.isVisible())
		{
			shieldSprite.setVisible(false);
		}
		if(currentTime-beforTime>=7200 && currentTime-beforTime<=7400	&&	!shieldSprite.isVisible())
		{
			shieldSprite.setVisible(true);
		}
		if(currentTime-beforTime>=7400 && currentTime-beforTime<=7600	&&	shieldSprite.isVisible())
		{
			shieldSprite.setVisible(false);
		}
		if(currentTime-beforTime>=7600 && currentTime-beforTime<=7800	&&	!shieldSprite.isVisible())
		{
			shieldSprite.setVisible(true);
		}
		if(currentTime-beforTime>=7800 && currentTime-beforTime<=8000	&&	shieldSprite.isVisible())
		{
			shieldSprite.setVisible(false);
		}
		if(currentTime-beforTime>=8000 && currentTime-beforTime<=8200	&&	!shieldSprite.isVisible())
		{
			shieldSprite.setVisible(true);
		}
		if(currentTime-beforTime>=8200 && currentTime-beforTime<=8400	&&	shieldSprite.isVisible())
		{
			shieldSprite.setVisible(false);
		}
		if(currentTime-beforTime>=8400 && currentTime-beforTime<=8600	&&	!shieldSprite.isVisible())
		{
			shieldSprite.setVisible(true);
		}
		if(currentTime-beforTime>=8600 && currentTime-beforTime<=8800	&&	shieldSprite.isVisible())
		{
			shieldSprite.setVisible(false);
		}
		// The last window shows it again, so on level 1 it stays lit from about 9000 until
		// lastTime ends it past 10000 ms.
		if(currentTime-beforTime>=8800 && currentTime-beforTime<=9000	&&	!shieldSprite.isVisible())
		{
			shieldSprite.setVisible(true);
		}
	}
	


	/**
	 * 显示暂停按钮和声音按钮
	 * @param nScene
	 * @param activity
	 */
	public void showPauseButtons(final Scene nScene, final HitPlane activity, Scene mScene)
	{

		// Slides pause to y 69 and sound to y 137 over 0.5 s with x kept, showing each as its move
		// starts; both moves start from the current y.
		pauseSprite.registerEntityModifier(new MoveModifier(0.5f, pauseSprite.getX(), pauseSprite.getX(),
				pauseSprite.getY(), 69, new IEntityModifier.IEntityModifierListener()
		{
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				pauseSprite.setVisible(true);
			}

			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

			}
		}));
		
		soundSprite.registerEntityModifier(new MoveModifier(0.5f, soundSprite.getX(), soundSprite.getX(),
				soundSprite.getY(), 137, new IEntityModifier.IEntityModifierListener()
		{
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				soundSprite.setVisible(true);
			}

			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

			}
		}));
	}
	

	/**
	 * 游戏开始时提示使用大招
	 */
	public void gamePromptScene(final Scene mScene,final Engine mEngine, final HitPlane activity, final Camera mCamera)
	{
		// Opening the prompt counts as a pause: the time is stamped and HitPlane.bodyAppear
		// cleared until the bomb button is touched.
		PublicConstants.gamePauseTime =System.currentTimeMillis();//开始计时
		HitPlane.bodyAppear = false;
		promptScene =new Scene();
		promptScene.setBackgroundEnabled(false);
		
		circlelSprite = new Sprite(567,334,circlelRegion);  
		promptScene.attachChild(circlelSprite);
		
		// The prompt image bobs in place at (265,215) for as long as the prompt scene is shown.
		promptSprite = new Sprite(265,215,promptRegion);
		// Loops two 1 s moves of 5 px diagonally, out and back. Both moves take their coordinates
		// from the position when the modifier is built.
		promptSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveModifier(1, promptSprite.getX(), promptSprite.getX()+5,
				promptSprite.getY(), promptSprite.getY()+5),new MoveModifier(1, promptSprite.getX()+5, promptSprite.getX(),
				promptSprite.getY()+5, promptSprite.getY()))));
		promptScene.attachChild(promptSprite);
		
		// A second bomb button on the prompt scene; besides firing a bomb like the HUD button, it
		// ends the prompt pause.
		dazhaoSprite = new Sprite(620, 480-dazhaoRegion.getHeight(), dazhaoRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown() 
						&& bombC>0
						&& HitPlane.isGameReady)
				{
					// Moves both start times forward by the paused span: paused at 10000 ms and
					// touched at 13000 ms, each gains 3000, then the stamp is zeroed.
					PublicConstants.beginTime     +=   System.currentTimeMillis() - PublicConstants.gamePauseTime;
					PublicConstants.gameBeginTime +=   System.currentTimeMillis() - PublicConstants.gamePauseTime;
					PublicConstants.gamePauseTime  = 0;
					
					// Only the bodyAppear assignment is conditional: at least one of the three
					// bosses must be missing and PublicConstants.time must be at most loopTime
					// minus 2000, e.g. 58000 when loopTime is 60000.
					if((EnemyPlaneOperation.getInstance().boss1 == null ||
							EnemyPlaneOperation.getInstance().boss2 == null ||
							EnemyPlaneOperation.getInstance().boss3 == null)
							&&
							PublicConstants.time<=activity.loopTime-2000)
					HitPlane.bodyAppear = true;
					
					// The prompt is swapped for the control scene first; the missile scene set
					// below then takes the child slot from it.
					mScene.clearChildScene();
					mScene.setChildScene(HitPlane.controlScene);
					
					PublicConstants.motionless = true;//仅认是大招的开关
					PublicConstants.isBomb = true;//炸弹大招开关
					PublicConstants.bossBomb = true;//点击大招炸boss开关
					bombC--;
					SharedPreferences.Editor editor =MainMenu.sp.edit(); 
					editor.putInt("bombCount", bombC);
					editor.commit();
					bombText.setText(String.valueOf(bombC));
					
					Scene missileAAttachScene = new Scene();
					missileAAttachScene.setBackgroundEnabled(false);
	
					missileA1Sprite = new MissileA(-missileARegion.getWidth(), 60, missileARegion, 
							missileAAttachScene,mScene,mEngine,mCamera);
					missileA2Sprite = new MissileA(-missileARegion.getWidth(), 200, missileARegion, 
							missileAAttachScene,mScene,mEngine,mCamera);
					missileA3Sprite = new MissileA(-missileARegion.getWidth(), 350, missileARegion, 
							missileAAttachScene,mScene,mEngine,mCamera);

					missileAAttachScene.attachChild(missileA1Sprite);
					missileAAttachScene.attachChild(missileA2Sprite);
					missileAAttachScene.attachChild(missileA3Sprite);
					mScene.setChildScene(missileAAttachScene, false, true, true);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		promptScene.registerTouchArea(dazhaoSprite);
		promptScene.attachChild(dazhaoSprite);
		// Set as a modal child for update and touch, so the game holds still under the prompt
		// until the bomb is touched.
		mScene.setChildScene(promptScene,false,true,true);
	}
	

	/**
	 * 下一关按钮处理
	 * @param activity
	 */
	public void nextLevel(HitPlane activity)
	{
		// The level goes up before resetGame, reSet and next run, so anything they read from
		// PublicConstants.level already has the new value.
		PublicConstants.level +=1;
		resetGame();
		activity.reSet();
		activity.next();
	}
	

	/**
	 * 游戏通过Scene显示
	 * @param mScene
	 * @param activity
	 */
	public void gameWinScene(Scene mScene, final HitPlane activity)
	{
		// Writes "bullet" as false in the preferences before the window is built.
		SharedPreferences.Editor editor =MainMenu.sp.edit(); 
		editor.putBoolean("bullet", false);
		editor.commit();
		gameWinScene = new Scene();
		gameWinScene.setBackgroundEnabled(false);
		
		pauseFrameSprite = new Sprite(140,60,pauseFrameRegion);
		gameWinScene.attachChild(pauseFrameSprite);
		
		gamewinSprite = new Sprite(260,120,gameWinRegion);
		gameWinScene.attachChild(gamewinSprite);
		
		// Reacts to every touch action: shows tile 1, plays the button sound, stops the engine,
		// posts interstitial 3 and restarts background music if it is silent; it does not call
		// nextLevel.
		nextBtnSprite = new TiledSprite(280, 200, nextLevelBtnRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				nextBtnSprite.setCurrentTileIndex(1);
				MainMenu.pressBtnSoundPlay();
				activity.getEngine().stop();
				//弹出插屏广告
				activity.runOnUiThread(new Runnable() {
					public void run() {
						activity.alertInterstitial(3);
					}
				});

				if(!MusicCreate.getInstance().backgroundMusic.isPlaying())
					MusicCreate.getInstance().backgroundMusic.start();
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		nextBtnSprite.setCurrentTileIndex(0);
		gameWinScene.registerTouchArea(nextBtnSprite);
		gameWinScene.attachChild(nextBtnSprite);
		
		
		// On press it resets the game state, starts MainMenu and finishes the activity.
		backBtnSprite = new TiledSprite(280, 300, backBtnRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// Once per tap, on the press: the window can open under a finger still steering.
				if(pSceneTouchEvent.isActionDown())
				{
					backBtnSprite.setCurrentTileIndex(1);
					MainMenu.pressBtnSoundPlay();
					resetGame();
					activity.reSet();
					activity.startActivity(new Intent(activity,MainMenu.class));
					activity.finish();
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		backBtnSprite.setCurrentTileIndex(0);
		gameWinScene.registerTouchArea(backBtnSprite);
		gameWinScene.attachChild(backBtnSprite);
	
		// Shown as a modal child, so the game scene underneath stops updating and taking touches.
		mScene.setChildScene(gameWinScene,false,true,true);
	}
	
	public void spFailValue()
	{
		// Stores the highest level reached: stored 3 and level 5 writes 5, stored 5 and level 2
		// leaves it; with nothing stored the default 0 makes the first call write.
		if(MainMenu.sp.getInt("level", 0)<PublicConstants.level)
		{
			SharedPreferences.Editor ed = MainMenu.sp.edit();
			ed.putInt("level", PublicConstants.level);
			ed.commit();
		}
	}
	
	/**
	 * 游戏通过Scene显示
	 * @param mScene
	 * @param activity
	 */
	public void gamePassThrough(final HitPlane activity, Scene mScene)
	{
		// Same frame and title as the win window, but only a back button, at y 240.
		gamePassScene = new Scene();
		gamePassScene.setBackgroundEnabled(false);
		
		pauseFrameSprite = new Sprite(140,60,pauseFrameRegion);
		gamePassScene.attachChild(pauseFrameSprite);
		
		gamewinSprite = new Sprite(260,120,gameWinRegion);
		gamePassScene.attachChild(gamewinSprite);
		
		backBtnSprite = new TiledSprite(280, 240, backBtnRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// Once per tap, on the press: the window can open under a finger still steering.
				if(pSceneTouchEvent.isActionDown())
				{
					backBtnSprite.setCurrentTileIndex(1);
					MainMenu.pressBtnSoundPlay();
					resetGame();
					activity.reSet();
					activity.startActivity(new Intent(activity,MainMenu.class));
					activity.finish();
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		backBtnSprite.setCurrentTileIndex(0);
		gamePassScene.registerTouchArea(backBtnSprite);
		gamePassScene.attachChild(backBtnSprite);
		
		mScene.setChildScene(gamePassScene,false,true,true);
	}
	

	/**
	 * 游戏结束Scene显示
	 * @param mScene
	 * @param activity
	 */
	public void gameoverScene(Scene mScene,final HitPlane activity)
	{
		// The level reached is saved before the game-over window appears.
		spFailValue();
		gameoverScene = new Scene();
		gameoverScene.setBackgroundEnabled(false);
		
		gameoverFrameSprite = new Sprite(140,60,gameoverFrameRegion);
		gameoverScene.attachChild(gameoverFrameSprite);
		
		// Reacts to every touch action: resets the game state, stops the engine and calls next,
		// keeping the current level.
		restartBtnSprite = new TiledSprite(280, 200, restartBtnRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				restartBtnSprite.setCurrentTileIndex(1);
				MainMenu.pressBtnSoundPlay();
				resetGame();
				activity.reSet();
				activity.getEngine().stop();
				activity.next();
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		restartBtnSprite.setCurrentTileIndex(0);
		gameoverScene.registerTouchArea(restartBtnSprite);
		gameoverScene.attachChild(restartBtnSprite);
		
		backBtnSprite = new TiledSprite(280, 300, backBtnRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// Once per tap, on the press: the window can open under a finger still steering.
				if(pSceneTouchEvent.isActionDown())
				{
					backBtnSprite.setCurrentTileIndex(1);
					MainMenu.pressBtnSoundPlay();
					resetGame();
					activity.reSet();
					// Back from game over also sets the level to 1, which the pause and win back
					// buttons do not.
					PublicConstants.level=1;
					activity.startActivity(new Intent(activity,MainMenu.class));
				
					activity.finish();
					System.gc();
				}

				// Returns true for any action, so the touch is always handled here.
				return true;
			};
		};
		backBtnSprite.setCurrentTileIndex(0);
		gameoverScene.registerTouchArea(backBtnSprite);
		gameoverScene.attachChild(backBtnSprite);
		
		mScene.setChildScene(gameoverScene,false,true,true);
	}
	


	/**
	 * 判断当前关卡的Boss是否尚未出现
	 * @return
	 */
	private boolean checkLevelBoss()
	{
		// Maps the level to its boss: 1, 4 and 7 to boss1, 2, 5 and 8 to boss2, 3 and 6 to boss3;
		// returns true when that boss is still null, and false for any other level.
		boolean isAppear = false;
		switch (PublicConstants.level) {
		
		case 1:
		case 4:
		case 7:
			if(EnemyPlaneOperation.getInstance().boss1 == null)
			isAppear = true;
			break;
		case 2:
		case 5:
		case 8:
			if(EnemyPlaneOperation.getInstance().boss2 == null)
			isAppear = true;
			break;
		case 3:
		case 6:
			if(EnemyPlaneOperation.getInstance().boss3 == null)
			isAppear = true;
			break;
		}
		return isAppear;
	}
	
	/**
	 * 继续游戏表现形式
	 * @param activity
	 * @param mScene
	 */
	public void consumGame(final HitPlane activity, Scene mScene)
	{
		// Same resume step as the prompt bomb: paused at 20000 ms and resumed at 26000 ms moves
		// both start times forward by 6000.
		PublicConstants.beginTime     +=   System.currentTimeMillis() - PublicConstants.gamePauseTime;
		PublicConstants.gameBeginTime +=   System.currentTimeMillis() - PublicConstants.gamePauseTime;
		PublicConstants.gamePauseTime  =   0;
		
		// bodyAppear comes back only while the level's boss is still null and time is at most
		// loopTime minus 2000, e.g. 88000 when loopTime is 90000.
		if(checkLevelBoss()&&
				PublicConstants.time<=activity.loopTime-2000)
		HitPlane.bodyAppear = true;
		
		// Each path runs from the button's current position straight up to y 0 over 0.4 s, hiding
		// the button at the end.
		PathModifier.Path path1 = new PathModifier.Path(2).to(soundSprite.getX(),
				soundSprite.getY()).to(soundSprite.getX(),0);
		PathModifier.Path path2 = new PathModifier.Path(2).to(pauseSprite.getX(),
				pauseSprite.getY()).to(pauseSprite.getX(),0);
		
		
		pauseSprite.registerEntityModifier(new PathModifier(0.4f,path2,new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
			{
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
			{
				pauseSprite.setVisible(false);
			}
		}));
		
		soundSprite.registerEntityModifier(new PathModifier(0.4f,path1, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
			{
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
			{
				soundSprite.setVisible(false);
			}
		}));
		
		consumBtnSprite.setCurrentTileIndex(1);
		MainMenu.pressBtnSoundPlay();	
		// Removes the pause window and restores the control scene with the one-argument overload,
		// which is not modal, so the game scene updates again.
		mScene.clearChildScene();
		mScene.setChildScene(HitPlane.controlScene);
	}
	

	/**
	 * 暂停Scene显示
	 * @param mScene
	 * @param activity
	 */
	public void pauseScene(final Scene mScene, final HitPlane activity)
	{
		// A new window is built on each pause; the modal child stops the game scene's updates and
		// touches.
		pauseScene = new Scene();
		pauseScene.setBackgroundEnabled(false);
		
		pauseFrameSprite = new Sprite(140,60,pauseFrameRegion);
		pauseScene.attachChild(pauseFrameSprite);
		
		//继续按钮
		consumBtnSprite = new TiledSprite(280, 105, consumBtnRegion)
		{
			// A release only posts interstitial 1; the resume steps themselves live in consumGame.
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// Once per tap, on the release.
				if(pSceneTouchEvent.isActionUp())
				{
					activity.runOnUiThread(new Runnable() {
						public void run() {
							activity.alertInterstitial(1);
						}
					});
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		consumBtnSprite.setCurrentTileIndex(0);
		pauseScene.registerTouchArea(consumBtnSprite);
		pauseScene.attachChild(consumBtnSprite);
				
		//重新开始按钮
		restartBtnSprite = new TiledSprite(280, 172, restartBtnRegion)
		{
			// Same restart steps as the game-over window.
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				restartBtnSprite.setCurrentTileIndex(1);
				MainMenu.pressBtnSoundPlay();
				resetGame();
				activity.reSet();
				activity.getEngine().stop();
				activity.next();
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		restartBtnSprite.setCurrentTileIndex(0);
		pauseScene.registerTouchArea(restartBtnSprite);
		pauseScene.attachChild(restartBtnSprite);
		
		//帮助按钮
		helpBtnSprite = new TiledSprite(280, 242, helpBtnRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// Any touch opens help, which takes the pause window's place as the child scene.
				helpBtnSprite.setCurrentTileIndex(1);
				MainMenu.pressBtnSoundPlay();
				helpScene(mScene);
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		helpBtnSprite.setCurrentTileIndex(0);
		pauseScene.registerTouchArea(helpBtnSprite);
		pauseScene.attachChild(helpBtnSprite);
		
		backBtnSprite = new TiledSprite(280, 310, backBtnRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// Once per tap, on the release.
				if(pSceneTouchEvent.isActionUp())
				{
					// Also pauses the flying sound before MainMenu starts and the activity
					// finishes.
					backBtnSprite.setCurrentTileIndex(1);
					MainMenu.pressBtnSoundPlay();
					resetGame();
					activity.reSet();
					MusicCreate.getInstance().planeFlyMusic.pause();
					activity.startActivity(new Intent(activity,MainMenu.class));
					activity.finish();
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		backBtnSprite.setCurrentTileIndex(0);
		pauseScene.registerTouchArea(backBtnSprite);
		pauseScene.attachChild(backBtnSprite);
		
		mScene.setChildScene(pauseScene,false,true,true);
	}
	

	/**
	 * 帮助Scene显示
	 * @param mScene
	 */
	private void helpScene(final Scene mScene)
	{
		// Help is its own transparent scene, with the background at (0,0) under a back button at
		// (670,405).
		final Scene helpScene = new Scene();
		helpScene.setBackgroundEnabled(false);
				
		helpBackgroundSprite = new Sprite(0,0,helpBackgroundRegion);
		helpScene.attachChild(helpBackgroundSprite);
		
		backButtonSprite = new Sprite(670,405,backButtonRegion)
		{
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// Returns straight to the game rather than to the pause window, using the same
				// time shift as consumGame.
				PublicConstants.beginTime     +=   System.currentTimeMillis() - PublicConstants.gamePauseTime;
				PublicConstants.gameBeginTime +=   System.currentTimeMillis() - PublicConstants.gamePauseTime;
				PublicConstants.gamePauseTime  =   0;
				// Unlike consumGame, this checks whether any of the three bosses is missing and
				// has no loopTime limit.
				if(EnemyPlaneOperation.getInstance().boss1 == null ||
						EnemyPlaneOperation.getInstance().boss2 == null ||
						EnemyPlaneOperation.getInstance().boss3 == null)
				HitPlane.bodyAppear = true;
				
				PathModifier.Path path1 = new PathModifier.Path(2).to(soundSprite.getX(),
						soundSprite.getY()).to(soundSprite.getX(),0);
				PathModifier.Path path2 = new PathModifier.Path(2).to(pauseSprite.getX(),
						pauseSprite.getY()).to(pauseSprite.getX(),0);
				
				
				pauseSprite.registerEntityModifier(new PathModifier(0.4f,path2,new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
					{
						
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
					{
						pauseSprite.setVisible(false);
					}
				}));
				
				soundSprite.registerEntityModifier(new PathModifier(0.4f,path1, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
					{
						
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
					{
						soundSprite.setVisible(false);
					}
				}));
				MainMenu.pressBtnSoundPlay();
				mScene.clearChildScene();
				// Restores the control scene as a non-modal child, so the game updates again.
				mScene.setChildScene(HitPlane.controlScene);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		helpScene.registerTouchArea(backButtonSprite);
		helpScene.attachChild(backButtonSprite);
		
		mScene.setChildScene(helpScene,false,true,true);
	}
	

	/**
	 * 重置游戏
	 */
	public void resetGame()
	{
		// Every appearBody entry goes back to true before the counters are reset.
		for(int i=0;i<PathTimer.getInstance().appearBody.length;i++)
		{
			PathTimer.getInstance().appearBody[i] = true;
		}
		HitPlane.isGameReady = true;
		PublicConstants.time 		  				=   0;
		// Each begin time takes the last current value and the current value goes to 0; e.g.
		// currentTime 45000 becomes beginTime 45000 and currentTime 0.
		PublicConstants.beginAirshipTime     		=   PublicConstants.currentAirshipTime;
		PublicConstants.currentAirshipTime   		=   0;
		PublicConstants.beginFlymanTime      		=   PublicConstants.currentFlymanTime;
		PublicConstants.currentFlymanTime    		=   0;
		PublicConstants.beginUfoTime	   			=   PublicConstants.currentUfomanTime;
		PublicConstants.currentUfomanTime			=   0;
		PublicConstants.beginTime            		=   PublicConstants.currentTime;
		PublicConstants.currentTime          		=   0;
		PublicConstants.gameBeginTime        		=   PublicConstants.gameCurrentTime;
		PublicConstants.gameCurrentTime      		=   0;
		PublicConstants.unmatched   				=   false;
		PublicConstants.motionless  				=   false;
		PublicConstants.isBomb      				=   false;
		PublicConstants.isVictory          			=   false;
		PublicConstants.score              			=	0;
		// Clearing the stored "invincible" flag unlocks the invincibility button for the next run.
		updataSP("invincible",false);
		ResetBullet();
		UserPlaneControler.getInstance().setScore(0);
		
		// Resets the button flags only; a timer from lastTime or delCircle that is still running
		// keeps its own schedule.
		isunmatched			= false;
		unmatchedIsDown		= false;
	}
	//重置子弹状态
	private void ResetBullet()
	{
		// Clears entries 2, 3 and 4 of bulletState; entries 0 and 1 keep their values.
		HitPlane.userPlane.bulletState[2] = false;
		HitPlane.userPlane.bulletState[3] = false;
		HitPlane.userPlane.bulletState[4] = false;
	}
	//保存布尔配置
	private void updataSP(String key,boolean value)
	{
		// commit writes the preference before returning, so the value is stored when the game goes
		// on.
		SharedPreferences.Editor editor =MainMenu.sp.edit(); 
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	/**
	 * 整个游戏到结束的白色背景
	 * @param mScene
	 */
	public void whiteScene(Scene mScene)
	{
		// Full sprite at (0,0) attached to the given scene; it stays until something else detaches
		// it.
		whiteSprite = new Sprite(0,0,whiteRegion);
		mScene.attachChild(whiteSprite);
	}
	
	
	


	/**
	 * 大招功能
	 * 
	 * @param mScene
	 * @param mEngine
	 */
	public void everyBodyBlast(final Scene mScene, final Engine mEngine) {
		
		// Each group is queued with runOnUpdateThread, so the removals run later on the update
		// thread in the order queued. Lists are walked from the last index down, so an entry
		// leaving its list during the loop does not shift entries not yet visited.
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// Enemy bullets are removed with no score or effect.
				if (EnemyNormalBullet.enemyNormalBulletList2.size() > 0) {
					for (int i = EnemyNormalBullet.enemyNormalBulletList2.size() - 1; i >= 0; i--) {
						EnemyNormalBullet.enemyNormalBulletList2.get(i).removeFromScene();
					}
				}
			};
		});
		
		
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// A visible flyman is removed, 500 goes to setScore and a blood prop is dropped: a
				// pooled one when available, otherwise a new one 30 px right and 20 px below the
				// flyman.
				if(UserPlaneControler.getInstance().flyman != null)
				if(UserPlaneControler.getInstance().flyman.isVisible())
				{
					UserPlaneControler.getInstance().flyman.removeFromScene();
					UserPlaneControler.getInstance().setScore(500);
					if(BloodProp.bloodPropReuseList.size()>0)
					{
						BloodProp.bloodPropReuse(UserPlaneControler.getInstance().flyman);
					}
					else
					{
						new BloodProp(
								UserPlaneControler.getInstance().flyman.getX() + 30, 
								UserPlaneControler.getInstance().flyman.getY() + 20, HitPlane.bloodRegion, mScene);
					}
				}
			};
		});

		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// Same as the flyman, but the airship drops a life prop.
				if(UserPlaneControler.getInstance().airship != null)
				if(UserPlaneControler.getInstance().airship.isVisible())
				{
					UserPlaneControler.getInstance().airship.removeFromScene();
					UserPlaneControler.getInstance().setScore(500);
					if(LifeProp.lifePropReuseList.size()>0)
					{
						LifeProp.lifePropReuse(UserPlaneControler.getInstance().airship);
					}
					else
					{
						new LifeProp(
								UserPlaneControler.getInstance().airship.getX() + 30, 
								UserPlaneControler.getInstance().airship.getY() + 20, HitPlane.lifeRegion, mScene);
					}
				}
			};
		});
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// Same again, but the ufo drops a bomb prop.
				if(UserPlaneControler.getInstance().ufo != null)
				if(UserPlaneControler.getInstance().ufo.isVisible())
				{
					UserPlaneControler.getInstance().ufo.removeFromScene();
					UserPlaneControler.getInstance().setScore(500);
					if(BombProp.bombPropReuseList.size()>0)
					{
						BombProp.bombPropReuse(UserPlaneControler.getInstance().ufo);
					}
					else
					{
						new BombProp(
								UserPlaneControler.getInstance().ufo.getX() + 30, 
								UserPlaneControler.getInstance().ufo.getY() + 20, HitPlane.N_bombRegion, mScene);
					}
				}
			};
		});
		
		//导弹
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// Every MissileS in its list is removed with no score.
				if(MissileS.missileSs.size() > 0)
				{
					for(int i=MissileS.missileSs.size() - 1; i >=0; i--)
					{
						MissileS.missileSs.get(i).removeFromSence();
					}
				}
			}
		});
		
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(TankBullet.tankBulletList2.size() > 0)
				{
					for(int i=TankBullet.tankBulletList2.size() - 1; i >=0; i--)
					{
						TankBullet.tankBulletList2.get(i).removeFromScene();
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// Each visible battle plane gets a blast and a gemstone, is removed and passes 219
				// to setScore; hidden entries are skipped.
				if(BattlePlane.battlePlaneList2.size() > 0)
				{
					for(int i=BattlePlane.battlePlaneList2.size() - 1; i >=0; i--)
					{
						if(BattlePlane.battlePlaneList2.get(i).isVisible())
						{
							UserPlaneControler.getInstance().appearBlast(BattlePlane.battlePlaneList2.get(i), mScene);
							UserPlaneControler.getInstance().appearGemstone(mScene, BattlePlane.battlePlaneList2.get(i));
							BattlePlane.battlePlaneList2.get(i).removeFromScene();
							UserPlaneControler.getInstance().setScore(219);	
						}
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// Fighter planes work the same way with 231, so a bomb that catches two of them
				// passes 231 twice.
				if(FighterPlane.fighterPlanes.size() > 0)
				{
					for(int i=FighterPlane.fighterPlanes.size() - 1; i >=0; i--)
					{
						if(FighterPlane.fighterPlanes.get(i).isVisible())
						{
							UserPlaneControler.getInstance().appearBlast(FighterPlane.fighterPlanes.get(i), mScene);
							UserPlaneControler.getInstance().appearGemstone(mScene, FighterPlane.fighterPlanes.get(i));
							FighterPlane.fighterPlanes.get(i).removeFromScene();
							UserPlaneControler.getInstance().setScore(231);	
						}
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// Helicopters work the same way with 148.
				if(EnemyHelicopter.enemyHelicopterList2.size() > 0)
				{
					for(int i=EnemyHelicopter.enemyHelicopterList2.size() - 1; i >=0; i--)
					{
						if(EnemyHelicopter.enemyHelicopterList2.get(i).isVisible())
						{
							UserPlaneControler.getInstance().appearBlast(EnemyHelicopter.enemyHelicopterList2.get(i), mScene);
							UserPlaneControler.getInstance().appearGemstone(mScene, EnemyHelicopter.enemyHelicopterList2.get(i));
							EnemyHelicopter.enemyHelicopterList2.get(i).removeFromScene();
							UserPlaneControler.getInstance().setScore(148);	
						}
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// Ground units get a floor blast and no gemstone: heavy tanks 248, sword men 24,
				// trucks 105, tanks 212, running men 33 and motorcycles 66.
				if(HevayTank.hevayTankList2.size() > 0)
				{
					for(int i=HevayTank.hevayTankList2.size() - 1; i >=0; i--)
					{
						if(HevayTank.hevayTankList2.get(i).isVisible())
						{
							UserPlaneControler.getInstance().appearFloorBlast(HevayTank.hevayTankList2.get(i), mScene);
							HevayTank.hevayTankList2.get(i).removeFromSence();
							UserPlaneControler.getInstance().setScore(248);
						}
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(SwordMan.swordManList2.size() > 0)
				{
					for(int i=SwordMan.swordManList2.size() - 1; i >=0; i--)
					{
						if(SwordMan.swordManList2.get(i).isVisible())
						{
							UserPlaneControler.getInstance().appearFloorBlast(SwordMan.swordManList2.get(i), mScene);
							SwordMan.swordManList2.get(i).removeFromScene();
							UserPlaneControler.getInstance().setScore(24);
						}
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(Truck.truckList2.size() > 0)
				{
					for(int i=Truck.truckList2.size() - 1; i >=0; i--)
					{
						if(Truck.truckList2.get(i).isVisible())
						{
							UserPlaneControler.getInstance().appearFloorBlast(Truck.truckList2.get(i), mScene);
							Truck.truckList2.get(i).removeFromSence();
							UserPlaneControler.getInstance().setScore(105);
						}
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(Tank.tanks.size() > 0)
				{
					for(int i=Tank.tanks.size() - 1; i >=0; i--)
					{
						if(Tank.tanks.get(i).isVisible())
						{
							UserPlaneControler.getInstance().appearFloorBlast(Tank.tanks.get(i), mScene);
							Tank.tanks.get(i).removeFromSence();
							UserPlaneControler.getInstance().setScore(212);
						}
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(RunningMan.runningMans.size() > 0)
				{
					for(int i=RunningMan.runningMans.size() - 1; i >=0; i--)
					{
						if(RunningMan.runningMans.get(i).isVisible())
						{
							UserPlaneControler.getInstance().appearFloorBlast(RunningMan.runningMans.get(i), mScene);
							RunningMan.runningMans.get(i).removeFromSence();
							UserPlaneControler.getInstance().setScore(33);
						}
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(Motorcycle.motorcycles.size() > 0)
				{
					for(int i=Motorcycle.motorcycles.size() - 1; i >=0; i--)
					{
						if(Motorcycle.motorcycles.get(i).isVisible())
						{
							UserPlaneControler.getInstance().appearFloorBlast(Motorcycle.motorcycles.get(i), mScene);
							Motorcycle.motorcycles.get(i).removeFromSence();
							UserPlaneControler.getInstance().setScore(66);
						}
					}
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// bossBomb lets one boss take a single 200 hit per bomb: bosses are tried in order
				// 1, 2, 3, the first that qualifies clears the flag, and boss1 must also be ready.
				// E.g. boss1 present but not ready with boss2 present means boss2 is hit.
				if(EnemyPlaneOperation.getInstance().boss1 != null)
				if(PublicConstants.bossBomb && EnemyPlaneOperation.getInstance().boss1.isReady)
				{
					PublicConstants.bossBomb = false;
					EnemyPlaneOperation.getInstance().boss1.hit(200);
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(EnemyPlaneOperation.getInstance().boss2 != null)
				if(PublicConstants.bossBomb)
				{
					PublicConstants.bossBomb = false;
					EnemyPlaneOperation.getInstance().boss2.hit(200);
				}
			}
		});
		
		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(EnemyPlaneOperation.getInstance().boss3 != null)
				if(PublicConstants.bossBomb)
				{
					PublicConstants.bossBomb = false;
					EnemyPlaneOperation.getInstance().boss3.hit(200);
				}
			}
		});

		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// Dust entries are removed with no score.
				if(Dust.dusts.size() > 0)
				{
					for(int i=Dust.dusts.size() - 1; i >=0; i--)
					{
						Dust.dusts.get(i).removeFromScene();
					}
				}
			}
		});
		
		// Cleared on the calling thread as soon as the tasks are queued; the queued tasks read
		// bossBomb, not isBomb, so they still run later.
		PublicConstants.isBomb = false;
	}
}

/*
 * Runs one level as an AndEngine activity: onLoadEngine sets an 800 by 480 landscape camera,
 * onLoadResources fills static texture regions that other classes read, and onLoadScene clears
 * leftover entity pools, resets PublicConstants timers and flags, builds the scrolling background,
 * player plane and overlay scene, then registers the update loop once. Each frame that loop
 * measures milliseconds since the level began, lets PathTimer spawn scheduled enemies, spawns the
 * level's boss once loopTime passes, and runs collision checks. Changing level restarts the
 * activity through next(). Ad callbacks run the action stored by alertInterstitial through
 * checkPick.
 */
package ixvitor.app.control.game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.chartboost.sdk.ChartBoost;
import com.chartboost.sdk.ChartBoostDelegate;

import ixvitor.app.control.GameEnum;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.entity.Dust;
import ixvitor.app.control.game.entity.Firework;
import ixvitor.app.control.game.entity.Gemstone;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.blast.BigBang;
import ixvitor.app.control.game.entity.blast.EnemyBlast;
import ixvitor.app.control.game.entity.blast.FloorBlast;
import ixvitor.app.control.game.entity.blast.FloorBlastBig;
import ixvitor.app.control.game.entity.blast.UserPlaneBlast;
import ixvitor.app.control.game.entity.bullet.EnemyFallBullet;
import ixvitor.app.control.game.entity.bullet.EnemyNormalBullet;
import ixvitor.app.control.game.entity.bullet.FallBullet;
import ixvitor.app.control.game.entity.bullet.Missile;
import ixvitor.app.control.game.entity.bullet.MissileS;
import ixvitor.app.control.game.entity.bullet.NormalBullet;
import ixvitor.app.control.game.entity.bullet.TankBullet;
import ixvitor.app.control.game.entity.enemyplane.Airship;
import ixvitor.app.control.game.entity.enemyplane.BattlePlane;
import ixvitor.app.control.game.entity.enemyplane.EnemyHelicopter;
import ixvitor.app.control.game.entity.enemyplane.FighterPlane;
import ixvitor.app.control.game.entity.enemyplane.Flyman;
import ixvitor.app.control.game.entity.enemyplane.Ufo;
import ixvitor.app.control.game.entity.movepeople.HevayTank;
import ixvitor.app.control.game.entity.movepeople.Motorcycle;
import ixvitor.app.control.game.entity.movepeople.RunningMan;
import ixvitor.app.control.game.entity.movepeople.SwordMan;
import ixvitor.app.control.game.entity.movepeople.Tank;
import ixvitor.app.control.game.entity.movepeople.Truck;
import ixvitor.app.control.game.entity.prop.BloodProp;
import ixvitor.app.control.game.entity.prop.BombProp;
import ixvitor.app.control.game.entity.prop.DProp;
import ixvitor.app.control.game.entity.prop.GProp;
import ixvitor.app.control.game.entity.prop.JProp;
import ixvitor.app.control.game.entity.prop.LifeProp;
import ixvitor.app.control.game.entity.prop.ZProp;
import ixvitor.app.control.game.operation.MusicCreate;
import ixvitor.app.control.game.operation.TextureRegionCreator;
import ixvitor.app.control.game.operation.enemyplane.EnemyPlaneOperation;
import ixvitor.app.control.game.operation.userplaneoperation.UserPlaneControler;
import ixvitor.app.control.menu.MainMenu;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * 游戏主画面HitPlane：加载当前关卡的背景、音乐和所有图片，
 * 按关卡时间表出现敌人，时间到后出现Boss，
 * 并处理插屏广告之后的继续、下一关和游戏结束
 */
public class HitPlane extends BaseGameActivity implements GameConstants {
	/**系统相机*/
	private Camera mCamera;

	/**游戏场景*/
	public Scene mScene;

	/**控件层场景（血条、分数、炸弹、菜单等）*/
	public static Scene controlScene;

	/**我方飞机*/
	public static UserPlane userPlane;
	/**
	 * Kept only on this instance because onLoadScene alone uses it, to size and create userPlane.
	 */
	private TiledTextureRegion planeRegion;

	/**游戏是否可以操作（飞机死亡时为false）*/
	public static boolean isGameReady;
	/**是否按时间表出现敌人*/
	public static boolean bodyAppear;

	/**生命、炸弹个数的字体（白色，使用时再着色）*/
	public static Font mFont;
	/**分数显示*/
	public static ChangeableText mChangeableText;

	/**Boss出现的时间（毫秒）：时间表最后一项之后2秒*/
	public long loopTime;

	//关卡背景
	private List<TextureRegion> backgroundList;

	//敌方飞机区域
	public static TiledTextureRegion enemyPlaneRegion;
	/**
	 * Public static, so code anywhere can read these regions; each new instance of this activity
	 * reassigns them in onLoadResources.
	 */
	public static TiledTextureRegion battlePlaneRegion;
	public static TiledTextureRegion fighterPlaneRegion;
	public static TiledTextureRegion airshipRegion;
	public static TiledTextureRegion flymanRegion;
	public static TiledTextureRegion ufoRegion;
	public static TiledTextureRegion boss1Region;
	public static TiledTextureRegion boss2Region;
	/**
	 * Boss3 is a single image rather than a set of frames, so it comes from createControlRegion.
	 */
	public static TextureRegion boss3Region;

	//地面人物和车辆区域
	public static TiledTextureRegion runningManRegion;
	public static TiledTextureRegion swordPeopleRegion;
	public static TiledTextureRegion motorcycleRegion;
	public static TiledTextureRegion tankRegion;
	public static TiledTextureRegion truckRegion;
	public static TiledTextureRegion heavyTankRegion;

	//可动物体区域
	public static TiledTextureRegion dustRegion;
	public static TiledTextureRegion missileRegion;
	public static TiledTextureRegion missileSRegion;
	public static TiledTextureRegion tankBulletRegion;
	public static TiledTextureRegion doubleRegion;
	public static TiledTextureRegion bigBangRegion;
	public static TiledTextureRegion gemstoneRegion;

	//爆炸区域
	public static TiledTextureRegion enemyBlastRegion;
	public static TiledTextureRegion floorBlastRegion;
	public static TiledTextureRegion floorBlastBigRegion;
	public static TiledTextureRegion userBlastRegion;

	//子弹区域
	public static TextureRegion normalBulletRegion;
	public static TextureRegion enemyNormalBulletRegion;
	public static TextureRegion fallBulletRegion;
	public static TextureRegion enemyFallBulletRegion;

	//道具区域
	public static TextureRegion d_BulletRegion;
	public static TextureRegion g_BulletRegion;
	public static TextureRegion z_BulletRegion;
	public static TextureRegion lifeRegion;
	public static TextureRegion N_bombRegion;
	public static TextureRegion bloodRegion;

	//游戏逻辑更新（只注册一次）
	private IUpdateHandler gameUpdateHandler;

	/**
	 * Shared ad client for this activity, configured in onCreate and used by alertInterstitial.
	 */
	private ChartBoost cb;
	/**
	 * Action waiting for the current interstitial to close or fail to load; checkPick handles 1, 3
	 * and 4, and 0 means nothing is pending.
	 */
	private int buttonPick;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Get the singleton Object
		cb = ChartBoost.getSharedChartBoost(this);
		//Set the delegate as soon as you can
		cb.setDelegate(chartBoostDelegate);
		cb.setAppId("YOUR_CHARTBOOST_APP_ID");
		cb.setAppSignature("YOUR_CHARTBOOST_APP_SIGNATURE");
		cb.install();
	}

	@Override
	public Engine onLoadEngine() {
		// Fixed 800 by 480 world coordinates; every position in this file, such as the plane's
		// centre at y 240, assumes this size.
		this.mCamera = new Camera(0, 0, 800, 480);
		// RatioResolutionPolicy keeps the 800:480 aspect ratio on any screen, letterboxing where
		// needed; music and sound support are requested from the engine here.
		return new Engine(new EngineOptions(true,EngineOptions.ScreenOrientation.LANDSCAPE,new RatioResolutionPolicy(800, 480),this.mCamera).setNeedsMusic(true).setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		// Bitmap纹理源目录
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The asset base path is set just above, before any region is created, so asset names
		// given to the region factory from here on resolve under gfx/.
		TextureRegionCreator creator = TextureRegionCreator.getInstance();

		//我方飞机
		planeRegion = creator.createUserPlaneRegion(this);

		//敌方飞机
		enemyPlaneRegion = creator.createEnemyPlaneRegion(this, GameEnum.EnemyPlane_Name.EnemyHelicopter);
		battlePlaneRegion = creator.createEnemyPlaneRegion(this, GameEnum.EnemyPlane_Name.BattlePlane);
		fighterPlaneRegion = creator.createEnemyPlaneRegion(this, GameEnum.EnemyPlane_Name.FighterPlane);
		airshipRegion = creator.createEnemyPlaneRegion(this, GameEnum.EnemyPlane_Name.Airship);
		flymanRegion = creator.createEnemyPlaneRegion(this, GameEnum.EnemyPlane_Name.Flyman);
		ufoRegion = creator.createEnemyPlaneRegion(this, GameEnum.EnemyPlane_Name.UFO);
		boss1Region = creator.createEnemyPlaneRegion(this, GameEnum.EnemyPlane_Name.Boss1);
		boss2Region = creator.createEnemyPlaneRegion(this, GameEnum.EnemyPlane_Name.Boss2);
		boss3Region = creator.createControlRegion(this, GameEnum.Control_Name.Boss3);

		//地面人物和车辆
		runningManRegion = creator.createMovePeopleRegion(this, GameEnum.MovePeople_Name.RunningMan);
		swordPeopleRegion = creator.createMovePeopleRegion(this, GameEnum.MovePeople_Name.SwordPeople);
		motorcycleRegion = creator.createMovePeopleRegion(this, GameEnum.MovePeople_Name.Motorcycle);
		tankRegion = creator.createMovePeopleRegion(this, GameEnum.MovePeople_Name.Tank);
		// Truck and heavy tank come from createCarRegion, while the other ground units use
		// createMovePeopleRegion.
		truckRegion = creator.createCarRegion(this, GameEnum.MovePeople_Name.Truck);
		heavyTankRegion = creator.createCarRegion(this, GameEnum.MovePeople_Name.HeavyTank);

		//可动物体
		dustRegion = creator.createMoveableRegion(this, GameEnum.Moveable_Name.Dust);
		missileRegion = creator.createMoveableRegion(this, GameEnum.Moveable_Name.Missile);
		missileSRegion = creator.createMoveableRegion(this, GameEnum.Moveable_Name.MissileS);
		tankBulletRegion = creator.createMoveableRegion(this, GameEnum.Moveable_Name.TankBullet);
		doubleRegion = creator.createMoveableRegion(this, GameEnum.Moveable_Name.Double);
		bigBangRegion = creator.createMoveableRegion(this, GameEnum.Moveable_Name.BigBang);
		gemstoneRegion = creator.createMoveableRegion(this, GameEnum.Moveable_Name.Gemstone);

		//爆炸
		enemyBlastRegion = creator.createBlastRegion(this, GameEnum.BlastKind_Name.EnemyBlast);
		floorBlastRegion = creator.createBlastRegion(this, GameEnum.BlastKind_Name.FloorBlast);
		floorBlastBigRegion = creator.createBlastRegion(this, GameEnum.BlastKind_Name.FloorBlastBig);
		userBlastRegion = creator.createBlastRegion(this, GameEnum.BlastKind_Name.UserPlaneBlast);

		//子弹
		normalBulletRegion = creator.createBulletRegion(this, GameEnum.BulletKind_Name.NormalBullet);
		enemyNormalBulletRegion = creator.createBulletRegion(this, GameEnum.BulletKind_Name.EnemyNormalBullet);
		fallBulletRegion = creator.createBulletRegion(this, GameEnum.BulletKind_Name.FallBullet);
		enemyFallBulletRegion = creator.createBulletRegion(this, GameEnum.BulletKind_Name.EnemyFallBullet);

		//道具
		d_BulletRegion = creator.createPropTextureRegion(this, GameEnum.Prop_Name.D_Bullet);
		g_BulletRegion = creator.createPropTextureRegion(this, GameEnum.Prop_Name.G_Bullet);
		z_BulletRegion = creator.createPropTextureRegion(this, GameEnum.Prop_Name.Z_Bullet);
		lifeRegion = creator.createPropTextureRegion(this, GameEnum.Prop_Name.Life);
		N_bombRegion = creator.createPropTextureRegion(this, GameEnum.Prop_Name.N_Bomb);
		bloodRegion = creator.createPropTextureRegion(this, GameEnum.Prop_Name.Blood);

		//当前关卡的背景
		backgroundList = new ArrayList<TextureRegion>();
		// Fills backgroundList for PublicConstants.level only; another level's backgrounds load
		// only when a new instance runs this method again through next().
		creator.createBackgroundTextureRegion(backgroundList, this, PublicConstants.level);

		//控件图片
		ControlImage.getInstance().controlRegionInit(this);

		//字体
		BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.DEFAULT);
		// 32 px bold and antialiased; its glyphs are drawn into the 256 by 256 atlas above.
		mFont = new Font(fontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32, true, Color.WHITE);
		// Both the atlas and the font are registered with the engine before the font is drawn in
		// onLoadScene.
		this.mEngine.getTextureManager().loadTexture(fontTexture);
		this.mEngine.getFontManager().loadFont(mFont);

		//音乐
		MusicCreate.getInstance().musicInit(this);
	}

	@Override
	public Scene onLoadScene() {
		//帧率日志
		this.mEngine.registerUpdateHandler(new FPSLogger());
		this.mScene = new Scene();

		//背景无限循环向左滚动，地面（第0张）在最下层，天空最后
		AutoParallaxBackground background = new AutoParallaxBackground(0, 0, 0, 5);
		// Layer i gets parallax factor -10/(i+1) against 5 units per second, so layer 0 moves 50
		// px/s, layer 1 25 px/s and layer 2 about 16.7 px/s: later layers drift more slowly.
		for (int i = 0; i < backgroundList.size(); i++) {
			TextureRegion region = backgroundList.get(i);
			// The ground is bottom-aligned, so a 120 px high region is drawn at y 360; every other
			// layer starts at the top.
			float y = (i == 0) ? 480 - region.getHeight() : 0;
			background.attachParallaxEntity(new AutoParallaxBackground.ParallaxEntity(-10f / (i + 1), new Sprite(0, y, region)));
		}
		this.mScene.setBackground(background);

		//清除上一局留下的对象和状态
		reSet();
		//离开上一局的方式（如返回键）不一定经过resetGame，时间表、分数和无敌状态在这里重新开始
		Arrays.fill(PathTimer.getInstance().appearBody, true);
		PublicConstants.score = 0;
		PublicConstants.unmatched = false;
		PublicConstants.isVictory = false;
		// All begin times share one timestamp, so the level clock and the airship, flyman and UFO
		// timers start from zero together.
		long now = System.currentTimeMillis();
		PublicConstants.beginTime = now;
		PublicConstants.gameBeginTime = now;
		PublicConstants.beginAirshipTime = now;
		PublicConstants.beginFlymanTime = now;
		PublicConstants.beginUfoTime = now;
		PublicConstants.time = 0;
		// bodyAppear is cleared when a boss appears and isGameReady when the plane dies, so each
		// level turns both back on before the update loop runs.
		isGameReady = true;
		bodyAppear = true;
		// The last event of level 1's schedule is at 41000 ms, of every other level at 123000 ms.
		if (PublicConstants.level == 1) {
			loopTime = 43000;
		} else {
			loopTime = 125000;
		}

		//我方飞机
		userPlane = UserPlaneControler.getInstance().userPlaneInitialization(50, 240 - planeRegion.getHeight() / 2,
				planeRegion, this.mScene, this, this.mEngine);
		// The plane was placed at x 50 and centred vertically: a 64 px high region gives y 240 -
		// 32 = 208. Touch area binding keeps sending the move and up events of a touch to the
		// plane after the finger leaves its bounds, so dragging does not lose it.
		this.mScene.registerTouchArea(userPlane);
		this.mScene.setTouchAreaBindingEnabled(true);

		//控件层
		controlScene = new Scene();
		// With its background off, this overlay lets the game scene show through.
		controlScene.setBackgroundEnabled(false);
		ControlImage.getInstance().controlSpriteInit(this.mScene, controlScene, userPlane, this.mEngine, this, this.mCamera);
		// The capacity of the text is the length of its first text.
		mChangeableText = new ChangeableText(335 + ControlImage.getInstance().scoreRegion.getWidth() + 5, 10, mFont, "0000000");
		// Seven characters hold scores up to 9999999; the text sits 5 px past a span as wide as
		// the score image starting at x 335, so a 100 px score image puts it at x 440.
		mChangeableText.setText(String.valueOf(PublicConstants.score));
		controlScene.attachChild(mChangeableText);
		// With one argument, setChildScene leaves the game scene drawing, updating and taking
		// touches beneath the overlay.
		this.mScene.setChildScene(controlScene);

		//声音
		PublicConstants.soundPause = !PublicConstants.isSoundPlay;
		// soundPause copies the menu sound switch on entry; onResume reads it to decide whether to
		// restart the tracks.
		if (PublicConstants.isSoundPlay) {
			MusicCreate.getInstance().backgroundMusic.start();
			MusicCreate.getInstance().planeFlyMusic.start();
			MusicCreate.getInstance().shootMusic.start();
		}

		// Registered after reSet and after userPlane exists, because the handler uses both from
		// its first frame.
		gameLogic();
		//第一关提示使用大招
		if (PublicConstants.level == 1) {
			ControlImage.getInstance().gamePromptScene(this.mScene, this.mEngine, this, this.mCamera);
		}
		return this.mScene;
	}

	@Override
	public void onLoadComplete() {

	}

	/**
	 * 游戏逻辑：注册在游戏场景上，所以暂停、商城等覆盖层会冻结它。
	 * 第二次调用不再注册。
	 */
	public void gameLogic() {
		// Each activity instance starts with a null handler, so the instance created by next()
		// registers a fresh loop, while repeat calls on one instance do nothing.
		if (gameUpdateHandler != null) {
			return;
		}
		gameUpdateHandler = new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				PublicConstants.currentTime = System.currentTimeMillis();
				PublicConstants.gameCurrentTime = PublicConstants.currentTime;
				// time is milliseconds since beginTime; on level 1 it reaches loopTime 43000 at 43
				// s.
				PublicConstants.time = PublicConstants.currentTime - PublicConstants.beginTime;
				//按时间表出现敌人
				if (bodyAppear && PublicConstants.logic) {
					// PathTimer gets the elapsed time and spawns the schedule entries that are
					// due; the two flags stop this during a boss fight and while logic is off.
					PathTimer.getInstance().appearSprite(PublicConstants.time, mScene, HitPlane.this);
				}
				//时间到，出现本关的Boss
				if (PublicConstants.time >= loopTime && !PublicConstants.isVictory) {
					// Bosses cycle with the level: 1, 4 and 7 get Boss1, 2, 5 and 8 get Boss2, 3
					// and 6 get Boss3; any other level value spawns nothing.
					switch (PublicConstants.level) {
					case 1:
					case 4:
					case 7:
						// The null check makes the boss spawn once, although this branch is
						// entered every frame after loopTime until isVictory is set.
						if (EnemyPlaneOperation.getInstance().boss1 == null) {
							bodyAppear = false;
							EnemyPlaneOperation.getInstance().appearBoss1(mScene, HitPlane.this);
						}
						break;
					case 2:
					case 5:
					case 8:
						if (EnemyPlaneOperation.getInstance().boss2 == null) {
							bodyAppear = false;
							EnemyPlaneOperation.getInstance().appearBoss2(mScene, HitPlane.this);
						}
						break;
					case 3:
					case 6:
						if (EnemyPlaneOperation.getInstance().boss3 == null) {
							bodyAppear = false;
							EnemyPlaneOperation.getInstance().appearBoss3(mScene, HitPlane.this);
						}
						break;
					}
				}
				//碰撞检测（Boss1存活时logic为false，这里不受其影响）
				UserPlaneControler.getInstance().userPlaneBulletCollision(mScene, mEngine, userPlane, HitPlane.this);
			}
		};
		this.mScene.registerUpdateHandler(gameUpdateHandler);
	}

	/**
	 * Boss被消灭后调用：保存的关卡进度升到下一关（只升不降，最多8），
	 * 1到7关显示过关画面，第8关显示通关画面
	 */
	public void path() {
		// Level 3 gives 4 and level 8 stays 8; with 6 already saved, finishing level 3 leaves 6 in
		// place.
		int nextLevel = Math.min(PublicConstants.level + 1, 8);
		// A missing saved level reads as 0, and nextLevel is at least 2, so the first win always
		// writes it.
		if (MainMenu.sp.getInt("level", 0) < nextLevel) {
			SharedPreferences.Editor editor = MainMenu.sp.edit();
			editor.putInt("level", nextLevel);
			// commit() writes the preference synchronously before the win screen is shown.
			editor.commit();
		}
		if (PublicConstants.level < 8) {
			ControlImage.getInstance().gameWinScene(this.mScene, this);
		} else {
			ControlImage.getInstance().gamePassThrough(this, this.mScene);
		}
	}

	/**
	 * 重置：Boss和奖励飞行物置空，清空所有实体的使用集合和回收池
	 * （回收池中的对象还挂在旧场景上），恢复标志，暂停音乐
	 */
	public void reSet() {
		// Boss references go back to null so the update loop's null checks can spawn this level's
		// boss again.
		EnemyPlaneOperation.getInstance().boss1 = null;
		EnemyPlaneOperation.getInstance().boss2 = null;
		EnemyPlaneOperation.getInstance().boss3 = null;
		UserPlaneControler.getInstance().flyman = null;
		UserPlaneControler.getInstance().airship = null;
		UserPlaneControler.getInstance().ufo = null;

		//子弹
		NormalBullet.normalBulletList1.clear();
		NormalBullet.normalBulletList2.clear();
		EnemyNormalBullet.enemyNormalBulletList1.clear();
		EnemyNormalBullet.enemyNormalBulletList2.clear();
		FallBullet.fallBullets.clear();
		FallBullet.fallBulletsReuseList.clear();
		EnemyFallBullet.enemyFallBullets.clear();
		EnemyFallBullet.enemyFallBulletsReuseList.clear();
		Missile.missiles.clear();
		Missile.missilesReuse.clear();
		MissileS.missileSs.clear();
		MissileS.missilesSReuse.clear();
		TankBullet.tankBulletList1.clear();
		TankBullet.tankBulletList2.clear();

		//敌方飞机
		EnemyHelicopter.enemyHelicopterList1.clear();
		EnemyHelicopter.enemyHelicopterList2.clear();
		BattlePlane.battlePlaneList1.clear();
		BattlePlane.battlePlaneList2.clear();
		FighterPlane.fighterPlanes.clear();
		FighterPlane.fighterPlaneReuseList.clear();
		Airship.airships.clear();
		Airship.airshipReuseList.clear();
		Flyman.flymans.clear();
		Flyman.flymanReuseList.clear();
		Ufo.ufos.clear();
		Ufo.ufoReuseList.clear();

		//道具
		BloodProp.bloodProps.clear();
		BloodProp.bloodPropReuseList.clear();
		BombProp.bombProps.clear();
		BombProp.bombPropReuseList.clear();
		DProp.dProps.clear();
		DProp.dPropReuseList.clear();
		GProp.gProps.clear();
		GProp.gPropReuseList.clear();
		JProp.jProps.clear();
		JProp.jPropReuseList.clear();
		LifeProp.lifeProps.clear();
		LifeProp.lifePropReuseList.clear();
		ZProp.zProps.clear();
		ZProp.zPropReuseList.clear();

		//爆炸
		EnemyBlast.blastList.clear();
		FloorBlast.floorBlastList.clear();
		FloorBlastBig.floorBlastBigs.clear();
		BigBang.bigBangs.clear();
		UserPlaneBlast.userPlaneBlastList.clear();

		//地面人物和车辆
		SwordMan.swordManList1.clear();
		SwordMan.swordManList2.clear();
		RunningMan.runningMans.clear();
		RunningMan.runningManReuseList.clear();
		Motorcycle.motorcycles.clear();
		Motorcycle.motorcycleReuseList.clear();
		Tank.tanks.clear();
		Tank.tankReuseList.clear();
		Truck.truckList1.clear();
		Truck.truckList2.clear();
		HevayTank.hevayTankList1.clear();
		HevayTank.hevayTankList2.clear();

		//尘土、烟花、宝石
		Dust.dusts.clear();
		Dust.dustReuseList.clear();
		// Firework has only a reuse pool; live fireworks are not kept in a list.
		Firework.fireworkReuseList.clear();
		Gemstone.gemstones.clear();
		Gemstone.gemstoneReuseList.clear();

		// Flags a previous level may have left set return to their starting values before the new
		// loop runs.
		PublicConstants.gameFail = false;
		PublicConstants.logic = true;
		PublicConstants.bossBomb = false;
		PublicConstants.isRotation = false;

		// Music is only paused here; onLoadScene starts it again when sound is on.
		pauseMusic();
	}

	//暂停音乐（不释放）
	private void pauseMusic() {
		// Only tracks that are playing are paused; they stay loaded for onResume or the next
		// onLoadScene to start.
		if (MusicCreate.getInstance().backgroundMusic.isPlaying()) {
			MusicCreate.getInstance().backgroundMusic.pause();
		}
		if (MusicCreate.getInstance().planeFlyMusic.isPlaying()) {
			MusicCreate.getInstance().planeFlyMusic.pause();
		}
		if (MusicCreate.getInstance().shootMusic.isPlaying()) {
			MusicCreate.getInstance().shootMusic.pause();
		}
	}

	/**
	 * 按PublicConstants.level重新开始本画面（重新加载背景、音乐和场景）
	 */
	public void next() {
		// The new instance runs onLoadResources and onLoadScene again for the current
		// PublicConstants.level; finish() removes this one from the back stack.
		startActivity(new Intent(HitPlane.this, HitPlane.class));
		finish();
	}

	private ChartBoostDelegate chartBoostDelegate = new ChartBoostDelegate() {

		// Requests and displays are always allowed, so every alertInterstitial call tries to show
		// an ad.
		@Override
		public boolean shouldRequestInterstitial() {
			return true; //Should a request for an interstitial be performed
		}

		@Override
		public boolean shouldDisplayInterstitial(View interstitialView) {
			return true; //Should an interstitial be displayed
		}

		@Override
		public void didFailToLoadInterstitial() {
			Toast.makeText(HitPlane.this, "Interstitial Load Failed", Toast.LENGTH_SHORT).show();
			// A failed load still runs the pending action, so the game does not wait for an ad
			// that will never close.
			checkPick();
		}

		// Only close and load failure run the pending action; dismiss does nothing.
		@Override
		public void didDismissInterstitial(View interstitialView) {
		}

		@Override
		public void didCloseInterstitial(View interstitialView) {
			Toast.makeText(HitPlane.this, "Closed Interstitial", Toast.LENGTH_SHORT).show();
			// Closing the ad is the normal path to the pending action.
			checkPick();
		}

		@Override
		public void didClickInterstitial(View interstitialView) {
			// A click only shows a toast; the pending action waits for the close callback.
			Toast.makeText(HitPlane.this, "Clicked Interstitial", Toast.LENGTH_SHORT).show();
		}

		// The more-apps callbacks allow everything and only show toasts; they never read or change
		// buttonPick.
		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return true;
		}

		@Override
		public boolean shouldRequestMoreApps() {
			return true;
		}

		@Override
		public boolean shouldDisplayMoreApps(View moreAppsView) {
			return true;
		}

		@Override
		public void didFailToLoadMoreApps() {
			Toast.makeText(HitPlane.this, "More Apps Load Failed", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void didDismissMoreApps(View moreAppsView) {
		}

		@Override
		public void didCloseMoreApps(View interstitialView) {
			Toast.makeText(HitPlane.this, "Closed More Apps", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void didClickMoreApps(View moreAppsView) {
			Toast.makeText(HitPlane.this, "Clicked More Apps", Toast.LENGTH_SHORT).show();
		}
	};

	// Continues the action that was pending when the interstitial was requested
	private void checkPick() {
		// 1 continues after the pause menu, 2 (menu button) does nothing more, 3 goes to the next
		// level, 4 shows the game over window.
		switch (this.buttonPick) {
			// Any other value, including 0 after a pick has run, passes through the switch with no
			// effect.
			case 1:
				ControlImage.getInstance().consumGame(this, this.mScene);
				break;
			case 3:
				ControlImage.getInstance().nextLevel(this);
				break;
			case 4:
				ControlImage.getInstance().gameoverScene(this.mScene, this);
				break;
		}
		// The pick is carried out once.
		this.buttonPick = 0;
	}

	/**
	 * 弹出插屏广告，pick为广告结束后要做的事
	 */
	public void alertInterstitial(int pick) {
		// The message only reports whether a cached ad exists; the same show call is made either
		// way.
		String string = "Loading Interstitial";

		if(cb.hasCachedInterstitial()){
			string = "Loading Interstitial From Cache";
		}
		cb.showInterstitial();
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
		// The pick is stored after the show request; checkPick reads it when the close or failure
		// callback arrives and then resets it to 0.
		this.buttonPick = pick;
	}

	@Override
	protected void onPause() {
		// Music pauses before the engine pauses; the tracks are kept for onResume.
		pauseMusic();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The first resume loads the resources and the scene, so the players exist after it.
		super.onResume();
		// Music resumes only while the game's sound is on.
		if (!PublicConstants.soundPause) {
			// Each track is started only when it is not already playing.
			if (MusicCreate.getInstance().backgroundMusic.isPlaying() == false) {
				MusicCreate.getInstance().backgroundMusic.start();
			}
			if (MusicCreate.getInstance().planeFlyMusic.isPlaying() == false) {
				MusicCreate.getInstance().planeFlyMusic.start();
			}
			if (MusicCreate.getInstance().shootMusic.isPlaying() == false) {
				MusicCreate.getInstance().shootMusic.start();
			}
		}
		ChartBoost.getSharedChartBoost(this);
	}
}

/*
 * Spawns and scripts enemy aircraft and bosses in an AndEngine scene. The appear methods take a
 * plane from a class-level reuse list when that list is non-empty, or build a new one. Most of
 * them then hand the plane to appearPlane, which places it and picks a numbered flight route by
 * randomCount. Each route registers PathModifier or MoveModifier chains on the plane. Several
 * routes also start and stop firing from modifier listeners or from one-shot TimerHandlers on the
 * scene, then send the plane toward x = 800 or past x = -width. The larger squadron methods build
 * on the smaller ones: six calls four, four calls two, and each adds a pair with its own x
 * offsets.
 */
package ixvitor.app.control.game.operation.enemyplane;

import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.boss.Boss1;
import ixvitor.app.control.game.entity.boss.Boss2;
import ixvitor.app.control.game.entity.boss.Boss3;
import ixvitor.app.control.game.entity.enemyplane.BattlePlane;
import ixvitor.app.control.game.entity.enemyplane.EnemyHelicopter;
import ixvitor.app.control.game.entity.enemyplane.EnemyPlane;
import ixvitor.app.control.game.entity.enemyplane.FighterPlane;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackInOut;

/**
 * Holds no wave state besides the three boss references. All flight state lives in the modifiers
 * and timers registered on each plane and on the scene, so a call's effects keep running after it
 * returns.
 */
public class EnemyPlaneOperation implements GameConstants{
	/**
	 * Created on the first call to getInstance and kept for the life of the class.
	 */
	private static EnemyPlaneOperation uniqueInstance;
	
	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private EnemyPlaneOperation(){
		
	}
	
	/**
	 * Builds the single instance lazily on first use; later calls return the same object, so every
	 * caller shares the boss fields.
	 */
	public static EnemyPlaneOperation getInstance(){
		if(uniqueInstance == null){
			uniqueInstance = new EnemyPlaneOperation();
		}
		return uniqueInstance;
	}
	
	//声名boss飞机对象
	public Boss1 boss1;
	/**
	 * Each boss field is overwritten by its appearBoss method on every call, and nothing here
	 * clears it.
	 */
	public Boss2 boss2;
	public Boss3 boss3;
	
	
	//添加战机1到场景中
	public void appearBattlePlane(Scene mScene){
		// Spawns one BattlePlane at (400, 150) and starts its fire at once. No modifier is
		// registered here, so this method gives the plane no route.
		BattlePlane battlePlane = new BattlePlane(400, 150, HitPlane.battlePlaneRegion, mScene);
		battlePlane.emitBullet();
	}
	
	//添加boss1
	public void appearBoss1(Scene mScene, HitPlane activity){
		// Starts half the boss region's width left of x = 0, at y = 0, and path1 then drives the
		// boss. The boosBloodSprite width is set to 420 after bossBlood, so each boss appearance
		// starts the sprite at that width.
		boss1 = new Boss1(-HitPlane.boss1Region.getWidth()/2, 0, HitPlane.boss1Region, mScene, activity);
		boss1.path1();
		ControlImage.getInstance().bossBlood(mScene);
		ControlImage.getInstance().boosBloodSprite.setWidth(420);
	}
	
	//添加boss2
	public void appearBoss2(Scene mScene, HitPlane activity){
		// Placed at x = 800 and centred on y = 240 by subtracting half the region height; for a
		// 100-high region that gives y = 190.
		boss2 = new Boss2(800, 240-HitPlane.boss2Region.getHeight()/2, HitPlane.boss2Region, mScene, activity);
		boss2.path1();
		ControlImage.getInstance().bossBlood(mScene);
		ControlImage.getInstance().boosBloodSprite.setWidth(420);
	}	
	
	//添加boss3
	public void appearBoss3(Scene mScene, HitPlane activity){
		// Right edge aligned to x = 800 by subtracting the region width, and centred on y = 240.
		// It is hidden before path1 starts, so it is not drawn until something sets it visible
		// again.
		boss3 = new Boss3(800-HitPlane.boss3Region.getWidth(), 240-HitPlane.boss3Region.getHeight()/2, HitPlane.boss3Region, mScene, activity);
		boss3.setVisible(false);
		boss3.path1();
		ControlImage.getInstance().bossBlood(mScene);
		ControlImage.getInstance().boosBloodSprite.setWidth(420);
	}		
	
	
	/**
	 * 敌方战机路径1
	 **/
	public void EnemyHelicopterPathOne(final Scene mScene, final EnemyPlane enemyPlane, final BaseGameActivity activity,final float x,final UserPlane userPlane,final boolean isFollow) {

		//需要fire
		PathModifier.Path path = new PathModifier.Path(2).to(enemyPlane.getX(), enemyPlane.getY()).to(x, enemyPlane.getY());
		
			
		// Route one glides horizontally from the current position to x over a fixed 4 s with
		// EaseBackInOut, so a plane starting further away moves faster, with a slight overshoot at
		// both ends. The two-point path has a single segment, so the waypoint-finished callback
		// runs once, on arrival.
		enemyPlane.registerEntityModifier(new PathModifier(4f, path, null, new PathModifier.IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
				// Uses aimed fire at the userPlane argument when isFollow is set, and plain fire
				// otherwise. This route never checks an isFire flag.
				if(isFollow){
					enemyPlane.emitFollowBullet(userPlane);
				}else{
					enemyPlane.emitBullet();
				}
				
				// The plane hovers and fires for 2.8 s before leaving. A new timer is made per
				// arrival and captures this plane.
				mScene.registerUpdateHandler(new TimerHandler(2.8f, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Unregisters itself first, so the handler does not stay in the scene's
						// update list after firing once.
						mScene.unregisterUpdateHandler(pTimerHandler);
						// The exit leg goes to x = 800 and 200 units up from wherever the plane is
						// after hovering.
						PathModifier.Path path = new PathModifier.Path(2).to(enemyPlane.getX(), enemyPlane.getY()).to(800, enemyPlane.getY() - 200);
						
						// The duration keeps a speed of 300 units per second along x: from x = 440
						// the trip is 360 / 300 = 1.2 s. This constructor takes no ease function,
						// unlike the arrival leg.
						enemyPlane.registerEntityModifier(new PathModifier((800 - enemyPlane.getX())/300.0f, path, new PathModifier.IPathModifierListener() {
							
							@Override
							public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
									int pWaypointIndex) {
								
							}
							
							@Override
							public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
									int pWaypointIndex) {
								
							}
							
							@Override
							public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
								// Firing stops as the exit path starts, so the plane does not
								// shoot while leaving.
								enemyPlane.stopEmitBullet();
							}
							
							@Override
							public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
								
							}
						}));
					}
				}));
				
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
			}
		}, EaseBackInOut.getInstance()));
		
	}
	
	
	/**
	 * 敌方战机路径2
	 **/
	public void EnemyHelicopterPathTwo(final Scene mScene, final EnemyPlane enemyPlane, final BaseGameActivity activity,boolean isFollow,boolean isFire) {
		//需要fire
		PathModifier.Path path = new PathModifier.Path(5).to(enemyPlane.getX(), enemyPlane.getY()).to(600, enemyPlane.getY() - 80).to(400, enemyPlane.getY()).to(200, enemyPlane.getY() - 80).to(-enemyPlane.getWidth(), enemyPlane.getY());
		
		
		// Route two is a wave through (600, y-80), (400, y) and (200, y-80), then off the left
		// edge at -width, where y is the starting y. Fire starts before the path and only when
		// isFire is set. It is aimed at HitPlane.userPlane when isFollow is also set, and this
		// route never stops it.
		if(isFollow && isFire){
			enemyPlane.emitFollowBullet(HitPlane.userPlane);
		}else if(!isFollow && isFire){
			enemyPlane.emitBullet();		
		}
		
		// The duration is the start x divided by 160, so a start at x = 800 takes 5 s and a start
		// at x = 860 about 5.4 s.
		enemyPlane.registerEntityModifier(new PathModifier(enemyPlane.getX()/160.0f, path));
		
	}

	
	/**
	 * 敌方战机路径3
	 **/
	public void EnemyHelicopterPathThree(final Scene mScene,final EnemyPlane enemyPlane, final UserPlane userPlane, final boolean isFollow) {
		
		// Route three dives 150 units down to x = 400 over 2.5 s, fires for 2 s, then climbs away
		// to the left. appearPlane starts the plane at y - 150, so it reaches the y it was given.
		PathModifier.Path path1 = new PathModifier.Path(2).to(enemyPlane.getX(), enemyPlane.getY()).to(400, enemyPlane.getY()+150);
		// Built now from the starting y, so it begins exactly where path1 ends. It ends past x =
		// -width at the starting y minus the plane height.
		final PathModifier.Path path2 = new PathModifier.Path(2).to(400, enemyPlane.getY()+150).to(-enemyPlane.getWidth(), -enemyPlane.getHeight()+enemyPlane.getY());
		
		
		enemyPlane.registerEntityModifier(new PathModifier(2.5f,path1,new PathModifier.IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
				//需要fire
				if(isFollow){
					// The userPlane argument is filled from HitPlane.userPlane by appearPlane. As
					// in route one, fire always starts here, whatever the caller's isFire.
					enemyPlane.emitFollowBullet(userPlane);
				}else{
					enemyPlane.emitBullet();
				}
				
				//开火一段时间后停火离场
				mScene.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						mScene.unregisterUpdateHandler(pTimerHandler);
						// Fire stops before the exit path is registered, so the plane is silent
						// for the whole 2.5 s exit.
						enemyPlane.stopEmitBullet();
						enemyPlane.registerEntityModifier(new PathModifier(2.5f,path2));
					}
				}));
				
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
			}
		}));
		
	}

	
	/***
	 * 敌方战机路径4
	 */	
	public void EnemyHelicopterPathFour(final Scene mScene, final EnemyPlane enemyPlane, final BaseGameActivity activity,final float x,final boolean isFollow) {
					
		//敌机悬停，需要fire
		
		PathModifier.Path path = new PathModifier.Path(2).to(enemyPlane.getX(), enemyPlane.getY()).to(x, enemyPlane.getY());
		
		// Route four slides to x at 100 units per second with EaseBackInOut, hovers firing for 3.5
		// s, then leaves past the left edge. appearPlane starts the plane four widths right of x,
		// so a 60-wide plane travels 240 units in 2.4 s. Math.abs keeps the time positive if the
		// start lies left of x.
		enemyPlane.registerEntityModifier(new PathModifier(Math.abs(x-enemyPlane.getX())/100.0f, path, null, new PathModifier.IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
				if(isFollow){
					// Aims at the static HitPlane.userPlane, not at a parameter.
					enemyPlane.emitFollowBullet(HitPlane.userPlane);
				}else{
					enemyPlane.emitBullet();
				}
				
				mScene.registerUpdateHandler(new TimerHandler(3.5f, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						mScene.unregisterUpdateHandler(pTimerHandler);
						// Stops fire before leaving, whereas route one stops it in the exit path's
						// start callback.
						enemyPlane.stopEmitBullet();
						PathModifier.Path path = new PathModifier.Path(2).to(enemyPlane.getX(), enemyPlane.getY()).to(-enemyPlane.getWidth(), enemyPlane.getY());
						// Keeps 400 units per second all the way to x = -width: from x = 466 with
						// a 60-wide plane that is 526 / 400, about 1.3 s.
						enemyPlane.registerEntityModifier(new PathModifier((enemyPlane.getX() + enemyPlane.getWidth())/400.0f, path));
					}
				}));
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
			}
		}, EaseBackInOut.getInstance()));		
	}
	


	/***
	 * 敌方战机路径5：
	 * 
	 */	
	public void moveToPathFive(final Scene mScene, final EnemyPlane enemyPlane, final boolean isFollow, final boolean isFire) {
		// Moves horizontally from the current x to 400 in 2 s at unchanged y, then hands over to
		// route five with a 4 s duration. Route five's path starts at the plane's position at that
		// moment, so this move must finish first.
		enemyPlane.registerEntityModifier(new MoveModifier(2f, enemyPlane.getX(), 400, enemyPlane.getY(), enemyPlane.getY(), new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				EnemyHelicopterPathFive(mScene,enemyPlane,4f,isFollow,isFire);
				
			}
		}));
	}
	
	
	/**
	 * Runs the same 2 s move to x = 400 as moveToPathFive, with the same flags.
	 */
	public void moveToPathFiveLater(final Scene mScene, final EnemyPlane enemyPlane, final boolean isFollow, final boolean isFire){
		enemyPlane.registerEntityModifier(new MoveModifier(2f, enemyPlane.getX(), 400, enemyPlane.getY(), enemyPlane.getY(), new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// Same as moveToPathFive but waits 0.5 s more before path five. This staggers a pair
				// started together on path five's shared waypoints.
				mScene.registerUpdateHandler(new TimerHandler(0.5f ,new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Removes the one-shot timer before starting route five.
						mScene.unregisterUpdateHandler(pTimerHandler);
						EnemyHelicopterPathFive(mScene,enemyPlane,4f,isFollow,isFire);
					}
				}));
			}
		}));
	}
	
	
	/**
	 * Route five runs from the current position through (500, 280) and (600, 200) to (680, 100)
	 * over duration seconds, without easing, then goes straight left off screen in 2 s. Both
	 * callers reach it at x = 400, so the plane first heads back to the right.
	 */
	public void EnemyHelicopterPathFive(final Scene mScene, final EnemyPlane enemyPlane, final float duration, final boolean isFollow, final boolean isFire) {
		
		//需要fire
		PathModifier.Path path = new PathModifier.Path(4).to(enemyPlane.getX(), enemyPlane.getY()).  
		to(500, 280).to(600, 200).to(680, 100);
		
		enemyPlane.registerEntityModifier(new PathModifier(duration, path, new PathModifier.IPathModifierListener() {
			
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
				
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				//需要fire
				if(isFollow && isFire){
					// Fire begins with the path and follows the same isFollow and isFire rules as
					// route two; with isFire false the plane crosses without shooting.
					enemyPlane.emitFollowBullet(HitPlane.userPlane);
				}else if (!isFollow && isFire){
					enemyPlane.emitBullet();
				}
				
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				// Stops fire, then registers the exit. The trip from x = 680 to -width always
				// takes 2 s, so the exit speed depends on the plane's width.
				enemyPlane.stopEmitBullet();
				enemyPlane.registerEntityModifier(new MoveModifier(2f, enemyPlane.getX(), -enemyPlane.getWidth(), enemyPlane.getY(), enemyPlane.getY()));		
			}
		}));
		
	}	
	
	
	

	/***
	 * 敌方战机路径6
	 */
	public void EnemyHelicopterPathSix(final Scene mScene, final EnemyPlane enemyPlane,final BaseGameActivity activity, final float time) {
	
		// Route six is a zigzag that alternates between y = -baseHeight/2 (half the plane above y
		// = 0) and y = 480 - baseHeight/2 - 130, while x steps 700, 600 and so on down to 100. It
		// then returns to the starting y past x = -width. The nine points give eight segments, all
		// run in time seconds with no listener, so this route never fires.
		PathModifier.Path path = new PathModifier.Path(9).to(enemyPlane.getX(), enemyPlane.getY()).
				to(700, -enemyPlane.getBaseHeight()/2).to(600, 480 - enemyPlane.getBaseHeight()/2-130).
				to(500, -enemyPlane.getBaseHeight()/2).to(400, 480 - enemyPlane.getBaseHeight()/2-130).
				to(300, -enemyPlane.getBaseHeight()/2).to(200, 480 - enemyPlane.getBaseHeight()/2-130).
				to(100, -enemyPlane.getBaseHeight()/2).to(-enemyPlane.getWidth() , enemyPlane.getY());
		
		// appearPlane passes its x argument as time, so the caller's x is read here as seconds.
		enemyPlane.registerEntityModifier(new PathModifier(time, path));
		
	}	
	
	
	/**
	 * 添加多个战机1到场景中
	 **/		
	public void appearBattlePlaneTwo(final Scene mScene, final HitPlane activity,float x1,int randomCount, boolean isFire) {
		
		//战机1
		if(BattlePlane.battlePlaneList1.size() == 0){
			// Spawns a pair of BattlePlanes on one route: the first at y = 150, the second 20
			// units plus a plane height lower. Each plane comes from battlePlaneReuse when
			// BattlePlane.battlePlaneList1 is non-empty, and is otherwise built at (800, 150).
			// appearPlane then moves it for every randomCount except 5 and values outside 1 to 6.
			final BattlePlane enemyPlane = new BattlePlane(800, 150, HitPlane.battlePlaneRegion, mScene);
			// isFollow is false for every BattlePlane, so they use plain fire. positionX, which is
			// x1 plus four widths, is the start point for route four.
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, false,isFire);
			
		}else{
			BattlePlane enemyPlane = BattlePlane.battlePlaneReuse();
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, false,isFire);
		}	
		
		//战机1
		if(BattlePlane.battlePlaneList1.size() == 0){
			// The list is checked afresh for the second plane rather than reusing the first
			// plane's check.
			final BattlePlane enemyPlane = new BattlePlane(800, 150, HitPlane.battlePlaneRegion, mScene);
			appearPlane(enemyPlane,mScene ,activity,x1,150+20+enemyPlane.getHeight(), randomCount,x1+enemyPlane.getWidth()*4, false,isFire);
		}else{
			BattlePlane enemyPlane = BattlePlane.battlePlaneReuse();
			appearPlane(enemyPlane,mScene ,activity,x1,150+20+enemyPlane.getHeight(), randomCount,x1+enemyPlane.getWidth()*4, false,isFire);			
		}
	}
		
	
	
	/**
	 * 添加多个战机4到场景中
	 **/		
	public void appearBattlePlaneFour(final Scene mScene, final HitPlane activity,float x,int randomCount, boolean isFire) {

		// Builds the first pair at x with appearBattlePlaneTwo, then adds a second pair. For
		// randomCount 2 the new pair is placed one plane width right of x, so route two runs it
		// behind the first. For 4 it hovers at 800 minus two widths, e.g. 680 for a 60-wide plane.
		// Other counts use x unchanged.
		appearBattlePlaneTwo(mScene, activity, x, randomCount, isFire);
		
		
		// x1 and x2 each start from the caller's x, so each plane's offset is applied exactly
		// once.
		float x1 = x ;
		//战机1
		if(BattlePlane.battlePlaneList1.size() == 0){
			final BattlePlane enemyPlane = new BattlePlane(800, 150, HitPlane.battlePlaneRegion, mScene);
			
			if(randomCount == 2){
				x1 += enemyPlane.getWidth();
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*2;
			}			
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, false,isFire);
			
		}else{
			BattlePlane enemyPlane = BattlePlane.battlePlaneReuse();
			if(randomCount == 2){
				x1 += enemyPlane.getWidth();
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*2;
			}
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, false,isFire);			
		}	
		
		//战机2
		
		float x2 = x ;
		if(BattlePlane.battlePlaneList1.size() == 0){
			final BattlePlane enemyPlane = new BattlePlane(800, 150, HitPlane.battlePlaneRegion, mScene);
			
			//对战机2的操作
			if(randomCount == 2){
				x2 += enemyPlane.getWidth();
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*2;
			}			
			appearPlane(enemyPlane,mScene ,activity,x2,150+20+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, false,isFire);
		}else{
			final BattlePlane enemyPlane = BattlePlane.battlePlaneReuse();
			//对战机2的操作			
			if(randomCount == 2){
				x2 += enemyPlane.getWidth();
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*2;
			}
			appearPlane(enemyPlane,mScene ,activity,x2,150+20+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, false,isFire);			
		}			
		
		
	}
	
	/**
	 * 添加多个战机6到场景中
	 **/		
	public void appearBattlePlaneSix(final Scene mScene, final HitPlane activity,float x,int randomCount, boolean isFire) {
	
		// Adds a third pair to the four planes from appearBattlePlaneFour. It goes at x plus two
		// widths for randomCount 2, and at 800 minus one width for 4. With a 60-wide plane the
		// route four hover points are then x, 680 and 740.
		appearBattlePlaneFour(mScene, activity, x, randomCount, isFire);
		
		
		float x1 = x ;
		//战机3
		if(BattlePlane.battlePlaneList1.size() == 0){
			final BattlePlane enemyPlane = new BattlePlane(800, 150, HitPlane.battlePlaneRegion, mScene);
			
			if(randomCount == 2){
				x1 += 2*enemyPlane.getWidth();
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth();
			}			
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, false,isFire);
		}else{
			final BattlePlane enemyPlane = BattlePlane.battlePlaneReuse();
			if(randomCount == 2){
				x1 += 2*enemyPlane.getWidth();
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth();
			}
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, false,isFire);			
		}			
		
		
		float x2 = x ;
		//战机4
		if(BattlePlane.battlePlaneList1.size() == 0){
			final BattlePlane enemyPlane = new BattlePlane(800, 150, HitPlane.battlePlaneRegion, mScene);
			
			if(randomCount == 2){
				x2 += 2*enemyPlane.getWidth();
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth();
			}			
			appearPlane(enemyPlane,mScene ,activity,x2,150+20+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, false,isFire);
		}else{
			final BattlePlane enemyPlane = BattlePlane.battlePlaneReuse();
			if(randomCount == 2){
				x2 += 2*enemyPlane.getWidth();
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth();
			}
			appearPlane(enemyPlane,mScene ,activity,x2,150+20+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, false,isFire);			
		}
		
	}		
	
	
	
	
	/**
	 * 添加多个战机2到场景中
	 **/		
	public void appearFighterPlaneTwo(final Scene mScene, final HitPlane activity,int randomCount, boolean isFire) {
	
		// Follows the appearBattlePlaneTwo pattern for FighterPlane, drawing on
		// FighterPlane.fighterPlaneReuseList, but x ignores the caller. It is 466 by default, 800
		// for randomCount 2 so route two starts at x = 800, and 800 minus three widths for 4.
		// Fighters always pass isFollow true, so their fire targets HitPlane.userPlane.
		float x1 = 466;
		//战机2
		if(FighterPlane.fighterPlaneReuseList.size() == 0){
			final FighterPlane enemyPlane = new FighterPlane(800, 0, HitPlane.fighterPlaneRegion, mScene);
			
			if(randomCount == 2){
				x1 = 800 ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*3;
			}				
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, true,isFire);
		}else{
			final FighterPlane enemyPlane = FighterPlane.fighterPlaneReuse();
			if(randomCount == 2){
				x1 = 800 ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*3;
			}			
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, true,isFire);			
		}			
		
		float x2 = 466;
		//战机2
		if(FighterPlane.fighterPlaneReuseList.size() == 0){
			final FighterPlane enemyPlane = new FighterPlane(800, 0, HitPlane.fighterPlaneRegion, mScene);
			
			if(randomCount == 2){
				x2 = 800 ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*3;
			}			
			// The second fighter sits 160 plus one plane height down, 10 units higher than the
			// BattlePlane pairs' 170 plus height.
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, true,isFire);
		}else{
			final FighterPlane enemyPlane = FighterPlane.fighterPlaneReuse();
			
			if(randomCount == 2){
				x2 = 800 ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*3;
			}
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, true,isFire);			
		}		
	}
	
	
	
	/**
	 *  添加多个战机4到场景中
	 * 
	 **/		
	public void appearFighterPlaneFour(final Scene mScene, final HitPlane activity,int randomCount, boolean isFire) {
	
		// Adds a second pair after appearFighterPlaneTwo. For randomCount 2 it starts one width
		// beyond 800, so it trails the first pair along route two; for 4 it hovers at 800 minus
		// two widths. With a 60-wide plane the hover columns across the two, four and six variants
		// are 620, 680 and 740.
		appearFighterPlaneTwo(mScene, activity, randomCount, isFire);
		
		float x1 = 466;
		//战机3
		if(FighterPlane.fighterPlaneReuseList.size() == 0){
			final FighterPlane enemyPlane = new FighterPlane(800, 0, HitPlane.fighterPlaneRegion, mScene);
			
			if(randomCount == 2){
				x1 = 800+enemyPlane.getWidth() ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*2;
			}			
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, true,isFire);
		}else{
			final FighterPlane enemyPlane = FighterPlane.fighterPlaneReuse();
			if(randomCount == 2){
				x1 = 800+enemyPlane.getWidth() ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*2;
			}
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, true,isFire);			
		}			
		
		float x2 = 466;
		//战机4
		if(FighterPlane.fighterPlaneReuseList.size() == 0){
			final FighterPlane enemyPlane = new FighterPlane(800, 0, HitPlane.fighterPlaneRegion, mScene);
			
			if(randomCount == 2){
				x2 = 800+enemyPlane.getWidth()  ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*2;
			}			
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, true,isFire);
		}else{
			final FighterPlane enemyPlane = FighterPlane.fighterPlaneReuse();
			if(randomCount == 2){
				x2 = 800+enemyPlane.getWidth() ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*2;
			}
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, true,isFire);			
		}
		
	}
	
	
	/**
	 *  添加多个战机6到场景中
	 * 
	 **/		
	public void appearFighterPlaneSix(final Scene mScene, final HitPlane activity,int randomCount, boolean isFire) {
	
		// Adds the third pair with a default x of 666 rather than 466, so for randomCount 1 these
		// two fly to 666 while the first four stop at 466. For 2 they start two widths past 800,
		// and for 4 they hover at 800 minus one width.
		appearFighterPlaneFour(mScene, activity, randomCount, isFire);


		float x1 = 666;
		//战机5
		if(FighterPlane.fighterPlaneReuseList.size() == 0){
			final FighterPlane enemyPlane = new FighterPlane(800, 0, HitPlane.fighterPlaneRegion, mScene);
			
			if(randomCount == 2){
				x1 = 800+ enemyPlane.getWidth()*2 ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth();
			}			
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, true,isFire);
		}else{
			final FighterPlane enemyPlane = FighterPlane.fighterPlaneReuse();
			if(randomCount == 2){
				x1 = 800+ enemyPlane.getWidth()*2;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth();
			}
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, true,isFire);			
		}			
		
		float x2 = 666;
		//战机6
		if(FighterPlane.fighterPlaneReuseList.size() == 0){
			final FighterPlane enemyPlane = new FighterPlane(800, 0, HitPlane.fighterPlaneRegion, mScene);
			
			if(randomCount == 2){
				x2 = 800+enemyPlane.getWidth()*2 ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth();
			}			
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, true,isFire);
		}else{
			final FighterPlane enemyPlane = FighterPlane.fighterPlaneReuse();
			if(randomCount == 2){
				x2 = 800+enemyPlane.getWidth()*2  ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth();
			}
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, true,isFire);			
		}
		
	}	
	
	
	
	/**
	 * 添加多个敌机2到场景中
	 **/		
	public void appearEnemyHelicopterTwo(final Scene mScene,TiledTextureRegion enemyPlaneRegion, final HitPlane activity,int randomCount, boolean isFire,boolean isFollow) {
	
		// Helicopter version of the two-plane spawn. New planes come from EnemyPlaneControlor's
		// enemyPlaneInit at (800, 0) with the given region; reused ones come from
		// enemyHelicopterReuse when enemyHelicopterList1 is non-empty. The region argument is used
		// only when a plane is built. Offsets match appearFighterPlaneTwo, but isFollow is passed
		// through from the caller instead of being fixed.
		float x1 = 466;
		
		//敌机1
		if(EnemyHelicopter.enemyHelicopterList1.size() == 0){
			final EnemyHelicopter enemyPlane = EnemyPlaneControlor.getInstance().enemyPlaneInit(800, 0, mScene, enemyPlaneRegion);
			
			if(randomCount == 2){
				x1 = 800 ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*3;
			}				
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, isFollow,isFire);
		}else{
			final EnemyHelicopter enemyPlane = EnemyHelicopter.enemyHelicopterReuse();
			if(randomCount == 2){
				x1 = 800 ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*3;
			}			
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, isFollow,isFire);			
		}			
		
		float x2 = 466;
		//敌机2
		if(EnemyHelicopter.enemyHelicopterList1.size() == 0){
			final EnemyHelicopter enemyPlane = EnemyPlaneControlor.getInstance().enemyPlaneInit(800, 0, mScene, enemyPlaneRegion);
			
			if(randomCount == 2){
				x2 = 800 ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*3;
			}			
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(),randomCount,x2+enemyPlane.getWidth()*4, isFollow,isFire);
		}else{
			final EnemyHelicopter enemyPlane = EnemyHelicopter.enemyHelicopterReuse();
			
			if(randomCount == 2){
				x2 = 800 ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*3;
			}
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, isFollow,isFire);			
		}		
	}
	
	
	
	/**
	 *  添加多个敌机4到场景中
	 **/		
	public void appearEnemyHelicopterFour(final Scene mScene, TiledTextureRegion enemyPlaneRegion,final HitPlane activity,int randomCount, boolean isFire, boolean isFollow) {
	
		// Calls appearEnemyHelicopterTwo, then adds a pair with the same offsets as
		// appearFighterPlaneFour. The argument order is isFire then isFollow, as in the two-plane
		// method.
		appearEnemyHelicopterTwo(mScene, enemyPlaneRegion, activity, randomCount, isFire, isFollow);
		
		
		float x1 = 466;
		//敌机3
		if(EnemyHelicopter.enemyHelicopterList1.size() == 0){
			final EnemyHelicopter enemyPlane = EnemyPlaneControlor.getInstance().enemyPlaneInit(800, 0, mScene, enemyPlaneRegion);
			
			if(randomCount == 2){
				x1 = 800+enemyPlane.getWidth() ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*2;
			}			
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, isFollow,isFire);
		}else{
			final EnemyHelicopter enemyPlane = EnemyHelicopter.enemyHelicopterReuse();
			if(randomCount == 2){
				x1 = 800+enemyPlane.getWidth() ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth()*2;
			}
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, isFollow,isFire);			
		}			
		
		float x2 = 466;
		//敌机4
		if(EnemyHelicopter.enemyHelicopterList1.size() == 0){
			final EnemyHelicopter enemyPlane = EnemyPlaneControlor.getInstance().enemyPlaneInit(800, 0, mScene, enemyPlaneRegion);
			
			if(randomCount == 2){
				x2 = 800+enemyPlane.getWidth()  ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*2;
			}			
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, isFollow,isFire);
		}else{
			final EnemyHelicopter enemyPlane = EnemyHelicopter.enemyHelicopterReuse();
			if(randomCount == 2){
				x2 = 800+enemyPlane.getWidth() ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth()*2;
			}
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, isFollow,isFire);			
		}
		
	}
	
	
	
	/**
	 *  添加多个敌机6到场景中
	 **/		
	public void appearEnemyHelicopterSix(final Scene mScene,TiledTextureRegion enemyPlaneRegion,final HitPlane activity,int randomCount, boolean isFire, boolean isFollow) {
	
		// Six-helicopter wave: the four from appearEnemyHelicopterFour plus a pair at default x
		// 666, at two widths past 800 for randomCount 2, or at 800 minus one width for 4.
		appearEnemyHelicopterFour(mScene, enemyPlaneRegion,activity, randomCount, isFire, isFollow);


		float x1 = 666;
		//敌机5
		if(EnemyHelicopter.enemyHelicopterList1.size() == 0){
			final EnemyHelicopter enemyPlane = EnemyPlaneControlor.getInstance().enemyPlaneInit(800, 0, mScene, enemyPlaneRegion);
			
			if(randomCount == 2){
				x1 = 800+ enemyPlane.getWidth()*2 ;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth();
			}			
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, isFollow,isFire);
		}else{
			final EnemyHelicopter enemyPlane = EnemyHelicopter.enemyHelicopterReuse();
			if(randomCount == 2){
				x1 = 800+ enemyPlane.getWidth()*2;
			}else if(randomCount == 4){
				x1 = 800-enemyPlane.getWidth();
			}
			appearPlane(enemyPlane,mScene ,activity,x1,150, randomCount,x1+enemyPlane.getWidth()*4, isFollow,isFire);			
		}			
		
		float x2 = 666;
		//敌机6
		if(EnemyHelicopter.enemyHelicopterList1.size() == 0){
			final EnemyHelicopter enemyPlane = EnemyPlaneControlor.getInstance().enemyPlaneInit(800, 0, mScene, enemyPlaneRegion);
			
			if(randomCount == 2){
				x2 = 800+enemyPlane.getWidth()*2 ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth();
			}			
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, isFollow,isFire);
		}else{
			final EnemyHelicopter enemyPlane = EnemyHelicopter.enemyHelicopterReuse();
			if(randomCount == 2){
				x2 = 800+enemyPlane.getWidth()*2  ;
			}else if(randomCount == 4){
				x2 = 800-enemyPlane.getWidth();
			}
			appearPlane(enemyPlane,mScene ,activity,x2,160+enemyPlane.getHeight(), randomCount,x2+enemyPlane.getWidth()*4, isFollow,isFire);			
		}
		
	}		
	
	
	
	
	/**
	 * 添加两架走路径5的敌机到场景中
	 **/		
	public void appearEnemyHelicopterFive(final Scene mScene,TiledTextureRegion enemyPlaneRegion, final HitPlane activity, boolean isFollow, boolean isFire) {
	
		
		//敌机1
		if(EnemyHelicopter.enemyHelicopterList1.size() == 0){
			// Spawns two helicopters for route five without going through appearPlane, so
			// randomCount plays no part. Unlike the other helicopter spawners, this method takes
			// isFollow before isFire.
			final EnemyHelicopter enemyPlane = EnemyPlaneControlor.getInstance().enemyPlaneInit(800, 0, mScene, enemyPlaneRegion);
			// Both branches move the plane to (800, 200) before moveToPathFive, so a plane taken from the
			// list does not keep its old position.
			enemyPlane.setPosition(800, 200);
			moveToPathFive(mScene,enemyPlane,isFollow,isFire);
			
		}else{
			final EnemyHelicopter enemyPlane = EnemyHelicopter.enemyHelicopterReuse();
			enemyPlane.setPosition(800, 200);
			moveToPathFive(mScene,enemyPlane,isFollow,isFire);
			
		}			
		

		//敌机2
		if(EnemyHelicopter.enemyHelicopterList1.size() == 0){
			final EnemyHelicopter enemyPlane = EnemyPlaneControlor.getInstance().enemyPlaneInit(800, 0, mScene, enemyPlaneRegion);
			// The second plane is placed one plane height above the first, at y = 200 - height, so
			// the pair starts stacked at x = 800.
			enemyPlane.setPosition(800, 200-enemyPlane.getHeight());
			
			moveToPathFiveLater(mScene,enemyPlane,isFollow,isFire);
		}else{
			final EnemyHelicopter enemyPlane = EnemyHelicopter.enemyHelicopterReuse();
			
			enemyPlane.setPosition(800, 200-enemyPlane.getHeight());
			moveToPathFiveLater(mScene,enemyPlane,isFollow,isFire);
		}		
	}


	
	/**
	 * Places a plane and starts the route chosen by randomCount. Here x is the route's target,
	 * start or duration depending on the case, y is the row, and positionX is the start for route
	 * four. Of the routes started here, only route two reads isFire: routes one, three and four
	 * always fire, and route six never does.
	 */
	public void appearPlane(EnemyPlane enemyPlane,final Scene mScene, final HitPlane activity,float x,float y, int randomCount,float positionX, boolean isFollow, boolean isFire){
		
		switch (randomCount) {
		case 1:
			// Each case prints its label to standard output before acting.
			System.out.println("第一种");
			//第一种走势
			enemyPlane.setPosition(800, y);
			EnemyHelicopterPathOne(mScene,enemyPlane,activity,x,HitPlane.userPlane, isFollow);
			break;

		case 2:
			System.out.println("第二种");
			//第二种走势
			enemyPlane.setPosition(x, y);
			EnemyHelicopterPathTwo(mScene,enemyPlane,activity, isFollow,isFire);			
			break;
			
		case 3:
			System.out.println("第三种");
	
			//第三种走势
			enemyPlane.setPosition(800, y -150);
			// Starting 150 above y means route three's dive ends on row y at x = 400.
			EnemyHelicopterPathThree(mScene,enemyPlane,HitPlane.userPlane, isFollow);		
			break;
			
		case 4:
			System.out.println("第四种");

			//第四种走势
			enemyPlane.setPosition(positionX, y);
			// Starts at positionX and slides back to x.
			EnemyHelicopterPathFour(mScene,enemyPlane,activity,x,isFollow);
			break;
			
		case 5:
			System.out.println("第五种");
			
			// Case 5 starts no route and leaves the plane where it is; route five is reached
			// through moveToPathFive and moveToPathFiveLater instead.
			break;
			
		case 6:
			System.out.println("第六种");

			//第六种走势
			enemyPlane.setPosition(800, 150);
			// Route six ignores y and always starts at (800, 150), with x going in as the path
			// duration.
			EnemyHelicopterPathSix(mScene,enemyPlane, activity,x);
			
			break;			
		}
	}
		
	
}

/*
 * Runs the player's side of a shooter on an AndEngine scene: it builds the player's plane, makes
 * three bonus flyers appear on fixed intervals, and in userPlaneBulletCollision settles every
 * overlap between the plane, its shots, enemies, enemy shots and pickups. The entities live in
 * static lists on their own classes, and the score and the flags it reads (unmatched, soundPause,
 * isBomb, level) sit in PublicConstants, so this class keeps little state of its own. Explosions,
 * gemstones and props follow one pattern: take an object from the class's reuse list when that
 * list is non-empty, otherwise construct a new one. The flyer fields stay null until the timer
 * started by userPlaneInitialization creates them, and the collision method checks them for null
 * before use.
 */
package ixvitor.app.control.game.operation.userplaneoperation;

import java.util.Random;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.Gemstone;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.blast.BigBang;
import ixvitor.app.control.game.entity.blast.EnemyBlast;
import ixvitor.app.control.game.entity.blast.FloorBlast;
import ixvitor.app.control.game.entity.blast.FloorBlastBig;
import ixvitor.app.control.game.entity.blast.UserPlaneBlast;
import ixvitor.app.control.game.entity.boss.Boss1;
import ixvitor.app.control.game.entity.boss.Boss2;
import ixvitor.app.control.game.entity.boss.Boss3;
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
import ixvitor.app.control.game.entity.enemyplane.EnemyPlane;
import ixvitor.app.control.game.entity.enemyplane.FighterPlane;
import ixvitor.app.control.game.entity.enemyplane.Flyman;
import ixvitor.app.control.game.entity.enemyplane.Ufo;
import ixvitor.app.control.game.entity.movepeople.HevayTank;
import ixvitor.app.control.game.entity.movepeople.Motorcycle;
import ixvitor.app.control.game.entity.movepeople.MovePeople;
import ixvitor.app.control.game.entity.movepeople.RunningMan;
import ixvitor.app.control.game.entity.movepeople.SwordMan;
import ixvitor.app.control.game.entity.movepeople.Tank;
import ixvitor.app.control.game.entity.movepeople.Truck;
import ixvitor.app.control.game.entity.prop.BloodProp;
import ixvitor.app.control.game.entity.prop.BombProp;
import ixvitor.app.control.game.entity.prop.DProp;
import ixvitor.app.control.game.entity.prop.GProp;
import ixvitor.app.control.game.entity.prop.LifeProp;
import ixvitor.app.control.game.entity.prop.ZProp;
import ixvitor.app.control.game.operation.MusicCreate;
import ixvitor.app.control.game.operation.enemyplane.EnemyPlaneOperation;
import ixvitor.app.control.menu.MainMenu;

import org.anddev.andengine.collision.BaseCollisionChecker;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Besides the three bonus flyers, it reads and changes static lists on the entity classes, fields
 * in PublicConstants and the UserPlane passed in, so callers supply the scene, engine and plane on
 * every call.
 */
public class UserPlaneControler implements GameConstants{

	
	/**
	 * Null until the first getInstance call creates the controller.
	 */
	private static UserPlaneControler uniqueInstance=null;
	/**
	 * Created by the appearFlyman timer the first time its 90 s interval passes, then brought back
	 * through addToScene on later intervals; null before that, which is why every flyman check
	 * below tests for null first. Killing it drops a BloodProp.
	 */
	public Flyman flyman;
	/**
	 * Same lifecycle as flyman on a 210 s interval; killing it drops a LifeProp.
	 */
	public Airship airship;
	/**
	 * Same lifecycle on a 120 s interval; killing it drops a BombProp.
	 */
	public Ufo ufo;
	
	/**
	 * Private, so getInstance is the only way to obtain the controller.
	 */
	private UserPlaneControler(){}
	
	
	/**
	 * Lazy singleton: the first call creates the controller and every later call returns that same
	 * object, along with its flyman, airship and ufo fields.
	 */
	public static UserPlaneControler getInstance(){
		if(uniqueInstance==null){
			uniqueInstance=new UserPlaneControler();
		}
		return uniqueInstance;
	}
	
	
	/**
	 * Builds the player's plane at (pX, pY), starts its animation and the bonus-flyer timer, picks
	 * the starting weapons and attaches it to mScene; the returned plane is the one later passed
	 * to userPlaneBulletCollision.
	 */
	public UserPlane userPlaneInitialization(float pX,float pY,TiledTextureRegion textureRegion1
			,Scene mScene,HitPlane activity,Engine mEngine)
	{
		UserPlane userPlane=new UserPlane(pX,pY,textureRegion1,mScene,mEngine,activity);
		// AndEngine's animate(long) cycles the tiled frames, showing each for 40 ms.
		userPlane.animate(40);
		// Registers the repeating one-second flyer timer on this scene; calling this method again
		// on the same scene adds a second, independent timer.
		appearFlyman(mScene);
		// The boolean stored under "bullet" (false when absent) starts the plane fully armed;
		// otherwise it begins with single-row fire only.
		if(MainMenu.sp.getBoolean("bullet", false))
		{
			// Slots 2, 3 and 4 mark four-row fire, missiles and falling bullets, the same slots
			// that GProp, DProp and ZProp pickups set, so with all three on, those pickups are
			// consumed without adding anything.
			userPlane.bulletState[2]=true;
			userPlane.bulletState[3]=true;
			userPlane.bulletState[4]=true;
			userPlane.emitFourRowBullit();
			userPlane.emitFallBullet();
			userPlane.emitMissile();
		}else
		{
		 // Slot 0 is left as UserPlane sets it; the first GProp pickup later clears it when
		 // double-row fire starts.
		 userPlane.emitSingleRowBullit();
		}
		mScene.attachChild(userPlane);
		
		return userPlane;
	}
	
	
	
	// Checks every second whether the airship, flyman or ufo is due to (re)appear
	public void appearFlyman(Scene mScene)
	{
		// The two-flag TimerHandler with true repeats every second for as long as it stays
		// registered, so each flyer appears within about one second of its interval passing.
		mScene.registerUpdateHandler(new TimerHandler(1,true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler timerhandler) {
				// Each current time is compared with its own begin time, which PublicConstants
				// keeps between ticks, so the intervals are measured from that stored begin time,
				// not from when this timer was registered.
				PublicConstants.currentAirshipTime=System.currentTimeMillis();
				PublicConstants.currentFlymanTime=System.currentTimeMillis();
				PublicConstants.currentUfomanTime=System.currentTimeMillis();
				// Airship every 210 s: once 210000 ms have passed since beginAirshipTime, the
				// begin time moves to now, e.g. begin 0 and now 210400 triggers it and sets begin
				// to 210400, so the next one is due at 420400.
				if(PublicConstants.currentAirshipTime-PublicConstants.beginAirshipTime>=210*1000)
				{
					PublicConstants.beginAirshipTime=PublicConstants.currentAirshipTime;
					// Built at (800, 150) on its first appearance; later appearances reuse the
					// same object through addToScene instead of building another.
					if(airship==null)
					 airship=new Airship(800, 150, HitPlane.airshipRegion, mScene);
					else
						airship.addToScene();
				}
				// Flyman every 90 s, by the same reset-to-now rule.
				if(PublicConstants.currentFlymanTime-PublicConstants.beginFlymanTime>=90*1000)
				{
					PublicConstants.beginFlymanTime=PublicConstants.currentFlymanTime;
					if(flyman==null)
					 flyman=new Flyman(800, 150, HitPlane.flymanRegion, mScene);
					else
						flyman.addToScene();
				}
				// Ufo every 120 s, by the same rule.
				if(PublicConstants.currentUfomanTime-PublicConstants.beginUfoTime>=120*1000)
				{
					PublicConstants.beginUfoTime=PublicConstants.currentUfomanTime;
					if(ufo==null)
					 ufo=new Ufo(800, 150, HitPlane.ufoRegion, mScene);
					else
						ufo.addToScene();
				}
			}
		}));
	}
	
	/**
	 * Spawns one random prop for a destroyed enemy, choosing D, G or Z with equal odds; each comes
	 * from its reuse list when that list is non-empty, otherwise a new one is built at the enemy's
	 * position offset by (20, 10).
	 */
	public void propInit(EnemyPlane enemyPlane,Scene mScene)
	{
		Random random=new Random();
		// nextInt(3) returns only 0, 1 or 2, so the default branch is never taken.
		switch (random.nextInt(3)) {
		case 0:
			if(DProp.dPropReuseList.size()>0)
			DProp.dPropReuse(enemyPlane);
			else
			new DProp(enemyPlane.getX()+20, enemyPlane.getY()+10,HitPlane.d_BulletRegion,mScene);
			break;
		case 1:
			if(GProp.gPropReuseList.size()>0)
			GProp.gPropReuse(enemyPlane);
			else
			new GProp(enemyPlane.getX()+20, enemyPlane.getY()+10,HitPlane.g_BulletRegion,mScene);
			break;	
		case 2:
			// On level 3 the Z case drops nothing, so only two of the three equal draws produce a
			// prop there.
			if(PublicConstants.level!=3)
			{
			if(ZProp.zPropReuseList.size()>0)
			ZProp.zPropReuse(enemyPlane);
			else
			new ZProp(enemyPlane.getX()+20, enemyPlane.getY()+10,HitPlane.z_BulletRegion,mScene);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds, starts and attaches a new enemy blast at (pX, pY); appearBlast calls it only when
	 * EnemyBlast's reuse list is empty.
	 */
	public EnemyBlast  enemyBlastInit(float pX,float pY,Scene mScene)
	{
		EnemyBlast enemyBlast=new EnemyBlast(pX, pY, HitPlane.enemyBlastRegion);
		enemyBlast.blastPlay();
		mScene.attachChild(enemyBlast);
		return enemyBlast;
		
	}
	
	/**
	 * Adds s to the shared score and shows the new total, e.g. a score of 1000 plus a helicopter's
	 * 148 displays "1148"; every reward in this class goes through here.
	 */
	public void setScore(int s){
		PublicConstants.score+=s;
		HitPlane.mChangeableText.setText(String.valueOf(PublicConstants.score));
	}
	
	
	/**
	 * Builds, starts and attaches a new small floor blast; reached only from the two
	 * appearFloorBlast overloads when FloorBlast.floorBlastList is empty.
	 */
	private FloorBlast floorBlastInit(float pX,float pY,Scene mScene)
	{
		FloorBlast floorBlast=new FloorBlast(pX, pY, HitPlane.floorBlastRegion);
		floorBlast.floorBlastPlay();
		mScene.attachChild(floorBlast);
		return floorBlast;
	}
	
	/**
	 * Shows the player's explosion at the plane's current position: a pooled blast is moved there
	 * if one is waiting, otherwise a new one is created and attached here.
	 */
	private void appearUserBlast(UserPlane userPlane,Scene mScene,HitPlane activity)
	{
		if(UserPlaneBlast.userPlaneBlastList.size()>0)
			UserPlaneBlast.userPlaneBlastReuse(userPlane.getX(),userPlane.getY());
		else
			mScene.attachChild(new UserPlaneBlast(userPlane.getX(),userPlane.getY(),HitPlane.userBlastRegion,mScene,activity));
	}
	
	
	/**
	 * Small ground explosion at a unit's top-left corner, taken from the FloorBlast pool when one
	 * is available.
	 */
	public void appearFloorBlast(MovePeople movePeople,Scene mScene)
	{
		if(FloorBlast.floorBlastList.size()>0)
			FloorBlast.floorBlastReuse(movePeople.getX(), movePeople.getY());
		else
			floorBlastInit(movePeople.getX(), movePeople.getY(), mScene);
	}
	
	
	/**
	 * Same as the MovePeople overload but for any point, used for projectile impacts such as tank
	 * shells, falling bombs and enemy missiles.
	 */
	public void appearFloorBlast(float pX,float pY,Scene mScene)
	{
		if(FloorBlast.floorBlastList.size()>0)
			FloorBlast.floorBlastReuse(pX, pY);
		else
			floorBlastInit(pX, pY, mScene);
	}
	
	
	/**
	 * Medium explosion at the top-left of a bonus flyer or enemy plane, pooled first and newly
	 * built otherwise.
	 */
	public void appearBlast(EnemyPlane enemyPlane,Scene mScene)
	{
		if(EnemyBlast.blastList.size()>0)
			EnemyBlast.enemyBlastReuse(enemyPlane.getX(), enemyPlane.getY());
		else
		enemyBlastInit(enemyPlane.getX(), enemyPlane.getY(), mScene);
	}
	
	/**
	 * Large explosion shifted 40 left and 110 up from the enemy's top-left, e.g. an enemy at (400,
	 * 200) gets its BigBang at (360, 90); a new one receives the scene in its constructor instead
	 * of being attached here.
	 */
	public void appearBigBang(EnemyPlane enemyPlane,Scene mScene){
		if(BigBang.bigBangs.size()>0)
			BigBang.bigBangReuse(enemyPlane.getX()-40, enemyPlane.getY()-110);
			else{
				new BigBang(enemyPlane.getX()-40, enemyPlane.getY()-110, HitPlane.bigBangRegion, mScene);
			}
	}
	
	/**
	 * Large ground explosion 20 above the unit's top-left, e.g. a truck at (500, 380) explodes at
	 * (500, 360).
	 */
	public void appearFloorBlastBig(MovePeople movePeople,Scene mScene)
	{
		if(FloorBlastBig.floorBlastBigs.size()>0)
			FloorBlastBig.floorBlastBigReuse(movePeople.getX(), movePeople.getY()-20);
		else
			new FloorBlastBig(movePeople.getX(), movePeople.getY()-20, HitPlane.floorBlastBigRegion, mScene);
	}
	
	
	/**
	 * Puts the destroyed plane back after a delay; the plane is final so the timer callback can
	 * use it.
	 */
	private void reAppearUserPlane(final UserPlane userPlane,Scene mScene)
	{
		// The TimerHandler built without the repeat flag fires once after 2.5 s; each death
		// registers its own timer.
		mScene.registerUpdateHandler(new TimerHandler(2.5f, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler timerHandler) {
				userPlane.addToScene();	
			}
		}));	
	}
	
	
	// Drops a random prop with a chance of roughly 71%
	private void appearProp(EnemyPlane enemyPlane,Scene mScene)
	{
		Random random=new Random();
		// nextInt(100) gives 0 to 99 and 71 of those values pass; combined with propInit, on level
		// 3 only about 47% of kills (71% times 2/3) actually drop a prop.
		if(random.nextInt(100)<=70)
		{
			this.propInit(enemyPlane, mScene);
		}
	}
	
	
	/**
	 * Drops a gemstone centred on the enemy, at x plus half its width and y plus half its height,
	 * e.g. an enemy at (300, 120) sized 64x40 gives (332, 140); a pooled gemstone is moved there
	 * when the reuse list is non-empty.
	 */
	public void appearGemstone(Scene mScene,EnemyPlane enemyPlane)
	{
		if(Gemstone.gemstoneReuseList.size()==0)
			new Gemstone(enemyPlane.getX()+enemyPlane.getWidth()/2, enemyPlane.getY()+enemyPlane.getHeight()/2, HitPlane.gemstoneRegion, mScene);
		else
			Gemstone.gemstoneReuse(enemyPlane.getX()+enemyPlane.getWidth()/2, enemyPlane.getY()+enemyPlane.getHeight()/2);
	}
	
	/**
	 * Resolves one round of contacts. While the plane is alive it checks, in order, pickups,
	 * bosses, bonus flyers, enemy projectiles, gemstones and enemies ramming it; then, alive or
	 * not, it checks the player's normal bullets, missiles and falling bullets against the enemy
	 * lists. Lists are walked by index and each match acts at once, so flags set by an earlier
	 * match, such as setKilled, change what later checks in the same call see.
	 */
	public void userPlaneBulletCollision(final Scene mScene,Engine mEngine,final UserPlane userPlane,final HitPlane activity)
	{
		// Everything up to the end of this block needs a live plane; the player's own shots
		// further down are still checked while it waits to reappear.
		if(userPlane.isLife())
		{
			if(GProp.gProps.size()>0)
			{
				for(int i=0;i<GProp.gProps.size();i++)
				{
					 GProp gProp=GProp.gProps.get(i);
					// checkAxisAlignedRectangleCollision takes left, top, right and bottom for
					// each box; pickups use the plane's full sprite box, while most hazards below
					// test a box shrunk by fixed insets.
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX(), userPlane.getY(), 
							userPlane.getX()+userPlane.getWidth(), userPlane.getY()+userPlane.getHeight(),
							gProp.getX(), gProp.getY(), gProp.getX()+gProp.getWidth(), gProp.getY()+gProp.getHeight()))
					{
						// Props already flagged as killed are skipped.
						if(!gProp.isKilled()){
							// Slot 1 is turned on when it and slot 2 are off, which switches slot 0
							// off and starts double-row fire. Otherwise, if slot 2 is off, it
							// replaces slot 1 and four-row fire starts. When neither branch
							// applies, the prop is removed with no effect.
							if(!userPlane.bulletState[1] && !userPlane.bulletState[2])
							{
								userPlane.bulletState[0]=false;
								userPlane.bulletState[1]=true;
								userPlane.setFire(false);
								userPlane.emitDoubleRowBullit();
							}else if(!userPlane.bulletState[2]){
								userPlane.bulletState[1]=false;
								userPlane.bulletState[2]=true;
								userPlane.setDoubleRowFire(false);
								userPlane.emitFourRowBullit();
							}
							gProp.removeFromScene();
						}
					}
				}
			}
			if(ZProp.zProps.size()>0)
				for(int i=0;i<ZProp.zProps.size();i++)
				{
					 ZProp zProp=ZProp.zProps.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX(), userPlane.getY(), 
							userPlane.getX()+userPlane.getWidth(), userPlane.getY()+userPlane.getHeight(),
							zProp.getX(), zProp.getY(), zProp.getX()+zProp.getWidth(), zProp.getY()+zProp.getHeight()))
					{
						if(!zProp.isKilled()){
							// Falling-bullet fire is started only once; later Z props are just
							// consumed.
							if(!userPlane.bulletState[4])
							{
								userPlane.bulletState[4]=true;
								userPlane.emitFallBullet();
							}
							zProp.removeFromScene();
						}
					}
				}
			if(DProp.dProps.size()>0)
				for(int i=0;i<DProp.dProps.size();i++)
				{
					DProp dProp=DProp.dProps.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX(), userPlane.getY(), 
							userPlane.getX()+userPlane.getWidth(), userPlane.getY()+userPlane.getHeight(),
							dProp.getX(), dProp.getY(), dProp.getX()+dProp.getWidth(), dProp.getY()+dProp.getHeight()))
					{
						if(!dProp.isKilled()){
							// Same rule for missiles in slot 3: started once, later D props are
							// only consumed.
							if(!userPlane.bulletState[3])
							{
								userPlane.bulletState[3]=true;
								userPlane.emitMissile();
							}
							dProp.removeFromScene();
						}
					}
				}
			if(LifeProp.lifeProps.size()>0)
				for(int i=0;i<LifeProp.lifeProps.size();i++)
				{
					LifeProp lifeProp=LifeProp.lifeProps.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX(), userPlane.getY(), 
							userPlane.getX()+userPlane.getWidth(), userPlane.getY()+userPlane.getHeight(),
							lifeProp.getX(), lifeProp.getY(), lifeProp.getX()+lifeProp.getWidth(), lifeProp.getY()+lifeProp.getHeight()))
					{
						if(!lifeProp.isKilled()){
							// Each life prop adds one life and refreshes the counter text straight
							// away.
							userPlane.lifeCount++;
							ControlImage.lifeText.setText(String.valueOf(userPlane.lifeCount));
							lifeProp.removeFromScene();
						}
					}
				}
			if(BombProp.bombProps.size()>0)
				for(int i=0;i<BombProp.bombProps.size();i++)
				{
					BombProp bombProp=BombProp.bombProps.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX(), userPlane.getY(), 
							userPlane.getX()+userPlane.getWidth(), userPlane.getY()+userPlane.getHeight(),
							bombProp.getX(), bombProp.getY(), bombProp.getX()+bombProp.getWidth(), bombProp.getY()+bombProp.getHeight()))
					{
						if(!bombProp.isKilled()){
							// The bomb count lives on the ControlImage singleton; each pickup adds
							// one and refreshes its text.
							ControlImage.getInstance().bombC++;
							ControlImage.bombText.setText(String.valueOf(ControlImage.getInstance().bombC));
							bombProp.removeFromScene();
						}
					}
				}
			if(BloodProp.bloodProps.size()>0)
				for(int i=0;i<BloodProp.bloodProps.size();i++)
				{
					BloodProp bloodProp=BloodProp.bloodProps.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX(), userPlane.getY(), 
							userPlane.getX()+userPlane.getWidth(), userPlane.getY()+userPlane.getHeight(),
							bloodProp.getX(), bloodProp.getY(), bloodProp.getX()+bloodProp.getWidth(), bloodProp.getY()+bloodProp.getHeight()))
					{
						if(!bloodProp.isKilled()){
							// h is one tenth of the full bar's region width; while the drawn bar
							// is narrower than the region it grows by h and the plane gains 1
							// health, e.g. region width 200 gives h 20, so a bar at 180 becomes
							// 200 and later blood props only vanish.
							float h=ControlImage.getInstance().bloodItemRegion.getWidth()/10;
							if((ControlImage.getInstance().bloodItemSprite.getWidth()<ControlImage.getInstance().bloodItemRegion.getWidth()))
							{
								ControlImage.getInstance().bloodItemSprite.setWidth(ControlImage.getInstance().bloodItemSprite.getWidth()+h);
								userPlane.setHealth(userPlane.getHealth()+1);
								
							}
							bloodProp.removeFromScene();
						}
					}
				}
			
			// Boss1 contact counts only once the boss isReady, while the plane is visible and
			// PublicConstants.unmatched is false; the plane's box is inset by 15 on every side,
			// e.g. a 100x80 sprite tests a 70x50 box.
			if(EnemyPlaneOperation.getInstance().boss1!=null){
				Boss1 boss=EnemyPlaneOperation.getInstance().boss1;
			if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
					userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
					boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
					 && userPlane.isLife() && userPlane.isVisible()&& !boss.isKilled() 
					 && boss.isReady  && !PublicConstants.unmatched)
			{
				   System.out.println("飞机死亡");
				   // Boss contact does not call hit(); the plane is hidden, its blast shown and it
				   // is passed through removeFromScene and then addToScene in the same call.
				   userPlane.setVisible(false);
				   if(!PublicConstants.soundPause)
					MusicCreate.getInstance().soundPlay(1);
				   appearUserBlast(userPlane,mScene,activity);
				   userPlane.removeFromScene();
				   userPlane.addToScene();
			}
			}
			// Boss2's test has no readiness flag and does not require the plane to be visible; it
			// needs only a live boss and unmatched off.
			if(EnemyPlaneOperation.getInstance().boss2!=null){
				Boss2 boss=EnemyPlaneOperation.getInstance().boss2;
			if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
					userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
					boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
					 && userPlane.isLife() && !boss.isKilled() && !PublicConstants.unmatched )
			{
				   if(!PublicConstants.soundPause)
				   MusicCreate.getInstance().soundPlay(1);
				   appearUserBlast(userPlane,mScene,activity);
				   userPlane.removeFromScene();
				   userPlane.addToScene();
			}
			}
			
			// Boss3 uses its isReday flag where boss1 uses isReady.
			if(EnemyPlaneOperation.getInstance().boss3!=null){
				Boss3 boss=EnemyPlaneOperation.getInstance().boss3;
			if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
					userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
					boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
					 && userPlane.isLife() && !boss.isKilled() && boss.isReday && !PublicConstants.unmatched)
			{
				   if(!PublicConstants.soundPause)
				   MusicCreate.getInstance().soundPlay(1);
					   appearUserBlast(userPlane,mScene,activity);
				    userPlane.removeFromScene();
				    userPlane.addToScene();
			}
			}
			
			// Ramming the flyman destroys it as if shot: blast, 500 points and a BloodProp at its
			// position offset by (30, 20); the plane then takes 1 damage unless unmatched is true.
			if(flyman!=null)
		if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
				userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
				flyman.getX(),flyman.getY(),flyman.getX()+flyman.getWidth(),flyman.getY()+flyman.getHeight())
				 && userPlane.isLife() && !flyman.isKilled() )
		{
			   flyman.removeFromScene();
			   appearBlast(flyman, mScene);
			   if(!PublicConstants.soundPause)
			   MusicCreate.getInstance().soundPlay(1);
			   this.setScore(500);
			   if(BloodProp.bloodPropReuseList.size()>0)
				   BloodProp.bloodPropReuse(flyman);
				else
			new BloodProp(flyman.getX()+30, flyman.getY()+20,HitPlane.bloodRegion,mScene);
			   // Damage pattern repeated for each hazard below: hit(n), and if that leaves the
			   // plane dead, show its blast, remove it and schedule its return 2.5 s later.
			   if(!PublicConstants.unmatched){
				   userPlane.hit(1);
				if(!userPlane.isLife()){
				   appearUserBlast(userPlane, mScene,activity);
				   userPlane.removeFromScene();
				   reAppearUserPlane(userPlane, mScene);
				}
			}
		}
		
		
				// The airship test uses the plane's full box with no inset; ramming it gives 500
				// points and a LifeProp.
				if(airship!=null)
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX(), userPlane.getY(),
						userPlane.getX()+userPlane.getWidth() , userPlane.getY()+userPlane.getHeight(),
						airship.getX(),airship.getY(),airship.getX()+airship.getWidth(),airship.getY()+airship.getHeight())
						 && userPlane.isLife() && !airship.isKilled() )
				{
					airship.removeFromScene();
					appearBlast(airship, mScene);
					if(!PublicConstants.soundPause)
					MusicCreate.getInstance().soundPlay(1);
					this.setScore(500);
					if(LifeProp.lifePropReuseList.size()>0)
						LifeProp.lifePropReuse(airship);
					else
					 new LifeProp(airship.getX()+30, airship.getY()+20,HitPlane.lifeRegion,mScene);
					
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
				}
				
				
				// Ufo ramming uses the 15 inset and gives 500 points and a BombProp.
				if(ufo!=null)
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
						userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
						ufo.getX(),ufo.getY(),ufo.getX()+ufo.getWidth(),ufo.getY()+ufo.getHeight())
						 && userPlane.isLife() && !ufo.isKilled() )
				{
					ufo.removeFromScene();
					appearBlast(ufo, mScene);
					if(!PublicConstants.soundPause)
					MusicCreate.getInstance().soundPlay(1);
					this.setScore(500);
					if(BombProp.bombPropReuseList.size()>0)
						BombProp.bombPropReuse(ufo);
					else
					 new BombProp(ufo.getX()+30, ufo.getY()+20,HitPlane.N_bombRegion,mScene);
					
					
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
				}
		
			// Tank shells: the plane's box is trimmed 30 from the left and top and 20 from the
			// right and bottom, e.g. a 100x80 sprite tests a 50x30 box; enemy bullets and falling
			// bullets below use the same box.
			if(TankBullet.tankBulletList2.size()>0)
				for(int i=0;i<TankBullet.tankBulletList2.size();i++)
				{
					final TankBullet tankBullet=TankBullet.tankBulletList2.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+30, userPlane.getY()+30,
							userPlane.getX()+userPlane.getWidth()-20 , userPlane.getY()+userPlane.getHeight()-20,
							tankBullet.getX(),tankBullet.getY(),tankBullet.getX()+tankBullet.getWidth(),tankBullet.getY()+tankBullet.getHeight())
							 && userPlane.isLife() )
					{
						 // The effects run later on the engine's update thread through
						 // runOnUpdateThread; tankBullet and the method's parameters are final so
						 // the Runnable can capture them.
						 mEngine.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								appearFloorBlast(tankBullet.getX(), tankBullet.getY(), mScene);
								   if(!PublicConstants.soundPause)
									   MusicCreate.getInstance().soundPlay(2);
								   tankBullet.removeFromScene();
								   if(!PublicConstants.unmatched){
									// A tank shell deals 2 damage, twice the 1 dealt by every
									// other hazard in this method.
									userPlane.hit(2);
									if(!userPlane.isLife()){
									   appearUserBlast(userPlane, mScene,activity);
									   userPlane.removeFromScene();
									   reAppearUserPlane(userPlane, mScene);
								}
								}
							}
						});
					}
				}
			
			
			// Straight enemy bullets count only while both the bullet and the plane are visible;
			// they deal 1 damage and show no explosion.
			if(EnemyNormalBullet.enemyNormalBulletList2.size()>0)
				for(int i=0;i<EnemyNormalBullet.enemyNormalBulletList2.size();i++)
				{
					EnemyNormalBullet enemyNormalBullet=EnemyNormalBullet.enemyNormalBulletList2.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+30, userPlane.getY()+30,
							userPlane.getX()+userPlane.getWidth()-20 , userPlane.getY()+userPlane.getHeight()-20,
							enemyNormalBullet.getX(),enemyNormalBullet.getY(),enemyNormalBullet.getX()+enemyNormalBullet.getWidth(),enemyNormalBullet.getY()+enemyNormalBullet.getHeight())
							 && userPlane.isLife() && userPlane.isVisible() &&  enemyNormalBullet.isVisible() )
					{
						enemyNormalBullet.removeFromScene();
						if(!PublicConstants.unmatched){
							userPlane.hit(1);
							if(!userPlane.isLife()){
							   appearUserBlast(userPlane, mScene,activity);
							   userPlane.removeFromScene();
							   reAppearUserPlane(userPlane, mScene);
						}
						}
					}
				}
			if(EnemyFallBullet.enemyFallBullets.size()>0)
				for(int i=0;i<EnemyFallBullet.enemyFallBullets.size();i++)
				{
					EnemyFallBullet enemyFallBullet=EnemyFallBullet.enemyFallBullets.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+30, userPlane.getY()+30,
							userPlane.getX()+userPlane.getWidth()-20 , userPlane.getY()+userPlane.getHeight()-20,
							enemyFallBullet.getX(),enemyFallBullet.getY(),enemyFallBullet.getX()+enemyFallBullet.getWidth(),enemyFallBullet.getY()+enemyFallBullet.getHeight())
							 && userPlane.isLife() && userPlane.isVisible() &&  enemyFallBullet.isVisible() )
					{
						// The floor blast is placed at the falling bullet's bottom edge, y plus
						// its height.
						appearFloorBlast(enemyFallBullet.getX(), enemyFallBullet.getY()+enemyFallBullet.getHeight(), mScene);
						enemyFallBullet.removeFromScene();
						 if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(2);
						if(!PublicConstants.unmatched){
							userPlane.hit(1);
							if(!userPlane.isLife()){
							   appearUserBlast(userPlane, mScene,activity);
							   userPlane.removeFromScene();
							   reAppearUserPlane(userPlane, mScene);
						}
						}
						
					}
				}
			
			
			
			
			
			// Gemstones are collected with the 15-inset box for 10 points and sound 6; they cause
			// no damage.
			if(Gemstone.gemstones.size()!=0)
				for(int i=0;i<Gemstone.gemstones.size();i++)
				{
					Gemstone gemstone=Gemstone.gemstones.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
							userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
							gemstone.getX(),gemstone.getY(),gemstone.getX()+gemstone.getWidth(),gemstone.getY()+gemstone.getHeight())
							 && userPlane.isLife() && gemstone.isVisible() && userPlane.isVisible())
					{
						gemstone.removeFromScene();
						setScore(10);
						if(!PublicConstants.soundPause)
						MusicCreate.getInstance().soundPlay(6);
					}
				}
			
			
			
			// Enemy missiles: the plane's box starts 30 in and 35 down, and the missile's own box
			// loses 75 from its right edge, so only its left part can hit.
			if(MissileS.missileSs.size()>0)
				for(int i=0;i<MissileS.missileSs.size();i++)
				{
					MissileS missileS=MissileS.missileSs.get(i);
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+30, userPlane.getY()+35,
							userPlane.getX()+userPlane.getWidth()-20 , userPlane.getY()+userPlane.getHeight()-20,
							missileS.getX(),missileS.getY(),missileS.getX()+missileS.getWidth()-75,missileS.getY()+missileS.getHeight())
							 && userPlane.isLife() && userPlane.isVisible()  && missileS.isVisible())
					{
						appearFloorBlast(missileS.getX(), missileS.getY(), mScene);
						   if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(2);
						missileS.removeFromSence();
						if(!PublicConstants.unmatched){
							userPlane.hit(1);
							if(!userPlane.isLife()){
							   appearUserBlast(userPlane, mScene,activity);
							   userPlane.removeFromScene();
							   reAppearUserPlane(userPlane, mScene);
						}
						}
					}
				}
		
			
					
		// An enemy aircraft that rams the plane is destroyed with the same rewards as shooting it
		// down (gemstone, score, BigBang, chance of a prop) and the plane takes 1 damage;
		// setKilled(true) keeps the shot checks further down from scoring it again in this call.
		if(EnemyHelicopter.enemyHelicopterList2.size()>0)
			for(int i=0;i<EnemyHelicopter.enemyHelicopterList2.size();i++)
			{
				EnemyHelicopter enemyHelicopter=EnemyHelicopter.enemyHelicopterList2.get(i);
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
						userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
						enemyHelicopter.getX(),enemyHelicopter.getY(),enemyHelicopter.getX()+enemyHelicopter.getWidth(),enemyHelicopter.getY()+enemyHelicopter.getHeight())
						&& userPlane.isLife() && userPlane.isVisible() && !enemyHelicopter.isKilled() )
				{
					appearGemstone(mScene, enemyHelicopter);
					enemyHelicopter.removeFromScene();
					enemyHelicopter.setKilled(true);
					// Helicopter 148 points, fighter 231, battle plane 219, the same values the
					// bullet, missile and falling-bullet kills award.
					this.setScore(148);
					if(!PublicConstants.soundPause)
					   MusicCreate.getInstance().soundPlay(1);
					this.appearBigBang(enemyHelicopter,mScene);
					this.appearProp(enemyHelicopter, mScene);
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
				}
			}
		
		
		// Fighters use a 35 inset, the tightest here: a 120x80 sprite tests only a 50x10 box.
		if(FighterPlane.fighterPlanes.size()>0)
			for(int i=0;i<FighterPlane.fighterPlanes.size();i++)
			{
				FighterPlane fighterPlane=FighterPlane.fighterPlanes.get(i);
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+35, userPlane.getY()+35,
						userPlane.getX()+userPlane.getWidth()-35 , userPlane.getY()+userPlane.getHeight()-35,
						fighterPlane.getX(),fighterPlane.getY(),fighterPlane.getX()+fighterPlane.getWidth(),fighterPlane.getY()+fighterPlane.getHeight())
						&& userPlane.isLife() && userPlane.isVisible() && !fighterPlane.isKilled() )
				{
					appearGemstone(mScene, fighterPlane);
					fighterPlane.removeFromScene();
					fighterPlane.setKilled(true);
					this.setScore(231);
					if(!PublicConstants.soundPause)
					   MusicCreate.getInstance().soundPlay(1);
					this.appearBigBang(fighterPlane,mScene);
					this.appearProp(fighterPlane, mScene);
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
				}
			}
		
		if(BattlePlane.battlePlaneList2.size()>0)
			for(int i=0;i<BattlePlane.battlePlaneList2.size();i++)
			{
				BattlePlane battlePlane=BattlePlane.battlePlaneList2.get(i);
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
						userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
						battlePlane.getX(),battlePlane.getY(),battlePlane.getX()+battlePlane.getWidth(),battlePlane.getY()+battlePlane.getHeight())
						&& userPlane.isLife() && userPlane.isVisible() && !battlePlane.isKilled() )
				{
					appearGemstone(mScene, battlePlane);
					battlePlane.removeFromScene();
					battlePlane.setKilled(true);
					this.setScore(219);
					if(!PublicConstants.soundPause)
					   MusicCreate.getInstance().soundPlay(1);
					this.appearBigBang(battlePlane,mScene);
					this.appearProp(battlePlane, mScene);
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
				}	
			}
		
		
		// Ground units: these tests require the plane to be visible rather than alive, isLife()
		// having been checked only when the block was entered. Sword men and running men are
		// destroyed on contact with no score.
		if(SwordMan.swordManList2.size()>0)
			for(int i=0;i<SwordMan.swordManList2.size();i++)
			{
				SwordMan swordMan=SwordMan.swordManList2.get(i);
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
						userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
						swordMan.getX(),swordMan.getY(),swordMan.getX()+swordMan.getWidth(),swordMan.getY()+swordMan.getHeight())
						 && !swordMan.isKilled() && userPlane.isVisible())
				{
					swordMan.removeFromScene();
					swordMan.dustdelect();
					appearFloorBlast(swordMan, mScene);
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
					
				}
			}
		
		
		if(RunningMan.runningMans.size()>0)
			for(int i=0;i<RunningMan.runningMans.size();i++)
			{
				RunningMan runningMan=RunningMan.runningMans.get(i);
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
						userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
						runningMan.getX(),runningMan.getY(),runningMan.getX()+runningMan.getWidth(),runningMan.getY()+runningMan.getHeight())
						 && !runningMan.isKilled() && userPlane.isVisible())
				{
					runningMan.removeFromSence();
					runningMan.dustdelect();
					appearFloorBlast(runningMan, mScene);
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
					
				}
			}
		
		
		// Trucks and motorcycles are also destroyed on contact, but the plane's damage is applied
		// before the unit is removed, and the explosion is the big floor blast.
		if(Truck.truckList2.size()>0)
			for(int i=0;i<Truck.truckList2.size();i++)
			{
				Truck truck=Truck.truckList2.get(i);
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
						userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
						truck.getX(),truck.getY(),truck.getX()+truck.getWidth(),truck.getY()+truck.getHeight())
						&&   !truck.isKilled() &&  userPlane.isVisible())
				{
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
					truck.removeFromSence();
					truck.dustdelect();
					appearFloorBlastBig(truck,mScene);
				}
			}
		
		if(Motorcycle.motorcycles.size()>0)
			for(int i=0;i<Motorcycle.motorcycles.size();i++)
			{
				Motorcycle motorcycle=Motorcycle.motorcycles.get(i);
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
						userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
						motorcycle.getX(),motorcycle.getY(),motorcycle.getX()+motorcycle.getWidth(),motorcycle.getY()+motorcycle.getHeight())
						&&   !motorcycle.isKilled() &&  userPlane.isVisible())
				{
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
					motorcycle.removeFromSence();
					motorcycle.dustdelect();
					appearFloorBlastBig(motorcycle,mScene);
				}
			}
		
		// Heavy tanks add 248 points on contact.
		if(HevayTank.hevayTankList2.size()>0)
			for(int i=0;i<HevayTank.hevayTankList2.size();i++)
			{
				HevayTank hevayTank=HevayTank.hevayTankList2.get(i);
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
						userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
						hevayTank.getX(),hevayTank.getY(),hevayTank.getX()+hevayTank.getWidth(),hevayTank.getY()+hevayTank.getHeight())
						 && !hevayTank.isKilled()  &&  userPlane.isVisible())
				{
					if(!PublicConstants.unmatched){
					userPlane.hit(1);
					if(!userPlane.isLife()){
					   appearUserBlast(userPlane, mScene,activity);
					   userPlane.removeFromScene();
					   reAppearUserPlane(userPlane, mScene);
				}
					}
					hevayTank.removeFromSence();
					setScore(248);
					hevayTank.dustdelect();
					appearFloorBlastBig(hevayTank,mScene);
				}
			}
		
		// Tanks add 212 points; their sound is skipped while PublicConstants.isBomb is true, and
		// the big floor blast is shown either way.
		if(Tank.tanks.size()>0)
			for(int i=0;i<Tank.tanks.size();i++)
			{
				Tank tank=Tank.tanks.get(i);
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(userPlane.getX()+15, userPlane.getY()+15,
						userPlane.getX()+userPlane.getWidth()-15 , userPlane.getY()+userPlane.getHeight()-15,
						tank.getX(),tank.getY(),tank.getX()+tank.getWidth(),tank.getY()+tank.getHeight())
						 && !tank.isKilled()  && userPlane.isVisible())
				{
					if(!PublicConstants.unmatched){
						userPlane.hit(1);
						if(!userPlane.isLife()){
						   appearUserBlast(userPlane, mScene,activity);
						   userPlane.removeFromScene();
						   reAppearUserPlane(userPlane, mScene);
					}
					}
					tank.removeFromSence();
					setScore(212);
					if(!PublicConstants.isBomb)
						 if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(2);
					appearFloorBlastBig(tank,mScene);
				}
			}
		
		}
		
		
		// Player's normal bullets: each bullet is tested against every enemy list in turn. On a
		// hit a firework appears at the bullet's right edge, the bullet is removed and the
		// target's hit() runs; rewards follow only when that leaves it killed.
		if(NormalBullet.normalBulletList2.size()>0)
			for(int i=0;i<NormalBullet.normalBulletList2.size();i++)
			{
				NormalBullet normalBullet=NormalBullet.normalBulletList2.get(i);
				
				if(EnemyHelicopter.enemyHelicopterList2.size()>0)
					for(int j=0;j<EnemyHelicopter.enemyHelicopterList2.size();j++)
					{
						EnemyHelicopter enemyHelicopter=EnemyHelicopter.enemyHelicopterList2.get(j);
						// Aircraft can be hit only once their left edge is more than a quarter of
						// their width left of x 800, e.g. a 96-wide helicopter needs getX() below
						// 776.
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
								normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
								enemyHelicopter.getX(),enemyHelicopter.getY() , enemyHelicopter.getX()+enemyHelicopter.getWidth(), enemyHelicopter.getY()+enemyHelicopter.getHeight())
								 && !enemyHelicopter.isKilled() && enemyHelicopter.isVisible() && normalBullet.isVisible() && enemyHelicopter.getX()<800-enemyHelicopter.getWidth()/4)
						{
							ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							enemyHelicopter.hit();
							// On the killing hit: gemstone, 148 points and a chance of a prop,
							// then removal and a BigBang.
							if(enemyHelicopter.isKilled())
							{
								appearGemstone(mScene, enemyHelicopter);
								this.setScore(148);
								this.appearProp(enemyHelicopter, mScene);
								enemyHelicopter.removeFromScene();
								this.appearBigBang(enemyHelicopter, mScene);
							}
						}
					}
				
				
				// Battle planes follow the same rule and score 219 on the kill.
				if(BattlePlane.battlePlaneList2.size()>0)
					for(int j=0;j<BattlePlane.battlePlaneList2.size();j++)
					{
						BattlePlane battlePlane=BattlePlane.battlePlaneList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
								normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
								battlePlane.getX(),battlePlane.getY() , battlePlane.getX()+battlePlane.getWidth(), battlePlane.getY()+battlePlane.getHeight())
								 && !battlePlane.isKilled() && battlePlane.isVisible() && normalBullet.isVisible() && battlePlane.getX()<800-battlePlane.getWidth()/4)
						{
							ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							battlePlane.hit();
							if(battlePlane.isKilled())
							{
								appearGemstone(mScene, battlePlane);
								this.setScore(219);
								this.appearProp(battlePlane, mScene);
								battlePlane.removeFromScene();
								this.appearBigBang(battlePlane, mScene);
							}
						}
					}
				
				// Fighters likewise, scoring 231 on the kill.
				if(FighterPlane.fighterPlanes.size()>0)
					for(int j=0;j<FighterPlane.fighterPlanes.size();j++)
					{
						FighterPlane fighterPlane=FighterPlane.fighterPlanes.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
								normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
								fighterPlane.getX(),fighterPlane.getY() , fighterPlane.getX()+fighterPlane.getWidth(), fighterPlane.getY()+fighterPlane.getHeight())
								 && !fighterPlane.isKilled() && fighterPlane.isVisible() && normalBullet.isVisible() && fighterPlane.getX()<800-fighterPlane.getWidth()/4)
						{
							ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							fighterPlane.hit();
							if(fighterPlane.isKilled())
							{
								appearGemstone(mScene, fighterPlane);
								this.setScore(231);
								this.appearProp(fighterPlane, mScene);
								fighterPlane.removeFromScene();
								this.appearBigBang(fighterPlane, mScene);
							}
						}
					}
				
				// Bosses take 1 damage per normal bullet and 20 per missile or falling bullet, and
				// here also need to be visible.
				if(EnemyPlaneOperation.getInstance().boss1!=null){
					Boss1 boss=EnemyPlaneOperation.getInstance().boss1;
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
							normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
							boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
							 && normalBullet.isVisible() && !boss.isKilled() && boss.isReady && boss.isVisible())
					{
						ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
						normalBullet.removeFromSence();
						boss.hit(1);
					}
					
				}
				
				if(EnemyPlaneOperation.getInstance().boss2!=null){
					Boss2 boss=EnemyPlaneOperation.getInstance().boss2;
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
							normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
							boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
							 && normalBullet.isVisible() && !boss.isKilled() && boss.isVisible())
					{
						ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
						normalBullet.removeFromSence();
						boss.hit(1);
					}
					
				}
				
				if(EnemyPlaneOperation.getInstance().boss3!=null){
					Boss3 boss=EnemyPlaneOperation.getInstance().boss3;
					// Boss3's hit box for normal bullets starts 180 to the right of its left edge,
					// so bullets reaching only that left strip pass through.
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
							normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
							boss.getX()+180,boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
							 && normalBullet.isVisible() && !boss.isKilled() && boss.isReday && boss.isVisible())
					{
						ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
						normalBullet.removeFromSence();
						boss.hit(1);
					}
					
				}
				
				// Ground units need more than half their width left of x 800, e.g. a 60-wide sword
				// man needs getX() below 770. Sword men and running men fall to a single bullet;
				// the others below go through hit().
				if(SwordMan.swordManList2.size()>0)
					for(int j=0;j<SwordMan.swordManList2.size();j++)
					{
						SwordMan swordMan=SwordMan.swordManList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
								normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
								swordMan.getX(),swordMan.getY(),swordMan.getX()+swordMan.getWidth(),swordMan.getY()+swordMan.getHeight())
								 && !swordMan.isKilled() && swordMan.getX()<800-swordMan.getWidth()/2)
						{
							ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							swordMan.removeFromScene();
							swordMan.dustdelect();
							appearFloorBlast(swordMan, mScene);
						}
					}
				
				
				if(RunningMan.runningMans.size()>0)
					for(int j=0;j<RunningMan.runningMans.size();j++)
					{
						RunningMan runningMan=RunningMan.runningMans.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
								normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
								runningMan.getX(),runningMan.getY(),runningMan.getX()+runningMan.getWidth(),runningMan.getY()+runningMan.getHeight())
								 && !runningMan.isKilled() && runningMan.getX()<800-runningMan.getWidth()/2)
						{
							ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							runningMan.removeFromSence();
							runningMan.dustdelect();
							appearFloorBlast(runningMan, mScene);
						}
					}
				// Motorcycles may take several bullets; only the killing one removes it and shows
				// the big floor blast.
				if(Motorcycle.motorcycles.size()>0)
					for(int j=0;j<Motorcycle.motorcycles.size();j++)
					{
						Motorcycle motorcycle=Motorcycle.motorcycles.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
								normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
								motorcycle.getX(),motorcycle.getY(),motorcycle.getX()+motorcycle.getWidth(),motorcycle.getY()+motorcycle.getHeight())
								 && !motorcycle.isKilled() && motorcycle.getX()<800-motorcycle.getWidth()/2)
						{
							ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							motorcycle.hit();
							if(motorcycle.isKilled())
							{
								motorcycle.removeFromSence();
								motorcycle.dustdelect();
								appearFloorBlastBig(motorcycle, mScene);
							}
						}
					}
				
				
				if(HevayTank.hevayTankList2.size()>0)
					for(int j=0;j<HevayTank.hevayTankList2.size();j++)
					{
						HevayTank hevayTank=HevayTank.hevayTankList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
								normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
								hevayTank.getX(),hevayTank.getY(),hevayTank.getX()+hevayTank.getWidth(),hevayTank.getY()+hevayTank.getHeight())
								 && !hevayTank.isKilled() && hevayTank.getX()<800-hevayTank.getWidth()/2)
						{
							ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							hevayTank.hit();
							if(hevayTank.isKilled())
							{
								// Heavy tanks score 248 and tanks 212 only when a bullet kills
								// them.
								this.setScore(248);
								hevayTank.removeFromSence();
								hevayTank.dustdelect();
								appearFloorBlastBig(hevayTank, mScene);
							}
						}
					}
				
				
				
				if(Tank.tanks.size()>0)
					for(int j=0;j<Tank.tanks.size();j++)
					{
						Tank tank=Tank.tanks.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
								normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
								tank.getX(),tank.getY(),tank.getX()+tank.getWidth(),tank.getY()+tank.getHeight())
								 && !tank.isKilled() && tank.getX()<800-tank.getWidth()/2)
						{
							ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							tank.hit();
							if(tank.isKilled())
							{
								this.setScore(212);
								tank.removeFromSence();
								tank.dustdelect();
								appearFloorBlastBig(tank, mScene);
							}
						}
					}
				
		
				
				// Flyers take bullets only while visible and more than half their width left of x
				// 800; each bullet calls hit(), and the kill gives 500 points and the same drop as
				// ramming.
				if(flyman!=null)
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
							normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
							flyman.getX(),flyman.getY() , flyman.getX()+flyman.getWidth(), flyman.getY()+flyman.getHeight())
							 && normalBullet.isVisible() && flyman.isVisible() && !flyman.isKilled()  && flyman.getX()<800-flyman.getWidth()/2)
					{
						ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
						normalBullet.removeFromSence();
						flyman.hit();
						if(flyman.isKilled())
						{
						flyman.removeFromScene();
						appearBlast(flyman, mScene);
						setScore(500);
						   if(!PublicConstants.soundPause)
						   MusicCreate.getInstance().soundPlay(1);
						if(BloodProp.bloodPropReuseList.size()>0)
							BloodProp.bloodPropReuse(flyman);
						else
			            new BloodProp(flyman.getX()+30, flyman.getY()+20,HitPlane.bloodRegion,mScene);
						}
					
				}
				
				
			// The airship needs the same visibility and half-width rule; its kill drops a
			// LifeProp.
			if(airship!=null)
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
						normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
						airship.getX(),airship.getY() , airship.getX()+airship.getWidth(), airship.getY()+airship.getHeight())
						 && normalBullet.isVisible() && airship.isVisible() && !airship.isKilled() && airship.getX()<800-airship.getWidth()/2 )
						
				   {
					    ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
						normalBullet.removeFromSence();
						airship.hit();
						if(airship.isKilled()){
							setScore(500);
							   airship.removeFromScene();
							   appearBlast(airship, mScene);
							   
							  if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
							if(LifeProp.lifePropReuseList.size()>0)
								LifeProp.lifePropReuse(airship);
							else
							new LifeProp(airship.getX()+30, airship.getY()+20,HitPlane.lifeRegion,mScene);
							
							}
						}
				
				
				// The ufo likewise; its kill drops a BombProp.
				if(ufo!= null)
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
							normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
							ufo.getX(),ufo.getY() , ufo.getX()+ufo.getWidth(), ufo.getY()+ufo.getHeight())
							 && normalBullet.isVisible() && ufo.isVisible() && !ufo.isKilled()  && ufo.getX()<800-ufo.getWidth()/2)
							
					   {
						     ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							ufo.hit();
							if(ufo.isKilled()){
							   setScore(500);
							   ufo.removeFromScene();
							   appearBlast(ufo, mScene);
							   if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
							if(BombProp.bombPropReuseList.size()>0)
				                 BombProp.bombPropReuse(ufo);
				            else
					           new BombProp(ufo.getX()+30, ufo.getY()+20,HitPlane.N_bombRegion,mScene);
							}
						}
		
				// Trucks killed by bullets give no points; missiles and falling bullets below give
				// 105.
				if(Truck.truckList2.size()>0)
					for(int j=0;j<Truck.truckList2.size();j++)
					{
						Truck truck=Truck.truckList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(normalBullet.getX(), normalBullet.getY(),
								normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY()+normalBullet.getHeight(),
								truck.getX(),truck.getY(),truck.getX()+truck.getWidth(),truck.getY()+truck.getHeight())
								&&   !truck.isKilled() && truck.getX()<800-truck.getWidth()/2 )
						{
							ControlImage.getInstance().appearFirework(normalBullet.getX()+normalBullet.getWidth(), normalBullet.getY(),mScene);
							normalBullet.removeFromSence();
							truck.hit();
							if(truck.isKilled()){
							   truck.removeFromSence();
							   truck.dustdelect();
							   appearFloorBlastBig(truck,mScene);
							}
						}
			} 
		
		}
		
		
		// Missiles destroy what they touch outright, with no hit() call: aircraft, ground units
		// and flyers are removed and rewarded at once, while bosses take 20 damage.
		if(Missile.missiles.size()>0)
			for(int i=0;i<Missile.missiles.size();i++)
			{
				 Missile  missile=Missile.missiles.get(i);
				
				if(EnemyHelicopter.enemyHelicopterList2.size()>0)
					for(int j=0;j<EnemyHelicopter.enemyHelicopterList2.size();j++)
					{
						EnemyHelicopter enemyHelicopter=EnemyHelicopter.enemyHelicopterList2.get(j);
						// Missile targets need more than a quarter of their width left of x 800,
						// ground units included, where bullets need half for those.
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
								missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
								enemyHelicopter.getX(),enemyHelicopter.getY() , enemyHelicopter.getX()+enemyHelicopter.getWidth(), enemyHelicopter.getY()+enemyHelicopter.getHeight())
								 && !enemyHelicopter.isKilled() && enemyHelicopter.isVisible() && enemyHelicopter.getX()<800-enemyHelicopter.getWidth()/4)
						{
							missile.removeFromScene();
							appearProp(enemyHelicopter,mScene);
							appearGemstone(mScene, enemyHelicopter);
							enemyHelicopter.removeFromScene();
							this.setScore(148);
							if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
							this.appearBigBang(enemyHelicopter, mScene);
							
						}
					}
				
				if(BattlePlane.battlePlaneList2.size()>0)
					for(int j=0;j<BattlePlane.battlePlaneList2.size();j++)
					{
						BattlePlane battlePlane=BattlePlane.battlePlaneList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
								missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
								battlePlane.getX(),battlePlane.getY() , battlePlane.getX()+battlePlane.getWidth(), battlePlane.getY()+battlePlane.getHeight())
								 && !battlePlane.isKilled() && battlePlane.isVisible() && battlePlane.getX()<800-battlePlane.getWidth()/4)
						{
							missile.removeFromScene();
							this.setScore(219);
							appearGemstone(mScene, battlePlane);
							appearProp(battlePlane, mScene);
							battlePlane.removeFromScene();
							if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
							this.appearBigBang(battlePlane, mScene);
						}
					}
				
				
				if(FighterPlane.fighterPlanes.size()>0)
					for(int j=0;j<FighterPlane.fighterPlanes.size();j++)
					{
						FighterPlane fighterPlane=FighterPlane.fighterPlanes.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
								missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
								fighterPlane.getX(),fighterPlane.getY() , fighterPlane.getX()+fighterPlane.getWidth(), fighterPlane.getY()+fighterPlane.getHeight())
								 && !fighterPlane.isKilled()&& fighterPlane.isVisible() && fighterPlane.getX()<800-fighterPlane.getWidth()/4)
						{
							missile.removeFromScene();
							appearProp(fighterPlane,mScene);
							appearGemstone(mScene, fighterPlane);
							this.setScore(231);
							fighterPlane.removeFromScene();
							if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
							this.appearBigBang(fighterPlane, mScene);
						}
					}
				
				// Boss1 still needs isReady and a visible missile.
				if(EnemyPlaneOperation.getInstance().boss1!=null){
					Boss1 boss=EnemyPlaneOperation.getInstance().boss1;
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
							missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
							boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
							 && missile.isVisible() && !boss.isKilled() && boss.isReady)
					{
						missile.removeFromScene();
						boss.hit(20);
					}
					
				}
				
				// Boss2 again has no readiness flag.
				if(EnemyPlaneOperation.getInstance().boss2!=null){
					Boss2 boss=EnemyPlaneOperation.getInstance().boss2;
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
							missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
							boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
							 && missile.isVisible() && !boss.isKilled() )
					{
						missile.removeFromScene();
						boss.hit(20);
					}
					
				}
				
				if(EnemyPlaneOperation.getInstance().boss3!=null){
					Boss3 boss=EnemyPlaneOperation.getInstance().boss3;
					// Boss3's missile hit box starts 200 to the right of its left edge.
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
							missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
							boss.getX()+200,boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
							 && missile.isVisible() && !boss.isKilled() && boss.isReday)
					{
						missile.removeFromScene();
						boss.hit(20);
					}
					
				}
				if(SwordMan.swordManList2.size()>0)
					for(int j=0;j<SwordMan.swordManList2.size();j++)
					{
						SwordMan swordMan=SwordMan.swordManList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
								missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
								swordMan.getX(),swordMan.getY(),swordMan.getX()+swordMan.getWidth(),swordMan.getY()+swordMan.getHeight())
								 && !swordMan.isKilled() && swordMan.getX()<800-swordMan.getWidth()/4)
						{
							missile.removeFromScene();
							swordMan.removeFromScene();
							swordMan.dustdelect();
							appearFloorBlast(swordMan, mScene);
						}
					}
				
				
				if(RunningMan.runningMans.size()>0)
					for(int j=0;j<RunningMan.runningMans.size();j++)
					{
						RunningMan runningMan=RunningMan.runningMans.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
								missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
								runningMan.getX(),runningMan.getY(),runningMan.getX()+runningMan.getWidth(),runningMan.getY()+runningMan.getHeight())
								 && !runningMan.isKilled() && runningMan.getX()<800-runningMan.getWidth()/4)
						{
							missile.removeFromScene();
							runningMan.removeFromSence();
							runningMan.dustdelect();
							appearFloorBlast(runningMan, mScene);
						}
					}
				
				if(Motorcycle.motorcycles.size()>0)
					for(int j=0;j<Motorcycle.motorcycles.size();j++)
					{
						Motorcycle motorcycle=Motorcycle.motorcycles.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
								missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
								motorcycle.getX(),motorcycle.getY(),motorcycle.getX()+motorcycle.getWidth(),motorcycle.getY()+motorcycle.getHeight())
								 && !motorcycle.isKilled() && motorcycle.getX()<800-motorcycle.getWidth()/4)
						{
							missile.removeFromScene();
							motorcycle.removeFromSence();
							motorcycle.dustdelect();
							// A motorcycle destroyed by a missile gets the small floor blast,
							// where bullet kills and rams show the big one.
							appearFloorBlast(motorcycle, mScene);
						}
					}
				
				
				if(Tank.tanks.size()>0)
					for(int j=0;j<Tank.tanks.size();j++)
					{
						Tank tank=Tank.tanks.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
								missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
								tank.getX(),tank.getY(),tank.getX()+tank.getWidth(),tank.getY()+tank.getHeight())
								 && !tank.isKilled() && tank.getX()<800-tank.getWidth()/4)
						{
							missile.removeFromScene();
							tank.removeFromSence();
							this.setScore(212);
							// Tank kills by missile skip the sound while isBomb is true and show
							// the small floor blast.
							if(!PublicConstants.isBomb)
								 if(!PublicConstants.soundPause)
								   MusicCreate.getInstance().soundPlay(2);
							appearFloorBlast(tank, mScene);
						}
					}
				
				
				
				
				// A flyer is destroyed by a single missile, with 500 points and the same drop as
				// other kills; no x limit applies here.
				if(flyman!=null)
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
							missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
							flyman.getX(),flyman.getY() , flyman.getX()+flyman.getWidth(), flyman.getY()+flyman.getHeight())
							 && missile.isVisible() && !flyman.isKilled())
					{
						missile.removeFromScene();
					    flyman.removeFromScene();
					    appearBlast(flyman, mScene);
					    setScore(500);
					  if(!PublicConstants.soundPause)
						   MusicCreate.getInstance().soundPlay(1);
					    if(BloodProp.bloodPropReuseList.size()>0)
							BloodProp.bloodPropReuse(flyman);
						else
			            new BloodProp(flyman.getX()+30, flyman.getY()+20,HitPlane.bloodRegion,mScene);
					}
				
				if(airship!=null)
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
						missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
						airship.getX(),airship.getY() , airship.getX()+airship.getWidth(), airship.getY()+airship.getHeight())
						 && missile.isVisible() && !airship.isKilled())
				{
					missile.removeFromScene();
				    airship.removeFromScene();
				    setScore(500);
				    appearBlast(airship, mScene);
				    if(!PublicConstants.soundPause)
						   MusicCreate.getInstance().soundPlay(1);
				    if(LifeProp.lifePropReuseList.size()>0)
						LifeProp.lifePropReuse(airship);
					else
					new LifeProp(airship.getX()+30, airship.getY()+20,HitPlane.lifeRegion,mScene);
				}
				
				
				if(ufo!= null)
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
							missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
							ufo.getX(),ufo.getY() , ufo.getX()+ufo.getWidth(), ufo.getY()+ufo.getHeight())
							 && missile.isVisible() && !ufo.isKilled())
					{
						missile.removeFromScene();
					    ufo.removeFromScene();
					    setScore(500);
					    appearBlast(ufo, mScene);
					    if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
					    if(BombProp.bombPropReuseList.size()>0)
							BombProp.bombPropReuse(ufo);
						else
						new BombProp(ufo.getX()+30, ufo.getY()+20,HitPlane.N_bombRegion,mScene);
					}
				
				if(HevayTank.hevayTankList2.size()>0)
					for(int j=0;j<HevayTank.hevayTankList2.size();j++)
					{
						HevayTank hevayTank=HevayTank.hevayTankList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
								missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
								hevayTank.getX(),hevayTank.getY(),hevayTank.getX()+hevayTank.getWidth(),hevayTank.getY()+hevayTank.getHeight())
								 && !hevayTank.isKilled() &&  hevayTank.getX()<800-hevayTank.getWidth()/4)
						{
							missile.removeFromScene();
							this.setScore(248);
							hevayTank.removeFromSence();
							hevayTank.dustdelect();
							appearFloorBlastBig(hevayTank, mScene);
						}
					}
				
				
				if(Truck.truckList2.size()>0)
					for(int j=0;j<Truck.truckList2.size();j++)
					{
						Truck truck=Truck.truckList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(missile.getX(), missile.getY(),
								missile.getX()+missile.getWidth(), missile.getY()+missile.getHeight(),
								truck.getX(),truck.getY(),truck.getX()+truck.getWidth(),truck.getY()+truck.getHeight())
								&&   !truck.isKilled() && truck.getX()<800-truck.getWidth()/4)
						{
							missile.removeFromScene();
							// Trucks destroyed by a missile give 105 points.
							this.setScore(105);
							truck.removeFromSence();
							truck.dustdelect();
							appearFloorBlastBig(truck,mScene);
						}
			} 
		
		}
		
		
		// Falling bullets act like missiles but have no x limit, and aircraft and ground units
		// need no visibility test, so any overlap with a live target counts.
		if(FallBullet.fallBullets.size()>0)
			for(int i=0;i<FallBullet.fallBullets.size();i++)
			{
				 FallBullet  fallBullet=FallBullet.fallBullets.get(i);
				
				if(EnemyHelicopter.enemyHelicopterList2.size()>0)
					for(int j=0;j<EnemyHelicopter.enemyHelicopterList2.size();j++)
					{
						EnemyHelicopter enemyHelicopter=EnemyHelicopter.enemyHelicopterList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
								fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
								enemyHelicopter.getX(),enemyHelicopter.getY() , enemyHelicopter.getX()+enemyHelicopter.getWidth(), enemyHelicopter.getY()+enemyHelicopter.getHeight())
								 && !enemyHelicopter.isKilled())
						{
							fallBullet.removeFromScene();
							this.setScore(148);
							appearProp(enemyHelicopter,mScene);
							appearGemstone(mScene, enemyHelicopter);
							enemyHelicopter.removeFromScene();
							if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
							this.appearBigBang(enemyHelicopter, mScene);
							
						}
					}
				
				if(BattlePlane.battlePlaneList2.size()>0)
					for(int j=0;j<BattlePlane.battlePlaneList2.size();j++)
					{
						BattlePlane battlePlane=BattlePlane.battlePlaneList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
								fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
								battlePlane.getX(),battlePlane.getY() , battlePlane.getX()+battlePlane.getWidth(), battlePlane.getY()+battlePlane.getHeight())
								 && !battlePlane.isKilled())
						{
							fallBullet.removeFromScene();
							this.setScore(219);
							appearProp(battlePlane,mScene);
							appearGemstone(mScene, battlePlane);
							battlePlane.removeFromScene();
							if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
							this.appearBigBang(battlePlane, mScene);
						}
					}
				
				if(EnemyPlaneOperation.getInstance().boss1!=null){
					Boss1 boss=EnemyPlaneOperation.getInstance().boss1;
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
							fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
							boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
							 && fallBullet.isVisible() && !boss.isKilled() && boss.isReady)
					{
						fallBullet.removeFromScene();
						boss.hit(20);
					}
					
				}
				
				if(EnemyPlaneOperation.getInstance().boss2!=null){
					Boss2 boss=EnemyPlaneOperation.getInstance().boss2;
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
							fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
							boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
							 && fallBullet.isVisible() && !boss.isKilled() )
					{
						fallBullet.removeFromScene();
						boss.hit(20);
					}
					
				}
				
				if(EnemyPlaneOperation.getInstance().boss3!=null){
					Boss3 boss=EnemyPlaneOperation.getInstance().boss3;
					// Boss3's box is used whole here, unlike the trimmed boxes for bullets and
					// missiles.
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
							fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
							boss.getX(),boss.getY(),boss.getX()+boss.getWidth(),boss.getY()+boss.getHeight())
							 && fallBullet.isVisible() && !boss.isKilled() && boss.isReday)
					{
						fallBullet.removeFromScene();
						boss.hit(20);
					}
					
				}
				
				if(FighterPlane.fighterPlanes.size()>0)
					for(int j=0;j<FighterPlane.fighterPlanes.size();j++)
					{
						FighterPlane fighterPlane=FighterPlane.fighterPlanes.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
								fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
								fighterPlane.getX(),fighterPlane.getY() , fighterPlane.getX()+fighterPlane.getWidth(), fighterPlane.getY()+fighterPlane.getHeight())
								 && !fighterPlane.isKilled())
						{
							fallBullet.removeFromScene();
							this.setScore(231);
							appearProp(fighterPlane,mScene);
							appearGemstone(mScene, fighterPlane);
							fighterPlane.removeFromScene();
							if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
							this.appearBigBang(fighterPlane, mScene);
						}
					}
				
				if(SwordMan.swordManList2.size()>0)
					for(int j=0;j<SwordMan.swordManList2.size();j++)
					{
						SwordMan swordMan=SwordMan.swordManList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
								fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
								swordMan.getX(),swordMan.getY(),swordMan.getX()+swordMan.getWidth(),swordMan.getY()+swordMan.getHeight())
								 && !swordMan.isKilled())
						{
							fallBullet.removeFromScene();
							swordMan.removeFromScene();
							swordMan.dustdelect();
							appearFloorBlast(swordMan, mScene);
						}
					}
				
				
				if(RunningMan.runningMans.size()>0)
					for(int j=0;j<RunningMan.runningMans.size();j++)
					{
						RunningMan runningMan=RunningMan.runningMans.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
								fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
								runningMan.getX(),runningMan.getY(),runningMan.getX()+runningMan.getWidth(),runningMan.getY()+runningMan.getHeight())
								 && !runningMan.isKilled())
						{
							fallBullet.removeFromScene();
							runningMan.removeFromSence();
							runningMan.dustdelect();
							appearFloorBlast(runningMan, mScene);
						}
					}
				if(Motorcycle.motorcycles.size()>0)
					for(int j=0;j<Motorcycle.motorcycles.size();j++)
					{
						Motorcycle motorcycle=Motorcycle.motorcycles.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
								fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
								motorcycle.getX(),motorcycle.getY(),motorcycle.getX()+motorcycle.getWidth(),motorcycle.getY()+motorcycle.getHeight())
								 && !motorcycle.isKilled())
						{
							fallBullet.removeFromScene();
							motorcycle.removeFromSence();
							motorcycle.dustdelect();
							appearFloorBlast(motorcycle, mScene);
						}
					}
				// Tanks hit by a falling bullet score 212 and show the small floor blast.
				if(Tank.tanks.size()>0)
					for(int j=0;j<Tank.tanks.size();j++)
					{
						Tank tank=Tank.tanks.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
								fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
								tank.getX(),tank.getY(),tank.getX()+tank.getWidth(),tank.getY()+tank.getHeight())
								 && !tank.isKilled())
						{
							fallBullet.removeFromScene();
							tank.removeFromSence();
							this.setScore(212);
							if(!PublicConstants.isBomb)
								 if(!PublicConstants.soundPause)
								   MusicCreate.getInstance().soundPlay(2);
							appearFloorBlast(tank, mScene);
						}
					}
				
				
				
				if(HevayTank.hevayTankList2.size()>0)
					for(int j=0;j<HevayTank.hevayTankList2.size();j++)
					{
						HevayTank hevayTank=HevayTank.hevayTankList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
								fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
								hevayTank.getX(),hevayTank.getY(),hevayTank.getX()+hevayTank.getWidth(),hevayTank.getY()+hevayTank.getHeight())
								 && !hevayTank.isKilled())
						{
							fallBullet.removeFromScene();
							this.setScore(248);
							hevayTank.removeFromSence();
							hevayTank.dustdelect();
							appearFloorBlastBig(hevayTank, mScene);
						}
					}
				
				
				// Flyers need only a visible falling bullet and to be alive; the reward matches
				// the missile case.
				if(flyman!=null)
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
							fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
							flyman.getX(),flyman.getY() , flyman.getX()+flyman.getWidth(), flyman.getY()+flyman.getHeight())
							 && fallBullet.isVisible() && !flyman.isKilled())
					{
						fallBullet.removeFromScene();
					    flyman.removeFromScene();
					    appearBlast(flyman, mScene);
					    setScore(500);
					    if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
					    if(BloodProp.bloodPropReuseList.size()>0)
							BloodProp.bloodPropReuse(flyman);
						else
			            new BloodProp(flyman.getX()+30, flyman.getY()+20,HitPlane.bloodRegion,mScene);
					}
				
				if(airship!=null)
				if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
						fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
						airship.getX(),airship.getY() , airship.getX()+airship.getWidth(), airship.getY()+airship.getHeight())
						 && fallBullet.isVisible() && !airship.isKilled())
				{
					fallBullet.removeFromScene();
				    airship.removeFromScene();
				    setScore(500);
				    appearBlast(airship, mScene);
				    if(!PublicConstants.soundPause)
						   MusicCreate.getInstance().soundPlay(1);
				    if(LifeProp.lifePropReuseList.size()>0)
						LifeProp.lifePropReuse(airship);
					else
					new LifeProp(airship.getX()+30, airship.getY()+20,HitPlane.lifeRegion,mScene);
				}
				
				
				if(ufo!= null)
					if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
							fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
							ufo.getX(),ufo.getY() , ufo.getX()+ufo.getWidth(), ufo.getY()+ufo.getHeight())
							 && fallBullet.isVisible() && !ufo.isKilled())
					{
						fallBullet.removeFromScene();
					    ufo.removeFromScene();
					    appearBlast(ufo, mScene);
					    setScore(500);
					    if(!PublicConstants.soundPause)
							   MusicCreate.getInstance().soundPlay(1);
					     if(BombProp.bombPropReuseList.size()>0)
						    BombProp.bombPropReuse(ufo);
				            else
							new BombProp(ufo.getX()+30, ufo.getY()+20,HitPlane.N_bombRegion,mScene);
					}
				
				
				if(Truck.truckList2.size()>0)
					for(int j=0;j<Truck.truckList2.size();j++)
					{
						Truck truck=Truck.truckList2.get(j);
						if(BaseCollisionChecker.checkAxisAlignedRectangleCollision(fallBullet.getX(), fallBullet.getY(),
								fallBullet.getX()+fallBullet.getWidth(), fallBullet.getY()+fallBullet.getHeight(),
								truck.getX(),truck.getY(),truck.getX()+truck.getWidth(),truck.getY()+truck.getHeight())
								&&   !truck.isKilled())
						{
							fallBullet.removeFromScene();
							// Trucks again give 105 points and heavy tanks 248, as with missiles.
							this.setScore(105);
							truck.removeFromSence();
							truck.dustdelect();
							appearFloorBlastBig(truck,mScene);
						}
			} 
		
		}
		
	}

}

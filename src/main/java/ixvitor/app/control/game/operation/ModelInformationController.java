/*
 * Turns a level number or an enum name into newly built model-information objects for backgrounds,
 * props, the player plane, enemies, bullets, vehicles, blasts, HUD and mall controls, digits,
 * moveable elements and level-select widgets. Callers reach it through getInstance, which lazily
 * creates one shared instance. That instance holds no other state, so the lookup methods do not
 * depend on one another and can be called in any order. Each call constructs fresh objects and
 * caches nothing. A method that selects by name or number returns null when nothing matches, and
 * the name-based ones call equals on their argument, so a null name throws NullPointerException.
 */
package ixvitor.app.control.game.operation;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.GameEnum.BlastKind_Name;
import ixvitor.app.control.GameEnum.BulletKind_Name;
import ixvitor.app.control.GameEnum.Control_Name;
import ixvitor.app.control.GameEnum.Digit_Name;
import ixvitor.app.control.GameEnum.EnemyPlane_Name;
import ixvitor.app.control.GameEnum.MovePeople_Name;
import ixvitor.app.control.GameEnum.Moveable_Name;
import ixvitor.app.control.GameEnum.Prop_Name;
import ixvitor.app.control.GameEnum.Select_Name;
import ixvitor.app.model.attributepropinformation.BloodInformation;
import ixvitor.app.model.attributepropinformation.DBulletInformation;
import ixvitor.app.model.attributepropinformation.GBulletInformation;
import ixvitor.app.model.attributepropinformation.IAttributePropInformation;
import ixvitor.app.model.attributepropinformation.JBulletInformation;
import ixvitor.app.model.attributepropinformation.LifeInformation;
import ixvitor.app.model.attributepropinformation.N_BombInformation;
import ixvitor.app.model.attributepropinformation.ZBulletInformation;
import ixvitor.app.model.blastinformation.EnemyBlastInformation;
import ixvitor.app.model.blastinformation.FloorBlastBigInformation;
import ixvitor.app.model.blastinformation.FloorBlastInformation;
import ixvitor.app.model.blastinformation.IBlastInformation;
import ixvitor.app.model.blastinformation.UserPlaneBlastInformation;
import ixvitor.app.model.bulletinformation.EnemyFallBulletInformation;
import ixvitor.app.model.bulletinformation.EnemyNormalBulletInformation;
import ixvitor.app.model.bulletinformation.FallBulletInformation;
import ixvitor.app.model.bulletinformation.IBulletInformation;
import ixvitor.app.model.bulletinformation.LaserBInformation;
import ixvitor.app.model.bulletinformation.LaserHInformation;
import ixvitor.app.model.bulletinformation.NormalBulletInformation;
import ixvitor.app.model.carindormation.HeavyTankInformation;
import ixvitor.app.model.carindormation.ICarInformation;
import ixvitor.app.model.carindormation.TruckInformation;
import ixvitor.app.model.controlinformation.BackButtonInformation;
import ixvitor.app.model.controlinformation.BloodFrameInformation;
import ixvitor.app.model.controlinformation.BloodItemInformation;
import ixvitor.app.model.controlinformation.Boss1ImgInformation;
import ixvitor.app.model.controlinformation.Boss3Information;
import ixvitor.app.model.controlinformation.BossBloodFrameInformation;
import ixvitor.app.model.controlinformation.BossBloodInformation;
import ixvitor.app.model.controlinformation.CircleInformation;
import ixvitor.app.model.controlinformation.DazhaoInformation;
import ixvitor.app.model.controlinformation.GameWinInformation;
import ixvitor.app.model.controlinformation.GameoverFrameInformation;
import ixvitor.app.model.controlinformation.HelpBackgroundInformation;
import ixvitor.app.model.controlinformation.HpInformation;
import ixvitor.app.model.controlinformation.IControlInformation;
import ixvitor.app.model.controlinformation.MallBackInformation;
import ixvitor.app.model.controlinformation.MallBackgroundInformation;
import ixvitor.app.model.controlinformation.MallBombInformation;
import ixvitor.app.model.controlinformation.MallBronzeboxInformation;
import ixvitor.app.model.controlinformation.MallBuyInformation;
import ixvitor.app.model.controlinformation.MallCursorInformation;
import ixvitor.app.model.controlinformation.MallGoldboxInformation;
import ixvitor.app.model.controlinformation.MallImgInformation;
import ixvitor.app.model.controlinformation.MallSilverboxInfomation;
import ixvitor.app.model.controlinformation.MallSuperarmsInformation;
import ixvitor.app.model.controlinformation.MallSuperdefenceInformation;
import ixvitor.app.model.controlinformation.MenuInformation;
import ixvitor.app.model.controlinformation.PauseBtnInformation;
import ixvitor.app.model.controlinformation.PauseFrameInformation;
import ixvitor.app.model.controlinformation.ScoreInformation;
import ixvitor.app.model.controlinformation.ShieldInformation;
import ixvitor.app.model.controlinformation.UnmatchedInformation;
import ixvitor.app.model.controlinformation.WhiteInformation;
import ixvitor.app.model.controlinformation.XInformation;
import ixvitor.app.model.digitinformation.Digit1Information;
import ixvitor.app.model.digitinformation.Digit2Information;
import ixvitor.app.model.digitinformation.Digit3Information;
import ixvitor.app.model.digitinformation.IDigitInformation;
import ixvitor.app.model.enemyplaneinformation.AirshipInformation;
import ixvitor.app.model.enemyplaneinformation.BattlePlaneInformation;
import ixvitor.app.model.enemyplaneinformation.Boss1Information;
import ixvitor.app.model.enemyplaneinformation.Boss2Information;
import ixvitor.app.model.enemyplaneinformation.EnemyHelicopterInformation;
import ixvitor.app.model.enemyplaneinformation.FighterPlaneInformation;
import ixvitor.app.model.enemyplaneinformation.FlymanInformation;
import ixvitor.app.model.enemyplaneinformation.IEnemyPlaneInformation;
import ixvitor.app.model.enemyplaneinformation.UfoInformation;
import ixvitor.app.model.gameinformation.IGameInformation;
import ixvitor.app.model.gameinformation.game1information.DesertInformation;
import ixvitor.app.model.gameinformation.game1information.SkyInformation;
import ixvitor.app.model.gameinformation.game2information.SnowFieldInformation;
import ixvitor.app.model.gameinformation.game3information.CloudInformation;
import ixvitor.app.model.gameinformation.game3information.SeaInformation;
import ixvitor.app.model.gameinformation.game3information.Sky3Information;
import ixvitor.app.model.gameinformation.game4information.CityInformation;
import ixvitor.app.model.gameinformation.game4information.RoadInformation;
import ixvitor.app.model.gameinformation.game5information.HighwayInformation;
import ixvitor.app.model.gameinformation.game5information.Sky5Information;
import ixvitor.app.model.gameinformation.game6information.BridgeInformation;
import ixvitor.app.model.gameinformation.game6information.CastleInformation;
import ixvitor.app.model.gameinformation.game6information.Sky6Information;
import ixvitor.app.model.gameinformation.game7information.FieldInformation;
import ixvitor.app.model.gameinformation.game7information.Sky7Information;
import ixvitor.app.model.gameinformation.game8information.BambooWayInformation;
import ixvitor.app.model.gameinformation.game8information.Sky8Information;
import ixvitor.app.model.moveableinformation.BackButtonInformatin;
import ixvitor.app.model.moveableinformation.BigBangInformation;
import ixvitor.app.model.moveableinformation.ConsumButtonInformation;
import ixvitor.app.model.moveableinformation.DoubleInformation;
import ixvitor.app.model.moveableinformation.DustInformation;
import ixvitor.app.model.moveableinformation.FireInformation;
import ixvitor.app.model.moveableinformation.FireworkInformation;
import ixvitor.app.model.moveableinformation.GemstoneInformation;
import ixvitor.app.model.moveableinformation.HelpButtonInformation;
import ixvitor.app.model.moveableinformation.IMoveableInformation;
import ixvitor.app.model.moveableinformation.MallTextInformation;
import ixvitor.app.model.moveableinformation.MissileAInformation;
import ixvitor.app.model.moveableinformation.MissileInformation;
import ixvitor.app.model.moveableinformation.MissileSInformation;
import ixvitor.app.model.moveableinformation.NextLevelBtnInformation;
import ixvitor.app.model.moveableinformation.PropInformation;
import ixvitor.app.model.moveableinformation.RedInformation;
import ixvitor.app.model.moveableinformation.RestartButtonInformation;
import ixvitor.app.model.moveableinformation.SoundBtnInformation;
import ixvitor.app.model.moveableinformation.SoundImageInformation;
import ixvitor.app.model.moveableinformation.TankBulletInformation;
import ixvitor.app.model.movepeopleinformation.IMovePeopleInformation;
import ixvitor.app.model.movepeopleinformation.MotorcycleInformation;
import ixvitor.app.model.movepeopleinformation.RunPeopleInformation;
import ixvitor.app.model.movepeopleinformation.RunningManInformation;
import ixvitor.app.model.movepeopleinformation.SwordPeopleInformation;
import ixvitor.app.model.movepeopleinformation.TankInformation;
import ixvitor.app.model.particleinformation.BlastParticleInformation;
import ixvitor.app.model.particleinformation.IParticleInformation;
import ixvitor.app.model.selectinformation.BackBtnInformation;
import ixvitor.app.model.selectinformation.BackgroundInformation;
import ixvitor.app.model.selectinformation.BronzeInformation;
import ixvitor.app.model.selectinformation.EightInformation;
import ixvitor.app.model.selectinformation.FiveInformation;
import ixvitor.app.model.selectinformation.FourInformation;
import ixvitor.app.model.selectinformation.GoldInformation;
import ixvitor.app.model.selectinformation.ISelectInformation;
import ixvitor.app.model.selectinformation.LightInformation;
import ixvitor.app.model.selectinformation.LockInformation;
import ixvitor.app.model.selectinformation.MayLockInformation;
import ixvitor.app.model.selectinformation.OneInformation;
import ixvitor.app.model.selectinformation.SevenInformation;
import ixvitor.app.model.selectinformation.SilverInformation;
import ixvitor.app.model.selectinformation.SixInformation;
import ixvitor.app.model.selectinformation.StartBtnInformation;
import ixvitor.app.model.selectinformation.ThreeInformation;
import ixvitor.app.model.selectinformation.TwoInformation;
import ixvitor.app.model.userplaneinformation.IUserPlaneInformation;
import ixvitor.app.model.userplaneinformation.PlaneInformation;

/**
 * 用于返回游戏元素Model层的数据
 */
public class ModelInformationController {
	/**
	 * The single shared instance; it stays null until the first getInstance call creates it.
	 */
	private static ModelInformationController uniqueInstance = null;
	
	/**
	 * Private so that instances can only come from getInstance, which keeps the class to one
	 * object.
	 */
	private ModelInformationController () {
	}
	
	/**
	 * Creates the instance on the first call only; every later call returns that same object,
	 * because the field is never reset.
	 */
	public static ModelInformationController getInstance() {
		// The null test is the only guard, with no locking, so the single-instance rule holds when
		// the first call is made from one thread.
		if (uniqueInstance == null) {
			uniqueInstance = new ModelInformationController(); 
		}
		return uniqueInstance;
	}
	
	/**
	 * 根据关卡数选取关卡元素
	 * @param game_number 关卡数
	 * @return 关卡元素数组
	 */
	public List<IGameInformation> getGameInformation (int game_number) {
		//游戏元素列表
		List<IGameInformation> list = null;
		/*
		 * 关卡1——沙漠和天空
		 */
		if (game_number == 1) {
			// Each level branch builds its own new list, so callers may modify the result without
			// affecting later calls; level 1 gives a two-element list, Desert first and Sky
			// second, and callers iterating it see that add order.
			list = new ArrayList<IGameInformation>();
			list.add(new DesertInformation());
			list.add(new SkyInformation());
		}
		/*
		 * 关卡2——雪地
		 */
		else if (game_number == 2) {
			// Level 2 is the only branch that yields a single-element list, holding just the
			// snow-field element.
			list = new ArrayList<IGameInformation>();
			list.add(new SnowFieldInformation());
		}
		/*
		 * 关卡3——海面、云朵和天空
		 */
		else if (game_number == 3) {
			// Level 3 yields three elements in the order sea, cloud, sky; level 6 below is the
			// other three-element case.
			list = new ArrayList<IGameInformation>();
			list.add(new SeaInformation());
			list.add(new CloudInformation());
			list.add(new Sky3Information());
		}
		/*
		 * 关卡4——公路和城市
		 */
		else if (game_number == 4) {
			// Level 4 adds road before city; the add order here is the iteration order any caller
			// gets back.
			list = new ArrayList<IGameInformation>();
			list.add(new RoadInformation());
			list.add(new CityInformation());
		}
		/*
		 * 关卡5——天空和高速公路
		 */
		else if (game_number == 5) {
			// Level 5 adds highway before sky, the reverse of level 1's ground-then-sky pattern
			// only in name, since both still put the ground-like element first.
			list = new ArrayList<IGameInformation>();
			list.add(new HighwayInformation());
			list.add(new Sky5Information());
		}
		/*
		 * 关卡6——桥梁，城堡和天空
		 */
		else if (game_number == 6) {
			// Level 6 adds bridge, castle and sky in that order, giving a list of size 3.
			list = new ArrayList<IGameInformation>();
			list.add(new BridgeInformation());
			list.add(new CastleInformation());
			list.add(new Sky6Information());
		}
		/*
		 * 关卡8——竹林、天空
		 */
		else if (game_number == 8) {
			// Level 8 is tested before level 7; because each branch checks exact equality, this
			// order does not change which list a given number receives.
			list = new ArrayList<IGameInformation>();
			list.add(new BambooWayInformation());
			list.add(new Sky8Information());
		}
		/*
		 * 关卡7——Sky与Field
		 */
		else if (game_number == 7) {
			// Level 7 adds field before sky, giving a list of size 2.
			list = new ArrayList<IGameInformation>();
			list.add(new FieldInformation());
			list.add(new Sky7Information());
		}
		
		// For any number outside 1 to 8, such as 0 or 9, no branch runs and list is still null, so
		// callers get null rather than an empty list and must check before iterating.
		return list;
	}
	
	/**
	 * 获得属性道具元素
	 * @param name 道具名
	 * @return 属性道具元素
	 */
	public IAttributePropInformation getAttributePropInformation(Prop_Name name) {
		// The nested conditional tests names from top to bottom and constructs only the first
		// match, so exactly one object is built per call. Prop_Name values not listed here fall
		// through to null. Comparing enum constants with equals behaves like identity comparison,
		// but the call is made on name, so a null argument throws.
		IAttributePropInformation propInformation = name.equals(Prop_Name.Blood) ? new BloodInformation()
				   : name.equals(Prop_Name.D_Bullet) ? new DBulletInformation()
				   : name.equals(Prop_Name.G_Bullet) ? new GBulletInformation()
				   : name.equals(Prop_Name.J_Bullet) ? new JBulletInformation()
				   : name.equals(Prop_Name.Life) ? new LifeInformation()
				   : name.equals(Prop_Name.N_Bomb) ? new N_BombInformation()
				   : name.equals(Prop_Name.Z_Bullet) ? new ZBulletInformation()
				   : null;
		// May be null, as described above; callers must check before using the result.
		return propInformation;
	}
	
	/**
	 * 获得人物元素
	 * @return 人物元素
	 */
	public IUserPlaneInformation getUserPlaneInformation() {
		// No selection takes place: every call returns a new PlaneInformation, so this method
		// never returns null.
		return new PlaneInformation();
	}
	
	/**
	 * 获得行进图标元素
	 * @param name 图标名
	 * @return 行进图标元素
	 */
	public IMovePeopleInformation getMovePeopleInformation(MovePeople_Name name) {
		// Five MovePeople_Name values produce objects here. Truck and HeavyTank, which belong to
		// the same enum, are handled only by getCarInformation and fall through to null in this
		// method.
		IMovePeopleInformation MovePeopleInformation = name.equals(MovePeople_Name.Motorcycle) ? new MotorcycleInformation()
				   : name.equals(MovePeople_Name.RunPeople) ? new RunPeopleInformation()
				   : name.equals(MovePeople_Name.SwordPeople) ? new SwordPeopleInformation()
				   : name.equals(MovePeople_Name.RunningMan) ? new RunningManInformation()
				   : name.equals(MovePeople_Name.Tank) ? new TankInformation()
				   : null;
		// Null for any name outside the five handled here, including the vehicle names.
		return MovePeopleInformation;
	}
	
	/**
	 * 获得敌方飞机元素
	 * @param name 飞机名
	 * @return 敌方飞机元素
	 */
	public IEnemyPlaneInformation getEnemyPlaneInformation(EnemyPlane_Name name) {
		// Eight enemy kinds are recognized, including Boss1 and Boss2; any other EnemyPlane_Name
		// value yields null. Each call returns a separate object, so two enemies of the same kind
		// never share an information instance.
		IEnemyPlaneInformation enemyPlaneInformation = name.equals(EnemyPlane_Name.EnemyHelicopter) ? new EnemyHelicopterInformation()
	               : name.equals(EnemyPlane_Name.BattlePlane) ? new BattlePlaneInformation()	
		           : name.equals(EnemyPlane_Name.UFO) ? new UfoInformation()	
		           : name.equals(EnemyPlane_Name.Airship) ? new AirshipInformation()
		           : name.equals(EnemyPlane_Name.Flyman) ? new FlymanInformation()
		           : name.equals(EnemyPlane_Name.Boss1) ? new Boss1Information()
		           : name.equals(EnemyPlane_Name.Boss2) ? new Boss2Information()
		           : name.equals(EnemyPlane_Name.FighterPlane) ? new FighterPlaneInformation()
		           : null;
		// Null when the name matched none of the eight branches.
		return enemyPlaneInformation;
	}
	
	/**
	 * 获得子弹元素
	 * @param name 子弹名
	 * @return 子弹元素
	 */
	public IBulletInformation getBulletInformation(BulletKind_Name name) {
		// Player and enemy bullets share one enum and one chain. For example, NormalBullet and
		// EnemyNormalBullet build different classes. Values outside these six yield null.
		IBulletInformation bulletInformation = name.equals(BulletKind_Name.NormalBullet) ? new NormalBulletInformation()
				   : name.equals(BulletKind_Name.EnemyNormalBullet) ? new EnemyNormalBulletInformation()
				   : name.equals(BulletKind_Name.FallBullet) ? new FallBulletInformation()
				   : name.equals(BulletKind_Name.LaserH) ? new LaserHInformation()
				   : name.equals(BulletKind_Name.LaserB) ? new LaserBInformation()
				   : name.equals(BulletKind_Name.EnemyFallBullet) ? new EnemyFallBulletInformation()
				   : null;
		// May be null for an unlisted bullet kind.
		return bulletInformation;
	}
	
	/**
	 * 获得粒子元素
	 * @return 粒子元素
	 */
	public IParticleInformation getParticleInformation() {
		// Only one particle kind exists, so there is no name parameter; each call builds a new
		// BlastParticleInformation and never returns null.
		return new BlastParticleInformation();
	}
	
	/**
	 * 获得车的元素
	 * @param name 车的名字
	 * @return 车的元素
	 */
	public ICarInformation getCarInformation(MovePeople_Name name) {
		// Shares the MovePeople_Name enum with getMovePeopleInformation, but the two accept
		// disjoint names. For example, getCarInformation(Tank) returns null here, while
		// getMovePeopleInformation(Tank) returns a TankInformation, and the reverse holds for
		// Truck.
		ICarInformation car_information = name.equals(MovePeople_Name.Truck) ? new TruckInformation()
			   : name.equals(MovePeople_Name.HeavyTank) ? new HeavyTankInformation()
			   : null;
		// Null unless the name is Truck or HeavyTank.
		return car_information;
	}
	
	/**
	 * 获得爆炸效果的元素
	 * @param name 爆炸类型
	 * @return 爆炸效果的元素
	 */
	public IBlastInformation getBlastInformation(BlastKind_Name name) {
		// Four blast kinds are recognized. FloorBlast and FloorBlastBig map to two different
		// classes, and any other BlastKind_Name yields null.
		IBlastInformation blast_information = name.equals(BlastKind_Name.FloorBlast) ? new FloorBlastInformation()
	               : name.equals(BlastKind_Name.EnemyBlast) ? new EnemyBlastInformation()	
		           : name.equals(BlastKind_Name.UserPlaneBlast) ? new UserPlaneBlastInformation()	
		           : name.equals(BlastKind_Name.FloorBlastBig) ? new FloorBlastBigInformation()
		           : null;
		// Null for blast kinds not covered by the four branches.
		return blast_information;
	}
	
	/**
	 * 获得控制元素
	 * @param name 控制名字
	 * @return 控制元素
	 */
	public IControlInformation getControlInformation(Control_Name name) {
		// Returns the conditional directly instead of through a local variable; apart from that it
		// behaves like the other lookups. The chain covers the HUD, the pause and result frames,
		// the boss health display, the mall screen and the help screen. The constant is spelled
		// Sheild, as the enum defines it, and it maps to ShieldInformation. Values not listed give
		// null.
		return name.equals(Control_Name.BloodFrame) ? new BloodFrameInformation() 
			   : name.equals(Control_Name.BloodItem) ? new BloodItemInformation() 
			   : name.equals(Control_Name.DaZhao) ? new DazhaoInformation()
			   : name.equals(Control_Name.Hp) ? new HpInformation()
			   : name.equals(Control_Name.Menu) ? new MenuInformation()
			   : name.equals(Control_Name.Score) ? new ScoreInformation()
			   : name.equals(Control_Name.Unmatched) ? new UnmatchedInformation()
			   : name.equals(Control_Name.X) ? new XInformation()
			   : name.equals(Control_Name.Sheild) ? new ShieldInformation()
			   : name.equals(Control_Name.PauseFrame) ? new PauseFrameInformation()
	           : name.equals(Control_Name.Circle) ? new CircleInformation()
	           : name.equals(Control_Name.GameoverFrame) ? new GameoverFrameInformation()
	           : name.equals(Control_Name.GameWin) ? new GameWinInformation()
	           : name.equals(Control_Name.PauseBtn) ? new PauseBtnInformation()
	           : name.equals(Control_Name.Boss1Img) ? new Boss1ImgInformation()
	           : name.equals(Control_Name.BossBlood) ? new BossBloodInformation()
	           : name.equals(Control_Name.Boss3) ? new Boss3Information()
	           : name.equals(Control_Name.MallBack) ? new MallBackInformation()
	           : name.equals(Control_Name.MallBackground) ? new MallBackgroundInformation()
	           : name.equals(Control_Name.MallBomb) ? new MallBombInformation()
	           : name.equals(Control_Name.MallBronzebox) ? new MallBronzeboxInformation()
	           : name.equals(Control_Name.MallBuy) ? new MallBuyInformation()
	           : name.equals(Control_Name.MallCursor) ? new MallCursorInformation()
	           : name.equals(Control_Name.MallGoldbox) ? new MallGoldboxInformation()
	           : name.equals(Control_Name.MallSilverbox) ? new MallSilverboxInfomation()
	           : name.equals(Control_Name.MallSuperarms) ? new MallSuperarmsInformation()
	           : name.equals(Control_Name.MallSuperdefence) ? new MallSuperdefenceInformation()
	           : name.equals(Control_Name.MallImg) ? new MallImgInformation()
	           : name.equals(Control_Name.White) ? new WhiteInformation()
	           : name.equals(Control_Name.BackButton) ? new BackButtonInformation()
	           : name.equals(Control_Name.HelpBackground) ? new HelpBackgroundInformation()
	           : name.equals(Control_Name.BossBloodFrame) ? new BossBloodFrameInformation()
			   : null;
	}
	
	/**
	 * 获得数字元素
	 * @param name 数字名
	 * @return 数字元素
	 */
	public IDigitInformation getDigitInformation(Digit_Name name) {
		// Three digit names map to three classes; any other Digit_Name value gives null.
		IDigitInformation digitInformation = name.equals(Digit_Name.Digit1) ? new Digit1Information()
			   : name.equals(Digit_Name.Digit2) ? new Digit2Information()
			   : name.equals(Digit_Name.Digit3) ? new Digit3Information()
			   : null;
		// Null when the name is not Digit1, Digit2 or Digit3.
		return digitInformation;
	}
	
	/**
	 * 获得可动的控制元素
	 * @param name 元素名
	 * @return 可动的控制元素
	 */
	public IMoveableInformation getMoveableInformation(Moveable_Name name) {
		// Covers missiles, effects and buttons that move. BackBtn builds BackButtonInformatin from
		// the moveableinformation package. That type is distinct from the control-package
		// BackButtonInformation returned by getControlInformation(BackButton), so the same
		// on-screen role can yield different types depending on which method is called.
		IMoveableInformation moveable_information = name.equals(Moveable_Name.Missile) ? new MissileInformation()
				   : name.equals(Moveable_Name.Prop) ? new PropInformation()
				   : name.equals(Moveable_Name.MissileA) ? new MissileAInformation()
				   : name.equals(Moveable_Name.Dust) ? new DustInformation()
				   : name.equals(Moveable_Name.BackBtn) ? new BackButtonInformatin()
				   : name.equals(Moveable_Name.ConsumBtn) ? new ConsumButtonInformation()
				   : name.equals(Moveable_Name.HelpBtn) ? new HelpButtonInformation()
				   : name.equals(Moveable_Name.RestartBtn) ? new RestartButtonInformation()
				   : name.equals(Moveable_Name.Fire) ? new FireInformation()
				   : name.equals(Moveable_Name.NextLevelBtn) ? new NextLevelBtnInformation()
				   : name.equals(Moveable_Name.SoundBtn) ? new SoundBtnInformation()
				   : name.equals(Moveable_Name.SoundImage) ? new SoundImageInformation()
				   : name.equals(Moveable_Name.Firework) ? new FireworkInformation()
				   : name.equals(Moveable_Name.Double) ? new DoubleInformation()
				   : name.equals(Moveable_Name.Red) ? new RedInformation()
				   : name.equals(Moveable_Name.MallText) ? new MallTextInformation()
				   : name.equals(Moveable_Name.Gemstone) ? new GemstoneInformation()
				   : name.equals(Moveable_Name.BigBang) ? new BigBangInformation()
				   : name.equals(Moveable_Name.MissileS) ? new MissileSInformation()
				   : name.equals(Moveable_Name.TankBullet) ? new TankBulletInformation()
				   : null;
		// Null for any Moveable_Name not in the twenty branches.
		return moveable_information;
	}
	
	/**
	 * 获得选择关卡的元素
	 * @param name 元素名
	 * @return 选择关卡的元素
	 */
	public ISelectInformation getSelectInformation(Select_Name name) {
		// Select_Name.BackBtn builds yet another type, BackBtnInformation from selectinformation.
		// The digit-word names One to Eight, listed out of order, each build their own class.
		// Because branches compare exact names, their order affects only which comparisons run
		// first, not the result.
		ISelectInformation select_information = name.equals(Select_Name.BackBtn) ? new BackBtnInformation()
				   : name.equals(Select_Name.Background) ? new BackgroundInformation()
				   : name.equals(Select_Name.Bronze) ? new BronzeInformation()
				   : name.equals(Select_Name.Eight) ? new EightInformation()
				   : name.equals(Select_Name.Five) ? new FiveInformation()
				   : name.equals(Select_Name.Four) ? new FourInformation()
				   : name.equals(Select_Name.Gold) ? new GoldInformation()
				   : name.equals(Select_Name.Light) ? new LightInformation()
				   : name.equals(Select_Name.Lock) ? new LockInformation()
				   : name.equals(Select_Name.One) ? new OneInformation()
				   : name.equals(Select_Name.Seven) ? new SevenInformation()
				   : name.equals(Select_Name.Silver) ? new SilverInformation()
				   : name.equals(Select_Name.Six) ? new SixInformation()
				   : name.equals(Select_Name.StartBtn) ? new StartBtnInformation()
				   : name.equals(Select_Name.Three) ? new ThreeInformation()
				   : name.equals(Select_Name.Two) ? new TwoInformation()
				   : name.equals(Select_Name.MayLock) ? new MayLockInformation()
				   : null;
		// Null when the name matches none of the branches, for example any Select_Name value added
		// without a matching branch here.
		return select_information;
	}
	

}

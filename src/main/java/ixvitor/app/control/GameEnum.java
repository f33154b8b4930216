/*
 * Names the images that TextureRegionCreator loads, one enum per kind of region: HitPlane passes
 * BlastKind_Name to createBlastRegion, BulletKind_Name to createBulletRegion, EnemyPlane_Name to
 * createEnemyPlaneRegion, Prop_Name to createPropTextureRegion and Moveable_Name to
 * createMoveableRegion. MovePeople_Name serves both createMovePeopleRegion and createCarRegion,
 * and Control_Name also supplies Boss3. BackBtn exists in both Moveable_Name and Select_Name as
 * separate constants.
 */
package ixvitor.app.control;

/**
 * 各类图片资源的名称
 */
public class GameEnum {

	public enum BlastKind_Name {
		FloorBlast, EnemyBlast, UserPlaneBlast, FloorBlastBig
	}

	public enum BulletKind_Name {
		NormalBullet, EnemyNormalBullet, FallBullet, LaserH, LaserB, EnemyFallBullet
	}

	public enum Control_Name {
		BloodFrame, BloodItem, DaZhao, Hp, Menu, Score, Unmatched, X, Sheild, PauseFrame, Circle,
		GameoverFrame, GameWin, PauseBtn, Boss1Img, BossBlood, Boss3, MallBack, MallBackground, MallBomb,
		MallBronzebox, MallBuy, MallCursor, MallGoldbox, MallSilverbox, MallSuperarms, MallSuperdefence, MallImg,
		White, BackButton, HelpBackground, BossBloodFrame
	}

	public enum Digit_Name {
		Digit1, Digit2, Digit3
	}

	public enum EnemyPlane_Name {
		EnemyHelicopter, BattlePlane, UFO, Airship, Flyman, Boss1, Boss2, FighterPlane
	}

	public enum MovePeople_Name {
		Motorcycle, RunPeople, SwordPeople, RunningMan, Tank, Truck, HeavyTank
	}

	public enum Moveable_Name {
		Missile, Prop, MissileA, Dust, BackBtn, ConsumBtn, HelpBtn, RestartBtn, Fire, NextLevelBtn,
		SoundBtn, SoundImage, Firework, Double, Red, MallText, Gemstone, BigBang, MissileS, TankBullet
	}

	public enum Prop_Name {
		Blood, D_Bullet, G_Bullet, J_Bullet, Life, N_Bomb, Z_Bullet
	}

	public enum Select_Name {
		BackBtn, Background, Bronze, Eight, Five, Four, Gold, Light, Lock, MayLock, One, Seven, Silver,
		Six, StartBtn, Three, Two
	}
}

/*
 * Places ground units (trucks, sword men, runners, motorcycles, tanks and heavy tanks) in a scene,
 * choosing between recycled and new objects. Callers get the one shared instance from getInstance
 * and call an appear method with a position, a texture and the scene. Each appear method checks
 * the static reuse list on the unit's class. If that list holds anything, the class's reuse method
 * places a recycled unit at the given position; otherwise a new unit is built, through a private
 * init helper for trucks, sword men and heavy tanks. Except for tanks and heavy tanks, each placed
 * unit then gets a dust effect near its bottom edge.
 */
package ixvitor.app.control.game.operation.movepeopleoperation;

import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.entity.movepeople.HevayTank;
import ixvitor.app.control.game.entity.movepeople.Motorcycle;
import ixvitor.app.control.game.entity.movepeople.RunningMan;
import ixvitor.app.control.game.entity.movepeople.SwordMan;
import ixvitor.app.control.game.entity.movepeople.Tank;
import ixvitor.app.control.game.entity.movepeople.Truck;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/* 移动人物操作类 */
public class MovePeopleOperation implements GameConstants {

	/**
	 * Stays null until the first getInstance call; the private constructor stops other classes
	 * from creating more instances.
	 */
	private static MovePeopleOperation uniqueInstance = null; // 惟一实例

	private MovePeopleOperation() {
	}

	/* 取得惟一实例的方法 */
	public static MovePeopleOperation getInstance() {
		if (uniqueInstance == null) {
			uniqueInstance = new MovePeopleOperation();
		}
		return uniqueInstance;
	}

	/* 卡车初始化 */
	private Truck truckInit(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {

		// Builds a new truck whose frames loop at 80 ms each, with a velocity of -60, the smallest
		// magnitude of the three init helpers (sword men -110, heavy tanks -160).
		Truck truck = new Truck(pX, pY, pTiledTextureRegion, mScene);
		truck.animate(80);
		truck.setVelocity(-60f);

		return truck;
	}

	/* 小兵初始化 */
	private SwordMan swordManInit(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {

		SwordMan swordMan = new SwordMan(pX, pY, pTiledTextureRegion, mScene);
		swordMan.animate(80);
		swordMan.setVelocity(-110f); //小兵的移动速度

		return swordMan;
	}

	/* 大炮坦克初始化 */
	private HevayTank heavyTankInit(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		// Unlike the other two helpers, it starts no frame animation, but it calls emitBullet
		// right after setting the speed.
		HevayTank heavyTank = new HevayTank(pX, pY, pTiledTextureRegion, mScene);
		heavyTank.setVelocity(-160f);
		heavyTank.emitBullet();
		return heavyTank;
	}

	/* 创建大炮坦克对象 */
	public void appearHevayTank(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {

		// Only new heavy tanks go through heavyTankInit; on the reuse branch this method calls
		// neither setVelocity nor emitBullet itself, and no dust is spawned for heavy tanks.
		if (HevayTank.hevayTankList1.size() > 0) {

			HevayTank.hevayTankReuse(pX, pY); // 从回收列表中取出并复用
		} else {
			heavyTankInit(pX, pY, pTiledTextureRegion, mScene); // 回收列表为空则直接创建
		}

	}

	/* 创建坦克对象 */
	public void appearTank(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {

		// This makes the same recycle-or-create choice as the heavy tank, but a new Tank comes
		// straight from its constructor and the reference is dropped, so no speed or animation is
		// set here.
		if (Tank.tankReuseList.size() > 0) {

			Tank.tankReuse(pX, pY); // 从回收列表中取出并复用
		} else {
			new Tank(pX, pY, pTiledTextureRegion, mScene); // 回收列表为空则直接创建
		}

	}

	/* 创建跑步战士 */
	public void appearRunningManOne(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {

		if (RunningMan.runningManReuseList.size() > 0) {
			RunningMan runningMan = RunningMan.runningManReuse(pX, pY);
			// The dust y is 30 above the unit's bottom edge: with pY 200 and a height of 64, it
			// lands at 234.
			runningMan.appearDust(runningMan.getHeight() + pY - 30);
		} else {
			RunningMan runningMan = new RunningMan(pX, pY, pTiledTextureRegion,
					mScene);
			runningMan.appearDust(runningMan.getHeight() + pY - 30);
		}

	}

	/* 创建两个跑步战士 */
	public void appearRunningManTwo(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {

		// The first runner goes through the single-unit method, and the second is placed 50 to the
		// right. The reuse list is checked again for the second runner because the first call may
		// have taken the last recycled one.
		appearRunningManOne(pX, pY, pTiledTextureRegion, mScene);

		if (RunningMan.runningManReuseList.size() > 0) {
			RunningMan runningMan = RunningMan.runningManReuse(pX + 50, pY);
			runningMan.appearDust(runningMan.getHeight() + pY - 30);
		} else {
			RunningMan runningMan = new RunningMan(pX + 50, pY,
					pTiledTextureRegion, mScene);
			runningMan.appearDust(runningMan.getHeight() + pY - 30);
		}

	}

	/* 创建骑摩托车的个体 */
	public void appearMotorcycleOne(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		// Motorcycles have no private init helper, so a new one comes straight from its
		// constructor with no speed or animation set here.
		if (Motorcycle.motorcycleReuseList.size() > 0) {
			Motorcycle motorcycle = Motorcycle.motorcycleReuse(pX, pY);
			motorcycle.appearDust(motorcycle.getHeight() + pY - 30);
		} else {
			Motorcycle motorcycle = new Motorcycle(pX, pY, pTiledTextureRegion,
					mScene);
			motorcycle.appearDust(motorcycle.getHeight() + pY - 30);
		}

	}

	/* 创建一个小兵 */
	public void appearSwordManOne(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		if (SwordMan.swordManList1.size() > 0) {
			System.out.println("小兵11");
			SwordMan swordMan = SwordMan.swordManReuse(pX, pY);
			swordMan.appearDust(swordMan.getHeight() + pY - 30);
		} else {
			System.out.println("小兵12");
			SwordMan swordMan = swordManInit(pX, pY, pTiledTextureRegion,
					mScene);
			swordMan.appearDust(swordMan.getHeight() + pY - 30);
		}
	}

	/* 创建两个小兵 */
	public void appearSwordManTwo(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		// Puts a second sword man 55 to the right of the first. The list is read again after the
		// first placement because it may now be empty, so one unit can be recycled and the other
		// new.
		appearSwordManOne(pX, pY, pTiledTextureRegion, mScene);

		if (SwordMan.swordManList1.size() > 0) {
			System.out.println("小兵21");
			SwordMan swordMan = SwordMan.swordManReuse(pX + 55, pY);
			swordMan.appearDust(swordMan.getHeight() + pY - 30);
		} else {
			System.out.println("小兵22");
			SwordMan swordMan = swordManInit(pX + 55, pY, pTiledTextureRegion,
					mScene);
			swordMan.appearDust(swordMan.getHeight() + pY - 30);
		}

	}

	/* 创建三个小兵 */
	public void appearSwordManThree(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {

		// Places three sword men at pX, pX + 55 and pX + 110, for example 100, 155 and 210, and
		// checks the reuse list again before each one.
		SwordMan swordMan;
		if (SwordMan.swordManList1.size() > 0) {
			swordMan = SwordMan.swordManReuse(pX, pY);
			swordMan.appearDust(swordMan.getHeight() + pY - 30);
		} else {
			SwordMan swordManNew = swordManInit(pX, pY, pTiledTextureRegion,
					mScene);
			swordManNew.appearDust(swordManNew.getHeight() + pY - 30);
		}

		if (SwordMan.swordManList1.size() > 0) {
			swordMan = SwordMan.swordManReuse(pX + 55, pY);
			swordMan.appearDust(swordMan.getHeight() + pY - 30);
		} else {
			SwordMan swordManNew = swordManInit(pX + 55, pY,
					pTiledTextureRegion, mScene);
			swordManNew.appearDust(swordManNew.getHeight() + pY - 30);
		}

		if (SwordMan.swordManList1.size() > 0) {
			swordMan = SwordMan.swordManReuse(pX + 110, pY);
			swordMan.appearDust(swordMan.getHeight() + pY - 30);
		} else {
			SwordMan swordManNew = swordManInit(pX + 110, pY,
					pTiledTextureRegion, mScene);
			swordManNew.appearDust(swordManNew.getHeight() + pY - 30);
		}

	}

	/* 创建一个卡车 */
	public void appearTruckOne(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		// Recycles a truck when one is waiting and otherwise builds one with truckInit; either
		// way, dust is added.
		if (Truck.truckList1.size() > 0) {
			Truck truck = Truck.truckReuse(pX, pY);
			truck.appearDust(truck.getHeight() + pY - 30);
		} else {
			Truck truck = truckInit(pX, pY, pTiledTextureRegion, mScene);
			truck.appearDust(truck.getHeight() + pY - 30);
		}

	}

	/* 创建两个卡车 */
	public void appearTruckTwo(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {

		// Trucks are spaced 141 apart, wider than the 55 used for sword men, and the list is
		// checked again before the second truck.
		Truck truck;

		if (Truck.truckList1.size() > 0) {
			truck = Truck.truckReuse(pX, pY);
			truck.appearDust(truck.getHeight() + pY - 30);
		} else {
			Truck truckNew = truckInit(pX, pY, pTiledTextureRegion, mScene);
			truckNew.appearDust(truckNew.getHeight() + pY - 30);
		}

		if (Truck.truckList1.size() > 0) {
			System.out.println("Truck.truckList1.size(): "
					+ Truck.truckList1.size());
			truck = Truck.truckReuse(pX + 141, pY);
			truck.appearDust(truck.getHeight() + pY - 30);
		} else {
			Truck truckNew = truckInit(pX + 141, pY, pTiledTextureRegion, mScene);
			truckNew.appearDust(truckNew.getHeight() + pY - 30);
		}

	}

	/* 创建3个卡车 */
	public void appearTruckThree(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {

		// Places three trucks at pX, pX + 141 and pX + 282; with pX 400 they sit at 400, 541 and
		// 682.
		Truck truck;

		if (Truck.truckList1.size() > 0) {
			System.out.println("Truck.truckList1.size(): "
					+ Truck.truckList1.size());
			truck = Truck.truckReuse(pX, pY);
			truck.appearDust(truck.getHeight() + pY - 30);
		} else {
			Truck truckNew = truckInit(pX, pY, pTiledTextureRegion, mScene);
			truckNew.appearDust(truckNew.getHeight() + pY - 30);
		}

		if (Truck.truckList1.size() > 0) {
			System.out.println("Truck.truckList1.size(): "
					+ Truck.truckList1.size());
			truck = Truck.truckReuse(pX + 141, pY);
			truck.appearDust(truck.getHeight() + pY - 30);
		} else {
			Truck truckNew = truckInit(pX + 141, pY, pTiledTextureRegion, mScene);
			truckNew.appearDust(truckNew.getHeight() + pY - 30);
		}

		if (Truck.truckList1.size() > 0) {
			System.out.println("Truck.truckList1.size(): "
					+ Truck.truckList1.size());
			truck = Truck.truckReuse(pX + 141 * 2, pY);
			truck.appearDust(truck.getHeight() + pY - 30);
		} else {
			Truck truckNew = truckInit(pX + 141 * 2, pY, pTiledTextureRegion, mScene);
			truckNew.appearDust(truckNew.getHeight() + pY - 30);
		}

	}

}

/*
 * Schedules each level's enemies against elapsed time. Each call to appearSprite reads
 * PublicConstants.level and passes time, scene and activity to one of eight handlers. Each handler
 * is a fixed list of independent checks, and each check pairs one entry of the shared appearBody
 * array with a threshold. When the flag is still true and time has reached the threshold, the
 * check clears the flag and makes one or two spawn calls on the MovePeopleOperation and
 * EnemyPlaneOperation singletons. Flags only go from true to false in this class, so each entry
 * spawns at most once, and one call with a large time fires every pending entry in source order.
 * Every handler adds an offset of 3000 to its thresholds, so nothing fires before time 6000.
 */
package ixvitor.app.control.game;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.operation.enemyplane.EnemyPlaneOperation;
import ixvitor.app.control.game.operation.movepeopleoperation.MovePeopleOperation;

import org.anddev.andengine.entity.scene.Scene;

/**
 * Holds one mutable flag array that all eight level handlers share. The only instance comes from
 * getInstance, so every caller reads and changes the same flags.
 */
public class PathTimer implements GameConstants{
	/**
	 * Null until the first getInstance call, then the same object for as long as the class stays
	 * loaded.
	 */
	private static PathTimer uniqueInstance;
	/**
	 * One flag per scheduled spawn, all true at start. A handler clears flag i just before it
	 * spawns that entry, and a cleared flag makes the check skip on every later call. Indices are
	 * shared between levels: levels 1 to 8 all use flag 0 for their first entry. A flag cleared
	 * while one level ran therefore stays cleared if another level later runs on this instance,
	 * unless code outside this class writes true back into this public array. The highest index
	 * any handler reads is 61, in handleLevel2.
	 */
	public boolean[] appearBody = {true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true,
									true, true};
	
	
	/**
	 * Private, so getInstance is the only way to obtain an instance and the flag array cannot be
	 * duplicated from outside.
	 */
	private PathTimer(){}
	/**
	 * Creates the instance on the first call and returns that same object on every later call, so
	 * flag state carries across callers and across levels.
	 */
	public static PathTimer getInstance(){
		if(uniqueInstance == null){
			uniqueInstance = new PathTimer();
		}
		return uniqueInstance;
	}	
	
	/**
	 * Runs one tick of the schedule. The level is read from PublicConstants.level on every call,
	 * so a change of level takes effect on the next call, and the three arguments are passed on
	 * unchanged. A level outside 1 to 8 matches no case, and the call then returns without
	 * touching any flag.
	 */
	public void appearSprite(double time, Scene mScene, HitPlane activity){
		// Level 1 runs handleLevel1, 2 runs handleLevel2, 3 runs handleLevel3, 4 runs handleLevel4,
		// 5 runs handleLevel5, 6 runs handleLevel6, 7 runs handleLevel7 and 8 runs handleLevel8.
		// Renaming or swapping a handler means updating this table too.
		switch(PublicConstants.level){
		case 1:
			handleLevel1(time, mScene, activity);
			break;
		case 2:
			handleLevel2(time, mScene, activity);
			break;
		case 3:
			handleLevel3(time, mScene, activity);
			break;
		case 4:
			handleLevel4(time, mScene, activity);
			break;
		case 5:
			handleLevel5(time, mScene, activity);
			break;
		case 6:
			handleLevel6(time, mScene, activity);
			break;
		case 7:
			handleLevel7(time, mScene, activity);
			break;
		case 8:
			handleLevel8(time, mScene, activity);
			break;
		}
	}
	
	/**
	 * Level 1 schedule: fifteen entries on flags 0 to 14, firing between 3000 + 3000 = 6000 and
	 * 38000 + 3000 = 41000. Trucks get a first argument of 800 + 180 = 980, and the other ground
	 * units get 800. Every ground spawn here uses a margin of 30, so the second argument plus the
	 * region height is 480 - 30 = 450.
	 */
	public void handleLevel1(double time, Scene mScene, HitPlane activity){
		// Offset added to every threshold in this handler. Raising it to 4000 would push every
		// entry 1000 later, the first from 6000 to 7000.
		double t = 3000;
		// First entry: it fires on the first call where time is at least 6000, and it spawns one
		// ground unit and one helicopter in that same call.
		if(appearBody[0] && time >=  (3000 + t)){
			// The flag is cleared before the spawn calls, so later calls skip this block even if a
			// spawn call throws. If it were cleared after the calls, a throwing spawn would be
			// attempted again on the next tick.
			appearBody[0] = false;
			// Second argument is 480 minus the sword region height minus 30. With a height of 60
			// that gives 390, and 390 + 60 = 450.
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 30, HitPlane.swordPeopleRegion, mScene);
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene, 
					HitPlane.enemyPlaneRegion, activity, 2, false, true);
		}
				
		// Fires at 6000 + 3000 = 9000, which is 3000 after the first entry.
		if(appearBody[1] && time >=  (6000 + t)){
			appearBody[1] = false;
			// Trucks in this level start at 800 + 180 = 980, further along than the 800 used for
			// the sword man and the heavy tank.
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}

		// Fires at 12000 and repeats the sword-man spawn of entry 0 without a helicopter.
		if(appearBody[2] && time >=  (9000 + t)){
			appearBody[2] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 30, HitPlane.swordPeopleRegion, mScene);
		}

		// Uses > where every other check in this handler uses >=. At time exactly 13000 nothing
		// happens here; the entry fires on the first call with time above 13000.
		if(appearBody[3] && time >  (10000 + t)){
			appearBody[3] = false;
			// Third argument 800 here, while the two later BattlePlaneTwo calls in this handler
			// pass 416.
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene,activity, 800, 2, false);
		}
		
		// Truck at 15000, the second of the five trucks in this level.
		if(appearBody[4] && time >=  (12000 + t)){
			appearBody[4] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}
		
		// First heavy tank, at 18000. Its second argument is 480 - h - 30 for heavy-tank region
		// height h.
		if(appearBody[5] && time >=  (15000 + t)){
			appearBody[5] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 30, HitPlane.heavyTankRegion, mScene);
		}
		
		// Fires at 20000, only 2000 after the heavy tank, closer than the usual 3000 step.
		if(appearBody[6] && time >=  ( 17000 + t)){
			appearBody[6] = false;
			// Third argument 416 with 1 in the fourth place. Entry 12 makes the same call with 4
			// in the fourth place.
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 416, 1, true);
		}	
		
		// Truck at 21000.
		if(appearBody[7] && time >=  (18000 + t)){
			appearBody[7] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}

		// Sword man at 24000.
		if(appearBody[8] && time >=  (21000 + t)){
			appearBody[8] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 30, HitPlane.swordPeopleRegion, mScene);
		}
		
		// At 27000 a heavy tank and a helicopter spawn in the same call. The tank call runs first.
		if(appearBody[9] && time >=  (24000 + t)){
			appearBody[9] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 30, HitPlane.heavyTankRegion, mScene);
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}
		
		// Sword man at 30000.
		if(appearBody[10] && time >=  (27000+ t)){
			appearBody[10] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 30, HitPlane.swordPeopleRegion, mScene);
		}

		// Truck at 33000.
		if(appearBody[11] && time >=  (30000 + t)){
			appearBody[11] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 34000, 1000 after the truck before it.
		if(appearBody[12] && time >=  (31000 + t)){
			appearBody[12] = false;
			// Same call as entry 6 except for the fourth argument, 4 instead of 1.
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene,activity,416, 4, true);
		}
		
		// Truck at 36000, the last truck of this level.
		if(appearBody[13] && time >=  (33000 + t)){
			appearBody[13] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}

		// Last entry of level 1, at 41000. Once it has fired, all fifteen flags this handler reads
		// are false and further calls do nothing for this level.
		if(appearBody[14] && time >=  (38000 + t)){
			appearBody[14] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 30, HitPlane.swordPeopleRegion, mScene);
			// Helicopter five takes no integer argument, unlike the two and four variants called
			// earlier in this handler.
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, false, true);
		}
	}
	
	/**
	 * Level 5 schedule: entries from 6000 to 123000 on flags 0 to 2 and 4 to 51. Flag 3 is never
	 * read here and stays true however long the level runs. Trucks start at 800 here, not at 980
	 * as in levels 1, 6, 7 and 8. Every ground spawn uses margin 30, so the second argument plus
	 * the region height is always 450.
	 */
	public void handleLevel5(double time, Scene mScene, HitPlane activity){
		// Same 3000 offset as the other handlers, so this level's last entry fires at 120000 +
		// 3000 = 123000.
		double t = 3000;
		// Fires at 6000 with a running man and a battle plane together.
		if(appearBody[0] && time >=  (3000 + t)){
			appearBody[0] = false;
			// With running-man region height 50 the second argument is 480 - 50 - 30 = 400.
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
						480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
			// Third argument 800 and last argument false. The later BattlePlaneTwo calls in this
			// handler pass true.
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 800, 2, false);
		}

		// Strict >, so at time exactly 9000 this does not fire; it fires on the first call with
		// time above 9000.
		if(appearBody[1] && time >  (6000 + t)){
			appearBody[1] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 
					480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 11000. The next check reads flag 4, so flag 3 is skipped in this handler.
		if(appearBody[2] && time >=  (8000 + t)){
			appearBody[2] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, false, true);
		}
		
		// Running man at 12000 on flag 4.
		if(appearBody[4] && time >=  (9000 + t)){
			appearBody[4] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}

		// Truck at 15000, placed at 800 like every truck in this level.
		if(appearBody[5] && time >=  (12000 + t)){
			appearBody[5] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 
					480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 16000, 1000 after the truck.
		if(appearBody[6] && time >=  (13000 + t)){
			appearBody[6] = false;
			// Third argument is 800 minus the battle-plane region width times 3 over 2. The
			// multiply runs before the divide, so a width of 100 gives 800 - 300 / 2 = 650.
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		// First plain tank at 18000.
		if(appearBody[7] && time >=  (15000 + t)){
			appearBody[7] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}	
		
		// First motorcycle at 21000.
		if(appearBody[8] && time >=  (18000 + t)){
			appearBody[8] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 24000 a running man and a helicopter spawn in one call, the running man first.
		if(appearBody[9] && time >=  (21000 + t)){
			appearBody[9] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 3, true, true);
		}
		
		// Tank at 27000.
		if(appearBody[10] && time >=  (24000 + t)){
			appearBody[10] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		// Fires at 29000 with third argument 800 and last argument true.
		if(appearBody[11] && time >=  (26000 + t)){
			appearBody[11] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene, activity, 800, 2, true);
		}
		
		// Running man at 30000.
		if(appearBody[12] && time >=  (27000 + t)){
			appearBody[12] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}
		
		// Truck at 33000.
		if(appearBody[13] && time >=  (30000 + t)){
			appearBody[13] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}

		// Motorcycle at 36000.
		if(appearBody[14] && time >=  (33000 + t)){
			appearBody[14] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 37000, 1000 after the motorcycle.
		if(appearBody[15] && time >=  (34000 + t)){
			appearBody[15] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
		}
		
		// Running man at 39000.
		if(appearBody[16] && time >=  (36000 + t)){
			appearBody[16] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}
		
		// Truck at 42000.
		if(appearBody[17] && time >=  (39000 + t)){
			appearBody[17] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}
		
		// At 45000 a helicopter and a tank spawn together. The helicopter call runs first, so
		// anything it does to the scene happens before the tank is added.
		if(appearBody[18] && time >=  (42000 + t)){
			appearBody[18] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterSix(mScene,
					HitPlane.enemyPlaneRegion, activity, 4, true, true);
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		// Motorcycle at 48000.
		if(appearBody[19] && time >=  (45000 + t)){
			appearBody[19] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Fires at 47000 + 3000 = 50000.
		if(appearBody[20] && time >=  (47000 + t)){
			appearBody[20] = false;
			// x is 416 + 20 = 436. handleLevel3 passes 436 directly for the same position.
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 416 + 20, 1, true);
		}

		// Truck at 51000.
		if(appearBody[21] && time >=  (48000 + t)){
			appearBody[21] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}

		// Tank at 54000.
		if(appearBody[22] && time >=  (51000 + t)){
			appearBody[22] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Truck at 57000.
		if(appearBody[23] && time >=  (54000 + t)){
			appearBody[23] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}

		// Fires at 58000 and repeats the width-based battle-plane call of entry 6.
		if(appearBody[24] && time >=  (55000 + t)){
			appearBody[24] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		
		// Running man at 60000.
		if(appearBody[25] && time >=  (57000 + t)){
			appearBody[25] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}

		// Truck at 63000.
		if(appearBody[26] && time >=  (60000 + t)){
			appearBody[26] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}
		
		// At 66000 a helicopter and a motorcycle spawn in one call.
		if(appearBody[27] && time >=  (63000 + t)){
			appearBody[27] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 3, true, true);
			
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Running man at 69000.
		if(appearBody[28] && time >=  (66000 + t)){
			appearBody[28] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}

		// Tank at 72000.
		if(appearBody[29] && time >=  (69000 + t)){
			appearBody[29] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Fires at 74000.
		if(appearBody[30] && time >=  (71000 + t)){
			appearBody[30] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 4, true, true);
		}

		// Running man at 75000.
		if(appearBody[31] && time >=  (72000 + t)){
			appearBody[31] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}

		// Tank at 78000.
		if(appearBody[32] && time >=  (75000 + t)){
			appearBody[32] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Truck at 81000.
		if(appearBody[33] && time >= (78000 + t)){
			appearBody[33] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 82000, with 2 in the integer place where entry 30 passed 4.
		if(appearBody[34] && time >=  (79000 + t)){
			appearBody[34] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}

		// Running man at 84000.
		if(appearBody[35] && time >=  (81000 + t)){
			appearBody[35] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}

		// Motorcycle at 87000.
		if(appearBody[36] && time >=  (84000 + t)){
			appearBody[36] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 90000 a helicopter and a running man spawn together.
		if(appearBody[37] && time >=  (87000 + t)){
			appearBody[37] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}
		
		// Tank at 93000.
		if(appearBody[38] && time >=  (90000 + t)){
			appearBody[38] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Running man at 96000.
		if(appearBody[39] && time >=  (93000 + t)){
			appearBody[39] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}
		
		// Fires at 98000.
		if(appearBody[40] && time >=  (95000 + t)){
			appearBody[40] = false;
			// Third argument 416 + 50 = 466, with 4 in the fourth place.
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 416 + 50, 4, true);
		}
		
		// Motorcycle at 99000.
		if(appearBody[41] && time >=  (96000 + t)){
			appearBody[41] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Truck at 102000.
		if(appearBody[42] && time >=  (99000 + t)){
			appearBody[42] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}

		// Fires at 100000 + 3000 = 103000.
		if(appearBody[43] && time >=  (100000 + t)){
			appearBody[43] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}
		
		// Tank at 105000.
		if(appearBody[44] && time >=  (102000 + t)){
			appearBody[44] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		// Truck at 108000.
		if(appearBody[45] && time >=  (105000 + t)){
			appearBody[45] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}
		// At 111000 a battle plane with third argument 416 and a running man spawn in one call.
		if(appearBody[46] && time >=  (108000 + t)){
			appearBody[46] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 416, 1, true);
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}
		
		// Tank at 114000.
		if(appearBody[47] && time >=  (111000 + t)){
			appearBody[47] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Motorcycle at 117000.
		if(appearBody[48] && time >=  (114000 + t)){
			appearBody[48] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 119000 with third argument 800.
		if(appearBody[49] && time >=  (116000 + t)){
			appearBody[49] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene, activity, 800, 2, true);
		}

		// Running man at 120000.
		if(appearBody[50] && time >=  (117000 + t)){
			appearBody[50] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 30, HitPlane.runningManRegion, mScene);
		}
		// Last entry, at 123000: a helicopter and a tank together. After it fires, every flag this
		// handler reads is false.
		if(appearBody[51] && time >=  (120000 + t)){
			appearBody[51] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

	}
	
	/**
	 * Level 2 schedule: air spawns only, since every call goes to EnemyPlaneOperation. Entries run
	 * from 6000 to 123000, mostly 5000 to 8000 apart. It reads flags 0 to 2, 4 to 18 and 61; flag
	 * 61 sits between flags 16 and 17 both in source order and in time.
	 */
	public void handleLevel2(double time, Scene mScene, HitPlane activity){
		// Same 3000 offset, so the first helicopter appears at 6000.
		double t = 3000;
		// Fires at 6000 with the same helicopter call as level 1's first entry.
		if(appearBody[0] && time >=  (3000 + t)){
			appearBody[0] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, false, true);
		}

		// Strict >: fires on the first call with time above 11000, not at 11000 itself.
		if(appearBody[1] && time >  (8000 + t)){
			appearBody[1] = false;
			// Third argument 800 with last argument false.
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene,
					activity, 800, 2, false);
		}
		
		// Fires at 16000. The next check reads flag 4, so flag 3 stays unread in this level.
		if(appearBody[2] && time >=  (13000 + t)){
			appearBody[2] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 1, true);
		}
		
		// Fires at 24000, 8000 after the previous entry.
		if(appearBody[4] && time >=  (21000 + t)){
			appearBody[4] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}

		// Fires at 29000, with 4 where the flag 2 call passed 1.
		if(appearBody[5] && time >=  (26000 + t)){
			appearBody[5] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 4, true);
		}
		
		// Fires at 37000.
		if(appearBody[6] && time >=  (34000 + t)){
			appearBody[6] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
		}
		
		// Fires at 45000.
		if(appearBody[7] && time >=  (42000 + t)){
			appearBody[7] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, true);
		}
		
		// Fires at 50000, with 4 in the integer place where the flag 4 call passed 2.
		if(appearBody[8] && time >=  (47000 + t)){
			appearBody[8] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 4, true, true);
		}
		
		// Fires at 58000.
		if(appearBody[9] && time >=  (55000 + t)){
			appearBody[9] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 3, true, true);
		}
		
		// Fires at 66000.
		if(appearBody[10] && time >=  (63000 + t)){
			appearBody[10] = false;
			// Width-based third argument: with a region width of 100 it is 800 - 300 / 2 = 650.
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene, activity, 800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		
		// Fires at 74000.
		if(appearBody[11] && time >=  (71000 + t)){
			appearBody[11] = false;
			// Third argument 416 + 10 = 426.
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 416 + 10, 1, true);
		}
		
		// Fires at 82000.
		if(appearBody[12] && time >=  (79000 + t)){
			appearBody[12] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterSix(mScene,
					HitPlane.enemyPlaneRegion, activity, 4, true, true);
		}
		
		// Fires at 90000.
		if(appearBody[13] && time >=  (87000 + t)){
			appearBody[13] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
		}
		
		// Fires at 98000 and repeats the flag 7 call.
		if(appearBody[14] && time >=  (95000 + t)){
			appearBody[14] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, true);
		}
		// Fires at 103000.
		if(appearBody[15] && time >=  (100000 + t)){
			appearBody[15] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene, 
					HitPlane.enemyPlaneRegion, activity, 3, true, true);
		}

		// Fires at 111000.
		if(appearBody[16] && time >=  (108000 + t)){
			appearBody[16] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneSix(mScene, 
					activity, 4, true);
		}
		
		// Uses flag 61 instead of the next sequential index. Its threshold, 115000, falls between
		// entry 16 at 111000 and entry 17 at 119000. The checks do not depend on each other, so
		// source order only matters when one call crosses several thresholds at once.
		if(appearBody[61] && time >=  (112000 + t)){
			appearBody[61] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 1, true);
		}
		
		
		// Fires at 119000.
		if(appearBody[17] && time >=  (116000 + t)){
			appearBody[17] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}
		// Last entry of level 2, at 123000, with third argument 800.
		if(appearBody[18] && time >=  (120000 + t)){
			appearBody[18] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 800, 2, true);
		}

	}

	/**
	 * Level 4 schedule: the same flags (0 to 2 and 4 to 51) and the same thresholds as
	 * handleLevel3, 5, 6, 7 and 8, with its own mix of units. Margins depend on the unit: running
	 * men use 35, trucks and heavy tanks 33, and motorcycles 30. For a region height h the second
	 * argument is 480 - h - margin.
	 */
	public void handleLevel4(double time, Scene mScene, HitPlane activity){
		
		// Same 3000 offset as the other handlers.
		double t = 3000;
		// Fires at 6000 with a running man and a fighter plane.
		if(appearBody[0] && time >=  (3000 + t)){
			appearBody[0] = false;
			// Running-man margin 35: with region height 50 the second argument is 480 - 50 - 35 =
			// 395.
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 2, false);
		}

		// Strict >, so this fires on the first call after time 9000.
		if(appearBody[1] && time >  (6000 + t)){
			appearBody[1] = false;
			// Truck at 800 with margin 33, so the second argument plus the region height is 447.
			MovePeopleOperation.getInstance().appearTruckOne(800, 
					480 - HitPlane.truckRegion.getHeight() - 33, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 11000. The next check reads flag 4, skipping flag 3.
		if(appearBody[2] && time >=  (8000 + t)){
			appearBody[2] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene, activity, 800, 2, false);
		}

		// Running man at 12000.
		if(appearBody[4] && time >=  (9000 + t)){
			appearBody[4] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}

		// Motorcycle at 15000 with margin 30, the smallest in this handler.
		if(appearBody[5] && time >=  (12000 + t)){
			appearBody[5] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 16000 with third argument 416.
		if(appearBody[6] && time >=  (13000 + t)){
			appearBody[6] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene,activity,416, 1, true);
		}

		// Heavy tank at 18000 with margin 33.
		if(appearBody[7] && time >=  (15000 + t)){
			appearBody[7] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}	
		
		// Truck at 21000.
		if(appearBody[8] && time >=  (18000 + t)){
			appearBody[8] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 
					480 - HitPlane.truckRegion.getHeight() - 33, HitPlane.truckRegion, mScene);
		}
		
		// At 24000 a running man and a fighter plane spawn in one call.
		if(appearBody[9] && time >=  (21000 + t)){
			appearBody[9] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene,activity, 2, true);
		}	
		
		// Heavy tank at 27000.
		if(appearBody[10] && time >=  (24000 + t)){
			appearBody[10] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}

		// Fires at 29000.
		if(appearBody[11] && time >=  (26000 + t)){
			appearBody[11] = false;
			// Width-based third argument: 800 - width * 3 / 2, which is 650 for a width of 100.
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene,activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		
		// Running man at 30000.
		if(appearBody[12] && time >=  (27000 + t)){
			appearBody[12] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}
		
		// Two motorcycles in a row, at 33000 and 36000.
		if(appearBody[13] && time >=  (30000 + t)){
			appearBody[13] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		if(appearBody[14] && time >=  (33000 + t)){
			appearBody[14] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 37000.
		if(appearBody[15] && time >=  (34000 + t)){
			appearBody[15] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
		}
		
		// Running man at 39000.
		if(appearBody[16] && time >=  (36000 + t)){
			appearBody[16] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}
		
		// Truck at 42000.
		if(appearBody[17] && time >=  (39000 + t)){
			appearBody[17] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 33, HitPlane.truckRegion, mScene);
		}
		
		// At 45000 a fighter plane and a heavy tank spawn together, the plane first.
		if(appearBody[18] && time >=  (42000 + t)){
			appearBody[18] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, true);
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}

		// Motorcycle at 48000.
		if(appearBody[19] && time >=  (45000 + t)){
			appearBody[19] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Fires at 50000, with 4 in the integer place.
		if(appearBody[20] && time >=  (47000 + t)){
			appearBody[20] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 4, true);
		}

		// Truck at 51000.
		if(appearBody[21] && time >=  (48000 + t)){
			appearBody[21] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 33, HitPlane.truckRegion, mScene);
		}

		// Heavy tank at 54000.
		if(appearBody[22] && time >=  (51000 + t)){
			appearBody[22] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}
		
		// Truck at 57000.
		if(appearBody[23] && time >=  (54000 + t)){
			appearBody[23] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 33, HitPlane.truckRegion, mScene);
		}

		// Fires at 58000.
		if(appearBody[24] && time >=  (55000 + t)){
			appearBody[24] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 3, true);
		}
		
		// Running man at 60000.
		if(appearBody[25] && time >=  (57000 + t)){
			appearBody[25] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}

		// Truck at 63000.
		if(appearBody[26] && time >=  (60000 + t)){
			appearBody[26] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 33, HitPlane.truckRegion, mScene);
		}
		
		// At 66000 a battle plane with the width-based third argument and a motorcycle spawn
		// together.
		if(appearBody[27] && time >=  (63000 + t)){
			appearBody[27] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
			
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Running man at 69000.
		if(appearBody[28] && time >=  (66000 + t)){
			appearBody[28] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}

		// Heavy tank at 72000.
		if(appearBody[29] && time >=  (69000 + t)){
			appearBody[29] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}
		
		// Fires at 74000 with third argument 800 and 1 in the fourth place.
		if(appearBody[30] && time >=  (71000 + t)){
			appearBody[30] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene,
					activity, 800, 1, true);
		}

		// Running man at 75000.
		if(appearBody[31] && time >=  (72000 + t)){
			appearBody[31] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}

		// Heavy tank at 78000.
		if(appearBody[32] && time >=  (75000 + t)){
			appearBody[32] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}
		
		// Motorcycle at 81000.
		if(appearBody[33] && time >=  (78000 + t)){
			appearBody[33] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 82000.
		if(appearBody[34] && time >=  (79000 + t)){
			appearBody[34] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneSix(mScene,
					activity, 4, true);
		}

		// Running man at 84000.
		if(appearBody[35] && time >=  (81000 + t)){
			appearBody[35] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}

		// Truck at 87000.
		if(appearBody[36] && time >=  (84000 + t)){
			appearBody[36] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 
					480 - HitPlane.truckRegion.getHeight() - 33, HitPlane.truckRegion, mScene);
		}
		
		// At 90000 a helicopter and a running man spawn together.
		if(appearBody[37] && time >=  (87000 + t)){
			appearBody[37] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}
		
		// Heavy tank at 93000.
		if(appearBody[38] && time >=  (90000 + t)){
			appearBody[38] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}
		
		// Running man at 96000.
		if(appearBody[39] && time >=  (93000 + t)){
			appearBody[39] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}
		
		// Fires at 98000.
		if(appearBody[40] && time >=  (95000 + t)){
			appearBody[40] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene, activity, 800, 2, true);
		}
		
		// Truck at 99000.
		if(appearBody[41] && time >=  (96000 + t)){
			appearBody[41] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 33, HitPlane.truckRegion, mScene);
		}

		// Motorcycle at 102000.
		if(appearBody[42] && time >=  (99000 + t)){
			appearBody[42] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Fires at 103000.
		if(appearBody[43] && time >=  (100000 + t)){
			appearBody[43] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene,activity, 3, true);
		}
		
		// Heavy tank at 105000.
		if(appearBody[44] && time >=  (102000 + t)){
			appearBody[44] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}

		// Truck at 108000.
		if(appearBody[45] && time >=  (105000 + t)){
			appearBody[45] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 33, HitPlane.truckRegion, mScene);
		}
		// At 111000 a battle plane and a running man spawn together.
		if(appearBody[46] && time >=  (108000 + t)){
			appearBody[46] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
			
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 
					480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}
		
		// Heavy tank at 114000.
		if(appearBody[47] && time >=  (111000 + t)){
			appearBody[47] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}
		
		// This truck uses margin 30 where every other truck in this handler uses 33, so its second
		// argument is 3 greater.
		if(appearBody[48] && time >=  (114000 + t)){
			appearBody[48] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800, 480 - HitPlane.truckRegion.getHeight() - 30, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 119000.
		if(appearBody[49] && time >=  (116000 + t)){
			appearBody[49] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, true);
		}

		// Running man at 120000.
		if(appearBody[50] && time >=  (117000 + t)){
			appearBody[50] = false;
			MovePeopleOperation.getInstance().appearRunningManTwo(800, 480 - HitPlane.runningManRegion.getHeight() - 35, HitPlane.runningManRegion, mScene);
		}
		// Last entry, at 123000: a battle plane with third argument 800 and a heavy tank.
		if(appearBody[51] && time >=  (120000 + t)){
			appearBody[51] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 800, 2, true);
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 33, HitPlane.heavyTankRegion, mScene);
		}

	}
	
	/**
	 * Level 3 schedule: the same flags and thresholds as level 5. Its ground units are only
	 * motorcycles, tanks and heavy tanks, all with first argument 800 and margin 30, so the second
	 * argument plus the region height is 450 for each of them.
	 */
	public void handleLevel3(double time, Scene mScene, HitPlane activity){
		// Same 3000 offset, first entry at 6000.
		double t = 3000;
		// Fires at 6000 with a motorcycle and a battle plane.
		if(appearBody[0] && time >=  (3000 + t)){
			appearBody[0] = false;
			// With motorcycle region height 40 the second argument is 480 - 40 - 30 = 410.
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
						480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 800, 2, false);
		}

		// Strict >: fires on the first call with time above 9000.
		if(appearBody[1] && time >  (6000 + t)){
			appearBody[1] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 30, HitPlane.heavyTankRegion, mScene);
		}
		
		// Fires at 11000. The following check reads flag 4, so flag 3 is left unread here.
		if(appearBody[2] && time >=  (8000 + t)){
			appearBody[2] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, false, true);
		}
		
		// Motorcycle at 12000.
		if(appearBody[4] && time >=  (9000 + t)){
			appearBody[4] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Tank at 15000.
		if(appearBody[5] && time >=  (12000 + t)){
			appearBody[5] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Fires at 16000 with the width-based third argument, 650 for a width of 100.
		if(appearBody[6] && time >=  (13000 + t)){
			appearBody[6] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		// Tank at 18000.
		if(appearBody[7] && time >=  (15000 + t)){
			appearBody[7] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}	
		
		// Motorcycle at 21000.
		if(appearBody[8] && time >=  (18000 + t)){
			appearBody[8] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 24000 a heavy tank and a fighter plane spawn in one call.
		if(appearBody[9] && time >=  (21000 + t)){
			appearBody[9] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 30, HitPlane.heavyTankRegion, mScene);
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene,activity, 3, true);
		}	
		
		// Tank at 27000.
		if(appearBody[10] && time >=  (24000 + t)){
			appearBody[10] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		// Fires at 29000.
		if(appearBody[11] && time >=  (26000 + t)){
			appearBody[11] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene, activity, 800, 2, true);
		}
		
		// Tank at 30000.
		if(appearBody[12] && time >=  (27000 + t)){
			appearBody[12] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Heavy tank at 33000.
		if(appearBody[13] && time >=  (30000 + t)){
			appearBody[13] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 30, HitPlane.heavyTankRegion, mScene);
		}

		// Motorcycle at 36000.
		if(appearBody[14] && time >=  (33000 + t)){
			appearBody[14] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 37000.
		if(appearBody[15] && time >=  (34000 + t)){
			appearBody[15] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
		}
		
		// Two motorcycles in a row, at 39000 and 42000.
		if(appearBody[16] && time >=  (36000 + t)){
			appearBody[16] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		if(appearBody[17] && time >=  (39000 + t)){
			appearBody[17] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 45000 a fighter plane and a tank spawn together, the plane first.
		if(appearBody[18] && time >=  (42000 + t)){
			appearBody[18] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneSix(mScene,activity, 4, true);
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		// Motorcycle at 48000.
		if(appearBody[19] && time >=  (45000 + t)){
			appearBody[19] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Fires at 50000.
		if(appearBody[20] && time >=  (47000 + t)){
			appearBody[20] = false;
			// Passes 436 directly, the same x that handleLevel5 writes as 416 + 20.
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 436, 1, true);
		}

		// Heavy tank at 51000.
		if(appearBody[21] && time >=  (48000 + t)){
			appearBody[21] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 30, HitPlane.heavyTankRegion, mScene);
		}

		// Two tanks in a row, at 54000 and 57000.
		if(appearBody[22] && time >=  (51000 + t)){
			appearBody[22] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		if(appearBody[23] && time >=  (54000 + t)){
			appearBody[23] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		// Fires at 58000.
		if(appearBody[24] && time >=  (55000 + t)){
			appearBody[24] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		
		// Tank at 60000.
		if(appearBody[25] && time >=  (57000 + t)){
			appearBody[25] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		// Motorcycle at 63000.
		if(appearBody[26] && time >=  (60000 + t)){
			appearBody[26] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 66000 a helicopter and a motorcycle spawn together.
		if(appearBody[27] && time >=  (63000 + t)){
			appearBody[27] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 3, true, true);
			
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Two tanks in a row, at 69000 and 72000.
		if(appearBody[28] && time >=  (66000 + t)){
			appearBody[28] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		if(appearBody[29] && time >=  (69000 + t)){
			appearBody[29] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Fires at 74000.
		if(appearBody[30] && time >=  (71000 + t)){
			appearBody[30] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene,
					activity, 4, true);
		}

		// Heavy tank at 75000.
		if(appearBody[31] && time >=  (72000 + t)){
			appearBody[31] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 30, HitPlane.heavyTankRegion, mScene);
		}

		// Tanks at 78000 and 81000.
		if(appearBody[32] && time >=  (75000 + t)){
			appearBody[32] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		if(appearBody[33] && time >=  (78000 + t)){
			appearBody[33] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Fires at 82000.
		if(appearBody[34] && time >=  (79000 + t)){
			appearBody[34] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}

		// Heavy tank at 84000.
		if(appearBody[35] && time >=  (81000 + t)){
			appearBody[35] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 30, HitPlane.heavyTankRegion, mScene);
		}

		// Motorcycle at 87000.
		if(appearBody[36] && time >=  (84000 + t)){
			appearBody[36] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 90000 a helicopter and a tank spawn together.
		if(appearBody[37] && time >=  (87000 + t)){
			appearBody[37] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Tank at 93000.
		if(appearBody[38] && time >=  (90000 + t)){
			appearBody[38] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Motorcycle at 96000.
		if(appearBody[39] && time >=  (93000 + t)){
			appearBody[39] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 98000. The third argument is 416 + 50 = 466.
		if(appearBody[40] && time >=  (95000 + t)){
			appearBody[40] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 416 + 50, 4, true);
		}
		
		// Motorcycle at 99000.
		if(appearBody[41] && time >=  (96000 + t)){
			appearBody[41] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}

		// Tank at 102000.
		if(appearBody[42] && time >=  (99000 + t)){
			appearBody[42] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		// Fires at 103000.
		if(appearBody[43] && time >=  (100000 + t)){
			appearBody[43] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}
		
		// Tanks at 105000 and 108000.
		if(appearBody[44] && time >=  (102000 + t)){
			appearBody[44] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}

		if(appearBody[45] && time >=  (105000 + t)){
			appearBody[45] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		// At 111000 a battle plane with third argument 416 and a motorcycle spawn together.
		if(appearBody[46] && time >=  (108000 + t)){
			appearBody[46] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 416, 1, true);
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// Tank at 114000.
		if(appearBody[47] && time >=  (111000 + t)){
			appearBody[47] = false;
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
		// Motorcycle at 117000.
		if(appearBody[48] && time >=  (114000 + t)){
			appearBody[48] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 119000.
		if(appearBody[49] && time >=  (116000 + t)){
			appearBody[49] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, true);
		}

		// Motorcycle at 120000.
		if(appearBody[50] && time >=  (117000 + t)){
			appearBody[50] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 30, HitPlane.motorcycleRegion, mScene);
		}
		// Last entry, at 123000: a helicopter and a tank.
		if(appearBody[51] && time >=  (120000 + t)){
			appearBody[51] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 30, HitPlane.tankRegion, mScene);
		}
		
	}
	
	/**
	 * Level 8 schedule: the same flags and thresholds as levels 3 to 7, with the largest margins
	 * of any level. The sword-man second argument subtracts twice the region height plus 35.
	 * Trucks start at 980 with margin 80, heavy tanks and motorcycles use 75, and tanks use 80.
	 */
	public void handleLevel8(double time, Scene mScene, HitPlane activity){
		// Same 3000 offset, first entry at 6000.
		double t = 3000;
		// Fires at 6000 with a sword man and a fighter plane.
		if(appearBody[0] && time >=  (3000 + t)){
			appearBody[0] = false;
			// The region height is counted twice: with height 40 the second argument is 480 - 80 -
			// 35 = 365, so the value plus one height is 405.
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 2, false);
		}

		// Strict >: fires on the first call with time above 9000.
		if(appearBody[1] && time >  (6000 + t)){
			appearBody[1] = false;
			// Truck at 800 + 180 = 980 with margin 80. A region height of 60 gives 480 - 60 - 80 =
			// 340.
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 
					480 - HitPlane.truckRegion.getHeight() - 80, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 11000. Flag 3 is skipped by the next check.
		if(appearBody[2] && time >=  (8000 + t)){
			appearBody[2] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, false, true);
		}
		
		// Sword man at 12000 with the doubled-height formula.
		if(appearBody[4] && time >=  (9000 + t)){
			appearBody[4] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}

		// Truck at 15000.
		if(appearBody[5] && time >=  (12000 + t)){
			appearBody[5] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 
					480 - HitPlane.truckRegion.getHeight() - 80, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 16000.
		if(appearBody[6] && time >=  (13000 + t)){
			appearBody[6] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneSix(mScene, activity, 4, true);
		}
		// Heavy tank at 18000 with margin 75.
		if(appearBody[7] && time >=  (15000 + t)){
			appearBody[7] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 75, HitPlane.heavyTankRegion, mScene);
		}	
		
		// Motorcycle at 21000 with margin 75.
		if(appearBody[8] && time >=  (18000 + t)){
			appearBody[8] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 75, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 24000 a sword man and a helicopter spawn together.
		if(appearBody[9] && time >=  (21000 + t)){
			appearBody[9] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800,
					480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 3, true, true);
		}	
		
		// Tank at 27000 with margin 80.
		if(appearBody[10] && time >=  (24000 + t)){
			appearBody[10] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 80, HitPlane.tankRegion, mScene);
		}

		// Fires at 29000.
		if(appearBody[11] && time >=  (26000 + t)){
			appearBody[11] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, true);
		}
		
		// Sword man at 30000.
		if(appearBody[12] && time >=  (27000 + t)){
			appearBody[12] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Truck at 33000.
		if(appearBody[13] && time >=  (30000 + t)){
			appearBody[13] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 80, HitPlane.truckRegion, mScene);
		}

		// Motorcycle at 36000.
		if(appearBody[14] && time >=  (33000 + t)){
			appearBody[14] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 75, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 37000.
		if(appearBody[15] && time >=  (34000 + t)){
			appearBody[15] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
		}
		
		// Sword man at 39000.
		if(appearBody[16] && time >=  (36000 + t)){
			appearBody[16] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Truck at 42000.
		if(appearBody[17] && time >=  (39000 + t)){
			appearBody[17] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 80, HitPlane.truckRegion, mScene);
		}
		
		// At 45000 a helicopter and a heavy tank spawn together.
		if(appearBody[18] && time >=  (42000 + t)){
			appearBody[18] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterSix(mScene,
					HitPlane.enemyPlaneRegion, activity, 4, true, true);
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 75, HitPlane.heavyTankRegion, mScene);
		}

		// Motorcycle at 48000.
		if(appearBody[19] && time >=  (45000 + t)){
			appearBody[19] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 75, HitPlane.motorcycleRegion, mScene);
		}

		// Fires at 50000.
		if(appearBody[20] && time >=  (47000 + t)){
			appearBody[20] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 1, true);
		}

		// Truck at 51000.
		if(appearBody[21] && time >=  (48000 + t)){
			appearBody[21] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 80, HitPlane.truckRegion, mScene);
		}

		// Tank at 54000.
		if(appearBody[22] && time >=  (51000 + t)){
			appearBody[22] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 80, HitPlane.tankRegion, mScene);
		}
		
		// Truck at 57000.
		if(appearBody[23] && time >=  (54000 + t)){
			appearBody[23] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 80, HitPlane.truckRegion, mScene);
		}

		// Fires at 58000.
		if(appearBody[24] && time >=  (55000 + t)){
			appearBody[24] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneSix(mScene, activity, 4, true);
		}
		
		// Sword man at 60000.
		if(appearBody[25] && time >=  (57000 + t)){
			appearBody[25] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}

		// Motorcycle at 63000.
		if(appearBody[26] && time >=  (60000 + t)){
			appearBody[26] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800,
					480 - HitPlane.motorcycleRegion.getHeight() - 75, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 66000 a helicopter and a motorcycle spawn together.
		if(appearBody[27] && time >=  (63000 + t)){
			appearBody[27] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 3, true, true);
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 75, HitPlane.motorcycleRegion, mScene);
		}

		// Sword man at 69000.
		if(appearBody[28] && time >=  (66000 + t)){
			appearBody[28] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}

		// Tank at 72000.
		if(appearBody[29] && time >=  (69000 + t)){
			appearBody[29] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 80, HitPlane.tankRegion, mScene);
		}
		
		// Fires at 74000.
		if(appearBody[30] && time >=  (71000 + t)){
			appearBody[30] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 4, true, true);
		}

		// Sword man at 75000.
		if(appearBody[31] && time >=  (72000 + t)){
			appearBody[31] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}

		// Heavy tank at 78000.
		if(appearBody[32] && time >=  (75000 + t)){
			appearBody[32] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 75, HitPlane.heavyTankRegion, mScene);
		}
		
		// Tank at 81000.
		if(appearBody[33] && time >=  (78000 + t)){
			appearBody[33] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 80, HitPlane.tankRegion, mScene);
		}
		
		// Fires at 82000.
		if(appearBody[34] && time >=  (79000 + t)){
			appearBody[34] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}

		// Sword man at 84000.
		if(appearBody[35] && time >=  (81000 + t)){
			appearBody[35] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}

		// Motorcycle at 87000.
		if(appearBody[36] && time >=  (84000 + t)){
			appearBody[36] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 75, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 90000 a helicopter and a sword man spawn together.
		if(appearBody[37] && time >=  (87000 + t)){
			appearBody[37] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Heavy tank at 93000.
		if(appearBody[38] && time >=  (90000 + t)){
			appearBody[38] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 75, HitPlane.heavyTankRegion, mScene);
		}
		
		// Sword man at 96000.
		if(appearBody[39] && time >=  (93000 + t)){
			appearBody[39] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Fires at 98000, with 4 in the integer place.
		if(appearBody[40] && time >=  (95000 + t)){
			appearBody[40] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 4, true);
		}
		
		// Motorcycle at 99000.
		if(appearBody[41] && time >=  (96000 + t)){
			appearBody[41] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 75, HitPlane.motorcycleRegion, mScene);
		}

		// Tank at 102000.
		if(appearBody[42] && time >=  (99000 + t)){
			appearBody[42] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 80, HitPlane.tankRegion, mScene);
		}

		// Fires at 103000.
		if(appearBody[43] && time >=  (100000 + t)){
			appearBody[43] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}
		
		// Tanks at 105000 and 108000.
		if(appearBody[44] && time >=  (102000 + t)){
			appearBody[44] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 80, HitPlane.tankRegion, mScene);
		}

		if(appearBody[45] && time >=  (105000 + t)){
			appearBody[45] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 80, HitPlane.tankRegion, mScene);
		}
		// At 111000 a fighter plane and a sword man spawn together.
		if(appearBody[46] && time >=  (108000 + t)){
			appearBody[46] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 1, true);
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Heavy tank at 114000.
		if(appearBody[47] && time >=  (111000 + t)){
			appearBody[47] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 75, HitPlane.heavyTankRegion, mScene);
		}
		
		// Motorcycle at 117000.
		if(appearBody[48] && time >=  (114000 + t)){
			appearBody[48] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 75, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 119000.
		if(appearBody[49] && time >=  (116000 + t)){
			appearBody[49] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, true);
		}

		// Sword man at 120000.
		if(appearBody[50] && time >=  (117000 + t)){
			appearBody[50] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight()*2 - 35, HitPlane.swordPeopleRegion, mScene);
		}
		// Last entry, at 123000: a helicopter and a tank with margin 80.
		if(appearBody[51] && time >=  (120000 + t)){
			appearBody[51] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 80, HitPlane.tankRegion, mScene);
		}
		
	}
	
	/**
	 * Level 7 schedule: the same flags and thresholds as levels 3 to 6 and 8. Trucks start at 980
	 * with margin 60. Sword men use 60 except the first, which uses 55. Heavy tanks and
	 * motorcycles use 55, and tanks use 60 on flag 10 and 55 from flag 22 on.
	 */
	public void handleLevel7(double time, Scene mScene, HitPlane activity){
		// Same 3000 offset, first entry at 6000.
		double t = 3000;
		// Fires at 6000 with a sword man and a battle plane. This sword man's margin is 55, 5 less
		// than every later sword man in this level.
		if(appearBody[0] && time >=  (3000 + t)){
			appearBody[0] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 55, HitPlane.swordPeopleRegion, mScene);
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 800, 2, false);
		}

		// Strict >: fires on the first call with time above 9000.
		if(appearBody[1] && time >  (6000 + t)){
			appearBody[1] = false;
			// Truck at 980 with margin 60. A region height of 60 gives 480 - 60 - 60 = 360.
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 
					480 - HitPlane.truckRegion.getHeight() - 60, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 11000. The next check reads flag 4, leaving flag 3 unread.
		if(appearBody[2] && time >=  (8000 + t)){
			appearBody[2] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, true);
		}
		
		// Sword man at 12000 with margin 60.
		if(appearBody[4] && time >=  (9000 + t)){
			appearBody[4] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}

		// Truck at 15000.
		if(appearBody[5] && time >=  (12000 + t)){
			appearBody[5] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 
					480 - HitPlane.truckRegion.getHeight() - 60, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 16000 with the width-based third argument.
		if(appearBody[6] && time >=  (13000 + t)){
			appearBody[6] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		// Heavy tank at 18000 with margin 55.
		if(appearBody[7] && time >=  (15000 + t)){
			appearBody[7] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 55, HitPlane.heavyTankRegion, mScene);
		}	
		
		// Motorcycle at 21000.
		if(appearBody[8] && time >=  (18000 + t)){
			appearBody[8] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 55, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 24000 a sword man and a fighter plane spawn together.
		if(appearBody[9] && time >=  (21000 + t)){
			appearBody[9] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 3, true);
		}	
		
		// Tank at 27000. Its margin of 60 is the only tank margin of 60 in this level.
		if(appearBody[10] && time >=  (24000 + t)){
			appearBody[10] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 60, HitPlane.tankRegion, mScene);
		}

		// Fires at 29000.
		if(appearBody[11] && time >=  (26000 + t)){
			appearBody[11] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene, activity, 800, 2, true);
		}
		
		// Sword man at 30000.
		if(appearBody[12] && time >=  (27000 + t)){
			appearBody[12] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Truck at 33000.
		if(appearBody[13] && time >=  (30000 + t)){
			appearBody[13] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 60, HitPlane.truckRegion, mScene);
		}

		// Motorcycle at 36000.
		if(appearBody[14] && time >=  (33000 + t)){
			appearBody[14] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 55, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 37000.
		if(appearBody[15] && time >=  (34000 + t)){
			appearBody[15] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
		}
		
		// Sword man at 39000.
		if(appearBody[16] && time >=  (36000 + t)){
			appearBody[16] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Truck at 42000.
		if(appearBody[17] && time >=  (39000 + t)){
			appearBody[17] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 60, HitPlane.truckRegion, mScene);
		}
		
		// At 45000 a fighter plane and a heavy tank spawn together.
		if(appearBody[18] && time >=  (42000 + t)){
			appearBody[18] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneSix(mScene,activity, 4, true);
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 55, HitPlane.heavyTankRegion, mScene);
		}

		// Motorcycle at 48000.
		if(appearBody[19] && time >=  (45000 + t)){
			appearBody[19] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 55, HitPlane.motorcycleRegion, mScene);
		}

		// Fires at 50000. The third argument is 416 + 20 = 436.
		if(appearBody[20] && time >=  (47000 + t)){
			appearBody[20] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 416 + 20, 1, true);
		}

		// Truck at 51000.
		if(appearBody[21] && time >=  (48000 + t)){
			appearBody[21] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 60, HitPlane.truckRegion, mScene);
		}

		// Tank at 54000 with margin 55, so its second argument is 5 greater than the tank at flag
		// 10.
		if(appearBody[22] && time >=  (51000 + t)){
			appearBody[22] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 55, HitPlane.tankRegion, mScene);
		}
		
		// Truck at 57000.
		if(appearBody[23] && time >=  (54000 + t)){
			appearBody[23] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 60, HitPlane.truckRegion, mScene);
		}

		// Fires at 58000.
		if(appearBody[24] && time >=  (55000 + t)){
			appearBody[24] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		
		// Sword man at 60000.
		if(appearBody[25] && time >=  (57000 + t)){
			appearBody[25] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}

		// Motorcycle at 63000.
		if(appearBody[26] && time >=  (60000 + t)){
			appearBody[26] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 55, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 66000 a fighter plane and a motorcycle spawn together.
		if(appearBody[27] && time >=  (63000 + t)){
			appearBody[27] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 3, true);
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 55, HitPlane.motorcycleRegion, mScene);
		}

		// Sword man at 69000.
		if(appearBody[28] && time >=  (66000 + t)){
			appearBody[28] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}

		// Tank at 72000.
		if(appearBody[29] && time >=  (69000 + t)){
			appearBody[29] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 55, HitPlane.tankRegion, mScene);
		}
		
		// Fires at 74000.
		if(appearBody[30] && time >=  (71000 + t)){
			appearBody[30] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 4, true, true);
		}

		// Sword man at 75000.
		if(appearBody[31] && time >=  (72000 + t)){
			appearBody[31] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}

		// Heavy tank at 78000.
		if(appearBody[32] && time >=  (75000 + t)){
			appearBody[32] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 55, HitPlane.heavyTankRegion, mScene);
		}
		
		// Tank at 81000.
		if(appearBody[33] && time >=  (78000 + t)){
			appearBody[33] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 55, HitPlane.tankRegion, mScene);
		}
		
		// Fires at 82000.
		if(appearBody[34] && time >=  (79000 + t)){
			appearBody[34] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene,activity, 2, true);
		}

		// Sword man at 84000.
		if(appearBody[35] && time >=  (81000 + t)){
			appearBody[35] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}

		// Motorcycle at 87000.
		if(appearBody[36] && time >=  (84000 + t)){
			appearBody[36] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 55, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 90000 a helicopter and a sword man spawn together.
		if(appearBody[37] && time >=  (87000 + t)){
			appearBody[37] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Heavy tank at 93000.
		if(appearBody[38] && time >=  (90000 + t)){
			appearBody[38] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 55, HitPlane.heavyTankRegion, mScene);
		}
		
		// Sword man at 96000.
		if(appearBody[39] && time >=  (93000 + t)){
			appearBody[39] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Fires at 98000. BattlePlaneTwo gets the width-based third argument, 650 for a width of
		// 100.
		if(appearBody[40] && time >=  (95000 + t)){
			appearBody[40] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		
		// Motorcycle at 99000.
		if(appearBody[41] && time >=  (96000 + t)){
			appearBody[41] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 55, HitPlane.motorcycleRegion, mScene);
		}

		// Tank at 102000.
		if(appearBody[42] && time >=  (99000 + t)){
			appearBody[42] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 55, HitPlane.tankRegion, mScene);
		}

		// Fires at 103000.
		if(appearBody[43] && time >=  (100000 + t)){
			appearBody[43] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}
		
		// Tanks at 105000 and 108000.
		if(appearBody[44] && time >=  (102000 + t)){
			appearBody[44] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 55, HitPlane.tankRegion, mScene);
		}

		if(appearBody[45] && time >=  (105000 + t)){
			appearBody[45] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 55, HitPlane.tankRegion, mScene);
		}
		// At 111000 a fighter plane and a sword man spawn together.
		if(appearBody[46] && time >=  (108000 + t)){
			appearBody[46] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 1, true);
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Heavy tank at 114000.
		if(appearBody[47] && time >=  (111000 + t)){
			appearBody[47] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 55, HitPlane.heavyTankRegion, mScene);
		}
		
		// Motorcycle at 117000.
		if(appearBody[48] && time >=  (114000 + t)){
			appearBody[48] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 55, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 119000.
		if(appearBody[49] && time >=  (116000 + t)){
			appearBody[49] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene, activity, 800, 2, true);
		}

		// Sword man at 120000.
		if(appearBody[50] && time >=  (117000 + t)){
			appearBody[50] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 60, HitPlane.swordPeopleRegion, mScene);
		}
		// Last entry, at 123000: a helicopter and a tank with margin 55.
		if(appearBody[51] && time >=  (120000 + t)){
			appearBody[51] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
			MovePeopleOperation.getInstance().appearTank(800, 
					480 - HitPlane.tankRegion.getHeight() - 55, HitPlane.tankRegion, mScene);
		}
		
	}
	
	/**
	 * Level 6 schedule: the same flags and thresholds as levels 3 to 5, 7 and 8. Tanks and heavy
	 * tanks use margin 57, sword men 70 and motorcycles 60. Trucks start at 980 with margin 65,
	 * except flag 19 with 60 and flag 47 with 62.
	 */
	public void handleLevel6(double time, Scene mScene, HitPlane activity){
		// Same 3000 offset, first entry at 6000.
		double t = 3000;
		// Fires at 6000 with a tank and a helicopter. The tank's second argument is 480 - h - 57
		// for tank region height h.
		if(appearBody[0] && time >=  (3000 + t)){
			appearBody[0] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 57, HitPlane.tankRegion, mScene);
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}

		// Strict >: fires on the first call with time above 9000.
		if(appearBody[1] && time >  (6000 + t)){
			appearBody[1] = false;
			// Sword-man margin 70: with height 60 the second argument is 480 - 60 - 70 = 350.
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Fires at 11000. The next check reads flag 4, skipping flag 3.
		if(appearBody[2] && time >=  (8000 + t)){
			appearBody[2] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene,activity, 800, 2, true);
		}
		
		// Motorcycle at 12000 with margin 60.
		if(appearBody[4] && time >=  (9000 + t)){
			appearBody[4] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 
					480 - HitPlane.motorcycleRegion.getHeight() - 60, HitPlane.motorcycleRegion, mScene);
		}

		// Heavy tank at 15000 with margin 57.
		if(appearBody[5] && time >=  (12000 + t)){
			appearBody[5] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 57, HitPlane.heavyTankRegion, mScene);
		}
		
		// Fires at 16000.
		if(appearBody[6] && time >=  (13000 + t)){
			appearBody[6] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 1, true);
		}
		// Sword man at 18000.
		if(appearBody[7] && time >=  (15000 + t)){
			appearBody[7] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}	
		
		// Truck at 980 and 21000 with margin 65.
		if(appearBody[8] && time >=  (18000 + t)){
			appearBody[8] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 
					480 - HitPlane.truckRegion.getHeight() - 65, HitPlane.truckRegion, mScene);
		}
		
		// At 24000 a tank and a helicopter spawn together.
		if(appearBody[9] && time >=  (21000 + t)){
			appearBody[9] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 57, HitPlane.tankRegion, mScene);
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, true, true);
		}	
		
		// Truck at 27000.
		if(appearBody[10] && time >=  (24000 + t)){
			appearBody[10] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 65, HitPlane.truckRegion, mScene);
		}

		// Fires at 29000. BattlePlaneTwo gets the width-based third argument.
		if(appearBody[11] && time >=  (26000 + t)){
			appearBody[11] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene, activity, 800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
		}
		
		// Motorcycle at 30000.
		if(appearBody[12] && time >=  (27000 + t)){
			appearBody[12] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 60, HitPlane.motorcycleRegion, mScene);
		}
		
		// Sword man at 33000.
		if(appearBody[13] && time >=  (30000 + t)){
			appearBody[13] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}

		// Heavy tank at 36000.
		if(appearBody[14] && time >=  (33000 + t)){
			appearBody[14] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 57, HitPlane.heavyTankRegion, mScene);
		}
		
		// Fires at 37000.
		if(appearBody[15] && time >=  (34000 + t)){
			appearBody[15] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
		}
		
		// Sword man at 39000.
		if(appearBody[16] && time >=  (36000 + t)){
			appearBody[16] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Motorcycle at 42000.
		if(appearBody[17] && time >=  (39000 + t)){
			appearBody[17] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 60, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 45000 a fighter plane and a sword man spawn together.
		if(appearBody[18] && time >=  (42000 + t)){
			appearBody[18] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, true);
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}

		// Truck at 48000 with margin 60, so its second argument is 5 greater than the margin-65
		// trucks of this level.
		if(appearBody[19] && time >=  (45000 + t)){
			appearBody[19] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 
					480 - HitPlane.truckRegion.getHeight() - 60, HitPlane.truckRegion, mScene);
		}

		// Fires at 50000.
		if(appearBody[20] && time >=  (47000 + t)){
			appearBody[20] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFour(mScene, HitPlane.enemyPlaneRegion, activity, 4, true, true);
		}

		// Heavy tank at 51000.
		if(appearBody[21] && time >=  (48000 + t)){
			appearBody[21] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 57, HitPlane.heavyTankRegion, mScene);
		}

		// Sword man at 54000.
		if(appearBody[22] && time >=  (51000 + t)){
			appearBody[22] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Tank at 57000.
		if(appearBody[23] && time >=  (54000 + t)){
			appearBody[23] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 57, HitPlane.tankRegion, mScene);
		}

		// Fires at 58000.
		if(appearBody[24] && time >=  (55000 + t)){
			appearBody[24] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene, activity, 3, true);
		}
		
		// Sword man at 60000.
		if(appearBody[25] && time >=  (57000 + t)){
			appearBody[25] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}

		// Motorcycle at 63000.
		if(appearBody[26] && time >=  (60000 + t)){
			appearBody[26] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 60, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 66000 a battle plane and a truck spawn together.
		if(appearBody[27] && time >=  (63000 + t)){
			appearBody[27] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 
					480 - HitPlane.truckRegion.getHeight() - 65, HitPlane.truckRegion, mScene);
		}

		// Sword man at 69000.
		if(appearBody[28] && time >=  (66000 + t)){
			appearBody[28] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}

		// Truck at 72000.
		if(appearBody[29] && time >=  (69000 + t)){
			appearBody[29] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 
					480 - HitPlane.truckRegion.getHeight() - 65, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 74000. The third argument is 416 + 20 = 436.
		if(appearBody[30] && time >=  (71000 + t)){
			appearBody[30] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneTwo(mScene,
					activity, 416 + 20, 1, true);
		}

		// Tank at 75000.
		if(appearBody[31] && time >=  (72000 + t)){
			appearBody[31] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 57, HitPlane.tankRegion, mScene);
		}

		// Truck at 78000.
		if(appearBody[32] && time >=  (75000 + t)){
			appearBody[32] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 65, HitPlane.truckRegion, mScene);
		}
		
		// Motorcycle at 81000.
		if(appearBody[33] && time >=  (78000 + t)){
			appearBody[33] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 60, HitPlane.motorcycleRegion, mScene);
		}
		
		// Fires at 82000.
		if(appearBody[34] && time >=  (79000 + t)){
			appearBody[34] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneSix(mScene,
					activity, 4, true);
		}

		// Heavy tank at 84000.
		if(appearBody[35] && time >=  (81000 + t)){
			appearBody[35] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 57, HitPlane.heavyTankRegion, mScene);
		}

		// Truck at 87000.
		if(appearBody[36] && time >=  (84000 + t)){
			appearBody[36] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 65, HitPlane.truckRegion, mScene);
		}
		
		// At 90000 a helicopter and a sword man spawn together.
		if(appearBody[37] && time >=  (87000 + t)){
			appearBody[37] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterFive(mScene,
					HitPlane.enemyPlaneRegion, activity, true, true);
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 70, 
					HitPlane.swordPeopleRegion, mScene);
		}
		
		// Heavy tank at 93000.
		if(appearBody[38] && time >=  (90000 + t)){
			appearBody[38] = false;
			MovePeopleOperation.getInstance().appearHevayTank(800, 480 - HitPlane.heavyTankRegion.getHeight() - 57, HitPlane.heavyTankRegion, mScene);
		}
		
		// Truck at 96000.
		if(appearBody[39] && time >=  (93000 + t)){
			appearBody[39] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 65, HitPlane.truckRegion, mScene);
		}
		
		// Fires at 98000.
		if(appearBody[40] && time >=  (95000 + t)){
			appearBody[40] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneFour(mScene, activity, 800, 2, true);
		}
		
		// Sword man at 99000.
		if(appearBody[41] && time >=  (96000 + t)){
			appearBody[41] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}

		// Tank at 102000.
		if(appearBody[42] && time >=  (99000 + t)){
			appearBody[42] = false;
			MovePeopleOperation.getInstance().appearTank(800, 480 - HitPlane.tankRegion.getHeight() - 57, HitPlane.tankRegion, mScene);
		}

		// Fires at 103000.
		if(appearBody[43] && time >=  (100000 + t)){
			appearBody[43] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneTwo(mScene,activity, 3, true);
		}
		
		// Sword man at 105000.
		if(appearBody[44] && time >=  (102000 + t)){
			appearBody[44] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}

		// Motorcycle at 108000.
		if(appearBody[45] && time >=  (105000 + t)){
			appearBody[45] = false;
			MovePeopleOperation.getInstance().appearMotorcycleOne(800, 480 - HitPlane.motorcycleRegion.getHeight() - 60, HitPlane.motorcycleRegion, mScene);
		}
		
		// At 111000 a battle plane and a heavy tank spawn together.
		if(appearBody[46] && time >=  (108000 + t)){
			appearBody[46] = false;
			EnemyPlaneOperation.getInstance().appearBattlePlaneSix(mScene,
					activity,800 - (HitPlane.battlePlaneRegion.getWidth()*3/2), 4, true);
			MovePeopleOperation.getInstance().appearHevayTank(800, 
					480 - HitPlane.heavyTankRegion.getHeight() - 57, HitPlane.heavyTankRegion, mScene);
		}
		
		// Truck at 114000 with margin 62, between the 60 and 65 used by the other trucks.
		if(appearBody[47] && time >=  (111000 + t)){
			appearBody[47] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 62, HitPlane.truckRegion, mScene);
		}
		
		// Sword man at 117000.
		if(appearBody[48] && time >=  (114000 + t)){
			appearBody[48] = false;
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}
		
		// Fires at 119000. The last argument is false, while the FighterPlaneFour call at flag 18
		// of this handler passes true.
		if(appearBody[49] && time >=  (116000 + t)){
			appearBody[49] = false;
			EnemyPlaneOperation.getInstance().appearFighterPlaneFour(mScene, activity, 2, false);
		}

		// Truck at 120000.
		if(appearBody[50] && time >=  (117000 + t)){
			appearBody[50] = false;
			MovePeopleOperation.getInstance().appearTruckOne(800 + 180, 480 - HitPlane.truckRegion.getHeight() - 65, HitPlane.truckRegion, mScene);
		}
		// Last entry, at 123000: a helicopter with false in the fifth place, unlike the true
		// passed by the helicopter calls on flags 0, 9 and 20, and a sword man.
		if(appearBody[51] && time >=  (120000 + t)){
			appearBody[51] = false;
			EnemyPlaneOperation.getInstance().appearEnemyHelicopterTwo(mScene,
					HitPlane.enemyPlaneRegion, activity, 2, false, true);
			MovePeopleOperation.getInstance().appearSwordManTwo(800, 
					480 - HitPlane.swordPeopleRegion.getHeight() - 70, HitPlane.swordPeopleRegion, mScene);
		}
		
	}
					
}

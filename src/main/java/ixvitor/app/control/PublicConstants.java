/*
 * Static fields, so every screen and game object shares one copy that lasts as long as the
 * process. The time fields hold System.currentTimeMillis values or differences of them, in
 * milliseconds. HitPlane.onLoadScene resets the score, victory, invincibility and begin times for
 * each level.
 */
package ixvitor.app.control;

/**
 * 全局状态：语言、声音、关卡、分数、游戏标志和计时
 */
public class PublicConstants {
	public static boolean language;// false 中文，true 英文
	public static boolean isSoundPlay = true;// 音乐开关
	public static boolean soundPause;// 游戏中静音
	public static int level = 1;// 当前关卡 1..8
	public static int score;
	public static boolean unmatched;// 无敌
	public static boolean isBomb;// 大招进行中
	public static boolean motionless;
	public static boolean bossBomb;
	public static boolean isVictory;
	public static boolean isRotation;// 大招时屏幕晃动
	public static boolean logic;
	public static boolean gameFail;

	// 计时(毫秒)
	public static long time;
	public static long beginTime;
	public static long gameBeginTime;
	public static long currentTime;
	public static long gameCurrentTime;
	public static long gamePauseTime;
	public static long beginAirshipTime;
	public static long beginFlymanTime;
	public static long beginUfoTime;
	public static long currentAirshipTime;
	public static long currentFlymanTime;
	public static long currentUfomanTime;
}

/*
 * Keeps a single shared set of game audio: three looping MediaPlayer tracks (level background,
 * plane flight, shooting) and short effects loaded into a SoundPool. Call musicInit once with the
 * activity before reading any field or calling soundPlay. musicInit picks the background track
 * from PublicConstants.level, and soundPlay maps a small integer code to one pooled effect ID.
 */
package ixvitor.app.control.game.operation;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import ixvitor.app.R;
import ixvitor.app.control.PublicConstants;

import org.anddev.andengine.ui.activity.BaseGameActivity;

/*
 * 
 * 所需音乐
 * */

public class MusicCreate {

	//单例模式
	private static MusicCreate uniqueInstance=null;
	
	//背景音乐
	public MediaPlayer backgroundMusic;
	
	//飞机飞行音效
	public MediaPlayer planeFlyMusic;
	
	//射击时的音效
	public MediaPlayer shootMusic;
	
	//用来动态加入音效
	public SoundPool mSoundPool;
	
	//我方飞机爆炸音效
	public int userplaneBlast;
	
	//人物移动爆炸音效
	public int movePeopleBlast;
	
	//轰炸机疯狂扔输出的炸弹音效
	public int bombBlast;
	
	//导弹射出的音效
	public int missileSound;
	
	//普通子弹射出的音效
	public int isShoot;
	
	//宝石爆炸的音效
	private int gemstoneSound;
	
	private MusicCreate(){}
	
	//单例模式，返回唯一实例
	public static MusicCreate getInstance(){
		// The instance is created on the first call, and the same object is returned after that.
		// Players and sound IDs set by musicInit therefore stay in place until they are assigned
		// again.
		if(uniqueInstance==null){
			uniqueInstance=new MusicCreate();
		}
		return uniqueInstance;
	}
	
	//初始化游戏中使用的所有音乐
    public void musicInit(BaseGameActivity baseGameActivity){

      //背景音乐初始化
      backgroundMusicInit(baseGameActivity);
      
      //初始化飞机飞行音乐
      planeFlyMusic=MediaPlayer.create(baseGameActivity, R.raw.planesound);
      // Looping makes the track start again from the beginning each time it ends, until it is
      // stopped. MediaPlayer.create returns null when the resource can't be prepared, and this
      // line would then throw NullPointerException.
      planeFlyMusic.setLooping(true);
      
      //射击时音乐
      shootMusic=MediaPlayer.create(baseGameActivity, R.raw.shootsound);
      shootMusic.setLooping(true);
      
      //初始化用来动态加入音效的成员
      mSoundPool=new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
      
      //初始化所有音效
      userplaneBlast=mSoundPool.load(baseGameActivity, R.raw.userplaneblast, 1);
      
      movePeopleBlast=mSoundPool.load(baseGameActivity, R.raw.movepeopleblast, 1);
      
      bombBlast=mSoundPool.load(baseGameActivity, R.raw.bombblast, 1);
      
      missileSound=mSoundPool.load(baseGameActivity, R.raw.missilesound, 1);
      
      isShoot=mSoundPool.load(baseGameActivity, R.raw.isshoot, 1);
      
      // Unlike the other sound IDs, gemstoneSound is private, so it can only be played through
      // soundPlay code 6.
      gemstoneSound=mSoundPool.load(baseGameActivity, R.raw.gemstonesound, 1);
    }
    
    //初始化背景音乐
    public void backgroundMusicInit(BaseGameActivity baseGameActivity){
    	// Only levels 1 to 8 choose a track; for example, level 1 loads R.raw.first and level 3
    	// loads R.raw.level3. Any other level leaves backgroundMusic unchanged: null on the first
    	// call, or the player from an earlier call.
    	switch(PublicConstants.level){
        case 1:
          backgroundMusic=MediaPlayer.create(baseGameActivity, R.raw.first);
          backgroundMusic.setLooping(true);
          break;
        case 2:
          backgroundMusic=MediaPlayer.create(baseGameActivity, R.raw.level2);
          backgroundMusic.setLooping(true);
          break;
        case 3:
          backgroundMusic=MediaPlayer.create(baseGameActivity, R.raw.level3);
          backgroundMusic.setLooping(true);
          break;
        case 4:
          backgroundMusic=MediaPlayer.create(baseGameActivity, R.raw.level4);
          backgroundMusic.setLooping(true);
          break;
        case 5:
          backgroundMusic=MediaPlayer.create(baseGameActivity, R.raw.level5);
          backgroundMusic.setLooping(true);
          break;
        case 6:
          backgroundMusic=MediaPlayer.create(baseGameActivity, R.raw.level6);
          backgroundMusic.setLooping(true);
          break;
        case 7:
          backgroundMusic=MediaPlayer.create(baseGameActivity, R.raw.level7);
          backgroundMusic.setLooping(true);
          break;
        case 8:
          backgroundMusic=MediaPlayer.create(baseGameActivity, R.raw.level8);
          backgroundMusic.setLooping(true);
          break;
      }
    }
    
    //播放音乐函数
    public void soundPlay(int soundKind){
    	// The codes are 1 user plane blast, 2 moving person blast, 3 bomb, 4 missile, 5 bullet
    	// shot and 6 gemstone; any other code plays nothing. Each effect plays once (loop 0) at
    	// full volume, priority 0 and rate 1.0. musicInit must have run first, or mSoundPool is
    	// null and this throws.
    	switch(soundKind){
    		case 1:
    			//播放我方飞机爆炸音乐
    			mSoundPool.play(userplaneBlast, 1.0f, 1.0f, 0, 0, 1.0f);
    			break;
    		//人物爆炸音乐
    		case 2:
    			mSoundPool.play(movePeopleBlast, 1.0f, 1.0f, 0, 0, 1.0f);
    			break;
    		//扔炸弹爆炸音乐
    		case 3:
    			mSoundPool.play(bombBlast, 1.0f, 1.0f, 0, 0, 1.0f);
    			break;
    		//导弹射出音乐
    		case 4:
    			mSoundPool.play(missileSound, 1.0f, 1.0f, 0, 0, 1.0f);
    			break;
    		//射子弹的音乐
    		case 5:
    			mSoundPool.play(isShoot, 1.0f, 1.0f, 0, 0, 1.0f);
    			break;
    		//宝石爆炸音效
    		case 6:
    			mSoundPool.play(gemstoneSound, 1.0f, 1.0f, 0, 0, 1.0f);
    			break;
    	}
    }
}

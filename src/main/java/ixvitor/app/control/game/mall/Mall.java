/*
 * Builds and runs the in-game shop that opens over the paused game: loadResources loads each
 * texture region, choosing enum-named assets when PublicConstants.language is true and explicit
 * Chinese-named PNG files otherwise, and loadScene then builds a child scene from those regions,
 * so loadResources must run first. Touching one of the six item sprites moves the cursor, switches
 * the description tile and rewrites the shared mode, title and info fields. The buy button passes
 * those fields to showBuyDialog. Yes applies the purchase through buyArms and restarts the engine,
 * and No rebuilds the shop. The back button removes the shop, fixes up the pause timing, resumes
 * game logic and may start a timer that ends invincibility.
 */
package ixvitor.app.control.game.mall;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import ixvitor.app.control.GameEnum;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.operation.TextureRegionCreator;
import ixvitor.app.control.game.operation.enemyplane.EnemyPlaneOperation;
import ixvitor.app.control.menu.MainMenu;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * 该类用于从暂停菜单到出现武器库之间的方法和资源加载
 */
public class Mall implements GameConstants
{
    /**
     * Created on the first getInstance call and kept for the process, so regions loaded once stay
     * available to every later loadScene.
     */
    private static Mall uniqueInstance = null;
    /**
     * Replaced on every loadScene call and shown as a child of the game scene passed in; the back
     * button removes it with clearChildScene.
     */
    public Scene mScene;
    // 武器库场景
    private TextureRegion backgroundRegion;
    private Sprite backBtnSprite;
    private TextureRegion backBtnRegion;
    private Sprite buyBtnSprite;
    private TextureRegion buyBtnRegion;
    private Sprite bombSprite;                       // 炸弹购买
    private TextureRegion bombRegion;
    private Sprite bronzeboxSprite;                   // 青铜购买
    private TextureRegion bronzeboxRegion;
    private Sprite superarmsSprite;                   // 最强武器
    private TextureRegion superarmsRegion;
    private Sprite superdefenceSprite;                // 无敌防御
    private TextureRegion superdefenceRegion;
    private Sprite silverboxSprite;                   // 白银
    private TextureRegion silverboxRegion;
    private Sprite goldboxSprite;                     // 黄金
    private TextureRegion goldboxRegion;
    private Sprite cursorSprite;                      // 光标
    private TextureRegion cursorRegion;
    private TiledSprite textSprite;                      // 文字显示
    private TiledTextureRegion textRegion;

    // 定义属性
    private int mode = 1;// 确认对话框的类型
    /**
     * mode, title and info describe the item selected last: each item handler sets all three
     * together, and loadScene resets them to the super-weapons item; buyArms and getIndex switch
     * on mode values 1 to 6.
     */
    private String title = "weapons";// 确认对话框的标题
    private String info = "The levels of all weapons at its strongest";
    /**
     * Private so that instances come only from getInstance.
     */
    private Mall()
    {
    }

    /**
     * Creates the instance lazily on the first call and returns the same object after that.
     */
    public static Mall getInstance()
    {
        if (uniqueInstance == null)
        {
            uniqueInstance = new Mall();
        }
        return uniqueInstance;
    }

    /*
     * 武器库的资源加载
     */
    public void loadResources(BaseGameActivity activity)
    {
        // The cursor uses one asset in both languages, so it is loaded before the branch.
        cursorRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallCursor);

        // The true branch resolves every region through enum names; the false branch names each
        // PNG and its atlas size directly.
        if (PublicConstants.language)
        {
            // 背景
            backgroundRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallBackground);
            // 返回按钮
            backBtnRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallBack);
            // 购买按钮
            buyBtnRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallBuy);
            // 炸弹
            bombRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallBomb);
            // 青铜
            bronzeboxRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallBronzebox);
            // 黄金
            goldboxRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallGoldbox);
            // 白银
            silverboxRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallSilverbox);
            // 最强武器
            superarmsRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallSuperarms);
            superdefenceRegion = TextureRegionCreator.getInstance().createControlRegion(activity, GameEnum.Control_Name.MallSuperdefence);
            // Tiled region whose tiles are picked by index 0 to 5 in the item handlers, one per
            // item.
            textRegion = TextureRegionCreator.getInstance().createMoveableRegion(activity, GameEnum.Moveable_Name.MallText);
        }
        else
        {
            // A 512x1024 atlas; the trailing 1 and 6 give the tile grid for the six description
            // tiles that the item handlers select.
            textRegion = TextureRegionCreator.getInstance().createTiledTextureRegion(512, 1024,
                           TextureOptions.DEFAULT, "textcn.png", activity, 1, 6);
            // The 1024x512 atlas holds the background, which loadScene draws at 800x480 across the
            // whole screen.
            backgroundRegion = TextureRegionCreator.getInstance().createTextureRegion(1024, 512,
                                 TextureOptions.DEFAULT, "backcn.png", activity);
            backBtnRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 128,
                              TextureOptions.DEFAULT, "backbtn1cn.png", activity);
            buyBtnRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 128,
                             TextureOptions.DEFAULT, "buycn.png", activity);
            bombRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256,
                           TextureOptions.DEFAULT, "bombcn.png", activity);
            bronzeboxRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256,
                                TextureOptions.DEFAULT, "bronzeboxcn.png", activity);
            goldboxRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256,
                              TextureOptions.DEFAULT, "goldboxcn.png", activity);
            silverboxRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256,
                                TextureOptions.DEFAULT, "silverboxcn.png", activity);
            superarmsRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256,
                                TextureOptions.DEFAULT, "superarmscn.png", activity);
            superdefenceRegion = TextureRegionCreator.getInstance().createTextureRegion(256, 256,
                                   TextureOptions.DEFAULT, "superdefencecn.png", activity);
        }
    }

    /*
         * 武器库场景
         */
    public void loadScene(final Scene pScene, final HitPlane activity)
    {
        // A new scene is built on every call, so the No button's reload also puts the cursor, the
        // text tile and the selection back to the super-weapons item.
        mScene = new Scene();
        // Matches the starting cursor position (116, 78) and text tile 0, which both belong to the
        // super-weapons item, so buying without touching an item buys mode 1.
        mode = 1;
        title = "weapons";
        info = "The levels of all weapons at its strongest";

        // Empty anonymous subclass of BaseSprite used as a full-screen 800x480 background.
        mScene.setBackground(new SpriteBackground(new BaseSprite(0, 0, 800, 480, backgroundRegion)
        {
        }));
        // 返回按钮
        backBtnSprite = new Sprite(652, 421, backBtnRegion)
        {
            // Resumes the game from the shop; it acts on any touch event it receives, with no
            // check for action up.
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // 记录暂停时长
                PublicConstants.beginTime += System.currentTimeMillis() - PublicConstants.gamePauseTime;
                PublicConstants.gameBeginTime += System.currentTimeMillis() - PublicConstants.gamePauseTime;
                PublicConstants.gamePauseTime = 0;
                // 任一boss不存在时设置bodyAppear
                if (EnemyPlaneOperation.getInstance().boss1 == null ||
                                EnemyPlaneOperation.getInstance().boss2 == null ||
                                EnemyPlaneOperation.getInstance().boss3 == null)
                {
                    // Set whenever at least one of the three boss fields is still null.
                    HitPlane.bodyAppear = true;
                }
                // The shop took the place of the control scene as the child, so it is removed,
                // game logic resumes, and controlScene is attached again in that order.
                pScene.clearChildScene();

                activity.gameLogic();

                pScene.setChildScene(HitPlane.controlScene);

                // Reads the persisted invincibility flag; invincible() sets it to true.
                if (MainMenu.sp.getBoolean("invincible", false))
                {
                    // TimerHandler counts in seconds. After 100 seconds of play the saved invincible
                    // flag, the unmatched flag and the shield sprite are all cleared together. The
                    // game scene runs it: the mall scene, now detached, no longer updates.
                    pScene.registerUpdateHandler(new TimerHandler(100, new ITimerCallback()
                    {
                        @Override
                        public void onTimePassed(final TimerHandler pTimerHandler)
                        {
                            SharedPreferences.Editor ed = MainMenu.sp.edit();
                            ed.putBoolean("invincible", false);
                            ed.commit();// 提交
                            PublicConstants.unmatched = false;
                            ControlImage.getInstance().shieldSprite.setVisible(false);
                        }
                    }));
                }


                // Returns the default result from the base Sprite handler.
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        // Registration makes the scene deliver touches to onAreaTouched, and attaching makes the
        // sprite draw; each item sprite needs both.
        mScene.registerTouchArea(backBtnSprite);
        mScene.attachChild(backBtnSprite);

        // 购买按钮
        buyBtnSprite = new Sprite(12, 421, buyBtnRegion)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY)
            {

                // Passes whichever item was touched last. The listener keeps its own final copy of
                // mode, so later touches don't change a dialog that is already open. One dialog
                // per tap, on the release.
                if (pSceneTouchEvent.isActionUp())
                {
                    showBuyDialog(activity, title, info, mode);
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                           pTouchAreaLocalY);
            }
        };
        mScene.registerTouchArea(buyBtnSprite);
        mScene.attachChild(buyBtnSprite);
        // 炸弹
        bombSprite = new Sprite(550, 100, bombRegion)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // 更改说明图片
                textSprite.setCurrentTileIndex(2);
                // 光标移动
                cursorSprite.setPosition(535, 80);
                // Every item handler follows the same pattern, with the cursor placed up and to
                // the left of the item; for example, the bomb at (550, 100) puts the cursor at
                // (535, 80).
                title = "nuclear bomb";// 标题
                info = "With 20 bombs";// 说明
                // Mode 3 makes buyArms add 20 bombs; getIndex returns "003".
                mode = 3;
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                           pTouchAreaLocalY);
            }
        };
        mScene.registerTouchArea(bombSprite);
        mScene.attachChild(bombSprite);
        // 青铜
        bronzeboxSprite = new Sprite(130, 250, bronzeboxRegion)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // 更改说明图片
                textSprite.setCurrentTileIndex(3);
                // 光标移动
                cursorSprite.setPosition(115, 230);
                title = "Bronze weapon box";// 标题
                info = "Give away 5 life, 10 bombs";
                // Mode 4 makes buyArms add 5 lives and 10 bombs.
                mode = 4;
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                           pTouchAreaLocalY);
            }
        };
        mScene.registerTouchArea(bronzeboxSprite);
        mScene.attachChild(bronzeboxSprite);
        // 最强武器
        superarmsSprite = new Sprite(130, 100, superarmsRegion)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // 更改说明图片
                textSprite.setCurrentTileIndex(0);
                // 光标移动
                cursorSprite.setPosition(116, 78);
                title = " weapons";// 标题
                info = "The levels of all weapons at its strongest";
                // Mode 1 makes buyArms call bulletHigh.
                mode = 1;// 类型
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                           pTouchAreaLocalY);
            }
        };
        mScene.registerTouchArea(superarmsSprite);
        mScene.attachChild(superarmsSprite);
        // 永久防挡
        superdefenceSprite = new Sprite(340, 100, superdefenceRegion)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // 更改说明图片
                textSprite.setCurrentTileIndex(1);
                // 光标移动
                cursorSprite.setPosition(328, 78);
                title = "Defence";// 标题
                info = "Each with 1 lives.";
                // Mode 2 makes buyArms call addLifeForever, which adds one life stored under
                // "lifeCount1".
                mode = 2;
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                           pTouchAreaLocalY);
            }
        };
        mScene.registerTouchArea(superdefenceSprite);
        mScene.attachChild(superdefenceSprite);
        // 白银
        silverboxSprite = new Sprite(340, 250, silverboxRegion)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // 更改说明图片
                textSprite.setCurrentTileIndex(4);
                // 光标移动
                cursorSprite.setPosition(328, 227);
                title = "Silver weapon box";// 标题
                info = "Give away 10 life, 20 bombs.";
                // Mode 5 makes buyArms add 10 lives and 20 bombs.
                mode = 5;
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                           pTouchAreaLocalY);
            }
        };
        mScene.registerTouchArea(silverboxSprite);
        mScene.attachChild(silverboxSprite);
        // 黄金
        goldboxSprite = new Sprite(550, 250, goldboxRegion)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // 更改说明图片
                textSprite.setCurrentTileIndex(5);
                // 光标移动
                cursorSprite.setPosition(538, 230);
                title = "Gold weapon box";// 标题
                info = "Give away 10 life, 30 bombs.";
                // Mode 6 makes buyArms add 10 lives and 30 bombs.
                mode = 6;
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                           pTouchAreaLocalY);
            }
        };
        mScene.registerTouchArea(goldboxSprite);
        mScene.attachChild(goldboxSprite);
        // 添加光标
        cursorSprite = new Sprite(116, 78, cursorRegion);
        mScene.attachChild(cursorSprite);
        // 添加说明图片
        textSprite = new TiledSprite(188, 388, textRegion);
        mScene.attachChild(textSprite);
        // 显示场景
        pScene.setChildScene(mScene, false, true, true);
    }

    // 永久增加一条生命
    private void addLifeForever()
    {
        // Raises the live count and, separately, the persisted "lifeCount1" value, which defaults
        // to 0; for example, a stored 2 becomes 3. The label then shows the live count.
        HitPlane.userPlane.lifeCount += 1;
        SharedPreferences.Editor ed = MainMenu.sp.edit(); // 保存各项游戏设置
        ed.putInt("lifeCount1", MainMenu.sp.getInt("lifeCount1", 0) + 1);
        ed.commit();// 提交
        // 更改显示
        ControlImage.lifeText.setText(String.valueOf(HitPlane.userPlane.lifeCount));
    }

    // 增加数目的生命
    private void addLifeCount(int lifeCount)
    {
        // Adds to the live count and to the persisted "lifeCount", which defaults to 3 when
        // absent; with no saved key, buying 5 stores 8. Each total is computed from its own
        // current value.
        HitPlane.userPlane.lifeCount += lifeCount;
        SharedPreferences.Editor ed = MainMenu.sp.edit(); // 保存各项游戏设置
        ed.putInt("lifeCount", MainMenu.sp.getInt("lifeCount", 3) + lifeCount);
        ed.commit();// 提交
        // 更改显示
        ControlImage.lifeText.setText(String.valueOf(HitPlane.userPlane.lifeCount));
    }

    // 增加炸弹的数目
    private void addBombCount(int bombCount)
    {
        // 增加炸弹个数
        ControlImage.getInstance().bombC += bombCount;
        // The persisted "bombCount" defaults to 2, so with no saved key adding 10 stores 12, while
        // bombC grows from its own current value.
        SharedPreferences.Editor ed = MainMenu.sp.edit(); // 保存各项游戏设置
        ed.putInt("bombCount", MainMenu.sp.getInt("bombCount", 2) + bombCount);
        ed.commit();// 提交
        // 更改显示
        ControlImage.bombText.setText(String.valueOf(ControlImage.getInstance().bombC));
    }

    // 武器升级
    private void buyArms(HitPlane activity, int mode)
    {
        // Any mode outside 1 to 6 changes nothing.
        switch (mode)
        {
            case 1:// 购买最强
                bulletHigh();
                break;
            case 2:// 永久增加一条生命
                addLifeForever();
                break;
            case 3:// 购买炸弹20
                addBombCount(20);
                break;
            case 4:// 购买青铜弹药箱
                addLifeCount(5);
                addBombCount(10);
                break;
            case 5:
                addLifeCount(10);
                addBombCount(20);
                break;
            case 6:
                addLifeCount(10);
                addBombCount(30);
                break;
        }
    }

    // 无敌
    private void invincible()
    {
        // 防挡图片位置、暂停时才能看到
        ControlImage.getInstance().shieldSprite.setPosition(
                        HitPlane.userPlane.getX() + HitPlane.userPlane.getWidth() / 2,
                        HitPlane.userPlane.getY() - 25);
        // Places the shield centred horizontally on the plane and 25 pixels above it, then marks
        // the player unmatched and persists the flag that the back button's 100-second timer later
        // clears.
        ControlImage.getInstance().shieldSprite.setVisible(true);
        PublicConstants.unmatched = true;
        SharedPreferences.Editor ed = MainMenu.sp.edit();
        ed.putBoolean("invincible", true);
        ed.commit();
    }

    // 子弹等级提升
    private void bulletHigh()
    {
        // 长弹设置不消失
        SharedPreferences.Editor ed = MainMenu.sp.edit();
        // The flag is persisted first, then bullet states 2, 3 and 4 are switched on before the
        // emit calls below.
        ed.putBoolean("bullet", true);
        ed.commit();
        HitPlane.userPlane.bulletState[2] = true;
        HitPlane.userPlane.bulletState[3] = true;
        HitPlane.userPlane.bulletState[4] = true;

        // Starts the four-row, scattered and missile fire in that order.
        HitPlane.userPlane.emitFourRowBullit();
        // 更改散落
        HitPlane.userPlane.emitFallBullet();
        HitPlane.userPlane.emitMissile();
    }

    // 获取对话框的图片索引
    private String getIndex()
    {
        String index = null;
        // Maps mode to a three-digit index: mode 1 gives "002" and mode 2 gives "001", modes 3 to
        // 6 give their own number, and any other mode leaves null.
        switch (mode)
        {
            case 1:
                index = "002";
                break;
            case 2:
                index = "001";
                break;
            case 3:
                index = "003";
                break;
            case 4:
                index = "004";
                break;
            case 5:
                index = "005";
                break;
            case 6:
                index = "006";
                break;
        }
        return index;
    }

    // 确认的对话框
    public void showBuyDialog(final HitPlane activity, String title, String info, final int mode)
    {
        // The dialog shows the title and info passed in, not the fields, so it keeps the values
        // from the moment of the tap.
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(title);
        builder.setMessage(info);

        builder.setPositiveButton("Yes",
                              new android.content.DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(android.content.DialogInterface dialog,
                                int which)
            {
                // 购买动作
                buyArms(activity, mode);                                // 升级武器
                // After the purchase has been applied, the engine is started again.
                activity.getEngine().start(); // 开启游戏

            }
        });

        builder.setNegativeButton("No",
                              new android.content.DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which)
            {
                // Rebuilds the shop on the activity's scene, which also resets the cursor, the
                // text tile and the selection to mode 1.
                loadScene(activity.mScene, activity);
            }
        });
        // Builds and shows the dialog with no further checks.
        builder.create().show();
    }
}

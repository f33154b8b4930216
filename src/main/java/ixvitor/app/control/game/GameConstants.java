package ixvitor.app.control.game;

/**
 * 游戏常量接口，实现它的类不使用其中任何常量
 */
public interface GameConstants {

}

/*
 * One bet play option with code, short name, bonus text and selection flags; strings start empty
 * and flags start false.
 */
package com.brarevio.lottery.model;

public class PlayCodeModel {
    public String playCode = "";//下注玩法code
    public String playName = "";//玩法名字中文简称：竞彩胜平负、竞彩让球胜平负、竞彩半全场等
    public String bonusStr = "";
    public boolean isSelected = false;
    public boolean isBonusPlus = false;
}

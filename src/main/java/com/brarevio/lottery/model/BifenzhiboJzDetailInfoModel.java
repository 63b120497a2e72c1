/*
 * Serializable event entry: kind and time ints, a side flag, a team id and a player name.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class BifenzhiboJzDetailInfoModel implements Serializable {
    public int Kind;
    public int Time;
    public boolean isHomeTeam;
    public String TeamID;
    public String PlayName;
}

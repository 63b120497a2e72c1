/*
 * Holds one team row of a standings table: rank, team id and name, home and guest win, loss, ratio
 * and score figures, location, state values and flags. It is serializable, like the list model
 * that carries it.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class LanQiuTeamOrderMldel implements Serializable {
	//排名
	public int rank;
	//球队id
	public int teamid;
	//球队名
	public String teamname;
	public int homewin;
	public int homeloss;
	public float homewinscale;
	public int guestwin;
	public int guestloss;
	public float guestwinscale;
	public float winscale;
	public int homescore;
	public int homelossscore;
	public int guestscore;
	public int guestlossscore;
	public int location;
	//赛区id
	public int matchaddrid;
	public int state;
	public boolean stateiswin;
	public boolean homestateiswin;
	public boolean gueststateiswin;
	public int gueststate;
	public int homestate;
}

/*
 * Serializable per-player integer statistics, with name, first-join text and team id; type starts
 * at 0.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class PlayerTechnicModel implements Serializable {
	public int type = 0;
	public int Attack;
	public int HelpAttack;
	public int Shoot;
	public int Shoot_Hit;
	public int Defend;
	public int PlayTime;
	public int Score;
	public String FirstJoin;
	public String Name;
	public int TeamID;
}

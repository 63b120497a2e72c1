/*
 * Serializable league table: a competition-system string and a list of per-team rows giving rank,
 * team id, name, season, level colour, matches played, wins, draws, losses, points and goals.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SclassTeamRakinglModel implements Serializable{
	public String competitionsystem;
	public ArrayList<TeamRakinglModel> list;
	/**
	 * Non-static inner class, so each row instance needs an enclosing SclassTeamRakinglModel
	 * instance.
	 */
	public class TeamRakinglModel implements Serializable{
		public int raking;
		public int teamid;
		public String name;
		public String season;
		public String levelcolor;
		public int matchCount;
		public int win;
		public int standOff;
		public int lose;
		public int matchPoint;
		public int addGoal;
		public int loseGoal;
	}
}

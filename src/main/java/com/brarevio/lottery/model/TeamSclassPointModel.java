/*
 * Serializable list of ranking rows. Each row holds a type code, rank, team id and name, win, draw
 * and loss counts, goals for and against, and points.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 积分赛程
 */
public class TeamSclassPointModel implements Serializable {
	public ArrayList<RankInfo> list;
	public class RankInfo implements Serializable
	{
		public int Type;
		public int Ranking;
		public int AddGoal;
		public int Lose;
		public int LoseGoal;
		public int MatchPoint;//积分
		public int Standoff;
		public int TeamId;
		public String TeamName;
		public int Win;
	}
}

/*
 * Serializable win, standoff and lose totals, with OddStandard rows holding current and first
 * odds, teams, scores and match time.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SameHistroyOddsModel implements Serializable {
	public int TotalCount;
	public int Win;// 胜
	public int Standoff;// 平
	public int Lose;// 负
	public ArrayList<OddStandard> OddsInfos;

	/**
	 * A non-static inner class, so each row holds a reference to its enclosing model; its strings
	 * default to empty.
	 */
	public class OddStandard implements Serializable {
		public float HomeWin;
		public float GuestWin;
		public float Score;
		public float FirstHomeWin;
		public float FirstGuestWin;
		public float FirstScore;
		public String SclassName = "";
		public String HomeTeam = "";
		public String GuestTeam = "";
		public int HomeScore;
		public int GuestScore;
		public String MatchTime = "";
	}
}

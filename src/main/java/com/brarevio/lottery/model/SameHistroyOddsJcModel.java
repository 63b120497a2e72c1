/*
 * Serializable win, standoff and lose counts with their float values and a list of OddStandardJc
 * rows.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SameHistroyOddsJcModel implements Serializable {
	public int count;
	public int wincount;
	public int standoffcount;
	public int losecount;
	public float homewin;
	public float standoff;
	public float lose;
	public ArrayList<OddStandardJc> list;

	/**
	 * A non-static inner class, so serializing a row also serializes its enclosing instance, which
	 * is Serializable here.
	 */
	public class OddStandardJc implements Serializable {
		public String league = "";
		public String time = "";
		public String home = "";
		public String guest = "";
		public String result = "";
		public String remark = "";

		public float win;
		public float standOff;
		public float lose;

	}
}

/*
 * A schedule with the current round and a list of match items.
 */
package com.brarevio.lottery.model;

import java.util.List;

public class SclassScheduleListModel {
	public String currentround;
	public List<SclassScheduleItemModel> list;

	/**
	 * A non-static inner class, so each item needs an enclosing SclassScheduleListModel; names,
	 * time, score and grouping are all strings.
	 */
	public class SclassScheduleItemModel {
		public int scheduleid;
		public String guestname;
		public String hmp;
		public String gmp;
		public String round;
		public String grouping;
		public String grouping2;
		public String homename;
		public String matchtime;
		public String score;
		public String halfscore;
	}
}

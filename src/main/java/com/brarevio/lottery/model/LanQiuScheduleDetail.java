/*
 * Holds one serializable schedule entry with time, both scores, state, detail text and type.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class LanQiuScheduleDetail implements Serializable {
	public int index;
	public String time;
	public String guestscore;
	public String homescore;
	public int state;
	public String detail;
	public int type;//0 普通赛 1系列赛
}

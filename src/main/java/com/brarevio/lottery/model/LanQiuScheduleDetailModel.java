/*
 * Wraps a serializable list of LanQiuScheduleDetail entries.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LanQiuScheduleDetailModel implements Serializable{
	public ArrayList<LanQiuScheduleDetail> list;
}

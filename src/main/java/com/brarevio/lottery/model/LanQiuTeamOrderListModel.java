package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable together with its team rows.
 */
public class LanQiuTeamOrderListModel  implements Serializable{
	public ArrayList<LanQiuTeamOrderMldel> list;
	public String competitionsystem;
}

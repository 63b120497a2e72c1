package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable; every non-null list element must be serializable for writeObject to succeed.
 */
public class LanQiuTeamOrderListModel  implements Serializable{
	public ArrayList<LanQiuTeamOrderMldel> list;
	public String competitionsystem;
}

/*
 * A serializable snapshot of time text, guest odds, goal value and home odds.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class OddsChangeModel implements Serializable {
	public String time = "";
	public float guestOdds;
	public float goal;
	public float homeOdds;
}

/*
 * Holds a league name and two selection flags, both false initially.
 */
package com.brarevio.lottery.model;

public class LeagueModel {

	public String leagueName = "";
	public boolean isSelected = false;
	public boolean valueSelected = false;
}

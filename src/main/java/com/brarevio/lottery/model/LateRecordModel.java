/*
 * Pairs two text values, each empty rather than null by default.
 */
package com.brarevio.lottery.model;

public class LateRecordModel {
	public String Item1 = "";
	public String Item2 = "";
}

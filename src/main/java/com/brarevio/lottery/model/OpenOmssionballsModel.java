/*
 * Pairs a ball with its count, both kept as strings.
 */
package com.brarevio.lottery.model;

public class OpenOmssionballsModel {
	public String Ball;
	public String Count;
}

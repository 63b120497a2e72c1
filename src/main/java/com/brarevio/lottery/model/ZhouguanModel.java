/*
 * Pairs a name string with an integer count.
 */
package com.brarevio.lottery.model;

/**
 * 晒单周关
 */
public class ZhouguanModel {
	public String name;
	public int count;
}

/*
 * Pairs a province name with one data string.
 */
package com.brarevio.lottery.model;

public class OpenProvincelistModel {
	public String province;
	public String data;
}

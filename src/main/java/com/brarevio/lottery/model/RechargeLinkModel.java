/*
 * Holds a single url string that is empty until set.
 */
package com.brarevio.lottery.model;

public class RechargeLinkModel {
	public String url = "";
}

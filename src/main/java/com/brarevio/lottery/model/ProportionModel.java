/*
 * A game name with two string-to-string maps and a count.
 */
package com.brarevio.lottery.model;

import java.util.HashMap;

public class ProportionModel {
	public String gamename;
	public HashMap<String, String> numberdic;
	public HashMap<String, String> masterdic;
	public int count;
}

/*
 * Wraps a single NewsBriefModel in the field yuegaoinfo.
 */
package com.brarevio.lottery.model;

public class YuegaoModel {
	public NewsBriefModel yuegaoinfo;
}

/*
 * Four string fields tied to an issue, all defaulting to empty.
 */
package com.brarevio.lottery.model;

public class OmissionModel {
	public String issue = "";
	public String c = "";
	public String code = "";
	public String sCode = "";
}

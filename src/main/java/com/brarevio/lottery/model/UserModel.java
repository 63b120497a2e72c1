package com.brarevio.lottery.model;

public class UserModel  {
	public String key;
	public String id;
	public String name = "";
	public float money;
	/**
	 * The listed codes 0 to 3 fit in a byte; compare them numerically.
	 */
	public byte identity; //身份 0无 1成功 2困难 3失败
	public boolean ismaster = false;//主号
	public boolean isNew;
	public String idenName = "";
	public String idenCard = "";
}

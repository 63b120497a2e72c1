/*
 * Registration record; alongside the annotated fields it also carries consumed money, a mobile
 * number and a name.
 */
package com.brarevio.lottery.model;

public class UserRegistInfo {
	/** 密码修改时间*/
	public String t;
	/**＊ 当前余额*/
	public float moneyleft;
	/** 用户组ID（注册用户有会员ID，游客是个特殊账号）*/
	public int inte;
	public float moneyconsume;
	/**是否启用IG账号*/
	public boolean igval;
	public String mobile;
	public String name;

}

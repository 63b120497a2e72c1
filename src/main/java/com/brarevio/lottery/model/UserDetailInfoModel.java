/*
 * Groups a user's url, picture, grow and bank counts with identity, registration, attachment and
 * bank-list sub-models.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class UserDetailInfoModel {
	public String url;
	public String pic;
	public int grow;
	public int bankCount;
	public IdentityModel identity;
	public UserRegistInfo regist;
	public AttachModel attach;
	public ArrayList<BankModel> banks;
}

/*
 * Holds one draw's recommended and winning numbers and splits those strings into arrays; blank
 * input gives an empty array, never null.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.uitl.StrUtil;

public class LuckNumberModel {
	public int membercount;// 幸运观众数
	public String lucknumber;// 推荐号码
	public String winningnumber;// 中奖号码
	public String issue;// 彩种期号
	public String good;// 幸运内容
	public String bad;// 不幸内容
	public String sjh;// 图片

	/**
	 * 获取红球号码
	 */
	public String[] getRed(){
		String[] numStrArr = null ;
		if(StrUtil.isNotBlank(winningnumber)){
			// Red and blue parts are separated by "+" and numbers by commas, so "01,05,12+07"
			// gives red [01, 05, 12] and blue [07].
			numStrArr = winningnumber.split("\\+");
		}
		if(numStrArr != null && numStrArr.length > 0){
			return numStrArr[0].split(",");
		}
		else{
			return new String[]{};
		}
	}

	/**
	 * 获取蓝球号码
	 */
	public String[] getBlue(){
		String[] numStrArr = null ;
		if(StrUtil.isNotBlank(winningnumber)){
			numStrArr = winningnumber.split("\\+");
		}
		// Without a "+" there is only one part, so blue is empty while red still returns every
		// number.
		if(numStrArr != null && numStrArr.length > 1){
			return numStrArr[1].split(",");
		}
		else{
			return new String[]{};
		}
	}

	/**
	 * 获取转化为数组的推荐号码
	 */
	public String[] getLuckNumberArr(){
		if(StrUtil.isBlank(lucknumber)){
			return new String[]{};
		}
		else{
			return lucknumber.split(",");
		}
	}
}

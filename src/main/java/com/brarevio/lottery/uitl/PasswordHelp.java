/*
 * Keeps login details in the private "druser" SharedPreferences file: savePassword writes six
 * strings and readPassword returns them as an array in the same order. When the stored account and
 * uid are both blank, readPassword instead returns the values that readPasswordOld gathers through
 * getCache from the "caibaba" preferences file.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.content.SharedPreferences;

public class PasswordHelp {
	public static void savePassword(Context context, String account, String password, String password2, String uid,
			String utk, String nutk) {
		// Mode 0 is Context.MODE_PRIVATE; these keys must match the ones read in readPassword.
		SharedPreferences sp = context.getSharedPreferences("druser", 0);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("ph", account);
		editor.putString("psd", password);
		editor.putString("psd2", password2);
		editor.putString("psd3", uid);
		editor.putString("psd4", utk);
		editor.putString("psd5", nutk);
		// apply() updates memory at once and writes to disk in the background, so no write error
		// is reported.
		editor.apply();
	}

	/**
	 * 读取用户名密码
	 * 
	 * @return 0：账号、1：密码、2、3:uid、4:utk、5:nutk
	 */
	public static String[] readPassword(Context context) {
		// Missing keys read as empty strings, so no slot is null.
		String[] accPwdNutk = new String[6];
		SharedPreferences sp = context.getSharedPreferences("druser", 0);
		accPwdNutk[0] = sp.getString("ph", "");
		accPwdNutk[1] = sp.getString("psd", "");
		accPwdNutk[2] = sp.getString("psd2", "");
		accPwdNutk[3] = sp.getString("psd3", "");
		accPwdNutk[4] = sp.getString("psd4", "");
		accPwdNutk[5] = sp.getString("psd5", "");

		// 为了针对老会员数据，做升级处理
		//compatibility old user
		if (StrUtil.isBlank(accPwdNutk[0]) && StrUtil.isBlank(accPwdNutk[3])) {
			accPwdNutk = readPasswordOld(context);
		}
		return accPwdNutk;
	}

	private static String[] readPasswordOld(Context context) {
		String[] accPwdNutk = new String[6];
		accPwdNutk[0] = getCache(context, "cache_mobilenum");
		accPwdNutk[1] = getCache(context, "cache_passwordnew");
		accPwdNutk[2] = "";
		accPwdNutk[3] = getCache(context, "cache_uid");
		accPwdNutk[4] = getCache(context, "cache_utk");
		accPwdNutk[5] = getCache(context, "cache_nutk");
		return accPwdNutk;
	}

	private static String getCache(Context context, String caName) {
		String cacheInfo = "";
		// A null Context or an empty key gives an empty string, and any exception while reading
		// the preferences is swallowed the same way.
		if (context == null || caName.equals("")) {
			return cacheInfo;
		}
		try {
			SharedPreferences sp = context.getSharedPreferences("caibaba", 0);
			cacheInfo = sp.getString(caName, "");
			return cacheInfo;
		} catch (Exception ex) {
			return cacheInfo;
		}
	}
}

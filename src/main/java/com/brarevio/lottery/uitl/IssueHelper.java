/*
 * Converts lottery issue identifiers into short per-game issue numbers and steps through them.
 * shortIssue cuts a fixed character range out of the issue string according to the game code and
 * parses it. getMaxIssue gives each game's highest issue number, getNextIssue uses that bound to
 * wrap back to 1, and shortIssueString formats the parsed number with zero padding and the suffix
 * 期. shortIssue and getNextIssue catch their own errors: a failed parse yields 1, and a failed
 * bound lookup leaves issueId + 1.
 */
package com.brarevio.lottery.uitl;

import android.util.Log;

public class IssueHelper {
	public static int shortIssue(String issueId, String gameNo) {
		// Returned whenever the slice cannot be taken or parsed; e.g. an unknown gameNo leaves
		// issueIdStr empty, parseInt throws, and the result is 1.
		int issueIdIntNew = 1;

		try {
			String issueIdStr = "";
			if (gameNo.equals("024")) {
				issueIdStr = issueId.substring(8, 10);
			} else if (gameNo.equals("k3") || gameNo.equals("023")) {
				issueIdStr = issueId.substring(7, 9);
			} else if (gameNo.equals("022")) {
				issueIdStr = issueId.substring(9, 11);
			} else if (gameNo.equals("018")) {
				// The start depends on length: ids longer than 9 characters use indices 8 to 10,
				// shorter ones 6 to 8.
				issueIdStr = issueId.substring((issueId.length() > 9 ? 4 : 2) + 4, (issueId.length() > 9 ? 4 : 2) + 7);
			} else if (gameNo.equals("006")) {
				issueIdStr = issueId.substring(7, 9);
			} else if (gameNo.equals("ssq")) { // 双色球
				issueIdStr = issueId.substring(4, 7);
			} else if (gameNo.equals("3d")) { // 3d
				issueIdStr = issueId.substring(4, 7);
			} else if (gameNo.equals("307")) {
				issueIdStr = issueId.substring(4, 7);
			} else if (gameNo.equals("bozhong31")) {
				issueIdStr = issueId.substring(8, 10);
			} else if (gameNo.equals("106")) {
				issueIdStr = issueId.substring(8, 10);
			} else if (gameNo.equals("107")) {
				issueIdStr = issueId.substring(6, 8);
			} else if (gameNo.equals("sh115")) {
				issueIdStr = issueId.substring(8, 10);
			} else if (gameNo.equals("xj115")) {
				issueIdStr = issueId.substring(8, 10);
			} else if (gameNo.equals("ChaoJiDaLeTou")) {
				issueIdStr = issueId.substring(2, 5);
			} else if (gameNo.equals("QiXingCai")) {
				issueIdStr = issueId.substring(2, 5);
			} else if (gameNo.equals("PaiLieSan") || gameNo.equals("PaiLieWu")) {
				issueIdStr = issueId.substring(2, 5);
			} else if (gameNo.equals("klsf")) {
				issueIdStr = issueId.substring(8, 10);
			} else if (gameNo.equals("cqklsf")) {
				issueIdStr = issueId.substring(7, 9);
			} else if (gameNo.equals("poker3")) {
				// Everything from index 6 to the end, with no fixed width.
				issueIdStr = issueId.substring(6);
			}
			// Leading zeros in the slice are dropped, e.g. "015" parses to 15.
			int issueIdInt = Integer.parseInt(issueIdStr);
			issueIdIntNew = issueIdInt;
		} catch (Exception e) {
			Log.e("iws", "shortIssue e:" + e);
		}
		return issueIdIntNew;
	}

	public static int getNextIssue(int issueId, String gameNo) {
		// Example: getNextIssue(80, "024") gives 81, which exceeds the bound 80, so 1 is returned;
		// an unknown gameNo has bound 0, so any positive next value wraps to 1.
		int nextIssue = issueId + 1;
		try {
			int maxIssue = getMaxIssue(gameNo);
			if (nextIssue > maxIssue) {
				nextIssue = 1;
			}
		} catch (Exception e) {
			Log.e("iws", "getNextIssue e:" + e);
		}
		return nextIssue;
	}

	public static int getMaxIssue(String gameNo) {
		// 0 for any game code not listed; a null gameNo throws NullPointerException here.
		int maxIssue = 0;
		if (gameNo.equals("024")) {
			maxIssue = 80;
		} else if (gameNo.equals("k3")) {
			maxIssue = 82;
		} else if (gameNo.equals("022")) {
			maxIssue = 78;
		} else if (gameNo.equals("023")) {
			maxIssue = 87;
		} else if (gameNo.equals("018")) {
			maxIssue = 120;
		} else if (gameNo.equals("006")) {
			maxIssue = 84;
		} else if (gameNo.equals("ssq")) { // 双色球
			maxIssue = 153;
		} else if (gameNo.equals("3d")) { // 3d
			maxIssue = 358;
		} else if (gameNo.equals("307")) {
			maxIssue = 153;
		} else if (gameNo.equals("bozhong31")) {
			maxIssue = 84;
		} else if (gameNo.equals("106")) {
			maxIssue = 78;
		} else if (gameNo.equals("107")) {
			maxIssue = 87;
		} else if (gameNo.equals("sh115")) {
			maxIssue = 90;
		} else if (gameNo.equals("xj115")) {
			maxIssue = 97;
		} else if (gameNo.equals("ChaoJiDaLeTou")) {
			maxIssue = 154;
		} else if (gameNo.equals("QiXingCai")) {
			maxIssue = 153;
		} else if (gameNo.equals("PaiLieSan") || gameNo.equals("PaiLieWu")) {
			maxIssue = 358;
		} else if (gameNo.equals("klsf")) {
			maxIssue = 84;
		} else if (gameNo.equals("cqklsf")) {
			maxIssue = 97;
		} else if (gameNo.equals("poker3")) {
			maxIssue = 88;
		}
		return maxIssue;
	}
	
	public static String shortIssueString(String issusId, String gameNo)
	{
		int s = IssueHelper.shortIssue(issusId, gameNo);	
		String tmps = "";
		
		// These games get three digits and all others two; s comes from shortIssue, so a failed
		// parse shows as issue 1.
		if("ssq".equals(gameNo) || "ChaoJiDaLeTou".equals(gameNo) || GameCodeUtil.isShishicai(gameNo) || "023".equals(gameNo) || "k3".equals(gameNo) || "022".equals(gameNo) || "3d".equals(gameNo) || "PaiLieSan".equals(gameNo) || "PaiLieWu".equals(gameNo) || "307".equals(gameNo) || "QiXingCai".equals(gameNo))
		{
			// Example: s = 5 gives 005期, 15 gives 015期, and 153 stays 153期.
			tmps = "00" + s + "期";
			if (s > 9)
			{
				if (s >= 100)
					tmps = "" + s + "期";
				else
					tmps = "0" + s + "期";
			}
		}
		else
		{
			// Two-digit padding: 5 gives 05期, 84 gives 84期, and values of 100 or more keep all
			// their digits.
			tmps = (s < 10 ? "0" + s : s) + "期";
		}
		return tmps;
	}
}

/*
 * Maps keyed by string for master status, payment amounts, time text and long accounts, plus two
 * flags that start false.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderRecommendMasterModel {
	public HashMap<String, Boolean> gamemasterdic;
	public HashMap<String, ArrayList<Double>> paymoneydic;
	public HashMap<String, String> addpaytimedic;
	public HashMap<String, Long> forecasthighaccountdic;
	public boolean isidentity = false;
	public boolean special = false;
}

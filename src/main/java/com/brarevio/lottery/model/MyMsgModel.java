/*
 * A page of MyMsgListModel entries with page and record counts and a string-keyed map of read
 * flags.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;
import java.util.HashMap;

public class MyMsgModel {
	public ArrayList<MyMsgListModel> list;
	public int page;
	public HashMap<String, Boolean> isread;
	public int record;
}

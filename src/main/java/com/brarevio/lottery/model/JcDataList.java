/*
 * Groups the JcDataItem match rows listed under one date string.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class JcDataList {
    public String date;
    public ArrayList<JcDataItem> value;
}

/*
 * Holds the ints concede, unconcede, pn and ps together with a list of entries.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class CurrentGameJcData {
    public int concede;
    public int unconcede;
    public int pn;
    public int ps;
    public ArrayList<JcDataList> list;
}

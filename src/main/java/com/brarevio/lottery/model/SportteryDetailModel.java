/*
 * Holds an odds array and a list of rows, each with a concede string, a game name and its own
 * odds.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class SportteryDetailModel {
    public ArrayList<RQSPFSportteryDetailModel> list;
    public String[] odds;

    public class RQSPFSportteryDetailModel{
        public String concede="";
        public String gamename="";
        public String[] odds;
    }
}

/*
 * Serializable list of per-company odds rows. Each row carries current and first win, draw and
 * lose values, ids, country, name, timestamps, a flag and a selection marker.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StandardModel implements Serializable {
	public ArrayList<StandardInfo> List;

    /**
     * Non-static inner class, so rows must be created through an enclosing StandardModel instance.
     */
    public class StandardInfo implements Serializable
    {

        public int CompanyId;//*.公司Id
        public String Country;
        public String Name;
        public float Standoff;
        public float Win;
        public int OddsId;
        public float Lose;
        public String CreateTime;
        public String ModifyTime;
        public int Flag;
        public float FirstStandoff;//*.比赛初始胜平负
        public float FirstWin;
        public float FirstLose;
        /**
         * Selection state is kept on the row itself and starts false.
         */
        public boolean isSel;
    }
}

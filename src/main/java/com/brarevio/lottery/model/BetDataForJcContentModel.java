/*
 * Serializable bet row for one match, with team, issue, odds and result strings that default to
 * empty, and an IsDan flag. tmpModel nests rows of the same type, and tmpLineCount counts lines,
 * so one instance can carry its own child rows.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BetDataForJcContentModel implements Serializable {

    /**
     * A fixed serial id keeps serialized data readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1005L;

    public BetDataForJcContentModel() {

    }

    public String HomeTeamName = "";//主队名称
    public String GuestTeamName = "";//客队名称
    public String Week = "";
    public String Seq = "";
    public String BetNumber = "";
    public String Concede = "";
    public String IssueNumber = "";
    public String Key = "";
    public String ResultNumber = "";
    public String Score = "";
    public String Sp = "";
    public boolean IsDan = false;

    //每行子矩阵的内容
    public ArrayList<BetDataForJcContentModel> tmpModel = new ArrayList<>();

    //行数
    public int tmpLineCount = 0;

    //SchduleId 比赛Id
    public String SchduleId;

    //赛事开始时间
    public String MatchTime;
}

/*
 * Holds a list of odds rows. Each row gives a company id, country code, flag and name, the first
 * and current goal, up and down odds, and a selection flag.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

/*"CompanyId":83,//公司id
"Country":"countryCode",//公司国家代码
"Flag":66//显示标记:
"Name":"公司名称",//公司名称
"List":[{//终盘
"OddsId":1,//赔率id
"CompanyId":1,//公司id
"Country":"countryCode",//公司国家代码
"FirstGoal":3.4,//初盘让球
"FirstUpOdds":1.0,//初盘上盘赔率
"FirstDownOdds":1.0,//初盘下盘赔率
"Goal":3.4,//即时让球
"UpOdds":1.0,//即时上盘赔率
"DownOdds":1.0,//即时下盘赔率
"Flag":66//显示标记:
"Name":"公司名称"//公司名称*/
public class LetgoalModel implements Serializable {
    public ArrayList<LetgoalInfo> List;

    /**
     * This is a non-static inner class: every LetgoalInfo holds a hidden reference to a
     * LetgoalModel, needs one to be created, and serializes it along with itself.
     */
    public class LetgoalInfo implements Serializable {
        public int CompanyId;
        public String Country;
        public int Flag;
        public String Name;
        public int OddsId;
        public float FirstGoal;
        public float FirstUpOdds;
        public float FirstDownOdds;
        public float Goal;
        public float UpOdds;
        public float DownOdds;
        public boolean isSel;
    }
}

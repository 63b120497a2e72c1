/*
 * Holds one match row with team, league and time text, six odds lists, fixed-size boolean choice
 * arrays, two JcDataSpItem handicap items and briefing data. compareTo orders rows by the boxed
 * id, so sorting needs id set on every row. copy deep-copies the row by Java-serializing it into a
 * byte array and reading it back. That works only while every non-null field refers to a
 * Serializable type; JcDataSpItem implements Serializable, so the handicap items qualify.
 */
package com.brarevio.lottery.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class JcListItemNewModel implements Comparable<JcListItemNewModel>, Serializable {

    private static final long serialVersionUID = 1006L;

    //比赛id
    public Integer id;

    public String idenStr = "";
    public String leagueStr = "";
    public String matchTime = "";
    public String EndTime = "";
    public String issue = "";
    public String host = "";
    public String guest = "";
    public String pankouStr = "";//盘口
    public String homeorder;//主队排名
    public String guestorder;//客队排名
    public String IssueShort = "";
    public int Seq;
    public int dateMatchCount;

    public boolean chooseItemList[] = new boolean[32];
    //让球胜平负
    public boolean chooseItemList1[] = new boolean[3];
    public boolean chooseItemList2[] = new boolean[3];

    public boolean chooseItemList3[] = new boolean[32];
    public boolean chooseItemList4[] = new boolean[12];
    public boolean chooseItemList5[] = new boolean[9];

    public boolean chooseItemList6[] = new boolean[3];
    public boolean chooseItemList7[] = new boolean[3];


    public ArrayList<String> oddList;
    public ArrayList<String> oddList1;
    public ArrayList<String> oddList2;
    public ArrayList<String> oddList3;
    public ArrayList<String> oddList4;
    public ArrayList<String> oddList5;

    public float Concede;

    //让球
    public JcDataSpItem letgoalOddItem;
    //大小球
    public JcDataSpItem asianOddItem;

    public int scheduleId;

    @Override
    public int compareTo(JcListItemNewModel o) {
        // A null id on either row throws NullPointerException.
        return this.id.compareTo(o.id);
    }

    /**
     * Because copy serializes the whole row, a non-null briefingData is copied too and must itself
     * be Serializable, or writeObject throws NotSerializableException.
     */
    public JcBetBriefingDataModel briefingData = null;
    //投注信息显示的类型
    public int briefingShowType = 0;

    //boolean:是否单关单选

    public boolean isdan = false;
    public boolean hhtzChoose = false;


    public String dateStr = "";
    public String gameIden = "";
    public String chooseStr = "";
    public String leagueTeamStr = "";
    public String leagueMatchTimeStr = "";

    public int tmpMainChooseItemPos = -1;


    //深拷贝
    public Object copy() throws IOException, ClassNotFoundException {
        // The caller must cast the result to JcListItemNewModel. Arrays, lists and nested items in
        // it are new objects, so changing the copy's choices leaves this row untouched.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objectOut = new ObjectOutputStream(byteOut);
        objectOut.writeObject(this);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream objectIn = new ObjectInputStream(byteIn);
        return objectIn.readObject();
    }

}

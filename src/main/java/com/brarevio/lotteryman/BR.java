/*
 * Holds int ids for named bindable values, one public static final constant per name, in the style
 * of Android data binding's BR class, where _all at 0 stands for every property. The 64 ids are
 * unique and cover 0 to 63 without gaps, although declaration order does not follow value order.
 */
package com.brarevio.lotteryman;

public class BR {
  public static final int _all = 0;

  /**
   * Ids are not in declaration order: isSoccer is 3 while upOddsName, declared after it, is 1.
   */
  public static final int isSoccer = 3;

  public static final int upOddsName = 1;

  public static final int activity = 34;

  public static final int number = 8;

  public static final int paddingRight = 2;

  public static final int pic = 4;

  public static final int rightText = 6;

  public static final int tips = 5;

    /**
     * url5 and url6 take the 7 and 9 slots between the other low ids.
     */
    public static final int url5=7;

    public static final int url6=9;

  public static final int itemName = 10;

  public static final int isSsqDlt = 11;

  public static final int odds = 12;

  public static final int model = 13;

  public static final int text = 14;

  public static final int adapter = 15;

  public static final int oddsDraw = 16;

  public static final int textC = 17;

  public static final int level = 18;

  public static final int followStatus = 19;

  public static final int textA = 20;

  public static final int league = 21;

  public static final int textB = 22;

  public static final int upOdds = 23;

  public static final int index = 24;

  public static final int isChecked = 25;

  /**
   * islogin here and isLogin at 40 are distinct names with distinct ids, since Java names are
   * case-sensitive.
   */
  public static final int islogin = 26;

  public static final int downOddsName = 27;

  public static final int playCode = 28;

  public static final int oddsWin = 29;

  public static final int leagueRank = 30;

  public static final int isDigit = 31;

  public static final int name = 32;

  public static final int paddingLeft = 33;

  public static final int concede = 35;

  public static final int title = 36;

  public static final int isBasketball = 37;

  public static final int content = 38;

  public static final int moreText = 39;

  public static final int isLogin = 40;

  public static final int isWhiteTextColor = 41;

  public static final int startTime = 42;

  public static final int middleText = 43;

  public static final int oddsName = 44;

  public static final int model2 = 45;

  public static final int isDigital = 46;

  public static final int forecasttext = 47;

  public static final int newsBriefModel = 48;

  public static final int more = 49;

  public static final int hideDivider = 50;

  public static final int isFinish = 51;

  public static final int downOdds = 52;

  public static final int url = 53;

  public static final int modelTaoTai = 54;

  public static final int infoModel = 55;

  public static final int modelB = 56;

  public static final int isFootballCode = 57;

  public static final int modelA = 58;

  public static final int objectModel = 59;

  public static final int oddsLose = 60;

  public static final int drawableRight = 61;

  public static final int isDan = 62;

  /**
   * is2x1 holds the highest id, 63; a new constant needs a value no other field uses, such as 64.
   */
  public static final int is2x1 = 63;
}

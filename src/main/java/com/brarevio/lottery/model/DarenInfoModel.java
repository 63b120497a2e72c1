/*
 * Forecast summary; ishavedata starts false, and numberdic maps string keys to strings and is null
 * until set.
 */
package com.brarevio.lottery.model;

import java.util.HashMap;

public class DarenInfoModel {
    public boolean ishavedata = false;
    public String concede;//盈率
    public String issue;//下次开奖期号
    public int count; //单双 盘路推荐
    public HashMap<String, String> numberdic; //数字彩对应三条信息

}

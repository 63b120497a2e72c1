/*
 * State for one selectable ball button: the TextView it drives, display strings, width, color type
 * and flags. It is clickable by default, and every other flag starts false.
 */
package com.brarevio.lottery.model;

import android.widget.TextView;

public class BallChooseItemModel {
    /**
     * Holds the view for this item; null until assigned.
     */
    public TextView tv;
    public String textStr = "";
    public String textStr2 = "";//备用字段
    public boolean isSel = false;
    public boolean isTempBestPay = false;
    public int width;
    public String lostStr = "";

    public int colorType = 0;//默认 按钮 onTextColor
    public String otherBtnStr = "";
    public boolean isTools = false;
    public boolean isDanTool = false;
    //是否选中
    public boolean isDanToolSel= false;
    public boolean isDan = false;
    public boolean isClickable = true;
    public boolean isShowOtherBtn = false;
}

/*
 * Strings default to empty and info to a new InfoPushContentModel, so none of them start null.
 */
package com.brarevio.lottery.model;

/**
 * 推送消息的模型
 */
public class MsgModel {
    public String cn = "";
    public String ico = "";
    public String ct = "";
    public boolean master;
    public InfoPushContentModel info = new InfoPushContentModel();
    public int style;
}

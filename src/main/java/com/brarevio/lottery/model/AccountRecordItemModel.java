/*
 * Plain fields for one account record entry; status and reason start as empty strings rather than
 * null.
 */
package com.brarevio.lottery.model;

public class AccountRecordItemModel {
    public String type;
    public float money;
    public float moneyleft;
    public String t;
    public String id;
    public String status = "";
    public String reason = "";
}

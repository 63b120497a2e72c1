/*
 * A list of account records, with int fields l and pn beside it.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class AccountRecordListModel {

    public ArrayList<AccountRecordItemModel> list;
    public int l;
    public int pn;

}

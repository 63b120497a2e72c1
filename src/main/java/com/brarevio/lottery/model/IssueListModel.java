/*
 * Serializable group of IssueItemModel entries with a selection type name, two play-code strings
 * and a number; the items serialize with it.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IssueListModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String SelectTypeName;
    public String ChinesePlayCode;
    public ArrayList<IssueItemModel> issueList;
    public String Playcode;
    public String number;
}

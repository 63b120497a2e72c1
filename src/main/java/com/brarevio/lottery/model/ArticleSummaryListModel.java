/*
 * Wrapper holding a list of article summaries, null until set.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class ArticleSummaryListModel {
    public ArrayList<ArticleSummaryModel> list;
}

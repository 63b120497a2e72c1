/*
 * Holds pool, sale and per-tier detail entries, and getSjh joins the private sjh array into one
 * string.
 */
package com.brarevio.lottery.model.lotteryopen;

import com.brarevio.lottery.uitl.StrUtil;

import java.util.List;

public class BonusDetailModel {
    public String pool;
    public String sale;
    public List<BonusDetailItemModel> details;
    private String[] sjh;

    /**
     * Each element gets a trailing space, so {"01","05"} gives "01 05 "; when
     * StrUtil.isNotEmptyArray rejects the array, the result is "".
     */
    public String getSjh() {
        String w = "";
        if (StrUtil.isNotEmptyArray(sjh)) {
            for (String winNumber : sjh) {
                w += winNumber + " ";
            }
        }
        return w;
    }
}

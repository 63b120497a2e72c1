/*
 * Plain data holder for a list of HotmasterModel entries and an ishavespecial flag.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.HotmasterModel;

import java.util.ArrayList;

public class HotmasterListModel {
    public ArrayList<HotmasterModel> hotmaster;
    public boolean ishavespecial;
}

/*
 * Loads icon drawables from app resources. The three dot icons get a square size of 13 ×
 * Common.GetD(context) pixels. The master and rank icons are picked either by position in an array
 * or from a master flag and a rank level.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.brarevio.lotteryman.R;

/**
 * Description 类描述 各种图标
 */
public class DrawableUtil {
    public static Drawable getDotYes(Context context){
        // The size is truncated to an int: if GetD returns 2.0, each dot is 26×26. setBounds gives
        // the drawable that rectangle at the origin, so code that draws it without setting bounds
        // itself uses this size.
        int size = (int) (Common.GetD(context) * 13);
        Resources res = context.getResources();
        Drawable dotYes = res.getDrawable(R.drawable.dot_index_ok);
        dotYes.setBounds(0, 0, size, size);
        return dotYes;
    }

    public static Drawable getDotNo(Context context){
        int size = (int) (Common.GetD(context) * 13);
        Resources res = context.getResources();
        Drawable dotNo = res.getDrawable(R.drawable.dot_index_no);
        dotNo.setBounds(0, 0, size, size);
        return dotNo;
    }

    public static Drawable getDotUnknow(Context context){
        int size = (int) (Common.GetD(context) * 13);
        Resources res = context.getResources();
        Drawable dotUnknow = res.getDrawable(R.drawable.dot_index_unknow);
        dotUnknow.setBounds(0, 0, size, size);
        return dotUnknow;
    }

    /**
     * Index 0 is the master icon and index n, for n from 1 to 8, is master_iconN, so a rank level
     * can index the array directly. A new array is built on every call.
     */
    public static Drawable[] getMasterDrawable(Context context) {
        Drawable[] masterDrawables = new Drawable[]{
                context.getResources().getDrawable(R.drawable.master_icon),
                context.getResources().getDrawable(R.drawable.master_icon1),
                context.getResources().getDrawable(R.drawable.master_icon2),
                context.getResources().getDrawable(R.drawable.master_icon3),
                context.getResources().getDrawable(R.drawable.master_icon4),
                context.getResources().getDrawable(R.drawable.master_icon5),
                context.getResources().getDrawable(R.drawable.master_icon6),
                context.getResources().getDrawable(R.drawable.master_icon7),
                context.getResources().getDrawable(R.drawable.master_icon8),
        };
        return masterDrawables;
    }

    /**
     * isMaster wins over rank. A rank is shown only when isShowRank is true and rankLevel > 0:
     * level 3 gives master_icon3, and any level of 8 or more gives master_icon8.
     */
    public static Drawable getMasterDrawable(Context context, boolean isMaster, boolean isShowRank, int rankLevel) {
        if (isMaster) {
            return context.getResources().getDrawable(R.drawable.master_icon);
        } else if(isShowRank && rankLevel > 0){
            switch (rankLevel) {
                case 1:
                    return context.getResources().getDrawable(R.drawable.master_icon1);
                case 2:
                    return context.getResources().getDrawable(R.drawable.master_icon2);
                case 3:
                    return context.getResources().getDrawable(R.drawable.master_icon3);
                case 4:
                    return context.getResources().getDrawable(R.drawable.master_icon4);
                case 5:
                    return context.getResources().getDrawable(R.drawable.master_icon5);
                case 6:
                    return context.getResources().getDrawable(R.drawable.master_icon6);
                case 7:
                    return context.getResources().getDrawable(R.drawable.master_icon7);
                default :
                    return context.getResources().getDrawable(R.drawable.master_icon8);
            }
        }else {
            // Returns an empty ColorDrawable rather than null, so callers always get a drawable
            // they can set.
            return new ColorDrawable();
        }
    }
}

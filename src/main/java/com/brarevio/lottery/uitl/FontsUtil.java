package com.brarevio.lottery.uitl;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typefaces from assets/fonts, loaded once.
 */
public class FontsUtil {

    private static Typeface tradeGothicLTStd;

    /**
     * The number font of the record screens, or the default typeface if the asset cannot be read.
     */
    public static Typeface getFont4TradeGothicLTStd(Context context) {
        if (tradeGothicLTStd == null) {
            try {
                tradeGothicLTStd = Typeface.createFromAsset(context.getAssets(), "fonts/TradeGothicLTStd.ttf");
            } catch (RuntimeException e) {
                e.printStackTrace();
                return Typeface.DEFAULT;
            }
        }
        return tradeGothicLTStd;
    }
}

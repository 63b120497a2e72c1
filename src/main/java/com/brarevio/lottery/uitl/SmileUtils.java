/*
 * Replaces every bracketed emoticon code in a text with its emoji, one table entry at a time, on a
 * copy of the text so the caller's text is left as it was.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * Turns the text emoticon codes of messages, such as "[微笑]", into emoji. Spans already on the
 * text stay where they were.
 */
public class SmileUtils {

    private static final String[][] EMOTICONS = {
            {"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE04"}, {"[哭]", "\uD83D\uDE22"},
            {"[生气]", "\uD83D\uDE20"}, {"[惊讶]", "\uD83D\uDE2E"}, {"[害羞]", "\uD83D\uDE0A"},
            {"[赞]", "\uD83D\uDC4D"}, {"[握手]", "\uD83E\uDD1D"}, {"[玫瑰]", "\uD83C\uDF39"},
            {"[爱心]", "\u2764\uFE0F"},
    };

    public static Spannable getSmiledText(Context context, CharSequence text) {
        // A null text gives an empty result.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        for (String[] emoticon : EMOTICONS) {
            int index = builder.toString().indexOf(emoticon[0]);
            while (index >= 0) {
                builder.replace(index, index + emoticon[0].length(), emoticon[1]);
                // The search resumes just past the inserted emoji: for "[赞][赞]" the first code
                // becomes two chars at 0, and the next search starts at 2.
                index = builder.toString().indexOf(emoticon[0], index + emoticon[1].length());
            }
        }
        return builder;
    }
}

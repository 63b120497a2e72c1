/*
 * One callback reporting a clicked tab by its string tag.
 */
package com.brarevio.lottery.listen;

public interface OnTabClickListener {
    void onTabClick(String tag);
}

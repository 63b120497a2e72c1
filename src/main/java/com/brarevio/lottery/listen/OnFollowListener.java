/*
 * One callback passing the clicked view, a user id and the follow label text.
 */
package com.brarevio.lottery.listen;

import android.view.View;

public interface OnFollowListener {
    void doFollow(View v, String userid, String followText);
}

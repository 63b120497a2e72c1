/*
 * Shows the trend chart screen, which is only a layout and a titled toolbar with no menu listener.
 */
package com.brarevio.lotterymanNew.ui.other;

import android.os.Bundle;

import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;

public class MainMovementsFragment extends BaseFragment {
    public static final String TAG = "MainMovementsFragment";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_movements);
        // No click listener and a menu id of 0 are passed, so the toolbar gets a title only.
        initToolbar("走势图", null, 0);
    }
}

/*
 * Shows the lottery result layout, using its TopView back control to finish the activity instead
 * of the action-bar up arrow.
 */
package com.brarevio.lotteryman.activities;

import android.os.Bundle;

import com.brarevio.lottery.view.TopView;
import com.brarevio.lotteryman.R;

public class LotteryResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_result);
        TopView topView = findViewById(R.id.topView);
        topView.setOnBackListener(()-> {
            finish();
        });
    }

    /**
     * The up arrow is off because TopView supplies the back action.
     */
    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }
}

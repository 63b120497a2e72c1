/*
 * Shows a fixed layout under the action-bar title "最新预测", with the standard up arrow enabled.
 */
package com.brarevio.lotteryman.activities;

import android.os.Bundle;

import com.brarevio.lotteryman.R;

public class GetMorePostActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_more_post);
        setActionBarTitle("最新预测");
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}

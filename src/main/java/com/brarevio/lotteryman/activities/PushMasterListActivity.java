/*
 * Shows the plan push screen: it inflates activity_push_master_list, sets the action bar title to
 * 方案推送 and enables the up arrow.
 */
package com.brarevio.lotteryman.activities;

import android.os.Bundle;

import com.brarevio.lotteryman.R;

/**
 * 推单大师列表
 */
public class PushMasterListActivity extends BaseActivity {
    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_master_list);
        setActionBarTitle("方案推送");
    }
}

/*
 * Shows the purchased-record screen: it inflates activity_purchased_record, sets the action bar
 * title and enables the up arrow.
 */
package com.brarevio.lotteryman.activities;

import android.os.Bundle;

import com.brarevio.lotteryman.R;

/**
 * 被购记录
 */
public class PurchasedRecordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchased_record);
        setActionBarTitle("被购记录");
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}

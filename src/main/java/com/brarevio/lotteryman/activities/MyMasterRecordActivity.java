/*
 * Specializes the master-record screen for the signed-in user's own record. It hides the follow
 * view, turns refreshing off, writes the current user's name into the data before the base fills
 * the top area, and adds a menu entry that opens the purchased-record screen.
 */
package com.brarevio.lotteryman.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.brarevio.lottery.model.Order2Model;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 自己的战绩
 */
public class MyMasterRecordActivity extends MasterRecordActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate has built mMainBinding; INVISIBLE hides tvFocus but keeps
        // its space in the layout.
        mMainBinding.tvFocus.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean isRefreshable() {
        return false;
    }

    @Override
    public void initTopData(Order2Model data) {
        // The nickname is overwritten before super.initTopData so the base displays the name from
        // LotteryManApplication.userModel; setChampion then runs on the same data.
        data.nickname = LotteryManApplication.userModel.name;
        super.initTopData(data);
        setChampion(data);
    }

    @Override
    protected boolean isMyMaster() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.my_master_record_menu, menu);
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.purchased) {
            // The purchased item opens its screen but still falls through to the base handler,
            // whose result is what gets returned.
            Common.toActivity(this, new Intent(this, PurchasedRecordActivity.class));
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}

/*
 * Shows a game list fragment whose source is picked by a three-button radio group in the action
 * bar. The left button requires login. The filter menu sends the fragment's league names and
 * per-league flags to GameFilterActivity with request code 1000. On RESULT_OK the returned names
 * go back into the fragment as its filter.
 */
package com.brarevio.lotteryman.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.fragment.GameListFragment;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutActionbarRgsGameListBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class GameListActivity extends BaseActivity {

    private GameListFragment fragment;
    /**
     * The last accepted radio button. It starts at the middle one, and a refused left selection is
     * reverted to it.
     */
    private int checkedId = R.id.rb_middle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        LayoutActionbarRgsGameListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_actionbar_rgs_game_list, null, false);
        getSupportActionBar().setCustomView(binding.getRoot(), getCVLayoutParams(getResources().getDimensionPixelOffset(R.dimen.rgsWidth2)));
        fragment = (GameListFragment) getSupportFragmentManager().findFragmentById(R.id.fr_game_list);

        binding.rgs.setOnCheckedChangeListener((group, checkedId) -> {
            // Each switch first clears the fragment's current league selection, so a filter never
            // carries over between lists.
            fragment.clearCurCheckedLeague();
            switch (checkedId) {
                case R.id.rb_left:
                    if (Common.checkLogin()) {
                        fragment.getGameListModel("", "1", false);
                        this.checkedId = group.getCheckedRadioButtonId();
                    } else {
                        // Reverting fires this listener again with the old id. The previous list
                        // is then reloaded and its id stored again.
                        group.check(this.checkedId);
                    }
                    break;
                case R.id.rb_middle:
                    fragment.getGameListModel("Sporttrey320", "0", false);
                    this.checkedId = group.getCheckedRadioButtonId();
                    break;
                case R.id.rb_right:
                    fragment.getGameListModel("Sporttrey307", "0", false);
                    this.checkedId = group.getCheckedRadioButtonId();
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.game_list_menu, menu);
        return true;
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filter:
                ArrayList<Integer> hides = new ArrayList<>();
                // getLeagueName fills hides with one flag per returned name. GameFilterActivity
                // checks a league when its flag is 0.
                ArrayList<String> gameNames = fragment.getLeagueName(hides);
                if (gameNames != null && !gameNames.isEmpty()) {
                    Intent intentFlowGame = new Intent(this, GameFilterActivity.class);
                    intentFlowGame.putStringArrayListExtra("game_name", gameNames);
                    intentFlowGame.putIntegerArrayListExtra("integer", hides);
                    Common.toActivityForResult(this, intentFlowGame, 1000);
                } else {
                    ToastUtils.show(this, "无赛事筛选");
                    SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                    // With no league names, no filter screen opens. A toast is shown and false is
                    // returned after tracking.
                    return false;
                }
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
        }
        boolean isUser = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return isUser;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // Only a confirmed filter with at least one checked name arrives here. A cancel
                // leaves the current filter unchanged.
                fragment.updateFilterList(data.getStringArrayListExtra("game_name"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}

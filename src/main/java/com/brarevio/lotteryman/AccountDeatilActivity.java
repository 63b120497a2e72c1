/*
 * Shows three account record lists (funds, top-ups, withdrawals) as pages of a ScrollLayout under
 * a TabView, and keeps tab and page in step. The page opened first comes from the "type" extra.
 * Each list fetches its first page only when first shown, checked through getIsLoaded. onCreate
 * runs its steps in a fixed order: read the extra, build the views, attach the tab listener, then
 * select the initial tab.
 */
package com.brarevio.lotteryman;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarevio.lottery.view.RecordListForAccountDeatil;
import com.brarevio.lottery.view.ScrollLayout;
import com.brarevio.lottery.view.TabView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AccountDeatilActivity extends BaseActivity {
    private TabView tabView;
    private ScrollLayout viewFlipper;
    private RecordListForAccountDeatil view0, view1, view2;

    /**
     * Index of the page shown now. dealViewChoose snaps to this field rather than to its argument,
     * so callers must update it first.
     */
    private int tagIndex = 0;
    private int type = 0;//0表示资金记录 1表示充值记录 2表示提款记录

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInit();
        ViewInit();
        ViewListen();
        DataInit();
    }

    private void AppInit() {
        setContentView(R.layout.activity_buy_lottery);
        Intent it = getIntent();
        if (it != null) {
            Bundle bs = it.getExtras();
            if (bs != null) {
                // getInt gives 0 when the key is absent, so the funds page opens by default. A
                // value outside 0..2 selects no page and loads nothing.
                type = bs.getInt("type");
            }
        }
    }

    private void ViewInit() {
        tabView = (TabView) findViewById(R.id.tabView);
        viewFlipper = (ScrollLayout) findViewById(R.id.viewFlipper);

        view0 = new RecordListForAccountDeatil(this, "record_zijin");
        view1 = new RecordListForAccountDeatil(this, "record_chonzhi");
        view2 = new RecordListForAccountDeatil(this, "record_tikuan");

        // The order of adding the pages fixes their indexes 0, 1 and 2, which must match the tab
        // order set in DataInit.
        viewFlipper.addView(view0);
        viewFlipper.addView(view1);
        viewFlipper.addView(view2);

        // Runs when the user swipes to a page. It syncs the tab highlight and loads that list's
        // first page if it has not been loaded yet.
        viewFlipper.SetOnViewChangeListener(viewIndex -> {
            tagIndex = viewIndex;
            tabView.setSelected(tagIndex);
            if (viewIndex == 0) {
                if (!view0.getIsLoaded()) {
                    view0.loadData(1);
                }
            } else if (viewIndex == 1) {
                if (!view1.getIsLoaded()) {
                    view1.loadData(1);
                }
            } else if (viewIndex == 2) {
                if (!view2.getIsLoaded()) {
                    view2.loadData(1);
                }
            }
        });
    }

    private void ViewListen() {
        tabView.setMyClickListener(v -> {
            if (v.getTag() != null) {
                // Tab tags are parsed as integers. Tapping the tab already selected only records
                // the click and returns, so no snap or reload happens.
                int index = Integer.parseInt(v.getTag().toString());
                if (index == tagIndex) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                tagIndex = index;
                switch (tagIndex) {
                    case 0:
                        dealViewChoose(0);
                        break;
                    case 1:
                        dealViewChoose(1);
                        break;
                    case 2:
                        dealViewChoose(2);
                        break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void DataInit() {
        setActionBarTitle("账户明细");
        String[] datas = new String[]{"资金记录", "充值记录", "提款记录 "};
        tabView.setData(datas);
        // Assigns tagIndex from type in the same step, so the snap below goes to the requested
        // page.
        tabView.setSelected(tagIndex = type);
        dealViewChoose(type);
    }

    private void dealViewChoose(int viewIndex) {
        if (viewIndex == 0) {
            viewFlipper.snapToScreen(tagIndex);
            if (!view0.getIsLoaded()) {
                view0.loadData(1);
            }
        } else if (viewIndex == 1) {
            viewFlipper.snapToScreen(tagIndex);
            if (!view1.getIsLoaded()) {
                view1.loadData(1);
            }
        } else if (viewIndex == 2) {
            viewFlipper.snapToScreen(tagIndex);
            if (!view2.getIsLoaded()) {
                view2.loadData(1);
            }
        }
    }

    @Override
    protected int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.main_theme_color;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}

/*
 * Shows one game's draw results in two tabs: a LotteryOpenDetailFragment for the requested issue
 * and a LotteryOpenListFragment for the game's other issues. gamecode, issue and gamename come
 * from the launching intent. While the activity exists it is registered on the default EventBus. A
 * LotteryOpenDetailRefreshEvent that carries an issue reloads the detail tab for that issue and
 * switches to it.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.event.LotteryOpenDetailRefreshEvent;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.ui.base.ViewPagerFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotteryOpenActivity extends BaseActivity {
    private String gameCode;
    private String issue;
    private ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main);

        String gamename = "";

        // Extras may be absent; gameCode and issue then stay null and are passed to the fragments
        // as null.
        if (getIntent() != null) {
            gameCode = getIntent().getStringExtra("gamecode");
            issue = getIntent().getStringExtra("issue");
            gamename = getIntent().getStringExtra("gamename");
        }

        setActionBarTitle(gamename + "开奖");

        viewPager = findViewById(R.id.viewPager);
        List<Fragment> fragmentList = new ArrayList<>();
        // Order matters: onMessageEvent expects the detail fragment at index 0.
        fragmentList.add(LotteryOpenDetailFragment.newInstance(gameCode, issue));
        fragmentList.add(LotteryOpenListFragment.newInstance(gameCode));

        List<String> titles = new ArrayList<>();
        titles.add("本期详情");
        titles.add("更多期数");
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        // A limit of 2 keeps both pages alive, so the detail fragment stays added when an event
        // asks it to refresh.
        viewPager.setOffscreenPageLimit(2);
        TabLayout tabLayout = findViewById(R.id.layout_tab);
        tabLayout.setupWithViewPager(viewPager);

        // Registered here and unregistered in onDestroy; the two calls must stay paired so the bus
        // stops delivering to this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.main_theme_color;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and ignores a blank issue. Otherwise the fragment at index 0 reloads
     * that issue if it is attached, and the pager moves to the detail tab either way. Any failure,
     * such as an unexpected adapter type, is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LotteryOpenDetailRefreshEvent event) {
        try {
            if (StrUtil.isNotBlank(event.getIssue())) {
                ViewPagerFragmentAdapter adapter = (ViewPagerFragmentAdapter) viewPager.getAdapter();
                LotteryOpenDetailFragment detailFragment = (LotteryOpenDetailFragment) adapter.getItem(0);
                if (detailFragment != null && detailFragment.isAdded()) {
                    detailFragment.refreshByIssue(event.getIssue());
                }
                viewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

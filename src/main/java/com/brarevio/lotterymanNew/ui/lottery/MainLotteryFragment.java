/*
 * Hosts the draw-result screen as a ViewPager of list pages with a tab bar, including the digit
 * page and the sports page unless the matching static flag in LotteryManApplication hides it.
 * initTab sets the titles and tab visibility, then initViewPager builds the pages, and both run
 * again when a HideShuziCaiStateChange event arrives. A sticky MainHallTabChangeEvent switches the
 * page. The fragment registers with EventBus at creation and unregisters in onDestroy.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.event.HideShuziCaiStateChange;
import com.brarevio.lottery.event.MainHallTabChangeEvent;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.brarevio.lotterymanNew.ui.base.ViewPagerFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainLotteryFragment extends BaseFragment {
    public final static String TAG = "MainLotteryFragment";

    private ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    private ViewPager viewPager;
    private String[] strArray;
    private TabLayout tabLayout;
    /**
     * Last selected page index, kept so that a rebuilt pager reopens the same page.
     */
    private int tabIndex = 0;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_lottery);
        initToolbar("开奖", null, 0);
        // initTab must run first because it fills strArray, which initViewPager uses for the page
        // titles.
        initTab();
        initViewPager();
        EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), getFragmentList(), Arrays.asList(strArray));
        viewPager.setAdapter(mViewPagerFragmentAdapter);
        // Uses the page count as the offscreen limit so every page stays alive and keeps its
        // loaded list while the user switches tabs.
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posted so the tab bar is linked after the pager is laid out; the pager is then set to
        // tabIndex, which restores the page in use before a rebuild.
        viewPager.post(() -> {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(tabIndex);  //设置ViewPager 选中的 Fragment
        });

    }

    /**
     * When either flag is set, only one title remains and the tab bar is hidden, because a single
     * page needs no tabs.
     */
    private void initTab() {
        tabLayout = (TabLayout) findViewById(R.id.layout_tab);
        if (LotteryManApplication.hideShuziCai) {
            strArray = new String[]{"竞技彩"};
            tabLayout.setVisibility(View.GONE);
        } else if (LotteryManApplication.hideJingJiCai) {
            strArray = new String[]{"数字彩"};
            tabLayout.setVisibility(View.GONE);
        } else {
            strArray = new String[]{"数字彩", "竞技彩"};
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds pages in the same order as the titles in initTab: digit first, then sports.
     */
    private List<Fragment> getFragmentList() {
        List<Fragment> list = new ArrayList<>();
        if (!LotteryManApplication.hideShuziCai) {
            list.add(new LotteryDigitListFragment());
        }
        if (!LotteryManApplication.hideJingJiCai) {
            list.add(new LotterySportteryListFragment());
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HideShuziCaiStateChange event) {
        // Returns early when the pager has not been built yet; otherwise it rebuilds the titles
        // and pages from the current flags.
        if (viewPager == null) {
            return;
        }
        initTab();
        initViewPager();
    }


    /**
     * 切换选中的页签
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MainHallTabChangeEvent event) {
        // With the digit page hidden only one page exists, so there is nothing to switch to.
        if (LotteryManApplication.hideShuziCai) {
            return;
        }
        // The rb_left choice selects index 1, which is the sports page when both pages are shown;
        // any other choice selects index 0.
        if (event.getCheckedId() == R.id.rb_left) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }


}

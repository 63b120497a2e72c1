/*
 * Hosts the news section: a toolbar with a push-settings menu and a two-page ViewPager with tabs
 * for the football and basketball news fragments. The tabIndex field records the selected page.
 * Swipes update it, and a SetExpertTabEvent received through EventBus can set it and switch the
 * page. Tab setup is posted to run after the view pass, and it applies tabIndex at that point. The
 * fragment registers with EventBus when its view is created and unregisters in onDestroy.
 */
package com.brarevio.lotterymanNew.ui.news;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.event.SetExpertTabEvent;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.InfosPushSettingActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.brarevio.lotterymanNew.ui.base.ViewPagerFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainNewsFragment extends BaseFragment {
    public static final String TAG = "MainNewsFragment";

    private ViewPager viewPager;
    private String[] strArray;
    private int tabIndex = 0;

    /**
     * Stores the given tab string in the arguments under the key "tab".
     */
    public static MainNewsFragment getInstance(String tab) {
        MainNewsFragment fragment = new MainNewsFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_expert);
        initToolbar("资讯", new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Tapping any menu item opens the push settings screen, whatever item was tapped.
                Common.toActivity(getActivity(), InfosPushSettingActivity.class, null);
                return false;
            }
        }, R.menu.menu_push);
        // These titles pair by index with getFragmentList, so the first title labels the football
        // page and the second the basketball page.
        strArray = new String[] {"足球", "篮球"};

        viewPager = (ViewPager)findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), getFragmentList(), Arrays.asList(strArray)));
        // A limit equal to the page count (2) keeps both news pages alive, so each one loads its
        // data once instead of again on every swipe.
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping tabIndex in step with swipes means the posted tab setup and event
                // handling start from the page the user is actually on.
                tabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        TabLayout layout = (TabLayout)findViewById(R.id.layout_tab);
        // The tabs are attached and the saved page is applied only after the view pass. If an
        // event set tabIndex before this runs, its page is still honoured here.
        viewPager.post(()->{
            layout.setTabMode(TabLayout.MODE_FIXED);
            layout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(tabIndex);
        });

        // The matching unregister is in onDestroy, so events keep arriving for the whole life of
        // the fragment.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetExpertTabEvent event) {
        // The titles are trimmed and compared with the event's game name. On a match, tabIndex
        // becomes that title's position and the pager jumps there, so a name equal to the second
        // title selects page 1, the basketball news. A name that matches nothing changes nothing,
        // and indexOf picks the first position if a title repeats.
        List<String> objects = Arrays.asList(strArray);
        Observable.fromIterable(objects).filter(t -> t.trim().equals(event.getGameName())).subscribe(it -> {
            tabIndex = objects.indexOf(it);
            viewPager.setCurrentItem(tabIndex);
        });
    }

    /**
     * The order here must match strArray, because the adapter pairs fragments and titles by
     * position.
     */
    private List<Fragment> getFragmentList() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FootballNewsFragment());
        fragments.add(new BasketballNewsFragment());
        return fragments;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreateView, so the bus stops calling
        // onMessageEvent once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


}

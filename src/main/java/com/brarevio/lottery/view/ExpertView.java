/*
 * Builds the expert screen as a tab strip over a view pager: a focus page first, then one list
 * page per game model, with tab titles taken by position from a fixed array of eight labels. Pages
 * are collected into a list that the adapter receives once, so page order follows the models
 * returned by GameCodeUtil. An EventBus subscriber moves the pager to the tab whose label matches
 * a SetExpertTabEvent's game name. The view registers at construction and on attach, and
 * unregisters on detach.
 */
package com.brarevio.lottery.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.adapter.ViewPagerAdapter;
import com.brarevio.lottery.event.SetExpertTabEvent;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentExpertListBinding;
import com.brarevio.lotteryman.databinding.FragmentExpertMyFocusListBinding;
import com.brarevio.lotteryman.databinding.FragmentMainBinding;
import com.brarevio.lotterymanNew.ui.MainActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//专家页
@Deprecated
public class ExpertView extends LinearLayout {
    private final FragmentMainBinding mBinding;
    private final String[] strArray;
    private MainActivity activity;


    public ExpertView(MainActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
        this.activity = activity;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_main, this, true);
        String[] strArray = {"关注", "竞足", "竞篮", "胜负彩", "双色球", "大乐透", "福彩3D", "排列三"};
        this.strArray = strArray;

        // The jc models come first and the sz models are appended after them, so after the focus
        // page the pages follow this combined order.
        ArrayList<GameModel> gameModels = GameCodeUtil.getJcGameModels(false, true);
        gameModels.addAll(GameCodeUtil.getSzGameModels(false));
        List<View> views = new ArrayList<>();

        {
            // Inflated without a parent; only its llExpert child goes into the page list for the
            // adapter to show.
            FragmentExpertMyFocusListBinding mFocus = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_expert_my_focus_list, null, false);
            views.add(mFocus.llExpert);
        }

        // fromIterable with no scheduler runs synchronously here, so every page is in views before
        // the adapter is built below.
        Observable.fromIterable(gameModels).subscribe(new Consumer<GameModel>() {
            @Override
            public void accept(GameModel gameModel) throws Exception {
                FragmentExpertListBinding mViewPagerListBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.fragment_expert_list, null, false);
                // The root's tag carries the page's GameModel, so code reading the tag can tell
                // which game the page lists.
                mViewPagerListBinding.getRoot().setTag(gameModel);
                views.add(mViewPagerListBinding.llExpert);
            }
        });
        ViewPagerAdapter mAdapter = new ExpertListViewPagerAdapter(views, strArray);
        mBinding.viewPager.setAdapter(mAdapter);
        // 0: scrollable tab mode
        mBinding.layoutTab.tabLayout.setTabMode(0);
        mBinding.layoutTab.tabLayout.setupWithViewPager(mBinding.viewPager);

    }

    private class ExpertListViewPagerAdapter extends ViewPagerAdapter {
        private String[] mTitles;

        ExpertListViewPagerAdapter(@NonNull List<View> views, @NonNull String[] strArray) {
            super(views, ExpertView.this.activity);
            this.mTitles = strArray;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed by page position, so mTitles must hold at least as many labels as
            // there are pages.
            return mTitles[position];
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already registered, and EventBus throws on a second registration of the
        // same subscriber, so this only registers again after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetExpertTabEvent event) {

        List<String> keyList = Arrays.asList(strArray);
        // Each label is trimmed before the comparison. For the name 双色球 the match is at index 4
        // and the pager moves there, while an unknown name leaves the pager where it is.
        Observable.fromIterable(keyList).filter(s -> s.trim().equals(event.getGameName())).subscribe(s -> {
            int index = keyList.indexOf(s);
            mBinding.viewPager.setCurrentItem(index);
        });
    }

}

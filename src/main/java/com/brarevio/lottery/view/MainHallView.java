/*
 * Deprecated home-hall view that hosts a ViewPager of game fragments, switched between a sporttery
 * set and a digit-lottery set. The switch is a radio group, inflated detached from this view and
 * handed out by getCustomView for the caller to place. Each switch rebuilds the pager adapter,
 * stores the choice through CacheUtil and posts RefreshData. At construction the stored choice is
 * checked again, which builds the first adapter. The view listens on EventBus only while attached.
 * A sticky MainHallAdvertEvent picks an advert image from the login state, and advertType, which
 * that handler sets, decides which page a click on the advert opens. dealWithGC jumps to a given
 * game's set and page.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapterImpl;
import com.brarevio.lottery.event.EndRefreshingEvent;
import com.brarevio.lottery.event.MainHallAdvertEvent;
import com.brarevio.lottery.event.PayRecordEvent;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.TabBackgroundEvent;
import com.brarevio.lottery.fragment.MainTabFragment;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainBinding;
import com.brarevio.lotteryman.databinding.LayoutActionbarRgsBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.home.MainDigitFragment;
import com.brarevio.lotterymanNew.ui.home.MainSportteryFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class MainHallView extends LinearLayout {

    private FragmentMainBinding mMainBinding;
    private LayoutActionbarRgsBinding mRgsBinding;
    /**
     * -1 until the first MainHallAdvertEvent arrives; no click case matches it, so until then a
     * tap only records analytics.
     */
    private int advertType = -1;

    public MainHallView(Context context) {
        super(context);
        // The view registers with EventBus in onAttachedToWindow and unregisters in onDetachedFromWindow.
        onCreateView(LayoutInflater.from(context), this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent; getCustomView returns its root for the caller to place.
        mRgsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_actionbar_rgs, null, false);
        mMainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, true);
        // A limit of 10 exceeds the largest page count here, four, so every page of the current
        // set stays created.
        mMainBinding.viewPager.setOffscreenPageLimit(10);
        mRgsBinding.rgs.setOnCheckedChangeListener((group, checkId) -> {
            switch (checkId) {
                // Left button (rb_left) selects type 1, the sporttery tabs; right button
                // (rb_right) selects the digit-lottery tabs.
                case R.id.rb_left:
                    setTab(1);
                    break;
                case R.id.rb_right:
                    setTab(0);
                    break;
            }
            EventBus.getDefault().post(new RefreshData());
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkId);
        });
        // RadioGroup.check fires the listener when the selection changes, so this restores the
        // stored tab set and builds the first adapter.
        mRgsBinding.rgs.check(CacheUtil.isSporttery4HomeTab() ? R.id.rb_left : R.id.rb_right);
        mMainBinding.advertIv.setOnClickListener(v -> {
            // Targets by advertType: 0 opens the bonus intro, 1 the write-recommend page, 2 and 3
            // the welfare center.
            switch (advertType) {
                case 0:
                    CommonOpenBrowserUtil.toBonusIntro(v.getContext());
                    break;
                case 1:
                    CommonOpenBrowserUtil.toWriteRecommend(v.getContext());
                    break;
                case 2://福利中心
                case 3:
                    CommonOpenBrowserUtil.toWelfareCenter(v.getContext());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return mMainBinding.getRoot();
    }

    /**
     * Creates one fragment per GameModel, a MainDigitFragment when isDigit is set and a
     * MainSportteryFragment otherwise. mTitles is indexed by page position, so it needs at least
     * as many entries as values.
     */
    private class MainTabFragmentAdapter extends CacheFragmentStatePagerAdapterImpl<GameModel> {

        private String[] mTitles;
        private boolean isDigit;

        MainTabFragmentAdapter(FragmentManager manager, @NonNull List<GameModel> values, @NonNull String[] titles, boolean isDigit) {
            super(manager, values);
            mTitles = titles;
            this.isDigit = isDigit;
        }

        @Override
        protected Fragment createItem(int position) {
            if (isDigit) {
                return MainDigitFragment.newInstance(mValues.get(position), null);
            }
            return MainSportteryFragment.newInstance(mValues.get(position),null);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayRecordEvent event) {
        MainTabFragmentAdapter adapter = (MainTabFragmentAdapter) mMainBinding.viewPager.getAdapter();
        if (adapter != null) {
            GameModel currentGameModel = adapter.getValues().get(mMainBinding.viewPager.getCurrentItem());
            GameModel targetGameModel = getCurrentTab().getArguments().getParcelable("game_model");
            if (currentGameModel != targetGameModel) {
            }
        }
    }



    /**
     * Checking a radio button fires the group listener, which swaps the adapter when the set
     * changes, before the page is chosen. Example: "3d" is a digit code, so rbRight is checked and
     * page 2 selected. "ZuCai14" checks rbLeft and also lands on page 2. Codes not listed leave
     * the current page as it is.
     */
    public void dealWithGC(String gameCode) {
        if (GameCodeUtil.isDigitLotteryCode(gameCode)) {
            mRgsBinding.rbRight.setChecked(true);
        } else {
            mRgsBinding.rbLeft.setChecked(true);
        }

        switch (gameCode) {
            case "Sporttrey320":
            case "ssq":
                mMainBinding.viewPager.setCurrentItem(0);
                break;
            case "Sporttrey307":
            case "ChaoJiDaLeTou":
                mMainBinding.viewPager.setCurrentItem(1);
                break;
            case "ZuCai14":
            case "3d":
                mMainBinding.viewPager.setCurrentItem(2);
                break;
            case "PaiLieSan":
                mMainBinding.viewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Type 1 stores "1" and shows three sporttery pages; any other type stores "0" and shows four
     * digit-lottery pages. Each call builds a new adapter on the main activity's support
     * FragmentManager.
     */
    private void setTab(int type) {
        if (type == 1) {
            CacheUtil.setSporttery4HomeTab("1");

            String[] titles = {"竞足", "竞篮", "胜负彩"};
            mMainBinding.viewPager.setAdapter(new MainTabFragmentAdapter(LotteryManApplication.mainContext.getSupportFragmentManager(), GameCodeUtil.getJcGameModels(false, true), titles, false));
        } else {
            CacheUtil.setSporttery4HomeTab("0");

            String[] titles2 = {"双色球", "大乐透", "福彩3D", "排列三"};
            mMainBinding.viewPager.setAdapter(new MainTabFragmentAdapter(LotteryManApplication.mainContext.getSupportFragmentManager(), GameCodeUtil.getSzGameModels(false), titles2, true));
        }
        // The tab strip is bound to the pager 200 ms later on the main thread, not in this call.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            mMainBinding.layoutTab.tabLayout.setupWithViewPager(mMainBinding.viewPager);
        }, 200, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the fragment at the current page cast to MainTabFragment, or null when no adapter is
     * set.
     */
    private MainTabFragment getCurrentTab() {
        MainTabFragmentAdapter adapter = (MainTabFragmentAdapter) mMainBinding.viewPager.getAdapter();
        if (adapter != null) {
            return (MainTabFragment) adapter.getItemAt(mMainBinding.viewPager.getCurrentItem());
        }
        return null;
    }

    public View getCustomView() {
        if (mRgsBinding != null) return mRgsBinding.getRoot();
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EndRefreshingEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabBackgroundEvent event) {
    }

    /**
     * Sticky, so the last posted event is delivered again when register runs in
     * onAttachedToWindow. The order of checks decides the type: logged out gives 0, a master user
     * 1, ismission 2, anything else 3.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainHallAdvertEvent event) {
        final int type;
        if (!Common.isLogin()) type = 0;
        else if (LotteryManApplication.userModel != null && LotteryManApplication.userModel.ismaster) type = 1;
        else if (LotteryManApplication.ismission) type = 2;
        else type = 3;
        // The image is reloaded only when the type changes, so repeated events with the same state
        // do nothing.
        if (advertType != type) {
            advertType = type;
            changeAdvert(type);
        }
    }

    private void changeAdvert(int advertType) {
        // Clear the loader on the image view before setting a new picture. Type 2 loads an
        // animated GIF; 1, 3 and 0 use the edit, bonus and regist hint drawables.
        ImageLoaderUtil.clear(getContext(), mMainBinding.advertIv);
        if (advertType == 2) {
            ImageLoaderUtil.loadGif(getContext(), R.drawable.advert_bonus_un1, mMainBinding.advertIv);
        } else {
            mMainBinding.advertIv.setImageResource(advertType == 1 ? R.drawable.advert_edit_hint : (advertType == 3 ? R.drawable.advert_bonus_hint : R.drawable.advert_regist_hint));
        }
    }
}

/*
 * Shows one expert's record page: a header pager with the expert's summary, a tab pager with one
 * MasterRecordTabFragment per lottery game, pull-to-refresh, a follow button, and a collapsing
 * toolbar whose title and content fade with the scroll. onCreate reads the "memberid" and
 * "gamename" extras, decides whether the digit games or the competitive games are shown, fills
 * lotterys and schedules initViewPager, which wires the tabs and starts a refresh that loads page
 * 1 of the current tab. initTopData receives the expert's Order2Model, builds the header pager
 * and, on its first pass, the toolbar title, the follow label and a header page listener. That
 * listener swaps the tab pager between the two game groups by calling initViewPager again. The
 * fields mIsDigit, lotterys and followstatus/followstatusTemp are shared across these steps, and
 * lotterys must be filled before any adapter is built from getLotteryList.
 */
package com.brarevio.lotteryman.activities;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapterImpl;
import com.brarevio.lottery.fragment.MasterRecordHeaderFragment;
import com.brarevio.lottery.fragment.MasterRecordTabFragment;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.Order2Model;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DarenToolView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityMasterRecordBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MasterRecordActivity extends MasterRecordAbstractActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * initTopData copies this from the model. follow() and doFollowFinish treat both 1 and 2 as
     * followed; any other value makes follow() do nothing.
     */
    public int followstatus = 0; //1:已关注 0:未关注
    /**
     * Holds the requested state sent to doFollow; it is copied into followstatus only when
     * doFollowFinish fires.
     */
    public int followstatusTemp = 0; //1:已关注 0:未关注
    private DarenToolView darenToolView;
    /**
     * Read from the "memberid" extra in onCreate and passed to every doFollow call.
     */
    private String memberid;

    /**
     * Tab titles for the competitive group. The length of this array (3) is also the split point
     * in lotterys used by getLotteryList.
     */
    private final String[] strArrayJc = new String[]{"竞 足", "胜负彩", "竞 篮"};
    private final String[] strArraySz = new String[]{"双色球", "大乐透", "福彩3D", "排列三", "七星彩"};
    /**
     * The first strArrayJc.length entries are the competitive games and the rest are the digit
     * games; getLotteryList relies on this order.
     */
    protected ArrayList<GameModel> lotterys;
    /**
     * Set in onCreate from whether gameName is a digit lottery name or code, and rewritten when
     * the header pager changes page.
     */
    private boolean mIsDigit;
    private String gameName;
    /**
     * Indexed by initTopData: index 0 for special experts, otherwise the level capped at 8. The
     * array therefore needs at least 9 entries.
     */
    private Drawable[] masterDrawables;
    /**
     * Kept so the next initViewPager call can remove it before adding a fresh listener.
     */
    private ViewPager.OnPageChangeListener mTabPageListener;

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    /**
     * Inflated in onCreate; every view access in this class goes through it.
     */
    protected ActivityMasterRecordBinding mMainBinding;

    @Override
    protected int getStatusBarColor() {
        return android.R.color.transparent;
    }

    /**
     * Page count comes from the titles, not from the values, so the values list must hold at least
     * as many games as there are titles.
     */
    class MasterRecordViewPagerAdapter extends CacheFragmentStatePagerAdapterImpl<GameModel> {
        private String[] mTitles;

        MasterRecordViewPagerAdapter(FragmentManager fm, @NonNull List<GameModel> values, @NonNull String[] titles) {
            super(fm, values);
            this.mTitles = titles;
        }

        @Override
        protected Fragment createItem(int position) {
            // Each page gets the game at its own position, so page i shows the i-th game of the
            // list passed in.
            return MasterRecordTabFragment.newInstance(mValues.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }

    /**
     * Every page is built from the first and only Order2Model in the values list, whatever the
     * position, so the "竞技彩" and "数字彩" pages share the same data.
     */
    class MasterRecordHeaderAdapter extends CacheFragmentStatePagerAdapterImpl<Order2Model> {
        private String[] mTitles;

        MasterRecordHeaderAdapter(FragmentManager fm, @NonNull List<Order2Model> values, @NonNull String[] titles) {
            super(fm, values);
            this.mTitles = titles;
        }

        @Override
        protected Fragment createItem(int position) {
            // getCurrGameName is read when the fragment is created, so the fragment starts with
            // the game of whichever tab is current at that moment.
            return MasterRecordHeaderFragment.newInstance(((Order2Model) mValues.get(0)).data, getCurrGameName());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If inflation throws, a toast is shown and the activity is asked to finish.
            mMainBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_master_record, null, false);
            setContentView(mMainBinding.getRoot());

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this, "数据错误");
            finish();
        }
        memberid = getIntent().getStringExtra("memberid");
        gameName = getIntent().getStringExtra("gamename");
        // Checks both forms because the extra may hold either a game name or a game code.
        mIsDigit = GameCodeUtil.isDigitLotteryName(gameName) || GameCodeUtil.isDigitLotteryCode(gameName);
        masterDrawables = DrawableUtil.getMasterDrawable(this);
        darenToolView = new DarenToolView(LotteryManApplication.context);
        darenToolView.setDarenToolListener(new DarenToolListener() {

            @Override
            public void doRewardSuccess(int orderid, boolean isVipSucc) {

            }

            @Override
            public void doFollowFinish() {
                // The new state is committed only here, after doFollow has finished, so a request
                // that never finishes leaves the label unchanged.
                followstatus = followstatusTemp;
                if (followstatus == 0) {
                    mMainBinding.tvFocus.setText("+ 关注");
                    ToastUtils.show(LotteryManApplication.context, "已取消关注");
                } else if (followstatus == 1 || followstatus == 2) {
                    mMainBinding.tvFocus.setText("已关注");
                    ToastUtils.show(LotteryManApplication.context, "已关注");
                }
            }

            @Override
            public void doAddGoodFinish(Boolean flag, int position, int orderid) {

            }

            @Override
            public void doAddReviewSuccess(int orderID, ReviewModel reviewRu) {

            }

            @Override
            public void paySucceed(String text) {

            }

            @Override
            public void doCollectionRecommendFinish(int recommendId) {

            }
        });

        // Must be filled before the adapter on the next lines is built, because getLotteryList
        // takes sublists of it.
        lotterys = new ArrayList();
        lotterys.addAll(GameCodeUtil.getGameModelList(gameName));
        // For example, with mIsDigit true the adapter gets the titles in strArraySz and the games
        // lotterys.subList(3, size).
        mMainBinding.viewPager.setAdapter(getMasterRecordAdapter(mIsDigit));
        mMainBinding.refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(MasterRecordActivity.this, false);
        // A limit of 10 is higher than the largest tab count (5), so the ViewPager keeps every
        // page's fragment alive and getItemAt can reach any page.
        mMainBinding.viewPager.setOffscreenPageLimit(10);
        mMainBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Pull-down refresh is enabled only while the app bar is fully expanded (offset 0) and
        // isRefreshable allows it, so pulling inside a collapsed bar scrolls instead of
        // refreshing.
        mMainBinding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0 && isRefreshable()) {
                mMainBinding.refreshLayout.setPullDownRefreshEnable(true);
            } else {
                mMainBinding.refreshLayout.setPullDownRefreshEnable(false);
            }
        });
        // A blank token sends the user to LoginActivity instead of following.
        Common.setRxClicks(mMainBinding.tvFocus, view -> {
            if (StrUtil.isBlank(LotteryManApplication.token)) {
                Common.toActivity(MasterRecordActivity.this, LoginActivity.class, null);
                ToastUtils.showLoginTip(LotteryManApplication.context);
                return;
            }
            follow();
        });

        // 初始化第几个标签
        int tabIndex = 0;
        // Picks the tab whose game matches gameName by name or code, ignoring case. For example, a
        // match on the second model gives tabIndex 1; with no match tabIndex stays 0.
        List<GameModel> models = getLotteryList(mIsDigit);
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).gameName.equalsIgnoreCase(gameName) || models.get(i).gameCode.equalsIgnoreCase(gameName)) {
                tabIndex = i;
                break;
            }
        }
        // A 300 ms delay before the tabs are wired and the first refresh starts.
        initViewPager(mIsDigit, tabIndex, 300);
        mMainBinding.toolbar.setNavigationIcon(R.drawable.top_back_left_icon);
        setSupportActionBar(mMainBinding.toolbar);
        // The names are the reverse of what the listeners below do: animFadein runs on collapse
        // and its end makes llContent INVISIBLE, while animFadeout runs on expand and makes
        // llContent VISIBLE at its start.
        final Animation animFadein = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation animFadeout = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        animFadein.setFillEnabled(true); //启用填充效果
        animFadein.setFillAfter(true); //设置填充后续效果为最后一帧
        animFadeout.setFillEnabled(true);
        animFadeout.setFillBefore(true);

        // Kept in a one-element array so the anonymous listeners and lambdas can change it. While
        // it is true, the offset listener below starts no second animation.
        final boolean isAnimating[] = {false};
        animFadein.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating[0] = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating[0] = false;
                mMainBinding.llContent.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animFadeout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating[0] = true;
                mMainBinding.llContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating[0] = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The threshold is 1/12 of the total scroll range, using integer division. With a range of
        // 240 px the threshold is -20: an offset of -21 fades the content out and sets the title
        // to the nickname only, while -20 or higher restores the title with the fan count.
        mMainBinding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Nothing happens until initTopData has set the model.
            if (mMainBinding.getModel() == null) {
                return;
            }
            // Visibility is the state being tested, so each branch fires once per crossing of the
            // threshold rather than on every offset change.
            if (verticalOffset < -appBarLayout.getTotalScrollRange() / 12 && !isAnimating[0] && mMainBinding.llContent.getVisibility() == View.VISIBLE) {
                mMainBinding.llContent.startAnimation(animFadein);
                mMainBinding.toolbarLayout.setTitle(mMainBinding.getModel().nickname);
            } else if (verticalOffset >= -appBarLayout.getTotalScrollRange() / 12 && !isAnimating[0] && mMainBinding.llContent.getVisibility() == View.INVISIBLE) {
                mMainBinding.llContent.startAnimation(animFadeout);
                SpannableString toStr = new SpannableString(mMainBinding.getModel().nickname + "  粉丝  " + mMainBinding.getModel().fanscount);
                // The smaller 12sp span starts at the last "粉丝". For nickname "ab" and 7 fans, "ab
                // 粉丝  7" is sized from index 4 to the end. A nickname that contains "粉" does not
                // move the start into the nickname.
                toStr.setSpan(new AbsoluteSizeSpan(12, true), toStr.toString().lastIndexOf("粉丝"), toStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mMainBinding.toolbarLayout.setTitle(toStr);
            }
        });
        // Below API 21 the expanded title gets an extra 85dp top margin.
        if (Build.VERSION.SDK_INT < 21) {
            mMainBinding.toolbarLayout.setExpandedTitleMarginTop(getResources().getDimensionPixelOffset(R.dimen.view_height_85dp));
        }
    }

    /**
     * Runs on the main thread after time milliseconds. Each call replaces the page-change
     * listener that the previous call added to viewPager.
     */
    private void initViewPager(boolean mIsDigit, int tabIndex, int time) {
        mMainWorker.schedule(() -> {
            // Hidden on every call; initTopData shows it again for special experts when the page
            // is not the expert's own.
            mMainBinding.tvBaozhou.setVisibility(View.INVISIBLE);
            mMainBinding.slidingTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Rebuilds the tab views from the current adapter's page titles.
            mMainBinding.slidingTabs.setupWithViewPager(mMainBinding.viewPager);
            final int margin = LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_margin_2dp);

            // Child 0 of the TabLayout is the strip holding one view per tab; each tab gets a 2dp
            // margin on both sides. The range subscription runs synchronously here, and errors are
            // only printed.
            Observable.range(0, ((ViewGroup) mMainBinding.slidingTabs.getChildAt(0)).getChildCount()).subscribe(i -> {
                LinearLayout.LayoutParams tablayoutLp = (LinearLayout.LayoutParams) ((ViewGroup) mMainBinding.slidingTabs.getChildAt(0)).getChildAt(i).getLayoutParams();
                tablayoutLp.leftMargin = margin;
                tablayoutLp.rightMargin = margin;
            }, throwable -> throwable.printStackTrace());
            // The new page listener is only added at the end of this block, so this selection does
            // not reach onPageSelected; the backgrounds are therefore painted by hand just below.
            mMainBinding.viewPager.setCurrentItem(tabIndex);
            Observable.range(0, ((ViewGroup) mMainBinding.slidingTabs.getChildAt(0)).getChildCount()).subscribe(i -> {
                View view = ((ViewGroup) mMainBinding.slidingTabs.getChildAt(0)).getChildAt(i);
                if (i == tabIndex) {
                    view.setBackgroundResource(R.drawable.shape_square_box_radius_red);
                } else {
                    view.setBackgroundResource(R.drawable.shape_square_box_radius_gray);
                }
            }, throwable -> throwable.printStackTrace());
            // Triggers onBGARefreshLayoutBeginRefreshing, which loads page 1 of the current tab.
            mMainBinding.refreshLayout.beginRefreshing();
            // Without this removal, each header page change would stack another listener on the
            // same pager.
            if (mTabPageListener != null) {
                mMainBinding.viewPager.removeOnPageChangeListener(mTabPageListener);
            }
            mTabPageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    MasterRecordTabFragment tabFrag = getCurrentTab();
                    if (tabFrag == null) {
                        return;
                    }

                    // A tab that has no data yet expands the app bar and refreshes on a later
                    // main-thread turn instead of updating the header.
                    if (tabFrag.isWhitOutData()) {
                        mMainBinding.appBar.setExpanded(true, true);
                        mMainWorker.schedule(() -> mMainBinding.refreshLayout.beginRefreshing());

                    } else {
                        String gameName = tabFrag.getGameModel().gameName;
                        ((MasterRecordHeaderFragment) ((MasterRecordHeaderAdapter) mMainBinding.viewPagerHeader.getAdapter()).getItemAt(mMainBinding.viewPagerHeader.getCurrentItem())).setModel(tabFrag.getDataModel().data, gameName);
                        // An empty record list hides both the header pager and the level panel.
                        if (tabFrag.getDataModel().list.isEmpty()) {
                            mMainBinding.viewPagerHeader.setVisibility(View.GONE);
                            mMainBinding.rvLevel.setVisibility(View.GONE);
                        } else {
                            mMainBinding.viewPagerHeader.setVisibility(View.VISIBLE);
                            // The level panel is shown only for the own-expert case and never for
                            // 胜负彩; for all other games setChampion fills it in.
                            if (isMyMaster()) {
                                if ("胜负彩".equalsIgnoreCase(gameName)) {
                                    mMainBinding.rvLevel.setVisibility(View.GONE);
                                } else {
                                    mMainBinding.rvLevel.setVisibility(View.VISIBLE);
                                    setChampion(tabFrag.getDataModel());
                                }
                            }
                        }
                    }

                    // Repaints the tab backgrounds so only the selected page is red.
                    Observable.range(0, ((ViewGroup) mMainBinding.slidingTabs.getChildAt(0)).getChildCount()).subscribe(i -> {
                        View view = ((ViewGroup) mMainBinding.slidingTabs.getChildAt(0)).getChildAt(i);
                        if (i == position) {
                            view.setBackgroundResource(R.drawable.shape_square_box_radius_red);
                        } else {
                            view.setBackgroundResource(R.drawable.shape_square_box_radius_gray);
                        }
                    }, throwable -> throwable.printStackTrace());
                    if (!isMyMaster()) {
                        getCurrentTab().bindBzTv();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            mMainBinding.viewPager.addOnPageChangeListener(mTabPageListener);
        }, time, TimeUnit.MILLISECONDS);
    }


    /**
     * Returns percent_off_50 for 福彩3D or 排列三, matched case-insensitively, and percent_off_80 for
     * any other name, including null.
     */
    public String getDiscountString(String gameName) {
        return getString("福彩3D".equalsIgnoreCase(gameName) || "排列三".equalsIgnoreCase(gameName) ? R.string.percent_off_50 : R.string.percent_off_80);
    }

    public TextView getTvBaozhou() {
        return mMainBinding.tvBaozhou;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * Falls back to the page 0 fragment when the current page's fragment has not been created.
     * Returns null when there is no adapter or it has no pages.
     */
    protected MasterRecordTabFragment getCurrentTab() {
        MasterRecordTabFragment tabFrag = null;
        MasterRecordViewPagerAdapter adapter = (MasterRecordViewPagerAdapter) mMainBinding.viewPager.getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            tabFrag = (MasterRecordTabFragment) adapter.getItemAt(mMainBinding.viewPager.getCurrentItem());
            tabFrag = tabFrag == null ? (MasterRecordTabFragment) adapter.getItemAt(0) : tabFrag;
        }
        return tabFrag;
    }

    /**
     * Read by the first app bar offset listener in onCreate each time the offset changes.
     */
    protected boolean isRefreshable() {
        return true;
    }

    @Override
    public void initTopData(Order2Model model) {
        model.data.setDigit(mIsDigit);
        // Hidden when the model has no records at all (null or empty list).
        mMainBinding.viewPagerHeader.setVisibility(model.list == null || model.list.isEmpty() ? View.GONE : View.VISIBLE);
        if (mMainBinding.viewPagerHeader.getAdapter() != null) {
            // Uses the header pager's child view count as the range of page indices.
            Observable.range(0, mMainBinding.viewPagerHeader.getChildCount()).subscribe(index -> {
                MasterRecordHeaderFragment headerFragment = (MasterRecordHeaderFragment) ((MasterRecordHeaderAdapter) mMainBinding.viewPagerHeader.getAdapter()).getItemAt(index);
                if (headerFragment != null) {
                    headerFragment.setModel(model.data, getCurrGameName());
                }
            });
            return;
        }
        // The icon is 15 times Common.GetD(this) pixels square. Its index is 0 for special
        // experts, otherwise min(level, 8): for example, level 3 uses index 3 and level 11 uses
        // index 8.
        if (model.isspecial || (model.ismaster && model.level > 0)) {
            int d = (int) (15 * Common.GetD(this));
            Drawable drawable = masterDrawables[model.isspecial ? 0 : model.level > 8 ? 8 : model.level];
            drawable.setBounds(0, 0, d, d);
            mMainBinding.ivLevel.setImageDrawable(drawable);
        }
        // Setting the model also unblocks the title and fade logic in onCreate's offset listener.
        mMainBinding.setModel(model);

        if (model.isspecial) {
            // A single untitled header page appears only when hbb is non-null and fc is non-zero;
            // otherwise the header is hidden.
            if (model.data.getHbb() != null && model.data.getFc() != 0.0f) {
                List<Order2Model> list = new ArrayList<>();
                list.add(model);
                String[] titles = new String[]{""};
                mMainBinding.viewPagerHeader.setAdapter(new MasterRecordHeaderAdapter(getSupportFragmentManager(), list, titles));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMainBinding.viewPagerHeader.getLayoutParams();
                params.topMargin = LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_margin_12dp);
                params.bottomMargin = LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_margin_12dp);
            } else {
                mMainBinding.viewPagerHeader.setVisibility(View.GONE);
            }
            // Special experts get no tab strips, and the tab pager is replaced by one page holding
            // the game at the current index in the current group.
            mMainBinding.layoutTab.tabLayout.setVisibility(View.GONE);
            mMainBinding.slidingTabs.setVisibility(View.GONE);

            String[] titles = new String[]{""};
            List<GameModel> gameList = new ArrayList<>();
            gameList.add(getLotteryList(mIsDigit).get(mMainBinding.viewPager.getCurrentItem()));
            mMainBinding.viewPager.setAdapter(new MasterRecordViewPagerAdapter(getSupportFragmentManager(), gameList, titles));
            mMainBinding.backdrop.setImageResource(R.drawable.bg_master_record_vip);
            // Deferred with mMainWorker so it runs after this method returns and the single-page
            // adapter is in place.
            mMainWorker.schedule(() -> {
                getCurrentTab().bindPageOneData(model);
                if (!isMyMaster()) {
                    getTvBaozhou().setText("88钻石，全场专家任意看");
                    getTvBaozhou().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonOpenBrowserUtil.toBonusBuy(v.getContext());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    getTvBaozhou().setVisibility(View.VISIBLE);
                } else {
                    getTvBaozhou().setVisibility(View.GONE);
                }
            });
            mMainBinding.tvTimes.setText(R.string.teYueFenXiShi);
        } else {
            // Two header pages share the one model; the tab layout inside layoutTab is bound to
            // this header pager.
            List<Order2Model> list = new ArrayList<>();
            list.add(model);
            String[] titles = new String[]{"竞技彩", "数字彩"};
            mMainBinding.viewPagerHeader.setAdapter(new MasterRecordHeaderAdapter(getSupportFragmentManager(), list, titles));
            mMainBinding.layoutTab.tabLayout.setupWithViewPager(mMainBinding.viewPagerHeader);
            SpannableString spannableString = new SpannableString("获赏次数 " + model.tipcount);
            // The colour span starts at index 4, the space after the four-character label. For
            // tipcount 12 the text is "获赏次数 12", length 7, so the span covers " 12".
            spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.color_yellow_f1db00)), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mMainBinding.tvTimes.setText(spannableString);
        }

        // This builds the same title as the expand branch of onCreate's offset listener.
        SpannableString toStr = new SpannableString(model.nickname + "  粉丝  " + model.fanscount);
        toStr.setSpan(new AbsoluteSizeSpan(12, true), toStr.toString().lastIndexOf("粉丝"), toStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mMainBinding.toolbarLayout.setTitle(toStr);

        // The 30dp side margins are applied even in the special case, where this tab layout is
        // hidden.
        Observable.range(0, ((ViewGroup) mMainBinding.layoutTab.tabLayout.getChildAt(0)).getChildCount()).subscribe(i -> {
            LinearLayout.LayoutParams tablayoutLp = (LinearLayout.LayoutParams) ((ViewGroup) mMainBinding.layoutTab.tabLayout.getChildAt(0)).getChildAt(i).getLayoutParams();
            tablayoutLp.leftMargin = LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_margin_30dp);
            tablayoutLp.rightMargin = LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_margin_30dp);
        }, throwable -> throwable.printStackTrace());
        // Selects the digit page (1) or the competitive page (0). The listener is added
        // afterwards, so this selection does not trigger it.
        mMainBinding.viewPagerHeader.setCurrentItem(mIsDigit ? 1 : 0);
        mMainBinding.viewPagerHeader.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching the header page swaps the tab pager to the other game group and
                // rewires its tabs at index 0 with no delay.
                mMainBinding.refreshLayout.endRefreshing();
                if (position != 0) {
                    mIsDigit = true;
                    mMainBinding.viewPager.setAdapter(getMasterRecordAdapter(true));
                    initViewPager(mIsDigit, 0, 0);
                } else {
                    mMainBinding.viewPager.setAdapter(getMasterRecordAdapter(false));

                    mIsDigit = false;
                    initViewPager(mIsDigit, 0, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The label treats both 1 and 2 as followed.
        followstatus = model.followstatus;
        mMainBinding.tvFocus.setText(followstatus == 1 || followstatus == 2 ? "已关注" : "+ 关注");
        // Opens a cancelable dialog showing model.remark; its button callback only records the
        // click for analytics.
        Common.setRxClicks(mMainBinding.tvDetail, o -> {
            DialogView dialogView = DialogView.createDialog(MasterRecordActivity.this, "个人详情",
                    model.remark, (dialog1, which) -> {
                        SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                    }, false);
            dialogView.setCancelable(true);
            dialogView.show();
        });
        // Posted to the main thread so tvSummary has a layout by the time it runs. If the last
        // line is ellipsized, tvDetail is shown; nothing here ever hides it again.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            Layout layout = mMainBinding.tvSummary.getLayout();
            if (layout == null) {
                return;
            }
            int lines = layout.getLineCount();
            if (lines > 0) {
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    mMainBinding.tvDetail.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void endRefreshing() {
        mMainBinding.refreshLayout.endRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (getCurrentTab() != null) {
            getCurrentTab().loadData(1);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means this layout never loads more pages itself.
        return false;
    }

    public void follow() {
        // Sends the opposite state as a string ("1" or "0") and leaves followstatus unchanged
        // until doFollowFinish fires.
        if (followstatus == 0) {
            followstatusTemp = 1;
            darenToolView.doFollow(memberid, followstatusTemp + "");
        } else if (followstatus == 1 || followstatus == 2) {
            followstatusTemp = 0;
            darenToolView.doFollow(memberid, followstatusTemp + "");
        }
    }

    private MasterRecordViewPagerAdapter getMasterRecordAdapter(boolean isDigit) {
        return new MasterRecordViewPagerAdapter(getSupportFragmentManager(), getLotteryList(isDigit), isDigit ? strArraySz : strArrayJc);

    }

    /**
     * Splits lotterys at strArrayJc.length (3). With 8 entries, the competitive group is
     * subList(0, 3) and the digit group is subList(3, 8). These sublists are views of lotterys, so
     * lotterys must hold at least 3 entries.
     */
    private List<GameModel> getLotteryList(boolean isDigit) {
        return isDigit ? lotterys.subList(0 + strArrayJc.length, lotterys.size()) : lotterys.subList(0 + 0, strArrayJc.length);
    }

    private String getCurrGameName() {
        // Returns an empty string when there is no current tab or the tab has no game model.
        GameModel gameModel = getCurrentTab() == null ? null : getCurrentTab().getGameModel();
        return gameModel == null ? "" : gameModel.gameName;
    }

    protected void setChampion(Order2Model model) {
        if (model == null) {
            return;
        }
        try {
            // The level panel is hidden when there are no records or the current game is 胜负彩, but
            // its texts are still filled in below.
            if (model.list == null || model.list.isEmpty() || "胜负彩".equals(getCurrGameName())) {
                mMainBinding.rvLevel.setVisibility(View.GONE);
            } else {
                mMainBinding.rvLevel.setVisibility(View.VISIBLE);
            }


            GameModel cGameModel = getCurrentTab().getGameModel();
            mMainBinding.tvLevelName.setText("我的" + cGameModel.gameName + "等级");
            // Looks the count up by game name first, then by game code, and falls back to "0".
            // Each looked-up value is turned into its string form before the blank check. Any
            // exception is caught and printed.
            mMainBinding.tvLevelCrown.setText(
                    StrUtil.isNotBlank(model.gamenameweekchampion.get(cGameModel.gameName) + "") ? (model.gamenameweekchampion.get(cGameModel.gameName) + "") :
                            (StrUtil.isNotBlank(model.gamenameweekchampion.get(cGameModel.gameCode) + "") ? (model.gamenameweekchampion.get(cGameModel.gameCode) + "") : "0")

            );
            mMainBinding.tvLevelDiamond.setText(
                    StrUtil.isNotBlank(model.gamenamelittleweekchampion.get(cGameModel.gameName) + "") ? (model.gamenamelittleweekchampion.get(cGameModel.gameName) + "") :
                            (StrUtil.isNotBlank(model.gamenamelittleweekchampion.get(cGameModel.gameCode) + "") ? (model.gamenamelittleweekchampion.get(cGameModel.gameCode) + "") : "0")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false here; it controls both the level panel and the bz text in onPageSelected and
     * initTopData.
     */
    protected boolean isMyMaster() {
        return false;
    }

}

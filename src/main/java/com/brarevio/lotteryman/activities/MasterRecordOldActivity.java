/*
 * Shows one member's record page: a collapsing header with profile, counts, a follow button and a
 * grid of per-game week-champion cards, above a tabbed ViewPager with one MasterRecordTabFragment
 * per game plus an "all" tab. Pull-to-refresh asks the current tab to load page 1. initTopData
 * receives the member's Order2Model, fills the header, stores the model as a tag on userInfoTopLv
 * and calls refreshTopMaster to build the card grid for the selected game. Switching tabs either
 * starts a refresh for a tab with no data or rebuilds the grid from the stored model. Following
 * goes through follow(), which puts the requested status in followstatusTemp and calls
 * DarenToolView.doFollow; the doFollowFinish callback then commits it and updates the label.
 */
package com.brarevio.lotteryman.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapterImpl;
import com.brarevio.lottery.adapter.DarenZhanjiView;
import com.brarevio.lottery.adapter.UserCenterMenuAdapter;
import com.brarevio.lottery.fragment.MasterRecordTabFragment;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.model.A;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.Order2Model;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DarenToolView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityMasterRecordOldBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.android.material.appbar.AppBarLayout;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class MasterRecordOldActivity extends MasterRecordAbstractActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    protected ActivityMasterRecordOldBinding mMainBinding;
    private String gameName;
    /**
     * Page data for the ViewPager: index 0 is the synthetic "全部" entry with code "all", followed
     * by the list from GameCodeUtil, so a page position is also an index into this list.
     */
    protected ArrayList<GameModel> lotterys;
    private MySpinnerDropDownItems mSpinnerDropDrownItems;
    private UserCenterMenuAdapter menuadapter;
    /**
     * When false the week-champion grid shows only its first card; the toggle in refreshTopMaster
     * flips it and rebuilds the grid.
     */
    protected boolean isShowAll = false;
    private DarenToolView darenToolView;
    public int followstatus = 0;//关注状态：0 未关注，1 关注，2 特别关注
    /**
     * Set just before each doFollow call and copied into followstatus only inside doFollowFinish,
     * so the label changes only when that callback runs.
     */
    public int followstatusTemp = 0; //临时变量 关注状态
    private String memberid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_master_record_old);
        memberid = getIntent().getStringExtra("memberid");
        gameName = getIntent().getStringExtra("gamename");
        // The tool view performs the follow request; of its callbacks, only doFollowFinish does
        // any work here.
        darenToolView = new DarenToolView(LotteryManApplication.context);
        darenToolView.setDarenToolListener(new DarenToolListener() {
            @Override
            public void doAddReviewSuccess(int gameid, ReviewModel reviewModel) {
            }

            @Override
            public void doAddGoodFinish(Boolean weitiao, int type, int gameid) {

            }

            @Override
            public void doCollectionRecommendFinish(int gameid) {

            }

            @Override
            public void paySucceed(String orderid) {

            }

            @Override
            public void doRewardSuccess(int gameType, boolean isBackToTop) {

            }

            @Override
            public void doFollowFinish() {
                // Commits the pending status; a value outside 0..2 would leave the label text
                // unchanged and show no toast.
                followstatus = followstatusTemp;
                if (followstatus == 0) {
                    mMainBinding.headerContent.followTv.setText("+关注");
                    ToastUtils.show(LotteryManApplication.context, "已取消关注");
                } else if (followstatus == 1) {
                    mMainBinding.headerContent.followTv.setText("已关注");
                    ToastUtils.show(LotteryManApplication.context, "已关注");
                } else if (followstatus == 2) {
                    mMainBinding.headerContent.followTv.setText("特别关注");
                    ToastUtils.show(LotteryManApplication.context, "已特别关注");
                }
            }
        });

        String[] menus = {"关注", "特别关注"};
        // Starting menu data only; follow() replaces it with the two options matching the current
        // status before each popup is shown.
        menuadapter = new UserCenterMenuAdapter(LotteryManApplication.context, menus);

        lotterys = new ArrayList<>();

        GameModel gAll = new GameModel();
        gAll.gameName = "全部";
        gAll.gameCode = "all";
        lotterys.add(gAll);
        lotterys.addAll(GameCodeUtil.getGameModelList());
        // Titles are looked up by page position in getPageTitle, so this array must have an entry
        // for every page in lotterys.
        String[] title = {"全部", "竞足", "竞篮", "双色球", "大乐透", "福彩3D", "排列三", "11选5"};
        mMainBinding.viewPager.setAdapter(new MasterRecordViewPagerAdapter(getSupportFragmentManager(), lotterys, title));

        mMainBinding.refreshLayout.setDelegate(this);
        // 设置刷新样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        // A limit of 10 keeps the neighbouring tab fragments and their loaded data alive, which is
        // what lets onPageSelected skip a reload for tabs that already have data.
        mMainBinding.viewPager.setOffscreenPageLimit(10);
        mMainBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Pull-down refresh is allowed only while the app bar is fully expanded (offset 0) and
        // isRefreshable() agrees; with the header partly collapsed, a downward drag scrolls
        // instead of refreshing.
        mMainBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0 && isRefreshable()) {
                mMainBinding.refreshLayout.setPullDownRefreshEnable(true);
            } else {
                mMainBinding.refreshLayout.setPullDownRefreshEnable(false);
            }
        });

        Common.setRxClicks(mMainBinding.headerContent.backBtn, (v) -> {
            finish();
        });

        Common.setRxClicks(mMainBinding.headerContent.followTv, v -> {
            // A blank token means no login, so the user is sent to LoginActivity and follow() is
            // not reached.
            if (StrUtil.isBlank(LotteryManApplication.token)) {
                Common.toActivity(MasterRecordOldActivity.this, LoginActivity.class, null);
                ToastUtils.showLoginTip(LotteryManApplication.context);
                return;
            }
            follow();
        });

        // Runs 300 ms later through mMainWorker: finds the page whose gameName equals the
        // "gamename" extra, binds the tabs, selects that page and starts the first refresh.
        mMainWorker.schedule(() -> {
            // Stays 0, the "all" page, when no game matches, including when the extra is missing,
            // since equals(null) is false.
            int currentIndex = 0;
            for (int i = 0; i < lotterys.size(); i++) {
                GameModel game = lotterys.get(i);
                if (game.gameName.equals(gameName)) {
                    currentIndex = i;
                    break;
                }
            }
            mMainBinding.slidingTabs.slidingTabs.setViewPager(mMainBinding.viewPager);
            mMainBinding.viewPager.setCurrentItem(currentIndex);
            mMainBinding.refreshLayout.beginRefreshing();

            // The listener is added after setCurrentItem, so the initial selection does not reach
            // onPageSelected; the first load comes from the explicit beginRefreshing call above.
            mMainBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    MasterRecordTabFragment item = getCurrentTab();
                    if (item == null) {
                        return;
                    }
                    // A tab with no data gets the app bar expanded first, which re-enables
                    // pull-down refresh through the offset listener, and the refresh is scheduled
                    // rather than started inline.
                    if (item.isWhitOutData()) {
                        mMainBinding.appBar.setExpanded(true, true);
                        mMainWorker.schedule(() -> mMainBinding.refreshLayout.beginRefreshing());
                    } else {
                        // The flag is reset first, so the grid is rebuilt collapsed and the
                        // next toggle expands it.
                        isShowAll = false;
                        refreshTopMaster(getOrderModelTag());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }, 300, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the model stored by initTopData, or null before the first call; refreshTopMaster
     * treats null by hiding the week-champion area.
     */
    protected Order2Model getOrderModelTag() {
        return (Order2Model) mMainBinding.headerContent.userInfoTopLv.getTag();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * Falls back to the fragment at position 0 when the current position has no fragment; returns
     * null only when there is no adapter or it has no pages.
     */
    final MasterRecordTabFragment getCurrentTab() {
        MasterRecordViewPagerAdapter adapter = (MasterRecordViewPagerAdapter) mMainBinding.viewPager.getAdapter();
        MasterRecordTabFragment item = null;
        if (adapter != null && adapter.getCount() > 0) {
            item = (MasterRecordTabFragment) adapter.getItemAt(mMainBinding.viewPager.getCurrentItem());
            if (item == null) {
                item = (MasterRecordTabFragment) adapter.getItemAt(0);
            }
        }
        return item;
    }

    @Override
    public void initTopData(Order2Model orderModel) {
        // Stored on the view so onPageSelected can rebuild the grid later without a new request.
        mMainBinding.headerContent.userInfoTopLv.setTag(orderModel);


        // Bounds are 15 dp in pixels, e.g. 30 px at a density of 2.0; the icon chosen below is
        // re-bounded to 16 dp, 32 px at that density.
        int p25 = (int) (Common.GetD(this) * 15.0F);
        Drawable[] userDrawables = DrawableUtil.getMasterDrawable(this);
        for (Drawable drawable1 : userDrawables) {
            drawable1.setBounds(0, 0, p25, p25);
        }

        BindingMethod.loadImage(mMainBinding.headerContent.userImg, orderModel.pic, getResources().getDrawable(R.drawable.avatar_place_holder));
        mMainBinding.headerContent.userNameTv.setText(orderModel.nickname);

        if (!orderModel.isspecial) {
            mMainBinding.headerContent.specialMasterImg.setVisibility(View.GONE);
            if (orderModel.level > 0) {
                //当用户是普通达人时，显示对应的普通达人小图标
                Drawable drawable = userDrawables[orderModel.level];
                drawable.setBounds(0, 0, (int) (16 * Common.GetD(this)), (int) (16 * Common.GetD(this)));
                mMainBinding.headerContent.userNameTv.setCompoundDrawables(null, null, drawable, null);
            } else {
                mMainBinding.headerContent.userNameTv.setCompoundDrawables(null, null, null, null);
            }
        } else {
            //当用户是特殊达人时，显示特殊达人小图标
            mMainBinding.headerContent.specialMasterImg.setVisibility(View.VISIBLE);
            Drawable drawable = userDrawables[0];
            drawable.setBounds(0, 0, (int) (16 * Common.GetD(this)), (int) (16 * Common.GetD(this)));
            mMainBinding.headerContent.userNameTv.setCompoundDrawables(null, null, drawable, null);
        }

        mMainBinding.headerContent.numTv1.setText("" + orderModel.tipcount);
        mMainBinding.headerContent.numTv2.setText("" + orderModel.followcount);
        mMainBinding.headerContent.numTv3.setText("" + orderModel.fanscount);

        // The intro is shown only for masters or special members with a non-empty remark; everyone
        // else has it hidden.
        if (!orderModel.ismaster && !orderModel.isspecial) {
            mMainBinding.headerContent.jianjieTv.setVisibility(View.GONE);
        } else {
            mMainBinding.headerContent.jianjieTv.setVisibility(View.VISIBLE);
            if (orderModel.remark != null && orderModel.remark.length() > 0) {
                mMainBinding.headerContent.jianjieTv.setText("" + orderModel.remark);
            } else {
                mMainBinding.headerContent.jianjieTv.setVisibility(View.GONE);
            }
        }
        // Status values outside 0..2 leave whatever text followTv already had.
        followstatus = orderModel.followstatus;
        if (followstatus == 0) {
            mMainBinding.headerContent.followTv.setText("+关注");
        } else if (followstatus == 1) {
            mMainBinding.headerContent.followTv.setText("已关注");
        } else if (followstatus == 2) {
            mMainBinding.headerContent.followTv.setText("特别关注");
        }
        refreshTopMaster(orderModel);
    }

    /**
     * Builds the header section for the currently selected page from the given model, ends the
     * refresh on every non-null path, and re-registers the expand toggle with this model so a
     * toggle rebuilds from the same data.
     */
    protected void refreshTopMaster(Order2Model orderModel) {
        if (orderModel == null) {
            mMainBinding.headerContent.zhouguanRoot.zhouguanLv.setVisibility(View.GONE);
            return;
        }
        // Special members get a single page: tabs, the week-champion area and the counts row are
        // hidden, and the adapter is replaced by one holding only the currently selected game with
        // an empty title.
        if (orderModel.isspecial) {
            mMainBinding.headerContent.zhouguanRoot.zhouguanLv.setVisibility(View.GONE);
            mMainBinding.slidingTabs.slidingTabs.setVisibility(View.GONE);
            String[] tempType = {""};
            List<GameModel> tempList = new ArrayList<>();
            tempList.add(lotterys.get(mMainBinding.viewPager.getCurrentItem()));
            mMainBinding.viewPager.setAdapter(new MasterRecordViewPagerAdapter(getSupportFragmentManager(), tempList, tempType));
            // Scheduled rather than called inline, after the new adapter has been set, and hands
            // the model straight to the new page's first data binding.
            mMainWorker.schedule(() -> getCurrentTab().bindPageOneData(orderModel));

            mMainBinding.headerContent.numLine.setVisibility(View.GONE);
            mMainBinding.headerContent.numLv1.setVisibility(View.GONE);
        } else {
            mMainBinding.headerContent.numLine.setVisibility(View.VISIBLE);
            mMainBinding.headerContent.numLv1.setVisibility(View.VISIBLE);

            // Cleared first because this method runs again on every tab change and toggle; without
            // it cards would pile up.
            mMainBinding.headerContent.zhouguanRoot.gridView.removeAllViews();

            if (orderModel.ismasterdic != null && orderModel.ismasterdic.size() > 0) {
                mMainBinding.headerContent.zhouguanRoot.zhouguanLv.setVisibility(View.VISIBLE);

                // One entry per game key that appears both in ismasterdic and in
                // gamenameweekchampion, paired with its week-champion count.
                List<A> list = new ArrayList<>();
                for (String gamecode : orderModel.ismasterdic.keySet()) {
                    if (orderModel.gamenameweekchampion != null && orderModel.gamenameweekchampion.containsKey(gamecode)) {
                        A item = new A();
                        item.k = gamecode;
                        item.v = orderModel.gamenameweekchampion.get(gamecode);
                        list.add(item);
                    }
                }
                //倒序
                Collections.sort(list, new Comparator<A>() {
                    @Override
                    public int compare(A i1, A i2) {
                        // Descending by count: counts 3 for one game and 5 for another put the 5
                        // first.
                        return i2.v - i1.v;
                    }
                });
                for (A item : list) {
                    String gamecode = item.k;
                    // A card is kept when the current page is the "all" page or the key equals the
                    // current game's gameName or gameCode; on the "all" page every sorted entry
                    // becomes a card.
                    if ("all".equals(lotterys.get(mMainBinding.viewPager.getCurrentItem()).gameCode) || gamecode.equals(lotterys.get(mMainBinding.viewPager.getCurrentItem()).gameName) || gamecode.equals(lotterys.get(mMainBinding.viewPager.getCurrentItem()).gameName) || gamecode.equals(lotterys.get(mMainBinding.viewPager.getCurrentItem()).gameCode) || gamecode.equals(lotterys.get(mMainBinding.viewPager.getCurrentItem()).gameCode) || gamecode.equals(lotterys.get(mMainBinding.viewPager.getCurrentItem()).gameName) || gamecode.equals(lotterys.get(mMainBinding.viewPager.getCurrentItem()).gameCode)
                    ) {
                        DarenZhanjiView darenZhanjiVew = new DarenZhanjiView(this);
                        darenZhanjiVew.setName(gamecode);
                        int zhouguanCount = 0;
                        if (orderModel.gamenameweekchampion != null && orderModel.gamenameweekchampion.containsKey(gamecode)) {
                            zhouguanCount = orderModel.gamenameweekchampion.get(gamecode);
                        }
                        darenZhanjiVew.setZhouguanCount(zhouguanCount);
                        // lastforecast and forecasttext1 are optional per game; a missing map or
                        // key passes null to the card.
                        darenZhanjiVew.setZuijin(orderModel.lastforecast != null && orderModel.lastforecast.containsKey(gamecode) ? orderModel.lastforecast.get(gamecode) : null);
                        darenZhanjiVew.setForecasttext(orderModel.forecasttext1 != null && orderModel.forecasttext1.containsKey(gamecode) ? orderModel.forecasttext1.get(gamecode) : null);
                        mMainBinding.headerContent.zhouguanRoot.gridView.addView(darenZhanjiVew);
                    }
                }
            } else {
                mMainBinding.headerContent.zhouguanRoot.zhouguanLv.setVisibility(View.GONE);
            }

            // With zero or one card there is nothing to collapse, so the toggle row is hidden.
            if (mMainBinding.headerContent.zhouguanRoot.gridView.getChildCount() <= 1) {
                //宫格的数量不多于1个时 就不用再展开/收起了
                mMainBinding.headerContent.zhouguanRoot.zhankaiMasterLv.setVisibility(View.GONE);
            } else {
                //展开/收起全部
                mMainBinding.headerContent.zhouguanRoot.zhankaiMasterLv.setVisibility(View.VISIBLE);
                if (isShowAll) {
                    for (int i = 0; i < mMainBinding.headerContent.zhouguanRoot.gridView.getChildCount(); i++) {
                        View childView = mMainBinding.headerContent.zhouguanRoot.gridView.getChildAt(i);
                        childView.setVisibility(View.VISIBLE);
                    }
                    mMainBinding.headerContent.zhouguanRoot.zhankaiMasterImg.setImageResource(R.drawable.up2);
                    mMainBinding.headerContent.zhouguanRoot.zhankaiMasterTv.setText("");
                } else {
                    // Collapsed state shows only the child at index 0; with 3 cards, card 0 stays
                    // visible, cards 1 and 2 are hidden and the down2 icon is set, while expanding
                    // shows all 3 with up2.
                    for (int i = 0; i < mMainBinding.headerContent.zhouguanRoot.gridView.getChildCount(); i++) {
                        View childView = mMainBinding.headerContent.zhouguanRoot.gridView.getChildAt(i);
                        if (i < 1) {
                            childView.setVisibility(View.VISIBLE);
                        } else {
                            childView.setVisibility(View.GONE);
                        }
                    }
                    mMainBinding.headerContent.zhouguanRoot.zhankaiMasterImg.setImageResource(R.drawable.down2);
                    mMainBinding.headerContent.zhouguanRoot.zhankaiMasterTv.setText("");
                }
            }

        }
        endRefreshing();
        // Each call replaces the toggle's click handler, so it always flips isShowAll and rebuilds
        // with the model from the latest call.
        Common.setRxClicks(mMainBinding.headerContent.zhouguanRoot.zhankaiMasterLv, v -> {
            isShowAll = !isShowAll;
            refreshTopMaster(orderModel);
        });
    }

    @Override
    public void endRefreshing() {
        mMainBinding.refreshLayout.endRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        MasterRecordTabFragment cureentTab = getCurrentTab();
        cureentTab.loadData(1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means the layout never starts its own load-more.
        return false;
    }

    /**
     * Status 0 opens a dialog whose two buttons request 2 (special follow) or 1 (follow); status 1
     * or 2 opens a popup under followTv with the two other choices. Every path only sets
     * followstatusTemp and calls doFollow, leaving followstatus to doFollowFinish.
     */
    public void follow() {
        if (followstatus == 0) {
            DialogView.createDialog(MasterRecordOldActivity.this, "关注达人", "特别关注的达人 发帖将收到提醒", "特别关注", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    followstatusTemp = 2;
                    darenToolView.doFollow(memberid, followstatusTemp + "");
                }
            }, "关注", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    followstatusTemp = 1;
                    darenToolView.doFollow(memberid, followstatusTemp + "");
                }
            }, "关注达人", false, false, true).show();
        } else if (followstatus == 1) {
            String[] menus = {"取消关注", "移至特别关注"};
            // The popup's list uses this shared adapter, so its data must be replaced before the
            // popup is built.
            menuadapter.refreshData(menus);
            // Any popup still open is dismissed and dropped, so at most one menu is on screen.
            if (mSpinnerDropDrownItems != null) {
                mSpinnerDropDrownItems.dismiss();
                mSpinnerDropDrownItems = null;
            }
            mSpinnerDropDrownItems = new MySpinnerDropDownItems(LotteryManApplication.context);
            if (!mSpinnerDropDrownItems.isShowing())
                mSpinnerDropDrownItems.showAsDropDown(mMainBinding.headerContent.followTv);
        } else if (followstatus == 2) {
            String[] menus = {"取消关注", "移至关注"};
            menuadapter.refreshData(menus);
            if (mSpinnerDropDrownItems != null) {
                mSpinnerDropDrownItems.dismiss();
                mSpinnerDropDrownItems = null;
            }
            mSpinnerDropDrownItems = new MySpinnerDropDownItems(LotteryManApplication.context);
            if (!mSpinnerDropDrownItems.isShowing())
                mSpinnerDropDrownItems.showAsDropDown(mMainBinding.headerContent.followTv);
        }
    }

    /**
     * Drop-down menu under the follow button, listing menuadapter's items; a choice is matched by
     * its label text to the status it requests.
     */
    class MySpinnerDropDownItems extends PopupWindow {
        private View mListCantainer;
        private ListView mListView;

        public MySpinnerDropDownItems(Context context) {
            super(context);
            // 0xffffff as an ARGB int has alpha 0, so the background is fully transparent.
            setBackgroundDrawable(new ColorDrawable(0xffffff));
            setAnimationStyle(R.style.popwin_anim_style);
            View root = View.inflate(LotteryManApplication.context, R.layout.popwin_usercenter_menu_layout, null);

            mListCantainer = root.findViewById(R.id.mListCantainer);
            mListView = root.findViewById(R.id.mListView);
            mListView.setAdapter(menuadapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String item = menuadapter.getItem(position);

                    if (item.equals("取消关注")) {
                        followstatusTemp = 0;
                        darenToolView.doFollow(memberid, followstatusTemp + "");
                    } else if (item.equals("移至特别关注")) {
                        followstatusTemp = 2;
                        darenToolView.doFollow(memberid, followstatusTemp + "");
                    } else if (item.equals("移至关注")) {
                        followstatusTemp = 1;
                        darenToolView.doFollow(memberid, followstatusTemp + "");
                    }

                    // Dismisses after any item, including one whose label matches none of the
                    // three choices.
                    dismiss();
                }
            });


            // A tap on the container outside the list rows closes the menu without changing the
            // follow status.
            mListCantainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(root);

            // Focusable makes the popup take key and touch focus while it is shown.
            setFocusable(true);
            root.setFocusableInTouchMode(true);
        }
    }

    /**
     * Returns true here; a subclass can override it to keep pull-down refresh disabled.
     */
    protected boolean isRefreshable() {
        return true;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    class MasterRecordViewPagerAdapter extends CacheFragmentStatePagerAdapterImpl<GameModel> {
        private String[] mTitles;

        MasterRecordViewPagerAdapter(FragmentManager fm, @NonNull List<GameModel> datas, @NonNull String[] mTitles) {
            super(fm, datas);
            this.mTitles = mTitles;
        }

        /**
         * Each page gets a new MasterRecordTabFragment whose arguments carry its GameModel under
         * "game_model", taken from mValues at the same position.
         */
        @Override
        protected Fragment createItem(int position) {
            MasterRecordTabFragment fragment = new MasterRecordTabFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("game_model", mValues.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the titles array directly, so its length must cover the adapter's page
            // count.
            return mTitles[position];
        }
    }
}

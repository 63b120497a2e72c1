/*
 * Shows the signed-in user's profile page. onCreateView binds the views, sets up two grid adapters
 * and the click handlers, then posts the first load. getUserDetailData fetches member info, parses
 * it with Gson, fills the profile views, and builds a role-specific menu list: the first three
 * entries go to the tool grid and the rest to the common grid. The click handlers read their
 * counts and flags from memberInfoModel. isFirstLoad and memberInfoModel decide whether loadData
 * fetches, and logout resets both. The EventBus registration made in onCreateView is undone in
 * onDestroy, and a HideShuziCaiStateChange event clears the cached menu lists.
 */
package com.brarevio.lotterymanNew.ui.usercenter;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.CommonAdapter;
import com.brarevio.lottery.adapter.ViewHolder;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.constant.UCOperateMenu;
import com.brarevio.lottery.event.HideShuziCaiStateChange;
import com.brarevio.lottery.event.MainHallAdvertEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.MemberInfo;
import com.brarevio.lottery.model.RechargeLinkModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.LogUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.PullToRefreshView;
import com.brarevio.lotteryman.AccountDeatilActivity;
import com.brarevio.lotteryman.DarenJianjieActivity;
import com.brarevio.lotteryman.FeedbackActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.SettingActivity;
import com.brarevio.lotteryman.UserFansAndCouponAndFollowActivity;
import com.brarevio.lotteryman.UserInfoActivity;
import com.brarevio.lotteryman.UserPayActivity;
import com.brarevio.lotteryman.activities.MessageCenterActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterFragment extends BaseFragment {
    public static final String TAG = "UserCenterFragment";
    public TextView userNameTv, jianjieTv;
    public ImageView userImg;
    private TextView mAgentTv;
    private View moneyPnl, couponPnl;
    private TextView yueTv;

    /**
     * Badge count for the message-center cell. getUserDetailData sets it from the server,
     * checkRedPoint raises it from 0 to 1 when a push message is cached, and opening the message
     * center resets it to 0.
     */
    public int messagecount;
    private ProgressDialog pgView;
    /**
     * 是否已经来看过一次了，切换account的时候重置
     */
    public boolean isFirstLoad = true;
    /**
     * Both flags stay false until a successful load copies them from member info. They pick the
     * agent page mode and the target of the guess panel.
     */
    private boolean isAgent = false;
    private boolean isguessBuy = false;
    /**
     * Shared scratch Bundle. Each click handler that uses it assigns a fresh Bundle before filling
     * it, so no extras carry over between clicks.
     */
    private Bundle tmpBundle = null;
    /**
     * Null before the first successful load, after logout, and when a status-0 response has no
     * model. Readers fall back to 0 counts or empty text in that case.
     */
    private MemberInfo memberInfoModel = null;
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private PullToRefreshView pullToRefreshView;
    private NoScrollGridView toolOperateGv, commonOperateGv;
    /**
     * Built lazily by generateMenuList. getUserDetailData takes subList(0, 3) for the tool grid,
     * so each list needs at least three entries; as built, each has seven or eight.
     */
    private ArrayList<UCOperateMenu> normalMenuList, masterMenuList;
    /**
     * True unless the member is a master or special; selects which menu list is shown.
     */
    private boolean normalUser = true;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.view_usercenter);
        // Registration is paired with the unregister in onDestroy. EventBus throws if the same
        // subscriber registers twice while still registered.
        EventBus.getDefault().register(this);

        mAgentTv = (TextView) findViewById(R.id.agentTv);
        // The agent entry is hidden when either hide flag is set. onMessageEvent reapplies the
        // same expression when the flags change.
        mAgentTv.setVisibility((LotteryManApplication.hideShuziCai || LotteryManApplication.hideJingJiCai) ? View.GONE : View.VISIBLE);
        pullToRefreshView = (PullToRefreshView) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);

        userImg = (ImageView) findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
        userNameTv = (TextView) findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
        jianjieTv = (TextView) findViewById(R.id.jianjieTv);
        yueTv = (TextView)findViewById(R.id.yueTv);
        toolOperateGv = (NoScrollGridView) findViewById(R.id.toolOperateGv);
        commonOperateGv = (NoScrollGridView) findViewById(R.id.commonOperateGv);
        // The tool grid uses each menu's large icon (getResId) and shows no badge.
        toolOperateGv.setAdapter(new CommonAdapter<UCOperateMenu>(getActivity(), R.layout.view_user_operate_item) {
            @Override
            public void convert(final ViewHolder holder, UCOperateMenu ucOperateMenu) {
                Drawable drawable = getResources().getDrawable(ucOperateMenu.getResId());
                // setCompoundDrawables draws using the drawable's existing bounds, so the bounds
                // are set to the minimum size first; without this the icon would not be sized.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                TextView textView = (TextView) holder.findViewById(R.id.infoTv);
                textView.setText(ucOperateMenu.getTitle());
                textView.setCompoundDrawables(null, drawable, null, null);
                // The click listener is rebound on every convert call because a recycled cell may
                // now show a different menu entry.
                toIntent(holder, ucOperateMenu);
            }
        });
        // The common grid uses the small icon (getSmallResId) and can show a count badge.
        commonOperateGv.setAdapter(new CommonAdapter<UCOperateMenu>(getActivity(), R.layout.view_user_operate_item) {
            @Override
            public void convert(final ViewHolder holder, UCOperateMenu ucOperateMenu) {
                Drawable drawable = getResources().getDrawable(ucOperateMenu.getSmallResId());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                TextView textView = (TextView) holder.findViewById(R.id.infoTv);
                textView.setText(ucOperateMenu.getTitle());
                textView.setCompoundDrawables(null, drawable, null, null);

                TextView countTv = (TextView) holder.findViewById(R.id.countTv);
                // Only the message-center cell with a positive count shows the badge. The else
                // branch hides it explicitly, so a recycled cell does not keep an old badge.
                if (ucOperateMenu == UCOperateMenu.MESSAGE_CENTER && messagecount > 0) {
                    countTv.setText(String.valueOf(messagecount));
                    countTv.setVisibility(View.VISIBLE);
                } else {
                    countTv.setVisibility(View.GONE);
                }
                toIntent(holder, ucOperateMenu);
            }
        });
        // Runs before either adapter has data. It can still set messagecount, and that value is
        // later replaced by the server count on load.
        checkRedPoint();
        initListen();

        // post defers the first load until the view is laid out. The isAdded check skips the load
        // if the fragment was detached in the meantime.
        pullToRefreshView.post(() -> {
            if (isAdded()) {
                loadData();
            }
        });
    }

    /**
     * Returns true when a non-blank push message is cached. It only raises the count from 0 to 1,
     * so an existing server count such as 5 is kept. The common adapter is notified so the badge
     * is redrawn.
     */
    public boolean checkRedPoint() {
        //是否通知栏消息
        String msg = CacheUtil.getPushMsgCache(getApplicationContext(), "newPushMessage");
        if (StrUtil.isNotBlank(msg)) {
            if (messagecount == 0) {
                messagecount = 1;
                if (commonOperateGv.getAdapter() != null) {
                    ((CommonAdapter<UCOperateMenu>) commonOperateGv.getAdapter()).notifyDataSetChanged();
                }
            }
            return true;
        }
        return false;// have no red point
    }

    /**
     * Each branch opens the page for the captured menu value. The click is then reported to
     * SensorsData whatever the branch.
     */
    private void toIntent(ViewHolder holder, UCOperateMenu ucOperateMenu) {
        holder.getConvertView().setOnClickListener(v -> {
            switch (ucOperateMenu) {
                case MY_RECOMMEND:
                    Common.startMyMasterRecord(getActivity(), null);
                    break;
                case WRITE_RECOMMEND:
                    CommonOpenBrowserUtil.toWriteRecommend(getActivity());
                    break;
                case PAID_RECOMMEND:
                    showOrHideNewRewardIv(false);
                    tmpBundle = new Bundle();
                    tmpBundle.putInt("type", 1);
                    // Passes type 1 and the paid count, or 0 when member info has not loaded.
                    tmpBundle.putInt("count", memberInfoModel == null ? 0 : memberInfoModel.paycount);
                    Common.toActivity(getActivity(), UserPayActivity.class, tmpBundle);
                    break;
                case WALFARE:
                    CommonOpenBrowserUtil.toWelfareCenter(getContext());
                    break;
                case CUSTOMER_SERVICE:
                    Common.toActivity(getActivity(), FeedbackActivity.class, null);
                    break;
                case MESSAGE_CENTER:
                    Common.toActivity(getActivity(), MessageCenterActivity.class, null);
                    // Clears the count and hides this cell's badge directly. The adapter is not
                    // notified.
                    messagecount = 0;
                    holder.findViewById(R.id.countTv).setVisibility(View.GONE);
                    break;
                case PACKAGE_RECORD:
                    CommonOpenBrowserUtil.toDiscountPackageList(getActivity(), "user");
                    break;
                case WITHDRAWAL:
                    CommonOpenBrowserUtil.toMemberWithDrawal(getActivity());
                    break;
                case DISCOUNT_PACKAGE:
                    //优惠包场
                    tmpBundle = new Bundle();
                    // The page URL is the data host plus a fixed path, with the common parameters
                    // appended before it is passed as the "url" extra.
                    String discountPackageUrl = ApiAddressHelper.getNewDataHost() + "DiscountPackage/sporttery/Sporttrey320.html";
                    discountPackageUrl = Common.urlAddCommonParameter(discountPackageUrl);
                    tmpBundle.putString("url", discountPackageUrl);
                    tmpBundle.putString("title", "优惠包场");
                    CommonOpenBrowserUtil.openActivity(getActivity(), tmpBundle, 0);
                    break;
                case HELP_CENTER:
                    CommonOpenBrowserUtil.toHelpCenter(getActivity());
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initListen() {
        // Pull-to-refresh always refetches, bypassing the isFirstLoad/memberInfoModel gate in
        // loadData.
        pullToRefreshView.setOnRefreshListener(() -> getUserDetailData());
        findViewById(R.id.settingIv).setOnClickListener((view) -> {
            Common.toActivity(view.getContext(), SettingActivity.class, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(com.brarevio.lotteryman_speed.R.id.userInfoLeftLv).setOnClickListener((view) -> {
            // If member info has not loaded, an empty Bundle is still passed.
            tmpBundle = new Bundle();
            if (memberInfoModel != null) {
                tmpBundle.putBoolean("ismaster", memberInfoModel.ismaster);
                tmpBundle.putString("remark", memberInfoModel.remark);
                tmpBundle.putInt("count", memberInfoModel.collectioncount);
            }
            Common.toActivity(view.getContext(), UserInfoActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.jianjieTv).setOnClickListener((view) -> {
            tmpBundle = new Bundle();
            // The remark defaults to an empty string when the model is missing or the remark is
            // blank.
            String remark = "";
            if (memberInfoModel != null && StrUtil.isNotBlank(memberInfoModel.remark)) {
                remark = memberInfoModel.remark;
            }
            tmpBundle.putString("remark", remark);
            Common.toActivity(view.getContext(), DarenJianjieActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mAgentTv.setOnClickListener((view) -> {
            CommonOpenBrowserUtil.toAgent(getContext(), isAgent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.followPnl).setOnClickListener((view) -> {
            tmpBundle = new Bundle();
            // The same activity serves follows, fans and coupons, selected by "type": 1 follow, 2
            // fans, 3 coupons.
            tmpBundle.putInt("type", 1);
            tmpBundle.putInt("count", (memberInfoModel == null ? 0 : memberInfoModel.followcount));
            Common.toActivity(view.getContext(), UserFansAndCouponAndFollowActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.fansPnl).setOnClickListener((view) -> {
            // The new-fans marker is hidden before opening the fans list.
            showOrHideNewFansIv(false);
            tmpBundle = new Bundle();
            tmpBundle.putInt("type", 2);
            tmpBundle.putInt("count", (memberInfoModel == null ? 0 : memberInfoModel.fanscount));
            Common.toActivity(view.getContext(), UserFansAndCouponAndFollowActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.guessPnl).setOnClickListener((view) -> {
            // isguessBuy, copied from isguess5buy on load, chooses between the purchased index and
            // the pay list.
            if (isguessBuy) {
                //竞彩购买概率
                CommonOpenBrowserUtil.toGuesserboughtIndex(view.getContext());
            } else {
                CommonOpenBrowserUtil.toGuesserPayList(view.getContext(), "5");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.rechargeTv).setOnClickListener((view) -> {
            // The recharge page is opened only after getRechargeLink fetches its URL.
            getRechargeLink();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        moneyPnl = findViewById(R.id.moneyPnl);
        moneyPnl.setOnClickListener((view) -> {
            Common.toActivity(view.getContext(), AccountDeatilActivity.class, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.buyCouponTv).setOnClickListener((view) -> {
            CommonOpenBrowserUtil.toBonusBuy(view.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        couponPnl = findViewById(R.id.couponPnl);
        couponPnl.setOnClickListener((view) -> {
            tmpBundle = new Bundle();
            tmpBundle.putInt("type", 3);
            Common.toActivity(view.getContext(), UserFansAndCouponAndFollowActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void showOrHideNewRewardIv(boolean show) {
    }

    public void showOrHideNewFansIv(boolean show) {
        // Shown or hidden from ishavenewfans on each successful load.
        findViewById(R.id.newFansImg).setVisibility((show) ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新个人简介数据
     */
    public void updateRemark(String remark) {
        // A null or blank remark becomes an empty string.
        jianjieTv.setText(StrUtil.isNotBlank(remark) ? remark : "");
    }

    public void logout() {
        // Resetting both fields makes the next loadData fetch again. The views keep their old
        // contents until that load.
        isFirstLoad = true;
        memberInfoModel = null;
    }

    /**
     * 获取充值链接
     */
    private void getRechargeLink() {
        // doAsync takes three steps: the first lambda creates and stores the progress dialog, the
        // Callable performs the POST, and the Callback handles the response string.
        AsyncTaskUtils.doAsync(() -> pgView = ProgressView.createProgress(getActivity()), new Callable<String>() {

            @Override
            public String call() throws Exception {
                String url = ApiAddressHelper.RechargeLink();
                return HttpHelper.getInstance(getActivity()).Post(url);
            }
        }, new Callback<String>() {

            @Override
            public void onCallback(String json) {
                // The dialog is dismissed before any early return, so it closes on every path.
                ProgressView.dismissProgress(pgView);
                if (StrUtil.isBlank(json)) {
                    ToastUtils.showNetwrong(getActivity());
                    return;
                }
                BaseDataModel<RechargeLinkModel> mbm = null;
                try {
                    // An anonymous TypeToken keeps the generic type. A JsonSyntaxException is
                    // logged and leaves mbm null, which produces the failure toast.
                    mbm = gson.fromJson(json,
                            new TypeToken<BaseDataModel<RechargeLinkModel>>() {
                            }.getType());
                } catch (JsonSyntaxException e) {
                    Log.e("iws", "getRechargeLink json转换错误 e:" + e);
                }

                if (mbm == null) {
                    ToastUtils.show(getActivity(), "获取充值订单失败");
                    return;
                } else {
                    if (mbm.addition != null) {
                        // Token data in addition is applied whatever the status.
                        Common.updateToken(mbm.addition);
                    }

                    // Status 0 means success. Any other status shows the server's message.
                    if (mbm.status == 0) {
                        if (mbm.model == null) {
                            ToastUtils.show(getActivity(), "获取充值订单失败");
                            return;
                        }
                        CommonOpenBrowserUtil.toRecharge(LotteryManApplication.mainContext, mbm.model.url, 800);
                    } else {

                        ToastUtils.show(getActivity(), mbm.msg);
                    }
                }
            }
        });
    }

    public void loadData() {
        // Fetches on the first visit or when no model is held. For example, after logout both
        // conditions are true; after a successful load both are false and nothing is fetched.
        if (isFirstLoad || memberInfoModel == null) {
            getUserDetailData();
        }
    }

    public void refreshData() {
        // Fetches unconditionally, unlike loadData.
        getUserDetailData();
    }

    /**
     * 获取用户详细u信息
     */
    public void getUserDetailData() {
        // When not logged in it returns before isFirstLoad changes, so a later loadData still
        // tries to fetch.
        if (!Common.checkLogin()) {
            return;
        }

        // Cleared before the request. If the fetch then fails, loadData still retries only while
        // memberInfoModel is null.
        isFirstLoad = false;

        AsyncTaskUtils.doAsync(() -> {
                }
                , () -> HttpHelper.getInstance(getActivity()).Post(ApiAddressHelper.Member())
                , json -> {
                    // Completes the refresh first, so the indicator stops even when the response
                    // is blank or unparsable.
                    pullToRefreshView.onRefreshComplete();

                    if (StrUtil.isBlank(json)) {
                        return;
                    }

                    BaseDataModel<MemberInfo> mbm = null;
                    try {
                        // BaseMemberInfoTypeToken supplies the parameterized
                        // BaseDataModel<MemberInfo> type for Gson.
                        mbm = gson.fromJson(json, new BaseMemberInfoTypeToken(this).getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "MemberInfo json转换错误 e:" + e);
                    }

                    if (mbm == null) {
                        return;
                    }
                    // The view updates are wrapped so that any exception is logged through Logger.
                    // Updates already applied before the exception remain.
                    try {

                        if (mbm.addition != null) {
                            Common.updateToken(mbm.addition);
                        }

                        if (mbm.status == 0) {
                            // The balance shown comes from the application-wide money value, not
                            // from this response.
                            yueTv.setText(String.valueOf(LotteryManApplication.money));
                            // Assigned before the null check, so a success response without a
                            // model also discards the previously held model.
                            memberInfoModel = mbm.model;
                            if (mbm.model == null) {
                                ToastUtils.show(getActivity(), "未能获取到用户详情");
                                return;
                            } else {
                                isAgent = memberInfoModel.isagent;
                                isguessBuy = memberInfoModel.isguess5buy;
                                messagecount = memberInfoModel.messagecount;
                                if (LotteryManApplication.userModel != null) {
                                    // Keeps the global user model's master flag in step with the
                                    // latest member info.
                                    LotteryManApplication.userModel.ismaster = memberInfoModel.ismaster;
                                }


                                // A sticky MainHallAdvertEvent is posted after every successful
                                // load.
                                EventBus.getDefault().postSticky(new MainHallAdvertEvent());

                                LogUtil.e("memberInfoModel.pic: "+memberInfoModel.pic);
                                BindingMethod.loadImage(userImg, memberInfoModel.pic,
                                        getResources().getDrawable(R.drawable.avatar_place_holder));
                                userNameTv.setText(memberInfoModel.name);
                                // The intro line is shown only for masters with a non-blank
                                // remark.
                                jianjieTv.setVisibility((memberInfoModel.ismaster && StrUtil.isNotBlank(memberInfoModel.remark)) ? View.VISIBLE : View.GONE);
                                updateRemark(memberInfoModel.remark);

                                Drawable drawable = DrawableUtil.getMasterDrawable(getActivity(), memberInfoModel.isspecial,
                                        memberInfoModel.ismaster, memberInfoModel.level);
                                // The level badge bounds are fixed at 16dp by 16dp, converted to
                                // pixels.
                                drawable.setBounds(0, 0, Common.dip2px(getActivity(), 16), Common.dip2px(getActivity(), 16));
                                ((ImageView) findViewById(R.id.iv_level)).setImageDrawable(drawable);

                                ((TextView) findViewById(R.id.counponCountTv)).setText(String.valueOf(memberInfoModel.couponcount));

                                ((TextView) findViewById(R.id.fansTv)).setText(String.valueOf(memberInfoModel.fanscount));
                                ((TextView) findViewById(R.id.followTv)).setText(String.valueOf(memberInfoModel.followcount));
                                showOrHideNewFansIv(memberInfoModel.ishavenewfans);
                                mAgentTv.setText((isAgent ? "我是经纪人" : "成为经纪人\n(轻松月入过万)"));
                                ((TextView) findViewById(R.id.guessBuyTv)).setText((isguessBuy ? "立即查看" : "成为会员"));
                                // Example: a normal user with hideShuziCai false gets eight
                                // entries. The tool grid shows PAID_RECOMMEND, PACKAGE_RECORD and
                                // WALFARE, and the common grid shows the other five. With
                                // hideShuziCai true the tool grid shows PAID_RECOMMEND, WALFARE
                                // and MY_RECOMMEND.
                                normalUser = !memberInfoModel.ismaster && !memberInfoModel.isspecial;
                                generateMenuList(normalUser);
                                CommonAdapter<UCOperateMenu> commonAdapter = ((CommonAdapter<UCOperateMenu>) commonOperateGv.getAdapter());
                                CommonAdapter<UCOperateMenu> toolAdapter = ((CommonAdapter<UCOperateMenu>) toolOperateGv.getAdapter());
                                // subList returns views backed by the cached member lists, not
                                // separate lists.
                                toolAdapter.setAllData((normalUser ? normalMenuList.subList(0, 3) : masterMenuList.subList(0, 3)));
                                commonAdapter.setAllData(normalUser ? normalMenuList.subList(3, normalMenuList.size()) : masterMenuList.subList(3, masterMenuList.size()));
                                toolAdapter.notifyDataSetChanged();
                                commonAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-zero status blanks the profile views, empties the tool grid,
                            // and leaves only CUSTOMER_SERVICE in the common grid. memberInfoModel
                            // is left unchanged.
                            BindingMethod.loadImage(userImg, "", getResources().getDrawable(R.drawable.avatar_place_holder));
                            userNameTv.setText("");
                            jianjieTv.setText("");
                            ((TextView) findViewById(R.id.guessBuyTv)).setText("");
                            ((TextView) findViewById(R.id.fansTv)).setText("");
                            ((TextView) findViewById(R.id.followTv)).setText("");
                            ((ImageView) findViewById(R.id.iv_level)).setImageDrawable(null);
                            yueTv.setText("-");
                            ((TextView) findViewById(R.id.counponCountTv)).setText("-");
                            CommonAdapter<UCOperateMenu> commonAdapter = ((CommonAdapter<UCOperateMenu>) toolOperateGv.getAdapter());
                            commonAdapter.setAllData(new ArrayList<>());
                            commonAdapter.notifyDataSetChanged();
                            ArrayList<UCOperateMenu> ucOperateMenuArrayList = new ArrayList<>();
                            ucOperateMenuArrayList.add(UCOperateMenu.CUSTOMER_SERVICE);
                            ((CommonAdapter<UCOperateMenu>) commonOperateGv.getAdapter()).setAllData(ucOperateMenuArrayList);
                            ToastUtils.show(getActivity(), mbm.msg);
                        }
                    } catch (Exception e) {
                        Logger.e(e, "UserCenterView");
                    }
                });
    }

    /**
     * Builds only the list for the current role, and only when that list is null or empty. A list
     * cleared by onMessageEvent is therefore rebuilt with the current hideShuziCai value.
     */
    private void generateMenuList(boolean normalUser) {
        if (normalUser && (normalMenuList == null || normalMenuList.isEmpty())) {
            normalMenuList = new ArrayList<>();
            normalMenuList.add(UCOperateMenu.PAID_RECOMMEND);
            if (!LotteryManApplication.hideShuziCai) {
                normalMenuList.add(UCOperateMenu.PACKAGE_RECORD);
            }
            normalMenuList.add(UCOperateMenu.WALFARE);
            normalMenuList.add(UCOperateMenu.MY_RECOMMEND);
            normalMenuList.add(UCOperateMenu.WRITE_RECOMMEND);
            normalMenuList.add(UCOperateMenu.CUSTOMER_SERVICE);
            normalMenuList.add(UCOperateMenu.MESSAGE_CENTER);
            normalMenuList.add(UCOperateMenu.HELP_CENTER);
        }

        if (!normalUser && (masterMenuList == null || masterMenuList.isEmpty())) {
            masterMenuList = new ArrayList<>();
            masterMenuList.add(UCOperateMenu.MY_RECOMMEND);
            masterMenuList.add(UCOperateMenu.WRITE_RECOMMEND);
            masterMenuList.add(UCOperateMenu.WITHDRAWAL);
            masterMenuList.add(UCOperateMenu.WALFARE);
            masterMenuList.add(UCOperateMenu.PAID_RECOMMEND);
            if (!LotteryManApplication.hideShuziCai) {
                masterMenuList.add(UCOperateMenu.PACKAGE_RECORD);
            }
            masterMenuList.add(UCOperateMenu.CUSTOMER_SERVICE);
            masterMenuList.add(UCOperateMenu.MESSAGE_CENTER);
            masterMenuList.add(UCOperateMenu.HELP_CENTER);
        }
    }

    /**
     * Runs on the main thread. Clearing both lists makes the next load rebuild them against the
     * new flag. The grids keep what they show until that load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HideShuziCaiStateChange event) {
        if (normalMenuList != null) {
            normalMenuList.clear();
        }
        if (masterMenuList != null) {
            masterMenuList.clear();
        }
        if (mAgentTv != null) {
            mAgentTv.setVisibility((LotteryManApplication.hideShuziCai || LotteryManApplication.hideJingJiCai) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so EventBus no longer delivers events to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }
}

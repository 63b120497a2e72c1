/*
 * A deprecated user-center panel that inflates its own layout, fills two grids with menu entries
 * and shows the signed-in member's profile, counts and balance. The constructors wire views first
 * and then attach click handlers, because the handlers look up views and read fields that initView
 * sets. getUserDetailData posts to the member endpoint and, on success, stores memberInfoModel,
 * fills the header views and picks the normal or master menu. The click handlers read that stored
 * model, so before the first successful load they pass zero counts or empty extras. The host calls
 * loadData, refreshData or logout to control when the member data is fetched again.
 */
package com.brarevio.lottery.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.adapter.CommonAdapter;
import com.brarevio.lottery.adapter.ViewHolder;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.constant.UCOperateMenu;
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
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.AccountDeatilActivity;
import com.brarevio.lotteryman.DarenJianjieActivity;
import com.brarevio.lotteryman.FeedbackActivity;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.SettingActivity;
import com.brarevio.lotteryman.UserFansAndCouponAndFollowActivity;
import com.brarevio.lotteryman.UserInfoActivity;
import com.brarevio.lotteryman.UserPayActivity;
import com.brarevio.lotteryman.activities.MessageCenterActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class UserCenterView extends LinearLayout {
    /**
     * Resolved once from resources in initView; these two colors are not read anywhere in this
     * class.
     */
    public int color0;
    public int color1;
    /**
     * Copied from the member response on each successful load. messagecount also drives the badge
     * on the message-center grid item, and checkRedPoint or a click can change it between loads.
     */
    public int messagecount;
    public int couponmsgcount;
    public int buymsgcount;
    public int questionmsgcount;
    public int diccountmsgcount;
    public int fansmsgcount;

    private Context context = null;

    public ImageView userImg;
    public TextView userNameTv;
    public TextView jianjieTv;

    private PullToRefreshView pullToRefreshView;
    /**
     * Cleared as soon as a member request is sent, whatever its outcome; logout sets it back so
     * loadData fetches again.
     */
    public boolean isFirstLoad = true;// 首次加载
    private boolean isAgent = false;
    private boolean isguessBuy=false;
    /**
     * Replaced with a new Bundle on each click that uses it, so extras from an earlier click never
     * reach the next screen.
     */
    private Bundle tmpBundle = null;// 临时压入bundle
    /**
     * Holds the last member model from a status-0 response and may be null. It stays null before
     * the first load, after logout, or when the server returns no model.
     */
    private MemberInfo memberInfoModel = null;//会员信息

    private TextView yueTv;// 用户余额
    /**
     * HTML escaping is turned off, which affects only serialization; here the Gson instance only
     * parses responses.
     */
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private NoScrollGridView toolOperateGv;
    private NoScrollGridView commonOperateGv;

    public UserCenterView(Context context) {
        super(context);
        this.context = context;
        initView();
        initListen();
    }

    public UserCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListen();
    }

    /**
     * Returns true whenever a non-blank pending push message is cached, even if messagecount is
     * already above zero. When the count is 0 it is raised to 1, so the badge shows "1", and the
     * grid is redrawn; a count already above zero is left unchanged.
     */
    public boolean checkRedPoint() {
        if (StrUtil.isNotBlank(CacheUtil.getPushMsgCache(getContext(), "newPushMessage"))) {
            if (messagecount == 0) {
                messagecount = 1;
                // The adapter is set in initView before this method is called from there, so the
                // null check only matters for other callers.
                if (commonOperateGv.getAdapter() != null) {
                    ((CommonAdapter) commonOperateGv.getAdapter()).notifyDataSetChanged();
                }
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * Created by the pre-step of the recharge request and dismissed in its result callback.
     */
    private ProgressDialog pgView;// 用于充值的进度条

    /**
     * 注册控件
     */
    private void initView() {
        // The view must be inflated into this layout before any findViewById below; all later
        // lookups depend on it.
        color0 = context.getResources().getColor(R.color.color_white_ffffff);
        color1 = context.getResources().getColor(R.color.color_yellow_fffbb7);
        View v = LayoutInflater.from(context).inflate(
                R.layout.view_usercenter, this);
        pullToRefreshView = (PullToRefreshView) v
                .findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        userImg = (ImageView) v.findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
        userNameTv = (TextView) v.findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
        jianjieTv = v.findViewById(R.id.jianjieTv);
        yueTv = (TextView) v.findViewById(R.id.yueTv);
        toolOperateGv = v.findViewById(R.id.toolOperateGv);
        commonOperateGv = v.findViewById(R.id.commonOperateGv);

        // The tool grid binds each entry with its large icon (getResId), while the common grid
        // below uses the small icon and can show a count badge.
        toolOperateGv.setAdapter(new CommonAdapter<UCOperateMenu>(context, R.layout.view_user_operate_item) {
            @Override
            public void convert(ViewHolder holder, UCOperateMenu item) {
                Drawable drawable = UserCenterView.this.context.getResources().getDrawable(item.getResId());
                // setCompoundDrawables does not size the drawable itself, so bounds are set to its
                // minimum size first; without them the icon would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                TextView infoTv = holder.findViewById(R.id.infoTv);
                infoTv.setText(item.getTitle());
                infoTv.setCompoundDrawables(null, drawable, null, null);

                // Rows are recycled, so the click listener is attached again on every bind to
                // follow the item currently shown in that row.
                toIntent(holder, item);
            }
        });
        commonOperateGv.setAdapter(new CommonAdapter<UCOperateMenu>(context, R.layout.view_user_operate_item) {
            @Override
            public void convert(ViewHolder holder, UCOperateMenu item) {
                Drawable drawable = UserCenterView.this.context.getResources().getDrawable(item.getSmallResId());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                TextView infoTv = holder.findViewById(R.id.infoTv);
                infoTv.setText(item.getTitle());
                infoTv.setCompoundDrawables(null, drawable, null, null);

                TextView tvMessageCount = holder.findViewById(R.id.countTv);
                // Only the message-center entry can show a badge, and only with a positive count.
                // The explicit GONE branch clears a badge that a recycled row may still show.
                if (item == UCOperateMenu.MESSAGE_CENTER && messagecount > 0) {
                    tvMessageCount.setText(String.valueOf(messagecount));
                    tvMessageCount.setVisibility(VISIBLE);
                } else {
                    tvMessageCount.setVisibility(GONE);
                }

                toIntent(holder, item);
            }
        });

        // Runs after both adapters exist, so a cached push message raises the badge as soon as
        // menu items are bound.
        checkRedPoint();
    }

    /**
     * Menu entries without a case here, or grid rows for other entries, still get the analytics
     * tracking call and nothing else.
     */
    private void toIntent(ViewHolder holder, UCOperateMenu item) {
        holder.getConvertView().setOnClickListener(view -> {
            switch (item) {
                case MY_RECOMMEND:
                    //我的推荐
                    Common.startMyMasterRecord(context, null);
                    break;
                case WRITE_RECOMMEND:
                    //写推荐
                    CommonOpenBrowserUtil.toWriteRecommend(context);
                    break;
                case PAID_RECOMMEND:
                    //付费推荐
                    showOrHideNewRewardIv(false);
                    tmpBundle = new Bundle();
                    tmpBundle.putInt("type", 1);
                    // Passes the paid count from the last load, or 0 if no member model is stored
                    // yet.
                    tmpBundle.putInt("count", memberInfoModel == null ? 0 : memberInfoModel.paycount);
                    Common.toActivity(context, UserPayActivity.class, tmpBundle);
                    break;
                case WALFARE:
                    //福利中心
                    CommonOpenBrowserUtil.toWelfareCenter(getContext());
                    break;
                case CUSTOMER_SERVICE:
                    //客服中心
                    Common.toActivity(context, FeedbackActivity.class, null);
                    break;
                case MESSAGE_CENTER:
                    //消息中心
                    Common.toActivity(context, new Intent(context, MessageCenterActivity.class));
                    // Resets the count and hides this row's badge directly, without notifying the
                    // adapter. Later rebinds also keep it hidden until a load or checkRedPoint
                    // sets the count again.
                    messagecount = 0;
                    holder.findViewById(R.id.countTv).setVisibility(GONE);
                    break;
                case PACKAGE_RECORD:
                    CommonOpenBrowserUtil.toDiscountPackageList(context, "user");
                    break;
                case WITHDRAWAL:
                    //提现中心
                    CommonOpenBrowserUtil.toMemberWithDrawal(context);
                    break;
                case HELP_CENTER:
                    //帮助中心
                    CommonOpenBrowserUtil.toHelpCenter(context);
                    break;
            }

            // Called after the switch, so every grid click is tracked whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 点击绑定事件
     */

    private void initListen() {
        // 下拉刷新
        pullToRefreshView.setOnRefreshListener(() -> getUserDetailData());

        // 设置
        findViewById(R.id.settingIv).setOnClickListener(view -> {
            // Uses the clicked view's context instead of the stored one, like the other header
            // handlers.
            Common.toActivity(view.getContext(), SettingActivity.class, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 跳到个人信息页面
        findViewById(com.brarevio.lotteryman_speed.R.id.userInfoLeftLv).setOnClickListener(view -> {
            // Before member data loads, the bundle reaches UserInfoActivity empty, without the
            // master flag, remark or collection count.
            tmpBundle = new Bundle();
            // 跳转到个人信息页时，将判断是不是大神，并把isalster属性传过去
            if (memberInfoModel != null) {
                tmpBundle.putBoolean("ismaster", memberInfoModel.ismaster);
                tmpBundle.putString("remark", memberInfoModel.remark);//备注
                tmpBundle.putInt("count", memberInfoModel.collectioncount);//收藏数
            }
            Common.toActivity(view.getContext(), UserInfoActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //跳到大神介绍页面
        findViewById(R.id.jianjieTv).setOnClickListener(view -> {
            //bundle压入用户介绍内容
            tmpBundle = new Bundle();
            // Passes an empty string when no model is loaded or the remark is blank, so the target
            // screen never gets a null remark.
            tmpBundle.putString("remark", memberInfoModel != null && StrUtil.isNotBlank(memberInfoModel.remark) ? memberInfoModel.remark : "");
            Common.toActivity(view.getContext(), DarenJianjieActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 跳到代理页面
        findViewById(R.id.agentTv).setOnClickListener(view -> {
            // isAgent comes from the last successful load and is false until then.
            CommonOpenBrowserUtil.toAgent(getContext(), isAgent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 跳转到关注页面
        findViewById(R.id.followPnl).setOnClickListener(view -> {
            tmpBundle = new Bundle();
            tmpBundle.putInt("type", 1);
            tmpBundle.putInt("count", memberInfoModel != null ? memberInfoModel.followcount : 0);
            Common.toActivity(view.getContext(), UserFansAndCouponAndFollowActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 跳转到粉丝页面
        findViewById(R.id.fansPnl).setOnClickListener(view -> {
            showOrHideNewFansIv(false);
            tmpBundle = new Bundle();
            tmpBundle.putInt("type", 2);
            tmpBundle.putInt("count", memberInfoModel != null ? memberInfoModel.fanscount : 0);
            Common.toActivity(view.getContext(), UserFansAndCouponAndFollowActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 跳转到竞猜购买页面
        findViewById(R.id.guessPnl).setOnClickListener(view -> {
            // isguessBuy chooses between the bought-items page and the pay-list page; it starts
            // false and no shown code sets it.
            if(isguessBuy)
                CommonOpenBrowserUtil.toGuesserboughtIndex(view.getContext());
            else
                CommonOpenBrowserUtil.toGuesserPayList(view.getContext(), "5");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 充值
        findViewById(R.id.rechargeTv).setOnClickListener(view -> {
            // Each tap sends a new recharge-link request with its own progress dialog.
            getRechargeLink();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 跳转到资金明细页面
        findViewById(R.id.moneyPnl).setOnClickListener(view -> {
            Common.toActivity(view.getContext(), AccountDeatilActivity.class, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 购买优惠券
        findViewById(R.id.buyCouponTv).setOnClickListener(view -> {
            CommonOpenBrowserUtil.toBonusBuy(view.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 跳转到优惠券页面
        findViewById(R.id.couponPnl).setOnClickListener(view -> {
            tmpBundle = new Bundle();
            tmpBundle.putInt("type", 3);
            Common.toActivity(view.getContext(), UserFansAndCouponAndFollowActivity.class, tmpBundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 显示新粉丝
     */
    public void showOrHideNewFansIv(boolean show) {
        // Uses GONE rather than INVISIBLE, so the hidden marker takes no layout space.
        findViewById(R.id.newFansImg).setVisibility(show ? VISIBLE : GONE);
    }

    public void showOrHideNewRewardIv(boolean show) {
    }

    /**
     * 更新简介介绍
     */
    public void updateRemark(String remark) {
        // Blank or null remarks are shown as an empty string.
        jianjieTv.setText(!StrUtil.isNotBlank(remark) ? ""
                : remark);
    }

    /**
     * 退出登录时重置，下次加载时重新获取会员信息
     */
    public void logout() {
        // Clears the cached member so the next loadData call fetches again; the shown views keep
        // their old contents until then.
        isFirstLoad = true;
        memberInfoModel = null;
    }

    /**
     * 获取充值链接
     */
    private void getRechargeLink() {
        // The first lambda shows a progress dialog and keeps it in pgView, the second posts to the
        // recharge-link endpoint, and the third gets the response string.
        AsyncTaskUtils.doAsync(
                () -> pgView = ProgressView.createProgress(context),
                () -> HttpHelper.getInstance(context).Post(ApiAddressHelper.RechargeLink()),
                s -> {
                    // The dialog is dismissed before any check, so it closes on every outcome,
                    // including a blank response.
                    ProgressView.dismissProgress(pgView);
                    if (StrUtil.isBlank(s)) {
                        ToastUtils.showNetwrong(context);
                        return;
                    }

                    BaseDataModel<RechargeLinkModel> baseModel = null;
                    try {
                        // A malformed body is logged and leaves baseModel null, which then shows
                        // the same failure toast as a missing response body.
                        baseModel = gson.fromJson(s, new TypeToken<BaseDataModel<RechargeLinkModel>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "getRechargeLink json转换错误 e:" + e);
                    }

                    if (baseModel == null) {
                        ToastUtils.show(context, "获取充值订单失败");
                        return;
                    }

                    // 更新token
                    if (baseModel.addition != null) {
                        // The token is refreshed before the status is checked, so an addition in
                        // an error response is still applied.
                        Common.updateToken(baseModel.addition);
                    }

                    // Status 0 with a null model counts as failure. Status 0 with a model opens
                    // its url through the application-wide context. Any other status shows the
                    // server's msg.
                    if (baseModel.status == 0 && baseModel.model == null) {
                        ToastUtils.show(context, "获取充值订单失败");
                    } else if (baseModel.status == 0) {
                        CommonOpenBrowserUtil.toRecharge(LotteryManApplication.mainContext, baseModel.model.url,800);
                    } else {
                        ToastUtils.show(context, baseModel.msg);
                    }

                }
        );

    }

    /**
     * 首次加载或没有会员信息时获取数据
     */
    public void loadData() {
        // Fetches only when no load has been sent yet or no member model is stored, so returning
        // to the view doesn't trigger a request each time.
        if (isFirstLoad || memberInfoModel == null) {
            getUserDetailData();
        }
    }

    /**
     * Always fetches, whatever is already loaded.
     */
    public void refreshData() {
        getUserDetailData();
    }

    /**
     * 获取会员详情
     */
    public void getUserDetailData() {
        // Without a token no request is sent: the login screen opens and isFirstLoad stays true,
        // so a later loadData will retry.
        if (StrUtil.isBlank(LotteryManApplication.token)) {
            Common.toActivity(context, LoginActivity.class, null);
            ToastUtils.showLoginTip(context);
            return;
        }
        // Set before the response arrives. loadData still refetches while memberInfoModel is null.
        isFirstLoad = false;
        AsyncTaskUtils.doAsync(
                () -> {
                },
                () -> HttpHelper.getInstance(context).Post(ApiAddressHelper.Member()),
                s -> {
                    // Stopped first so the pull-to-refresh indicator ends on every outcome,
                    // including a blank or unparsable body.
                    pullToRefreshView.onRefreshComplete();
                    if (StrUtil.isBlank(s)) {
                        return;
                    }
                    BaseDataModel<MemberInfo> baseModel = null;
                    try {
                        baseModel = gson.fromJson(s, new TypeToken<BaseDataModel<MemberInfo>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        // A parse failure is logged and leaves baseModel null, so the callback
                        // returns silently below.
                        Log.e("iws", "MemberInfo json转换错误 e:" + e);
                    }

                    if (baseModel == null) {
                        return;
                    }

                    // Any exception while filling views is caught and logged, leaving the view
                    // showing whatever it had before.
                    try {
                        // 更新token
                        if (baseModel.addition != null) {
                            Common.updateToken(baseModel.addition);
                        }

                        if (baseModel.status == 0) {
                            // The balance comes from the application-wide money value, not from
                            // this response, and is set even when the model is null.
                            yueTv.setText(String.valueOf(LotteryManApplication.money));
                            // Stored even when null, so a status-0 reply without a model makes the
                            // next loadData fetch again.
                            memberInfoModel = baseModel.model;
                            if (baseModel.model != null) {
                                // 操作是否是经济人
                                isAgent = memberInfoModel.isagent;

                                // 通知消息数
                                messagecount = memberInfoModel.messagecount;
                                // These counts are stored on the view only; messagecount is the
                                // one the grid badge reads.
                                couponmsgcount = memberInfoModel.couponmsgcount;
                                buymsgcount = memberInfoModel.buymsgcount;
                                questionmsgcount = memberInfoModel.questionmsgcount;
                                diccountmsgcount = memberInfoModel.diccountmsgcount;
                                if (LotteryManApplication.userModel != null) {
                                	//其他页面可以判断是否是大神
                                    LotteryManApplication.userModel.ismaster = memberInfoModel.ismaster;
                                }
                                // Posted sticky, so subscribers that register after this load
                                // still receive the latest event.
                                EventBus.getDefault().postSticky(new MainHallAdvertEvent());

                                BindingMethod.loadImage(userImg,
                                        memberInfoModel.pic, getResources().getDrawable(R.drawable.avatar_place_holder));
                                userNameTv.setText(memberInfoModel.name);

                                // 大神显示 简介，普通用户隐藏
                                jianjieTv.setVisibility(memberInfoModel.ismaster && StrUtil.isNotBlank(memberInfoModel.remark) ? View.VISIBLE : View.GONE);
                                updateRemark(memberInfoModel.remark);

                                // 大神信息
                                Drawable masterDrawable = DrawableUtil.getMasterDrawable(context, memberInfoModel.isspecial, memberInfoModel.ismaster, memberInfoModel.level);
                                // The level icon gets explicit 16dp bounds, converted to pixels
                                // for the current screen density.
                                masterDrawable.setBounds(0, 0, Common.dip2px(context, 16), Common.dip2px(context, 16));
                                ((ImageView) findViewById(R.id.iv_level)).setImageDrawable(masterDrawable);

                                // 优惠券、粉丝、关注数目
                                ((TextView) findViewById(R.id.counponCountTv)).setText(String.valueOf(memberInfoModel.couponcount));
                                ((TextView) findViewById(R.id.fansTv)).setText(String.valueOf(memberInfoModel.fanscount));
                                ((TextView) findViewById(R.id.followTv)).setText(String.valueOf(memberInfoModel.followcount));

                                // 显示新粉丝
                                showOrHideNewFansIv(memberInfoModel.ishavenewfans);

                                // 经纪人、会员入口文字
                                ((TextView) findViewById(R.id.agentTv)).setText(isAgent ? "我是经纪人" : "成为经纪人\n(轻松月入过万)");
                                ((TextView) findViewById(R.id.guessBuyTv)).setText(isguessBuy?"立即查看":"成为会员");

                                // A member counts as normal only when they are neither master nor
                                // special; either flag switches them to the master menu.
                                boolean isNormalUser = !memberInfoModel.ismaster && !memberInfoModel.isspecial;

                                // 生成菜单
                                generateMenuList(isNormalUser);

                                CommonAdapter<UCOperateMenu> operateAdapter = (CommonAdapter<UCOperateMenu>) commonOperateGv.getAdapter();
                                CommonAdapter<UCOperateMenu> toolAdapter = (CommonAdapter<UCOperateMenu>) toolOperateGv.getAdapter();
                                // Grid data is replaced on the first fill (empty adapter) or when
                                // the member type changed since the last fill. Otherwise the grids
                                // are only redrawn, which picks up a new messagecount. Example: a
                                // normal user becomes a master, so normalUser is true,
                                // isNormalUser is false, and both grids are refilled.
                                if (operateAdapter.getCount() == 0 || normalUser != isNormalUser) {
                                    normalUser = isNormalUser;
                                    // Both lists have 8 entries, so the tool grid always takes the
                                    // first 3 and the common grid the remaining 5. For a normal
                                    // user the tool grid gets paid recommend, package record and
                                    // welfare.
                                    toolAdapter.setAllData((normalUser ? normalMenuList : masterMenuList).subList(0, 3));
                                    operateAdapter.setAllData((normalUser ? normalMenuList : masterMenuList).subList(3, isNormalUser ? normalMenuList.size() : masterMenuList.size()));
                                } else {
                                    toolAdapter.notifyDataSetChanged();
                                    operateAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtils.show(context, "未能获取到用户详情");
                            }
                        } else {
                            ToastUtils.show(context, baseModel.msg);
                        }
                    } catch (Exception e) {
                        Logger.e(e, "UserCenterView");
                    }

                }
        );
    }

	/**
	 * Built lazily by generateMenuList and kept for the life of the view.
	 */
	private ArrayList<UCOperateMenu> normalMenuList;
    private ArrayList<UCOperateMenu> masterMenuList;
    /**
     * The member type used for the last grid fill; starts true and is compared with each new
     * load's type.
     */
    private boolean normalUser = true;
    /**
     * Builds only the list for the requested type, and only once. The message-center entry appears
     * only in the normal list, so master users never see its badge.
     */
    private void generateMenuList(boolean normalUser) {
        if (normalUser && normalMenuList == null) {
            normalMenuList = new ArrayList<>();
            normalMenuList.add(UCOperateMenu.PAID_RECOMMEND);
            normalMenuList.add(UCOperateMenu.PACKAGE_RECORD);// 点数记录
            normalMenuList.add(UCOperateMenu.WALFARE);
            normalMenuList.add(UCOperateMenu.MY_RECOMMEND);
            normalMenuList.add(UCOperateMenu.WRITE_RECOMMEND);
            normalMenuList.add(UCOperateMenu.CUSTOMER_SERVICE);
            normalMenuList.add(UCOperateMenu.MESSAGE_CENTER);
            normalMenuList.add(UCOperateMenu.HELP_CENTER);
        } else if (!normalUser && masterMenuList == null) {
            masterMenuList = new ArrayList<>();
            masterMenuList.add(UCOperateMenu.MY_RECOMMEND);
            masterMenuList.add(UCOperateMenu.WRITE_RECOMMEND);
            masterMenuList.add(UCOperateMenu.WITHDRAWAL);
            masterMenuList.add(UCOperateMenu.WALFARE);
            masterMenuList.add(UCOperateMenu.PAID_RECOMMEND);
            masterMenuList.add(UCOperateMenu.PACKAGE_RECORD);
            masterMenuList.add(UCOperateMenu.CUSTOMER_SERVICE);
            masterMenuList.add(UCOperateMenu.HELP_CENTER);
        }
    }
}

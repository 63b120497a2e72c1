/*
 * Shows one recommendation post fetched by the intent's "id" extra, binds it to the data-binding
 * layout and builds the bottom purchase or follow-bet bar. A one-second Timer counts down the
 * start and finish seconds on its own thread and sends message codes to mHandler, which does the
 * UI updates on the main thread. When GameCodeUtil.is11xuan5 accepts the post's game, the page
 * also fills a paged list of high-frequency forecasts, polls the server for a newer one every ten
 * seconds and flags the newest entry for about twenty seconds. EventBus events and activity
 * results open dialogs, navigate away or run a full reload, and finish and onDestroy cancel the
 * timer.
 */
package com.brarevio.lotteryman.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.adapter.GaopinForecaseAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.TipEvent;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lottery.model.OrderRecommendForecastHighInfoModel;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.model.SingleObjectModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.DateUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DarenToolView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.FeedbackActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.UserPayActivity;
import com.brarevio.lotteryman.databinding.ActivityPostDetailsPageBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsContentBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGaopinBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGaopinBtnBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGaopinRemainTimeBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsRemainTime4SaleBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostDetailsPageActivity extends BaseActivity {
    private ActivityPostDetailsPageBinding binding;
    private DarenToolView darenToolView;
    /**
     * Id of the newest high-frequency forecast, sent as "forecastId" when polling. loadData resets
     * it to 0, and the deferred setup and each accepted poll result set it again.
     */
    private int forecastId = 0;
    /**
     * Created once by runTimeTask; a non-null value means the countdown already runs. finish and
     * onDestroy cancel it and set it back to null.
     */
    Timer timer;
    /**
     * Wall-clock milliseconds of the last poll. It starts at 0, so the first eligible tick polls
     * at once.
     */
    private long lastRequestTime = 0;//最后请求时间
    /**
     * Not a clock time: milliseconds added up by 1000 per tick while the newest entry is flagged.
     * It is cleared once past 20000, or when a new entry arrives.
     */
    private long lastShowNewTime = 0;//最后闪现时间
    private GaopinForecaseAdapter gaopinForecaseAdapter;
    /**
     * Newest entry at index 0. Only entries with a non-empty list are added from the model, and
     * polled entries are prepended.
     */
    private ArrayList<OrderRecommendForecastHighInfoModel> globalGaopinForecaseList = new ArrayList<>();//用于存放请求到的数据
    /**
     * Prefix of the full list that is shown now and handed to the adapter; its size is reused as
     * the count when the list is redrawn.
     */
    private ArrayList<OrderRecommendForecastHighInfoModel> gaopinForecaseList = new ArrayList<>();
    /**
     * Scratch list that resetGaopinForecase refills before copying it into the shown list.
     */
    private ArrayList<OrderRecommendForecastHighInfoModel> tmpGaopinForecaseList = new ArrayList<>();
    /**
     * Page number for "load more". The expanded list shows gaopinPn * gaopinPageSize entries, e.g.
     * 2 * 10 = 20, capped at the list size.
     */
    private int gaopinPn = 1;
    private int gaopinPageSize = 10;
    /**
     * Both are seeded from the model on each load and both drop by one on each timer tick, so they
     * can go negative.
     */
    private long forecastfinishseconds, forecastRemainSeconds;//结束倒计时秒数，开场倒计时秒数

    /**
     * Codes for mHandler.what; the timer thread sends them so the handler can run the work on the
     * main thread.
     */
    private final static int MSG_KEY_INTO_GAOPIN_FORECASE = 1;//第一次进来
    private final static int MSG_KEY_NEW_FORECASE = 2;
    private final static int MSG_KEY_RENDVIEW = 3;
    private final static int MSG_KEY_OPENING = 4;
    private final static int MSG_KEY_REMAIN_TIME_4_SALE = 5;//底部剩余倒计时
    /**
     * Set to true during a refreshing load when any forecast's GameName matches the literal below.
     * Each branch of initBottomView that shows the bar then also shows bdBuyTipTv.
     */
    private boolean hasBdForecast=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_post_details_page);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(PostDetailsPageActivity.this, "数据错误");
            finish();
        }

        setActionBarTitle("方案详情");
        // Starts the first fetch with isRefresh true, so the bottom bar is built once data
        // arrives.
        loadData(true);

        darenToolView = new DarenToolView(PostDetailsPageActivity.this);
        // Needed for both @Subscribe handlers; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        darenToolView.setDarenToolListener(new DarenToolListener() {
            @Override
            public void doRewardSuccess(int id, boolean has2xCoupons) {
                if (isInvalided()) {
                    return;
                }
                if (has2xCoupons) {
                    Common.sendBroadcast(getApplicationContext(), "into_usercenter");
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putInt("count", 0);
                    Common.toActivity(PostDetailsPageActivity.this, UserPayActivity.class, bundle);
                } else {
                    loadData(true);
                }
            }

            @Override
            public void doAddReviewSuccess(int id, ReviewModel model) {
                if (isInvalided()) {
                    return;
                }
            }

            @Override
            public void doFollowFinish() {
                if (isInvalided()) {
                    return;
                }
                // The follow view leaves the new status as a String in its status_tag, which must
                // hold a number for Integer.valueOf. It is copied into the model and the binding
                // so the button and the next click in initFocus agree.
                binding.getModel().master.followstatus = Integer.valueOf((String) darenToolView.getTag(R.id.status_tag));
                binding.setFollowStatus(binding.getModel().master.followstatus);
            }

            @Override
            public void paySucceed(String payid) {
            }

            @Override
            public void doAddGoodFinish(Boolean boo, int id, int gooodCount) {
                if (isInvalided()) {
                    return;
                }
                // Guarded by isgood so the count goes up only once even if the callback repeats.
                // The label becomes "赞 N" with the new count, e.g. 5 likes become "赞 6".
                if (boo && binding.getModel() != null && !binding.getModel().isgood) {
                    binding.getModel().Good++;
                    binding.getModel().isgood = true;
                    // The content sub-binding is kept as the plain tag of llPostDetailsContent;
                    // the remain, button and high-frequency bindings use keyed tags on the same
                    // view.
                    LayoutPostDetailsContentBinding layoutPostDetailsContentBinding = (LayoutPostDetailsContentBinding) binding.llPostDetailsContent.getTag();
                    layoutPostDetailsContentBinding.tvLike.setText("赞 " + binding.getModel().Good);
                    layoutPostDetailsContentBinding.tvLike.setBackgroundDrawable(LotteryManApplication.context.getResources().getDrawable(R.drawable.shape_square_box_radius_red_180));
                    layoutPostDetailsContentBinding.tvLike.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color));
                }
            }

            @Override
            public void doCollectionRecommendFinish(int id) {

            }
        });
    }

    /**
     * Callbacks, results and deferred work use this to skip work when the page has no binding or
     * model yet, or is already destroyed. Below API 17 isDestroyed is not available, so only the
     * null checks apply.
     */
    private boolean isInvalided() {
        //binding 或数据未就绪、或页面已销毁时视为无效
        if (binding == null ||binding.getModel() == null) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyed();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no event reaches the page while it is torn down.
        EventBus.getDefault().unregister(this);
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            System.gc();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    // This method will be called when a TipEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TipEvent event) {
        // Events are ignored until a model is loaded and unless their id matches this post's model
        // id.
        if (darenToolView == null || binding.getModel() == null) {
            return;
        }
        if (event.getId() != binding.getModel().id) {
            return;
        }

        // 2004 is also what the buy button posts from setBuyText, so paying always goes through
        // this handler. Other type values do nothing.
        switch (event.getType()) {
            case 2003://反馈
            {
                Intent intent = new Intent();
                intent.setClass(PostDetailsPageActivity.this, FeedbackActivity.class);
                Common.toActivity(PostDetailsPageActivity.this, intent);
            }
            break;
            case 2001://打赏
                darenToolView.showRewardDialog(binding.getModel().id, binding.getModel().nickname, binding.getModel().master.memberpic);
                break;
            case 2002://赞一下
                // Uses the intent's post id, not the model id that the event was matched against.
                darenToolView.doAddGood(true, getPostId(), 0);
                break;
            case 2004://付费
                darenToolView.showArticlePaidDialog(getPostId(), binding.getModel().paymoney);
                break;
        }
    }

    // This method will be called when a RefreshData event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshData event) {
        // Any RefreshData event reloads this page, whatever post it was posted for.
        loadData(true);
    }

    private int getPostId() {
        // Returns 0 when there is no intent or no "id" extra; that 0 is then sent as the request
        // id.
        if (getIntent() == null) return 0;
        return getIntent().getIntExtra("id", 0);
    }

    /**
     * Fetches the post in the background, binds it, builds the bottom bar when refreshing, starts
     * the timer once, and for high-frequency games defers building the forecast list. Every
     * exception in the binding step shows a network toast and closes the page.
     */
    private void loadData(final boolean isRefresh) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("id", getPostId() + "");
        // Paging and the polled forecast id restart from scratch on every load.
        gaopinPn = 1;//每次刷新都置1
        forecastId = 0;
        // One-slot array, so the pre-step lambda can store the dialog and the result lambda can
        // dismiss it.
        final ProgressDialog[] progressDialog = {null};
        // AsyncTaskUtils.doAsync takes three lambdas: one that runs before the request and shows
        // progress, one that performs the Post, and one that receives the JSON string.
        AsyncTaskUtils.doAsync(() -> progressDialog[0] = ProgressView.createProgress(PostDetailsPageActivity.this), () -> HttpHelper.getInstance(getApplicationContext()).Post(ApiAddressHelper.GetOrderRecommend(), map), json -> {
            // A blank response only shows a toast; the page keeps whatever it showed before.
            if (StrUtil.isBlank(json)) {
                ToastUtils.showNetwrong(getApplicationContext());
                ProgressView.dismissProgress(progressDialog[0]);
                return;
            }
            BaseDataModel<SingleObjectModel<ArticleInfoModel>> model = null;
            // A parse error is only logged and leaves model null, so the next block throws,
            // reaches the catch, and closes the page.
            try {
                model = LotteryManApplication.gson.fromJson(json, new TypeToken<BaseDataModel<SingleObjectModel<ArticleInfoModel>>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                Logger.e(e, PostDetailsPageActivity.class.getSimpleName());
            }

            try {
                binding.setModel(model.model.info);
                binding.setObjectModel(model.model);
                binding.setFollowStatus(model.model.info.master.followstatus);
                binding.setActivity(PostDetailsPageActivity.this);
                // Server values reseed the local counters, so each reload corrects any drift in
                // the timer.
                forecastRemainSeconds = binding.getModel().forecastseconds;
                forecastfinishseconds = binding.getModel().forecastfinishseconds;
                // Scanned only on refreshing loads; the flag is never set back to false here.
                if (isRefresh && model.model.info.orderrecommendforecastlist != null) {
                    for (ForecastInfoModel forecastInfoModel : model.model.info.orderrecommendforecastlist) {
                        if ("RQSPFu".equals(forecastInfoModel.GameName)) {
                            hasBdForecast = true;
                            break;
                        }
                    }
                }
                Common.setRxClicks(binding.ivAvatar, o ->
                        Common.startMasterRecord(PostDetailsPageActivity.this, binding.getModel().memberId, binding.getModel().gamename));
                initFocus();
                loadReviewData(1, isRefresh);

                if (isRefresh) {
                    initBottomView();
                }

                // Returns at once when a timer already exists, so reloads never stack a second
                // timer.
                runTimeTask();

                // Other games stop here; the finally below still dismisses the progress dialog.
                if (GameCodeUtil.is11xuan5(binding.getModel().getForecastgame()) == false) {
                    return;
                }

                // Deferred through mMainWorker, so validity is checked again; the page may have
                // been closed in the meantime.
                mMainWorker.schedule(() -> {
                    if (isInvalided()) {
                        return;
                    }

                    try {
                        //1. 设置倒计时
                        setOpenRemainTip((LayoutPostDetailsGaopinRemainTimeBinding) binding.llPostDetailsContent.getTag(R.id.remainBinding));

                        //2. 需要付费时不展示预测列表
                        if (binding.getModel().needPaid()) {
                            // Posts that still need payment show only the countdown, not the
                            // forecasts.
                            return;
                        }

                        LayoutPostDetailsGaopinBtnBinding gaopinBtnBinding = (LayoutPostDetailsGaopinBtnBinding) binding.llPostDetailsContent.getTag(R.id.btnBinding);

                        // The bet button shows only for the viewer's own post that is unfinished
                        // and whose start countdown from the model has reached zero.
                        gaopinBtnBinding.gpForecaseBtn.setVisibility((binding.getModel().isfinish == false && binding.getModel().ismy == true && binding.getModel().forecastseconds <= 0) ? View.VISIBLE : View.GONE);

                        LayoutPostDetailsGaopinBinding gaoPinBinding = (LayoutPostDetailsGaopinBinding) binding.llPostDetailsContent.getTag(R.id.gaoPinBinding);
                        gaoPinBinding.gpForecasePnl.setVisibility(View.VISIBLE);

                        // Rebuilt from the model on each load; entries whose list is null or empty
                        // are left out.
                        globalGaopinForecaseList.clear();
                        if (binding.getModel().OrderRecommendForecastHighInfos != null && binding.getModel().OrderRecommendForecastHighInfos.size() > 0) {
                            for (OrderRecommendForecastHighInfoModel model1 : binding.getModel().OrderRecommendForecastHighInfos) {
                                if (model1.list != null && model1.list.size() > 0) {
                                    globalGaopinForecaseList.add(model1);
                                }
                            }
                        }

                        //创建适配器
                        gaopinForecaseAdapter = new GaopinForecaseAdapter(PostDetailsPageActivity.this);
                        gaoPinBinding.gpForecaseListView.setAdapter(gaopinForecaseAdapter);
                        // Starts collapsed with only the newest entry shown.
                        resetGaopinForecase(1, gaoPinBinding);

                        // The newest Id seeds polling; it is 0 when no entry qualified.
                        forecastId = globalGaopinForecaseList.size() > 0 ? globalGaopinForecaseList.get(0).Id : 0;

                        Common.setRxClicks(gaopinBtnBinding.gpForecaseBtn, o -> {
                            CommonOpenBrowserUtil.to11xuan5Bet(PostDetailsPageActivity.this, binding.getModel().getForecastgame(), getPostId(), 1);

                        });

                        Common.setRxClicks(gaoPinBinding.gpForecaseExpandPnl, o -> {
                            // The label text holds the state. "往期预测" means collapsed, so a click
                            // expands to gaopinPageSize * gaopinPn entries (10 when gaopinPn is
                            // 1); any other text collapses back to one entry. gaopinPn is kept, so
                            // expanding again shows as many as before.
                            if (globalGaopinForecaseList.size() > 1) {
                                if ("往期预测".equals(gaoPinBinding.gpForecaseTv.getText())) {
                                    gaoPinBinding.gpForecaseTv.setText("收起往期");
                                    gaoPinBinding.gpForecaseIv.setImageResource(R.drawable.up);
                                    resetGaopinForecase(gaopinPageSize * gaopinPn, gaoPinBinding);
                                } else {
                                    gaoPinBinding.gpForecaseTv.setText("往期预测");
                                    gaoPinBinding.gpForecaseIv.setImageResource(R.drawable.down);
                                    resetGaopinForecase(1, gaoPinBinding);
                                }
                            }
                        });

                        Common.setRxClicks(gaoPinBinding.gpLoadMoreView, o -> {
                            // Each click adds one page, e.g. gaopinPn 2 gives 20 entries;
                            // resetGaopinForecase caps this at the list size.
                            gaopinPn++;
                            resetGaopinForecase(gaopinPn * gaopinPageSize, gaoPinBinding);
                        });
                    } catch (Exception e) {
                        Logger.e(e, PostDetailsPageActivity.class.getSimpleName());
                        ToastUtils.showNetwrong(getApplicationContext());
                        finish();
                    }
                });


            } catch (Exception e) {
                Logger.e(e, PostDetailsPageActivity.class.getSimpleName());
                ToastUtils.showNetwrong(getApplicationContext());
                finish();
            } finally {
                // Runs on success and on the early return for other games, so the dialog never
                // stays up after a parsed response.
                ProgressView.dismissProgress(progressDialog[0]);
            }
        });
    }

    private void loadReviewData(final int pageIndex, final boolean isReload) {
    }

    /**
     * followstatus 0 sends "1" to follow; 1 and 2 send "0" to unfollow; other values do nothing.
     * The shown state changes only later, in doFollowFinish.
     */
    private void initFocus() {
        Common.setRxClicks(binding.tvFocus, o -> {
            if (binding.getModel() == null) return;

            switch (binding.getModel().master.followstatus) {
                case 0:
                    darenToolView.doFollow(binding.getModel().memberId, "1");//加关注
                    break;
                case 1:
                case 2:
                    darenToolView.doFollow(binding.getModel().memberId, "0");//取消关注
                    break;
            }
        });
    }

    /**
     * Picks one of three layouts: a paid post, a free post with a follow deadline and betting
     * enabled, or betting enabled only. If none applies, llBottom stays hidden.
     */
    private void initBottomView() {
        if (binding.getModel() == null) return;

        binding.llBottom.setVisibility(View.GONE);

        if (binding.getModel().needPaid()) {
            String payText = binding.getModel().paymoney + "钻石";
            StringBuilder tvAStr = new StringBuilder(payText);
            boolean isFirstFree = false;
            boolean isBet = false;
            // The first-order coupon applies only if a pay entity exists, payment is not stopped,
            // the post is not bought, and the coupon covers the price. Example: paymoney 20 and
            // firstcouponmoney 20 give "20钻石 首单一折"; otherwise the text is "查看预测: 20钻石".
            if (binding.getModel().payentity != null && !binding.getModel().payentity.IsStopPay && !binding.getModel().payentity.IsBuy
                    && binding.getObjectModel().firstcouponmoney >= binding.getModel().paymoney && binding.getObjectModel().ishavefirstcoupon) {
                isFirstFree = true;
            } else {
                tvAStr.insert(0, "查看预测: ");
            }

            if (StrUtil.isNotBlank(binding.getModel().sprotterytime) && LotteryManApplication.betButtonModel != null && LotteryManApplication.betButtonModel.bet) {
                isBet = true;
            }

            if (isFirstFree) {
                tvAStr.append(" 首单一折");
            }

            if (isBet) {
                tvAStr.append("\n查看后可跟单");
            }

            SpannableString tvASpan = new SpannableString(tvAStr);
            if (isFirstFree) {
                // The strike range 0..payText.length matches the price only because the prefix is
                // inserted just when isFirstFree is false.
                tvASpan.setSpan(new StrikethroughSpan(), 0, payText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (isBet) {
                // The appended "\n查看后可跟单" is 7 chars, so the last 6 colour the words and skip the
                // newline.
                tvASpan.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color)), tvAStr.length() - 6, tvAStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            binding.tvA.setText(tvASpan);

            setBuyText();
            binding.llBottom.setVisibility(View.VISIBLE);

            if(hasBdForecast){
                binding.bdBuyTipTv.setVisibility(View.VISIBLE);
            }
        } else if (!binding.getModel().needPaid() && StrUtil.isNotBlank(binding.getModel().sprotterytime) && LotteryManApplication.betButtonModel != null && LotteryManApplication.betButtonModel.bet) {
            binding.tvA.setBackgroundResource(R.color.color_black_434343);
            binding.tvA.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.color_white_ffffff));
            try {
                // Turns "yyyy-MM-dd HH:mm:ss" into "MM-dd HH:mm". A ParseException skips the rest
                // of the branch, so the bar stays hidden though tvA's colours were already
                // changed.
                String sprotterytimeStr = DateUtil.getDate(DateUtil.convertStringToDate("yyyy-MM-dd HH:mm:ss", binding.getModel().sprotterytime), "MM-dd HH:mm");
                binding.tvA.setText("跟单截止时间: " + sprotterytimeStr);
                binding.tvB.setText("跟单中奖");

                // For the viewer's own post, an empty member id is passed instead of memberId.
                setFollowBet(binding.tvB, binding.getModel().id + "", binding.getModel().ismy, binding.getModel().memberId);

                binding.llBottom.setVisibility(View.VISIBLE);

                if(hasBdForecast){
                    binding.bdBuyTipTv.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (LotteryManApplication.betButtonModel != null && LotteryManApplication.betButtonModel.bet) {
            // Uses the global bet button's text, or "我要投注" when that text is blank.
            binding.tvB.setText(StrUtil.isNotBlank(LotteryManApplication.betButtonModel.text) ? LotteryManApplication.betButtonModel.text : "我要投注");
            Common.setRxClicks(binding.tvB, o -> {
                // The url is read at click time, so it follows any later change to betButtonModel.
                Common.toActivity(PostDetailsPageActivity.this, Common.getIntentByUrl(PostDetailsPageActivity.this, LotteryManApplication.betButtonModel.url));
            });

            binding.tvA.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);

            if(hasBdForecast){
                binding.bdBuyTipTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static so other screens can attach the same follow-bet click to any TextView.
     */
    public static void setFollowBet(TextView tv, String matchId, boolean isMy, String memberId) {
        Common.setRxClicks(tv, o -> {
            CommonOpenBrowserUtil.toFootbalFollowBet(tv.getContext(), matchId, isMy ? "" : memberId);
        });
    }

    /**
     * "立即查看" is 4 chars, so the span from 4 to the end draws only the refund note at 12sp; without
     * the note the span is the empty range 4..4.
     */
    private void setBuyText() {
        String allowRefundStr = "";
        if (binding.getModel().isrefund) {
            allowRefundStr = "\n(不中退款)";
        }

        String buyText = "立即查看" + allowRefundStr;
        SpannableString buySpan = new SpannableString(buyText);
        buySpan.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.textsize_12sp))
                , 4, buySpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvB.setText(buySpan);

        // Uses the model's forecastseconds from the last load, not the ticking counter. At zero or
        // below the button turns grey and gets no click action here.
        if (binding.getModel().forecastseconds > 0) {
            Common.setRxClicks(binding.tvB, o ->
                    EventBus.getDefault().post(new TipEvent(2004, binding.getModel().id)));
        } else {
            binding.tvB.setBackgroundColor(this.getResources().getColor(R.color.color_gray_7b7b7b));
        }

    }

    /**
     * Picks one of three texts from the start counter: above 3600 s the start time; at or past the
     * start the finish countdown; otherwise the start countdown. Example: the model has 5 at load;
     * after 5 ticks the counter is 0 and the start branch shows zero; the next tick gives -1 and
     * the finish branch takes over.
     */
    private void setOpenRemainTip(LayoutPostDetailsGaopinRemainTimeBinding postDetailsGaopinRemainBinding) {
        String sRoundInfo = "";
        if (binding.getModel() == null || postDetailsGaopinRemainBinding == null) {
            return;
        }

        try {
            postDetailsGaopinRemainBinding.chargeCommentTv.setText("");
            if (forecastRemainSeconds > 3600)//还没有到提前一个小时开场，显示开场时间，不显示倒计时
            {
                if (StrUtil.isNotBlank(postDetailsGaopinRemainBinding.chargeCommentTv.getText().toString())) {
                    return;
                }
                sRoundInfo = StrUtil.getOpenTimeStr(binding.getModel().forecasttime);
            } else if (forecastRemainSeconds <= 0 && (binding.getModel().forecastseconds <= 0 || forecastRemainSeconds != 0)) {
                if (forecastfinishseconds >= 0) {
                    sRoundInfo = "距结束还有 " + StrUtil.getRemainTimeStr(forecastfinishseconds);
                }
            } else {
                // " 延时" is added only for the viewer's own post with a non-zero delay time.
                sRoundInfo = "距开场还有 " + StrUtil.getRemainTimeStr(forecastRemainSeconds) + (binding.getModel().forecasttimedelaytime != 0 && binding.getModel().ismy == true ? " 延时" : "");
            }

            // The panel is shown only while finish seconds stay positive and the post is
            // unfinished.
            postDetailsGaopinRemainBinding.chargeCommentPnl.setVisibility((forecastfinishseconds > 0 && !binding.getModel().isfinish) ? View.VISIBLE : View.GONE);

            if (StrUtil.isNotBlank(sRoundInfo)) {
                // Html.fromHtml is used because the text from StrUtil may hold markup.
                postDetailsGaopinRemainBinding.chargeCommentTv.setText(Html.fromHtml(sRoundInfo));
            }
        } catch (Exception e) {
            Logger.e(e, PostDetailsPageActivity.class.getSimpleName());
        }
    }

    /**
     * Finds the countdown binding through two nested view tags and returns quietly if either is
     * missing.
     */
    private void setRemainTime4SaleTip() {
        try {
            //先找内容绑定
            LayoutPostDetailsContentBinding layoutPostDetailsContentBinding = (LayoutPostDetailsContentBinding) binding.llPostDetailsContent.getTag();
            if (layoutPostDetailsContentBinding == null) {
                return;
            }

            //再找倒计时binding
            LayoutPostDetailsRemainTime4SaleBinding remainTime4SaleBinding = (LayoutPostDetailsRemainTime4SaleBinding) layoutPostDetailsContentBinding.llSaleInfo.getTag();
            if (remainTime4SaleBinding == null) {
                return;
            }

            long hour = 0;
            long minute = 0;
            long second = 0;
            // Negative counts clamp to 0, giving 00:00:00. Example: 3725 s gives 3725/3600 = 1 h,
            // 125/60 = 2 min and 125%60 = 5 s, shown as 01:02:05. Hours are not capped, so 100
            // hours shows "100".
            hour = Math.max(0, forecastRemainSeconds) / 3600;
            minute = (Math.max(0, forecastRemainSeconds) % 3600) / 60;
            second = (Math.max(0, forecastRemainSeconds) % 3600) % 60;


            remainTime4SaleBinding.tvHour.setText(hour < 10 ? "0" + hour : String.valueOf(hour));
            remainTime4SaleBinding.tvMinute.setText(minute < 10 ? "0" + minute : String.valueOf(minute));
            remainTime4SaleBinding.tvSecond.setText(second < 10 ? "0" + second : String.valueOf(second));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ticks once a second on the Timer's thread; UI work goes through mHandler and does not run on
     * that thread.
     */
    private void runTimeTask() {
        if (timer != null) {
            return;
        }

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (binding.getModel() == null) {
                    return;
                }

                // The counters change on the timer thread, while the main thread reads them and
                // loadData reseeds them.
                forecastRemainSeconds--;
                forecastfinishseconds--;

                //实时更新倒计时
                if (binding.getModel().needPaid()) {
                    mHandler.sendEmptyMessage(MSG_KEY_REMAIN_TIME_4_SALE);
                    // The exact-zero test means the reload fires once, on the tick that reaches 0,
                    // and the reload then reseeds both counters.
                    if (forecastfinishseconds == 0)//刚好为0时开始刷新一次
                    {
                        loadData(true);
                    }
                }


                if (GameCodeUtil.is11xuan5(binding.getModel().getForecastgame()) == false) {
                    return;
                }

                // The start/finish tip is refreshed each second only for paid, unfinished posts
                // until the finish count goes below 0.
                if (binding.getModel().ispay && binding.getModel().isfinish == false && forecastfinishseconds >= 0)
                {
                    //在额外线程的运行里切换主线程
                    mHandler.sendEmptyMessage(MSG_KEY_OPENING);
                }

                // Polling runs only for posts by others that are unfinished and either unpaid or
                // paid and already started.
                if (binding.getModel().ismy == false && !binding.getModel().isfinish && (!binding.getModel().ispay || binding.getModel().ispay && binding.getModel().forecastseconds <= 0)) {
                    if (System.currentTimeMillis() - lastRequestTime > 10000)//每隔10s
                    {
                        //在额外线程的运行里切换主线程
                        mHandler.sendEmptyMessage(MSG_KEY_NEW_FORECASE);
                        lastRequestTime = System.currentTimeMillis();
                    }
                    //新记录标记显示超过20秒后重置为false并刷新列表
                    mHandler.post(() -> {
                    if (globalGaopinForecaseList.size() > 0) {
                        if (lastShowNewTime > 20000) {
                            lastShowNewTime = 0;
                            globalGaopinForecaseList.get(0).tmpNewRecord = false;
                            mHandler.sendEmptyMessage(MSG_KEY_RENDVIEW);
                        }

                        if (globalGaopinForecaseList.get(0).tmpNewRecord) {
                            lastShowNewTime += 1000;
                        }
                    }
                    });
                }
            }
        };

        // First run after 1 s, then every 1000 ms.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isInvalided()) {
            return;
        }

        switch (requestCode) {
            case 1:
                loadData(true);
                break;
            case 900:
            case 1200:
                if (resultCode == Activity.RESULT_OK) {
                    loadData(true);
                }
                break;
            case 1300:
                if (resultCode == Activity.RESULT_OK) {
                    Common.sendBroadcast(PostDetailsPageActivity.this, "update_usermoney");
                    Common.sendBroadcast(PostDetailsPageActivity.this, "into_usercenter");
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putInt("count", 0);
                    Common.toActivity(PostDetailsPageActivity.this, UserPayActivity.class, bundle);
                } else {
                    loadData(true);
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //获取这一期详细信息
    private void getOrderRecommendForecastHigh() {
        final HashMap<String, String> map = new HashMap<>();
        map.clear();
        // Asks for forecasts after the newest known one, using the current forecastId.
        map.put("id", getPostId() + "");
        map.put("forecastId", forecastId + "");

        // Empty pre-step: polling shows no progress dialog, and a blank or unparsable reply is
        // dropped quietly.
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(LotteryManApplication.context).Post(ApiAddressHelper.GetOrderRecommendForecastHigh(), map), json -> {
            if (StrUtil.isBlank(json)) {
                return;
            }
            BaseDataModel<SingleObjectModel<OrderRecommendForecastHighInfoModel>> model = null;
            try {
                model = LotteryManApplication.gson.fromJson(json, new TypeToken<BaseDataModel<SingleObjectModel<OrderRecommendForecastHighInfoModel>>>() {
                }.getType());
            } catch (Exception e) {
                Logger.e(e, PostDetailsPageActivity.class.getSimpleName());
            }
            if (model == null) {
                return;
            }

            try {
                // Only a status-0 reply with an entry whose Id is non-zero and whose list is
                // non-empty counts as new.
                if (model.status == 0//请求的数据没有错，检查是否有新的数据需要显示
                        && model.model != null && model.model.info != null && model.model.info.Id != 0 && model.model.info.list != null && model.model.info.list.size() > 0) {
                    lastShowNewTime = 0;
                    if (globalGaopinForecaseList.size() > 0)//重置新记录
                    {
                        globalGaopinForecaseList.get(0).tmpNewRecord = false;
                    }

                    // The old newest loses its flag, the new entry goes first with the flag set,
                    // and forecastId moves to it so the next poll asks after it.
                    globalGaopinForecaseList.add(0, model.model.info);
                    globalGaopinForecaseList.get(0).tmpNewRecord = true;
                    forecastId = globalGaopinForecaseList.get(0).Id;
                    // Keeps the shown count, so with 10 entries shown the old 10th one moves out
                    // of view.
                    resetGaopinForecase(gaopinForecaseList.size() > 0 ? gaopinForecaseList.size() : 1, (LayoutPostDetailsGaopinBinding) binding.llPostDetailsContent.getTag(R.id.gaoPinBinding));
                    ToastUtils.show(LotteryManApplication.context, "有新的推荐号哦↑");
                }
            } catch (Exception e) {
                Logger.e(e, PostDetailsPageActivity.class.getSimpleName());
            }
        });
    }

    /**
     * Shows the first cnt entries, clamped to the list size. Example with 25 entries: cnt 20 shows
     * "load more"; cnt 30 becomes 25 and hides it; cnt 1 hides it too. It relies on
     * gaopinForecaseAdapter already set by the deferred setup in loadData.
     */
    private void resetGaopinForecase(int cnt, LayoutPostDetailsGaopinBinding gaoPinBinding) {
        if (gaoPinBinding == null) {
            return;
        }

        if (cnt > globalGaopinForecaseList.size()) {
            cnt = globalGaopinForecaseList.size();
        }
        tmpGaopinForecaseList.clear();
        for (int i = 0; i < cnt; i++) {
            tmpGaopinForecaseList.add(globalGaopinForecaseList.get(i));
        }

        if (cnt <= 1 || cnt == globalGaopinForecaseList.size()) {
            gaoPinBinding.gpLoadMoreView.setVisibility(View.GONE);
        } else {
            if (globalGaopinForecaseList.size() > cnt) {
                gaoPinBinding.gpLoadMoreView.setVisibility(View.VISIBLE);
            }
        }

        gaopinForecaseList.clear();
        gaopinForecaseList.addAll(tmpGaopinForecaseList);
        // The adapter gets the member list, which is cleared and refilled on each call.
        gaopinForecaseAdapter.setData(gaopinForecaseList);


        // The expand label and arrow matter only when there are older entries to show.
        if (globalGaopinForecaseList.size() > 1) {
            gaoPinBinding.gpForecaseTv.setVisibility(View.VISIBLE);
            gaoPinBinding.gpForecaseIv.setVisibility(View.VISIBLE);
        } else {
            gaoPinBinding.gpForecaseTv.setVisibility(View.GONE);
            gaoPinBinding.gpForecaseIv.setVisibility(View.GONE);
        }

        gaoPinBinding.gpTotalProfitTv.setVisibility(StrUtil.isBlank(binding.getModel().profitmessage) ? View.GONE : View.VISIBLE);
        gaoPinBinding.gpTotalProfitTv.setText(Html.fromHtml(StrUtil.heightLightCode(binding.getModel().profitmessage)));

        // The expand panel also shows with a single entry if there is a profit message to show.
        gaoPinBinding.gpForecaseExpandPnl.setVisibility((globalGaopinForecaseList.size() > 1 || (globalGaopinForecaseList.size() == 1 && StrUtil.isNotBlank(binding.getModel().profitmessage))) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (mHandler != null) {
                mHandler.removeMessages(MSG_KEY_REMAIN_TIME_4_SALE);
            }
            System.gc();
        } catch (Exception e) {
            Logger.e(e, PostDetailsPageActivity.class.getSimpleName());
        }
        super.finish();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.main_theme_color;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }


    /**
     * Created without a Looper, so it binds to the thread that builds the activity, and
     * handleMessage runs there.
     */
    android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Polls the server for a newer high-frequency forecast.
                case MSG_KEY_NEW_FORECASE:
                    getOrderRecommendForecastHigh();
                    break;
                case MSG_KEY_RENDVIEW:
                    // Redraws with the current shown count, or 1 if nothing is shown yet.
                    resetGaopinForecase(gaopinForecaseList.size() > 0 ? gaopinForecaseList.size() : 1,
                            (LayoutPostDetailsGaopinBinding) binding.llPostDetailsContent.getTag(R.id.gaoPinBinding));
                    break;
                case MSG_KEY_OPENING:
                    setOpenRemainTip((LayoutPostDetailsGaopinRemainTimeBinding) binding.llPostDetailsContent.getTag(R.id.remainBinding));
                    break;
                case MSG_KEY_REMAIN_TIME_4_SALE:
                    setRemainTime4SaleTip();
                    break;
                default:
                    break;
            }
        }
    };

}

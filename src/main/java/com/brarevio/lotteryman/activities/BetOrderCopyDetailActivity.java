/*
 * Shows the detail of a copyable bet plan and lets the user buy shares of it. onCreate reads the
 * plan id and game code and picks one of three requests: digit lotteries, the ZuCai14/ZuCai9
 * football pools, or sports lottery games. Each response first passes through bindData, which
 * fills the header, starts the deadline countdown and wires the buy controls. bindData returns
 * whether the plan is fully public, so bet rows are added to llContent only for public plans. The
 * share count field, the minus/plus buttons and the refund radio group are kept in step, and the
 * price shown is single price times share count.
 */
package com.brarevio.lotteryman.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.BetOrderCopyDetailGameModel;
import com.brarevio.lottery.model.BetOrderCopyDetailPlanModel;
import com.brarevio.lottery.model.BetOrderCopyModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityBetOrderCopyDetailBinding;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailDigitItemBinding;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailLockBinding;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailSfcItemBinding;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailSportteryItemBinding;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailSportteryPlaycode2Binding;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailSportteryPlaycodeBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

/**
 * 跟单投注详情
 */

public class BetOrderCopyDetailActivity extends BaseActivity {

    /**
     * Created in onCreate before anything else runs; bindData and getPriceText check it for null
     * before use.
     */
    private ActivityBetOrderCopyDetailBinding orderCopyDetailBinding;
    /**
     * Shown from creation until the first response reaches bindData or any error reaches
     * handleError.
     */
    private ProgressDialog pgView;
    /**
     * Every network subscription is added here through doOnSubscribe, so onDestroy can dispose
     * them all and stop callbacks into a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Started in bindData once the deadline is known and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderCopyDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_bet_order_copy_detail);
        // Must run after the binding exists, because it wires the minus and plus buttons and the
        // radio group on that binding.
        initMinusPlus(orderCopyDetailBinding);

        String gameCode = getIntent().getStringExtra("game_code");
        // An id of -1 means the extra was not supplied.
        int id = getIntent().getIntExtra("id", -1);

        // 入参检验
        if (id == -1) {
            finish();
            ToastUtils.showDataError(this);
        }

        pgView = ProgressView.createProgress(this);

        initToolbar();

        // Digit lotteries: the response is bound, then each bet plan in the data becomes one row
        // showing its numbers and a "playcode N注 M倍" title.
        if (GameCodeUtil.isDigitLotteryCode(gameCode)) {
            NetworkService
                    .INSTANCE
                    .getNetworkServiceInterface()
                    .getBetOrderCopyDetailDigitModels(id + "", "1", gameCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(it -> bindData(it.model))
                    .doOnSubscribe(disposables::add)
                    .flatMap(new Function<BaseDataModel<BetOrderCopyModel<String>>, ObservableSource<BetOrderCopyDetailPlanModel<String>>>() {
                        @Override
                        public ObservableSource<BetOrderCopyDetailPlanModel<String>> apply(@NonNull BaseDataModel<BetOrderCopyModel<String>> o) throws Exception {
                            // Emits the bet plans one at a time, so subscribe inflates and adds
                            // one row per plan in list order.
                            return Observable.fromIterable(o.model.getO().getData().getBet());
                        }
                    })
                    .subscribe(it -> {
                        LayoutBetOrderDetailDigitItemBinding digitItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_bet_order_detail_digit_item, null, false);
                        digitItemBinding.setNumber(it.getNumber());
                        digitItemBinding.setTitle(it.getPlaycode() + " " + it.getBets() + "注 " + it.getMul() + "倍");

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The 1dp bottom margin leaves a thin gap between rows, which works as a
                        // divider.
                        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_height_1dp);

                        orderCopyDetailBinding.llContent.addView(digitItemBinding.getRoot(), layoutParams);
                    }, this::handleError);
        } else if ("ZuCai14".equalsIgnoreCase(gameCode) || "ZuCai9".equalsIgnoreCase(gameCode)) {
            NetworkService
                    .INSTANCE
                    .getNetworkServiceInterface()
                    .getBetOrderCopyDetailDigitModels(id + "", "1", gameCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(it -> bindData(it.model))
                    .doOnSubscribe(disposables::add)
                    .flatMap(new Function<BaseDataModel<BetOrderCopyModel<String>>, ObservableSource<BetOrderCopyDetailGameModel>>() {
                        @Override
                        public ObservableSource<BetOrderCopyDetailGameModel> apply(@NonNull BaseDataModel<BetOrderCopyModel<String>> o) throws Exception {
                            LayoutBetOrderDetailSportteryPlaycodeBinding playcodeBinding = DataBindingUtil.inflate(LayoutInflater.from(BetOrderCopyDetailActivity.this), R.layout.layout_bet_order_detail_sporttery_playcode, null, false);
                            // Only the first bet plan is read. An empty bet list makes get(0)
                            // throw inside flatMap, and that exception goes to handleError.
                            playcodeBinding.setPlayCode(getPlaycode(o.model.getO().getData().getBet().get(0)));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            orderCopyDetailBinding.llContent.addView(playcodeBinding.getRoot(), layoutParams);
                            // The first plan's number string holds one pick per match, in match
                            // order. For example, "3,1,0" sets the results of matches 0, 1 and 2
                            // to "3", "1" and "0".
                            String array[] = o.model.getO().getData().getBet().get(0).getNumber().split(",");
                            // range emits synchronously, so every match has its result set before
                            // the list is emitted on the next line.
                            Observable.range(0, array.length).subscribe(integer -> o.model.getO().getData().getTakingonList().get(integer).setResultNumber(array[integer]), BetOrderCopyDetailActivity.this::handleError);
                            return Observable.fromIterable(o.model.getO().getData().getTakingonList());
                        }
                    })
                    .subscribe(it -> {
                        LayoutBetOrderDetailSfcItemBinding sfcItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_bet_order_detail_sfc_item, null, false);
                        // Each match row shows its sequence, a dan marker, "home VS guest" and the
                        // pick assigned above.
                        sfcItemBinding.layoutTextA.tvA.setText(it.getSeq());
                        sfcItemBinding.layoutTextA.setIsDan(it.getIsDan());
                        sfcItemBinding.setMiddleText(it.getHomeTeamName() + " VS " + it.getGuestTeamName());
                        sfcItemBinding.setRightText(it.getResultNumber());

                        // Match rows have a fixed 40dp height, unlike the wrap-content rows in the
                        // other branches.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.view_height_40dp));
                        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_height_1dp);
                        orderCopyDetailBinding.llContent.addView(sfcItemBinding.getRoot(), layoutParams);
                    }, this::handleError);
        } else {
            // Single-element arrays let the flatMap callback store values that the subscribe
            // lambda reads later. They are always written before any game is emitted.
            final boolean[] isBasketBall = {false};
            final String[] betCode = {""};
            NetworkService
                    .INSTANCE
                    .getNetworkServiceInterface()
                    .getBetOrderCopyDetailModels(id + "", "1", gameCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(it -> bindData(it.model))
                    .doOnSubscribe(disposables::add)
                    .flatMap(new Function<BaseDataModel<BetOrderCopyModel<List<BetOrderCopyDetailGameModel>>>, ObservableSource<BetOrderCopyDetailGameModel>>() {
                        @Override
                        public ObservableSource<BetOrderCopyDetailGameModel> apply(@NonNull BaseDataModel<BetOrderCopyModel<List<BetOrderCopyDetailGameModel>>> o) throws Exception {
                            LayoutBetOrderDetailSportteryPlaycode2Binding playcodeBinding = DataBindingUtil.inflate(LayoutInflater.from(BetOrderCopyDetailActivity.this), R.layout.layout_bet_order_detail_sporttery_playcode2, null, false);
                            playcodeBinding.setPlayCode(getPlaycode(o.model.getO().getData().getBet().get(0)));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            orderCopyDetailBinding.llContent.addView(playcodeBinding.getRoot(), layoutParams);
                            // A plan counts as basketball when its name contains either basketball
                            // label; for basketball, row text lists the guest team first.
                            isBasketBall[0] = o.model.getO().getCn().contains("竞篮") || o.model.getO().getCn().contains("竞彩篮球");
                            // Kept as the fallback play code for games whose own key is blank.
                            betCode[0] = o.model.getO().getN();
                            // Emits the games of the first bet plan only, one row per game.
                            return Observable.fromIterable(o.model.getO().getData().getBet().get(0).getNumber());
                        }
                    })
                    .subscribe(it -> {
                        LayoutBetOrderDetailSportteryItemBinding sportteryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_bet_order_detail_sporttery_item, null, false);
                        // Label is week plus sequence, with a blank week dropped and a blank
                        // sequence shown as "-". For example, week "周一" and seq "001" give
                        // "周一001"; both blank give "-".
                        sportteryItemBinding.layoutTextA.tvA.setText((StrUtil.isBlank(it.getWeek()) ? "" : it.getWeek()) + (StrUtil.isBlank(it.getSeq()) ? "-" : it.getSeq()));
                        sportteryItemBinding.layoutTextA.setIsDan(it.getIsDan());
                        sportteryItemBinding.setTextB((isBasketBall[0] ? it.getGuestTeamName() : it.getHomeTeamName()) + "\nVS\n" + (isBasketBall[0] ? it.getHomeTeamName() : it.getGuestTeamName()));

                        // A key such as "RQSPF|SPF" becomes "RQSPF,SPF" and yields "RQSPF". A
                        // blank key falls back to the plan-wide code.
                        String playCode = StrUtil.isNotBlank(it.getKey()) ? it.getKey().replace("|", ",").split(",")[0] : betCode[0];

                        // A concede value is appended only when it is non-blank and not "0". For
                        // example, RQSPF with concede "-1" shows "让球胜平负\n( -1 )".
                        sportteryItemBinding.setTextC(getPlayType(playCode) + (StrUtil.isNotBlank(it.getConcede()) && !"0".equals(it.getConcede()) ? ("\n( " + it.getConcede() + " )") : ""));

                        // betNumber and sp are parallel comma lists: option i is paired with odds
                        // entry i when that entry exists.
                        final String[] array = it.getBetNumber().split(",");
                        final String[] spArray = it.getSp().split(",");
                        Observable.range(0, array.length).subscribe(integer -> {
                            TextView textView = new TextView(this);
                            textView.setBackgroundColor(getResources().getColor(R.color.color_white_ffffff));
                            textView.setGravity(Gravity.CENTER);
                            // With betNumber "3,1" and sp "1.85,-", the first option reads
                            // "3\nSP:1.85". The second reads just "1", because "-" with dashes
                            // removed is blank. Options past the end of the sp list also get no
                            // odds.
                            textView.setText(array[integer] + (integer <= spArray.length - 1 ? ((StrUtil.isBlank(spArray[integer].replace("-", "")) ? "" : "\nSP:") + spArray[integer].replace("-", "")) : ""));
                            textView.setTextColor(getResources().getColor(R.color.color_black_333333));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            textView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dp5), 0, getResources().getDimensionPixelOffset(R.dimen.dp5));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The gap goes only between options, so the last option sits flush
                            // with the row's bottom.
                            if (integer < array.length - 1) {
                                layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_height_1dp);
                            }
                            textView.setMinHeight(getResources().getDimensionPixelOffset(R.dimen.view_height_60dp));
                            sportteryItemBinding.llTextD.addView(textView, layoutParams);
                        }, BetOrderCopyDetailActivity.this::handleError);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_height_1dp);
                        // Added only after the option column is filled, because the range loop
                        // above runs synchronously.
                        orderCopyDetailBinding.llContent.addView(sportteryItemBinding.getRoot(), layoutParams);
                    }, this::handleError);
        }
    }

    /**
     * Maps a play code to its display label. The match is case-sensitive, SPF and RQSPFu share a
     * label, CBF and RQBIFEN share another, and unknown codes give an empty string.
     */
    public String getPlayType(String code) {
        switch (code) {
            case "SPF":
            case "RQSPFu":
                return "胜平负";
            case "RQSPF":
                return "让球胜平负";
            case "SFC":
                return "胜分差";
            case "RFSF":
                return "让分胜负";
            case "SF":
                return "胜负";
            case "DXF":
                return "大小分";
            case "JQS":
                return "总进球";
            case "BQ":
                return "半全场";
            case "CBF":
            case "RQBIFEN":
                return "比分";
            default:
                return "";
        }
    }

    @NonNull
    private String getPlaycode(@NonNull BetOrderCopyDetailPlanModel it) {
        // For example, playcode "SPF" with 2 bets and multiple 3 gives "SPF 2注 3倍".
        return it.getPlaycode() + " " + it.getBets() + "注 " + it.getMul() + "倍";
    }

    /**
     * Shared error sink for every request and inner loop. It hides the progress dialog, shows a
     * data error toast and closes the screen.
     */
    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        ProgressView.dismissProgress(pgView);
        ToastUtils.showDataError(this);
        finish();
    }

    private boolean isShow(@NonNull String showtype) {
        // Only the exact visibility text "完全公开" counts as public, compared ignoring case; any
        // other value shows the lock panel.
        return "完全公开".equalsIgnoreCase(showtype);
    }

    /**
     * 是否可显示
     */
    private boolean bindData(BetOrderCopyModel betOrderCopyModel) {
        // Used as the filter predicate of each request. A false return drops the response, so no
        // bet rows are rendered.
        if (orderCopyDetailBinding == null) {
            return false;
        }
        // Dismissed here on the first successful response; handleError covers the failure path.
        ProgressView.dismissProgress(pgView);
        orderCopyDetailBinding.setModel(betOrderCopyModel);

        setLevel(betOrderCopyModel.getO().getMember().getNewlevel(), orderCopyDetailBinding.layoutLevel.ivRecordLevel, this, orderCopyDetailBinding.layoutLevel.llLevel);
        orderCopyDetailBinding.tvA.setText(getPriceText());

        // The countdown length is the parsed deadline minus the current time, ticking each second.
        // If the deadline has already passed, CountDownTimer calls onFinish at once and "已截止" is
        // shown.
        Date dateDeadline = TimeHelper.CommonStrToDate(betOrderCopyModel.getO().getSt(), "yyyyMMdd HH:mm");
        countDownTimer = new CountDownTimer(dateDeadline.getTime() - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SpannableString deadline = new SpannableString(TimeHelper.formatDuring(millisUntilFinished) + "\n距离截止");
                // The last four characters are exactly "距离截止", so only that caption is grey and
                // the time above it keeps the default color.
                deadline.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_969fa9)), deadline.length() - 4, deadline.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                orderCopyDetailBinding.tvDeadline.setText(deadline);
            }

            @Override
            public void onFinish() {
                orderCopyDetailBinding.tvDeadline.setText("已截止");
            }
        }.start();

        // Shows the commission explanation; the dialog can be dismissed by tapping outside it.
        Common.setRxClicks(orderCopyDetailBinding.layoutItemTextD.ll, o -> {
            DialogView dialogView = DialogView.createDialog(this, "提成比例", "如果方案中奖又有盈利，发起人将获得该比例的奖金提成。\n" +
                            "提成规则1：发起人设置N%提成，当奖金大于等于2倍本金时，提成为=奖金*N%。\n" +
                            "提成规则2：发起人设置N%提成，当奖金小于2倍本金时，提成为=（奖金-本金）*N%",
                    (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which),
                    false);
            dialogView.setCancelable(true);
            dialogView.show();
        });

        // Buy button checks run in order: no login token opens login; a price of 0 or less asks
        // for a share count; more than 99 shares is refused; otherwise payment opens with plan id,
        // plan name, price and the count text.
        Common.setRxClicks(orderCopyDetailBinding.tvB, o -> {
            if (LotteryManApplication.token.equals("")) {
                Common.toActivity(this, LoginActivity.class, null);
                ToastUtils.showLoginTip(this);
                return;
            }
            // getPrice returns 0 when the count cannot be parsed, so an empty field stops here
            // before the 99 check.
            if (getPrice() <= 0) {
                ToastUtils.show(this, "请输入投注份数");
            } else if (Integer.valueOf(orderCopyDetailBinding.edtCount.getText().toString()) > 99) {
                ToastUtils.show(this, "最大投注份数为99");
            } else {
                CommonOpenBrowserUtil.toCopyOrderPay(LotteryManApplication.context, orderCopyDetailBinding.getModel().getO().getId(), orderCopyDetailBinding.getModel().getO().getCn(), getPrice(), orderCopyDetailBinding.edtCount.getText().toString());
            }
        });

        // 份数
        orderCopyDetailBinding.edtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refreshes the price, keeps the cursor at the end and selects the radio
                // button that matches the new count.
                orderCopyDetailBinding.tvA.setText(getPriceText());
                orderCopyDetailBinding.edtCount.setSelection(s.length());
                // The listener is detached so check() and clearCheck() do not run it, since it
                // would set the text again and re-enter this method. It is reattached at the end.
                orderCopyDetailBinding.rgRefund.setOnCheckedChangeListener(null);
                // Matches exact text only: "10" checks rb_b, while "7" or "010" clear the
                // selection.
                switch (s.toString()) {
                    case "5":
                        orderCopyDetailBinding.rgRefund.check(R.id.rb_a);
                        break;
                    case "10":
                        orderCopyDetailBinding.rgRefund.check(R.id.rb_b);
                        break;
                    case "15":
                        orderCopyDetailBinding.rgRefund.check(R.id.rb_c);
                        break;
                    case "20":
                        orderCopyDetailBinding.rgRefund.check(R.id.rb_d);
                        break;
                    default:
                        orderCopyDetailBinding.rgRefund.clearCheck();
                        break;
                }

                setOnCheckedChangeListener();
            }
        });

        // Non-public plans get a 170dp lock panel showing their visibility text. The false return
        // then keeps the bet rows from being built.
        boolean isShow = isShow(betOrderCopyModel.getO().getShowtype());
        if (!isShow) {
            LayoutBetOrderDetailLockBinding lockBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_bet_order_detail_lock, null, false);

            lockBinding.setText(betOrderCopyModel.getO().getShowtype());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.view_height_170dp));

            orderCopyDetailBinding.llContent.addView(lockBinding.getRoot(), layoutParams);
        }

        return isShow;
    }

    private void setOnCheckedChangeListener() {
        // Each preset button sets the share count to 5, 10, 15 or 20 and refreshes the price. Any
        // other id, including -1 after clearCheck, is only tracked.
        orderCopyDetailBinding.rgRefund.setOnCheckedChangeListener((radioGroup, i) -> {
            int max;
            switch (i) {
                case R.id.rb_a:
                    max = 5;
                    break;
                case R.id.rb_b:
                    max = 10;
                    break;
                case R.id.rb_c:
                    max = 15;
                    break;
                case R.id.rb_d:
                    max = 20;
                    break;
                default:
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
                    return;
            }

            // This setText triggers afterTextChanged, which checks the same button again with the
            // listener detached, so the loop stops there.
            orderCopyDetailBinding.edtCount.setText(max + "");
            orderCopyDetailBinding.tvA.setText(getPriceText());
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
        });
    }

    @androidx.annotation.NonNull
    private SpannableString getPriceText() {
        // Returns empty text until a model is bound, because the price depends on the plan's
        // single price.
        if (orderCopyDetailBinding == null || orderCopyDetailBinding.getModel() == null) {
            return new SpannableString("");
        }
        String str = String.valueOf(getPrice());
        SpannableString spannablePrice = new SpannableString("金额: " + str + "元");
        // The span covers the number and "元". A price of 20 gives "金额: 20元", with the last three
        // characters colored.
        spannablePrice.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color)), spannablePrice.length() - (str.length() + 1), spannablePrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannablePrice;
    }

    /**
     * 获取运算总金额
     *
     * @return 单价乘以份数，无法计算时为 0
     */
    private int getPrice() {
        // For example, a single price of 2 and count "5" give 10. Any exception, such as no model
        // yet or a blank or non-numeric count, yields 0.
        try {
            //方案单价*几份
            return orderCopyDetailBinding.getModel().getO().getClonesingleprice() * Integer.valueOf(orderCopyDetailBinding.edtCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A level from 1 to 99 uses the base background and shows its own digits. A level of 100 or
     * more uses the second background and shows level/100, so 250 shows "2". A level of 0 or less
     * changes nothing.
     */
    public static void setLevel(int level, ImageView ivRecordLevel, Context context, LinearLayout llLevel) {
        if (level > 0 && level <= 99) {
            ivRecordLevel.setImageResource(R.drawable.zhanjibg);
            setLevelNumber(level, context, llLevel);
        } else if (level >= 100) {
            ivRecordLevel.setImageResource(R.drawable.zhanjibg_1);
            setLevelNumber(level / 100, context, llLevel);
        }
    }

    private static void setLevelNumber(int level, Context context, LinearLayout llLevel) {
        final String levelStr = String.valueOf(level);
        // Clears earlier digits so repeated calls replace the level instead of appending to it.
        llLevel.removeAllViews();
        // One image per decimal digit. For example, 37 gives images for 3 and 7, with a right
        // margin after the 3 only.
        Observable.range(0, levelStr.length()).subscribe(integer -> {
            String charLevel = String.valueOf(levelStr.charAt(integer));
            ImageView ivLevel = new ImageView(context);
            ivLevel.setImageResource(getLevelDrawable(charLevel));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (integer < levelStr.length() - 1) {
                layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.dpN);
            }
            llLevel.addView(ivLevel, layoutParams);
        });
    }

    /**
     * Maps a single digit string "0"–"9" to its drawable; blank or any other text gives -1.
     */
    private static int getLevelDrawable(String i) {
        if (StrUtil.isBlank(i))
            return -1;

        switch (i) {
            case "0":
                return R.drawable.zhanji0;
            case "1":
                return R.drawable.zhanji1;
            case "2":
                return R.drawable.zhanji2;
            case "3":
                return R.drawable.zhanji3;
            case "4":
                return R.drawable.zhanji4;
            case "5":
                return R.drawable.zhanji5;
            case "6":
                return R.drawable.zhanji6;
            case "7":
                return R.drawable.zhanji7;
            case "8":
                return R.drawable.zhanji8;
            case "9":
                return R.drawable.zhanji9;
        }
        return -1;
    }

    private void initMinusPlus(ActivityBetOrderCopyDetailBinding binding) {
        // Minus treats a blank count as 0 and never goes below 1: "" or "1" become "1", and "5"
        // becomes "4".
        Common.setRxClicks(binding.ivMinus, v -> {
            String count = binding.edtCount.getText().toString();
            if (!StrUtil.isNotBlank(count)) count = 0 + "";
            // Clearing first means afterTextChanged decides the selection from the new count,
            // checking a preset again if the result is 5, 10, 15 or 20.
            binding.rgRefund.clearCheck();
            count = Integer.valueOf(count) - 1 <= 0 ? 1 + "" : Integer.valueOf(count) - 1 + "";
            binding.edtCount.setText(count);
            binding.tvA.setText(getPriceText());
        }, 100);
        // Plus does nothing at 99 or more, and a blank count becomes "1".
        Common.setRxClicks(binding.ivPlus, v -> {
            String count = binding.edtCount.getText().toString();
            if (!StrUtil.isNotBlank(count)) count = 0 + "";
            //限制最大票数为99
            if (Integer.valueOf(count) >= 99) {
                return;
            }
            binding.rgRefund.clearCheck();
            count = Integer.valueOf(count) + 1 + "";
            binding.edtCount.setText(count);
            binding.tvA.setText(getPriceText());
        }, 100);
        // First attachment of the radio listener; afterTextChanged detaches and reattaches it on
        // each edit.
        setOnCheckedChangeListener();
    }

    private void initToolbar() {
        orderCopyDetailBinding.toolbar.setNavigationIcon(R.drawable.top_back_left_icon);
        orderCopyDetailBinding.toolbar.setTitle("");
        setSupportActionBar(orderCopyDetailBinding.toolbar);
        // The navigation icon closes the screen; the action bar's own up button is disabled by
        // setDisplayHomeAsUpEnabled.
        orderCopyDetailBinding.toolbar.setNavigationOnClickListener((view) -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing the requests and cancelling the timer stops callbacks that would otherwise
        // touch views after the activity is destroyed.
        disposables.dispose();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.second_theme_color;
    }
}

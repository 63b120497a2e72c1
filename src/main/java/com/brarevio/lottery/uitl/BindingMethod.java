package com.brarevio.lottery.uitl;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.adapter.TipAdapter;
import com.brarevio.lottery.event.AppBarExpandedEvent;
import com.brarevio.lottery.event.TipEvent;
import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.CheckedDataModel;
import com.brarevio.lottery.model.CheckedDataModel2;
import com.brarevio.lottery.model.ExpertMyRankModel;
import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lottery.model.ForecastModel;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lottery.model.JcDataSpItem;
import com.brarevio.lottery.model.LateRecordModel;
import com.brarevio.lottery.model.MainTitleModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.TipInfoModel;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.ReleaseLotteryPlanActivity;
import com.brarevio.lotteryman.databinding.LayoutIvGameResultBinding;
import com.brarevio.lotteryman.databinding.LayoutLeftDigitRightPartBinding;
import com.brarevio.lotteryman.databinding.LayoutLeftVsRightPartBinding;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeaderBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsContentBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGameVsBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGaopinBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGaopinBtnBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGaopinRemainTimeBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsOddsBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsRemainTime4SaleBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsSsqDltResultBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsTitleBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsYuegaoBinding;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsZjqOddsBinding;
import com.brarevio.lotteryman.databinding.LayoutPostTextContentBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310TableBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBetVerticalVsBinding;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding;
import com.brarevio.lotteryman.databinding.LayoutTvGameRecordBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields; every member is static, so adapters can be called from any binding without
 * shared state beyond the models and views passed in.
 */
public class BindingMethod {

    @BindingAdapter(value = {"url", "placeHolder"})
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder) {
        // Passes the bound placeholder drawable into both drawable slots of
        // ImageLoaderUtil.loadImage, so one attribute covers both of them.
        ImageLoaderUtil.loadImage(imageView.getContext(), url, placeHolder, placeHolder, imageView);
    }

    @BindingAdapter(value = {"url"})
    public static void loadImage(ImageView imageView, String url) {
        // URL-only variant; uses the ImageLoaderUtil overload that takes no drawables.
        ImageLoaderUtil.loadImage(imageView.getContext(), url, imageView);
    }

    @BindingAdapter(value = {"urlSvg", "activity"})
    public static void loadSvgImage(ImageView imageView, String url, Activity activity) {

        // Loads urlSvg through the same ImageLoaderUtil call as the plain url adapter; the
        // activity attribute is accepted so layouts can bind the pair together.
        ImageLoaderUtil.loadImage(imageView.getContext(), url, imageView);
    }

    @BindingAdapter(value = {"model"})
    public static void setTextStrike(TextView tv, NewsBriefModel model) {
        // Binds an empty click action first; only the status 3 branch below binds an action of its
        // own, one that shows the rejection reason.
        Common.setRxClicks(tv,v->{
        });
        // Colour, compound drawable and text are reset on every bind, so a reused view never keeps
        // the warning icon or label from an earlier model.
        tv.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tv.setText("");
        // Status 1 and 3 get fixed labels; any other status falls to the default branch, which
        // leaves the text empty after the reset above.
        switch (model.status) {
            case 1:
                tv.setText("审核中");
                break;
            case 3:
                tv.setText("审核不通过");
                Common.setRxClicks(tv, v -> {
                    // The reason toast appears only when the model carries a non-empty reason; a
                    // null or empty reason makes the tap do nothing.
                    if (model.reason != null && model.reason.length() > 0) {
                        ToastUtils.show(LotteryManApplication.context, model.reason);
                    }
                });
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_warning, 0, 0, 0);
                break;
            default:
                // A blank paymessage clears the text and stops here; a non-blank one also leaves
                // it empty, since the next block sets nothing.
                if(com.brarevio.lottery.uitl.StrUtil.isBlank(model.paymessage)){
                    tv.setText("");
                    break;
                }

                if (model.payentity != null && model.payentity.IsStopPay) {

                }
                break;
        }
    }

    @BindingAdapter(value = {"winningPercent"})
    public static void setWinningPercent(TextView tv, NewsBriefModel model) {
        String text = "";
        // A rate equal to this placeholder string returns early and leaves whatever text the view
        // already had.
        if("暂无战绩".equals(model.rate)){
            return;
        }else{
            // Two lines: the rate with a percent sign, then ratetext. For rate "75" and ratetext
            // "命中率" the text is "75%\n命中率".
            text = model.rate + "%\n" + model.ratetext;
        }

        SpannableString spannableString = new SpannableString(text);
        // The size span covers only the rate digits, 0 to rate.length(); for "75" that is indexes
        // 0–1, so "%" and the second line keep the view's own size. The false flag means the value
        // is in pixels, which getDimensionPixelSize already returns.
        spannableString.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.textsize_24sp), false), 0, model.rate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Bolds the same range as the size span, so only the number stands out.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, model.rate.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    @BindingAdapter(value = {"priceModel"})
    public static void setPriceModel(TextView tv, NewsBriefModel model) {
        // hidePrice decides visibility first; a hidden price returns before any colour or text is
        // applied.
        if(hidePrice(model)){
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setVisibility(View.VISIBLE);
        // Paid posts use the price colour and free posts use grey, whatever view id this is.
        tv.setTextColor(LotteryManApplication.context.getResources().getColor(model.ispay ? R.color.color_price : R.color.color_gray_888888));
        // Only the view with id layout_price gets text; other views bound to priceModel change
        // only visibility and colour.
        if(tv.getId() == R.id.layout_price){
            if(!model.ispay){
                tv.setText("免费");
                return;
            }
            // Digit lotteries put no space before the unit. If getFormatPayMoney gives "10", a
            // digit game shows "10钻" and other games show "10 钻".
            tv.setText(model.getFormatPayMoney() + (GameCodeUtil.isDigitLotteryCode(model.gamecode) ? "" : " ") + "钻");
        }
    }

    /**
     * Returns false for a null model, so a missing model keeps the price visible.
     */
    public static boolean hidePrice(NewsBriefModel model){
        if(model == null){
            return false;
        }
        // Hidden when status is not 2, when a paid post has no payentity or has IsStopPay set, or
        // when a free post is finished. Example: ispay true with payentity null hides; ispay false
        // with isfinish false and status 2 shows.
        if( model.status != 2
            || (model.ispay && (model.payentity == null || model.payentity.IsStopPay))
                || (!model.ispay && model.isfinish)){
            return true;
        }
        return false;
    }

    @BindingAdapter(value = {"summary"})
    public static void setSummary(TextView tv, NewsBriefModel model) {
        String summary = null;
        // For ZuCai14 the fixed label is set only when hidePrice is true; otherwise summary stays
        // null, and setText(null) clears the view.
        if ("ZuCai14".equals(model.gamecode)) {
            if(hidePrice(model)){
                summary = "胜负彩";
            }
        } else {
            // Other games show the playcode of the first forecast; a null or empty forecasts list
            // leaves summary null and the view blank.
            if (model.forecasts != null && !model.forecasts.isEmpty()) {
                ForecastModel forecastModel = model.forecasts.get(0);
                summary = forecastModel.playcode;
            }
        }
        tv.setText(summary);
    }

    public static boolean isDiscount(NewsBriefModel model){
        if(model == null){
            return false;
        }
        // All five conditions must hold: payentity present, not stopped, not already bought, a
        // first coupon available, and coupon amount at least the price. Example: firstcouponmoney
        // 10, paymoney 8, ishavefirstcoupon true, not bought, not stopped gives true; paymoney 12
        // gives false.
        return model.payentity != null && !model.payentity.IsStopPay && !model.payentity.IsBuy && model.firstcouponmoney >= model.paymoney && model.ishavefirstcoupon;
    }

    @BindingAdapter(value = {"flagModel", "flagType"})
    public static void setPostFlag(TextView tv, NewsBriefModel model, String type) {
        // type chooses which flag this view represents: "0" refund, "1" isYouzhi, "2" isGaopei.
        // Any other type leaves visibility as it was.
        if("0".equals(type)){
            // The refund flag needs isrefund, status 2 and an active payentity; the other two
            // flags need status 2 and an unfinished post.
            tv.setVisibility(!model.isrefund || model.status != 2 || model.payentity == null || model.payentity.IsStopPay ? View.GONE : View.VISIBLE);
        } else if("1".equals(type)){
            tv.setVisibility(!model.isYouzhi() || model.status != 2 || model.isfinish ? View.GONE : View.VISIBLE);
        } else if("2".equals(type)){
            tv.setVisibility(!model.isGaopei() || model.status != 2 || model.isfinish ? View.GONE : View.VISIBLE);
        }
    }

    @BindingAdapter(value = {"resultModel"})
    public static void setResultIcon(TextView tv, NewsBriefModel model) {
        // Unfinished posts and status 1 or 3 get no badge; the background and text are both
        // cleared so a reused view shows nothing.
        if (!model.isfinish || model.status == 1 || model.status == 3) {
            tv.setBackgroundDrawable(null);
            tv.setText("");
            return;
        }
        if (model.isfinish && model.forecasts != null && !model.forecasts.isEmpty()) {
            ForecastModel forecastModel = model.forecasts.get(0);
            // Writes "" back into the model's award when it is null, so this binding changes the
            // forecast object it reads.
            if (forecastModel.award == null) forecastModel.award = "";
            // Only the first forecast drives the badge; its award, match counts and winning number
            // are passed along with the post's gamecode and iswin.
            setGameResultIcon(tv, model.gamecode, model.iswin, forecastModel.award, forecastModel.numbercount, forecastModel.numberwincount, forecastModel.winningnumber);
        }
    }

    /**
     * 达人排行等级
     */
    @BindingAdapter(value = {"masterLevel"})
    public static void setMasterLevel(ImageView imageView, NewsBriefModel model) {
        // isspecial overrides the numeric level and always shows master_icon.
        if (model.isspecial) {
            imageView.setImageResource(R.drawable.master_icon);
            return;
        } else {
            setMasterLevelDrawable(imageView, model.level);
        }
    }

    /**
     * 用户等级
     */
    @BindingAdapter(value = {"level"})
    public static void setMasterLevelDrawable(ImageView tv, int level) {
        // Levels 1–8 map to their icons; any other level keeps id 0, which ImageView treats as no
        // image, so the icon is cleared.
        int levelDrawableId = 0;
        switch (level) {
            case 1:
                levelDrawableId = R.drawable.master_icon1;
                break;
            case 2:
                levelDrawableId = R.drawable.master_icon2;
                break;
            case 3:
                levelDrawableId = R.drawable.master_icon3;
                break;
            case 4:
                levelDrawableId = R.drawable.master_icon4;
                break;
            case 5:
                levelDrawableId = R.drawable.master_icon5;
                break;
            case 6:
                levelDrawableId = R.drawable.master_icon6;
                break;
            case 7:
                levelDrawableId = R.drawable.master_icon7;
                break;
            case 8:
                levelDrawableId = R.drawable.master_icon8;
                break;
        }
        tv.setImageResource(levelDrawableId);
    }

    @BindingAdapter(value = {"level", "centerInVertical"})
    public static void setMasterLevelDrawable(ImageView tv, int level, boolean center) {
        // Sets the icon first, then adjusts vertical centring only when the view sits in a
        // RelativeLayout; other parents get the icon alone.
        setMasterLevelDrawable(tv, level);
        if(tv.getLayoutParams() instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv.getLayoutParams();
            if(center){
                // Passing RelativeLayout.TRUE adds the CENTER_VERTICAL rule and passing 0 removes
                // it, so rebinding with false undoes an earlier true.
                lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            }else{
                lp.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            }
        }
    }

    @BindingAdapter(value = {"centerInVertical"})
    public static void setTextCenterInVertical(TextView tv, boolean center) {
        // Same rule toggle as the level overload, for plain text views; views outside a
        // RelativeLayout are left unchanged.
        if(tv.getLayoutParams() instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv.getLayoutParams();
            if(center){
                lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            }else{
                lp.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            }
        }
    }

    @BindingAdapter(value = {"records"})
    public static void setRecordText(TextView tv, LateRecordModel record) {
        // A null record returns without touching the view, so its previous text stays.
        if(record == null){
            return;
        }

        // Blank items become "", keeping the span ranges valid. With Item1 "7中5" and Item2 "近7场"
        // the text is "7中5\n近7场", and the spans below cover indexes 0–2.
        String one = StrUtil.isNotBlank(record.Item1) ? record.Item1 : "";
        String two = StrUtil.isNotBlank(record.Item2) ? record.Item2 : "";
        SpannableString spannableString = new SpannableString(one + "\n" + two);
        // Item1 alone gets theme colour, 18sp size and bold; Item2 on the second line keeps the
        // view defaults. An empty Item1 makes all three spans zero-length.
        spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color)), 0, one.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.textsize_18sp)), 0, one.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, one.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    /**
     * 达人近期战绩
     */
    @BindingAdapter(value = {"recordModel"})
    public static void setMasterRecord(LinearLayout llRecord, ArticleInfoModel model) {
        // A null model returns before clearing, so the record row keeps whatever it already
        // showed.
        if (model == null) {
            return;
        }
        // Children are rebuilt on every bind; without this removal the cells would pile up each
        // time the model changes.
        llRecord.removeAllViews();

        String gamename = model.gamename;
        // The switch is on the display game name: the two sports games use text cells, and every
        // other game uses icon cells after a label cell.
        switch (gamename) {
            case "竞彩篮球":
            case "竞彩足球":
                // fromIterable with no scheduler runs the subscriber inline, one record at a time
                // in list order, so the cells are added before the height is set below.
                Observable.fromIterable(model.master.laterecord).subscribe(record -> {
                    LayoutTvGameRecordBinding iv = (LayoutTvGameRecordBinding) DataBindingUtil.inflate(LayoutInflater.from(llRecord.getContext()), R.layout.layout_tv_game_record, null, false);
                    // Each cell fills the row with weight 1, so N records split the width into N
                    // equal parts.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    lp.weight = 1;
                    // The divider is shown on every cell except the first, because the child count
                    // is checked before this cell is added.
                    if(llRecord.getChildCount() > 0){
                        iv.divider.setVisibility(View.VISIBLE);
                    }
                    llRecord.addView(iv.getRoot(), lp);
                    iv.setModel(record);
                }, Throwable::printStackTrace);
                // Sports rows are 78dp tall; the other branch uses 48dp.
                llRecord.getLayoutParams().height = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_height_78dp);
                break;
            default:
                // One 40dp square LayoutParams object with a 5dp right margin is shared by the
                // label cell and every icon cell below.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_height_40dp),
                        LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_height_40dp));
                lp.rightMargin = LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp);
                lp.gravity = Gravity.CENTER_VERTICAL;
                LayoutTvGameRecordBinding iv = (LayoutTvGameRecordBinding) DataBindingUtil.inflate(LayoutInflater.from(llRecord.getContext()), R.layout.layout_tv_game_record, null, false);
                // The first cell in this branch is a fixed label, not a record.
                iv.tvRecord.setText("近期战绩");
                llRecord.addView(iv.getRoot(), lp);

                Observable.fromIterable(model.master.laterecord).subscribe(record -> {
                    LayoutIvGameResultBinding iv1 = (LayoutIvGameResultBinding) DataBindingUtil.inflate(LayoutInflater.from(llRecord.getContext()), R.layout.layout_iv_game_result, null, false);
                    // The cell is added before the null check, so a null record still leaves an
                    // empty slot in the row.
                    llRecord.addView(iv1.getRoot(), lp);
                    if (record == null) {
                        return;
                    }

                    String number = record.Item1;
                    int res = -1;
                    // Known Item1 values map to icons: "0" and "1", then the three prize tiers,
                    // then "直选". For "一等奖" the PaiLieSan and 3d games use the same icon as "直选".
                    if("0".equals(record.Item1)){
                        res = R.drawable.forecase_hl;
                    }else if("1".equals(record.Item1)){
                        res = R.drawable.forecase_xl;
                    } else if("一等奖".equals(record.Item1)){
                        if("PaiLieSan".equals(model.getForecastgame()) || "3d".equals(model.getForecastgame()))
                            res = R.drawable.forecase_zzx;
                        else
                            res = R.drawable.forecase_ydj;
                    } else if("二等奖".equals(record.Item1)){
                        res = R.drawable.forecase_edj;
                    } else if("三等奖".equals(record.Item1)){
                        res = R.drawable.forecase_sdj;
                    } else if ("直选".equals(record.Item1)){
                        res = R.drawable.forecase_zzx;
                    } else if("ZuCai14".equals(model.getForecastgame())){
                        // ZuCai14 results that match none of the above are shown as text: "任九"
                        // stays as it is, and any other value gets "场" added, so "9" becomes "9场".
                        number = "任九".equals(record.Item1) ? "任九" : record.Item1 + "场";
                    }

                    // If no icon matched, res is still -1, and the text is drawn in red at 10sp
                    // over a blank badge background. This covers the ZuCai14 case and any unmapped
                    // Item1.
                    if(res == -1){
                        iv1.ivRecord.setText(number);
                        res = R.drawable.forecase_xl_notext;
                        iv1.ivRecord.setGravity(Gravity.CENTER);
                        iv1.ivRecord.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.color_red_fc3a31));
                        iv1.ivRecord.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                    }

                    iv1.ivRecord.setBackgroundResource(res);
                }, throwable -> throwable.printStackTrace());
                llRecord.getLayoutParams().height = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_height_48dp);
                break;
        }
    }

    /**
     * Fills the caller's three-slot arrays in place and returns the play-type subtitle. Slot 0 is
     * one side, slot 1 is the middle (draw or handicap text) and slot 2 is the other side. With
     * hide true only labels are written, so enabled and checked stay false. An unknown GameName
     * leaves every slot "" and returns "".
     */
    private static String getOddsString(String[] odds, boolean[] buttonEnableds, boolean[] buttonCheckeds, ForecastInfoModel item, boolean hide) {
        String secondTitle = "";
        // Two-sided plays such as Asian handicap use originalsp[0] and originalsp[1] for the outer
        // slots, with concedetext in the middle; only the outer slots can be enabled, for Number
        // "3" or "0".
        if ("FootballAsian".equals(item.GameName)) {
            odds[0] = "主胜 " + item.originalsp[0];
            odds[1] = item.concedetext;
            odds[2] = "客胜 " + item.originalsp[1];
            secondTitle = "亚盘";
            if (!hide) {
                buttonEnableds[0] = "3".equals(item.Number);
                buttonEnableds[2] = "0".equals(item.Number);
                buttonCheckeds[0] = "3".equals(item.WinningNumber);
                buttonCheckeds[2] = "0".equals(item.WinningNumber);
            }
        } else if ("FootballOverdown".equals(item.GameName)) {
            odds[0] = "大球 " + item.originalsp[0];
            odds[1] = item.concedetext;
            odds[2] = "小球 " + item.originalsp[1];
            secondTitle = "大小球";
            if (!hide) {
                // Over and under use codes "1" (slot 0) and "2" (slot 2) rather than 3/0.
                buttonEnableds[0] = "1".equals(item.Number);
                buttonEnableds[2] = "2".equals(item.Number);
                buttonCheckeds[0] = "1".equals(item.WinningNumber);
                buttonCheckeds[2] = "2".equals(item.WinningNumber);
            }
        } else if ("Sporttrey320".equals(item.GameName)) {
            odds[0] = "胜\n" + item.originalsp[0];
            odds[1] = "平\n" + item.originalsp[1];
            odds[2] = "负\n" + item.originalsp[2];
            secondTitle = "胜平负";
            if (!hide) {
                // contains is used so a pick with several codes enables several slots. Example:
                // Number "3,1" with WinningNumber "1" gives enabled [true, true, false] and
                // checked [false, true, false].
                buttonEnableds[0] = item.Number.contains("3");
                buttonEnableds[1] = item.Number.contains("1");
                buttonEnableds[2] = item.Number.contains("0");
                buttonCheckeds[0] = "3".equals(item.WinningNumber);
                buttonCheckeds[1] = "1".equals(item.WinningNumber);
                buttonCheckeds[2] = "0".equals(item.WinningNumber);
            }
        } else if ("Sporttrey301".equals(item.GameName)) {
            odds[0] = "让球胜\n" + item.originalsp[0];
            odds[1] = "让球平\n" + item.originalsp[1];
            odds[2] = "让球负\n" + item.originalsp[2];
            secondTitle = "让球胜平负";
            if (!hide) {
                buttonEnableds[0] = item.Number.contains("3");
                buttonEnableds[1] = item.Number.contains("1");
                buttonEnableds[2] = item.Number.contains("0");
                buttonCheckeds[0] = "3".equals(item.WinningNumber);
                buttonCheckeds[1] = "1".equals(item.WinningNumber);
                buttonCheckeds[2] = "0".equals(item.WinningNumber);
            }
        } else if ("Sporttrey307".equals(item.GameName)) {
            // Slot 0 is the guest win and slot 2 the home win, the reverse of the football plays;
            // slot 1 stays "" and its button is hidden by the caller.
            odds[0] = "客胜 " + item.originalsp[0];
            odds[2] = "主胜 " + item.originalsp[1];
            secondTitle = "胜负";
            if (!hide) {
                buttonEnableds[0] = "0".equals(item.Number);
                buttonEnableds[2] = "3".equals(item.Number);
                buttonCheckeds[0] = "0".equals(item.WinningNumber);
                buttonCheckeds[2] = "3".equals(item.WinningNumber);
            }
        } else if ("Sporttrey303".equals(item.GameName)) {
            // Total goals stores picks and odds as parallel comma lists. Number "2,3" with Sp
            // "3.10,3.40" gives odds ["2,3.10", "3,3.40", ""], and a missing odds entry becomes
            // "--".
            String[] numbers = StrUtil.isNotBlank(item.Number) ? item.Number.split(",") : new String[0];
            String[] sps = StrUtil.isNotBlank(item.Sp) ? item.Sp.split(",") : new String[0];

            // Hidden total goals still fills all three slots with "?,--" so bindOdds3 shows three
            // masked cells.
            if (hide) {
                odds[0] = "?,--";
                odds[1] = "?,--";
                odds[2] = "?,--";
            } else {
                for (int i = 0; i < numbers.length; i++) {
                    odds[i] = numbers[i] + "," + (sps.length > i ? sps[i] : "--");
                }
                // A slot is enabled exactly when the loop wrote a pick into it.
                buttonEnableds[0] = StrUtil.isNotBlank(odds[0]);
                buttonEnableds[1] = StrUtil.isNotBlank(odds[1]);
                buttonEnableds[2] = StrUtil.isNotBlank(odds[2]);
                // A blank WinningNumber leaves all checked flags false. Otherwise the slot whose
                // pick equals it is checked; with picks "2,3" and WinningNumber "3", slot 1 is
                // checked.
                if (StrUtil.isNotBlank(item.WinningNumber)) {
                    buttonCheckeds[0] = numbers.length > 0 && numbers[0].equals(item.WinningNumber);
                    buttonCheckeds[1] = numbers.length > 1 && numbers[1].equals(item.WinningNumber);
                    buttonCheckeds[2] = numbers.length > 2 && numbers[2].equals(item.WinningNumber);
                }
            }
            secondTitle = "总进球";
        } else if ("Sporttrey306".equals(item.GameName)) {
            odds[0] = "让分客胜 " + item.originalsp[0];
            // The middle slot prefixes "主" to the handicap text for this play.
            odds[1] = "主" + item.concedetext;
            odds[2] = "让分主胜 " + item.originalsp[1];
            secondTitle = "让分胜负";
            if (!hide) {
                buttonEnableds[0] = "0".equals(item.Number);
                buttonEnableds[2] = "3".equals(item.Number);
                buttonCheckeds[0] = "0".equals(item.WinningNumber);
                buttonCheckeds[2] = "3".equals(item.WinningNumber);
            }
        } else if ("Sporttrey309".equals(item.GameName)) {
            odds[0] = "大分 " + item.originalsp[0];
            odds[1] = item.concedetext;
            odds[2] = "小分 " + item.originalsp[1];
            secondTitle = "大小分";
            if (!hide) {
                buttonEnableds[0] = "1".equals(item.Number);
                buttonEnableds[2] = "2".equals(item.Number);
                buttonCheckeds[0] = "1".equals(item.WinningNumber);
                buttonCheckeds[2] = "2".equals(item.WinningNumber);
            }
        } else if ("RQSPFu".equals(item.GameName)) {
            // BigDecimal compareTo treats 0.0 and -0.0 as equal, so any zero handicap gets the
            // plain win/draw/loss labels and any non-zero one gets the handicap labels.
            if(BigDecimal.valueOf(item.Concede).compareTo(BigDecimal.ZERO) == 0){
                odds[0] = "胜\n" + item.originalsp[0];
                odds[1] = "平\n" + item.originalsp[1];
                odds[2] = "负\n" + item.originalsp[2];
            } else {
                odds[0] = "让球胜\n" + item.originalsp[0];
                odds[1] = "让球平\n" + item.originalsp[1];
                odds[2] = "让球负\n" + item.originalsp[2];
            }
            secondTitle = "北单";
            if (!hide) {
                buttonEnableds[0] = item.Number.contains("3");
                buttonEnableds[1] = item.Number.contains("1");
                buttonEnableds[2] = item.Number.contains("0");
                buttonCheckeds[0] = "3".equals(item.WinningNumber);
                buttonCheckeds[1] = "1".equals(item.WinningNumber);
                buttonCheckeds[2] = "0".equals(item.WinningNumber);
            }
        }

        return secondTitle;
    }

    private static void bindOdds(LayoutPostDetailsGameVsBinding binding, ForecastInfoModel item, boolean hide, ArticleInfoModel model, boolean is2x1) {
        // Fresh arrays for each call; getOddsString writes into them and the views below read
        // them.
        String[] odds = {"", "", ""};
        boolean[] buttonEnableds = {false, false, false};
        boolean[] buttonCheckeds = {false, false, false};

        String secondTitle = getOddsString(odds, buttonEnableds, buttonCheckeds, item, hide);
        // Total goals renders through bindOdds3, which calls getOddsString again, so the arrays
        // filled here go unused in that case.
        if ("Sporttrey303".equals(item.GameName)) {
            bindOdds3(binding, item, hide, is2x1);
        } else {
            // Blank slots become INVISIBLE rather than GONE, keeping three equal columns; this
            // hides the middle button for two-sided plays.
            binding.tvOddsA.setVisibility(StrUtil.isBlank(odds[0]) ? View.INVISIBLE : View.VISIBLE);
            binding.tvOddsB.setVisibility(StrUtil.isBlank(odds[1]) ? View.INVISIBLE : View.VISIBLE);
            binding.tvOddsC.setVisibility(StrUtil.isBlank(odds[2]) ? View.INVISIBLE : View.VISIBLE);
            binding.tvOddsA.setText(odds[0]);
            binding.tvOddsB.setText(odds[1]);
            binding.tvOddsC.setText(odds[2]);

            binding.tvOddsA.setEnabled(buttonEnableds[0]);
            binding.tvOddsB.setEnabled(buttonEnableds[1]);
            binding.tvOddsC.setEnabled(buttonEnableds[2]);

            binding.tvOddsA.setChecked(buttonCheckeds[0]);
            binding.tvOddsB.setChecked(buttonCheckeds[1]);
            binding.tvOddsC.setChecked(buttonCheckeds[2]);
        }


        // Subtitle from getOddsString and the match-time text; rangBind later overwrites the
        // subtitle with "混合过关" when an issue has more than one forecast.
        binding.tvIssueC.setText(secondTitle);
        binding.tvIssueD.setText(item.matchtimetext);

        // Once the post is finished, the VS icon is replaced by the match result text.
        if (model.isfinish) {
            binding.ivVs.setVisibility(View.GONE);
            binding.tvVs.setVisibility(View.VISIBLE);
            binding.tvVs.setText(item.Result);
        }
        // Two-sided plays drop the middle cell's background, so the handicap text reads as a plain
        // label between the buttons.
        switch (secondTitle) {
            case "胜负":
            case "亚盘":
            case "大小球":
            case "让分胜负":
                binding.tvOddsB.setBackgroundDrawable(null);
                break;
        }
        //非串关时，胜平负、让球胜平负、北单显示主推标志
        switch (secondTitle) {
            case "胜平负":
            case "北单":
            case "让球胜平负":
                // Main-pick markers appear only when the post covers a single match and Number
                // lists at least two picks; the first pick's slot is marked. Number "1,0" shows
                // marker B, while a single pick "3" shows none.
                if(!is2x1){
                    String[] nums = item.Number.split(",");
                    if(nums != null && nums.length > 0){
                        String num = nums[0];
                        binding.tvMainRecA.setVisibility(nums.length < 2 ? View.GONE : "3".equals(num) ? View.VISIBLE : View.GONE);
                        binding.tvMainRecB.setVisibility(nums.length < 2 ? View.GONE : "1".equals(num) ? View.VISIBLE : View.GONE);
                        binding.tvMainRecC.setVisibility(nums.length < 2 ? View.GONE : "0".equals(num) ? View.VISIBLE : View.GONE);
                    }

                }
                break;
        }
    }

    /**
     * Used for the second and later forecasts of the same match: each call inflates three new odds
     * cells and appends them under columns A, B and C, so every extra play type adds one row.
     */
    private static void bindOdds2(LayoutPostDetailsGameVsBinding binding, ForecastInfoModel item, boolean hide, boolean is2x1) {
        String[] odds = {"", "", ""};
        boolean[] buttonEnableds = {false, false, false};
        boolean[] buttonCheckeds = {false, false, false};

        String secondTitle = getOddsString(odds, buttonEnableds, buttonCheckeds, item, hide);

        // Inflated with the application context; the cells are then added to the game-vs binding's
        // column layouts.
        LayoutPostDetailsOddsBinding binding1 = (LayoutPostDetailsOddsBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                R.layout.layout_post_details_odds, null, false);
        LayoutPostDetailsOddsBinding binding2 = (LayoutPostDetailsOddsBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                R.layout.layout_post_details_odds, null, false);
        LayoutPostDetailsOddsBinding binding3 = (LayoutPostDetailsOddsBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                R.layout.layout_post_details_odds, null, false);
        binding.llOddsA.addView(binding1.getRoot());
        binding.llOddsB.addView(binding2.getRoot());
        binding.llOddsC.addView(binding3.getRoot());


        binding1.tvOddsA1.setVisibility(StrUtil.isBlank(odds[0]) ? View.INVISIBLE : View.VISIBLE);
        binding2.tvOddsA1.setVisibility(StrUtil.isBlank(odds[1]) ? View.INVISIBLE : View.VISIBLE);
        binding3.tvOddsA1.setVisibility(StrUtil.isBlank(odds[2]) ? View.INVISIBLE : View.VISIBLE);
        binding1.tvOddsA1.setText(odds[0]);
        binding2.tvOddsA1.setText(odds[1]);
        binding3.tvOddsA1.setText(odds[2]);

        binding1.tvOddsA1.setEnabled(buttonEnableds[0]);
        binding2.tvOddsA1.setEnabled(buttonEnableds[1]);
        binding3.tvOddsA1.setEnabled(buttonEnableds[2]);

        binding1.tvOddsA1.setChecked(buttonCheckeds[0]);
        binding2.tvOddsA1.setChecked(buttonCheckeds[1]);
        binding3.tvOddsA1.setChecked(buttonCheckeds[2]);

        // Same rules as bindOdds for the blank middle background and the main-pick markers,
        // applied to the new row's cells.
        switch (secondTitle) {
            case "胜负":
            case "亚盘":
            case "大小球":
            case "让分胜负":
                binding2.tvOddsA1.setBackgroundDrawable(null);
                break;
        }

        //非串关时，胜平负、让球胜平负、北单显示主推标志
        switch (secondTitle) {
            case "胜平负":
            case "北单":
            case "让球胜平负":
                if(!is2x1){
                    String[] nums = item.Number.split(",");
                    if(nums != null && nums.length > 0){
                        String num = nums[0];
                        binding1.tvMainRecA1.setVisibility(nums.length < 2 ? View.GONE : "3".equals(num) ? View.VISIBLE : View.GONE);
                        binding2.tvMainRecA1.setVisibility(nums.length < 2 ? View.GONE : "1".equals(num) ? View.VISIBLE : View.GONE);
                        binding3.tvMainRecA1.setVisibility(nums.length < 2 ? View.GONE : "0".equals(num) ? View.VISIBLE : View.GONE);
                    }

                }
                break;
        }
    }

    private static void bindOdds3(LayoutPostDetailsGameVsBinding binding, ForecastInfoModel item, boolean hide, boolean is2x1) {
        String[] odds = {"", "", ""};
        boolean[] buttonEnableds = {false, false, false};
        boolean[] buttonCheckeds = {false, false, false};

        // Only the enabled and checked arrays are needed here; the subtitle is ignored because
        // total goals has a fixed one.
        getOddsString(odds, buttonEnableds, buttonCheckeds, item, hide);
        // Each call appends a new total-goals block into flZjqOdds; rangBind clears that frame
        // once before binding the forecasts of a match.
        LayoutPostDetailsZjqOddsBinding zjqOddsBinding = (LayoutPostDetailsZjqOddsBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                R.layout.layout_post_details_zjq_odds, null, false);
        binding.flZjqOdds.addView(zjqOddsBinding.getRoot());
        zjqOddsBinding.llZjqPart1.setVisibility(View.VISIBLE);
        zjqOddsBinding.llZjqPart2.setVisibility(View.VISIBLE);

        // Slots written as "number,odds" by getOddsString are split back into two parts. "2,3.10"
        // gives number "2" and odds "3.10"; a blank slot gives null, and its cells keep the
        // layout's default visibility.
        String[] odds_0 = StrUtil.isBlank(odds[0]) ? null : odds[0].split(",");
        String[] odds_1 = StrUtil.isBlank(odds[1]) ? null : odds[1].split(",");
        String[] odds_2 = StrUtil.isBlank(odds[2]) ? null : odds[2].split(",");
        if (odds_0 != null) {
            zjqOddsBinding.tvZjqNumberA.setVisibility(View.VISIBLE);
            zjqOddsBinding.tvZjqOddsA.setVisibility(View.VISIBLE);
            zjqOddsBinding.tvZjqNumberA.setText(odds_0[0]);
            zjqOddsBinding.tvZjqOddsA.setText(odds_0[1]);
        }
        if (odds_1 != null) {
            zjqOddsBinding.tvZjqNumberB.setVisibility(View.VISIBLE);
            zjqOddsBinding.tvZjqOddsB.setVisibility(View.VISIBLE);
            zjqOddsBinding.tvZjqNumberB.setText(odds_1[0]);
            zjqOddsBinding.tvZjqOddsB.setText(odds_1[1]);
        }
        if (odds_2 != null) {
            zjqOddsBinding.tvZjqNumberC.setVisibility(View.VISIBLE);
            zjqOddsBinding.tvZjqOddsC.setVisibility(View.VISIBLE);
            zjqOddsBinding.tvZjqNumberC.setText(odds_2[0]);
            zjqOddsBinding.tvZjqOddsC.setText(odds_2[1]);
        }

        // A checked cell takes the right-edge background when the next slot is empty, so the
        // highlight closes off at the last filled column. With slots "2,3.10" and "3,3.40" and
        // slot B checked, slot C is null and B gets the right variant.
        if (buttonCheckeds[0]) {
            zjqOddsBinding.tvZjqNumberA.setBackgroundResource(odds_1 != null ? R.drawable.post_details_zjq_number_bg : R.drawable.post_details_zjq_number_right_bg);
            zjqOddsBinding.tvZjqOddsA.setBackgroundResource(odds_1 != null ? R.drawable.post_details_zjq_odds_bg : R.drawable.post_details_zjq_odds_right_bg);
        }
        if (buttonCheckeds[1]) {
            zjqOddsBinding.tvZjqNumberB.setBackgroundResource(odds_2 != null ? R.drawable.post_details_zjq_number_bg : R.drawable.post_details_zjq_number_right_bg);
            zjqOddsBinding.tvZjqOddsB.setBackgroundResource(odds_2 != null ? R.drawable.post_details_zjq_odds_bg : R.drawable.post_details_zjq_odds_right_bg);
        }
        // Slot C is always the last column, so it always uses the right-edge background.
        if (buttonCheckeds[2]) {
            zjqOddsBinding.tvZjqNumberC.setBackgroundResource(R.drawable.post_details_zjq_number_right_bg);
            zjqOddsBinding.tvZjqOddsC.setBackgroundResource(R.drawable.post_details_zjq_odds_right_bg);
        }
    }

    public static boolean is2x1(List<ForecastModel> forecasts) {
        // Null or single-item lists are never treated as multi-match.
        if (forecasts == null || forecasts.size() <= 1) return false;
        // One-element holder array lets the lambda store a result; fromIterable runs inline, so
        // the value is set before the return below.
        ForecastModel[] forecastModels = {null};
        ForecastModel forecast = forecasts.get(0);
        // True when any forecast's issue differs from the first one's. Issues [A, A] give false;
        // [A, B] give true.
        Observable.fromIterable(forecasts).filter(model -> !forecast.issue.equals(model.issue))
                .subscribe(model -> forecastModels[0] = model, Throwable::printStackTrace);
        return forecastModels[0] != null;
    }

    public static boolean is2x1_2(List<ForecastInfoModel> forecasts) {
        if (forecasts == null || forecasts.size() <= 1) return false;
        ForecastInfoModel[] forecastModels = {null};
        ForecastInfoModel forecast = forecasts.get(0);
        // Same multi-match test over ForecastInfoModel, comparing the capitalised Issue field.
        Observable.fromIterable(forecasts).filter(model -> !forecast.Issue.equals(model.Issue))
                .subscribe(model -> forecastModels[0] = model, Throwable::printStackTrace);
        return forecastModels[0] != null;
    }

    public static String getRefundString(ArticleInfoModel model){
        int refundType = -1;
        // The trimmed display name becomes a refund type 0–5; football and basketball share one
        // text, and the two three-digit games share another.
        switch (model.gamename.trim())
        {
            case "竞彩篮球":
                refundType = 0;
                break;
            case "竞彩足球":
                refundType = 1;
                break;
            case "双色球":
                refundType = 2;
                break;
            case "大乐透":
                refundType = 3;
                break;
            case "排列三":
                refundType = 4;
                break;
            case "福彩3D":
                refundType = 5;
                break;
        }
        String text = "";
        switch (refundType)
        {
            case 0:
            case 1:
                text = "带有退款标志的方案，在预测不中或比赛取消的情况下，用户购买该方案的钻石将全额退还";
                break;
            case 2:
                text = "1、每期预测未达到3分则全额退还\n" +
                        "2、双色球分数对照：定红码（中四码和中五码2分、中六码3分）、精选12码(中3码得1分，中4码得2分，中5码得3分，中6码得4分)、红金胆（2分）、红银胆（2分）、 红杀3（1分）、 蓝4码（2分)";
                break;
            case 3:
                text = "1、每期预测未达到3分则全额退还\n" +
                        "2、大乐透分数对照：定红码（中三码和中四码2分、中五码3分）、精选12码(中2码得1分，中3码得2分，中4码得3分，中5码得4分)、红金胆（2分）、红银胆（2分）、 红杀3（1分）、 蓝4码（中一码1分、中二码2分";
                break;
            case 4:
            case 5:
                text = "1、每期预测未达到3分则全额退还\n" +
                        "2、分数对照：五码定位（3分）、六码组选（3分）、 杀二码（2分）、金胆（1分）、银胆（1分)";
                break;
            // Names outside the mapped six fall through to an 11-choose-5 check on
            // getForecastgame(); any other game returns "".
            default:
                if(GameCodeUtil.is11xuan5(model.getForecastgame())){
                    text = "两小时内预测低于3次或总命中率低于50%全额退还";
                }
        }
        return text;
    }

    @BindingAdapter(value = {"vsModel", "activity"})
    public static void setGameVs(LinearLayout llScore, ArticleInfoModel model, Activity activity) {

        // A null model returns before the layout is cleared, so the previous details stay on
        // screen.
        if (model == null) {
            return;
        }
        // The entire details column is rebuilt on each bind; every block below is appended to
        // llScore in order.
        llScore.removeAllViews();

        // ispay takes needPaid(); inside the locked branch it picks the purchase prompt over the
        // login prompt.
        boolean ispay = model.needPaid();

        LayoutPostDetailsTitleBinding title = (LayoutPostDetailsTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                R.layout.layout_post_details_title, null, false);
        llScore.addView(title.getRoot());

        // Title falls back from salepointtext to title to ""; several game branches below replace
        // it.
        String postTitle = StrUtil.isNotBlank(model.salepointtext) ? model.salepointtext : StrUtil.isNotBlank(model.title) ? model.title : "";
        title.setTitle(new SpannableString(postTitle));

        // Inflated now so branches can hide parts of it, but added to llScore only near the end,
        // after the match blocks and the optional picture.
        LayoutPostDetailsContentBinding postDetailsContentBinding = (LayoutPostDetailsContentBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                R.layout.layout_post_details_content, null, false);


        boolean isSsqDlt = "双色球".equals(model.gamename.trim()) || "大乐透".equals(model.gamename.trim());

        Activity finalActivity = activity;
        boolean isDigit = false;
        // && binds tighter than ||, so this reads: needs payment, or a free post viewed while
        // logged out before it finishes. A free, unfinished post with no login gives lock true and
        // ispay false, which leads to the login prompt.
        boolean lock = ispay || !model.ispay && !Common.isLogin() && !model.isfinish;
        // First forecast of the post; the digit, ZuCai and default branches read it directly.
        ForecastInfoModel forecast = model.getFirstForecastInfoModel();

        switch (model.gamename.trim()) {
            case "竞彩篮球":
            // Sports posts produce one game-vs block per distinct issue (match), each holding
            // every forecast for that issue.
            case "竞彩足球": {
                List<ForecastInfoModel> its = new ArrayList<>();
                ForecastInfoModel[] resultForecast = {null};
                // `its` records issues already handled; the filter drops any forecast whose Issue
                // has been seen. The inner scan is synchronous, so ret is final before the filter
                // returns.
                Observable.fromIterable(model.orderrecommendforecastlist).filter(model2 -> {
                    boolean[] ret = {false};
                    Observable.fromIterable(its).subscribe(model1 -> {
                        if (model1.Issue.equals(model2.Issue)) {
                            ret[0] = true;
                        }
                    });
                    return !ret[0];
                }).subscribe(model2 -> {
                    // Forecasts with a blank Issue are skipped and produce no block.
                    if (model2 != null && !StrUtil.isBlank(model2.Issue)) {
                        its.add(model2);
                        List<ForecastInfoModel> sameIssueList = new ArrayList<>();
                        // Computed again for each group but always over the full list, so every
                        // block gets the same value.
                        boolean is2x1 = is2x1_2(model.orderrecommendforecastlist);
                        // Groups all forecasts sharing this issue. For [A:320, A:301, B:320],
                        // issue A gets two forecasts and B one, so two blocks are built.
                        Observable.fromIterable(model.orderrecommendforecastlist)
                                .filter(model1 -> model2.Issue.equals(model1.Issue))
                                .subscribe(model1 -> sameIssueList.add(model1), Throwable::printStackTrace);
                        ForecastInfoModel first = null;
                        if (sameIssueList.size() > 0) {
                            rangBind(llScore, model, lock,
                                    (LayoutPostDetailsGameVsBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                                            R.layout.layout_post_details_game_vs, null, false), sameIssueList, is2x1);
                        }
                        if (sameIssueList.size() > 0) {
                            first = sameIssueList.get(0);
                        }
                        //优先用非走盘、非取消的场次显示结果
                        if (resultForecast[0] == null || ("走盘".equals(resultForecast[0].WinningNumber)
                                || "取消".equals(resultForecast[0].WinningNumber))
                                && !"取消".equals(first.WinningNumber)) {
                            // The first group's first forecast is kept unless it is "走盘" or "取消";
                            // then a later group's first forecast replaces it, provided that one
                            // is not "取消". The badge thus prefers a settled match.
                            resultForecast[0] = first;
                        }
                    }
                });
                // The big result badge appears only after the post finishes.
                if (model.isfinish && resultForecast[0] != null) {
                    setGameResultIcon(title.ivResultBig, resultForecast[0].GameName, resultForecast[0].IsWin, resultForecast[0].award,
                            resultForecast[0].numbercount, resultForecast[0].numberwincount, resultForecast[0].WinningNumber);
                }
                isDigit = false;
                break;
            }
            case "双色球":
            case "大乐透":
            case "排列三":
            case "福彩3D": {
                // Digit lotteries need a first forecast with an Issue; otherwise the block is
                // skipped but isDigit is still set.
                if (forecast != null && !StrUtil.isBlank(forecast.Issue)) {
                    if (model.isfinish) {
                        setGameResultIcon(title.ivResultBig, forecast.GameName, forecast.IsWin, forecast.award, forecast.numbercount,forecast.numberwincount, forecast.WinningNumber);
                        if (StrUtil.isNotBlank(forecast.Result)) {
                            // The draw result may separate red and blue with "+" or "#"; both
                            // become "#" before splitting. "01,05,09+03" gives red [01,05,09] and
                            // blue [03]. This writes the change back into forecast.Result.
                            forecast.Result = forecast.Result.replace("+", "#");
                            String[] results = StrUtil.stringToArray(forecast.Result, "#");
                            if (results.length > 0) {
                                forecast.red = results[0].split(",");
                            }
                            if (results.length > 1) {
                                forecast.blue = results[1].split(",");
                            }
                            title.setModel(forecast);
                            // Showing the ball row is queued on the main thread, so it runs after
                            // this bind returns rather than inline.
                            AndroidSchedulers.mainThread().createWorker().schedule(() -> title.llBallNum.setVisibility(View.VISIBLE));
                        }
                    }
                    // Number is split on "|", escaped because the separator is a regex; the card
                    // needs at least five parts and an unlocked post.
                    String[] numbers = StrUtil.stringToArray(forecast.Number, "\\|");

                    if (numbers != null && numbers.length >= 5 && !lock) {
                        LayoutPostDetailsSsqDltResultBinding resultBinding = (LayoutPostDetailsSsqDltResultBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                                R.layout.layout_post_details_ssq_dlt_result, null, false);
                        llScore.addView(resultBinding.getRoot());

                        String[] fn = StrUtil.stringToArray(forecast.Number, "\\|");
                        String[] sb = StrUtil.stringToArray(forecast.WinningNumber, "\\|");
                        // Each part defaults to "" when missing, so the six parts read below can
                        // always be used.
                        String f1 = fn != null && fn.length >= 1 ? fn[0] : "";
                        String f2 = fn != null && fn.length >= 2 ? fn[1] : "";
                        String f3 = fn != null && fn.length >= 3 ? fn[2] : "";
                        String f4 = fn != null && fn.length >= 4 ? fn[3] : "";
                        String f5 = fn != null && fn.length >= 5 ? fn[4] : "";
                        String f6 = fn != null && fn.length >= 6 ? fn[5] : "";

                        // WinningNumber holds one flag per part in the same "|" order.
                        String s1 = sb != null && sb.length >= 1 ? sb[0] : "";
                        String s2 = sb != null && sb.length >= 2 ? sb[1] : "";
                        String s3 = sb != null && sb.length >= 3 ? sb[2] : "";
                        String s4 = sb != null && sb.length >= 4 ? sb[3] : "";
                        String s5 = sb != null && sb.length >= 5 ? sb[4] : "";
                        String s6 = sb != null && sb.length >= 6 ? sb[5] : "";

                        if (isSsqDlt) {
                            // For the two ball lotteries, f1 gets an HTML line break near the
                            // comma position StrUtil.indexOf returns, so the long code list wraps
                            // onto two rows.
                            int i = StrUtil.indexOf(f1, ",", 10);
                            if (i != -1) {
                                f1 = f1.substring(0, i - 1) + "<br/>" + f1.substring(i);
                            }
                        } else {
                            // For the three-digit games, f1's space-separated groups become
                            // hundreds, tens and units lines. "12 34 56" gives "百位 12<br/>十位
                            // 34<br/>个位 56". The box gets a 110dp minimum height to fit three
                            // lines.
                            String[] split = StrUtil.stringToArray(f1, " ");
                            f1 = (split.length > 0 ? ("百位 " + split[0] + "<br/>") : "") + (split.length > 1 ? ("十位 " + split[1] + "<br/>") : "") + (split.length > 2 ? ("个位 " + split[2]) : "");
                            resultBinding.cbDhm.setMinHeight(LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_height_110dp));
                            resultBinding.cbDhm.setGravity(Gravity.CENTER_VERTICAL);
                        }
                        resultBinding.setIsSsqDlt(isSsqDlt);
                        // heightLightCode is given two colour strings and returns HTML that
                        // Html.fromHtml turns into styled text.
                        resultBinding.cbDhm.setText(Html.fromHtml(StrUtil.heightLightCode(f1,"#e03e3f","#007BFF")));
                        // A box is checked only when s1 is non-blank and its own flag is not "0".
                        // WinningNumber "1|0|2|0|1" checks the first, third and fifth boxes.
                        resultBinding.cbDhm.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s1));
                        // The two ball lotteries fill all six boxes from f2–f6 in one order.
                        if(isSsqDlt){
                            resultBinding.cbHjd.setText(Html.fromHtml(StrUtil.heightLightCode(f2,"#e03e3f","#007BFF")));
                            resultBinding.cbHjd.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s2));
                            resultBinding.cbHyd.setText(Html.fromHtml(StrUtil.heightLightCode(f3,"#e03e3f","#007BFF")));
                            resultBinding.cbHyd.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s3));
                            resultBinding.cbHs3.setText(Html.fromHtml(StrUtil.heightLightCode(f4,"#e03e3f","#007BFF")));
                            resultBinding.cbHs3.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s4));
                            resultBinding.cbL4m.setText(Html.fromHtml(StrUtil.heightLightCode(f5,"#e03e3f","#007BFF")));
                            resultBinding.cbL4m.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s5));
                            resultBinding.cbJx12m.setText(Html.fromHtml(StrUtil.heightLightCode(f6,"#e03e3f","#007BFF")));
                            resultBinding.cbJx12m.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s6));
                        } else {
                            // The three-digit games map f2–f5 to a different set of boxes, and the
                            // last box is not filled.
                            resultBinding.cbJx12m.setText(Html.fromHtml(StrUtil.heightLightCode(f2,"#e03e3f","#007BFF")));
                            resultBinding.cbJx12m.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s2));
                            resultBinding.cbHjd.setText(Html.fromHtml(StrUtil.heightLightCode(f3,"#e03e3f","#007BFF")));
                            resultBinding.cbHjd.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s3));
                            resultBinding.cbHyd.setText(Html.fromHtml(StrUtil.heightLightCode(f4,"#e03e3f","#007BFF")));
                            resultBinding.cbHyd.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s4));
                            resultBinding.cbHs3.setText(Html.fromHtml(StrUtil.heightLightCode(f5,"#e03e3f","#007BFF")));
                            resultBinding.cbHs3.setChecked(StrUtil.isBlank(s1) ? false : !"0".equals(s5));
                        }
                    }
                }
                isDigit = true;
                break;
            }
            case "胜负彩": {
                // Before the post finishes, the deadline shows characters 5 to 15 of forecasttime
                // followed by "截止"; a blank or shorter time, or a finished post, gives "".
                String postDeadline = !model.isfinish && !StrUtil.isBlank(model.forecasttime) && model.forecasttime.length() >= 16 ? (model.forecasttime.substring(5, 16) + "截止") : "";

                title.tvDeadline.setText(postDeadline);
                title.tvDeadline.setVisibility(model.isfinish ? View.GONE : View.VISIBLE);
                // Title becomes issue number plus title, with BackupTitle as the fallback,
                // replacing the one set above.
                String firstTitle = "第" + forecast.issue + "期 " + (StrUtil.isNotBlank(model.title) ? model.title : model.BackupTitle);
                title.setTitle(new SpannableString(firstTitle));

                if (model.isfinish) {
                    setGameResultIcon(title.ivResultBig, forecast.GameName, forecast.iswin, forecast.award, forecast.numbercount,forecast.numberwincount, forecast.WinningNumber);
                }
                // This table is inflated and sized with the bound activity's context, unlike the
                // other blocks.
                LayoutSoccerBet310TableBinding binding = (LayoutSoccerBet310TableBinding) DataBindingUtil.inflate(LayoutInflater.from(finalActivity),
                        R.layout.layout_soccer_bet_310_table, null, false);
                // Fixed 240dp table height; each match row below is added with weight 1, so the
                // rows share that height equally.
                int height = finalActivity.getResources().getDimensionPixelOffset(R.dimen.view_height_240dp);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);

                binding.llGameVs.tvGuest.setGravity(Gravity.CENTER);
                binding.llGameVs.tvGuest.setPadding(0,0,0,0);

                binding.llGameVs.tvHome.setGravity(Gravity.CENTER);
                binding.llGameVs.tvHome.setPadding(0,0,0,0);

                int dp10 = LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
                binding.llRoot.setPadding(dp10,0,dp10,dp10);

                llScore.addView(binding.getRoot(), layoutParams);

                boolean finalLock1 = lock;
                Observable.fromIterable(model.orderrecommendforecastlist).subscribe(model2 -> {
                    LayoutSoccerBetVerticalVsBinding binding1 = (LayoutSoccerBetVerticalVsBinding) DataBindingUtil.inflate(LayoutInflater.from(finalActivity),
                            R.layout.layout_soccer_bet_vertical_vs, null, false);
                    binding1.tvIssue.setText(model2.i);
                    binding1.tvHome.setText(model2.hometeam);
                    // Picks show "-" while the post is locked, and the result column shows "-"
                    // until a winning number exists.
                    binding1.tv9.setText(!finalLock1 ? model2.renjiunumber : "-");
                    binding1.tv14.setText(!finalLock1 ? model2.zucainumber : "-");
                    binding1.tvResult.setText(!StrUtil.isBlank(model2.winningnumber) ? model2.winningnumber : "-");
                    binding1.tv9.setTextColor(finalActivity.getResources().getColor(R.color.color_yellow_ffd700));
                    binding1.tv14.setTextColor(finalActivity.getResources().getColor(R.color.color_yellow_ffd700));
                    binding1.tvResult.setTextColor(finalActivity.getResources().getColor(R.color.color_yellow_ffd700));
                    binding1.tv9.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
                    binding1.tv14.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
                    binding1.tvResult.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
                    binding1.tvGuest.setText(model2.guestteam);

                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    params1.weight = 1;
                    binding.llRoot.addView(binding1.getRoot(), params1);
                });

                isDigit = false;
                break;
            }
            default:
                // 11-choose-5 posts add a countdown bar. It is stored as a tag on llScore under
                // R.id.remainBinding, so code holding the column can find that binding again.
                if (GameCodeUtil.is11xuan5(forecast.GameName)) {
                    LayoutPostDetailsGaopinRemainTimeBinding gaopinRemainTimeBinding = (LayoutPostDetailsGaopinRemainTimeBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                            R.layout.layout_post_details_gaopin_remain_time, null, false);
                    int h = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_height_42dp);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
                    lp.gravity = Gravity.CENTER;
                    llScore.addView(gaopinRemainTimeBinding.getRoot(), lp);
                    llScore.setTag(R.id.remainBinding, gaopinRemainTimeBinding);
                    isDigit = true;
                } else {
                    // Any other game shows title or BackupTitle and hides the reason text.
                    String titleStr = StrUtil.isNotBlank(model.title) ? model.title : model.BackupTitle;
                    title.setTitle(new SpannableString(titleStr));
                    postDetailsContentBinding.tvReason.setVisibility(View.GONE);
                    isDigit = false;
                }
                break;
        }

        // Locked posts show the lock area; digit games remove its padding.
        if (lock) {
            postDetailsContentBinding.llLock.setVisibility(View.VISIBLE);
            if (isDigit) {
                postDetailsContentBinding.llLock.setPadding(0, 0, 0, 0);
            }

            // The purchase path adds a sale-time bar, keeps its binding as llSaleInfo's tag, and
            // shows the purchase prompt with a partly coloured agreement line.
            if (ispay) {
                LayoutPostDetailsRemainTime4SaleBinding r4SaleBinding = (LayoutPostDetailsRemainTime4SaleBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                        R.layout.layout_post_details_remain_time_4_sale, null, false);
                int h = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_height_32dp);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
                lp.gravity = Gravity.CENTER;
                postDetailsContentBinding.llSaleInfo.addView(r4SaleBinding.getRoot(), lp);
                postDetailsContentBinding.llSaleInfo.setTag(r4SaleBinding);

                postDetailsContentBinding.llSaleTip.setText("请支付后查看推荐结果和理由");
                setAgreement2(postDetailsContentBinding.tvAgreement, "购买即代表您已阅读并同意 《红单达人服务协议》 。预测谨代表发布者个人意见，仅供参考。");

                // The lock area posts TipEvent 2004 with the post id only while forecastseconds is
                // positive; at zero or below no tap action is bound here.
                if (model.forecastseconds > 0) {
                    Common.setRxClicks(postDetailsContentBinding.llLock, v -> EventBus.getDefault().post(new TipEvent(2004, model.id)));
                }
            } else {
                // Indexes 2–3 are the two-character login word after "请 ", and only that part
                // becomes clickable.
                final SpannableStringBuilder sp = new SpannableStringBuilder("请 登录 后查看推荐结果和理由");
                sp.setSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        // onClick sets an OnClickListener on the widget that opens LoginActivity,
                        // and reports the tap to the analytics helper.
                        widget.setOnClickListener(v -> {
                            Common.toActivity(LotteryManApplication.context, LoginActivity.class, null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overriding without calling super skips the default link underline,
                        // leaving only the blue colour.
                        ds.setColor(LotteryManApplication.context.getResources().getColor(R.color.color_blue_1385FF));
                    }
                }, 2, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                postDetailsContentBinding.llSaleTip.setText(sp);
                // LinkMovementMethod is required for the ClickableSpan to receive taps in this
                // TextView.
                postDetailsContentBinding.llSaleTip.setMovementMethod(LinkMovementMethod.getInstance());
                postDetailsContentBinding.tvAgreement.setText("预测谨代表发布者个人意见，仅供参考。");
            }
        } else {

            // The unlocked path hides the lock and shows the content, with newlines turned into
            // <br/> so Html.fromHtml keeps the line breaks.
            postDetailsContentBinding.llLock.setVisibility(View.GONE);
            postDetailsContentBinding.llContent.setVisibility(View.VISIBLE);

            postDetailsContentBinding.tvContent.setText(Html.fromHtml((StrUtil.isBlank(model.content) ? "" : model.content).replace("\n", "<br/>")));
            //高频彩额外显示开奖信息和按钮
            if (GameCodeUtil.is11xuan5(forecast.GameName)) {
                LayoutPostDetailsGaopinBinding gaopinBinding = (LayoutPostDetailsGaopinBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                        R.layout.layout_post_details_gaopin, null, false);
                // The 11-choose-5 result panel and button are inserted at child positions 2 and 3
                // of llContent, so llContent must already have at least two and three children at
                // those points. Both are tagged on llScore by id.
                postDetailsContentBinding.llContent.addView(gaopinBinding.getRoot(), 2);
                llScore.setTag(R.id.gaoPinBinding, gaopinBinding);

                LayoutPostDetailsGaopinBtnBinding gaopinBtnBinding = (LayoutPostDetailsGaopinBtnBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                        R.layout.layout_post_details_gaopin_btn, null, false);
                int w = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_height_220dp);
                int h = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_height_42dp);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                lp.topMargin = lp.bottomMargin = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_margin_10dp);
                lp.gravity = Gravity.CENTER;
                postDetailsContentBinding.llContent.addView(gaopinBtnBinding.getRoot(), 3, lp);
                llScore.setTag(R.id.btnBinding, gaopinBtnBinding);
            }


            //打赏人数少于列数时，按实际人数设置宽度
            final int tipsSize = model.tiplist != null ? model.tiplist.size() : 0;
            // Tips are counted with a null list read as zero; with no tips the grid keeps its
            // layout visibility.
            if (tipsSize > 0) {
                postDetailsContentBinding.gvTips.setVisibility(View.VISIBLE);

                // Queued on the main thread so the grid's column count and width can be read when
                // this runs.
                AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                    // When there are fewer tips than columns, the grid narrows to (tips + 2)
                    // columns. With 3 tips, 6 columns and 40px columns, the width becomes 200px.
                    if (tipsSize < postDetailsContentBinding.gvTips.getNumColumns()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            postDetailsContentBinding.gvTips.getLayoutParams().width = (tipsSize + 2) * postDetailsContentBinding.gvTips.getColumnWidth();
                        }
                    }
                    TipAdapter tipAdapter = new TipAdapter(llScore.getContext(), postDetailsContentBinding.gvTips.getNumColumns(), postDetailsContentBinding.tvTips);
                    postDetailsContentBinding.gvTips.setAdapter(tipAdapter);
                    tipAdapter.setData(model.tiplist);
                });
                // Sums all tip amounts and, separately, the discounted ones. Tips of 10 and 20,
                // with the 20 discounted, give "包周20钻石" and "总30钻石".
                long disCountMoney = 0;
                long totalMoney = 0;
                for (TipInfoModel li : model.tiplist) {
                    totalMoney += li.money;
                    if (li.isdiscount) {
                        disCountMoney += li.money;
                    }
                }
                // Three labels are stored as tags on tvTips, and the count label is shown first;
                // the discount tag is stored only when that subtotal is above zero.
                postDetailsContentBinding.tvTips.setTag(R.id.tipCount, tipsSize + "人打赏");
                if(disCountMoney > 0){
                    postDetailsContentBinding.tvTips.setTag(R.id.tipDisCountMoney, "包周" + disCountMoney + "钻石");
                }
                postDetailsContentBinding.tvTips.setTag(R.id.tipMoney, "总" + totalMoney + "钻石");

                postDetailsContentBinding.tvTips.setText((String) postDetailsContentBinding.tvTips.getTag(R.id.tipCount));
            }

            // Like count is shown, and an already-liked post gets the red outline and theme text
            // colour.
            postDetailsContentBinding.tvLike.setText("赞 " + model.Good);
            if (model.isgood) {
                postDetailsContentBinding.tvLike.setBackgroundDrawable(LotteryManApplication.context.getResources().getDrawable(R.drawable.shape_square_box_radius_red_180));
                postDetailsContentBinding.tvLike.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color));
            }

            // Tip, report and like taps post TipEvent codes 2001, 2003 and 2002 with the post id;
            // the event receivers do the actual work.
            Common.setRxClicks(postDetailsContentBinding.tvTipBtn, v -> {
                EventBus.getDefault().post(new TipEvent(2001, model.id));
            });
            Common.setRxClicks(postDetailsContentBinding.tvReport, v -> {
                EventBus.getDefault().post(new TipEvent(2003, model.id));
            });
            Common.setRxClicks(postDetailsContentBinding.tvLike, v -> {
                EventBus.getDefault().post(new TipEvent(2002, model.id));
            });
        }

        // Digit posts replace the title with the game name plus title, bind the whole post to the
        // title, and queue showing the tag row.
        if(isDigit){
            String digitTitle = model.gamename + " " + (StrUtil.isNotBlank(model.title) ? model.title : model.BackupTitle);
            title.setTitle(new SpannableString(digitTitle));
            title.setInfoModel(model);
            AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                title.llTag.setVisibility(View.VISIBLE);
            });
        }

        // One picture is shown: the first piclist entry, or BackupPic when piclist is empty. -2 is
        // WRAP_CONTENT.
        if (StrUtil.isNotEmptyArray(model.piclist) || StrUtil.isNotBlank(model.BackupPic)) {
            LayoutPostDetailsYuegaoBinding yuegaoBinding = (LayoutPostDetailsYuegaoBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                    R.layout.layout_post_details_yuegao, null, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2,-2);
            lp.leftMargin = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_margin_12dp);
            lp.rightMargin = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_margin_12dp);
            lp.gravity = Gravity.CENTER;
            llScore.addView(yuegaoBinding.getRoot(), lp);
            yuegaoBinding.setUrl(StrUtil.isNotEmptyArray(model.piclist) ? model.piclist[0] : model.BackupPic);
        }

        // The content block goes after the match blocks and the picture. Its binding is also
        // stored as llScore's default tag, alongside the id-keyed tags set above.
        llScore.addView(postDetailsContentBinding.getRoot());
        llScore.setTag(postDetailsContentBinding);
        postDetailsContentBinding.setIsDigit(isDigit);
        postDetailsContentBinding.setModel(model);

        // The author's own post hides the report and like row.
        if(model.ismy){
            postDetailsContentBinding.rlReportLike.setVisibility(View.GONE);
        }


        // Further predictions get a header, then one card each; the card header opens the expert's
        // record and the body opens that article.
        if (model.morelist != null && model.morelist.size() > 0) {
            LayoutMainTitleHeaderBinding mainTitleHeaderBinding = (LayoutMainTitleHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                    R.layout.layout_main_title_header, null, false);
            MainTitleModel mainTitleModel = new MainTitleModel("/ 更多预测 /", false, R.drawable.main_header_bg_hot_game);
            mainTitleHeaderBinding.setModel(mainTitleModel);
            mainTitleHeaderBinding.frBg.setBackgroundResource(mainTitleModel.getBackground());
            LinearLayout.LayoutParams hl = new LinearLayout.LayoutParams(-1, -2);
            hl.topMargin = LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_margin_12dp);
            llScore.addView(mainTitleHeaderBinding.getRoot(), hl);
            Observable.fromIterable(model.morelist).subscribe(moreModel -> {
                LayoutTopPredictionsBinding postItemBinding = (LayoutTopPredictionsBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                        R.layout.layout_top_predictions, null, false);
                postItemBinding.setModel(moreModel);
                RelativeLayout appBarLayout = postItemBinding.rlHeader;
                RelativeLayout relativeLayout = postItemBinding.layoutContent.rlContent;
                Common.setRxClicks(appBarLayout, v -> {
                    Common.startMasterRecord(llScore.getContext(), moreModel.memberid, moreModel.gamecode);
                });
                Common.setRxClicks(relativeLayout, v -> {
                    Common.intoArticleDetail(llScore.getContext(), moreModel);
                });
                llScore.addView(postItemBinding.getRoot());
            }, Throwable::printStackTrace);
        }

        // The refund dialog hangs on the title tag for digit posts and on the content tag
        // otherwise; both show getRefundString with different dialog titles.
        if(isDigit){
            Common.setRxClicks(title.tvTagB, v->{
                DialogView dialog = DialogView.createDialog(llScore.getContext(), "不达标退",
                        getRefundString(model), (dialogInterface, i) -> SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i), false);
                dialog.setCancelable(true);
                dialog.show();
            });
        } else {
            Common.setRxClicks(postDetailsContentBinding.tvTag, v->{
                DialogView dialog = DialogView.createDialog(llScore.getContext(), "不中退款",
                        getRefundString(model), (dialogInterface, i) -> SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i), false);
                dialog.setCancelable(true);
                dialog.show();
            });
        }
        // The high-return and quality tags exist in both the content and title bindings, and each
        // copy opens the same dialog.
        Common.setRxClicks(postDetailsContentBinding.tvTagGaopei, v->{
            DialogView dialog = DialogView.createDialog(llScore.getContext(), "高回报", "带有高回报标志的方案，表示该方案较高的回报预期，红单状态能带来较高的盈利",
                    (dialogInterface, i) -> SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i), false);
            dialog.setCancelable(true);
            dialog.show();
        });
        Common.setRxClicks(postDetailsContentBinding.tvTagYouzhi, v->{
            DialogView dialog = DialogView.createDialog(llScore.getContext(), "优质推荐", "带有优质标志的方案，表示该方案的分析内容质量达到优秀品质，对购帖用户能带来更多帮助和引导",
                    (dialogInterface, i) -> SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i), false);
            dialog.setCancelable(true);
            dialog.show();
        });
        Common.setRxClicks(title.tvTagGaopei, v->{
            DialogView dialog = DialogView.createDialog(llScore.getContext(), "高回报", "带有高回报标志的方案，表示该方案较高的回报预期，红单状态能带来较高的盈利",
                    (dialogInterface, i) -> SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i), false);
            dialog.setCancelable(true);
            dialog.show();
        });
        Common.setRxClicks(title.tvTagYouzhi, v->{
            DialogView dialog = DialogView.createDialog(llScore.getContext(), "优质推荐", "带有优质标志的方案，表示该方案的分析内容质量达到优秀品质，对购帖用户能带来更多帮助和引导",
                    (dialogInterface, i) -> SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i), false);
            dialog.setCancelable(true);
            dialog.show();
        });
    }

    @BindingAdapter(value = {"agreement"})
    public static void setAgreement(TextView tv, String str) {
        // Everything from index 8 to the end is coloured; str must have at least 8 characters or
        // setSpan throws. A tap anywhere on the view opens the agreement page.
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.color_blue_007BFF)),
                    8, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Common.setRxClicks(tv, v -> {
            CommonOpenBrowserUtil.toAgreementIntro(tv.getContext().getApplicationContext());
        });
        tv.setText(spannableString);
    }

    @BindingAdapter(value = {"agreement2"})
    public static void setAgreement2(TextView tv, String str) {
        SpannableString spannableString = new SpannableString(str);
        // Fixed range 12–22. In the string passed from setGameVs this is the space and the
        // bracketed agreement name; str must be at least 23 characters long or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.color_blue_007BFF)),
                    12, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Common.setRxClicks(tv, v -> {
            CommonOpenBrowserUtil.toAgreementIntro(tv.getContext().getApplicationContext());
        });
        tv.setText(spannableString);
    }

    @BindingAdapter(value = {"gameCode", "isWin", "award", "numbercount", "numberwincount", "winingNumber"})
    public static void setGameResultIcon(TextView tv, String gamecode, boolean iswin, String award, int numbercount, int numberwincount, String winingNumber) {
        // Starts from the hit badge with no text; branches below change it only when the result is
        // not a plain hit.
        int res = R.drawable.mz_270;
        String text = "";
        boolean isDigit = GameCodeUtil.isDigitLotteryCode(gamecode);
        // Prize tiers are checked before anything else, for any game; first prize on PaiLieSan and
        // 3d uses the direct-selection badge.
        if("一等奖".equals(award)){
            res = "3d".equals(gamecode) || "PaiLieSan".equals(gamecode) ? R.drawable.zzx_270 : R.drawable.ydj_270;
        } else if ("二等奖".equals(award)) {
            res = R.drawable.edj_270;
        } else if ("三等奖".equals(award)) {
            res = R.drawable.sdj_270;
        } else if(isDigit){
            if (!iswin) {
                res = R.drawable.bz_270;
            }
        } else if(numbercount <= 0 || numberwincount != 0){
            // Sports path, taken when numbercount ≤ 0 or some matches hit: a cancelled match
            // clears the view and returns, and a push gets its own badge. A single match with one
            // hit keeps the hit badge.
            if("取消".equals(winingNumber)) {
                tv.setBackgroundDrawable(null);
                tv.setText(null);
                return;
            }else if("走盘".equals(winingNumber)){
                res = R.drawable.zp_270;
            }else if(numbercount == 1 && numberwincount == 1){//单关中奖，保持默认图标
            }else if(numberwincount != 0){//命中x场
                // Partial hits draw text on a plain badge: "任九" stays as it is, otherwise
                // "中N場"-style text such as "中9场" for numberwincount 9. Text is 20sp on the big
                // result view and 12sp elsewhere.
                res = R.drawable.mz_270_bg;
                text = "任九".equals(award) ? award : ("中" + numberwincount + "场");
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.color_red_fc3a31));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,tv.getId() == R.id.iv_result_big ? 20 : 12);
            }else if(!iswin){//不中
                // With no hit count and iswin false, the miss badge is used; iswin true keeps the
                // hit badge.
                res = R.drawable.bz_270;
            }
        }else{
            // Reached when numbercount is positive and numberwincount is 0, meaning no match hit.
            res = R.drawable.bz_270;
        }
        // Text is set on every path that reaches here, so a reused view loses old "中N场" text when
        // the new result has none.
        tv.setText(text);
        tv.setBackgroundResource(res);
    }

    public static void setBzTv(TextView tv, String bzText, String fullJump, String type, int champion, Activity activity){
        // Shown only when the first value from getDarenLevelByChampion is positive; otherwise the
        // view is hidden and its listener is left as it was.
        if(Common.getDarenLevelByChampion(champion)[0] > 0){
            tv.setVisibility(View.VISIBLE);
            tv.setText(bzText);
            tv.setOnClickListener(v -> {
                // Falls back to the view's context when no activity is given.
                CommonOpenBrowserUtil.toDiscountPackage(activity == null ? tv.getContext() : activity, fullJump, type);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private static void rangBind(LinearLayout llScore, ArticleInfoModel model, boolean lock, LayoutPostDetailsGameVsBinding gameVsBinding, List<ForecastInfoModel> its, boolean is2x1) {
        // Clears earlier total-goals blocks, since bindOdds3 appends one per call.
        gameVsBinding.flZjqOdds.removeAllViews();

        gameVsBinding.setLeagueRank(model.master.league);
        // Items are processed in order and inline. Item 0 fills the main block and adds it to
        // llScore; each later item appends an extra row through bindOdds2 or bindOdds3.
        Observable.range(0, its.size()).subscribe(i -> {
            ForecastInfoModel item = its.get(i);
            // Handicap plays put concedetext in the league slot; with several such items, the last
            // one wins.
            if ("Sporttrey301".equals(item.GameName) || "RQSPFu".equals(item.GameName)) {
                gameVsBinding.tvLeague.setText(item.concedetext);
                gameVsBinding.tvLeague.setVisibility(StrUtil.isNotBlank(item.concedetext) ? View.VISIBLE : View.INVISIBLE);
            }

            if (i != 0) {
                if("Sporttrey303".equals(item.GameName)){
                    bindOdds3(gameVsBinding, item, lock, is2x1);
                }else {
                    bindOdds2(gameVsBinding, item, lock, is2x1);
                }
            } else {
                gameVsBinding.setModelA(item);
                gameVsBinding.ivHomeName.setText(item.hometeam);
                gameVsBinding.ivAwayName.setText(item.guestteam);
                //如果是总进球
                if("Sporttrey303".equals(item.GameName)){
                    // For total goals the three standard odds frames are hidden, because its cells
                    // go into flZjqOdds instead.
                    gameVsBinding.flOddsA.setVisibility(View.GONE);
                    gameVsBinding.flOddsB.setVisibility(View.GONE);
                    gameVsBinding.flOddsC.setVisibility(View.GONE);
                }
                bindOdds(gameVsBinding, item, lock, model, is2x1);
                // The block is added to llScore once, while the first item is handled.
                llScore.addView(gameVsBinding.getRoot());
            }
        }, Throwable::printStackTrace);

        // An issue with more than one play type has its subtitle replaced after the loop.
        if (its.size() > 1) {
            gameVsBinding.tvIssueC.setText("混合过关");
        }
        // Basketball play codes switch the block to basketball mode and relabel both team views;
        // its must be non-empty, which setGameVs ensures.
        switch (its.get(0).GameName){
            case "Sporttrey307":
            case "Sporttrey306":
            case "Sporttrey309":
            case "Sporttrey308":
            case "Sporttrey310":
            case "Sporttrey310_dg":
                gameVsBinding.setIsBasketball(true);
                // The last three characters, "[主]" or "[客]", get grey colour and 13sp size. The
                // away view shows guestteam with "[主]", and the home view shows hometeam with
                // "[客]".
                SpannableString awayTeam = new SpannableString(its.get(0).guestteam + " [主]");
                awayTeam.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.color_gray_969fa9)), awayTeam.length() - 3, awayTeam.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                awayTeam.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.textsize_13sp)), awayTeam.length() - 3, awayTeam.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString homeTeam = new SpannableString(its.get(0).hometeam + " [客]");
                homeTeam.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.color_gray_969fa9)), homeTeam.length() - 3, homeTeam.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                homeTeam.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.textsize_13sp)), homeTeam.length() - 3, homeTeam.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                gameVsBinding.ivHomeName.setText(homeTeam);
                gameVsBinding.ivAwayName.setText(awayTeam);
                break;
        }
    }

    @BindingAdapter(value = {"odds", "oddsName", "jcDataSpItem", "adapter", "jcDataItem"})
    public static void setOdds(CheckBox tv, String odds, String title, JcDataSpItem item, ReleasePlanFragment.ReleasePlanAdapter adapter, JcDataItem jcDataItem) {

        // Both models are required; without them the view keeps its previous state and listener.
        if (jcDataItem == null || item == null) {
            return;
        }

        odds = odds == null ? "" : odds;
        title = title == null ? "" : title;
        // Unchecked text colours only the odds part, the last odds.length() characters; checked
        // text is plain so the checked style shows.
        SpannableString spannableString = new SpannableString(title + "      " + odds);
        spannableString.setSpan(new ForegroundColorSpan(tv.getResources().getColor(R.color.color_yellow_bc8b6b)), spannableString.length() - (odds).length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The listener is removed before restoring state, so setChecked from the model does not
        // run the handler below.
        tv.setOnCheckedChangeListener(null);
        // cb_up and cb_down read separate flags on the same JcDataSpItem; any other id keeps the
        // view's current checked state.
        switch (tv.getId()) {
            case R.id.cb_up:
                tv.setChecked(item.upChecked);
                break;
            case R.id.cb_down:
                tv.setChecked(item.downChecked);
                break;
        }
        if (tv.isChecked()) {
            tv.setText(title + "      " + odds);
        } else {
            tv.setText(spannableString);
        }

        String finalTitle = title;
        String finalOdds = odds;
        // The handler first records the new state in the model flag for this button.
        tv.setOnCheckedChangeListener((buttonView, isChecked) -> {

            switch (tv.getId()) {
                case R.id.cb_up:
                    item.upChecked = isChecked;
                    break;
                case R.id.cb_down:
                    item.downChecked = isChecked;
                    break;
            }
            if (isChecked) {
                tv.setText(finalTitle + "      " + finalOdds);
                // The parent's tag must hold the adapter position as an Integer; it is used to
                // refresh the row whose other button was unchecked in the model.
                int position = (Integer) ((ViewGroup) tv.getParent()).getTag();
                switch (tv.getId()) {
                    case R.id.cb_up:
                        // Up and down exclude each other: checking one clears the other's model
                        // flag and refreshes that row.
                        if (item.downChecked) {
                            item.downChecked = !isChecked;
                            adapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.cb_down:
                        if (item.upChecked) {
                            item.upChecked = !isChecked;
                            adapter.notifyItemChanged(position);
                        }
                        break;
                }

                int size = adapter.getSelectedSize();

                if (size != 0) {
                    // A single match is kept selected. Re-checking the already selected match logs
                    // the click and returns early, which skips the event and button update below.
                    if (jcDataItem == adapter.getSelectedItem(0)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        return;
                    }
                    // A different match replaces the selection; the old one has its letgoal or
                    // totalscore flags cleared, depending on whether the adapter type equals
                    // JCZQ[2].
                    if (adapter.getType().equals(ReleaseLotteryPlanActivity.JCZQ[2])) {
                        adapter.getSelectedItem(0).letgoal.downChecked = false;
                        adapter.getSelectedItem(0).letgoal.upChecked = false;
                    } else {
                        adapter.getSelectedItem(0).totalscore.downChecked = false;
                        adapter.getSelectedItem(0).totalscore.upChecked = false;
                    }
                    adapter.setSelectedItem(0, jcDataItem);
                    adapter.notifyData(false);
                } else {
                    adapter.addSelectedItem(jcDataItem);
                }
                // After a new pick the app bar is expanded and the send button is enabled.
                EventBus.getDefault().post(new AppBarExpandedEvent(true));
                adapter.updateSendBtn(LotteryManApplication.context.getString(R.string.go_release_plan), R.color.color_white_ffffff, R.color.second_theme_color);
            } else {
                // On uncheck the odds are coloured again; the match is dropped only when both of
                // its flags are off and it is the only selected match.
                tv.setText(spannableString);
                //上下两项都未选中
                if (!item.upChecked && !item.downChecked) {
                    //只有一场比赛被选中时
                    if (adapter.getSelectedSize() == 1) {
                        //移除比赛
                        if (adapter.removeSelectedItem(jcDataItem)) {
                            // The send button goes back to its grey state only when
                            // removeSelectedItem reports success.
                            adapter.updateSendBtn(adapter.getSendBtnString(), R.color.color_gray_666666, R.color.color_gray_dddddd);
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @BindingAdapter(value = {"odds", "oddsName", "jcDataItem", "concede", "adapter"})
    public static void setOdds(LinearLayout l, String odds, String title, JcDataItem mitem, float concede, ReleasePlanFragment.ReleasePlanAdapter adapter) {

        // A null row model leaves the cell untouched.
        if (mitem == null) {
            return;
        }

        // A concede of -99 marks the total-goals grid; 0 means the plain win/draw/loss list;
        // anything else means the handicap list.
        boolean isJin = concede == -99;
        CompoundButton tv = l.findViewById(R.id.check_box_spf);

        odds = odds == null ? "" : odds;
        title = title == null ? "" : title;

        // Total goals uses tighter spacing: two spaces when the odds are 5 characters (title "2球"
        // with odds "12.50" gives "2球  12.50"), three otherwise. Other plays use six spaces.
        String temp = title + (isJin ? (odds.length() == 5 ? "  " : "   ") : "      ") + odds;
        SpannableString spannableString = new SpannableString(temp);
        spannableString.setSpan(new ForegroundColorSpan(tv.getResources().getColor(R.color.color_yellow_bc8b6b)), spannableString.length() - (odds).length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The three pick lists are created lazily, so a new row can be bound without setup.
        if (mitem.spfCheckedList == null) {
            mitem.spfCheckedList = new LinkedList<>();
        }
        if (mitem.rqspfCheckedList == null) {
            mitem.rqspfCheckedList = new LinkedList<>();
        }
        if (mitem.zjqCheckedList == null) {
            mitem.zjqCheckedList = new LinkedList<>();
        }
        // items is the list this cell reads and writes; the handlers below change it in place.
        LinkedList<CheckedDataModel> items = isJin ? mitem.zjqCheckedList : concede == 0 ? mitem.spfCheckedList : mitem.rqspfCheckedList;

        final boolean[] checked = {false};
        final int[] mainRec = {View.GONE};
        int checkIndex = 0;
        // The parent id gives the pick index: win/draw/lose give 0–2, and goal cells jin1–jin7
        // give 1–7. Any other id keeps 0.
        switch (l.getId()) {
            case R.id.cb_win:
                checkIndex = 0;
                break;
            case R.id.cb_draw:
                checkIndex = 1;
                break;
            case R.id.cb_lose:
                checkIndex = 2;
                break;
            case R.id.cb_jin1:
                checkIndex = 1;
                break;
            case R.id.cb_jin2:
                checkIndex = 2;
                break;
            case R.id.cb_jin3:
                checkIndex = 3;
                break;
            case R.id.cb_jin4:
                checkIndex = 4;
                break;
            case R.id.cb_jin5:
                checkIndex = 5;
                break;
            case R.id.cb_jin6:
                checkIndex = 6;
                break;
            case R.id.cb_jin7:
                checkIndex = 7;
                break;
        }

        int finalCheckIndex = checkIndex;
        int finalCheckIndex1 = checkIndex;
        // Restores state: the cell is checked if its index is in items, and the main-pick marker
        // shows if that entry is flagged.
        Observable.fromIterable(items).filter(model -> model.index == finalCheckIndex1).subscribe(model -> {
            checked[0] = true;
            if (model.isMainRec) {
                mainRec[0] = View.VISIBLE;
            }
        }, Throwable::printStackTrace);

        l.findViewById(R.id.tv_main_rec).setVisibility(mainRec[0]);
        // Cleared before setChecked so restoring from the model does not run the handler.
        tv.setOnCheckedChangeListener(null);
        tv.setChecked(checked[0]);

        if (checked[0]) {
            tv.setText(temp);
        } else {
            tv.setText(spannableString);
        }

        String finalOdds = odds;
        tv.setOnCheckedChangeListener((buttonView, checked1) -> {

            if (checked1) {

                tv.setText(temp);

                // New picks start without the main-pick flag.
                CheckedDataModel model = new CheckedDataModel(finalCheckIndex, false);
                // Mixed-parlay type (JCZQ[1]) caps each list, keeps one main pick, allows one play
                // type per match and one selected match.
                if (adapter.getType().equals(ReleaseLotteryPlanActivity.JCZQ[1])) {
                    int notChangeMainRec = 0;
                    //超过上限时移除最早的选项：进球彩最多3个，其余最多2个
                    int maxSize = isJin ? 3 : 2;
                    // When a list is full the oldest pick is dropped: the cap is 3 for total goals
                    // and 2 otherwise.
                    if (items.size() >= maxSize) {
                        items.removeFirst();
                        notChangeMainRec = 1;
                    }
                    items.add(model);
                    //主推只能有一个，进球彩没有主推功能
                    if (!isJin && items.size() >= maxSize) {
                        // When a non-goal list reaches two picks, its first, older entry becomes
                        // the main pick. Picking win then draw gives [win(main), draw]; then
                        // picking lose drops win, leaves [draw, lose] and marks draw.
                        CheckedDataModel item = items.get(0);
                        item.isMainRec = true;
                        notChangeMainRec = 1;
                    }

                    // The two lists other than items are cleared, so a match keeps picks in only
                    // one play type.
                    LinkedList<CheckedDataModel> otherItems;
                    if (concede == 0) {
                        otherItems = mitem.rqspfCheckedList;
                    } else {
                        otherItems = mitem.spfCheckedList;
                    }
                    LinkedList<CheckedDataModel> otherItems1;
                    if (isJin) {
                        otherItems1 = mitem.rqspfCheckedList;
                    } else {
                        otherItems1 = mitem.zjqCheckedList;
                    }
                    if (otherItems != null && !otherItems.isEmpty()) {
                        otherItems.clear();
                        notChangeMainRec = 1;
                    }
                    if (otherItems1 != null && !otherItems1.isEmpty()) {
                        otherItems1.clear();
                        notChangeMainRec = 1;
                    }

                    // The adapter is refreshed when picks were dropped, cleared or re-flagged, so
                    // other cells reflect the new lists.
                    if (notChangeMainRec != 0) {
                        adapter.notifyData(false);
                    }

                    //添加到待选
                    if (adapter.getSelectedSize() != 0) {
                        // A different match replaces the selected one, and the old match's three
                        // lists are set to null; the lists are recreated lazily when that row
                        // binds again.
                        if (mitem != adapter.getSelectedItem(0)) {
                            adapter.getSelectedItem(0).spfCheckedList = null;
                            adapter.getSelectedItem(0).rqspfCheckedList = null;
                            adapter.getSelectedItem(0).zjqCheckedList = null;
                            adapter.setSelectedItem(0, mitem);
                            adapter.notifyData(false);
                        }
                    } else {
                        adapter.addSelectedItem(mitem);
                    }
                    EventBus.getDefault().post(new AppBarExpandedEvent(true));
                    // Total goals enables sending with any pick; other plays check the pick count
                    // below.
                    if (isJin) {
                        if (items.size() > 0) {
                            adapter.updateSendBtn(LotteryManApplication.context.getString(R.string.go_release_plan), R.color.color_white_ffffff, R.color.second_theme_color);
                        }
                    } else {
                        int size = items.size();
                        if(size != 1){
                            if (size == 2 && !isJin) {
                                //双选赔率必须均大于2.4，则激活方案提交，否则不可提交
                                ArrayList<String> list = concede == 0 ? mitem.Odds2 : mitem.Odds1;
                                // Two picks are sent only if every picked odds value is above
                                // 2.39, read from Odds2 when concede is 0 and from Odds1
                                // otherwise. Odds 2.50 and 2.30 give the warning text.
                                Observable.fromIterable(items).all(model1 -> Float.valueOf(list.get(model1.index)) > 2.39).subscribe(v ->{
                                    if(!v){
                                        adapter.updateSendBtn("双选赔率必须均大于2.4", R.color.color_gray_666666, R.color.color_gray_dddddd);
                                    } else {
                                        adapter.updateSendBtn(LotteryManApplication.context.getString(R.string.go_release_plan), R.color.color_white_ffffff, R.color.second_theme_color);
                                    }
                                }, Throwable::printStackTrace);
                            }
                        } else {
                            // A single pick passes its own odds to calculateOdds.
                            adapter.calculateOdds(finalOdds);
                        }
                    }
                } else {
                    // Other play types just add the pick, with no cap and no main pick.
                    items.add(model);

                    // Adapter selection grows match by match: the first is added, adding a second
                    // disables further selection when it succeeds, and a third pick recomputes
                    // combined odds.
                    switch (adapter.getSelectedSize()) {
                        case 0:
                            adapter.addSelectedItem(mitem);
                            break;
                        case 1:
                            if (adapter.addSelectedItem(mitem)) {
                                adapter.setUnableSelected();
                            }
                            break;
                        case 2:
                            adapter.calculateOdds2();
                            break;
                    }
                    EventBus.getDefault().post(new AppBarExpandedEvent(true));
                }
            } else {
                // Uncheck path: the odds colour returns and the entry with this cell's index is
                // removed from items.
                tv.setText(spannableString);
                //移除当前选项
                int[] index = {-1};

                // The filter runs inline, so index is set before the bounds check; if no entry
                // matches, index stays -1 and nothing is removed.
                Observable.fromIterable(items).filter(model -> model.index == finalCheckIndex).subscribe(model -> {
                    index[0] = items.indexOf(model);
                });
                if(index[0] >= 0 && index[0] < items.size()) {
                    items.remove(index[0]);
                }
                boolean isCg = adapter.getType().equals(ReleaseLotteryPlanActivity.JCZQ[1]);
                boolean isEmpty = false;

                // In the mixed-parlay type, a list left with one pick loses its main-pick flag and
                // the grid refreshes.
                if (items != null && items.size() == 1 && isCg) {
                    items.get(0).isMainRec = false;
                    adapter.notifyData(false);//重新刷新待选，释放主推标志
                }
                // isEmpty means the match has no picks in any of its three lists.
                if (mitem.spfCheckedList.isEmpty() && mitem.rqspfCheckedList.isEmpty() && mitem.zjqCheckedList.isEmpty()) {
                    isEmpty = true;
                }

                // Mixed parlay drops a pick-less match only when it is the only selected one, and
                // the send button greys out when removal succeeds.
                if(isCg && isEmpty){
                    //只有一场比赛被选中时
                    if (adapter.getSelectedSize() == 1) {
                        //移除比赛
                        if (adapter.removeSelectedItem(mitem)) {
                            adapter.updateSendBtn(adapter.getSendBtnString(), R.color.color_gray_666666, R.color.color_gray_dddddd);
                        }
                    }
                } else if(isEmpty){
                    // Other types drop the pick-less match when one or two matches are selected
                    // and re-enable selection on success.
                    int size = adapter.getSelectedSize();
                    if (size == 1 || size == 2) {
                        //只剩一场或两场比赛时移除当前比赛并恢复可选
                        if (adapter.removeSelectedItem(mitem)) {
                            adapter.setEnableSelected();
                        }
                    }
                }else{
                    //移除当前选项后仍有其他选中，则刷新赔率
                    if (adapter.getSelectedSize() >= 2) {
                        // A match that still has picks recomputes combined odds when two or more
                        // matches are selected.
                        adapter.calculateOdds2();
                    } else if (isCg && adapter.getSelectedSize() == 1) {
                        // In the mixed-parlay type with one match, calculateOdds runs once per
                        // remaining pick with that pick's odds.
                        ArrayList<String> list = concede == 0 ? mitem.Odds2 : mitem.Odds1;
                        Observable.fromIterable(items).subscribe(model1 -> adapter.calculateOdds(list.get(model1.index)), Throwable::printStackTrace);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @BindingAdapter(value = {"odds", "oddsName", "jcDataItem", "adapter"})
    public static void setOdds(CheckBox tv, String odds, String title, JcDataItem mitem, ReleasePlanFragment.ReleasePlanAdapter adapter) {
        // A null row model leaves the checkbox as it was.
        if (mitem == null) {
            return;
        }

        odds = odds == null ? "" : odds;
        title = title == null ? "" : title;

        // Same colouring rule as the other overloads: plain when checked, odds coloured when
        // unchecked.
        SpannableString spannableString = new SpannableString(title + "      " + odds);
        spannableString.setSpan(new ForegroundColorSpan(tv.getResources().getColor(R.color.color_yellow_bc8b6b)), spannableString.length() - (odds).length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        CheckedDataModel2 model;
        ViewGroup parent = (ViewGroup) tv.getParent();
        // The basketball row lazily gets three up/down slots, for win/loss, handicap and
        // over/under in that order.
        if (mitem.jlCheckedList == null) {
            mitem.jlCheckedList = new ArrayList<>();
            Observable.range(0, 3).subscribe(i -> mitem.jlCheckedList.add(new CheckedDataModel2(false, false)));
        }
        // The slot comes from the parent layout id; any other parent returns before the listener
        // is touched.
        switch (parent.getId()) {
            case R.id.layout_sf_content:
                model = mitem.jlCheckedList.get(0);
                break;
            case R.id.layout_rf_content:
                model = mitem.jlCheckedList.get(1);
                break;
            case R.id.layout_dxf_content:
                model = mitem.jlCheckedList.get(2);
                break;
            default:
                return;
        }
        // Detached before restoring checked state so the model is not written back during binding.
        tv.setOnCheckedChangeListener(null);
        switch (tv.getId()) {
            case R.id.cb_up:
                tv.setChecked(model.upChecked);
                break;
            case R.id.cb_down:
                tv.setChecked(model.downChecked);
                break;
        }
        if (tv.isChecked()) {
            tv.setText(title + "      " + odds);
        } else {
            tv.setText(spannableString);
        }

        String finalTitle = title;
        String finalOdds = odds;
        tv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                tv.setText(finalTitle + "      " + finalOdds);

                // The row remembers the odds of its latest pick.
                mitem.checkedOdds = finalOdds;

                //同一彩种同一行只能选一个，当前选择项选中，另外的不选
                switch (tv.getId()) {
                    // Within a slot, up and down exclude each other.
                    case R.id.cb_up:
                        model.upChecked = true;
                        model.downChecked = false;
                        break;
                    case R.id.cb_down:
                        model.upChecked = false;
                        model.downChecked = true;
                        break;
                }

                // Picking in one slot clears the other two slots, so a match holds one basketball
                // pick in total.
                Observable.fromIterable(mitem.jlCheckedList).filter(model1 -> model1 != model).subscribe(model1 -> {
                    model1.upChecked = false;
                    model1.downChecked = false;
                }, Throwable::printStackTrace);

                // Refreshed so the cleared slots and buttons are drawn again.
                adapter.notifyData(false);

                // The multi-match type (JCLQ[0]) adds matches one by one: adding the second
                // disables further selection when it succeeds, and a third pick recomputes
                // combined odds.
                if (adapter.getType().equals(ReleaseLotteryPlanActivity.JCLQ[0])) {

                    switch (adapter.getSelectedSize()) {
                        case 0:
                            adapter.addSelectedItem(mitem);
                            break;
                        case 1:
                            if (adapter.addSelectedItem(mitem)) {
                                adapter.setUnableSelected();
                            }
                            break;
                        case 2:
                            adapter.calculateOdds2();
                            break;
                    }

                } else {

                    // The other type keeps one selected match, replacing it and nulling the old
                    // row's slots, then computes odds for this pick.
                    if (adapter.getSelectedSize() != 0) {
                        if (mitem != adapter.getSelectedItem(0)) {
                            adapter.getSelectedItem(0).jlCheckedList = null;
                            adapter.setSelectedItem(0, mitem);
                            adapter.notifyData(false);
                        }
                    } else {
                        adapter.addSelectedItem(mitem);
                    }
                    adapter.calculateOdds(finalOdds);
                }
                EventBus.getDefault().post(new AppBarExpandedEvent(true));
            } else {
                // Uncheck clears only this button's flag.
                tv.setText(spannableString);
                switch (tv.getId()) {
                    case R.id.cb_up:
                        model.upChecked = false;
                        break;
                    case R.id.cb_down:
                        model.downChecked = false;
                        break;
                }

                if(adapter.getType().equals(ReleaseLotteryPlanActivity.JCLQ[0])){
                    //只剩1或2场比赛时移除当前比赛并恢复可选
                    switch (adapter.getSelectedSize()){
                        // In the multi-match type with one or two matches selected, the match is
                        // removed and selection re-enabled if removal succeeds.
                        case 1:
                        case 2:
                            if(adapter.removeSelectedItem(mitem)){
                                adapter.setEnableSelected();
                            }
                            break;
                    }
                } else {

                    //只有一场比赛被选中时
                    if (adapter.getSelectedSize() == 1) {
                        //移除比赛
                        if (adapter.removeSelectedItem(mitem)) {
                            // Otherwise a lone selected match is removed and the send button greys
                            // out on success.
                            adapter.updateSendBtn(adapter.getSendBtnString(), R.color.color_gray_666666, R.color.color_gray_dddddd);
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * 设置队名文本
     */
    @BindingAdapter(value = {"isSoccer", "jcDataItem"})
    public static void setTeamNameText(TextView tv, boolean isSocer, JcDataItem item) {

        // A null row model leaves the team label unchanged.
        if (item == null) {
            return;
        }

        String text = "";
        // Basketball swaps the teams: the away view shows the home team with "[主]" and the home
        // view shows the guest team with "[客]". Soccer shows each side's own name.
        switch (tv.getId()) {
            case R.id.tv_game_away:
                text = isSocer ? item.GuestTeamName : item.HomeTeamName + " [主]";
                break;
            case R.id.tv_game_home:
                text = isSocer ? item.HomeTeamName : item.GuestTeamName + " [客]";
                break;
        }
        // Soccer text is set plainly; an id other than the two team views sets "".
        if (isSocer) {
            tv.setText(text);
        } else {
            SpannableString spannableString = new SpannableString(text);
            // The last three characters ("[主]" or "[客]") are shrunk and greyed. Text shorter than
            // three characters, such as "" from an unknown id, is not set at all, so the old text
            // stays.
            if (spannableString.length() >= 3) {
                spannableString.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.textsize_13sp)), spannableString.length() - 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.color_black_777777)), spannableString.length() - 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
            }
        }

    }

    @BindingAdapter(value = {"newsBriefModel", "isWhiteTextColor"})
    public static void setPostGameVs(LinearLayout ll, NewsBriefModel item, boolean isWhiteTextColor) {

        // The whole bind is wrapped in a catch that only prints the stack trace, so a failure
        // leaves the row cleared or partly built.
        try {
            ll.removeAllViews();
            //数字彩只显示 彩种的title
            String title;

            // Digit games show a single text line, blank gamecode or ZuCai14 shows a text block,
            // and other games show one VS row per match.
            if (GameCodeUtil.isDigitLotteryCode(item.gamecode)) {
                LayoutLeftDigitRightPartBinding rightPartBinding = (LayoutLeftDigitRightPartBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                        R.layout.layout_left_digit_right_part, null, false);

                // For 11-choose-5 only the second space-separated word of the title is used; "A B"
                // shows "B".
                title = GameCodeUtil.is11xuan5(item.gamecode) ? item.title.split(" ")[1] : item.title;

                String gametimeText = item.forecasttimetext == null ? "" : item.forecasttimetext;

                // The gap after the title is dropped for discounted posts; a kl8 name is inserted
                // when the code is a kl8 game, then the forecast time follows.
                SpannableString spannableString = new SpannableString(title + (isDiscount(item) ? "" : "  ") + (GameCodeUtil.isKl8(item.gamecode) ? GameCodeUtil.getKl8NameByCode(item.gamecode) : "") + "  " + gametimeText);
                // Only the title part is grey at 12sp; the rest keeps the view defaults.
                spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.color_666666)), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.textsize_12sp)), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                rightPartBinding.tvContent.setText(spannableString);
                rightPartBinding.setModel(item);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightPartBinding.tvContent.getLayoutParams();

                // Discounted posts let the text fill half the weighted width, and others wrap
                // their content.
                params.width = isDiscount(item) ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
                params.weight = isDiscount(item) ? 0.5f : 0;
                // ll must sit in a RelativeLayout; the cast fails otherwise, and the catch above
                // ends the bind.
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams 	)ll.getLayoutParams();
                rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                ll.addView(rightPartBinding.getRoot());
            } else if (StrUtil.isBlank(item.gamecode) || "ZuCai14".equals(item.gamecode)) {
                LayoutPostTextContentBinding postContentBinding = (LayoutPostTextContentBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                        R.layout.layout_post_text_content, null, false);
                postContentBinding.setNewsBriefModel(item);
                // ZuCai14 prefixes the first forecast's issue number to the title.
                postContentBinding.setTitle("ZuCai14".equals(item.gamecode) ? "第" + item.forecasts.get(0).issue + "期  " + item.title : item.title);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                ll.addView(postContentBinding.getRoot(), params);
            } else {
                List<ForecastModel> its = new ArrayList<>();
                //同一期次只显示一次
                Observable.fromIterable(item.forecasts).filter(model -> {
                    // Same once-per-issue filter as setGameVs: the inline scan over its marks
                    // issues already shown.
                    boolean[] ret = {false};
                    Observable.fromIterable(its).subscribe(model1 -> {
                        if (model1.issue.equals(model.issue)) {
                            ret[0] = true;
                        }
                    });
                    return !ret[0];
                }).subscribe(model -> {
                    // Each new, non-blank issue gets its own VS row; white text is applied when
                    // the row sits on a dark background.
                    if(model != null && !StrUtil.isBlank(model.issue)){
                        its.add(model);
                        LayoutLeftVsRightPartBinding postVsBinding = (LayoutLeftVsRightPartBinding) DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                                R.layout.layout_left_vs_right_part, null, false);
                        if(isWhiteTextColor){
                            postVsBinding.tvLeft.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.color_white_ffffff));
                            postVsBinding.tvRight.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.color_white_ffffff));
                            postVsBinding.tvVs.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.color_white_ffffff));
                            postVsBinding.tvTitle.setTextColor(LotteryManApplication.context.getResources().getColor(R.color.color_white_ffffff));
                        }
                        postVsBinding.setStartTime("");
                        postVsBinding.setLeague(item.league);
                        postVsBinding.setModel(model);
                        postVsBinding.setNewsBriefModel(item);

                        ll.addView(postVsBinding.getRoot());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = {"expertMyRankModel"})
    public static void setExpetMyRankModel(TextView tv, ExpertMyRankModel rankModel){
        // A null model leaves the text unchanged.
        if(rankModel == null) return;
        String textRank = "";
        // Ranks of 100 or more are shown as "99+".
        if(rankModel.getRaking() >= 100){
            textRank = "99+";
        }else{
            textRank = "" + rankModel.getRaking();
        }
        // A rank of zero or below shows the no-rank text in grey for its full length.
        boolean isNotRank = rankModel.getRaking() <= 0;
        final SpannableStringBuilder sp = new SpannableStringBuilder(isNotRank ? "暂无名次" : "第" + textRank + "位");
        if(isNotRank){
            sp.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.color_black_777777)), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_height_14dp)), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            //名次数字部分着色并放大
            sp.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color)), 1, 1 + textRank.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Only the number between "第" and "位" is coloured and enlarged, indexes 1 to 1+length.
            // Rank 5 gives "第5位" with span 1–2, and rank 150 gives "第99+位" with span 1–4.
            sp.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.view_height_40dp)), 1, 1 + textRank.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(sp);
    }
}

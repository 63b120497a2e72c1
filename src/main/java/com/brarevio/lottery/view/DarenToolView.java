/*
 * Provides a bottom-sheet style toolbox for tipping an author, posting a comment, paying to view
 * an article and subscribing to a discount package, plus fire-and-forget follow, favourite, like
 * and share requests. Each show method first checks the login token, then lazily builds its dialog
 * and starts a request whose callback fills the dialog and shows it. The reward, article-payment
 * and discount-package flows all reuse one shared confirmation dialog (paidDialog), whose positive
 * button runs whatever positiveButtonClickListener was last stored. The balance in validMoney and
 * the base price in paymoney are written by the balance or show calls and later read by the pay
 * button, so a balance check must finish before a payment is made. Results go back to the host
 * through DarenToolListener, and successful payments send the "update_usermoney" broadcast.
 */
package com.brarevio.lottery.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.DiscountPackageDetailModel;
import com.brarevio.lottery.model.MenberMoneyModel;
import com.brarevio.lottery.model.RechargeLinkModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.ReviewListModel;
import com.brarevio.lottery.model.pay.CouponlistModel2;
import com.brarevio.lottery.model.pay.SecondCouponModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.uitl.ViewUtil;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 达人小工具集合
 * 主要包括打赏、发表评论、付费查看
 */
public class DarenToolView extends LinearLayout {
    private LayoutInflater inflater;
    private Context context;
    private Animation dialogShowAnimation;
    private Animation dialogDismissAnimation;
    private View rewardDialogLayout;
    private DialogView reviewDialog;
    private View reviewDialogLayout;
    private DarenToolListener darenToolListener;
    private DisplayImageOptions options;
    /**
     * Account balance from the last GetMemberMoney response; doCheckMoney resets it to 0 before
     * each request, and the article pay button compares the computed total against it.
     */
    private double validMoney = 0f;
    private EditText editComments;
    private TextView[] moneyTvs;
    private LinearLayout dlgPasswordPnl;
    private EditText dlgPwdEdTv;
    private TextView dlgTitleTv;
    private TextView dlgMessageTv;
    private Button dlgPositiveBtn;
    private Button dlgNegativeBtn;
    /**
     * Action for the shared confirmation dialog's positive button; each flow replaces it right
     * before showing paidDialog, and when it is null the button only dismisses the dialog.
     */
    private android.content.DialogInterface.OnClickListener positiveButtonClickListener;
    /**
     * HTML escaping is turned off so that characters such as < > & in parsed or serialized text
     * stay as they are.
     */
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private Dialog rewardDialog;
    /**
     * Updated on every showReviewDialog call because the send handler, built only once, reads this
     * field at click time rather than capturing a value.
     */
    private int postListId;
    /**
     * Shared confirmation dialog built by initPaidDialog; its title, message, password panel and
     * button labels are rewritten by each flow before it is shown.
     */
    private Dialog paidDialog;
    private View articlePaidDialogLayout;
    /**
     * Holds either the article-payment dialog or the discount-package dialog, whichever init ran
     * first, since both show methods build only while this is null.
     */
    private Dialog articlePaidDialog;
    /**
     * Base price for the current payment: set to the requested amount in the article flow and to
     * the package price in the discount-package flow.
     */
    private double paymoney;
    private RecyclerView couponRv;
    /**
     * Coupon rows use single selection: at most one CouponlistModel2 has isSel set, and that
     * coupon's remark.money replaces paymoney in the total.
     */
    private RecyclerArrayAdapter<RecyclerViewBaseModel<CouponlistModel2>> couponAdapter;
    private RecyclerArrayAdapter<RecyclerViewBaseModel<SecondCouponModel>> secondRecommendAdapter;

    public DarenToolView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DarenToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Loads the slide-in and slide-out animations used by the reward and review dialogs, and the
     * avatar image options used when the reward dialog is shown.
     */
    private void initView() {
        inflater = LayoutInflater.from(context);
        dialogShowAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_in);
        // Only the show animation gets a 200 ms duration; the dismiss animation keeps the duration
        // from its resource.
        dialogShowAnimation.setDuration(200);
        dialogDismissAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_out);
        options = Common.getDefaultUserImageOptions();
    }

    /**
     * 初始化打赏弹出框
     */
    private void initRewardDialog(final int orderRecommendId) {
        // Builds the tip sheet once and anchors it to the bottom of the window; the amount buttons
        // capture the orderRecommendId passed here.
        rewardDialogLayout = inflater.inflate(R.layout.view_reward, null);
        // Fixed tip amounts, matched by index to the three amount labels, so the arrays must stay
        // the same length.
        String[] numbers = {"2", "5", "10"};
        moneyTvs = new TextView[3];
        moneyTvs[0] = rewardDialogLayout.findViewById(R.id.infoTv1);
        moneyTvs[1] = rewardDialogLayout.findViewById(R.id.infoTv2);
        moneyTvs[2] = rewardDialogLayout.findViewById(R.id.infoTv3);
        TextView rechargeBtn = rewardDialogLayout.findViewById(R.id.rechargeBtn);
        for (int i = 0; i < moneyTvs.length; i++) {
            final String amount = numbers[i];
            TextView moneyTv = moneyTvs[i];
            moneyTv.setText(amount + context.getString(R.string.currency_name));
            // An empty type sends doCheckMoney down its reward branch, which checks the balance
            // and then shows either a recharge prompt or a tip confirmation.
            moneyTv.setOnClickListener((v) -> {
                doCheckMoney(orderRecommendId, Integer.valueOf(amount), "");
            });
        }
        // Called with no ids, amount or coupon, so the recharge request is sent with an empty
        // parameter map.
        rechargeBtn.setOnClickListener((v) -> {
            gotoRechargeUrl(null, 0, null);
            hideRewardDialog();
        });
        rewardDialog = new Dialog(context, R.style.loading_dialog);
        rewardDialog.addContentView(rewardDialogLayout,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rewardDialog.setContentView(rewardDialogLayout);
        rewardDialog.setCancelable(true);
        // Gravity.BOTTOM pairs with the bottom_view_in and bottom_view_out animations started on
        // rewardDialogLayout.
        ViewUtil.dialogShowInWindowPosition(rewardDialog, Gravity.BOTTOM);
    }

    /**
     * 初始化付款提示框
     */
    private void initPaidDialog() {
        // Builds the shared confirmation dialog and keeps references to its parts so that every
        // flow can relabel and show or hide them before reuse.
        View paidDialogLayout = inflater.inflate(R.layout.dialog_layout, null);
        dlgTitleTv = paidDialogLayout.findViewById(androidx.media.R.id.title);
        dlgMessageTv = paidDialogLayout.findViewById(R.id.message);
        dlgPwdEdTv = paidDialogLayout.findViewById(R.id.passWordEt);
        dlgPasswordPnl = paidDialogLayout.findViewById(R.id.passwordPnl);
        dlgPositiveBtn = paidDialogLayout.findViewById(R.id.positiveButton);
        dlgNegativeBtn = paidDialogLayout.findViewById(R.id.negativeButton);
        dlgPositiveBtn.setText("确认");
        dlgNegativeBtn.setText("取消");
        // Dispatches to the stored flow action and passes paidDialog as the DialogInterface, so
        // that action is responsible for dismissing it.
        dlgPositiveBtn.setOnClickListener((v) -> {
            if (positiveButtonClickListener != null) {
                positiveButtonClickListener.onClick(paidDialog, DialogInterface.BUTTON_POSITIVE);
            } else {
                paidDialog.dismiss();
            }
        });

        dlgNegativeBtn.setOnClickListener((v) -> {
            paidDialog.dismiss();
        });
        paidDialog = new Dialog(context, R.style.loading_dialog);
        paidDialog.addContentView(paidDialogLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        paidDialog.setContentView(paidDialogLayout);
        // Not cancelable, so the dialog closes only through its two buttons or code.
        paidDialog.setCancelable(false);
    }

    /**
     * Builds the article payment sheet: a collapsible coupon list, an optional list of extra
     * recommendations, and a pay button that totals the choices and either pays or asks for a
     * recharge.
     */
    private void initArticlePaidDialog(final int orderRecommendId) {
        articlePaidDialogLayout = inflater.inflate(R.layout.dialog_paid_layout_v2, null);
        TextView titleTv = articlePaidDialogLayout.findViewById(R.id.titleTv);
        titleTv.setText("付费查看推荐");
        couponRv = (RecyclerView) articlePaidDialogLayout.findViewById(R.id.couponRv);
        RecyclerView secondDiscountRv = (RecyclerView) articlePaidDialogLayout.findViewById(R.id.secondDiscountRv);
        Button positiveBtn = articlePaidDialogLayout.findViewById(R.id.positiveButton);

        // Adapters are attached only when the RecyclerView has none; both getters create their
        // adapter once and reuse it.
        if (secondDiscountRv.getAdapter() == null) {
            secondDiscountRv.setLayoutManager(new LinearLayoutManager(context));
            secondDiscountRv.setAdapter(getSecondRecommendAdapter());
        }

        if (couponRv.getAdapter() == null) {
            couponRv.setLayoutManager(new LinearLayoutManager(context));
            couponRv.setAdapter(getCouponAdapter());
        }
        // Tapping the coupon tag folds or unfolds the coupon list and switches the arrow icon to
        // match; it does nothing when there are no coupons.
        articlePaidDialogLayout.findViewById(R.id.tagTv).setOnClickListener((v) -> {
            if (nocoupon()) {
                return;
            }
            boolean reverseVal = couponRv.getVisibility() == View.VISIBLE;
            couponRv.setVisibility(reverseVal ? View.GONE : View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(reverseVal ? R.drawable.down : R.drawable.up);
            // setCompoundDrawables does not size the drawable itself, so its bounds have to be set
            // first or it will not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) articlePaidDialogLayout.findViewById(R.id.tagTv)).setCompoundDrawables(null, null, drawable, null);
        });
        // The label and the tick icon both toggle coupon use, so either target flips the same
        // state.
        articlePaidDialogLayout.findViewById(R.id.usedCoupoTv).setOnClickListener((v) -> {
            toogleUsedCouponCbx();
        });
        articlePaidDialogLayout.findViewById(R.id.usedCoupoIv).setOnClickListener((v) -> {
            toogleUsedCouponCbx();
        });
        // Closes the sheet first, then works out the real price and chooses between recharge and
        // direct payment.
        positiveBtn.setOnClickListener((v) -> {
            articlePaidDialog.dismiss();
            //判断余额
            //余额不够，显示充值界面
            //余额够直接调接口
            double realPay = paymoney;
            String couponId = "";
            String recommendKey = "";
            // A selected coupon replaces the base price instead of being subtracted from it; only
            // the first selected coupon is used, and its id is sent as couponId.
            for (RecyclerViewBaseModel<CouponlistModel2> model : getCouponAdapter().getAllData()) {
                if (model.getData().isSel) {
                    realPay = model.getData().remark.money;
                    couponId = String.valueOf(model.getData().id);
                    break;
                }
            }
            // Each selected extra recommendation adds its price and appends "|key"; for keys a and
            // b this builds "|a|b".
            for (RecyclerViewBaseModel<SecondCouponModel> model : getSecondRecommendAdapter().getAllData()) {
                if (model.getData().isSelected) {
                    realPay += model.getData().price;
                    recommendKey += "|" + model.getData().key;
                }
            }
            // Removes the leading separator, turning "|a|b" into "a|b".
            if (!TextUtils.isEmpty(recommendKey)) {
                recommendKey = recommendKey.substring(1);
            }
            // Example: paymoney 18, a selected coupon with money 12 and one extra priced 8 give
            // realPay 20; with validMoney 5 the recharge prompt is shown and the shortfall is 15.
            if (validMoney - realPay < 0) {
                dlgTitleTv.setVisibility(View.GONE);
                dlgPasswordPnl.setVisibility(View.GONE);
                dlgMessageTv.setText(Html.fromHtml(StrUtil.heightLightCode("余额不足,请先充值")));
                dlgMessageTv.setTextColor(context.getResources().getColor(R.color.color_balck_404141));
                dlgMessageTv.setVisibility(View.VISIBLE);
                dlgNegativeBtn.setText("取消");
                dlgPositiveBtn.setText("去充值");
                dlgNegativeBtn.setVisibility(View.VISIBLE);
                dlgPositiveBtn.setVisibility(View.VISIBLE);
                // For order 42 with keys "a|b" this gives "42,a|b"; with no extras it is just
                // "42", and gotoRechargeUrl uses the comma count to pick the request code.
                String idStr = orderRecommendId + (!TextUtils.isEmpty(recommendKey) ? "," + recommendKey : "");
                double lackMoney = realPay - validMoney;
                String finalCouponId = couponId;
                // Values are copied into effectively final locals so the listener keeps this
                // click's ids, shortfall and coupon even if the fields change later.
                positiveButtonClickListener = (dialog, which) -> {
                    gotoRechargeUrl(idStr, lackMoney, finalCouponId);
                    dialog.dismiss();
                };
                paidDialog.show();
            } else {
                // couponId is empty when no coupon is selected, which makes doPaidArticle send
                // usecoupon "0".
                doPaidArticle(orderRecommendId, couponId, recommendKey);
            }
        });
        articlePaidDialogLayout.findViewById(R.id.negativeButton).setOnClickListener((v) -> {
            articlePaidDialog.dismiss();
        });
        // Layout params are applied through addContentView before setContentView replaces the
        // content with the same view.
        articlePaidDialog = new Dialog(context, R.style.loading_dialog);
        articlePaidDialog.addContentView(articlePaidDialogLayout,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        articlePaidDialog.setContentView(articlePaidDialogLayout);
        articlePaidDialog.setCancelable(false);
        ViewUtil.dialogShowInWindowPosition(articlePaidDialog, Gravity.BOTTOM);
    }

    /**
     * Builds the discount-package sheet: a title, a visible agreement link, and a pay button that
     * calls payDiscountPackage with the id and type captured here.
     */
    private void initDiscountPackagePaidDialog(String id, String dailyType) {
        articlePaidDialogLayout = inflater.inflate(R.layout.dialog_paid_layout_4_discountpackage, null);
        LinearLayout xieyiPnl = articlePaidDialogLayout.findViewById(R.id.xieyiPnl);
        TextView titleTv = articlePaidDialogLayout.findViewById(R.id.titleTv);
        titleTv.setText("订阅优惠包");
        // The agreement panel is made visible here, and tapping it opens the agreement page
        // through CommonOpenBrowserUtil.
        xieyiPnl.setVisibility(View.VISIBLE);
        xieyiPnl.setOnClickListener((v) -> {
            CommonOpenBrowserUtil.toAgreementIntro(context);
        });
        Button positiveBtn = articlePaidDialogLayout.findViewById(R.id.positiveButton);

        // No balance check happens before the request; insufficient funds are only reported by the
        // server's reply, which payDiscountPackage turns into a recharge prompt.
        positiveBtn.setOnClickListener((v) -> {
            articlePaidDialog.dismiss();
            payDiscountPackage(id, dailyType);
        });
        articlePaidDialogLayout.findViewById(R.id.negativeButton).setOnClickListener((v) -> {
            articlePaidDialog.dismiss();
        });
        articlePaidDialog = new Dialog(context, R.style.loading_dialog);
        articlePaidDialog.addContentView(articlePaidDialogLayout,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        articlePaidDialog.setContentView(articlePaidDialogLayout);
        articlePaidDialog.setCancelable(false);
        // Unlike the article sheet, this one is centred in the window.
        ViewUtil.dialogShowInWindowPosition(articlePaidDialog, Gravity.CENTER);
    }

    /**
     * Flips coupon use from the checkbox's current state: turning it on selects only the first
     * coupon, and turning it off clears every selection.
     */
    private void toogleUsedCouponCbx() {
        if (nocoupon()) {
            return;
        }

        // The new state is read from the checkbox widget, which tooglePayMoneyInfo keeps equal to
        // the selected coupon's isSel.
        boolean isChecked = !((CheckBox) articlePaidDialogLayout.findViewById(R.id.usedCouponCbx)).isChecked();
        // Clears every selection first so that at most one coupon stays selected.
        for (RecyclerViewBaseModel<CouponlistModel2> model : couponAdapter.getAllData()) {
            model.getData().isSel = false;
        }
        if (isChecked) {
            //只选中第一个
            couponAdapter.getAllData().get(0).getData().isSel = true;
        }
        couponAdapter.notifyDataSetChanged();
        // Refreshes the totals directly, because a rebind only refreshes them when some row is
        // selected.
        tooglePayMoneyInfo(articlePaidDialogLayout);
    }

    /**
     * Rebuilds the price line, the pay button label, the coupon tag and the checkbox from the
     * selected coupon and the selected extras, so it must run after any selection change.
     */
    private void tooglePayMoneyInfo(View view) {
        // The label is 4 characters long (two characters, a colon and a space), which is why the
        // colour span below starts at index 4.
        SpannableStringBuilder payMsg = new SpannableStringBuilder("支付: ");
        CouponlistModel2 selectedCouponModel = getSelectedCoupon();
        double realPay = 0;
        // A selected coupon counts only when it has display text in remark.t3; then that text is
        // shown and remark.money replaces paymoney in the total.
        if (selectedCouponModel != null && !TextUtils.isEmpty(selectedCouponModel.remark.t3)) {
            payMsg.append(selectedCouponModel.remark.t3);
            realPay += selectedCouponModel.remark.money;
        } else {
            payMsg.append(getDecimalFormatPrice(paymoney));
            realPay += paymoney;
        }
        // Each selected extra adds " + price" to the message and its price to the total; for base
        // 18 and an extra of 8 the button reads the pay label followed by 26 and the currency
        // name.
        for (RecyclerViewBaseModel<SecondCouponModel> model : getSecondRecommendAdapter().getAllData()) {
            if (model.getData().isSelected) {
                payMsg.append(" + ").append(getDecimalFormatPrice(model.getData().price));
                realPay += model.getData().price;
            }
        }
        // Colours everything after the label, which covers the amounts added above.
        payMsg.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.second_theme_color)), 4, payMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) view.findViewById(R.id.messageTv)).setText(payMsg);
        ((Button) view.findViewById(R.id.positiveButton)).setText("立即支付" + getDecimalFormatPrice(realPay));
        ((TextView) view.findViewById(R.id.tagTv)).setText(selectedCouponModel == null ? "" : selectedCouponModel.remark.t1);
        ((CheckBox) view.findViewById(R.id.usedCouponCbx)).setChecked(selectedCouponModel == null ? false : selectedCouponModel.isSel);
        ((ImageView) view.findViewById(R.id.usedCoupoIv)).setImageResource(nocoupon() ? R.color.alpha :
                (selectedCouponModel != null && selectedCouponModel.isSel ? R.drawable.btn_gouxuan_selected : R.drawable.btn_gouxuan_unselected));
    }

    /**
     * True both before the coupon adapter exists and when it holds no rows, so coupon actions do
     * nothing in either case.
     */
    private boolean nocoupon() {
        return couponAdapter == null || couponAdapter.getAllData().isEmpty();
    }

    /**
     * Returns the first selected coupon or null; creates the adapter on first use through
     * getCouponAdapter.
     */
    public CouponlistModel2 getSelectedCoupon() {
        for (RecyclerViewBaseModel<CouponlistModel2> model : getCouponAdapter().getAllData()) {
            if (model.getData().isSel) {
                return model.getData();
            }
        }
        return null;
    }

    /**
     * Single-choice coupon list whose rows show the radio state and turn the theme colour when
     * selected; built once and reused across shows.
     */
    public RecyclerArrayAdapter<RecyclerViewBaseModel<CouponlistModel2>> getCouponAdapter() {
        if (couponAdapter == null) {
            couponAdapter = new RecyclerArrayAdapter<RecyclerViewBaseModel<CouponlistModel2>>(context) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerViewHolder(parent, R.layout.layout_dialog_pay_coupon_listitem);
                }

                @Override
                public void OnBindViewHolder(BaseViewHolder holder, int position) {
                    // mObjects is the adapter's backing list from the RecyclerArrayAdapter base
                    // class.
                    final CouponlistModel2 data = mObjects.get(position).getData();
                    ImageView gouxuanIv = (ImageView) holder.itemView.findViewById(R.id.gouxuanIv);
                    TextView infoTv1 = (TextView) holder.itemView.findViewById(R.id.infoTv1);
                    TextView infoTv2 = (TextView) holder.itemView.findViewById(R.id.infoTv2);
                    infoTv1.setText(data.remark.t1);
                    infoTv2.setText(data.remark.t2);
                    gouxuanIv.setImageResource(data.isSel ? R.drawable.btn_radio_selected : R.drawable.btn_radio_unselected);
                    infoTv1.setTextColor(context.getResources().getColor(
                            data.isSel ? R.color.second_theme_color : R.color.color_gray_666666));
                    infoTv2.setTextColor(context.getResources().getColor(
                            data.isSel ? R.color.second_theme_color : R.color.color_gray_666666));
                    // Binding the selected row refreshes the totals, so each notifyDataSetChanged
                    // with a selection recomputes the price.
                    if (data.isSel) {
                        tooglePayMoneyInfo(articlePaidDialogLayout);
                    }
                    int selectedId = data.id;
                    // Matches rows by coupon id: the tapped coupon flips, every other coupon is
                    // deselected, and tapping a selected coupon clears all selections.
                    holder.itemView.setOnClickListener((v) -> {
                        Iterator<RecyclerViewBaseModel<CouponlistModel2>> iterator = mObjects.iterator();
                        while (iterator.hasNext()) {
                            RecyclerViewBaseModel<CouponlistModel2> tmpModel = iterator.next();
                            CouponlistModel2 tmpData = tmpModel.getData();
                            if (tmpData.id == selectedId) {
                                tmpData.isSel = !tmpData.isSel;
                                // With nothing selected no row refreshes the totals on rebind, so
                                // it is done here.
                                if (!tmpData.isSel) {
                                    tooglePayMoneyInfo(articlePaidDialogLayout);
                                }
                            } else {
                                tmpData.isSel = false;
                            }
                        }
                        notifyDataSetChanged();
                    });
                }

                @Override
                public int getViewType(int position) {
                    return mObjects.get(position).getItemType();
                }
            };
        }
        return couponAdapter;
    }

    /**
     * Multi-choice list of extra recommendations; each row toggles its own isSelected and updates
     * the totals at once.
     */
    public RecyclerArrayAdapter<RecyclerViewBaseModel<SecondCouponModel>> getSecondRecommendAdapter() {

        if (secondRecommendAdapter == null) {
            secondRecommendAdapter = new RecyclerArrayAdapter<RecyclerViewBaseModel<SecondCouponModel>>(context) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerViewHolder(parent, R.layout.layout_dialog_pay_second_discount_listitem);
                }

                @Override
                public void OnBindViewHolder(BaseViewHolder holder, int position) {
                    RecyclerViewHolder rvholder = (RecyclerViewHolder) holder;
                    SecondCouponModel data = mObjects.get(position).getData();
                    rvholder.getImageView(R.id.imageIv).setImageResource(data.isSelected ? R.drawable.btn_gouxuan_selected : R.drawable.btn_gouxuan_unselected);
                    rvholder.setText(R.id.titleTv, data.title);
                    // The paymoney value is shown first in grey with a strikethrough, followed by
                    // the price that is actually charged; for 20 and 8 the text is "20" + currency
                    // + " " + "8" + currency.
                    String vipPrice = getDecimalFormatPrice(data.paymoney);
                    SpannableStringBuilder priceTipSSB = new SpannableStringBuilder(vipPrice).
                            append(" ").append(getDecimalFormatPrice(data.price));
                    priceTipSSB.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_gray_999999)), 0, vipPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    priceTipSSB.setSpan(new StrikethroughSpan(), 0, vipPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    rvholder.setText(R.id.priceTv, priceTipSSB);

                    LinearLayout forecastPnl = (LinearLayout) rvholder.getView(R.id.forecastPnl);
                    // Rows are recycled, so old team views are cleared before new ones are added.
                    forecastPnl.removeAllViews();
                    if (data.teamNameList != null) {
                        for (int i = 0; i < data.teamNameList.size(); i++) {
                            final View view = LayoutInflater.from(rvholder.itemView.getContext()).inflate(R.layout.layout_dialog_pay_second_discount_listitem_part, null);
                            // Only the first team row carries the nickname and the optional
                            // forecast text; later rows show just the team name.
                            if (i == 0) {
                                ((TextView) view.findViewById(R.id.nicknameTv)).setText(data.nickname);
                                if (!TextUtils.isEmpty(data.forecasttext)) {
                                    view.findViewById(R.id.forecasttextTv).setVisibility(View.VISIBLE);
                                    ((TextView) view.findViewById(R.id.forecasttextTv)).setText(data.forecasttext);
                                }
                            }
                            ((TextView) (view.findViewById(R.id.infoTv))).setText(data.teamNameList.get(i));
                            forecastPnl.addView(view);
                        }
                    }

                    // Updates the row icon in place rather than calling notifyDataSetChanged, then
                    // recomputes the totals, which read isSelected directly.
                    rvholder.itemView.setOnClickListener((v) -> {
                        data.isSelected = !data.isSelected;
                        rvholder.getImageView(R.id.imageIv).setImageResource(data.isSelected ? R.drawable.btn_gouxuan_selected : R.drawable.btn_gouxuan_unselected);
                        tooglePayMoneyInfo(articlePaidDialogLayout);
                    });
                }
            };
        }
        return secondRecommendAdapter;
    }

    /**
     * Formats with at most two decimals and no trailing zeros, using DecimalFormat's default
     * half-even rounding: 10.0 gives "10", 12.5 gives "12.5", 3.456 gives "3.46", each followed by
     * the currency name.
     */
    private String getDecimalFormatPrice(double d) {
        return new DecimalFormat("#.##").format(d) + context.getString(R.string.currency_name);
    }

    /**
     * Builds the comment sheet once; the send handler checks the trimmed text, hides the sheet and
     * posts the escaped text.
     */
    private void initReviewDialog(final int outId) {
        reviewDialogLayout = inflater.inflate(R.layout.view_comments, null);
        editComments = reviewDialogLayout.findViewById(R.id.editComments);
        reviewDialogLayout.findViewById(R.id.sendTv).setOnClickListener((v) -> {
            String str = editComments.getText().toString().trim();
            // Text must be 3 to 300 characters after trimming: "ab" is rejected, "abc" is
            // accepted.
            if (StrUtil.isBlank(str) || str.length() < 3) {
                ToastUtils.show(context, "回帖请不要少于3个字");
                return;
            }
            if (str.length() > 300) {
                ToastUtils.show(context, "回帖请不要多于300个字");
                return;
            }
            // Any '@' character rejects the comment before the request is sent.
            if (str.indexOf("@") != -1) {
                ToastUtils.show(context, "回帖不能包含\"@\"符号");
                return;
            }
            hideReviewDialog();
            // The comment text is escaped with Common.htmlEscape before it is sent; postListId is
            // read from the field set by showReviewDialog.
            doAddReview(outId, Common.htmlEscape(str), postListId);
        });
        reviewDialog = new DialogView(context, R.style.loading_dialog);
        reviewDialog.addContentView(reviewDialogLayout,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        reviewDialog.setContentView(reviewDialogLayout);
        reviewDialog.setCancelable(true);
        ViewUtil.dialogShowInWindowPosition(reviewDialog, Gravity.BOTTOM);
    }

    /**
     * 显示打赏弹出框
     */
    public void showRewardDialog(int orderRecommendId, String userName, String userImgUrl) {
        // Without a login token, opens the login screen and returns before any dialog is built.
        if (StrUtil.isBlank(LotteryManApplication.token)) {
            Common.toActivity(context, LoginActivity.class, null);
            ToastUtils.showLoginTip(context);
            return;
        }
        // The first call builds both the reward sheet and the shared confirmation dialog it hands
        // off to.
        if (rewardDialog == null) {
            initRewardDialog(orderRecommendId);
            initPaidDialog();
        }
        ImageView userImgIv = (ImageView) rewardDialogLayout.findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
        TextView userNameTv = (TextView) rewardDialogLayout.findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
        TextView userMoneyTv = (TextView) rewardDialogLayout.findViewById(R.id.userMoneyTv);
        // User name, avatar and the cached balance are refreshed on every show.
        ImageLoader.getInstance().displayImage(userImgUrl, userImgIv, options);
        userNameTv.setText(userName);
        // Shows the cached LotteryManApplication.money; the label is replaced with the server
        // balance once an amount is tapped.
        userMoneyTv.setText(LotteryManApplication.money + context.getString(R.string.currency_name));
        // Closes any confirmation left open from an earlier tip before showing the sheet.
        paidDialog.dismiss();
        rewardDialog.show();
        rewardDialogLayout.startAnimation(dialogShowAnimation);
    }

    /**
     * 显示评论弹出框
     */
    public void showReviewDialog(int outId, int listId) {
        // Same login gate as the reward dialog.
        if (StrUtil.isBlank(LotteryManApplication.token)) {
            Common.toActivity(context, LoginActivity.class, null);
            ToastUtils.showLoginTip(context);
            return;
        }
        if (reviewDialog == null) {
            initReviewDialog(outId);
        }
        // Must be set before the sheet is shown, since the send handler reads it when the user
        // taps send.
        postListId = listId;
        reviewDialog.show();
        reviewDialogLayout.startAnimation(dialogShowAnimation);
        // Focuses the input so the user can start typing at once.
        editComments.requestFocus();
    }

    /**
     * Builds the shared dialogs if needed, empties both lists, and lets doCheckMoney fill and show
     * the sheet once the balance and coupons arrive.
     */
    public void showArticlePaidDialog(int articleId, int amount) {
        // Uses Common.checkLogin instead of the token check the other show methods repeat.
        if (!Common.checkLogin()) {
            return;
        }
        if (paidDialog == null) {
            initPaidDialog();
        }
        if (articlePaidDialog == null) {
            initArticlePaidDialog(articleId);
        }
        // Clearing before the request stops coupons and extras from a previous show piling up when
        // addAll runs in the callback.
        if (couponAdapter != null) {
            couponAdapter.clear();
        }
        if (secondRecommendAdapter != null) {
            secondRecommendAdapter.clear();
        }
        // Type "1" selects the paid-view branch of doCheckMoney, which also sets paymoney to
        // amount.
        doCheckMoney(articleId, amount, "1");
    }

    /**
     * Shows the package sheet with its price, name and issue; paymoney is set here because no
     * balance request runs in this flow.
     */
    public void showDiscountPackagePaidDialog(String dailyId, String dailyType, DiscountPackageDetailModel m) {
        if (StrUtil.isBlank(LotteryManApplication.token)) {
            Common.toActivity(context, LoginActivity.class, null);
            ToastUtils.showLoginTip(context);
            return;
        }
        this.paymoney = m.getPrice();
        if (paidDialog == null) {
            initPaidDialog();
        }
        // If the article sheet was built first, articlePaidDialog is not null and the package
        // sheet is not built.
        if (articlePaidDialog == null) {
            initDiscountPackagePaidDialog(dailyId, dailyType);
        }
        SpannableStringBuilder infoSSB = new SpannableStringBuilder("优惠价格: ");
        infoSSB.append(getDecimalFormatPrice(paymoney));
        // The label is 6 characters long; the span starts at 5, so it colours the trailing space
        // and the amount.
        infoSSB.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.second_theme_color)), 5, infoSSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) articlePaidDialogLayout.findViewById(R.id.messageTv)).setText(infoSSB);
        ((TextView) articlePaidDialogLayout.findViewById(R.id.messageTv2)).setText("订阅达人 : " + m.getName() + "\n" + m.getIssue());
        articlePaidDialog.show();
    }


    /**
     * Requires showRewardDialog to have run, since rewardDialog, paidDialog and rewardDialogLayout
     * are built there.
     */
    public void hideRewardDialog() {
        rewardDialog.dismiss();
        paidDialog.dismiss();
        rewardDialogLayout.startAnimation(dialogDismissAnimation);
    }

    /**
     * Requires showReviewDialog to have run, since the dialog and layout are built there.
     */
    public void hideReviewDialog() {
        reviewDialog.dismiss();
        reviewDialogLayout.startAnimation(dialogDismissAnimation);
    }

    /**
     * Shows the confirmation first, then closes the reward sheet behind it, and focuses the
     * password field.
     */
    private void showPaidDlg() {
        paidDialog.show();
        rewardDialog.dismiss();
        dlgPwdEdTv.requestFocus();
    }


    /**
     * Posts a comment with type "1" and, on success, clears the input and passes the new review to
     * the listener.
     */
    private void doAddReview(final int outId, String content, int postListId) {

        // Each request builds its own map and fills in only its own keys.
        HashMap<String, String> param = new HashMap<>();
        param.put("outId", "" + outId);
        param.put("content", content);
        param.put("type", "1");
        param.put("postListId", "" + postListId);

        // The first lambda runs before the request and is empty; the second performs the POST and
        // the third handles the response string.
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(
                ApiAddressHelper.AddPostList(), param), response -> {
            if (StrUtil.isBlank(response)) {
                ToastUtils.showNetwrong(context);
                return;
            }
            // A parse error is only logged and leaves res null, which the next block reports as a
            // failure.
            BaseDataModel<ReviewListModel> res = null;
            try {
                res = gson
                        .fromJson(
                                response,
                                new TypeToken<BaseDataModel<ReviewListModel>>() {
                                }.getType());
            } catch (JsonSyntaxException j) {
                Log.e("iws", "DarenToolView sendReview json转换错误 e:" + j);
            }
            try {
                if (res == null) {
                    ToastUtils.show(context, "发送公告异常");
                    return;
                }
                // The token in addition is applied before the status is checked, so it is stored
                // even when the request fails.
                Common.updateToken(res.addition);
                if (res.status == 0) {
                    // With status 0, a non-blank model.message is shown as feedback and the input
                    // is kept; only a blank message counts as success.
                    if (StrUtil.isNotBlank(res.model.message)) {
                        ToastUtils.show(context, res.model.message);
                    } else {
                        editComments.setText("");
                        if (darenToolListener != null) {
                            // Copies the returned pic into the review info before handing it to
                            // the listener.
                            res.model.info.tmpPic = res.model.pic;
                            darenToolListener.doAddReviewSuccess(outId, res.model.info);
                        }
                    }
                } else {
                    ToastUtils.show(context, res.msg);
                }
            } catch (Exception e) {
                Log.e("iws", "DarenToolView sendReview e:" + e);
            }
        });
    }

    /**
     * @param type "1"为付费查看，"2"只查询余额，其余为打赏
     */
    private void doCheckMoney(final int orderRecommendId, final int money, final String type) {
        // Resets the balance so a failed or pending request cannot leave an old value for the pay
        // button to use.
        validMoney = 0f;
        HashMap<String, String> param = new HashMap<>();
        // money is the tip amount for rewards and the article price for paid viewing, sent
        // together with the item id.
        param.put("money", money + "");
        param.put("id", orderRecommendId + "");
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(
                ApiAddressHelper.GetMemberMoney(), param), response -> {
            try {
                if (StrUtil.isBlank(response)) {
                    ToastUtils.showNetwrong(context);
                    return;
                }
                BaseDataModel<MenberMoneyModel> res = null;
                try {
                    res = gson
                            .fromJson(
                                    response,
                                    new TypeToken<BaseDataModel<MenberMoneyModel>>() {
                                    }.getType());
                } catch (JsonSyntaxException j) {
                    Log.e("iws", "DarenToolView checkMoney json转换错误 e:" + j);
                }
                // Fails on no parse, or on status 0 with no model; a non-zero status with no model
                // falls through and shows res.msg below.
                if (res == null || (res.status == 0 && res.model == null)) {
                    ToastUtils.show(context, "获取用户余额异常");
                } else {
                    Common.updateToken(res.addition);
                    // With no model the balance becomes 0, so a later comparison treats the user
                    // as having no funds.
                    validMoney = res.model == null ? 0f : res.model.account;

                    if (res.status == 0) {
                        //付费查看
                        if ("1".equals(type)) {
                            // The base price comes from the request amount, not from the response.
                            paymoney = money;
                            List<RecyclerViewBaseModel<CouponlistModel2>> coupondata = new ArrayList<>();
                            if (res.model.coupondic != null && !res.model.coupondic.isEmpty()) {
                                for (int i = 0; i < res.model.coupondic.size(); i++) {
                                    CouponlistModel2 item = res.model.coupondic.get(i);
                                    // The first coupon returned is preselected, so the sheet opens
                                    // with the best-placed coupon already applied.
                                    item.isSel = i == 0;
                                    coupondata.add(new RecyclerViewBaseModel<CouponlistModel2>(item, 0));
                                }
                            }
                            // The extras list is shown only when the response has entries;
                            // otherwise secondDiscountRv keeps its layout visibility.
                            ArrayList<RecyclerViewBaseModel<SecondCouponModel>> secondCoupondata = res.model.getTmpRecommendList();
                            if (!secondCoupondata.isEmpty()) {
                                getSecondRecommendAdapter().addAll(secondCoupondata);
                                articlePaidDialogLayout.findViewById(R.id.secondDiscountRv).setVisibility(View.VISIBLE);
                            }
                            // couponAdapter must already exist here; showArticlePaidDialog builds
                            // it through initArticlePaidDialog before this request starts.
                            couponAdapter.addAll(coupondata);
                            boolean isempty = coupondata.isEmpty();
                            // The empty-coupon panel is looked up first; when it is missing and
                            // there are no coupons, the ViewStub is inflated instead of toggling
                            // it.
                            View noDataPnl = articlePaidDialogLayout.findViewById(R.id.noDataPnl);
                            if (noDataPnl != null) {
                                noDataPnl.setVisibility(isempty ? View.VISIBLE : View.GONE);
                            }
                            if (isempty && noDataPnl == null) {
                                //ViewStub尚未inflate过
                                ((ViewStub) articlePaidDialogLayout.findViewById(R.id.nocouponPnl)).inflate();
                            }
                            // Totals are computed after both lists are filled so the first coupon
                            // and any extras are already reflected when the sheet appears.
                            tooglePayMoneyInfo(articlePaidDialogLayout);
                            articlePaidDialog.show();
                            return;
                        }

                        // Type "2" only refreshes validMoney and shows nothing.
                        if ("2".equals(type)) {
                            return;
                        }


                        // Reward branch: shows the server balance in the reward sheet before
                        // deciding what to ask.
                        TextView userMoneyTv = (TextView) rewardDialogLayout.findViewById(R.id.userMoneyTv);
                        userMoneyTv.setText(res.model.account
                                + context.getString(R.string.currency_name));

                        // A balance below the tip amount turns the confirmation into a recharge
                        // prompt; for example, a balance of 3 with a tip of 5 gives the prompt.
                        if (res.model.account < money) {
                            dlgTitleTv.setVisibility(View.GONE);
                            dlgPasswordPnl.setVisibility(View.GONE);
                            dlgMessageTv.setText(Html.fromHtml(StrUtil.heightLightCode("抱歉！余额不足无法打赏")));
                            dlgMessageTv.setTextColor(context.getResources().getColor(R.color.color_balck_404141));
                            dlgMessageTv.setVisibility(View.VISIBLE);
                            dlgNegativeBtn.setText("取消");
                            dlgPositiveBtn.setText("去充值");
                            dlgNegativeBtn.setVisibility(View.VISIBLE);
                            dlgPositiveBtn.setVisibility(View.VISIBLE);
                            // The recharge here carries no ids, amount or coupon, so an empty
                            // parameter map is sent.
                            positiveButtonClickListener = (dialog, which) -> {
                                gotoRechargeUrl(null, 0, null);
                                dialog.dismiss();
                            };

                            showPaidDlg();
                        } else {
                            // Since this branch runs only when account is at least money, acctype
                            // stays 0 and the message uses the first form.
                            int acctype = 0;
                            String amountMsg = "";
                            if (res.model.account >= money) {
                                amountMsg = "支付金额:<span color=\"#e03e3f\">" +
                                        money + "</span>钻石";
                                acctype = 0;
                            } else {
                                String jifen = money * 100 + "";
                                amountMsg = "支付:<span color=\"#e03e3f\">" +
                                        jifen + "</span>积分\n余额不足将使用相应积分打赏";
                                acctype = 1;
                            }

                            String message = amountMsg;
                            dlgTitleTv.setText("确认打赏");
                            dlgPwdEdTv.setText("");
                            dlgMessageTv.setTextColor(context.getResources().getColor(R.color.color_gray_898989));
                            dlgMessageTv.setText(Html.fromHtml(message));
                            dlgTitleTv.setVisibility(View.VISIBLE);
                            dlgMessageTv.setVisibility(View.VISIBLE);
                            // The password panel is shown only for an amount of 888; with the
                            // preset amounts 2, 5 and 10 it stays hidden.
                            dlgPasswordPnl.setVisibility(money == 888 ? View.VISIBLE : View.GONE);
                            dlgPositiveBtn.setText("确认");
                            dlgNegativeBtn.setText("取消");
                            dlgPositiveBtn.setVisibility(View.VISIBLE);
                            dlgNegativeBtn.setVisibility(View.VISIBLE);
                            int finalAcctype = acctype;
                            // The confirm action always sends an empty password, whatever is typed
                            // in the field.
                            positiveButtonClickListener = (dialog, which) -> {
                                dialog.dismiss();
                                doReward(orderRecommendId, money, finalAcctype, "");
                            };
                            showPaidDlg();
                        }
                    } else {
                        ToastUtils.show(context, res.msg);
                    }
                }

            } catch (Exception e) {
                Log.e("iws", "DarenToolView checkMoney e:" + e);
            }
        });
    }


    /**
     * Posts the tip with id, amount, account type and password, then on success notifies the
     * listener and broadcasts "update_usermoney" so balance views refresh.
     */
    private void doReward(final int orderRecommendId, final int money, final int type, final String password) {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", "" + orderRecommendId);
        param.put("money", "" + money);
        param.put("type", "" + type);
        param.put("password", password);
        Log.e("iws", "id:" + orderRecommendId + " money:" + money + " type" + type);
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(
                ApiAddressHelper.OrderRecommendTip(), param), response -> {
            if (StrUtil.isBlank(response)) {
                ToastUtils.showNetwrong(context);
                return;
            }
            BaseDataModel<Object> res = null;
            try {
                res = gson
                        .fromJson(
                                response,
                                new TypeToken<BaseDataModel<Object>>() {
                                }.getType());
            } catch (JsonSyntaxException j) {
                Log.e("iws", "DarenToolView reward json转换错误 e:" + j);
            }
            try {
                if (res == null) {
                    ToastUtils.show(context, "打赏异常");
                    return;
                }
                Common.updateToken(res.addition);
                if (res.status == 0) {
                    ToastUtils.show(context, "打赏成功");
                    if (darenToolListener != null) {
                        darenToolListener.doRewardSuccess(orderRecommendId, false);
                    }
                    // The broadcast is sent after the listener call, so balance displays refresh
                    // whether or not a listener is set.
                    Common.sendBroadcast(context, "update_usermoney");
                } else {
                    ToastUtils.show(context, res.msg);
                }
            } catch (Exception e) {
                Log.e("iws", "DarenToolView reward e:" + e);
            }
        });
    }

    /**
     * Pays for a package through the Rx network service; the progress dialog is closed in both the
     * success and the error callback.
     */
    private void payDiscountPackage(String id, String dailyType) {
        // Held in a one-element array that both callbacks read to dismiss the same progress
        // dialog.
        ProgressDialog[] dialog = {ProgressView.createProgress(context, true)};
        NetworkService.INSTANCE.getNetworkServiceInterface().payDiscountPackage(dailyType, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            ProgressView.dismissProgress(dialog[0]);
                            // A null response is reported as a payment failure, after the progress
                            // dialog has been dismissed.
                            if (response == null) {
                                ToastUtils.show(context, "支付异常");
                                return;
                            }
                            Common.updateToken(response.addition);
                            if (response.status == 0) {
                                if (darenToolListener != null) {
                                    darenToolListener.paySucceed(id);
                                }
                                Common.sendBroadcast(context, "update_usermoney");
                            } else if (response.status == 104) {
                                dlgTitleTv.setVisibility(View.GONE);
                                dlgPasswordPnl.setVisibility(View.GONE);
                                dlgMessageTv.setText(Html.fromHtml(StrUtil.heightLightCode("余额不足,请先充值")));
                                dlgMessageTv.setTextColor(context.getResources().getColor(R.color.color_balck_404141));
                                dlgMessageTv.setVisibility(View.VISIBLE);
                                dlgNegativeBtn.setText("取消");
                                dlgPositiveBtn.setText("去充值");
                                dlgNegativeBtn.setVisibility(View.VISIBLE);
                                dlgPositiveBtn.setVisibility(View.VISIBLE);
                                positiveButtonClickListener = (dialog0, which) -> {
                                    gotoRechargeUrl(null, 0, null);
                                    dialog0.dismiss();
                                };
                                paidDialog.show();
                            } else {
                                ToastUtils.show(context, response.msg);
                            }
                        },
                        (e) -> {
                            // On error the stack trace is printed and the progress dialog closed;
                            // the user gets no toast.
                            e.printStackTrace();
                            ProgressView.dismissProgress(dialog[0]);
                        });
    }

    /**
     * 关注接口
     */
    public void doFollow(String memberId, final String status) {
        // Login is required; without a token the user is sent to the login screen and no request
        // is made.
        if (StrUtil.isBlank(LotteryManApplication.token)) {
            Common.toActivity(context, LoginActivity.class, null);
            ToastUtils.showLoginTip(context);
            return;
        }
        // status is sent as given and, on success, stored as this view's R.id.status_tag tag.
        HashMap<String, String> param = new HashMap<>();
        param.put("memberId", memberId);
        param.put("status", status);
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(
                ApiAddressHelper.ToggleFollowOrderRecommendMaster(), param), response -> {
            try {
                if (StrUtil.isBlank(response)) {
                    ToastUtils.showNetwrong(context);
                    return;
                }

                BaseDataModel<Object> res = null;
                try {
                    res = gson
                            .fromJson(
                                    response,
                                    new TypeToken<BaseDataModel<Object>>() {
                                    }.getType());
                } catch (JsonSyntaxException j) {
                    Log.e("iws", "DarenToolView doFollow json转换错误 e:" + j);
                }
                if (res == null) {
                    ToastUtils.show(context, "获取关注信息异常");
                    return;
                }
                Common.updateToken(res.addition);
                if (res.status == 0) {
                    if (darenToolListener != null) {
                        // The tag is updated only when a listener is attached, together with the
                        // doFollowFinish callback.
                        setTag(R.id.status_tag, status);
                        darenToolListener.doFollowFinish();
                    }

                } else {
                    ToastUtils.show(context, res.msg);
                }
            } catch (Exception e) {
                Log.e("iws", "DarenToolView doFollow e:" + e);
            }
        });
    }


    /**
     * 收藏接口
     */
    public void doCollectionRecommend(final int recommendId) {
        // Same login gate as doFollow; the request toggles the favourite state for recommendId.
        if (StrUtil.isBlank(LotteryManApplication.token)) {
            Common.toActivity(context, LoginActivity.class, null);
            ToastUtils.showLoginTip(context);
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("id", recommendId + "");
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(
                ApiAddressHelper.ToggleCollectionOrderRecommend(), param), response -> {
            try {
                if (StrUtil.isBlank(response)) {
                    ToastUtils.showNetwrong(context);
                    return;
                }

                BaseDataModel<Object> res = null;
                try {
                    res = gson
                            .fromJson(
                                    response,
                                    new TypeToken<BaseDataModel<Object>>() {
                                    }.getType());
                } catch (JsonSyntaxException j) {
                    Log.e("iws", "DarenToolView doCollectionRecommend json转换错误 e:" + j);
                }
                if (res == null) {
                    ToastUtils.show(context, "获取收藏信息异常");
                    return;
                }
                Common.updateToken(res.addition);
                if (res.status == 0) {
                    darenToolListener.doCollectionRecommendFinish(recommendId);
                } else {
                    ToastUtils.show(context, res.msg);
                }
            } catch (Exception e) {
                Log.e("iws", "DarenToolView doCollectionRecommend e:" + e);
            }
        });
    }

    /**
     * Likes either an item by outId (sent with type "1") or a comment by postListId; only the
     * matching keys are sent.
     */
    public void doAddGood(final Boolean byOutId, final int outId, final int postListId) {
        HashMap<String, String> param = new HashMap<>();
        // Unlike the other actions, no login check happens before the request, and a blank
        // response reaches the parser directly.
        if (byOutId) {
            param.clear();
            param.put("outId", "" + outId);
            param.put("type", "1");
        } else {
            param.clear();
            param.put("postListId", "" + postListId);
        }

        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(
                ApiAddressHelper.AddGood(), param), response -> {
            BaseDataModel<Object> res = null;
            try {
                res = gson
                        .fromJson(
                                response,
                                new TypeToken<BaseDataModel<Object>>() {
                                }.getType());
            } catch (JsonSyntaxException j) {
                Log.e("iws", "DarenToolView doAddGood json转换错误 e:" + j);
            }
            if (res == null) {
                ToastUtils.show(context, "点赞异常");
                return;
            }
            Common.updateToken(res.addition);
            if (res.status == 0) {
                darenToolListener.doAddGoodFinish(byOutId, outId, postListId);
            } else {
                ToastUtils.show(context, res.msg);
            }
        });
    }

    /**
     * Reports a share of item id and on success reuses doAddGoodFinish with byOutId true.
     */
    public void doShare(final int id) {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", "" + id);
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(ApiAddressHelper.ShareOrderRecommend(), param), response -> {
            BaseDataModel<Object> res = null;
            try {
                res = gson.fromJson(response, new TypeToken<BaseDataModel<Object>>() {
                }.getType());
            } catch (JsonSyntaxException j) {
                Log.e("iws", "DarenToolView doAddGood json转换错误 e:" + j);
            }
            // A failed parse returns silently, with no toast.
            if (res == null) {
                return;
            }
            Common.updateToken(res.addition);
            if (res.status == 0) {
                // postListId here is the field last set by showReviewDialog, not a parameter.
                darenToolListener.doAddGoodFinish(true, id, postListId);
            } else {
                ToastUtils.show(context, res.msg);
            }
        });
    }

    public void doShare(String shareTitle, String shareDesc, String url, int recommendId) {
        if (StrUtil.isBlank(url)) {
            url = ApiAddressHelper.MURL_INDEX;
        }
    }

    /**
     * Pays to view an article, optionally with a coupon and extra recommendations, and on success
     * notifies the listener and broadcasts the balance update.
     */
    private void doPaidArticle(final int orderRecommendId, String couponId, String recommendKey) {
        HashMap<String, String> param = new HashMap<>();
        param.put("orderrecommendid", orderRecommendId + "");
        param.put("couponid", couponId);
        // usecoupon is "1" exactly when a coupon id is given; an empty couponId still goes into
        // the map.
        param.put("usecoupon", !TextUtils.isEmpty(couponId) ? "1" : "0");
        // Extra keys are sent joined by "|", for example "a|b", or as an empty string when none
        // are selected.
        param.put("recommendkey", recommendKey);
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(
                ApiAddressHelper.OrderRecommendForecastPay(), param), response -> {
            if (StrUtil.isBlank(response)) {
                ToastUtils.showNetwrong(context);
                return;
            }
            BaseDataModel<Map<String, Object>> res = null;
            try {
                res = gson.fromJson(response, new TypeToken<BaseDataModel<Map<String, Object>>>() {
                }.getType());
            } catch (JsonSyntaxException j) {
                Log.e("iws", "DarenToolView reward json转换错误 e:" + j);
            }
            try {
                if (res == null) {
                    ToastUtils.show(context, "支付异常");
                    return;
                }
                Common.updateToken(res.addition);
                if (res.status == 0) {
                    // With status 0 the model must contain a boolean "result" and a string
                    // "error"; a false result with a non-blank error is shown, and any other
                    // combination is handled as success.
                    boolean result = (boolean) res.model.get("result");
                    String error = (String) res.model.get("error");
                    if (!result && StrUtil.isNotBlank(error)) {
                        ToastUtils.show(context, error);
                    } else {
                        if (darenToolListener != null) {
                            // The second argument tells the listener whether extra recommendations
                            // were bought with the article.
                            darenToolListener.doRewardSuccess(orderRecommendId, !TextUtils.isEmpty(recommendKey));
                        }
                        Common.sendBroadcast(context, "update_usermoney");
                    }
                } else {
                    ToastUtils.show(context, res.msg);
                }
            } catch (Exception e) {
                Log.e("iws", "DarenToolView doPaidArticle e:" + e);
            }
        });
    }

    /**
     * Most callbacks check this listener for null, but doCollectionRecommend, doAddGood and
     * doShare(int) call it directly on success.
     */
    public void setDarenToolListener(DarenToolListener darenToolListener) {
        this.darenToolListener = darenToolListener;
    }

    /**
     * Computes (1 - discountVar) * price rounded half-up to 2 places; for 0.2 and 15 this gives
     * 12.0, with the rounding removing the float tail of 1 - 0.2.
     */
    private Double getDiscount(float discountVar, int price) {
        BigDecimal bigDecimal = new BigDecimal(1 - discountVar).multiply(new BigDecimal(price)).setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }


    /**
     * Asks the server for a recharge page and opens it; the request code passed on depends on how
     * many ids idStr holds.
     */
    private void gotoRechargeUrl(String idStr, double realPay, String couponId) {
        HashMap<String, String> params = new HashMap<>();
        // type "6" and idStr are sent together and only when an id string is given; reward and
        // package recharges send neither.
        if (!TextUtils.isEmpty(idStr)) {
            params.put("type", "6");
            params.put("idStr", idStr);
        }
        // The shortfall is sent only when positive, so the 0 passed by the reward and package
        // flows leaves money out.
        if (realPay > 0) {
            params.put("money", realPay + "");
        }
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponid", couponId);
        }
        // The progress dialog is dismissed as soon as any response arrives, before it is checked.
        ProgressDialog progress = ProgressView.createProgress(context);
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(context).Post(ApiAddressHelper.RechargeLink(), params), response -> {
            ProgressView.dismissProgress(progress);
            if (TextUtils.isEmpty(response)) {
                ToastUtils.showNetwrong(context);
                return;
            }
            BaseDataModel<RechargeLinkModel> res = null;
            try {
                res = gson.fromJson(response, new TypeToken<BaseDataModel<RechargeLinkModel>>() {
                }.getType());
            } catch (JsonSyntaxException j) {
                Log.e("iws", "getRechargeLink json转换错误 e:" + j);
            }
            if (res == null) {
                ToastUtils.show(context, "获取充值订单失败");
                return;
            }
            // Only this handler guards addition against null before updating the token.
            if (res.addition != null) {
                Common.updateToken(res.addition);
            }
            // A status of 0 without a model is treated as a failure to get the recharge order.
            if (res.status == 0 && res.model == null) {
                ToastUtils.show(context, "获取充值订单失败");
            } else if (res.status == 0) {
                if (!TextUtils.isEmpty(idStr)) {
                    // The context is cast to Activity, so this view must live in an Activity; "42"
                    // gives request code 1200, "42,a|b" gives 1300, and no idStr gives 800.
                    CommonOpenBrowserUtil.toRecharge((Activity) context, res.model.url, idStr.split(",").length == 1 ? 1200 : 1300);
                } else {
                    CommonOpenBrowserUtil.toRecharge((Activity) context, res.model.url, 800);
                }

            } else {
                ToastUtils.show(context, res.msg);
            }
        });
    }

}

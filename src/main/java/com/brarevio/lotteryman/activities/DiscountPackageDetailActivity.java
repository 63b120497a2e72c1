/*
 * Loads one discount package's detail for the "game_code", "member_id" and "package_id" extras and
 * binds it to the layout. It adds one clickable row per recommendation in the result. A row click,
 * or the subscribe button, either opens that recommendation's article or starts the payment dialog
 * from DarenToolView, depending on whether the package is bought. When DarenToolView reports a
 * payment, paySucceed marks the bound model as bought and sets RESULT_OK for the caller.
 */
package com.brarevio.lotteryman.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.fragment.DiscountPackageFragment;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.model.DiscountPackageDetailModels;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.view.DarenToolView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityDiscountPackageDeatilBinding;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageDetailRecItemBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DiscountPackageDetailActivity extends BaseActivity implements DarenToolListener {

    private ActivityDiscountPackageDeatilBinding binding;
    private DarenToolView darenToolView;
    /**
     * A one-slot array so the request's lambdas can reach the progress dialog created just before
     * the request starts.
     */
    final ProgressDialog[] pgView = new ProgressDialog[1];
    /**
     * Held so onDestroy can cancel the pending request before its callbacks touch views of a
     * destroyed activity.
     */
    private Disposable detailDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If setContentView through data binding throws, the layout is inflated by hand and
            // set as the content view.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_package_deatil);
        } catch (Exception e) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_discount_package_deatil, null, false);
            setContentView(binding.getRoot());
        }
        darenToolView = new DarenToolView(this);
        darenToolView.setDarenToolListener(this);
        // The extras bundle must be present, since its getString calls are not null-checked. A
        // missing package id is sent as "".
        final Bundle bundle = getIntent().getExtras();
        final String gameCode = bundle.getString("game_code");
        final String memberId = bundle.getString("member_id");
        final String packageId = bundle.getString("package_id", "");

        pgView[0] = ProgressView.createProgress(this, true);
        detailDisposable = NetworkService.INSTANCE.getNetworkServiceInterface().getDiscountPackageDetailModels(gameCode, memberId, packageId).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            binding.setModel(model.model);
            binding.setTips(DiscountPackageFragment.getTips(gameCode));
            // Every row is full width, 40dp high and followed by a 25dp gap. All rows share this
            // one LayoutParams object.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelOffset(R.dimen.btnHeight_40dp));
            layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_height_25dp);
            Observable.fromIterable(model.model.list).subscribe((model2) -> {
                model2.setGamename(gameCode);
                LayoutDiscountPackageDetailRecItemBinding recItemBinding = DataBindingUtil.inflate(LayoutInflater.from(DiscountPackageDetailActivity.this), R.layout.layout_discount_package_detail_rec_item, null, false);
                recItemBinding.setModel(model2);
                binding.llRecRoot.addView(recItemBinding.getRoot(), layoutParams);
                Common.setRxClicks(recItemBinding.getRoot(), v -> {
                    // isbuy is read when the row is clicked, not when it is built. A bought row
                    // with a non-blank time opens the article by the row's id. A bought row
                    // without a time shows the "not published yet" dialog. An unbought row offers
                    // payment.
                    if (model.model.isbuy) {
                        if (StrUtil.isNotBlank(model2.getTime())) {
                            NewsBriefModel briefModel = new NewsBriefModel();
                            briefModel.id = model2.getId();
                            Common.intoArticleDetail(DiscountPackageDetailActivity.this, briefModel);
                        } else {
                            DialogView dialogView = DialogView.createDialog(this, "", "达人暂未发布方案，若开奖当天18点前方案未出，将退回该期购买金额", (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which), false);
                            dialogView.setCancelable(true);
                            dialogView.show();
                        }
                    } else {
                        darenToolView.showDiscountPackagePaidDialog(memberId, gameCode, model.model.info);
                    }
                });
            });
            ProgressView.dismissProgress(pgView[0]);
            // The subscribe button gets a payment click only if the package was unbought when the
            // detail loaded.
            if (!model.model.isbuy) {
                Common.setRxClicks(binding.tvSubscribe, (v) -> {
                    darenToolView.showDiscountPackagePaidDialog(memberId, gameCode, model.model.info);
                });
            }

        }, (e) -> {
            // On failure the progress dialog is closed and the error is only printed, so the
            // screen stays unbound.
            ProgressView.dismissProgress(pgView[0]);
            e.printStackTrace();
        });

        binding.toolbar.setNavigationIcon(R.drawable.arrow_gray_left);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDestroy() {
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_purple_8138ad;
    }


    @Override
    public void doFollowFinish() {

    }

    @Override
    public void doCollectionRecommendFinish(int position) {

    }

    @Override
    public void doAddReviewSuccess(int holderPos, ReviewModel model) {
    }

    @Override
    public void doAddGoodFinish(Boolean result, int goodId, int holderPos) {

    }

    @Override
    public void doRewardSuccess(int pos, boolean resumeWin) {

    }

    /**
     * Called after payment. It flips isbuy on the bound model and sets it again so the layout
     * redraws as bought, then returns RESULT_OK. With no binding it returns RESULT_CANCELED.
     */
    @Override
    public void paySucceed(String price) {
        final int result;
        if (binding == null) {
            result = RESULT_CANCELED;
        } else {
            binding.getModel().isbuy = true;
            result = RESULT_OK;
            binding.setModel(binding.getModel());
        }
        setResult(result);
    }
}

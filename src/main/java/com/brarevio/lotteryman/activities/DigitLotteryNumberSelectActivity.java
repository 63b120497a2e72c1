/*
 * Shows a grid of ball checkboxes for the recommendation type given by the launching Intent, lets
 * the user check a type-specific number of them, and on confirm writes each box's state back into
 * the passed BallCheckedDataModel objects before finishing with RESULT_OK. onCreate picks the
 * title and limit from "ball_type" and "is_ssq_dlt", then gives the "ball_model" list to
 * RedBallAdapter. Each rendered checkbox holds its model as its plain tag and may hold an enable
 * flag under R.id.tag_enable. checkEnable recounts the checked boxes after every change. Once the
 * count reaches the limit, it disables the unchecked boxes and arms the confirm button.
 */
package com.brarevio.lotteryman.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brarevio.lottery.model.BallCheckedDataModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityDigitLotteryNumberSelectBinding;
import com.brarevio.lotteryman.databinding.LotteryBallCheckBoxBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class DigitLotteryNumberSelectActivity extends FragmentActivity {
    private ActivityDigitLotteryNumberSelectBinding selectBinding;
    private String title = "";
    private int recType;
    /**
     * Selects between two variants of each title and limit, and also sets the dhm threshold used
     * by RedBallAdapter.
     */
    private boolean isSsqDlt;
    /**
     * Number of boxes that must be checked before confirm is armed; 1000 stays when ball_type
     * matches no case below.
     */
    private int limit = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectBinding = DataBindingUtil.setContentView(this, R.layout.activity_digit_lottery_number_select);

        // A missing extra gives -1, which matches no case, so the title stays empty and the limit
        // stays 1000.
        recType = getIntent().getIntExtra("ball_type", -1);
        isSsqDlt = getIntent().getBooleanExtra("is_ssq_dlt", false);
        switch (recType) {
            case 1001:
                title = isSsqDlt ? "定红码" : "六码组选";
                // The limit here (20 or 6) is the same threshold the adapter uses for isDhmMax.
                limit = isSsqDlt ? 20 : 6;
                break;
            case 1003:
                title = isSsqDlt ? "红金胆" : "金胆";
                limit = 1;
                break;
            case 1004:
                title = isSsqDlt ? "红银胆" : "银胆";
                limit = 1;
                break;
            case 1002:
                title = "精选12码";
                limit = 12;
                break;
            case 1005:
                title = isSsqDlt ? "红杀3" : "杀二码";
                limit = isSsqDlt ? 3 : 2;
                break;
            case 1006:
                title = "蓝4码";
                limit = 4;
                // Type 1006 is the only type that replaces the header image.
                selectBinding.ivHeader.setImageResource(R.drawable.lm_dialog_header_image);
                break;
        }
        selectBinding.tvRecTitle.setText(title);
        // On confirm these model objects are changed in place, and the launching Intent itself is
        // returned as the result.
        ArrayList<BallCheckedDataModel> values = getIntent().getParcelableArrayListExtra("ball_model");
        RedBallAdapter adapter = new RedBallAdapter(values);
        selectBinding.gvBallSelect.setAdapter(adapter);
        // Closing leaves every model flag untouched and reports RESULT_CANCELED.
        Common.setRxClicks(selectBinding.ivClose, v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    /**
     * Renders one checkbox per model and applies the enable rules for recType. Its four flags are
     * computed once, in the constructor, so they describe the list as it arrived, not the user's
     * current picks.
     */
    class RedBallAdapter extends LotteryBallBaseAdapter<BallCheckedDataModel> {
        private boolean isDhmMax;
        private boolean isHasJx12;
        private boolean isHJDMax;
        private boolean isHYDMax;

        public RedBallAdapter(ArrayList<BallCheckedDataModel> values) {
            super(values);
            final int[] dhmCount = {0};
            final int[] hjdCount = {0};
            final int[] hydCount = {0};
            final int[] jx12Count = {0};
            // With no scheduler, fromIterable runs synchronously, so all four counts are complete
            // before the flags below read them.
            Observable.fromIterable(values).subscribe(p -> {
                if (p.dhm) {
                    dhmCount[0]++;
                }
                if (p.hjd) {
                    hjdCount[0]++;
                }
                if (p.hyd) {
                    hydCount[0]++;
                }
                if (p.jx12) {
                    jx12Count[0]++;
                }
            });

            // For example, a list with 6 dhm entries and isSsqDlt false sets isDhmMax; with
            // isSsqDlt true, 20 are needed.
            isDhmMax = dhmCount[0] >= (isSsqDlt ? 20 : 6);
            isHJDMax = hjdCount[0] >= 1;
            isHYDMax = hydCount[0] >= 1;
            isHasJx12 = jx12Count[0] >= 1;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh binding is inflated on every call and the recycled view is ignored, so each
            // box starts from its model's flags. The model goes in the plain tag so the confirm
            // pass can reach it.
            LotteryBallCheckBoxBinding lotteryBallCheckBoxBinding = DataBindingUtil.<LotteryBallCheckBoxBinding>inflate(LayoutInflater.from(DigitLotteryNumberSelectActivity.this), R.layout.lottery_ball_check_box, null, false);
            lotteryBallCheckBoxBinding.cbBallNum.setText(mValues.get(i).num);
            lotteryBallCheckBoxBinding.cbBallNum.setTag(mValues.get(i));
            switch (recType) {
                case 1001: {
                    // hs3 entries are disabled and tagged false, so later restores in
                    // setEnableConfirmBtn keep them disabled. Otherwise a dhm entry starts
                    // checked.
                    if (mValues.get(i).hs3) {
                        lotteryBallCheckBoxBinding.cbBallNum.setEnabled(false);
                        lotteryBallCheckBoxBinding.cbBallNum.setTag(R.id.tag_enable, false);
                    } else if (mValues.get(i).dhm) {
                        lotteryBallCheckBoxBinding.cbBallNum.setChecked(true);
                    }
                    break;
                }
                case 1003: {
                    lotteryBallCheckBoxBinding.cbBallNum.setChecked(mValues.get(i).hjd);
                    if (isDhmMax) {  //定码达到最大值则进行废号判断
                        // Only entries already flagged dhm stay selectable, and the tag records
                        // this so it survives restores.
                        lotteryBallCheckBoxBinding.cbBallNum.setEnabled(mValues.get(i).dhm);
                        lotteryBallCheckBoxBinding.cbBallNum.setTag(R.id.tag_enable, mValues.get(i).dhm);
                    }
                    if (isHYDMax) { //银胆达到最大值则进行废号判断
                        // Runs after the dhm rule and overrides it: an entry already flagged hyd
                        // is always disabled here.
                        if (mValues.get(i).hyd) {
                            lotteryBallCheckBoxBinding.cbBallNum.setEnabled(!mValues.get(i).hyd);
                            lotteryBallCheckBoxBinding.cbBallNum.setTag(R.id.tag_enable, !mValues.get(i).hyd);
                        }
                    }
                    break;
                }
                // Mirrors 1003 with hjd and hyd swapped.
                case 1004: {
                    lotteryBallCheckBoxBinding.cbBallNum.setChecked(mValues.get(i).hyd);
                    if (isDhmMax) {
                        lotteryBallCheckBoxBinding.cbBallNum.setEnabled(mValues.get(i).dhm);
                        lotteryBallCheckBoxBinding.cbBallNum.setTag(R.id.tag_enable, mValues.get(i).dhm);
                    }
                    if (isHJDMax) { //红金胆达到最大值则进行废号判断
                        if (mValues.get(i).hjd) {
                            lotteryBallCheckBoxBinding.cbBallNum.setEnabled(!mValues.get(i).hjd);
                            lotteryBallCheckBoxBinding.cbBallNum.setTag(R.id.tag_enable, !mValues.get(i).hjd);
                        }
                    }
                    break;
                }
                case 1005: {
                    // Example: dhm false, isSsqDlt false and l4m true gives false. With isSsqDlt
                    // true, only dhm decides.
                    boolean enable = !mValues.get(i).dhm && (isSsqDlt || (!isSsqDlt && !mValues.get(i).l4m)); //非定码，且非双色球大乐透时还须非蓝4码
                    lotteryBallCheckBoxBinding.cbBallNum.setEnabled(enable);
                    lotteryBallCheckBoxBinding.cbBallNum.setTag(R.id.tag_enable, enable);
                    lotteryBallCheckBoxBinding.cbBallNum.setChecked(mValues.get(i).hs3);
                    break;
                }
                // No enable tag is set for 1006, so restores fall back to enabled.
                case 1006: {
                    lotteryBallCheckBoxBinding.cbBallNum.setChecked(mValues.get(i).l4m);
                    break;
                }
                // Only dhm entries can be picked for 1002.
                case 1002:
                    lotteryBallCheckBoxBinding.cbBallNum.setChecked(mValues.get(i).jx12);
                    lotteryBallCheckBoxBinding.cbBallNum.setEnabled(mValues.get(i).dhm);
                    lotteryBallCheckBoxBinding.cbBallNum.setTag(R.id.tag_enable, mValues.get(i).dhm);
                    break;
            }
            // The listener is attached after the initial setChecked calls, so building the view
            // triggers no recount; each later toggle does.
            lotteryBallCheckBoxBinding.cbBallNum.setOnCheckedChangeListener((buttonView, isChecked) -> {
                checkEnable();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
            if (i == getCount() - 1) {
                // Posted rather than called, so it runs after this getView returns and the views
                // can be attached to the grid that checkEnable walks. This gives the initial count
                // and confirm state.
                AndroidSchedulers.mainThread().createWorker().schedule(this::checkEnable);
            }
            return lotteryBallCheckBoxBinding.getRoot();
        }

        /**
         * 统计已选数量并校验可用性
         */
        private void checkEnable() {
            // A one-element array, because the lambda cannot assign a captured local.
            final int[] checkedNum = {0};
            // Counts only the child views the grid currently holds, not mValues.
            Observable.range(0, selectBinding.gvBallSelect.getChildCount()).subscribe(n -> {
                View childView = selectBinding.gvBallSelect.getChildAt(n);
                CheckBox cb = childView.findViewById(R.id.cb_ball_num);
                if (cb.isChecked()) {
                    ++checkedNum[0];
                }
            });
            updateSelectedBallCount(checkedNum[0]);
            // Example: type 1005 with isSsqDlt false has limit 2, so two checked boxes arm
            // confirm.
            setEnableConfirmBtn(checkedNum[0] >= limit);
        }

        private void updateSelectedBallCount(int checkedNum) {
            SpannableString spannableString = new SpannableString("请选择 " + limit + " 码 已选 " + checkedNum);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.second_theme_color));
            // The text before the limit is four characters long, so the first span covers the
            // limit digits: with limit 12 it spans indexes 4 to 6. The second span covers the
            // trailing count digits.
            spannableString.setSpan(span, 4, 4 + String.valueOf(limit).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.second_theme_color));
            spannableString.setSpan(span2, spannableString.length() - String.valueOf(checkedNum).length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            selectBinding.tvSelectedBallCount.setText(spannableString);
        }

        /**
         * 置灰或可用确定按钮
         *
         * @param enable 是否可用
         */
        private void setEnableConfirmBtn(boolean enable) {
            if (enable) {
                selectBinding.tvConfirm.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                selectBinding.tvConfirm.setBackgroundResource(R.drawable.btn_red_bg_radius);
                // The armed click walks every box and copies its checked state into the model flag
                // that belongs to recType.
                Common.setRxClicks(selectBinding.tvConfirm, v -> {
                    Observable.range(0, selectBinding.gvBallSelect.getChildCount()).subscribe(n -> {
                        View childView = selectBinding.gvBallSelect.getChildAt(n);
                        CheckBox cb = childView.findViewById(R.id.cb_ball_num);
                        BallCheckedDataModel pd = (BallCheckedDataModel) cb.getTag();
                        switch (recType) {
                            case 1001: {
                                pd.dhm = cb.isChecked();
                                if (isHasJx12) { //有精选12则清除
                                    pd.jx12 = false;
                                }
                                if (isHJDMax && pd.hjd) { //红金胆达到最大值则按选中状态更新
                                    pd.hjd = cb.isChecked();
                                }
                                if (isHYDMax && pd.hyd) { //银胆达到最大值则按选中状态更新
                                    pd.hyd = cb.isChecked();
                                }
                                break;
                            }
                            case 1002: {
                                pd.jx12 = cb.isChecked();
                                break;
                            }
                            case 1003: {
                                pd.hjd = cb.isChecked();
                                if (!isDhmMax && cb.isEnabled()) { //未达到定码最大值且本码可用 则按选中状态设置定码
                                    pd.dhm = cb.isChecked();
                                } else {
                                    if (cb.getTag(R.id.tag_enable) != null && (boolean) cb.getTag(R.id.tag_enable)) { //否则按可用标记设置定码
                                        // This only ever sets dhm to true; a tag that is false or
                                        // absent leaves dhm unchanged.
                                        pd.dhm = (boolean) cb.getTag(R.id.tag_enable);
                                    }
                                }
                                break;
                            }
                            case 1004: {
                                pd.hyd = cb.isChecked();
                                // Same dhm rule as 1003.
                                if (!isDhmMax && cb.isEnabled()) {
                                    pd.dhm = cb.isChecked();
                                } else {
                                    if (cb.getTag(R.id.tag_enable) != null && (boolean) cb.getTag(R.id.tag_enable)) {
                                        pd.dhm = (boolean) cb.getTag(R.id.tag_enable);
                                    }
                                }
                                break;
                            }
                            case 1005:
                                pd.hs3 = cb.isChecked();
                                break;

                            case 1006: {
                                pd.l4m = cb.isChecked();
                                break;
                            }
                        }
                    });
                    // The launching Intent is returned unchanged as the result data.
                    Intent intent = getIntent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            } else {
                selectBinding.tvConfirm.setTextColor(getResources().getColor(R.color.color_gray_a0a0a0));
                selectBinding.tvConfirm.setBackgroundResource(R.drawable.btn_bg_radius);
                Common.setRxClicks(selectBinding.tvConfirm, v -> {
                });
            }

            // At the limit, every unchecked box is disabled so no more can be picked. Below it,
            // each box gets back its tag_enable value, or enabled if it has none.
            Observable.range(0, selectBinding.gvBallSelect.getChildCount()).subscribe(n -> {
                View childView = selectBinding.gvBallSelect.getChildAt(n);
                CheckBox cb = childView.findViewById(R.id.cb_ball_num);
                if (enable) {
                    if (!cb.isChecked()) {
                        cb.setEnabled(false);
                    }
                } else {
                    //恢复原有的可用状态
                    if (cb.getTag(R.id.tag_enable) != null) {
                        cb.setEnabled((boolean) cb.getTag(R.id.tag_enable));
                    } else {
                        cb.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Holds the model list shared by both selection activities' adapters; a null list becomes
     * empty, so getCount returns 0.
     */
    public static abstract class LotteryBallBaseAdapter<T> extends BaseAdapter {
        protected ArrayList<T> mValues;

        public LotteryBallBaseAdapter(ArrayList<T> values) {
            if (values != null) {
                mValues = values;
            } else {
                mValues = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return mValues.size();
        }

        @Override
        public Object getItem(int position) {
            return mValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids come from the model's hashCode, so models with equal hashes share an id.
            return mValues.get(position).hashCode();
        }
    }
}

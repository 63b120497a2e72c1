/*
 * Shows three grids of ball checkboxes, one for each list in the "ball_model" extra, and lets the
 * user check up to five balls in each. Confirm is armed only once every grid has five checked; it
 * then copies each box's checked state into its model's l4m flag and finishes with RESULT_OK.
 * onCreate hides the layout's single grid and builds one WuMaDingWeiAdapter per list, each bound
 * to its own grid. Each adapter's checkEnable recounts its own grid and locks or restores its
 * boxes. It then scans every adapter's unselectable flag to set the shared confirm button.
 */
package com.brarevio.lotteryman.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brarevio.lottery.model.BallCheckedDataModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityDigitLotteryNumberSelectBinding;
import com.brarevio.lotteryman.databinding.LotteryBallCheckBoxBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class DigitLotteryNumberSelectActivity2 extends FragmentActivity {
    private ActivityDigitLotteryNumberSelectBinding selectBinding;
    /**
     * Shared by all adapters; each checkEnable reads every adapter's unselectable flag and
     * gridView from it.
     */
    private ArrayList<WuMaDingWeiAdapter> adapters;

    private String title = "";
    private int recType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectBinding = DataBindingUtil.setContentView(this, R.layout.activity_digit_lottery_number_select);

        recType = getIntent().getIntExtra("ball_type", -1);
        selectBinding.tvRecTitle.setText(title);
        Common.setRxClicks(selectBinding.ivClose, v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        selectBinding.gvBallSelect.setVisibility(View.GONE);
        selectBinding.llBallSelect.setVisibility(View.VISIBLE);
        selectBinding.tvSelectedBallCount.setVisibility(View.GONE);
        selectBinding.tvRecTitle.setText("五码定位");
        selectBinding.ivHeader.setImageResource(R.drawable.wmdw_header);
        ArrayList values = getIntent().getParcelableArrayListExtra("ball_model");
        adapters = new ArrayList<>();
        // Indexes 0, 1 and 2 map to grids A, B and C. Adapters are added in that order, so the
        // setAdapter calls below pair them correctly and need at least three lists.
        Observable.range(0, values.size()).subscribe(n -> {
            NoScrollGridView ballSelectGridview = null;
            switch (n) {
                case 0:
                    ballSelectGridview = selectBinding.gvBallSelectA;
                    break;
                case 1:
                    ballSelectGridview = selectBinding.gvBallSelectB;
                    break;
                case 2:
                    ballSelectGridview = selectBinding.gvBallSelectC;
                    break;
            }
            adapters.add(new WuMaDingWeiAdapter((ArrayList<BallCheckedDataModel>) values.get(n), ballSelectGridview));
        });
        selectBinding.gvBallSelectA.setAdapter(adapters.get(0));
        selectBinding.gvBallSelectB.setAdapter(adapters.get(1));
        selectBinding.gvBallSelectC.setAdapter(adapters.get(2));
    }

    public class WuMaDingWeiAdapter extends DigitLotteryNumberSelectActivity.LotteryBallBaseAdapter<BallCheckedDataModel> {
        private GridView gridView;
        /**
         * True once this grid has five or more boxes checked; read by every adapter when deciding
         * the confirm button.
         */
        private boolean unselectable;

        private WuMaDingWeiAdapter(ArrayList<BallCheckedDataModel> values, GridView gridView) {
            super(values);
            this.gridView = gridView;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LotteryBallCheckBoxBinding lotteryBallCheckBoxBinding = DataBindingUtil.<LotteryBallCheckBoxBinding>inflate(LayoutInflater.from(DigitLotteryNumberSelectActivity2.this), R.layout.lottery_ball_check_box, null, false);
            lotteryBallCheckBoxBinding.cbBallNum.setText(mValues.get(i).num);
            lotteryBallCheckBoxBinding.cbBallNum.setTag(mValues.get(i));
            // hs3 entries are disabled and tagged false, so restores keep them disabled. Otherwise
            // an l4m entry starts checked.
            if (mValues.get(i).hs3) {
                lotteryBallCheckBoxBinding.cbBallNum.setEnabled(false);
                lotteryBallCheckBoxBinding.cbBallNum.setTag(R.id.tag_enable, false);
            } else if (mValues.get(i).l4m) {
                lotteryBallCheckBoxBinding.cbBallNum.setChecked(true);
            }
            lotteryBallCheckBoxBinding.cbBallNum.setOnCheckedChangeListener((buttonView, isChecked) -> {
                checkEnable();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

            });
            if (i == getCount() - 1) {
                // Posted so it runs after this view can be added to the grid, giving each grid its
                // initial lock state.
                AndroidSchedulers.mainThread().createWorker().schedule(this::checkEnable);
            }
            return lotteryBallCheckBoxBinding.getRoot();
        }

        /**
         * 统计已选数量并校验可用性
         */
        public void checkEnable() {
            final int[] checkedNum = {0};
            Observable.range(0, gridView.getChildCount()).subscribe(n -> {
                View childView = gridView.getChildAt(n);
                CheckBox cb = childView.findViewById(R.id.cb_ball_num);
                if (cb.isChecked()) {
                    ++checkedNum[0];
                }
            });
            // Example: 4 checked leaves it false; 5 checked sets it and disables the unchecked
            // boxes below.
            unselectable = checkedNum[0] >= 5;
            Observable.range(0, gridView.getChildCount()).subscribe(n -> {
                View childView = gridView.getChildAt(n);
                CheckBox cb = childView.findViewById(R.id.cb_ball_num);
                if (unselectable) {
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

            // any emits true when some grid has fewer than five checked; the lambda parameter
            // named unselectable holds that result. Example: counts 5, 5 and 4 emit true, which
            // greys out confirm.
            Observable.fromIterable(adapters).any(p -> {
                return !p.unselectable;
            }).subscribe(unselectable -> {
                if (unselectable) {
                    selectBinding.tvConfirm.setTextColor(getResources().getColor(R.color.color_gray_a0a0a0));
                    selectBinding.tvConfirm.setBackgroundResource(R.drawable.btn_bg_radius);
                    Common.setRxClicks(selectBinding.tvConfirm, v -> {
                    });
                } else {
                    selectBinding.tvConfirm.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                    selectBinding.tvConfirm.setBackgroundResource(R.drawable.btn_red_bg_radius);
                    Common.setRxClicks(selectBinding.tvConfirm, v -> {
                        // Walks all three grids, not only this adapter's, and writes each box's
                        // checked state into its model's l4m.
                        Observable.fromIterable(adapters).subscribe(t -> {
                            Observable.range(0, t.gridView.getChildCount()).subscribe(n -> {
                                View childView = t.gridView.getChildAt(n);
                                CheckBox cb = childView.findViewById(R.id.cb_ball_num);
                                BallCheckedDataModel pd = (BallCheckedDataModel) cb.getTag();
                                pd.l4m = cb.isChecked();
                            });
                        });
                        // The launching Intent is returned unchanged as the result data.
                        Intent intent = getIntent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    });
                }
            });
        }

    }


}

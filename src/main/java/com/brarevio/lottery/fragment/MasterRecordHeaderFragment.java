/*
 * Renders a two-panel summary header from an Order2DataModel and a game name, styling parts of
 * each text with spans. newInstance fills in a zero HbbModel when the model has none and stores
 * both values in the arguments. onCreate reads them back, and onCreateView inflates the layout and
 * draws it through setContent. setModel swaps in new data and redraws. The left panel always shows
 * the fwc-to-fc hit percentage. The right panel shows prize counts for digit or sports games and
 * the hc value otherwise, and the lifecycle overrides only forward events to an analytics tracking
 * helper.
 */
package com.brarevio.lottery.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brarevio.lottery.model.HbbModel;
import com.brarevio.lottery.model.Order2DataModel;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordRecordBinding;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MasterRecordHeaderFragment extends Fragment {

    /**
     * Null until onCreate or setModel fills it; setContent draws nothing while it is null.
     */
    private Order2DataModel model;
    private String gameName;
    /**
     * Created in onCreateView; setContent writes through it, so setModel can redraw only after the
     * view has been inflated.
     */
    private LayoutMasterRecordRecordBinding binding;

    public static MasterRecordHeaderFragment newInstance(Order2DataModel model, String gameName) {
        MasterRecordHeaderFragment fragment = new MasterRecordHeaderFragment();
        Bundle bundle = new Bundle();
        // Changes the caller's model so the parcelled copy always has a prize record, letting
        // setContent's prize branches run with all counts at 0.
        if(model.getHbb() == null) model.setHbb(new HbbModel(0,0,0));
        bundle.putParcelable("game_model", model);
        bundle.putString("game_name", gameName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        model = bundle.getParcelable("game_model");
        // A missing name falls back to an empty string, which matches none of the game-name checks
        // in setContent.
        gameName = bundle.getString("game_name", "");
    }

    public void setModel(Order2DataModel model, String gameName) {
        // A null input keeps the current model and name and skips the redraw.
        if(model == null) {
            return;
        }

        this.model = model;
        this.gameName = gameName;
        setContent();
    }

    public Order2DataModel getModel() {
        return model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_master_record_record, container, false);
        setContent();
        return binding.getRoot();
    }

    private void setContent() {
        if(model == null) {
            return;
        }

        // This local isDigit only picks the wording for a first prize; whether the prize layout is
        // used at all depends on model.isDigit() or isSports.
        boolean isDigit = "福彩3D".equals(gameName) || "排列三".equalsIgnoreCase(gameName);
        boolean isSports = "胜负彩".equals(gameName);
        SpannableString sp;
        // A zero fc shows 0% instead of dividing by zero; for example fwc 7 and fc 10 give 70.0
        // and "70%". The span shrinks only the trailing percent sign.
        sp = new SpannableString(model.getFc() != 0 ? accuracy(model.getFwc(), model.getFc(), 0) : "0%");
        sp.setSpan(new AbsoluteSizeSpan(12, true), sp.length() - 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.layoutLeft.tvPercent.setText(sp);

        if(isSports) {
            sp = new SpannableString("命中率\n" + "平均中" + (int)model.getAvgfwc() + "场");
        } else {
            sp = new SpannableString("命中率\n" + "近" + (int)model.getFc() + "中" + (int)model.getFwc());
        }
        // Both label prefixes are three characters plus a newline, so the range 0 to 4 styles
        // exactly that first line.
        sp.setSpan(new AbsoluteSizeSpan(13, true), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_black_333333)), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.layoutLeft.tvContent.setText(sp);

        if (model.isDigit() || isSports) {
            binding.layoutRight.tvPercent.setText("");
            binding.layoutRight.tvContent.setGravity(Gravity.START);
            if (model.getHbb() == null) {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_0, 0);
                sp = new SpannableString("0次\n还没获奖");
            } else if (model.getHbb().get一等奖() > 0) {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_1, 0);
                sp = new SpannableString(model.getHbb().get一等奖() + "次\n" + (isDigit ? "中直选" : "中一等奖"));
            } else if (model.getHbb().get二等奖() > 0) {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_2, 0);
                sp = new SpannableString(model.getHbb().get二等奖() + "次\n中二等奖");
            } else if (model.getHbb().get三等奖() > 0) {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_3, 0);
                sp = new SpannableString(model.getHbb().get三等奖() + "次\n中三等奖");
            } else {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_0, 0);
                sp = new SpannableString("0次\n还没获奖");
            }
            // The range covers the count plus the character after it: for "3次\n中二等奖" the text
            // before that character is "3", of length 1, so characters 0 to 2 are enlarged and
            // coloured.
            sp.setSpan(new AbsoluteSizeSpan(17, true), 0, sp.toString().split("次")[0].length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.second_theme_color)), 0, sp.toString().split("次")[0].length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.layoutRight.tvContent.setText(sp);
        } else {
            binding.layoutRight.tvContent.setGravity(Gravity.CENTER);
            binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // For other games the big number is hc, with a streak label below it.
            binding.layoutRight.tvPercent.setText(model.getHc() + "");
            // The second line appears only when lwc is non-zero; the 0 to 4 span styles the
            // four-character first label either way.
            sp = new SpannableString("最高连红" + (model.getLwc() == 0 ? "" : "\n" + "最近" + model.getLwc() + "连红"));
            sp.setSpan(new AbsoluteSizeSpan(13, true), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_black_333333)), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.layoutRight.tvContent.setText(sp);
        }
    }

    /**
     * Formats num / total * 100 with at most scale decimals, rounding half up, using the default
     * locale's number format: 2 of 3 with scale 0 gives 66.67 and "67%". setContent checks for a
     * zero total before calling.
     */
    public static String accuracy(double num, double total, int scale){
        DecimalFormat df = (DecimalFormat)NumberFormat.getInstance();
        // 设置精度
        df.setMaximumFractionDigits(scale);
        // 设置舍入模式
        df.setRoundingMode(RoundingMode.HALF_UP);
        double accuracy_num = num / total * 100;
        return df.format(accuracy_num)+"%";
    }
    /**
     * Each lifecycle override below calls super first and then reports the event to the analytics
     * tracking helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }



    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}

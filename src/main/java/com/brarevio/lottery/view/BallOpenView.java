/*
 * Builds a row of lottery result views inside the inflated ballOpenLayout container. Depending on
 * which setter is called, the row holds numbered red and blue balls as TextViews, one text banner,
 * dice images, or CoinView tiles. Every setter appends new children and none removes earlier ones,
 * so reusing the view means calling clearData first. The ball setters record their TextViews in
 * tvArr, red entries first and then blue, each tagged with its index. setNeedAnim must be called
 * before setData for that call to install the staggered layout animation.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.buy.klpk3.CoinView;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CustomInterpolator;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

/**
 * 红蓝球等开奖号码
 */
public class BallOpenView extends LinearLayout {
    private Context context = null;
    private LayoutInflater inflater = null;
    private LinearLayout ballOpenLayout;
    private String[] redArr = null;
    private String[] blueArr = null;
    /**
     * Ball views from the last setMainPageData or setData call: indices 0 to redCount-1 are red
     * and the rest are blue.
     */
    private TextView[] tvArr = null;
    /**
     * lp stretches a child across the row with weight 1, while lp2 is a fixed square of
     * R.dimen.ballOpenSize, also with weight 1. Each instance is shared by every child it is
     * applied to.
     */
    private LinearLayout.LayoutParams lp,lp2;
    /**
     * Only setData reads this. It is false by default, so no layout animation is installed unless
     * setNeedAnim(true) was called beforehand.
     */
    private boolean isNeedAnim = false;
    public BallOpenView(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    public BallOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView()
    {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        lp = new LinearLayout.LayoutParams(-1,-2);
        lp.weight = 1;

        lp2 = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.ballOpenSize),context.getResources().getDimensionPixelOffset(R.dimen.ballOpenSize));
        lp2.weight = 1;

        inflater = LayoutInflater.from(context);
        // Attaching to this makes the inflated layout a child of this LinearLayout. ballOpenLayout
        // inside it is where every setter adds its views.
        View view = inflater.inflate(R.layout.view_ballopen,this);
        ballOpenLayout = (LinearLayout)view.findViewById(R.id.ballOpenLayout);
    }
    /**
     * Adds small red balls and then small blue balls that animate in one after another. A null
     * array counts as empty.
     */
    public void setMainPageData(String[] redArr, String[] blueArr)
    {
        this.redArr = redArr;
        this.blueArr = blueArr;

        int redCount = redArr != null ? redArr.length : 0;
        int blueCount = blueArr != null ? blueArr.length : 0;
        tvArr = new TextView[redCount + blueCount];
        if(redArr != null)
        {
            for(int i=0;i<redArr.length;i++)
            {
                tvArr[i] = new TextView(context);
                tvArr[i].setText(redArr[i]);
                tvArr[i].setLayoutParams(lp2);
                tvArr[i].setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                tvArr[i].setVisibility(View.GONE);
                tvArr[i].setPadding(0, 0, 0, 0);
                tvArr[i].setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
                tvArr[i].setBackgroundResource(R.drawable.ballred_small);
                tvArr[i].setTag(i);
                ballOpenLayout.addView(tvArr[i]);
            }
        }
        if(blueArr != null)
        {
            for(int i=0;i<blueArr.length;i++)
            {
                tvArr[redCount + i] = new TextView(context);
                tvArr[redCount + i].setText(blueArr[i]);
                tvArr[redCount + i].setLayoutParams(lp2);
                tvArr[redCount + i].setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                tvArr[redCount + i].setVisibility(View.GONE);
                tvArr[redCount + i].setPadding(0, 0, 0, 0);
                tvArr[redCount + i].setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
                tvArr[redCount + i].setBackgroundResource(R.drawable.ballblue_small);
                tvArr[redCount + i].setTag(redCount + i);
                ballOpenLayout.addView(tvArr[redCount + i]);
            }
        }
        // One interpolator instance is shared by all the ball animations.
        CustomInterpolator ci=new CustomInterpolator();
        for(int position=0;position<tvArr.length;position++)
        {
            Animation anima = AnimationUtils.loadAnimation(context, R.anim.ball_showup_anim);
            // Staggers the balls 100 ms apart: position 0 starts after 100 ms and position 6 after
            // 700 ms.
            anima.setStartOffset((position+1)*100);
            anima.setInterpolator(ci);
            tvArr[position].startAnimation(anima);
            tvArr[position].setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows values[0] as one full-width text banner and ignores later values. Nothing is added
     * when StrUtil.isNotEmptyArray rejects the array.
     */
    public void setJzOrJlOpenData(int iLotteryId, String[] values)
    {
        if (StrUtil.isNotEmptyArray(values)) {
            TextView tv = new TextView(context);
            tv.setText(values[0]);
            tv.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            tv.setLayoutParams(lp);
            // Left inset is 50 scaled by Common.GetD(context); the other sides get no padding.
            tv.setPadding((int) (50* Common.GetD(context)), 0, 0, 0);
            tv.setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
            // Lottery id 3 picks the jz_bg background and any other id uses jl_bg.
            if (3 == iLotteryId) {
                tv.setBackgroundResource(R.drawable.jz_bg);
            } else {
                tv.setBackgroundResource(R.drawable.jl_bg);
            }
            ballOpenLayout.addView(tv);
        }
    }
    /**
     * Adds one equal-width ImageView per value, mapping the strings "1" to "6" to drawables sz1 to
     * sz6. Any other string still adds an ImageView, just without an image. A null array adds
     * nothing.
     */
    public void setKuai3OpenData(String[] values) {
        if (values != null) {
            ImageView[] ivs = new ImageView[values.length];
            for (int i = 0; i < values.length; i++) {
                ivs[i] = new ImageView(context);
                ivs[i].setLayoutParams(lp);
                // Raw pixel padding, not scaled by density.
                ivs[i].setPadding(10, 0, 10, 0);
                ivs[i].setTag(i);
                if (values[i].equals("1")) {
                    ivs[i].setImageResource(R.drawable.sz1);
                } else if (values[i].equals("2")) {
                    ivs[i].setImageResource(R.drawable.sz2);
                } else if (values[i].equals("3")) {
                    ivs[i].setImageResource(R.drawable.sz3);
                } else if (values[i].equals("4")) {
                    ivs[i].setImageResource(R.drawable.sz4);
                } else if (values[i].equals("5")) {
                    ivs[i].setImageResource(R.drawable.sz5);
                } else if (values[i].equals("6")) {
                    ivs[i].setImageResource(R.drawable.sz6);
                }
                ballOpenLayout.addView(ivs[i]);
            }
        }
    }

    /**
     * Adds one CoinView per tag. Arrays that StrUtil.isEmptyArray reports as empty add nothing.
     */
    public void setKlpk3OpenData(String[] values) {
        if(!StrUtil.isEmptyArray(values))
        {
            for(String tag : values)
            {
                CoinView coinView = new CoinView(context);
                coinView.setThemes();
                // Splits the tag into its first character and the rest and passes them in reverse
                // order: tag "X12" gives toogleTheme("12", "X"). A tag needs at least one
                // character, or substring throws.
                coinView.toogleTheme(tag.substring(1),tag.substring(0,1));
                coinView.setPadding(10, 0, 10, 0);
                ballOpenLayout.addView(coinView);
            }
        }
    }

    /**
     * Convenience form that uses R.dimen.dp8 padding for red numbers and leaves needChangeColor
     * off.
     */
    public void setData(String[] redArr, String[] blueArr, boolean isColorSmall) {
        setData(redArr, blueArr, isColorSmall, context.getResources().getDimensionPixelOffset(R.dimen.dp8), false);
    }

    /**
     * @param redArr
     *            红球号码数组
     * @param blueArr
     *            蓝球号码数组
     * @param isColorSmall
     *            是否是小彩球
     */
    public void setData(String[] redArr, String[] blueArr, boolean isColorSmall, int padding, boolean needChangeColor)
            {
        // Builds red number views and then blue ones. isColorSmall picks small fixed-size ball
        // drawables; otherwise each number is plain full-width 18 sp coloured text. padding and
        // needChangeColor affect only red entries, and blue ones always use dp8/dp5 padding.
        this.redArr = redArr;
        this.blueArr = blueArr;

        int redCount = redArr != null ? redArr.length : 0;
        int blueCount = blueArr != null ? blueArr.length : 0;
        // Sized to red plus blue, so blue entries start at index redCount.
        tvArr = new TextView[redCount + blueCount];

        if (this.redArr != null) {
            for (int i = 0; i < this.redArr.length; i++) {
                tvArr[i] = new TextView(context);
                tvArr[i].setText(redArr[i]);
                tvArr[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                if (isColorSmall) {
                    tvArr[i].setLayoutParams(lp2);
                    // Small red balls get 2 px side padding, while small blue balls get none.
                    tvArr[i].setPadding(2, 0, 2, 0);
                    tvArr[i].setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
                    tvArr[i].setBackgroundResource(R.drawable.ballred_small);
                } else {
                    tvArr[i].setLayoutParams(lp);
                    // The padding argument sets only the left and right insets; top and bottom
                    // always use R.dimen.dp5.
                    tvArr[i].setPadding(padding,
                            context.getResources().getDimensionPixelOffset(R.dimen.dp5), padding,
                            context.getResources().getDimensionPixelOffset(R.dimen.dp5)
                    );
                    // Size is in scaled pixels (sp), the TextView default unit.
                    tvArr[i].setTextSize(18);
                    tvArr[i].setTextColor(context
                            .getResources().getColor(R.color.second_theme_color));
                }
                // This runs after the size branch, so it overrides layout params, text colour and
                // background even for small balls: a small red ball becomes full-width with
                // jc_result_bg.
                if(needChangeColor)
                {
                    tvArr[i].setLayoutParams(lp);
                    tvArr[i].setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
                    tvArr[i].setBackgroundResource(R.drawable.jc_result_bg);
                }
                tvArr[i].setTag(i);
                ballOpenLayout.addView(tvArr[i]);
            }
        }
        if (this.blueArr != null) {
            // i walks the blue slots of tvArr, so blueArr is read at i - redCount: with 6 reds,
            // tvArr[6] holds blueArr[0].
            for (int i = redCount; i < redCount + this.blueArr.length; i++) {
                tvArr[i] = new TextView(context);
                tvArr[i].setText(blueArr[i - redCount]);
                tvArr[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                if (isColorSmall) {
                    tvArr[i].setLayoutParams(lp2);
                    tvArr[i].setPadding(0, 0, 0, 0);
                    tvArr[i].setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
                    tvArr[i].setBackgroundResource(R.drawable.ballblue_small);
                } else {
                    tvArr[i].setLayoutParams(lp);
                    tvArr[i].setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dp8),
                            context.getResources().getDimensionPixelOffset(R.dimen.dp5),
                            context.getResources().getDimensionPixelOffset(R.dimen.dp8),
                            context.getResources().getDimensionPixelOffset(R.dimen.dp5));
                    tvArr[i].setTextSize(18);
                    tvArr[i].setTextColor(context.getResources().getColor(R.color.color_blue_1385FF));
                }
                // The tag is the index in tvArr, continuing after the red tags.
                tvArr[i].setTag(i);
                ballOpenLayout.addView(tvArr[i]);
            }
        }
        // The controller stays on the container after this call. Nothing here removes it when
        // isNeedAnim is later set to false.
        if(isNeedAnim)
        {
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.wave_scale);
            LayoutAnimationController controller = new LayoutAnimationController(anim);
            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);//设置控件显示的顺序
            // The delay is a fraction of the animation duration, so each next child starts one
            // full wave_scale duration after the previous one.
            controller.setDelay(1);  //设置控件显示间隔时间
            ballOpenLayout.setLayoutAnimation(controller);
        }
    }

    /**
     * Resets the view for reuse by dropping the stored arrays and removing every child from the
     * container, including banners, dice and coins.
     */
    public void clearData()
    {
        redArr = null;
        blueArr = null;
        tvArr = null;
        ballOpenLayout.removeAllViews();
    }
    /**
     * The listener goes on the inner container, not on this view itself.
     */
    public void setMyClickListener(OnClickListener listener)
    {
        ballOpenLayout.setOnClickListener(listener);
    }

    /**
     * Affects only later setData calls.
     */
    public void setNeedAnim(boolean needAnim)
    {
        this.isNeedAnim = needAnim;
    }
}

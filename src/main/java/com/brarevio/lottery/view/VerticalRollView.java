/*
 * Rotates titles through two stacked rows (layout1/text1 and layout2/text2), showing one item of
 * bonusList at a time. The showing row slides in; when that ends it slides out after a 4000 ms
 * offset, and the hidden row is loaded with the next item. When the slide-out ends, the other row
 * slides in, so the two animation listeners pass control back and forth in an endless loop.
 * nowIndex records which row is on screen, and currIndex is the last item index loaded, wrapping
 * to 0. setDataBonus must run before the loop starts, since the callbacks read bonusList.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.RecycleNewsModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 竖向轮播广告条
 */
public class VerticalRollView extends LinearLayout implements View.OnClickListener {

    private Context context = null;
    private LayoutInflater inflater = null;
    private GameModel gameModel;
    private LinearLayout layout1;
    private TextView text1; // 用于显示出来的active

    private LinearLayout layout2;
    private TextView text2; // 用于显示进去的active

    private Animation viewInAnimation;
    private Animation viewOutAnimation;
    private ArrayList<RecycleNewsModel> bonusList;
    /**
     * 1 while layout1 is the row on screen, 2 while layout2 is.
     */
    private int nowIndex = 1;
    /**
     * -1 after an empty list is set.
     */
    private int currIndex = 0; // 上个轮转需要换显示的内容的索引

    public VerticalRollView(Context context, GameModel gameModel) {
        super(context);
        this.context = context;
        this.gameModel = gameModel;
        initView();
    }

    public VerticalRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setGmaModel(GameModel gameModel) {
        this.gameModel = gameModel;
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        View vRoll = inflater.inflate(R.layout.view_vertical_roll, this);

        layout1 = (LinearLayout) vRoll.findViewById(R.id.layout1);
        text1 = (TextView) vRoll.findViewById(R.id.text1);

        layout2 = (LinearLayout) vRoll.findViewById(R.id.layout2);
        text2 = (TextView) vRoll.findViewById(R.id.text2);

        viewInAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_in);
        viewOutAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_out);

        viewInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When row 1 finishes sliding in, it starts sliding out, and the hidden row 2 is
                // loaded with the next item meanwhile.
                if (nowIndex == 1) {
                    layout1.startAnimation(viewOutAnimation);

                    // Wraps past the end: with 3 items, currIndex 1 becomes 2, then 2 + 1 = 3
                    // exceeds 2, so it becomes 0.
                    currIndex = currIndex + 1 <= bonusList.size() - 1 ? currIndex + 1 : 0;
                    text2.setText(bonusList.get(currIndex).title);
                    text2.setTag(bonusList.get(currIndex));
                } else if (nowIndex == 2) {
                    layout2.startAnimation(viewOutAnimation);

                    currIndex = currIndex + 1 <= bonusList.size() - 1 ? currIndex + 1 : 0;
                    text1.setText(bonusList.get(currIndex).title);
                    text1.setTag(bonusList.get(currIndex));
                }
            }
        });

        viewOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The row that left is hidden and the other slides in; flipping nowIndex makes the
                // next in-animation end act on the new row.
                if (nowIndex == 1) {
                    layout1.setVisibility(View.GONE);

                    layout2.startAnimation(viewInAnimation);
                    layout2.setVisibility(View.VISIBLE);
                    nowIndex = 2;
                } else if (nowIndex == 2) {
                    layout2.setVisibility(View.GONE);

                    layout1.startAnimation(viewInAnimation);
                    layout1.setVisibility(View.VISIBLE);
                    nowIndex = 1;
                }
            }
        });

        text1.setOnClickListener(this);
        text2.setOnClickListener(this);

    }

    /**
     * 启动动画
     */
    public void startVerticalChange() {

        // The offset holds each title on screen 4000 ms before it starts to leave; it stays set on
        // the shared out-animation.
        viewOutAnimation.setStartOffset(4000);

        // The cycle starts with layout1, which setDataBonus has already loaded with item 0.
        layout1.startAnimation(viewInAnimation);
        layout1.setVisibility(View.VISIBLE);
    }

    public void setDataBonus(ArrayList<RecycleNewsModel> tempNewsList) {
        bonusList = tempNewsList;
        // Running animations are stopped and both rows hidden and emptied, so a new list starts
        // from a known state.
        layout1.clearAnimation();
        layout2.clearAnimation();

        layout1.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        text1.setText("");
        text2.setText("");
        nowIndex = 1;
        currIndex = -1;
        // Two or more items preload rows 1 and 2 with items 0 and 1 (currIndex 1) and start the
        // loop; exactly one item is shown in row 1 without animation; an empty list leaves both
        // rows hidden.
        if (bonusList.size() > 1) {
            currIndex = 1;
            text1.setText(bonusList.get(0).title);
            text1.setTag(bonusList.get(0));

            text2.setText(bonusList.get(1).title);
            text2.setTag(bonusList.get(1));
            startVerticalChange();
        } else if (bonusList.size() == 1) {
            currIndex = 0;
            text1.setText(bonusList.get(0).title);
            text1.setTag(bonusList.get(0));
            layout1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag is the RecycleNewsModel last loaded into the clicked row; its url gets the
        // common parameters added before it is opened.
        RecycleNewsModel newsModel = (RecycleNewsModel) v.getTag();
        CommonOpenBrowserUtil.openActivity(context, Common.urlAddCommonParameter(newsModel.url));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}

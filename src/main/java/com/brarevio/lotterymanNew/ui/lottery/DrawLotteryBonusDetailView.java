/*
 * Draws a lottery draw header by hand on a Canvas: a white band with the issue text, the draw time
 * beside it, and a row of red and blue numbered circles parsed from the model's number string.
 * init sets up two shared Paint objects once. onDraw then changes their colour and size before
 * each text or shape it draws, so the order of the setColor and setTextPaint calls decides how
 * each element looks. Nothing is drawn while lotteryOpenModel is null.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarevio.lottery.model.lotteryopen.BonusDetailModel;
import com.brarevio.lottery.model.lotteryopen.LotteryOpenModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class DrawLotteryBonusDetailView extends View {
    public DrawLotteryBonusDetailView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DrawLotteryBonusDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * mCirclePaint fills both the background band and the ball circles. mTextPaint is
     * centre-aligned, so every drawText x value is the horizontal middle of the text.
     */
    private Paint mCirclePaint;
    private Paint mTextPaint;

    private BonusDetailModel bonusdetail;


    private Context context;

    /**
     * Source of the issue, time and number strings that onDraw reads.
     */
    private LotteryOpenModel lotteryOpenModel;

    /**
     * ARGB colours set in init; circleColorRed and circleColorBlue tint the two groups of balls.
     */
    private int textColorWhite, textColorBlack, textColorGray,
            circleColorRed, circleColorBlue;


    /**
     * Called from both constructors after context is stored, because the stroke width lookup needs
     * its resources.
     */
    private void init() {
        textColorWhite = 0xffffffff;
        textColorBlack = 0xff333333;
        textColorGray = 0xff999999;

        circleColorRed = 0xffe33841;
        circleColorBlue = 0xff3b85e8;


        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth));
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCirclePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // spacing is the gap between balls and leftSpacing is the left margin. leftSpacing is also
        // moved forward after the red balls so that the blue ones continue on the same row.
        float spacing = Common.dip2px(context, 10);
        float leftSpacing = Common.dip2px(context, 24);

        float height = getWidth();

        float lotteryHeight = Common.dip2px(context, 100);

        if (lotteryOpenModel != null) {
            mCirclePaint.setColor(textColorWhite);
            canvas.drawRect(0, 0, height, lotteryHeight, mCirclePaint);

            float issueTop = Common.dip2px(context, 23);
            float issueBottom = Common.dip2px(context, 15) + issueTop;
            setTextPaint(15, textColorBlack);
            // The baseline sits below the band's centre by a third of the font height (bottom
            // minus top). With issueTop 23dp and issueBottom 38dp, the centre is 30.5dp before
            // that offset is added.
            float baseline2 = getCenterY(issueTop, issueBottom) + (mTextPaint.getFontMetrics().bottom - mTextPaint.getFontMetrics().top) * 1.0f / 3;
            String content = StrUtil.isNotBlank(lotteryOpenModel.issue) ? lotteryOpenModel.issue : "";
            // Because the text is centre-aligned, adding half the measured width to leftSpacing
            // makes the issue start at the left margin.
            canvas.drawText(content, mTextPaint.measureText(content) / 2 + leftSpacing, baseline2, mTextPaint);


            // The time uses a 12dp band that shares its bottom edge with the issue band, and it
            // starts 7dp to the right of the issue text. content is measured while mTextPaint
            // still holds the 15dp issue size, which is why setTextPaint for the time comes after.
            float timeTop = issueBottom - Common.dip2px(context, 12);
            float timeLeft = mTextPaint.measureText(content) + Common.dip2px(context, 7) + leftSpacing;

            String timeContent = StrUtil.isNotBlank(lotteryOpenModel.time) ? lotteryOpenModel.time : "";
            setTextPaint(12, textColorGray);
            float baseline3 = getCenterY(timeTop, issueBottom) + (mTextPaint.getFontMetrics().bottom - mTextPaint.getFontMetrics().top) * 1.0f / 3;
            canvas.drawText(timeContent, timeLeft + mTextPaint.measureText(timeContent) / 2, baseline3, mTextPaint);

            if (StrUtil.isNotBlank(lotteryOpenModel.number)) {
                String[] redArray = null;
                String[] blueArray = null;
                // The number string is split at '+' into red and blue parts, each separated by
                // commas. For example, "01,02,03+04" gives red 01, 02, 03 and blue 04. A string
                // with no '+' leaves blueArray null, so only red balls are drawn.
                String[] numberArray = lotteryOpenModel.number.split("\\+");
                if (numberArray != null && numberArray.length > 0) {
                    redArray = numberArray[0].split(",");
                }
                if (numberArray != null && numberArray.length > 1) {
                    blueArray = numberArray[1].split(",");
                }

                // Balls are 29dp wide and start 15dp below the issue band.
                float circleWidth = Common.dip2px(context, 29);
                float radius = circleWidth / 2;
                float circleTop = issueBottom + Common.dip2px(context, 15);
                float circleBottom = circleTop + circleWidth;

                setTextPaint(14, textColorWhite);

                // Ball labels use a smaller offset below the circle centre: a quarter of the font
                // height.
                float baseline4 = getCenterY(circleTop, circleBottom) + (mTextPaint.getFontMetrics().bottom - mTextPaint.getFontMetrics().top) * 1.0f / 4;

                if (redArray != null) {
                    mCirclePaint.setColor(circleColorRed);
                    for (int i = 0; i < redArray.length; i++) {
                        // Each ball starts at leftSpacing plus i times (29dp ball + 10dp gap); for
                        // three red balls that gives 24, 63 and 102 in dp.
                        float circleLeft = circleWidth * i + leftSpacing + spacing * i;
                        float circleRight = circleLeft + circleWidth;
                        float cx = getCenterX(circleLeft, circleRight);
                        canvas.drawCircle(cx, getCenterY(circleTop, circleBottom), radius, mCirclePaint);
                        canvas.drawText(redArray[i], cx, baseline4, mTextPaint);

                        // After the last red ball, leftSpacing moves to that ball's right edge
                        // plus one gap, so the blue loop restarts i at 0 from there. With three
                        // red balls the last one ends at 131dp and the first blue ball starts at
                        // 141dp.
                        if (i == redArray.length - 1) {
                            leftSpacing = circleRight + spacing;
                        }
                    }
                }

                if (blueArray != null) {
                    mCirclePaint.setColor(circleColorBlue);
                    for (int i = 0; i < blueArray.length; i++) {
                        float circleLeft = circleWidth * i + leftSpacing + spacing * i;
                        float circleRight = circleLeft + circleWidth;
                        float cx = getCenterX(circleLeft, circleRight);
                        canvas.drawCircle(cx, getCenterY(circleTop, circleBottom), radius, mCirclePaint);
                        canvas.drawText(blueArray[i], cx, baseline4, mTextPaint);
                    }
                }
            }
        }


        if (bonusdetail != null) {
        }

    }

    /**
     * Sets the shared text paint's colour and converts the size through Common.dip2px. This
     * changes state that every later drawText in onDraw uses.
     */
    private void setTextPaint(int size, int color) {
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(Common.dip2px(context, size));
    }

    private void setTextPaint(int size, int color, Typeface typeface) {
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(Common.dip2px(context, size));
        mTextPaint.setTypeface(typeface);
    }

    /**
     * Returns the midpoint between two coordinates; used for circle centres and as the base for
     * text baselines.
     */
    private float getCenterX(float startX, float endX) {
        return startX + (endX - startX) / 2;
    }

    private float getCenterY(float startY, float endY) {
        return startY + (endY - startY) / 2;
    }


}

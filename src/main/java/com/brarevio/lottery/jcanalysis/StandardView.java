/*
 * Draws a two-row table straight onto the canvas from the odds record passed to setData. The first
 * row is the initial 初 values and the second the current 即 values. A 16-density-unit label column
 * sits beside four equal columns, and the last of these always shows the return rate worked out
 * from the three odds. The type chooses the three middle columns: 0 shows the raw odds, 1 shows
 * each outcome's normalised share in percent, and 2 multiplies this record's odds by the shares
 * taken from recordOu. In the second row each value is compared with its first-row counterpart,
 * and an arrow and colour mark a rise or fall.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brarevio.lottery.model.StandardModel;
import com.brarevio.lottery.uitl.Common;

import java.text.DecimalFormat;

public class StandardView extends View {
    private Context context;
    /**
     * record supplies every drawn value, and while it is null nothing is drawn. recordOu is read
     * only when type is 2, so it must be non-null in that case.
     */
    private StandardModel.StandardInfo record;
    private StandardModel.StandardInfo recordOu;
    /**
     * 0, 1 and 2 each have a drawing branch. Any other value draws nothing.
     */
    private int type;
    /**
     * df gives odds-like values two decimals, and df1 gives percentages one decimal.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private DecimalFormat df1 = new DecimalFormat("0.0");
    float density = 1;
    /**
     * init multiplies this in place from 32 to 32 times density, and each row is that tall.
     */
    int itemHeight = 32;
    int itemCount = 0;
    int screenWidth = 0;
    /**
     * left0 to left5 are the column edges. onDraw recomputes them from the current width on every
     * pass.
     */
    int left0 = 0,
            left1 = 0,
            left2 = 0,
            left3 = 0,
            left4 = 0,
            left5 = 0;
    Paint paint;
    Paint.FontMetricsInt fontMetrics;

    public StandardView(Context context) {
        super(context);
        init(context);
    }

    public StandardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call init once. Because itemHeight is scaled in place, a second call would
     * scale it again. The font metrics are read after the text size is set, so they match the
     * 12-times-density text.
     */
    public void init(Context context) {
        this.context = context;
        density = Common.GetD(context);
        itemHeight = (int) (itemHeight * density);
        paint = new Paint();
        paint.setTextSize(12 * density);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        fontMetrics = paint.getFontMetricsInt();
    }

    /**
     * The type and records are stored before postInvalidate schedules the redraw, so the next
     * onDraw sees all three together. postInvalidate may be called from a thread other than the UI
     * thread.
     */
    public void setData(StandardModel.StandardInfo s, StandardModel.StandardInfo ou, int type) {
        record = s;
        this.type = type;
        recordOu = ou;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        if (record == null) {
            return;
        }

        screenWidth = this.getWidth();

        // With a width of 1080 and density 3, the label column is 48 wide and factorW is (1080 -
        // 48) / 4 = 258. The edges are then 0, 48, 306, 564, 822 and 1080. left5 is the real
        // width, so any pixels lost when factorW is truncated go to the last column.
        int factorW = (int) ((screenWidth - 16 * density) / 4);
        left0 = 0;
        left1 = (int) (left0 + 16 * density);
        left2 = left1 + factorW;
        left3 = left2 + factorW;
        left4 = left3 + factorW;
        left5 = screenWidth;

        // Each ratio equals that outcome's inverse odds divided by the sum of all three inverse
        // odds, so the three ratios add up to 1. With odds 2.00, 3.00 and 4.00 the inverses are
        // 0.5, 0.333 and 0.25, which sum to 1.0833. That gives 46.2%, 30.8% and 23.1%. The
        // formulas divide by each odds value, so all three must be non-zero.
        float hvWinRatio = 1 / (record.FirstWin / record.FirstStandoff + 1 + record.FirstWin / record.FirstLose);
        float hvStandRatio = 1 / (record.FirstStandoff / record.FirstWin + 1 + record.FirstStandoff / record.FirstLose);
        float hvLoseRatio = 1 / (record.FirstLose / record.FirstWin + 1 + record.FirstLose / record.FirstStandoff);

        // FirstWin times its ratio simplifies to 1 over the sum of the inverse odds, which is the
        // return rate. For odds 2, 3 and 4 that is 1 / 1.0833 = 0.923, shown as "92.3%" in the
        // fifth column of the first row.
        float fWinPercent = (float) (record.FirstWin * hvWinRatio);
        String fWinPercentText = df1.format(fWinPercent * 100) + "%";

        // The same ratios and return rate again, worked from the current Win, Standoff and Lose
        // values for the second row.
        float hvWinRatio2 = 1 / (record.Win / record.Standoff + 1 + record.Win / record.Lose);
        float hvStandRatio2 = 1 / (record.Standoff / record.Win + 1 + record.Standoff / record.Lose);
        float hvLoseRatio2 = 1 / (record.Lose / record.Win + 1 + record.Lose / record.Standoff);

        float lWinPercent = (float) (record.Win * hvWinRatio2);
        String lWinPercentText = df1.format(lWinPercent * 100) + "%";

        if (type == 0) {
            // Every branch resets the paint colour first, because an earlier pass may have left it
            // on a rise or fall colour.
            paint.setColor(0xff404141);
            //初盘
            String text = "初";
            int startX = getCenterX(left0, left1, text);
            // This places the baseline so the text's full top-to-bottom box sits centred in the
            // row. fontMetrics.top is negative. With a row centre of 48, top -30 and bottom 8, the
            // baseline is 48 - 19 + 30 = 59.
            int startY0 = getCenterY(0, itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(text, startX, startY0, paint);

            text = df.format(record.FirstWin);
            startX = getCenterX(left1, left2, text);
            canvas.drawText(text, startX, startY0, paint);

            text = df.format(record.FirstStandoff);
            startX = getCenterX(left2, left3, text);
            canvas.drawText(text, startX, startY0, paint);

            text = df.format(record.FirstLose);
            startX = getCenterX(left3, left4, text);
            canvas.drawText(text, startX, startY0, paint);

            text = fWinPercentText;
            startX = getCenterX(left4, left5, text);
            canvas.drawText(text, startX, startY0, paint);


            //即时
            int top1 = itemHeight;
            String text1 = "即";
            int startX1 = getCenterX(left0, left1, text1);
            int startY1 = getCenterY(top1, top1 + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(text1, startX1, startY1, paint);

            // A current value above its initial one gets "↑" and the rise colour, and one below
            // gets "↓" and the fall colour. An equal value is drawn plainly in the base colour.
            if (record.Win > record.FirstWin) {
                text1 = df.format(record.Win) + "↑";
                paint.setColor(0xffd24c0a);
            } else if (record.Win < record.FirstWin) {
                text1 = df.format(record.Win) + "↓";
                paint.setColor(0xff429a12);
            } else {
                text1 = "" + df.format(record.Win);
                paint.setColor(0xff404141);
            }
            startX1 = getCenterX(left1, left2, text1);
            canvas.drawText(text1, startX1, startY1, paint);

            if (record.Standoff > record.FirstStandoff) {
                text1 = df.format(record.Standoff) + "↑";
                paint.setColor(0xffd24c0a);
            } else if (record.Standoff < record.FirstStandoff) {
                text1 = df.format(record.Standoff) + "↓";
                paint.setColor(0xff429a12);
            } else {
                text1 = "" + df.format(record.Standoff);
                paint.setColor(0xff404141);
            }
            startX1 = getCenterX(left2, left3, text1);
            canvas.drawText(text1, startX1, startY1, paint);

            if (record.Lose > record.FirstLose) {
                text1 = df.format(record.Lose) + "↑";
                paint.setColor(0xffd24c0a);
            } else if (record.Lose < record.FirstLose) {
                text1 = df.format(record.Lose) + "↓";
                paint.setColor(0xff429a12);
            } else {
                text1 = "" + df.format(record.Lose);
                paint.setColor(0xff404141);
            }
            startX1 = getCenterX(left3, left4, text1);
            canvas.drawText(text1, startX1, startY1, paint);

            // The return-rate column always uses the base colour, so the colour left by the Lose
            // comparison is overwritten first.
            paint.setColor(0xff404141);
            text1 = lWinPercentText;
            startX1 = getCenterX(left4, left5, text1);
            canvas.drawText(text1, startX1, startY1, paint);
        } else if (type == 1) {
            // Type 1 puts the normalised shares in the middle columns as percentages, for example
            // 46.2%, 30.8% and 23.1% for odds 2, 3 and 4.
            paint.setColor(0xff404141);
            //初盘
            String text = "初";
            int startX = getCenterX(left0, left1, text);
            int startY0 = getCenterY(0, itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(text, startX, startY0, paint);

            text = df1.format(hvWinRatio * 100) + "%";
            startX = getCenterX(left1, left2, text);
            canvas.drawText(text, startX, startY0, paint);

            text = df1.format(hvStandRatio * 100) + "%";
            startX = getCenterX(left2, left3, text);
            canvas.drawText(text, startX, startY0, paint);

            text = df1.format(hvLoseRatio * 100) + "%";
            startX = getCenterX(left3, left4, text);
            canvas.drawText(text, startX, startY0, paint);

            text = fWinPercentText;
            startX = getCenterX(left4, left5, text);
            canvas.drawText(text, startX, startY0, paint);

            //即时
            int top1 = itemHeight;
            String text1 = "即";
            int startX1 = getCenterX(left0, left1, text1);
            int startY1 = getCenterY(top1, top1 + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(text1, startX1, startY1, paint);

            // The raw float ratios are compared, not the rounded text. Two values that both show
            // as "46.2%" can still get an arrow.
            if (hvWinRatio2 > hvWinRatio) {
                text1 = df1.format(hvWinRatio2 * 100) + "%↑";
                paint.setColor(0xffd24c0a);
            } else if (hvWinRatio2 < hvWinRatio) {
                text1 = df1.format(hvWinRatio2 * 100) + "%↓";
                paint.setColor(0xff429a12);
            } else {
                text1 = df1.format(hvWinRatio2 * 100) + "%";
                paint.setColor(0xff404141);
            }
            startX1 = getCenterX(left1, left2, text1);
            canvas.drawText(text1, startX1, startY1, paint);

            if (hvStandRatio2 > hvStandRatio) {
                text1 = df1.format(hvStandRatio2 * 100) + "%↑";
                paint.setColor(0xffd24c0a);
            } else if (hvStandRatio2 < hvStandRatio) {
                text1 = df1.format(hvStandRatio2 * 100) + "%↓";
                paint.setColor(0xff429a12);
            } else {
                text1 = df1.format(hvStandRatio2 * 100) + "%";
                paint.setColor(0xff404141);
            }
            startX1 = getCenterX(left2, left3, text1);
            canvas.drawText(text1, startX1, startY1, paint);

            if (hvLoseRatio2 > hvLoseRatio) {
                text1 = df1.format(hvLoseRatio2 * 100) + "%↑";
                paint.setColor(0xffd24c0a);
            } else if (hvLoseRatio2 < hvLoseRatio) {
                text1 = df1.format(hvLoseRatio2 * 100) + "%↓";
                paint.setColor(0xff429a12);
            } else {
                text1 = df1.format(hvLoseRatio2 * 100) + "%";
                paint.setColor(0xff404141);
            }
            startX1 = getCenterX(left3, left4, text1);
            canvas.drawText(text1, startX1, startY1, paint);

            paint.setColor(0xff404141);
            text1 = lWinPercentText;
            startX1 = getCenterX(left4, left5, text1);
            canvas.drawText(text1, startX1, startY1, paint);
        } else if (type == 2) {
            // The shares are computed from recordOu exactly as the ratios above are from record.
            // Each one then scales the matching odds value of record.
            float ouHvWinRatio = 1 / (recordOu.FirstWin / recordOu.FirstStandoff + 1 + recordOu.FirstWin / recordOu.FirstLose);
            float ouHvStandRatio = 1 / (recordOu.FirstStandoff / recordOu.FirstWin + 1 + recordOu.FirstStandoff / recordOu.FirstLose);
            float ouHvLoseRatio = 1 / (recordOu.FirstLose / recordOu.FirstWin + 1 + recordOu.FirstLose / recordOu.FirstStandoff);
            // With recordOu odds 2, 3 and 4 the win share is 0.4615. A record FirstWin of 2.10
            // then gives 0.969, drawn as "0.97".
            float InswFirstWin = ouHvWinRatio * record.FirstWin;
            float InswFirstStandoff = ouHvStandRatio * record.FirstStandoff;
            float InswFirstLose = ouHvLoseRatio * record.FirstLose;

            float ouHvWinRatio2 = 1 / (recordOu.Win / recordOu.Standoff + 1 + recordOu.Win / recordOu.Lose);
            float ouHvStandRatio2 = 1 / (recordOu.Standoff / recordOu.Win + 1 + recordOu.Standoff / recordOu.Lose);
            float ouHvLoseRatio2 = 1 / (recordOu.Lose / recordOu.Win + 1 + recordOu.Lose / recordOu.Standoff);
            float InswWin = ouHvWinRatio2 * record.Win;
            float InswStandoff = ouHvStandRatio2 * record.Standoff;
            float InswLose = ouHvLoseRatio2 * record.Lose;

            paint.setColor(0xff404141);
            //初盘
            String text = "初";
            int startX = getCenterX(left0, left1, text);
            int startY0 = getCenterY(0, itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(text, startX, startY0, paint);

            text = df.format(InswFirstWin);
            startX = getCenterX(left1, left2, text);
            canvas.drawText(text, startX, startY0, paint);

            text = df.format(InswFirstStandoff);
            startX = getCenterX(left2, left3, text);
            canvas.drawText(text, startX, startY0, paint);

            text = df.format(InswFirstLose);
            startX = getCenterX(left3, left4, text);
            canvas.drawText(text, startX, startY0, paint);

            text = fWinPercentText;
            startX = getCenterX(left4, left5, text);
            canvas.drawText(text, startX, startY0, paint);

            //即时
            int top1 = itemHeight;
            String text1 = "即";
            int startX1 = getCenterX(left0, left1, text1);
            int startY1 = getCenterY(top1, top1 + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(text1, startX1, startY1, paint);

            // The arrows compare the scaled current values with the scaled initial values, using
            // the same rise and fall colours as type 0.
            if (InswWin > InswFirstWin) {
                text1 = df.format(InswWin) + "↑";
                paint.setColor(0xffd24c0a);
            } else if (InswWin < InswFirstWin) {
                text1 = df.format(InswWin) + "↓";
                paint.setColor(0xff429a12);
            } else {
                text1 = df.format(InswWin);
                paint.setColor(0xff404141);
            }
            startX1 = getCenterX(left1, left2, text1);
            canvas.drawText(text1, startX1, startY1, paint);

            if (InswStandoff > InswFirstStandoff) {
                text1 = df.format(InswStandoff) + "↑";
                paint.setColor(0xffd24c0a);
            } else if (InswStandoff < InswFirstStandoff) {
                text1 = df.format(InswStandoff) + "↓";
                paint.setColor(0xff429a12);
            } else {
                text1 = df.format(InswStandoff);
                paint.setColor(0xff404141);
            }
            startX1 = getCenterX(left2, left3, text1);
            canvas.drawText(text1, startX1, startY1, paint);

            if (InswLose > InswFirstLose) {
                text1 = df.format(InswLose) + "↑";
                paint.setColor(0xffd24c0a);
            } else if (InswLose < InswFirstLose) {
                text1 = df.format(InswLose) + "↓";
                paint.setColor(0xff429a12);
            } else {
                text1 = df.format(InswLose);
                paint.setColor(0xff404141);
            }
            startX1 = getCenterX(left3, left4, text1);
            canvas.drawText(text1, startX1, startY1, paint);

            paint.setColor(0xff404141);
            text1 = lWinPercentText;
            startX1 = getCenterX(left4, left5, text1);
            canvas.drawText(text1, startX1, startY1, paint);
        }
    }

    /**
     * Returns the midpoint of the span, truncated to an int. onDraw adjusts it by the font metrics
     * to get a baseline.
     */
    private int getCenterY(float startY, float endY) {
        return (int) (startY + (endY - startY) / 2);
    }

    /**
     * Gives the left x at which text is centred between the two edges. For edges 48 and 306 the
     * midpoint is 177, and text measuring 60 starts at 147.
     */
    private int getCenterX(float startX, float endX, String text) {
        return (int) (startX + (endX - startX) / 2 - paint.measureText(text) / 2);
    }
}

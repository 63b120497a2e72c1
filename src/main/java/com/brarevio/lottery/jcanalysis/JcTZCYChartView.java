/*
 * Data arrives through the two setters, each of which triggers a redraw; onDraw then asks odds and
 * votes for three numbers each and draws them as paired bars per column. Odds become percentages
 * by normalising their inverses, so the three chances sum to 100 and compare directly with vote
 * shares. Each column's label adds the rounded gap, vote minus chance, only when odds were found;
 * otherwise the odds bars stay at zero.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.brarevio.lottery.model.JcBetBriefingDataModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.model.SportteryDetailModel;
import com.brarevio.lotteryman.R;

/**
 * Bet-difference chart for win / draw / loss (type 0) or handicap win / draw / loss (type 1): per
 * outcome, the chance implied by the official odds beside the share of the vote, and the gap
 * between them. Odds come from the sporttery detail when set, else from the briefing.
 */
public class JcTZCYChartView extends View {
    private static final int ODDS_COLOR = 0xff1385ff;
    private static final int VOTE_COLOR = 0xffe3363e;
    private final int type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private JcBetBriefingDataModel bdModel;
    private SportteryDetailModel sportteryDetailModel;

    public JcTZCYChartView(Context context, JcListItemNewModel gameModel, int type) {
        super(context);
        this.type = type;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setBdModel(JcBetBriefingDataModel bdModel) {
        this.bdModel = bdModel;
        invalidate();
    }

    public void setSportteryDetailModel(SportteryDetailModel sportteryDetailModel) {
        this.sportteryDetailModel = sportteryDetailModel;
        invalidate();
    }

    /** Win, draw and loss odds, or null when none are known. */
    private float[] odds() {
        // texts stays null when there is no detail, or, for type 1, when no list entry has the
        // gamename "Sporttrey301".
        String[] texts = null;
        if (sportteryDetailModel != null) {
            if (type == 0) {
                texts = sportteryDetailModel.odds;
            } else if (sportteryDetailModel.list != null) {
                for (SportteryDetailModel.RQSPFSportteryDetailModel m : sportteryDetailModel.list) {
                    if ("Sporttrey301".equals(m.gamename)) {
                        texts = m.odds;
                        break;
                    }
                }
            }
        }
        // Detail odds are used only if all three parse to positive numbers; a missing, short or
        // unparsable entry falls through to the briefing odds.
        if (texts != null && texts.length >= 3) {
            float[] result = new float[]{parse(texts[0]), parse(texts[1]), parse(texts[2])};
            if (result[0] > 0 && result[1] > 0 && result[2] > 0) {
                return result;
            }
        }
        // Type 0 reads the Standard odds, any other type the Letgoal odds.
        JcBetBriefingDataModel.BriefingOdds briefing = bdModel == null ? null : (type == 0 ? bdModel.Standard : bdModel.Letgoal);
        if (briefing != null && briefing.Win > 0 && briefing.Standoff > 0 && briefing.Lose > 0) {
            return new float[]{briefing.Win, briefing.Standoff, briefing.Lose};
        }
        return null;
    }

    /** Vote shares in percent for the three outcomes; zeros when unknown. */
    private float[] votes() {
        float[] result = new float[3];
        // Vote holds win, draw and loss for type 0 at indices 0 to 2 and the handicap ones at 3 to
        // 5, so type 1 starts at 3; a shorter array leaves all zeros.
        int start = type * 3;
        if (bdModel != null && bdModel.Vote != null && bdModel.Vote.length >= start + 3) {
            for (int i = 0; i < 3; i++) {
                result[i] = parse(bdModel.Vote[start + i]);
            }
        }
        return result;
    }

    private static float parse(String text) {
        try {
            // Strips a percent sign so "45%" and "45" both give 45; null or unparsable text gives
            // 0.
            return Float.parseFloat(text.replace("%", "").trim());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full width offered and a height of 150 dp unless the parent fixes one.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (150 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 10 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(ODDS_COLOR);
        canvas.drawText(getContext().getString(R.string.base_chart_odds_chance), pad, pad + 12 * density, paint);
        paint.setColor(VOTE_COLOR);
        canvas.drawText(getContext().getString(R.string.base_chart_vote_share), getWidth() / 2f, pad + 12 * density, paint);

        float[] odds = odds();
        float[] chance = new float[3];
        if (odds != null) {
            // Example: odds 2, 3 and 4 give sum 0.5 + 0.333 + 0.25 = 1.083, so chances of 46.2,
            // 30.8 and 23.1 percent; with a win vote of 50, its gap label shows 4.
            float sum = 1 / odds[0] + 1 / odds[1] + 1 / odds[2];
            for (int i = 0; i < 3; i++) {
                chance[i] = 100 / odds[i] / sum;
            }
        }
        float[] votes = votes();
        int[] names = type == 0
                ? new int[]{R.string.history_win, R.string.history_even, R.string.history_loss}
                : new int[]{R.string.history_let_ball_win, R.string.history_let_ball_even, R.string.history_let_ball_loss};
        // Bars start below the legend line and end above the outcome labels drawn at getHeight() -
        // pad.
        float top = pad * 2 + 26 * density;
        float bottom = getHeight() - pad - 16 * density;
        float columnWidth = (getWidth() - pad * 2) / 3;
        // Each bar is a quarter of its column, capped at 26 dp; the odds bar spans 1.2 to 0.2 bar
        // widths left of the column centre and the vote bar mirrors it on the right.
        float barWidth = Math.min(columnWidth / 4, 26 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < 3; i++) {
            float center = pad + columnWidth * i + columnWidth / 2;
            drawBar(canvas, center - barWidth * 1.2f, barWidth, top, bottom, chance[i], ODDS_COLOR);
            drawBar(canvas, center + barWidth * 0.2f, barWidth, top, bottom, votes[i], VOTE_COLOR);
            paint.setColor(0xff333333);
            String label = getContext().getString(names[i]);
            if (odds != null) {
                label += " " + getContext().getString(R.string.base_chart_gap, Math.round(votes[i] - chance[i]));
            }
            canvas.drawText(label, center, getHeight() - pad, paint);
        }
        paint.setColor(0xffdddddd);
        canvas.drawLine(pad, bottom, getWidth() - pad, bottom, paint);
    }

    private void drawBar(Canvas canvas, float left, float width, float top, float bottom, float percent, int color) {
        // Height is capped at 100 percent, but the label above shows the uncapped rounded value;
        // e.g. 50 puts the bar top halfway between top and bottom.
        float barTop = bottom - (bottom - top) * Math.min(percent, 100) / 100;
        paint.setColor(color);
        canvas.drawRect(left, barTop, left + width, bottom, paint);
        paint.setColor(0xff666666);
        canvas.drawText(Math.round(percent) + "%", left + width / 2, barTop - 3 * density, paint);
    }
}

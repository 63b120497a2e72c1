/*
 * setBdModel stores the briefing and requests a redraw; onDraw asks meetings for up to MAX_MATCHES
 * score pairs, counts wins, draws and losses from the first value's side, and scales every bar
 * against the highest goal count among them. Meetings keep the order of the Confrontation list,
 * and the title is drawn even when there are none.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.brarevio.lottery.model.JcBetBriefingDataModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Head-to-head chart: one column per past meeting (at most MAX_MATCHES, newest first), with the
 * goals of today's home team and of its opponent as two bars, and the result for the home team
 * (win / draw / loss) under them. The title line sums the results.
 */
public class JcZJZJChartView extends View {
    private static final int MAX_MATCHES = 10;
    private static final int HOST_COLOR = 0xffe3363e;
    private static final int GUEST_COLOR = 0xff1385ff;
    private static final int DRAW_COLOR = 0xff999999;
    private final JcListItemNewModel gameModel;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private JcBetBriefingDataModel bdModel;

    public JcZJZJChartView(Context context, JcListItemNewModel gameModel) {
        super(context);
        this.gameModel = gameModel;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setBdModel(JcBetBriefingDataModel bdModel) {
        this.bdModel = bdModel;
        invalidate();
    }

    /** The meetings to draw, each as {host goals, guest goals} from today's home team's side. */
    private List<int[]> meetings() {
        List<int[]> result = new ArrayList<int[]>();
        // No briefing or no meetings yields an empty list, and onDraw then shows the title with
        // zero counts.
        if (bdModel == null || bdModel.Confrontation == null) {
            return result;
        }
        for (JcBetBriefingDataModel.Record record : bdModel.Confrontation) {
            // Only the first MAX_MATCHES records in list order are kept; later ones are ignored.
            if (result.size() >= MAX_MATCHES) {
                break;
            }
            // When the record's home side is not today's home team, the scores are swapped so
            // index 0 holds today's home team's goals; e.g. such a record scored 1 to 2 becomes
            // {2, 1} and counts as a win.
            if (record.HomeTeamId == bdModel.HomeTeamId) {
                result.add(new int[]{record.HomeScore, record.GuestScore});
            } else {
                result.add(new int[]{record.GuestScore, record.HomeScore});
            }
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (170 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<int[]> list = meetings();
        int win = 0;
        int draw = 0;
        int lose = 0;
        // Starts at 1 so bar heights never divide by zero, even when every meeting ended 0 to 0.
        int maxGoals = 1;
        for (int[] m : list) {
            if (m[0] > m[1]) {
                win++;
            } else if (m[0] == m[1]) {
                draw++;
            } else {
                lose++;
            }
            maxGoals = Math.max(maxGoals, Math.max(m[0], m[1]));
        }
        float pad = 10 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(0xff333333);
        String host = gameModel == null ? "" : gameModel.host;
        canvas.drawText(getContext().getString(R.string.base_chart_h2h_title, host, list.size(), win, draw, lose),
                pad, pad + 12 * density, paint);
        // With no meetings there is nothing to scale, so the bars and the axis line are skipped.
        if (list.isEmpty()) {
            return;
        }
        float top = pad * 2 + 16 * density;
        float bottom = getHeight() - pad - 16 * density;
        // Columns share the width evenly over however many meetings there are, e.g. 4 meetings
        // each get a quarter.
        float columnWidth = (getWidth() - pad * 2) / list.size();
        float barWidth = Math.min(columnWidth / 4, 10 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < list.size(); i++) {
            int[] m = list.get(i);
            float center = pad + columnWidth * i + columnWidth / 2;
            // Arguments go bottom before top here; each bar is drawn 0.8 of barWidth wide, so the
            // host bar ends 0.2 bar widths left of centre and the guest bar starts 0.2 right of
            // it.
            drawBar(canvas, center - barWidth, barWidth, bottom, top, m[0], maxGoals, HOST_COLOR);
            drawBar(canvas, center + barWidth * 0.2f, barWidth, bottom, top, m[1], maxGoals, GUEST_COLOR);
            int result = m[0] > m[1] ? R.string.history_win : (m[0] == m[1] ? R.string.history_even : R.string.history_loss);
            // Text colour follows the result: host colour for a win, guest colour for a loss, grey
            // for a draw.
            paint.setColor(m[0] > m[1] ? HOST_COLOR : (m[0] == m[1] ? DRAW_COLOR : GUEST_COLOR));
            canvas.drawText(getContext().getString(result), center, getHeight() - pad, paint);
        }
        paint.setColor(0xffdddddd);
        canvas.drawLine(pad, bottom, getWidth() - pad, bottom, paint);
    }

    private void drawBar(Canvas canvas, float left, float width, float bottom, float top, int goals, int maxGoals, int color) {
        // 14 dp are kept free above the tallest bar for its goal label; e.g. with maxGoals 3, a
        // 2-goal bar rises two thirds of the remaining height.
        float barTop = bottom - (bottom - top - 14 * density) * goals / maxGoals;
        paint.setColor(color);
        canvas.drawRect(left, barTop, left + width * 0.8f, bottom, paint);
        paint.setColor(0xff666666);
        canvas.drawText(String.valueOf(goals), left + width * 0.4f, barTop - 3 * density, paint);
    }
}

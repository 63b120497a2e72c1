/*
 * Draws a three-row white panel that shows the omission count for the hundreds, tens and units
 * positions. The constructor stores the list, and `init` scales the sizes and fixes the height at
 * three rows. `onDraw` computes the column edges, then draws a full-width title, a header row and
 * a data row. The data row holds a ball circle, an "遗漏N期" text and a bar for each position. Each
 * bar's length is that position's count divided by the largest of the three counts.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lottery.model.OpenOmssionballsModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

/**
 * 显示百位、十位、个位的遗漏
 *
 */
public class OpenYilou3DView extends View {
    float density = 1;
    private Context context;
    int itemHeight = 30, radius = 11;
    int viewHeight = 90;
    int paddingLeft = 10;
    int itemCount = 0;

    int screenWidth = 0;

    /**
     * Recomputed on every `onDraw` from `screenWidth` and density: a narrow label column, then
     * three equal columns.
     */
    int left0 = 0, left1 = 0, left2 = 0, left3 = 0, left4 = 0; //各列分界位置
    Paint paint;
    Paint.FontMetricsInt fontMetrics;
    int color1 = 0;
    int color2 = 0;
    int color3 = 0;
    int color4 = 0;
    int color5 = 0;

    /**
     * Needs at least three entries: index 0 for hundreds, 1 for tens and 2 for units. Each `Count`
     * must be a numeric string, and `Ball` is drawn inside the circle.
     */
    ArrayList<OpenOmssionballsModel> omssionballs;

    public OpenYilou3DView(Context c, ArrayList<OpenOmssionballsModel> omssionballs) {
        super(c);
        this.omssionballs = omssionballs;
        init(c);
    }


    //初始化所有变量
    public void init(Context c) {
        context = c;

        density = Common.GetD(c);
        screenWidth = Common.GetW(c);
        // The int multiply truncates; at density 3, itemHeight becomes 90 and radius 33.
        itemHeight *= density;
        radius *= density;


        paint = new Paint();
        paint.setTextSize(12 * density);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        fontMetrics = paint.getFontMetricsInt();


        color1 = context.getResources().getColor(R.color.color_balck_404141);
        color2 = context.getResources().getColor(R.color.divline_gray_e6e6e6);
        color3 = context.getResources().getColor(R.color.second_theme_color);
        color4 = context.getResources().getColor(R.color.color_gold_ae946f);
        color5 = context.getResources().getColor(R.color.color_white_ffffff);


        // Three rows: title, position headers and data.
        viewHeight = itemHeight * 3;

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
        setLayoutParams(params);
    }

    /**
     * 得到字体中间位置
     */
    private int getCenterX(float start, float end, String msg) {
        return (int) (start + (end - start) / 2 - paint.measureText(msg) / 2);
    }

    private int getCenterY(float start, float end) {
        return (int) (start + (end - start) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color5);

        // With a null list only the background is painted and nothing else is drawn.
        if (omssionballs == null) {
            return;
        }

        // At 1080px width and density 3, left1 = 90 and step = (1080-90)/3 = 330, which gives
        // left2 = 420, left3 = 750 and left4 = 1080.
        int step = (int) ((screenWidth - 30 * density) / (float) 3);
        left0 = 0;//遗漏
        left1 = (int) (30 * density);//百位
        left2 = left1 + step;//十位
        left3 = left2 + step;//个位
        left4 = screenWidth;//结束位置


        paint.setColor(color2);
        canvas.drawLine(left0, 1 * itemHeight, left4, 1 * itemHeight, paint);
        canvas.drawLine(left0, 2 * itemHeight, left4, 2 * itemHeight, paint);
        // The bottom line sits at 3*itemHeight-1 so it stays inside the view height.
        canvas.drawLine(left0, 3 * itemHeight - 1, left4, 3 * itemHeight - 1, paint);


        // Vertical dividers start at row 1, so the title row spans the full width undivided.
        canvas.drawLine(left1, 1 * itemHeight, left1, 3 * itemHeight, paint);
        canvas.drawLine(left2, 1 * itemHeight, left2, 3 * itemHeight, paint);
        canvas.drawLine(left3, 1 * itemHeight, left3, 3 * itemHeight, paint);

        paint.setColor(color1);
        canvas.drawText("遗漏", getCenterX(left0, left4, "遗漏"), getCenterY(0 * itemHeight, 0 * itemHeight + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);

        // `top` marks the header row. The first narrow column is left blank here and is labelled
        // in the data row.
        int top = itemHeight + 0 * itemHeight;
        paint.setColor(color4);
        canvas.drawText("百位", getCenterX(left1, left2, "百位"), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);
        paint.setColor(color4);
        canvas.drawText("十位", getCenterX(left2, left3, "十位"), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);
        paint.setColor(color4);
        canvas.drawText("个位", getCenterX(left3, left4, "个位"), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);


        // `top` now points to the data row, which all the following circles, texts and bars use.
        top = itemHeight + top;
        paint.setColor(color1);
        canvas.drawText("遗漏", getCenterX(left0, left1, "遗漏"), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);

        // get throws IndexOutOfBoundsException with fewer than three entries, and parseInt throws
        // NumberFormatException on a non-numeric `Count`.
        OpenOmssionballsModel omssionBalls = omssionballs.get(0);
        OpenOmssionballsModel omssionBalls1 = omssionballs.get(1);
        OpenOmssionballsModel omssionBalls2 = omssionballs.get(2);

        int count0 = Integer.parseInt(omssionBalls.Count);
        int count1 = Integer.parseInt(omssionBalls1.Count);
        int count2 = Integer.parseInt(omssionBalls2.Count);

        // Takes the largest of the three counts, starting from 0 so `max` is never negative; when
        // all counts are 0 it stays 0 and every bar fill is empty.
        int max = count0 > 0 ? count0 : 0;
        max = count1 > max ? count1 : max;
        max = count2 > max ? count2 : max;

        paint.setColor(color3);
        // The circle is placed so its right edge sits paddingLeft left of the column midpoint,
        // where the text begins. With left1 90 and left2 420, startX is 255, radius 33 and cindex
        // 212.
        int startX = (left2 - left1) / 2 + left1;
        int cindex = (int) (startX - radius - paddingLeft);
        canvas.drawCircle(cindex, itemHeight / 2 + top, radius, paint);
        paint.setColor(color5);
        String bIndex = omssionBalls.Ball;
        // The ball text is centered across the circle's diameter, from cindex-radius to
        // cindex+radius.
        canvas.drawText(bIndex, getCenterX(cindex - radius, cindex + radius, bIndex), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);
        paint.setColor(color1);
        String cName = "遗漏" + omssionBalls.Count + "期";
        // The text starts at the column midpoint rather than being centered, and the bar below
        // starts at the same x.
        canvas.drawText(cName, left1 + (left2 - left1) / 2, getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);


        // The gray track is a 5px strip near the bottom of the row, one third of the column wide.
        // It is drawn before the fill so the fill covers part of it.
        Rect mapborder = new Rect();
        mapborder.left = left1 + (left2 - left1) / 2;
        mapborder.top = top + itemHeight - 10;
        mapborder.right = mapborder.left + (left2 - left1) / 3;
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color2);
        canvas.drawRect(mapborder, paint);


        // For counts 4, 10 and 0, max is 10, so this fraction is 0.4; it is capped at 1.
        float per = max > 0 ? count0 / (float) max : 0;
        per = per >= 1 ? 1 : per;
        mapborder.left = left1 + (left2 - left1) / 2;
        mapborder.top = top + itemHeight - 10;
        // (left2-left1)/3 is integer-divided before the multiply: 330/3 = 110, and 110*0.4 = 44,
        // so the fill runs from 255 to 299.
        mapborder.right = (int) (mapborder.left + (left2 - left1) / 3 * per);
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color3);
        canvas.drawRect(mapborder, paint);


        paint.setColor(color3);
        // The tens column repeats the same circle, text and bar layout with omssionBalls1, between
        // left2 and left3.
        startX = (left3 - left2) / 2 + left2;
        cindex = (int) (startX - radius - paddingLeft);
        canvas.drawCircle(cindex, itemHeight / 2 + top, radius, paint);
        paint.setColor(color5);
        bIndex = omssionBalls1.Ball;
        canvas.drawText(bIndex, getCenterX(cindex - radius, cindex + radius, bIndex), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);
        paint.setColor(color1);
        cName = "遗漏" + omssionBalls1.Count + "期";
        canvas.drawText(cName, left2 + (left3 - left2) / 2, getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);


        mapborder.left = left2 + (left3 - left2) / 2;
        mapborder.top = top + itemHeight - 10;
        mapborder.right = mapborder.left + (left3 - left2) / 3;
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color2);
        canvas.drawRect(mapborder, paint);

        per = max > 0 ? count1 / (float) max : 0;
        per = per >= 1 ? 1 : per;
        mapborder.left = left2 + (left3 - left2) / 2;
        mapborder.top = top + itemHeight - 10;
        mapborder.right = (int) (mapborder.left + (left3 - left2) / 3 * per);
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color3);
        canvas.drawRect(mapborder, paint);


        paint.setColor(color3);
        // The units column uses left4, the screen width, as its right edge.
        startX = (left4 - left3) / 2 + left3;
        cindex = (int) (startX - radius - paddingLeft);
        canvas.drawCircle(cindex, itemHeight / 2 + top, radius, paint);
        paint.setColor(color5);
        bIndex = omssionBalls2.Ball;
        canvas.drawText(bIndex, getCenterX(cindex - radius, cindex + radius, bIndex), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);
        paint.setColor(color1);
        cName = "遗漏" + omssionBalls2.Count + "期";
        canvas.drawText(cName, left3 + (left4 - left3) / 2, getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);


        mapborder.left = left3 + (left4 - left3) / 2;
        mapborder.top = top + itemHeight - 10;
        mapborder.right = mapborder.left + (left4 - left3) / 3;
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color2);
        canvas.drawRect(mapborder, paint);

        // A count of 0 gives per 0, so the fill's right edge equals its left and only the gray
        // track shows.
        per = max > 0 ? count2 / (float) max : 0;
        per = per >= 1 ? 1 : per;
        mapborder.left = left3 + (left4 - left3) / 2;
        mapborder.top = top + itemHeight - 10;
        mapborder.right = (int) (mapborder.left + (left4 - left3) / 3 * per);
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color3);
        canvas.drawRect(mapborder, paint);

    }
}

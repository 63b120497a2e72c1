/*
 * Draws a white panel with two proportional bar charts for the red numbers of one draw. The top
 * chart shows how many red numbers fall into each of three number zones, and the bottom one shows
 * how many are odd and how many are even. The constructor stores `code` and `type`, then `init`
 * parses `code`, scales the sizes by screen density and fixes the view height at five rows.
 * `onDraw` recounts zones and parity from `codeRedNum` on every draw. Each segment's width follows
 * its count, and all positions come from `screenWidth` and `itemHeight`.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

/**
 * 显示三区出号比与奇偶比
 *
 */
public class OpenSanquView extends View {
    /**
     * Set once in `init`; `itemHeight` is multiplied by it there, so each extra call of the public
     * `init` scales the height again.
     */
    float density = 1;
    private Context context;
    /**
     * Values in dp that `init` turns into pixels; the int multiply truncates, so 30 at density
     * 2.75 becomes 82.
     */
    int itemHeight = 30, radius = 11;
    int viewHeight = 90;
    /**
     * Raw pixels, not scaled by density; it insets both ends of every bar and the left edge of the
     * titles.
     */
    int paddingLeft = 10;
    int itemCount = 0;

    int screenWidth = 0;

    Paint paint;
    Paint.FontMetricsInt fontMetrics;
    /**
     * In `onDraw`, color1 is title text, color2 the middle zone, color3 the first segment of each
     * bar and color4 the last. color5 is the background and the counts on bars, color6 the zone
     * labels and color7 the dividers.
     */
    int color1 = 0;
    int color2 = 0;
    int color3 = 0;
    int color4 = 0;
    int color5 = 0;
    int color6 = 0;
    int color7 = 0;

    String redStr = "";
    String blueStr = "";

    /**
     * Filled by `init` from the part of `code` before '#'; `onDraw` counts zones and parity from
     * these values.
     */
    int[] codeRedNum;
    int[] codeBlueNum;
    String code;
    int type; //0 ssq 1 dlt


    /**
     * `code` and `type` must be assigned before `init`, because `init` parses `code` right away.
     */
    public OpenSanquView(Context c, String code, int type) {
        super(c);
        this.code = code;
        this.type = type;
        init(c);
    }


    //初始化所有变量
    public void init(Context c) {
        context = c;

        density = Common.GetD(c);
        screenWidth = Common.GetW(c);
        itemHeight *= density;
        radius *= density;

        paint = new Paint();
        paint.setTextSize(12 * density);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        fontMetrics = paint.getFontMetricsInt();


        color1 = context.getResources().getColor(R.color.color_balck_404141);
        color2 = context.getResources().getColor(R.color.color_green_429a12);
        color3 = context.getResources().getColor(R.color.second_theme_color);
        color4 = context.getResources().getColor(R.color.color_blue_1385FF);
        color5 = context.getResources().getColor(R.color.color_white_ffffff);
        color6 = context.getResources().getColor(R.color.color_gray_898989);
        color7 = context.getResources().getColor(R.color.divline_gray_e6e6e6);

        // Expects text such as "3,8,15,20,27,31#5": reds before '#', blues after. Without a '#',
        // index 1 throws ArrayIndexOutOfBoundsException, and a non-numeric item makes parseInt
        // throw NumberFormatException.
        String _codeRedNum[] = code.split("#");
        String codeRedStr[] = _codeRedNum[0].split(",");
        String codeBlueStr[] = _codeRedNum[1].split(",");

        codeRedNum = new int[codeRedStr.length];
        for (int i = 0; i < codeRedStr.length; i++) {
            codeRedNum[i] = Integer.parseInt(codeRedStr[i]);
        }

        codeBlueNum = new int[codeBlueStr.length];
        for (int i = 0; i < codeBlueStr.length; i++) {
            codeBlueNum[i] = Integer.parseInt(codeBlueStr[i]);
        }


        // Five rows: zone title, zone bar, zone labels, parity title and parity bar. The width
        // matches the parent.
        viewHeight = itemHeight * 5;

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
        setLayoutParams(params);
    }

    /**
     * 得到字体中间位置
     */
    private int getCenterX(float start, float end, String msg) {
        // Returns the x where msg must start so its measured width is centered between start and
        // end. With start 10, end 363 and a 40px text this gives 10 + 176.5 - 20 = 166.
        return (int) (start + (end - start) / 2 - paint.measureText(msg) / 2);
    }

    /**
     * Gives the midpoint of a row. Callers subtract half the font height and `fontMetrics.top` (a
     * negative value) to get a baseline that centers the text vertically.
     */
    private int getCenterY(float start, float end) {
        return (int) (start + (end - start) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is filled first so every later shape and text lies over it.
        canvas.drawColor(color5);

        paint.setColor(color7);
        // The first divider sits above the parity title. The second is at 5*itemHeight-1 so it
        // lands on the last pixel row inside the view height.
        canvas.drawLine(0, 3 * itemHeight, screenWidth, 3 * itemHeight, paint);
        canvas.drawLine(0, 5 * itemHeight - 1, screenWidth, 5 * itemHeight - 1, paint);


        String zqbtitle1 = "";
        String zqbtitle2 = "";
        String zqbtitle3 = "";
        int one = 0;
        int two = 0;
        int three = 0;
        int odd = 0;
        int even = 0;
        // Type 0 splits at 11 and 22, and any other type at 12 and 24. Every value above the
        // second boundary counts in zone three. For reds 3,8,15,20,27,31 with type 0 the result is
        // 2:2:2, with 4 odd and 2 even.
        if (type == 0) {
            for (int ele : codeRedNum) {
                if (ele <= 11) {
                    one++;
                } else if (ele > 11 && ele <= 22) {
                    two++;
                } else {
                    three++;
                }
                // Parity is counted in the same pass, so odd + even always equals the number of
                // reds.
                if (ele % 2 != 0) {
                    odd++;
                } else {
                    even++;
                }
            }
            zqbtitle1 = "1区:1-11号";
            zqbtitle2 = "2区:12-22号";
            zqbtitle3 = "3区:23-33号";
        } else {
            for (int ele : codeRedNum) {
                if (ele <= 12) {
                    one++;
                } else if (ele > 12 && ele <= 24) {
                    two++;
                } else {
                    three++;
                }
                if (ele % 2 != 0) {
                    odd++;
                } else {
                    even++;
                }
            }
            zqbtitle1 = "1区:1-12号";
            zqbtitle2 = "2区:13-24号";
            zqbtitle3 = "3区:25-35号";
        }

        paint.setColor(color1);
        canvas.drawText("三区出号比：" + one + ":" + two + ":" + three + "", paddingLeft, getCenterY(0 * itemHeight, 0 * itemHeight + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);


        //三区出号比
        int top = itemHeight;

        // Each count gets one added, so a zone with no numbers still gets a visible segment. For
        // 2:2:2 on a 1080px screen, total is 9 and interval is 1060, so num1X = 3/9*1060+10 = 363
        // and num2X = 6/9*1060+10 = 716. The last segment ends at 1070.
        int total = one + 1 + two + 1 + three + 1;
        int startX1 = paddingLeft;
        int interval = (screenWidth - 2 * paddingLeft);
        int num1X = (int) ((one + 1) / (float) total * interval + paddingLeft);//分界线1
        int num2X = (int) ((one + 1 + two + 1) / (float) total * interval + paddingLeft);//分界线2
        int num3X = screenWidth - paddingLeft;//分界线3

        Rect mapborder = new Rect();
        mapborder.left = startX1;
        mapborder.right = num1X;
        mapborder.top = top;
        // The bar is 5px shorter than its row, which leaves a gap above the zone labels.
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color3);
        // `paint` is shared, so each rect is drawn in its zone color before the switch to color5
        // for the count written over it.
        canvas.drawRect(mapborder, paint);
        paint.setColor(color5);
        canvas.drawText(one + "", getCenterX(startX1, num1X, one + ""), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);
        paint.setColor(color6);
        // The zone label goes in the row below the bar and is centered over the same segment span.
        canvas.drawText(zqbtitle1, getCenterX(startX1, num1X, zqbtitle1), getCenterY(top + itemHeight, top + 2 * itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);


        mapborder.left = num1X;
        mapborder.right = num2X;
        mapborder.top = top;
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color2);
        canvas.drawRect(mapborder, paint);
        paint.setColor(color5);
        canvas.drawText(two + "", getCenterX(num1X, num2X, two + ""), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);
        paint.setColor(color6);
        canvas.drawText(zqbtitle2, getCenterX(num1X, num2X, zqbtitle2), getCenterY(top + itemHeight, top + 2 * itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);


        mapborder.left = num2X;
        mapborder.right = num3X;
        mapborder.top = top;
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color4);
        canvas.drawRect(mapborder, paint);
        paint.setColor(color5);
        canvas.drawText(three + "", getCenterX(num2X, num3X, three + ""), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);
        paint.setColor(color6);
        canvas.drawText(zqbtitle3, getCenterX(num2X, num3X, zqbtitle3), getCenterY(top + itemHeight, top + 2 * itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);


        //奇偶比
        top = 3 * itemHeight;

        // The same plus-one rule applies: odd 4 and even 2 give oetotal 8 and oeNum1X =
        // 5/8*1060+10 = 672.
        int oetotal = odd + 1 + even + 1;
        int oeStartX1 = paddingLeft;
        int oeInterval = (screenWidth - 2 * paddingLeft);
        int oeNum1X = (int) ((odd + 1) / (float) oetotal * oeInterval + paddingLeft);//分界线1
        int oeNum3X = screenWidth - paddingLeft;//分界线3

        paint.setColor(color1);
        canvas.drawText("奇偶比：" + odd + ":" + even, paddingLeft, getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);

        // Moves to the row below the parity title, where both parity segments are drawn.
        top += itemHeight;


        mapborder.left = oeStartX1;
        mapborder.right = oeNum1X;
        mapborder.top = top;
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color3);
        canvas.drawRect(mapborder, paint);
        paint.setColor(color5);
        canvas.drawText(odd + "", getCenterX(oeStartX1, oeNum1X, odd + ""), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);


        // The even segment runs to the right inset, so it takes whatever width the odd segment
        // leaves.
        mapborder.left = oeNum1X;
        mapborder.right = oeNum3X;
        mapborder.top = top;
        mapborder.bottom = top + itemHeight - 5;
        paint.setColor(color4);
        canvas.drawRect(mapborder, paint);
        paint.setColor(color5);
        canvas.drawText(even + "", getCenterX(oeNum1X, oeNum3X, even + ""), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top, paint);
    }
}

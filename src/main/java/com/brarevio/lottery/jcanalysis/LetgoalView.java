/*
 * Draws two rows of odds for one LetgoalInfo. The first row, labelled 初, holds the initial up
 * odds, goal and down odds, and the second, labelled 即, holds the current values. init scales row
 * height and text size by the density from Common.GetD, and setData stores the record and
 * schedules a redraw. Each onDraw splits the width into a fixed label column and three value
 * columns and centers every string in its cell.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brarevio.lottery.model.LetgoalModel.LetgoalInfo;
import com.brarevio.lottery.uitl.Common;

import java.text.DecimalFormat;

public class LetgoalView extends View {
    Paint paint;
    Paint.FontMetricsInt fontMetrics;
    
    private LetgoalInfo record;
    private Context context;
    private DecimalFormat df = new DecimalFormat("0.00");
    float density = 1;
    int itemHeight = 32;
    int itemCount = 0;
    int screenWidth = 0;
    int left0 = 0, left1 = 0, left2 = 0, left3 = 0, left4 = 0;
    
    public LetgoalView(Context context) {
        super(context);
        init(context);
    }

    public LetgoalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public void init(Context context) {
    	this.context = context;
    	density = Common.GetD(context);
    	// itemHeight starts at 32 and is converted to pixels here, so it becomes 64 at density 2.
    	itemHeight = (int)(itemHeight * density);
    	
        paint = new Paint();
        paint.setTextSize(12 * density);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        
        // Metrics are read after the text size is set, because they depend on it.
        fontMetrics = paint.getFontMetricsInt();
    }

    public void setData(LetgoalInfo oi) {
        record = oi;
        postInvalidate();
    }

    protected void onDraw(Canvas canvase) {
    	canvase.drawColor(Color.TRANSPARENT);
    	if(record == null)
    		return;
    	
    	screenWidth = getWidth();
        // After a label column 32 times density wide, the rest of the width is split into 13
        // units: 4 for up odds, 5 for the goal, and the remainder for down odds. At width 360 and
        // density 2, space is 22, giving edges at 64, 152, 262 and 360.
        int space = (int)((screenWidth - 32 * density) / 13);
       
        left0 = 0;
        left1 = (int)(left0 + 32 * density);
        left2 = left1 + 4 * space;
        left3 = left2 + 5 * space;
        left4 = screenWidth;
        
        int left, top, x, y;
        int rowIndex = 0;
        
        //第一行
        paint.setColor(0xff404141);
        left = 0;
		top = itemHeight * rowIndex;
        x = getCenterX(left, left1, "初");
        // Baseline that centers the text in its row: half the text height is taken from the row
        // center, then the negative top is subtracted. With a center of 32, top -20 and bottom 5,
        // y is 32 - 12 + 20 = 40.
        y = getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top; 
        canvase.drawText("初", x, y, paint);
		
		String str = "" + record.FirstUpOdds;
		x = getCenterX(left1, left2, str);
        canvase.drawText(str, x, y, paint);
		
	
		// The goal is passed in hundredths, so 0.25 becomes 25.
		str = OddsChangeAdapter.getText((int)(record.FirstGoal * 100));
        x = getCenterX(left2, left3, str);
		canvase.drawText(str, x, y, paint);
		
		str = "" + record.FirstDownOdds;
        x = getCenterX(left3, left4, str);
		canvase.drawText(str, x, y, paint);
		
		rowIndex++;
		//第二行
		left = 0;
		top = itemHeight * rowIndex;
		x = getCenterX(left, left1, "即");
        y = getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top; 
        canvase.drawText("即", x, y, paint);
		
		str = record.UpOdds + "";
		// Current odds above the initial value get an up arrow and those below get a down arrow,
		// each in its own color. Equal values keep the default color with no arrow.
		if(record.UpOdds > record.FirstUpOdds){
			paint.setColor(0xffd24c0a);
			str += "↑";
		} else if(record.UpOdds < record.FirstUpOdds){
			paint.setColor(0xff429a12);
			str += "↓";
		} else {
			paint.setColor(0xff404141);
		}
		x = getCenterX(left1, left2, str);
		canvase.drawText(str, x, y, paint);
		
		// Resets the color left from the up-odds cell before the goal is drawn.
		paint.setColor(0xff404141);
		str = OddsChangeAdapter.getText((int)(record.Goal * 100));
		x = getCenterX(left2, left3, str);
		canvase.drawText(str, x, y, paint);
		
		str = record.DownOdds + "";
		if(record.DownOdds > record.FirstDownOdds){
			paint.setColor(0xffd24c0a);
			str += "↑";
		} else if(record.DownOdds < record.FirstDownOdds){
			paint.setColor(0xff429a12);
			str += "↓";
		} else {
			paint.setColor(0xff404141);
		}
		x = getCenterX(left3, left4, str);
		canvase.drawText(str, x, y, paint);
    }
    
    private int getCenterX(float left, float right, String text) {
        // Left edge for centered text is the cell midpoint minus half the measured width, so a 30
        // px string in the cell from 64 to 152 starts at 93.
        return (int)(left + (right - left) / 2 - paint.measureText(text) / 2);
    }
    
    private int getCenterY(float top, float bottom) {
        return (int)(top + (bottom - top) / 2);
    }
	
}

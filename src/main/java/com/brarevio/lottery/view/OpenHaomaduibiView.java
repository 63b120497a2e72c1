/*
 * Draws a fixed two-row panel in one onDraw pass: a centered title row, then a row with a summary
 * sentence followed by filled circles that each hold a number. The constructor stores the
 * repeated-number array and calls init. init scales sizes by screen density, prepares the shared
 * Paint and font metrics, loads the colors and fixes the height to two rows. onDraw reads all of
 * that state. Entry 0 of the array becomes circles in the theme color and entry 1 becomes blue
 * circles; each entry is a comma-separated list.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

public class OpenHaomaduibiView extends View {
	private Context context;
    float density = 1;
    Paint paint;
    Paint.FontMetricsInt fontMetrics;
    
    /**
     * These sizes are in dp here and become pixels in init; at density 2 a row is 60 px and the
     * radius 22 px.
     */
    int itemHeight = 30;
    int radius = 11;
    
    int viewHeight = 90;
    /**
     * Unlike itemHeight and radius, paddingLeft is never scaled by density, so it stays 10 pixels
     * on every screen.
     */
    int paddingLeft = 10;
    int itemCount = 0;
    int screenWidth = 0;
    
	int color1 = 0;
    int color2 = 0;
    int color3 = 0;
    int color4 = 0;
    int color5 = 0;

	String redStr = "";//红球
	String blueStr = "";//蓝球
	
	/**
	 * null draws only the fallback sentence; otherwise index 0 and index 1 are each read as a
	 * comma-separated list.
	 */
	String[] repeatballs;
    
	public OpenHaomaduibiView(Context context, String[] repeatballs) {
		super(context);	
		
		this.repeatballs = repeatballs;
		
		init(context);
	}
	
	public void init(Context context) {
		this.context = context;
		
		density = Common.GetD(context);
		screenWidth = Common.GetW(context);
		
		// init multiplies these fields in place, so it must run once per instance; a second call
		// would scale them by density again.
		itemHeight = (int)(itemHeight * density);
		radius = (int)(radius * density);
		
		paint = new Paint();
		paint.setTextSize(12 * density);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);
		fontMetrics = paint.getFontMetricsInt();

        color1 = context.getResources().getColor(R.color.color_balck_404141);
        color2 = context.getResources().getColor(R.color.divline_gray_e6e6e6);
        color3 = context.getResources().getColor(R.color.second_theme_color);
        color4 = context.getResources().getColor(R.color.color_blue_1385FF);
        color5 = context.getResources().getColor(R.color.color_white_ffffff);
        
        viewHeight = itemHeight * 2;
        
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
		this.setLayoutParams(params);
	}
	  
	protected void onDraw(Canvas canvas) {
		 canvas.drawColor(color5);
		 
		 paint.setColor(color2);
		 canvas.drawLine(0, itemHeight * 1, screenWidth, itemHeight * 1, paint);
		 // The bottom divider sits one pixel above itemHeight*2 because a line at the view's full
		 // height would fall just outside the two-row view.
		 canvas.drawLine(0, itemHeight * 2 - 1, screenWidth, itemHeight * 2 - 1, paint);
		 
		 paint.setColor(color1);
		int left0 = 0;
		String text = "号码比对";
		int x = getCenterX(left0, screenWidth, text);
		int y = getCenterY(0, 0 + itemHeight);
		// Turns the row's vertical center into a text baseline; fontMetrics.top is negative, so
		// subtracting it moves down. For example, top -25, bottom 7 and center 30 give 30 - 16 +
		// 25 = 39.
		y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
		canvas.drawText(text, x, y, paint);
        
        int top = 0 + itemHeight;
        // baseline of the second row
        y = getCenterY(top, top + itemHeight);
        y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
        
        if(this.repeatballs == null){
            text = "没有与上期开奖重号";
            canvas.drawText(text, paddingLeft, y, paint);
        }
        else {
        	int count = 0;
        	String[] values = null;
        	
        	// The length check matters because splitting an empty string yields one empty element,
        	// which would be counted as a ball.
        	if(this.repeatballs.length > 0 && this.repeatballs[0].length() > 0){
        		values = this.repeatballs[0].split(",");
        		count += values.length;
        	}
        	
        	String[] values2 = null;
        	if(this.repeatballs.length > 1 && this.repeatballs[1].length() > 0){
        		values2 = this.repeatballs[1].split(",");
        		count += values2.length;
        	}        	
        	
        	if(count == 0){
        		text = "没有与上期开奖重号";
        		canvas.drawText(text, paddingLeft, y, paint);	
        	}
        	else{
        		text = "与上期开奖号码有" + count + "个重号： ";
        		canvas.drawText(text, paddingLeft, y, paint);	
        	}
        	
            // Circles start right after the measured sentence, so their position follows the text
            // length, including the digits of the count.
            int xOldSize1 = (int)(paddingLeft + paint.measureText(text));
            int xOldSize = xOldSize1;
            

            if(values != null ){
	            for (String value : values) {   
	            	paint.setColor(color3);
	            	// Center is the cursor plus radius plus paddingLeft/4 (integer 10/4 = 2); at
	            	// radius 22 that is cursor + 24, and each circle then advances the cursor by
	            	// 22 + 22 + 10 = 54.
	            	int circleX = xOldSize + radius + paddingLeft / 4;
	            	canvas.drawCircle(circleX, top + itemHeight / 2, radius, paint);  	
	            	
	            	paint.setColor(color5);
	            	x = getCenterX(circleX - radius, circleX + radius, value);
	            	// The number reuses the row baseline y, and the circle is centered on the same
	            	// row, so the text sits inside the circle.
	            	canvas.drawText(value, x, y, paint);
	            	
	            	xOldSize += radius + radius + paddingLeft;
	            }
            }
            
            if(values2 != null){
                for (String value : values2) {   
                	paint.setColor(color4);
                	// This group continues from where the first left xOldSize, so both groups form
                	// one line with no wrapping at the screen edge.
                	int circleX = xOldSize + radius + paddingLeft / 4;
                	canvas.drawCircle(circleX, top + itemHeight / 2, radius, paint);     	
                	
                	paint.setColor(color5);
                	x = getCenterX(circleX - radius, circleX + radius, value);
                	canvas.drawText(value, x, y, paint);
                	
                	xOldSize += radius + radius + paddingLeft;
                }
            }
        }
	}
	
	private int getCenterX(float left, float right, String text)
	{
		float length = paint.measureText(text);
		// Centers the measured text between left and right, truncated to int; left 0, right 100
		// and a 40 px text give 30.
		return (int)(left + (right - left) / 2 - length / 2);
	}
	
	private int getCenterY(float top, float bottom)
	{
		return (int)(top + (bottom - top) / 2);
	}
}

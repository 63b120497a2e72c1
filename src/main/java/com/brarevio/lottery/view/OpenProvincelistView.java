/*
 * Draws one province's sales entry as a bordered table with six prize-tier columns, plus a header
 * row when type is 0. The constructor stores the model and type. init scales the row height,
 * prepares the shared Paint, loads the colors and sets the height to five rows with the header or
 * four without. onDraw splits the pipe-separated data and lays out column edges from the screen
 * width. It then draws the province name on the left and, on the right, a sales row, a two-row
 * band of stacked tier labels and one row of tier values.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lottery.model.OpenProvincelistModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

public class OpenProvincelistView extends View {
	private Context context;
    float density = 1;
    Paint paint;
    Paint.FontMetricsInt fontMetrics;
    
    int itemHeight = 30;
    int viewHeight = 90;
    int paddingLeft = 10;
    int itemCount = 0;
    int screenWidth = 0;
    
    int left0 = 0;
    int left1 = 0;
    int left2 = 0;
    int left3 = 0;
    int left4 = 0;
    int left5 = 0;
    int left6 = 0;
    int left7 = 0;
    int color1 = 0;
    int color2 = 0;
    int color3 = 0;
    
    int type;
    OpenProvincelistModel item;
    
	public OpenProvincelistView(Context context, OpenProvincelistModel item, int type) {
		super(context);	
		
		this.item = item;
		this.type = type;
		
		init(context);
	}
	
	public void init(Context context) {
		this.context = context;
		
		density = Common.GetD(context);
		screenWidth = Common.GetW(context);
		
		itemHeight = (int)(itemHeight * density);
		
		paint = new Paint();
		paint.setTextSize(12 * density);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);
		fontMetrics = paint.getFontMetricsInt();
		
        color1 = context.getResources().getColor(R.color.color_balck_404141);
        color2 = context.getResources().getColor(R.color.divline_gray_e6e6e6);
        color3 = context.getResources().getColor(R.color.color_gold_ae946f);
		
		  // The body needs four rows: one for sales, two for the stacked labels and one for the
		  // values.
		  if(type == 0){
			   viewHeight = itemHeight * 5;
			   
			   ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
			   this.setLayoutParams(mParams);
		  }
		  else{
			   viewHeight = itemHeight * 4;
			   
			   ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
		    	this.setLayoutParams(mParams);
		  }
	}
	  
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
		 
		int top = 0;
		int x;
		int y;
		String text = "";
		
		if(this.item == null){
			return;
		}
		
		// The reads below go up to index 6, so data must hold at least seven pipe-separated
		// fields.
		String[] datas = this.item.data.split("\\|", -1);
		
		left0 = 0;
		//省份
		left1 = (int)(left0 + 60 * density);
		// The first three tier columns have fixed widths of 30, 30 and 40dp, and the last three
		// share the remaining width equally. At width 1080 and density 3: left1 180, left2 270,
		// left3 360, left4 480, rightWidth 200, left5 680, left6 880, left7 1080.
		left2 = left1 + (int)(30 * density);
		left3 = left2 + (int)(30 * density);
		left4 = left3 + (int)(40 * density);
		
		int rightWidth = (screenWidth - left4) / 3;
		left5 = left4 + rightWidth;
		left6 = left5 + rightWidth;
		// Integer division can leave up to two pixels over; setting the last edge to screenWidth
		// gives them to the sixth column.
		left7 = screenWidth;
		
		paint.setColor(color2);
		canvas.drawLine(left1, 0, left1, viewHeight, paint);
		
		if(type == 0){
			  paint.setColor(color2);
			  canvas.drawLine(left0, 0, left7, 0, paint);
			  
		      paint.setColor(color1);
		      text = "省份";
		      x = getCenterX(left0, left1, text);
		      y = getCenterY(0, 0 + itemHeight);
		      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
		      canvas.drawText(text, x, y, paint);
		      paint.setColor(color1);
		      text = "详情";
		      // Unlike the province header, this title is centered across the whole width, from
		      // left0 to left7.
		      x = getCenterX(left0, left7, text);
		      y = getCenterY(0, 0 + itemHeight);
		      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
		      canvas.drawText(text, x, y, paint);
		
		      top = itemHeight;
		}
		  
	      paint.setColor(color2);
	      // There is no line at top plus two rows because the label band covers body rows two and
	      // three as one cell. The lines at top+1 and top+3 rows start at left1, which keeps the
	      // province cell merged.
	      canvas.drawLine(left0 , top + 0, left7, top + itemHeight * 0, paint);
	      canvas.drawLine(left1 , top + 1 * itemHeight, left7, top + 1 * itemHeight, paint);
	      canvas.drawLine(left1 , top + 3 * itemHeight, left7, top + 3 * itemHeight, paint);
	      canvas.drawLine(left0 , top + 4 * itemHeight, left7, top + 4 * itemHeight, paint);
		  
	      paint.setColor(color1);
	      text = this.item.province;
	      x = getCenterX(left0, left1, text);
	      // Centered from top to viewHeight, the name sits in the middle of all four body rows.
	      y = getCenterY(top, viewHeight);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
		  
	      text = "销量: ";
	      x = left1 + paddingLeft;
	      y = getCenterY(top, top + itemHeight);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
		  
	      paint.setColor(color3);
	      // datas[0] is the amount shown in the sales row; datas[1] to datas[6] fill the six tier
	      // columns, left to right.
	      text = datas[0] + "元";
	      x = (int)(left1 + paddingLeft + paint.measureText("销量: "));
	      y = getCenterY(top, top + itemHeight);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
		  
	      top += itemHeight;
		  
	      paint.setColor(color2);
	      // Five dividers run from the label band down; left1 already has a full-height line, and
	      // left7 is the screen edge.
	      canvas.drawLine(left2, top, left2, viewHeight, paint);
	      canvas.drawLine(left3, top, left3, viewHeight, paint);
	      canvas.drawLine(left4, top, left4, viewHeight, paint);
	      canvas.drawLine(left5, top, left5, viewHeight, paint);
	      canvas.drawLine(left6, top, left6, viewHeight, paint);
	      
	      paint.setColor(color1);
	      text = "一";
	      x = getCenterX(left1, left2, text);
	      // Each label is three characters stacked one per third of the two-row band. At
	      // itemHeight 90 the thirds are top to top+60, top+60 to top+120 and top+120 to top+180,
	      // and each character is centered in its own third.
	      y = getCenterY(top, top + itemHeight * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	      
	      text = "二";
	      x = getCenterX(left2, left3, text);
	      y = getCenterY(top, top + itemHeight * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	      
	      text = "三";
	      x = getCenterX(left3, left4, text);
	      y = getCenterY(top, top + itemHeight * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	      
	      text = "四";
	      x = getCenterX(left4, left5, text);
	      y = getCenterY(top, top + itemHeight * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	      
	      text = "五";
	      x = getCenterX(left5, left6, text);
	      y = getCenterY(top, top + itemHeight * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	      
	      text = "六";
	      x = getCenterX(left6, left7, text);
	      y = getCenterY(top, top + itemHeight * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	      
	      paint.setColor(color1);
	      text = "等";
	      x = getCenterX(left1, left2, text);
	      // itemHeight * 2 * 2 / 3 is evaluated left to right in integers, so 90 gives 120; this y
	      // is then shared by the six cells on this line.
	      y = getCenterY(top + itemHeight * 2 / 3, top + itemHeight * 2 * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	      
	      text = "等";
	      x = getCenterX(left2, left3, text);
	      canvas.drawText(text, x, y, paint);
	      
	      text = "等";
	      x = getCenterX(left3, left4, text);
	      canvas.drawText(text, x, y, paint);
	      
	      text = "等";
	      x = getCenterX(left4, left5, text);
	      canvas.drawText(text, x, y, paint);
	      
	      text = "等";
	      x = getCenterX(left5, left6, text);
	      canvas.drawText(text, x, y, paint);
	      
	      text = "等";
	      x = getCenterX(left6, left7, text);
	      canvas.drawText(text, x, y, paint);
	      
	      paint.setColor(color1);
	      text = "奖";
	      x = getCenterX(left1, left2, text);
	      // This is the last third of the band; it ends at top plus two rows, where the value row
	      // begins.
	      y = getCenterY(top + itemHeight * 2 * 2 / 3, top + itemHeight * 2);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	      
	      text = "奖";
	      x = getCenterX(left2, left3, text);
	      canvas.drawText(text, x, y, paint);
	      
	      text = "奖";
	      x = getCenterX(left3, left4, text);
	      canvas.drawText(text, x, y, paint);
	      
	      text = "奖";
	      x = getCenterX(left4, left5, text);
	      canvas.drawText(text, x, y, paint);
	      
	      text = "奖";
	      x = getCenterX(left5, left6, text);
	      canvas.drawText(text, x, y, paint);
	      
	      text = "奖";
	      x = getCenterX(left6, left7, text);
	      canvas.drawText(text, x, y, paint);

	      paint.setColor(color1);
	      text = datas[1];
	      x = getCenterX(left1, left2, text);
	      // Values use the row after the band, and one y serves all six cells.
	      y = getCenterY(top + itemHeight * 2, top + itemHeight * 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	    	
	      text = datas[2];
	      x = getCenterX(left2, left3, text);
	      canvas.drawText(text, x, y, paint);
	    	
	      text = datas[3];
	      x = getCenterX(left3, left4, text);
	      canvas.drawText(text, x, y, paint);
	    	
	      text = datas[4];
	      x = getCenterX(left4, left5, text);
	      canvas.drawText(text, x, y, paint);
	    	
	      text = datas[5];
	      x = getCenterX(left5, left6, text);
	      canvas.drawText(text, x, y, paint);
	    	
	      text = datas[6];
	      x = getCenterX(left6, left7, text);
	      canvas.drawText(text, x, y, paint);
		
	}
	
	private int getCenterX(float left, float right, String text)
	{
		float length = paint.measureText(text);
		// Centering uses the measured width, so text wider than its column spills past both edges
		// by the same amount.
		return (int)(left + (right - left) / 2 - length / 2);
	}
	
	private int getCenterY(float top, float bottom)
	{
		// Midpoint of the span, truncated to int; callers turn it into a baseline using the font
		// metrics.
		return (int)(top + (bottom - top) / 2);
	}
}

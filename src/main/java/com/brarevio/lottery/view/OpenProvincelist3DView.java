/*
 * Draws one province's sales entry as a bordered table, with an extra header row when type is 0.
 * The constructor stores the model and type. init then scales the row height, prepares the shared
 * Paint, loads the colors and sets the view to four rows with the header or three without. onDraw
 * splits the model's pipe-separated data and computes column edges from the screen width. It then
 * draws the province name on the left, spanning all body rows, and on the right a sales row, a
 * label row and a value row.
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

public class OpenProvincelist3DView extends View {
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
    int color1 = 0;
    int color2 = 0;
    int color3 = 0;
    
    /**
     * 0 adds a header row above the table and one row of height; any other value draws the table
     * alone.
     */
    int type;
    OpenProvincelistModel item;
    
	public OpenProvincelist3DView(Context context, OpenProvincelistModel item, int type) {
		super(context);	
		
		this.item = item;
		this.type = type;
		
		init(context);
	}
	
	public void init(Context context) {
		this.context = context;
		
		density = Common.GetD(context);
		screenWidth = Common.GetW(context);
		
		// Rows are 30dp, converted to pixels once here; at density 3 a row is 90 px.
		itemHeight = (int)(itemHeight * density);
		
		paint = new Paint();
		paint.setTextSize(12 * density);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);
		fontMetrics = paint.getFontMetricsInt();
	
        color1 = context.getResources().getColor(R.color.color_balck_404141);
        color2 = context.getResources().getColor(R.color.divline_gray_e6e6e6);
        color3 = context.getResources().getColor(R.color.color_gold_ae946f);
		
		  if(type == 0){
			   viewHeight = itemHeight * 4;
			   
			   ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
			   this.setLayoutParams(mParams);
		  }
		  else{
			   viewHeight = itemHeight * 3;
			   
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
		
		// Without a model only the white background is drawn.
		if(this.item == null){
			return;
		}
		
		// split takes a regex, so the pipe must be escaped; an unescaped pipe would split between
		// every character. The negative limit keeps trailing empty fields, so the array keeps its length.
		String[] datas = this.item.data.split("\\|", -1);
		
		left0 = 0;
		//省份
		left1 = (int)(left0 + 60 * density);
		// The space right of the 60dp province column is split into three equal integer widths,
		// and left4 takes the full screen width so the rounding remainder goes to the last column.
		// At width 1080 and density 3: left1 180, width 300, left2 480, left3 780, left4 1080.
		int rightWidth = (int)((screenWidth - 60 * density) / 3);
		//直选
		left2 = left1 + rightWidth;
		//组三
		left3 = left2 + rightWidth;
		//组六
		
		left4 = screenWidth;
		
		paint.setColor(color2);
		canvas.drawLine(left1, 0, left1, viewHeight, paint);
		
		if(type == 0){
			  paint.setColor(color2);
			  canvas.drawLine(left0, 0, left4, 0, paint);
			  
		      paint.setColor(color1);
		      text = "省份";
		      x = getCenterX(left0, left1, text);
		      y = getCenterY(0, 0 + itemHeight);
		      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
		      canvas.drawText(text, x, y, paint);
		      paint.setColor(color1);
		      text = "详情";
		      x = getCenterX(left1, left4, text);
		      y = getCenterY(0, 0 + itemHeight);
		      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
		      canvas.drawText(text, x, y, paint);
		
		      // Everything below is placed relative to top, so the header pushes the body down by
		      // one row.
		      top = itemHeight;
		}
		  
	      paint.setColor(color2);
	      // The lines at top and at top plus three rows span the whole width; the two middle lines
	      // start at left1, so the province cell stays one merged block.
	      canvas.drawLine(left0 , top + 0, left4, top + itemHeight * 0, paint);
	      canvas.drawLine(left1 , top + 1 * itemHeight, left4, top + 1 * itemHeight, paint);
	      canvas.drawLine(left1 , top + 2 * itemHeight, left4, top + 2 * itemHeight, paint);
	      canvas.drawLine(left0 , top + itemHeight * 3, left4, top + itemHeight * 3, paint);
		  
	      paint.setColor(color1);
	      text = this.item.province;
	      x = getCenterX(left0, left1, text);
	      // Centered between top and viewHeight, the province name sits in the middle of all three
	      // body rows.
	      y = getCenterY(top, viewHeight);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
		  
	      text = "销量: ";
	      x = left1 + paddingLeft;
	      y = getCenterY(top, top + itemHeight);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
		  
	      paint.setColor(color3);
	      // Fields are read by position: datas[3] is the amount shown here and datas[0] to
	      // datas[2] fill the value row, so data needs at least four pipe-separated fields.
	      text = datas[3] + "元";
	      // The amount starts where the measured label ends, so the two texts join without a gap
	      // or overlap.
	      x = (int)(left1 + paddingLeft + paint.measureText("销量: "));
	      y = getCenterY(top, top + itemHeight);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
		  
	      top += itemHeight;
		  
	      paint.setColor(color2);
	      // Column dividers start at the label row, so the sales row stays one wide cell.
	      canvas.drawLine(left2, top, left2, viewHeight, paint);
	      canvas.drawLine(left3, top, left3, viewHeight, paint);
		  
	      paint.setColor(color1);
	      text = "直选";
	      x = getCenterX(left1, left2, text);
	      // Labels are centered in the upper two-thirds of their row using integer math; at
	      // itemHeight 90 the span is top to top+60, and the center is top+30.
	      y = getCenterY(top, top + itemHeight * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
		  
	      text = "组三";
	      x = getCenterX(left2, left3, text);
	      y = getCenterY(top, top + itemHeight * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
		  
	      text = "组六";
	      x = getCenterX(left3, left4, text);
	      y = getCenterY(top, top + itemHeight * 2 / 3);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);

	      paint.setColor(color1);
	      text = datas[0];
	      x = getCenterX(left1, left2, text);
	      // Values fill the third body row; y is computed once and shared by all three cells,
	      // since only x changes.
	      y = getCenterY(top + itemHeight * 1, top + itemHeight * 2);
	      y = y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
	      canvas.drawText(text, x, y, paint);
	    	
	      text = datas[1];
	      x = getCenterX(left2, left3, text);
	      canvas.drawText(text, x, y, paint);
	    	
	      text = datas[2];
	      x = getCenterX(left3, left4, text);
	      canvas.drawText(text, x, y, paint);
	}
	
	private int getCenterX(float left, float right, String text)
	{
		float length = paint.measureText(text);
		return (int)(left + (right - left) / 2 - length / 2);
	}
	
	private int getCenterY(float top, float bottom)
	{
		return (int)(top + (bottom - top) / 2);
	}
}

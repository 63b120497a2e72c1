/*
 * Draws a two-row handicap odds table for one LetgoalInfo record: an initial row marked 初 and a
 * current row marked 即, each with a fixed label column and three value columns. setData stores the
 * record and schedules a redraw. onDraw recomputes the column edges from the view's current width
 * on every pass and draws nothing until a record is set. The flag set through setFlag picks the
 * column order and the sign of the goal value. Each current value is coloured and arrowed by
 * comparing it with its initial counterpart.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brarevio.lottery.model.LetgoalModel;
import com.brarevio.lottery.uitl.Common;

import java.text.DecimalFormat;

public class LetgoalViewJl extends View{
	private Context context;
	Paint paint;
	Paint.FontMetricsInt fontMetrics;
	/**
	 * Layout mode, read only in onDraw: 2 puts down odds first and shows goal values negated; any
	 * other value puts up odds first and shows goal values as stored.
	 */
	private int flag=0; 
	private DecimalFormat df = new DecimalFormat("0.00");
	private LetgoalModel.LetgoalInfo record;
	//单位
	float d =1.0f;

	//标准高度
	int h = 32;


	int size = 0;

	//屏幕宽度
	int width = 0;

	/**
	 * Column edges in pixels, rewritten at the start of every onDraw from the view width; each
	 * column spans two neighbouring edges.
	 */
	int divide0=0;
	int divide1=0;
	int divide2=0;
	int divide3=0 ;
	int divide4=0 ;


	public LetgoalViewJl(Context context) {
		super(context);
		init(context);
	}

	public LetgoalViewJl(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void init(Context context){
		this.context =context;
		d = Common.GetD(context);
		// Scales the 32 row height once; init is reached only from the constructors, so the
		// scaling is not repeated.
		h = (int) (h*d);
		paint=new Paint();
		paint.setTextSize(d*12);
		paint.setAntiAlias(true);//抗锯齿
		paint.setStrokeWidth(1);
		// Taken after the text size is set, so the metrics match the font used for every cell.
		fontMetrics = paint.getFontMetricsInt();
	}

	/**
	 * Does not request a redraw itself; the new order appears on the next onDraw, such as the one
	 * setData posts.
	 */
	public void setFlag(int flag){
		this.flag = flag;
	}
	/**
	 * postInvalidate lets this be called off the UI thread; the record is held by reference and
	 * read again on every draw.
	 */
	public void setData(LetgoalModel.LetgoalInfo record){
		this.record = record;
		this.postInvalidate();
	}
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);
		if(record==null)
			return;
		width = this.getWidth();

		//首列固定32dp，其余三列按4:5:4分配
		int unit = (int) ((width - d*32)/13);
		// Example with width 360 and d 2: unit is (360-64)/13 truncated to 22, giving edges 0, 64,
		// 152, 262 and 360, so the truncation remainder widens the last column to 98 instead of
		// 88.
		divide0=0;
		divide1=(int) (divide0+d*32);
		divide2=divide1+unit*4;
		divide3=divide2+unit*5;
		divide4=width;

		if(flag==2)
		{
			paint.setColor(0xff404141);
			float x=getCenterX(divide0, divide1 ,"初");
			// Moves from the row centre to the text baseline so the box from font top to bottom
			// sits centred in a row of height h.
			float y=getCenterY(0,  0+h) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
			//居中显示
			canvas.drawText("初",x, y, paint);

			String v;
			v = ""+record.FirstDownOdds;
			canvas.drawText(v,getCenterX(divide1, divide2 ,v), y, paint);

			// Goal is negated for both rows in this mode, so the comparison below also works on
			// negated values.
			v = ""+-record.FirstGoal;
			canvas.drawText(v,getCenterX(divide2, divide3 ,v), y, paint);

			v = ""+record.FirstUpOdds;
			canvas.drawText(v,getCenterX(divide3, divide4 ,v), y, paint);

			int top = 0+h;
			 x=getCenterX(divide0, divide1 ,"即");
			 y=getCenterY(top,  top+h) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
			//居中显示
			canvas.drawText("即",x, y, paint);

			String str ="";
			// A higher current value is drawn orange-red with ↑, a lower one green with ↓, and an
			// equal one grey with no arrow; every branch sets the colour, so the next cell never
			// inherits a stale one.
			if(record.DownOdds>record.FirstDownOdds)
			{
				paint.setColor(0xffd24c0a);
				str = record.DownOdds+"↑";
			}
			else if(record.DownOdds<record.FirstDownOdds)
			{
				paint.setColor(0xff429a12);
				str = record.DownOdds+"↓";
			}
			else
			{
				paint.setColor(0xff404141);
				str = ""+record.DownOdds;
			}
			canvas.drawText(str,getCenterX(divide1, divide2 ,str), y, paint);


			//让球value
			if(-record.Goal>-record.FirstGoal)
			{
				// Both sides are negated, so this branch fires when Goal falls below FirstGoal;
				// the arrow follows the displayed negated value, not the stored one.
				paint.setColor(0xffd24c0a);
				str = -record.Goal+"↑";
			}
			else if(-record.Goal<-record.FirstGoal)
			{
				paint.setColor(0xff429a12);
				str = -record.Goal+"↓";
			}
			else
			{
				paint.setColor(0xff404141);
				str = ""+-record.Goal;
			}
			canvas.drawText(str,getCenterX(divide2, divide3 ,str), y, paint);


			if(record.UpOdds>record.FirstUpOdds)
			{
				paint.setColor(0xffd24c0a);
				str = record.UpOdds+"↑";
			}
			else if(record.UpOdds<record.FirstUpOdds)
			{
				paint.setColor(0xff429a12);
				str = record.UpOdds+"↓";
			}
			else
			{
				paint.setColor(0xff404141);
				str = ""+record.UpOdds;
			}
			canvas.drawText(str,getCenterX(divide3, divide4 ,str), y, paint);
	 

		}
		else
		{
			// Default order: up odds in the first value column, the goal as stored, and down odds
			// last, mirroring the flag 2 layout.
			paint.setColor(0xff404141);
			float x=getCenterX(divide0, divide1 ,"初");
			float y=getCenterY(0,  0+h) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
			//居中显示
			canvas.drawText("初",x, y, paint);

			String v;
			v = ""+record.FirstUpOdds;
			canvas.drawText(v,getCenterX(divide1, divide2 ,v), y, paint);

			v = ""+record.FirstGoal;
			canvas.drawText(v,getCenterX(divide2, divide3 ,v), y, paint);

			v = ""+record.FirstDownOdds;
			canvas.drawText(v,getCenterX(divide3, divide4 ,v), y, paint);

			int top = 0+h;
			 x=getCenterX(divide0, divide1 ,"即");
			 y=getCenterY(top,  top+h) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
			//居中显示
			canvas.drawText("即",x, y, paint);

			String str ="";
			if(record.UpOdds>record.FirstUpOdds)
			{
				paint.setColor(0xffd24c0a);
				str = record.UpOdds+"↑";
			}
			else if(record.UpOdds<record.FirstUpOdds)
			{
				paint.setColor(0xff429a12);
				str = record.UpOdds+"↓";
			}
			else
			{
				paint.setColor(0xff404141);
				str = ""+record.UpOdds;
			}
			canvas.drawText(str,getCenterX(divide1, divide2 ,str), y, paint);


			//让球value
			if(record.Goal>record.FirstGoal)
			{
				paint.setColor(0xffd24c0a);
				str = record.Goal+"↑";
			}
			else if(record.Goal<record.FirstGoal)
			{
				paint.setColor(0xff429a12);
				str = record.Goal+"↓";
			}
			else
			{
				paint.setColor(0xff404141);
				str = ""+record.Goal;
			}
			canvas.drawText(str,getCenterX(divide2, divide3 ,str), y, paint);


			if(record.DownOdds>record.FirstDownOdds)
			{
				paint.setColor(0xffd24c0a);
				str = record.DownOdds+"↑";
			}
			else if(record.DownOdds<record.FirstDownOdds)
			{
				paint.setColor(0xff429a12);
				str = record.DownOdds+"↓";
			}
			else
			{
				paint.setColor(0xff404141);
				str = ""+record.DownOdds;
			}
			canvas.drawText(str,getCenterX(divide3, divide4 ,str), y, paint);

		}
	}

	//文字居中坐标
	private int getCenterX(float x, float x1, String s) {
		// Returns the left x at which drawText must start so that s, measured with the current
		// paint, is centred between x and x1; the result is truncated to int.
		return (int) (x+(x1-x)/2-paint.measureText(s)/2);
	}
	private int getCenterY(float y, float y1) {
		// Midpoint of the row, used as the centre before the baseline offset is subtracted.
		return (int) (y+(y1-y)/2);
	}

}

/*
 * Draws a table of past matches from records passed once to the constructor. The constructor also
 * computes the column edges from the width returned by Common.GetW, not from the laid-out width,
 * and sets the view's layout height. Type 0 draws a header row and one row per record with the
 * score and a win or loss margin. Any other type adds a title row showing name, and each row shows
 * VS and a day gap from a reference date instead. In both modes a team whose id matches id or
 * subId is shown as name or subName, and the team matching id is highlighted.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lottery.model.JcBetBriefingDataModel;
import com.brarevio.lottery.uitl.Common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MatchsJlView extends View {
	private Context context;
	Paint paint;
	//单位
	float d =1.0f;

	//标准高度
	int h = 32;

	/**
	 * Row count for the body, fixed at construction; later changes to the records list do not
	 * change the height or the loop bound.
	 */
	int size = 0;

	//屏幕宽度
	int width = 0;


	/**
	 * Column edges for league, date, guest, score, home and result or day gap, computed once in
	 * the constructor.
	 */
	int divide0=0;
	int divide1=0;
	int divide2=0;
	int divide3=0 ;
	int divide4=0 ;
	int divide5=0 ;
	int divide6=0 ;

	private LayoutInflater mInflater;
	private String name;
	private String subName;
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd"); 
	/**
	 * Reference date for the day-gap column; it stays null if the constructor cannot parse Time.
	 */
	private Date now;
	private int id;
	private int subId;
	private ArrayList<JcBetBriefingDataModel.Record> records;
	//0-过往历史
	private int type;

	Paint.FontMetricsInt fontMetrics;
	/**
	 * Time must contain a space: only the part before the first space is parsed as yyyy-MM-dd.
	 * Without a space, indexOf returns -1 and substring throws.
	 */
	public MatchsJlView(Context context, boolean flag,String name, int id, String subName,int subId,  int type, String Time, ArrayList<JcBetBriefingDataModel.Record> records) {
		super(context);
		this.context =context;

		this.name = name;
		this.id =id;
		this.subName = subName;		
		this.subId = subId;
		this.type = type;
		this.records = records;

		try {
			//格式转化
			now = format.parse(Time.substring(0, Time.indexOf(" ")));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		d = Common.GetD(context);
		width = Common.GetW(context);
		h = (int) (h*d);
		// records must be non-null here, since size() is called on it.
		size = records.size();
		paint=new Paint();
		paint.setTextSize(d*12);
		paint.setAntiAlias(true);//抗锯齿
		paint.setStrokeWidth(1);
		fontMetrics = paint.getFontMetricsInt();

		//赛事列50dp、比分列32dp，日期与两队列等宽，末列取余下宽度
		int colWidth = (int) ((width-d*50-d*32-d*32)/3);
		// Example with width 720 and d 2: colWidth is (720-100-64-64)/3 = 164, giving edges 0,
		// 100, 264, 428, 492, 656 and 720, so the last column gets 32dp plus any truncation
		// remainder.
		divide0=0;
		divide1=divide0+(int) (50*d);
		divide2=divide1+colWidth;
		divide3=divide2+colWidth;
		divide4=(int) (divide3 +d*32);
		divide5=divide4+colWidth;
		divide6 = width;
		// Height covers the header plus one row per record, with one extra row for the title in
		// the non-zero type.
		if(type==0)
			setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, (size+1)*h));
		else
			setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, (size+2)*h));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);
		paint.setColor(0xffdadada);
		// Top border; each later row draws its bottom line at top-1 so it stays inside that row's
		// band.
		canvas.drawLine(0, 0, width, 0, paint);


		int top = 0 ;
		if(type==0)
		{
			paint.setColor(0xff898989);
			float x=getCenterX(divide0, divide1 ,"赛事");
			float y=getCenterY(top, top+h) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
			//居中显示
			canvas.drawText("赛事",x, y , paint);

			//比赛日期
			canvas.drawText("比赛日期",getCenterX(divide1, divide2 ,"比赛日期") , y , paint);

			//客队
			canvas.drawText("客队",getCenterX(divide2, divide3 ,"客队") , y, paint);

			//比分
			canvas.drawText("比分",getCenterX(divide3, divide4 ,"比分") , y, paint);

			//主队
			canvas.drawText("主队",getCenterX(divide4, divide5 ,"主队") , y, paint);


			//胜负
			canvas.drawText("胜负",getCenterX(divide5, divide6 ,"胜负") , y, paint);
			paint.setColor(0xffdadada);
			top=top+h;
			canvas.drawLine(0, top-1, width, top-1, paint);
		}
		else
		{


			paint.setColor(0xff898989);
			// Title row: name is centred across the whole width rather than in a column.
			canvas.drawText(name,getCenterX(0, width,name) , getCenterY(0, 0+h) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);

			paint.setColor(0xffdadada);
			top=top+h;
			canvas.drawLine(0, top-1, width, top-1, paint);
			paint.setColor(0xff898989);
			String t;
			float y = getCenterY(top, top+h) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
			t = "赛事";
			canvas.drawText(t,getCenterX(divide0, divide1 ,t), y , paint);

			//比赛日期
			t = "比赛日期";
			canvas.drawText(t,getCenterX(divide1, divide2 ,t) , y , paint);

			//客队
			t = "客队";
			canvas.drawText(t,getCenterX(divide2, divide3 ,t) , y, paint);

			//比分
			t="比分";
			canvas.drawText(t,getCenterX(divide3, divide4 ,t) , y, paint);

			//主队
			t = "主队";
			canvas.drawText(t,getCenterX(divide4, divide5 ,t) , y, paint);

			//相隔天数
			t="相隔";
			canvas.drawText(t,getCenterX(divide5, divide6 ,t) , y, paint);

			paint.setColor(0xffdadada);
			top=top+h;
			canvas.drawLine(0, top-1, width, top-1, paint);
		}

		// From here top points at the first body row, after one header row for type 0 or after the
		// title and header rows otherwise.
		if(type==0)
		{		 
			for(int i=0;i<size;i++)
			{				
				JcBetBriefingDataModel.Record  r = records.get(i);
				paint.setColor(0xff404141);
				//联赛
				String t = r.SclassName.trim();
				
				float x=getCenterX(divide0, divide1 ,t);
				float y=getCenterY(top,  top+h) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;

				canvas.drawText(t,x, y , paint);

				t = r.Time.trim();
				//比赛日期
				canvas.drawText(t,getCenterX(divide1, divide2 ,t) , y , paint);

				t = r.HomeTeam.trim();
				
				if(r.HomeTeamId==id)
					t = name;

				
				// This check runs after the id check, so if id and subId are equal, subName wins
				// as the label while the highlight still follows id.
				if(r.HomeTeamId==subId)
					t = subName;
				
				//主队标记颜色
				if(id==r.HomeTeamId)
					paint.setColor(0xffd24c0a);
				
				//主队
				canvas.drawText(t,getCenterX(divide4, divide5 ,t) , y, paint);
				paint.setColor(0xff404141);
				
				//比分
				t = r.GuestScore+":"+r.HomeScore;
				
				// The score is written guest first, matching the guest column on the left and the
				// home column on the right.
				canvas.drawText(t,getCenterX(divide3, divide4 ,t) , y, paint);

				t = r.GuestTeam.trim();
				
				if(r.GuestTeamId==id)
					t = name;
				if(r.GuestTeamId==subId)
					t = subName;
				//客队标记颜色
				if(id==r.GuestTeamId)
					paint.setColor(0xffd24c0a);
				
				//客队
				canvas.drawText(t,getCenterX(divide2, divide3 ,t) , y, paint);
				paint.setColor(0xff404141);
				
				//胜负
				if(id==r.HomeTeamId)
				{
					// The margin is taken from the home side when it matches id and from the guest
					// side otherwise; a draw falls into the loss branch, for example 90:90 shows
					// 输0分.
					if(r.HomeScore>r.GuestScore)
					{
						t = "赢"+(r.HomeScore-r.GuestScore)+"分";
						paint.setColor(0xffd24c0a);
					}
					else
					{
						t = "输"+(r.GuestScore-r.HomeScore)+"分";
						paint.setColor(0xff404141);
					}
				}
				else
				{
					if(r.GuestScore>r.HomeScore)
					{
						t = "赢"+(r.GuestScore-r.HomeScore)+"分";
						paint.setColor(0xffd24c0a);
					}
					else
					{
						t = "输"+(r.HomeScore-r.GuestScore)+"分";
						paint.setColor(0xff404141);
					}
				}			 
				canvas.drawText(t,getCenterX(divide5, divide6 ,t) , y, paint);
				paint.setColor(0xffdadada);
				top=top+h;
				canvas.drawLine(0, top-1, width, top-1, paint);

			}
		}
		else
		{
			
			for(int i=0;i<size;i++)
			{				
				JcBetBriefingDataModel.Record  r = records.get(i);
				paint.setColor(0xff404141);
				//联赛
				String t = r.SclassName.trim();
				
				float x=getCenterX(divide0, divide1 ,t);
				float y=getCenterY(top,  top+h) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;

				canvas.drawText(t,x, y , paint);

				t = r.Time.trim();
				
				//比赛日期
				canvas.drawText(t,getCenterX(divide1, divide2 ,t) , y , paint);

				t = r.HomeTeam.trim();

				
				if(r.HomeTeamId==id)
					t = name;

				//对阵的主队
				if(r.HomeTeamId==subId)
					t = subName;
				
				//主队标记颜色
				if(id==r.HomeTeamId)
					paint.setColor(0xffd24c0a);
				
				//主队
				canvas.drawText(t,getCenterX(divide4, divide5 ,t) , y, paint);
				paint.setColor(0xff404141);
				
				t="VS";
				canvas.drawText(t,getCenterX(divide3, divide4 ,t) , y, paint);

				t = r.GuestTeam.trim();
				 
				//客队
				if(r.GuestTeamId==id)
					t = name;
				//客队为对阵的主队
				if(r.GuestTeamId==subId)
					t = subName;

				
				//客队标记颜色
				if(id==r.GuestTeamId)
					paint.setColor(0xffd24c0a);
				
				//客队
				canvas.drawText(t,getCenterX(divide2, divide3 ,t) , y, paint);
				
				//相隔天数
				try {
					// Arithmetic runs before concatenation, so a record two days after now gives
					// 2+1 and shows 3天, and one three days before gives -2天. If parsing fails, t
					// keeps the guest name already drawn.
					t = (format.parse(r.Time.trim()).getTime()-now.getTime())/(1000*24*60*60)+1+"天";
				} catch (ParseException e) {
					e.printStackTrace();
				}
				
				paint.setColor(0xff404141);
				canvas.drawText(t,getCenterX(divide5, divide6 ,t) , y, paint);
				paint.setColor(0xffdadada);
				top=top+h;
				// Row bottom line at top-1, after top has moved down one row height.
				canvas.drawLine(0, top-1, width, top-1, paint);
			}
		}
	}

	//文字居中坐标
	private int getCenterX(float x, float x1, String s) {
		return (int) (x+(x1-x)/2-paint.measureText(s)/2);
	}
	private int getCenterY(float y, float y1) {
		return (int) (y+(y1-y)/2);
	}

}

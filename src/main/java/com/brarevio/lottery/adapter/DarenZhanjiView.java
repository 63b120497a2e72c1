/*
 * A LinearLayout that inflates view_darenzhanji into itself and fills a record card through its
 * setters: the game name, two forecast lines, the weekly-champion and diamond counts, and a row of
 * hit or miss icons. The constructor inflates the layout and looks up every child view, so each
 * setter can be called straight after construction.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.Forecasttext;
import com.brarevio.lotteryman.R;

public class DarenZhanjiView extends LinearLayout {
	public Context context;
	public TextView zjGameNameTv;
	public TextView zjItem1Tv;
	public TextView zjItem2Tv;
	public TextView zjJinTv;
	public LinearLayout zjJinLv;
	public LinearLayout zjZhouguanLv;
	public TextView zjZhouguanTv;
	public LinearLayout zjZuanshiLv;
	public TextView zjZuanshiTv;
	
	/**
	 * Holds the pixel offset of view_margin_2dp; each result icon is padded by three times this
	 * value.
	 */
	private int dp10=0;
	
	public DarenZhanjiView(Context context) {
		super(context);
		this.context = context;

		initView();
	}

	public void initView() {
		inflate(context, R.layout.view_darenzhanji,this);
		zjGameNameTv = (TextView) findViewById(R.id.zjGameNameTv);
		zjItem1Tv = (TextView) findViewById(R.id.zjItem1Tv);
		zjItem2Tv = (TextView) findViewById(R.id.zjItem2Tv);
		zjJinTv = (TextView) findViewById(R.id.zjJinTv);
		zjJinLv = (LinearLayout) findViewById(R.id.zjJinLv);
		zjZhouguanLv = (LinearLayout) findViewById(R.id.zjZhouguanLv);
		zjZuanshiLv = (LinearLayout) findViewById(R.id.zjZuanshiLv);
		zjZhouguanTv = (TextView) findViewById(R.id.zjZhouguanTv);
		zjZuanshiTv = (TextView) findViewById(R.id.zjZuanshiTv);
		// Example: if view_margin_2dp resolves to 4 px, each icon gets 12 px of right padding.
		dp10 = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_2dp);
	}
	
	/**
	 * 设置游戏名称
	 * @param gameName
	 */
	public void setName(String gameName){
		// Known game codes and full names map to short display labels, for example "ssq" maps to
		// "双色球". Any other value is shown unchanged.
		if("竞彩足球".equals(gameName)){
			zjGameNameTv.setText("竞足");
		}else if("竞彩篮球".equals(gameName)){
			zjGameNameTv.setText("竞篮");
		}else if("ssq".equals(gameName)){
			zjGameNameTv.setText("双色球");
		}else if("ChaoJiDaLeTou".equals(gameName)){
			zjGameNameTv.setText("大乐透");
		}else if("3d".equals(gameName)){
			zjGameNameTv.setText("福彩3D");
		}else if("PaiLieSan".equals(gameName)){
			zjGameNameTv.setText("排列三");
		}else if("PaiLieWu".equals(gameName)){
			zjGameNameTv.setText("排列五");
		}else if("307".equals(gameName)){
			zjGameNameTv.setText("七乐彩");
		}else if("QiXingCai".equals(gameName)){
			zjGameNameTv.setText("七星彩");
		}else if("poker3".equals(gameName)){
			zjGameNameTv.setText("快乐扑克3");
		}else{
			zjGameNameTv.setText(gameName);
		}
	}
	
	/**
	 * 设置周冠数量
	 * @param zhouguanCount
	 */
	public void setZhouguanCount(int zhouguanCount){
		// A count of zero hides the whole weekly-champion row; any other value, negatives
		// included, is shown as text.
		if(zhouguanCount == 0){
			zjZhouguanLv.setVisibility(View.GONE);
		}else{
			zjZhouguanLv.setVisibility(View.VISIBLE);
			zjZhouguanTv.setText(zhouguanCount+"");
		}
	}
	
	/**
	 * 设置钻石数量
	 * @param zuanshiCount
	 */
	public void setZuanshiCount(int zuanshiCount){
		// Unlike the weekly-champion count, this row is shown even when the count is zero.
		zjZuanshiLv.setVisibility(View.VISIBLE);
		zjZuanshiTv.setText(zuanshiCount+"");
	}
	
	/**
	 * 设置预测数据
	 * @param forecase
	 */
	public void setForecasttext(Forecasttext forecase){
		// A null forecast clears both lines; otherwise zjItem1Tv takes Item2 and zjItem2Tv takes
		// Item1.
		if(forecase == null){
			zjItem1Tv.setText("");
			zjItem2Tv.setText("");
		}else{
			zjItem1Tv.setText(forecase.Item2);
			zjItem2Tv.setText(forecase.Item1);
		}
	}
	
	/**
	 * 设置最近预测中(true)/错失(false)
	 * @param willshow
	 */
	public void setZuijin(boolean[] willshow){
		// zjJinTv is zjJinLv's own child in the layout, so it is put back after the old icons go.
		zjJinLv.removeAllViews();
		zjJinLv.addView(zjJinTv);
		if(willshow==null||willshow.length==0){
			zjJinTv.setVisibility(View.GONE);
		}else{
			zjJinTv.setVisibility(View.VISIBLE);
			// The icons of an earlier call are removed first, so only the current icons are
			// shown. A null or empty array also hides zjJinTv.
			for(boolean show:willshow){
				// One icon is added after zjJinTv for each array entry, in array order: a success
				// icon for true and a failure icon for false.
				ImageView imgview = new ImageView(context);
				if(show){
					imgview.setImageResource(R.drawable.forecase_success);
				}else{
					imgview.setImageResource(R.drawable.forecase_failure);
				}
				imgview.setScaleType(ImageView.ScaleType.CENTER);
				imgview.setPadding(0, 0, dp10*3, 0);
				zjJinLv.addView(imgview);
			}
		}
	}
}

/*
 * Renders one lottery forecast article as a result header plus up to six rows of picked numbers,
 * each row with a hit/miss dot. setData pulls the first forecast from the model. It builds the
 * draw-result line and the status or award icon, then splits the pipe-separated Number and
 * WinningNumber strings into matching row fields. The game name decides how row one is laid out
 * and which row labels are written. initView must run first, since setData writes straight into
 * the child views it looks up.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class SsqBetForcaseView extends LinearLayout {
	private Context context = null;
	private LayoutInflater mInflater;
	private ImageView forecaseResultIv;
	private TextView forecaseTitleTv;
	private TextView forecaseResultTv;

	private LayoutParams lp;

	private TextView ballTv_1;
	private TextView ballRedTv_1;
	private ImageView ballResult_1;

	private TextView ballTv_2;
	private TextView ballRedTv_2;
	private ImageView ballResult_2;

	private TextView ballTv_3;
	private TextView ballRedTv_3;
	private ImageView ballResult_3;

	private TextView ballTv_4;
	private TextView ballRedTv_4;
	private ImageView ballResult_4;

	private TextView ballTv_5;
	private TextView ballRedTv_5;
	private ImageView ballResult_5;

	private View jinxuanPnl;
	private View jinxuanPnlLine;
	private TextView ballTv_6;
	private TextView ballRedTv_6;
	private ImageView ballResult_6;

	public SsqBetForcaseView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public SsqBetForcaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	/**
	 * Inflates the item layout with this view as the parent, so the rows become children of this
	 * LinearLayout, and caches every child view that setData later fills.
	 */
	private void initView() {
		mInflater = LayoutInflater.from(context);
		View v = mInflater.inflate(R.layout.item_ssqbet_forecase, this);
		forecaseResultIv = (ImageView) v.findViewById(R.id.forecaseResultIv);
		this.forecaseTitleTv = (TextView) v.findViewById(R.id.forecaseTitleTv);
		this.forecaseResultTv = (TextView) v.findViewById(R.id.forecaseResultTv);

		this.ballTv_1 = (TextView) v.findViewById(R.id.ballTv_1);
		this.ballRedTv_1 = (TextView) v.findViewById(R.id.ballRedTv_1);
		this.ballResult_1 = (ImageView) v.findViewById(R.id.ballResult_1);

		this.ballTv_2 = (TextView) v.findViewById(R.id.ballTv_2);
		this.ballRedTv_2 = (TextView) v.findViewById(R.id.ballRedTv_2);
		this.ballResult_2 = (ImageView) v.findViewById(R.id.ballResult_2);

		this.ballTv_3 = (TextView) v.findViewById(R.id.ballTv_3);
		this.ballRedTv_3 = (TextView) v.findViewById(R.id.ballRedTv_3);
		this.ballResult_3 = (ImageView) v.findViewById(R.id.ballResult_3);

		this.ballTv_4 = (TextView) v.findViewById(R.id.ballTv_4);
		this.ballRedTv_4 = (TextView) v.findViewById(R.id.ballRedTv_4);
		this.ballResult_4 = (ImageView) v.findViewById(R.id.ballResult_4);

		this.ballTv_5 = (TextView) v.findViewById(R.id.ballTv_5);
		this.ballRedTv_5 = (TextView) v.findViewById(R.id.ballRedTv_5);
		this.ballResult_5 = (ImageView) v.findViewById(R.id.ballResult_5);

		this.jinxuanPnl = (View) v.findViewById(R.id.jinxuanPnl);
		this.jinxuanPnlLine = (View) v.findViewById(R.id.jinxuanPnlLine);

		this.ballTv_6 = (TextView) v.findViewById(R.id.ballTv_6);
		this.ballRedTv_6 = (TextView) v.findViewById(R.id.ballRedTv_6);
		this.ballResult_6 = (ImageView) v.findViewById(R.id.ballResult_6);

		lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
	

	/**
	 * Assumes getFirstForecastInfoModel returns a forecast. Every branch writes into views cached
	 * by initView.
	 */
	public void setData(ArticleInfoModel model) {
		ForecastInfoModel forecast = model.getFirstForecastInfoModel();
		String gameName = forecast.GameName;
		
		String resultTxt = "";
		// A blank Result means the draw is still pending, so the placeholder text is shown instead
		// of numbers.
		if(StrUtil.isNotBlank(forecast.Result)){
			// The replaced string is written back into forecast.Result, so the model itself now
			// holds '#' instead of '+'.
			forecast.Result = forecast.Result.replace("+", "#");
			String[] rs = StrUtil.stringToArray(forecast.Result, "#");
			// A missing piece becomes an empty string, so a result with no '#' gives red numbers
			// and an empty blue part.
			String red = rs.length>=1?rs[0]:"";
			String blue = rs.length>=2?rs[1]:"";
			resultTxt = "开奖号: <red>"+red+"</red><blue> "+blue+"</blue>";
		}else{
			resultTxt = "等待开奖";
		}

		
		// IsWin picks the base success or failure icon. A first, second or third prize text then
		// overrides it, and first prize uses its own icon for the 3d and PaiLieSan games.
		int resId = forecast.IsWin?R.drawable.forecase_success_2:R.drawable.forecase_failure_2;
		if("一等奖".equals(forecast.award)){
			if ("3d".equals(gameName)|| "PaiLieSan".equals(gameName)){
				resId = R.drawable.award_3d_1;
			}else{
				resId = R.drawable.award_1;	
			}
			
		}else if("二等奖".equals(forecast.award)){
			resId = R.drawable.award_2;
		}else if("三等奖".equals(forecast.award)){
			resId = R.drawable.award_3;
		}
		forecaseResultIv.setImageResource(resId);
		// The icon and the result line are shown only once the article is finished. They stay GONE
		// otherwise, though their content is still set.
		forecaseResultIv.setVisibility(model.isfinish?View.VISIBLE:View.GONE);
		forecaseTitleTv.setText(getModelTitle(model));
		// The red and blue colour strings are handed to StrUtil.heightLightCode together with the
		// tagged text, and Html.fromHtml renders what it returns.
		forecaseResultTv.setText(Html.fromHtml(StrUtil.heightLightCode(resultTxt, "#e03e3f", "#0a6dd2")));
		forecaseResultTv.setVisibility(model.isfinish?View.VISIBLE:View.GONE);
	

		String str_Numbers[] = StrUtil.stringToArray(forecast.Number, "\\|");//选号内容
		// With fewer than five pipe-separated fields the method returns here. The rows keep
		// whatever text, labels and dots they showed before, which matters when the view is reused
		// for another article.
		if (str_Numbers == null || str_Numbers.length < 5) {
			return;
		}

		// Same split as above. Fields 0 to 5 map in order to rows 1 to 6, and WinningNumber is
		// split the same way so each field lines up with its row.
		String str_NumbersArray[] = StrUtil.stringToArray(forecast.Number, "\\|");
		String str_WinningNumberArray[] = StrUtil.stringToArray(forecast.WinningNumber, "\\|");

		String Numberzufus = "";
		String Numbermings = "";
		String Numberbacthnos = "";
		String Numberamounts = "";
		String jinxuanAllNumber = "";
		String danshuangs = "";

		if (str_NumbersArray != null && str_NumbersArray.length >= 1)
			Numberzufus = str_NumbersArray[0];
		if (str_NumbersArray != null && str_NumbersArray.length >= 2)
			Numbermings = str_NumbersArray[1];
		if (str_NumbersArray != null && str_NumbersArray.length >= 3)
			Numberbacthnos = str_NumbersArray[2];
		if (str_NumbersArray != null && str_NumbersArray.length >= 4)
			Numberamounts = str_NumbersArray[3];
		if (str_NumbersArray != null && str_NumbersArray.length >= 5)
			jinxuanAllNumber = str_NumbersArray[4];
		if (str_NumbersArray != null && str_NumbersArray.length >= 6)
			danshuangs = str_NumbersArray[5];

		String WinningNumberzufu = "";
		String WinningNumbermingci = "";
		String WinningNumberbatchno = "";
		String WinningNumberamount = "";
		String WinningjinxuanAllNumber = "";
		String WinningdanshuangNumber = "";
		if (str_WinningNumberArray != null && str_WinningNumberArray.length >= 1)
			WinningNumberzufu = str_WinningNumberArray[0];
		if (str_WinningNumberArray != null && str_WinningNumberArray.length >= 2)
			WinningNumbermingci = str_WinningNumberArray[1];
		if (str_WinningNumberArray != null && str_WinningNumberArray.length >= 3)
			WinningNumberbatchno = str_WinningNumberArray[2];
		if (str_WinningNumberArray != null && str_WinningNumberArray.length >= 4)
			WinningNumberamount = str_WinningNumberArray[3];
		if (str_WinningNumberArray != null && str_WinningNumberArray.length >= 5)
			WinningjinxuanAllNumber = str_WinningNumberArray[4];
		if (str_WinningNumberArray != null && str_WinningNumberArray.length >= 6)
			WinningdanshuangNumber = str_WinningNumberArray[5];

		
		if("ssq".equals(gameName) || "ChaoJiDaLeTou".equals(gameName)){
			// For these two games a line break is inserted at the position StrUtil.indexOf
			// reports. The character just before that position is dropped, and the part from that
			// position on is kept. When -1 comes back, the text is left as it is.
			int idx = StrUtil.indexOf(Numberzufus, ",",10);
			if(idx != -1){
				Numberzufus = Numberzufus.substring(0, idx-1) + "<br/>" + Numberzufus.substring(idx);
			}
		}else if("PaiLieSan".equals(gameName) || "3d".equals(gameName)){
			// The space-separated text is relabelled as hundreds, tens and units lines. For
			// example, "1,2 3 4,5" becomes three lines: 百位 1,2 / 十位 3 / 个位 4,5. Pieces that are
			// missing are simply left out.
			String[] tmp = StrUtil.stringToArray(Numberzufus, " ");
			Numberzufus = "";
			Numberzufus += tmp.length > 0?"百位 "+tmp[0]+"<br/>":"";
			Numberzufus += tmp.length > 1?"十位 "+tmp[1]+"<br/>":"";
			Numberzufus += tmp.length > 2?"个位 "+tmp[2]:"";
		}else{
			// Other games show nothing in row one.
			Numberzufus = "";
		}
		
		ballRedTv_1.setText(Html.fromHtml(StrUtil.heightLightCode(Numberzufus, "#e03e3f", "#0a6dd2")));
		ballRedTv_2.setText(Html.fromHtml(StrUtil.heightLightCode(Numbermings, "#e03e3f", "#0a6dd2")));
		ballRedTv_3.setText(Html.fromHtml(StrUtil.heightLightCode(Numberbacthnos, "#e03e3f", "#0a6dd2")));
		ballRedTv_4.setText(Html.fromHtml(StrUtil.heightLightCode(Numberamounts, "#e03e3f", "#0a6dd2")));
		ballRedTv_5.setText(Html.fromHtml(StrUtil.heightLightCode(jinxuanAllNumber, "#e03e3f", "#0a6dd2")));
		ballRedTv_6.setText(Html.fromHtml(StrUtil.heightLightCode(danshuangs, "#e03e3f", "#0a6dd2")));

		// Each dot has three states: a blank winning field means unknown, "0" means a miss, and
		// any other value counts as a hit.
		int resId2_1 = StrUtil.isBlank(WinningNumberzufu)?R.drawable.dot_index_unknow:"0".equals(WinningNumberzufu)?R.drawable.dot_index_no:R.drawable.dot_index_ok;
		int resId2_2 = StrUtil.isBlank(WinningNumbermingci)?R.drawable.dot_index_unknow:"0".equals(WinningNumbermingci)?R.drawable.dot_index_no:R.drawable.dot_index_ok;
		int resId2_3 = StrUtil.isBlank(WinningNumberbatchno)?R.drawable.dot_index_unknow:"0".equals(WinningNumberbatchno)?R.drawable.dot_index_no:R.drawable.dot_index_ok;
		int resId2_4 = StrUtil.isBlank(WinningNumberamount)?R.drawable.dot_index_unknow:"0".equals(WinningNumberamount)?R.drawable.dot_index_no:R.drawable.dot_index_ok;
		int resId2_5 = StrUtil.isBlank(WinningjinxuanAllNumber)?R.drawable.dot_index_unknow:"0".equals(WinningjinxuanAllNumber)?R.drawable.dot_index_no:R.drawable.dot_index_ok;
		int resId2_6 = StrUtil.isBlank(WinningdanshuangNumber)?R.drawable.dot_index_unknow:"0".equals(WinningdanshuangNumber)?R.drawable.dot_index_no:R.drawable.dot_index_ok;
		
		ballResult_1.setImageResource(resId2_1);
		ballResult_2.setImageResource(resId2_2);
		ballResult_3.setImageResource(resId2_3);
		ballResult_4.setImageResource(resId2_4);
		ballResult_5.setImageResource(resId2_5);
		ballResult_6.setImageResource(resId2_6);
		
		if("ssq".equals(gameName) || "ChaoJiDaLeTou".equals(gameName)){
			ballTv_1.setText("定红码");
			ballTv_2.setText("红金胆");
			ballTv_3.setText("红银胆");
			ballTv_4.setText("红杀三");
			ballTv_5.setText("蓝4码");
			ballTv_6.setText("精选12码");

			// The sixth row is shown only when the pick string had a sixth field.
			if (str_Numbers.length >= 6) {
				// 精选12码
				jinxuanPnl.setVisibility(View.VISIBLE);
				jinxuanPnlLine.setVisibility(View.VISIBLE);
			} else {
				jinxuanPnl.setVisibility(View.GONE);
				jinxuanPnlLine.setVisibility(View.GONE);
			}

		} else if ("PaiLieSan".equals(gameName) || "3d".equals(gameName)) {
			ballTv_1.setText("五码定位");
			ballTv_2.setText("六码组选");
			ballTv_3.setText("金胆"); 
			ballTv_4.setText("银胆");
			ballTv_5.setText("杀二码");

		}

	}

	/**
	 * A null model gives an empty title. A blank title falls back to BackupTitle.
	 */
	private String getModelTitle(ArticleInfoModel model) {
		if(model == null){
    		return "";
    	}
		return StrUtil.isBlank(model.title)?model.BackupTitle:model.title;
	}

	private void setSsqData() {

	}
}

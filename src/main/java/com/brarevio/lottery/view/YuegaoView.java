/*
 * Shows one paid-article preview row: initView inflates the news item layout into this view, looks
 * up its children and fixes which panels are visible, and setData later fills the texts, avatar,
 * time and pay state from the model's article info and wires clicks to the article and author
 * pages. Both constructors run initView, so the fields setData uses are always assigned first.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.YuegaoModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.DateUtil;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class YuegaoView extends LinearLayout{
	private RelativeLayout newsListTopLv;
	private TextView newsListTopTv;
	private TextView newsListTopGoBtn;
	
	/**
	 * Image options for the avatar, taken once in initView and reused on every setData.
	 */
	private DisplayImageOptions options;
	private TextView userNameTv;
	private TextView itemTv1, itemTv2;
	private ImageView userImg;

	private Context context;
	private LinearLayout yuegaoPnl;
	private TextView yuegaoTitle, yuegaoTime, yuegaoMaidian, yuegaoPaid, yuegaoZhuanjia,yuegaoUnBackTv;
	private RelativeLayout headPartPnl;
	private LinearLayout articlePnl;
	/**
	 * Stored by setOnPayClickListener; no other method in this class reads it.
	 */
	private OnClickListener onPayClickListener;

	public YuegaoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public YuegaoView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	/**
	 * Runs once per instance, from either constructor.
	 */
	protected void initView() {
		options = Common.getDefaultUserImageOptions();
		// Inflates into this view as parent, so the lookups below find the children inside it.
		View view = View.inflate(context, R.layout.item_news, this);

		newsListTopLv = (RelativeLayout) view.findViewById(R.id.newsListTopLv);
		newsListTopTv = (TextView) view.findViewById(R.id.newsListTopTv);
		newsListTopGoBtn = (TextView) view.findViewById(R.id.newsListTopGoBtn);

		userImg = (ImageView) findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
		userNameTv = (TextView) findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
		itemTv1 = (TextView) findViewById(R.id.itemTv1);
		itemTv2 = (TextView) findViewById(R.id.itemTv2);
		yuegaoZhuanjia = (TextView) findViewById(R.id.yuegaoZhuanjia);
		headPartPnl = (RelativeLayout) findViewById(R.id.headPartPnl);
		articlePnl = (LinearLayout) findViewById(R.id.articlePnl);
		yuegaoPnl = (LinearLayout) findViewById(R.id.yuegaoPnl);
		yuegaoTitle = (TextView) findViewById(R.id.yuegaoTitle);
		yuegaoTime = (TextView) findViewById(R.id.yuegaoTime);
		yuegaoMaidian = (TextView) findViewById(R.id.yuegaoMaidian);
		yuegaoPaid = (TextView) findViewById(R.id.yuegaoPaid);
		yuegaoUnBackTv = (TextView) findViewById(R.id.yuegaoUnBackTv);

		// Fixed visibility for this row type: one single-line remark ending in an ellipsis, the
		// expert label and the paid panel shown, and the article panel, second line and top banner
		// hidden.
		itemTv1.setVisibility(VISIBLE);
		itemTv1.setSingleLine(true);
		itemTv1.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		itemTv2.setVisibility(GONE);
		yuegaoZhuanjia.setVisibility(VISIBLE);
		articlePnl.setVisibility(GONE);
		yuegaoPnl.setVisibility(VISIBLE);
		newsListTopLv.setVisibility(GONE);
	}

	public void setData(final YuegaoModel model) {
		// With a null model or null article info nothing changes, so the row keeps whatever it
		// showed before.
		if (null != model && null != model.yuegaoinfo) {
			// Any exception, such as a null remark or pay entity, is only logged. The click
			// listeners and plain texts are set first and the other fields are cleared before
			// the steps that may throw, so nothing from a previous item stays shown.
			try {
				final NewsBriefModel yuegaoinfo = model.yuegaoinfo;
				yuegaoPnl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the article detail from the article info captured when setData
						// ran, not from later calls.
						Common.intoArticleDetail(context, yuegaoinfo);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

				headPartPnl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the author's record using the author id and game code from the
						// article info.
						Common.startMasterRecord(context, yuegaoinfo.memberid, yuegaoinfo.gamecode);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				userNameTv.setText(yuegaoinfo.nickname);
				yuegaoTitle.setText(yuegaoinfo.title);
				yuegaoMaidian.setText(yuegaoinfo.salepointtext);
				itemTv1.setText("");
				yuegaoTime.setText("");
				yuegaoPaid.setText("");
				yuegaoUnBackTv.setVisibility(GONE);
				ImageLoader.getInstance().displayImage(yuegaoinfo.pic, userImg, options);
				itemTv1.setText(yuegaoinfo.masterremark.trim());
				// Reparses the forecast time from "yyyy-MM-dd HH:mm:ss" and shows only month, day,
				// hour and minute.
				yuegaoTime.setText(DateUtil.getDate(DateUtil.convertStringToDate("yyyy-MM-dd HH:mm:ss", yuegaoinfo.forecasttime),
						"MM-dd HH:mm"));
				// A finished match shows a fixed label. An unfinished one shows the price plus
				// currency name, with the extra tag visible, only when the article is not bought,
				// not the reader's own and sales are not stopped; otherwise it shows a fixed
				// waiting label.
				if (yuegaoinfo.isfinish) {
					yuegaoPaid.setText("已完场");
					yuegaoUnBackTv.setVisibility(GONE);
				} else {
					if (!yuegaoinfo.payentity.IsBuy && !yuegaoinfo.payentity.IsAuthor && !yuegaoinfo.payentity.IsStopPay) {
						yuegaoPaid.setText(yuegaoinfo.getFormatPayMoney()+ context.getString(R.string.currency_name));
						yuegaoUnBackTv.setVisibility(VISIBLE);
					} else {
						yuegaoPaid.setText("等待完场");
						yuegaoUnBackTv.setVisibility(GONE);
					}
				}

			} catch (Exception e) {
				Common.Log("yuegaoView setdata e:" + e);
			}
		}
	}

	/**
	 * Only stores the listener; setData does not attach it to any view.
	 */
	public void setOnPayClickListener(OnClickListener onPayClickListener) {
		this.onPayClickListener = onPayClickListener;
	}

}

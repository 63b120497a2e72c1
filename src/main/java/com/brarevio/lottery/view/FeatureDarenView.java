/*
 * Shows a featured-experts card made of a title, a description and a non-scrolling grid of
 * FeatureMaster entries. Both constructors inflate the layout and look up the three views, so
 * setTitle and setData can be called at any time after construction.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.adapter.FeatureDarenAdapter;
import com.brarevio.lottery.model.FeatureMaster;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

//专家特色（大神推荐）
public class FeatureDarenView extends LinearLayout {

	private Context context;
	private TextView titleTv;
	private TextView describeTv;
	private NoScrollGridView gridView;
	private DisplayImageOptions	options;

	public FeatureDarenView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public FeatureDarenView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	@SuppressWarnings("deprecation")
	protected void initView() {
		options = Common.getDefaultUserImageOptions();
		View.inflate(context, R.layout.view_feature_daren, this);
		titleTv = (TextView) findViewById(R.id.titleTv);
		describeTv = (TextView) findViewById(R.id.describeTv);
		gridView = (NoScrollGridView) findViewById(R.id.gridView);
	}

	public void setTitle(String title, String describe){
		titleTv.setText(title);
		describeTv.setText(describe);
	}

	/**
	 * Each call builds a fresh FeatureDarenAdapter over the given list and game code, replacing
	 * the grid's previous adapter.
	 */
	public void setData(ArrayList<FeatureMaster> list, String gameCode){
		FeatureDarenAdapter adapter = new FeatureDarenAdapter(context, list, gameCode);
		gridView.setAdapter(adapter);
	}
}

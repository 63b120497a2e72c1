/*
 * Header view for a recycler list that shows recent forecast hit counts as bars on the left,
 * historical prize counts on the right and a weekly champion line. setData chooses the layout by
 * gameCode: "3d" and "PaiLieSan" get five relabelled bars and a hidden right panel, and other
 * codes fill six bars and three prize lines. Each bar height comes from setHeight, which scales a
 * hit count against the total number of recent forecasts over a 60 dp column. Because onCreateView
 * returns this instance and onBindView is empty, the shown data changes only when setData is
 * called.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.Order2Model;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class NewsSsqTopView extends LinearLayout implements RecyclerArrayAdapter.ItemView {
	private Context context = null;
	private LayoutInflater inflater = null;

	public NewsSsqTopView(final Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public NewsSsqTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private View layout;
	/**
	 * The array sizes match the layout ids: index 5 of the bar arrays is filled only for the
	 * non-3D branch, and setData writes only the first three of the five right-hand texts.
	 */
	private ImageView[] leftImg = new ImageView[6];
	private TextView[] leftTv = new TextView[6];
	private TextView[] leftMaTv = new TextView[6];
	private TextView leftCountTv;
	private TextView[] rightTv = new TextView[5];
	private View ssqTopRightLv;
	private TextView baozhouTv;

	private void initView() {
		inflater = LayoutInflater.from(context);
		layout = inflater.inflate(R.layout.view_news_ssq_top, this);

		leftImg[0] = (ImageView) layout.findViewById(R.id.leftImg0);
		leftImg[1] = (ImageView) layout.findViewById(R.id.leftImg1);
		leftImg[2] = (ImageView) layout.findViewById(R.id.leftImg2);
		leftImg[3] = (ImageView) layout.findViewById(R.id.leftImg3);
		leftImg[4] = (ImageView) layout.findViewById(R.id.leftImg4);
		leftImg[5] = (ImageView) layout.findViewById(R.id.leftImg5);

		leftTv[0] = (TextView) layout.findViewById(R.id.leftTv0);
		leftTv[1] = (TextView) layout.findViewById(R.id.leftTv1);
		leftTv[2] = (TextView) layout.findViewById(R.id.leftTv2);
		leftTv[3] = (TextView) layout.findViewById(R.id.leftTv3);
		leftTv[4] = (TextView) layout.findViewById(R.id.leftTv4);
		leftTv[5] = (TextView) layout.findViewById(R.id.leftTv5);

		leftMaTv[0] = (TextView) layout.findViewById(R.id.leftMaTv0);
		leftMaTv[1] = (TextView) layout.findViewById(R.id.leftMaTv1);
		leftMaTv[2] = (TextView) layout.findViewById(R.id.leftMaTv2);
		leftMaTv[3] = (TextView) layout.findViewById(R.id.leftMaTv3);
		leftMaTv[4] = (TextView) layout.findViewById(R.id.leftMaTv4);
		leftMaTv[5] = (TextView) layout.findViewById(R.id.leftMaTv5);

		leftCountTv = (TextView) layout.findViewById(R.id.leftCountTv);

		rightTv[0] = (TextView) layout.findViewById(R.id.rightTv0);
		rightTv[1] = (TextView) layout.findViewById(R.id.rightTv1);
		rightTv[2] = (TextView) layout.findViewById(R.id.rightTv2);
		rightTv[3] = (TextView) layout.findViewById(R.id.rightTv3);
		rightTv[4] = (TextView) layout.findViewById(R.id.rightTv4);

		ssqTopRightLv = (View) layout.findViewById(R.id.ssqTopRightLv);

		baozhouTv = (TextView) layout.findViewById(R.id.baozhouTv);
	}

	/**
	 * A null model returns with every view unchanged; gameCode must be non-null because equals is
	 * called on it, and order2Model.gamenameweekchampion must be non-null for the final call.
	 */
	public void setData(Order2Model order2Model, String gameCode, String firstPeriodNo) {
		if (order2Model == null)
			return;

		// Full bar height in pixels for 60 dp, e.g. 180 px at density 3; a bar reaches it only
		// when its hit count equals the total count.
		float unitHeight = Common.GetD(context) * 60;

		int lastforecastwindetailcount = order2Model.lastforecastwindetailcount;

		leftCountTv.setText("(近" + lastforecastwindetailcount + "次)");

		String txt = "";

		// These two codes use five pick types, so their labels replace the layout's text and the
		// prize panel is hidden.
		if (gameCode.equals("3d") || gameCode.equals("PaiLieSan")) {

			txt = getContext().getString(R.string.percent_off_50);

			leftMaTv[0].setText("五码定位");
			leftMaTv[1].setText("六码组选");
			leftMaTv[2].setText("金胆");
			leftMaTv[3].setText("银胆");
			leftMaTv[4].setText("杀二码");
			ssqTopRightLv.setVisibility(View.GONE);

			// Keys that are missing leave their bar and count text as they were, whether from the
			// layout or from an earlier setData call.
			if (order2Model.lastforecastwindetail != null) {
				if (order2Model.lastforecastwindetail.containsKey("五码定位")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("五码定位"), leftImg[0], leftTv[0], unitHeight);
				}
				if (order2Model.lastforecastwindetail.containsKey("六码组选")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("六码组选"), leftImg[1], leftTv[1], unitHeight);
				}
				if (order2Model.lastforecastwindetail.containsKey("金胆")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("金胆"), leftImg[2], leftTv[2], unitHeight);
				}
				if (order2Model.lastforecastwindetail.containsKey("银胆")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("银胆"), leftImg[3], leftTv[3], unitHeight);
				}
				if (order2Model.lastforecastwindetail.containsKey("杀二码")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("杀二码"), leftImg[4], leftTv[4], unitHeight);
				}
			}

		} else {
			txt = getContext().getString(R.string.percent_off_80);

			if (order2Model.lastforecastwindetail != null) {
				if (order2Model.lastforecastwindetail.containsKey("定红码")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("定红码"), leftImg[0], leftTv[0], unitHeight);
				}
				if (order2Model.lastforecastwindetail.containsKey("红金胆")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("红金胆"), leftImg[1], leftTv[1], unitHeight);
				}
				if (order2Model.lastforecastwindetail.containsKey("红银胆")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("红银胆"), leftImg[2], leftTv[2], unitHeight);
				}
				if (order2Model.lastforecastwindetail.containsKey("红杀3")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("红杀3"), leftImg[3], leftTv[3], unitHeight);
				}
				if (order2Model.lastforecastwindetail.containsKey("蓝4码")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("蓝4码"), leftImg[4], leftTv[4], unitHeight);
				}
				if (order2Model.lastforecastwindetail.containsKey("精选12")) {
					setHeight(lastforecastwindetailcount, order2Model.lastforecastwindetail.get("精选12"), leftImg[5], leftTv[5], unitHeight);
				}
			}

			// Each prize line is written only when its key exists, so it keeps its earlier text
			// otherwise.
			if (order2Model.histroybigbouns != null) {
				if (order2Model.histroybigbouns.containsKey("一等奖")) {
					rightTv[0].setText("一等奖：" + order2Model.histroybigbouns.get("一等奖"));
				}
				if (order2Model.histroybigbouns.containsKey("二等奖")) {
					rightTv[1].setText("二等奖：" + order2Model.histroybigbouns.get("二等奖"));
				}
				if (order2Model.histroybigbouns.containsKey("三等奖")) {
					rightTv[2].setText("三等奖：" + order2Model.histroybigbouns.get("三等奖"));
				}

			}
		}

		// The discount text picked in the branch above is passed on together with this game's
		// entry from gamenameweekchampion.
		BindingMethod.setBzTv(baozhouTv, txt, gameCode, firstPeriodNo, order2Model.gamenameweekchampion.get(gameCode), null);
	}

	/**
	 * The height is i / count of unitHeight, e.g. i 4, count 10 and unitHeight 180 give 72 px;
	 * count must be positive for the ratio to mean anything. A zero result is raised to 1 px.
	 */
	public void setHeight(int count, int i, ImageView imageView, TextView textView, float unitHeight) {
		textView.setText(i + "");

		int h = (int) ((float) i * unitHeight / (float) count);

		ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
		layoutParams.height = h == 0 ? 1 : h;

		imageView.setLayoutParams(layoutParams);

	}

	/**
	 * The adapter gets this already populated instance as the header view.
	 */
	@Override
	public View onCreateView(ViewGroup parent) {
		return this;
	}

	@Override
	public void onBindView(View headerView) {

	}
}

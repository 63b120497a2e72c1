/*
 * Draws the header for up to three leading ranked users, each slot holding an avatar, a name with
 * a level icon and three text lines; array index 0 to 2 matches the layout ids ending 1 to 3.
 * initView binds the slot views, sizes the shared level drawables and makes each slot open the
 * master record of the entry stored in its tag. setData fills slots from the first three entries
 * through setRank and empties unused ones through clearRank, so a slot's tag matches what it
 * shows.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class RankTopView extends LinearLayout {
	private LayoutInflater inflater = null;
	private View layout;
	private Context context = null;

	/**
	 * Parallel arrays indexed by slot: the same index addresses one user across all six arrays.
	 */
	private View[] rankUserLv = new View[3];
	private ImageView[] rankUserImg = new ImageView[3];
	private TextView[] rankUserNameTv = new TextView[3];
	private TextView[] rankRewardTv_0 = new TextView[3];
	private TextView[] rankRewardTv_1 = new TextView[3];
	private TextView[] rankRewardTv_2 = new TextView[3];

	private DisplayImageOptions options;
	private ArrayList<RanklistModel> list = new ArrayList<RanklistModel>();

	// 玩家等级图标
	private Drawable[] masterDrawables;

	private String gameCode;

	/**
	 * This constructor leaves gameCode null, so slot clicks pass a null game code to
	 * startMasterRecord.
	 */
	public RankTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public RankTopView(Context context, String gameCode) {
		super(context);
		this.context = context;
		this.gameCode = gameCode;
		initView();
	}

	private void initView() {
		inflater = LayoutInflater.from(context);
		layout = (View) inflater.inflate(R.layout.view_rank_top, this);

		rankUserLv[0] = (View) layout.findViewById(R.id.rankUserLv1);
		rankUserLv[1] = (View) layout.findViewById(R.id.rankUserLv2);
		rankUserLv[2] = (View) layout.findViewById(R.id.rankUserLv3);

		rankUserImg[0] = (ImageView) layout.findViewById(R.id.rankUserImg1);
		rankUserImg[1] = (ImageView) layout.findViewById(R.id.rankUserImg2);
		rankUserImg[2] = (ImageView) layout.findViewById(R.id.rankUserImg3);

		rankUserNameTv[0] = (TextView) layout.findViewById(R.id.rankUserNameTv1);
		rankUserNameTv[1] = (TextView) layout.findViewById(R.id.rankUserNameTv2);
		rankUserNameTv[2] = (TextView) layout.findViewById(R.id.rankUserNameTv3);

		rankRewardTv_0[0] = (TextView) layout.findViewById(R.id.rankRewardTv1_0);
		rankRewardTv_0[1] = (TextView) layout.findViewById(R.id.rankRewardTv2_0);
		rankRewardTv_0[2] = (TextView) layout.findViewById(R.id.rankRewardTv3_0);

		rankRewardTv_1[0] = (TextView) layout.findViewById(R.id.rankRewardTv1_1);
		rankRewardTv_1[1] = (TextView) layout.findViewById(R.id.rankRewardTv2_1);
		rankRewardTv_1[2] = (TextView) layout.findViewById(R.id.rankRewardTv3_1);

		rankRewardTv_2[0] = (TextView) layout.findViewById(R.id.rankRewardTv1_2);
		rankRewardTv_2[1] = (TextView) layout.findViewById(R.id.rankRewardTv2_2);
		rankRewardTv_2[2] = (TextView) layout.findViewById(R.id.rankRewardTv3_2);

		int ivSize = (int) (15f * Common.GetD(context));
		masterDrawables = DrawableUtil.getMasterDrawable(context);
		// Every level icon gets a 15-unit square scaled by Common.GetD; setRank later resizes the
		// icon it shows to 16.
		for (Drawable drawable : masterDrawables) {
			// 设置图片大小
			drawable.setBounds(0, 0, ivSize, ivSize);
		}

		options = Common.getDefaultUserImageOptions();

		for (View lv : rankUserLv) {
			lv.setOnClickListener(new OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View view) {
					// The tag is set by setRank and cleared by clearRank, so a click on an empty
					// slot is only tracked.
					if (view.getTag() != null) {
						RanklistModel data = (RanklistModel) view.getTag();
						if (data != null) {
							Common.startMasterRecord(context, data.MemberId, gameCode);
						}
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}

	}

	public void setData(ArrayList<RanklistModel> data) {
		// Null or empty input leaves all three slots as they were. Slots past data.size() are
		// cleared.
		if (data == null || data.size() == 0) {
			return;
		}

		list.clear();
		list.addAll(data);

		// Slot 0 is filled whenever this line runs, because the list has at least one entry here;
		// for example, 2 entries fill slots 0 and 1 and clear slot 2.
		setRank(0, data.get(0));
		if(data.size() > 1)
		{
			setRank(1, data.get(1));
		}
		else
		{
			clearRank(1);
		}
		
		if(data.size() > 2)
		{
			setRank(2, data.get(2));
		}
		else
		{
			clearRank(2);
		}

	}

	/**
	 * Empties one slot; cancelling the pending image task keeps a late download from filling the
	 * emptied avatar.
	 */
	private void clearRank(int index) {
		rankUserNameTv[index].setText("");
		rankUserNameTv[index].setCompoundDrawables(null, null, null, null);
		rankRewardTv_0[index].setText("");
		rankRewardTv_1[index].setText("");
		rankRewardTv_2[index].setText("");
		rankRewardTv_0[index].setVisibility(GONE);
		rankUserLv[index].setTag(null);
		ImageLoader.getInstance().cancelDisplayTask(rankUserImg[index]);
		rankUserImg[index].setImageDrawable(null);
	}

	/**
	 * data.nickName must not be null. Names over 8 characters are cut: a 10-character name shows
	 * its first 8 characters followed by "...".
	 */
	public void setRank(int index, RanklistModel data) {
		
		int nickNameMaxLen = 8;
		if (data.nickName.length() <= nickNameMaxLen) {
			rankUserNameTv[index].setText(data.nickName);			
		} else {
			rankUserNameTv[index].setText(data.nickName.substring(0, nickNameMaxLen) + "...");			
		}
		// A level of 0 or below shows no icon; a positive level must be below
		// masterDrawables.length, or the lookup throws.
		if (data.level > 0) {
			Drawable leftMasterDrawables = masterDrawables[data.level];
			leftMasterDrawables.setBounds(0, 0, (int) (16f * Common.GetD(context)),
					(int) (16f * Common.GetD(context)));
			// The icon is placed as the right compound drawable of the name text.
			rankUserNameTv[index].setCompoundDrawables(null, null, leftMasterDrawables, null);
		} else {
			rankUserNameTv[index].setCompoundDrawables(null, null, null, null);
		}

		rankRewardTv_0[index].setText(data.t1);
		rankRewardTv_1[index].setText(data.t2);
		rankRewardTv_2[index].setText(data.t3);
		
		// Only the first reward line hides when blank; the other two keep their visibility even
		// with empty text.
		rankRewardTv_0[index].setVisibility(StrUtil.isNotBlank(data.t1)?VISIBLE:GONE);

		
		rankUserLv[index].setTag(data);

		// Loads the avatar through the shared ImageLoader with the default user-image options.
		ImageLoader.getInstance().displayImage(data.pic, rankUserImg[index], options);
	}
}

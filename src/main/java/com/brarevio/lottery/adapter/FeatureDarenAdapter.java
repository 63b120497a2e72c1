/*
 * Binds a list of FeatureMaster entries to item_feature_daren rows, each showing an avatar, a
 * name, a remark and an update marker. getView reuses rows through the holder kept as the view tag
 * and fills them from the list. It also stores the entry's memberid as the tag of the row's panel.
 * The adapter itself is the click listener for every panel: onClick reads that tag back and opens
 * the member's record with the game code fixed at construction.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.FeatureMaster;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class FeatureDarenAdapter extends BaseAdapter implements View.OnClickListener
{
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * The caller's list is assigned, not copied, so edits to it appear once notifyDataSetChanged
	 * is called.
	 */
	private ArrayList<FeatureMaster> dlist;
	private DisplayImageOptions options;
	private String gameCode;
	
	public FeatureDarenAdapter(Context context, ArrayList<FeatureMaster> list, String gameCode)
	{
		this.context = context;
		mInflater = LayoutInflater.from(this.context);
		this.dlist = list;
		this.gameCode = gameCode;
		options = Common.getDefaultUserImageOptions();
	}

	@Override
	public int getCount()
	{
		return dlist.size();
	}

	@Override
	public FeatureMaster getItem(int arg0)
	{
		return dlist.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_feature_daren, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		RelativeLayout featureDarenPnl = (RelativeLayout) viewHolder.findViewById(R.id.featureDarenPnl);
		ImageView userImg = (ImageView) viewHolder.findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
		TextView describeTv = (TextView) viewHolder.findViewById(R.id.describeTv);
		TextView userNameTv = (TextView) viewHolder.findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
		View updateIcon = viewHolder.findViewById(R.id.updateIcon);

		FeatureMaster model = dlist.get(position);

		// A blank pic falls back to the bundled default image. Setting the image in both branches
		// also replaces any picture left on a recycled row.
		if(StrUtil.isNotBlank(model.pic)) {
			ImageLoader.getInstance().displayImage(model.pic,userImg,options);
		}
		else {
			userImg.setImageResource(R.drawable.user_default);
		}

		userNameTv.setText(model.name);
		describeTv.setText(model.remark);

		// Any positive paycount shows the marker; zero or less hides it with GONE, so it takes no
		// space.
		if(model.paycount > 0){
			updateIcon.setVisibility(View.VISIBLE);
		} else {
			updateIcon.setVisibility(View.GONE);
		}

		// The tag is rewritten on every bind, so a recycled panel always opens the member at its
		// current position.
		featureDarenPnl.setTag(model.memberid);
		featureDarenPnl.setOnClickListener(this);

		return convertView;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v)
	{
		// The cast relies on getView having stored a String memberid as the panel's tag.
		String memberid = (String) v.getTag();
		Common.startMasterRecord(context, memberid, gameCode);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}

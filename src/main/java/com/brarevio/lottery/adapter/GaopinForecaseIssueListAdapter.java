/*
 * Lists the issues of a forecast with each one's draw result. setData takes the rows only from the
 * first IssueListModel's issueList, and keeps the bonus issue ids and the game code used to
 * shorten issue numbers. getView marks a row as a hit when its issue string appears in
 * bonusIssueList. A hit's winning number is wrapped in a red tag before highlighting, and its
 * label is drawn in the theme color.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.IssueItemModel;
import com.brarevio.lottery.model.IssueListModel;
import com.brarevio.lottery.uitl.IssueHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class GaopinForecaseIssueListAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater mInflater;
	private ArrayList<IssueItemModel> list = new ArrayList<IssueItemModel>();
	private ArrayList<IssueListModel> issueListModelList = new ArrayList<IssueListModel>();
	private String gameCode;
	private ArrayList<String> bonusIssueList = new ArrayList<String>();
	
	public GaopinForecaseIssueListAdapter(Context context)
	{
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * newList must hold at least one element, since the rows come from element 0. All three inputs
	 * replace the previous state before a single refresh.
	 */
	public void setData(ArrayList<IssueListModel> newList, ArrayList<String> bonusIssues, String newGameCode)
	{
		list.clear();
		list.addAll(newList.get(0).issueList);
		issueListModelList.clear();
		issueListModelList.addAll(newList);
		gameCode = newGameCode;
		
		bonusIssueList.clear();
		bonusIssueList.addAll(bonusIssues);
		
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		return arg0;
	}

	private static class ViewHolder
	{
		TextView infoTv1;
		TextView infoTv3;
		
		public ViewHolder(View convertView)
		{
			infoTv1 = (TextView) convertView.findViewById(R.id.infoTv1);
			infoTv3 = (TextView) convertView.findViewById(R.id.infoTv3);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_gaopin_forecase_issue, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		TextView infoTv1 = viewHolder.infoTv1;
		TextView infoTv3 = viewHolder.infoTv3;
		IssueItemModel model = list.get(position);
		
		String content = "";
		boolean isZhognjiang = false;
		// A linear scan by string equality; an issue listed twice in bonusIssues still marks the
		// row once.
		for (String item : bonusIssueList)
		{
			if(model.issue.equals(item))
			{
				isZhognjiang = true;
				break;
			}
		}
		
		content =  IssueHelper.shortIssueString(model.issue, gameCode) + "开奖：";
		// A blank winning number gives the pending text. Otherwise a hit is wrapped as
		// "<red>…</red>" before heightLightCode, so it can be colored apart from other rows.
		final String appendStr = StrUtil.isBlank(model.winningnumber) ? "待开奖" : StrUtil.heightLightCode(isZhognjiang ? "<red>" + model.winningnumber + "</red>" : model.winningnumber);
		content += appendStr;
		
		// The assembled string carries markup, so it is parsed with Html.fromHtml rather than set
		// as plain text.
		Spanned src = Html.fromHtml(content);
		infoTv1.setText(src);
		// Text and color are both set on every bind, so a recycled row never keeps a previous hit
		// label.
		infoTv3.setText(isZhognjiang ? "中奖" : "");
		infoTv3.setTextColor(isZhognjiang ? context.getResources().getColor(R.color.second_theme_color) : context.getResources().getColor(R.color.color_gray_898989));
		
		return convertView;
	}
}

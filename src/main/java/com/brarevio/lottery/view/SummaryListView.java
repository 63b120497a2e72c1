/*
 * Loads a game's forecast-proportion summaries from the server and shows them in an expandable
 * list grouped by date, optionally filtered by league. loadData clears the shared group and child
 * lists and posts the game code asynchronously. Its callback parses the JSON into bdModel,
 * collects the distinct league names and calls setSelectMatch. setSelectMatch rebuilds group and
 * child from bdModel and marks a divide item. The callback then scrolls to that item. The adapter
 * receives group and child once at construction, so these lists are always mutated in place, never
 * replaced.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.adapter.SummaryListAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.ArticleSummaryListModel;
import com.brarevio.lottery.model.ArticleSummaryModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.LeagueModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class SummaryListView extends LinearLayout{
	private Context context = null;
	private String gameName;
	private LayoutInflater inflater = null;
	private View layout;
	/**
	 * Request parameters, reused and cleared on every load.
	 */
	private HashMap<String, String> param = new HashMap<String, String>();
	private ExpandableListView listView;
	private SummaryListAdapter adapter;
	private TextView noDataTv;
	private OnRefreshFinishListener onRefreshFinishListener;
	private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	/**
	 * Starts as an empty model. After a failed parse it becomes null, and setSelectMatch then does
	 * nothing until a later load succeeds.
	 */
	private BaseDataModel<ArticleSummaryListModel> bdModel = new BaseDataModel<ArticleSummaryListModel>();
	
	private ArrayList<String> group = new ArrayList<String>();
	/**
	 * Each entry of child holds the rows for the group title at the same index in group.
	 */
	private ArrayList<ArrayList<ArticleSummaryModel>> child = new ArrayList<ArrayList<ArticleSummaryModel>>();
	protected ArrayList<LeagueModel> leaugeList = new ArrayList<LeagueModel>();
	private ArrayList<String> leauges = new ArrayList<String>();

	private GameModel gameModel;
	
	public SummaryListView(Context context, GameModel gameModel) {
		super(context);
		this.context = context;
		this.gameModel = gameModel;
		this.gameName = gameModel.gameCode;
		initView();
	}

	private void initView() {
		inflater = LayoutInflater.from(context);
		layout = inflater.inflate(R.layout.view_summary_list, this);
		listView =(ExpandableListView) layout.findViewById(R.id.listView);
		noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);
		// The adapter keeps these exact list instances, so clearing or refilling them and then
		// calling notifyDataSetChanged is how the display updates.
		adapter = new SummaryListAdapter(context, gameModel, group, child);
		listView.setAdapter(adapter);

		// Loading starts as soon as the view is built, before any refresh listener can be set from
		// outside.
		loadData();
	}
	
	public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener){
		this.onRefreshFinishListener = onRefreshFinishListener;
	}
	
	/**
	 * The lists are emptied and the adapter notified first, so the old rows vanish while the
	 * request is running.
	 */
	public void loadData() {
		group.clear();
		child.clear();
		adapter.notifyDataSetChanged();
		
		param.clear();
		param.put("gameName", gameName + "");
		
		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {

			}
		}, new Callable<String>() {
			
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(context).Post(ApiAddressHelper
						.OrderRecommendForecastProportionList(), param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String data) {
				// The listener is told about the finish before the response is checked. Any
				// exception in the rest of the handler is caught below and only logged.
				onRefreshFinishListener.OnRefreshFinish();
				try{
				if (data.equals("")) {
					ToastUtils.showNetwrong(context);
				} else {
					try {
						// If parsing fails, bdModel is set to null.
						bdModel = gson.fromJson(data, new TypeToken<BaseDataModel<ArticleSummaryListModel>>() {
						}.getType());
					} catch (JsonSyntaxException e) {
						Log.e("iws", "HemaiListView json转换错误 e:" + e);
						bdModel = null;
					}
					if (bdModel == null) {
						ToastUtils.showDataError(context);
						noDataTv.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
						return;
					}
					if (bdModel.addition != null) {
						Common.updateToken(bdModel.addition);
						adapter.setDate(bdModel.addition.systime);
					}
					if (bdModel.status == 0) {
						// Rebuilt from scratch on every successful load. leagueContains keeps only
						// one entry per league name, in order of first appearance.
						leaugeList.clear();// 清空联赛

						if (bdModel.model.list != null
								&& bdModel.model.list.size() > 0) {
							for (int i = 0; i < bdModel.model.list.size(); i++) {
								ArticleSummaryModel data2 = bdModel.model.list
										.get(i);

								if (!leagueContains(data2.leaguename)) {
									LeagueModel league = new LeagueModel();
									league.leagueName = data2.leaguename;
									leaugeList.add(league);
								}
							}
						}
						
						// An empty selection means no league filter, so every item is grouped.
						setSelectMatch(new ArrayList<String>());
						
						// 没有分割点时选中最后一组
						int group_sel = 0;
						int child_sel = 0;
						// The labelled break stops at the first item flagged isDivide. For
						// example, with groups of sizes 2 and 3 and the flag on the second item of
						// group 1, the result is group 1, child 1.
						B: for(int i = 0;i < group.size();i++){
							for(int j = 0;j < child.get(i).size();j++){
								if(child.get(i).get(j).isDivide){
									group_sel = i;
									child_sel = j;
									break B;
								}
							}
							group_sel = i;
						}

						listView.setSelectedChild(group_sel, child_sel , true);
					} else {
						// A non-zero status leaves group empty from the clear at the start, so the
						// no-data text is shown below.
						ToastUtils.show(context, bdModel.msg);
					}
				}

				if (group.size() <= 0) {
					noDataTv.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				} else {
					noDataTv.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}

			} catch (Exception e) {
				Log.e("iws", "HemaiListView e:" + e);
			}
			}
		});
	}
	
	/**
	 * Returns the field itself, so the caller sees later reloads.
	 */
	public ArrayList<LeagueModel> getLeagues() {

		return leaugeList;
	}
	
	/**
	 * Stores a copy of the selection into leauges, then regroups the whole of bdModel's list.
	 */
	public void setSelectMatch(ArrayList<String> leauges) {
		if(bdModel == null){
			return;
		}
		
		group.clear();
		child.clear();

		this.leauges.clear();
		this.leauges.addAll(leauges);

		ArrayList<ArticleSummaryModel> lists = bdModel.model.list;

		if (lists != null && bdModel.model.list.size() > 0) {

			HashMap<String ,ArrayList<ArticleSummaryModel>> child_Hashmap = new HashMap<String ,ArrayList<ArticleSummaryModel>>();
			HashMap<String,String> group_hashmap = new HashMap<String,String>();

			for (int i = 0; i < bdModel.model.list.size(); i++) {
				
				 ArticleSummaryModel item = bdModel.model.list.get(i);
				 
				//筛选球赛
				 if(this.leauges.size()>0&&!leagueSel(item.leaguename)){
					 continue;
				 }

				// Needs issue to be at least eight characters and issueshort at least two. The
				// first eight characters are split 4-2-2 and joined with dashes, and the short
				// weekday prefix is appended after them.
				String itemIssue = item.issue.substring(0, 8);

				if (!group_hashmap.containsKey(itemIssue)) {
					String field_time = itemIssue.substring(0, 4) + "-"
							+ itemIssue.substring(4,6) + "-"
							+ itemIssue.substring(6,8)
							+ "  "
							+ item.issueshort.substring(0,2).replace("周", "星期");
					
					group_hashmap.put(itemIssue, field_time );
					group.add(field_time);

					ArrayList<ArticleSummaryModel> listData = new ArrayList<ArticleSummaryModel>();
					listData.add(item);
					
					child_Hashmap.put(itemIssue, listData);
					// The same list object sits in both the map and child, so items added through
					// the map later in the loop show up in the adapter's data.
					child.add(listData);
				} else {
					ArrayList<ArticleSummaryModel> listData = child_Hashmap
							.get(itemIssue);
					listData.add(item);
				}
			}
			
			// Scans the unfiltered list from the end, comparing each item with the one before it.
			// For example, with items finished, finished, unfinished, unfinished at positions 0 to
			// 3, step 3 clears item 2's flag, and step 2 flags item 1 and stops. Items before the
			// stopping point keep their previous flag.
			for (int i = bdModel.model.list.size() - 1; i > 0; i--) {
				ArticleSummaryModel cur = bdModel.model.list.get(i);
				ArticleSummaryModel pre = bdModel.model.list.get(i - 1);

				boolean curIsFinish = cur.fullscore != null
						&& cur.fullscore.length() > 0;

				boolean preIsFinish = pre != null			
						&& pre.fullscore != null
						&& pre.fullscore.length() > 0;

				//从后往前查找，第一个未完成赛事之前的已完成赛事为分割点
				if(!curIsFinish && preIsFinish){
					pre.isDivide = true;
					break;
				}else{
					pre.isDivide = false;
				}
			}
		}

		adapter.notifyDataSetChanged();

		// Every group is expanded after each rebuild, so no day starts collapsed.
		for (int i = 0, count = group.size(); i < count; i++) {
            listView.expandGroup(i);
        }
	}
	
	//联赛是否已经存在
	private boolean leagueContains(String leaugeName) {
		boolean contains = false;
		for (int i = 0; i < leaugeList.size(); i++) {
			if (leaugeList.get(i).leagueName.equals(leaugeName)) {
				contains = true;
				break;
			}
		}
		return contains;
	}
	
	/**
	 * Uses an exact, case-sensitive string match against the stored selection.
	 */
	private boolean leagueSel(String str) {
		boolean contains = false;
		for (int i = 0; i < leauges.size(); i++) {
			if (leauges.get(i).equals(str)) {
				contains = true;
				break;
			}
		}
		return contains;
	}
}

/*
 * A panel that loads a team standings table for one scheduleId and draws it. loadData posts the
 * scheduleId and the selected tab index, then stores the parsed rows in list. refreshView reads
 * the first row's season to choose a layout. If the season contains "|", refreshViewByBeisai draws
 * one grouped table. Otherwise refreshViewByLiansai draws the whole table, or only the two teams'
 * rows when checkBox is ticked, and then a colour legend. HomeTeamId, GuestTeamId and list are
 * shared by all redraws, and the host context must be a BaseActivity because loadData casts it.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.SclassTeamRakinglModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

public class JcAnalysisTabSel4 extends LinearLayout implements View.OnClickListener {
	private Context context = null;
	private LayoutInflater inflater = null;
	private LinearLayout contentListView = null;
	private TextView noDataTv = null;

    protected View pangLv;
    protected View changLv;
	private TextView competitionsystemTv = null;
	private TextView sclassTV = null;
	private CheckBox checkBox = null;
	
	private View tabSel = null;
	private ImageView tabSelImg = null;
	
	/**
	 * Holds the three tab views; tabIndex is the highlighted one and is also sent as the "type"
	 * request parameter, so it picks which table the server returns.
	 */
	private TextView[] tab = new TextView[3];
	private String scheduleId = "";
	private int tabIndex = 0;
	/**
	 * A value of 0 counts as "not set" in refreshViewByLiansai, which then skips the two-team
	 * filter.
	 */
	public int HomeTeamId;
	public int GuestTeamId;

	
	protected ScrollView scrollView;
	/**
	 * Set by firstLoad so that only its first call fetches data; later refreshes go through
	 * loadData directly.
	 */
	boolean isLoad = false;
	
	public JcAnalysisTabSel4(Context context) {
	    super(context);
	    this.context = context;
	    this.initView();
	}
	
	public JcAnalysisTabSel4(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    this.context = context;
	    this.initView();
	}
	
	/** 初始化布局 */
	private void initView() {
		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_analysis_tab4,this);
		contentListView = (LinearLayout) view.findViewById(R.id.contentListView);
		
		scrollView = (ScrollView) view.findViewById(com.jph.takephoto.R.id.scrollView);
		
		pangLv = view.findViewById(R.id.pangLv);
		changLv = view.findViewById(R.id.changLv);
		tab[0] = (TextView) findViewById(R.id.tab1);
		tab[1] = (TextView) findViewById(R.id.tab2);
		tab[2] = (TextView) findViewById(R.id.tab3);
		noDataTv = (TextView) view.findViewById(R.id.noDataTv);
		tabSel = (View) view.findViewById(R.id.tabSel);
		tabSelImg = (ImageView) view.findViewById(R.id.tabSelImg);
		competitionsystemTv = (TextView) view.findViewById(R.id.competitionsystemTv);
		sclassTV = (TextView) view.findViewById(R.id.sclassTV);
		checkBox = (CheckBox) view.findViewById(R.id.checkBox);
		
		tabSel.setOnClickListener(this);
		for(int i = 0;i<tab.length;i++) {
			tab[i].setOnClickListener(this);
		}
		
	    // Toggling only redraws when rows are already loaded, so ticking the box before data
	    // arrives just changes what the next redraw shows.
	    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(null != list && list.size() != 0)
                {
                    refreshView();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
		
		// Highlights the first tab to match tabIndex's default of 0 without fetching anything.
		setTabSel(0);
	}
	
	public void setOnRefreshFinishListener(
			com.brarevio.lottery.listen.OnRefreshFinishListener onRefreshFinishListener) {
		this.onRefreshFinishListener = onRefreshFinishListener;
	}
	
	/**
	 * Only updates tabIndex and the tab styling; onClick calls loadData afterwards. An index
	 * outside 0..2 leaves every tab unhighlighted.
	 */
	public void setTabSel(int index)
	{
		tabIndex = index;
		for(int i = 0;i<tab.length;i++) {
			if(i == tabIndex)
			{
				tab[i].setBackgroundResource(R.drawable.square_hover);
				tab[i].setTextColor(Color.WHITE);
			}
			else
			{
				tab[i].setBackgroundResource(R.drawable.square);
				tab[i].setTextColor(Color.rgb(64, 65, 65));
			}
		}
	}
	
	/**
	 * Redraws immediately if rows already exist, so the ids can be set before or after loadData
	 * finishes.
	 */
	public void seTeamId(int id,int id2)
	{
        HomeTeamId = id;
        GuestTeamId = id2;
        
        if(null != list)
        {
            this.refreshView();
        }
	}
	
	public void seTeamClass(String sclass)
	{
	    this.sclassTV.setText(sclass + "积分榜");
	}
	
	/**
	 * A null or empty list does nothing, leaving whatever is already drawn; only the first row's
	 * season decides the layout for all rows.
	 */
	public void refreshView()
	{
        if (null != list && list.size() > 0) {
            if(list.get(0).season.contains("|")){
                pangLv.setVisibility(View.GONE);
                changLv.setVisibility(View.GONE);
                refreshViewByBeisai();
            }
            else
            {
                pangLv.setVisibility(View.VISIBLE);
                changLv.setVisibility(View.VISIBLE);
                refreshViewByLiansai();
            }
        }
	}
	
    /**
     * Groups rows by the text after the last "|" in season; for example "x|A" and "y|A" both go
     * under key "A". TreeMap visits keys in ascending string order. Only the first group that
     * contains HomeTeamId is drawn, and then the loop stops. If no group contains it, the content
     * area is left empty.
     */
    public void refreshViewByBeisai() {
        TreeMap<String, ArrayList<SclassTeamRakinglModel.TeamRakinglModel>> listst = new TreeMap<String, ArrayList<SclassTeamRakinglModel.TeamRakinglModel>>();
        for(int i= 0;i<list.size();i++)
        {
            SclassTeamRakinglModel.TeamRakinglModel m = list.get(i);
            String season_ = m.season;
            // A season without "|" gives lastIndexOf -1, so the whole string becomes the key.
            String key = season_.substring(season_.lastIndexOf("|") + 1);
            if(listst.containsKey(key))
            {
                listst.get(key).add(m);
            }
            else
            {
                ArrayList<SclassTeamRakinglModel.TeamRakinglModel> mm = new ArrayList<SclassTeamRakinglModel.TeamRakinglModel>();
                mm.add(m);
                listst.put(key, mm);
            }
        }
        
        contentListView.removeAllViews();
        
        Set<String> seasonKeys = listst.keySet();
        for(String season : seasonKeys)
        {
            ArrayList<SclassTeamRakinglModel.TeamRakinglModel> mm = listst.get(season);
            // Sorts each group in place by matchPoint, highest first, before it is checked and
            // drawn.
            Collections.sort(mm, new MatchPointComparator());
            boolean contains = false;
            for(SclassTeamRakinglModel.TeamRakinglModel m: mm)
            {
                if(m.teamid == HomeTeamId)
                {
                    contains = true;
                }
            }
            
            if(contains)
            {
                // The last argument is 1 here and 0 in the league layout, which tells
                // TeamSclassJzView which form it was built from.
                TeamSclassJzView teamSclassJzView = new TeamSclassJzView(context, mm, HomeTeamId, GuestTeamId,1);
                contentListView.addView(teamSclassJzView);
                break;
            }
            
        }
    }
    
    /** 联赛积分榜 */
    public void refreshViewByLiansai() {
        // The table is built from list unfiltered, unless the box is ticked and both team ids are
        // non-zero; in that case only those two teams' rows are kept.
        if(!checkBox.isChecked())
        {
            contentListView.removeAllViews();
            TeamSclassJzView teamSclassJzView = new TeamSclassJzView(context, list, HomeTeamId, GuestTeamId,0);
            contentListView.addView(teamSclassJzView);
        }
        else
        {
            if (HomeTeamId != 0 && GuestTeamId != 0) {
                ArrayList<SclassTeamRakinglModel.TeamRakinglModel> l = new ArrayList<SclassTeamRakinglModel.TeamRakinglModel>();
                for (int i = 0; i < list.size(); i++) {
                    SclassTeamRakinglModel.TeamRakinglModel m = list.get(i);
                    if (m.teamid == HomeTeamId || m.teamid == GuestTeamId) {
                        l.add(m);
                    }
                }
                contentListView.removeAllViews();
                TeamSclassJzView teamSclassJzView = new TeamSclassJzView(context, l, HomeTeamId, GuestTeamId,0);
                contentListView.addView(teamSclassJzView);
            } else {
                contentListView.removeAllViews();
                TeamSclassJzView teamSclassJzView = new TeamSclassJzView(context, list, HomeTeamId, GuestTeamId,0);
                contentListView.addView(teamSclassJzView);
            }
        }
        // levelcolor: color from "#" up to the first ",", tag name after it
        HashMap<String, LevelTag> tagsMap = new HashMap<String, LevelTag>();
        for (SclassTeamRakinglModel.TeamRakinglModel m : list) {
            String levelColor = m.levelcolor;
            if(null != levelColor && levelColor.length() > 0)
            {
                try {
                    // For "#FF0000,Top" this gives color "#FF0000" and tag "Top". A missing "#" or
                    // ",", a "," before "#", or text that Color.parseColor rejects throws here,
                    // and that row is skipped.
                    String color = levelColor.substring(levelColor.indexOf("#"),levelColor.indexOf(","));
                    String tag = levelColor.substring(levelColor.indexOf(",") + 1);
                    LevelTag lt = new LevelTag();
                    lt.color = Color.parseColor(color);
                    lt.name = tag;
                    // Keyed by tag name, so rows sharing a tag make one legend entry and the last
                    // row's colour wins. The legend order follows HashMap iteration and is not the
                    // row order.
                    tagsMap.put(tag, lt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        if(tagsMap.size() > 0)
        {
            LinearLayout ll = new LinearLayout(context);
            // -1 is MATCH_PARENT, so this is a full-width, 1-pixel-high grey divider above the
            // legend.
            LayoutParams lp = new LayoutParams(-1,1);
            ll.setLayoutParams(lp);
            ll.setBackgroundColor(0xffdadada);
            contentListView.addView(ll);
            
            LinearLayout lv = new LinearLayout(context);
            // 5 scaled by Common.GetD, the same factor moveUp uses for its 80-unit offset.
            int padding = (int) (Common.GetD(context)*5);
            lv.setPadding(padding, padding, padding, padding);
            PredicateLayout pl = new PredicateLayout(context);
            Set<String> keyset = tagsMap.keySet();
            for(String key : keyset)
            {
                LevelTag tag = tagsMap.get(key);
                View iv = View.inflate(context, R.layout.item_team_tag, null);
                ImageView img = (ImageView) iv.findViewById(R.id.img);
                TextView tv = (TextView) iv.findViewById(R.id.tv);
                img.setBackgroundColor(tag.color);
                tv.setText(tag.name);
                pl.addView(iv);
            }
            lv.addView(pl);
            contentListView.addView(lv);
        }

    }

    class LevelTag
    {
        int color;
        String name;
    }
    /**
     * Sorts by matchPoint in descending order: for 30 and 25 it returns 25 - 30 = -5, so the
     * 30-point row comes first.
     */
    class MatchPointComparator implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            SclassTeamRakinglModel.TeamRakinglModel p1 = (SclassTeamRakinglModel.TeamRakinglModel) object1; // 强制转换
            SclassTeamRakinglModel.TeamRakinglModel p2 = (SclassTeamRakinglModel.TeamRakinglModel) object2;
            return p2.matchPoint - p1.matchPoint;
        }
    }
    
    /**
     * Replaced on each successful load and set to null when a load returns no rows; every redraw
     * reads it.
     */
    public ArrayList<SclassTeamRakinglModel.TeamRakinglModel> list;
	private OnRefreshFinishListener onRefreshFinishListener;
	private BaseDataModel<SclassTeamRakinglModel> sclassTeamRakinglModel;
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// A tab click refetches only when it changes the tab. It clears the content first so the
		// old table is not shown while the request runs.
		switch (v.getId()) {
		case R.id.tab1:
			if(tabIndex != 0)
			{
            
				setTabSel(0);
				contentListView.removeAllViews();
				loadData();
			}
			break;
		case R.id.tab2:
			if(tabIndex != 1)
			{
            
				setTabSel(1);
				contentListView.removeAllViews();
				loadData();
			}
			break;
		case R.id.tab3:
			if(tabIndex != 2)
			{
            
				setTabSel(2);
				contentListView.removeAllViews();
				loadData();
			}
			break;
			
		// Toggles the competition-system text and its arrow icon; moveUp runs only when the text
		// is being expanded.
		case R.id.tabSel:
			if(competitionsystemTv.getVisibility() == View.VISIBLE)
			{
                tabSelImg.setImageResource(R.drawable.down);
				competitionsystemTv.setVisibility(View.GONE);
			}
			else
			{
				competitionsystemTv.setVisibility(View.VISIBLE);
                tabSelImg.setImageResource(R.drawable.up);
                moveUp(v);
                
			}
			break;
		default:
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setScheduleId(String id)
	{
		this.scheduleId = id;
	}

	public void firstLoad() {
		if(!isLoad)
		{
			isLoad = true;
			loadData();
		}
	}

    /**
     * The no-argument Handler binds to the calling thread's looper, which is the UI thread when
     * called from onClick. The 100 ms delay lets the expanded text lay out before the clicked
     * view's window y is read. With GetH 1920 and an 80-unit offset of 240, it scrolls 240 when y
     * > 1680.
     */
    public void moveUp(final View v) {
        Handler h = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                int scroll[] = new int[2];
                v.getLocationInWindow(scroll);
                int view_h = (int) (Common.GetD(context)*80);
                int h = Common.GetH(context);
                int y = scroll[1];
                if (h - view_h < y) {
                    scrollView.scrollBy(0, view_h);
                }
            };
        };
        h.sendEmptyMessageDelayed(0, 100);
    }
	
	/**
	 * The listener is notified before the result is checked, so it fires on every outcome,
	 * including failure. A blank result shows the network toast, and JSON that won't parse shows
	 * the data-error toast. A non-zero status shows the server's msg. Other exceptions are only
	 * logged.
	 */
	public void loadData() {
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("scheduleId", scheduleId);
		param.put("type", tabIndex + "");
				
		((BaseActivity) context).doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {

			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(context).Post(ApiAddressHelper.SclassTeamRakingTable(),param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String result) {
				if(null != onRefreshFinishListener)
				{
					onRefreshFinishListener.OnRefreshFinish();
				}
				try {
					if (StrUtil.isBlank(result)) {
						ToastUtils.showNetwrong(context);
						return;
					}
					try {
						Gson gson = new GsonBuilder().disableHtmlEscaping().create();
						sclassTeamRakinglModel = gson.fromJson(result, new TypeToken<BaseDataModel<SclassTeamRakinglModel>>() {
						}.getType());
					} catch (JsonSyntaxException e) {
						sclassTeamRakinglModel = null;
						Log.e("iws", "HuodongActivity json转换错误 e: " + e);
					}


					if (sclassTeamRakinglModel == null) {
						ToastUtils.showDataError(context);
						return;
					}
					if(null != sclassTeamRakinglModel.addition)
					{
						// Any addition in the response is handed to Common.updateToken before the
						// status is checked.
						Common.updateToken(sclassTeamRakinglModel.addition);
					}
					
					if (sclassTeamRakinglModel.status == 0) {
						// An empty list clears the list field and shows noDataTv; any drawn rows are
						// left as they were.
						if(sclassTeamRakinglModel.model.list != null && sclassTeamRakinglModel.model.list.size() > 0)
						{
							list = sclassTeamRakinglModel.model.list;
							noDataTv.setVisibility(View.GONE);
							refreshView();
						}
						else
						{
							list = null;
							noDataTv.setVisibility(View.VISIBLE);
						}
						
						// Empty or missing text keeps the previous competition-system text;
						// otherwise the HTML is rendered left-aligned.
						if(sclassTeamRakinglModel.model.competitionsystem != null && sclassTeamRakinglModel.model.competitionsystem.length() > 0)
						{
							competitionsystemTv.setText(Html.fromHtml(sclassTeamRakinglModel.model.competitionsystem));
							competitionsystemTv.setGravity(Gravity.LEFT);
						}
					}
					else {
						ToastUtils.show(context, sclassTeamRakinglModel.msg);
					}
				}
				catch(Exception e) {
					Log.e("iws", "HuodongActivity loadData e:" + e);
				}
			}
		});
	}
}

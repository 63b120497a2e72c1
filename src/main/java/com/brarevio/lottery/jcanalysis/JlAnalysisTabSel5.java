/*
 * Shows a ranked team table inside a LinearLayout, with two grouping tabs and three sort options.
 * loadData posts scheduleId and sclassId through the host BaseActivity's doAsync and parses the
 * JSON reply with Gson. A successful reply stores the team rows in list and calls refreshView.
 * refreshView splits list into groups chosen by tabIndex, sorts each group with the comparator
 * chosen by boxIndex, and appends one row view per team. seTeamClass must run before loading,
 * since loadData sends a request only when sclassId is 1 or 2.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.LanQiuTeamOrderListModel;
import com.brarevio.lottery.model.LanQiuTeamOrderMldel;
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

public class JlAnalysisTabSel5 extends LinearLayout implements View.OnClickListener {

    private Context context = null;
    private LayoutInflater inflater = null;
    private LinearLayout contentView = null;
    private LinearLayout contentListView = null;
    private TextView noDataTv = null;
    private TextView sclassTV = null;
    /**
     * checkBox and checkImg are parallel arrays: the click area at index i has its selected state
     * drawn by checkImg[i], and setCheckBox and refreshView both assume exactly three entries.
     */
    private LinearLayout[] checkBox = new LinearLayout[3];
    private ImageView[] checkImg = new ImageView[3];
    /**
     * tab[0] groups by location into two sections and tab[1] groups by matchaddrid into six
     * sections; tabIndex records which one is active.
     */
    private TextView[] tab = new TextView[2];
    public int HomeTeamId;
    public int GuestTeamId;
    private String scheduleId = "";
    private int sclassId;
    /**
     * tabIndex and boxIndex are the only inputs refreshView uses besides list, so the setters must
     * update them before a redraw.
     */
    private int tabIndex = 0;
    private int boxIndex = 0;
    private OnRefreshFinishListener onRefreshFinishListener;
    /**
     * Holds the last parsed response, or null after a JSON syntax error.
     */
    private BaseDataModel<LanQiuTeamOrderListModel> lanQiuTeamOrderListModel;
    /**
     * Cached rows from the last successful load; null before any load and after an empty reply,
     * and refreshView returns early in both cases.
     */
    public ArrayList<LanQiuTeamOrderMldel> list;

    public JlAnalysisTabSel5(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public JlAnalysisTabSel5(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Inflates with this view as the root, so the children attach here and the plain findViewById
     * calls for the tabs search the same tree as layout.findViewById.
     */
    private void initView(){
        inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_analysis_jl_tab5, this);
        this.contentView = (LinearLayout) layout.findViewById(R.id.contentView);
        this.contentListView = (LinearLayout) layout.findViewById(R.id.contentListView);
        this.tab[0] = (TextView)findViewById(R.id.tab1);
        this.tab[1] = (TextView)findViewById(R.id.tab2);
        this.noDataTv = (TextView)layout.findViewById(R.id.noDataTv);
        this.sclassTV = (TextView)layout.findViewById(R.id.sclassTV);
        this.checkBox[0] = (LinearLayout)layout.findViewById(R.id.checkBox0);
        this.checkBox[1] = (LinearLayout)layout.findViewById(R.id.checkBox1);
        this.checkBox[2] = (LinearLayout)layout.findViewById(R.id.checkBox2);
        this.checkImg[0] = (ImageView)layout.findViewById(R.id.checkImg0);
        this.checkImg[1] = (ImageView)layout.findViewById(R.id.checkImg1);
        this.checkImg[2] = (ImageView)layout.findViewById(R.id.checkImg2);
        for(int i=0;i<tab.length;i++){
            tab[i].setOnClickListener(this);
        }
        for(int i=0;i<checkBox.length;i++){
            checkBox[i].setOnClickListener(this);
        }
        // Sets the default selection before any data exists, so no redraw happens here; both
        // setters only store the index and swap drawables.
        setTabSel(0);
        setCheckBox(0);
    }

    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    /**
     * Changes only the tab highlight and tabIndex without reloading. An index outside 0..1
     * highlights no tab, and refreshView then treats any non-zero value as the six-section view.
     */
    public void setTabSel(int index){
        this.tabIndex = index;
        for(int i=0;i<tab.length;i++){
            if(i ==this.tabIndex){
                tab[i].setBackgroundResource(R.drawable.square_hover);
                tab[i].setTextColor(0xffffffff);
            }else{
                tab[i].setBackgroundResource(R.drawable.square);
                tab[i].setTextColor(0xff404141);
            }
        }
    }

    /**
     * Changes only the image highlight and boxIndex. An index outside 0..2 highlights nothing, and
     * refreshView then sorts no group, leaving rows in reply order.
     */
    public void setCheckBox(int index){
        this.boxIndex = index;
        for(int i=0;i<checkBox.length;i++){
            if(i ==this.boxIndex){
                checkImg[i].setImageResource(R.drawable.kuan_hover);
            }else{
                checkImg[i].setImageResource(R.drawable.kuan);
            }
        }
    }

    /**
     * Redraws only when rows are already cached; before the first load the ids are just stored.
     */
    public void seTeamId(int HomeTeamId,int GuestTeamId){
        this.HomeTeamId = HomeTeamId;
        this.GuestTeamId = GuestTeamId;
        if(list != null){
            refreshView();
        }
    }

    /**
     * sclassId 1 shows both tabs, 2 hides the second tab, and any other value hides the table and
     * shows the no-data text. loadData fetches only for 1 or 2, so call this before firstLoad.
     */
    public void seTeamClass(String TypeName,int sclassId){
        this.sclassId = sclassId;
        sclassTV.setText(TypeName+"积分榜");
        if(sclassId == 1){
            tab[1].setVisibility(View.VISIBLE);
        }else if(sclassId == 2){
            tab[1].setVisibility(View.GONE);
        }else {
            contentView.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds every row from the cached list on each call, so it can run again after a sort
     * change without another request.
     */
    public void refreshView(){
        // nothing loaded yet
        if(list == null){
            return;
        }
        if(tabIndex == 0){//联盟
            int sort = 0;
            ArrayList<ArrayList<LanQiuTeamOrderMldel>> fl = new ArrayList<>();
            fl.add(new ArrayList<LanQiuTeamOrderMldel>());
            fl.add(new ArrayList<LanQiuTeamOrderMldel>());
            for(int i = 0;i<list.size();i++){
                LanQiuTeamOrderMldel teamModel = list.get(i);
                // Rows with location 1 go to the first section; every other value, including 0,
                // goes to the second.
                if(teamModel.location == 1){//东部
                    fl.get(0).add(teamModel);
                }else{//西部
                    fl.get(1).add(teamModel);
                }
            }
            // sort mirrors boxIndex and is passed to TeamOrderAdapter together with the section's
            // rows.
            if(boxIndex == 0) {
                sort = 0;
                for (ArrayList<LanQiuTeamOrderMldel> models : fl) {//胜率
                    Collections.sort(models,new ComparatorA());
                }
            }else if(boxIndex == 1){
                sort = 1;
                for (ArrayList<LanQiuTeamOrderMldel> models : fl) {//主场胜率
                    Collections.sort(models,new ComparatorB());
                }
            }else if(boxIndex == 2){
                sort = 2;
                for (ArrayList<LanQiuTeamOrderMldel> models : fl) {//客场胜率
                    Collections.sort(models,new ComparatorC());
                }
            }
            // Clears the old rows first, so repeated calls replace the table instead of appending
            // a second copy.
            contentListView.removeAllViews();
            for(int i = 0;i<fl.size();i++){
                String classifyName = "";
                if(i == 0){
                    classifyName ="东部联盟";
                }else{
                    classifyName = "西部联盟";
                }
                // The adapter serves only as a row factory: getView is called with a null
                // convertView and parent for each position, and each result is added straight to
                // contentListView without recycling.
                TeamOrderAdapter teamOrderAdapter = new TeamOrderAdapter(context,classifyName,sort,fl.get(i));
                for(int j=0;j<teamOrderAdapter.getCount();j++){
                    contentListView.addView(teamOrderAdapter.getView(j,null,null));
                }
            }
        }else{//分组
            int sort = 0;
            ArrayList<ArrayList<LanQiuTeamOrderMldel>> tl = new ArrayList<>();
            tl.add(new ArrayList<LanQiuTeamOrderMldel>());
            tl.add(new ArrayList<LanQiuTeamOrderMldel>());
            tl.add(new ArrayList<LanQiuTeamOrderMldel>());
            tl.add(new ArrayList<LanQiuTeamOrderMldel>());
            tl.add(new ArrayList<LanQiuTeamOrderMldel>());
            tl.add(new ArrayList<LanQiuTeamOrderMldel>());
            for(int i = 0;i<list.size();i++){
                LanQiuTeamOrderMldel teamModel = list.get(i);
                // Only matchaddrid values 1 to 6 are placed; a team with any other value appears
                // in no section of this view.
                if(teamModel.matchaddrid == 1){//大西洋赛区
                    tl.get(0).add(teamModel);
                }else if(teamModel.matchaddrid == 2){//中央赛区
                    tl.get(1).add(teamModel);
                }else if(teamModel.matchaddrid == 3){//东南赛区
                    tl.get(2).add(teamModel);
                }else if(teamModel.matchaddrid == 4){//太平洋赛区
                    tl.get(3).add(teamModel);
                }else if(teamModel.matchaddrid == 5){//西北赛区
                    tl.get(4).add(teamModel);
                }else if(teamModel.matchaddrid == 6){//西南赛区
                    tl.get(5).add(teamModel);
                }
            }
            // Uses the same sort selection as the two-section branch, applied to each of the six
            // sections.
            if(boxIndex == 0) {
                sort = 0;
                for (ArrayList<LanQiuTeamOrderMldel> models : tl) {//胜率
                    Collections.sort(models,new ComparatorA());
                }
            }else if(boxIndex == 1){
                sort = 1;
                for (ArrayList<LanQiuTeamOrderMldel> models : tl) {//主场胜率
                    Collections.sort(models,new ComparatorB());
                }
            }else if(boxIndex == 2){
                sort = 2;
                for (ArrayList<LanQiuTeamOrderMldel> models : tl) {//客场胜率
                    Collections.sort(models,new ComparatorC());
                }
            }
            contentListView.removeAllViews();
            // Section index i gets the heading that matches the matchaddrid bucket filled above,
            // for example index 3 holds matchaddrid 4.
            for(int i = 0;i<tl.size();i++){
                String classifyName = "";
                if(i == 0){
                    classifyName = "大西洋赛区";
                }else if(i == 1){
                    classifyName = "中央赛区";
                }else if(i == 2){
                    classifyName = "东南赛区";
                }else if(i == 3){
                    classifyName = "太平洋赛区";
                }else if(i == 4){
                    classifyName = "西北赛区";
                }else if(i == 5){
                    classifyName = "西南赛区";
                }
                TeamOrderAdapter teamOrderAdapter = new TeamOrderAdapter(context,classifyName,sort,tl.get(i));
                for(int j=0;j<teamOrderAdapter.getCount();j++){
                    contentListView.addView(teamOrderAdapter.getView(j,null,null));
                }
            }
        }

    }

    /**
     * Orders by overall winscale, descending.
     */
    class ComparatorA implements Comparator {
        public int compare(Object arg0, Object arg1) {
            LanQiuTeamOrderMldel ml1 = (LanQiuTeamOrderMldel) arg0;
            LanQiuTeamOrderMldel ml2 = (LanQiuTeamOrderMldel) arg1;
            // Sorts higher winscale first: a positive result puts ml1 after ml2. The values are
            // compared with Double.compare.
            return Double.compare(ml2.winscale, ml1.winscale);
        }
    }

    /**
     * Orders by homewinscale, higher first. The difference is scaled by 1000 and truncated to int,
     * so rates closer than 0.001 count as equal: 0.6505 against 0.6500 gives 0.5, which truncates
     * to 0.
     */
    class ComparatorB implements Comparator {
        public int compare(Object arg0, Object arg1) {
            LanQiuTeamOrderMldel ml1 = (LanQiuTeamOrderMldel) arg0;
            LanQiuTeamOrderMldel ml2 = (LanQiuTeamOrderMldel) arg1;
            return (int)((ml2.homewinscale - ml1.homewinscale)*1000);
        }
    }

    /**
     * Same scaled, truncated comparison as ComparatorB, applied to guestwinscale, so rates closer
     * than 0.001 tie.
     */
    class ComparatorC implements Comparator {
        public int compare(Object arg0, Object arg1) {
            LanQiuTeamOrderMldel ml1 = (LanQiuTeamOrderMldel) arg0;
            LanQiuTeamOrderMldel ml2 = (LanQiuTeamOrderMldel) arg1;
            return (int)((ml2.guestwinscale - ml1.guestwinscale)*1000);
        }
    }

    /**
     * A tab click clears the rows and fetches again from the server, while a check box click only
     * re-sorts the cached list. Clicking the option that is already selected does nothing.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                if (this.tabIndex != 0) {
                    setTabSel(0);
                    // The table stays empty until the reply arrives. If the reply is blank or
                    // fails, the rows stay cleared.
                    contentListView.removeAllViews();
                    loadData();
                }
                break;
            case R.id.tab2:
                if (this.tabIndex != 1) {
                    setTabSel(1);
                    contentListView.removeAllViews();
                    loadData();
                }
                break;
            case R.id.checkBox0:
                if (this.boxIndex != 0) {
                    setCheckBox(0);
                    refreshView();
                }
                break;
            case R.id.checkBox1:
                if (this.boxIndex != 1) {
                    setCheckBox(1);
                    refreshView();
                }
                break;
            case R.id.checkBox2:
                if (this.boxIndex != 2) {
                    setCheckBox(2);
                    refreshView();
                }
                break;
        }
        // Runs after the switch for every click, including clicks on the option already selected.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * isLoad makes firstLoad fetch only once, while loadData itself has no such guard and fetches
     * on every call.
     */
    boolean isLoad = false;
    public void firstLoad(){
        if(!isLoad){
            isLoad=true;
            loadData();
        }
    }

    /**
     * Sends a request only for sclassId 1 or 2. The Callable performs the POST and returns the raw
     * body, and the Callback parses it and updates the view.
     */
    public void loadData(){
        if(sclassId == 1 || sclassId == 2){
            final HashMap<String, String> param = new HashMap<String, String>();
            param.put("scheduleId", this.scheduleId);
            // Sends sclassId as text through string concatenation, for example 1 becomes "1".
            param.put("sclassId", ""+this.sclassId);
            ((BaseActivity) context).doAsync(new CallEarliest<String>() {

                @Override
                public void onCallEarliest() throws Exception {

                }
            }, new Callable<String>() {

                @Override
                public String call() throws Exception {
                    String JsonString = "";
                    JsonString = HttpHelper.getInstance(context).Post(ApiAddressHelper.LanQiuTeamOrderList(),
                            param);
                    return JsonString;
                }
            }, new Callback<String>() {

                @Override
                public void onCallback(String result) {
                    // The listener is notified before any parsing, so it fires even for blank or
                    // failing replies.
                    if (onRefreshFinishListener != null) {
                        onRefreshFinishListener.OnRefreshFinish();
                    }
                    try {
                        // A blank reply returns without a message and keeps the previous list and
                        // rows.
                        if (StrUtil.isBlank(result)) {
                            return;
                        }

                        try {
                            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                            lanQiuTeamOrderListModel = gson.fromJson(
                                    result, new TypeToken<BaseDataModel<LanQiuTeamOrderListModel>>() {
                                    }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", "HuodongActivity json转换错误 e: " + e);
                            lanQiuTeamOrderListModel = null;
                        }

                        // Null here means a syntax error, or a body that Gson maps to null; either
                        // way a generic data error is shown.
                        if (lanQiuTeamOrderListModel == null) {
                            ToastUtils.showDataError(context);
                            return;
                        }

                        // 刷新token
                        if (lanQiuTeamOrderListModel.addition != null) {
                            Common.updateToken(lanQiuTeamOrderListModel.addition);
                        }

                        // Only status 0 is treated as success; any other status shows the reply's
                        // msg text instead.
                        if (lanQiuTeamOrderListModel.status == 0) {
                            // An empty or missing list clears list and shows the no-data text.
                            if(lanQiuTeamOrderListModel.model.list != null && lanQiuTeamOrderListModel.model.list.size()>0){
                                list = lanQiuTeamOrderListModel.model.list;
                                noDataTv.setVisibility(View.GONE);
                                refreshView();
                            }else{
                                // Clearing list stops later sort clicks and seTeamId from
                                // redrawing, but rows already drawn in contentListView are not
                                // removed here.
                                list = null;
                                noDataTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.show(context,
                                    lanQiuTeamOrderListModel.msg);
                        }
                    } catch (Exception e) {
                        // Any other runtime exception in the handler, such as a null model in a
                        // status-0 reply, is logged and swallowed, so the view keeps its current
                        // state.
                        Log.e("iws", "HuodongActivity loadData e:" + e);
                    }
                }
            });
        }else{
            // No request for other sclassId values, but the listener is still notified so a
            // waiting refresh can finish.
            if (onRefreshFinishListener != null) {
                onRefreshFinishListener.OnRefreshFinish();
            }
        }

    }
}

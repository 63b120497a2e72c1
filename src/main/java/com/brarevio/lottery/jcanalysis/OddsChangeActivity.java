/*
 * Shows how one match's odds changed over time for one bookmaker, and lets the user switch
 * bookmaker from a slide-in side menu. AppInit reads the match id, company id, a mode flag and the
 * company list from the launching Intent. ViewInit binds the company menu to a standard or a
 * handicap list adapter, depending on that flag. DataInit sets the title and starts the first
 * load. loadData posts scheduleId, companyId and fg through doAsync and rebuilds the ListView with
 * an OddsChangeAdapter from the parsed response. Startup, company clicks and pull-to-refresh all
 * lead into loadData and share the companyId, Name and fg fields, which must be updated before
 * each reload.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.LetgoalModel;
import com.brarevio.lottery.model.OddsChangeModel;
import com.brarevio.lottery.model.StandardModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.PullToRefreshView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class OddsChangeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced on every successful parse; when fromJson throws, the assignment never happens and
     * the previous value stays.
     */
    private BaseDataModel<ArrayList<OddsChangeModel>> bdModel = new BaseDataModel<>();
    private PullToRefreshView pullToRefreshView;
    private ListView listView;
    private TopView topView;
    private String scheduleId = "";
    private String Name = "";
    private TextView companyName;
    private String title = "";
    private TextView noRecordTV;
    /**
     * companyId and fg identify the selected company in each request; fg is that company's Flag
     * and stays 0 if no list entry matches the incoming companyId.
     */
    private int companyId;
    /**
     * Mode from the launching Intent: 2 selects the standard (StandardModel) list, title and
     * column header, and any other value selects the handicap (LetgoalModel) ones; it is also
     * passed to OddsChangeAdapter to pick how the middle column is drawn.
     */
    private int flag;
    private int fg;
    private TextView topTagtv2;
    private View changeCompany;
    private ListView menuListView;
    private StandardCompanyAdapter adapter1;
    private LetgoalCompanyAdapter adapter2;
    private ArrayList<StandardModel.StandardInfo> standardInfos;
    private ArrayList<LetgoalModel.LetgoalInfo> letgoalInfos;
    private View menuLv;
    private TranslateAnimation showMenuAinmation;
    private TranslateAnimation hideMenuAinmation;
    private TranslateAnimation showContentAinmation;
    private TranslateAnimation hideContentAinmation;
    /**
     * Menu slide distance in pixels, set in DataInit; the four animations read it only when they
     * are first built.
     */
    private float menuListWidth;
    private View contentLv;

    /**
     * Without an Intent or Bundle every field keeps its default, so standardInfos and letgoalInfos
     * stay null.
     */
    protected void AppInit() {
        setContentView(R.layout.activity_oddschange);
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                scheduleId = bundle.getString("scheduleId");
                companyId = bundle.getInt("companyId");
                flag = bundle.getInt("flag");
                Name = bundle.getString("Name");

                if(flag == 2) {
                    title = "欧赔变化";
                    ArrayList<StandardModel.StandardInfo> infos = (ArrayList<StandardModel.StandardInfo>) bundle.getSerializable("infos");
                    // The standard list is copied and its first entry dropped before it backs the
                    // menu, so the list passed in must hold at least one entry; remove(0) on an
                    // empty copy throws.
                    standardInfos = new ArrayList<>();
                    standardInfos.addAll(infos);
                    standardInfos.remove(0);

                    // Marks only the entries whose CompanyId equals the requested one and takes fg
                    // from them; with duplicate ids, the last match's Flag wins.
                    for (StandardModel.StandardInfo info: standardInfos){
                        if(companyId == info.CompanyId){
                            info.isSel = true;
                            fg = info.Flag;
                        } else {
                            info.isSel = false;
                        }
                    }
                }else{
                    title = "亚盘变化";
                    // Unlike the standard branch, the handicap list is used as received, so isSel
                    // changes are made on the deserialized list itself.
                    letgoalInfos = (ArrayList<LetgoalModel.LetgoalInfo>) bundle.getSerializable("infos");
                    for (LetgoalModel.LetgoalInfo info: letgoalInfos){
                        if(companyId == info.CompanyId){
                            info.isSel = true;
                            fg = info.Flag;
                        } else {
                            info.isSel = false;
                        }
                    }
                }
            }
        }
    }

    protected void Destroy() {
    }

    /**
     * Reads flag and the lists set in AppInit, so it must run after AppInit.
     */
    protected void ViewInit() {
        topView = (TopView) this.findViewById(R.id.topView);
        companyName = (TextView) findViewById(R.id.companyName);
        topTagtv2 = (TextView) findViewById(R.id.topTagtv2);
        noRecordTV = (TextView) findViewById(R.id.noRecordTV);
        changeCompany = findViewById(R.id.changeCompany);

        menuLv = findViewById(R.id.menuLv);
        menuListView = (ListView) findViewById(R.id.menuListView);

        contentLv = findViewById(R.id.contentLv);
        pullToRefreshView = (PullToRefreshView) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        listView = (ListView) this.findViewById(R.id.listView);


        // Chooses the middle column's header text and the menu adapter; both click listeners do
        // the same work, each on its own list type.
        if(flag == 2){
            topTagtv2.setText("平");
            adapter1 = new StandardCompanyAdapter(this, standardInfos);
            menuListView.setAdapter(adapter1);
            menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing a company rewrites companyId and Name, moves the single isSel mark,
                    // closes the menu and reloads. fg follows the chosen company's Flag.
                    StandardModel.StandardInfo standardInfo = standardInfos.get(position);
                    companyId = standardInfo.CompanyId;
                    Name = standardInfo.Name;
                    fg = standardInfo.Flag;
                    companyName.setText(Name);
                    for (StandardModel.StandardInfo info: standardInfos){
                        if(companyId == info.CompanyId){
                            info.isSel = true;
                        } else {
                            info.isSel = false;
                        }
                    }
                    adapter1.notifyDataSetChanged();
                    hideMenu();
                    loadData();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }else{
            topTagtv2.setText("盘口");
            adapter2 = new LetgoalCompanyAdapter(this, letgoalInfos);
            menuListView.setAdapter(adapter2);
            menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LetgoalModel.LetgoalInfo letgoalInfo = letgoalInfos.get(position);
                    companyId = letgoalInfo.CompanyId;
                    Name = letgoalInfo.Name;
                    fg = letgoalInfo.Flag;
                    companyName.setText(Name);
                    for (LetgoalModel.LetgoalInfo info: letgoalInfos){
                        if(companyId == info.CompanyId){
                            info.isSel = true;
                        } else {
                            info.isSel = false;
                        }
                    }
                    adapter2.notifyDataSetChanged();
                    hideMenu();
                    loadData();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }



        // A pull reloads with whatever companyId and fg are current, so it repeats the request for
        // the last chosen company.
        pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadData();
            }

        });
    }

    /**
     * Both the switch button and the menu container toggle the menu, so a tap on the open menu's
     * container closes it.
     */
    protected void ViewListen() {
        changeCompany.setOnClickListener(this);
        menuLv.setOnClickListener(this);
    }

    /**
     * loadData runs before menuListWidth is computed; this works because the width is read only
     * when the menu is first toggled. Example: if Common.GetD returns 3, the menu slides 360
     * pixels.
     */
    protected void DataInit() {
        topView.setTitle(title);
        topView.changeTopBg();
        topView.setBackBtn("");
        companyName.setText(Name);
        loadData();
        menuListWidth = Common.GetD(this) * 120;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.changeCompany:
            case R.id.menuLv:
                menu();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Visibility is the only open/closed state. showMenu sets VISIBLE at once, but hideMenu sets
     * GONE only when its animation ends, so a toggle during the 300 ms hide calls hideMenu again.
     */
    public void menu(){
        if(menuLv.getVisibility() == View.VISIBLE){
            hideMenu();
        }else{
            showMenu();
        }
    }
    public void showMenu() {


        // Both show animations are built together on first use and cached; the null check on one
        // guards both. setFillAfter keeps the content shifted left by menuListWidth after the
        // slide, while the menu slides from its own width to 0.
        if (showContentAinmation == null) {
            showContentAinmation = new TranslateAnimation(0, -menuListWidth, 0, 0);
            showContentAinmation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });

            showContentAinmation.setDuration(300);
            showContentAinmation.setFillAfter(true);

            showMenuAinmation = new TranslateAnimation(menuListWidth, 0, 0, 0);
            showMenuAinmation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });

            showMenuAinmation.setDuration(300);

        }

        // Made visible before animating, so the menu is drawn while it slides in.
        menuLv.setVisibility(View.VISIBLE);
        contentLv.startAnimation(showContentAinmation);
        menuListView.startAnimation(showMenuAinmation);

    }


    public void hideMenu() {

        // Built once, like the show pair: the content slides from -menuListWidth back to 0, and
        // the menu from 0 out to +menuListWidth.
        if (hideContentAinmation == null) {
            hideContentAinmation = new TranslateAnimation(-menuListWidth, 0, 0, 0);
            hideContentAinmation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Resets any scroll offset of the content once it is back in place.
                    OddsChangeActivity.this.contentLv.scrollTo(0, 0);
                }
            });

            hideContentAinmation.setDuration(300);

            hideMenuAinmation = new TranslateAnimation(0, menuListWidth, 0, 0);
            hideMenuAinmation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The menu is hidden only here, so menu() still sees it as open until the
                    // slide-out finishes.
                    OddsChangeActivity.this.menuLv.setVisibility(View.GONE);
                }
            });

            hideMenuAinmation.setDuration(300);
        }

        contentLv.startAnimation(hideContentAinmation);
        menuLv.startAnimation(hideMenuAinmation);
    }

    /**
     * Reuses the shared param map, clearing it first so keys from an earlier request are not
     * resent; ids go out as strings, e.g. companyId 3 becomes "3".
     */
    private void loadData(){
        // Hides the empty-state text from a previous load until this response decides it again.
        noRecordTV.setVisibility(View.GONE);
        param.clear();
        param.put("scheduleId", scheduleId);
        param.put("companyId", "" +companyId);
        param.put("flag", "" + fg);
        doAsync(
                new CallEarliest<String>() {
                    @Override
                    public void onCallEarliest() throws Exception {
                        // Shows a progress view before the request; the callback dismisses it.
                        pgView = ProgressView.createProgress(mContext);
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return HttpHelper.getInstance(mContext).Post(
                                ApiAddressHelper.ZuQiuOddsChange(), param);
                    }
                },
                new Callback<String>() {
                    @Override
                    public void onCallback(String result) {
                        // The refresh spinner and progress view are closed first, so they end on
                        // every outcome, including a blank response or a parse failure.
                        pullToRefreshView.onRefreshComplete();
                        ProgressView.dismissProgress(pgView);
                        try {
                            // A blank body is reported as a network failure, not a data error.
                            if (StrUtil.isBlank(result)) {
                                ToastUtils.showNetwrong(mContext);
                            } else {
                                try {
                                    bdModel = gson.fromJson(
                                            result,
                                            new TypeToken<BaseDataModel<ArrayList<OddsChangeModel>>>() {
                                            }.getType());
                                } catch (JsonSyntaxException e) {
                                    Log.e("iws", "HuodongActivity json转换错误 e: " + e);
                                    ToastUtils.showDataError(mContext);
                                    return;
                                }

                                // Gson returns null for a JSON null literal, so null is checked
                                // separately from syntax errors.
                                if (bdModel == null) {
                                    ToastUtils.showDataError(mContext);
                                    return;
                                }

                                // Any addition value is passed to Common.updateToken before the
                                // status check, so it is applied even when status is non-zero.
                                if (bdModel.addition != null) {
                                    Common.updateToken(bdModel.addition);
                                }

                                // Status 0 means success; any other status shows the server's msg
                                // and leaves the current list as it is.
                                if (bdModel.status == 0) {
                                    // A new adapter is built for each load with the current flag;
                                    // an empty or missing model clears the list and shows the
                                    // no-record text.
                                    if(bdModel.model != null && bdModel.model.size() > 0) {
                                        OddsChangeAdapter adapter = new OddsChangeAdapter(
                                                OddsChangeActivity.this, flag, bdModel.model);
                                        listView
                                                .setAdapter(adapter);
                                    }else{
                                        listView.setAdapter(null);
                                        noRecordTV.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ToastUtils.show(mContext, bdModel.msg);
                                }
                            }
                        } catch (Exception e) {
                            // Any other exception inside the callback is only logged, so the
                            // screen keeps its previous state.
                            Log.e("iws", "HuodongActivity loadData e:" + e);
                        }
                    }
                });
    }
}

/*
 * Shows how one match's odds moved over time for a company picked from a sliding side menu. The
 * "flag" extra sets the mode: 1 for standard odds, 2 for handicap, any other value for totals.
 * AppInit reads the match id, the starting company and the company list, and marks the starting
 * company; ViewInit builds headers and the menu adapter for that mode, so it needs AppInit's
 * fields first. Menu clicks, pull-to-refresh and DataInit all lead to loadData, which posts the
 * match id, company id and the chosen company's own Flag, then fills the history list.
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
import java.util.Collections;
import java.util.Iterator;

public class OddsChangeJlActivity extends BaseActivity implements View.OnClickListener {
    private TopView topView;
    private TextView companyName;
    private View changeCompany;
    private TranslateAnimation showContentAinmation;
    private TranslateAnimation hideContentAinmation;
    private TranslateAnimation hideMenuAinmation;
    private TranslateAnimation showMenuAinmation;
    /**
     * Menu width in pixels, 120 scaled by Common.GetD; it stays 0 until DataInit sets it, and the
     * slide animations capture whatever value it holds when they are first built.
     */
    private float menuListWidth;
    private View menuLv;
    private View contentLv;
    private ListView menuListView;
    private ListView listView;
    /**
     * Only one adapter is in use: adapter1 in mode 1, adapter2 in every other mode; the unused one
     * stays null.
     */
    private StandardCompanyAdapter adapter1;
    private LetgoalCompanyAdapter adapter2;
    /**
     * standardInfos is filled only in mode 1 and letgoalInfos only in the other modes; every entry
     * whose CompanyId equals companyId has isSel set, all others cleared.
     */
    private ArrayList<StandardModel.StandardInfo> standardInfos;
    private ArrayList<LetgoalModel.LetgoalInfo> letgoalInfos;
    /**
     * companyId and Name track the company currently shown; menu clicks overwrite both before
     * reloading.
     */
    private int companyId;
    /**
     * fg is the Flag of the selected company's entry and is what loadData sends as "flag"; if no
     * entry matches companyId it keeps its old value, 0 at start.
     */
    private int fg;
    /**
     * flag is the screen mode and is fixed after AppInit; it picks the list, headers, adapter and
     * the row columns in OddsChangeJlAdapter.
     */
    private int flag;
    private TextView topTagtv1;
    private TextView topTagtv2;
    private TextView topTagtv3;
    /**
     * Holds the last parsed reply and is replaced on each successful parse.
     */
    private BaseDataModel<ArrayList<OddsChangeModel>> bdModel = new BaseDataModel();
    private TextView noRecordTV;
    /**
     * Empty until AppInit copies the extras over them.
     */
    private String scheduleId = "";
    private String Name = "";
    private String title = "";
    private PullToRefreshView pullToRefreshView;

    /**
     * Sets flag, the company list and fg, which ViewInit and loadData depend on, so it must run
     * before them. With no extras nothing is set and flag stays 0, which falls into the totals
     * branch everywhere.
     */
    protected void AppInit() {
        this.setContentView(R.layout.activity_oddschange);
        Intent intent = this.getIntent();
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                this.scheduleId = bundle.getString("scheduleId");
                this.companyId = bundle.getInt("companyId");
                this.flag = bundle.getInt("flag");
                this.Name = bundle.getString("Name");
                if(this.flag == 1) {
                    this.title = "欧赔变化";
                    // The standard list is copied into a new ArrayList and its first entry
                    // dropped, so the menu and its click positions refer to the shortened copy;
                    // the list needs at least one entry for remove(0).
                    ArrayList offsets = (ArrayList) bundle.getSerializable("infos");
                    this.standardInfos = new ArrayList();
                    this.standardInfos.addAll(offsets);
                    this.standardInfos.remove(0);
                    // If several entries share the company id, all are marked and fg ends as the
                    // last one's Flag.
                    Iterator standardIterator = this.standardInfos.iterator();

                    while(standardIterator.hasNext()) {
                        StandardModel.StandardInfo info = (StandardModel.StandardInfo)standardIterator.next();
                        if(this.companyId == info.CompanyId) {
                            info.isSel = true;
                            this.fg = info.Flag;
                        } else {
                            info.isSel = false;
                        }
                    }
                } else if(this.flag == 2) {
                    this.title = "让分变化";
                    // Unlike mode 1, the handicap list is used as received, with no entry dropped.
                    this.letgoalInfos = (ArrayList) bundle.getSerializable("infos");
                    Iterator letgoalIterator = this.letgoalInfos.iterator();

                    while(letgoalIterator.hasNext()) {
                        LetgoalModel.LetgoalInfo info = (LetgoalModel.LetgoalInfo)letgoalIterator.next();
                        if(this.companyId == info.CompanyId) {
                            info.isSel = true;
                            this.fg = info.Flag;
                        } else {
                            info.isSel = false;
                        }
                    }
                } else {
                    // Any flag other than 1 or 2 lands here, including 0 when the extra is absent.
                    this.title = "大小分变化";
                    this.letgoalInfos = (ArrayList) bundle.getSerializable("infos");
                    Iterator totalIterator = this.letgoalInfos.iterator();

                    while(totalIterator.hasNext()) {
                        LetgoalModel.LetgoalInfo info = (LetgoalModel.LetgoalInfo)totalIterator.next();
                        if(this.companyId == info.CompanyId) {
                            info.isSel = true;
                            this.fg = info.Flag;
                        } else {
                            info.isSel = false;
                        }
                    }
                }
            }
        }

    }

    protected void ViewInit() {
        this.topView = (TopView)this.findViewById(R.id.topView);
        this.companyName = (TextView)this.findViewById(R.id.companyName);
        this.topTagtv1 = (TextView)this.findViewById(R.id.topTagtv1);
        this.topTagtv2 = (TextView)this.findViewById(R.id.topTagtv2);
        this.topTagtv3 = (TextView)this.findViewById(R.id.topTagtv3);
        this.noRecordTV = (TextView)this.findViewById(R.id.noRecordTV);
        this.changeCompany = this.findViewById(R.id.changeCompany);
        this.menuLv = this.findViewById(R.id.menuLv);
        this.menuListView = (ListView)this.findViewById(R.id.menuListView);
        this.contentLv = this.findViewById(R.id.contentLv);
        this.pullToRefreshView = (PullToRefreshView)this.findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        this.listView = (ListView)this.findViewById(R.id.listView);
        // Mode 1 hides the middle header, matching OddsChangeJlAdapter, which hides tv3 for flag
        // 1.
        if(this.flag == 1) {
            this.topTagtv1.setText("主负");
            this.topTagtv2.setVisibility(View.GONE);
            this.topTagtv3.setText("主胜");
            this.adapter1 = new StandardCompanyAdapter(this, this.standardInfos);
            this.menuListView.setAdapter(this.adapter1);
            this.menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Order matters: companyId and fg must be updated before loadData, which reads
                    // them to build the request; the menu is refreshed and closed first so the new
                    // selection shows while data loads.
                    StandardModel.StandardInfo standardInfo = (StandardModel.StandardInfo)OddsChangeJlActivity.this.standardInfos.get(position);
                    OddsChangeJlActivity.this.companyId = standardInfo.CompanyId;
                    OddsChangeJlActivity.this.Name = standardInfo.Name;
                    OddsChangeJlActivity.this.companyName.setText(OddsChangeJlActivity.this.Name);
                    Iterator iterator = OddsChangeJlActivity.this.standardInfos.iterator();

                    while(iterator.hasNext()) {
                        StandardModel.StandardInfo info = (StandardModel.StandardInfo)iterator.next();
                        if(OddsChangeJlActivity.this.companyId == info.CompanyId) {
                            info.isSel = true;
                            OddsChangeJlActivity.this.fg = info.Flag;
                        } else {
                            info.isSel = false;
                        }
                    }

                    OddsChangeJlActivity.this.adapter1.notifyDataSetChanged();
                    OddsChangeJlActivity.this.hideMenu();
                    OddsChangeJlActivity.this.loadData();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        } else if(this.flag == 2) {
            this.topTagtv1.setText("主负");
            this.topTagtv2.setText("让分");
            this.topTagtv3.setText("主胜");
            this.adapter2 = new LetgoalCompanyAdapter(this, this.letgoalInfos);
            this.menuListView.setAdapter(this.adapter2);
            this.menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Same sequence as the mode 1 handler, over letgoalInfos and adapter2.
                    LetgoalModel.LetgoalInfo letgoalInfo = (LetgoalModel.LetgoalInfo)OddsChangeJlActivity.this.letgoalInfos.get(position);
                    OddsChangeJlActivity.this.companyId = letgoalInfo.CompanyId;
                    OddsChangeJlActivity.this.Name = letgoalInfo.Name;
                    OddsChangeJlActivity.this.companyName.setText(OddsChangeJlActivity.this.Name);
                    Iterator iterator = OddsChangeJlActivity.this.letgoalInfos.iterator();

                    while(iterator.hasNext()) {
                        LetgoalModel.LetgoalInfo info = (LetgoalModel.LetgoalInfo)iterator.next();
                        if(OddsChangeJlActivity.this.companyId == info.CompanyId) {
                            info.isSel = true;
                            OddsChangeJlActivity.this.fg = info.Flag;
                        } else {
                            info.isSel = false;
                        }
                    }

                    OddsChangeJlActivity.this.adapter2.notifyDataSetChanged();
                    OddsChangeJlActivity.this.hideMenu();
                    OddsChangeJlActivity.this.loadData();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        } else {
            this.topTagtv1.setText("大分");
            this.topTagtv2.setText("总分");
            this.topTagtv3.setText("小分");
            this.adapter2 = new LetgoalCompanyAdapter(this, this.letgoalInfos);
            this.menuListView.setAdapter(this.adapter2);
            this.menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Same as the mode 2 handler; the totals mode shares the list type and
                    // adapter, differing only in headers.
                    LetgoalModel.LetgoalInfo letgoalInfo = (LetgoalModel.LetgoalInfo)OddsChangeJlActivity.this.letgoalInfos.get(position);
                    OddsChangeJlActivity.this.companyId = letgoalInfo.CompanyId;
                    OddsChangeJlActivity.this.Name = letgoalInfo.Name;
                    OddsChangeJlActivity.this.companyName.setText(OddsChangeJlActivity.this.Name);
                    Iterator iterator = OddsChangeJlActivity.this.letgoalInfos.iterator();

                    while(iterator.hasNext()) {
                        LetgoalModel.LetgoalInfo info = (LetgoalModel.LetgoalInfo)iterator.next();
                        if(OddsChangeJlActivity.this.companyId == info.CompanyId) {
                            info.isSel = true;
                            OddsChangeJlActivity.this.fg = info.Flag;
                        } else {
                            info.isSel = false;
                        }
                    }

                    OddsChangeJlActivity.this.adapter2.notifyDataSetChanged();
                    OddsChangeJlActivity.this.hideMenu();
                    OddsChangeJlActivity.this.loadData();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }

        // Reloads with the current companyId and fg; loadData's callback calls onRefreshComplete
        // to end the pull gesture.
        this.pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                OddsChangeJlActivity.this.loadData();
            }
        });
    }

    /**
     * Both the change-company button and the menu overlay route to onClick, which toggles the
     * menu.
     */
    protected void ViewListen() {
        this.changeCompany.setOnClickListener(this);
        this.menuLv.setOnClickListener(this);
    }

    /**
     * Needs ViewInit's views. loadData starts before menuListWidth is set, but only the menu
     * animations read the width and they are built on first open.
     */
    protected void DataInit() {
        this.topView.setTitle(this.title);
        this.topView.changeTopBg();
        this.topView.setBackBtn("");
        this.companyName.setText(this.Name);
        this.loadData();
        // For example, a GetD factor of 3 gives a 360-pixel menu.
        this.menuListWidth = 120.0F * Common.GetD(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tapping the overlay while the menu is open closes it, since menu() toggles on menuLv's
        // visibility.
        switch(view.getId()) {
            case R.id.changeCompany:
                this.menu();
                break;
            case R.id.menuLv:
                this.menu();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void menu() {
        // menuLv's visibility is the only open/closed state. It turns VISIBLE at the start of
        // showMenu but GONE only when the hide animation ends, so a tap during those 300 ms calls
        // hideMenu again.
        if(this.menuLv.getVisibility() == View.VISIBLE) {
            this.hideMenu();
        } else {
            this.showMenu();
        }

    }

    public void showMenu() {
        // Built once, on first open, with the width at that moment; later changes to menuListWidth
        // don't reach them.
        if(this.showContentAinmation == null) {
            // Content slides left by the menu width and, with fill-after, stays shifted while the
            // menu is open.
            this.showContentAinmation = new TranslateAnimation(0.0F, -this.menuListWidth, 0.0F, 0.0F);
            this.showContentAinmation.setAnimationListener(new Animation.AnimationListener() {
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
            this.showContentAinmation.setDuration(300L);
            this.showContentAinmation.setFillAfter(true);
            // The menu list enters from the right, from +width back to its laid-out position.
            this.showMenuAinmation = new TranslateAnimation(this.menuListWidth, 0.0F, 0.0F, 0.0F);
            this.showMenuAinmation.setAnimationListener(new Animation.AnimationListener() {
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
            this.showMenuAinmation.setDuration(300L);
        }

        // menuLv is made visible first so the entering menu list is drawn during its animation.
        this.menuLv.setVisibility(View.VISIBLE);
        this.contentLv.startAnimation(this.showContentAinmation);
        this.menuListView.startAnimation(this.showMenuAinmation);
    }

    public void hideMenu() {
        // Mirror of showMenu: content returns from -width to 0 and the menu leaves toward +width.
        if(this.hideContentAinmation == null) {
            this.hideContentAinmation = new TranslateAnimation(-this.menuListWidth, 0.0F, 0.0F, 0.0F);
            this.hideContentAinmation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Resets any scroll offset of the content once it has slid back.
                    OddsChangeJlActivity.this.contentLv.scrollTo(0, 0);
                }
            });
            this.hideContentAinmation.setDuration(300L);
            this.hideMenuAinmation = new TranslateAnimation(0.0F, this.menuListWidth, 0.0F, 0.0F);
            this.hideMenuAinmation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // menuLv is hidden only after the slide ends, so the menu stays drawn while
                    // leaving and menu() still sees it as open until then.
                    OddsChangeJlActivity.this.menuLv.setVisibility(View.GONE);
                }
            });
            this.hideMenuAinmation.setDuration(300L);
        }

        this.contentLv.startAnimation(this.hideContentAinmation);
        this.menuLv.startAnimation(this.hideMenuAinmation);
    }

    /**
     * Three stages are handed to doAsync: show progress, post the request, then handle the reply
     * string.
     */
    private void loadData() {
        this.noRecordTV.setVisibility(View.GONE);
        // param is the inherited shared request map; clearing it stops keys from an earlier
        // request leaking in. Values go as strings, e.g. companyId 3 becomes "3".
        this.param.clear();
        this.param.put("scheduleId", this.scheduleId);
        this.param.put("companyId", "" + this.companyId);
        // The request's "flag" is fg, the selected company's Flag, not the screen mode held in
        // flag.
        this.param.put("flag", "" + this.fg);
        this.doAsync(new CallEarliest<String>() {
            public void onCallEarliest() throws Exception {
                OddsChangeJlActivity.this.pgView = ProgressView.createProgress(OddsChangeJlActivity.this.mContext);
            }
        }, new Callable<String>() {
            public String call() throws Exception {
                return HttpHelper.getInstance(OddsChangeJlActivity.this.mContext).Post(ApiAddressHelper.LanQiuOddsChange(), OddsChangeJlActivity.this.param);
            }
        }, new Callback<String>() {
            public void onCallback(String result) {
                // Refresh indicator and progress are cleared first, so they end on every reply,
                // including each early return below.
                OddsChangeJlActivity.this.pullToRefreshView.onRefreshComplete();
                ProgressView.dismissProgress(OddsChangeJlActivity.this.pgView);

                try {
                    // A blank reply is treated as a network failure and the list keeps what it
                    // showed before.
                    if(StrUtil.isBlank(result)) {
                        ToastUtils.showNetwrong(OddsChangeJlActivity.this.mContext);
                        return;
                    }

                    // On a JsonSyntaxException, bdModel keeps its previous value, and the error
                    // is reported without rendering that earlier result again.
                    try {
                        OddsChangeJlActivity.this.bdModel = (BaseDataModel)OddsChangeJlActivity.this.gson.fromJson(result, (new TypeToken<BaseDataModel<ArrayList<OddsChangeModel>>>() {
                        }).getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "HuodongActivity json转换错误 e: " + e);
                        ToastUtils.showDataError(OddsChangeJlActivity.this.mContext);
                        return;
                    }

                    if(OddsChangeJlActivity.this.bdModel == null) {
                        ToastUtils.showDataError(OddsChangeJlActivity.this.mContext);
                        return;
                    }

                    // addition is handed to Common.updateToken before the status check, so it is
                    // applied even when status is an error.
                    if(OddsChangeJlActivity.this.bdModel.addition != null) {
                        Common.updateToken(OddsChangeJlActivity.this.bdModel.addition);
                    }

                    if(OddsChangeJlActivity.this.bdModel.status == 0) {
                        if(OddsChangeJlActivity.this.bdModel.model != null && ((ArrayList)OddsChangeJlActivity.this.bdModel.model).size() > 0) {
                            ArrayList model = (ArrayList)OddsChangeJlActivity.this.bdModel.model;
                            // Reverses the list in place; the adapter measures each row's arrows
                            // against the row after it, so this order decides which neighbour each
                            // value is compared with.
                            Collections.reverse(model);
                            // A new adapter is built per reply and gets the screen mode to choose
                            // its columns.
                            OddsChangeJlAdapter adapter = new OddsChangeJlAdapter(OddsChangeJlActivity.this, OddsChangeJlActivity.this.flag, model);
                            OddsChangeJlActivity.this.listView.setAdapter(adapter);
                        } else {
                            // A null or empty model clears the list and shows the no-record label
                            // that was hidden at the start.
                            OddsChangeJlActivity.this.listView.setAdapter(null);
                            OddsChangeJlActivity.this.noRecordTV.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero status shows the server's message and leaves the current list
                        // in place.
                        ToastUtils.show(OddsChangeJlActivity.this.mContext, OddsChangeJlActivity.this.bdModel.msg);
                    }
                } catch (Exception e) {
                    // Any other exception is only logged; progress and the refresh indicator were
                    // already dismissed above.
                    Log.e("iws", "HuodongActivity loadData e:" + e);
                }

            }
        });
    }

    protected void Destroy() {
    }
}

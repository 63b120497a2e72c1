/*
 * Shows a refreshable list of matches through an adapter, and opens an analysis screen when a row
 * is tapped. Refreshes can start by pulling the list or by tapping freshBtn. Both spin freshBtn,
 * which stays visible only while the list reports it has scrolled far enough. refreshMin is called
 * from outside; each call flips the marker on visible live rows and then toggles isShowMin, so
 * repeated calls make the marker blink. starAnim removes a match from selectMatchList and slides
 * its row off. When the slide ends, the adapter refreshes and the no-data panel is updated from
 * that same list.
 */
package com.brarevio.lottery.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.brarevio.lottery.jcanalysis.JcBifenzhiboMatchAdapter;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisActivity;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisJLActivity;
import com.brarevio.lottery.listen.OnOverTwoViewHeightListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BifenzhiboMatchModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.model.PushMessageConfigModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Date;

public class RecordListViewForZhibo extends RelativeLayout {
    private Context context = null;
    private LayoutInflater inflater = null;
    private JcBifenzhiboMatchAdapter adapter = null;

    protected MyListView contentListView;

    /**
     * Chosen in the constructor: 1 hides the adapter's favourite control and 2 shows its setting
     * control; other values change neither.
     */
    public int type = 0; // 0 首页 1 自选赛事 2设置界面
    /**
     * Selects which statusData name fields are read and which analysis activity and tab index a
     * tap opens; keep it in step with the adapter through setIsJz.
     */
    public boolean isJz = true;
    /**
     * The list last passed to refreshData; starAnim removes from it and the delete animation's end
     * checks its size.
     */
    private ArrayList<BifenzhiboMatchModel> selectMatchList = new ArrayList<>();

    /**
     * Spins freshBtn a full turn around its own centre while a refresh runs; duration and repeat
     * are set in initView.
     */
    private RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f);
    private TranslateAnimation deleteAnimation;

    protected View noDataPnl;
    protected View freshBtn;
    /**
     * Whether the next refreshMin call shows the marker; each call flips it.
     */
    public boolean isShowMin = true;
    public View.OnClickListener onFavClickListener;
    public OnRefreshListener listener;
    public View.OnClickListener onFreshBtnClickListener;
    public View.OnClickListener pushClickListener;
    public PushMessageConfigModel pushMessageConfigModel;


    /**
     * Setters like this one store the value and forward it to the adapter, so the view and its
     * rows stay in agreement.
     */
    public void setIsJz(boolean isJz) {
        this.isJz = isJz;
        adapter.setType(isJz);
    }

    public void setPushMessageConfigModel(PushMessageConfigModel pushMessageConfigModel) {
        this.pushMessageConfigModel = pushMessageConfigModel;
        adapter.setPushMessageConfigModel(pushMessageConfigModel);
    }

    public void setOnPushClickListener(View.OnClickListener pushClickListener) {
        this.pushClickListener = pushClickListener;
        adapter.setOnPushClickListener(pushClickListener);
    }

    /**
     * listener must not be null, because a pull-to-refresh calls it directly.
     */
    public RecordListViewForZhibo(Context context, int type, boolean isJz , OnRefreshListener listener) {
        super(context);
        this.context = context;
        this.type = type;
        this.isJz = isJz;
        this.listener = listener;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_zhibo_recordlist, this);
        contentListView = (MyListView) findViewById(R.id.contentListView);
        noDataPnl = (View) findViewById(R.id.noDataPnl);
        freshBtn = (View) findViewById(R.id.freshBtn);

        adapter = new JcBifenzhiboMatchAdapter(context);
        contentListView.setAdapter(adapter);
        contentListView.setonRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner starts first; startAnim only animates freshBtn when it is visible.
                startAnim();
                listener.onRefresh();
            }
        });
        contentListView.setOnOverTwoViewListener(new OnOverTwoViewHeightListener() {

            @Override
            public void OnOverTwoViewHeight(boolean isOver) {
                // freshBtn is shown only while the list reports isOver, so the spinner is seen
                // only in that state.
                if (isOver) {
                    freshBtn.setVisibility(View.VISIBLE);
                } else {
                    freshBtn.setVisibility(View.GONE);
                }
            }
        });

        adapter.setOnItemClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Rows carry their match under the item-layout key; taps on rows without one, or
                // without statusData, do nothing but the tracking call.
                BifenzhiboMatchModel model = (BifenzhiboMatchModel) v.getTag(R.layout.item_jcbifenzhibo_match);
                if (model != null && model.statusData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("scheduleId", model.ScheduleId + "");
                    bundle.putString("title", "赛事分析");
                    String status = "";
                    JcListItemNewModel jmodel = new JcListItemNewModel();
                    // Team names start from the model and are replaced by the trimmed statusData
                    // names, read from homeName/guestName or homename/guestname depending on isJz.
                    jmodel.host = model.HomeTeamName;
                    jmodel.guest = model.GuestTeamName;
                    if(model.statusData != null) {
                        status = model.statusData.status;
                        if (isJz) {
                            jmodel.host = model.statusData.homeName.trim();
                            jmodel.guest = model.statusData.guestName.trim();
                        } else {
                            jmodel.host = model.statusData.homename.trim();
                            jmodel.guest = model.statusData.guestname.trim();
                        }

                    }
                    try {
                        String matchTime = model.statusData.matchTime;
                        // The digits between the first "(" and ")" are read as epoch milliseconds
                        // and formatted. If there are no parentheses, indexOf returns -1,
                        // substring throws, and the raw string is kept.
                        long matchLongTime = Long.parseLong(matchTime.substring(matchTime.indexOf("(") + 1, matchTime.indexOf(")")));
                        jmodel.matchTime = TimeHelper.CommonDateToStr(new Date(matchLongTime), "yyyy-MM-dd HH:mm:ss");
                    } catch (Exception e) {
                        jmodel.matchTime = model.statusData.matchTime;
                        e.printStackTrace();
                    }
                    bundle.putSerializable("gameModel", jmodel);


                    if (isJz) {
                        // A not-started match opens tab 0; any other status opens tab 4 here and
                        // tab 5 in the other branch. context must be an Activity for the cast
                        // below.
                        if(status.equals("未开场")) {
                            bundle.putInt("tabIndex", 0);
                        } else {
                            bundle.putInt("tabIndex", 4);
                        }
                        Common.toActivityForResult((Activity) context, JingjicaiAnalysisActivity.class, bundle, 1000001);
                    } else {
                        if(status.equals("未开场")) {
                            bundle.putInt("tabIndex", 0);
                        } else {
                            bundle.putInt("tabIndex", 5);
                        }
                        Common.toActivityForResult((Activity) context, JingjicaiAnalysisJLActivity.class, bundle, 1000001);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        adapter.setOnFavClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // onFavClickListener has to be set through setOnFavClickListener before any
                // favourite tap, since it is called without a null check.
                onFavClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (type == 1) {
            adapter.hideFav();
        }
        if (type == 2) {
            adapter.showSetting();
        }
        // 100 ms per turn, repeating until clearAnim.
        animation.setDuration(100);
        animation.setRepeatCount(Animation.INFINITE);

        // Slides a row right by Common.GetW(context) over 400 ms; the row is only redrawn away
        // when the end callback refreshes the adapter.
        deleteAnimation = new TranslateAnimation(0, Common.GetW(context), 0, 0);
        deleteAnimation.setDuration(400);
        deleteAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Refreshing at animation end makes the removal made in starAnim visible only
                // after the slide finishes.
                adapter.notifyDataSetChanged();
                if (selectMatchList.size() > 0) {
                    noDataPnl.setVisibility(View.GONE);
                } else {
                    noDataPnl.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public void setOnFreshBtnClickListener(final OnClickListener listener) {
        this.onFreshBtnClickListener = listener;

        freshBtn.setOnClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                startAnim();
                // The stored listener is read at click time, so a later call to this setter also
                // changes which listener runs.
                if (RecordListViewForZhibo.this.onFreshBtnClickListener != null) {
                    RecordListViewForZhibo.this.onFreshBtnClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void clearAnim() {
        freshBtn.clearAnimation();
    }

    public void startAnim() {
        if (freshBtn.getVisibility() == View.VISIBLE) {
            freshBtn.startAnimation(animation);
        }
    }

    public void refreshMin() {
        // Only the row views the list currently holds are visited; other rows keep their state
        // until the adapter binds them again.
        int count = contentListView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = contentListView.getChildAt(i);
            if(view.getTag() !=null) {
                JcBifenzhiboMatchAdapter.ViewHolder holder = (JcBifenzhiboMatchAdapter.ViewHolder) view.getTag();
                if (holder.statusData != null) {
                    String status = holder.statusData.status;
                    if (isJz) {
                        if (status.equals("未开场")) {
                            holder.diIv.setVisibility(View.INVISIBLE);
                        } else if (status.equals("已结束")) {
                            holder.diIv.setVisibility(View.INVISIBLE);
                        } else if (status.contains("上")) {
                            if (isShowMin) {
                                holder.diIv.setVisibility(View.VISIBLE);
                            } else {
                                holder.diIv.setVisibility(View.INVISIBLE);
                            }
                        } else if (status.contains("下")) {
                            if (isShowMin) {
                                holder.diIv.setVisibility(View.VISIBLE);
                            } else {
                                holder.diIv.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.diIv.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (status.equals("未开场")) {
                            holder.diIv.setVisibility(View.INVISIBLE);
                        } else if (status.equals("已结束")) {
                            holder.diIv.setVisibility(View.INVISIBLE);
                        } else if (Common.isNumeric(status)) {
                            int min = Integer.parseInt(status);
                            if (min < 5) {
                                if (isShowMin) {
                                    holder.diIv.setVisibility(View.VISIBLE);
                                } else {
                                    holder.diIv.setVisibility(View.INVISIBLE);
                                }
                            } else if (min == 50) {
                                holder.diIv.setVisibility(View.INVISIBLE);
                            } else {
                                if (isShowMin) {
                                    holder.diIv.setVisibility(View.VISIBLE);
                                } else {
                                    holder.diIv.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            holder.diIv.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    holder.diIv.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Flipping after the loop means one call applies a single visibility to every affected
        // row.
        isShowMin = !isShowMin;
    }

    public void setOnFavClickListener(OnClickListener listener) {
        onFavClickListener = listener;
    }

    public void onRefreshComplete() {
        clearAnim();
        contentListView.onRefreshComplete();
    }

    /**
     * The new list replaces selectMatchList, so starAnim later removes from the list passed here.
     */
    public void refreshData(ArrayList<BifenzhiboMatchModel> list) {
        selectMatchList = list;
        adapter.setData(list);
        if (list.size() > 0) {
            noDataPnl.setVisibility(View.GONE);
        } else {
            noDataPnl.setVisibility(View.VISIBLE);
        }
    }

    public void showNodata() {
        noDataPnl.setVisibility(View.VISIBLE);
    }

    public void starAnim(long matchId) {
        // Nothing is removed while the view is not shown.
        if (isShown()) {
            for (BifenzhiboMatchModel m : selectMatchList) {
                if (m.ScheduleId == matchId) {
                    // Only the first match with this ScheduleId is removed; breaking right after
                    // the removal keeps the for-each from continuing over a modified list.
                    selectMatchList.remove(m);
                    break;
                }
            }

            // matchId is boxed to a Long, so the row's tag must equal that Long for the row to be
            // found.
            View view = contentListView.findViewWithTag(matchId);
            if (view != null) {
                view.startAnimation(deleteAnimation);
            }
        }
    }
}

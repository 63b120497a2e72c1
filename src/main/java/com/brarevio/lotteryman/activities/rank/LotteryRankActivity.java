/*
 * Shows a ranking list for the game name, play code and type passed in the Intent extras, and lets
 * the user follow or unfollow ranked members. onCreate reads the extras, builds the adapter with a
 * follow callback, and sets up the list with pull-to-refresh before the first load. DataInit
 * fetches the ranking; success replaces the titles and list, while a failure or a missing model
 * goes to loadError, whose empty view retries on tap. After a successful follow toggle, matching
 * items are updated in place and an UpdateMasterFocusEvent is posted.
 */
package com.brarevio.lotteryman.activities.rank;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.event.UpdateMasterFocusEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.rank.RankListItemModel;
import com.brarevio.lottery.model.rank.RankListModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class LotteryRankActivity extends BaseActivity {

    /**
     * Each of these three extras defaults to an empty string when its key is missing, but stays
     * null when the Intent carries no extras at all.
     */
    private String type;
    private String gameName;
    private String playCode;
    /**
     * The adapter is reached through this view in DataInit and getAdapter rather than kept in its
     * own field.
     */
    private EasyRecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_rank);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                gameName = bundle.getString("gamename", "");
                playCode = bundle.getString("playcode", "");
                type = bundle.getString("type", "");
            }
        }

        // adapter
        final LotteryRankActivityAdapter adapter = new LotteryRankActivityAdapter(getApplicationContext());
        // The adapter passes gameName on when a row opens a member's record.
        adapter.setGameName(gameName);
        // mid is the tapped row's member id and isFollow the requested state, "1" to follow and
        // "0" to unfollow, as setFocus in the adapter supplies them.
        adapter.setOnFollowListener((view, mid, isFollow) -> {
            // Without a token the user is sent to login with a tip, and no request is made.
            if (StrUtil.isBlank(LotteryManApplication.token)) {
                Common.toActivity(getApplicationContext(), LoginActivity.class, null);
                ToastUtils.showLoginTip(getApplicationContext());
                return;
            }

            final Map<String, String> map = new HashMap<>();
            map.put("memberId", mid);
            map.put("status", isFollow);
            // The first argument is empty. The second posts memberId and status to the follow
            // toggle address, and the third handles the reply text.
            AsyncTaskUtils.doAsync(() -> {
            }, () -> HttpHelper.getInstance(getApplicationContext()).Post(
                    ApiAddressHelper.ToggleFollowOrderRecommendMaster()
                    , map)
                    , result -> {
                        try {
                            // A blank reply is treated as a network error.
                            if (StrUtil.isBlank(result)) {
                                ToastUtils.showNetwrong(getApplicationContext());
                                return;
                            }

                            // A parse failure leaves this null, which falls through to the generic
                            // error toast below.
                            BaseDataModel<Object> myMsgModel = null;
                            try {
                                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                                myMsgModel = gson.fromJson(result, new TypeToken<BaseDataModel<Object>>() {
                                }.getType());
                            } catch (JsonSyntaxException e) {
                                Log.e("iws", "DarenToolView doFollow json转换错误 e:" + e);
                            }

                            if (myMsgModel != null) {
                                // The token is refreshed from addition whatever the status turns
                                // out to be.
                                Common.updateToken(myMsgModel.addition);
                                if (myMsgModel.status == 0) {
                                    // Status 0 means success. The master's item takes the
                                    // requested state, not server data, and its row is rebound
                                    // from it, so the button keeps it after scrolling and its click
                                    // toggles the other way.
                                    for (int i = 0; i < adapter.getCount(); i++) {
                                        // The loop scans every item, so each entry with this
                                        // member id is updated, not just the first.
                                        if (adapter.getItem(i) instanceof RankListItemModel && mid.equals(((RankListItemModel) adapter.getItem(i)).getMemberid())) {
                                            ((RankListItemModel) adapter.getItem(i)).setIsfollow("1".equals(isFollow));
                                            // notifyItemChanged needs the full adapter position,
                                            // so the header count is added to the data index. With
                                            // one header, data item 3 is adapter row 4.
                                            adapter.notifyItemChanged(adapter.getHeaderCount() + i);
                                        }
                                    }
                                    // 通知专家关注和取关
                                    EventBus.getDefault().post(new UpdateMasterFocusEvent());
                                }
                                else {
                                    // A non-zero status shows the server's message and leaves the
                                    // list untouched.
                                    ToastUtils.show(getApplicationContext(), myMsgModel.msg);
                                }

                            } else {
                                ToastUtils.show(getApplicationContext(), "获取关注信息异常");
                            }
                        }catch (Exception e){
                            // Any other exception, including one thrown while updating items, is
                            // only logged.
                            Log.e("iws","DarenToolView doFollow e:" + e);
                        }
            });
        });


        // recyclerView
        recyclerView = (EasyRecyclerView) findViewById(R.id.erv_root);
        // Pull-to-refresh reruns DataInit directly.
        recyclerView.getSwipeToRefresh().setEnabled(true);
        recyclerView.getSwipeToRefresh().setOnRefreshListener(LotteryRankActivity.this::DataInit);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);


        findViewById(R.id.backBtn).setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The first load runs last because DataInit relies on recyclerView and its adapter being
        // set.
        DataInit();
    }

    private void DataInit() {
        // 显示刷新状态
        recyclerView.setRefreshing(true);
        // The three extras are sent as they stand, so empty strings are sent when they were
        // missing. The outcome lands in one of the three callbacks below.
        NetworkService.INSTANCE.getNetworkServiceInterface().getRaking(gameName, playCode, type).enqueue(new MyRetrofitCallback<BaseDataModel<RankListModel>>() {
            @Override
            protected void responseSuccessful(Response<BaseDataModel<RankListModel>> response) {
                // A missing body or model shows the tappable empty view, without touching the
                // titles or the list.
                RankListModel rankListModel = response.body() == null ? null : response.body().model;
                if (rankListModel == null) {
                    loadError();
                    return;
                }

                ((TextView) findViewById(R.id.infoTv1)).setText(rankListModel.getTitle1());
                ((TextView) findViewById(R.id.infoTv2)).setText(rankListModel.getTitle2());

                // Clearing before addAll replaces the whole list, so a refresh does not append to
                // the old rows.
                getAdapter().clear();
                ((LotteryRankActivityAdapter) LotteryRankActivity.this.recyclerView.getAdapter()).addAll(rankListModel.getItemList());
            }

            @Override
            protected void responseFail(Response<BaseDataModel<RankListModel>> response) {
                // Both failure paths let the superclass handle the failure first, then show the
                // retry empty view.
                super.responseFail(response);
                loadError();
            }

            @Override
            public void onFailure(Call<BaseDataModel<RankListModel>> call, Throwable t) {
                super.onFailure(call, t);
                loadError();
            }


        });
    }

    private void loadError() {
        // The empty layout is set again on every failure, and the click listener is attached to
        // whatever view getEmptyView returns afterwards.
        recyclerView.setEmptyView(R.layout.layout_empty_view);
        recyclerView.showEmpty();
        recyclerView.getEmptyView().setOnClickListener(view -> {
            // The listener removes itself before retrying, so extra taps while loading start no
            // further requests. A later failure attaches a fresh one.
            recyclerView.getEmptyView().setOnClickListener(null);

            DataInit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * This returns the same adapter handed to recyclerView in onCreate, cast back to its class.
     */
    private LotteryRankActivityAdapter getAdapter() {
        return (LotteryRankActivityAdapter) recyclerView.getAdapter();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.alpha;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}

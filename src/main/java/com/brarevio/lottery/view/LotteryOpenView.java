/*
 * Shows a pull-to-refresh list of lottery draw results and loads them from the proxy API. The
 * constructor inflates the layout, wires the retry button and pull gesture to setData, and makes a
 * first load through setLotteryOpen. setLotteryOpen skips the load if the last successful one was
 * under ten minutes ago; the retry button and pull gesture skip that check. setData posts the JSON
 * from generatePostAction in the background. On the main thread it parses the reply with Gson,
 * drops entries whose game is unknown, whose code is empty or whose JC game type is 2, and hands
 * the rest to the adapter. The error view is shown only when the list ends up empty.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarevio.lottery.adapter.LotteryOpenAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.LotteryOpenAllModel;
import com.brarevio.lottery.model.LotteryOpenModel;
import com.brarevio.lottery.model.LotteryOpenNowModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

public class LotteryOpenView extends LinearLayout {
    private PullToRefreshView pullToRefreshView;
    private Context context = null;
    private LayoutInflater inflater = null;
    private TopView topView;
    public BaseDataModel<LotteryOpenAllModel> bdModel = new BaseDataModel<LotteryOpenAllModel>();
    private ArrayList<LotteryOpenModel> openList = new ArrayList<LotteryOpenModel>();
    private ArrayList<LotteryOpenNowModel> LottedRator = new ArrayList<LotteryOpenNowModel>();
    public LotteryOpenAdapter adapter;
    private ListView listView;
    /**
     * Time of the last successful load in epoch milliseconds; 0 makes the first call to
     * setLotteryOpen always pass the throttle.
     */
    private long lastRequestTime = 0L;
    /**
     * Throttle window: 10 * 60 * 1000 = 600000 ms, ten minutes.
     */
    private int dif = 10 * 60 * 1000;
    private NetworkWrongView networkWrongView;

    public LotteryOpenView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LotteryOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.view_lotteryopen, this);

        topView = view.findViewById(R.id.topView);
        topView.setTitle("开奖大厅");
        topView.setBackBtn("返回");

        pullToRefreshView = (PullToRefreshView) view.findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        listView = (ListView) view.findViewById(R.id.listView);
        networkWrongView = (NetworkWrongView) findViewById(R.id.networkWrongView);
        adapter = new LotteryOpenAdapter(context);
        listView.setAdapter(adapter);
        networkWrongView.setRetryClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Hide the error view before reloading; the callback shows it again if the list is
                // still empty.
                networkWrongView.setVisibility(GONE);
                setData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                setData();
            }
        });
        setLotteryOpen();

    }

    public void setLotteryOpen() {
        // Example: a success at t = 1000000 ms and a call at t = 1300000 ms gives 300000 < 600000,
        // so nothing is loaded.
        if ((System.currentTimeMillis() - lastRequestTime) < dif) {
            return;
        }
        setData();
    }

    private void setData() {
        final HashMap<String, String> parMap = new HashMap<>();
        parMap.put("actions", generatePostAction());

        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() {

            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.proxy(), parMap);
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result) {
                // Stop the refresh indicator first, so it ends whatever the outcome.
                pullToRefreshView.onRefreshComplete();
                // An empty reply is treated as a network failure; rows loaded earlier stay on
                // screen and the error view appears only if there are none.
                if (result.equals("")) {
                    if (listView.getCount() == 0) {
                        networkWrongView.setVisibility(VISIBLE);
                    } else {
                        networkWrongView.setVisibility(GONE);
                    }
                    ToastUtils.showNetwrong(context);
                    return;
                }
                try {
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<LotteryOpenAllModel>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    Log.e("iws", "LotteryOpen json转换错误 e:" + e);
                    ToastUtils.show(context, "获取开奖信息异常");
                    // Same rule as for a network failure: the error view covers only an empty
                    // list.
                    networkWrongView.setVisibility(listView.getCount() == 0 ? VISIBLE : GONE);
                    return;
                }
                // Gson returns null for a body that is JSON null, so this guards the field reads
                // below.
                if (bdModel == null) {
                    ToastUtils.show(context, "获取开奖信息异常");
                    return;
                }
                // Status 0 is success. Only success resets lastRequestTime, so a failed load does
                // not start the ten-minute throttle.
                if (bdModel.status == 0) {
                    if (bdModel.model != null) {
                        // openList is the parsed model's own list, so removals below also change
                        // bdModel.model.prizecenter.
                        openList = bdModel.model.prizecenter;
                        // Entries are removed while looping by index. i-- makes the next entry,
                        // which shifts into slot i, get checked too. With [A, B, C], removing A at
                        // i = 0 sets i to -1, then to 0, where B now is.
                        for (int i = 0; i < openList.size(); i++) {
                            LotteryOpenModel model = openList.get(i);
                            // Entries are matched to known games by their n value through the
                            // application-wide gameMap.
                            GameModel _gameModel = LotteryManApplication.gameMap.get(model.n);
                            if (_gameModel == null || model.code.equals("")) {
                                openList.remove(model);
                                i--;
                                continue;
                            }
                            if (GameCodeUtil.getJcGameType(_gameModel.gameCode) == 2) {
                                openList.remove(model);
                                i--;
                                continue;
                            }
                        }
                        adapter.refresh(openList);
                        LottedRator = bdModel.model.LottedRator;
                    }
                    lastRequestTime = System.currentTimeMillis();
                } else {
                    ToastUtils.show(context, bdModel.msg);
                }
                if (listView.getCount() == 0) {
                    networkWrongView.setVisibility(VISIBLE);
                } else {
                    networkWrongView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Builds the "actions" form value: two named requests in one JSON object,
     * {"LottedRator":{"action":"LottedRator","c":4},"prizecenter":{"action":"prizecenter","withjc":1}}.
     * Their keys match the LottedRator and prizecenter fields read from the reply model.
     */
    private String generatePostAction() {
        JsonObject action = new JsonObject();

        JsonObject wrapper1 = new JsonObject();
        wrapper1.addProperty("action", "LottedRator");
        wrapper1.addProperty("c", 4);
        action.add("LottedRator", wrapper1);

        JsonObject wrapper2 = new JsonObject();
        wrapper2.addProperty("action", "prizecenter");
        wrapper2.addProperty("withjc", 1);
        action.add("prizecenter", wrapper2);

        return action.toString();
    }
}

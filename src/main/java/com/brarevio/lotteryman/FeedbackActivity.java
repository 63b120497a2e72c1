package com.brarevio.lotteryman;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.brarevio.lottery.adapter.MsgListAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.MsgListModel;
import com.brarevio.lottery.model.MsgModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.PullToRefreshViewForFeedBack;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Customer service: the conversation between the user and the staff, newest at the bottom, with a
 * box to send a message. Page 1 holds the latest messages; pulling down loads older pages above.
 * A pushed staff reply (broadcast action "actionpushinfofeedback") reloads the conversation.
 * Started with no extras.
 */
public class FeedbackActivity extends BaseActivity {
    private static final String ACTION_FEEDBACK = "actionpushinfofeedback";

    private PullToRefreshViewForFeedBack pullToRefreshView;
    private ListView listView;
    private EditText contentEt;
    private final ArrayList<MsgModel> list = new ArrayList<MsgModel>();
    private MsgListAdapter adapter;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** Next older page to request, or -1 when the oldest page is shown. */
    private int nextPn = 1;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setActionBarTitle(getString(R.string.base_title_feedback));
        pullToRefreshView = (PullToRefreshViewForFeedBack) findViewById(R.id.pullToRefreshView);
        listView = (ListView) findViewById(R.id.listView);
        contentEt = (EditText) findViewById(R.id.contentEt);
        adapter = new MsgListAdapter(this, list);
        listView.setAdapter(adapter);

        pullToRefreshView.setOnRefreshListener(() -> {
            if (nextPn == -1) {
                ToastUtils.show(this, getString(R.string.base_no_more));
                pullToRefreshView.onRefreshComplete();
            } else {
                loadData(nextPn);
            }
        });
        findViewById(R.id.sendBtn).setOnClickListener(v -> send());

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ACTION_FEEDBACK.equals(intent.getStringExtra("action"))) {
                    loadData(1);
                }
            }
        };
        IntentFilter filter = new IntentFilter(Common.getBroadcastName());
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        loadData(1);
    }

    /** Page 1 replaces the conversation and scrolls to its end; older pages go on top. */
    private void loadData(final int pn) {
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("pn", "" + pn);
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(this).Post(ApiAddressHelper.GetFeedBackList(), param), result -> {
            pullToRefreshView.onRefreshComplete();
            BaseDataModel<MsgListModel> model = parse(result, pn == 1);
            if (model == null) {
                return;
            }
            if (model.status != 0 || model.model == null) {
                ToastUtils.show(this, model.msg);
                return;
            }
            ArrayList<MsgModel> page = model.model.list != null ? model.model.list : new ArrayList<MsgModel>();
            nextPn = model.model.pages > model.model.pn ? model.model.pn + 1 : -1;
            if (pn == 1) {
                list.clear();
                list.addAll(page);
                adapter.notifyDataSetChanged();
                listView.setSelection(list.size() - 1);
            } else {
                list.addAll(0, page);
                adapter.notifyDataSetChanged();
                listView.setSelection(page.size());
            }
        });
    }

    private void send() {
        final String content = contentEt.getText().toString().trim();
        if (StrUtil.isBlank(content)) {
            ToastUtils.show(this, getString(R.string.base_feedback_empty));
            return;
        }
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("content", content);
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(this).Post(ApiAddressHelper.AddFeedBack(), param), result -> {
            BaseDataModel<MsgListModel> model = parse(result, true);
            if (model == null) {
                return;
            }
            if (model.status == 0) {
                contentEt.setText("");
                loadData(1);
            } else {
                ToastUtils.show(this, model.msg);
            }
        });
    }

    /** Parses a reply and updates the token; shows a toast and returns null when unusable. */
    private BaseDataModel<MsgListModel> parse(String result, boolean showErrors) {
        if (StrUtil.isBlank(result)) {
            if (showErrors) {
                ToastUtils.showNetwrong(this);
            }
            return null;
        }
        BaseDataModel<MsgListModel> model = null;
        try {
            model = gson.fromJson(result, new TypeToken<BaseDataModel<MsgListModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            Log.e("iws", "FeedbackActivity json转换错误 e:" + e);
        }
        if (model == null) {
            ToastUtils.showDataError(this);
            return null;
        }
        Common.updateToken(model.addition);
        return model;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}

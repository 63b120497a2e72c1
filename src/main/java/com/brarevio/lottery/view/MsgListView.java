/*
 * Shows the user's message list inside a LinearLayout. Pages are fetched from the message endpoint
 * in a background task and handed to a MsgAdapter. pullTofresh resets paging and reloads page 1,
 * while pullToLoadMore asks for nextPn until no page remains. Both go through loadData, whose
 * callback parses the JSON reply, advances nextPn, fills the adapter, broadcasts read states and
 * switches between the list and the empty view. Row clicks open the post details, open the review
 * dialog of a shared DarenToolView, or open the sender's record.
 */
package com.brarevio.lottery.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarevio.lottery.adapter.MsgAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.MyMsgListModel;
import com.brarevio.lottery.model.MyMsgModel;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.PostDetailsPageActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class MsgListView extends LinearLayout {

    private Context context = null;
    private LayoutInflater inflater = null;
    private ListView listView;
    private MsgAdapter adapter;
    private View layout;
    private View noDataTv1;
    private OnRefreshFinishListener onRefreshFinishListener;
    /**
     * Notified at the end of every response, and also when load-more is refused because no page
     * remains.
     */
    private OnRefreshFinishListener onLoadMoreFinishListener;
    /**
     * Created in initView. Its review dialog is opened from each row's comment button, and its
     * listener reacts only to a successful review.
     */
    private DarenToolView darenToolView;

    /**
     * Rebuilt by every loadData call. The background call reads a copy taken when its request
     * starts.
     */
    private HashMap<String, String> param = new HashMap<String, String>();

    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BaseDataModel<MyMsgModel> myMsgModel = new BaseDataModel<MyMsgModel>();

    /**
     * Next page to request, starting at 1. It is set to -1 once the last page has arrived, which
     * makes pullToLoadMore stop requesting.
     */
    private int nextPn = 1;
    /**
     * Incremented by every loadData call. Only the response of the latest request updates the list.
     */
    private int requestSeq = 0;
    /**
     * List position to restore after a load: -1 after a refresh, otherwise one past the first
     * visible row when load-more started.
     */
    private int seletion = -1;
    /**
     * Sent as the type request parameter. Change it through setType so the adapter gets the same
     * value.
     */
    public int type = 0;
    /**
     * Record total from the last successful response, mirrored into the adapter by setCount.
     */
    public int count = 0;

    public MsgListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        layout = inflater.inflate(R.layout.view_msg_list, this);
        listView = (ListView) this.findViewById(R.id.listView);
        noDataTv1 = findViewById(R.id.noDataTv1);

        adapter = new MsgAdapter(context);
        adapter.setOnContentClickListner(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The clicked view's tag holds the row's MyMsgListModel, and its recommendation id
                // selects the post to open.
                MyMsgListModel tag = (MyMsgListModel) v.getTag();
                Intent intent = new Intent();
                intent.setClass(context, PostDetailsPageActivity.class);
                intent.putExtra("id", tag.OrderRecommendId);
                Common.toActivity(context, intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnConmentClickListner(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                MyMsgListModel tag = (MyMsgListModel) v.getTag();
                // Opens the review dialog for this recommendation and post. A successful review
                // arrives in doAddReviewSuccess below.
                darenToolView.showReviewDialog(tag.OrderRecommendId, tag.PostListId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnHeadClickListner(v -> {
            MyMsgListModel tag = (MyMsgListModel) v.getTag();
            // Opens the record page of the message's sender.
            Common.startMasterRecord(context, tag.SendMemberId, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        listView.setAdapter(adapter);

        darenToolView = new DarenToolView(context);
        // Only a successful review is handled, with a toast. The other callbacks do nothing here.
        darenToolView.setDarenToolListener(new DarenToolListener() {
            @Override
            public void paySucceed(String orderRecommendId) {

            }

            @Override
            public void doCollectionRecommendFinish(int position) {

            }

            @Override
            public void doFollowFinish() {

            }

            @Override
            public void doAddReviewSuccess(int position, ReviewModel reviewModel) {
                ToastUtils.show(context, "评论成功");
            }

            @Override
            public void doAddGoodFinish(Boolean isLike, int position, int totalnumber) {

            }

            @Override
            public void doRewardSuccess(int position, boolean isReward) {

            }
        });
    }

    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    public void setOnLoadMoreFinishListener(OnRefreshFinishListener onLoadMoreFinishListener) {
        this.onLoadMoreFinishListener = onLoadMoreFinishListener;
    }

    public void setType(int type) {
        this.type = type;
        adapter.setType(type);
    }

    public void setCount(int count) {
        this.count = count;
        adapter.setCount(count);
    }

    /**
     * Resets paging and the restore position, empties the adapter at once, and reloads page 1,
     * which also shows the progress dialog.
     */
    public void pullTofresh() {
        nextPn = 1;
        seletion = -1;
        adapter.clearData();
        loadData(1);
    }

    public void pullToLoadMore() {
        // -1 means the last page was already loaded, so only the finish callback fires to stop the
        // load-more indicator.
        if (nextPn == -1) {
            ToastUtils.show(context, "没有更多了");
            onLoadMoreFinishListener.OnRefreshFinish();
        } else {
            // Remembers the scroll position. The callback selects seletion + 1, so first visible
            // row 4 gives seletion 5 and setSelection(6).
            seletion = listView.getFirstVisiblePosition() + 1;
            loadData(nextPn);
        }
    }

    public void loadData(final int pnNum) {
        param.clear();
        param.put("type", "" + type);
        param.put("pn", "" + pnNum);
        // param is shared and rebuilt on every call, so the copy keeps a later loadData call from
        // changing the map this request posts.
        final HashMap<String, String> requestParam = new HashMap<String, String>(param);
        // Tags this request. A newer call raises requestSeq and makes this response stale.
        final int requestId = ++requestSeq;
        // A one-slot array lets the earliest callback pass the dialog it creates to the final
        // callback, because locals captured by anonymous classes must be effectively final.
        final ProgressDialog[] pgView = new ProgressDialog[1];
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {

            @Override
            public void onCallEarliest() throws Exception {
                // Only the first page shows a progress dialog.
                if (pnNum == 1) {
                    pgView[0] = ProgressView.createProgress(context, false);
                }
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                // The background step posts the copied parameters to the message endpoint and
                // returns the raw reply.
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.GetMessage(), requestParam);
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result) {
                // Dismissal and both finish listeners run before the stale check, so a superseded
                // response still ends the refresh indicators.
                ProgressView.dismissProgress(pgView[0]);
                if (onRefreshFinishListener != null) {
                    onRefreshFinishListener.OnRefreshFinish();
                }
                if (onLoadMoreFinishListener != null) {
                    onLoadMoreFinishListener.OnRefreshFinish();
                }
                // A response that is not the latest is dropped, so an older page cannot overwrite
                // or append to the newer list.
                if (requestId != requestSeq) {
                    return;
                }

                try {
                    // A page-1 reply replaces the list rather than appending to it.
                    if (pnNum == 1) {
                        adapter.clearData();
                    }

                    // An empty reply is treated as a network failure. The empty-view toggle below
                    // still runs.
                    if (result.equals("")) {
                        ToastUtils.showNetwrong(context);
                    } else {
                        try {
                            myMsgModel = gson.fromJson(result, new TypeToken<BaseDataModel<MyMsgModel>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", "HemaiListView json转换错误 e:" + e);
                            // A parse failure is handled like a null model below.
                            myMsgModel = null;
                        }

                        if (myMsgModel == null) {
                            ToastUtils.showDataError(context);
                            // Returning here skips the visibility toggle at the end, so the list
                            // and empty view keep their previous state.
                            return;
                        } else {
                            //更新token
                            Common.updateToken(myMsgModel.addition);

                            if (myMsgModel.status == 0) {
                                // model.page acts as the page count. With page 3, nextPn goes from
                                // 1 to 2 to 3 over successive loads, and the reply received at
                                // nextPn 3 sets it to -1. nextPn, not pnNum, is compared, so a
                                // refresh must reset it first, as pullTofresh does.
                                if (myMsgModel.model.page > nextPn) {
                                    nextPn++;
                                } else {
                                    nextPn = -1;
                                }
                                // Without a list the adapter keeps what it already holds.
                                if (myMsgModel.model.list != null) {
                                    adapter.setData(myMsgModel.model.list);
                                }
                                setCount(myMsgModel.model.record);

                                //广播消息已读状态
                                {
                                    // Each key of isread becomes a boolean extra of the update_msg
                                    // broadcast, telling receivers which messages are read.
                                    HashMap<String, Boolean> isread = myMsgModel.model.isread;
                                    Bundle bundle = new Bundle();
                                    for (String key : isread.keySet()) {
                                        bundle.putBoolean(key, isread.get(key));
                                    }
                                    Common.sendBroadcast(context, "update_msg", bundle);
                                }
                                try {
                                    // After a refresh seletion is -1, so row 0 is selected. After
                                    // load-more the list moves just past the earlier position.
                                    listView.setSelection(seletion + 1);// 将listview调到所选的位置
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A non-zero status shows the server's message and leaves the list
                                // unchanged, apart from the page-1 clear above.
                                ToastUtils.show(context, myMsgModel.msg);
                            }
                        }
                    }

                    // The list is shown only when the adapter holds rows; otherwise the
                    // empty-state view is shown.
                    if (adapter.getCount() > 0) {
                        listView.setVisibility(VISIBLE);
                        noDataTv1.setVisibility(GONE);
                    } else {
                        listView.setVisibility(GONE);
                        noDataTv1.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    // Any failure while handling the response is logged and not rethrown.
                    Log.e("iws", "HemaiListView e:" + e);
                }
            }
        });
    }
}

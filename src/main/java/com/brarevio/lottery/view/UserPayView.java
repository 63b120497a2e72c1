/*
 * Shows a paged list of paid order recommendations from the server inside a LinearLayout, with
 * refresh and load-more started by the host through pullTofresh and pullToLoadMore. loadData posts
 * a page number and parses the reply with Gson into bdModel. It then updates the paging counters,
 * fills the NewsAdapter, and swaps the list for the empty-state text whenever the adapter has no
 * rows. The adapter's collection button calls collection, which toggles the item on the server and
 * removes its row on success. A DarenToolView listener refreshes a row after a reward succeeds and
 * may open that article's detail.
 */
package com.brarevio.lottery.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.NewsAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.NewsModel;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.uitl.ViewUtil;
import com.brarevio.lotteryman.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserPayView extends LinearLayout {
    private ListView listView;
    private TextView noDataTv;
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Shared parser for the replies of both loadData and collection.
     */
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Replaced by each parsed loadData reply and set to null when parsing fails.
     */
    private BaseDataModel<NewsModel> bdModel = new BaseDataModel<NewsModel>();
    private View layout;
    private NewsAdapter adapter;
    /**
     * Page number last reported by the server; nextPn is the page load-more will request, or -1
     * once the server reports l not above zero.
     */
    private int pn = 1;
    private int nextPn = 1;
    private int seletion = -1;
    /**
     * Stored from the first constructor; the XML constructor leaves it at 1.
     */
    private int count = 1;

    private DarenToolView darenToolView;
    private OnRefreshFinishListener onRefreshFinishListener;
    private OnRefreshFinishListener onLoadMoreFinishListener;

    /**
     * initView must run before initListen, because initListen attaches listeners to the adapter
     * and darenToolView that initView creates.
     */
    public UserPayView(Context context, int count) {
        super(context);
        this.context = context;
        this.count = count;
        initView();
        initListen();
    }

    public UserPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListen();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        // With this view passed as root, the layout is attached here and inflate returns this
        // view, so the lookups below search its new children.
        layout = inflater.inflate(R.layout.view_myfav, this);
        listView = (ListView) layout.findViewById(R.id.listView);
        noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);

        darenToolView = new DarenToolView(context);

        adapter = new NewsAdapter(context, 4);
        listView.setAdapter(adapter);
    }

    //设置初始化事件
    private void initListen() {
        adapter.setOnCollectionRecommendClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The clicked view's tag carries the item id as text; Integer.valueOf turns it
                // into the id that collection sends.
                collection(Integer.valueOf(v.getTag().toString()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        darenToolView.setDarenToolListener(new DarenToolListener() {

            @Override
            public void doAddGoodFinish(Boolean doAddresult, int newsId, int zanNum) {
            }

            @Override
            public void paySucceed(String pid) {
            }

            @Override
            public void doFollowFinish() {
            }

            @Override
            public void doCollectionRecommendFinish(int goodNum) {

            }

            @Override
            public void doAddReviewSuccess(int newsId, ReviewModel reviewModel) {
            }

            @Override
            public void doRewardSuccess(int newsId, boolean doAddresult) {
                // The row is refreshed first; the loop below then decides whether to open the
                // article.
                ViewUtil.doRewardSuccess4tPaidArticle(adapter, listView, newsId);

                for (NewsBriefModel newsBriefModel : adapter.getDataList()) {
                    if (newsId == newsBriefModel.id) {
                        // A blank game name becomes "" so the check below never receives null.
                        String gamename = StrUtil.isBlank(newsBriefModel.gamename) ? "" : newsBriefModel.gamename.trim();
                        // Opens when the reader is the author; or has bought it and
                        // isGaoPinChargeArticle is false; or has bought it, the check is true and
                        // forecastseconds is at most 3600. Bought, check true, forecastseconds
                        // 4000 opens nothing.
                        if (newsBriefModel.payentity.IsAuthor || (newsBriefModel.payentity.IsBuy && !Common.isGaoPinChargeArticle(gamename))
                                || (newsBriefModel.payentity.IsBuy && Common.isGaoPinChargeArticle(gamename) && newsBriefModel.forecastseconds <= 3600)) {

                            Common.intoArticleDetail(context, newsBriefModel);
                        }

                        // Only the first row with a matching id is handled.
                        break;
                    }
                }
            }
        });
    }

    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    public void setOnLoadMoreFinishListener(OnRefreshFinishListener onLoadMoreFinishListener) {
        this.onLoadMoreFinishListener = onLoadMoreFinishListener;
    }

    /**
     * Both counters go back to 1 before page 1 is requested, and loadData clears the adapter when
     * that reply arrives.
     */
    public void pullTofresh() {
        pn = 1;
        nextPn = 1;
        loadData(1);
    }

    public void pullToLoadMore() {
        // -1 means the last reply reported no further page, so only a toast is shown, and the
        // finish listener still fires so the host can end its loading state.
        if (nextPn == -1) {
            ToastUtils.show(context, "没有更多了");
            if (onLoadMoreFinishListener != null) {
                onLoadMoreFinishListener.OnRefreshFinish();
            }
        } else {
            loadData(nextPn);
        }
    }

    /**
     * Page 1 shows a progress dialog and clears the list on reply; for any other page the adapter
     * receives the new rows without clearing.
     */
    public void loadData(final int pn) {
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("pn", "" + pn);

        // A one-element array lets the lambdas share the dialog; it stays null for pages other
        // than 1.
        final ProgressDialog[] pg = new ProgressDialog[1];
        AsyncTaskUtils.doAsync(
                ()-> {
                    if (pn == 1) {
                        pg[0] = ProgressView.createProgress(context, false);
                    }
                },
                ()-> HttpHelper.getInstance(context).Post(ApiAddressHelper.GetOrderRecommendPayList(), param),
                (result)-> {
                    // The dialog is dismissed and both finish listeners run before parsing, so the
                    // host stops loading even if the reply is bad.
                    ProgressView.dismissProgress(pg[0]);
                    if (onRefreshFinishListener != null) {
                        onRefreshFinishListener.OnRefreshFinish();
                    }
                    if (onLoadMoreFinishListener != null) {
                        onLoadMoreFinishListener.OnRefreshFinish();
                    }
                    try {
                        // Clearing happens before the reply is checked, so a failed refresh of
                        // page 1 leaves an empty list and the no-data text.
                        if (pn == 1) {
                            adapter.clearData();
                        }
                        // An empty reply is treated as a network failure.
                        if (result.equals("")) {
                            ToastUtils.showNetwrong(context);
                        } else {
                            try {
                                // 转换json对象
                                bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<NewsModel>>() {
                                }.getType());
                            } catch (JsonSyntaxException e) {
                                Log.e("iws", "HemaiListView json转换错误 e:" + e);
                                // On a parse failure the toast below is shown and the callback
                                // returns, which skips the visibility update at the end.
                                bdModel = null;
                            }
                            if (bdModel == null) {
                                ToastUtils.show(context, "获取合买列表异常");
                                return;
                            }

                            // The token is refreshed from addition before the status is checked,
                            // so error replies also update it.
                            Common.updateToken(bdModel.addition);

                            // 服务器返回成功后 比较状态码
                            if (bdModel.status == 0) {
                                // Publishes the unread-message and new-fans flags from the reply
                                // to EventBus subscribers.
                                EventBus.getDefault().post(new UserNewMessage(bdModel.model.ishavemessage, bdModel.model.ishavenewfans, bdModel.model.ishavetipmessage));
                                //刷新状态控制
                                this.pn = bdModel.model.pn;
                                if (bdModel.model.l > 0) {
                                    nextPn = bdModel.model.pn + 1;
                                } else {
                                    nextPn = -1;
                                }

                                if (bdModel.model.list != null) {
                                    adapter.setData(bdModel.model.getPayOrderList());
                                }
                            } else {
                                // A non-zero status shows the server's msg and leaves the rows
                                // unchanged.
                                ToastUtils.show(context, bdModel.msg);
                            }
                        }

                        // 总刷新控制
                        if (adapter.getCount() <= 0) {
                            noDataTv.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        } else {
                            noDataTv.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // Any exception while handling the reply is logged and swallowed.
                        Log.e("iws", "HemaiListView e:" + e);
                    }
                }
        );
    }

    /**
     * Posts the item id to the toggle endpoint; status 0 is treated as removal from the
     * collection, and the row is deleted from the adapter by id.
     */
    public void collection(final int id) {
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("id", "" + id);
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.ToggleCollectionOrderRecommend(), param);
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result) {
                // This local model shadows the field, so the list's bdModel is untouched.
                BaseDataModel<Object> bdModel = null;
                try {
                    bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<Object>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    // After a parse failure bdModel stays null, and the check below returns
                    // without any message.
                    Log.e("iws", "DarenToolView doAddGood json转换错误 e:" + e);
                }
                if (bdModel == null) {
                    return;
                }

                Common.updateToken(bdModel.addition);

                if (bdModel.status == 0) {
                    ToastUtils.show(context, "取消收藏");
                    adapter.delData(id);
                } else {
                    ToastUtils.show(context, bdModel.msg);
                }
            }
        });
    }

    public void count() {
        // Delegates to ViewUtil, passing the adapter's rows and the list that shows them.
        ViewUtil.countPaidArticle(adapter, listView);
    }
}

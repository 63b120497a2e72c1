/*
 * A LinearLayout that shows a paged list of recommendation items for one game and loads each page
 * from the order-recommend endpoint. loadData posts pn, gamename and memberId through
 * AsyncTaskUtils, then its callback parses the reply into BaseDataModel<Order2Model>, fills
 * NewsAdapter, updates the paging fields, toggles the empty-state views and, for four game codes,
 * a header view. pullTofresh resets paging and loads page 1, pullToLoadMore requests nextPn and
 * remembers a scroll position to restore, and firstTimeLoad runs pullTofresh once per instance.
 * Item clicks are routed to a DarenToolView, whose completion callbacks update the matching
 * adapter rows.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import com.brarevio.lottery.listen.OnDataBackListener;
import com.brarevio.lottery.listen.OnOverTwoViewHeightListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnScrollChangedListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.Order2Model;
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

public class DarenNewsView extends LinearLayout {
    public static final int MSG_KEY_SCROLLBANNER = 0x03;
    private Context context = null;
    private LayoutInflater inflater = null;
    private View layout;
    private ListView listView;
    private NewsAdapter adapter;
    private TextView changeLotteryTv;
    private GameModel gameModel;
    private String memberid;
    private HashMap<String, String> param = new HashMap<>();
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Last parsed response; replaced on every parsed reply and set to null when parsing fails.
     */
    private BaseDataModel<Order2Model> bdModel = new BaseDataModel<>();
    /**
     * pn holds the page the server last reported; nextPn is the page pullToLoadMore will request,
     * and -1 marks that no further page is available.
     */
    private int pn = 1;
    private int nextPn = 1;
    /**
     * List position to restore after a load: -1 after a refresh, or the first visible position
     * plus one when loading more.
     */
    private int seletion = -1;
    private boolean loadMoreEnabled = false;
    private OnRefreshFinishListener onRefreshFinishListener;
    private OnRefreshFinishListener onLoadMoreFinishListener;
    /**
     * Read through getIsloaded; pullTofresh and pullToLoadMore set it false just before loadData,
     * which sets it back to true as the request starts.
     */
    private boolean isloaded = false;
    private int pos = -1;
    private int color2;
    public OnOverTwoViewHeightListener onOverTwoViewHeightListener;
    private OnScrollChangedListener onScrollChangedListener;
    /**
     * Last reported threshold state, kept so the listener fires only when the state flips.
     */
    private boolean isOverTwoViewHeight = false;
    /**
     * Guards firstTimeLoad; it is public, so callers can reset it to allow another first load.
     */
    public boolean isLoadData = false;
    private DarenToolView darenToolView;
    private OnDataBackListener onDataBackListener;
    private TextView noDataTv;
    private NewsSsqTopView newsSsqTopView;

    /**
     * Inflation constructor: gameModel and memberid stay null here, so initView adds no header
     * view.
     */
    public DarenNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    public void setOnLoadMoreFinishListener(OnRefreshFinishListener onLoadMoreFinishListener) {
        this.onLoadMoreFinishListener = onLoadMoreFinishListener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public DarenNewsView(Context context, GameModel gameModel, String memberid) {
        super(context);
        this.context = context;
        this.gameModel = gameModel;
        this.memberid = memberid;
        initView();
    }

    private void initView() {
        color2 = context.getResources().getColor(R.color.second_theme_color);
        inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children to this LinearLayout and
        // returns this view, so the lookups below search this view's own children.
        layout = inflater.inflate(R.layout.view_news, this);
        listView = (ListView) layout.findViewById(R.id.listView);
        noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            //firstVisibleItem是这次屏幕的第一个元素
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Scrolled distance is estimated as the first visible child's height times
                // firstVisibleItem, which assumes rows of equal height; e.g. with this view 600px
                // tall the threshold is 1800px, so 200px rows cross it at item 10 (2000 > 1800)
                // but not at item 9 (exactly 1800).
                int pageHeight = (getHeight() * 3);
                // With no children, such as an empty list, nothing is measured and the state stays
                // unchanged.
                if (listView.getChildAt(0) != null) {
                    int itemHeight = listView.getChildAt(0).getHeight();
                    if ((itemHeight * firstVisibleItem) > pageHeight) {
                        //超过了一屏并且更改过来
                        if (!isOverTwoViewHeight) {
                            isOverTwoViewHeight = true;
                            if (onOverTwoViewHeightListener != null) {
                                onOverTwoViewHeightListener.OnOverTwoViewHeight(true);
                            }
                        }
                    } else {
                        //没超过一屏并且更改过来
                        if (isOverTwoViewHeight) {
                            isOverTwoViewHeight = false;
                            if (onOverTwoViewHeightListener != null) {
                                onOverTwoViewHeightListener.OnOverTwoViewHeight(false);
                            }
                        }
                    }
                }
            }
        });
        changeLotteryTv = (TextView) layout.findViewById(R.id.changeLotteryTv);
        darenToolView = new DarenToolView(context);
        // The header is created only for these four game codes and starts hidden; loadData later
        // decides on page 1 whether it is shown, removed or re-added.
        if (gameModel != null && (gameModel.gameCode.equals("ssq") || gameModel.gameCode.equals("ChaoJiDaLeTou") || gameModel.gameCode.equals("3d") || gameModel.gameCode.equals("PaiLieSan"))) {
            newsSsqTopView = new NewsSsqTopView(context);
            listView.addHeaderView(newsSsqTopView);
            newsSsqTopView.setVisibility(View.GONE);
        }
        adapter = new NewsAdapter(context, 2);
        listView.setAdapter(adapter);
        initListen();
    }

    private void initListen() {
        adapter.setOnCollectionRecommendClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each item view carries its record id as its tag; a tag that is not an integer
                // string makes Integer.valueOf throw NumberFormatException.
                darenToolView.doCollectionRecommend(Integer.valueOf(v.getTag().toString()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnGoodClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                darenToolView.doAddGood(true, Integer.valueOf(v.getTag().toString()), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        darenToolView.setDarenToolListener(new DarenToolListener() {

            @Override
            public void doAddGoodFinish(Boolean result, int recid, int pos) {
                // Completion callbacks refresh only the adapter row whose id matches recid,
                // leaving the rest of the list untouched.
                ViewUtil.doGoodRecommendFinish4NewsAdapter(adapter, listView, recid);
            }

            @Override
            public void doCollectionRecommendFinish(int recid) {
                ViewUtil.doCollectionRecommendFinish4NewsAdapter(adapter, listView, recid);
            }

            @Override
            public void doAddReviewSuccess(int id, ReviewModel reviewModel) {

            }

            @Override
            public void paySucceed(String msg) {

            }

            @Override
            public void doFollowFinish() {

            }

            @Override
            public void doRewardSuccess(int id, boolean isSuccess) {
                {
                    // After the row is updated, the first item with the rewarded id opens its
                    // detail page when the user is its author, or has bought it and it is not a
                    // high-frequency charge article, or has bought a high-frequency one whose
                    // forecastseconds is at most 3600; e.g. bought with 4000 seconds left stays
                    // closed, while 3600 opens.
                    ViewUtil.doRewardSuccess4tPaidArticle(adapter, listView, id);
                    for (NewsBriefModel item : adapter.getDataList()) {
                        if (id == item.id) {
                            String gamecode;
                            // A blank game name is passed on as an empty string so that
                            // isGaoPinChargeArticle still receives a non-null value.
                            if (StrUtil.isBlank(item.gamename)) {
                                gamecode = "";
                            } else {
                                gamecode = item.gamename.trim();
                            }
                            if (item.payentity.IsAuthor
                                    || item.payentity.IsBuy && !Common.isGaoPinChargeArticle(gamecode)
                                    || item.payentity.IsBuy && Common.isGaoPinChargeArticle(gamecode) && (item.forecastseconds <= 3600)) {
                                Common.intoArticleDetail(context, item);
                            }
                            break;
                        }
                    }
                }

            }
        });
        changeLotteryTv.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is only tracked; no other action is taken.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void toTop() {
        // Position 0 includes the header view when one is attached.
        listView.setSelection(0);
    }

    public void setOnOverTwoViewListener(OnOverTwoViewHeightListener onOverTwoViewHeightListener) {
        this.onOverTwoViewHeightListener = onOverTwoViewHeightListener;
    }

    public void setOnDataBackListener(OnDataBackListener onDataBackListener) {
        this.onDataBackListener = onDataBackListener;
    }


    public boolean isOverTwoViewHeight() {
        return isOverTwoViewHeight;
    }

    public void loadData(final int pnNum) {
        // The map is a shared field that the Callable reads when it runs rather than a copy made
        // here, so its contents are those of the latest loadData call.
        param.clear();
        param.put("pn", "" + pnNum);
        param.put("gamename", gameModel.gameCode);
        param.put("memberId", "" + memberid);
        isloaded = true;
        // Three stages run in order: an empty early step, the POST that returns the raw body, then
        // the callback that applies it to the views.
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {

            }
        }, new Callable<String>() {

            @Override
            public String call() throws Exception {
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.GetOrderRecommendMaster(), param);
            }
        }, new Callback<String>() {

            @Override
            public void onCallback(String result) {
                // Both listeners are notified for every reply, blank ones included, whichever
                // action started the load, so any refresh or load-more indicator stops before the
                // early returns below.
                if (onRefreshFinishListener != null) {
                    onRefreshFinishListener.OnRefreshFinish();
                }
                if (onLoadMoreFinishListener != null) {
                    onLoadMoreFinishListener.OnRefreshFinish();
                }
                // A blank body counts as a network failure: the toast appears only while the view
                // is on screen, and the adapter and paging fields stay as they were.
                if (StrUtil.isBlank(result)) {
                    if (isShown()) {
                        ToastUtils.showNetwrong(context);
                    }
                    return;
                }
                try {
                    // A parse failure is logged and clears bdModel, so the steps below report a
                    // data error instead of reusing the previous response.
                    bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<Order2Model>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    Log.e("iws", "HotView json转换错误 e:" + e);
                    bdModel = null;
                }
                try {
                    if (null == bdModel) {
                        ToastUtils.showDataError(context);
                        return;
                    }

                    // Page 1 replaces the list. Clearing happens only once a reply has parsed, so
                    // blank or unparseable replies keep the old rows, while a parsed reply with a
                    // non-zero status still clears them.
                    if (pnNum == 1) {
                        adapter.clearData();
                    }

                    // The token is updated for every parsed reply, whatever its status.
                    Common.updateToken(bdModel.addition);

                    if (bdModel.status == 0) {
                        //处理主界面的消息
                        EventBus.getDefault().post(new UserNewMessage(bdModel.model.ishavemessage, bdModel.model.ishavenewfans, bdModel.model.ishavetipmessage));

                        // When model.l is positive, the next page becomes the server's page plus
                        // one (page 3 gives nextPn 4); otherwise nextPn becomes -1, which
                        // pullToLoadMore treats as the end.
                        pn = bdModel.model.pn;
                        if (bdModel.model.l > 0) {
                            nextPn = bdModel.model.pn + 1;
                            loadMoreEnabled = true;
                        } else {
                            nextPn = -1;
                            loadMoreEnabled = false;
                        }
                        adapter.setData(bdModel.model.list);
                        if (pnNum == 1 && (gameModel.gameCode.equals("ssq") || gameModel.gameCode.equals("ChaoJiDaLeTou") || gameModel.gameCode.equals("3d") || gameModel.gameCode.equals("PaiLieSan"))) {//新建一个view ,大神实单的图标
                            // The header is shown only when ismasterdic holds this game code
                            // mapped to true; any other case removes and hides it.
                            if (bdModel.model.ismasterdic != null && bdModel.model.ismasterdic.containsKey(gameModel.gameCode) && bdModel.model.ismasterdic.get(gameModel.gameCode)) {//必须存在而且是true
                                // The header is removed in the else branch on earlier loads, and
                                // it is the only header, so a count of zero means it must be
                                // attached again before it is shown.
                                if (listView.getHeaderViewsCount() == 0) {//如果是存在了的就不要重复添加
                                    listView.addHeaderView(newsSsqTopView);
                                }
                                newsSsqTopView.setData(bdModel.model, gameModel.gameCode, memberid);
                                newsSsqTopView.setVisibility(VISIBLE);
                            } else {
                                listView.removeHeaderView(newsSsqTopView);
                                newsSsqTopView.setVisibility(GONE);
                            }

                        }
                        if (onDataBackListener != null) {
                            onDataBackListener.OnDataback(bdModel.model);
                        }
                    } else {
                        ToastUtils.show(context, bdModel.msg);
                    }
                    // The empty-state text and the change-lottery link appear whenever the adapter
                    // has no rows, including after an error status, and the list is hidden in
                    // their place.
                    if (adapter.getCount() > 0) {
                        noDataTv.setVisibility(GONE);
                        changeLotteryTv.setVisibility(GONE);
                        listView.setVisibility(VISIBLE);
                    } else {
                        noDataTv.setVisibility(VISIBLE);
                        changeLotteryTv.setVisibility(VISIBLE);
                        listView.setVisibility(GONE);
                    }

                    // The saved position is applied only when seletion + 1 is below the new row
                    // count; e.g. first visible 7 gives seletion 8, and with 20 rows 9 < 20, so
                    // the list jumps to position 8.
                    if (seletion + 1 < adapter.getCount()) {
                        listView.setSelection(seletion);
                    }
                } catch (Exception e) {
                    // Any failure while applying the reply is only logged, so view updates made
                    // before it remain.
                    Log.e("iws", "HemaiListView e:" + e);
                }
            }

        });
    }


    public void pullTofresh() {
        // Resetting pn to 1 makes loadData clear the adapter, and seletion -1 drops any remembered
        // load-more position.
        seletion = -1;
        pn = 1;
        nextPn = 1;
        loadMoreEnabled = true;
        isloaded = false;
        loadData(pn);
    }

    public void pullToLoadMore() {
        // At the end of the data no request is sent; the load-more listener is still notified so
        // its indicator stops.
        if (nextPn <= -1) {
            ToastUtils.show(context, "没有更多了");
            if (onLoadMoreFinishListener != null) {
                onLoadMoreFinishListener.OnRefreshFinish();
            }
            return;
        }
        isloaded = false;
        // The position is recorded before the request so that the callback can restore it once the
        // new rows are set.
        seletion = listView.getFirstVisiblePosition() + 1;
        loadData(nextPn);
    }

    public boolean getIsloaded() {
        return isloaded;
    }


    public void firstTimeLoad() {
        // Only the first call loads; later calls do nothing until isLoadData is reset.
        if (!isLoadData) {
            isLoadData = true;
            pullTofresh();
        }
    }

    public void count() {
        // Counting is delegated to ViewUtil, which receives both the adapter and the list.
        ViewUtil.countPaidArticle(adapter, listView);

    }


}

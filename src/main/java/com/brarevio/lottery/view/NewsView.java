/*
 * A list screen for one game, built as a LinearLayout, shows recommendation articles in a
 * ListView. The list has a header (a hot master grid, a rolling record strip, a focus match card,
 * a mid recommend panel and a yuegao section) and a footer whose content depends on the game. The
 * constructors build the widgets and then attach the listeners. pullTofresh, pullToLoadMore and
 * firstTimeLoad all go through loadData, which posts the page number and game code in the
 * background and parses the reply into a BaseDataModel<NewsModel>. Its callback then fills the
 * adapter, header and footer, and advances the paging fields pn and nextPn. DarenToolView results
 * come back through a DarenToolListener, which updates the matching row and may open the article.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.CommonAdapter;
import com.brarevio.lottery.adapter.HotmasterAdapter;
import com.brarevio.lottery.adapter.NewsAdapter;
import com.brarevio.lottery.adapter.ViewHolder;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.listen.OnOverTwoViewHeightListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnScrollChangedListener;
import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.NewsModel;
import com.brarevio.lottery.model.RecycleNewsModel;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.model.YuegaoModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.uitl.ViewUtil;
import com.brarevio.lotteryman.ArticleGroupActivity;
import com.brarevio.lotteryman.ArticleSummaryActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.ViewPointListActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * loadData and several click handlers read gameModel.gameName or gameModel.gameCode. The view
 * therefore needs a non-null GameModel, which only the two-argument constructor sets, before any
 * load or click.
 */
public class NewsView extends LinearLayout {
    private Context context = null;
    private LayoutInflater inflater = null;
    private DarenToolView darenToolView;
    private NewsAdapter adapter;
    private HotmasterAdapter hotmasterAdapter;
    public ArrayList<HotmasterModel> hotmasterlist = new ArrayList<HotmasterModel>();
    private OnRefreshFinishListener onRefreshFinishListener;
    private OnRefreshFinishListener onLoadMoreFinishListener;
    private ListView listView;
    private GridView hotmasterGridView;
    private FeatureDarenView yinliFeatureDaren, lianhongFeatureDaren, renqiFeatureDaren;

    private LinearLayout foucsMatchPnl, midRecommendPnl, yuegaoLayout, yuegaoItemLayout;
    private LinearLayout matchLayout;
    private TextView moreMatchBtn, matchTimeTv, matchLeagueTv, hostName, guestName, matchRecommendCount;
    private ImageView hostIcon, guestIcon;

    private TextView yuegaoMoreBtn;
    private ArrayList<YuegaoModel> yuegaoList = new ArrayList<YuegaoModel>();
    private ArrayList<YuegaoView> yuegaoViews = new ArrayList<>();

    private View zhankaiMasterLv;
    private VerticalRollView newPayRecordLv;
    private MidRecommendView midRecommend;
    private TextView zhankaiMasterTv;
    private TextView noDataTv;

    private View topLayout, bottomLayout;
    private ImageView zhankaiMasterImg;
    /**
     * This map is shared and refilled by every loadData call. The background request uses a copy
     * of it, never this map itself.
     */
    private HashMap<String, String> param = new HashMap<String, String>();
    /**
     * HTML escaping is turned off, so characters such as < or & in the JSON text are parsed as
     * given.
     */
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Holds the most recently parsed response. The focus match click handler reads this field when
     * it runs, so it always sees the latest load.
     */
    private BaseDataModel<NewsModel> bdModel = new BaseDataModel<NewsModel>();
    private GameModel gameModel;
    private View layout;
    /**
     * Page number last confirmed by the server. pullTofresh resets it to 1.
     */
    private int pn = 1;
    /**
     * Page that pullToLoadMore will request next, or -1 when the server reported no further items.
     * Example: a reply with pn 2 and l 10 gives 3, and a reply with l 0 gives -1.
     */
    private int nextPn = 1;
    /**
     * List position restored after a load. pullTofresh sets it to -1, and pullToLoadMore sets it
     * to the first visible position plus one.
     */
    private int seletion = -1;
    /**
     * Set to true as soon as loadData starts a request, not when the data arrives. pullTofresh and
     * pullToLoadMore clear it just before calling loadData.
     */
    private boolean isloaded = false;
    /**
     * Stays -1 unless initView matches the game name against its list, which makes it 1. A value
     * of 1 selects the view point footer, and any other value selects the three feature daren
     * panels.
     */
    private int type = -1;

    private CommonAdapter<NewsBriefModel> viewPointAdapter;
    private NoScrollListView viewPointListView;
    public ArrayList<NewsBriefModel> viewPointList = new ArrayList<>();

    private View specialTopImg;
    private View gridViewTop;
    private View gridViewBottom;

    private boolean bannerScroll = true;

    /**
     * Last state reported to onOverTwoViewHeightListener. It lets onScroll notify only when the
     * state changes, not on every scroll event.
     */
    private boolean isOverTwoViewHeight = false;
    public OnOverTwoViewHeightListener onOverTwoViewHeightListener;

    private OnScrollChangedListener onScrollChangedListener;
    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener)
    {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    /**
     * Inflation constructor. It sets no GameModel, so type stays -1 and the feature daren footer
     * is built.
     */
    public NewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListen();
    }

    /**
     * gameModel is assigned before initView because initView reads it to choose type and hands it
     * to the adapter and the record strip.
     */
    public NewsView(Context context, GameModel gameModel) {
        super(context);
        this.context = context;
        this.gameModel = gameModel;
        initView();
        initListen();
    }

    public void setOnRefreshFinishListener(
            OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    public void setOnLoadMoreFinishListener(
            OnRefreshFinishListener onLoadMoreFinishListener) {
        this.onLoadMoreFinishListener = onLoadMoreFinishListener;
    }

    private DisplayImageOptions options;
    private DisplayImageOptions zqTeamOptions;
    private DisplayImageOptions lqTeamOptions;
    /**
     * Must run before initListen, which attaches listeners to the widgets, adapters and
     * DarenToolView created here.
     */
    private void initView() {
        options = Common.getImageOptions(R.drawable.default_nophoto);
        zqTeamOptions = Common.getImageOptions(R.drawable.default_zq);
        lqTeamOptions = Common.getImageOptions(R.drawable.default_lq);

        // type is decided before any inflation because it controls which footer widgets are looked
        // up and configured below.
        if (gameModel != null && ("竞彩足球".equals(gameModel.gameName) ||
                "亚盘".equals(gameModel.gameName) ||
                "大小球".equals(gameModel.gameName) ||
                "竞彩篮球".equals(gameModel.gameName))) {
            type = 1;
        }
        inflater = LayoutInflater.from(context);
        // Inflating with this view as the root attaches view_news directly to the LinearLayout.
        // The returned layout is this view, and the lookups below search it.
        layout = inflater.inflate(R.layout.view_news, this);

        listView = (ListView) layout.findViewById(R.id.listView);
        noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);

        // The header is inflated without a parent because ListView.addHeaderView takes ownership
        // of it. Every header widget below is found through topLayout, not layout.
        topLayout = View.inflate(context, R.layout.view_hotmaster, null);
        gridViewTop = topLayout.findViewById(R.id.gridViewTop);
        specialTopImg = topLayout.findViewById(R.id.specialTopImg);
        hotmasterGridView = (GridView) topLayout.findViewById(R.id.gridView);
        gridViewBottom = topLayout.findViewById(R.id.gridViewBottom);
        newPayRecordLv = (VerticalRollView) topLayout.findViewById(R.id.newPayRecordLv);

        zhankaiMasterLv = topLayout.findViewById(R.id.zhankaiMasterLv);
        zhankaiMasterTv = (TextView) topLayout
                .findViewById(R.id.zhankaiMasterTv);
        zhankaiMasterImg = (ImageView) topLayout
                .findViewById(R.id.zhankaiMasterImg);

        hotmasterAdapter = new HotmasterAdapter(context);
        hotmasterGridView.setAdapter(hotmasterAdapter);



        newPayRecordLv.setGmaModel(gameModel);
        // The header and footer are added before listView.setAdapter, which older Android versions
        // require for header and footer views.
        listView.addHeaderView(topLayout);

        bottomLayout = View.inflate(context, R.layout.view_newsview_bottom, null);
        // Only this branch looks up the three feature panels. When type is 1 these fields stay
        // null, and loadData touches them only when type is not 1.
        if(type != 1) {
            yinliFeatureDaren = bottomLayout.findViewById(R.id.yinliFeatureDaren);
            lianhongFeatureDaren = bottomLayout.findViewById(R.id.lianhongFeatureDaren);
            renqiFeatureDaren = bottomLayout.findViewById(R.id.renqiFeatureDaren);
            yinliFeatureDaren.setTitle("盈利达人", "盈利牛人 返利率高");
            lianhongFeatureDaren.setTitle("连红达人", "连续红单 状态正佳");
            renqiFeatureDaren.setTitle("人气达人", "人气爆棚 一呼百应");
        }

        // The view point adapter exists only when type is 1, and loadData's view point branch uses
        // the same guard.
        if(type == 1){
            viewPointListView = (NoScrollListView) bottomLayout.findViewById(R.id.viewPointListView);
            viewPointAdapter = new CommonAdapter<NewsBriefModel>(context,R.layout.item_view_point2) {

                @Override
                public void convert(ViewHolder holder, NewsBriefModel s) {
                    View newsListTopLv = holder.findViewById(R.id.newsListTopLv);
                    TextView titleTv = (TextView) holder.findViewById(R.id.titleTv);
                    TextView orderGameTv = (TextView) holder.findViewById(R.id.orderGameTv);
                    TextView orderTimeTv = (TextView) holder.findViewById(R.id.orderTimeTv);
                    ImageView newImg = (ImageView) holder.findViewById(R.id.newImg);

                    // Only the row at adapter position 0 shows the list top bar with the button
                    // that opens ViewPointListActivity. Other rows hide it explicitly, because a
                    // recycled row may still show the bar.
                    if (holder.getPosition() == 0) {
                        TextView newsListTopGoBtn = (TextView) holder
                                .findViewById(R.id.newsListTopGoBtn);
                        newsListTopGoBtn
                                .setOnClickListener(new View.OnClickListener() {

                                    @SensorsDataInstrumented
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(context, ViewPointListActivity.class);
                                        intent.putExtra("gamename", gameModel.gameName);
                                        Common.toActivity(context, intent);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }
                                });
                        newsListTopLv.setVisibility(View.VISIBLE);
                    } else {
                        newsListTopLv.setVisibility(View.GONE);
                    }

                    titleTv.setText(s.title);
                    orderGameTv.setText(s.time);
                    orderTimeTv.setText(s.name);
                    ImageLoader.getInstance().displayImage(s.pic,
                            newImg, options);

                }
            };

            viewPointListView.setAdapter(viewPointAdapter);
            // Any exception while reading the item or opening the detail is swallowed. The
            // tracking call after the try block still runs.
            viewPointListView.setOnItemClickListener((parent, v, position, id) -> {
                try {
                    NewsBriefModel newsBriefModel = viewPointAdapter.getItem(position);
                    if (newsBriefModel != null) {
                        CommonOpenBrowserUtil.toViewPointDetail(context,newsBriefModel.id);
                    }
                } catch (Exception e) {
                }
                SensorsDataAutoTrackHelper.trackListView(parent, v, position);
            });
        }

        // Both this footer and the header count as ListView positions, so list positions are
        // offset from adapter indexes by the one header.
        listView.addFooterView(bottomLayout);

        // Handles collect, like and reward actions. initListen registers its callback, which
        // routes results back into this list.
        darenToolView = new DarenToolView(context);
        adapter = new NewsAdapter(context);
        adapter.setGameModel(gameModel);
        listView.setAdapter(adapter);



        foucsMatchPnl = (LinearLayout) topLayout.findViewById(R.id.foucsMatchPnl);
        matchLayout = (LinearLayout) topLayout.findViewById(R.id.matchLayout);
        moreMatchBtn = (TextView) topLayout.findViewById(R.id.moreMatchBtn);
        hostIcon = (ImageView) topLayout.findViewById(R.id.hostIcon);
        hostName = (TextView) topLayout.findViewById(R.id.hostName);
        matchTimeTv = (TextView) topLayout.findViewById(R.id.matchTimeTv);
        matchRecommendCount = (TextView) topLayout.findViewById(R.id.matchRecommendCount);
        matchLeagueTv = (TextView) topLayout.findViewById(R.id.matchLeagueTv);
        guestIcon = (ImageView) topLayout.findViewById(R.id.guestIcon);
        guestName = (TextView) topLayout.findViewById(R.id.guestName);

        yuegaoLayout = (LinearLayout) topLayout.findViewById(R.id.yuegaoLayout);
        yuegaoItemLayout = (LinearLayout) topLayout.findViewById(R.id.yuegaoItemLayout);
        yuegaoMoreBtn = (TextView) topLayout.findViewById(R.id.yuegaoMoreBtn);

        midRecommendPnl = (LinearLayout) topLayout.findViewById(R.id.midRecommendPnl);
        midRecommend = (MidRecommendView) topLayout.findViewById(R.id.midRecommend);

    }


    private void initListen() {
        // onScrollStateChanged is left empty, and only onScroll does work.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // The scrolled distance is estimated as firstVisibleItem times the height of the
                // first visible child, then compared against three times this view's height.
                // Example: a view 1000 px tall with a 400 px first child at position 8 gives 3200
                // > 3000, so the flag turns true.
                int threeScreenHeight = getHeight() * 3;
                if (listView.getChildAt(0) != null) {
                    int itemHeight = listView.getChildAt(0).getHeight();
                    int listViewWholeHeight = firstVisibleItem * itemHeight;
                    if (listViewWholeHeight > threeScreenHeight) {
                        // The listener is called only on a transition. Repeated scroll events on
                        // the same side of the threshold do not notify again.
                        if (!isOverTwoViewHeight) {
                            isOverTwoViewHeight = true;
                            if (onOverTwoViewHeightListener != null) {
                                onOverTwoViewHeightListener.OnOverTwoViewHeight(isOverTwoViewHeight);
                            }
                        }
                    } else {
                        if (isOverTwoViewHeight) {
                            isOverTwoViewHeight = false;
                            if (onOverTwoViewHeightListener != null) {
                                onOverTwoViewHeightListener.OnOverTwoViewHeight(isOverTwoViewHeight);
                            }
                        }
                    }
                }
            }
        });

        // Tapping the expand row calls refreshTopMaster, which toggles between the first eight
        // masters and the whole list.
        zhankaiMasterLv.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(View view) {
                refreshTopMaster();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // getItem may return null for a position outside the data, and then the tap is only
        // tracked.
        hotmasterGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                HotmasterModel hotmasterModel = hotmasterAdapter.getItem(position);
                if (hotmasterModel != null) {
                    Common.startMasterRecord(context, hotmasterModel.memberid, gameModel.gameCode);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        adapter.setOnCollectionRecommendClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each row's button must carry a tag whose string form is an integer order id. Any
                // other tag makes Integer.valueOf throw before the tracking call runs.
                darenToolView.doCollectionRecommend(Integer.valueOf(v.getTag().toString()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setOnGoodClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sends the tagged order id as a like with true and a trailing 0. The tag has the
                // same integer requirement as the collect button.
                darenToolView.doAddGood(true, Integer.valueOf(v.getTag().toString()), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Results from DarenToolView arrive here. doRewardSuccess, doCollectionRecommendFinish and
        // doAddGoodFinish update visible rows, and the remaining callbacks do nothing.
        darenToolView.setDarenToolListener(new DarenToolListener() {

            public void doRewardSuccess(int pid, boolean isHelp) {
                boolean find = false;
                // The yuegao cards are searched first. yuegaoViews is built in the same order as
                // yuegaoList by InitYuegao, so index i addresses the card for model i.
                if (yuegaoLayout != null && yuegaoList.size() > 0) {
                    for (int i = 0; i < yuegaoList.size(); i++) {
                        YuegaoModel model = yuegaoList.get(i);
                        if (model != null && model.yuegaoinfo != null) {
                            // Only the first yuegao with a matching id is updated. It is marked
                            // bought, its tip count goes up by one, its card is redrawn and its
                            // article is opened.
                            if (model.yuegaoinfo.id == pid) {
                                model.yuegaoinfo.payentity.IsBuy = true;
                                model.yuegaoinfo.tipcount++;
                                yuegaoViews.get(i).setData(model);
                                Common.intoArticleDetail(context, model.yuegaoinfo);
                                find = true;
                                break;
                            }
                        }
                    }
                }

                // If no yuegao card matched, the paid article row in the main list is updated
                // instead. The article is then looked up by id in the adapter data, and only the
                // first match is considered.
                if (!find) {
                    ViewUtil.doRewardSuccess4tPaidArticle(adapter, listView, pid);
                    ArrayList<NewsBriefModel> newsList = adapter.getDataList();
                    for (NewsBriefModel model : newsList) {
                        if (pid == model.id) {
                            String gamename = "";
                            if (!StrUtil.isBlank(model.gamename)) {
                                gamename = model.gamename.trim();
                            }
                            // The article opens if the user is its author, or bought a non high
                            // frequency article, or bought a high frequency one whose
                            // forecastseconds is at most 3600. Example: 1800 opens the article,
                            // while 5400 leaves it closed.
                            if (model.payentity.IsAuthor || ((model.payentity.IsBuy && !Common.isGaoPinChargeArticle(gamename))
                                            || ((model.payentity.IsBuy && Common.isGaoPinChargeArticle(gamename))
                                            && (model.forecastseconds <= 60 * 60)))//购买的高频赛事提前60分钟
                            ) {
                                Common.intoArticleDetail(context, model);
                            }
                            break;
                        }

                    }
                }
            }

            // Only the row whose order id matches is redrawn, through ViewUtil.
            public void doCollectionRecommendFinish(int orderId) {
                ViewUtil.doCollectionRecommendFinish4NewsAdapter(adapter, listView, orderId);
            }

            // Only goodCount is passed on to ViewUtil; isGood and orderId go unused.
            public void doAddGoodFinish(Boolean isGood, int goodCount, int orderId) {
                ViewUtil.doGoodRecommendFinish4NewsAdapter(adapter, listView, goodCount);
            }

            public void doAddReviewSuccess(int other, ReviewModel reviewModel) {

            }

            public void doFollowFinish() {

            }

            @Override
            public void paySucceed(String orderid) {

            }

        });

        moreMatchBtn.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(View view) {
                Bundle bundle = new Bundle();

                // Only the code Sporttrey310 is passed through unchanged. Every other game code
                // opens the summary screen with Sporttrey305.
                if (gameModel.gameCode.equals("Sporttrey310")) {
                    bundle.putString("gamecode", "Sporttrey310");
                } else {
                    bundle.putString("gamecode", "Sporttrey305");
                }

                Common.toActivity(context, ArticleSummaryActivity.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Position 0 is the header, so this scrolls to the very top of the list.
     */
    public void toTop() {
        listView.setSelection(0);
    }

    public void setOnOverTwoViewListener(OnOverTwoViewHeightListener onOverTwoViewHeightListener) {
        this.onOverTwoViewHeightListener = onOverTwoViewHeightListener;
    }

    public boolean isOverTwoViewHeight() {
        return isOverTwoViewHeight;
    }


    public void loadData(int pn) {

        loadData(pn, false);
    }

    /**
     * Only one page is requested per call. The callback resets the page state and the whole header
     * and footer from the reply, and it appends to the main list only through adapter.setData on
     * page 1.
     */
    public void loadData(final int pnNum, final boolean initBanner) {
        param.clear();
        param.put("pn", pnNum + "");
        param.put("gamename", gameModel.gameCode);
        // The background task reads this snapshot. A later call that clears and refills param
        // cannot change a request already under way.
        final HashMap<String, String> requestParam = new HashMap<String, String>(param);
        isloaded = true;

        // The early callback does nothing. The request runs in call(), and onCallback gets its
        // result afterwards.
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                String json = HttpHelper.getInstance(context).Post(ApiAddressHelper.OrderRecommendIndex(), requestParam);

                return json;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String json) {
                // Both finish listeners are notified first, before any check on the reply. Pull to
                // refresh and load more indicators therefore stop even when the request fails.
                if (onRefreshFinishListener != null) {
                    onRefreshFinishListener.OnRefreshFinish();
                }
                if (onLoadMoreFinishListener != null) {
                    onLoadMoreFinishListener.OnRefreshFinish();
                }
                // A blank reply counts as a network failure. The toast shows only while this view
                // is on screen, and the current list stays as it is.
                if (StrUtil.isBlank(json)) {
                    if (isShown()) {
                        ToastUtils.showNetwrong(context);
                    }
                    return;
                }
                // On a syntax error the exception is logged and a data error is shown; the
                // previous response is not rendered again.
                try {
                    bdModel = gson.fromJson(json, new TypeToken<BaseDataModel<NewsModel>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    Log.e("iws", "HotView json转换错误 e:" + e);
                    ToastUtils.showDataError(context);
                    return;
                }
                try {
                    if (bdModel == null) {
                        ToastUtils.showDataError(context);
                        return;
                    }

                    // Page 1 clears the adapter before the status is checked. A refresh that
                    // returns a non-zero status therefore leaves the main list empty.
                    if (pnNum == 1) {
                        adapter.clearData();
                    }

                    if (bdModel.status == 0) {
                        // Status 0 means success. The message flags from the reply are broadcast
                        // on the default EventBus before any view is updated.
                        EventBus.getDefault().post(new UserNewMessage(bdModel.model.ishavemessage, bdModel.model.ishavenewfans, bdModel.model.ishavetipmessage));

                        // Paging follows the server's pn, not the requested page number. l greater
                        // than 0 means more items can be requested.
                        pn = bdModel.model.pn;
                        if (bdModel.model.l > 0) {
                            nextPn = (bdModel.model.pn + 1);
                        } else {
                            nextPn = -1;
                        }

                        // The hot list and hot master grid are rebuilt only for page 1. Load-more
                        // pages leave them as they are.
                        if (pn == 1) {

                            if (bdModel.model.hotlist != null && bdModel.model.hotlist.size() > 0) {
                                //设置为热门推荐
                                for (NewsBriefModel model : bdModel.model.hotlist) {
                                    model.isHot = true;
                                }
                                adapter.setData(bdModel.model.hotlist);
                            }

                            // An empty or missing hot master list hides the grid decorations and
                            // the special image. The grid itself keeps its previous data.
                            if (bdModel.model.hotmaster != null && bdModel.model.hotmaster.size() > 0) {
                                hotmasterlist.clear();
                                // The normal mode shows all masters in three columns with the top
                                // and bottom decorations. The special mode keeps at most the first
                                // four masters in two columns and shows the special image instead.
                                if(!bdModel.model.ishavespecial) {
                                    hotmasterlist.addAll(bdModel.model.hotmaster);
                                    specialTopImg.setVisibility(View.GONE);
                                    gridViewTop.setVisibility(View.VISIBLE);
                                    gridViewBottom.setVisibility(View.VISIBLE);
                                    hotmasterAdapter.setSpecial(false);
                                    hotmasterGridView.setNumColumns(3);
                                } else { //更换成前四个
                                    // The size check lets a list shorter than four be copied
                                    // whole. Example: three masters fill three cells.
                                    for (int i = 0; i < 4; i++) {
                                        if (i < bdModel.model.hotmaster.size()) {
                                            hotmasterlist.add(bdModel.model.hotmaster.get(i));
                                        }
                                    }
                                    specialTopImg.setVisibility(View.VISIBLE);
                                    hotmasterAdapter.setSpecial(true);
                                    hotmasterGridView.setNumColumns(2);
                                    gridViewTop.setVisibility(View.GONE);
                                    gridViewBottom.setVisibility(View.GONE);

                                }

                                // Resetting the flag makes the refreshTopMaster call below start
                                // collapsed when there are more than eight masters.
                                isShaowAll = false;

                                refreshTopMaster();

                            } else {
                                specialTopImg.setVisibility(View.GONE);
                                gridViewTop.setVisibility(View.GONE);
                                gridViewBottom.setVisibility(View.GONE);
                            }
                        }

                        // hdList is replaced on every page, not only the first. A missing
                        // model.active leaves it empty.
                        hdList.clear();
                        if (bdModel.model.active != null) {
                            hdList.addAll(bdModel.model.active);
                        }

                        //焦点赛事
                        if (bdModel.model.focusmatch != null) {
                            // The focus match card is filled from the takingon entry of
                            // focusmatch, and its count label is built from paycount.
                            foucsMatchPnl.setVisibility(View.VISIBLE);
                            matchTimeTv.setText(bdModel.model.focusmatch.takingon.time);
                            matchRecommendCount.setText(bdModel.model.focusmatch.paycount + "位达人推荐");
                            matchLeagueTv.setText(bdModel.model.focusmatch.takingon.leaguename + " "
                                    + bdModel.model.focusmatch.takingon.issue);

                            // For this game name the home team's image and name go into the guest
                            // widgets, and the guest team's into the host widgets. The image
                            // options depend only on whether gameCode is Sporttrey310.
                            if (gameModel.gameName.equals("竞彩篮球"))
                            {
                                ImageLoader.getInstance().displayImage(
                                        bdModel.model.focusmatch.takingon.homepic,
                                        guestIcon, gameModel.gameCode.equals("Sporttrey310")?lqTeamOptions:zqTeamOptions);
                                guestName.setText(bdModel.model.focusmatch.takingon.hometeam);
                                ImageLoader.getInstance().displayImage(
                                        bdModel.model.focusmatch.takingon.guestpic,
                                        hostIcon, gameModel.gameCode.equals("Sporttrey310")?lqTeamOptions:zqTeamOptions);

                                hostName.setText(bdModel.model.focusmatch.takingon.guestteam);
                            }
                            else {
                                ImageLoader.getInstance().displayImage(
                                        bdModel.model.focusmatch.takingon.homepic,
                                        hostIcon, gameModel.gameCode.equals("Sporttrey310")?lqTeamOptions:zqTeamOptions);
                                hostName.setText(bdModel.model.focusmatch.takingon.hometeam);
                                ImageLoader.getInstance().displayImage(
                                        bdModel.model.focusmatch.takingon.guestpic,
                                        guestIcon, gameModel.gameCode.equals("Sporttrey310")?lqTeamOptions:zqTeamOptions);
                                guestName.setText(bdModel.model.focusmatch.takingon.guestteam);
                            }

                            // The listener is set again on each successful load, so only the last
                            // one is active.
                            matchLayout.setOnClickListener(new OnClickListener() {

                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    Intent intent = new Intent();
                                    intent.setClass(context, ArticleGroupActivity.class);
                                    // The issue is read from bdModel at click time, so it comes
                                    // from the latest parsed reply.
                                    intent.putExtra("issue", bdModel.model.focusmatch.issue);
                                    if(gameModel.gameName.equals("竞彩篮球"))
                                        intent.putExtra("gameName", "Sporttrey306");
                                    else
                                        intent.putExtra("gameName", bdModel.model.focusmatch.gamename);
                                    Common.toActivity(context, intent);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            foucsMatchPnl.setVisibility(View.GONE);
                        }

                        // This load always hides the yuegao section. Its cards are built only by
                        // InitYuegao.
                        yuegaoLayout.setVisibility(View.GONE);


                        // A missing indexmidlands hides the mid recommend panel instead of keeping
                        // older data.
                        if (bdModel.model.indexmidlands != null) {
                            midRecommendPnl.setVisibility(VISIBLE);
                            midRecommend.setData(bdModel.model.indexmidlands);
                        } else {
                            midRecommendPnl.setVisibility(GONE);
                        }

                        // Each feature panel is shown only when its master list has entries, and
                        // is hidden otherwise. This runs on every successful page, not only page
                        // 1.
                        if(type != 1) {
                            if (bdModel.model.yinlimaster != null && bdModel.model.yinlimaster.size() > 0) {
                                yinliFeatureDaren.setVisibility(View.VISIBLE);
                                yinliFeatureDaren.setData(bdModel.model.yinlimaster, gameModel.gameCode);
                            } else {
                                yinliFeatureDaren.setVisibility(View.GONE);
                            }

                            if (bdModel.model.lianhongmaster != null && bdModel.model.lianhongmaster.size() > 0) {
                                lianhongFeatureDaren.setVisibility(View.VISIBLE);
                                lianhongFeatureDaren.setData(bdModel.model.lianhongmaster, gameModel.gameCode);
                            } else {
                                lianhongFeatureDaren.setVisibility(View.GONE);
                            }

                            if (bdModel.model.renqimaster != null && bdModel.model.renqimaster.size() > 0) {
                                renqiFeatureDaren.setVisibility(View.VISIBLE);
                                renqiFeatureDaren.setData(bdModel.model.renqimaster, gameModel.gameCode);
                            } else {
                                renqiFeatureDaren.setVisibility(View.GONE);
                            }
                        }

                        // the view point list only exists when type == 1
                        if(type == 1) {
                            if (bdModel.model.viewpointlist != null && bdModel.model.viewpointlist.size() > 0) {
                                viewPointAdapter.setAllData(bdModel.model.viewpointlist);
                                viewPointListView.setVisibility(VISIBLE);
                            } else {
                                viewPointListView.setVisibility(GONE);
                            }
                        }

                        // The record strip is rebuilt from kuaixun on every successful page. Its
                        // index is reset to 0 only when new records exist, and an empty kuaixun
                        // hides the strip.
                        newpayrecord.clear();
                        if (bdModel.model.kuaixun != null && bdModel.model.kuaixun.size() > 0) {
                            newPayRecordIndex = 0;
                            newpayrecord.addAll(bdModel.model.kuaixun);
                            newPayRecordLv.setVisibility(VISIBLE);
                            newPayRecordLv.setDataBonus(newpayrecord);
                        } else {
                            newPayRecordLv.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.show(context, bdModel.msg);
                    }

                    // After a load more, the list jumps back to the row that was just below the
                    // first visible one. Example: first visible 5 gives seletion 6, which is
                    // restored only if 7 is less than the adapter count.
                    if (seletion + 1 < adapter.getCount()) {
                        listView.setSelection(seletion);
                    }
                } catch (Exception e) {
                    Log.e("iws", "NewsView loadData e:" + e);
                }
            }
        });
    }

    /**
     * isShaowAll holds the action for the next call, not the current state. It is flipped each
     * time the list has more than eight masters.
     */
    public void refreshTopMaster() {

        hotmasterAdapter.clearData();
        // With eight or fewer masters the expand row is hidden and every master is shown. The
        // special mode, limited to four, always takes this branch.
        if (hotmasterlist.size() <= 8) {
            zhankaiMasterLv.setVisibility(View.GONE);
            hotmasterAdapter.setData(hotmasterlist);
        } else {
            zhankaiMasterLv.setVisibility(View.VISIBLE);
            // Example with 11 masters: after a load the first call shows 8 with the down icon, a
            // tap shows all 11 with the up icon, and another tap shows 8 again.
            if (isShaowAll) {
                isShaowAll = !isShaowAll;
                zhankaiMasterImg.setImageResource(R.drawable.up);
                hotmasterAdapter.setData(hotmasterlist);
                zhankaiMasterTv.setText("收起部分");
            } else {
                isShaowAll = !isShaowAll;
                ArrayList<HotmasterModel> newList = new ArrayList<HotmasterModel>();
                for (int i = 0; i < 8; i++) {
                    newList.add(hotmasterlist.get(i));
                }
                zhankaiMasterImg.setImageResource(R.drawable.down);
                hotmasterAdapter.setData(newList);
                zhankaiMasterTv.setText("展开全部");
            }
        }
    }

    /**
     * Filled with the active entries of every successful reply. The getter returns this same list,
     * so callers see it change on the next load.
     */
    private ArrayList<AdModel> hdList = new ArrayList<AdModel>();

    public ArrayList<AdModel> getHdList() {
        return hdList;
    }

    /**
     * Resets every paging field so the next reply replaces the list from page 1. seletion -1 is
     * the value a refresh restores.
     */
    public void pullTofresh() {
        seletion = -1;
        pn = 1;
        nextPn = 1;
        isloaded = false;
        loadData(pn);
    }

    /**
     * When nextPn is -1, no request is made. The load more listener is still told to finish, so
     * its indicator stops.
     */
    public void pullToLoadMore() {
        if (nextPn > -1) {
            isloaded = false;
            seletion = listView.getFirstVisiblePosition() + 1;
            loadData(nextPn);
        } else {
            ToastUtils.show(context, "没有更多了");
            if (onLoadMoreFinishListener != null) {
                onLoadMoreFinishListener.OnRefreshFinish();
            }
        }
    }

    public boolean getIsloaded() {
        return isloaded;
    }

    /**
     * Loads only on the first call. isLoadData stays true afterwards, and later refreshes must use
     * pullTofresh.
     */
    public void firstTimeLoad() {
        if (!isLoadData) {
            isLoadData = true;
            pullTofresh();
        }
    }

    /**
     * Delegates to ViewUtil with this adapter and list.
     */
    public void count() {
        ViewUtil.countPaidArticle(adapter, listView);
    }

    /**
     * Records last given to the rolling strip and its starting index. loadData clears and refills
     * the list on each successful page.
     */
    public int newPayRecordIndex = 0;
    public ArrayList<RecycleNewsModel> newpayrecord = new ArrayList<RecycleNewsModel>();

    /**
     * Rebuilds the yuegao cards from yuegaoList and keeps yuegaoViews in the same order.
     * doRewardSuccess depends on that order when it redraws a card by index. The more button
     * appears only when isShowMore is true.
     */
    private void InitYuegao(boolean isShowMore) {
        yuegaoViews.clear();
        yuegaoItemLayout.removeAllViews();
        for (int i = 0; i < yuegaoList.size(); i++) {
            YuegaoModel model = yuegaoList.get(i);
            YuegaoView view = new YuegaoView(context);
            view.setData(model);
            yuegaoViews.add(view);
            yuegaoItemLayout.addView(view);
        }
        if (isShowMore) {
            yuegaoMoreBtn.setVisibility(View.VISIBLE);
            yuegaoMoreBtn.setOnClickListener(view -> {
                CommonOpenBrowserUtil.toForecastList4YueGao2(context, gameModel.gameCode);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            yuegaoMoreBtn.setVisibility(View.GONE);
        }
    }

    /**
     * False after a load, so the first refreshTopMaster call collapses the grid.
     */
    boolean isShaowAll = false;

    /**
     * Set by firstTimeLoad on its first call, so later calls do not load again.
     */
    public boolean isLoadData = false;
}

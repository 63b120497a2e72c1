/*
 * A LinearLayout that shows a paged list of recommendation articles for one game and issue, topped
 * by a header of bars that show how picks are split. loadData posts the page, issue and game code
 * in a background task, parses the reply with Gson, fills the NewsAdapter, keeps pn and nextPn for
 * paging, and shows or hides the header and the no-data text. pullTofresh starts again from page
 * 1, pullToLoadMore asks for nextPn, and firstTimeLoad runs the refresh once. The header is filled
 * by initJZ, initJZFA, initJZFO or initJL, chosen by game code. Row clicks go to DarenToolView,
 * whose finish callbacks update the matching rows.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.NewsAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.listen.OnDataBackListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.ArticleGroupModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.ProportionModel;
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 竞彩
 *
 */
public class GroupNewsView extends LinearLayout {
   private Context context /* 上下文对象 */ = null;
   private LayoutInflater inflater /* 布局填充对象 */ = null;
   private View layout;//布局
   /**
    * Match list from the server. It is read by initJZFA, initJZFO and initJL, which take the odds
    * of its first entry for the header labels.
    */
   public ArrayList<JcDataItem> sprotterylist;
   private NewsAdapter adapter; //适配器
   private ListView listView;
    /**
     * Stays null when the XML constructor is used, yet loadData reads gameModel.gameCode, so
     * loading needs the three-argument constructor.
     */
    private GameModel gameModel;
    /**
     * Header inflated with no parent and added to listView as a list header; loadData removes it
     * or adds it back depending on the reply.
     */
    public View topLayout;
    /**
     * Sent as the "issue" parameter; because of the "" + issue concatenation, a null value is sent
     * as the text "null".
     */
    private String issue;
    /**
     * Views of topLayout, looked up once in initView and then rewritten by the init methods on
     * each successful load.
     */
    public ViewHolder holder=new ViewHolder();
    /**
     * Reused and cleared by every loadData call; a copy of it is what the background request
     * actually reads.
     */
    private HashMap<String, String> param = new HashMap<String, String>();
    /**
     * Parses every reply of loadData into BaseDataModel<ArticleGroupModel>.
     */
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private OnRefreshFinishListener onRefreshFinishListener;
    private OnRefreshFinishListener onLoadMoreFinishListener;
    private OnDataBackListener onDataBackListener;
    /**
     * Shown when a successful reply leaves the adapter with no rows.
     */
    private TextView noDataTv;
    /**
     * Starts as a non-null empty instance.
     */
    private BaseDataModel<ArticleGroupModel> myArticleGroupModel = new BaseDataModel<ArticleGroupModel>();
    /**
     * Page number from the last successful reply; pullTofresh resets it to 1.
     */
    private int pn = 1;
    /**
     * Next page for pullToLoadMore to request, or -1 once the server reports no pages after the
     * current one.
     */
    private int nextPn = 1;
    /**
     * Position base for the scroll that follows each load, which calls setSelection(seletion + 1).
     * A refresh sets -1, giving position 0; a load-more sets first visible + 1, so with item 5
     * first visible the list jumps to 7.
     */
    private int seletion = -1;
    /**
     * Set to true by loadData as soon as a request starts; the two pull methods clear it just
     * before calling loadData, so it reads true again almost at once.
     */
    private boolean isloaded = false;
    /**
     * Guard that makes firstTimeLoad run its refresh only the first time.
     */
    public boolean isLoadData = false;
    /**
     * Performs the collect and like requests started from list rows; its listener is attached in
     * initListen.
     */
    private DarenToolView darenToolView;
    /**
     * Used when the view is inflated from XML; gameModel and issue are left null here.
     */
    public GroupNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView must come first because initListen uses the adapter and darenToolView that
        // initView creates.
        initView();
        initListen();
    }

    /**
     * Called at the start of every loadData reply, whether it succeeded or not, so a
     * pull-to-refresh indicator can stop.
     */
    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    /**
     * Also called on every loadData reply, including first-page loads, and by pullToLoadMore when
     * there is no next page.
     */
    public void setOnLoadMoreFinishListener(OnRefreshFinishListener onLoadMoreFinishListener) {
        this.onLoadMoreFinishListener = onLoadMoreFinishListener;
    }

    /**
     * Receives the whole parsed model, but only when the reply has status 0.
     */
    public void setOnDataBackListener(OnDataBackListener onDataBackListener) {
        this.onDataBackListener = onDataBackListener;
    }

    /**
     * Id is kept as the issue sent with each page request.
     */
    public GroupNewsView(Context context, GameModel gameModel, String Id) {
        super(context);
        this.context = context;
        this.gameModel = gameModel;
        this.issue = Id;
        initView();
        initListen();
    }

    private void initView() {
        inflater =  LayoutInflater.from(context);
        // Passing this as the root attaches the layout's children directly to this LinearLayout.
        layout = inflater.inflate(R.layout.view_group_news, this);
        listView = (ListView) layout.findViewById(R.id.listView);
        noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);
        topLayout = View.inflate(context, R.layout.view_article_group_radio, null);
        holder.hLv6 = (LinearLayout) topLayout.findViewById(R.id.hLv6);
        holder.hLv7 = (LinearLayout) topLayout.findViewById(R.id.hLv7);
        holder.hLv8 = (LinearLayout) topLayout.findViewById(R.id.hLv8);
        holder.hTv6 = (TextView) topLayout.findViewById(R.id.hTv6);
        holder.hTv7 = (TextView) topLayout.findViewById(R.id.hTv7);
        holder.hTv8 = (TextView) topLayout.findViewById(R.id.hTv8);
        holder.hTv61 = (TextView) topLayout.findViewById(R.id.hTv61);
        holder.hTv71 = (TextView) topLayout.findViewById(R.id.hTv71);
        holder.hTv81 = (TextView) topLayout.findViewById(R.id.hTv81);
        holder.hConcedeTv = (TextView) topLayout.findViewById(R.id.hConcedeTv);
        holder.hLine6 = topLayout.findViewById(R.id.hLine6);
        holder.hLine7 = topLayout.findViewById(R.id.hLine7);
        holder.hLine8 = topLayout.findViewById(R.id.hLine8);
        // The header starts hidden; loadData decides whether it is shown once data arrives.
        topLayout.setVisibility(GONE);
        listView.addHeaderView(topLayout);
        darenToolView = new DarenToolView(context);
        // Created before setAdapter so that the header added above is already in place when the
        // list gets its adapter.
        adapter = new NewsAdapter(context, 4);
        adapter.setGameModel(gameModel);
        listView.setAdapter(adapter);
    }

    private void initListen() {
        // The clicked view's tag carries the article id; Integer.valueOf throws if the tag is not
        // a whole number.
        adapter.setOnCollectionRecommendClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                darenToolView.doCollectionRecommend(Integer.valueOf(v.getTag().toString()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setOnGoodClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sends the like for the article id taken from the tag; the first and third
                // arguments are fixed.
                darenToolView.doAddGood(true, Integer.valueOf(v.getTag().toString()), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only the like, collect and reward callbacks act here; the others are left empty.
        darenToolView.setDarenToolListener(new DarenToolListener() {
            @Override
            public void doFollowFinish() {

            }

            @Override
            public void doAddGoodFinish(Boolean isgenggood, int refId, int afterCount) {
                // Refreshes the row for refId so it shows the new like state.
                ViewUtil.doGoodRecommendFinish4NewsAdapter(adapter, listView, refId);
            }

            @Override
            public void doCollectionRecommendFinish(int refId) {
                // Refreshes the row for refId after the collect request finishes.
                ViewUtil.doCollectionRecommendFinish4NewsAdapter(adapter, listView, refId);
            }

            @Override
            public void doAddReviewSuccess(int arcId, ReviewModel data) {

            }

            @Override
            public void paySucceed(String id) {

            }

            @Override
            public void doRewardSuccess(int id, boolean isArticleDetail) {
                // Updates the rewarded article's row first, then looks it up in the adapter data
                // to decide whether to open its detail page.
                ViewUtil.doRewardSuccess4tPaidArticle(adapter, listView, id);
                //查询该文章
                for (NewsBriefModel article : adapter.getDataList()) {
                    if (id == article.id) {
                        // A null or blank game name becomes "", which is what
                        // Common.isGaoPinChargeArticle receives.
                        String gameCodeName = StrUtil.isBlank(article.gamename) ? "" : article.gamename.trim();
                        //作者本人、已购买的普通彩种文章、或已购买且预测时间不超过一小时的高频彩文章，进入详情
                        if (article.payentity.IsAuthor || (article.payentity.IsBuy && !Common.isGaoPinChargeArticle(gameCodeName)) ||
                                (article.payentity.IsBuy && Common.isGaoPinChargeArticle(gameCodeName) && article.forecastseconds <= 3600)
                                ) {
                            Common.intoArticleDetail(context, article);
                        }
                        // Stops at the first article whose id matches, so only one detail page is
                        // opened.
                        break;
                    }
                }
            }
        });
    }

    public void toTop(){
        // Position 0 is the header slot when the header is attached, so this scrolls to the very
        // top.
        listView.setSelection(0);
    }
    /**
     * Requests page pnNum and applies the reply to the list, the paging fields and the header.
     * Page 1 replaces the list, while other pages add to what is already loaded.
     */
    public void loadData(final int pnNum) {
        param.clear();
        param.put("pn", "" + pnNum);
        param.put("issue", "" + issue);
        param.put("gamename", gameModel.gameCode);
        // Copy taken before the request starts, so a later call that clears param cannot change
        // the values this request sends.
        final HashMap<String, String> requestParam = new HashMap<String, String>(param);
        isloaded = true;

        // The empty CallEarliest does nothing. The Callable posts the request and returns the
        // reply text, which is then passed to the Callback.
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
                                   @Override
                                   public void onCallEarliest() throws Exception {

                                   }
                               },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        String address = ApiAddressHelper.OrderRecommendForecastProportionDetail();
                        return HttpHelper.getInstance(context).Post(address, requestParam);
                    }
                }, new Callback<String>() {
                    @Override
                    public void onCallback(String t) {
                        // Both finish listeners are notified before the reply is looked at, so
                        // either kind of indicator stops even when the load fails.
                        if (onRefreshFinishListener != null) {
                            onRefreshFinishListener.OnRefreshFinish();
                        }
                        if (onLoadMoreFinishListener != null) {
                            onLoadMoreFinishListener.OnRefreshFinish();
                        }

                        // Any exception below, including a null reply hitting t.equals, is only
                        // logged, and the view keeps whatever state it had reached.
                        try {
                            if (pnNum == 1) {
                                // Clears page-1 data before the reply is checked, so a failed
                                // refresh leaves the list empty.
                                adapter.clearData();
                            }
                            // An empty string is treated as a network failure.
                            if (t.equals("")) {
                                ToastUtils.showNetwrong(context);
                            } else {
                                try {
                                    // On JsonSyntaxException myArticleGroupModel is set to null,
                                    // so the null check below catches it as well as a response
                                    // that Gson reads as null.
                                    myArticleGroupModel = gson.fromJson(t, new TypeToken<BaseDataModel<ArticleGroupModel>>() {
                                    }.getType());
                                } catch (JsonSyntaxException e) {
                                    Log.e("iws", "HemaiListView json转换错误 e:" + e);
                                    myArticleGroupModel = null;
                                }
                                if (myArticleGroupModel == null) {
                                    ToastUtils.showDataError(context);
                                    // Returns early, so the scroll that normally follows a load is
                                    // skipped.
                                    return;
                                }
                                // The token is updated from the reply's addition field before
                                // status is checked, so this happens for any reply that parses.
                                Common.updateToken(myArticleGroupModel.addition);
                                // Status 0 means success; any other status shows the server's msg
                                // in a toast.
                                if (myArticleGroupModel.status == 0) {
                                    if (onDataBackListener != null) {
                                        onDataBackListener.OnDataback(myArticleGroupModel);
                                    }
                                    // The match list is taken from every first-page reply, and
                                    // otherwise only while none is held. Later pages do not
                                    // replace a non-empty sprotterylist.
                                    if(pnNum == 1 || sprotterylist == null || sprotterylist.size() == 0){
                                        sprotterylist = myArticleGroupModel.model.sprotterylist;
                                    }
                                    pn = myArticleGroupModel.model.pn;
                                    // The paging counts come from the server: with pages 3 and pn
                                    // 2, nextPn becomes 3; with pages 3 and pn 3, nextPn becomes
                                    // -1 and load-more stops.
                                    if (myArticleGroupModel.model.pages > myArticleGroupModel.model.pn) {
                                        nextPn = myArticleGroupModel.model.pn + 1;
                                    } else {
                                        nextPn = -1;
                                    }
                                    // A null list leaves the adapter as it is. After a page-1
                                    // reply this means the rows stay empty.
                                    if (myArticleGroupModel.model.list != null) {
                                        adapter.setData(myArticleGroupModel.model.list);
                                    }

                                    //数量为空
                                    if (adapter.getCount() == 0) {
                                        // Removes the header only while the list holds any header,
                                        // so it is not removed twice.
                                        if(listView.getHeaderViewsCount() != 0){
                                            listView.removeHeaderView(topLayout);
                                        }
                                        topLayout.setVisibility(View.GONE);
                                        noDataTv.setVisibility(View.VISIBLE);
                                    }
                                    else if(myArticleGroupModel.model.proportion == null || myArticleGroupModel.model.proportion.numberdic == null || myArticleGroupModel.model.proportion.numberdic.size() == 0){
                                        topLayout.setVisibility(View.GONE);
                                        if(listView.getHeaderViewsCount() != 0){
                                            listView.removeHeaderView(topLayout);
                                        }
                                    }
                                    else{
                                        topLayout.setVisibility(View.VISIBLE);
                                        // The header is added back only when the list has no
                                        // header at all, so it is never attached twice.
                                        if(listView.getHeaderViewsCount() == 0){
                                            listView.addHeaderView(topLayout);
                                        }
                                    }

                                    // Picks the header filler by exact game code; every other code
                                    // goes to initJL. Each filler checks the proportion data
                                    // itself, so calling it while the header is hidden does no
                                    // harm. All of them get "" as concede.
                                    if (gameModel.gameCode.equals("Sporttrey305")) {
                                        initJZ(holder, "", myArticleGroupModel.model.proportion);
                                    } else if (gameModel.gameCode.equals("FootballAsian")) {
                                        initJZFA(holder,"", myArticleGroupModel.model.proportion);
                                    }else if (gameModel.gameCode.equals("FootballOverdown")) {
                                        initJZFO(holder,"", myArticleGroupModel.model.proportion);
                                    } else {
                                        initJL(holder, "", myArticleGroupModel.model.proportion);
                                    }

                                } else {
                                    ToastUtils.show(context, myArticleGroupModel.msg);
                                }
                            }
                            try {
                                // Restores the position worked out from seletion; an exception
                                // here is caught so the rest of the reply is not lost.
                                listView.setSelection(seletion+1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception t1) {
                            Log.e("iws", "HemaiListView e:" + t1);
                        }
                    }
                });
    }



    //下拉刷新
    public void pullTofresh() {
        // Resets the paging state before asking for page 1 again.
        seletion = -1;
        pn = 1;
        nextPn = 1;
        isloaded = false;
        loadData(1);
    }

    public void pullToLoadMore() {
        // With no next page, it only shows a toast and notifies the load-more listener so its
        // indicator stops; no request is sent.
        if(nextPn <= -1){
            ToastUtils.show(context, "没有更多了");
            if(onLoadMoreFinishListener != null) {
                onLoadMoreFinishListener.OnRefreshFinish();
            }
            return;
        }
        isloaded = false;
        // Records where the user was so loadData can scroll back after the next page arrives.
        seletion = listView.getFirstVisiblePosition() + 1;
        loadData(nextPn);
    }

    public boolean getIsloaded(){
        return isloaded;
    }

    public void firstTimeLoad()
    {
        // Runs pullTofresh only on the first call; later calls do nothing until isLoadData is
        // cleared from outside.
        if(!isLoadData) {
            isLoadData = true;
            pullTofresh();
        }
    }

    public void count() {
        // Passes the adapter and list to ViewUtil.countPaidArticle.
        ViewUtil.countPaidArticle(adapter, listView);
    }


    /**
     * Fills the three-bar header from numberdic keys "3", "1" and "0" on hLv6, hLv7 and hLv8. Each
     * value has its "%" removed and is divided by 100, so "45%" becomes 0.45. The bar width is
     * (0.15 + about 0.55 × share) × maxW. With maxW 1000, 45% gives 0.3975 × 1000, truncated to
     * about 397, and a missing key gives the minimum of 150.
     */
    public  void initJZ(ViewHolder holder, String concede,ProportionModel proportion){
        if(proportion != null && proportion.numberdic != null  && proportion.numberdic.size()>0) {
            String sf3 = "0%";
            String sf1 = "0%";
            String sf0 = "0%";
            float fsf3 = 0;
            float fsf0 = 0;
            float fsf1 = 0;
            // One try covers all three keys, so a value that fails to parse leaves its share at 0
            // but its text as received, and the keys after it keep "0%" and 0.
            try {
                if(proportion.numberdic.containsKey("3")) {
                    sf3 = proportion.numberdic.get("3");
                    fsf3 = Float.parseFloat(sf3.replace("%", "")) / 100f;
                }
                if(proportion.numberdic.containsKey("1")) {
                    sf1 = proportion.numberdic.get("1");
                    fsf1 = Float.parseFloat(sf1.replace("%", "")) / 100f;
                }
                if(proportion.numberdic.containsKey("0")) {
                    sf0 = proportion.numberdic.get("0");
                    fsf0 = Float.parseFloat(sf0.replace("%", "")) / 100f;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The texts show the server strings as received, not the parsed shares.
            holder.hTv6.setText(sf3);
            holder.hTv7.setText(sf1);
            holder.hTv8.setText(sf0);

            // maxW is Common.GetW(context) less 10 × Common.GetD(context), and every bar width is
            // a fraction of it.
            int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
            ViewGroup.LayoutParams p1 = holder.hLv6.getLayoutParams();
            p1.width = (int) ((0.15f + 0.54999995f * fsf3) * maxW);
            holder.hLv6.setLayoutParams(p1);
            ViewGroup.LayoutParams p2 = holder.hLv7.getLayoutParams();
            p2.width = (int) ((0.15f + 0.54999995f * fsf1) * maxW);
            holder.hLv7.setLayoutParams(p2);
            ViewGroup.LayoutParams p3 = holder.hLv8.getLayoutParams();
            p3.width = (int) ((0.15f + 0.54999995f * fsf0) * maxW);
            holder.hLv8.setLayoutParams(p3);
        }
    }
    /**
     * Two-bar header: key "3" sizes hLv6 and key "0" sizes hLv8, each (0.2 + 0.6 × share) × maxW,
     * so 60% with maxW 1000 gives 560. hLv7 is hidden, and hTv7 gets concede, which is "" from
     * loadData.
     */
    public  void initJZFA(ViewHolder holder, String concede,ProportionModel proportion){
        if(proportion != null && proportion.numberdic != null  && proportion.numberdic.size()>0) {
            String sf3 = "0%";
            String sf0 = "0%";
            float fsf3 = 0;
            float fsf0 = 0;
            try {
                if(proportion.numberdic.containsKey("0")) {
                    sf0 = proportion.numberdic.get("0");
                    fsf0 = Float.parseFloat(sf0.replace("%", "")) / 100f;
                }
                if(proportion.numberdic.containsKey("3")) {
                    sf3 = proportion.numberdic.get("3");
                    fsf3 = Float.parseFloat(sf3.replace("%", "")) / 100f;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.hTv8.setText(sf0);
            holder.hTv7.setText(concede);
            holder.hTv6.setText(sf3);
            int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
            ViewGroup.LayoutParams p1 = holder.hLv8.getLayoutParams();
            p1.width = (int) ((0.2f + 0.6f * fsf0) * maxW);
            holder.hLv8.setLayoutParams(p1);
            holder.hLv7.setVisibility(View.GONE);
            ViewGroup.LayoutParams p2 = holder.hLv6.getLayoutParams();
            p2.width = (int) ((0.2f + 0.6f * fsf3) * maxW);
            holder.hLv6.setLayoutParams(p2);

            try {
                // Label odds come from the first match's Odds entries 0 and 1, added after the win
                // and loss labels. A short Odds list or an adapter error is caught, and the labels
                // are left unchanged.
                ArrayList<JcDataItem> list = sprotterylist;
                if(list != null && list.size()>0) {
                    JcDataItem item = list.get(0);
                    holder.hTv61.setText(""+"胜"+item.Odds.get(0));
                    holder.hTv81.setText(""+"负"+item.Odds.get(1));
                }
                if(adapter.getCount() > 0) {
                    // The concede text is copied from the first article row, when there is one.
                    holder.hConcedeTv.setText(adapter.getItem(0).concedetext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Two-bar header: key "1" goes on hLv6 and key "2" on hLv8, with the same 0.2 + 0.6 width
     * rule. The plain labels set here are replaced by labels with odds when sprotterylist has an
     * entry.
     */
    public  void initJZFO(ViewHolder holder, String concede,ProportionModel proportion){
        if(proportion != null && proportion.numberdic != null  && proportion.numberdic.size()>0) {
            String sf2 = "0%";
            String sf1 = "0%";
            float fsf2 = 0;
            float fsf1 = 0;
            try {
                if(proportion.numberdic.containsKey("1")) {
                    sf1 = proportion.numberdic.get("1");
                    fsf1 = Float.parseFloat(sf1.replace("%", "")) / 100f;
                }
                if(proportion.numberdic.containsKey("2")) {
                    sf2 = proportion.numberdic.get("2");
                    fsf2 = Float.parseFloat(sf2.replace("%", "")) / 100f;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.hTv6.setText(sf1);
            holder.hTv7.setText(concede);
            holder.hTv8.setText(sf2);

            holder.hTv61.setText(""+"大");
            holder.hTv81.setText(""+"小");
            int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
            ViewGroup.LayoutParams p1 = holder.hLv6.getLayoutParams();
            p1.width = (int) ((0.2f + 0.6f * fsf1) * maxW);
            holder.hLv6.setLayoutParams(p1);
            holder.hLv7.setVisibility(View.GONE);
            ViewGroup.LayoutParams p3 = holder.hLv8.getLayoutParams();
            p3.width = (int) ((0.2f + 0.6f * fsf2) * maxW);
            holder.hLv8.setLayoutParams(p3);

            try {
                ArrayList<JcDataItem> list = sprotterylist;
                if(list != null && list.size()>0) {
                    JcDataItem item = list.get(0);
                    holder.hTv61.setText(""+"大球"+item.Odds.get(0));
                    holder.hTv81.setText(""+"小球"+item.Odds.get(1));
                }
                if(adapter.getCount() > 0) {
                    holder.hConcedeTv.setText(adapter.getItem(0).concedetext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles only the codes Sporttrey307, Sporttrey306 and Sporttrey309; for any other code the
     * header is left untouched.
     */
    public  void initJL(ViewHolder holder,String concede,ProportionModel proportion){
        if(proportion != null && proportion.numberdic != null   && proportion.numberdic.size()>0) {
            if(gameModel.gameCode.equals("Sporttrey307") || gameModel.gameCode.equals("Sporttrey306")){
                String rfsf3 = "0%";
                String rfsf0 = "0%";
                float frfsf3 = 0;
                float frfsf0 = 0;
                try {
                    // In this branch hLv6 shows key "0" and hLv8 key "3", the reverse of initJZFA,
                    // and the side colors below are set to match.
                    if(proportion.numberdic.containsKey("0")) {
                        rfsf0 = proportion.numberdic.get("0");
                        frfsf0 = Float.parseFloat(rfsf0.replace("%", "")) / 100f;
                    }
                    if(proportion.numberdic.containsKey("3")) {
                        rfsf3 = proportion.numberdic.get("3");
                        frfsf3 = Float.parseFloat(rfsf3.replace("%", "")) / 100f;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.hTv6.setText(rfsf0);
                holder.hTv7.setText(concede);
                holder.hTv8.setText(rfsf3);

                holder.hTv61.setText(""+"负");
                holder.hTv81.setText(""+"胜");
                int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
                ViewGroup.LayoutParams p1 = holder.hLv6.getLayoutParams();
                p1.width = (int) ((0.2f + 0.6f * frfsf0) * maxW);
                holder.hLv6.setLayoutParams(p1);
                holder.hLv7.setVisibility(View.GONE);
                ViewGroup.LayoutParams p3 = holder.hLv8.getLayoutParams();
                p3.width = (int) ((0.2f + 0.6f * frfsf3) * maxW);
                holder.hLv8.setLayoutParams(p3);


                // Colors the hLv6 side blue and the hLv8 side with the second theme color,
                // covering the line, the percentage text and the label text.
                holder.hLine6.setBackgroundColor(context.getResources().getColor(R.color.color_blue_1385FF));
                holder.hTv6.setTextColor(context.getResources().getColor(R.color.color_blue_1385FF));
                holder.hTv61.setTextColor(context.getResources().getColor(R.color.color_blue_1385FF));

                holder.hLine8.setBackgroundColor(context.getResources().getColor(R.color.second_theme_color));
                holder.hTv8.setTextColor(context.getResources().getColor(R.color.second_theme_color));
                holder.hTv81.setTextColor(context.getResources().getColor(R.color.second_theme_color));

                try {
                    ArrayList<JcDataItem> list = sprotterylist;
                    if(list != null && list.size()>0) {
                        JcDataItem item = list.get(0);
                        holder.hTv61.setText(""+"负"+item.Odds.get(0));
                        holder.hTv81.setText(""+"胜"+item.Odds.get(1));
                    }
                    if(adapter.getCount() > 0) {
                        // For Sporttrey307 the concede text is cleared; for Sporttrey306 it comes
                        // from the first article row.
                        if(gameModel.gameCode.equals("Sporttrey307")) {
                            holder.hConcedeTv.setText("");
                        } else {
                            holder.hConcedeTv.setText(adapter.getItem(0).concedetext);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(gameModel.gameCode.equals("Sporttrey309")){
                // sw is read from key "1" and shown on hLv6; sf is read from key "2" and shown on
                // hLv8.
                String sw = "0%";
                String sf = "0%";
                float fsw = 0;
                float fsf = 0;
                try {
                    if (proportion.numberdic.containsKey("2")) {
                        sf = proportion.numberdic.get("2");
                        fsf = Float.parseFloat(sf.replace("%", "")) / 100f;
                    }
                    if (proportion.numberdic.containsKey("1")) {
                        sw = proportion.numberdic.get("1");
                        fsw = Float.parseFloat(sw.replace("%", "")) / 100f;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.hTv6.setText(sw);
                holder.hTv7.setText(concede);
                holder.hTv8.setText(sf);
                holder.hTv61.setText("" + "大分");
                holder.hTv81.setText("" + "小分");
                int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
                ViewGroup.LayoutParams p1 = holder.hLv6.getLayoutParams();
                p1.width = (int) ((0.2f + 0.6f * fsw) * maxW);
                holder.hLv6.setLayoutParams(p1);
                holder.hLv7.setVisibility(View.GONE);
                ViewGroup.LayoutParams p8 = holder.hLv8.getLayoutParams();
                p8.width = (int) ((0.2f + 0.6f * fsf) * maxW);
                holder.hLv8.setLayoutParams(p8);

                try {
                    ArrayList<JcDataItem> list = sprotterylist;
                    if(list != null && list.size()>0) {
                        JcDataItem item = list.get(0);
                        // Replaces the plain labels with labels that carry the first match's odds;
                        // any failure is caught and the plain labels stay.
                        holder.hTv61.setText(""+"大分"+item.Odds.get(0));
                        holder.hTv81.setText(""+"小分"+item.Odds.get(1));
                    }
                    if(adapter.getCount() > 0) {
                        holder.hConcedeTv.setText(adapter.getItem(0).concedetext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    //头部控件
    private class ViewHolder {
        /**
         * The hLv fields are the bar containers whose widths the init methods set. The two-bar
         * layouts hide hLv7.
         */
        public LinearLayout hLv6, hLv7, hLv8;
        public TextView hTv6, hTv7, hTv8;
        /**
         * hTv61 and hTv81 hold the side labels, with odds when available, and hConcedeTv holds the
         * first row's concede text.
         */
        public TextView hTv61, hTv71, hTv81,hConcedeTv;
        /**
         * Color strips of the header; only initJL's Sporttrey307 and Sporttrey306 branch recolors
         * hLine6 and hLine8.
         */
        public View hLine6, hLine7, hLine8;

    }

}

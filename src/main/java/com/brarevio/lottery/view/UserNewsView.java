/*
 * A list view of the user's own recommendation posts for one game, with paging, deletion and
 * resubmission for review. pullTofresh and pullToLoadMore feed page numbers into loadData, whose
 * callback stores the next page in nextPn and the scroll target in seletion for the following
 * call. Deleting sends a request and plays a slide-out animation on the matching row, and the
 * animation's end handler removes the row from the adapter using the shared toDelId. Each request
 * builds a parameter map, posts it through AsyncTaskUtils, and handles the reply on the callback,
 * where a token from the reply's addition field is saved.
 */
package com.brarevio.lottery.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.NewsAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.listen.OnDataBackListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.OrderModel;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A LinearLayout that inflates view_mynews into itself and owns the adapter, the paging state and
 * the network calls for that list.
 */
public class UserNewsView extends LinearLayout {
    private Context context = null;
    private View layout;
    /**
     * Its gameCode is sent as the gamename parameter, so it must be set before loadData runs; the
     * AttributeSet constructor leaves it null.
     */
    public GameModel gameModel;
    private LayoutInflater inflater = null;
    private NewsAdapter adapter;
    private ListView listView;
    private TextView noDataTv;
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Overwritten by each loadData reply, and set to null when that reply fails to parse.
     */
    private BaseDataModel<OrderModel> myOrderModel = new BaseDataModel();
    private OnRefreshFinishListener onRefreshFinishListener;
    private OnDataBackListener onDataBackListener;
    private OnRefreshFinishListener onLoadMoreFinishListener;
    /**
     * Page to request on the next load-more. It is -1 once the server reports no further pages,
     * and pullTofresh resets it to 1.
     */
    private int nextPn = 1;
    /**
     * Base for the list position restored after a load. -1 after a refresh, so setSelection(0)
     * runs; on load-more it is the first visible position plus one.
     */
    private int seletion  = -1;
    /**
     * Written when a delete is confirmed and read later by the animation's end handler, so it
     * links the two steps of a deletion.
     */
    public int toDelId = 0;
    private TranslateAnimation deleteAnimation;
    /**
     * Guard used by firstTimeLoad so that the first refresh happens once until setLoadData(false)
     * clears it.
     */
    public boolean isLoadData = false;
    /**
     * Created in the pre-request step of doPostOrderRecommend and dismissed in its callback.
     */
    public ProgressDialog pgView;
    /**
     * Layout-inflation constructor; gameModel is not set here.
     */
    public UserNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListen();
    }

    /**
     * Programmatic constructor that takes the game whose posts are listed.
     */
    public UserNewsView(Context context, GameModel gameModel) {
        super(context);
        this.context = context;
        this.gameModel = gameModel;
        initView();
        initListen();
    }

    /**
     * Inflates the layout with this view as its parent, binds the list to a NewsAdapter, and
     * prepares the row removal animation.
     */
    private void initView() {
        inflater = LayoutInflater.from(context);
        layout = inflater.inflate(R.layout.view_mynews, this);
        listView = (ListView) layout.findViewById(R.id.listView);
        noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);
        adapter = new NewsAdapter(context,1);
        listView.setAdapter(adapter);

        // 删除时条目向右滑出屏幕
        deleteAnimation = new TranslateAnimation(0,
                Common.GetW(context), 0, 0);
        // The removal animation runs for 200 ms.
        deleteAnimation.setDuration(200);
        deleteAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The row is only removed from the adapter once the slide-out has finished, so the
                // animation plays on a row that is still present.
                adapter.delData(toDelId);
               adapter.notifyDataSetChanged();
                // Shows the no-data text when the last row has been removed.
                if(adapter.getCount()>0){
                    noDataTv.setVisibility(View.GONE);
                }else{
                    noDataTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Wires the adapter's two row buttons: delete and the status action.
     */
    private void initListen() {
        adapter.setDelClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each button carries its row's NewsBriefModel as its tag.
                final NewsBriefModel model = (NewsBriefModel)v.getTag();
                toDelId = model.id;
                DialogView.createDialog(context, "", "确定要删除吗？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // The server request and the local animation start together, and neither
                        // waits for the other.
                        DeleteOrderRecommend(toDelId);
                        // Only rows currently on screen are searched, matched by the id stored
                        // under the itemPnl tag. If the row is off screen, no animation starts and
                        // onAnimationEnd never removes it.
                        for(int i=0;i<listView.getChildCount();i++){
                            View childView = listView.getChildAt(i);
                            Object obj = childView.getTag(R.id.itemPnl);
                            if(obj != null){
                                int id = (Integer)obj;
                                if(id == model.id) {
                                    childView.startAnimation(deleteAnimation);
                                    break;
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The action depends on the row's status value: 3 shows the stored reason as a toast, 5
        // asks for confirmation and then resubmits the post through save. Any other status does
        // nothing.
        adapter.setOnResonClickListner(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                final NewsBriefModel model = (NewsBriefModel)v.getTag();
                if(model.status == 3) {
                    // A null or empty reason shows no toast at all.
                    if(model.reason != null && model.reason.length() > 0)
                        ToastUtils.show(context,model.reason);
                } else if(model.status == 5) {
                    DialogView.createDialog(context, "", "确定提交审核？", "提交审核", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            save(model);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener)
    {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }
    public void setOnLoadMoreFinishListener(OnRefreshFinishListener onLoadMoreFinishListener)
    {
        this.onLoadMoreFinishListener = onLoadMoreFinishListener;
    }
    /**
     * Starts over from page 1: it resets paging and scroll state and empties the adapter before
     * loading.
     */
    public void pullTofresh(){
        nextPn = 1;
        seletion = -1;
        adapter.clearData();
        loadData(1);
    }
    /**
     * If nextPn is -1, no request is made; the listener is still notified so the pull-to-load
     * indicator can stop.
     */
    public void pullToLoadMore() {
        if(nextPn == -1) {
            ToastUtils.show(context, "没有更多了");
            if(onLoadMoreFinishListener != null)
                onLoadMoreFinishListener.OnRefreshFinish();
        } else {
            // The position is stored before loading, and the callback later scrolls to seletion +
            // 1. For example, if the first visible row is 4, seletion becomes 5 and the list is
            // set to 6.
            seletion = listView.getFirstVisiblePosition() + 1;
            loadData(nextPn);
        }
    }

    public void setOnDataBackListener(OnDataBackListener onDataBackListener) {
        this.onDataBackListener = onDataBackListener;
    }

    /**
     * Builds its own param map, as do the delete and save requests.
     */
    public void loadData(final int pnNum){
        final HashMap<String,String> param = new HashMap<>();
        param.put("pn", pnNum + "");
        param.put("gamename", gameModel.gameCode);
        // The call runs in the background through AsyncTaskUtils, and the callback updates the
        // adapter and views.
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {

            }
        }, new Callable<String>() {
            public String call() throws Exception {
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.MyOrderRecommend(), param);
            };
        }, new Callback<String>() {
            public void onCallback(String result) {
                // Both finish listeners are told on every reply, whichever pull started the load,
                // and even on failure.
                if(onRefreshFinishListener != null) {
                    onRefreshFinishListener.OnRefreshFinish();
                }
                if(onLoadMoreFinishListener != null)
                    onLoadMoreFinishListener.OnRefreshFinish();
                try {
                    // A first-page load empties the adapter before any new rows are added.
                    if(pnNum == 1)
                        adapter.clearData();

                    if(result.equals("")) {
                        ToastUtils.showNetwrong(context);
                    } else {
                        try{
                            myOrderModel = gson.fromJson(result,new TypeToken<BaseDataModel<OrderModel>>() {}.getType());
                        } catch (JsonSyntaxException e){
                            myOrderModel = null;
                            Log.e("iws", "HemaiListView json转换错误 e:" + e);
                        }
                        // On a parse failure this returns early, so the empty-view toggle and the
                        // scroll restore below are skipped.
                        if(myOrderModel == null)
                        {
                            ToastUtils.showDataError(context);
                            return;
                        }
                        // The token in addition is saved before the status is checked, so it is
                        // also saved on error replies.
                        Common.updateToken(myOrderModel.addition);

                        if(myOrderModel.status == 0) {
                            // Posts the message, fan and tip flags from the reply on EventBus for
                            // other listeners.
                            EventBus.getDefault().post(new UserNewMessage(myOrderModel.model.ishavemessage, myOrderModel.model.ishavenewfans,myOrderModel.model.ishavetipmessage));
                            if(onDataBackListener != null)
                                onDataBackListener.OnDataback(myOrderModel.model);
                            // Paging comes from the reply, not from pnNum. With pages 3 and pn 1,
                            // nextPn becomes 2; with pn 3, it becomes -1 and further load-more
                            // calls stop.
                            if(myOrderModel.model.pages > myOrderModel.model.pn){
                                nextPn = myOrderModel.model.pn + 1;
                            } else {
                                nextPn = -1;
                            }
                            if(myOrderModel.model.list != null) {
                                adapter.setData(myOrderModel.model.list);
                            }
                        } else {
                            ToastUtils.show(context, myOrderModel.msg);
                        }
                    }
                    // Either the no-data text or the list is shown, never both.
                    if(adapter.getCount() <= 0){
                        noDataTv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        noDataTv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    // Scrolling is wrapped in its own try so that a failure here leaves the
                    // updated list in place.
                    try {
                        listView.setSelection(seletion + 1);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e("iws","HemaiListView e:" + e);
                }
            };
        });
    }
    /**
     * Posts the id to the delete endpoint. The reply is only checked for network or parse errors
     * and for the token update, and the rows are not changed here.
     */
    public void DeleteOrderRecommend(int id)
    {
        final HashMap<String,String> param = new HashMap<>();
        param.put("id",id + "");

        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
            }
        }, new Callable<String>() {
            public String call() throws Exception {
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.DeleteOrderRecommend(), param);
            };
        }, new Callback<String>() {
            @Override
            public void onCallback(String result) {
                try {
                    // An empty reply is treated as a network failure.
                    if(result.equals("")) {
                        ToastUtils.showNetwrong(context);
                    } else {
                        BaseDataModel<Object> baseDataModel = null;
                        try{
                            baseDataModel = gson.fromJson(result,new TypeToken<BaseDataModel<Object>>() {}.getType());
                        } catch (JsonSyntaxException e){
                            Log.e("iws", "HemaiListView json转换错误 e:" + e);
                        }
                        if(baseDataModel == null)
                        {
                            ToastUtils.showDataError(context);
                            return;
                        }
                        Common.updateToken(baseDataModel.addition);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            };
        });
    }
    /**
     * Resubmits the post by sending its title, content, id and game name with isSave set to
     * "false" and an empty orderType.
     */
    public void save(NewsBriefModel article) {
        final HashMap<String,String> param = new HashMap<>();
        param.put("title", article.title);
        param.put("content",article.content);
        param.put("id",article.id + "");
        param.put("gameName",article.gamename);
        param.put("isSave","false");
        param.put("orderType", "");
        doPostOrderRecommend(param);
    }

    /**
     * Sends the update request while a progress dialog is shown. On success it confirms the
     * submission and broadcasts update_userinfo and into_usercenter.
     */
    private void doPostOrderRecommend(final HashMap<String, String> param) {
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(context, false);
            }
        }, new Callable<String>() {
            public String call() throws Exception {
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.UpdateOrderRecommend(), param);
            }
        }, new Callback<String>() {
            public void onCallback(String result) {
                // The dialog is dismissed before any reply check, so it closes on every outcome.
                ProgressView.dismissProgress(pgView);
                // A blank reply is reported as a network problem.
                if(StrUtil.isBlank(result))
                {
                    ToastUtils.showNetwrong(context);
                    return;
                }
                BaseDataModel<Map<String,Object>> myBaseDataModel = null;
                try{
                    myBaseDataModel = gson.fromJson(result,new TypeToken<BaseDataModel<Map<String,Object>>>() {}.getType());
                } catch (JsonSyntaxException e){
                    Log.e("iws", "EditArticleActivity doPostOrderRecommend json转换错误 e:" + e);
                }
                try {
                    // A reply that failed to parse leaves the model null, and the generic
                    // submission-error toast is shown.
                    if(myBaseDataModel == null)
                    {
                        ToastUtils.show(context, "提交方案异常");
                        return ;
                    }
                    if(myBaseDataModel.status == 0)
                    {
                        ToastUtils.show(context, "提交方案成功,我们尽快为您审核，审核时间 09:00-21:00");
                        Common.sendBroadcast(context, "update_userinfo");//发布后消息通知更新用户信息
                        Common.sendBroadcast(context, "into_usercenter");//发布后通知打开个人中心
                    }
                    else ToastUtils.show(context, myBaseDataModel.msg);
                } catch (Exception e) {
                    Log.e("iws", "EditArticleActivity doPostOrderRecommend:" + e);
                }
            }
        });

    }

    /**
     * Hands the adapter and list to ViewUtil.countPaidArticle.
     */
    public void count(){
        ViewUtil.countPaidArticle(adapter, listView);
    }

    /**
     * Loads page 1 only on the first call; later calls do nothing until isLoadData is cleared.
     */
    public void firstTimeLoad() {
        if(isLoadData == false){
            isLoadData = true;
            pullTofresh();
        }
    }

    /**
     * Passing false lets the next firstTimeLoad refresh again.
     */
    public void setLoadData(boolean isLoadData) {
        this.isLoadData = isLoadData;
    }
}

/*
 * Shows a grid of lottery games for choosing one to post a plan for, but only after the server
 * says the user may post. onCreate sets a grey title, starts that check, registers with EventBus
 * and loads an announcement into the tips view. getOrderRecommendMaster shows a progress dialog
 * and runs the request through AsyncTaskUtils. Its callback then either shows a toast and
 * finishes, asks for identity verification, or calls init to fill the grid. A PostSucceedEvent
 * closes the screen, and onDestroy unregisters from EventBus.
 */
package com.brarevio.lotteryman.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.PostSucceedEvent;
import com.brarevio.lottery.model.ActiveModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.OrderRecommendMasterModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.IdentityActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityLotterySelectBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotterySelectActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any request starts, so the announcement handler can safely reach
     * tvTips through it.
     */
    private ActivityLotterySelectBinding binding;

    @Override
    protected int getStatusBarColor() {
        return R.color.color_black_75000000;
    }

    @Override
    protected int getActionBarBgColor() {
        return R.color.color_white_ffffff;
    }

    @Override
    protected int getHomeIndicator() {
        return R.drawable.arrow_gray_left;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_select);
        SpannableString spanStr = new SpannableString("请选择彩种");
        // The colour span covers the whole title, from index 0 to its length.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black_777777)), 0, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setActionBarTitle(spanStr);
        // The grid stays empty until this request's callback succeeds and calls init.
        getOrderRecommendMaster();
        // Needed for onMessageEvent to receive events, and paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);

        // The result is observed on the main thread because the handler changes views; an error is
        // only printed, and the tips view keeps its layout state.
        NetworkService.INSTANCE.getNetworkServiceInterface().getActiveModels("发帖公告")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> {
                    // Only the first announcement entry is read; a blank title hides the tips view
                    // instead of showing empty text.
                    if (StrUtil.isBlank(resultData.model.get(0).getT())) {
                        binding.tvTips.setVisibility(View.GONE);
                    } else {
                        binding.tvTips.setText(resultData.model.get(0).getT());
                        // Tapping the tips opens that entry's URL with the common parameters
                        // appended, using the application context.
                        Common.setRxClicks(binding.tvTips, o -> {
                            CommonOpenBrowserUtil.openActivity(LotteryManApplication.context, Common.urlAddCommonParameter(resultData.model.get(0).getUrl()));
                        });
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    private void init(GridView gridview, OrderRecommendMasterModel model) {

        // bmpArr and nmaeArrs are kept in step, so index i in both describes grid position i, and
        // this order must match the cases in the click switch below.
        final List<Integer> bmpArr = new ArrayList<>();
        final List<String> nmaeArrs = new ArrayList<>();
        List<HashMap<String, Object>> lstImageItem = new ArrayList<>();

        int img = R.drawable.icon_jczq;
        bmpArr.add(img);
        nmaeArrs.add("竞足");

        img = R.drawable.icon_jclq;
        bmpArr.add(img);
        nmaeArrs.add("竞篮");

        img = R.drawable.icon_ssq;
        bmpArr.add(img);
        nmaeArrs.add("双色球");

        img = R.drawable.icon_dlt;
        bmpArr.add(img);
        nmaeArrs.add("大乐透");

        img = R.drawable.icon_fc3d;
        bmpArr.add(img);
        nmaeArrs.add("福彩3D");

        img = R.drawable.icon_pl3;
        bmpArr.add(img);
        nmaeArrs.add("排列三");

        // The null check avoids unboxing a missing key; the game is added only when the map holds
        // true, and then it becomes position 6.
        if (model.gamemasterdic.get("胜负彩") != null && model.gamemasterdic.get("胜负彩")) {
            img = R.drawable.icon_sfc;
            bmpArr.add(img);
            nmaeArrs.add("胜负彩");
        }

        // fromIterable runs synchronously here with no scheduler, so lstImageItem is complete
        // before the adapter is built. Each name is found with indexOf, which works because every
        // drawable id is distinct; if two entries shared an id, both would get the first one's
        // name.
        Observable.fromIterable(bmpArr)
                .subscribe(bm -> {

                    HashMap<String, Object> item = new HashMap<>();
                    item.put("Image", bm);
                    item.put("Text", nmaeArrs.get(bmpArr.indexOf(bm)));
                    lstImageItem.add(item);
                }, e -> {
                    e.printStackTrace();
                });

        // The adapter binds the "Image" value to iv_item and the "Text" value to tv_item in each
        // grid cell.
        SimpleAdapter saImageItems = new SimpleAdapter(this,
                lstImageItem,

                R.layout.lottery_select_gird_item,

                new String[]{"Image", "Text"},
                new int[]{R.id.iv_item, R.id.tv_item}
        );

        gridview.setAdapter(saImageItems);

        // The position picks the game code. Positions 0, 1 and 6 open ReleaseLotteryPlanActivity,
        // positions 2 to 5 open ReleasePlanEditActivity, and each passes model.special on as
        // is_special.
        gridview.setOnItemClickListener((parent, view, position, id) -> {

            switch (position)
            {
                case 0:
                    Common.toActivity(this, new Intent (this, ReleaseLotteryPlanActivity.class).putExtra("game_code", "Sporttrey305").putExtra("is_special", model.special));
                    break;
                case 1:
                    Common.toActivity(this, new Intent (this, ReleaseLotteryPlanActivity.class).putExtra("game_code", "Sporttrey310").putExtra("is_special", model.special));
                    break;
                case 2:
                    Common.toActivity(this, new Intent (this, ReleasePlanEditActivity.class).putExtra("game_code", "ssq").putExtra("is_special", model.special));
                    break;
                case 3:
                    Common.toActivity(this, new Intent (this, ReleasePlanEditActivity.class).putExtra("game_code", "ChaoJiDaLeTou").putExtra("is_special", model.special));
                    break;
                case 4:
                    Common.toActivity(this, new Intent (this, ReleasePlanEditActivity.class).putExtra("game_code", "3d").putExtra("is_special", model.special));
                    break;
                case 5:
                    Common.toActivity(this, new Intent (this, ReleasePlanEditActivity.class).putExtra("game_code", "PaiLieSan").putExtra("is_special", model.special));
                    break;
                case 6:
                    Common.toActivity(this, new Intent (this, ReleaseLotteryPlanActivity.class).putExtra("game_code", "ZuCai14").putExtra("is_special", model.special));
                    break;
            }
            // Runs after the switch for every click, including positions with no matching case.
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    public void getOrderRecommendMaster() {

        // A one-element array lets the anonymous classes share the dialog: onCallEarliest stores
        // it, and onCallback dismisses it.
        ProgressDialog[] pgView = new ProgressDialog[1];
        AsyncTaskUtils.doAsync(new CallEarliest<String> () {

            public void onCallEarliest() throws Exception {
                pgView[0] = ProgressView.createProgress(LotterySelectActivity.this, true);
            }
        }, new Callable<String>() {
            public String call() throws Exception {
                return HttpHelper.getInstance(LotteryManApplication.context).Post(ApiAddressHelper.OrderRecommendMaster());
            }
        }, new Callback<String>() {
            public void onCallback(String result) {
                // The dialog is dismissed first, so it closes on every path, including the early
                // returns.
                ProgressView.dismissProgress(pgView[0]);

                // An empty or blank response is treated as a network failure, and the screen is
                // closed.
                if(StrUtil.isBlank(result))
                {
                    ToastUtils.show(LotterySelectActivity.this, "网络错误，无法发帖");
                    finish();
                    return;
                }

                BaseDataModel<OrderRecommendMasterModel> model = null;

                try {
                    // A JsonSyntaxException is only printed, which leaves model null so that the
                    // check below handles it like a network failure.
                    model = LotteryManApplication.gson.fromJson(result, new TypeToken<BaseDataModel<OrderRecommendMasterModel>>(){}.getType());

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

                try
                {
                    if (model == null) {

                        ToastUtils.show(LotterySelectActivity.this, "网络错误，无法发帖");
                        finish();
                        return;
                    }
                    // The token is updated before the status is checked, so it is applied for any
                    // response that parsed.
                    Common.updateToken(model.addition);

                    // Only status 0 goes further; for any other status, nothing more happens and
                    // the grid stays empty.
                    if (model.status == 0) {

                        // A user who is not identified gets a prompt instead of the grid; choosing
                        // the button opens IdentityActivity and closes this screen.
                        if (!model.model.isidentity) {

                            DialogView.createDialog(LotterySelectActivity.this, null, "发帖需实名认证", "去认证", new DialogInterface.OnClickListener() {

                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {

                                    Common.toActivity(LotterySelectActivity.this, IdentityActivity.class, null);
                                    finish();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }

                            }, "", null, null, false, false).show();
                        }
                        else {
                            // The grid is filled only for identified users, using the same model
                            // so that gamemasterdic and special are available to init.
                            init((GridView) findViewById(R.id.gridView), model.model);
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any exception while handling the response is printed, and the screen is left
                    // in whatever state it reached.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * MAIN thread mode makes finish run on the main thread; a successful post closes this
     * selector.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostSucceedEvent succeedEvent)
    {
        finish();
    }
}

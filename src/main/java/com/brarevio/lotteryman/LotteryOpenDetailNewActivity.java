/*
 * Shows the draw result detail for one lottery game and issue. AppInit reads gamecode, issue and
 * gamename from the launching intent's extras. ViewInit binds four collapsible sections and hides
 * those that do not apply to the game. DataInit posts type and issue to the details endpoint and
 * fills the header and the sections from the parsed BaseDataModel. Index i means the same section
 * in tabSel, tabSelImg, tabSelLine, tabSelContent and tabSelContentNoData, and onClick opens or
 * closes one section per click. Once the data is shown, a message to mHandler scrolls the page
 * back to the top.
 */
package com.brarevio.lotteryman;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.OpenDetailItemNewAdapter;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.OpenDetailInfoModel;
import com.brarevio.lottery.model.OpenDetailListModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.BallOpenView;
import com.brarevio.lottery.view.OpenHaomaduibi3DView;
import com.brarevio.lottery.view.OpenHaomaduibiView;
import com.brarevio.lottery.view.OpenProvincelist3DView;
import com.brarevio.lottery.view.OpenProvincelistView;
import com.brarevio.lottery.view.OpenSanquView;
import com.brarevio.lottery.view.OpenYilou3DView;
import com.brarevio.lottery.view.OpenYilouView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.NumberFormat;

public class LotteryOpenDetailNewActivity extends BaseActivity implements View.OnClickListener{
    private TextView issueTv, timeTv, xlTv, gcTv, gcTagTv, shijihaoTv;
    private ScrollView sv;
    /**
     * All five section arrays have length 4 and are indexed together, so section 2 is tabSel[2],
     * its arrow tabSelImg[2], its line tabSelLine[2], its body tabSelContent[2] and its
     * placeholder tabSelContentNoData[2].
     */
    private RelativeLayout[] tabSel = new RelativeLayout[4];
    private ImageView[] tabSelImg = new ImageView[4];
    private View[] tabSelLine = new View[4];
    private LinearLayout[] tabSelContent = new LinearLayout[4];
    private View[] tabSelContentNoData = new View[4];
    private BallOpenView ballOpenView;
    private TopView topView;
    /**
     * These start empty and are overwritten in AppInit only when the intent carries extras;
     * ViewInit and DataInit compare gamecode against fixed game codes.
     */
    private String gamecode = "", issueStr = "", gameName = "";
    /**
     * Starts as an empty model and is replaced by the parsed response in the DataInit callback.
     */
    private BaseDataModel<OpenDetailListModel> bdModel = new BaseDataModel<>();

    @Override
    protected void Destroy() {

    }

    @Override
    protected void AppInit() {
        // The layout must be set here before ViewInit looks up views, because findViewById returns
        // null until a content view exists.
        setContentView(R.layout.activity_lottery_open_detail_new);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                gamecode = bundle.getString("gamecode");
                issueStr = bundle.getString("issue");
                gameName = bundle.getString("gamename");
            }
        }
    }

    @Override
    protected void ViewInit() {
        topView = (TopView)findViewById(R.id.topView);
        
        tabSel[0] = (RelativeLayout)findViewById(R.id.tabSel0);
        tabSel[1] = (RelativeLayout)findViewById(R.id.tabSel1);
        tabSel[2] = (RelativeLayout)findViewById(R.id.tabSel2);
        tabSel[3] = (RelativeLayout)findViewById(R.id.tabSel3);
        
        tabSelImg[0] = (ImageView)findViewById(R.id.tabSelImg0);
        tabSelImg[1] = (ImageView)findViewById(R.id.tabSelImg1);
        tabSelImg[2] = (ImageView)findViewById(R.id.tabSelImg2);
        tabSelImg[3] = (ImageView)findViewById(R.id.tabSelImg3);
        
        tabSelLine[0] = (View)findViewById(R.id.tabSelLine0);
        tabSelLine[1] = (View)findViewById(R.id.tabSelLine1);
        tabSelLine[2] = (View)findViewById(R.id.tabSelLine2);
        tabSelLine[3] = (View)findViewById(R.id.tabSelLine3);
        
        tabSelContent[0] = (LinearLayout)findViewById(R.id.tabSelContent0);
        tabSelContent[1] = (LinearLayout)findViewById(R.id.tabSelContent1);
        tabSelContent[2] = (LinearLayout)findViewById(R.id.tabSelContent2);
        tabSelContent[3] = (LinearLayout)findViewById(R.id.tabSelContent3);

        tabSelContentNoData[0] = (View)findViewById(R.id.tabSelContent0NoData);
        tabSelContentNoData[1] = (View)findViewById(R.id.tabSelContent1NoData);
        tabSelContentNoData[2] = (View)findViewById(R.id.tabSelContent2NoData);
        tabSelContentNoData[3] = (View)findViewById(R.id.tabSelContent3NoData);
        
        issueTv = (TextView)findViewById(R.id.issueTv);
        timeTv = (TextView)findViewById(R.id.timeTv);
        xlTv = (TextView)findViewById(R.id.xlTv);
        gcTv = (TextView)findViewById(R.id.gcTv);
        gcTagTv = (TextView)findViewById(R.id.gcTagTv);
        shijihaoTv = (TextView)findViewById(R.id.shijihaoTv);
        ballOpenView = (BallOpenView)findViewById(R.id.ballOpenView);
        sv = (ScrollView)findViewById(R.id.sv);
        
        // Every section starts collapsed with a down arrow; DataInit later expands the sections
        // that receive data.
        for(int i = 0; i < tabSel.length; i++){
        	tabSel[i].setOnClickListener(this);
        	
        	tabSelContent[i].setVisibility(View.GONE);
        	tabSelImg[i].setImageResource(R.drawable.down);
        }
        
        // ChaoJiDaLeTou has no fourth section, so its header and body are hidden.
        if(gamecode.equals("ChaoJiDaLeTou")) {
            tabSel[3].setVisibility(View.GONE);
            tabSelContent[3].setVisibility(View.GONE);
        }
        
        // For these four codes only section 0 remains; sections 1 to 3 are hidden entirely.
        if(gamecode.equals("PaiLieSan") || gamecode.equals("PaiLieWu") || gamecode.equals("307") || gamecode.equals("QiXingCai")) {
            tabSel[1].setVisibility(View.GONE);
            tabSelContent[1].setVisibility(View.GONE);
            tabSel[2].setVisibility(View.GONE);
            tabSelContent[2].setVisibility(View.GONE);
            tabSel[3].setVisibility(View.GONE);
            tabSelContent[3].setVisibility(View.GONE);
        }

        // The gcTv row and its label are hidden for 3d, and DataInit writes a shijihaoTv line for
        // this game only.
        if(gamecode.equals("3d")) {
            gcTv.setVisibility(View.GONE);
            gcTagTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void ViewListen() {

    }

    @Override
    protected void DataInit() {

        topView.setTitle(gameName);
        topView.setBackBtn("");

        // param is shared with the background call below, so it must be filled before doAsync
        // starts.
        param.put("type", gamecode);
        param.put("issue", issueStr);

        // Three stages run in order: a progress dialog is shown, the details endpoint is posted
        // with param, and the response string is handled in onCallback.
        doAsync(
        		new CallEarliest<String>(){
					@Override
					public void onCallEarliest() throws Exception {
						pgView = ProgressView.createProgress(mContext);
					}
				}, new Callable<String>() {
					@Override
					public String call() throws Exception {
						ApiAddressHelper.newDetails();
                        return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.newDetails(), param);
					}
				}, new Callback<String>() {
					@Override
					public void onCallback(String resaultJsonStr) {
						// The dialog is dismissed first so that it closes on every exit path
						// below, including the early returns.
						ProgressView.dismissProgress(pgView);
						try{
				            // An empty response is reported as a network problem and nothing else
				            // is updated.
				            if(resaultJsonStr.equals("")) {
				                ToastUtils.showNetwrong(mContext);
				                return;
				            }
				            try{
				            	// The TypeToken keeps the generic type, so Gson fills model as an
				            	// OpenDetailListModel instead of a plain map.
				            	bdModel = gson.fromJson(resaultJsonStr , new TypeToken<BaseDataModel<OpenDetailListModel>>(){}.getType());
				            }
				            catch (JsonSyntaxException e) {
				                Log.e("iws", "LotteryOpenDetail json转换错误 e:"+e);
				            }

				            if(bdModel == null) {
				                ToastUtils.show(mContext, "获取开奖详情异常");
				                return;
				            }
				            // The addition value is passed to Common.updateToken before the status
				            // check, so it is applied whether or not the request succeeded.
				            if(bdModel.addition != null) {
				                Common.updateToken(bdModel.addition);
				            }

				            // Only status 0 fills the screen; any other status shows the server's
				            // msg text as a toast.
				            if(bdModel.status == 0) {
				                OpenDetailInfoModel gameInfo = bdModel.model.gameInfo;
				                if (gameInfo == null) {
				                    ToastUtils.show(mContext, "未获取到开奖详情");
				                    return;
				                }
				                issueTv.setText("第" + gameInfo.issue + "期");
				                timeTv.setText(gameInfo.t);

				                // The part before '#' becomes the red balls and the part after it
				                // the blue balls, each split on commas. For "01,02,03,04,05,06#07"
				                // this gives six red and one blue; a code without '#' gives a
				                // one-element array, so blueBallArr stays null.
				                String[] arr = gameInfo.code.split("#");
				                if(arr != null) {
				                    String[] redBallArr = null;
				                    String[] blueBallArr = null;
				                    if(arr.length > 0)
				                        redBallArr = arr[0].split(",");
				                    if(arr.length > 1) {
				                        blueBallArr = arr[1].split(",");
				                    }
				                    ballOpenView.setData(redBallArr, blueBallArr, true);
				                }

				                // A sale or pool value of 0 leaves its row in the layout's default
				                // visibility. A value is formatted with the device locale's
				                // grouping, so 123456789 becomes "123,456,789" in an English
				                // locale before the currency suffix.
				                if(gameInfo.sale != 0) {
				                    xlTv.setVisibility(View.VISIBLE);
				                    NumberFormat numberFormat = NumberFormat.getInstance();
				                    xlTv.setText(numberFormat.format(gameInfo.sale)+"元");
				                }

				                if(gameInfo.pool != 0) {
				                    gcTv.setVisibility(View.VISIBLE);
				                    NumberFormat numberFormat = NumberFormat.getInstance();
				                    gcTv.setText(numberFormat.format(gameInfo.pool) + "元");
				                }

				                if(gamecode.equals("3d")) {
				                    shijihaoTv.setText("试机号：" + gameInfo.shijihao.replace(",", " "));
				                }

				                // Section 0 is filled by asking the adapter for each row view and
				                // adding them directly, because the body is a LinearLayout inside
				                // the ScrollView rather than a list view.
				                if(bdModel.model.details != null) {
				                    OpenDetailItemNewAdapter adapter = new OpenDetailItemNewAdapter(mContext, bdModel.model.details);
				                    tabSelContent[0].setVisibility(View.VISIBLE);
				                    tabSelContentNoData[0].setVisibility(View.GONE);
				                    tabSelContent[0].removeAllViews();
				                    for(int i = 0; i < adapter.getCount(); i++) {
				                        tabSelContent[0].addView(adapter.getView(i, null, null));
				                    }
				                }
				                
				                // Only these three games use sections 1 to 3; section 2 gets no
				                // content here and always shows its placeholder.
				                if(gamecode.equals("ssq") || gamecode.equals("ChaoJiDaLeTou") || gamecode.equals("3d")) {
				                    tabSelContent[2].setVisibility(View.GONE);
				                    tabSelContentNoData[2].setVisibility(View.VISIBLE);
				                	
				                    if(bdModel.model.omssionballs != null && bdModel.model.omssionballs.size() > 0) {
				                        tabSelContent[1].setVisibility(View.VISIBLE);
				                        tabSelContentNoData[1].setVisibility(View.GONE);
				                        tabSelContent[1].removeAllViews();
				                        // The third argument to OpenYilouView and OpenSanquView is
				                        // 0 for ssq and 1 for ChaoJiDaLeTou, while 3d uses its own
				                        // view classes and has no OpenSanquView.
				                        if(gamecode.equals("ssq")) {
				                            tabSelContent[1].addView(new OpenYilouView(mContext, bdModel.model.omssionballs, 0));
				                            tabSelContent[1].addView(new OpenHaomaduibiView(mContext, bdModel.model.repeatballs));
				                            tabSelContent[1].addView(new OpenSanquView(mContext, bdModel.model.gameInfo.code, 0));
				                        } else if(gamecode.equals("ChaoJiDaLeTou")) {
				                            tabSelContent[1].addView(new OpenYilouView(mContext,bdModel.model.omssionballs, 1));
				                            tabSelContent[1].addView(new OpenHaomaduibiView(mContext, bdModel.model.repeatballs));
				                            tabSelContent[1].addView(new OpenSanquView(mContext, bdModel.model.gameInfo.code, 1));
				                        } else {
				                            tabSelContent[1].addView(new OpenYilou3DView(mContext, bdModel.model.omssionballs));
				                            tabSelContent[1].addView(new OpenHaomaduibi3DView(mContext, bdModel.model.repeatballs));
				                        }
				                    } else {
				                        tabSelContent[1].setVisibility(View.GONE);
				                        tabSelContentNoData[1].setVisibility(View.VISIBLE);
				                    }

                                    // ssq and 3d fill section 3 from provincelist with different
                                    // view classes. Both pass 0 for the first entry and 1 for
                                    // every later entry, and show the placeholder when the list is
                                    // null or empty.
                                    if(gamecode.equals("ssq")) {
				                        if(bdModel.model.provincelist != null && bdModel.model.provincelist.size() > 0) {
				                            tabSelContent[3].setVisibility(View.VISIBLE);
				                            tabSelContentNoData[3].setVisibility(View.GONE);
				                            tabSelContent[3].removeAllViews();
				                            for(int i = 0; i < bdModel.model.provincelist.size(); i++) {
				                                if(i == 0) {
				                                    tabSelContent[3].addView(new OpenProvincelistView(mContext, bdModel.model.provincelist.get(i), 0));
				                                } else {
				                                    tabSelContent[3].addView(new OpenProvincelistView(mContext, bdModel.model.provincelist.get(i), 1));
				                                }
				                            }
				                        } else {
				                            tabSelContent[3].setVisibility(View.GONE);
				                            tabSelContentNoData[3].setVisibility(View.VISIBLE);
				                        }
				                    }
				                    
				                    if(gamecode.equals("3d")) {
                                        if(bdModel.model.provincelist != null && bdModel.model.provincelist.size() > 0) {
                                            tabSelContent[3].setVisibility(View.VISIBLE);
                                            tabSelContentNoData[3].setVisibility(View.GONE);
                                            tabSelContent[3].removeAllViews();
                                            for(int i = 0; i < bdModel.model.provincelist.size(); i++) {
                                                if(i == 0) {
                                                    tabSelContent[3].addView(new OpenProvincelist3DView(mContext, bdModel.model.provincelist.get(i), 0));
                                                } else {
                                                    tabSelContent[3].addView(new OpenProvincelist3DView(mContext, bdModel.model.provincelist.get(i), 1));
                                                }
                                            }
                                        } else {
                                            tabSelContent[3].setVisibility(View.GONE);
                                            tabSelContentNoData[3].setVisibility(View.VISIBLE);
                                        }
                                    }
				                }
				                // The arrows are synced with the final visibility: up for each
				                // expanded section and down for each collapsed one.
				                for(int i = 0; i < tabSelContent.length; i++) {
				                    tabSelImg[i].setImageResource(tabSelContent[i].getVisibility() == View.VISIBLE ? R.drawable.up : R.drawable.down);
				                }
				                // The scroll is posted as a message, not done inline, so it runs
				                // after this callback returns and the newly added views have been
				                // queued for layout.
				                mHandler.sendEmptyMessage(1);
				            }else{
				                ToastUtils.show(mContext,bdModel.msg);
				            }
				        }catch (Exception e) {
				            Log.e("iws", "LotteryOpenDetail e:"+e);
				        }
					}
				});
    }

    /**
     * Created during field initialisation, so it is tied to the looper of the thread that builds
     * the activity. Message 1 is the only case handled.
     */
    Handler mHandler = new Handler(){
        public void handleMessage(Message msg)  {
            if(msg.what == 1){
                if(sv != null)
                    sv.scrollTo(0, 0);
            }
            super.handleMessage(msg);
        }
    };

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Each case flips one section: a visible body is hidden and its arrow set to down; a
		// hidden body is shown with an up arrow and its tabSelLine shown. The line is never hidden
		// again once shown.
		switch (v.getId()) {
		case R.id.tabSel0:
			if(tabSelContent[0].getVisibility() == View.VISIBLE) {
				tabSelContent[0].setVisibility(View.GONE);
				tabSelImg[0].setImageResource(R.drawable.down);
			}else{
				tabSelContent[0].setVisibility(View.VISIBLE);
				tabSelLine[0].setVisibility(View.VISIBLE);
				tabSelImg[0].setImageResource(R.drawable.up);
			}
			break;
		case R.id.tabSel1:
			if(tabSelContent[1].getVisibility() == View.VISIBLE) {
				tabSelContent[1].setVisibility(View.GONE);
				tabSelImg[1].setImageResource(R.drawable.down);
			}else{
				tabSelContent[1].setVisibility(View.VISIBLE);
				tabSelLine[1].setVisibility(View.VISIBLE);
				tabSelImg[1].setImageResource(R.drawable.up);
			}
			break;
		case R.id.tabSel2:
			if(tabSelContent[2].getVisibility() == View.VISIBLE) {
				tabSelContent[2].setVisibility(View.GONE);
				tabSelImg[2].setImageResource(R.drawable.down);
			}else{
				tabSelContent[2].setVisibility(View.VISIBLE);
				tabSelLine[2].setVisibility(View.VISIBLE);
				tabSelImg[2].setImageResource(R.drawable.up);
			}
			break;
		case R.id.tabSel3:
			if(tabSelContent[3].getVisibility() == View.VISIBLE) {
				tabSelContent[3].setVisibility(View.GONE);
				tabSelImg[3].setImageResource(R.drawable.down);
			}else{
				tabSelContent[3].setVisibility(View.VISIBLE);
				tabSelLine[3].setVisibility(View.VISIBLE);
				tabSelImg[3].setImageResource(R.drawable.up);
			}
			
			break;
		}
		// The analytics click tracking runs after the switch for every click, including views that
		// match no case.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

    
}

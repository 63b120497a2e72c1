/*
 * Hosts the main screen: a bottom RadioGroup of tabs, where each tab shows one lazily created
 * fragment in the tab_content container and hides the rest. onCreate first restores fragment
 * references by tag. It then builds the tabs in viewInit, whose rgs.check call drives the first
 * showFragment, starts the background requests in dataInit, and registers the broadcast receiver
 * and the EventBus subscriber. Later navigation comes from user taps, EventBus events and the
 * "action" strings handled by UpdateReceiver, and each of these switches tabs through rgs.check.
 * App-wide flags on LotteryManApplication (isSimple, hideShuziCai, hideJingJiCai, token) decide
 * which tabs are visible and which user center variant is used.
 */
package com.brarevio.lotterymanNew.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.constant.BottomPositionEnum;
import com.brarevio.lottery.event.HeaderIconUpdatedEvent;
import com.brarevio.lottery.event.MainHallTabChangeEvent;
import com.brarevio.lottery.event.MoreMatchEvent;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.SetExpertTabEvent;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.BetButtonModel;
import com.brarevio.lottery.model.CheackUpdateModel;
import com.brarevio.lottery.service.GTPushIntentService;
import com.brarevio.lottery.service.GTPushService;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonRequestMethod;
import com.brarevio.lottery.uitl.EncryptUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.SystemUtil;
import com.brarevio.lottery.view.BadgeView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.SettingActivity;
import com.brarevio.lotteryman.UpdateService;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotteryman.activities.BetOrderCopyActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.expert.MainExpertFragment;
import com.brarevio.lotterymanNew.ui.home.MainHallFragment;
import com.brarevio.lotterymanNew.ui.lottery.MainLotteryFragment;
import com.brarevio.lotterymanNew.ui.match.MainMatchFragment;
import com.brarevio.lotterymanNew.ui.news.MainNewsFragment;
import com.brarevio.lotterymanNew.ui.other.MainMovementsFragment;
import com.brarevio.lotterymanNew.ui.other.MainWorldCupFragment;
import com.brarevio.lotterymanNew.ui.usercenter.SimpleUserCenterFragment;
import com.brarevio.lotterymanNew.ui.usercenter.UserCenterFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.permissionx.guolindev.PermissionX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each tab fragment field stays null until its tab is first selected, or until onCreate finds it
 * in the FragmentManager after a restore. A non-null field is what tells showFragment and
 * toogleFragment that the fragment is already in the container.
 */
public class MainActivity extends BaseActivity {
    private MainNewsFragment newsFragment = null;
    private MainHallFragment mainHallFragment = null;
    private MainExpertFragment expertFragment = null;
    private MainLotteryFragment lotteryFragment = null;
    private MainMovementsFragment movementsFragment = null;
    private MainWorldCupFragment worldCupFragment = null;
    private MainMatchFragment matchListFragment = null;
    private UserCenterFragment userCenterFragment = null;
    private SimpleUserCenterFragment simpleUserCenterFragment = null;

    private UpdateReceiver receiver = null;
    /**
     * Id of the last tab whose selection was accepted. The user center login gate checks it again
     * to undo a rejected tap, and onResume reads it to decide whether to refresh the user center.
     */
    private int currCheckedId = 0;
    private RadioGroup rgs;
    private RadioButton rb_0, rb_score, rb_expert, rb_3, rb_lottery, rb_news, rb_charts;

    private Timer timer;
    private BadgeView mBadgeView;
    /**
     * Starts as an empty model rather than null, so checkUpdate's second block can read its fields
     * even when the JSON parse fails.
     */
    private CheackUpdateModel cheackUpdateModel = new CheackUpdateModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore, the FragmentManager has already re-attached the old tab fragments.
        // These lookups put them back into the fields before viewInit triggers showFragment, so
        // the show/hide path runs instead of adding a duplicate with the same tag. The tag strings
        // must match the ones passed to addFragmentToActivity, including MainMatchListFragment for
        // the match tab.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            // 恢复已存在的Fragment引用
            if (fm.findFragmentByTag("MainNewsFragment") != null) {
                newsFragment = (MainNewsFragment) fm.findFragmentByTag("MainNewsFragment");
            }
            if (fm.findFragmentByTag("MainHallFragment") != null) {
                mainHallFragment = (MainHallFragment) fm.findFragmentByTag("MainHallFragment");
            }
            if (fm.findFragmentByTag("MainExpertFragment") != null) {
                expertFragment = (MainExpertFragment) fm.findFragmentByTag("MainExpertFragment");
            }
            if (fm.findFragmentByTag("MainLotteryFragment") != null) {
                lotteryFragment = (MainLotteryFragment) fm.findFragmentByTag("MainLotteryFragment");
            }
            if (fm.findFragmentByTag("MainMovementsFragment") != null) {
                movementsFragment = (MainMovementsFragment) fm.findFragmentByTag("MainMovementsFragment");
            }
            if (fm.findFragmentByTag("MainMatchListFragment") != null) {
                matchListFragment = (MainMatchFragment) fm.findFragmentByTag("MainMatchListFragment");
            }
            if (fm.findFragmentByTag("MainWorldCupFragment") != null) {
                worldCupFragment = (MainWorldCupFragment) fm.findFragmentByTag("MainWorldCupFragment");
            }
            if (fm.findFragmentByTag("UserCenterFragment") != null) {
                userCenterFragment = (UserCenterFragment) fm.findFragmentByTag("UserCenterFragment");
            }
            if (fm.findFragmentByTag("SimpleUserCenterFragment") != null) {
                simpleUserCenterFragment = (SimpleUserCenterFragment) fm.findFragmentByTag("SimpleUserCenterFragment");
            }

        }

        // viewInit must run after setContentView, because it looks up every button and the
        // RadioGroup. It must run before dataInit, because dataInit may call into fragments that
        // the initial tab selection created.
        setContentView(R.layout.activity_main);
        SystemUtil.initImei(this);
        LotteryManApplication.mainContext = this;
        viewInit();
        dataInit();

        initGeTuiPushManager();

        startreceiver();
        EventBus.getDefault().register(this);
        // The privacy grant is submitted whenever the stored grand_mobsdk_privacy value is
        // anything other than 1, including when the value is missing and the default 0 comes back.
        if (com.brarevio.lottery.uitl.PreferencesUtils.getInt(getApplicationContext(), "grand_mobsdk_privacy", 0) != 1) {
            CommonRequestMethod.submitPrivacyGrantResult(getApplicationContext());
        }
    }

    /**
     * 隐藏页面
     */
    private void isHideShuziCai() {
        // This local rb_lottery shadows the field of the same name but finds the same view. There
        // are three outcomes: hideShuziCai hides the lottery tab; otherwise hideJingJiCai hides
        // the score tab and forces the lottery and movements tabs visible; otherwise only the
        // lottery tab is made visible. Simple mode hides lottery again later in viewInit, so that
        // setting wins.
        View rb_lottery = findViewById(R.id.rb_lottery);
        if (LotteryManApplication.hideShuziCai) {
            rb_lottery.setVisibility(View.GONE);
        } else {
            if (LotteryManApplication.hideJingJiCai) {
                rb_score.setVisibility(View.GONE);
                rb_lottery.setVisibility(View.VISIBLE);
                rb_charts.setVisibility(View.VISIBLE);
            } else {
                rb_lottery.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Application-wide flag read elsewhere; onResume sets it back to false.
        LotteryManApplication.isOnPause = true;
    }

    /**
     * Initialization
     */
    private void viewInit() {
        rb_0 = (RadioButton) findViewById(R.id.rb_0);
        rb_score = (RadioButton) findViewById(R.id.rb_score);
        // rb_charts is bound to the rb_movements button, so every later visibility change on
        // rb_charts acts on the movements tab.
        rb_charts = (RadioButton) findViewById(R.id.rb_movements);
        rb_expert = (RadioButton) findViewById(R.id.rb_expert);
        rb_lottery = (RadioButton) findViewById(R.id.rb_lottery);
        rb_3 = (RadioButton) findViewById(R.id.rb_3);
        rb_news = (RadioButton) findViewById(R.id.rb_news);
        // A push payload left in the cache under "payload" goes to GTPushIntentService before the
        // tab listener is attached.
        String payload = CacheUtil.getPushMsgCache(this, "payload");
        if (payload != null && payload.length() > 0) {
            GTPushIntentService.dealWithPayload(this, payload);
        }

        rgs = (RadioGroup) findViewById(R.id.rgs);
        // RxBinding emits the group's current selection on subscribe. Nothing is checked yet, so
        // that id is -1 and matches no case, and the first real switch comes from the rgs.check at
        // the end of this method. Every accepted case stores its id in currCheckedId before
        // showing its fragment.
        RxRadioGroup.checkedChanges(rgs).subscribe(checkedId -> {
            switch (checkedId) {
                case R.id.rb_0:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.HALL);
                    break;
                case R.id.rb_2:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.WORLD_CUP);
                    break;
                case R.id.rb_3:
                    // The user center requires login. When Common.checkLogin() is false, the group
                    // is checked back to currCheckedId, which emits again and shows the previous
                    // tab. For example, on the hall tab an unauthenticated tap on rb_3 ends with
                    // rb_0 checked, HALL shown and currCheckedId unchanged.
                    if (!Common.checkLogin()) {
                        rgs.check(currCheckedId);
                        return;
                    }
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.USER_CENTER);
                    // Opening the user center clears the badge that UserNewMessage and push
                    // broadcasts may have shown.
                    mBadgeView.hide();
                    break;
                case R.id.rb_expert:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.EXPERT);
                    break;
                case R.id.rb_lottery:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.LOTTERY);
                    break;
                case R.id.rb_movements:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.MOVEMENTS);
                    break;
                case R.id.rb_news:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.NEWS);
                    break;
                case R.id.rb_score:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.MATCH);
                    break;
            }
        });

        // The badge must exist before any path that checks rb_3 or handles a new-message event,
        // because those call mBadgeView without a null test.
        mBadgeView = new BadgeView(this, (View) findViewById(R.id.badge_view3), 10);
        mBadgeView.setBadgeBackground((GradientDrawable) getResources().getDrawable(R.drawable.shape_badge_view_bg));
        mBadgeView.setBadgePosition(2);

        isHideShuziCai();

        // Simple mode hides the hall, movements, expert and lottery buttons and opens on news.
        // Normal mode hides news and opens on the hall. Either rgs.check fires the listener and
        // creates the first fragment.
        if (LotteryManApplication.isSimple) {
            rb_0.setVisibility(View.GONE);
            rb_charts.setVisibility(View.GONE);
            rb_expert.setVisibility(View.GONE);
            rb_lottery.setVisibility(View.GONE);
            currCheckedId = R.id.rb_news;
            rgs.check(currCheckedId);
        } else {
            rb_news.setVisibility(View.GONE);
            currCheckedId = R.id.rb_0;
            rgs.check(currCheckedId);
        }
    }

    /**
     * 初始化数据
     */
    private void dataInit() {
        // Auto login gets true only when neither simple mode nor hideShuziCai is on; for example,
        // isSimple=false with hideShuziCai=true passes false.
        AuthManager.autoLogin(MainActivity.this, !LotteryManApplication.isSimple && !LotteryManApplication.hideShuziCai);
        // UpdateReceiver turns the update_hallview broadcast into a RefreshData EventBus post.
        Common.sendBroadcast(LotteryManApplication.context,
                "update_hallview");
        checkUpdate();
        sendActivateStatistics();
        // On a fresh start both user center fields are still null here. These loads therefore only
        // run when a restored user center fragment is attached and a token is present.
        if (StrUtil.isNotBlank(LotteryManApplication.token)) {
            if (hasAddedFragment(userCenterFragment)) {
                userCenterFragment.loadData();
            }
            if (hasAddedFragment(simpleUserCenterFragment)) {
                simpleUserCenterFragment.loadData();
            }
        }

        getBetButton();
        // A Handler built on the main thread runs initVid one second later, outside the onCreate
        // call.
        new Handler().postDelayed(() -> CommonRequestMethod.initVid(getApplicationContext()), 1000);
    }

    /**
     * 获取投注按钮配置
     */
    private void getBetButton() {
        // A cached model with a non-blank url skips the request, so the bet button config is
        // fetched at most once while that model stays in LotteryManApplication.
        if (LotteryManApplication.betButtonModel != null && StrUtil.isNotBlank(LotteryManApplication.betButtonModel.url)) {
            return;
        }
        // The first callback is empty. The second performs the POST, and its string result reaches
        // the third, which parses and applies it.
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(LotteryManApplication.context).Post(ApiAddressHelper.BetButton()), str -> {
            if (StrUtil.isBlank(str)) {
                return;
            }
            BaseDataModel<BetButtonModel> dataModel = null;

            try {
                dataModel = LotteryManApplication.gson.fromJson(str,
                        new TypeToken<BaseDataModel<BetButtonModel>>() {
                        }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A blank body or a failed parse leaves LotteryManApplication.betButtonModel and the
            // tab bar unchanged.
            if (dataModel == null)
                return;
            try {
                // Only status 0 stores the model. When isworldcup is set, the World Cup button,
                // its badge view and its icon become visible. If CacheUtil.isSporttery4HomeTab()
                // also holds, that tab is checked, and the listener shows WORLD_CUP. The catch
                // also covers a status-0 response whose model is null.
                if (dataModel.status == 0) {
                    LotteryManApplication.betButtonModel = dataModel.model;
                    boolean bet = dataModel.model.bet;
                    if (dataModel.model.isworldcup) {
                        findViewById(R.id.badge_view2).setVisibility(View.VISIBLE);
                        findViewById(R.id.rb_2).setVisibility(View.VISIBLE);
                        findViewById(R.id.iv_world_cup).setVisibility(View.VISIBLE);
                        if (CacheUtil.isSporttery4HomeTab()) {
                            rgs.check(R.id.rb_2);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Each position follows the same pattern. A null field gets a new fragment, which
     * addFragmentToActivity adds with its own transaction. Otherwise the existing fragment is
     * shown, and toogleFragment hides the others and commits. In the creation branch the
     * transaction begun here gets no commit, so only the add in addFragmentToActivity takes
     * effect.
     */
    private void showFragment(BottomPositionEnum bottomPositionEnum) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (bottomPositionEnum) {
            case NEWS:
                if (newsFragment == null) {
                    newsFragment = new MainNewsFragment();
                    // A new instance is never added yet, and the tag lookup skips the add when a
                    // fragment with this tag is already attached.
                    if (!newsFragment.isAdded()) {
                        Fragment fragment = fragmentManager.findFragmentByTag("MainNewsFragment");
                        if (fragment == null) {
                            addFragmentToActivity(newsFragment, "MainNewsFragment");
                        }//确保不会再次添加该Fragment
                    }
                } else {
                    transaction.show(newsFragment);//已添加
                    toogleFragment(transaction, bottomPositionEnum);
                }
                break;
            case HALL:
                if (mainHallFragment == null) {
                    mainHallFragment = new MainHallFragment();
                    if (!mainHallFragment.isAdded()) {
                        Fragment fragment = fragmentManager.findFragmentByTag("MainHallFragment");
                        if (fragment == null) {
                            addFragmentToActivity(mainHallFragment, "MainHallFragment");
                        }
                    }
                } else {
                    transaction.show(mainHallFragment);//已添加
                    toogleFragment(transaction, bottomPositionEnum);
                }
                break;
            case EXPERT:
                if (expertFragment == null) {
                    expertFragment = new MainExpertFragment();
                    if (!expertFragment.isAdded()) {
                        Fragment fragment = fragmentManager.findFragmentByTag("MainExpertFragment");
                        if (fragment == null) {
                            addFragmentToActivity(expertFragment, "MainExpertFragment");
                        }
                    }
                } else {
                    transaction.show(expertFragment);//已添加
                    toogleFragment(transaction, bottomPositionEnum);
                }
                break;
            case LOTTERY:
                if (lotteryFragment == null) {
                    lotteryFragment = new MainLotteryFragment();
                    if (!lotteryFragment.isAdded()) {
                        Fragment fragment = fragmentManager.findFragmentByTag("MainLotteryFragment");
                        if (fragment == null) {
                            addFragmentToActivity(lotteryFragment, "MainLotteryFragment");
                        }
                    }
                } else {
                    transaction.show(lotteryFragment);//已添加
                    toogleFragment(transaction, bottomPositionEnum);
                }
                break;
            case MOVEMENTS:
                if (movementsFragment == null) {
                    movementsFragment = new MainMovementsFragment();
                    if (!movementsFragment.isAdded()) {
                        Fragment fragment = fragmentManager.findFragmentByTag("MainMovementsFragment");
                        if (fragment == null) {
                            addFragmentToActivity(movementsFragment, "MainMovementsFragment");
                        }
                    }
                } else {
                    transaction.show(movementsFragment);//已添加
                    toogleFragment(transaction, bottomPositionEnum);
                }
                break;
            case WORLD_CUP:
                if (worldCupFragment == null) {
                    worldCupFragment = new MainWorldCupFragment();
                    if (!worldCupFragment.isAdded()) {
                        Fragment fragment = fragmentManager.findFragmentByTag("MainWorldCupFragment");
                        if (fragment == null) {
                            addFragmentToActivity(worldCupFragment, "MainWorldCupFragment");
                        }
                    }
                } else {
                    transaction.show(worldCupFragment);//已添加
                    toogleFragment(transaction, bottomPositionEnum);
                }
                break;
            case MATCH:
                if (matchListFragment == null) {
                    matchListFragment = new MainMatchFragment();
                    if (!matchListFragment.isAdded()) {
                        fragmentManager.findFragmentByTag("MainMatchListFragment");
                    }
                    addFragmentToActivity(matchListFragment, "MainMatchListFragment");
                } else {
                    transaction.show(matchListFragment);//已添加
                    toogleFragment(transaction, bottomPositionEnum);
                }
                break;
            // USER_CENTER picks between two fragments by isSimple, each under its own tag.
            // toogleFragment hides both of them for any other position.
            case USER_CENTER:
                if (LotteryManApplication.isSimple) {
                    if (simpleUserCenterFragment == null) {
                        simpleUserCenterFragment = new SimpleUserCenterFragment();
                        if (!simpleUserCenterFragment.isAdded()) {
                            Fragment fragment = fragmentManager.findFragmentByTag("SimpleUserCenterFragment");
                            if (fragment == null) {
                                addFragmentToActivity(simpleUserCenterFragment, "SimpleUserCenterFragment");
                            }
                        }
                    } else {
                        transaction.show(simpleUserCenterFragment);//已添加
                        toogleFragment(transaction, bottomPositionEnum);
                    }
                } else {
                    if (userCenterFragment == null) {
                        userCenterFragment = new UserCenterFragment();
                        if (!userCenterFragment.isAdded()) {
                            Fragment fragment = fragmentManager.findFragmentByTag("UserCenterFragment");
                            if (fragment == null) {
                                addFragmentToActivity(userCenterFragment, "UserCenterFragment");
                            }
                        }
                    } else {
                        transaction.show(userCenterFragment);//已添加
                        toogleFragment(transaction, bottomPositionEnum);
                    }
                }
                break;
        }
    }

    /**
     * 清理Fragment(隐藏)
     *
     * @param transaction
     * @param bottomPositionEnum
     */
    private void toogleFragment(FragmentTransaction transaction, BottomPositionEnum bottomPositionEnum) {
        // Hides every created fragment except the one for bottomPositionEnum, in the same
        // transaction that already holds showFragment's show call. USER_CENTER exempts both user
        // center fragments, because each mode creates only one of them. commitAllowingStateLoss
        // lets a switch that arrives after onSaveInstanceState, such as from a broadcast or
        // onActivityResult, go through instead of throwing IllegalStateException.
        if (BottomPositionEnum.NEWS != bottomPositionEnum) {
            if (newsFragment != null) {
                transaction.hide(newsFragment);
            }
        }
        if (BottomPositionEnum.HALL != bottomPositionEnum) {
            if (mainHallFragment != null) {
                transaction.hide(mainHallFragment);
            }
        }
        if (BottomPositionEnum.EXPERT != bottomPositionEnum) {
            if (expertFragment != null) {
                transaction.hide(expertFragment);
            }
        }
        if (BottomPositionEnum.LOTTERY != bottomPositionEnum) {
            if (lotteryFragment != null) {
                transaction.hide(lotteryFragment);
            }
        }
        if (BottomPositionEnum.MOVEMENTS != bottomPositionEnum) {
            if (movementsFragment != null) {
                transaction.hide(movementsFragment);
            }
        }
        if (BottomPositionEnum.WORLD_CUP != bottomPositionEnum) {
            if (worldCupFragment != null) {
                transaction.hide(worldCupFragment);
            }
        }

        if (BottomPositionEnum.MATCH != bottomPositionEnum) {
            if (matchListFragment != null) {
                transaction.hide(matchListFragment);
            }
        }
        if (BottomPositionEnum.USER_CENTER != bottomPositionEnum) {
            if (userCenterFragment != null) {
                transaction.hide(userCenterFragment);
            }
        }
        if (BottomPositionEnum.USER_CENTER != bottomPositionEnum) {
            if (simpleUserCenterFragment != null) {
                transaction.hide(simpleUserCenterFragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }


    /**
     * 添加到容器
     *
     * @param fragment
     */
    private void addFragmentToActivity(Fragment fragment, String tag) {

        // The fragment is added into R.id.tab_content under its tag. onCreate looks up these same
        // tags after a restore.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.tab_content, fragment, tag);
        // The tab shown so far is hidden, as toogleFragment does on later switches.
        for (Fragment other : new Fragment[]{newsFragment, mainHallFragment, expertFragment, lotteryFragment, movementsFragment, worldCupFragment, matchListFragment, userCenterFragment, simpleUserCenterFragment}) {
            // The caller assigns the field before calling, so the new fragment is in this array
            // and the identity check skips it. For example, adding expertFragment while only the
            // hall exists hides mainHallFragment and nothing else.
            if (other != null && other != fragment) {
                transaction.hide(other);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private boolean hasAddedFragment(Fragment fragment) {
        // True only for a non-null fragment that is currently attached. Callers test this before
        // calling fragment methods, so events that arrive before a tab was ever opened are
        // ignored.
        if (fragment != null && fragment.isAdded()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LotteryManApplication.isOnPause = false;
        // The full user center refreshes on every return to this activity while its tab is the
        // selected one.
        if (currCheckedId == R.id.rb_3) {
            if (hasAddedFragment(userCenterFragment)) {
                userCenterFragment.refreshData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup is done in destroy(), which overrides a BaseActivity method.
        destroy();
    }

    @Override
    public void destroy() {
        // Pairs with the EventBus register call in onCreate.
        EventBus.getDefault().unregister(this);
        MobclickAgent.onKillProcess(this);
        stopreceiver();
        // Only a finishing activity ends the process. A destroy for a configuration change keeps
        // the process, so the restore path in onCreate can run.
        if (isFinishing()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    /**
     * 修改头像消息更新
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HeaderIconUpdatedEvent message) {
        // Both user center variants reload their detail data after a header icon change; any
        // variant that is not attached is skipped.
        if (hasAddedFragment(userCenterFragment)) {
            userCenterFragment.getUserDetailData();
        }
        if (hasAddedFragment(simpleUserCenterFragment)) {
            simpleUserCenterFragment.getUserDetailData();
        }
    }

    /**
     * 更多比赛。
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MoreMatchEvent message) {
        // Event-driven switches go through rgs.check, so the listener performs the switch and
        // updates currCheckedId, including the login gate for rb_3.
        rgs.check(R.id.rb_score);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetExpertTabEvent message) {
        rgs.check(R.id.rb_expert);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserNewMessage message) {
        // The badge follows the new-fans flag alone. The full user center also gets the reward
        // flag; SimpleUserCenterFragment gets neither.
        if (message != null) {
            if (message.getHaveNewFan()) {
                mBadgeView.show();
            } else {
                mBadgeView.hide();
            }
            if (hasAddedFragment(userCenterFragment)) {
                userCenterFragment.showOrHideNewFansIv(message.getHaveNewFan());
                userCenterFragment.showOrHideNewRewardIv(message.getHaveNewReward());
            }
        }
    }

    /**
     * 大厅Tab切换
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainHallTabChangeEvent message) {
        // The swap only happens when both lottery kinds are enabled, since isHideShuziCai already
        // fixed these buttons otherwise. The hall's rb_left shows the score button and hides
        // movements; any other id does the reverse.
        if (!LotteryManApplication.hideShuziCai && !LotteryManApplication.hideJingJiCai) {
            if (message.getCheckedId() == R.id.rb_left) {
                rb_charts.setVisibility(View.GONE);
                rb_score.setVisibility(View.VISIBLE);
            } else {
                rb_charts.setVisibility(View.VISIBLE);
                rb_score.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and answered with the exit dialog, so this key never reaches the
        // default handling that would finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键弹出退出确认框
            ExitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void ExitApp() {
        // Confirming ends the process directly instead of finishing the activity, so neither
        // finish() nor destroy() runs on that path.
        DialogView.createDialog(this, "退出", "您确认要退出" + getResources().getString(R.string.app_name) + "?",
                new DialogInterface.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    public void setRightTitleVisible(int visibility) {

    }

    @Override
    public void finish() {
        // Cancels and releases the timer, if one is set, before the activity finishes.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.finish();
    }

    /**
     * cehckVersion
     */
    public void checkUpdate() {
        // Fetches version info through AsyncTaskUtils and decides in the result callback whether
        // to show the update dialog.
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(MainActivity.this).Post(ApiAddressHelper.version()), s -> {
            if (StrUtil.isBlank(s)) return;
            // A JsonSyntaxException is logged, and the previous cheackUpdateModel stays; on first
            // use that is the empty model from the field.
            Gson gson = null;
            try {
                gson = new GsonBuilder().disableHtmlEscaping().create();
                cheackUpdateModel = gson.fromJson(s, new TypeToken<CheackUpdateModel>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                Log.e("iws", "CheackUpdate json转换错误 e:" + e);
            }
            try {
                // Both content and apk must be non-blank. A compareVersion result of zero or more
                // returns here with no dialog. A forced update shows the dialog on every check. An
                // optional one shows it only when Common.needToShowUpdate agrees, and must is
                // false there, so the dismissible variant appears.
                if (StrUtil.isNotBlank(cheackUpdateModel.content) && StrUtil.isNotBlank(cheackUpdateModel.apk)) {
                    if (SettingActivity.compareVersion(LotteryManApplication.version, cheackUpdateModel.version) >= 0) {
                        return;
                    } else if (cheackUpdateModel.must) {
                        showUpdateDialog(true);
                    } else if (Common.needToShowUpdate(LotteryManApplication.context)) {
                        showUpdateDialog(cheackUpdateModel.must);
                    }
                }
            } catch (Exception e) {
                Log.e("iws", "CheackUpdate e:" + e);
            }
        });
    }

    /**
     * Builds the update dialog from cheackUpdateModel. The second button reads 退出 for a forced
     * update and 暂不升级 otherwise.
     */
    private void showUpdateDialog(boolean isMust) {
        DialogView.createDialog(this, "", cheackUpdateModel.content, "升级软件", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // The download starts only after WRITE_EXTERNAL_STORAGE is granted. UpdateService
                // receives the apk URL under the extra key appurl. On denial nothing is started.
                PermissionX.init(MainActivity.this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                try {
                                    Intent intent = new Intent(MainActivity.this, UpdateService.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("appurl", cheackUpdateModel.apk);
                                    startService(intent);
                                } catch (Exception e) {
                                    Log.e("iws", "open apk e:" + e);
                                }
                            }
                        });
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, isMust ? "退出" : "暂不升级", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // For a forced update this button broadcasts exit_app, and UpdateReceiver handles
                // that by calling finish().
                if (isMust) {
                    Common.sendBroadcast(LotteryManApplication.context, "exit_app");
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, "我们变强了", false).show();
    }

    /**
     * 激活用户统计
     */
    public void sendActivateStatistics() {
        // The cache_activate_statistics flag is written right after scheduling, without waiting
        // for the response. Later launches skip the request for as long as the flag stays in the
        // cache.
        String cache = CacheUtil.getCache(MainActivity.this, "cache_activate_statistics");
        if (StrUtil.isBlank(cache)) {
            String md5 = EncryptUtil.getMD5_32(LotteryManApplication.imei + "ACTIVATE_SALT_PLACEHOLDER");
            mWorker.schedule(() -> HttpHelper.getInstance(MainActivity.this).Get(ApiAddressHelper.MatchForCPA() + "&md5=" + md5));
            CacheUtil.setCache(MainActivity.this, "cache_activate_statistics", "1");
        }
    }


    private void startreceiver() {
        // The null check stops a second call from registering another receiver. On API 33 and
        // above the receiver is registered as not exported; below that, senders need the
        // permission named from the package name.
        if (receiver == null) {
            try {
                receiver = new UpdateReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Common.getBroadcastName());
                if (Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
                }
            } catch (Exception e) {
            }
        }
    }

    private void stopreceiver() {
        // Unregisters only when startreceiver created a receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Handles broadcasts that match Common.getBroadcastName() by switching on the intent's
     * "action" string extra. A null intent or a missing extra is dropped. Most cases only check a
     * tab and leave the switch to the RadioGroup listener.
     */
    public class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The analytics hook runs before the null check, so it also sees intents that are
            // ignored afterwards.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            try {
                String action = intent.getStringExtra("action");
                if (action == null) {
                    return;
                }
                switch (action) {
                    // Money and info updates both refresh whichever user center fragment is
                    // attached.
                    case "update_userinfo":
                    case "update_usermoney":// update user center money
                        if (hasAddedFragment(userCenterFragment)) {
                            userCenterFragment.refreshData();
                        }
                        if (hasAddedFragment(simpleUserCenterFragment)) {
                            simpleUserCenterFragment.getUserDetailData();
                        }
                        break;
                    case "into_usercenter":
                        rgs.check(R.id.rb_3);
                        break;
                    case "into_buyhall":
                        rgs.check(R.id.rb_0);
                        break;
                    case "into_rank":
                        rgs.check(R.id.rb_score);
                        break;
                    // The hall tab is checked before the gcode is passed on. dealWithGC runs only
                    // if hasAddedFragment is true at that moment, and fragment transactions commit
                    // asynchronously. So a hall fragment created by this same check may not count
                    // as added yet.
                    case "into_game"://切换到购彩大厅
                        rgs.check(R.id.rb_0);
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            String gc = extras.getString("gcode");
                            if (hasAddedFragment(mainHallFragment)) {
                                mainHallFragment.dealWithGC(gc);
                            }
                        }
                        break;
                    case "into_lotteryopen"://切换到开奖页面
                        break;
                    case "update_hallview":
                        EventBus.getDefault().post(new RefreshData());
                        break;
                    case "exit_app"://退出程序
                        finish();
                        break;
                    case "update_remark":
                        if (hasAddedFragment(userCenterFragment)) {
                            String remark = "";
                            if (intent.getExtras() != null) {
                                remark = intent.getExtras().getString("remark", "");
                            }
                            userCenterFragment.updateRemark(remark);
                        }
                        break;
                    // The cached payload is read again and processed each time this action
                    // arrives.
                    case "actionpushinfofromgetui"://通知栏点击进入
                        String message = CacheUtil.getPushMsgCache(context, "payload");
                        if (message != null && message.length() > 0) {
                            GTPushIntentService.dealWithPayload(MainActivity.this, message);
                        }
                        break;
                    // Badge rule: shown when a cached newPushMessage is non-blank; otherwise shown
                    // when the full user center reports a red point; otherwise hidden. The breaks
                    // inside the ifs end the case right after showing it.
                    case "action_push_info_arrived"://更新消息的红圈
                        if (StrUtil.isNotBlank(CacheUtil.getPushMsgCache(context, "newPushMessage"))) {
                            mBadgeView.show();
                            break;
                        }
                        if (hasAddedFragment(userCenterFragment)) {
                            if (userCenterFragment.checkRedPoint()) {
                                mBadgeView.show();
                                break;
                            }
                        }
                        mBadgeView.hide();
                        break;
                    case "update_userinfo_from_save":
                        rgs.check(R.id.rb_3);
                        break;
                    // Logout returns to the mode's start tab (news in simple mode, the hall
                    // otherwise), posts RefreshData for listeners, and then calls logout on the
                    // full user center if it is attached.
                    case "logout":
                        if (LotteryManApplication.isSimple) {
                            rgs.check(R.id.rb_news);
                        } else {
                            rgs.check(R.id.rb_0);
                        }
                        EventBus.getDefault().post(new RefreshData());
                        if (hasAddedFragment(userCenterFragment)) {
                            userCenterFragment.logout();
                        }
                        break;
                    case "bet_clone":
                        startActivity(new Intent(MainActivity.this, BetOrderCopyActivity.class));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化个推
     */
    private void initGeTuiPushManager() {
        // Push is not initialised in simple mode. Exceptions from the push SDK are printed and
        // otherwise ignored, so onCreate continues.
        if (LotteryManApplication.isSimple) {
            return;
        }
        try {
            PushManager.getInstance().initialize(this.getApplicationContext(), GTPushService.class);
            PushManager.getInstance().registerPushIntentService(getApplicationContext(), GTPushIntentService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request 1000 with RESULT_OK passes the game_name list to the match fragment, unless
            // the World Cup tab is selected. Request 800 broadcasts update_usermoney whatever the
            // result code, and UpdateReceiver turns that into a user center refresh.
            case 1000:
                if (resultCode == RESULT_OK) {
                    if (rgs.getCheckedRadioButtonId() == R.id.rb_2) return;
                    if (hasAddedFragment(matchListFragment)) {
                        matchListFragment.updateFilterList(data.getStringArrayListExtra("game_name"));
                    }
                }
                break;
            case 800:
                Common.sendBroadcast(this, "update_usermoney");
                break;
            default:
                break;
        }
    }
}

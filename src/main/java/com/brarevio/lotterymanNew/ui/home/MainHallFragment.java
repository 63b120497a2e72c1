/*
 * Shows the home hall: a banner, an advert image, a tool icon and paged lottery tabs split into
 * two groups by a radio group, with sports games on the left and digit games on the right.
 * Checking a radio button is the entry point. Its listener posts events, loads that group's banner
 * and rebuilds the ViewPager pages, either directly for sports or after an index request for
 * digits. In each case a job run 200 ms later on the main thread binds the tab strip, selects a
 * page and replays any game code that dealWithGC stored for the other group. EventBus events
 * re-pick the group, reapply the visibility flags and swap the advert image, and advertType
 * records which advert is shown.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.EndRefreshingEvent;
import com.brarevio.lottery.event.HideShuziCaiStateChange;
import com.brarevio.lottery.event.HobbySelectChange;
import com.brarevio.lottery.event.MainHallAdvertEvent;
import com.brarevio.lottery.event.MainHallTabChangeEvent;
import com.brarevio.lottery.event.PayRecordEvent;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.TabBackgroundEvent;
import com.brarevio.lottery.function.common.BannerImageLoader;
import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.recommend.IndexByNumberModel;
import com.brarevio.lottery.model.recommend.IndexBySprotteryModel;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.view.MyBanner;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.brarevio.lotterymanNew.ui.base.ViewPagerFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MainHallFragment extends BaseFragment {

    public static final String TAG = "MainHallFragment";
    private RadioGroup rgs;
    private RadioButton rb_left;
    private RadioButton rb_right;
    private ViewPager viewPager;
    private ImageView rightMenuIv;
    private ImageView advertIv;

    private MyBanner banner;
    /**
     * -1 matches none of the four advert types, so the first MainHallAdvertEvent always draws an
     * image, and until then a click opens nothing.
     */
    private int advertType = -1;
    /**
     * Game code requested through dealWithGC while its group was not the checked one, waiting for
     * that group's pages to be rebuilt.
     */
    private String pendingGameCode;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_hall);

        banner = (MyBanner) findViewById(R.id.banner);
        rgs = (RadioGroup) findViewById(R.id.rgs);
        rb_left = (RadioButton) findViewById(R.id.rb_left);
        rb_right = (RadioButton) findViewById(R.id.rb_right);

        rightMenuIv = (ImageView) findViewById(R.id.rightMenuIv);
        rightMenuIv.setImageResource(R.drawable.ic_tool);
        rightMenuIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonOpenBrowserUtil.toDigitTool(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        advertIv = (ImageView) findViewById(R.id.advertIv);
        // advertIv is found just above because registering delivers any sticky MainHallAdvertEvent
        // at once, and that handler draws into advertIv.
        EventBus.getDefault().register(this);
        ( (RadioButton) findViewById(R.id.rb_left)).setText("竞技彩");
        ( (RadioButton) findViewById(R.id.rb_right)).setText("数字彩");
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // when the user swipes away.
        viewPager.setOffscreenPageLimit(5);

        // Set before funShowCtrl runs at the end of onCreateView, because the first check() there
        // is what builds the initial pages.
        rgs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sticky, so a subscriber that registers later still receives the group that was
                // last chosen.
                EventBus.getDefault().postSticky(new MainHallTabChangeEvent(checkedId));
                // Each group change drops any code pending for the previous group.
                pendingGameCode = null;
                switch (checkedId) {
                    case R.id.rb_left:
                        rb_left.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        rb_right.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                        // setTab takes 1 for the sports group and 0 for the digit group.
                        setTab(1);
                        break;
                    case R.id.rb_right:
                        rb_right.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        rb_left.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                        setTab(0);
                        break;
                }
                EventBus.getDefault().post(new RefreshData());
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Advert types come from the MainHallAdvertEvent handler: 0 opens the bonus intro, 1 write
        // recommend, 2 and 3 the welfare center, and -1 opens nothing.
        advertIv.setOnClickListener(v -> {
            if(advertType == 0){
                CommonOpenBrowserUtil.toBonusIntro(v.getContext());
            }else if(advertType == 1){
                CommonOpenBrowserUtil.toWriteRecommend(getActivity());
            }else if(advertType ==2 || advertType == 3){
                CommonOpenBrowserUtil.toWelfareCenter(v.getContext());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        funShowCtrl();
    }

    //功能显示控制
    private void funShowCtrl(){
        // With digit lotteries hidden, the group bar and tool icon are hidden and the sports group
        // is forced. With sports hidden, only the bar is hidden, the digit group is forced and the
        // tool icon stays as it was. Otherwise both show and the cached preference picks the
        // group. RadioGroup.check with the already checked id fires no listener, so a repeat call
        // with an unchanged result does not rebuild the pages.
        if(LotteryManApplication.hideShuziCai){
            rgs.setVisibility(View.GONE);
            rightMenuIv.setVisibility(View.GONE);
            rgs.check(R.id.rb_left);
        }else if(LotteryManApplication.hideJingJiCai){
            rgs.setVisibility(View.GONE);
            rgs.check(R.id.rb_right);
        }else{
            rgs.setVisibility(View.VISIBLE);
            rightMenuIv.setVisibility(View.VISIBLE);
            //判断默认显示左侧栏目还是右侧栏目
            rgs.check(CacheUtil.isSporttery4HomeTab() || LotteryManApplication.hideShuziCai ? R.id.rb_left : R.id.rb_right);
        }
    }

    /**
     * Example: "PaiLieSan" while the sports group is checked. check(rb_right) rebuilds the digit
     * pages and the code is stored. The delayed job in initFragment then calls
     * applyPendingGameCode(true), which re-enters here with the digit group already checked and
     * moves to page 3.
     */
    public void dealWithGC(String gameCode) {
        // A tab group switch rebuilds the adapter later, so the page is chosen once that rebuild
        // has run.
        int targetId = GameCodeUtil.isDigitLotteryCode(gameCode) ? R.id.rb_right : R.id.rb_left;
        if (rgs.getCheckedRadioButtonId() != targetId) {
            rgs.check(targetId);
            // Stored only after check() returns, because the listener that check() runs
            // synchronously resets pendingGameCode to null.
            pendingGameCode = gameCode;
            return;
        }

        // Page positions are fixed: digit codes map to 0 to 3, and sports codes map to 0 to 2,
        // matching the three fixed sports pages. Any other code leaves the current page unchanged.
        switch (gameCode) {
            case "ssq":
                viewPager.setCurrentItem(0);
                break;
            case "ChaoJiDaLeTou":
                viewPager.setCurrentItem(1);
                break;
            case "3d":
                viewPager.setCurrentItem(2);
                break;
            case "PaiLieSan":
                viewPager.setCurrentItem(3);
                break;
            case "Sporttrey320":
                viewPager.setCurrentItem(0);
                break;
            case "Sporttrey307":
                viewPager.setCurrentItem(1);
                break;
            case "ZuCai14":
                viewPager.setCurrentItem(2);
                break;
        }
    }

    private void setTab(int sportteryOrNumber) {
        // Only the digit branch reads gameCode, as the game whose page gets the fetched index
        // data. The sports branch builds its pages with fixed codes.
        String gameCode = "ssq";
        if (sportteryOrNumber == 1) {
            gameCode = "Sporttrey320";
        }

        // Always 0, and passed to each BannerImageLoader in both branches.
        int type=0;
        if (sportteryOrNumber == 1) {
            // The sports group has a banner request and a fixed three-page adapter. The football
            // page uses MainSportteryFragment2, and the basketball and ZuCai14 pages use
            // MainSportteryFragment with no index data.
            NetworkService.INSTANCE.getDomainServiceInterface()
                    .getActivesByPosition2("达人竞技彩头图",2,-1)
                    .enqueue(new MyRetrofitCallback<BaseDataModel<List<AdModel>>>() {
                        @Override
                        protected void responseSuccessful(Response<BaseDataModel<List<AdModel>>> response) {
                            super.responseSuccessful(response);

                            banner.setImageLoader(new BannerImageLoader(type));
                            banner.setImages(response.body().model);
                            // The banner advances every 4000 ms.
                            banner.setDelayTime(4000);
                            banner.start();

                        }
                    });

            List<Fragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            titleList.add("足球");
            titleList.add("篮球");
            titleList.add("胜负彩");
            fragmentList.add(MainSportteryFragment2.newInstance("Sporttrey320"));
            fragmentList.add(MainSportteryFragment.newInstance(new GameModel("Sporttrey307", "篮球"), null));
            fragmentList.add(MainSportteryFragment.newInstance(new GameModel("ZuCai14", "胜负彩"), null));

            // The adapter is replaced at once, but the tab strip is only bound in the delayed job
            // below.
            viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList, titleList));


            TabLayout layout = (TabLayout) findViewById(R.id.layout_tab);
            layout.setTabMode(TabLayout.MODE_FIXED);
            // Runs 200 ms later on the main thread: binds the tab strip, selects page 0, then lets
            // a pending sports code override that choice.
            AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                layout.setupWithViewPager(viewPager);
                viewPager.setCurrentItem(0);
                applyPendingGameCode(false);
            }, 200, TimeUnit.MILLISECONDS);
        } else {
            NetworkService.INSTANCE.getDomainServiceInterface()
                    .getActivesByPosition2("达人数字彩头图",2,-1)
                    .enqueue(new MyRetrofitCallback<BaseDataModel<List<AdModel>>>() {
                        @Override
                        protected void responseSuccessful(Response<BaseDataModel<List<AdModel>>> response) {
                            super.responseSuccessful(response);

                            banner.setImageLoader(new BannerImageLoader(type));
                            banner.setImages(response.body().model);
                            banner.setDelayTime(4000);
                            banner.start();

                        }
                    });

            String finalGameCode = gameCode;
            // The digit pages wait for this index request, so the previous adapter stays in place
            // until a successful reply arrives.
            NetworkService.INSTANCE.getNetworkServiceInterface().getIndexByNumber(gameCode).enqueue(new MyRetrofitCallback<BaseDataModel<IndexByNumberModel>>() {
                @Override
                protected void responseSuccessful(Response<BaseDataModel<IndexByNumberModel>> response) {
                    // A reply that arrives after the user switched to the sports group is dropped,
                    // so it cannot replace the sports pages.
                    if (rgs.getCheckedRadioButtonId() != R.id.rb_right) {
                        return;
                    }
                    // Example: with head entries [a, b, c, d], the 快乐8 item lands at index 2,
                    // giving [a, b, 快乐8, c, d]. With two or fewer entries it is appended.
                    if(LotteryManApplication.kl8IsShow){
                        HashMap<String,String> kl8Item = new HashMap<String,String>();
                        kl8Item.put("name", "快乐8");
                        kl8Item.put("game", "KuaiLeBa");
                        if(response.body().model.getHead().size()>=3){
                            response.body().model.getHead().add(2,kl8Item);
                        }else{
                            response.body().model.getHead().add(kl8Item);
                        }
                    }
                    // sportteryOrNumber is 0 here, so initFragment makes digit pages with
                    // scrollable tabs, and only the "ssq" page receives this response.
                    initFragment(response.body().model.getHeadTabList(), sportteryOrNumber, finalGameCode, true, null, response.body());
                }
            });
        }
    }

    /**
     * Builds one page per GameModel in list order. Only the page whose gameCode equals gameCode
     * receives the prefetched index model, and the others get null. defaultIndex is the last
     * matching position, or 0 when none match: for example, list [PaiLieSan, ssq] with "ssq" gives
     * 1.
     */
    private void initFragment(ArrayList<GameModel> gameModelList, int type, String gameCode, boolean scrollable, BaseDataModel<IndexBySprotteryModel> indexModel, BaseDataModel<IndexByNumberModel> indexByNumberModel) {

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        int defaultIndex = 0;
        for (int i = 0; i < gameModelList.size(); i++) {
            GameModel model = gameModelList.get(i);
            if (model.gameCode.equals(gameCode)) {
                defaultIndex = i;
                // type 1 makes sports pages with indexModel, and any other type makes digit pages
                // with indexByNumberModel.
                fragmentList.add(type == 1 ? MainSportteryFragment.newInstance(model, indexModel) : MainDigitFragment.newInstance(model, indexByNumberModel));
            } else {
                fragmentList.add(type == 1 ? MainSportteryFragment.newInstance(model, null) : MainDigitFragment.newInstance(model, null));
            }
            titleList.add(model.gameName);
        }

        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList, titleList));

        TabLayout layout = (TabLayout) findViewById(R.id.layout_tab);
        if (scrollable) {
            layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            layout.setTabMode(TabLayout.MODE_FIXED);
        }
        int finalDefaultIndex = defaultIndex;
        // Same delayed step as the sports branch: binds tabs, selects defaultIndex, then replays a
        // pending code whose kind matches these pages.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            layout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(finalDefaultIndex);
            applyPendingGameCode(type != 1);
        }, 200, TimeUnit.MILLISECONDS);
    }

    private void applyPendingGameCode(boolean digit) {
        // Kept until the next tab group switch: check() runs the change listener twice, so the
        // pages may be rebuilt twice, and each rebuild chooses the page again.
        if (pendingGameCode != null && GameCodeUtil.isDigitLotteryCode(pendingGameCode) == digit) {
            dealWithGC(pendingGameCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call in onCreateView so the bus stops delivering to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EndRefreshingEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HobbySelectChange change) {
        // Same cached preference rule as the visible case of funShowCtrl. Checking the current
        // group again fires no listener, so the pages are rebuilt only when the group actually
        // changes.
        rgs.check(CacheUtil.isSporttery4HomeTab() || LotteryManApplication.hideShuziCai ? R.id.rb_left : R.id.rb_right);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HideShuziCaiStateChange change) {
        funShowCtrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabBackgroundEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayRecordEvent event) {
    }

    /**
     * Sticky, so the last posted advert event is received on registration as well as any later
     * ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainHallAdvertEvent event) {
        // Order matters: not logged in gives 0 whatever the other flags are, and a logged-in
        // master gives 1 before the mission flag is checked. The mission flag gives 2, and
        // everyone else gets 3.
        int type = 0;
        if (!Common.isLogin()) {
            type = 0;
        } else if (LotteryManApplication.userModel != null && LotteryManApplication.userModel.ismaster) {//是达人
            type = 1;
        } else if (LotteryManApplication.ismission) {
            type = 2;
        } else {
            type = 3;
        }
        // Redraws only when the type changes, so repeated events with the same login state leave
        // the image alone.
        if (advertType != type) {
            advertType = type;
            changeAdvert(advertType);
        }
    }

    private void changeAdvert(int type){
        // Guards a call made before advertIv has been found.
        if(advertIv == null){
            return;
        }
        ImageLoaderUtil.clear(getContext(), advertIv);
        // Type 2 is an animated GIF loaded through ImageLoaderUtil. The others are plain
        // resources: 1 is the edit hint, 3 the bonus hint and 0 the register hint.
        if(type == 2){
            ImageLoaderUtil.loadGif(getContext(), R.drawable.advert_bonus_un1, advertIv);
        }else{
            advertIv.setImageResource(type == 1 ? R.drawable.advert_edit_hint : type == 3?R.drawable.advert_bonus_hint: R.drawable.advert_regist_hint);
        }
    }
}

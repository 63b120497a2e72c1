/*
 * Hosts the expert section: a toolbar, a scrollable tab strip and a ViewPager with one page per
 * tab. initTab picks the tab titles and getFragmentList builds the pages from the same
 * LotteryManApplication flags, so the two lists are matched by position. tabIndex follows the
 * selected page. It is restored whenever the tabs are set up again, after the view is created or
 * when HideShuziCaiStateChange rebuilds the pager. SetExpertTabEvent switches to the tab whose
 * title matches a game name.
 */
package com.brarevio.lotterymanNew.ui.expert;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.event.HideShuziCaiStateChange;
import com.brarevio.lottery.event.SetExpertTabEvent;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.brarevio.lotterymanNew.ui.base.ViewPagerFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainExpertFragment extends BaseFragment {
    public static final String TAG = "MainExpertFragment";

    /**
     * Current page index, set by page selection and SetExpertTabEvent and applied after each
     * setupWithViewPager.
     */
    private int tabIndex = 0;

    private ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    private ViewPager viewPager;
    private String[] strArray;

    public static MainExpertFragment getInstance(String tab) {
        MainExpertFragment fragment = new MainExpertFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_expert);
        initToolbar("专家", null, 0);
        initTab();
        initViewPager();
        EventBus.getDefault().register(this);
    }

    private void initTab() {
        // There are three layouts. With hideShuziCai set, only 竞足, 竞篮 and, when zuCai14IsShow
        // holds, 胜负彩 appear. With hideJingJiCai set, only the 双色球 to 七星彩 group appears. Otherwise
        // 关注 comes first, then both groups. 快乐8 needs kl8IsShow.
        List<String> values = new ArrayList<>();
        if (LotteryManApplication.hideShuziCai) {
            values.add("竞足");
            values.add("竞篮");
            if (LotteryManApplication.zuCai14IsShow) {
                values.add("胜负彩");
            }
        } else if (LotteryManApplication.hideJingJiCai) {
            values.add("双色球");
            values.add("大乐透");
            if (LotteryManApplication.kl8IsShow) {
                values.add("快乐8");
            }
            values.add("福彩3D");
            values.add("排列三");
            values.add("七星彩");
        } else {
            values.add("关注");
            values.add("竞足");
            values.add("竞篮");
            if (LotteryManApplication.zuCai14IsShow) {
                values.add("胜负彩");
            }
            values.add("双色球");
            values.add("大乐透");
            if (LotteryManApplication.kl8IsShow) {
                values.add("快乐8");
            }
            values.add("福彩3D");
            values.add("排列三");
            values.add("七星彩");
        }
        strArray = values.toArray(new String[values.size()]);
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Titles are paired with fragments by index, so changing the order in initTab or
        // getFragmentList without the other mislabels pages.
        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), getFragmentList(), Arrays.asList(strArray));
        viewPager.setAdapter(mViewPagerFragmentAdapter);
        // The limit equals the page count, so every page fragment is kept once loaded instead of
        // being torn down off screen.
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.layout_tab);
        // Posted so the tab strip is wired after the pager has its adapter and has been laid out.
        // setCurrentItem then restores tabIndex, which is 0 on first creation.
        viewPager.post(() -> {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(tabIndex);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetExpertTabEvent setBettingTabEvent) {
        List<String> list = Arrays.asList(strArray);
        // Compares trimmed titles with the event's game name. indexOf takes the first equal title,
        // and with no match the current tab stays.
        Observable.fromIterable(list).filter(item -> item.trim().equals(setBettingTabEvent.getGameName()))
                .subscribe(item -> {
                    tabIndex = list.indexOf(item);
                    viewPager.setCurrentItem(tabIndex);
                });
    }


    private List<Fragment> getFragmentList() {
        List<GameModel> gameModels = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        // The followed-experts page exists only when neither group is hidden, matching the 関注
        // title that initTab adds in the same case.
        if (!LotteryManApplication.hideJingJiCai && !LotteryManApplication.hideShuziCai) {
            fragmentList.add(new ExpertMyFocusListFragment());
        }

        if (!LotteryManApplication.hideJingJiCai) {
            gameModels.addAll(GameCodeUtil.getJcGameModels(false, true));
        }
        if (!LotteryManApplication.hideShuziCai) {
            gameModels.addAll(GameCodeUtil.getSzGameModels(false));
        }

        // One ExpertListFragment per game model, in the order GameCodeUtil returns them.
        for (GameModel gameModel : gameModels) {
            fragmentList.add(ExpertListFragment.getInstance(gameModel));
        }
        return fragmentList;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HideShuziCaiStateChange stateChange) {
        // Ignores the event until initViewPager has run. Otherwise it rebuilds titles and pages
        // from the current flags and restores tabIndex.
        if (viewPager == null) return;
        initTab();
        initViewPager();
    }
}

/*
 * Tabbed screen with one GuesserDetailFragment per guesser. onCreate reads an optional guesserId
 * extra, sets up an initially empty pager wired to the tab layout, requests the guesser list for
 * that id and registers with EventBus. When the list arrives, a fragment and a title are built for
 * each entry, and the pager jumps to the entry whose id matches the extra. That fragment loads on
 * the next UI pass, while the other tabs load lazily the first time they are selected. tabIndex is
 * shared by the page listener, the list callback and getCurrFragment, and a RefreshGuesserData
 * event reloads whichever fragment it points at.
 */
package com.brarevio.lotteryman.activities.home.guesser;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.RefreshGuesserData;
import com.brarevio.lottery.model.guesser.GuesserColumnModel;
import com.brarevio.lottery.model.guesser.GuesserListInfo;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotteryman.databinding.FragmentMainBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuesserDetailActivity extends BaseActivity {
    private FragmentMainBinding mBinding;
    /**
     * Position of the selected tab. It is written by onPageSelected and by the list callback, and
     * read by getCurrFragment.
     */
    private int tabIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_main);
        Intent intent = getIntent();
        // Stays empty when there is no intent, no extras or no key, so the request always gets a
        // non-null id and tabIndex stays 0 unless an entry's id matches.
        String followGuesserId = "";
        if (null != intent) {
            Bundle extras = intent.getExtras();
            if (null != extras) {
                followGuesserId = extras.getString("guesserId", "");
            }
        }
        setActionBarTitle("达人指数");
        // The pager adapter must exist before DataInit runs, since the response callback calls
        // getAdapter().addAll on it.
        initViewPager();
        DataInit(true, followGuesserId);
        EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        List<Fragment> fragmentList = null;
        // Starts with no fragments and no titles; the pages arrive later through addAll, and
        // getPageTitle copes with the null name list.
        mBinding.viewPager.setAdapter(new GuesserDetailActivityAdapter(getSupportFragmentManager(), fragmentList, null));
        // ViewPager keeps up to four pages on each side of the current one alive, so visited tabs
        // usually keep their loaded lists.
        mBinding.viewPager.setOffscreenPageLimit(4);
        // 0: scrollable tabs
        mBinding.layoutTab.tabLayout.setTabMode(0);
        mBinding.layoutTab.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the new position, then loads that tab only if its fragment is attached
                // and its adapter is still empty. Returning to a tab that already has data
                // therefore does not refetch it.
                tabIndex = i;
                // The cast holds because DataInit only ever adds GuesserDetailFragment pages.
                GuesserDetailFragment guesserListFragment = (GuesserDetailFragment) getAdapter().getItem(tabIndex);
                if(null != guesserListFragment && guesserListFragment.isAdded()){
                    if(!guesserListFragment.hasLoadData()){
                        guesserListFragment.loadData();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private GuesserDetailActivityAdapter getAdapter(){
        return (GuesserDetailActivityAdapter)mBinding.viewPager.getAdapter();
    }

    /**
     * Looks up the page at tabIndex through the adapter's getItemAt; every caller null-checks the
     * result before use.
     */
    final GuesserDetailFragment getCurrFragment(){
        return (GuesserDetailFragment)getAdapter().getItemAt(tabIndex);
    }

    /**
     * The only call here passes selectCurrent as true, so the list is built whenever the response
     * contains entries.
     */
    private void DataInit(boolean selectCurrent, String followGuesserId) {
        NetworkService.INSTANCE.getNetworkServiceInterface().getGuesserList(followGuesserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A missing response or payload leaves the pager empty, with no retry.
                    if (null == model || null == model.model) {
                        return;
                    }
                    GuesserListInfo guesserlistInfo = (GuesserListInfo) model.model;

                    List<GuesserColumnModel> constList = guesserlistInfo.infos;
                    // A null or empty infos list also leaves the pager empty.
                    if (selectCurrent && null != constList && constList.size() != 0) {

                        List<Fragment> fragmentList = new ArrayList<>();
                        List<String> nameList = new ArrayList<>();
                        // Example: infos with ids 5, 9 and 12 and followGuesserId "9" produce
                        // three tabs with tabIndex set to 1. If several ids match, the last one
                        // wins; if none match, tabIndex keeps its previous value.
                        for (int i = 0; i < constList.size(); i++) {
                            String guesserId = String.valueOf(constList.get(i).id);
                            fragmentList.add(GuesserDetailFragment.newInstance(guesserId));
                            nameList.add(constList.get(i).name);
                            if (guesserId.equals(followGuesserId)) {
                                tabIndex = i;
                            }
                        }
                        // Swaps in the complete fragment and title lists at once, replacing
                        // whatever the pager held.
                        getAdapter().addAll(fragmentList, nameList);
                        mBinding.viewPager.setCurrentItem(tabIndex);

                        // The pager attaches its fragments on a later layout pass, so checking
                        // isAdded right away could find the target not yet added. Also,
                        // setCurrentItem(0) on a pager already at 0 fires no onPageSelected, so
                        // this posted load is what fills the first tab.
                        mBinding.viewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                GuesserDetailFragment guesserListFragment = getCurrFragment();
                                if(null != guesserListFragment && guesserListFragment.isAdded()){
                                    guesserListFragment.loadData();
                                }
                            }
                        });
                    }

                }, e -> {
                    // Failures are only printed; the screen keeps its empty pager.
                    e.printStackTrace();
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.guesser_description_menu, menu);
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the descrition item opens the guesser intro page; every item still falls through to
        // the superclass below.
        if (item.getItemId() == R.id.descrition) {
            CommonOpenBrowserUtil.toGuesserIntro(this);
        }
        // The superclass still handles items such as home/up, which setDisplayHomeAsUpEnabled
        // turns on.
        boolean result= super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    /**
     * Delivered on the main thread. Only the current tab reloads, and any exception is printed so
     * a refresh event cannot crash the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGuesserData event) {
        try {
            GuesserDetailFragment guesserListFragment = getCurrFragment();
            if(null != guesserListFragment && guesserListFragment.isAdded()){
                guesserListFragment.loadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.main_theme_color;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}

/*
 * Shows a list of matches for one game code, or the focused matches, fetched from the domain
 * service and grouped into day tabs. getGameListModel loads the full list, fills gameList and the
 * day tabs in timeList, and picks curCheckedTime. updateFilterList then builds a new adapter from
 * gameList. It keeps only matches inside the chosen day window and the checked leagues, and drops
 * isRQSPFu matches when the box is ticked. The checkbox and tab selection re-run updateFilterList,
 * and swipe-to-refresh and UpdateGameFocusEvent re-run getGameListModel; a 60-second timer calls
 * refreshGameList to swap fresh data into rows already shown.
 */
package com.brarevio.lotterymanNew.ui.match;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.event.UpdateGameFocusEvent;
import com.brarevio.lottery.model.GameListItemModel;
import com.brarevio.lottery.model.GameListModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.DateUtil;
import com.brarevio.lottery.uitl.LogUtil;
import com.brarevio.lottery.uitl.RxTimerUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GameFilterActivity;
import com.brarevio.lotteryman.databinding.FragmentMatchListBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchListFragment extends RecyclerViewBaseFragment<FragmentMatchListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Full, unfiltered list of match rows, replaced on each getGameListModel call;
     * updateFilterList filters a copy and leaves it unchanged.
     */
    private ArrayList<RecyclerViewBaseModel> gameList;
    /**
     * League names to keep when filtering; null keeps every league, an empty list keeps none, and
     * each load resets it to all leagues present.
     */
    private ArrayList<String> curCheckedLeague;
    /**
     * One pair per distinct day label with that day's start stamp, in the order the labels first
     * appear in the server list.
     */
    private ArrayList<Pair<String, Long>> timeList;
    /**
     * The chosen day tab; updateFilterList reads its second value as the window start, so a load
     * must have set it first.
     */
    private Pair<String, Long> curCheckedTime;
    /**
     * Mirrors the checkbox; when true, updateFilterList drops matches whose isRQSPFu is true.
     */
    private boolean isOnlySporttrey;
    /**
     * Empty when the focus list is shown, since focus loads pass an empty code.
     */
    private String gameCode;
    private boolean isFocus;

    /**
     * Passes the code through the arguments Bundle; onCreateView treats "focus" as the focus list
     * and a blank code as Sporttrey320.
     */
    public static MatchListFragment getInstance(String gameCode) {
        MatchListFragment mFragment = new MatchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameCode", gameCode);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Missing arguments give an empty code, which leads to the Sporttrey320 load further down.
        gameCode = getArguments() != null ? getArguments().getString("gameCode", "") : "";

        // The box shows only for Sporttrey320 outside simple mode.
        mBinding.btnCbOnlySporttrey.setVisibility((!LotteryManApplication.isSimple) && "Sporttrey320".equals(gameCode) ? View.VISIBLE : View.GONE);
        if(LotteryManApplication.isSimple){
            mBinding.btnCbOnlySporttrey.setVisibility(View.GONE);
        }
        mBinding.btnCbOnlySporttrey.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Re-filters with the current leagues, so the league choice survives toggling the
                // box.
                MatchListFragment.this.isOnlySporttrey = isChecked;
                updateFilterList(curCheckedLeague);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // timeList is null until the first getGameListModel call, so an early selection is
                // only tracked.
                if(timeList == null){
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                // Makes the timeList entry that matches the tab text the chosen day and
                // re-filters; if no entry matches, the list stays as it is.
                for (Pair<String, Long> pair : timeList) {
                    if (pair.first == tab.getText()) {
                        curCheckedTime = pair;
                        updateFilterList(curCheckedLeague);
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // "focus" becomes an empty code with the focused flag "1"; any other non-blank code loads
        // unfocused.
        if (StrUtil.isNotBlank(gameCode)) {
            if ("focus".equals(gameCode)) {
                gameCode = "";
                isFocus = true;
            }
            getGameListModel(gameCode, isFocus ? "1" : "0", false);
        }else {
            getGameListModel("Sporttrey320", "0", false);
        }

        // Pulling down calls onRefresh, which reloads the whole list.
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(this);
        mEasyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // In simple mode, and on lists other than Sporttrey320, the box stays hidden, so
                // scrolling must not show it.
                if(LotteryManApplication.isSimple || !"Sporttrey320".equals(gameCode)){
                    return;
                }
                // The box is hidden once the list reaches its end and shown again as soon as it is
                // scrolled back up.
                if(isSlideToBottom(recyclerView)){
                    mBinding.btnCbOnlySporttrey.setVisibility(View.GONE);
                }else {
                    mBinding.btnCbOnlySporttrey.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs refreshGameList every 60 * 1000 = 60000 ms. It only updates rows already shown; the
        // day tabs and the filter stay as they are. The timer and the registration start once per
        // fragment, not again when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            RxTimerUtil.interval(60 * 1000L, number -> refreshGameList());
            // Registration lets onMessageEvent receive UpdateGameFocusEvent; onDestroy
            // unregisters.
            EventBus.getDefault().register(this);
        }

        return mBinding.getRoot();
    }

    /**
     * Requests the current list with a third argument of "1" rather than the "0" that
     * getGameListModel sends, and wraps each item as a type 1500 row. On completion, each adapter
     * row of type 1500 takes the data of the fresh item with the same issue, compared ignoring
     * case, so a row with issue "A" takes a fresh item with issue "a". Rows with no match keep
     * their old data, and fresh items not already shown are not added. On error it only prints the
     * trace.
     */
    public void refreshGameList() {
        ArrayList<RecyclerViewBaseModel> refreshList = new ArrayList<>();
        NetworkService.INSTANCE.getDomainServiceInterface().getGameListModelNew(isFocus? "1" : "0", gameCode, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(model -> Observable.fromIterable(((GameListModel) model.model).getList()))
                .subscribe(new Observer<GameListItemModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GameListItemModel gameListItemModel) {
                        refreshList.add(new RecyclerViewBaseModel(gameListItemModel, 1500));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onComplete() {
                        // Skips the update when the fragment is no longer attached to an activity.
                        if(getActivity() != null){
                            GameListAdapter gameListAdapter = (GameListAdapter) mEasyRecyclerView.getAdapter();
                            // With no adapter or no rows there is nothing to update.
                            if(gameListAdapter != null && gameListAdapter.getAllData() !=null && gameListAdapter.getAllData().size() > 0){
                                Observable.fromIterable(gameListAdapter.getAllData())
                                        .subscribe(model -> {
                                            if (model.getItemType() == 1500) {
                                                Observable.fromIterable(refreshList)
                                                        .filter(model2 -> ((GameListItemModel) model2.getData()).getIssue().equalsIgnoreCase(((GameListItemModel) model.getData()).getIssue()))
                                                        .subscribe(model2 -> model.setData(model2.getData()), throwable -> throwable.printStackTrace());
                                            }
                                        }, throwable -> throwable.printStackTrace());
                                // One full rebind after all rows are updated.
                                gameListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Stores the code and focus flag, starts new row and day lists, and shows the refresh spinner
     * before the request. The flatMap step runs on the main thread, because of the observeOn
     * before it, and builds rows, day tabs, the default day and the league list. The items it
     * re-emits are ignored; onComplete then builds the tabs and the adapter.
     */
    @SuppressLint("CheckResult")
    public void getGameListModel(String gameCode, String isFocus, boolean isFast) {
        this.gameCode = gameCode;
        this.isFocus = "1".equals(isFocus);

        // New lists on each load, so tabs and rows from the previous load never mix with the new
        // ones.
        gameList = new ArrayList<>();
        timeList = new ArrayList<>();
        mEasyRecyclerView.getSwipeToRefresh().setRefreshing(true);
        NetworkService.INSTANCE.getDomainServiceInterface().getGameListModelNew(isFocus, gameCode, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(model -> {
                    List<GameListItemModel> mlist = ((GameListModel) model.model).getList();

                    // Midnight of today as a stamp, compared below with each match's midnight
                    // stamp.
                    long todayStartTime = DateUtil.dateToStamp(DateUtil.getNow("yyyy-MM-dd"), "yyyy-MM-dd");

                    LogUtil.e("todayStartTime: "+ todayStartTime);
                    curCheckedTime = null;
                    for (GameListItemModel item : mlist) {
                        gameList.add(new RecyclerViewBaseModel(item, 1500));
                        // The same time string is parsed twice: once with the clock time, and once
                        // as the date only, giving midnight of the match date.
                        long matchDateTimeStamp = DateUtil.dateToStamp(item.getTime(), "yyyy-MM-dd HH:mm:ss");
                        long matchDateStamp = DateUtil.dateToStamp(item.getTime(), "yyyy-MM-dd");

                        // matches before 11:00 belong to the previous day's tab
                        long matchDay = matchDateStamp;
                        // A match at 09:30 is 9 hours past midnight, which is less than 11, so its
                        // tab day moves back by 86,400,000 ms. A match at 11:00 gives 11 and stays
                        // on its own date.
                        if(TimeHelper.getDistanceHourTime(matchDateStamp, matchDateTimeStamp) < 11){
                            matchDay -= 1000 * 60 * 60 * 24;
                        }

                        LogUtil.e("matchDateTimeStamp: "+ matchDateStamp);
                        // The default day comes from the first match dated today by calendar date
                        // that has status 0, is not cancelled and has home score "-". Its label
                        // uses the shifted day, so such a match at 09:00 selects the previous
                        // day's tab.
                        if (matchDateStamp == todayStartTime && curCheckedTime == null
                                && item.getMatchstatus() == 0 && !item.getCancel() &&
                                "-".equals(item.getHomescore())) {
                            curCheckedTime = new Pair<>(getTimeText(matchDay), matchDay);
                        }

                        // Final copy of the day stamp for use inside the lambda below.
                        long _matchDateStamp = matchDay;

                        //匹配时间是否是同一天
                        Observable.fromIterable(timeList)
                                .any(pair -> pair.first.equals(getTimeText(_matchDateStamp)))
                                .subscribe(result -> {
                                    // Because labels are compared, all matches with the same
                                    // shifted date share one timeList entry.
                                    if(!result){
                                        timeList.add(new Pair<String, Long>(getTimeText(_matchDateStamp), _matchDateStamp));
                                    }
                                }, throwable -> throwable.printStackTrace());
                    }


                    // Fallback: walks the tabs in order and stops at the first day whose distance
                    // from today's start is 0 or more. If no day qualifies, the last tab stays
                    // chosen; with no tabs, curCheckedTime stays null.
                    if(curCheckedTime == null){
                        for (Pair<String, Long> time : timeList) {
                            curCheckedTime = time;
                            //比较当前时间距离今天赛事时间
                            long distanceDay = TimeHelper.getDistanceHourTime(todayStartTime, time.second);
                            if(distanceDay >= 0){
                                break;
                            }
                        }
                    }
                    // Resets the league filter to every league in the new list, dropping any
                    // earlier selection.
                    curCheckedLeague = getLeagueName(null);

                    // Items are re-emitted only so the stream completes; onNext ignores them.
                    return Observable.fromIterable(mlist);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GameListItemModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GameListItemModel gameListItemModel) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure the spinner stops and the empty view shows; tabs and adapter
                        // keep their previous content.
                        mEasyRecyclerView.getSwipeToRefresh().setRefreshing(false);
                        showEmpty();
                    }

                    @Override
                    public void onComplete() {
                        mEasyRecyclerView.getSwipeToRefresh().setRefreshing(false);
                        if(getActivity() != null) {
                            mBinding.tabLayout.removeAllTabs();
                            // More than four day tabs scroll; four or fewer share the width.
                            if (timeList.size() > 4) {
                                mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            } else {
                                mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                            }
                            boolean statues;
                            for (int i = 0; i < timeList.size(); i++) {
                                Pair<String, Long> item = timeList.get(i);
                                // The tab whose label equals the chosen day's label is added as
                                // selected. The loop runs only when timeList is not empty, and in
                                // that case curCheckedTime has been set.
                                if (item.first.equals(curCheckedTime.first)) {
                                    statues = true;
                                } else {
                                    statues = false;
                                }
                                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(item.first), i, statues);
                            }

                            // The first load creates the adapter with the full list; later loads
                            // refill the existing one.
                            GameListAdapter gameListAdapter = (GameListAdapter) mEasyRecyclerView.getAdapter();
                            if (gameListAdapter == null) {
                                gameListAdapter = new GameListAdapter(getActivity(), gameList, gameCode);
                                mEasyRecyclerView.setAdapter(gameListAdapter);
                            } else {
                                gameListAdapter.clear();
                                gameListAdapter.addAll(gameList);
                            }
                            // An empty result shows the empty view; otherwise updateFilterList
                            // replaces this adapter with a filtered one.
                            if(gameListAdapter.getAllData().size() <= 0) {
                                showEmpty();
                            }else {
                                updateFilterList(curCheckedLeague);
                            }
                        }
                    }
                });
    }

    /**
     * Formats a stamp as the date string from getMMddDateStr and the weekday, on two lines. Any
     * two stamps on the same date give the same label, which is what timeList deduplicates on. On
     * failure it shows a toast and returns "", so all failing stamps share one label.
     */
    private String getTimeText(long timeStamp) {
        try {
            String dateTimeStr = DateUtil.stampToDate(timeStamp, "yyyy-MM-dd HH:mm:ss");
            String[] arr = dateTimeStr.split(" ");
            String dateStr = arr[0];
            String str = DateUtil.getMMddDateStr(dateStr);

            return str + "\n" + TimeHelper.getDaysOfWeek2(dateTimeStr, TimeHelper.baseDateFm);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getActivity(), "时间数据异常", Toast.LENGTH_SHORT).show();
            return "";
        }
    }

    @SuppressLint("CheckResult")
    private void scrollToPosition(ArrayList<RecyclerViewBaseModel> dataList) {
        for(int i = 0; i < dataList.size(); i++){
            if(((GameListItemModel)dataList.get(i).getData()).getMatchstatus() ==  1){
                mEasyRecyclerView.scrollToPosition(i);
                return;
            }
        }
        for(int i = 0; i < dataList.size(); i++){
            if(((GameListItemModel)dataList.get(i).getData()).getMatchstatus() ==  0){
                mEasyRecyclerView.scrollToPosition(i);
                return;
            }
        }

    }

    @Override
    public void onRefresh() {
        // The focus list reloads with an empty code, as on its first load.
        if(isFocus){
            getGameListModel("", "1", false);
        }else {
            getGameListModel(gameCode, "0", false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateGameFocusEvent event) {
        // Reloads on "all", or when the tab names this list: "focus" for the focus list,
        // "football" for Sporttrey320 and "basketball" for Sporttrey307. A blank tab is ignored.
        if (StrUtil.isNotBlank(event.getTab()) && ("all".equals(event.getTab()) ||
                ("focus".equals(event.getTab()) && isFocus) ||
                ("football".equals(event.getTab()) && "Sporttrey320".equals(gameCode)) ||
                ("basketball".equals(event.getTab()) && "Sporttrey307".equals(gameCode)))) {
            if(isFocus){
                getGameListModel("", "1", false);
            }else {
                getGameListModel(gameCode, "0", false);
            }
        }
    }

    /**
     * True only when extent plus offset reaches the range and the list can still scroll up. A list
     * that fits on screen therefore returns false, and the box stays visible.
     */
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return (recyclerView.canScrollVertically(-1));
        return false;
    }

    @SuppressLint("CheckResult")
    public ArrayList<String> getLeagueName(ArrayList<Integer> checkeds) {
        ArrayList<String> listLeagueName = new ArrayList<String>();

        Observable.fromIterable(gameList)
                .filter(model -> {
                    if(model.getData() instanceof String){
                        return false;
                    }
                    // A one-element array lets the synchronous inner subscription hand back its
                    // result. all() over an empty list is true, so the first league is always
                    // added.
                    boolean[] result = new boolean[]{false};
                    Observable.fromIterable(listLeagueName)
                            .all(leName -> {
                                return !leName.equals(((GameListItemModel)model.getData()).getLe());
                            })
                            .subscribe(allResult -> {
                                result[0] = allResult;
                            }, throwable2 -> throwable2.printStackTrace());
                    return result[0];
                })
                .subscribe(model1 -> {
                    listLeagueName.add(((GameListItemModel)model1.getData()).getLe());
                }, throwable1 -> throwable1.printStackTrace());

        // With no checked leagues, checkeds stays empty; showFilterWindow fills curCheckedLeague
        // before calling this.
        if (curCheckedLeague != null && !curCheckedLeague.isEmpty()) {
            if (checkeds != null) {
                Observable.fromIterable(listLeagueName)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(final String item) throws Exception {
                                boolean[] result = new boolean[]{false};
                                Observable.fromIterable(curCheckedLeague)
                                        .any(new Predicate<String>() {
                                            @Override
                                            public boolean test(String s) throws Exception {
                                                return s.equals(item);
                                            }
                                        })
                                        .subscribe(checked -> {
                                            result[0] = checked;
                                        }, throwable1 -> throwable1.printStackTrace());
                                checkeds.add(result[0] ? 0 : 1);
                            }
                        }, throwable -> throwable.printStackTrace());
            }
        }
        return listLeagueName;
    }

    /**
     * After clearing, the next showFilterWindow treats every league as checked.
     */
    public void clearCurCheckedLeague() {
        this.curCheckedLeague = null;
    }

    @SuppressLint("CheckResult")
    public void updateFilterList(ArrayList<String> checkedLeauges) {
        try {
            // Filtering works on a shallow copy of the list, so gameList itself keeps every row.
            ArrayList<RecyclerViewBaseModel> backGameList = (ArrayList<RecyclerViewBaseModel>) gameList.clone();
            ArrayList<RecyclerViewBaseModel> gameRecyclerViewItemModels = new ArrayList<RecyclerViewBaseModel>();
            Observable.fromIterable(backGameList)
                    .filter(model -> {
                        GameListItemModel item = (GameListItemModel) model.getData();
                        boolean[] result = new boolean[]{false};
                        long distanceDay = TimeHelper.getDistanceHourTime(curCheckedTime.second, DateUtil.dateToStamp(item.getTime(), "yyyy-MM-dd HH:mm:ss"));
                        if(distanceDay < 11 || distanceDay >= 35){
                            return false;
                        }

                        //足彩过滤
                        if(isOnlySporttrey) {
                            if(item.isRQSPFu()){
                                return false;
                            }
                        }

                        if (checkedLeauges != null) {
                            Observable.fromIterable(checkedLeauges)
                                    .any(leName -> leName.equals(item.getLe()))
                                    .subscribe(checked -> result[0] = checked, throwable1 -> throwable1.printStackTrace());

                            // An empty league list leaves result false, so every match is dropped.
                            return result[0];
                        }
                        return true;
                    })
                    .subscribe(model -> gameRecyclerViewItemModels.add(model), throwable -> throwable.printStackTrace());
            GameListAdapter gameListAdapter = new GameListAdapter(getActivity(), gameRecyclerViewItemModels, gameCode);
            mEasyRecyclerView.setAdapter(gameListAdapter);

            // Stored so the next filter window shows these leagues as checked.
            this.curCheckedLeague = checkedLeauges;

            scrollToPosition(gameRecyclerViewItemModels);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getActivity(), R.string.errors_get_data, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens GameFilterActivity for result with request code 1000, passing league names under
     * "game_name" and 0/1 check flags under "integer" in the same order.
     */
    public void showFilterWindow() {
        ArrayList<Integer> ischeckeds = new ArrayList<>();
        if (curCheckedLeague == null || curCheckedLeague.isEmpty()) {
            // With no saved choice, every league counts as checked, so the flags list is filled.
            curCheckedLeague = getLeagueName(null);
        }
        final ArrayList<String> leagueName = getLeagueName(ischeckeds);
        // The flags are empty only when gameList has no leagues, so the toast shows when there is
        // nothing to filter.
        if (leagueName == null || leagueName.isEmpty() || ischeckeds.isEmpty()) {
            ToastUtils.show(getContext(), "无赛事筛选");
        } else {
            Intent windowIntent = new Intent(getContext(), GameFilterActivity.class);
            windowIntent.putStringArrayListExtra("game_name", leagueName);
            windowIntent.putIntegerArrayListExtra("integer", ischeckeds);
            Common.toActivityForResult(getActivity(), windowIntent, 1000);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_list;
    }

    @Override
    protected boolean isAddDivider() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Stops the RxTimerUtil interval started in onCreateView, then removes this fragment from
        // the event bus.
        RxTimerUtil.cancel();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

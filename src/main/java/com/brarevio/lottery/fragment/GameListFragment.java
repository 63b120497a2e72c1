/*
 * Shows a date-grouped list of games from the network service, either for one game code or for the
 * user's focused games. getGameListModel loads the full list into dataList, inserting a type-1600
 * date header before the first type-1500 game row of each new date, then either rebuilds the
 * adapter, applies the saved league filter and scrolls, or only swaps rows in the existing
 * adapter. A 60-second timer calls refreshGameList, which patches existing rows in place by issue.
 * UpdateGameFocusEvent posts from row alarm clicks trigger a reload of matching lists.
 * getLeagueName, showFilterWindow and updateFilterList share dataList and curCheckedLeague to
 * build, show and apply a league filter.
 */
package com.brarevio.lottery.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.event.UpdateGameFocusEvent;
import com.brarevio.lottery.model.GameListItemModel;
import com.brarevio.lottery.model.GameListModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.DateUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.RxTimerUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GameFilterActivity;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutGameListDateItemBinding;
import com.brarevio.lotteryman.databinding.LayoutGameListItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameListFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * True when the list shows focused games; it picks "1" or "0" as the focus argument of every
     * request.
     */
    private boolean isFocus;
    /**
     * Game code sent with each request; it is empty in focus mode.
     */
    private String gameCode;
    /**
     * League names used as the current filter; null or empty means no filter has been set yet.
     */
    private ArrayList<String> curCheckedLeague;
    /**
     * Unfiltered rows from the latest full load, headers and games mixed; each load replaces it
     * with a new list, and filtering always works on a copy.
     */
    private ArrayList<RecyclerViewBaseModel> dataList;

    /**
     * Stores the code in the fragment arguments, so onCreateView can read it back after the system
     * recreates the fragment.
     */
    public static GameListFragment getInstance(String gameCode) {
        GameListFragment gameListFragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameCode", gameCode);
        gameListFragment.setArguments(bundle);
        return gameListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Missing arguments and a missing key both give "", which falls through to the default
        // football code below.
        gameCode = getArguments() != null ? getArguments().getString("gameCode", "") : "";
        if (StrUtil.isNotBlank(gameCode)) {
            // The "focus" code is a mode rather than a real code, so it is turned into the focus
            // flag with an empty code before the first request.
            if ("focus".equals(gameCode)) {
                isFocus = true;
                gameCode = "";
            }
            getGameListModel(gameCode, isFocus ? "1" : "0", false);
        } else {
            // Blank codes load the "Sporttrey320" list, not in focus mode.
            getGameListModel("Sporttrey320", "0", false);
        }

        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(this);
        // Refreshes match data every 60000 ms. This is paired with RxTimerUtil.cancel() in
        // onDestroy.
        // Registered here and unregistered only in onDestroy. EventBus throws if the same
        // subscriber registers twice, so the timer and registration start only when not yet
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            RxTimerUtil.interval(60000L, i -> refreshGameList());
            EventBus.getDefault().register(this);
        }
        return mBinding.getRoot();
    }

    /**
     * Returns nothing; it only changes rows already shown, so games that are new in the response
     * are not added and rows missing from it stay as they were.
     */
    public void refreshGameList() {
        // Collects the whole response first, because rows can be matched only after the stream
        // completes.
        ArrayList<GameListItemModel> refreshList = new ArrayList<>();
        // Passes "1" as the third argument, where a full load passes "0".
        NetworkService.INSTANCE.getNetworkServiceInterface().getGameListModel(isFocus ? "1" : "0", gameCode, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(responseModel -> Observable.fromIterable(((GameListModel) responseModel.model).getList()))
                .subscribe(new Observer<GameListItemModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GameListItemModel model) {
                        refreshList.add(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Skips the update once the fragment is detached, since the timer can fire
                        // after that.
                        if (getActivity() != null) {
                            GameListAdapter adapter = (GameListAdapter) mEasyRecyclerView.getAdapter();
                            // Nothing is patched before a first load has filled the adapter.
                            if (adapter != null && adapter.getAllData() != null && adapter.getAllData().size() > 0) {
                                Observable.fromIterable(adapter.getAllData()).subscribe(recyclerViewBaseModel -> {
                                    // Only game rows (type 1500) carry a GameListItemModel; date
                                    // headers hold plain strings and would fail the cast below.
                                    if (recyclerViewBaseModel.getItemType() == 1500) {
                                        // Matches by issue, ignoring case, and replaces the row's
                                        // data with the fresh model; if several refreshed items
                                        // share an issue, the last one wins.
                                        Observable.fromIterable(refreshList)
                                                .filter(gameListItemModel -> gameListItemModel.getIssue().equalsIgnoreCase(((GameListItemModel) recyclerViewBaseModel.getData()).getIssue()))
                                                .subscribe(gameListItemModel -> recyclerViewBaseModel.setData(gameListItemModel)
                                                        , e -> e.printStackTrace());
                                    }
                                }, e -> e.printStackTrace());
                                // A single full redraw after all rows are patched.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * The string isFocus argument is "1" or "0" and updates the boolean field of the same name;
     * isUpdate chooses between patching the current adapter and rebuilding it with filter and
     * scroll.
     */
    public void getGameListModel(String gameCode, String isFocus, boolean isUpdate) {
        this.gameCode = gameCode;
        this.isFocus = "1".equals(isFocus);
        // A fresh list is built so a filtered adapter made from a copy of the old list is not
        // changed while loading.
        dataList = new ArrayList<RecyclerViewBaseModel>();
        mEasyRecyclerView.getSwipeToRefresh().setRefreshing(true);
        NetworkService.INSTANCE.getNetworkServiceInterface().getGameListModel(isFocus, gameCode, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(responseModel -> {
                    // An empty response list makes get(0) throw inside the mapper, so Rx sends it
                    // to onError, which hides the spinner and shows the empty view.
                    GameListItemModel first = (GameListItemModel) ((GameListModel) responseModel.model).getList().get(0);
                    // Header text is the date part of the time plus "-" and the weekday; for time
                    // "Y-M-D h:m:s" it becomes "Y-M-D-W", which GameListDateItemViewHolder splits
                    // again on "-".
                    dataList.add(new RecyclerViewBaseModel(first.getTime().split(" ")[0] + "-" + TimeHelper.getDaysOfWeek2(first.getTime(), TimeHelper.baseDateFm), 1600));
                    return Observable.fromIterable(((GameListModel) responseModel.model).getList());
                })
                .subscribe(new Observer<GameListItemModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GameListItemModel gameListItemModel) {
                        // The any() over a plain list runs synchronously, so a header that is
                        // needed is added before the game row at the next step and always sits
                        // above it.
                        Observable.fromIterable(dataList)
                                .any(recyclerViewBaseModel -> recyclerViewBaseModel.getData() instanceof String && recyclerViewBaseModel.getData().equals(gameListItemModel.getTime().split(" ")[0] + "-" + TimeHelper.getDaysOfWeek2(gameListItemModel.getTime(), TimeHelper.baseDateFm)))
                                .subscribe(contantis -> {
                                    // A header is added only the first time its date string
                                    // appears anywhere in dataList, so for the first game it
                                    // already exists from the flatMap step.
                                    if (!contantis) {
                                        dataList.add(new RecyclerViewBaseModel(gameListItemModel.getTime().split(" ")[0] + "-" + TimeHelper.getDaysOfWeek2(gameListItemModel.getTime(), TimeHelper.baseDateFm), 1600));
                                    }
                                }, e -> e.printStackTrace());
                        dataList.add(new RecyclerViewBaseModel(gameListItemModel, 1500));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure the spinner stops and the empty view shows, whatever was on
                        // screen before.
                        mEasyRecyclerView.getSwipeToRefresh().setRefreshing(false);
                        showEmpty();
                    }

                    @Override
                    public void onComplete() {
                        mEasyRecyclerView.getSwipeToRefresh().setRefreshing(false);
                        if (getActivity() != null) {

                            // Update path: the current rows are replaced, but neither the league
                            // filter nor the scroll is applied again.
                            if (isUpdate) {
                                GameListAdapter adapter = (GameListAdapter) mEasyRecyclerView.getAdapter();
                                if (adapter == null) {
                                    mEasyRecyclerView.setAdapter(new GameListAdapter(getActivity(), dataList));
                                } else {
                                    adapter.clear();
                                    adapter.addAll(dataList);
                                }
                            } else {
                                // Full path always installs a new adapter backed by dataList
                                // itself.
                                mEasyRecyclerView.setAdapter(new GameListAdapter(getActivity(), dataList));
                                if (mEasyRecyclerView.getAdapter().getItemCount() <= 0) {
                                    showEmpty();
                                } else {
                                    // Qualified with the class name because the String parameter
                                    // isFocus hides the boolean field here.
                                    if (!GameListFragment.this.isFocus) {
                                        // With no filter yet, every league in the new data becomes
                                        // the checked set, so the filter window later shows all of
                                        // them as selected.
                                        if (curCheckedLeague == null || curCheckedLeague.isEmpty()) {
                                            curCheckedLeague = getLeagueName(null);
                                            scrollToPosition(dataList);
                                        } else {
                                            // A saved filter is applied again to the fresh data,
                                            // which also scrolls.
                                            updateFilterList(curCheckedLeague);
                                        }
                                    } else {
                                        // Focus lists are never league-filtered.
                                        scrollToPosition(dataList);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Scrolls to the first game still to come: match status 0, home score "-" and start time after
     * now. It lands one row above that game so its date header shows; for index 5 it scrolls to 4,
     * and index 0 stays at 0.
     */
    private void scrollToPosition(ArrayList<RecyclerViewBaseModel> dataList) {
        // One-element array so the lambda can record that a target was found and later matches are
        // ignored.
        final int[] focusindex = {-1};
        Observable.fromIterable(dataList)
                //获取可以滚动到的item
                .filter(recyclerViewBaseModel -> recyclerViewBaseModel.getItemType() == 1500)
                .subscribe(recyclerViewBaseModel -> {
                    GameListItemModel gameListItemModel = (GameListItemModel) recyclerViewBaseModel.getData();
                    // Times must use the "yyyy-MM-dd HH:mm:ss" form that the header code also
                    // splits on.
                    Date gameTime = DateUtil.convertStringToDate("yyyy-MM-dd HH:mm:ss", gameListItemModel.getTime());
                    Date now = DateUtil.getNow();
                    if (gameListItemModel.getMatchstatus() == 0 && "-".equals(gameListItemModel.getHomescore()) && gameTime.after(now)) {
                        if (focusindex[0] == -1) {
                            //找到可以滚动到的下标并滚动
                            focusindex[0] = dataList.indexOf(recyclerViewBaseModel);
                            // A list with no upcoming games is not scrolled.
                            mEasyRecyclerView.scrollToPosition(focusindex[0] >= 1 ? focusindex[0] - 1 : 0);
                        }
                    }
                }, e -> setError(e, null));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always does a full reload, so the saved league filter is applied again.
        if (isFocus)
            getGameListModel("", "1", false);
        else
            getGameListModel(gameCode, "0", false);
    }


    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateGameFocusEvent event) {
        // Reloads on "all", on "focus" when this is the focus list, or on "football"/"basketball"
        // when this list's code is "Sporttrey320"/"Sporttrey307"; blank tabs are ignored.
        if (StrUtil.isNotBlank(event.getTab()) && ("all".equals(event.getTab()) || ("focus".equals(event.getTab()) && isFocus) || ("football".equals(event.getTab()) && "Sporttrey320".equals(gameCode)) || ("basketball".equals(event.getTab()) && "Sporttrey307".equals(gameCode)))) {
            // isUpdate is true, so scroll position and filter stay as they are while rows are
            // replaced.
            if (isFocus)
                getGameListModel("", "1", true);
            else
                getGameListModel(gameCode, "0", true);
        }
    }

    /**
     * Binds one game row, wires its click to open the match detail, and wires the alarm icon to
     * toggle focus.
     */
    public static class GameListItemViewHolder extends BaseViewHolderImpl<LayoutGameListItemBinding, RecyclerViewBaseModel> {
        /**
         * Receives the fragment's gameCode when the adapter creates the holder; it only decides
         * which tab the focus event names.
         */
        private String currTab = "";

        public GameListItemViewHolder(@NonNull LayoutGameListItemBinding binding, String currTab) {
            super(binding);
            this.currTab = currTab;
        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            GameListItemModel gameListItemModel = (GameListItemModel) data.getData();
            mBinding.setModel(gameListItemModel);
            mBinding.executePendingBindings();

            {
                // Captured once per bind so the click lambdas use this row's game code.
                String gamename = gameListItemModel.getGamename();
                Common.setRxClicks(mBinding.getRoot(), new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                startGameDetail(getContext(), gamename, gameListItemModel.getIssue());
                            }
                        }
                );
                Common.setRxClicks(mBinding.ivAlarm, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Needs a logged-in user; otherwise the click does nothing here.
                        if (Common.checkLogin()) {
                            NetworkService.INSTANCE.getNetworkServiceInterface()
                                    .toggleFocus(gamename, gameListItemModel.getIssue())
                                    .subscribe(responseModel -> {
                                        // Only status 0 flips the local flag, so a failed toggle
                                        // leaves the icon as it was.
                                        if (responseModel.status == 0) {
                                            gameListItemModel.setIsfocus(!gameListItemModel.getIsfocus());
                                            mBinding.setModel(gameListItemModel);
                                            // A non-blank currTab posts "focus"; otherwise the tab
                                            // is chosen from the game's code as football or
                                            // basketball, or "" when neither matches, which
                                            // onMessageEvent ignores.
                                            EventBus.getDefault().post(new UpdateGameFocusEvent(StrUtil.isNotBlank(currTab) ? "focus" :
                                                    GameCodeUtil.isFootballCode(gamename) ? "football" :
                                                            GameCodeUtil.isBasketballCode(gamename) ? "basketball" : ""));
                                        }
                                    }, e -> e.printStackTrace());
                        }
                    }
                });
            }
        }
    }

    /**
     * Renders a "Y-M-D-W" header as month 月 day 日 weekday.
     */
    public static class GameListDateItemViewHolder extends BaseViewHolderImpl<LayoutGameListDateItemBinding, RecyclerViewBaseModel<String>> {
        public GameListDateItemViewHolder(@NonNull LayoutGameListDateItemBinding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            // Parts 1, 2 and 3 after splitting on "-" are month, day and weekday; a header without
            // the weekday part would throw here.
            mBinding.tvGameDate.setText(String.valueOf(data.getData()).split("-")[1] + "月" + String.valueOf(data.getData()).split("-")[2] + "日" + " " + String.valueOf(data.getData()).split("-")[3]);
            mBinding.executePendingBindings();
        }
    }

    public static void startGameDetail(Context context, String gameCode, String issue) {
        CommonOpenBrowserUtil.toMatchDetailForecast(context, gameCode, issue);
    }

    /**
     * Returns each distinct league of the game rows in dataList, in first-seen order. When flags
     * is non-null and a filter is saved, it also fills flags in step with that list: 0 for a
     * league in curCheckedLeague, 1 otherwise.
     */
    public ArrayList<String> getLeagueName(final ArrayList<Integer> flags) {
        final ArrayList<String> leagueList = new ArrayList<>();
        Observable.fromIterable(dataList)
                .filter(new Predicate<RecyclerViewBaseModel>() {
                    @Override
                    public boolean test(RecyclerViewBaseModel recyclerViewBaseModel) throws Exception {
                        // Date headers carry no league.
                        if (recyclerViewBaseModel.getData() instanceof String)
                            return false;
                        boolean contains[] = {false};
                        // all() is true on an empty list, so the first game always adds its
                        // league; later games pass only when no collected name equals theirs.
                        Observable.fromIterable(leagueList)
                                .all(new Predicate<String>() {
                                    @Override
                                    public boolean test(String s) throws Exception {
                                        return !s.equals(((GameListItemModel) recyclerViewBaseModel.getData()).getLe());
                                    }
                                })
                                .subscribe(aBoolean -> contains[0] = aBoolean, e -> e.printStackTrace());
                        return contains[0];
                    }
                })
                .subscribe(recyclerViewBaseModel -> leagueList.add(((GameListItemModel) recyclerViewBaseModel.getData()).getLe()), e -> e.printStackTrace());

        // With no saved filter, flags is left empty even when it is given.
        if (curCheckedLeague != null && !curCheckedLeague.isEmpty()) {
            if (flags != null)
                Observable.fromIterable(leagueList)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                boolean cotains[] = {false};
                                Observable.fromIterable(curCheckedLeague)
                                        .any(new Predicate<String>() {
                                            @Override
                                            public boolean test(String v) throws Exception {
                                                return v.equals(s);
                                            }
                                        })
                                        .subscribe(b -> cotains[0] = b, e -> e.printStackTrace());
                                // For leagues [A, B] with A checked, flags becomes [0, 1].
                                flags.add(cotains[0] ? 0 : 1);
                            }
                        }, e -> e.printStackTrace());
        }
        return leagueList;
    }

    public void clearCurCheckedLeague() {
        curCheckedLeague = null;
    }

    /**
     * Rebuilds the shown list from a copy of dataList with only the given leagues' games, adds
     * date headers again, installs a new adapter, saves the filter and scrolls. Null or empty
     * input changes nothing.
     */
    public void updateFilterList(ArrayList<String> filterLeague) {
        if (filterLeague != null && !filterLeague.isEmpty()) {
            ArrayList<RecyclerViewBaseModel> filterList = new ArrayList<>();
            // Cloned so that filtering never changes dataList, which later loads and getLeagueName
            // read.
            ArrayList<RecyclerViewBaseModel> curList = (ArrayList<RecyclerViewBaseModel>) dataList.clone();
            Observable.fromIterable(curList)
                    //只过滤筛选的联赛
                    .filter(new Predicate<RecyclerViewBaseModel>() {
                        @Override
                        public boolean test(RecyclerViewBaseModel recyclerViewBaseModel) throws Exception {
                            boolean contains[] = new boolean[]{false};
                            if (recyclerViewBaseModel.getData() instanceof String)
                                return false;
                            Observable.fromIterable(filterLeague)
                                    .any(new Predicate<String>() {
                                        @Override
                                        public boolean test(String s) throws Exception {
                                            return s.equals(((GameListItemModel) recyclerViewBaseModel.getData()).getLe());
                                        }
                                    })
                                    .subscribe(b -> contains[0] = b, e -> e.printStackTrace());
                            return contains[0];
                        }
                    })
                    //添加数据和日期头
                    .subscribe(recyclerViewBaseModel -> {
                        GameListItemModel model = (GameListItemModel) recyclerViewBaseModel.getData();
                        // Same first-seen header rule as the full load, checked against the
                        // filtered list, so a date only gets a header if one of its games passes
                        // the filter.
                        Observable.fromIterable(filterList)
                                .any(new Predicate<RecyclerViewBaseModel>() {
                                    @Override
                                    public boolean test(RecyclerViewBaseModel recyclerViewBaseModel) throws Exception {
                                        return recyclerViewBaseModel.getData() instanceof String && recyclerViewBaseModel.getData().equals(model.getTime().split(" ")[0] + "-" + TimeHelper.getDaysOfWeek2(model.getTime(), TimeHelper.baseDateFm));
                                    }
                                })
                                .subscribe(contants -> {
                                    if (!contants)
                                        filterList.add(new RecyclerViewBaseModel(model.getTime().split(" ")[0] + "-" + TimeHelper.getDaysOfWeek2(model.getTime(), TimeHelper.baseDateFm), 1600));
                                }, e -> e.printStackTrace());
                        filterList.add(recyclerViewBaseModel);
                    }, e -> e.printStackTrace());
            GameListAdapter adapter = new GameListAdapter(getActivity(), filterList);
            mEasyRecyclerView.setAdapter(adapter);
            // Saved so later full loads apply the same leagues.
            curCheckedLeague = filterLeague;
            scrollToPosition(filterList);
        }
    }

    /**
     * Opens GameFilterActivity with the league names and their parallel flags, using request code
     * 1000; when no leagues are found it shows a toast instead.
     */
    public void showFilterWindow() {
        ArrayList<Integer> flags = new ArrayList<>();
        ArrayList<String> leagueName = getLeagueName(flags);
        if (leagueName != null && !leagueName.isEmpty()) {
            Intent intent = new Intent(getContext(), GameFilterActivity.class);
            intent.putStringArrayListExtra("game_name", leagueName);
            intent.putIntegerArrayListExtra("integer", flags);
            Common.toActivityForResult(getActivity(), intent, 1000);
        } else
            ToastUtils.show(getContext(), "无赛事筛选");
    }

    /**
     * Inner class so the holders can use the fragment's activity and current gameCode; each row's
     * view type is its item type.
     */
    class GameListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
        public GameListAdapter(Context context, List<RecyclerViewBaseModel> objects) {
            super(context, objects);
        }

        @Override
        public int getViewType(int position) {
            return mObjects.get(position).getItemType();
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // 1500 is a game row and 1600 a date header; any other type gets no holder.
            switch (viewType) {
                case 1500:
                    return new GameListItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_game_list_item,
                            parent, false), gameCode);
                case 1600:
                    return new GameListDateItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_game_list_date_item,
                            parent, false));
                default:
                    return null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the 60-second timer first so refreshGameList does not fire after teardown.
        RxTimerUtil.cancel();
        super.onDestroy();
        // Matches the single register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isAddDivider() {
        return true;
    }
}

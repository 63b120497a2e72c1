/*
 * Shows the data-service list loaded by getGuessPayList, always led by a BlankEntity item ahead of
 * the entries the response carries. DataInit runs on create, on pull-to-refresh, on empty-view
 * taps after a failure and on each RefreshGuesserData event. Every load subscription is kept in a
 * CompositeDisposable, and onDestroy clears it and removes the EventBus registration.
 */
package com.brarevio.lotteryman.activities.home.guesser;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.RefreshGuesserData;
import com.brarevio.lottery.model.BlankEntity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainGuesserActivity extends BaseActivity {
    private EasyRecyclerView recyclerView;
    /**
     * Holds every load subscription so that responses arriving after onDestroy are disposed
     * instead of touching views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_with_recyclerview);
        setActionBarTitle("数据服务");

        recyclerView = findViewById(R.id.erv_root);
        recyclerView.getSwipeToRefresh().setEnabled(true);
        recyclerView.getSwipeToRefresh().setOnRefreshListener(() -> {
            DataInit();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Unlike the league screens, this adapter is given the application context.
        recyclerView.setAdapter(new MainGuesserActivityAdapter(getApplicationContext()));

        DataInit();
        EventBus.getDefault().register(this);
    }

    private void DataInit() {
        recyclerView.setRefreshing(true);

        disposables.add(NetworkService.INSTANCE.getNetworkServiceInterface().getGuessPayList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // A raw list lets a BlankEntity and the response entries share it.
                    List itemList = new ArrayList<>();
                    // The leading BlankEntity is added even for a null or empty response, so a
                    // successful load never leaves the adapter empty; with 3 entries the adapter
                    // holds 4 items.
                    itemList.add(new BlankEntity());
                    if (t.model != null && t.model.list != null && t.model.list.size() > 0) {
                        itemList.addAll(t.model.list);
                    }
                    ((MainGuesserActivityAdapter)recyclerView.getAdapter()).clear();
                    ((MainGuesserActivityAdapter)recyclerView.getAdapter()).addAll(itemList);

                    recyclerView.setRefreshing(false);
                }, e -> {
                    e.printStackTrace();
                    recyclerView.setEmptyView(R.layout.layout_empty_view);
                    recyclerView.showEmpty();
                    recyclerView.getEmptyView().setOnClickListener(v -> {
                        recyclerView.getEmptyView().setOnClickListener(null);
                        DataInit();
                    });
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGuesserData event) {
        DataInit();
    }

    @Override
    protected void onDestroy() {
        // Clearing first disposes pending requests, so their callbacks cannot run on the destroyed
        // views.
        disposables.clear();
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

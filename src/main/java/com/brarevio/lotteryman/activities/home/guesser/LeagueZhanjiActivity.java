/*
 * Shows a guesser's record within one league, loaded by postGuessLeagueDetail for the guesserId
 * and league taken from the Intent extras. A pay button stays visible until the response reports
 * the content as bought. DataInit runs on first start, on pull-to-refresh, on empty-view taps
 * after a failure, and on each RefreshGuesserData event posted to EventBus. The activity receives
 * those events from the end of onCreate until onDestroy.
 */
package com.brarevio.lotteryman.activities.home.guesser;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.RefreshGuesserData;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeagueZhanjiActivity extends BaseActivity {
    private EasyRecyclerView recyclerView;
    private String guesserId = "";
    private String league = "";
    private String gameCode = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guesser_zhanji);
        setActionBarTitle("联赛战绩");
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Missing extras fall back to empty strings, so the fields are never null when
                // passed to the adapter and the request.
                guesserId = bundle.getString("guesserId","");
                league = bundle.getString("league","");
                gameCode = bundle.getString("gameCode","");
            }
        }

        recyclerView = findViewById(R.id.erv_root);
        recyclerView.getSwipeToRefresh().setEnabled(true);
        recyclerView.getSwipeToRefresh().setOnRefreshListener(() -> {
            DataInit();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // league is used by the adapter for its statistics title, and guesserId and gameCode for
        // its row links.
        recyclerView.setAdapter(new LeagueZhanjiActivityAdapter(this,league,guesserId,gameCode));

        findViewById(R.id.payTv).setOnClickListener(v -> {
            // Opens the pay list for this guesser.
            CommonOpenBrowserUtil.toGuesserPayList(v.getContext(),guesserId);
        });

        DataInit();
        EventBus.getDefault().register(this);
    }

    private void DataInit() {
        recyclerView.setRefreshing(true);
        NetworkService.INSTANCE.getNetworkServiceInterface().postGuessLeagueDetail(guesserId,league)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    LeagueZhanjiActivityAdapter adapter = (LeagueZhanjiActivityAdapter) recyclerView.getAdapter();
                    // A null model leaves the current rows and pay button unchanged but still
                    // stops the refresh indicator.
                    if (t.model != null) {
                        adapter.clear();
                        adapter.addAll(t.model.getItemList());
                        // isBuy true hides the pay button; otherwise it is shown.
                        findViewById(R.id.payTv).setVisibility(t.model.isBuy() ? View.GONE : View.VISIBLE);
                    }
                    recyclerView.setRefreshing(false);
                }, e -> {
                    e.printStackTrace();
                    recyclerView.setEmptyView(R.layout.layout_empty_view);
                    recyclerView.showEmpty();
                    recyclerView.getEmptyView().setOnClickListener(v -> {
                        recyclerView.getEmptyView().setOnClickListener(null);
                        DataInit();
                    });
                });
    }

    /**
     * Events are delivered on the main thread, so DataInit can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGuesserData event) {
        DataInit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further RefreshGuesserData events from reaching this destroyed
        // screen.
        EventBus.getDefault().unregister(this);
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

/*
 * Shows a guesser's per-league statistics in a swipe-to-refresh list, fetched by
 * postGuessLeagueList for the guesserId passed in the launching Intent. onCreate reads the extras,
 * attaches the adapter and starts the first load. DataInit runs again on pull-to-refresh and when
 * the empty view is tapped after a failed request. Each successful load replaces the adapter's
 * whole contents, so repeated loads never append duplicate rows.
 */
package com.brarevio.lotteryman.activities.home.guesser;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LeagueStatisticsActivity extends BaseActivity {
    private EasyRecyclerView recyclerView;
    private String guesserId = "";
    private String gameCode = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_with_recyclerview);
        setActionBarTitle("联赛统计");
        // Both extras are only stored and handed to the adapter, which forwards them when a row
        // opens the league record screen.
        guesserId = getIntent() != null ? getIntent().getStringExtra("guesserId") : "";
        gameCode = getIntent() != null ? getIntent().getStringExtra("gameCode") : "";
        recyclerView = findViewById(R.id.erv_root);
        recyclerView.getSwipeToRefresh().setEnabled(true);
        recyclerView.getSwipeToRefresh().setOnRefreshListener(() -> {
            DataInit();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter gets this activity as its context, and its row click records that context so
        // the next screen can finish it.
        recyclerView.setAdapter(new LeagueStatisticsActivityAdapter(this, guesserId,gameCode));

        DataInit();
    }

    private void DataInit() {
        recyclerView.setRefreshing(true);
        NetworkService.INSTANCE.getNetworkServiceInterface().postGuessLeagueList(guesserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // The adapter can be read back from the view because it is created once in
                    // onCreate and never replaced.
                    LeagueStatisticsActivityAdapter adapter = (LeagueStatisticsActivityAdapter) recyclerView.getAdapter();
                    adapter.clear();
                    adapter.addAll(t.model.getItemList());
                    recyclerView.setRefreshing(false);
                }, e -> {
                    e.printStackTrace();
                    recyclerView.setEmptyView(R.layout.layout_empty_view);
                    recyclerView.showEmpty();
                    // The listener removes itself before retrying, so further taps do nothing
                    // until the next failure installs a new one.
                    recyclerView.getEmptyView().setOnClickListener(v -> {
                        recyclerView.getEmptyView().setOnClickListener(null);
                        DataInit();
                    });
                });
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

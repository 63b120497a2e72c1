/*
 * Screen for publishing a betting recommendation. It picks a set of tab labels from the
 * "game_code" and "is_special" intent extras and builds one fragment per label in a view pager.
 * Except for ZuCai14, it then posts the game code to the server and hands the parsed game data to
 * the tabs through refreshTab. Unless the reply names the game Sporttrey310, it also fetches
 * handicap odds, copies letgoal and totalscore onto matches with the same schedule id, drops
 * matches still lacking either value, and passes that model to refreshTab. EventBus events move
 * the app bar and close the screen after a post succeeds, and the filter menu round-trips through
 * GameFilterActivity with request code 1000.
 */
package com.brarevio.lotteryman.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapter;
import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapterImpl;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.event.AppBarExpandedEvent;
import com.brarevio.lottery.event.PostSucceedEvent;
import com.brarevio.lottery.event.UnregisterEvent;
import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.fragment.SoccerBet310Fragment;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.CurrentGameData;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lottery.model.SoccerSpDataModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityReleaseLotteryPlanBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseLotteryPlanActivity extends BaseActivity {
    /**
     * Tab label arrays. The chosen array's length is the pager's page count, and its order gives
     * the tab indices that refreshTab uses. SFC[0] is also matched in createItem to pick the
     * fragment type.
     */
    public static final String[] JCZQ = {"2串1", "单关"};
    public static final String[] SFC = {"胜负彩"};
    public static final String[] JCZQ_2 = {"单关"};
    public static final String[] JCLQ = {"2串1", "单关"};
    public static final String[] JCLQ_2 = {"单关"};
    private ActivityReleaseLotteryPlanBinding binding;
    private Menu menu;
    private boolean isSpecial;
    /**
     * Handle for the handicap-odds subscription, kept so onDestroy can dispose it and stop its
     * callbacks from running on a destroyed screen.
     */
    private Disposable jzAsiaDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_lottery_plan);
        // With "is_special" set, the football and basketball codes get two tabs instead of one.
        isSpecial = getIntent().getBooleanExtra("is_special", false);
        String gameCode = getGameCode();
        String[] arg;
        // getGameCode never returns null, so this switch cannot throw; any unknown or missing code
        // falls to the football tab set.
        switch (gameCode) {
            case "Sporttrey310":
                arg = isSpecial ? JCLQ : JCLQ_2;
                break;
            case "ZuCai14":
                arg = SFC;
                break;
            default:
                arg = isSpecial ? JCZQ : JCZQ_2;
                break;
        }
        binding.viewPager.setAdapter(new ReleasePlanViewPagerAdapter(getSupportFragmentManager(), arg));
        // The limit equals the page count, so the pager keeps every page alive at once; refreshTab
        // fills tabs other than the visible one.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        initTabLayout();
        initToolbar();
        // ZuCai14 gets no server data here; its only page is a SoccerBet310Fragment, while
        // refreshTab casts each page to ReleasePlanFragment.
        if (!"ZuCai14".equals(gameCode)) {
            loadData();
        }
        // Registration comes last, so no event handler can run before the binding and pager exist.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Tells other subscribers this screen is going away; this class has no handler for
        // UnregisterEvent, and it unregisters itself right after.
        EventBus.getDefault().post(new UnregisterEvent());
        EventBus.getDefault().unregister(this);
        if (jzAsiaDisposable != null) {
            jzAsiaDisposable.dispose();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppBarExpandedEvent event) {
        // The flag is inverted: an event reporting expanded true collapses the app bar (animated),
        // and false expands it. The work goes through mMainWorker.
        mMainWorker.schedule(() -> binding.appBarLayout.setExpanded(!event.getExpanded(), true));
    }

    private void initTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        switch (getGameCode()) {
            case "ZuCai14":
                // ZuCai14 has a single tab, so the tab strip is hidden.
                binding.tabLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.arrow_gray_left);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        switch (getGameCode()) {
            case "ZuCai14":
                // Codes other than these two keep the title from the layout.
                binding.tvTitle.setText("发表胜负彩推荐");
                break;
            case "Sporttrey310":
                binding.tvTitle.setText("发表竞篮推荐");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //发表成功，销毁此界面
    public void onMessageEvent(PostSucceedEvent event) {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.release_plan_menu, menu);
        this.menu = menu;
        switch (getGameCode()) {
            case "ZuCai14":
                // For ZuCai14 the first item in release_plan_menu is hidden.
                menu.getItem(0).setVisible(false);
                break;
        }
        return true;
    }

    /**
     * Runs the game-data request off the main thread and fills the tabs from the reply. Tab index
     * 0 always gets the first model, and index 1 gets the second only when isSpecial is set.
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap();
        map.put("type", getGameCode());

        // doAsync takes three lambdas: an empty setup step, the blocking HTTP post, and the
        // handler for the returned JSON string.
        AsyncTaskUtils.doAsync(() -> {
                },
                () -> {
                    return HttpHelper.getInstance(LotteryManApplication.context).Post(ApiAddressHelper.getgameUrl(), map);
                },
                postResultJson -> {
                    // A null or blank reply shows the network-error toast and stops, so no tab is
                    // updated.
                    if (StrUtil.isBlank(postResultJson)) {
                        ToastUtils.showNetwrong(LotteryManApplication.context);
                        return;
                    }

                    // The same JSON is parsed three times into separate objects. The handicap
                    // merge and pruning below change only sportTreyModel, so the models given to
                    // tabs 0 and 1 keep their full match lists.
                    BaseDataModel<CurrentGameData> model = null;
                    BaseDataModel<CurrentGameData> model31 = null;
                    BaseDataModel<CurrentGameData> sportTreyModel = null;
                    try {
                        model = LotteryManApplication.gson.fromJson(postResultJson, new TypeToken<BaseDataModel<CurrentGameData>>() {
                        }.getType());

                        model31 = LotteryManApplication.gson.fromJson(postResultJson, new TypeToken<BaseDataModel<CurrentGameData>>() {
                        }.getType());

                        sportTreyModel = LotteryManApplication.gson.fromJson(postResultJson, new TypeToken<BaseDataModel<CurrentGameData>>() {
                        }.getType());

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // A JsonSyntaxException is only printed and leaves model null. That case, or a
                    // reply that parses to null, ends here with a data-error toast.
                    if (model == null) {
                        ToastUtils.showDataError(LotteryManApplication.context);
                        return;
                    }
                    // The session token is refreshed from the reply's addition before any tab gets
                    // data.
                    Common.updateToken(model.addition);
                    refreshTab(model, 0, 1);

                    if (isSpecial) {
                        refreshTab(model31, 1, 1);
                    }

                    // Effectively final copy so the Rx lambdas can capture sportTreyModel, which
                    // is reassigned inside the try.
                    BaseDataModel<CurrentGameData> finalSportTreyModel = sportTreyModel;
                    // The check reads the game name from the server reply, not from the intent.
                    // For basketball data the handicap merge and the later refreshTab call are
                    // skipped.
                    if (sportTreyModel.model.entity.name.equals("Sporttrey310"))
                        return;

                    // observeOn moves every step below, including refreshTab, onto the main
                    // thread. flatMap splits each response's data list into separate handicap
                    // items.
                    jzAsiaDisposable = NetworkService.INSTANCE.getReleasePlanService().getJzAsiaData().observeOn(AndroidSchedulers.mainThread())
                            .flatMap(result -> {
                                return Observable.fromIterable(((SoccerSpDataModel) result.model).data);
                            })
                            .subscribe(sp -> {
                                // For each handicap item, every match in every league is scanned,
                                // and the ones whose ScheduleId equals the item's scheduleid are
                                // patched. The cost is handicap items × matches.
                                Observable.fromIterable(finalSportTreyModel.model.data.list)
                                        .flatMap(league -> Observable.fromIterable(league.value))
                                        .filter(match -> match.ScheduleId == sp.scheduleid)
                                        .subscribe(result -> {
                                            //先替换掉letgoal和totalscore
                                            result.totalscore = sp.totalscore;
                                            // Only matching matches are overwritten. A match that
                                            // no item matches keeps the values parsed from the
                                            // game reply.
                                            result.letgoal = sp.letgoal;
                                        }, e -> {
                                            e.printStackTrace();
                                        }); //亚盘sp数据覆盖到当前赛程数据中
                            }, e -> {
                                e.printStackTrace();
                            }, () -> {
                                //移除覆盖后让球或总分为null的比赛
                                Observable.fromIterable(finalSportTreyModel.model.data.list)
                                        .subscribe(result -> {
                                            // Matches to drop are collected first and removed
                                            // afterwards, so the league's list is not changed
                                            // while it is being iterated.
                                            ArrayList<JcDataItem> toRemove = new ArrayList<>();
                                            Observable.fromIterable(result.value)
                                                    .filter(match -> {
                                                        return match.letgoal == null || match.totalscore == null;
                                                    })
                                                    .subscribe(match -> {
                                                        toRemove.add(match);
                                                    }, e -> {
                                                        e.printStackTrace();
                                                    });
                                            result.value.removeAll(toRemove);
                                        });

                                // This runs only when the odds stream completes. On an error,
                                // matches are neither pruned nor handed to any tab. The start
                                // index is 2 with isSpecial and 1 without, with a count of 2.
                                refreshTab(finalSportTreyModel, isSpecial ? 2 : 1, 2);
                            });
                });
    }

    /**
     * Returns null if the pager has no adapter. The cast assumes the visible page is a
     * ReleasePlanFragment.
     */
    private ReleasePlanFragment getCurrentTab() {
        ReleasePlanFragment fragment = null;
        if (binding.viewPager.getAdapter() != null) {
            CacheFragmentStatePagerAdapter adapter = (CacheFragmentStatePagerAdapter) binding.viewPager.getAdapter();
            fragment = (ReleasePlanFragment) adapter.getItemAt(binding.viewPager.getCurrentItem());
        }
        return fragment;
    }

    /**
     * Hands model to pages start through start+count-1, skipping any index at or past the page
     * count. For example, with two pages, start 2 and count 2 give indices 2 and 3, and both are
     * skipped.
     */
    public void refreshTab(BaseDataModel<CurrentGameData> model, int start, int count) {
        ReleasePlanViewPagerAdapter adapter = (ReleasePlanViewPagerAdapter) binding.viewPager.getAdapter();
        if (adapter != null) {
            Observable.range(start, count)
                    .subscribe(integer -> {
                        if (integer >= adapter.getCount()) return;
                        ReleasePlanFragment fragment = (ReleasePlanFragment) adapter.getItemAt(integer);
                        fragment.setData(model);
                    });
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filter:
                Intent intent = new Intent(this, GameFilterActivity.class);
                ArrayList<Integer> indexList = new ArrayList<>();
                // indexList goes in empty and is sent as the "integer" extra, so whatever
                // getLeagueName adds to it travels with the intent.
                intent.putStringArrayListExtra("game_name", getCurrentTab().getLeagueName(indexList));
                intent.putIntegerArrayListExtra("integer", indexList);
                // Request code 1000 is the one that onActivityResult checks.
                Common.toActivityForResult(this, intent, 1000);
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            case R.id.post_experience:
                Intent intent1 = new Intent(this, PostExperienceActivity.class);
                intent1.putExtra("game_name", getGameName());
                Common.toActivity(this, intent1);
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
        }
        // Items other than filter and post_experience, such as home navigation, are left to the
        // base class.
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    /**
     * Readable game name passed to PostExperienceActivity; any code other than these two gives an
     * empty string.
     */
    private String getGameName() {
        String gameName = "";
        switch (getGameCode()) {
            case "Sporttrey305":
                gameName = "竞彩足球";
                break;
            case "Sporttrey310":
                gameName = "竞彩篮球";
                break;
        }
        return gameName;
    }

    private String getGameCode() {
        String gameCode = "";
        if (getIntent() != null)
            gameCode = getIntent().getStringExtra("game_code");
        // A missing intent or extra gives "", which every switch on the code treats as the default
        // football case.
        return gameCode == null ? "" : gameCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the filter screen changes the list; a cancel leaves the current
        // filter in place.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            getCurrentTab().updateFilterList(data.getStringArrayListExtra("game_name"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_black_333333;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    /**
     * Pager adapter that keeps the label list as mValues and creates one fragment per label.
     */
    private class ReleasePlanViewPagerAdapter extends CacheFragmentStatePagerAdapterImpl<String> {

        ReleasePlanViewPagerAdapter(FragmentManager fragmentManager, @NonNull String[] arg) {
            super(fragmentManager, Arrays.asList(arg));
        }

        @Override
        protected Fragment createItem(int position) {
            // The SFC label gets the soccer 3-1-0 betting fragment. Every other label gets a
            // ReleasePlanFragment built with that label.
            if (SFC[0].equals(mValues.get(position)))
                return SoccerBet310Fragment.newInstance();
            ReleasePlanFragment tmp = ReleasePlanFragment.newInstance(mValues.get(position));
            return tmp;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The label doubles as the tab title, which setupWithViewPager reads for each tab.
            return mValues.get(position);
        }
    }

}

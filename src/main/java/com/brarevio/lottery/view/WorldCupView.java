/*
 * Builds a scrollable page from one network model: the constructor starts the request, and when
 * the model arrives on the main thread a single callback fills every section of an inflated
 * data-binding layout. Radio groups switch between match lists, expert plan lists and group
 * rankings, and each listener clears its container and rebuilds rows through setGameVs, setRecPlan
 * or setGroup. A main-thread worker drives a looping news ticker that alternates slide-in and
 * slide-out animations, keeping the current item index in the text view's tag. Banner, row and
 * link clicks open browser pages or activities with the model's URLs and ids.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.fragment.GameListFragment;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewMatchListModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecycleNewsModel;
import com.brarevio.lottery.model.WorldCupModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GetMorePostActivity;
import com.brarevio.lotteryman.databinding.LayoutGroupRowBinding;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding;
import com.brarevio.lotteryman.databinding.LayoutWorldCupBinding;
import com.brarevio.lotteryman.databinding.LayoutWorldCupGameBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorldCupView extends ScrollView {
    /**
     * Inflated in a field initializer with this view as parent, so the binding exists before the
     * constructor body runs and calls getData.
     */
    final LayoutWorldCupBinding layoutWorldCupBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_world_cup, this, true);

    public WorldCupView(Context context) {
        super(context);
        // The request starts as soon as the view is built, so a caller only needs to construct it.
        getData();
    }

    public void getData() {
        // observeOn moves the result to the main thread, so every view change in the callback runs
        // there. Errors from the request are only printed.
        NetworkService.INSTANCE.getNetworkServiceInterface().getWorldCupModels().observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorldCupMode -> {
                    // Both lists are emptied before the listeners below rebuild them, so a
                    // repeated getData call does not stack old rows under new ones.
                    layoutWorldCupBinding.layoutPlan.removeAllViewsInLayout();
                    layoutWorldCupBinding.layoutVs.removeAllViewsInLayout();
                    /** 比赛切换 **/
                    layoutWorldCupBinding.rgsGame.setOnCheckedChangeListener((group, checkedId) -> {
                        // Each switch clears the match rows first, because setGameVs only appends.
                        layoutWorldCupBinding.layoutVs.removeAllViewsInLayout();
                        switch (checkedId){
                            // The upcoming list is shown with isFinish false, and the finished
                            // list further down passes true. These flags are bound into each row.
                            case R.id.tv_new:setGameVs(layoutWorldCupBinding, mWorldCupMode.model.getNewmatchlist(), false);
                                break;
                            case R.id.tv_finish:setGameVs(layoutWorldCupBinding, mWorldCupMode.model.getFinishmatchlist(), true);
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    });

                    /** 达人tab切换 **/
                    layoutWorldCupBinding.rgsDaren.setOnCheckedChangeListener((group, checkedId) -> {
                        // Same pattern as the match tabs: clear, then append rows for the chosen
                        // plan list.
                        layoutWorldCupBinding.layoutPlan.removeAllViewsInLayout();
                        switch (checkedId){
                            case R.id.rb_hot:setRecPlan(layoutWorldCupBinding, mWorldCupMode.model.getHot());
                                break;
                            case R.id.rb_special:setRecPlan(layoutWorldCupBinding, mWorldCupMode.model.getSpecial());
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    });

                    // Opens the schedule page in the browser helper.
                    Common.setRxClicks(layoutWorldCupBinding.tvSchedules, o -> CommonOpenBrowserUtil.toWorldCupSchedule(getContext()));

                    // The listeners were just attached, so the current selection has not been
                    // rendered yet. clearCheck fires the listener with no matching id, which only
                    // empties the container, and check then fires it again with the saved id,
                    // which builds the list.
                    int selectId = layoutWorldCupBinding.rgsGame.getCheckedRadioButtonId();
                    layoutWorldCupBinding.rgsGame.clearCheck(); // retrigger
                    layoutWorldCupBinding.rgsGame.check(selectId);

                    // Same replay for the expert tabs, so the plan list matching the restored
                    // selection is drawn.
                    selectId = layoutWorldCupBinding.rgsDaren.getCheckedRadioButtonId();
                    layoutWorldCupBinding.rgsDaren.clearCheck(); // retrigger
                    layoutWorldCupBinding.rgsDaren.check(selectId);

                    /** 达人更多 **/
                    layoutWorldCupBinding.layoutMore.getRoot().setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    // Restyles the shared "more" row to white text on green, with the transparent
                    // background set just above, to fit the dark page.
                    layoutWorldCupBinding.layoutMore.tvMore.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                    layoutWorldCupBinding.layoutMore.tvMore.setBackgroundColor(getResources().getColor(R.color.color_green_0F883C));

                    /** 购彩 **/
                    if (mWorldCupMode.model.getGoucai() != null && mWorldCupMode.model.getGoucai().size() > 0) {
                        // Only the first purchase banner is used; any further entries are ignored.
                        // The size check keeps get(0) from throwing on an empty list.
                        layoutWorldCupBinding.layoutGoucai.setUrl(mWorldCupMode.model.getGoucai().get(0).img);
                        Common.setRxClicks(layoutWorldCupBinding.layoutGoucai.getRoot(),
                                (o) -> CommonOpenBrowserUtil.openActivity(getContext(),
                                        Common.urlAddCommonParameter(mWorldCupMode.model.getGoucai().get(0).url)));
                    }

                    /** 达人更多 **/
                    Common.setRxClicks(layoutWorldCupBinding.layoutMore.tvMore, o -> {
                        // Built when the button is clicked, not when data arrives, so the checked
                        // tab is read at click time.
                        Intent intent = new Intent(getContext(), GetMorePostActivity.class);
                        GameModel model = new GameModel();
                        // A fresh GameModel carries only this game code, the same code used for
                        // row clicks in setRecPlan and setGameVs.
                        model.gameCode = "Sporttrey320";
                        intent.putExtra("game_model", model);
                        // The extra is added only while the special tab is selected; for the hot
                        // tab it is left out entirely.
                        if(layoutWorldCupBinding.rgsDaren.getCheckedRadioButtonId() == R.id.rb_special){
                            intent.putExtra("boolean", true);
                        }
                        Common.toActivity(getContext(), intent);
                    });

                    // One main-thread worker is shared by the delayed ticker steps below, so they
                    // run in the order and delays they are scheduled.
                    Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();
                    // Ticker setup waits 100 ms after the data arrives before running.
                    worker.schedule(() -> {
                        /** 快讯 **/
                        if (mWorldCupMode.model.getKuaixun() != null && mWorldCupMode.model.getKuaixun().size() > 0) {
                            // The two animations form a loop: in-animation ends, 200 ms later the
                            // out-animation starts; out-animation ends, 200 ms later the next
                            // title is set and the in-animation restarts.
                            Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_view_in);
                            final Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_view_out);
                            // Keeps the text in its slid-out state after the out-animation, so it
                            // stays hidden during the 200 ms gap before the next title slides in.
                            outAnim.setFillAfter(true);
                            // Delays the slide-out, so each title stays visible about 4 seconds
                            // plus the 200 ms gap.
                            outAnim.setStartOffset(4000);
                            layoutWorldCupBinding.layoutKuaixun.tvPayRecord.setText(mWorldCupMode.model.getKuaixun().get(0).title);
                            // The tag holds the index of the title on screen; the ticker and the
                            // click handler both read it.
                            layoutWorldCupBinding.layoutKuaixun.tvPayRecord.setTag(0);
                            inAnim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    worker.schedule(() -> {
                                        layoutWorldCupBinding.layoutKuaixun.tvPayRecord.startAnimation(outAnim);
                                    }, 200, TimeUnit.MILLISECONDS);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            outAnim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    worker.schedule(() -> {
                                        // Advances the index and wraps to 0 after the last item.
                                        // With three items the tag goes 0, 1, 2, 0, and with one
                                        // item it stays 0.
                                        int tag = (int) layoutWorldCupBinding.layoutKuaixun.tvPayRecord.getTag();
                                        if (tag >= mWorldCupMode.model.getKuaixun().size() - 1) {
                                            tag = 0;
                                        } else {
                                            tag++;
                                        }

                                        layoutWorldCupBinding.layoutKuaixun.tvPayRecord.setTag(tag);

                                        layoutWorldCupBinding.layoutKuaixun.tvPayRecord.setText(mWorldCupMode.model.getKuaixun().get(tag).title);

                                        layoutWorldCupBinding.layoutKuaixun.tvPayRecord.startAnimation(inAnim);
                                    }, 200, TimeUnit.MILLISECONDS);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            // Starts the first slide-in; from here the two listeners keep the loop
                            // running.
                            worker.schedule(() -> {
                                layoutWorldCupBinding.layoutKuaixun.tvPayRecord.startAnimation(inAnim);
                            });
                            Common.setRxClicks(layoutWorldCupBinding.layoutKuaixun.llPayRecordRoot, o -> {
                                // Opens the item currently shown, read from the tag, not always
                                // the first one.
                                int tag = (int) layoutWorldCupBinding.layoutKuaixun.tvPayRecord.getTag();
                                RecycleNewsModel model = mWorldCupMode.model.getKuaixun().get(tag);
                                Common.toActivity(getContext(), Common.getIntentByUrl(getContext(), model.url));
                            });
                        }
                    }, 100, TimeUnit.MILLISECONDS);

                    /** 进球 **/
                    Common.setRxClicks(layoutWorldCupBinding.tvShooter, o -> {
                        // Opens the scorer page in the browser helper.
                        CommonOpenBrowserUtil.toWorldCupPlayer(getContext());
                    });

                    layoutWorldCupBinding.rgsGroup.setOnCheckedChangeListener((group, checkedId) -> {
                        // Defaults to "A" when the id matches no case, so the clearCheck replay
                        // below briefly renders group A before check restores the saved group.
                        String checkString = "A";
                        switch (checkedId) {
                            case R.id.rb_a:
                                checkString = "A";
                                break;
                            case R.id.rb_b:
                                checkString = "B";
                                break;
                            case R.id.rb_c:
                                checkString = "C";
                                break;
                            case R.id.rb_d:
                                checkString = "D";
                                break;
                            case R.id.rb_e:
                                checkString = "E";
                                break;
                            case R.id.rb_f:
                                checkString = "F";
                                break;
                            case R.id.rb_g:
                                checkString = "G";
                                break;
                            case R.id.rb_h:
                                checkString = "H";
                                break;
                        }

                        // Rebuilds the ranking table for the chosen letter from the same model the
                        // callback received.
                        setGroup(layoutWorldCupBinding, mWorldCupMode, checkString);
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    });

                    // Same clear-and-check replay as the match tabs, so the table for the current
                    // group is drawn once the listener is attached.
                    int selectId1 = layoutWorldCupBinding.rgsGroup.getCheckedRadioButtonId();
                    layoutWorldCupBinding.rgsGroup.clearCheck(); // retrigger
                    layoutWorldCupBinding.rgsGroup.check(selectId1);

                    /** 预测大富翁 **/
                    layoutWorldCupBinding.layoutYuceDafuweng.getRoot().setBackgroundDrawable(null);
                    // The cast assumes the included layout sits inside a LinearLayout; the margin
                    // is written into the existing params object.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)layoutWorldCupBinding.layoutYuceDafuweng.getRoot().getLayoutParams();
                    layoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_15dp);

                    // Each of the two banners below is bound only when its list is non-empty, and
                    // only its first entry is shown and linked.
                    if (mWorldCupMode.model.getYuce() != null && mWorldCupMode.model.getYuce().size() > 0) {
                        layoutWorldCupBinding.layoutYuceDafuweng.setUrl5(mWorldCupMode.model.getYuce().get(0).img);
                        Common.setRxClicks(layoutWorldCupBinding.layoutYuceDafuweng.ivPos5,
                                (o) -> CommonOpenBrowserUtil.openActivity(getContext(),
                                        Common.urlAddCommonParameter(mWorldCupMode.model.getYuce().get(0).url)));
                    }

                    if (mWorldCupMode.model.getDafuweng() != null && mWorldCupMode.model.getDafuweng().size() > 0) {
                        layoutWorldCupBinding.layoutYuceDafuweng.setUrl6(mWorldCupMode.model.getDafuweng().get(0).img);
                        Common.setRxClicks(layoutWorldCupBinding.layoutYuceDafuweng.ivPos6,
                                (o) -> CommonOpenBrowserUtil.openActivity(getContext(),
                                        Common.urlAddCommonParameter(mWorldCupMode.model.getDafuweng().get(0).url)));
                    }

                    // Only the first knockout entry is bound to the layout's variable; with none,
                    // the binding keeps its previous value.
                    if(mWorldCupMode.model.getTaotaisai() != null && mWorldCupMode.model.getTaotaisai().size() > 0){
                        layoutWorldCupBinding.setModelTaoTai(mWorldCupMode.model.getTaotaisai().get(0));
                    }
                }, e -> e.printStackTrace());
    }

    /**
     * Replaces the ranking rows with those of one group, appending them to the table in list
     * order.
     */
    private void setGroup(LayoutWorldCupBinding layoutWorldCupBinding, BaseDataModel<WorldCupModel> mWorldCupMode, String groupName){
        // Keeps the first child of the table and removes every later one, so only the old data
        // rows are dropped.
        layoutWorldCupBinding.layoutTableGroup.removeViews(1, layoutWorldCupBinding.layoutTableGroup.getChildCount() - 1);
        // Matches with contains, not equals, so any group name that includes the letter is kept.
        Observable.fromIterable(mWorldCupMode.model.getRaking().getList()).filter(raking -> raking.getGroupName().contains(groupName))
                .subscribe(raking -> {
                    // Inflated without a parent; addView below attaches it, so layout params come
                    // from the table.
                    LayoutGroupRowBinding layoutGroupRowBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_group_row, null, false);
                    // Rank is compared as a string: rows ranked "1" or "3" get the highlight
                    // background, and all others keep the layout default.
                    if("1".equals(raking.getRank()) ||  "3".equals(raking.getRank())){
                        layoutGroupRowBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.color_green_139C46));
                    }

                    layoutGroupRowBinding.setModel(raking);
                    layoutWorldCupBinding.layoutTableGroup.addView(layoutGroupRowBinding.getRoot());
                });
    }

    /**
     * Appends one styled card per plan in list order; the caller clears the container first.
     */
    private void setRecPlan(LayoutWorldCupBinding layoutWorldCupBinding, List<NewsBriefModel> list){
        Observable.fromIterable(list).subscribe(model -> {
            // The card layout is shared, so each colour is overridden here for the green page
            // theme before binding.
            LayoutTopPredictionsBinding layoutGroupRowBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_top_predictions, null, false);
            layoutGroupRowBinding.rlHeader.setBackgroundColor(getResources().getColor(R.color.color_green_0F883C));
            layoutGroupRowBinding.tvName.setTextColor(getResources().getColor(R.color.color_white_ffffff));
            layoutGroupRowBinding.tvWinningPercent.setTextColor(getResources().getColor(R.color.color_white_ffffff));
            layoutGroupRowBinding.layoutContent.rlContent.setBackgroundColor(getResources().getColor(R.color.color_green_0F883C));
            layoutGroupRowBinding.layoutContent.tvTitle.setTextColor(getResources().getColor(R.color.color_white_ffffff));
            layoutGroupRowBinding.layoutContent.layoutVs.llAgainst.setBackgroundColor(getResources().getColor(R.color.color_green_139C46));
            layoutGroupRowBinding.layoutContent.layoutVs.tvGameBetType.setTextColor(getResources().getColor(R.color.color_white_ffffff));
            layoutGroupRowBinding.layoutContent.layoutVs.layoutPrice.layoutPrice.setTextColor(getResources().getColor(R.color.color_green_00FF5F));

            layoutGroupRowBinding.layoutContent.layoutVs.setIsWhiteTextColor(true);
            layoutGroupRowBinding.layoutContent.setHideDivider(true);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every card except the one at the last index gets a 10 dp bottom margin, so the list
            // ends flush. Position comes from indexOf on the list.
            if(list.indexOf(model)  != list.size() - 1){
                layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
            }

            layoutGroupRowBinding.setModel(model);

            // Both clicks use the application's main context, not this view's, to start the author
            // page and the article page.
            Common.setRxClicks(layoutGroupRowBinding.rlHeader, o -> Common.startMasterRecord(LotteryManApplication.mainContext, model.memberid, "Sporttrey320"));
            Common.setRxClicks(layoutGroupRowBinding.layoutContent.rlContent, o -> Common.intoArticleDetail(LotteryManApplication.mainContext, model));
            layoutWorldCupBinding.layoutPlan.addView(layoutGroupRowBinding.getRoot(), layoutParams);
        });
    }

    /**
     * Appends one fixed-height match row per item; isFinish is bound into each row for the layout
     * to use.
     */
    private void setGameVs(LayoutWorldCupBinding layoutWorldCupBinding, List<NewMatchListModel> list, boolean isFinish){
        Observable.fromIterable(list).subscribe(model -> {
            LayoutWorldCupGameBinding layoutWorldCupGameBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_world_cup_game, null, false);
            layoutWorldCupGameBinding.setModel(model);
            layoutWorldCupGameBinding.setIsFinish(isFinish);
            // Each row is 100 dp tall with a 10 dp gap below, including the last row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.view_margin_100dp));
            layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
            layoutWorldCupBinding.layoutVs.addView(layoutWorldCupGameBinding.getRoot(), layoutParams);

            // Tapping a row opens the game detail for that match's issue under the shared game
            // code.
            Common.setRxClicks(layoutWorldCupGameBinding.getRoot(), o -> GameListFragment.startGameDetail(getContext(), "Sporttrey320",
                    model.getIssue()));
        });
    }
}

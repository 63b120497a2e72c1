/*
 * Builds the World Cup page from one network response. getData fetches a BaseDataModel of
 * WorldCupModel and, on the main thread, attaches radio-group listeners, click handlers and a
 * rotating news ticker; all of their lambdas capture that same model. Match, plan and group rows
 * are never added directly. The listeners call setGameVs, setRecPlan and setGroup, and each group
 * is cleared and checked again so its listener runs once with the current choice. The fetch
 * subscription and the ticker's worker share one CompositeDisposable, which onDestroyView clears.
 */
package com.brarevio.lotterymanNew.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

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
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that inflates layout_world_cup through data binding and fills it from a single
 * getWorldCupModels response.
 */
public class MainWorldCupFragment extends BaseFragment {
    public static final String TAG = "MainWorldCupFragment";
    /**
     * Assigned in onCreateView before getData runs, and read by every listener and row builder
     * below.
     */
    LayoutWorldCupBinding layoutWorldCupBinding;
    /**
     * Holds the fetch subscription and the ticker worker. clear() disposes both but leaves the
     * container usable, so a later getData can add to it again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        layoutWorldCupBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_world_cup, null, true);
        setContentView(layoutWorldCupBinding.getRoot());
        // Starts the fetch as soon as the view exists. The subscriber empties the containers
        // first, so calling getData again rebuilds the page rather than stacking rows.
        getData();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super drops a response that has not arrived yet and cancels any ticker
        // step still queued, so neither runs against a destroyed view.
        disposables.clear();
        super.onDestroyView();
    }

    public void getData() {
        // The result is observed on the main thread because the whole subscriber touches views.
        disposables.add(NetworkService.INSTANCE.getNetworkServiceInterface().getWorldCupModels()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Both containers are emptied before the listeners are attached, so old rows
                    // from an earlier response do not remain.
                    layoutWorldCupBinding.layoutPlan.removeAllViewsInLayout();
                    layoutWorldCupBinding.layoutVs.removeAllViewsInLayout();
                    // Switching between tv_new and tv_finish rebuilds layoutVs from the new or the
                    // finished match list. isFinish is true only for the finished list. For the -1
                    // that clearCheck reports, neither case matches, so the container is simply
                    // left empty.
                    layoutWorldCupBinding.rgsGame.setOnCheckedChangeListener((group, checkedId) -> {
                        layoutWorldCupBinding.layoutVs.removeAllViewsInLayout();
                        switch (checkedId) {
                            case R.id.tv_new:
                                setGameVs(layoutWorldCupBinding, model.model.getNewmatchlist(), false);
                                break;
                            case R.id.tv_finish:
                                setGameVs(layoutWorldCupBinding, model.model.getFinishmatchlist(), true);
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    });

                    // Same pattern for plans: rb_hot shows the hot list and rb_special the special
                    // list. Any other id, including -1 from clearCheck, leaves layoutPlan empty.
                    layoutWorldCupBinding.rgsDaren.setOnCheckedChangeListener((group, checkedId) -> {
                        layoutWorldCupBinding.layoutPlan.removeAllViewsInLayout();
                        switch (checkedId) {
                            case R.id.rb_hot:
                                setRecPlan(layoutWorldCupBinding, model.model.getHot());
                                break;
                            case R.id.rb_special:
                                setRecPlan(layoutWorldCupBinding, model.model.getSpecial());
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    });

                    Common.setRxClicks(layoutWorldCupBinding.tvSchedules, v2 -> {
                        CommonOpenBrowserUtil.toWorldCupSchedule(getContext());
                    });

                    // Re-check the current selections so the listeners populate the lists
                    int id = layoutWorldCupBinding.rgsGame.getCheckedRadioButtonId();
                    // When nothing was checked, id is -1 and check(-1) acts as another clear, so
                    // layoutVs stays empty until the user picks a tab.
                    layoutWorldCupBinding.rgsGame.clearCheck();
                    layoutWorldCupBinding.rgsGame.check(id);

                    int id2 = layoutWorldCupBinding.rgsDaren.getCheckedRadioButtonId();
                    layoutWorldCupBinding.rgsDaren.clearCheck();
                    layoutWorldCupBinding.rgsDaren.check(id2);

                    // Restyles the shared "more" row to white text on green over a transparent
                    // background so it matches this page.
                    layoutWorldCupBinding.layoutMore.getRoot().setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    layoutWorldCupBinding.layoutMore.tvMore.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                    layoutWorldCupBinding.layoutMore.tvMore.setBackgroundColor(getResources().getColor(R.color.color_green_0F883C));

                    // Only the first goucai entry is used: its image is bound, and its URL, with
                    // the common parameters added, opens on tap.
                    if (model.model.getGoucai() != null && model.model.getGoucai().size() > 0) {
                        layoutWorldCupBinding.layoutGoucai.setUrl(model.model.getGoucai().get(0).img);
                        Common.setRxClicks(layoutWorldCupBinding.layoutGoucai.getRoot(), v -> {
                            CommonOpenBrowserUtil.openActivity(getContext(), Common.urlAddCommonParameter(model.model.getGoucai().get(0).url));
                        });
                    }

                    // The checked plan tab is read when the button is tapped, not when the button
                    // is set up. The "boolean" extra is added only while rb_special is selected.
                    Common.setRxClicks(layoutWorldCupBinding.layoutMore.tvMore, v -> {
                        Intent i = new Intent(getContext(), GetMorePostActivity.class);
                        GameModel g = new GameModel();
                        g.gameCode = "Sporttrey320";
                        i.putExtra("game_model", g);
                        if (layoutWorldCupBinding.rgsDaren.getCheckedRadioButtonId() == R.id.rb_special) {
                            i.putExtra("boolean", true);
                        }
                        Common.toActivity(getContext(), i);
                    });
                    // One main-thread worker runs every ticker step. Because it sits in
                    // disposables, clearing them cancels steps that are still queued, and later
                    // schedule calls on the disposed worker do nothing.
                    Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();
                    disposables.add(worker);
                    // The ticker setup runs 100 ms after the response is handled. Nothing happens
                    // if the kuaixun list is null or empty.
                    worker.schedule(() -> {
                        if (model.model.getKuaixun() != null && model.model.getKuaixun().size() > 0) {
                            Animation animationBottomViewIn = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_view_in);
                            Animation animationBottomViewOut = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_view_out);
                            // Timing of one cycle: the title slides in, then after 200 ms the out
                            // animation starts. Its 4000 ms start offset keeps the title on screen
                            // for about 4 s, and fillAfter holds it hidden at the end. Another 200
                            // ms later the next title slides in.
                            animationBottomViewOut.setFillAfter(true);
                            animationBottomViewOut.setStartOffset(4 * 1000);
                            layoutWorldCupBinding.layoutKuaixun.tvPayRecord.setText(model.model.getKuaixun().get(0).title);
                            // The tag stores the index of the title now on screen. Both the
                            // rotation step and the click handler read it, so a tap opens
                            // whichever item is showing.
                            layoutWorldCupBinding.layoutKuaixun.tvPayRecord.setTag(0);
                            animationBottomViewIn.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Chains slide-out 200 ms after slide-in finishes. Together
                                    // with the out listener this forms an endless loop that stops
                                    // only when the worker is disposed.
                                    worker.schedule(() -> {
                                        layoutWorldCupBinding.layoutKuaixun.tvPayRecord.startAnimation(animationBottomViewOut);
                                    }, 200, TimeUnit.MILLISECONDS);

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            animationBottomViewOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Advance to the next news item, wrapping around at the end
                                    worker.schedule(() -> {
                                        // With three items the index runs 0, 1, 2, 0, and so on.
                                        // With one item it stays 0 and the same title keeps
                                        // cycling.
                                        int index = (int) layoutWorldCupBinding.layoutKuaixun.tvPayRecord.getTag();
                                        if (index >= model.model.getKuaixun().size() - 1) {
                                            index = 0;
                                        } else {
                                            index = ++index;
                                        }
                                        layoutWorldCupBinding.layoutKuaixun.tvPayRecord.setTag(index);
                                        layoutWorldCupBinding.layoutKuaixun.tvPayRecord.setText(model.model.getKuaixun().get(index).title);
                                        layoutWorldCupBinding.layoutKuaixun.tvPayRecord.startAnimation(animationBottomViewIn);
                                    }, 200, TimeUnit.MILLISECONDS);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            // Starts the loop. The first title and the tag 0 were already set
                            // above, so the first slide-in shows item 0.
                            worker.schedule(() -> {
                                layoutWorldCupBinding.layoutKuaixun.tvPayRecord.startAnimation(animationBottomViewIn);
                            });

                            // Looks up the item by the current tag at tap time and opens the
                            // intent that Common builds from its URL.
                            Common.setRxClicks(layoutWorldCupBinding.layoutKuaixun.llPayRecordRoot, v -> {
                                int index = (int) layoutWorldCupBinding.layoutKuaixun.tvPayRecord.getTag();
                                RecycleNewsModel n = model.model.getKuaixun().get(index);
                                Common.toActivity(getContext(), Common.getIntentByUrl(getContext(), n.url));
                            });
                        }
                    }, 100, TimeUnit.MILLISECONDS);

                    Common.setRxClicks(layoutWorldCupBinding.tvShooter, v2 -> {
                        CommonOpenBrowserUtil.toWorldCupPlayer(getContext());
                    });
                    // Maps the checked button to a group letter. Any id not listed, including -1
                    // from clearCheck, keeps the default "A". For example, checkedId rb_c gives
                    // "C".
                    layoutWorldCupBinding.rgsGroup.setOnCheckedChangeListener((group, checkedId) -> {
                        String group2 = "A";
                        switch (checkedId) {
                            case R.id.rb_b:
                                group2 = "B";
                                break;
                            case R.id.rb_c:
                                group2 = "C";
                                break;
                            case R.id.rb_d:
                                group2 = "D";
                                break;
                            case R.id.rb_e:
                                group2 = "E";
                                break;
                            case R.id.rb_f:
                                group2 = "F";
                                break;
                            case R.id.rb_g:
                                group2 = "G";
                                break;
                            case R.id.rb_h:
                                group2 = "H";
                                break;
                        }
                        // Runs for every change, so the clear-then-check below briefly shows group
                        // A before the real selection replaces it.
                        setGroup(layoutWorldCupBinding, model, group2);

                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    });

                    // Re-checking the saved id makes the listener fill the table for the group
                    // that was already selected.
                    int idGroup = layoutWorldCupBinding.rgsGroup.getCheckedRadioButtonId();
                    layoutWorldCupBinding.rgsGroup.clearCheck();
                    layoutWorldCupBinding.rgsGroup.check(idGroup);

                    // Drops the block's background and sets a 15dp top margin. The cast requires
                    // the block's parent to be a LinearLayout.
                    layoutWorldCupBinding.layoutYuceDafuweng.getRoot().setBackgroundDrawable(null);
                    ((LinearLayout.LayoutParams) layoutWorldCupBinding.layoutYuceDafuweng.getRoot().getLayoutParams()).topMargin =
                            (int) getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_15dp);

                    // Only the first yuce entry is shown: its image goes to slot 5, and a tap
                    // opens its URL with the common parameters added.
                    if (model.model.getYuce() != null && model.model.getYuce().size() > 0) {
                        layoutWorldCupBinding.layoutYuceDafuweng.setUrl5(model.model.getYuce().get(0).img);
                        Common.setRxClicks(layoutWorldCupBinding.layoutYuceDafuweng.ivPos5, v -> {
                            CommonOpenBrowserUtil.openActivity(getContext(), Common.urlAddCommonParameter(model.model.getYuce().get(0).url));
                        });
                    }

                    // Same handling for the first dafuweng entry, in slot 6.
                    if (model.model.getDafuweng() != null && model.model.getDafuweng().size() > 0) {
                        layoutWorldCupBinding.layoutYuceDafuweng.setUrl6(model.model.getDafuweng().get(0).img);
                        Common.setRxClicks(layoutWorldCupBinding.layoutYuceDafuweng.ivPos6, v -> {
                            CommonOpenBrowserUtil.openActivity(getContext(), Common.urlAddCommonParameter(model.model.getDafuweng().get(0).url));
                        });
                    }

                    // Binds only the first taotaisai entry to the layout. Nothing is bound if the
                    // list is null or empty.
                    if (model.model.getTaotaisai() != null && model.model.getTaotaisai().size() > 0) {
                        layoutWorldCupBinding.setModelTaoTai(model.model.getTaotaisai().get(0));
                    }
                }, e -> {
                    // A failed fetch is only printed. The page keeps whatever it showed before,
                    // which is empty on the first load.
                    e.printStackTrace();
                }));
    }

    /**
     * Removes every child after index 0 of layoutTableGroup and re-adds one row for each ranking
     * entry whose group name contains the given string. The table must already hold its header as
     * child 0. fromIterable without a scheduler emits synchronously, so all rows are added before
     * the method returns.
     */
    private void setGroup(LayoutWorldCupBinding layoutWorldCupBinding, BaseDataModel<WorldCupModel> model, String group) {
        // Keep the header row, replace the group rows
        layoutWorldCupBinding.layoutTableGroup.removeViews(1, layoutWorldCupBinding.layoutTableGroup.getChildCount() - 1);
        // contains is a substring match, so a name such as "Group A" matches "A".
        Observable.fromIterable(model.model.getRaking().getList()).filter(r -> r.getGroupName().contains(group))
                .subscribe(raking -> {
                    LayoutGroupRowBinding layoutGroupRowBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_group_row, null, false);
                    // Ranks "1" and "3", compared as strings, get the highlighted green
                    // background. All other rows keep the layout's default.
                    if ("1".equals(raking.getRank()) || "3".equals(raking.getRank())) {
                        layoutGroupRowBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.color_green_139C46));
                    }
                    layoutGroupRowBinding.setModel(raking);
                    layoutWorldCupBinding.layoutTableGroup.addView(layoutGroupRowBinding.getRoot());
                });
    }

    /**
     * Appends one prediction card per entry to layoutPlan, synchronously and in list order. Each
     * card is recoloured to the white-on-green page theme.
     */
    private void setRecPlan(LayoutWorldCupBinding layoutWorldCupBinding, List<NewsBriefModel> models) {
        Observable.fromIterable(models)
                .subscribe(model -> {
                    LayoutTopPredictionsBinding layoutTopPredictionsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_top_predictions, null, false);
                    layoutTopPredictionsBinding.rlHeader.setBackgroundColor(getResources().getColor(R.color.color_green_0F883C));
                    layoutTopPredictionsBinding.tvName.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                    layoutTopPredictionsBinding.tvWinningPercent.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                    layoutTopPredictionsBinding.layoutContent.rlContent.setBackgroundColor(getResources().getColor(R.color.color_green_0F883C));
                    layoutTopPredictionsBinding.layoutContent.tvTitle.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                    layoutTopPredictionsBinding.layoutContent.layoutVs.llAgainst.setBackgroundColor(getResources().getColor(R.color.color_green_139C46));
                    layoutTopPredictionsBinding.layoutContent.layoutVs.tvGameBetType.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                    layoutTopPredictionsBinding.layoutContent.layoutVs.layoutPrice.layoutPrice.setTextColor(getResources().getColor(R.color.color_green_00FF5F));
                    layoutTopPredictionsBinding.layoutContent.layoutVs.setIsWhiteTextColor(true);
                    layoutTopPredictionsBinding.layoutContent.setHideDivider(true);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Every card but the last gets a 10dp bottom margin. With three entries, cards
                    // 0 and 1 get the margin and card 2 does not.
                    if (models.indexOf(model) != models.size() - 1) {
                        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
                    }
                    layoutTopPredictionsBinding.setModel(model);
                    Common.setRxClicks(layoutTopPredictionsBinding.rlHeader, v -> {
                        // Both click targets use the application's mainContext rather than the
                        // fragment context. The header opens the author's record for game code
                        // "Sporttrey320", and the body opens the article detail.
                        Common.startMasterRecord(LotteryManApplication.mainContext, model.memberid, "Sporttrey320");
                    });
                    Common.setRxClicks(layoutTopPredictionsBinding.layoutContent.rlContent, v -> {
                        Common.intoArticleDetail(LotteryManApplication.mainContext, model);
                    });
                    layoutWorldCupBinding.layoutPlan.addView(layoutTopPredictionsBinding.getRoot(), layoutParams);
                });
    }

    /**
     * Appends one match card per entry to layoutVs in list order. isFinish tells the bound layout
     * whether the match list is the finished one.
     */
    private void setGameVs(LayoutWorldCupBinding layoutWorldCupBinding, List<NewMatchListModel> models, boolean isFinish) {
        Observable.fromIterable(models)
                .subscribe(model -> {
                    LayoutWorldCupGameBinding layoutWorldCupGameBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_world_cup_game, null, false);
                    layoutWorldCupGameBinding.setModel(model);
                    layoutWorldCupGameBinding.setIsFinish(isFinish);
                    // Each card has a fixed height of 100dp and a 10dp bottom margin, including
                    // the last card, unlike setRecPlan.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.view_margin_100dp));
                    layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
                    layoutWorldCupBinding.layoutVs.addView(layoutWorldCupGameBinding.getRoot(), layoutParams);
                    Common.setRxClicks(layoutWorldCupGameBinding.getRoot(), v -> {
                        // A tap opens the game detail for this match's issue under game code
                        // "Sporttrey320".
                        GameListFragment.startGameDetail(getContext(), "Sporttrey320", model.getIssue());
                    });
                });
    }
}

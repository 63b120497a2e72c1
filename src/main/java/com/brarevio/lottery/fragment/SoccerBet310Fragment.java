/*
 * Loads one issue of match data for the "ZuCai14" type, builds a row of three checkboxes (cb3,
 * cb1, cb0) per match, and runs a two-stage pick flow. In the first stage every one of 14 rows
 * needs at least one checked box. In the second stage the user chooses 9 rows, using only the
 * boxes checked in the first stage. The counters, is14Mode, the list of row bindings and the
 * SoccerBet310Model stored as the root view's tag are shared by all listeners. getPostPrice feeds
 * the per-row pick counts through getCombine, combine and print to get the plan amount that gates
 * each stage.
 */
package com.brarevio.lottery.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.Entity;
import com.brarevio.lottery.model.SoccerBet310DataModel;
import com.brarevio.lottery.model.SoccerBet310Model;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.ReleasePlanEditActivity;
import com.brarevio.lotteryman.databinding.FragmentSoccerBet310Binding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310ItemBinding;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds all pick state in its own fields and rebuilds the rows every time handleData receives a
 * model, so selections are not kept across issues.
 */
public class SoccerBet310Fragment extends Fragment {

    /**
     * Root binding. Its root view's tag carries the current SoccerBet310Model, which the listeners
     * read back to store prices and which is later handed to the edit screen.
     */
    FragmentSoccerBet310Binding fragmentSoccerBet310Binding;
    /**
     * Loading dialog. It is dismissed on success, on error and in onDestroyView, and shown again
     * before each request for another issue.
     */
    ProgressDialog progressView;
    /**
     * Collects the network subscriptions so that onDestroyView can drop any pending result before
     * it reaches a view that no longer exists.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Number of rows with at least one checked box in the pick-nine stage. getPostPrice and the
     * publish click only act when it is exactly 9.
     */
    int selectedMatchCount_9 = 0;
    /**
     * Number of rows with at least one checked box in the 14-match stage. The next step is allowed
     * only when it reaches 14.
     */
    private int selectedMatchCount_14 = 0;
    /**
     * Total number of checked boxes in the pick-nine stage, across all rows. A row with two
     * checked boxes adds 2 here but only 1 to selectedMatchCount_9.
     */
    int selectedCount_9 = 0;
    /**
     * Total number of checked boxes in the 14-match stage. It is counted the same way as
     * selectedCount_9.
     */
    private int selectedCount_14 = 0;
    /**
     * True while the 14-match stage is active. handleData sets it, and it is cleared once the user
     * moves on to the pick-nine stage. It decides which counter getPostPrice reads and what the
     * tvB click does.
     */
    private boolean is14Mode = true;
    /**
     * One binding per match row, in the same order as getDataList(). getCombine and every enable
     * or disable pass walk this list in order.
     */
    ArrayList<LayoutSoccerBet310ItemBinding> bet310ItemBindings = new ArrayList<>();

    public static SoccerBet310Fragment newInstance() {
        return new SoccerBet310Fragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without attaching it to the container. The fragment returns its
        // root and the system adds it.
        fragmentSoccerBet310Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_soccer_bet310, container, false);
        // The dialog is only created here. handleData later dismisses it, so the first load relies
        // on whatever createProgress does with it.
        progressView = ProgressView.createProgress(getActivity());
        // Kept as a named consumer so that the first load and the issue chooser both go through
        // the same handleData, using this inflater.
        Consumer<BaseDataModel<SoccerBet310Model>> listener = new Consumer<BaseDataModel<SoccerBet310Model>>() {
            @Override
            public void accept(BaseDataModel<SoccerBet310Model> soccerBet310ModelBaseDataModel) throws Exception {
                handleData(soccerBet310ModelBaseDataModel, inflater);
            }
        };
        // Requests the default issue. Results are switched to the main thread because handleData
        // inflates and changes views. Failures go to handleError.
        disposables.add(NetworkService.INSTANCE.getNetworkServiceInterface().getSoccerBet310Model("ZuCai14")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener, this::handleError));

        // The rows are added later, inside handleData, once the request completes. Until then the
        // layout shows only its static content.
        return fragmentSoccerBet310Binding.getRoot();
    }

    /**
     * Shared error path for the first load and for later issue changes. It hides the loading
     * dialog and shows a "load failed" toast. The rows stay empty because the issue chooser clears
     * them before its request.
     */
    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        ProgressView.dismissProgress(progressView);
        ToastUtils.show(getActivity(), "加载失败");
    }

    /**
     * Called on the main thread with a fresh model. It fills the header, resets the whole
     * two-stage flow to the 14-match stage, wires the issue chooser and the tvB button, and builds
     * one row per data item. Each call registers the tvIssue and tvB click handlers again, each
     * capturing this model.
     */
    final void handleData(BaseDataModel<SoccerBet310Model> soccerBet310ModelBaseDataModel, LayoutInflater inflater) {
        ProgressView.dismissProgress(progressView);
        fragmentSoccerBet310Binding.layoutHeader.setModel(soccerBet310ModelBaseDataModel.model.getEntity());
        // Later reads cast this tag back to SoccerBet310Model, so nothing else may overwrite the
        // root view's tag.
        fragmentSoccerBet310Binding.getRoot().setTag(soccerBet310ModelBaseDataModel.model);

        // These resets matter when a new issue is loaded. Without them, the counts from the
        // removed rows would carry over into the new rows and skew getPostPrice.
        selectedMatchCount_9 = 0;
        selectedMatchCount_14 = 0;
        selectedCount_9 = 0;
        selectedCount_14 = 0;
        is14Mode = true;
        // Restores the first-stage labels: the "next step" button text, the "choose 14-match plan"
        // header and a zero count and amount.
        fragmentSoccerBet310Binding.tvB.setText("下一步");
        fragmentSoccerBet310Binding.layoutHeader.tvCount.setText("选择14场方案");
        fragmentSoccerBet310Binding.tvA.setText("已经选择0场\n金额0元");

        // The issue chooser lists every issue from getEntityList(). Picking one clears the rows
        // and reloads through handleData.
        Common.setRxClicks(fragmentSoccerBet310Binding.layoutHeader.tvIssue, v->{
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            List<String> list = new ArrayList<>();
            builder.setTitle("选择期次");
            // fromIterable with no scheduler emits on this thread, so the list is complete before
            // toArray runs on the next line.
            Observable.fromIterable(soccerBet310ModelBaseDataModel.model.getEntityList()).subscribe(new Consumer<Entity>() {
                @Override
                public void accept(Entity entity) throws Exception {
                    list.add(entity.getIssue());
                }
            });
            final CharSequence[] sequences = list.toArray(new CharSequence[0]);
            // Preselects the issue now shown. If that issue is not in the list, indexOf returns -1
            // and the dialog opens with nothing checked.
            builder.setSingleChoiceItems(sequences, list.indexOf(soccerBet310ModelBaseDataModel.model.getEntity().getIssue()), new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The old rows and bindings must go before the reload. Otherwise handleData
                    // would append the new rows after them and getCombine would count stale boxes.
                    fragmentSoccerBet310Binding.layoutRoot.removeAllViews();
                    bet310ItemBindings.clear();
                    progressView.show();
                    // Same flow as the first load, but it asks for the chosen issue string. The
                    // callback shadows the outer model, so the new handleData call sees the new
                    // one.
                    disposables.add(NetworkService.INSTANCE.getNetworkServiceInterface().getSoccerBet310ModelByType("ZuCai14", sequences[which].toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseDataModel<SoccerBet310Model>>() {
                                @Override
                                public void accept(BaseDataModel<SoccerBet310Model> soccerBet310ModelBaseDataModel) throws Exception {
                                    handleData(soccerBet310ModelBaseDataModel, inflater);
                                }
                            }, SoccerBet310Fragment.this::handleError));
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).show();
        });

        // Builds one row per data item. Each row gets a listener that keeps the 14-stage counters
        // and the price limit current.
        Observable.fromIterable(soccerBet310ModelBaseDataModel.model.getDataList()).subscribe(new Consumer<SoccerBet310DataModel>() {
            @Override
            public void accept(final SoccerBet310DataModel model) throws Exception {
                // Inflated without a parent. Its size comes from the LayoutParams passed to
                // addView below.
                final LayoutSoccerBet310ItemBinding bet310ItemBinding = DataBindingUtil.inflate(inflater, R.layout.layout_soccer_bet_310_item, null, false);

                // Clears both picture fields on the data item before it is bound, so the row binds
                // empty strings for them.
                model.setHomepic("");
                model.setGuestpic("");
                bet310ItemBindings.add(bet310ItemBinding);
                bet310ItemBinding.setModel(model);
                // Each row is full width, 110dp tall, with a 10dp gap below. The rows are stacked
                // in layoutRoot in data order, matching bet310ItemBindings.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.view_height_110dp));
                params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_height_10dp);
                fragmentSoccerBet310Binding.layoutRoot.addView(bet310ItemBinding.getRoot(), params);

                // One listener is shared by a row's three boxes. When this runs, buttonView
                // already has its new state, so only the other two boxes show whether the row was
                // or will be empty.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // A check counts as a new row only if both other boxes in the row are off.
                        // For example, checking cb3 and then cb1 raises selectedCount_14 by 2 but
                        // selectedMatchCount_14 by 1.
                        if (isChecked) {
                            ++selectedCount_14;
                            switch (buttonView.getId()) {
                                case R.id.cb_3:
                                    if (!bet310ItemBinding.cb1.isChecked() && !bet310ItemBinding.cb0.isChecked()) {
                                        selectedMatchCount_14++;
                                    }
                                    break;
                                case R.id.cb_1:
                                    if (!bet310ItemBinding.cb0.isChecked() && !bet310ItemBinding.cb3.isChecked()) {
                                        selectedMatchCount_14++;
                                    }
                                    break;
                                case R.id.cb_0:
                                    if (!bet310ItemBinding.cb1.isChecked() && !bet310ItemBinding.cb3.isChecked()) {
                                        selectedMatchCount_14++;
                                    }
                                    break;
                            }
                        } else {
                            // The mirror case: an uncheck lowers the row count only when the row
                            // ends up with no checked box.
                            --selectedCount_14;
                            switch (buttonView.getId()) {
                                case R.id.cb_3:
                                    if (!bet310ItemBinding.cb1.isChecked() && !bet310ItemBinding.cb0.isChecked()) {
                                        selectedMatchCount_14--;
                                    }
                                    break;
                                case R.id.cb_1:
                                    if (!bet310ItemBinding.cb0.isChecked() && !bet310ItemBinding.cb3.isChecked()) {
                                        selectedMatchCount_14--;
                                    }
                                    break;
                                case R.id.cb_0:
                                    if (!bet310ItemBinding.cb1.isChecked() && !bet310ItemBinding.cb3.isChecked()) {
                                        selectedMatchCount_14--;
                                    }
                                    break;
                            }
                        }
                        // Stays 0 until all 14 rows have a pick, so the label shows 0 and no price
                        // is stored while the user is still choosing.
                        int price = getPostPrice();
                        fragmentSoccerBet310Binding.tvA.setText("已经选择:" + selectedMatchCount_14 + "场\n方案金额:" + price + "元");
                        // Over the 1024 limit the selection is frozen. Each checked box stays
                        // enabled so it can be unchecked, while each unchecked box is disabled.
                        // For example, 4 rows with all three boxes checked give 3^4 × 2 = 162, but
                        // 6 such rows give 1458, which trips this branch.
                        if (price > 1024) {
                            Observable.fromIterable(bet310ItemBindings).subscribe(new Consumer<LayoutSoccerBet310ItemBinding>() {
                                @Override
                                public void accept(final LayoutSoccerBet310ItemBinding layoutSoccerBet310ItemBinding) throws Exception {
                                    // A box stays enabled only if it is checked, so the only way
                                    // back under the limit is to uncheck something.
                                    layoutSoccerBet310ItemBinding.cb0.setEnabled(layoutSoccerBet310ItemBinding.cb0.isChecked());
                                    layoutSoccerBet310ItemBinding.cb1.setEnabled(layoutSoccerBet310ItemBinding.cb1.isChecked());
                                    layoutSoccerBet310ItemBinding.cb3.setEnabled(layoutSoccerBet310ItemBinding.cb3.isChecked());

                                    // Replaces the click consumer on every box with a toast saying
                                    // a 14-match plan may cost at most 1024. It is undone in the
                                    // else branch below.
                                    Consumer<Object> voidConsumer = new Consumer<Object>() {
                                        @Override
                                        public void accept(Object aLong) throws Exception {
                                            ToastUtils.show(getActivity(), "14场胜负彩方案金额最多1024元");
                                        }
                                    };
                                    Common.setRxClicks(layoutSoccerBet310ItemBinding.cb3, voidConsumer);
                                    Common.setRxClicks(layoutSoccerBet310ItemBinding.cb1, voidConsumer);
                                    Common.setRxClicks(layoutSoccerBet310ItemBinding.cb0, voidConsumer);
                                }
                            });
                            // Blocks moving to the next stage while over the limit.
                            fragmentSoccerBet310Binding.tvB.setEnabled(false);
                        } else {
                            // Only a complete selection is written to the model. A price of 0
                            // means fewer than 14 rows, so the last complete price is kept.
                            if (price > 0) {
                                ((SoccerBet310Model) fragmentSoccerBet310Binding.getRoot().getTag()).setPrice(price);
                            }
                            // The button is enabled only when exactly 14 rows have a pick. The tvB
                            // handler checks the count again anyway.
                            fragmentSoccerBet310Binding.tvB.setEnabled(selectedMatchCount_14 == 14);
                            // Once back under the limit, every box is re-enabled and the toast
                            // consumer is replaced with one that does nothing.
                            Observable.fromIterable(bet310ItemBindings).subscribe(new Consumer<LayoutSoccerBet310ItemBinding>() {
                                @Override
                                public void accept(LayoutSoccerBet310ItemBinding layoutSoccerBet310ItemBinding) throws Exception {
                                    layoutSoccerBet310ItemBinding.cb0.setEnabled(true);
                                    layoutSoccerBet310ItemBinding.cb1.setEnabled(true);
                                    layoutSoccerBet310ItemBinding.cb3.setEnabled(true);

                                    Consumer<Object> voidConsumer = new Consumer<Object>() {
                                        @Override
                                        public void accept(Object aLong) throws Exception {

                                        }
                                    };
                                    Common.setRxClicks(layoutSoccerBet310ItemBinding.cb3, voidConsumer);
                                    Common.setRxClicks(layoutSoccerBet310ItemBinding.cb1, voidConsumer);
                                    Common.setRxClicks(layoutSoccerBet310ItemBinding.cb0, voidConsumer);
                                }
                            });
                        }
                        // Reports the change to the analytics SDK after the fragment's own
                        // handling.
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                };
                // All three boxes share one listener, which uses getId() to tell which one
                // changed.
                bet310ItemBinding.cb3.setOnCheckedChangeListener(onCheckedChangeListener);
                bet310ItemBinding.cb1.setOnCheckedChangeListener(onCheckedChangeListener);
                bet310ItemBinding.cb0.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        }, Throwable::printStackTrace);

        // tvB drives both stages. In the 14-match stage it moves on to pick-nine, and in the
        // pick-nine stage it opens the edit screen.
        Common.setRxClicks(fragmentSoccerBet310Binding.tvB, v -> {
            if (is14Mode) {
                // The check is < 14 rather than != 14. With one row per match the count cannot go
                // past the number of rows.
                if (selectedMatchCount_14 < 14) {
                    ToastUtils.show(getActivity(), "请选择14场比赛");
                } else {
                    // Saves the 14-stage picks into each row's model: cb3 as win, cb1 as draw and
                    // cb0 as lose. This must happen before the loop below unchecks the boxes.
                    Observable.fromIterable(bet310ItemBindings).subscribe(new Consumer<LayoutSoccerBet310ItemBinding>() {
                        @Override
                        public void accept(LayoutSoccerBet310ItemBinding layoutSoccerBet310ItemBinding) throws Exception {
                            layoutSoccerBet310ItemBinding.getModel().setWin(layoutSoccerBet310ItemBinding.cb3.isChecked());
                            layoutSoccerBet310ItemBinding.getModel().setDraw(layoutSoccerBet310ItemBinding.cb1.isChecked());
                            layoutSoccerBet310ItemBinding.getModel().setLose(layoutSoccerBet310ItemBinding.cb0.isChecked());
                        }
                    });
                    // Changes every row for the pick-nine stage. Boxes left unchecked in the
                    // 14-match stage are blocked, and checked ones are unchecked so the user can
                    // choose again from them.
                    Observable.fromIterable(bet310ItemBindings).subscribe(new Consumer<LayoutSoccerBet310ItemBinding>() {
                        @Override
                        public void accept(final LayoutSoccerBet310ItemBinding bet310ItemBinding) throws Exception {
                            // The same row-count rules as the 14-stage listener, but applied to
                            // the _9 counters with a 128 limit and a target of 9 rows.
                            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (isChecked) {
                                        ++selectedCount_9;
                                        switch (buttonView.getId()) {
                                            case R.id.cb_3:
                                                if (!bet310ItemBinding.cb1.isChecked() && !bet310ItemBinding.cb0.isChecked()) {
                                                    selectedMatchCount_9++;
                                                }
                                                break;
                                            case R.id.cb_1:
                                                if (!bet310ItemBinding.cb0.isChecked() && !bet310ItemBinding.cb3.isChecked()) {
                                                    selectedMatchCount_9++;
                                                }
                                                break;
                                            case R.id.cb_0:
                                                if (!bet310ItemBinding.cb1.isChecked() && !bet310ItemBinding.cb3.isChecked()) {
                                                    selectedMatchCount_9++;
                                                }
                                                break;
                                        }
                                    } else {
                                        --selectedCount_9;
                                        switch (buttonView.getId()) {
                                            case R.id.cb_3:
                                                if (!bet310ItemBinding.cb1.isChecked() && !bet310ItemBinding.cb0.isChecked()) {
                                                    selectedMatchCount_9--;
                                                }
                                                break;
                                            case R.id.cb_1:
                                                if (!bet310ItemBinding.cb0.isChecked() && !bet310ItemBinding.cb3.isChecked()) {
                                                    selectedMatchCount_9--;
                                                }
                                                break;
                                            case R.id.cb_0:
                                                if (!bet310ItemBinding.cb1.isChecked() && !bet310ItemBinding.cb3.isChecked()) {
                                                    selectedMatchCount_9--;
                                                }
                                                break;
                                        }
                                    }
                                    int price = getPostPrice();
                                    fragmentSoccerBet310Binding.tvA.setText("已经选择:" + selectedMatchCount_9 + "场\n方案金额:" + price + "元");
                                    // For example, 9 rows with one pick each cost 2. Six rows with
                                    // two picks and three with one give 2^6 × 2 = 128, which is
                                    // still allowed. A seventh double gives 256 and freezes the
                                    // selection.
                                    if (price > 128) {
                                        Observable.fromIterable(bet310ItemBindings).subscribe(new Consumer<LayoutSoccerBet310ItemBinding>() {
                                            @Override
                                            public void accept(final LayoutSoccerBet310ItemBinding layoutSoccerBet310ItemBinding) throws Exception {
                                                // Boxes tagged "block" were unchecked in the
                                                // 14-match stage. They are never touched here, so
                                                // they stay disabled through every freeze and
                                                // unfreeze.
                                                if (!"block".equals(layoutSoccerBet310ItemBinding.cb0.getTag()))
                                                    layoutSoccerBet310ItemBinding.cb0.setEnabled(layoutSoccerBet310ItemBinding.cb0.isChecked());
                                                if (!"block".equals(layoutSoccerBet310ItemBinding.cb1.getTag()))
                                                    layoutSoccerBet310ItemBinding.cb1.setEnabled(layoutSoccerBet310ItemBinding.cb1.isChecked());
                                                if (!"block".equals(layoutSoccerBet310ItemBinding.cb3.getTag()))
                                                    layoutSoccerBet310ItemBinding.cb3.setEnabled(layoutSoccerBet310ItemBinding.cb3.isChecked());

                                                Consumer<Object> voidConsumer = new Consumer<Object>() {
                                                    @Override
                                                    public void accept(Object aLong) throws Exception {
                                                        // Toast saying a pick-nine plan may cost at most
                                                        // 128.
                                                        ToastUtils.show(getActivity(),"任九胜负彩方案金额最多128元");
                                                    }
                                                };
                                                Common.setRxClicks(layoutSoccerBet310ItemBinding.cb3, voidConsumer);
                                                Common.setRxClicks(layoutSoccerBet310ItemBinding.cb1, voidConsumer);
                                                Common.setRxClicks(layoutSoccerBet310ItemBinding.cb0, voidConsumer);
                                            }
                                        });
                                        fragmentSoccerBet310Binding.tvB.setEnabled(false);
                                    } else {
                                        // Stored separately from the 14-match price through
                                        // setPrice9, so both amounts travel with the model.
                                        if (price > 0) {
                                            ((SoccerBet310Model) (fragmentSoccerBet310Binding.getRoot().getTag())).setPrice9(price);
                                        }
                                        // Enabled only at exactly 9 rows. A 10th row drops the
                                        // price to 0 again, because getPostPrice requires exactly
                                        // 9.
                                        fragmentSoccerBet310Binding.tvB.setEnabled(selectedMatchCount_9 == 9);
                                        Observable.fromIterable(bet310ItemBindings).subscribe(new Consumer<LayoutSoccerBet310ItemBinding>() {
                                            @Override
                                            public void accept(LayoutSoccerBet310ItemBinding layoutSoccerBet310ItemBinding) throws Exception {
                                                if (!"block".equals(layoutSoccerBet310ItemBinding.cb0.getTag()))
                                                    layoutSoccerBet310ItemBinding.cb0.setEnabled(true);
                                                if (!"block".equals(layoutSoccerBet310ItemBinding.cb1.getTag()))
                                                    layoutSoccerBet310ItemBinding.cb1.setEnabled(true);
                                                if (!"block".equals(layoutSoccerBet310ItemBinding.cb3.getTag()))
                                                    layoutSoccerBet310ItemBinding.cb3.setEnabled(true);

                                                Consumer<Object> voidConsumer = new Consumer<Object>() {
                                                    @Override
                                                    public void accept(Object aLong) throws Exception {

                                                    }
                                                };
                                                Common.setRxClicks(layoutSoccerBet310ItemBinding.cb3, voidConsumer);
                                                Common.setRxClicks(layoutSoccerBet310ItemBinding.cb1, voidConsumer);
                                                Common.setRxClicks(layoutSoccerBet310ItemBinding.cb0, voidConsumer);
                                            }
                                        });
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                                }
                            };

                            // The 14-stage listeners are removed first. Otherwise the
                            // setChecked(false) calls below would fire them and change the
                            // 14-stage counters and price.
                            bet310ItemBinding.cb0.setOnCheckedChangeListener(null);
                            bet310ItemBinding.cb1.setOnCheckedChangeListener(null);
                            bet310ItemBinding.cb3.setOnCheckedChangeListener(null);

                            // No-op click consumer. It clears any 1024-limit toast consumer left
                            // on the boxes that remain usable.
                            Consumer<Object> voidConsumer = new Consumer<Object>() {
                                @Override
                                public void accept(Object aLong) throws Exception {

                                }
                            };

                            // A box unchecked in the 14-match stage gets the disabled style, is
                            // disabled and is tagged "block" for the rest of this stage.
                            if (!bet310ItemBinding.cb0.isChecked()) {
                                bet310ItemBinding.cb0.setBackgroundResource(R.drawable.selector_bg_checked_red_unchecked_white_radius_enable_bg);
                                bet310ItemBinding.cb0.setEnabled(false);
                                bet310ItemBinding.cb0.setTag("block");
                            } else {
                                // A box checked in the 14-match stage stays usable but starts
                                // unchecked. No listener is attached yet, so the _9 counters stay
                                // at 0.
                                Common.setRxClicks(bet310ItemBinding.cb0, voidConsumer);
                                bet310ItemBinding.cb0.setChecked(false);
                            }

                            if (!bet310ItemBinding.cb1.isChecked()) {
                                bet310ItemBinding.cb1.setBackgroundResource(R.drawable.selector_bg_checked_red_unchecked_white_radius_enable_bg);
                                bet310ItemBinding.cb1.setEnabled(false);
                                bet310ItemBinding.cb1.setTag("block");
                            } else {
                                Common.setRxClicks(bet310ItemBinding.cb1, voidConsumer);
                                bet310ItemBinding.cb1.setChecked(false);
                            }

                            if (!bet310ItemBinding.cb3.isChecked()) {
                                bet310ItemBinding.cb3.setBackgroundResource(R.drawable.selector_bg_checked_red_unchecked_white_radius_enable_bg);
                                bet310ItemBinding.cb3.setEnabled(false);
                                bet310ItemBinding.cb3.setTag("block");
                            } else {
                                Common.setRxClicks(bet310ItemBinding.cb3, voidConsumer);
                                bet310ItemBinding.cb3.setChecked(false);
                            }

                            // The pick-nine listener is attached only after the reset, so it
                            // counts nothing but the user's new choices.
                            bet310ItemBinding.cb0.setOnCheckedChangeListener(onCheckedChangeListener);
                            bet310ItemBinding.cb1.setOnCheckedChangeListener(onCheckedChangeListener);
                            bet310ItemBinding.cb3.setOnCheckedChangeListener(onCheckedChangeListener);
                        }
                    });

                    // Switches the labels to the pick-nine stage: the header, a prompt toast, a
                    // "go publish" button text and a disabled button until 9 rows are picked.
                    fragmentSoccerBet310Binding.layoutHeader.tvCount.setText("选择任九方案");
                    ToastUtils.show(getActivity(), "请选择任九比赛");
                    fragmentSoccerBet310Binding.tvB.setText("去发布");
                    fragmentSoccerBet310Binding.tvB.setEnabled(false);
                    // From here on, the tvB handler and getPostPrice follow the pick-nine branch.
                    // Only a new handleData call brings back the 14-match stage.
                    is14Mode = false;
                }
            } else {
                // Publishing needs exactly 9 rows and a positive price. The price is worked out
                // again here rather than read from the model.
                if (selectedMatchCount_9 == 9 && getPostPrice() > 0) {
                    Observable.fromIterable(bet310ItemBindings).subscribe(new Consumer<LayoutSoccerBet310ItemBinding>() {
                        @Override
                        public void accept(LayoutSoccerBet310ItemBinding layoutSoccerBet310ItemBinding) throws Exception {
                            // Saves the pick-nine choices next to the 14-stage ones: cb3 as win9,
                            // cb1 as draw9 and cb0 as lose9.
                            layoutSoccerBet310ItemBinding.getModel().setWin9(layoutSoccerBet310ItemBinding.cb3.isChecked());
                            layoutSoccerBet310ItemBinding.getModel().setDraw9(layoutSoccerBet310ItemBinding.cb1.isChecked());
                            layoutSoccerBet310ItemBinding.getModel().setLose9(layoutSoccerBet310ItemBinding.cb0.isChecked());
                        }
                    });
                    // The edit screen receives the tagged model, which carries both stages' picks
                    // and prices under "data_model".
                    Intent intent = new Intent(getActivity(), ReleasePlanEditActivity.class);
                    SoccerBet310Model model = (SoccerBet310Model) (fragmentSoccerBet310Binding.getRoot().getTag());
                    intent.putExtra("data_model", model);
                    String issue = fragmentSoccerBet310Binding.layoutHeader.tvIssue.getText().toString();
                    // Stores the issue text minus its last character, so "ABCD" becomes "ABC".
                    // This assumes the header text is not empty, because substring would throw for
                    // an empty string.
                    model.setPostIssue(issue.substring(0, issue.length() - 1));
                    Common.toActivity(getActivity(), intent);
                } else {
                    // Shows a "choose 9 matches" toast when the row count is not 9 or the price is
                    // 0.
                    ToastUtils.show(getActivity(), "请选择9场比赛");
                }
            }
        });
    }

    /**
     * 所有组合都放在一个集合里
     *
     * @param data       原始数据
     * @param resultSize 每个组合的元素数
     */
    public List<int[]> combine(int[] data, int resultSize) {
        // Returns every resultSize-element combination of data, in the order produced by the flag
        // array below.
        List<int[]> list = new ArrayList<int[]>();
        int total = data.length;
        // Asking for more elements than there are gives null, not an empty list.
        if (resultSize > total) {
            return null;
        }
        int[] result = new int[total];

        //先初始化result数组，长度为data数组长度，作用是用来标记 true or false,在获取组合时会用到。
        for (int i = 0; i < total; i++) {
            result[i] = 0;
        }
        //这里是标记 true or false,例如m=6,n=3,result初始化[0,0,0,0,0,0]
        for (int i = 0; i < resultSize; i++) {//首先标记前三位，第一次得到的结果就是前三个元素。[1,1,1,0,0,0]
            result[i] = 1;
        }

        // Each pass records the current flags and then moves one "10" pair. For example, with 4
        // elements and 2 picked, the flags run 1100, 1010, 0110, 1001, 0101, 0011.
        while (true) {
            list.add(print(result, data, resultSize));
            int i;
            // If no "10" pair exists, i stops at total - 1. That happens only when the flags are
            // already in their final layout.
            for (i = 0; i < total - 1; i++) {//从左到右扫描
                if (result[i] == 1 && result[i + 1] == 0) {//找到第一个"10"组合
                    int temp = result[i];
                    result[i] = result[i + 1];
                    result[i + 1] = temp;
                    break;//"10"变成"01"之后退出循环
                }
            }

            //把"10"左侧的1全部移到最左端
            int sum = 0;
            // Counts the 1s left of the swap, so they can be packed back to the far left.
            for (int j = 0; j < i; j++) {//统计"10"左侧有多少个1
                if (result[j] == 1) sum++;
            }

            for (int j = 0; j < i; j++) {//前sum位置为1，其余置为0
                if (j < sum)
                    result[j] = 1;
                else result[j] = 0;
            }
            // The end test runs after each move, and the final layout is added inside it. The
            // loop's own add then runs only for the earlier layouts.
            boolean f = true;
            for (int j = total - resultSize; j < total; j++) {//那么此时我们循环判断下右边元素，是不是全部都为1，都为1则说明到头了。
                if (result[j] != 1) {
                    f = false;
                    break;
                }
            }
            // When resultSize equals total, the first layout is already the final one, so the same
            // full array is added twice.
            if (f) {
                list.add(print(result, data, resultSize));
                break;
            }
        }
        return list;
    }

    /**
     * 取出组合结果
     *
     * @param result result是一个标志集合
     * @param data   数组
     * @param n      组合的元素数
     */
    private int[] print(int[] result, int[] data, int n) {
        // Copies the flagged elements into rs in order. rs is exactly n long, so result must
        // contain exactly n 1s.
        int[] rs = new int[n];
        int x = 0;
        for (int i = 0; i < result.length; i++) {
            if (result[i] == 1) {
                rs[x] = data[i];
                ++x;
            }
        }
        return rs;
    }

    /**
     * Returns 0 unless the active stage has its full row count. In the 14-match stage with fewer
     * than 14 rows, it falls through to the _9 check, which is still 0 there.
     */
    final int getPostPrice() {
        if (is14Mode) {
            if (selectedMatchCount_14 == 14) {
                // The array is sized to the target row count and filled by getCombine with each
                // row's number of checked boxes.
                int[] matches = new int[selectedMatchCount_14];
                return getCombine(matches);
            }
        }
        if (selectedMatchCount_9 == 9) {
            int[] matches = new int[9];
            return getCombine(matches);
        }
        return 0;
    }

    /**
     * Fills matches with the number of checked boxes in each non-empty row, in row order, and then
     * sums the products of the combinations from combine.
     */
    private int getCombine(int[] matches) {
        final int[] index = {0};
        Observable.fromIterable(bet310ItemBindings).subscribe(new Consumer<LayoutSoccerBet310ItemBinding>() {
            @Override
            public void accept(LayoutSoccerBet310ItemBinding bet310ItemBinding) throws Exception {
                int count = 0;
                if (bet310ItemBinding.cb0.isChecked()) {
                    count++;
                }
                if (bet310ItemBinding.cb1.isChecked()) {
                    count++;
                }
                if (bet310ItemBinding.cb3.isChecked()) {
                    count++;
                }
                // Empty rows are skipped, and filling stops once the array is full. With exactly
                // the target count of non-empty rows, every slot is filled.
                if (count > 0 && index[0] < matches.length) {
                    matches[index[0]++] = count;
                }
            }
        });

        // Asking for every element means combine returns the full array twice. So the result is
        // twice the product of the pick counts: 14 single picks give 2, and two doubles plus one
        // treble give 2 × 2 × 3 × 2 = 24.
        List<int[]> combineList = combine(matches, matches.length);
        final int[] finalPrice = {0};

        // Each combination adds the product of its entries. The products stay small because the
        // callers cap the price at 1024 or 128.
        Observable.fromIterable(combineList).subscribe(new Consumer<int[]>() {
            @Override
            public void accept(final int[] resultArray) throws Exception {
                // A single-element array is used because the inner anonymous consumer cannot
                // reassign a captured local.
                final int[] mu = {1};
                Observable.range(0, resultArray.length).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mu[0] *= resultArray[integer];
                    }
                });
                finalPrice[0] += mu[0];
            }
        });

        return finalPrice[0];
    }

    /**
     * Forwards the hide or show change to the analytics SDK.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending requests stops handleData or handleError from running after the
        // binding's views are gone. Dismissing the dialog keeps it from outliving the view.
        disposables.clear();
        ProgressView.dismissProgress(progressView);
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}

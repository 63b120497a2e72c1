/*
 * Shows one tab of a lottery plan screen: matches grouped by date in an expandable list, where the
 * user picks matches, the send button checks the odds of the picks, and a league filter narrows
 * the list. setData turns the server model into date groups and builds a new ReleasePlanAdapter,
 * and updateFilterList later rebuilds the adapter from the groups stored by setData. The adapter
 * keeps the picked items in selection order; calculateOdds and calculateOdds2 turn them into the
 * send button's text and colours. A click opens the edit screen only while the button reads the
 * release string. The adapter reads the fragment's type and currentGameData, so setData must have
 * stored a model before rows are bound or odds are computed.
 */
package com.brarevio.lottery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.event.ExpandEvent;
import com.brarevio.lottery.event.JcDataItemEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.CurrentGameData;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.ReleaseLotteryPlanActivity;
import com.brarevio.lotteryman.activities.ReleasePlanEditActivity;
import com.brarevio.lotteryman.databinding.FragmentReleasePlanBinding;
import com.brarevio.lotteryman.databinding.LayoutGroupDateBinding;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentBinding;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentBinding;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanSfContentBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.observables.MathObservable;

public class ReleasePlanFragment extends ExpandRecyclerViewBaseFragment<FragmentReleasePlanBinding> {
    /**
     * Reversed shallow copy of the date groups from the last successful setData; getLeagueName and
     * updateFilterList read it, and it stays null until setData gets a non-empty list.
     */
    private ArrayList<ExpandableGroup<JcDataItem>> expandableGroups;
    /**
     * Model stored by setData; the adapter switches on entity.name ("Sporttrey305" for football,
     * "Sporttrey310" for basketball) for row layouts, odds maths and the posted game name.
     */
    private CurrentGameData currentGameData;
    /**
     * Tab title taken from the arguments; it is compared with the JCZQ and JCLQ entries of
     * ReleaseLotteryPlanActivity to choose layouts, prompts and game names.
     */
    private String type;

    /**
     * Stores the tab title under "title", the key onCreateView reads back, so the fragment should
     * be created here for getArguments to be non-null.
     */
    public static ReleasePlanFragment newInstance(String title) {
        ReleasePlanFragment fragment = new ReleasePlanFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before the base class inflates the view, so type is set before any adapter exists.
        type = getArguments().getString("title","");
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_release_plan;
    }

    public void setData(BaseDataModel<CurrentGameData> data) {
        // Any missing level of the model, an empty list or a detached fragment shows the empty
        // layout and leaves the stored groups and the old adapter as they were.
        if (data == null || data.model == null || data.model.data == null || data.model.data.list == null || data.model.data.list.size() <= 0 || getActivity() == null) {
            mEasyRecyclerView.setEmptyView(R.layout.layout_empty_view);
            mEasyRecyclerView.showEmpty();
            return;
        }

        // Stored before the adapter is built, because getChildViewType reads entity.name as soon
        // as rows are laid out.
        currentGameData = data.model;

        try {
            ArrayList<ExpandableGroup<JcDataItem>> expandableGroups = new ArrayList<>();
            // Runs synchronously over the day entries, so the list is complete before the adapter
            // below is built; an error thrown for one entry is only printed, and groups added
            // before it are kept.
            io.reactivex.Observable
                    .fromIterable(data.model.data.list)
                    .subscribe(item -> {
                        // Days with no matches get no group, so an empty date header never
                        // appears.
                        if (item.value == null || item.value.isEmpty())
                            return;

                        // The group title is the date with slashes turned into dashes, followed by
                        // the weekday that TimeHelper derives from the date in dateFm1 format.
                        String daysofweek = TimeHelper.getDaysOfWeek2(item.date, TimeHelper.dateFm1);
                        String showDate = item.date.replace("/", "-") + " " + daysofweek;
                        expandableGroups.add(new ExpandableGroup(showDate, item.value));
                    }, e -> e.printStackTrace());

            // A fresh adapter starts with an empty selection, so a reload drops earlier picks.
            ReleasePlanAdapter adapter = new ReleasePlanAdapter(expandableGroups);

            ((FragmentReleasePlanBinding) mBinding).tvSend.setText(adapter.getSendBtnString());
            // The hint text was set just above, before any pick, so the button starts as a prompt
            // to choose matches rather than the release string.
            mEasyRecyclerView.setAdapter(adapter);
            mEasyRecyclerView.setRefreshing(false);
            // Expanding or collapsing a date is broadcast as an ExpandEvent carrying the group and
            // its new state.
            adapter.setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
                @Override
                public void onGroupExpanded(ExpandableGroup group) {
                    EventBus.getDefault().post(new ExpandEvent(group, true));
                }

                @Override
                public void onGroupCollapsed(ExpandableGroup group) {
                    EventBus.getDefault().post(new ExpandEvent(group, false));
                }
            });

            // ArrayList.clone copies only the list, so the groups and match items are the same
            // objects the adapter shows; reversing this copy does not change the adapter's order.
            this.expandableGroups = (ArrayList<ExpandableGroup<JcDataItem>>) expandableGroups.clone();
            //logic reverse list
            Collections.reverse(this.expandableGroups);
            //all leagues are checked by default
            curCheckedLeague = getLeagueName(null);
            //expand every group by default
            io.reactivex.Observable
                    .fromIterable(this.expandableGroups)
                    .subscribe(group -> {
                        // Each toggle is posted to the main thread and runs after setData returns,
                        // once the adapter is attached to the list.
                        AndroidSchedulers.mainThread()
                                .createWorker()
                                .schedule(() -> adapter.toggleGroup(group));
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Date header row; the group is stored as the date view's tag, so click handlers on that view
     * can get the group back.
     */
    public class ReleasePlanGroupViewHolder extends GroupViewHolder {
        private LayoutGroupDateBinding binding;

        public ReleasePlanGroupViewHolder(LayoutGroupDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setTitle(ExpandableGroup group, boolean expand) {
            binding.tvDate.setText(group.getTitle());
            binding.tvDate.setTag(group);
        }
    }

    /**
     * Expandable adapter for one tab. It builds date headers and one of three match row types,
     * keeps the ordered list of picked items, and updates the fragment's send button through
     * calculateOdds, calculateOdds2 and setEnableSelected.
     */
    public class ReleasePlanAdapter extends MultiTypeExpandableRecyclerViewAdapter<ReleasePlanGroupViewHolder, com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder> {
        public static final int JZ_TYPE_1 = 1000;
        public static final int JZ_TYPE_2 = 2000;
        public static final int JL_TYPE_1 = 3000;


        /**
         * Picked matches in the order they were added; calculateOdds2 looks only at positions 0
         * and 1, and the sticky event hands this same list object to the edit screen.
         */
        private LinkedList<JcDataItem> selectedList;

        public ReleasePlanAdapter(List<? extends ExpandableGroup<JcDataItem>> groups) {
            super(groups);
            selectedList = new LinkedList();
        }

        @Override
        public com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            // The types handled here must match those returned by getChildViewType and accepted by
            // isChild; any other type gets a null holder.
            switch (viewType) {
                case JZ_TYPE_1:
                    LayoutReleasePlanJzSpfContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_release_plan_jz_spf_content, parent, false);
                    return new SpfViewHolder(binding, this);
                case JZ_TYPE_2:
                    LayoutReleasePlanSfContentBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_release_plan_sf_content, parent, false);
                    return new SfViewHolder(binding2, this);
                case JL_TYPE_1:
                    LayoutReleasePlanJlSfContentBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_release_plan_jl_sf_content, parent, false);
                    return new JlSfViewHolder(binding3, this);
                default:
                    return null;
            }
        }

        @Override
        public void onBindChildViewHolder(com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            // Refers to the fragment's abstract ChildViewHolder, not the library class; every
            // holder built above extends it, so each child row gets its JcDataItem.
            if (holder instanceof ChildViewHolder) {
                JcDataItem item = (JcDataItem) group.getItems().get(childIndex);

                ((ChildViewHolder) holder).onBind(item, flatPosition);
            }
        }

        @Override
        public ReleasePlanGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            LayoutGroupDateBinding groupBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_group_date, parent, false);
            return new ReleasePlanGroupViewHolder(groupBinding);
        }

        @Override
        public void onBindGroupViewHolder(ReleasePlanGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
            holder.setTitle(group, isGroupExpanded(group));
        }

        /**
         * Football with the first or second JCZQ title uses the SPF layout and the other football
         * titles use the two-option layout; "Sporttrey310" and every other game name use the
         * basketball layout.
         */
        @Override
        public int getChildViewType(int flatPosition, ExpandableGroup group, int childIndex) {
            switch (currentGameData.entity.name) {
                case "Sporttrey305":
                    if (type.equals(ReleaseLotteryPlanActivity.JCZQ[0]) || type.equals(ReleaseLotteryPlanActivity.JCZQ[1])) {
                        return JZ_TYPE_1;
                    } else {
                        return JZ_TYPE_2;
                    }
                case "Sporttrey310":
                    return JL_TYPE_1;
                default:
                    return JL_TYPE_1;
            }
        }

        @Override
        public int getGroupViewType(int flatPosition, ExpandableGroup group) {
            return super.getGroupViewType(flatPosition, group);
        }

        /**
         * Tells the base adapter which view types are match rows; the header type from
         * getGroupViewType is none of these three constants.
         */
        @Override
        public boolean isChild(int viewType) {
            return viewType == JZ_TYPE_1 || viewType == JZ_TYPE_2 || viewType == JL_TYPE_1;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Compares by reference, so a different object with equal fields still counts as new.
         * Returns true only when the item was added; an item already present leaves the list
         * unchanged and returns false.
         */
        public boolean addSelectedItem(JcDataItem item) {
            boolean[] flag = {false};
            io.reactivex.Observable
                    .fromIterable(selectedList)
                    .filter(innerItem -> {
                        return item == innerItem;
                    })
                    .subscribe(innerItem -> {
                        flag[0] = true;
                    }, e -> e.printStackTrace());
            // flag is set inside the synchronous subscribe above, so it is final by this check.
            if (!flag[0]) {
                selectedList.add(item);
            }

            return !flag[0];
        }

        private LinkedList<JcDataItem> getSelectedList() {
            return selectedList;
        }

        /**
         * Replaces the entry at an existing position; the position must be within the current list
         * size.
         */
        public void setSelectedItem(int position, JcDataItem item) {
            selectedList.set(position, item);
        }

        public JcDataItem getSelectedItem(int position) {
            // A position out of range returns null instead of throwing, so callers can probe index
            // 0 or 1 before two picks exist.
            if (position < 0 || position >= selectedList.size())
                return null;

            return selectedList.get(position);
        }

        /**
         * Looks the item up by reference and removes it at the index found; returns false when it
         * was not in the list, and the list is then unchanged.
         */
        public boolean removeSelectedItem(JcDataItem item) {
            int[] index = {-1};
            io.reactivex.Observable
                    .fromIterable(selectedList)
                    .filter(flag -> {
                        return item == flag;
                    })
                    .subscribe(flag -> {
                        index[0] = selectedList.indexOf(flag);
                    }, e -> e.printStackTrace());

            if (index[0] >= 0 && index[0] < selectedList.size()) {
                selectedList.remove(index[0]);
                return true;
            }

            return false;
        }

        /**
         * Run when enough picks are made: every item in every group that is not one of the picked
         * objects is flagged unSelectable, so its row can refuse new picks. It then fully
         * refreshes the rows and re-checks the odds of the first two picks.
         */
        public void setUnableSelected() {
            io.reactivex.Observable
                    .fromIterable(getGroups())
                    .flatMap(new Function<ExpandableGroup, ObservableSource<JcDataItem>>() {
                        @Override
                        public ObservableSource<JcDataItem> apply(@NonNull ExpandableGroup rl) throws Exception {
                            return io.reactivex.Observable.fromIterable(rl.getItems());
                        }
                    })
                    .filter(flagItem -> {
                        // flag starts true and turns false only when flagItem is one of the picked
                        // objects, so only unpicked items pass.
                        boolean[] flag = {true};
                        io.reactivex.Observable
                                .fromIterable(selectedList)
                                .filter(innerItem -> flagItem == innerItem)
                                .subscribe(innerItem -> {
                                    flag[0] = false;
                                });

                        return flag[0];
                    })
                    .subscribe(item -> {
                        item.unSelectable = true;
                    }, e -> e.printStackTrace());

            // notifyData(true) uses notifyDataSetChanged so every row rebinds with the new
            // unSelectable flags.
            notifyData(true);
            calculateOdds2();
        }

        /**
         * Computes the lowest return rate of the first two selected matches and updates the send button.
         */
        public void calculateOdds2() {
            // Fewer than two picks leave the button as it is; picks after the second are ignored
            // below.
            if (selectedList.size() < 2)
                return;

            // Stays -1 only on the default branch, which returns before the button is updated.
            float compute = -1;
            switch (currentGameData.entity.name) {
                case "Sporttrey305":
                    ArrayList<Float> firstList = new ArrayList<>();
                    ArrayList<Float> secondList = new ArrayList<>();

                    // Football: the odds of every checked option of the first pick go into
                    // firstList and of the second into secondList; SPF checks index Odds2,
                    // handicap checks index Odds1 and total goals checks index Odds4.
                    io.reactivex.Observable
                            .range(0, selectedList.size())
                            .subscribe(index -> {
                                JcDataItem item = selectedList.get(index);

                                switch (index) {
                                    case 0:
                                        io.reactivex.Observable
                                                .fromIterable(item.spfCheckedList)
                                                .subscribe(m -> {
                                                    // Odds are parsed from strings, so a value that is
                                                    // not a number throws here and the error handler
                                                    // only prints it, leaving that odd out of the list.
                                                    float odds = Float.valueOf(item.Odds2.get(m.index));
                                                    firstList.add(odds);
                                                }, e -> e.printStackTrace());

                                        io.reactivex.Observable
                                                .fromIterable(item.rqspfCheckedList)
                                                .subscribe(m -> {
                                                    float odds = Float.valueOf(item.Odds1.get(m.index));
                                                    firstList.add(odds);
                                                }, e -> e.printStackTrace());

                                        io.reactivex.Observable
                                                .fromIterable(item.zjqCheckedList)
                                                .subscribe(m -> {
                                                    float odds = Float.valueOf(item.Odds4.get(m.index));
                                                    firstList.add(odds);
                                                }, e -> e.printStackTrace());
                                        break;
                                    case 1:
                                        io.reactivex.Observable
                                                .fromIterable(item.spfCheckedList)
                                                .subscribe(m -> {
                                                    float odds = Float.valueOf(item.Odds2.get(m.index));
                                                    secondList.add(odds);
                                                }, e -> e.printStackTrace());

                                        io.reactivex.Observable
                                                .fromIterable(item.rqspfCheckedList)
                                                .subscribe(m -> {
                                                    float odds = Float.valueOf(item.Odds1.get(m.index));
                                                    secondList.add(odds);
                                                }, e -> e.printStackTrace());

                                        io.reactivex.Observable
                                                .fromIterable(item.zjqCheckedList)
                                                .subscribe(m -> {
                                                    float odds = Float.valueOf(item.Odds4.get(m.index));
                                                    secondList.add(odds);
                                                }, e -> e.printStackTrace());
                                        break;
                                }
                            }, e -> e.printStackTrace());

                    // Example: first pick checks odds 1.5 and 2.0, second pick checks 1.8; average
                    // gives 1.5 × 1.8 / (2 × 1) = 1.35, which is below 1.6, so the button turns
                    // grey with the tip.
                    compute = average(firstList, secondList);

                    break;
                case "Sporttrey310":
                    // Basketball: each pick has a single checked odd, so the rate is the product
                    // of the two, with -1 left for a pick that is not reached.
                    final float[] first = {-1};
                    final float[] second = {-1};
                    io.reactivex.Observable
                            .range(0, selectedList.size())
                            .subscribe(index -> {
                                JcDataItem item = selectedList.get(index);

                                switch (index) {
                                    case 0:
                                        first[0] = Float.valueOf(item.checkedOdds);
                                        break;
                                    case 1:
                                        second[0] = Float.valueOf(item.checkedOdds);
                                        break;
                                }
                            });

                    // Example: checked odds 1.2 and 1.5 give 1.8, above 1.6, so the button keeps
                    // the release text and theme colour.
                    compute = first[0] * second[0];

                    break;
                default:
                    return;
            }

            // Defaults for a passing rate: theme background and the release string, which is the
            // text the click handler in updateSendBtn waits for.
            int btnColor = R.color.second_theme_color;
            CharSequence tip = getString(R.string.go_release_plan);
            // A rate equal to the threshold also fails; only values strictly above 1.6 keep the
            // release text.
            if (compute <= DEFAULT_ODDS) {
                btnColor = R.color.color_gray_dddddd;

                // The percent format scales by 100 and shows no decimals by default, so 1.35
                // prints as 135% and the threshold as 160%.
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(0);
                // The first line, with its newline, gets the theme colour at 12sp and the second
                // line grey at 14sp; the spans split at defaultStr.length().
                String defaultStr = "当前最低返奖率" + percentInstance.format(compute) + "\n";
                String defaultStr2 = "最低返奖率必须大于" + percentInstance.format(DEFAULT_ODDS);
                SpannableString spanTip = new SpannableString(defaultStr + defaultStr2);
                spanTip.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.second_theme_color)),
                        0,
                        defaultStr.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                );
                spanTip.setSpan(
                        new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textsize_12sp)),
                        0,
                        defaultStr.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                );

                spanTip.setSpan(
                        new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textsize_14sp)),
                        defaultStr.length(),
                        spanTip.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                );

                spanTip.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.color_gray_666666)),
                        defaultStr.length(),
                        spanTip.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                );
                tip = spanTip;

            }

            // A failing rate leaves the spanned tip on the button; its text differs from the
            // release string, so a click does nothing until the picks change.
            updateSendBtn(tip, R.color.color_white_ffffff, btnColor);
        }

        public void calculateOdds(String odds) {
            //only a single selected item is checked here
            if (selectedList.size() != 1)
                return;

            // Only a single pick is checked; blank odds skip the test and enable the button, and
            // for example "1.25" is below 1.3 and disables it.
            if (!StrUtil.isBlank(odds) && Float.valueOf(odds) < 1.3f) {
                updateSendBtn("赔率必须大于1.3", R.color.color_gray_666666, R.color.color_gray_dddddd);
            } else {
                updateSendBtn(LotteryManApplication.context.getString(R.string.go_release_plan), R.color.color_white_ffffff, R.color.second_theme_color);
            }
        }

        /**
         * Takes the smallest odd from each list and returns their product divided by the product
         * of the two list sizes; for sizes 2 and 1 the product of the minimums is halved.
         */
        private float average(ArrayList<Float> oddsAll1, ArrayList<Float> oddsAll2) {
            final float[] minFloat1 = {-1};
            final float[] minFloat2 = {-1};
            MathObservable
                    .min(rx.Observable.from(oddsAll1))
                    .subscribe(aFloat -> minFloat1[0] = aFloat);

            MathObservable
                    .min(rx.Observable.from(oddsAll2))
                    .subscribe(aFloat -> minFloat2[0] = aFloat);

            // The sizes are multiplied as ints before the division, so two lists of three odds
            // divide the product by 9.
            return minFloat1[0] * minFloat2[0] / (oddsAll1.size() * oddsAll2.size());
        }

        /**
         * Sets text and colours, then registers the click handler again; the handler compares the
         * button text at click time, not the tip passed here.
         */
        public void updateSendBtn(CharSequence tip, int textColor, int bgColor) {
            ((FragmentReleasePlanBinding) mBinding).tvSend.setText(tip);
            ((FragmentReleasePlanBinding) mBinding).tvSend.setTextColor(getResources().getColor(textColor));
            ((FragmentReleasePlanBinding) mBinding).tvSend.setBackgroundColor(getResources().getColor(bgColor));
            Common.setRxClicks(((FragmentReleasePlanBinding) mBinding).tvSend, o -> {
                // Opening the edit screen depends only on the button text: any other text,
                // including the low-rate tip and the choose-match prompts, makes the click do
                // nothing.
                if (getResources().getString(R.string.go_release_plan).equals(((FragmentReleasePlanBinding) mBinding).tvSend.getText().toString())) {
                    Intent intent = new Intent(getActivity(), ReleasePlanEditActivity.class);
                    Common.toActivity(getActivity(), intent);
                    ReleasePlanAdapter adapter = (ReleasePlanAdapter) mEasyRecyclerView.getAdapter();
                    // The selection event is posted on the main thread 100 ms after the edit
                    // screen is started. It is sticky, so an edit screen that registers after the
                    // delay still receives the selected list, the adapter and the game name.
                    AndroidSchedulers.mainThread()
                            .createWorker()
                            .schedule(() -> EventBus.getDefault().postSticky(new JcDataItemEvent(adapter.getSelectedList(), adapter, getPostGameName())), 100, TimeUnit.MILLISECONDS);
                }
            });
        }

        /**
         * Maps the tab and the picks to the game name sent to the edit screen; the first JCZQ
         * title gives the football name, the third "FootballAsian" and any other title
         * "FootballOverdown".
         */
        public String getPostGameName() {
            String postGameName = "";
            if (currentGameData.entity.name.equals("Sporttrey305")) {
                if (type.equals(ReleaseLotteryPlanActivity.JCZQ[0])) {
                    postGameName = "Sporttrey305";
                } else if (type.equals(ReleaseLotteryPlanActivity.JCZQ[1])) {
                    // For the second JCZQ title the last pick with a non-empty checked list
                    // decides the name; within one pick SPF checks win over handicap checks, and
                    // those win over total goals. No checks anywhere leaves an empty name.
                    String[] postGame = {""};
                    io.reactivex.Observable
                            .fromIterable(selectedList)
                            .subscribe(item -> {
                                if (item.spfCheckedList != null && !item.spfCheckedList.isEmpty()) {
                                    postGame[0] = "Sporttrey320";
                                } else if (item.rqspfCheckedList != null && !item.rqspfCheckedList.isEmpty()) {
                                    postGame[0] = "Sporttrey301";
                                } else if (item.zjqCheckedList != null && !item.zjqCheckedList.isEmpty()) {
                                    postGame[0] = "Sporttrey303";
                                }
                            }, err -> err.printStackTrace());

                    postGameName = postGame[0];
                } else if (type.equals(ReleaseLotteryPlanActivity.JCZQ[2])) {
                    postGameName = "FootballAsian";
                } else {
                    postGameName = "FootballOverdown";
                }
            } else {
                // Basketball: the first JCLQ title posts "Sporttrey310", and any other title takes
                // its name from the picked options.
                if (type.equals(ReleaseLotteryPlanActivity.JCLQ[0])) {
                    postGameName = "Sporttrey310";
                } else {
                    String[] postGame = {""};
                    getJlPostGameName(postGame);
                    postGameName = postGame[0];
                }
            }

            return postGameName;
        }

        /**
         * Writes into postGame[0] instead of returning; each checked model overwrites it, so the
         * checked option that comes last over all picks wins, position 0, 1 or 2 in jlCheckedList
         * mapping to three game names. Nothing checked leaves the value the caller passed in.
         */
        public void getJlPostGameName(String[] postGame) {
            io.reactivex.Observable
                    .fromIterable(selectedList)
                    .subscribe(item -> {
                        io.reactivex.Observable
                                .fromIterable(item.jlCheckedList)
                                .subscribe(model -> {
                                    if (model.upChecked || model.downChecked) {
                                        // The option is known by its position in the pick's list,
                                        // found with indexOf.
                                        int index = item.jlCheckedList.indexOf(model);
                                        switch (index) {
                                            case 0:
                                                postGame[0] = "Sporttrey307";
                                                break;
                                            case 1:
                                                postGame[0] = "Sporttrey306";
                                                break;
                                            case 2:
                                                postGame[0] = "Sporttrey309";
                                                break;
                                        }
                                    }
                                });
                    }, err -> err.printStackTrace());
        }

        /**
         * true rebinds the whole list through notifyDataSetChanged; false sends a change for the
         * range from 0 to getItemCount, so rows update in place.
         */
        public void notifyData(boolean clickItem) {
            if (clickItem) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeChanged(0, getItemCount());
            }
        }

        /**
         * Undoes setUnableSelected by clearing the flag on every item in every group, then puts
         * the button back to the grey choose-match prompt.
         */
        public void setEnableSelected() {
            io.reactivex.Observable
                    .fromIterable(getGroups())
                    .flatMap(new Function<ExpandableGroup, ObservableSource<JcDataItem>>() {
                        @Override
                        public ObservableSource<JcDataItem> apply(@NonNull ExpandableGroup group) throws Exception {
                            return io.reactivex.Observable.fromIterable(group.getItems());
                        }
                    })
                    .subscribe(item -> {
                        item.unSelectable = false;
                    }, e -> e.printStackTrace());

            notifyData(true);
            // The prompt text never equals the release string, so the button stays inactive until
            // the odds checks set it again.
            updateSendBtn(getSendBtnString(), R.color.color_gray_666666, R.color.color_gray_dddddd);
        }

        /**
         * The first JCZQ and first JCLQ titles prompt for two matches and every other title for
         * one.
         */
        public String getSendBtnString() {
            String info = getString(R.string.choose_one_match);
            if (type.equals(ReleaseLotteryPlanActivity.JCZQ[0]) || type.equals(ReleaseLotteryPlanActivity.JCLQ[0]))
                info = getString(R.string.choose_two_match);

            return info;
        }

        public String getType() {
            return type;
        }

        public int getSelectedSize() {
            return selectedList.size();
        }
    }

    /**
     * SPF football row: the item and the adapter go to the layout's bindings, and
     * executePendingBindings applies them at once so a recycled row shows the new match in the
     * same frame.
     */
    public static class SpfViewHolder extends ChildViewHolder {
        private LayoutReleasePlanJzSpfContentBinding binding;

        public SpfViewHolder(LayoutReleasePlanJzSpfContentBinding binding, ReleasePlanAdapter adapter) {
            super(binding.getRoot(), adapter);
            this.binding = binding;
        }

        @Override
        public void onBind(JcDataItem item, int position) {
            binding.setModel(item);
            binding.setAdapter(adapter);
            binding.executePendingBindings();
        }

    }

    /**
     * Two-option football row: the third JCZQ title shows the item's letgoal data with home and
     * away win labels, and other titles show totalscore with over and under labels.
     */
    public static class SfViewHolder extends ChildViewHolder {
        private LayoutReleasePlanSfContentBinding binding;

        public SfViewHolder(LayoutReleasePlanSfContentBinding binding, ReleasePlanAdapter adapter) {
            super(binding.getRoot(), adapter);
            this.binding = binding;
        }

        @Override
        public void onBind(JcDataItem item, int position) {
            binding.setModel(item);
            if (adapter.getType().equals(ReleaseLotteryPlanActivity.JCZQ[2])) {
                binding.layoutContent.setModel(item.letgoal);
                binding.layoutContent.setUpOddsName("主胜");
                binding.layoutContent.setDownOddsName("客胜");
            } else {
                binding.layoutContent.setModel(item.totalscore);
                binding.layoutContent.setUpOddsName("大球");
                binding.layoutContent.setDownOddsName("小球");
            }

            binding.layoutContent.setModel2(item);
            binding.layoutContent.setAdapter(adapter);
            // The flat list position is stored as the tag of the inner layout's root, so its click
            // code can find the row.
            binding.layoutContent.getRoot().setTag(position);
        }
    }

    /**
     * Basketball row with three option groups: handicap from Odds1 and Concede, over/under from
     * Odds3, and win/lose from Odds2.
     */
    public static class JlSfViewHolder extends ChildViewHolder {
        private LayoutReleasePlanJlSfContentBinding binding;

        public JlSfViewHolder(LayoutReleasePlanJlSfContentBinding binding, ReleasePlanAdapter adapter) {
            super(binding.getRoot(), adapter);
            this.binding = binding;
        }

        @Override
        public void onBind(JcDataItem item, int position) {
            binding.setModel(item);
            binding.setAdapter(adapter);
            // The up and down labels are set on every bind so that a recycled row keeps them.
            binding.layoutRfContent.setUpOddsName("让分客胜");
            binding.layoutRfContent.setDownOddsName("让分主胜");
            // Odds1 needs at least two entries, and Odds3 at least three, the third being the line
            // shown as concede. Shorter lists clear the odds and the line.
            if (item.Odds1.size() > 1) {
                binding.layoutRfContent.setUpOdds(item.Odds1.get(0));
                binding.layoutRfContent.setDownOdds(item.Odds1.get(1));
                binding.layoutRfContent.setConcede("主" + item.Concede);
            } else {
                binding.layoutRfContent.setUpOdds(null);
                binding.layoutRfContent.setDownOdds(null);
                binding.layoutRfContent.setConcede(null);
            }

            binding.layoutDxfContent.setUpOddsName("大分");
            binding.layoutDxfContent.setDownOddsName("小分");
            if (item.Odds3.size() > 2) {
                binding.layoutDxfContent.setUpOdds(item.Odds3.get(0));
                binding.layoutDxfContent.setDownOdds(item.Odds3.get(1));
                binding.layoutDxfContent.setConcede(item.Odds3.get(2));
            } else {
                binding.layoutDxfContent.setUpOdds(null);
                binding.layoutDxfContent.setDownOdds(null);
                binding.layoutDxfContent.setConcede(null);
            }

            binding.layoutSfContent.setUpOddsName("客胜");
            binding.layoutSfContent.setDownOddsName("主胜");
            // Win/lose needs at least two entries in Odds2; a shorter list clears both odds.
            if (item.Odds2.size() > 1) {
                binding.layoutSfContent.setUpOdds(item.Odds2.get(0));
                binding.layoutSfContent.setDownOdds(item.Odds2.get(1));
            } else {
                binding.layoutSfContent.setUpOdds(null);
                binding.layoutSfContent.setDownOdds(null);
            }
        }
    }

    /**
     * Shared base for the three match rows; it gives each row the adapter so the layouts can reach
     * the selection and odds methods while onBind fills in the match.
     */
    public abstract static class ChildViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {
        protected ReleasePlanAdapter adapter;

        public ChildViewHolder(View itemView, ReleasePlanAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        public abstract void onBind(JcDataItem item, int position);
    }

    /**
     * Lowest allowed two-match return rate; calculateOdds2 disables the button at or below it and
     * prints it as a percentage.
     */
    public static final double DEFAULT_ODDS = 1.6;
    /**
     * League names that pass the current filter; setData sets it to every league, and
     * updateFilterList replaces it with the names it was given.
     */
    private ArrayList<String> curCheckedLeague;

    /**
     * Returns the distinct league names in the stored groups, in order of first appearance. When
     * leagueChecks is given and a filter exists, it appends one entry per name: 0 if the league is
     * in the filter, 1 if not.
     */
    public ArrayList<String> getLeagueName(ArrayList<Integer> leagueChecks) {
        ArrayList<String> leagueNames = new ArrayList<>();
        // Before setData has stored groups, no names are collected and an empty list comes back.
        if (expandableGroups != null && expandableGroups.size() > 0) {
            io.reactivex.Observable
                    .fromIterable(expandableGroups)
                    .flatMap(new Function<ExpandableGroup, ObservableSource<JcDataItem>>() {
                        @Override
                        public ObservableSource<JcDataItem> apply(@NonNull ExpandableGroup expandableGroup) throws Exception {
                            return io.reactivex.Observable.fromIterable(expandableGroup.getItems());
                        }
                    })
                    .filter(item -> {
                        boolean[] flag = {false};
                        // all() over an empty list yields true, so the first item always adds its
                        // league, and a later item passes only if its league is not yet in the
                        // list.
                        io.reactivex.Observable
                                .fromIterable(leagueNames)
                                .all(innerItem -> {
                                    return !innerItem.equals(item.LeagueName);
                                })
                                .subscribe(aBoolean -> {
                                    flag[0] = aBoolean;
                                }, e -> e.printStackTrace());

                        return flag[0];
                    })
                    .subscribe(item -> {
                        leagueNames.add(item.LeagueName);
                    }, err -> {
                        err.printStackTrace();
                    });
        }

        // Example: names A, B, C with filter A, C appends 0, 1, 0; a null leagueChecks skips this
        // step, as in setData.
        if (curCheckedLeague != null && !curCheckedLeague.isEmpty() && leagueChecks != null) {
            io.reactivex.Observable
                    .fromIterable(leagueNames)
                    .subscribe(leagueName -> {
                        boolean[] flag = {false};
                        io.reactivex.Observable
                                .fromIterable(curCheckedLeague)
                                .any(checkedName -> {
                                    return checkedName.equals(leagueName);
                                })
                                .subscribe(aBoolean -> {
                                    flag[0] = aBoolean;
                                }, e -> e.printStackTrace());

                        leagueChecks.add(!flag[0] ? 1 : 0);
                    }, err -> err.printStackTrace());
        }

        return leagueNames;
    }

    /**
     * A null or empty selection is ignored, so the list is never filtered down to nothing by an
     * empty choice.
     */
    public void updateFilterList(ArrayList<String> leagueNames) {
        if (leagueNames == null || leagueNames.isEmpty())
            return;

        // Works from the reversed copy made in setData, so the rebuilt list shows dates in the
        // reverse of the order setData gave the adapter.
        ArrayList<ExpandableGroup<JcDataItem>> copyList = (ArrayList<ExpandableGroup<JcDataItem>>) (expandableGroups.clone());
        ArrayList<ExpandableGroup<JcDataItem>> filterList = new ArrayList<>();

        // For each date it keeps only matches whose league is among leagueNames, and a date with
        // no such matches is dropped.
        if (copyList != null && copyList.size() > 0) {
            io.reactivex.Observable
                    .fromIterable(copyList)
                    .subscribe(expandableGroup -> {
                        ArrayList<JcDataItem> items = new ArrayList<>();
                        io.reactivex.Observable
                                .fromIterable(expandableGroup.getItems())
                                .filter(item -> {
                                    boolean[] flag = {false};
                                    io.reactivex.Observable
                                            .fromIterable(leagueNames)
                                            .any(innerItem -> innerItem.equals(item.LeagueName))
                                            .subscribe(aBoolean -> {
                                                flag[0] = aBoolean;
                                            }, e -> e.printStackTrace());

                                    return flag[0];
                                })
                                .subscribe(item -> {
                                    // These are the same item objects the previous adapter showed,
                                    // so their checked options and unSelectable flags are cleared
                                    // before the new adapter, which starts with no picks, shows
                                    // them.
                                    item.jlCheckedList = null;
                                    item.spfCheckedList = null;
                                    item.rqspfCheckedList = null;
                                    item.zjqCheckedList = null;
                                    item.unSelectable = false;
                                    items.add(item);
                                }, err -> err.printStackTrace());

                        // A date with no match left in the filtered leagues gets no group.
                        if (!items.isEmpty()) {
                            filterList.add(new ExpandableGroup(expandableGroup.getTitle(), items));
                        }
                    }, err -> err.printStackTrace());
        }

        // The new adapter starts with an empty selection and the choose-match prompt, like a fresh
        // load.
        ReleasePlanAdapter adapter = new ReleasePlanAdapter(filterList);

        ((FragmentReleasePlanBinding) mBinding).tvSend.setText(adapter.getSendBtnString());
        mEasyRecyclerView.setAdapter(adapter);
        adapter.setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
            @Override
            public void onGroupExpanded(ExpandableGroup group) {
                EventBus.getDefault().post(new ExpandEvent(group, true));
            }

            @Override
            public void onGroupCollapsed(ExpandableGroup group) {
                EventBus.getDefault().post(new ExpandEvent(group, false));
            }
        });

        // The new filter is stored, so a later getLeagueName marks leagues outside it with 1.
        this.curCheckedLeague = leagueNames;
        io.reactivex.Observable
                .fromIterable(filterList)
                .subscribe(group -> {
                    // As in setData, each group is toggled on a later main-thread pass, after the
                    // new adapter is attached.
                    AndroidSchedulers.mainThread()
                            .createWorker()
                            .schedule(() -> adapter.toggleGroup(group));
                });
    }
}

/*
 * Hosts three MatchListFragment tabs (focus, football, basketball) in one child container,
 * switched by a radio group. The group's listener bolds the chosen button, records currCheckedId,
 * sets whether the filter icon shows and calls showFragment. showFragment creates each child on
 * its first selection and only changes visibility after that. The filter icon, updateFilterList
 * and the MoreMatchEvent subscriber all read currCheckedId to reach the sport tab in view. The
 * fragment registers with EventBus in onCreateView and unregisters in onDestroy.
 */
package com.brarevio.lotterymanNew.ui.match;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarevio.lottery.event.MoreMatchEvent;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMatchFragment extends BaseFragment {
    public static final String TAG = "MainMatchListFragment";

    private RadioButton rb_middle, rb_left, rb_right;
    private RadioGroup rgs;
    private ImageView rightMenuIv;
    /**
     * The starting tab is the middle (football) one. The value changes only when a tab is actually
     * shown, so a refused focus selection can fall back to it.
     */
    private int currCheckedId = R.id.rb_middle;

    private MatchListFragment focusFragment;
    private MatchListFragment footballFragment;
    private MatchListFragment basketballFragment;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_match);
        // EventBus throws if the same subscriber is registered twice. Registering here, before rgs
        // is assigned, also means a sticky MoreMatchEvent can arrive while rgs is still null.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rightMenuIv = (ImageView) findViewById(R.id.rightMenuIv);
        rightMenuIv.setImageResource(R.drawable.icon_filter);

        findViewById(R.id.rb_middle).setVisibility(View.VISIBLE);
        // Only three buttons are used on this screen, so the fourth one is hidden.
        findViewById(R.id.rb_right1).setVisibility(View.GONE);

        rb_left = (RadioButton) findViewById(R.id.rb_left);
        rb_middle = (RadioButton) findViewById(R.id.rb_middle);
        rb_right = (RadioButton) findViewById(R.id.rb_right);

        rb_left.setText("关注");
        rb_middle.setText("足球");
        rb_right.setText("篮球");

        rgs = (RadioGroup) findViewById(R.id.rgs);
        rgs.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
                    switch (checkedId) {
                        case R.id.rb_left:
                            rb_left.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                            rb_right.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                            rb_middle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                            // The focus tab needs a login. Otherwise group.check restores the
                            // previous id, which runs this listener again for that button and
                            // resets the bold typefaces set just above.
                            if (Common.checkLogin()) {
                                currCheckedId = checkedId;
                                // The filter icon is hidden on the focus tab because its click
                                // handler has no focus case.
                                rightMenuIv.setVisibility(View.GONE);
                                showFragment(MenuPosition.FOCUS);
                            } else {
                                group.check(currCheckedId);
                            }
                            break;
                        case R.id.rb_middle:
                            rb_left.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                            rb_right.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                            rb_middle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                            currCheckedId = checkedId;
                            rightMenuIv.setVisibility(View.VISIBLE);

                            showFragment(MenuPosition.FOOTBALL);
                            break;
                        case R.id.rb_right:
                            rb_left.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                            rb_right.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                            rb_middle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                            currCheckedId = checkedId;
                            rightMenuIv.setVisibility(View.VISIBLE);

                            showFragment(MenuPosition.BASKETBALL);
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                }
        );

        // The filter window opens only for the football or basketball tab, and only once that
        // child fragment is attached.
        rightMenuIv.setOnClickListener((view) -> {
            switch (currCheckedId) {
                case R.id.rb_middle:
                    if (footballFragment != null && footballFragment.isAdded()) {
                        footballFragment.showFilterWindow();
                    }
                    break;
                case R.id.rb_right:
                    if (basketballFragment != null && basketballFragment.isAdded()) {
                        basketballFragment.showFilterWindow();
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // This drives the listener so the starting tab's fragment gets created; RadioGroup.check
        // does nothing if the id is already checked. If a sticky event changed currCheckedId
        // during registration, the tab it chose is the one selected here.
        rgs.check(currCheckedId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Used only for a child's first appearance. The new fragment is added and every other existing
     * child is hidden in one transaction. The caller assigns the field before calling, so the
     * identity check is what keeps the new child from being hidden. commit() runs later, unlike
     * the immediate commit in toogleFragment.
     */
    private void addFragmentToActivity(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.containerLayout, fragment);
        for (Fragment other : new Fragment[]{focusFragment, footballFragment, basketballFragment}) {
            if (other != null && other != fragment) {
                transaction.hide(other);
            }
        }
        transaction.commit();
    }

    private enum MenuPosition {
        FOCUS, FOOTBALL, BASKETBALL
    }

    /**
     * A field that is still null means that tab has never been shown, so the child is created and
     * added. After that it is only shown or hidden, which keeps its state.
     */
    private void showFragment(MenuPosition position) {
        switch (position) {
            case FOCUS:
                if (focusFragment == null) {
                    focusFragment = MatchListFragment.getInstance("focus");
                    if (!focusFragment.isAdded()) {
                        addFragmentToActivity(focusFragment);
                    }
                } else {
                    toogleFragment(position, focusFragment);
                }
                break;
            case FOOTBALL:
                if (footballFragment == null) {
                    footballFragment = MatchListFragment.getInstance("Sporttrey320");
                    if (!footballFragment.isAdded()) {
                        addFragmentToActivity(footballFragment);
                    }
                } else {
                    toogleFragment(position, footballFragment);
                }
                break;
            case BASKETBALL:
                if (basketballFragment == null) {
                    basketballFragment = MatchListFragment.getInstance("Sporttrey307");
                    if (!basketballFragment.isAdded()) {
                        addFragmentToActivity(basketballFragment);
                    }
                } else {
                    toogleFragment(position, basketballFragment);
                }
                break;
        }
    }

    /**
     * Shows the chosen child and hides every other child that exists. commitNowAllowingStateLoss
     * runs the change at once and does not throw if the state has already been saved.
     */
    private void toogleFragment(MenuPosition position, Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.show(fragment);
        if (position != MenuPosition.FOCUS && focusFragment != null) {
            transaction.hide(focusFragment);
        }
        if (position != MenuPosition.FOOTBALL && footballFragment != null) {
            transaction.hide(footballFragment);
        }
        if (position != MenuPosition.BASKETBALL && basketballFragment != null) {
            transaction.hide(basketballFragment);
        }

        transaction.commitNowAllowingStateLoss();
    }

    /**
     * The filter list goes only to the tab in view. On the focus tab it is ignored, and any
     * exception is printed instead of thrown.
     */
    public void updateFilterList(ArrayList<String> list) {
        try {
            switch (currCheckedId) {
                case R.id.rb_middle:
                    if (footballFragment != null && footballFragment.isAdded()) {
                        footballFragment.updateFilterList(list);
                    }
                    break;
                case R.id.rb_right:
                    if (basketballFragment != null && basketballFragment.isAdded()) {
                        basketballFragment.updateFilterList(list);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Because the subscription is sticky, the last MoreMatchEvent is delivered during
     * registration, which is why rgs may be null below. Any game code that is not a football code
     * selects the basketball tab.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MoreMatchEvent event) {
        if (GameCodeUtil.isFootballCode(event.getGameCode())) {
            if (currCheckedId != R.id.rb_middle) {
                currCheckedId = R.id.rb_middle;
                if (rgs != null) {
                    rgs.check(currCheckedId);
                }
            }
        } else {
            if (currCheckedId != R.id.rb_right) {
                currCheckedId = R.id.rb_right;
                if (rgs != null) {
                    rgs.check(currCheckedId);
                }
            }
        }
    }
}

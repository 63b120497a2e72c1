/*
 * Lets a user compose and publish a recommendation post in one of four modes, chosen in onCreate
 * from the launching Intent: a 14-match pool (a SoccerBet310Model under "data_model"), a
 * sports-match mode fed by a sticky JcDataItemEvent when "game_code" is absent, an "11选5" mode,
 * and a digit-lottery mode that first fetches the current issue from the server. Each mode inserts
 * its own header view at the top of llRoot. The 11选5 and digit headers are kept in
 * inflatedViewDataBinding, whose root view tags hold the ball lists that the selection screens
 * edit and onActivityResult writes back. Both text fields are matched against the shield-word tree
 * in LotteryManApplication as the user types, and matches are coloured. Sending validates the
 * selections and text, can upload a picked image first, then fills the form from getPostTitle,
 * getForecastIssue, getGameCode and getForecastGameNumber; the price grid built from
 * getOrderRecommendMaster's reply decides whether the post is paid.
 */
package com.brarevio.lotteryman.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.event.JcDataItemEvent;
import com.brarevio.lottery.event.PostSucceedEvent;
import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.BallCheckedDataModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.CheckedDataModel;
import com.brarevio.lottery.model.CheckedDataModel2;
import com.brarevio.lottery.model.CurrentGameData;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lottery.model.OrderRecommendMasterModel;
import com.brarevio.lottery.model.SoccerBet310DataModel;
import com.brarevio.lottery.model.SoccerBet310Model;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonRequestMethod;
import com.brarevio.lottery.uitl.DateUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.ImageUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DatePicker;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.TimePicker;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityReleaseEditBinding;
import com.brarevio.lotteryman.databinding.Layout11xuan5CheckBoxGroupBinding;
import com.brarevio.lotteryman.databinding.LayoutPostPriceItemBinding;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentBinding;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentBinding;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanSfContentBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310TableBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBetVerticalVsBinding;
import com.brarevio.lotteryman.databinding.LayoutSsqDltCheckGroupBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleasePlanEditActivity extends BaseActivity {

    /**
     * Binding for the shared form. The digit, 11选5 and 14-match modes add their header at index 0
     * of binding.llRoot, so it sits above the text fields, the price grid and the send button.
     */
    private ActivityReleaseEditBinding binding;
    /**
     * Reply of the issue request in getGameIssue, assigned only there, so it stays null outside
     * digit mode. The ball-list builders, onActivityResult, the price lookup and the digit title
     * all read its model.entity.name or issue.
     */
    private BaseDataModel<CurrentGameData> gameDataBdModel;
    /**
     * Header binding of the current mode: a Layout11xuan5CheckBoxGroupBinding in 11选5 mode or a
     * LayoutSsqDltCheckGroupBinding in digit mode. In digit mode its root view's tags
     * R.id.red_balls and R.id.blue_balls carry the current ball lists between the tap handlers,
     * the selection screens and getForecastGameNumber.
     */
    private ViewDataBinding inflatedViewDataBinding;
    /**
     * Sports selection delivered by onMessageEvent. A non-null value marks sports mode, and
     * postPlan, getGameCode, getGameName, getForecastIssue, getPostTitle and getForecastGameNumber
     * test it before anything else.
     */
    private JcDataItemEvent event;

    /**
     * Cursor positions in etContentA and etContentB, saved before each edit. After shieldWordA or
     * shieldWordB replaces the text with a coloured copy, the cursor is put back here instead of
     * being left where setText puts it.
     */
    private int editLocationA = 0;
    private int editLocationB = 0;

    /**
     * Runs the deferred shield-word check 800 ms after a deletion. onDestroy removes any pending
     * run.
     */
    private Handler handler = new Handler();
    /**
     * Time of the latest deletion in either field, or 0 when no deferred check is pending. The
     * delayed runnable and the focus listeners act only while it is non-zero. Typing more
     * characters or clearing a field resets it to 0.
     */
    private long lastInputTime;

    /**
     * isSoccerBet310 is tested before game_code, so an intent that carries a SoccerBet310Model is
     * treated as the 14-match pool whatever game_code holds. Every branch except digit mode wires
     * its listeners here. Digit mode waits for the issue reply in getGameIssue before it wires
     * listeners and requests prices.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_edit);
        // Keeps the keyboard hidden on entry, and pans the window rather than resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setActionBarTitleAndColor("发布推荐", R.color.color_black_333333);

        String gameCode = getIntent().getStringExtra("game_code");
        if (isSoccerBet310()) {
            // 胜负彩
            SoccerBet310Model soccerBet310Model = getIntent().getParcelableExtra("data_model");
            // Builds the pool's read-only table. One header row comes from the table layout, then
            // one child per match is added into the table's llRoot, showing its number, the two
            // teams and the two pick strings.
            LayoutSoccerBet310TableBinding layoutSoccerBet310TableBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_soccer_bet_310_table,
                    null,
                    false);
            // The table takes the full width and a fixed height of view_height_240dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen.view_height_240dp));
            // The header's team cells are centred with no padding and its result cell is removed
            // further down. This matches the match rows, which also drop their result cell.
            layoutSoccerBet310TableBinding.llGameVs.tvGuest.setGravity(Gravity.CENTER);
            layoutSoccerBet310TableBinding.llGameVs.tvGuest.setPadding(0, 0, 0, 0);
            layoutSoccerBet310TableBinding.llGameVs.tvHome.setGravity(Gravity.CENTER);
            layoutSoccerBet310TableBinding.llGameVs.tvHome.setPadding(0, 0, 0, 0);
            // Index 0 puts the table above every view already in llRoot.
            binding.llRoot.addView(layoutSoccerBet310TableBinding.getRoot(), 0, layoutParams);
            layoutSoccerBet310TableBinding.llGameVs.llVsRoot.removeView(layoutSoccerBet310TableBinding
                    .llGameVs.tvResult);
            // fromIterable emits synchronously here, so every match row is in the table before
            // getOrderRecommendMaster is called.
            Observable.fromIterable(soccerBet310Model.getDataList())
                    .subscribe(new Consumer<SoccerBet310DataModel>() {
                        @Override
                        public void accept(SoccerBet310DataModel model) throws Exception {
                            LayoutSoccerBetVerticalVsBinding layoutSoccerBetVerticalVsBinding =
                                    DataBindingUtil.inflate(
                                            LayoutInflater.from(ReleasePlanEditActivity.this),
                                            R.layout.layout_soccer_bet_vertical_vs,
                                            null,
                                            false);
                            // Row number is the match's 1-based position in the data list, e.g.
                            // the third match shows 3.
                            layoutSoccerBetVerticalVsBinding.tvIssue.setText(soccerBet310Model.getDataList().indexOf(model) + 1 + "");
                            layoutSoccerBetVerticalVsBinding.tvHome.setText(model.getHometeam());

                            // Pick strings list whichever of 3, 1 and 0 are set, always in that
                            // order. For example, win9 and lose9 set gives "30". tv9 shows the
                            // getWin9/getDraw9/getLose9 picks and tv14 shows the
                            // getWin/getDraw/getLose picks.
                            StringBuilder builder = new StringBuilder();
                            if (model.getWin9()) {
                                builder.append("3");
                            }
                            if (model.getDraw9()) {
                                builder.append("1");
                            }
                            if (model.getLose9()) {
                                builder.append("0");
                            }

                            layoutSoccerBetVerticalVsBinding.tv9.setText(builder);

                            StringBuilder builder1 = new StringBuilder();
                            if (model.getWin()) {
                                builder1.append("3");
                            }
                            if (model.getDraw()) {
                                builder1.append("1");
                            }
                            if (model.getLose()) {
                                builder1.append("0");
                            }

                            layoutSoccerBetVerticalVsBinding.tv14.setText(builder1);
                            layoutSoccerBetVerticalVsBinding.tvResult.setText("-");
                            layoutSoccerBetVerticalVsBinding.tvGuest.setText(model.getGuestteam());
                            layoutSoccerBetVerticalVsBinding.tv9.setTextColor(
                                    getResources().getColor(R.color.color_yellow_ffd700));
                            layoutSoccerBetVerticalVsBinding.tv14.setTextColor(
                                    getResources().getColor(R.color.color_yellow_ffd700));
                            layoutSoccerBetVerticalVsBinding.tvResult.setTextColor(
                                    getResources().getColor(R.color.color_yellow_ffd700));
                            layoutSoccerBetVerticalVsBinding.tv9.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                    11);
                            layoutSoccerBetVerticalVsBinding.tv14.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                    11);
                            layoutSoccerBetVerticalVsBinding.tvResult.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                    11);

                            // The result cell is filled and styled above but then dropped, so each
                            // row keeps only its number, the teams and the two pick cells.
                            layoutSoccerBetVerticalVsBinding.llVsRoot.removeView(
                                    layoutSoccerBetVerticalVsBinding.tvResult);
                            // MATCH_PARENT with weight 1 gives every row an equal share of the
                            // table.
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            );
                            layoutParams1.weight = 1f;
                            layoutSoccerBet310TableBinding.llRoot.addView(
                                    layoutSoccerBetVerticalVsBinding.getRoot(),
                                    layoutParams1);
                        }
                    });

            // In this mode prices are looked up under the pool's own name "胜负彩".
            getOrderRecommendMaster("胜负彩");
            initListener();

            // Refunds are fixed in this mode. rbE is unchecked and removed from rgRefund, rbF
            // stays checked, and both are disabled. getRefund therefore returns "0" for a paid
            // post.
            binding.rbE.setChecked(false);
            binding.rgRefund.removeView(binding.rbE);
            binding.rbF.setChecked(true);
            binding.rbE.setEnabled(false);
            binding.rbF.setEnabled(false);

            // 修改输入框hint
            binding.etContentA.setHint(binding.etContentA.getHint().toString().replace("20", "140"));

        } else if (gameCode == null) {
            // EventBus delivers the sticky JcDataItemEvent to onMessageEvent during register; that
            // handler builds the match cards and loads prices. Only this branch registers, so the
            // PostSucceedEvent handler is also live only in sports mode.
            EventBus.getDefault().register(this);
            initListener();
        } else if (is11X5()) {// 11选5
            // 11选5 needs no server data to build its header, so listeners and the price request
            // start at once. getOrderRecommendMaster(null) later picks the "11选5" price list
            // through is11X5.
            init11xuan5();
            initListener();
            getOrderRecommendMaster(null);
        } else {// 数字彩
            // Digit mode builds no header, listeners or price grid until the issue reply arrives.
            getGameIssue(gameCode);
        }

        // One watcher serves both fields and uses focus to tell which one changed. Growing text is
        // checked at once. Shrinking text is checked through runnable 800 ms later, so a burst of
        // deletions ends in one check. Clearing a field zeroes lastInputTime, which makes any
        // pending runnable do nothing.
        TextWatcher textWatcher = new TextWatcher() {
            // Length before the edit, compared with the new length to tell insertion from
            // deletion. A replacement of equal length starts neither check.
            int lastLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastLength = s.length();
                // Cursor is saved before the text changes, so shieldWordA or shieldWordB can
                // restore it after re-setting the text.
                if (binding.etContentA.isFocused()) {
                    editLocationA = binding.etContentA.getSelectionStart();
                } else if (binding.etContentB.isFocused()) {
                    editLocationB = binding.etContentB.getSelectionStart();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                int editLength = s.toString().length();
                // With no word tree loaded there is nothing to match against. The tree is
                // requested at the end of onCreate when it is empty.
                if (LotteryManApplication.shieldWordMap == null || LotteryManApplication.shieldWordMap.size() <= 0) {
                    return;
                }
                if (editLength == 0) {
                    lastInputTime = 0;
                } else if (lastLength > s.toString().length()) {
                    lastInputTime = System.currentTimeMillis();
                    handler.postDelayed(runnable, 800);
                } else if (lastLength < s.toString().length()) {
                    lastInputTime = 0;
                    if (binding.etContentA.isFocused()) {
                        shieldWordA(s.toString());
                    }
                    if (binding.etContentB.isFocused()) {
                        shieldWordB(s.toString());
                    }
                }
            }
        };

        binding.etContentA.addTextChangedListener(textWatcher);
        binding.etContentB.addTextChangedListener(textWatcher);

        // If focus leaves a field while a deferred check is pending, the check runs now. runnable
        // only checks the field that has focus when it runs, so it would skip this one. The cursor
        // position is taken from the field as it is now.
        binding.etContentA.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && lastInputTime != 0) {
                lastInputTime = 0;
                editLocationA = binding.etContentA.getSelectionStart();
                shieldWordA(binding.etContentA.getText().toString());
            }
        });
        binding.etContentB.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && lastInputTime != 0) {
                lastInputTime = 0;
                editLocationB = binding.etContentB.getSelectionStart();
                shieldWordB(binding.etContentB.getText().toString());
            }
        });

        // Requests the word tree when it is not loaded yet. Until it arrives, the watcher and
        // shieldWord return early and nothing is coloured.
        if (LotteryManApplication.shieldWordMap == null || LotteryManApplication.shieldWordMap.size() == 0) {
            CommonRequestMethod.initShieldWord();
        }
    }

    /**
     * Colours sensitive words in etContentA and, when any are found, replaces the plain title with
     * a spanned one carrying a warning. When nothing is found, the plain title "推荐理由" is put back
     * unless the title already equals it.
     */
    private void shieldWordA(String editStr) {
        SpannableString spannableString = shieldWord(editStr);
        if (spannableString != null) {
            // setText fires the shared TextWatcher again. The new text has the same length as the
            // old, so neither check starts and the call does not loop.
            binding.etContentA.setText(spannableString);
            Selection.setSelection(binding.etContentA.getText(), editLocationA);
            if ("推荐理由".equals(binding.tvTitleA.getText())) {
                SpannableString tip = new SpannableString("推荐理由 *内容含敏感词，请修改");
                // Spans run from index 4, the length of the label "推荐理由", to the end. Only the
                // appended warning takes the theme colour and the 14sp size.
                tip.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources()
                       .getColor(R.color.second_theme_color)), 4, tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tip.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textsize_14sp)),
                        4, tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvTitleA.setText(tip);
            }
        } else {
            if (!"推荐理由".equals(binding.tvTitleA.getText())) {
                binding.tvTitleA.setText("推荐理由");
            }
        }
    }

    /**
     * Does the same for etContentB and its optional-title label.
     */
    private void shieldWordB(String editStr) {
        SpannableString spannableString = shieldWord(editStr);
        if (spannableString != null) {
            binding.etContentB.setText(spannableString);
            Selection.setSelection(binding.etContentB.getText(), editLocationB);
            if ("宣传标题(选填)".equals(binding.tvTitleB.getText())) {
                // Spans start at index 8, the length of "宣传标题(选填)", so the label itself keeps its
                // normal style.
                SpannableString tip = new SpannableString("宣传标题(选填) *内容含敏感词，请修改");
                tip.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources()
                        .getColor(R.color.second_theme_color)), 8, tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tip.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textsize_14sp)),
                        8, tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvTitleB.setText(tip);
            }
        } else {
            if (!"宣传标题(选填)".equals(binding.tvTitleB.getText())) {
                binding.tvTitleB.setText("宣传标题(选填)");
            }
        }
    }

    /**
     * Deferred check posted after deletions. It acts only while a deletion is pending and more
     * than 800 ms have passed since the latest one, and only on the field that has focus when it
     * runs.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (lastInputTime != 0 && (System.currentTimeMillis() - lastInputTime > 800)) {
                if (binding.etContentA.isFocused()) {
                    shieldWordA(binding.etContentA.getText().toString());
                }
                if (binding.etContentB.isFocused()) {
                    shieldWordB(binding.etContentB.getText().toString());
                }
            }
        }
    };

    /**
     * Walks the text once against a character trie. Each map level is keyed by Character, and a
     * level whose "isEnd" entry is "1" ends a word. Returns a copy of the text with every matched
     * span coloured. Returns null when nothing matched or no tree is loaded; callers read null as
     * no sensitive word.
     */
    private SpannableString shieldWord(String str) {
        if (LotteryManApplication.shieldWordMap == null || LotteryManApplication.shieldWordMap.size() <= 0) {
            return null;
        }
        Map map = LotteryManApplication.shieldWordMap;
        String editStr = str.toString();
        SpannableString word = new SpannableString(editStr);
        boolean found = false;
        // Index where the current partial match began, or -1 when the walk is at the root.
        int start = -1;
        for (int i = 0; i < editStr.length(); i++) {
            char c = editStr.charAt(i);
            boolean exist = map.containsKey(c);
            // On a mismatch inside a partial match, the walk returns to the root and tries the
            // same character again, so it can start a new word. Example with the word "ab" in the
            // tree and the text "xab": x is not at the root, so start stays -1; a starts a match
            // at 1; b ends the word and colours 1..3.
            if (!exist && start != -1) {
                map = LotteryManApplication.shieldWordMap;
                exist = map.containsKey(c);
                start = -1;
            }
            if (exist) {
                map = (Map) map.get(c);
                if (start == -1) {
                    start = i;
                }
                // A span is added as soon as a word ends, running from start to i + 1. The walk
                // then continues from the same level, so a longer word that continues from it can
                // extend the colouring.
                if ("1".equals(map.get("isEnd"))) {
                    word.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources()
                            .getColor(R.color.second_theme_color)), start, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    found = true;
                }
            }
        }
        if (found) {
            return word;
        } else {
            return null;
        }
    }

    /**
     * The 14-match pool is recognised only by the parcelable type under "data_model", never by
     * game_code. It is read from the intent again on every call.
     */
    private boolean isSoccerBet310() {
        if (getIntent() == null) {
            return false;
        }

        return getIntent().getParcelableExtra("data_model") instanceof SoccerBet310Model;
    }

    /**
     * Returns false, showing no menu, when game_code is absent or equals "11选5". Otherwise
     * release_plan_menu is inflated with its first item hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        if (getIntent().getStringExtra("game_code") == null || is11X5()) {
            return false;
        }

        getMenuInflater().inflate(R.menu.release_plan_menu, menu);
        menu.getItem(0).setVisible(false);
        return true;
    }

    /**
     * post_experience opens PostExperienceActivity with getGameName's value. Both paths report the
     * item to the analytics helper before returning.
     */
    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.post_experience) {
            Intent intent = new Intent(this, PostExperienceActivity.class);
            intent.putExtra("game_name", getGameName());
            Common.toActivity(this, intent);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        } else {
            boolean result = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return result;
        }
    }

    /**
     * Inserts the two radio groups at the top of llRoot and records them as
     * inflatedViewDataBinding. Each group's listener clears the other group, so the two groups
     * together hold at most one choice.
     */
    private void init11xuan5() {
        Layout11xuan5CheckBoxGroupBinding layout11xuan5CheckBoxGroupBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_11xuan5_check_box_group,
                null,
                false);

        binding.llRoot.addView(layout11xuan5CheckBoxGroupBinding.getRoot(), 0);

        inflatedViewDataBinding = layout11xuan5CheckBoxGroupBinding;

        layout11xuan5CheckBoxGroupBinding.rgA.setOnCheckedChangeListener(getOnCheckedChangeListener(
                layout11xuan5CheckBoxGroupBinding.rgA, layout11xuan5CheckBoxGroupBinding));
        layout11xuan5CheckBoxGroupBinding.rgB.setOnCheckedChangeListener(getOnCheckedChangeListener(
                layout11xuan5CheckBoxGroupBinding.rgB, layout11xuan5CheckBoxGroupBinding));
    }

    /**
     * Returns the listener for rg_a or rg_b, chosen by the view's id; any other view gets null.
     * The other group is cleared with its listener detached, because clearCheck fires that
     * listener, which would clear this group in turn and erase the user's pick. A fresh listener
     * is attached afterwards.
     */
    private RadioGroup.OnCheckedChangeListener getOnCheckedChangeListener(View view, Layout11xuan5CheckBoxGroupBinding layout11xuan5CheckBoxGroupBinding) {
        switch (view.getId()) {
            case R.id.rg_a:
                return (group, checkedId) -> {
                    layout11xuan5CheckBoxGroupBinding.rgB.setOnCheckedChangeListener(null);
                    layout11xuan5CheckBoxGroupBinding.rgB.clearCheck();
                    layout11xuan5CheckBoxGroupBinding.rgB.setOnCheckedChangeListener(getOnCheckedChangeListener(layout11xuan5CheckBoxGroupBinding.rgB, layout11xuan5CheckBoxGroupBinding));
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                };
            case R.id.rg_b:
                return (group, checkedId) -> {
                    layout11xuan5CheckBoxGroupBinding.rgA.setOnCheckedChangeListener(null);
                    layout11xuan5CheckBoxGroupBinding.rgA.clearCheck();
                    layout11xuan5CheckBoxGroupBinding.rgA.setOnCheckedChangeListener(getOnCheckedChangeListener(layout11xuan5CheckBoxGroupBinding.rgA, layout11xuan5CheckBoxGroupBinding));
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                };
        }
        return null;
    }

    /**
     * Digit-mode setup. Posts the game code to the game URL in the background behind a progress
     * dialog. On a success reply it builds the ball header for the returned game, wires the
     * buttons that open the selection screens, then starts initListener and the price request. A
     * blank reply only shows a network toast; an unparsable reply closes the screen.
     */
    private void getGameIssue(final String gameCode) {
        // A blank code returns at once, leaving the screen with no header and no listeners.
        if (StrUtil.isBlank(gameCode)) {
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("type", gameCode);

        // One-element array so the dialog created in onCallEarliest can be dismissed from the
        // anonymous onCallback.
        final ProgressDialog[] pgView = {null};
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView[0] = ProgressView.createProgress(ReleasePlanEditActivity.this);
            }
        }, new com.brarevio.lottery.asynctask.Callable<String>() {
            @Override
            public String call() throws Exception {
                String szPath = ApiAddressHelper.getgameUrl();
                return HttpHelper.getInstance(LotteryManApplication.context).Post(szPath, param);
            }
        }, new com.brarevio.lottery.asynctask.Callback<String>() {
            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView[0]);

                if (StrUtil.isBlank(result)) {
                    ToastUtils.showNetwrong(LotteryManApplication.context);
                    return;
                }
                try {
                    gameDataBdModel = LotteryManApplication.gson.fromJson(result, new TypeToken<BaseDataModel<CurrentGameData>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (gameDataBdModel == null) {
                    ToastUtils.showDataError(LotteryManApplication.context);
                    finish();
                    return;
                }

                // The token in addition is applied before the status check, so even a failed reply
                // updates it.
                Common.updateToken(gameDataBdModel.addition);
                if (gameDataBdModel.status == 0) {
                    // The header follows the game name in the reply, not the intent's game_code.
                    // An unknown name builds no header but still wires listeners and requests
                    // prices.
                    switch (gameDataBdModel.model.entity.name) {
                        case "ssq":
                        case "ChaoJiDaLeTou": {
                            // Red and blue lists start with every flag false and are stored in the
                            // header root's tags. Each tap handler reads its list from the tag
                            // when tapped, so it gets any list that onActivityResult stored later,
                            // not the one built here.
                            LayoutSsqDltCheckGroupBinding layoutSsqDltCheckGroupBinding = getDigitLayoutCheckGroupBinding(true);

                            ArrayList<BallCheckedDataModel> redBalls = new ArrayList<>();
                            ArrayList<BallCheckedDataModel> blueBalls = new ArrayList<>();

                            inflatedViewDataBinding.getRoot().setTag(R.id.red_balls, redBalls);
                            inflatedViewDataBinding.getRoot().setTag(R.id.blue_balls, blueBalls);

                            getRedBallModels(redBalls);
                            getBlueBallModels(blueBalls);

                            // Each red-list button opens the number screen with its own request
                            // code, 1001 to 1005, which onActivityResult uses to route the reply.
                            // Only cbL4m sends the blue list, under 1006.
                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbDhm, view -> {
                                ArrayList<BallCheckedDataModel> redBalls1 = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);
                                startBallNumSelectActivity(redBalls1, 1001);
                            });

                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbJx12m, view -> {
                                ArrayList<BallCheckedDataModel> redBalls1 = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);
                                startBallNumSelectActivity(redBalls1, 1002);
                            });

                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbHjd, view -> {
                                ArrayList<BallCheckedDataModel> redBalls1 = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);
                                startBallNumSelectActivity(redBalls1, 1003);
                            });

                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbHyd, view -> {
                                ArrayList<BallCheckedDataModel> redBalls1 = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);
                                startBallNumSelectActivity(redBalls1, 1004);
                            });

                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbHs3, view -> {
                                ArrayList<BallCheckedDataModel> redBalls1 = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);
                                startBallNumSelectActivity(redBalls1, 1005);
                            });

                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbL4m, view -> {
                                ArrayList<BallCheckedDataModel> blueBalls1 = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.blue_balls);
                                startBallNumSelectActivity(blueBalls1, 1006);
                            });

                            break;
                        }
                        // For PaiLieSan and 3d the blue tag holds three ten-digit lists and the
                        // red tag one more ten-digit list, all built by getRedBallModels from the
                        // digits 0 to 9.
                        case "PaiLieSan":
                        case "3d": {
                            LayoutSsqDltCheckGroupBinding layoutSsqDltCheckGroupBinding = getDigitLayoutCheckGroupBinding(
                                    false);

                            ArrayList<BallCheckedDataModel> redBalls = new ArrayList<>();
                            ArrayList<ArrayList<BallCheckedDataModel>> blueBalls = new ArrayList<>();
                            // 这里为了复制方便，在此将百十个三个号码存入blueballs集合中
                            inflatedViewDataBinding.getRoot().setTag(R.id.red_balls, redBalls);
                            inflatedViewDataBinding.getRoot().setTag(R.id.blue_balls, blueBalls);

                            getRedBallModels(redBalls);

                            // range(0, 3) emits synchronously, so the three lists are added in
                            // order before any button can be tapped.
                            Observable.range(0, 3)
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            ArrayList<BallCheckedDataModel> blueBall = new ArrayList<>();
                                            getRedBallModels(blueBall);
                                            blueBalls.add(blueBall);
                                        }
                                    });

                            // In this mode cbJx12m opens the single list with code 1001, and no
                            // handler is set for cbL4m.
                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbJx12m, view -> {
                                ArrayList<BallCheckedDataModel> redBalls1 = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);
                                startBallNumSelectActivity(redBalls1, 1001);
                            });

                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbHjd, view -> {
                                ArrayList<BallCheckedDataModel> redBalls1 = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);
                                startBallNumSelectActivity(redBalls1, 1003);
                            });

                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbHyd, view -> {
                                ArrayList<BallCheckedDataModel> redBalls1 = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);
                                startBallNumSelectActivity(redBalls1, 1004);
                            });

                            // Before opening the single list with code 1005, each digit's l4m is
                            // set to true when that digit is flagged l4m in any of the three
                            // position lists. For example, digit 5 picked only in the second list
                            // makes hs3Balls.get(5).l4m true.
                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbHs3, view -> {
                                ArrayList<ArrayList<BallCheckedDataModel>> bawsqBalls = (ArrayList<ArrayList<BallCheckedDataModel>>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.blue_balls);

                                ArrayList<BallCheckedDataModel> hs3Balls = (ArrayList<BallCheckedDataModel>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);

                                // Counter pairing each entry of the single list with the same
                                // index in every position list. All four lists hold the same ten
                                // digits in the same order.
                                int[] i = new int[]{0};
                                Observable.fromIterable(hs3Balls)
                                        .subscribe(new Consumer<BallCheckedDataModel>() {
                                            @Override
                                            public void accept(BallCheckedDataModel model) throws Exception {
                                                model.l4m = bawsqBalls.get(0).get(i[0]).l4m ||
                                                        bawsqBalls.get(1).get(i[0]).l4m ||
                                                        bawsqBalls.get(2).get(i[0]).l4m;
                                                i[0]++;
                                            }
                                        });

                                startBallNumSelectActivity(hs3Balls, 1005);
                            });

                            // The reverse copy: each digit's hs3 flag from the single list is
                            // written into all three position lists. The lists then open in
                            // DigitLotteryNumberSelectActivity2 with code 1007.
                            Common.setRxClicks(layoutSsqDltCheckGroupBinding.cbDhm, view -> {
                                ArrayList<ArrayList<BallCheckedDataModel>> bawsqBalls = (ArrayList<ArrayList<BallCheckedDataModel>>)
                                        inflatedViewDataBinding.getRoot().getTag(R.id.blue_balls);

                                int[] i = new int[]{0};
                                Observable.fromIterable((ArrayList<BallCheckedDataModel>) (
                                        inflatedViewDataBinding.getRoot().getTag(R.id.red_balls)))
                                        .subscribe(new Consumer<BallCheckedDataModel>() {
                                            @Override
                                            public void accept(BallCheckedDataModel model) throws Exception {
                                                bawsqBalls.get(0).get(i[0]).hs3 = model.hs3;
                                                bawsqBalls.get(1).get(i[0]).hs3 = model.hs3;
                                                bawsqBalls.get(2).get(i[0]).hs3 = model.hs3;
                                                i[0]++;
                                            }
                                        });

                                startBallNumSelectActivity2(bawsqBalls, 1007);
                            });

                            break;
                        }
                        default:
                            break;
                    }

                    initListener();
                    getOrderRecommendMaster(null);
                } else {
                    ToastUtils.show(LotteryManApplication.context, gameDataBdModel.msg);
                }
            }
        });
    }

    /**
     * Inserts the digit header at the top of llRoot, records it as inflatedViewDataBinding, and
     * titles it with the game's cname, the issue and "期推荐方案". The flag goes to the layout's
     * binding variable; getToastString and postPlan tell the two families apart by whether cbL4m
     * is visible.
     */
    @NonNull
    private LayoutSsqDltCheckGroupBinding getDigitLayoutCheckGroupBinding(boolean isSsqDlt) {
        LayoutSsqDltCheckGroupBinding layoutSsqDltCheckGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.layout_ssq_dlt_check_group, null, false);
        binding.llRoot.addView(layoutSsqDltCheckGroupBinding.getRoot(), 0);
        inflatedViewDataBinding = layoutSsqDltCheckGroupBinding;
        layoutSsqDltCheckGroupBinding.tvIssue.setText(gameDataBdModel.model.entity.cname +
                gameDataBdModel.model.entity.issue + "期推荐方案");

        layoutSsqDltCheckGroupBinding.setIsSsqDlt(isSsqDlt);
        return layoutSsqDltCheckGroupBinding;
    }

    /**
     * Appends blue balls 1 to 16 for "ssq" or 1 to 12 for "ChaoJiDaLeTou", zero-padded to two
     * digits ("01" to "16"), with every flag false. Any other name leaves the count at 0, and
     * range(1, 0) adds nothing.
     */
    private void getBlueBallModels(ArrayList<BallCheckedDataModel> blueBalls) {
        // 先得到蓝色球
        int highestNumber = 0;
        switch (gameDataBdModel.model.entity.name) {
            case "ssq":// 双色球
                highestNumber = 16;
                break;
            case "ChaoJiDaLeTou":// 大乐透
                highestNumber = 12;
                break;
            default:
                break;
        }
        Observable.range(1, highestNumber).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                String num;
                if (integer.intValue() < 10) {
                    num = "0" + integer;
                } else {
                    num = integer + "";
                }

                blueBalls.add(new BallCheckedDataModel(num,
                        false, false, false,
                        false, false, false));
            }
        });
    }


    /**
     * Appends 33 balls for "ssq", 35 for "ChaoJiDaLeTou", or the digits for "PaiLieSan" and "3d";
     * other names add none. A count of 10 switches to a 0-based range and unpadded labels, so "3d"
     * gives "0" to "9" while "ssq" gives "01" to "33".
     */
    private void getRedBallModels(ArrayList<BallCheckedDataModel> redBalls) {
        // 先得到红色球
        int hightestNumber = 0;
        switch (gameDataBdModel.model.entity.name) {
            case "ssq":// 双色球
                hightestNumber = 33;
                break;
            case "ChaoJiDaLeTou":// 大乐透
                hightestNumber = 35;
                break;
            case "PaiLieSan":// 排列3
            case "3d":// 3d
                hightestNumber = 10;
                break;
            default:
                break;
        }

        Observable<Integer> observable;
        if (hightestNumber == 10) {
            observable = Observable.range(0, hightestNumber);
        } else {
            observable = Observable.range(1, hightestNumber);
        }

        // Final copy for the anonymous Consumer, which cannot capture hightestNumber because the
        // switch reassigns it.
        final int maxNumber = hightestNumber;
        observable.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                String num;
                if (maxNumber != 10) {
                    if (integer.intValue() < 10) {
                        num = "0" + integer;
                    } else {
                        num = integer + "";
                    }
                } else {
                    num = integer + "";
                }
                redBalls.add(new BallCheckedDataModel(num,
                        false, false, false,
                        false, false, false));
            }
        });
    }

    /**
     * Opens DigitLotteryNumberSelectActivity with the list. The request code also goes as
     * "ball_type", together with whether the game is ssq or ChaoJiDaLeTou. The edited list comes
     * back to onActivityResult under the same code.
     */
    private void startBallNumSelectActivity(ArrayList<BallCheckedDataModel> ballCheckedDataModels, int requestCode) {
        Intent intent = new Intent(this, DigitLotteryNumberSelectActivity.class);
        intent.putParcelableArrayListExtra("ball_model", ballCheckedDataModels);
        intent.putExtra("ball_type", requestCode);
        boolean isSsqDlt;
        switch (gameDataBdModel.model.entity.name) {
            case "ssq":// 双色球
            case "ChaoJiDaLeTou":// 大乐透
                isSsqDlt = true;
                break;
            default:
                isSsqDlt = false;
                break;
        }
        intent.putExtra("is_ssq_dlt", isSsqDlt);
        Common.toActivityForResult(this, intent, requestCode);
    }

    /**
     * Same launch for the three position lists in DigitLotteryNumberSelectActivity2.
     * onActivityResult reads the list of lists back under code 1007.
     */
    private void startBallNumSelectActivity2(ArrayList ballCheckedDataModels, int requestCode) {
        Intent intent = new Intent(this, DigitLotteryNumberSelectActivity2.class);
        intent.putParcelableArrayListExtra("ball_model", ballCheckedDataModels);
        intent.putExtra("ball_type", requestCode);
        Common.toActivityForResult(this, intent, requestCode);
    }

    /**
     * Wires the image picker and the send button. Each mode calls it once, after its data is
     * ready.
     */
    private void initListener() {
        Common.setRxClicks(binding.ivUploadImg, view -> {
            try {
                Intent intent;
                // Below API 19 a generic image chooser is used; from 19 the media store picker.
                // Both reply to onActivityResult under code 700. A failure to start is only
                // logged.
                if (Build.VERSION.SDK_INT < 19) {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                } else {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                }
                startActivityForResult(intent, 700);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A paid 11选5 post first goes through the date-time dialog, which adds forecasttime. Every
        // other post goes straight to postPlan with no extra parameters.
        Common.setRxClicks(binding.tvSend, view -> {
            if (isCharge() && is11X5()) {
                initDateTimeDialog();
            } else {
                postPlan(null);
            }
        });
    }

    /**
     * When ivUploadImg holds a drawable, the image is uploaded first and its URL is passed on;
     * otherwise the plan is posted without one. Extra parameters such as forecasttime travel
     * through either path.
     */
    private void postPlan(HashMap<String, String> param) {
        if (binding.ivUploadImg.getDrawable() != null) {
            sendPicAndPostOrderRecommend(param);
        } else {
            postPlan(null, param);
        }
    }

    /**
     * Sports mode entry. The list is reversed in place, then each card is inserted at index 0, so
     * the cards appear in the original order. The list stays reversed, so the issues, title and
     * numbers built from it later follow the reversed order. The event is sticky, so it arrives
     * however late this screen registers, and is removed here so no later screen gets it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(JcDataItemEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        this.event = event;
        Collections.reverse(event.getList());

        // Holds the family name set inside the callback, "竞彩足球" or "竞彩篮球", chosen from the event's
        // game name for each card. It later selects the price list.
        final String[] ss = {""};
        Observable.fromIterable(event.getList())
                .subscribe(new Consumer<JcDataItem>() {
                    @Override
                    public void accept(JcDataItem item) {
                        // Each item is marked unSelectable while its view holder binds it. A task
                        // scheduled on mMainWorker clears the flag afterwards.
                        item.unSelectable = true;
                        LinearLayout llRoot = findViewById(R.id.ll_root);
                        // The card layout follows the event's game name. The four Sporttrey codes
                        // listed first use the jz_spf card, the two Football codes use the sf
                        // card, and any other name uses the jl_sf card. Each card is bound through
                        // a ReleasePlanFragment holder at position -1.
                        switch (event.getGameName()) {
                            case "Sporttrey301":
                            case "Sporttrey303":
                            case "Sporttrey305":
                            case "Sporttrey320":
                                LayoutReleasePlanJzSpfContentBinding layoutReleasePlanJzSpfContentBinding
                                        = DataBindingUtil.inflate(LayoutInflater.from(ReleasePlanEditActivity.this),
                                        R.layout.layout_release_plan_jz_spf_content, null, false);
                                llRoot.addView(layoutReleasePlanJzSpfContentBinding.getRoot(), 0);
                                new ReleasePlanFragment.SpfViewHolder(layoutReleasePlanJzSpfContentBinding,
                                        event.getAdapter())
                                        .onBind(item, -1);
                                ss[0] = "竞彩足球";
                                break;
                            case "FootballAsian":
                            case "FootballOverdown":
                                LayoutReleasePlanSfContentBinding layoutReleasePlanSfContentBinding
                                        = DataBindingUtil.inflate(LayoutInflater.from(ReleasePlanEditActivity.this),
                                        R.layout.layout_release_plan_sf_content, null, false);
                                llRoot.addView(layoutReleasePlanSfContentBinding.getRoot(), 0);
                                new ReleasePlanFragment.SfViewHolder(layoutReleasePlanSfContentBinding,
                                        event.getAdapter())
                                        .onBind(item, -1);
                                ss[0] = "竞彩足球";
                                break;
                            default:
                                LayoutReleasePlanJlSfContentBinding layoutReleasePlanJlSfContentBinding
                                        = DataBindingUtil.inflate(LayoutInflater.from(ReleasePlanEditActivity.this),
                                        R.layout.layout_release_plan_jl_sf_content, null, false);
                                llRoot.addView(layoutReleasePlanJlSfContentBinding.getRoot(), 0);
                                new ReleasePlanFragment.JlSfViewHolder(layoutReleasePlanJlSfContentBinding,
                                        event.getAdapter())
                                        .onBind(item, -1);
                                ss[0] = "竞彩篮球";
                                break;
                        }
                        mMainWorker.schedule(new Runnable() {
                            @Override
                            public void run() {
                                item.unSelectable = false;
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        // fromIterable ran synchronously, so ss already holds the family name when prices are
        // requested.
        getOrderRecommendMaster(ss[0]);
    }

    /**
     * Closes the screen when a post succeeds. It is delivered only while registered, which only
     * the sports branch of onCreate does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PostSucceedEvent event) {
        finish();
    }

    /**
     * Fetches the price table and fills gvPostPrice. The list is taken from paymoneydic by
     * gameName when one is given; otherwise the key is "11选5" or the digit game's Chinese name. A
     * missing list becomes empty. When the reply marks the account special, edMoney is shown for a
     * typed amount.
     */
    public void getOrderRecommendMaster(String gameName) {
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
            }
        }, new com.brarevio.lottery.asynctask.Callable<String>() {
            @Override
            public String call() throws Exception {
                String szPath = ApiAddressHelper.OrderRecommendMaster();
                return HttpHelper.getInstance(LotteryManApplication.context).Post(szPath);
            }
        }, new com.brarevio.lottery.asynctask.Callback<String>() {
            @Override
            public void onCallback(String result) {
                // A blank reply leaves the grid empty. getPayMoney then returns "-1", and postPlan
                // refuses a free post with a toast.
                if (StrUtil.isBlank(result)) return;
                BaseDataModel<OrderRecommendMasterModel> model = null;
                try {
                    try {
                        model = LotteryManApplication.gson.fromJson(result, new TypeToken<BaseDataModel<OrderRecommendMasterModel>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "EditArticleActivity json转换错误 e:" + e);
                    }
                    if (model == null) return;
                    Common.updateToken(model.addition);
                    ArrayList<Double> priceList = null;
                    // For a non-zero status priceList stays null, and the grid shows only the free
                    // option.
                    if (model.status == 0) {
                        if (gameName != null) {
                            priceList = model.model.paymoneydic.get(gameName);
                        } else {
                            if (is11X5()) {
                                priceList = model.model.paymoneydic.get("11选5");
                            } else {
                                switch (gameDataBdModel.model.entity.name) {
                                    case "3d":
                                        priceList = model.model.paymoneydic.get("福彩3D");
                                        break;
                                    case "PaiLieSan":
                                        priceList = model.model.paymoneydic.get("排列三");
                                        break;
                                    case "ChaoJiDaLeTou":
                                        priceList = model.model.paymoneydic.get("大乐透");
                                        break;
                                    case "ssq":
                                        priceList = model.model.paymoneydic.get("双色球");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    if (priceList == null) {
                        priceList = new ArrayList<>();
                    }
                    // A 0.0 entry is inserted first as the free option. For example, [5.0, 10.0]
                    // becomes [0.0, 5.0, 10.0], shown as 免费, 5 and 10 with the currency name, and
                    // the adapter checks 10 by default.
                    priceList.add(0, 0.0);
                    binding.gvPostPrice.setAdapter(new PostPriceAdapter(priceList));

                    // Stores the reply on edMoney's tag, where getPayMoney checks special again.
                    // The watcher unchecks every price button once edMoney has text, and checking
                    // a price clears edMoney, so a typed amount and a grid choice replace each
                    // other.
                    if (model.model.special) {
                        binding.edMoney.setTag(model.model);
                        binding.edMoney.setVisibility(View.VISIBLE);
                        binding.edMoney.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (StrUtil.isNotBlank(s.toString())) {
                                    Observable.range(0, binding.gvPostPrice.getChildCount())
                                            .subscribe(new Consumer<Integer>() {
                                                @Override
                                                public void accept(Integer integer) throws Exception {
                                                    ((RadioButton) binding.gvPostPrice.getChildAt(integer)).setChecked(false);
                                                }
                                            });
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Pending shield-word checks are removed so runnable does not run against this screen's views
     * after it is gone.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        try {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Counts one red ball's picks for onActivityResult: dhm raises the counter, each other flag
     * marks its box. Called through ReleasePlanEditConsumer.
     */
    static void _lambda$onActivityResult$16(ArrayList<BallCheckedDataModel> redBalls, int[] dhmCount, boolean[] hjdChecked,
                                            boolean[] hydChecked, boolean[] jx12Checked, boolean[] hs3Checked, Integer integer) {
        // integer is an index into redBalls, supplied by Observable.range(0, redBalls.size()) in
        // onActivityResult.
        if (redBalls.get(integer).dhm) {
            dhmCount[0]++;
        }
        if (redBalls.get(integer).hjd) {
            hjdChecked[0] = true;
        }
        if (redBalls.get(integer).hyd) {
            hydChecked[0] = true;
        }
        if (redBalls.get(integer).jx12) {
            jx12Checked[0] = true;
        }
        if (redBalls.get(integer).hs3) {
            hs3Checked[0] = true;
        }
    }

    /**
     * Receives the picked image (code 700) and the edited ball lists (codes 1001 to 1007). For
     * ball codes, a RESULT_OK reply replaces the list stored in the header tag; otherwise the
     * stored list is reused. Either way the boxes are recomputed from that list, and a checked
     * box's text becomes the flagged numbers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The same uri is loaded twice. The first load stores the bitmap in tvTitleC's tag
            // for the upload; the second shows it. Until the first finishes, the
            // tag is null and sendPicAndPostOrderRecommend returns without posting.
            case 700:// 访问图片相册返回
                // A cancelled pick arrives with null data and changes nothing.
                if (data != null) {
                    final Uri uri = data.getData();
                    if (uri != null) {
                        ImageLoaderUtil.loadImage(this, uri, null, new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                binding.tvTitleC.setTag(resource);
                            }
                        });
                        ImageLoaderUtil.loadImage(this, uri, binding.ivUploadImg, null);
                    }
                }
                break;
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 1005:
                // Codes 1001 to 1005 all return the whole red list, so one pass refreshes every
                // red-list box, not just the one tapped.
                ArrayList<BallCheckedDataModel> redBalls;
                if (resultCode == RESULT_OK && data != null) {
                    // 更新红色球集合
                    redBalls = data.getParcelableArrayListExtra("ball_model");
                } else {
                    // 读取红色球集合
                    redBalls = (ArrayList<BallCheckedDataModel>) inflatedViewDataBinding.getRoot().getTag(R.id.red_balls);
                }
                // Only an OK result replaces the stored list. After a cancel the boxes are
                // recomputed from the stored list, so they show what they showed before.
                if (resultCode == RESULT_OK) {
                    inflatedViewDataBinding.getRoot().setTag(R.id.red_balls, redBalls);
                }


                // Single-element arrays let the consumer write results from inside its callback.
                // dhm is counted, because a threshold applies to it; the other flags only need one
                // hit.
                int[] dhmCount = new int[]{0};
                boolean[] hjdChecked = new boolean[]{false};
                boolean[] hydChecked = new boolean[]{false};
                boolean[] jx12Checked = new boolean[]{false};
                boolean[] hs3Checked = new boolean[]{false};
                Observable.range(0, redBalls.size())
                        .subscribe(new ReleasePlanEditConsumer(redBalls, dhmCount, hjdChecked, hydChecked, jx12Checked, hs3Checked));

                // Ball request codes come only from the digit-mode buttons, whose header is this
                // binding type.
                LayoutSsqDltCheckGroupBinding layoutSsqDltCheckGroupBinding = (LayoutSsqDltCheckGroupBinding)
                        inflatedViewDataBinding;

                switch (gameDataBdModel.model.entity.name) {
                    case "ssq":// 双色球
                    case "ChaoJiDaLeTou":// 大乐透
                        // For ssq and ChaoJiDaLeTou, cbDhm is checked only when at least 20 balls
                        // carry dhm. For example, 19 leave it unchecked, and its old text stays
                        // because text is set only when checked. cbJx12m needs just one jx12 ball.
                        layoutSsqDltCheckGroupBinding.cbDhm.setChecked(dhmCount[0] >= 20);
                        layoutSsqDltCheckGroupBinding.cbJx12m.setChecked(jx12Checked[0]);

                        if (layoutSsqDltCheckGroupBinding.cbJx12m.isChecked()) {
                            StringBuilder numBuilder = new StringBuilder();
                            Observable.fromIterable(redBalls)
                                    .filter(new Predicate<BallCheckedDataModel>() {
                                        @Override
                                        public boolean test(BallCheckedDataModel model) throws Exception {
                                            return model.jx12;
                                        }
                                    })
                                    .subscribe(new Consumer<BallCheckedDataModel>() {
                                        @Override
                                        public void accept(BallCheckedDataModel model) throws Exception {
                                            numBuilder.append(model.num + " ");
                                            // A line break goes in once the text reaches 18
                                            // characters: six two-digit numbers, each with a
                                            // space. Twelve numbers therefore show as two rows of
                                            // six.
                                            if (numBuilder.length() == 18) {
                                                numBuilder.append("\n");
                                            }
                                        }
                                    });
                            layoutSsqDltCheckGroupBinding.cbJx12m.setText(numBuilder);
                        }
                        if (layoutSsqDltCheckGroupBinding.cbDhm.isChecked()) {
                            StringBuilder numBuilder = new StringBuilder();
                            Observable.fromIterable(redBalls)
                                    .filter(new Predicate<BallCheckedDataModel>() {
                                        @Override
                                        public boolean test(BallCheckedDataModel model) throws Exception {
                                            return model.dhm;
                                        }
                                    })
                                    .subscribe(new Consumer<BallCheckedDataModel>() {
                                        @Override
                                        public void accept(BallCheckedDataModel model) throws Exception {
                                            numBuilder.append(model.num + " ");
                                            // Same wrapping at 30 characters, so twenty dhm
                                            // numbers show as two rows of ten.
                                            if (numBuilder.length() == 30) {
                                                numBuilder.append("\n");
                                            }
                                        }
                                    });
                            layoutSsqDltCheckGroupBinding.cbDhm.setText(numBuilder);
                        }
                        break;
                    case "PaiLieSan":// 排列3
                    case "3d":// 3d
                        // For PaiLieSan and 3d, cbJx12m reflects dhm and is checked once at least
                        // 6 digits carry it. Its text lists them unwrapped, for example "0 2 3 5 7
                        // 9 ".
                        layoutSsqDltCheckGroupBinding.cbJx12m.setChecked(dhmCount[0] >= 6);

                        if (layoutSsqDltCheckGroupBinding.cbJx12m.isChecked()) {
                            StringBuilder numBuilder = new StringBuilder();
                            Observable.fromIterable(redBalls)
                                    .filter(new Predicate<BallCheckedDataModel>() {
                                        @Override
                                        public boolean test(BallCheckedDataModel model) throws Exception {
                                            return model.dhm;
                                        }
                                    })
                                    .subscribe(new Consumer<BallCheckedDataModel>() {
                                        @Override
                                        public void accept(BallCheckedDataModel model) throws Exception {
                                            numBuilder.append(model.num + " ");
                                        }
                                    });
                            layoutSsqDltCheckGroupBinding.cbJx12m.setText(numBuilder);
                        }
                        break;
                    default:
                        break;
                }

                // The remaining boxes are checked when any ball carries their flag, in both
                // families. Their text lists the flagged numbers in list order, each followed by a
                // space.
                layoutSsqDltCheckGroupBinding.cbHjd.setChecked(hjdChecked[0]);
                layoutSsqDltCheckGroupBinding.cbHyd.setChecked(hydChecked[0]);
                layoutSsqDltCheckGroupBinding.cbHs3.setChecked(hs3Checked[0]);

                if (layoutSsqDltCheckGroupBinding.cbHjd.isChecked()) {
                    StringBuilder numBuilder = new StringBuilder();
                    Observable.fromIterable(redBalls)
                            .filter(new Predicate<BallCheckedDataModel>() {
                                @Override
                                public boolean test(BallCheckedDataModel model) throws Exception {
                                    return model.hjd;
                                }
                            })
                            .subscribe(new Consumer<BallCheckedDataModel>() {
                                @Override
                                public void accept(BallCheckedDataModel model) throws Exception {
                                    numBuilder.append(model.num + " ");
                                }
                            });
                    layoutSsqDltCheckGroupBinding.cbHjd.setText(numBuilder);
                }

                if (layoutSsqDltCheckGroupBinding.cbHyd.isChecked()) {
                    StringBuilder numBuilder = new StringBuilder();
                    Observable.fromIterable(redBalls)
                            .filter(new Predicate<BallCheckedDataModel>() {
                                @Override
                                public boolean test(BallCheckedDataModel model) throws Exception {
                                    return model.hyd;
                                }
                            })
                            .subscribe(new Consumer<BallCheckedDataModel>() {
                                @Override
                                public void accept(BallCheckedDataModel model) throws Exception {
                                    numBuilder.append(model.num + " ");
                                }
                            });
                    layoutSsqDltCheckGroupBinding.cbHyd.setText(numBuilder);
                }

                if (layoutSsqDltCheckGroupBinding.cbHs3.isChecked()) {
                    StringBuilder numBuilder = new StringBuilder();
                    Observable.fromIterable(redBalls)
                            .filter(new Predicate<BallCheckedDataModel>() {
                                @Override
                                public boolean test(BallCheckedDataModel model) throws Exception {
                                    return model.hs3;
                                }
                            })
                            .subscribe(new Consumer<BallCheckedDataModel>() {
                                @Override
                                public void accept(BallCheckedDataModel model) throws Exception {
                                    numBuilder.append(model.num + " ");
                                }
                            });
                    layoutSsqDltCheckGroupBinding.cbHs3.setText(numBuilder);
                }
                break;
            // Blue list for ssq and ChaoJiDaLeTou. cbL4m is checked when any blue ball carries
            // l4m, and its text lists those numbers.
            case 1006:
                ArrayList<BallCheckedDataModel> blueBalls;
                if (resultCode == RESULT_OK && data != null) {
                    blueBalls = data.getParcelableArrayListExtra("ball_model");
                } else {
                    blueBalls = (ArrayList<BallCheckedDataModel>) inflatedViewDataBinding.getRoot().getTag(R.id.blue_balls);
                }

                if (resultCode == RESULT_OK) {
                    inflatedViewDataBinding.getRoot().setTag(R.id.blue_balls, data.getParcelableArrayListExtra("ball_model"));
                }

                boolean[] l4mChecked = new boolean[]{false};
                Observable.range(0, blueBalls.size())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) {
                                if (blueBalls.get(integer).l4m) {
                                    l4mChecked[0] = true;
                                }
                            }
                        });

                LayoutSsqDltCheckGroupBinding layoutSsqDltCheckGroupBinding2 = (LayoutSsqDltCheckGroupBinding) (inflatedViewDataBinding);

                layoutSsqDltCheckGroupBinding2.cbL4m.setChecked(l4mChecked[0]);
                if (layoutSsqDltCheckGroupBinding2.cbL4m.isChecked()) {
                    StringBuilder numBuilder = new StringBuilder();
                    Observable.fromIterable(blueBalls)
                            .filter(new Predicate<BallCheckedDataModel>() {
                                @Override
                                public boolean test(BallCheckedDataModel model) throws Exception {
                                    return model.l4m;
                                }
                            })
                            .subscribe(new Consumer<BallCheckedDataModel>() {
                                @Override
                                public void accept(BallCheckedDataModel model) throws Exception {
                                    numBuilder.append(model.num + " ");
                                }
                            });
                    layoutSsqDltCheckGroupBinding2.cbL4m.setText(numBuilder);
                }
                break;
            // The three position lists for PaiLieSan and 3d. any() emits one Boolean
            // synchronously, so cbDhm is already set when the check below reads it. It is true
            // when any digit in any position carries l4m.
            case 1007:
                ArrayList<ArrayList<BallCheckedDataModel>> returnBawsqBalls;
                if (resultCode == RESULT_OK && data != null) {
                    returnBawsqBalls = (ArrayList) data.getParcelableArrayListExtra("ball_model");
                } else {
                    returnBawsqBalls = (ArrayList<ArrayList<BallCheckedDataModel>>)
                            inflatedViewDataBinding.getRoot().getTag(R.id.blue_balls);
                }

                if (resultCode == RESULT_OK) {
                    inflatedViewDataBinding.getRoot().setTag(R.id.blue_balls,
                            data.getParcelableArrayListExtra("ball_model"));
                }

                LayoutSsqDltCheckGroupBinding layoutSsqDltCheckGroupBinding3 = (LayoutSsqDltCheckGroupBinding) (inflatedViewDataBinding);

                Observable.fromIterable(returnBawsqBalls)
                        .flatMap(new Function<ArrayList<BallCheckedDataModel>, ObservableSource<BallCheckedDataModel>>() {
                            @Override
                            public ObservableSource<BallCheckedDataModel> apply(@io.reactivex.annotations.NonNull ArrayList<BallCheckedDataModel> models) throws Exception {
                                return Observable.fromIterable(models);
                            }
                        })
                        .any(new Predicate<BallCheckedDataModel>() {

                            @Override
                            public boolean test(BallCheckedDataModel model) throws Exception {
                                return model.l4m;
                            }
                        })
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                layoutSsqDltCheckGroupBinding3.cbDhm.setChecked(aBoolean);
                            }
                        });

                if (layoutSsqDltCheckGroupBinding3.cbDhm.isChecked()) {
                    StringBuilder numBuilder = new StringBuilder();
                    Observable.fromIterable(returnBawsqBalls)
                            .flatMap(new Function<ArrayList<BallCheckedDataModel>, ObservableSource<BallCheckedDataModel>>() {
                                @Override
                                public ObservableSource<BallCheckedDataModel> apply(@io.reactivex.annotations.NonNull ArrayList<BallCheckedDataModel> models) throws Exception {
                                    return Observable.fromIterable(models);
                                }
                            })
                            .filter(new Predicate<BallCheckedDataModel>() {
                                @Override
                                public boolean test(BallCheckedDataModel model) throws Exception {
                                    return model.l4m;
                                }
                            })
                            .subscribe(new Consumer<BallCheckedDataModel>() {
                                @Override
                                public void accept(BallCheckedDataModel model) throws Exception {
                                    numBuilder.append(model.num + " ");
                                    // Separators depend only on length. Each flagged digit adds
                                    // two characters, so "| " follows at length 10 and again at
                                    // 22. For example, five digits in each position show as "0 1 2
                                    // 3 4 | 5 6 7 8 9 | 0 1 2 3 4 ".
                                    if (numBuilder.length() == 10) {
                                        numBuilder.append("| ");
                                    }
                                    if (numBuilder.length() == 22) {
                                        numBuilder.append("| ");
                                    }
                                }
                            });
                    layoutSsqDltCheckGroupBinding3.cbDhm.setText(numBuilder);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uploads the picked bitmap and then posts the plan with the returned URL. checkContent runs
     * here before the upload and again in postPlan. The file is a PNG named by the current time,
     * with the fixed fields content and actionid. Upload failures show a toast and post nothing.
     */
    private void sendPicAndPostOrderRecommend(final HashMap<String, String> postParam) {
        if (checkContent() == false) return;
        if (binding.tvTitleC.getTag() == null) return;
        final ProgressDialog[] pgView = new ProgressDialog[1];
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView[0] = ProgressView.createProgress(ReleasePlanEditActivity.this, false);
            }
        }, new com.brarevio.lottery.asynctask.Callable<String>() {
            @Override
            public String call() throws Exception {
                HashMap<String, String> params = new HashMap<>();
                params.put("content", "[图片]");
                params.put("actionid", "2");
                String szPath = ApiAddressHelper.UploadPicJson();
                return HttpHelper.getInstance(LotteryManApplication.context).UploadFile(szPath, params, System.currentTimeMillis() + ".png",
                        ImageUtil.Bitmap2InputStream2((Bitmap) binding.tvTitleC.getTag()));
            }
        }, new com.brarevio.lottery.asynctask.Callback<String>() {
            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView[0]);
                if (StrUtil.isBlank(result)) {
                    ToastUtils.showNetwrong(LotteryManApplication.context);
                    return;
                }
                BaseDataModel<HashMap<String, Object>> model = null;
                try {
                    model = LotteryManApplication.gson.fromJson(result, new TypeToken<BaseDataModel<HashMap<String, Object>>>() {
                    }.getType());
                } catch (Exception e) {
                }
                if (model == null) {
                    ToastUtils.show(LotteryManApplication.context, "上传方案图片异常");
                } else {
                    if (model.status == 0) {
                        if (model.model != null) {
                            // On a success reply the URL is read from the model's "url" entry. A
                            // success reply with no model posts nothing and shows nothing.
                            String picurl = model.model.get("url").toString();
                            postPlan(picurl, postParam);
                        }
                    } else {
                        ToastUtils.show(LotteryManApplication.context, model.msg);
                    }
                }
            }
        });
    }

    /**
     * Returns the message for an unchecked box in the wording of the current family, chosen by
     * whether cbL4m is visible. Any other view id gives null.
     */
    private String getToastString(View view, LayoutSsqDltCheckGroupBinding layoutSsqDltCheckGroupBinding) {
        // 蓝4码可见时为双色球/大乐透
        boolean isSsqDlt = layoutSsqDltCheckGroupBinding.cbL4m.getVisibility() == View.VISIBLE;
        switch (view.getId()) {
            case R.id.cb_hjd:
                return isSsqDlt ? "红金胆需选择1个号码" : "金胆需选择1个号码";
            case R.id.cb_hyd:
                return isSsqDlt ? "红银胆需选择1个号码" : "银胆需选择1个号码";
            case R.id.cb_hs3:
                return isSsqDlt ? "红杀三需选择3个号码" : "杀二码需选择2个号码";
            case R.id.cb_dhm:
                return isSsqDlt ? "定红码需选择20个号码" : "请选择五码定位";
            case R.id.cb_jx12m:
                return isSsqDlt ? "精选12码需选择12个号码" : "六码组选需选择6个号码";
            default:
                return null;
        }
    }

    /**
     * Final sending step. 11选5 needs a pick in either group. Digit mode needs every box checked,
     * in the order cbDhm, cbJx12m, cbHjd, cbHyd, cbHs3, then cbL4m when visible, and the first
     * unchecked one is reported. Then the text is checked, the form is filled and the post is
     * sent; success broadcasts, opens the success screen, posts PostSucceedEvent and closes this
     * screen.
     */
    private void postPlan(String picurl, HashMap<String, String> param) {
        if (is11X5()) {
            Layout11xuan5CheckBoxGroupBinding layout11xuan5CheckBoxGroupBinding = (Layout11xuan5CheckBoxGroupBinding)
                    inflatedViewDataBinding;
            if (layout11xuan5CheckBoxGroupBinding.rgA.getCheckedRadioButtonId() == -1
                    && layout11xuan5CheckBoxGroupBinding.rgB.getCheckedRadioButtonId() == -1) {
                ToastUtils.show(LotteryManApplication.context, "请选择具体彩种");
                return;
            }
        } else if (event == null) {
            // The instanceof test passes only when a digit header was built, so the 14-match pool
            // skips these checks.
            if (inflatedViewDataBinding instanceof LayoutSsqDltCheckGroupBinding) {
                LayoutSsqDltCheckGroupBinding layoutSsqDltCheckGroupBinding = (LayoutSsqDltCheckGroupBinding)
                        inflatedViewDataBinding;

                if (layoutSsqDltCheckGroupBinding.cbDhm.isChecked() == false) {
                    ToastUtils.show(LotteryManApplication.context, getToastString(
                            layoutSsqDltCheckGroupBinding.cbDhm, layoutSsqDltCheckGroupBinding));
                    return;
                }
                if (layoutSsqDltCheckGroupBinding.cbJx12m.isChecked() == false) {
                    ToastUtils.show(LotteryManApplication.context, getToastString(
                            layoutSsqDltCheckGroupBinding.cbJx12m, layoutSsqDltCheckGroupBinding));
                    return;
                }
                if (layoutSsqDltCheckGroupBinding.cbHjd.isChecked() == false) {
                    ToastUtils.show(LotteryManApplication.context, getToastString(
                            layoutSsqDltCheckGroupBinding.cbHjd, layoutSsqDltCheckGroupBinding));
                    return;
                }
                if (layoutSsqDltCheckGroupBinding.cbHyd.isChecked() == false) {
                    ToastUtils.show(LotteryManApplication.context, getToastString(
                            layoutSsqDltCheckGroupBinding.cbHyd, layoutSsqDltCheckGroupBinding));
                    return;
                }
                if (layoutSsqDltCheckGroupBinding.cbHs3.isChecked() == false) {
                    ToastUtils.show(LotteryManApplication.context, getToastString(
                            layoutSsqDltCheckGroupBinding.cbHs3, layoutSsqDltCheckGroupBinding));
                    return;
                }
                if (layoutSsqDltCheckGroupBinding.cbL4m.getVisibility() == View.VISIBLE) {
                    if (layoutSsqDltCheckGroupBinding.cbL4m.isChecked() == false) {
                        ToastUtils.show(LotteryManApplication.context, "蓝4码需选择4个号码");
                        return;
                    }
                }
            }
        }

        // Text rules are checked only after the mode's selections pass.
        if (checkContent() == false) return;

        // The caller's map, such as the one holding forecasttime, is filled in place.
        HashMap<String, String> params = param;
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("title", getPostTitle());
        params.put("content", binding.etContentA.getText().toString());
        params.put("salepointtext", binding.etContentB.getText().toString());
        params.put("ispay", getPayState());
        params.put("isSave", "false");
        params.put("gameName", getGameName());
        params.put("forecastIssue", getForecastIssue());
        // In 11选5 mode forecastGamename and forecastNumber get the same code, since getGameCode
        // returns getForecastGameNumber there.
        params.put("forecastGamename", getGameCode());
        params.put("forecastNumber", getForecastGameNumber());
        if (picurl != null) {
            params.put("picurl", picurl);
        }

        // A paid post adds the amount and the refund choice. A free post needs a grid choice or a
        // typed amount: getPayMoney gives "-1" when neither exists and the post is refused, while
        // "0", the free option, passes.
        if (isCharge()) {
            params.put("paymoney", getPayMoney());
            params.put("refund", getRefund());
        } else {
            if ("-1".equals(getPayMoney().trim())) {
                ToastUtils.show(this, "请选择一个发帖金额");
                return;
            }
        }

        final ProgressDialog[] pgView = new ProgressDialog[1];
        final HashMap<String, String> finalParam = params;
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView[0] = ProgressView.createProgress(ReleasePlanEditActivity.this, false);
            }
        }, new com.brarevio.lottery.asynctask.Callable<String>() {
            @Override
            public String call() throws Exception {
                return HttpHelper.getInstance(LotteryManApplication.context).
                        Post(ApiAddressHelper.AddOrderRecommend(), finalParam);
            }
        }, new com.brarevio.lottery.asynctask.Callback<String>() {
            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView[0]);
                try {
                    if (StrUtil.isBlank(result)) {
                        ToastUtils.showNetwrong(LotteryManApplication.context);
                        return;
                    }
                    BaseDataModel<Map<String, Object>> model = null;
                    try {
                        model = LotteryManApplication.gson.fromJson(result, new TypeToken<BaseDataModel<Map<String, Object>>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (model == null) {
                            ToastUtils.show(LotteryManApplication.context, "提交方案异常");
                        } else {
                            if (model.status == 0) {
                                // Tells PostSucceedActivity the game name that was sent and the
                                // new post id from the reply. is_digit is true when game_code is
                                // non-blank or the mode is 11选5.
                                Bundle bundle = new Bundle();
                                bundle.putString("gamename", finalParam.get("gameName"));
                                bundle.putString("post_id", (String) model.model.get("id"));
                                bundle.putBoolean("is_digit", StrUtil.isNotBlank(getIntent().getStringExtra("game_code")) || is11X5());
                                Common.sendBroadcast(LotteryManApplication.context, "update_userinfo_from_save");
                                Common.toActivity(ReleasePlanEditActivity.this, PostSucceedActivity.class, bundle);
                                // PostSucceedEvent is posted from a task on mMainWorker after the
                                // success screen has been started, and this screen finishes
                                // straight after.
                                mMainWorker.schedule(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new PostSucceedEvent());
                                    }
                                });
                                finish();
                            } else {
                                ToastUtils.show(LotteryManApplication.context, model.msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取彩种代码
     * @return
     */
    private String getGameCode() {
        // Sports mode returns the event's game name, the 14-match pool the fixed "ZuCai14", 11选5
        // the selected option's code from getForecastGameNumber, and digit mode the intent's
        // game_code.
        if (event != null) {
            return event.getGameName();
        }

        if (isSoccerBet310()) {
            return "ZuCai14";
        }

        if (is11X5()) {
            return getForecastGameNumber();
        }

        return getIntent().getStringExtra("game_code");
    }

    /**
     * 11选5 mode is recognised by the exact game_code "11选5". The same label keys its price list.
     */
    private boolean is11X5() {
        return "11选5".equals(getIntent().getStringExtra("game_code"));
    }

    /**
     * Requires the agreement box, 20 to 1200 characters in etContentA, and at most 20 in
     * etContentB, checked in that order; the first failure is shown. For example, 19 characters
     * fail and 20 pass. An empty title passes.
     */
    private boolean checkContent() {
        if (binding.layoutAgreement.cbAgreement.isChecked() == false) {
            ToastUtils.show(LotteryManApplication.context, "请阅读并同意《红单达人服务协议》");
            return false;
        }
        String content = binding.etContentA.getText().toString();//获取内容
        if (content == null || content.length() < 20) {
            ToastUtils.show(LotteryManApplication.context, "内容必须20个字以上");
            return false;
        } else {
            if (content.length() > 1200) {
                ToastUtils.show(LotteryManApplication.context, "内容必须1200个字以内");
                return false;
            }
        }
        content = binding.etContentB.getText().toString();//获取内容
        if (content != null && content.length() > 20) {
            ToastUtils.show(LotteryManApplication.context, "标题必须20个字以内");
            return false;
        }
        return true;
    }

    /**
     * Maps the mode to the Chinese name sent as gameName. Sports codes not listed, and an empty or
     * unknown game_code, give "".
     */
    private String getGameName() {

        if (event != null) {
            switch (event.getGameName()) {
                case "Sporttrey305":
                case "FootballAsian":
                case "FootballOverdown":
                case "Sporttrey301":
                case "Sporttrey303":
                case "Sporttrey320":
                    return "竞彩足球";
                case "Sporttrey307":
                case "Sporttrey306":
                case "Sporttrey309":
                case "Sporttrey310":
                    return "竞彩篮球";
                default:
                    break;
            }
        }  else {
            if (isSoccerBet310()) {
                return "胜负彩";
            }

            if (is11X5()) {
                return "11选5";
            }

            String gameCode = getIntent().getStringExtra("game_code");
            if (StrUtil.isBlank(gameCode)) {
                return "";
            }
            switch (gameCode) {
                case "ssq":// 双色球
                    return "双色球";
                case "ChaoJiDaLeTou":// 大乐透
                    return "大乐透";
                case "3d":// 3d
                    return "福彩3D";
                case "PaiLieSan":
                    return "排列三";
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * Sports mode joins each item's Issue with commas in the list's current order. The 14-match
     * pool uses the model's post issue, 11选5 sends "", and digit mode sends the issue from the
     * reply when present.
     */
    private String getForecastIssue() {
        StringBuilder builder = new StringBuilder();
        if (event != null) {
            Observable.fromIterable(event.getList())
                    .subscribe(new Consumer<JcDataItem>() {
                        @Override
                        public void accept(JcDataItem item) {
                            builder.append(item.Issue);
                            // A comma follows each item whose index is below size - 1, so three
                            // items give "a,b,c".
                            if (event.getList().indexOf(item) < event.getList().size() - 1) {
                                builder.append(",");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } else {

            if (isSoccerBet310()) {
                SoccerBet310Model model = getIntent().getParcelableExtra("data_model");
                builder.append(model.getPostIssue());
            } else if (is11X5()) {
                return "";
            } else {
                if (gameDataBdModel != null && gameDataBdModel.model != null &&
                        gameDataBdModel.model.entity != null && StrUtil.isNotBlank(gameDataBdModel.model.entity.issue)) {
                    builder.append(gameDataBdModel.model.entity.issue);
                }
            }
        }

        return builder.toString();
    }

    /**
     * Sports mode lists each match as two team names joined by "VS", separated by commas. The
     * 14-match pool names both prices. 11选5 uses the checked option's text with today's date.
     * Digit mode uses "第" + issue + "期预测".
     */
    private String getPostTitle() {
        StringBuilder builder = new StringBuilder();
        if (event != null) {
            Observable.fromIterable(event.getList())
                    .subscribe(new Consumer<JcDataItem>() {
                        @Override
                        public void accept(JcDataItem item) {
                            // For the football codes listed, the home team is written first; for
                            // every other code the guest team comes first.
                            boolean isFormerAwayTeam = false;
                            switch (event.getGameName()) {
                                case "Sporttrey301":
                                case "Sporttrey303":
                                case "Sporttrey320":
                                case "Sporttrey305":
                                case "FootballAsian":
                                case "FootballOverdown":
                                    isFormerAwayTeam = true;
                                    break;
                            }

                            if (isFormerAwayTeam) {
                                builder.append(item.HomeTeamName + "VS" + item.GuestTeamName);
                                if (event.getList().indexOf(item) < event.getList().size() - 1) {
                                    builder.append(",");
                                }
                            } else {
                                builder.append(item.GuestTeamName + "VS" + item.HomeTeamName);
                                if (event.getList().indexOf(item) < event.getList().size() - 1) {
                                    builder.append(",");
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } else {
            if (isSoccerBet310()) {
                SoccerBet310Model model = getIntent().getParcelableExtra("data_model");
                builder.append("胜负彩(")
                        .append(model.getPrice())
                        .append("元)")
                        .append("+任九(")
                        .append(model.getPrice9())
                        .append(")方案");
            } else if (is11X5()) {
                Layout11xuan5CheckBoxGroupBinding layout11xuan5CheckBoxGroupBinding = (Layout11xuan5CheckBoxGroupBinding)
                        inflatedViewDataBinding;

                // getOnCheckedChangeListener keeps at most one group checked, so at most one of
                // the two passes appends a title.
                Observable.range(0, layout11xuan5CheckBoxGroupBinding.rgA.getChildCount())
                        .filter(new Predicate<Integer>() {
                            @Override
                            public boolean test(Integer integer) throws Exception {
                                return ((RadioButton) layout11xuan5CheckBoxGroupBinding.rgA.getChildAt(integer))
                                        .isChecked();
                            }
                        })
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) {
                                String title = ((RadioButton) layout11xuan5CheckBoxGroupBinding.rgA.getChildAt(integer))
                                        .getText() + " " + TimeHelper.getToday() + "预测";
                                builder.append(title);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });

                Observable.range(0, layout11xuan5CheckBoxGroupBinding.rgB.getChildCount())
                        .filter(new Predicate<Integer>() {
                            @Override
                            public boolean test(Integer integer) throws Exception {
                                return ((RadioButton) layout11xuan5CheckBoxGroupBinding.rgB.getChildAt(integer))
                                        .isChecked();
                            }
                        })
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) {
                                String title = ((RadioButton) layout11xuan5CheckBoxGroupBinding.rgB.getChildAt(integer))
                                        .getText() + " " + TimeHelper.getToday() + "预测";
                                builder.append(title);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            } else {
                LayoutSsqDltCheckGroupBinding layoutSsqDltCheckGroupBinding = (LayoutSsqDltCheckGroupBinding)
                        inflatedViewDataBinding;
                // A missing field in the issue reply is caught and logged, leaving the title
                // empty.
                try {
                    builder.append("第" + gameDataBdModel.model.entity.issue + "期预测");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return builder.toString();
    }

    /**
     * Encodes the picks as the forecastNumber string. Sports mode appends each item's picks by
     * game code. 11选5 maps the checked button to a fixed code. The 14-match pool writes a
     * nine-pick and a fourteen-pick comma list joined by "|". Digit games write the flagged
     * numbers of each selection as groups separated by "|".
     */
    private String getForecastGameNumber() {
        StringBuilder builder = new StringBuilder();
        if (event != null) {
            Observable.fromIterable(event.getList())
                    .subscribe(new Consumer<JcDataItem>() {
                        @Override
                        public void accept(JcDataItem item) {
                            switch (event.getGameName()) {
                                // Single-market codes append the item's checked indexes through
                                // appendForecastGameName as 3/1/0 codes, or as raw indexes through
                                // appendForecastGameName4zjq for Sporttrey303.
                                case "Sporttrey320":
                                    appendForecastGameName(builder, item.spfCheckedList);
                                    break;
                                case "Sporttrey303":
                                    appendForecastGameName4zjq(builder, item.zjqCheckedList);
                                    break;
                                case "Sporttrey301":
                                    appendForecastGameName(builder, item.rqspfCheckedList);
                                    break;
                                // The mixed code writes one "code|issue:picks/" segment per market
                                // that has picks, using the three single-market codes, and the
                                // final "/" is stripped below. For example, spf indexes 0 and 1 on
                                // issue 001 give "Sporttrey320|001:3,1/".
                                case "Sporttrey305":
                                    appendForecastGameName(builder, item.Issue, item.spfCheckedList,
                                            "Sporttrey320");
                                    appendForecastGameName(builder, item.Issue, item.rqspfCheckedList,
                                            "Sporttrey301");
                                    appendForecastGameName(builder, item.Issue, item.zjqCheckedList,
                                            "Sporttrey303");
                                    break;
                                // upChecked maps to "3" and downChecked to "0"; neither gives "",
                                // and up wins when both are set.
                                case "FootballAsian":
                                    String result = "";
                                    if (item.letgoal.upChecked) {
                                        result = "3";
                                    } else if (item.letgoal.downChecked) {
                                        result = "0";
                                    }
                                    builder.append(result);
                                    break;
                                // Same pattern for totals: up gives "1", down gives "2".
                                case "FootballOverdown":
                                    result = "";
                                    if (item.totalscore.upChecked) {
                                        result = "1";
                                    } else if (item.totalscore.downChecked) {
                                        result = "2";
                                    }
                                    builder.append(result);
                                    break;
                                // The adapter fills postGameName with the code to post under.
                                // getJlGameNumber encodes the pick for that code, and the segment
                                // is written as "code|issue:pick/".
                                case "Sporttrey310":
                                    final String[] postGameName = new String[]{""};
                                    event.getAdapter().getJlPostGameName(postGameName);
                                    String gameNumber = getJlGameNumber(postGameName[0], item.jlCheckedList);
                                    appendForecastGameName(builder, item.Issue, gameNumber, postGameName[0]);
                                    builder.append("/");
                                    break;
                                default:
                                    // Sporttrey306, Sporttrey307, Sporttrey309 and any other code
                                    // are encoded with the event's own code. An unknown code gives
                                    // "".
                                    builder.append(getJlGameNumber(event.getGameName(), item.jlCheckedList));
                                    break;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });


            // Only for the two mixed codes, and only if any "/" was written, is the last character
            // dropped, which is the "/" closing the final segment.
            String result = builder.toString();
            // 去除末尾"/"
            if (result.contains("/") &&
                    (event.getGameName().equals("Sporttrey305") ||
                            event.getGameName().equals("Sporttrey310"))) {
                result = result.substring(0, result.length() - 1);
            }

            return result;
        } else {
            if (is11X5()) {
                Layout11xuan5CheckBoxGroupBinding layout11xuan5CheckBoxGroupBinding = (Layout11xuan5CheckBoxGroupBinding)
                        inflatedViewDataBinding;
                // rgA is used when it has a check, otherwise rgB. postPlan has already refused a
                // post with neither checked. Each button id maps to a fixed code, and an id not
                // listed leaves the result "".
                RadioGroup radioGroup = layout11xuan5CheckBoxGroupBinding.rgA.getCheckedRadioButtonId() != -1 ?
                        layout11xuan5CheckBoxGroupBinding.rgA : layout11xuan5CheckBoxGroupBinding.rgB;

                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_a:
                        builder.append("107");
                        break;
                    case R.id.rb_b:
                        builder.append("bozhong31");
                        break;
                    case R.id.rb_c:
                        builder.append("106");
                        break;
                    case R.id.rb_d:
                        builder.append("sh115");
                        break;
                    case R.id.rb_e:
                        builder.append("xj115");
                        break;
                }

                return builder.toString();
            } else if (isSoccerBet310()) {
                // Each match's nine-pick entry is its set digits of 3, 1 and 0 plus a comma, or "
                // ," when none is set. For three matches this gives e.g. "3, ,10,"; the last comma
                // becomes "|". The fourteen-pick list follows, built the same way with its last
                // comma dropped: "3, ,10|31,0,1".
                SoccerBet310Model model = getIntent().getParcelableExtra("data_model");
                Observable.fromIterable(model.getDataList())
                        .subscribe(new Consumer<SoccerBet310DataModel>() {
                            @Override
                            public void accept(SoccerBet310DataModel dataModel) throws Exception {
                                builder.append(dataModel.getWin9() ? "3" : "");
                                builder.append(dataModel.getDraw9() ? "1" : "");
                                builder.append(dataModel.getLose9() ? "0," :
                                        (dataModel.getWin9() || dataModel.getDraw9()) ? "," : " ,");
                            }
                        });
                builder.replace(builder.length() - 1, builder.length(), "|");

                Observable.fromIterable(model.getDataList())
                        .subscribe(new Consumer<SoccerBet310DataModel>() {
                            @Override
                            public void accept(SoccerBet310DataModel dataModel) throws Exception {
                                builder.append(dataModel.getWin() ? "3" : "");
                                builder.append(dataModel.getDraw() ? "1" : "");
                                builder.append(dataModel.getLose() ? "0," :
                                        (dataModel.getWin() || dataModel.getDraw()) ? "," : " ,");
                            }
                        });
                return builder.substring(0,
                        builder.length() - 1);
            } else {
                String gameCode = getIntent().getStringExtra("game_code");
                if (gameCode == null) {
                    gameCode = "";
                }
                switch (gameCode) {
                    // First come the l4m digits of the three position lists, then dhm, hjd, hyd
                    // and hs3 from the single list. Each group is comma-separated and ends in "|"
                    // except the last. Integer.valueOf writes the labels as plain numbers.
                    case "3d":// 3d
                    case "PaiLieSan":
                        ArrayList<ArrayList<BallCheckedDataModel>> blueBalls = (ArrayList<ArrayList<BallCheckedDataModel>>) (inflatedViewDataBinding.getRoot().getTag(R.id.blue_balls));
                        ArrayList<BallCheckedDataModel> redBalls = (ArrayList<BallCheckedDataModel>) (inflatedViewDataBinding.getRoot().getTag(R.id.red_balls));
                        Observable.fromIterable(blueBalls)
                                .flatMap(new Function<ArrayList<BallCheckedDataModel>, ObservableSource<BallCheckedDataModel>>() {
                                    @Override
                                    public ObservableSource<BallCheckedDataModel> apply(@io.reactivex.annotations.NonNull ArrayList<BallCheckedDataModel> models) throws Exception {
                                        // When a new position list starts, the previous trailing
                                        // comma becomes a space. For example, 1 and 2 in the first
                                        // position, 5 in the second and 7 in the third give "1,2 5
                                        // 7" followed by "|".
                                        if (builder.length() > 0) {
                                            builder.replace(builder.length() - 1, builder.length(), " ");
                                        }

                                        return Observable.fromIterable(models);
                                    }
                                })
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.l4m;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(Integer.valueOf(model.num) + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "|");

                        Observable.fromIterable(redBalls)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.dhm;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(Integer.valueOf(model.num) + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "|");

                        Observable.fromIterable(redBalls)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.hjd;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(Integer.valueOf(model.num) + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "|");

                        Observable.fromIterable(redBalls)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.hyd;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(Integer.valueOf(model.num) + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "|");

                        Observable.fromIterable(redBalls)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.hs3;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(Integer.valueOf(model.num) + ",");
                                    }
                                });
                        // Replacing with "" drops the comma after the last hs3 digit.
                        builder.replace(builder.length() - 1, builder.length(), "");
                        return builder.toString();
                    // Groups are dhm, hjd, hyd and hs3 from the red list, l4m from the blue list,
                    // then jx12. Labels keep their zero padding, for example "01,05|".
                    case "ChaoJiDaLeTou":// 大乐透
                    case "ssq":// 双色球
                        redBalls = (ArrayList<BallCheckedDataModel>) (inflatedViewDataBinding.getRoot().getTag(R.id.red_balls));
                        ArrayList<BallCheckedDataModel> blueBallList = (ArrayList<BallCheckedDataModel>) (inflatedViewDataBinding.getRoot().getTag(R.id.blue_balls));


                        Observable.fromIterable(redBalls)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.dhm;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(model.num + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "|");

                        Observable.fromIterable(redBalls)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.hjd;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(model.num + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "|");

                        Observable.fromIterable(redBalls)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.hyd;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(model.num + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "|");

                        Observable.fromIterable(redBalls)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.hs3;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(model.num + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "|");

                        Observable.fromIterable(blueBallList)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.l4m;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(model.num + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "|");

                        Observable.fromIterable(redBalls)
                                .filter(new Predicate<BallCheckedDataModel>() {
                                    @Override
                                    public boolean test(BallCheckedDataModel model) throws Exception {
                                        return model.jx12;
                                    }
                                })
                                .subscribe(new Consumer<BallCheckedDataModel>() {
                                    @Override
                                    public void accept(BallCheckedDataModel model) throws Exception {
                                        builder.append(model.num + ",");
                                    }
                                });
                        builder.replace(builder.length() - 1, builder.length(), "");
                        return builder.toString();
                    default:
                        break;
                }
            }
        }

        return "";
    }

    /**
     * 获取竞彩篮球游戏号码
     *
     * @param gameName 竞彩游戏代号
     * @return String
     */
    public String getJlGameNumber(String gameName, ArrayList<CheckedDataModel2> checkedDataModel2s) {
        // Each code reads one fixed slot of the item's checked list. Sporttrey309 reads index 2
        // (up gives "1", down "2"); Sporttrey306 reads index 1 and Sporttrey307 index 0 (up gives
        // "0", down "3"). Up wins when both are set. Any other code, or no choice, gives "".
        switch (gameName) {
            case "Sporttrey309":
                return checkedDataModel2s.get(2).upChecked
                        == true ?
                        "1" : checkedDataModel2s.get(2).downChecked == true ?
                        "2" : "";
            case "Sporttrey306":
                return checkedDataModel2s.get(1).upChecked == true ?
                        "0" : checkedDataModel2s.get(1).downChecked == true ?
                        "3" : "";
            case "Sporttrey307":
                return checkedDataModel2s.get(0).upChecked == true ?
                        "0" : checkedDataModel2s.get(0).downChecked == true ?
                        "3" : "";
            default:
                break;
        }

        return "";
    }

    /**
     * Appends the checked options as 3/1/0 codes through convertIndex, comma-separated, and
     * nothing for a null or empty list. For example, indexes 0 and 2 give "3,0".
     */
    private void appendForecastGameName(StringBuilder builder,
                                        final LinkedList<CheckedDataModel> checkedDataModels) {
        if (checkedDataModels == null || checkedDataModels.isEmpty()) {
            return;
        }

        Observable.fromIterable(checkedDataModels)
                .subscribe(new Consumer<CheckedDataModel>() {
                    @Override
                    public void accept(CheckedDataModel dataModel) {
                        builder.append(convertIndex(dataModel.index));
                        if (checkedDataModels.indexOf(dataModel) < checkedDataModels.size() - 1) {
                            builder.append(",");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 赛程总进球数
     */
    private void appendForecastGameName4zjq(StringBuilder builder,
                                        final LinkedList<CheckedDataModel> checkedDataModels) {
        // Writes the raw index instead of a 3/1/0 code, so indexes 2 and 7 give "2,7"; a null or
        // empty list adds nothing.
        if (checkedDataModels == null || checkedDataModels.isEmpty()) {
            return;
        }

        Observable.fromIterable(checkedDataModels)
                .subscribe(new Consumer<CheckedDataModel>() {
                    @Override
                    public void accept(CheckedDataModel dataModel) throws Exception {
                        builder.append(dataModel.index);
                        if (checkedDataModels.indexOf(dataModel) < checkedDataModels.size() -1) {
                            builder.append(",");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Writes one "code|issue:content" segment with no closing "/"; the Sporttrey310 case appends
     * the "/" itself.
     */
    private void appendForecastGameName(StringBuilder builder, String issue, String gameContent,
                                        String gameName) {
            builder.append(gameName + "|" + issue + ":");
            builder.append(gameContent);
    }

    /**
     * Writes "code|issue:" and the picks, ending the segment with "/" after the last pick.
     * Sporttrey303 picks are raw indexes and the others are 3/1/0 codes. An empty list writes no
     * segment at all.
     */
    private void appendForecastGameName(StringBuilder builder, String issue,
                                        final LinkedList<CheckedDataModel> checkedDataModels,
                                        String gameCode) {
        if (checkedDataModels == null || checkedDataModels.isEmpty()) {
            return;
        }

        builder.append(gameCode + "|" + issue + ":");
        Observable.fromIterable(checkedDataModels)
                .subscribe(new Consumer<CheckedDataModel>() {
                    @Override
                    public void accept(CheckedDataModel dataModel) {
                        builder.append("Sporttrey303".equals(gameCode) ? dataModel.index :
                                convertIndex(dataModel.index));
                        if (checkedDataModels.indexOf(dataModel) < checkedDataModels.size() - 1) {
                            builder.append(",");
                        } else {
                            builder.append("/");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 获取退款类型
     *
     * @return String 1退款 0不退款
     */
    private String getRefund() {
        // Returns "" when neither refund button is checked.
        switch (binding.rgRefund.getCheckedRadioButtonId()) {
            case R.id.rb_e:
                return "1";
            case R.id.rb_f:
                return "0";
            default:
                break;
        }
        return "";
    }


    /**
     * Returns the chosen amount as text. This is the tag of the checked price button, replaced by
     * edMoney's number when edMoney is shown for a special account. It is "-1" when neither gives
     * a value. An empty or non-numeric typed amount is logged, and the grid value is kept.
     */
    private String getPayMoney() {
        int[] payMoney = {-1};

        Observable.range(0, binding.gvPostPrice.getChildCount())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        RadioButton cb = (RadioButton) binding.gvPostPrice.getChildAt(integer);
                        if (cb.isChecked()) {
                            // Tags hold the price as an int set by PostPriceAdapter, so 10.0 is
                            // read as 10.
                            payMoney[0] = (int) cb.getTag();
                        }
                    }
                });

        try {
            if (binding.edMoney.getVisibility() == View.VISIBLE &&
                    ((OrderRecommendMasterModel) (binding.edMoney.getTag())).special) {
                payMoney[0] = Integer.valueOf(binding.edMoney.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(payMoney[0]);
    }



    /**
     * Asks for a start time before a paid 11选5 post. The pickers start at now plus 16 minutes,
     * within a 24-hour date range. Publishing needs a time 15 minutes to 12 hours ahead and passes
     * it to postPlan as forecasttime in "yyyy-MM-dd HH:mm" form.
     */
    private void initDateTimeDialog() {
        final Dialog dateTimeDialog = new Dialog(ReleasePlanEditActivity.this,
                R.style.loading_dialog);
        LayoutInflater inflater = LayoutInflater.from(LotteryManApplication.context);
        final View dateTimeLayout = inflater.inflate(
                R.layout.dialog_datetime_layout, null, false);
        dateTimeDialog.setContentView(dateTimeLayout);
        final DatePicker datePicker = (DatePicker) dateTimeDialog
                .findViewById(com.brarevio.lotteryman.R.id.datePicker);
        final TimePicker timePicker = (TimePicker) dateTimeDialog
                .findViewById(com.brarevio.lotteryman.R.id.timePiker);
        final Button confirmButton = (Button) dateTimeDialog
                .findViewById(com.brarevio.lotteryman.R.id.positiveButton);
        Button cancelButton = (Button) dateTimeDialog
                .findViewById(com.brarevio.lotteryman.R.id.negativeButton);

        confirmButton.setText("发布");
        cancelButton.setText("取消");

        Animation dialogEnterAnimation = AnimationUtils.loadAnimation(
                LotteryManApplication.context, com.brarevio.lotteryman.R.anim.fade_in);
        dialogEnterAnimation.setDuration(200);
        final Animation dialogDismissAnimation = AnimationUtils.loadAnimation(
                LotteryManApplication.context, R.anim.fade_in_anim);
        View.OnClickListener datetimeButtonListener = new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                switch (v.getId()) {
                    case com.brarevio.lotteryman.R.id.positiveButton:
                        String forecasttime = datePicker.getDateStr() + " "
                                + timePicker.getTimeStr();
                        Date now = DateUtil.getNow();
                        Date forecastdate = null;
                        try {
                            forecastdate = DateUtil.convertStringToDate("yyyy-MM-dd HH:mm",
                                    forecasttime);
                        } catch (ParseException e1) {
                        }
                        if (forecastdate != null) {
                            long interval = forecastdate.getTime() - now.getTime();

                            // For example, a time 10 minutes ahead is refused as under 15 minutes
                            // and 13 hours ahead as over 12 hours. An unparsable string is treated
                            // as no time chosen. Each early return still reports the click to the
                            // analytics helper.
                            if (interval < 1000 * 60 * 15) {
                                ToastUtils.show(LotteryManApplication.context, "距开场低于15分钟");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            } else if (interval > 1000 * 60 * 60 * 12) {
                                ToastUtils.show(LotteryManApplication.context, "预告超过12小时");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                        } else {
                            ToastUtils.show(LotteryManApplication.context, "请选择开场时间");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        HashMap<String, String> param = new HashMap<>();
                        param.put("forecasttime", forecasttime);
                        // The dialog closes after postPlan returns, including when postPlan
                        // refused the post with a toast.
                        postPlan(param);
                        dateTimeDialog.dismiss();// 关闭dialog
                        dateTimeLayout.startAnimation(dialogDismissAnimation);
                        break;

                    case com.brarevio.lotteryman.R.id.negativeButton:
                        dateTimeDialog.dismiss();// 关闭dialog
                        dateTimeLayout.startAnimation(dialogDismissAnimation);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        confirmButton.setOnClickListener(datetimeButtonListener);
        cancelButton.setOnClickListener(datetimeButtonListener);

        // Not cancellable, so it closes only through its two buttons.
        dateTimeDialog.setCancelable(false);

        datePicker.resetDateByHours(24);

        Calendar calendar = Calendar.getInstance();
        // Defaults to 16 minutes ahead, one more than the minimum, so the default choice passes
        // the 15-minute check.
        calendar.add(Calendar.MINUTE, 16);
        timePicker.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        dateTimeDialog.show();

        dateTimeLayout.startAnimation(dialogEnterAnimation);
    }

    /**
     * ispay is "1" exactly when the chosen amount is above 0.
     */
    private String getPayState() {
        if (isCharge()) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * Re-reads the controls on every call, so "-1" (nothing chosen) and "0" (free) both count as
     * not paid.
     */
    private boolean isCharge() {
        return Integer.valueOf(getPayMoney()) > 0;
    }


    /**
     * 选项下标转为胜平负代码（3/1/0）
     */
    private String convertIndex(int p) {
        // Index 0 gives "3", 1 gives "1" and 2 gives "0". Any other index gives null, which
        // StringBuilder.append writes as "null".
        switch (p) {
            case 2:
                return "0";
            case 1:
                return "1";
            case 0:
                return "3";
        }
        return null;
    }

    /**
     * Supplies BaseActivity with the status bar colour, the action bar background, the home button
     * flag and its icon.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.color_black_75000000;
    }

    @Override
    protected int getActionBarBgColor() {
        return R.color.color_white_ffffff;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected int getHomeIndicator() {
        return R.drawable.arrow_gray_left;
    }

    /**
     * Turns each price into a radio button labelled 免费 for 0, or the whole amount plus the
     * currency name. Each button is tagged with the int amount that getPayMoney reads. Checking
     * one unchecks the others, shows or hides the refund section and clears edMoney. The last
     * entry is checked by default.
     */
    public class PostPriceAdapter extends BaseAdapter {

        protected ArrayList<Double> mValues;


        /**
         * A null list becomes empty; otherwise the caller's list is used directly.
         */
        public PostPriceAdapter(ArrayList<Double> values) {
            if (values != null) {
                mValues = values;
            } else {
                mValues = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return mValues.size();
        }

        @Override
        public Double getItem(int position) {
            return mValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the Double's hash, so equal prices share an id.
            return mValues.get(position).hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A convertView is returned unchanged, without binding it to this position.
            if (convertView != null) {
                return convertView;
            }

            LayoutPostPriceItemBinding layoutPostPriceItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(ReleasePlanEditActivity.this),
                    R.layout.layout_post_price_item, null, false);
            double price = mValues.get(position);
            // The cast drops any fraction, so 9.9 would be tagged and shown as 9.
            layoutPostPriceItemBinding.cbPostPrice.setTag((int) price);
            String payText = "";
            if (price == 0) {
                payText = "免费";
            } else {
                payText = (int) price + LotteryManApplication.context.getString(R.string.currency_name);
            }

            layoutPostPriceItemBinding.cbPostPrice.setText(payText);

            layoutPostPriceItemBinding.cbPostPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // On a check, the loop unchecks the other buttons and skips this one, whose list
                // entry is the same object. Clearing edMoney fires its watcher, which does nothing
                // for blank text, so this check is kept.
                if (isChecked) {
                    Observable.range(0, binding.gvPostPrice.getChildCount())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) {
                                    RadioButton cb = (RadioButton) binding.gvPostPrice.getChildAt(integer);
                                    if (mValues.get(position) != mValues.get(integer)) {
                                        cb.setChecked(false);
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });

                    if ((int) price != 0) { // 免费选项不开启退款功能
                        binding.rbE.setVisibility(View.VISIBLE);
                        binding.moneyReturn.setVisibility(View.VISIBLE);
                    } else {
                        binding.moneyReturn.setVisibility(View.GONE);
                    }
                    binding.edMoney.setText("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });

            // The default check runs from a task on mMainWorker, only for the last position.
            // Checking it fires the listener above, which sets up the refund section for that
            // price.
            mMainWorker.schedule(new Runnable() {
                @Override
                public void run() {
                    if (position == getCount() - 1) {
                        layoutPostPriceItemBinding.cbPostPrice.setChecked(true);
                    }
                }
            });
            return layoutPostPriceItemBinding.getRoot();
        }
    }
}

/*
 * Lets the user choose which leagues to show, from a checkbox grid built from the "game_name" and
 * "integer" extras. Three buttons change the checks in bulk: all, invert, and only the names in
 * BIG_FIVE_LEAGUE. The confirm menu item returns the checked names to the caller under "game_name"
 * with RESULT_OK. If nothing is checked, it returns RESULT_CANCELED.
 */
package com.brarevio.lotteryman.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityGameFilterBinding;
import com.brarevio.lotteryman.databinding.LayoutGameFilterCheckBoxBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;

public class GameFilterActivity extends BaseActivity {
    /**
     * Names used by the rb2 preset and by the check that decides whether rb2 is shown.
     */
    public static final String[] BIG_FIVE_LEAGUE = new String[]{"英超", "意甲", "法甲", "德甲", "西甲", "NBA"};
    private ActivityGameFilterBinding gameFilterBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameFilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_filter);
        gameFilterBinding.gvGameSelect.setAdapter(new GameFilterAdapter(getIntent().getStringArrayListExtra("game_name"), getIntent().getIntegerArrayListExtra("integer")));
        Common.setRxClicks(gameFilterBinding.rb0, v -> {
            final int count = gameFilterBinding.gvGameSelect.getChildCount();
            // rb0 checks every box the grid currently holds as child views.
            Observable.range(0, count).subscribe(i -> {
                final CheckBox cb = (CheckBox) gameFilterBinding.gvGameSelect.getChildAt(i);
                cb.setChecked(true);
            });
        });
        Common.setRxClicks(gameFilterBinding.rbScore, v -> {
            final int count = gameFilterBinding.gvGameSelect.getChildCount();
            // rbScore flips each box, so checked becomes unchecked and the reverse.
            Observable.range(0, count).subscribe(i -> {
                final CheckBox cb = (CheckBox) gameFilterBinding.gvGameSelect.getChildAt(i);
                cb.setChecked(!cb.isChecked());
            });
        });
        Common.setRxClicks(gameFilterBinding.rb2, v -> {
            final int count = gameFilterBinding.gvGameSelect.getChildCount();
            Observable.range(0, count).subscribe(i -> {
                final CheckBox cb = (CheckBox) gameFilterBinding.gvGameSelect.getChildAt(i);
                final boolean[] isChecked = new boolean[]{false};
                // Observable.range here runs synchronously, so isChecked[0] holds the any() result
                // before setChecked reads it. The match uses case-sensitive equals against the box
                // text.
                Observable.range(0, GameFilterActivity.BIG_FIVE_LEAGUE.length).any(integer -> GameFilterActivity.BIG_FIVE_LEAGUE[integer].equals(cb.getText().toString())).subscribe(result -> {
                    isChecked[0] = result;
                }, (e) -> {
                    e.printStackTrace();
                });
                cb.setChecked(isChecked[0]);
            });
        });
        // Makes rb2 INVISIBLE, keeping its space, when no incoming name matches a BIG_FIVE_LEAGUE
        // entry. This test ignores case, unlike the rb2 preset above. For example, a list holding
        // only "nba" keeps rb2 visible, but pressing it checks nothing.
        Observable.fromIterable(getIntent().getStringArrayListExtra("game_name")).any(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                final Boolean[] b = new Boolean[]{false};
                Observable.fromIterable(Arrays.asList(BIG_FIVE_LEAGUE)).any(new Predicate<String>() {
                    @Override
                    public boolean test(String big) throws Exception {
                        return big.equalsIgnoreCase(s);
                    }
                }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        b[0] = aBoolean;
                    }
                });
                return b[0];
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    gameFilterBinding.rb2.setVisibility(View.INVISIBLE);
                }
            }
        });
        setActionBarTitle("筛选");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.game_filter_menu, menu);
        return true;
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            case R.id.confirm:
                // The result reuses the launching intent, so its "game_name" extra is replaced
                // with only the checked names.
                final Intent intent = getIntent();
                final ArrayList<String> gameName = new ArrayList<>();
                Observable.range(0, gameFilterBinding.gvGameSelect.getChildCount()).subscribe(integer -> {
                    final CheckBox cb = (CheckBox) gameFilterBinding.gvGameSelect.getChildAt(integer);
                    if (cb.isChecked()) {
                        gameName.add(cb.getText().toString());
                    }
                });

                if(gameName.size() > 0) {
                    intent.putStringArrayListExtra("game_name", gameName);
                    setResult(RESULT_OK, intent);
                }else{
                    setResult(RESULT_CANCELED);
                }
                finish();
        }
        // Confirm does not return inside the switch, so it reaches the base handling and tracking
        // here after finish().
        boolean isUser = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return isUser;
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    /**
     * One checkbox per league name. A box starts checked when the matching entry in integers is 0,
     * so both lists must have the same length.
     */
    class GameFilterAdapter extends DigitLotteryNumberSelectActivity.LotteryBallBaseAdapter<String> {
        ArrayList<Integer> integers;

        public GameFilterAdapter(ArrayList<String> values, ArrayList<Integer> integers) {
            super(values);
            this.integers = integers;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutGameFilterCheckBoxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(GameFilterActivity.this), R.layout.layout_game_filter_check_box, null, false);
            binding.cb.setText(mValues.get(position));
            binding.cb.setChecked(integers.get(position) == 0);
            return binding.getRoot();
        }
    }
}

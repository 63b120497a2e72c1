/*
 * Shows discount packages in a five-tab pager: one tab per game model from
 * GameCodeUtil.getSzGameModels(false), plus a final "我的" tab for the user's own packages. The
 * inner adapter builds each page's fragment on demand. A delayed task links the tab bar to the
 * pager and opens the tab named by the "game_code" extra. A page-change listener then keeps a
 * purple box on the selected tab. A result with request code 900 and RESULT_OK reloads the last
 * tab's fragment.
 */
package com.brarevio.lotteryman.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapterImpl;
import com.brarevio.lottery.fragment.DiscountPackageFragment;
import com.brarevio.lottery.fragment.MyDiscountPackageFragment;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityDiscountPackageBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DiscountPackageActivity extends BaseActivity {

    private ActivityDiscountPackageBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_discount_package);
        // Tab titles also fix the page count, and the last title must stay the "我的" entry, because
        // the adapter and onActivityResult treat the last position as MyDiscountPackageFragment.
        final String[] titles = new String[]{"双色球", "大乐透", "福彩3D", "排列三", "我的"};
        mBinding.viewPager.setOffscreenPageLimit(titles.length);
        mBinding.viewPager.setAdapter(new DiscountPackageFragmentAdapter(getSupportFragmentManager(), GameCodeUtil.getSzGameModels(false), titles));
        // Runs 200 ms later on mMainWorker. initTab reads the tab views that setupWithViewPager
        // creates, so those two calls must stay in this order inside the task. A missing extras
        // bundle is passed as "", which opens the last tab.
        mMainWorker.schedule(() -> {
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
            Bundle bundle = getIntent().getExtras();
            initTab(bundle != null ? bundle.getString("game_code") : "");
        }, 200, TimeUnit.MILLISECONDS);
        mBinding.toolbar.setNavigationIcon(R.drawable.top_back_left_icon);
        mBinding.toolbar.setTitle("");
        setSupportActionBar(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Child 0 of the TabLayout is taken as the strip holding one view per tab.
                // Selecting page 2, for example, boxes child 2 and clears the background of
                // children 0, 1, 3 and 4.
                Observable.range(0, ((ViewGroup) mBinding.tabLayout.getChildAt(0)).getChildCount()).subscribe(integer -> {
                    View v = ((ViewGroup) mBinding.tabLayout.getChildAt(0)).getChildAt(integer);
                    if (integer == position) {
                        v.setBackgroundResource(R.drawable.shape_square_box_purple);
                    } else {
                        v.setBackgroundDrawable(null);
                    }
                }, e -> e.printStackTrace());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps a game code to a tab index: "ssq" 0, "ChaoJiDaLeTou" 1, "3d" 2, "PaiLieSan" 3. Null,
     * empty or any other code falls to 4, the "我的" tab. It then boxes that tab by hand, since
     * setCurrentItem may not fire onPageSelected when the index is already current.
     */
    private void initTab(String gameCode) {
        if (gameCode == null) gameCode = "";
        int index = 0;
        switch (gameCode) {
            case "ssq":
                index = 0;
                break;
            case "3d":
                index = 2;
                break;
            case "ChaoJiDaLeTou":
                index = 1;
                break;
            case "PaiLieSan":
                index = 3;
                break;
            default:
                index = 4;
        }
        mBinding.viewPager.setCurrentItem(index);
        ((ViewGroup) mBinding.tabLayout.getChildAt(0)).getChildAt(index).setBackgroundResource(R.drawable.shape_square_box_purple);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            // A result that arrives after the activity is destroyed is ignored. isDestroyed exists
            // only from API 17, so older devices skip this check.
            if (Build.VERSION.SDK_INT >= 17 && isDestroyed()) {
                return;
            }
            if (requestCode == 900 && resultCode == RESULT_OK) {
                if (mBinding.viewPager.getAdapter() != null) {
                    // The last page is the MyDiscountPackageFragment, so it is reloaded through
                    // getItemAt(count - 1). Any cast or lookup failure is caught and printed
                    // below.
                    DiscountPackageFragmentAdapter adapter = (DiscountPackageFragmentAdapter) mBinding.viewPager.getAdapter();
                    ((MyDiscountPackageFragment) adapter.getItemAt(adapter.getCount() - 1)).loadData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_purple_8138ad;
    }

    /**
     * Pages come from the titles array, not the model list. Positions 0 to length-2 read mValues
     * at the same index, so the list needs at least length-1 entries.
     */
    private class DiscountPackageFragmentAdapter extends CacheFragmentStatePagerAdapterImpl<GameModel> {

        private String[] mTitles;

        DiscountPackageFragmentAdapter(FragmentManager fm, @NonNull List<GameModel> list, @NonNull String[] titles) {
            super(fm, list);
            mTitles = titles;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        protected Fragment createItem(int position) {
            // The last position gets no game model. Every other position passes its GameModel
            // under "game_model".
            if (position == mTitles.length - 1) {
                return new MyDiscountPackageFragment();
            }
            DiscountPackageFragment fragment = new DiscountPackageFragment();
            Bundle args = new Bundle();
            args.putParcelable("game_model", mValues.get(position));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}

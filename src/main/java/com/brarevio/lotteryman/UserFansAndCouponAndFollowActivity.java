package com.brarevio.lotteryman;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarevio.lottery.view.UserCouponView;
import com.brarevio.lottery.view.UserFanView;
import com.brarevio.lottery.view.UserFollowView;
import com.brarevio.lotteryman.activities.BaseActivity;

/**
 * The user's follows, fans or coupons. Extras: "type" 1 follows (default), 2 fans, 3 coupons;
 * "count" the total shown by the follow and fan lists.
 */
public class UserFansAndCouponAndFollowActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        int type = bundle == null ? 1 : bundle.getInt("type", 1);
        int count = bundle == null ? 0 : bundle.getInt("count", 0);
        switch (type) {
            case 2:
                setContentView(new UserFanView(this, count));
                setActionBarTitle(getString(R.string.base_title_fans));
                break;
            case 3:
                setContentView(new UserCouponView(this));
                setActionBarTitle(getString(R.string.base_title_coupon));
                break;
            default:
                setContentView(new UserFollowView(this, count));
                setActionBarTitle(getString(R.string.base_title_follow));
                break;
        }
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}

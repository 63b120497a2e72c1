/*
 * Shows a registration prompt whose banner opens the bonus introduction page and whose close
 * button dismisses it; either tap finishes the activity.
 */
package com.brarevio.lotteryman.activities;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityRegisterGoBinding;

/**
 * 注册跳转页面
 */
public class RegisterGoActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterGoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_register_go);

        Common.setRxClicks(binding.ivBanner, (object) -> {
            CommonOpenBrowserUtil.toBonusIntro(this);
            finish();
        });
        Common.setRxClicks(binding.ivClose, (object) -> {
            finish();
        });
    }


    /**
     * Returning false reports touches that reach the activity as unhandled, so taps outside the
     * child views do nothing here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}

/*
 * Builds the about screen: it sets the layout through data binding, then looks up and wires the
 * views. A tap on the phone row opens the dialer with a fixed number, the version text comes from
 * the application object, and the top image is sized from the screen width. Two taps on that image
 * within 300 ms show the channel id in a toast. In simple mode the description and domain rows are
 * hidden, and each click handler also reports the click to the Sensors Data tracker.
 */
package com.brarevio.lotteryman;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AboutActivity extends BaseActivity {

    private View phoneLv;

    /**
     * This field is static, so the time of the last tap is kept across instances of this screen
     * for the double-tap check.
     */
    private static long lastClickTime;
    private static final long CLICK_INTERVAL_TIME = 300L;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //基础配置
        AppInit();
        //视图初始化
        ViewInit();
        setActionBarTitle("关于我们");
    }

    protected void AppInit() {
        // This must run before ViewInit, because every findViewById there needs this layout.
        DataBindingUtil.setContentView(this, R.layout.activity_about);
    }

    protected void ViewInit() {

        phoneLv = findViewById(R.id.phoneLv);
        phoneLv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + "4000-0000-00"));
                Common.toActivity(LotteryManApplication.context, intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ((TextView) findViewById(R.id.versionTv)).setText(LotteryManApplication.version);

        ImageView topImg = (ImageView) findViewById(R.id.aboutTopImg);
        ViewGroup.LayoutParams imageParams = topImg.getLayoutParams();
        // Keeps a 480:283 aspect ratio: on a 1080-pixel-wide screen the height is 1080 * 283 / 480
        // = 636 after truncation.
        imageParams.height = (int) (Common.GetW(LotteryManApplication.context) * 283f / 480f);
        topImg.setLayoutParams(imageParams);
        topImg.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                long currentTime = SystemClock.uptimeMillis();
                // Showing the toast does not reset the stored time. With taps at 1000, 1200 and
                // 1350 ms, the second tap shows the toast, and the third, 350 ms after the first,
                // starts a new pair.
                if (currentTime - lastClickTime < CLICK_INTERVAL_TIME) {
                    Toast.makeText(AboutActivity.this, "渠道: " + LotteryManApplication.channelId, Toast.LENGTH_SHORT).show();
                } else {
                    lastClickTime = currentTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hiding uses GONE, so the two rows take no space and the remaining rows close up.
        if (LotteryManApplication.isSimple) {
            findViewById(R.id.ll_desc).setVisibility(View.GONE);
            findViewById(R.id.ll_domain).setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}

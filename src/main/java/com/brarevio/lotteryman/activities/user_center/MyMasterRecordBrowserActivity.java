/*
 * Browser screen that, after the base view setup, hides the share button and adds a labelled
 * top-bar button. Tapping that button opens another browser page titled with the same label, whose
 * URL is the new data host plus salelist.html with the common parameters added.
 */
package com.brarevio.lotteryman.activities.user_center;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotterymanNew.ui.BrowserActivity;

import java.lang.ref.WeakReference;

public class MyMasterRecordBrowserActivity extends BrowserActivity {
    @Override
    protected void ViewInit() {
        super.ViewInit();

        shareBtn.setVisibility(View.GONE);
        topView.showOtherBtn("被购记录", ()->{
            Bundle bundle = new Bundle();

            bundle.putString("url", Common.urlAddCommonParameter(ApiAddressHelper.getNewDataHost() + "salelist.html" ));
            bundle.putString("title", "被购记录");
            CommonOpenBrowserUtil.openActivity(new WeakReference<Activity>(this).get(), bundle, 0);
        });
    }
}

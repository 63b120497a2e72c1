// Stand-in for Huawei HMS Analytics' HiAnalytics; no service here, so it does nothing.
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {
    private static final HiAnalytics INSTANCE = new HiAnalytics();

    private HiAnalytics() {
    }

    public static HiAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setChannel(String channel) {
    }
}

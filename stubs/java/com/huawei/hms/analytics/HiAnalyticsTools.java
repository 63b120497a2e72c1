// Stand-in for Huawei HMS Analytics' HiAnalyticsTools; no service here, so it does nothing.
package com.huawei.hms.analytics;

public final class HiAnalyticsTools {
    private HiAnalyticsTools() {
    }

    public static void enableLog() {
    }
}

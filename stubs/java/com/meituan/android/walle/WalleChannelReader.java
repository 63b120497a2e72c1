// Stand-in for Walle's WalleChannelReader (channel written into the APK). No build here writes a channel,
// so the default asked for is the answer.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}

// Stand-in for MobSDK's entry class. No service here: init does nothing and a privacy answer has
// nowhere to go, so its submission completes at once.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private MobSDK() {
    }

    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) callback.onComplete(null);
    }
}

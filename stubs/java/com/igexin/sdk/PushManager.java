// Stand-in for the GeTui push SDK's PushManager. No push server here: no client id is issued unless one is
// handed to the GTIntentService, and tags are only kept in memory.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private volatile String clientId;
    private volatile Tag[] tags = new Tag[0];

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
    }

    public String getClientid(Context context) {
        return clientId;
    }

    void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /** Replaces the tag set; 0 = accepted. */
    public int setTag(Context context, Tag[] tags, String sn) {
        this.tags = tags == null ? new Tag[0] : tags.clone();
        return 0;
    }
}

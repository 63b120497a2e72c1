// Stand-in for Huawei AGConnect's AccessNetworkManager; no service here, so it does nothing.
package com.huawei.agconnect.common.network;

public final class AccessNetworkManager {
    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();

    private AccessNetworkManager() {
    }

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    public void setAccessNetwork(boolean enable) {
    }
}

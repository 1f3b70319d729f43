// Stand-in for com.huawei.agconnect.crash.AGConnectCrash (AppGallery Connect Crash): records nothing.
package com.huawei.agconnect.crash;

/**
 * Crash collection is never enabled here, unlike AppGallery Connect.
 */
public class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void enableCrashCollection(boolean enable) {
    }

    public void setUserId(String userId) {
    }

    public void setCustomKey(String key, String value) {
    }
}

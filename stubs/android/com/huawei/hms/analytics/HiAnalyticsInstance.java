// Stand-in for com.huawei.hms.analytics.HiAnalyticsInstance (HMS Analytics Kit): records nothing.
package com.huawei.hms.analytics;

import android.os.Bundle;

public class HiAnalyticsInstance {
    HiAnalyticsInstance() {
    }

    /**
     * Events are dropped here, unlike HMS Analytics.
     */
    public void onEvent(String eventId, Bundle params) {
    }

    public void setUserId(String id) {
    }

    public void setUserProfile(String name, String value) {
    }

    public void setAnalyticsEnabled(boolean enabled) {
    }
}

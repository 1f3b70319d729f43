// Stand-in for com.huawei.hms.analytics.HiAnalyticsTools (HMS Analytics Kit): nothing to log.
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
    public static void enableLog() {
    }
}

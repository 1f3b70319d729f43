// Stand-in for com.huawei.hms.push.RemoteMessage (HMS Push Kit): a push message's data, which OneSignal's HMS bridge reads.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

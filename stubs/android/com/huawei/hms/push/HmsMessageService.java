// Stand-in for com.huawei.hms.push.HmsMessageService (HMS Push Kit): a service whose callbacks HMS never calls here.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onTokenError(Exception e) {
    }

    public void onSendError(String msgId, Exception exception) {
    }
}

/*
 * Stand-in for the JPush SDK's cn.jpush.android.service.JCommonService (not served by any registry): the
 * SDK's service in the app, which the app declares (as its subclass) in the manifest. What the push
 * connection brings it (an intent with JPush's action and extras) it hands on to the app's
 * JPushMessageReceiver, as a broadcast of RECEIVE_MESSAGE within the app.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            sendBroadcast(new Intent(JPushMessageReceiver.RECEIVE_MESSAGE).addCategory(getPackageName())
                    .setPackage(getPackageName()).putExtras(intent)
                    .putExtra(JPushMessageReceiver.EXTRA_KIND, intent.getAction()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}

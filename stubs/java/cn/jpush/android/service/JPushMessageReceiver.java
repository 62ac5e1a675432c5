// Stand-in for the JPush client SDK (cn.jpush.android.service.JPushMessageReceiver), not served by any registry:
// the receiver the app extends for JPush; no push service sends it anything.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

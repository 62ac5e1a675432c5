// Stand-in for the JPush client SDK (cn.jpush.android.service.JCommonService), not served by any registry: the
// service the app extends for JPush; with no push service behind it, it does nothing and binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

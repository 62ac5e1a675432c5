/*
 * Builds an Apache HTTP SSL socket factory that trusts the certificates in a keystore bundled as a
 * raw resource. The keystore is opened with a fixed password and passed to the parent constructor
 * as the trust store.
 */
package com.galnero.spend.yw.user.newedition.factory;

import android.content.Context;
import android.util.Log;

import com.galnero.spend.yw.user.R;

import java.io.InputStream;
import java.security.KeyStore;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SSLCustomSocketFactory extends SSLSocketFactory {

    private static final String KEY_PASS = "KEYSTORE_PASSWORD";

    public SSLCustomSocketFactory(KeyStore truststore) throws Throwable {
        super(truststore);
    }

    private static final String TAG = "SSLCustomSocketFactory";

    /**
     * Returns null if reading the resource, loading the keystore or building the factory throws,
     * so callers must check for null.
     */
    public static SSLSocketFactory getSocketFactory(Context context) {
        try {
            // 在res/raw 根据证书名称获取
            InputStream caInput = context.getResources().openRawResource(R.raw.lxlg);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // The finally block closes the resource stream even when load throws.
            try {
                keyStore.load(caInput, KEY_PASS.toCharArray());
            } finally {
                caInput.close();
            }

            return new SSLCustomSocketFactory(keyStore);
        } catch (Throwable e) {
            Log.d(TAG, e.getMessage());
            e.printStackTrace();
        }

        return null;

    }
}

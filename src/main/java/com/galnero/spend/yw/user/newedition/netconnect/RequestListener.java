/*
 * Callback used by HttpConnection; onSuccess may throw JSONException, caught there.
 */
package com.galnero.spend.yw.user.newedition.netconnect;

import org.json.JSONException;

public interface RequestListener<T> {
    void onSuccess(T result) throws JSONException;

    void onError(String msg);

}

/*
 * Callback pair for a typed result or an error message.
 */
package com.galnero.spend.yw.user.newedition.netconnect;

public interface MyResultInterface<T> {
    void onSuccess(T result);

    void onError(String msg);
}

package com.galnero.spend.yw.user.net.func;

import rx.functions.Func1;

/**
 * Hands the parsed envelope on to the subscriber; an empty body becomes an error.
 */
public class ResulteFunc implements Func1<Object, Object> {

    @Override
    public Object call(Object response) {
        if (response == null) {
            throw new IllegalStateException("empty response");
        }
        return response;
    }
}

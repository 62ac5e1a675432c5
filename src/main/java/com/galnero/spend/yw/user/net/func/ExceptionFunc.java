package com.galnero.spend.yw.user.net.func;

import rx.Observable;
import rx.functions.Func1;

/**
 * Passes a failed request's error on to the subscriber, which reads its text (e.g. "HTTP 401
 * Unauthorized"); an error without text gets its class name as text.
 */
public class ExceptionFunc implements Func1<Throwable, Observable> {

    @Override
    public Observable call(Throwable throwable) {
        if (throwable.getLocalizedMessage() == null) {
            return Observable.error(new Throwable(throwable.getClass().getSimpleName(), throwable));
        }
        return Observable.error(throwable);
    }
}

/*
 * Adds no behavior to BasePresenter; it only passes the activity and view up.
 */
package com.galnero.spend.yw.user.ui.message.chat;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {

    public ChatPresenter(Activity activity, ChatContract.View view) {
        super(activity, view);
    }
}

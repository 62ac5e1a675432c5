/*
 * Fetches category data through HttpMethods.SortProduct and passes it to the view. loadData sends
 * an empty id and fills both panes, while loadRight sends the chosen id and refreshes only the
 * right pane. A null response or a null list is skipped, so the view keeps what it already shows.
 */
package com.galnero.spend.yw.user.ui.sort;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.SortEntity;

public class SortPresenter extends BasePresenter<SortContract.View> implements SortContract.Presenter {

    public SortPresenter(Activity activity, SortContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void loadData() {
        // An empty id is the request for the initial screen.
        HttpMethods.getInstance("").SortProduct("", new BaseSubscriber<SortEntity, SortEntity>(true) {
            @Override
            protected void onResponse(SortEntity sortEntity) {
                // Each list is checked on its own, so one missing list does not stop the other
                // from showing.
                if (sortEntity!=null) {
                    if (sortEntity.getListone()!=null){
                        mView.showLeft(sortEntity.getListone());
                    }
                    if (sortEntity.getListtow()!=null){
                        mView.showRight(sortEntity.getListtow());
                    }
                }
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void loadRight(String autoId) {
        HttpMethods.getInstance("").SortProduct(autoId, new BaseSubscriber<SortEntity, SortEntity>(true) {
            @Override
            protected void onResponse(SortEntity sortEntity) {
                if (sortEntity!=null) {
                    // Only the right list is used here, so the left rows and their highlight are
                    // left as they are.
                    if (sortEntity.getListtow()!=null){
                        mView.showRight(sortEntity.getListtow());
                    }
                }
            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }
}

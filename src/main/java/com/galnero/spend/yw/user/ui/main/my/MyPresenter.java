/*
 * Presenter for the profile screen that runs two network requests and hands their results to the
 * view. getUserInfo fetches user info with tokens taken from the login entity passed in. loadData
 * fetches the store list with the access token of the saved login. Each request reports through a
 * BaseSubscriber whose callbacks call into mView, or show a toast in loadData.
 */
package com.galnero.spend.yw.user.ui.main.my;

import android.app.Activity;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {
    /**
     * Both arguments go to BasePresenter, and the callbacks below use them as mView and mActivity.
     */
    public MyPresenter(Activity activity, MyContract.View view) {
        super(activity, view);
    }

    @Override
    public void getUserInfo(LoginEntity loginEntity) {
        // The client is built with the access token and the call gets the refresh token. Both come
        // from the entity passed in, not from UserInfoConfig.INSTANCE.getLogin().
        HttpMethods.getInstance(loginEntity.getAccess_token()).GetUserInfo(loginEntity.getRefresh_token(),
                new BaseSubscriber<UserInfoEntity, UserInfoEntity>(true) {

            @Override
            protected void onResponse(UserInfoEntity userInfoEntity) {
                // A null result is ignored, so the view gets neither Show nor onFalie in that
                // case.
                if (userInfoEntity != null) {
                    mView.Show(userInfoEntity);
                }
            }

            @Override
            protected void onMsg(String msg) {
            }

            @Override
            protected void onDataCount(Object object) {
                // Both onDataCount and onError end in onFalie, which gives the view one failure
                // path for either case.
                mView.onFalie();
            }

            @Override
            public void onError(Throwable e) {
                // BaseSubscriber's own error handling runs before the view is told.
                super.onError(e);
                mView.onFalie();
            }
        });
    }

    @Override
    public void loadData() {
        // Unlike getUserInfo, the token comes from the login stored in UserInfoConfig, so that
        // login must be set before this call.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetStores(
                new BaseSubscriber<List<StoreEntity>, StoreEntity>(true) {
                    @Override
                    protected void onResponse(List<StoreEntity> list) {
                        // A null or empty list shows a toast telling the user they have no store
                        // yet and should apply for one, and the view's show is not called.
                        if (list != null && list.size() > 0) {
                            mView.show(list);
                        } else {
                            ToastUtils.showToast(mActivity, "您还没有店铺,请先申请店铺");
                        }
                    }

                    @Override
                    protected void onMsg(String msg) {
                        ToastUtils.showToast(mActivity, msg);
                    }

                    // Left empty, so loadData gives the view no failure callback from this path.
                    @Override
                    protected void onDataCount(Object object) {

                    }
                });
    }
}

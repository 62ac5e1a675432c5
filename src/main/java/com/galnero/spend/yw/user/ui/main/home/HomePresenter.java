/*
 * Runs the home screen's network loads and relays each result to the view. Each public method
 * issues one HttpMethods request with an anonymous BaseSubscriber whose onResponse pushes data to
 * mView, and the count and message hooks are left empty throughout. The home, bottom-product and
 * activity loads report failure to the view. The message, remind and close calls override no error
 * hook, so they leave the view untouched on failure. Remind and close send the logged-in user's
 * access token, while the others pass an empty string.
 */
package com.galnero.spend.yw.user.ui.main.home;

import android.app.Activity;
import android.os.Handler;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ActivityEntity;
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.net.entity.HomeRemindEntity;
import com.galnero.spend.yw.user.net.entity.MessageEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Package-private, so only code in this package can create it; the activity and view are
     * handed to BasePresenter.
     */
    HomePresenter(Activity activity, HomeContract.View view) {
        super(activity, view);
    }

    @Override
    public void showActivityBar() {
        // The result is stored in CommonConfig instead of being passed to showBar, so the view
        // must read it from there.
        HttpMethods.getInstance("").ActivityImg(new BaseSubscriber<ActivityEntity, ActivityEntity>(false) {

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onResponse(ActivityEntity activityEntity) {
                CommonConfig.INSTANCE.setEntity(activityEntity);
                mView.showBar();
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the stored entity is reset to null and showBar still runs, so the
                // view is called in both cases and has to cope with a null entity.
                CommonConfig.INSTANCE.setEntity(null);
                mView.showBar();
            }
        });
    }

    @Override
    public void loadHome(Handler handler) {
        HttpMethods.getInstance("").home(new BaseSubscriber<HomeEntity, HomeEntity>(false) {

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onResponse(HomeEntity entity) {
                // A null body skips every section but still signals the handler below.
                if (entity != null) {
                    mView.showBanner(entity.getBanner());
                    mView.showSortsData(entity.getMenue());
                    mView.showHotRecommend(entity.getHotProduct());
                    // The today background is applied only when its URL is non-empty; the share
                    // background below has no such check and is passed as is.
                    if (!entity.getTodayBGURL().isEmpty()) {
                        mView.showTodayRecommendPic(entity.getTodayBGURL());
                    }
                    mView.showTodayRecommend(entity.getTodayProduct());
                    mView.showFeaturedBrands(entity.getHotBusiness());
                    mView.showShareProductPic(entity.getShareBGURL());
                    mView.showShareProduct(entity.getShareProduct());
                }
                // Message 0 goes out after the sections are applied, and after a null body too.
                // onError does not send it, so a handler waiting on it gets nothing after a
                // failure.
                handler.sendEmptyMessage(0);
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onFail();
            }
        });
    }

    @Override
    public void loadSpecialProduct(final int page) {
        HttpMethods.getInstance("").homeProduct(page,new BaseSubscriber<HomeBottomEntity, HomeBottomEntity>(false) {

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onResponse(HomeBottomEntity entity) {
                // A missing or empty list counts as failure; for example, page 3 returning zero
                // products calls onFail, not showDiscountSales.
                if (entity != null && entity.getProductList() != null && entity.getProductList().size() > 0) {
                    mView.showDiscountSales(page,entity.getProductList());
                } else {
                    mView.onFail();
                }
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onFail();
            }
        });
    }

    @Override
    public void RollMessage() {
        // Only onResponse is overridden, so a failed request leaves the current messages as they
        // were.
        HttpMethods.getInstance("").RollMessage(new BaseSubscriber<List<MessageEntity>, MessageEntity>(false) {

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onResponse(List<MessageEntity> messageEntities) {
                mView.showMessage(messageEntities);
            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void HomeRemind() {
        // The token is read through getLogin(), which must return a stored login, or this throws
        // before any request is sent.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).HomeRemind(new BaseSubscriber<HomeRemindEntity, HomeRemindEntity>(false) {

            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onResponse(HomeRemindEntity homeRemindEntity) {
                mView.showRemind(homeRemindEntity);
            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void close() {
        // The String result and any error are ignored, so the view gets no confirmation either
        // way.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).DialogClose(new BaseSubscriber<String, StringResp>(false) {
            @Override
            protected void onDataCount(Object dataCount) {

            }

            @Override
            protected void onResponse(String s) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }
}

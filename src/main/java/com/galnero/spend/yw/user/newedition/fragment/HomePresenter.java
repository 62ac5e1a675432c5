/*
 * Fetches the home screen's data over the network and hands each result to the view contract
 * supplied through BasePresenter. Each public method starts one request through HttpMethods and
 * handles it in an anonymous BaseSubscriber. Success callbacks push data into mView, and only some
 * requests report failures to it. The activity-bar request also stores its result in the shared
 * CommonConfig singleton before telling the view. HomeRemind and close authenticate with the
 * stored login's access token, while the other calls pass an empty string.
 */
package com.galnero.spend.yw.user.newedition.fragment;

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

    HomePresenter(Activity activity, HomeContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void showActivityBar() {
        // Success and failure both end in showBar, so the view is told to show the bar either way.
        HttpMethods.getInstance("").ActivityImg(new BaseSubscriber<ActivityEntity, ActivityEntity>(false) {
            @Override
            protected void onDataCount(Object obj) {
            }

            @Override
            protected void onResponse(ActivityEntity activityEntity) {
                // The entity is stored before showBar so that it is already in place when the view
                // is notified.
                CommonConfig.INSTANCE.setEntity(activityEntity);
                mView.showBar();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error path stores null, replacing any entity from an earlier successful
                // call.
                CommonConfig.INSTANCE.setEntity(null);
                mView.showBar();
            }

            @Override
            protected void onMsg(String msg) {
            }
        });
    }

    @Override
    public void loadHome(final Handler handler) {
        HttpMethods.getInstance("").home(new BaseSubscriber<HomeEntity, HomeEntity>(false) {
            @Override
            protected void onDataCount(Object obj) {
            }

            @Override
            protected void onResponse(HomeEntity s) {
                // A null response skips every view update but still falls through to
                // handler.sendEmptyMessage(0).
                if (s != null) {
//                    banen数据（轮播图）
                    mView.showBanner(s.getBanner());
//                    分类数据
                    mView.showSortsData(s.getMenue());
//                    热门推荐
                    mView.showHotRecommend(s.getHotProduct());
//                  今日推荐背景图
                    if (!s.getTodayBGURL().isEmpty()) {
                        // Only the today background URL is checked for emptiness. The share
                        // background URL below is passed on unconditionally.
                        mView.showTodayRecommendPic(s.getTodayBGURL());
                    }
//                    今日推荐
                    mView.showTodayRecommend(s.getTodayProduct());
//                    品牌馆
                    mView.showFeaturedBrands(s.getHotBusiness());
//                  分享赚钱商品背景图
                    mView.showShareProductPic(s.getShareBGURL());
//                    分享小店
                    mView.showShareProduct(s.getShareProduct());
                }
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onFail();
            }

            @Override
            protected void onMsg(String msg) {
            }
        });
    }

    @Override
    public void loadSpecialProduct(final int page) {

        HttpMethods.getInstance("").homeProduct(page, new BaseSubscriber<HomeBottomEntity, HomeBottomEntity>(false) {
            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onResponse(HomeBottomEntity spend) {
                // A null entity, a null list and an empty list all lead to onFail, the same as a
                // network error. For example, a page 3 that returns no products is reported as a
                // failure, not as the end of the list.
                if (spend != null && spend.getProductList() != null && spend.getProductList().size() > 0) {
                    mView.showDiscountSales(page, spend.getProductList());
                } else {
                    mView.onFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onFail();
            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void RollMessage() {
        // No onError override, so failures only get BaseSubscriber's default handling and the view
        // is not told.
        HttpMethods.getInstance("").RollMessage(new BaseSubscriber<List<MessageEntity>, MessageEntity>(false) {
            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onResponse(List<MessageEntity> s) {
                mView.showMessage(s);
            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void HomeRemind() {
        // This request passes the stored login's access token, so it needs a stored login. Like
        // RollMessage, its errors are not forwarded to the view.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).HomeRemind(new BaseSubscriber<HomeRemindEntity, HomeRemindEntity>(false) {
            @Override
            protected void onDataCount(Object obj) {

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
        // The response body is ignored. The call is made only for its effect on the server.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).DialogClose(new BaseSubscriber<String, StringResp>(false) {
            @Override
            protected void onDataCount(Object obj) {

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

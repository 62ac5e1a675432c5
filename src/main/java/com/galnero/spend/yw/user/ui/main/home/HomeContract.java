/*
 * Declares both sides of the home screen's view–presenter pair. Presenter methods start loads and
 * report results back only through View callbacks, with one callback per home section. onFail is
 * the shared callback for a failed load, and for the bottom-product load it also covers an empty
 * one.
 */
package com.galnero.spend.yw.user.ui.main.home;

import android.os.Handler;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.net.entity.HomeRemindEntity;
import com.galnero.spend.yw.user.net.entity.MessageEntity;

import java.util.List;

interface HomeContract {

    interface View extends IView {
        void showBanner(List<HomeEntity.Banner> banners);  //设置轮播图

        void onFail();  //获取数据失败时的内容区显隐布局

        void showSortsData(List<HomeEntity.Menue> menues);  //设置商家分类

        void showHotRecommend(List<HomeEntity.HotProduct> hotProducts);       //设置今日上新

        void showTodayRecommend(List<HomeEntity.TodayProduct> todayProducts);

        void showTodayRecommendPic(String url);    //加载当日推荐对应的背景图

        void showFeaturedBrands(List<HomeEntity.HotBusiness> hotBusinesses);

        void showShareProductPic(String url);   //加载今日尖货商品对应的背景图

        void showShareProduct(List<HomeEntity.ShareProduct> shareProducts);      //设置今日尖货商品

        /**
         * page is the page number given to loadSpecialProduct, handed back with the products it
         * produced.
         */
        void showDiscountSales(int page,List<HomeBottomEntity.Product> products);      //设置底部商品

        void showRemind(HomeRemindEntity entities);  //设置信息提示框

        /**
         * Takes no data; the ad entity, or null after a failed load, is read from CommonConfig
         * instead.
         */
        void showBar();// 加载广告栏

        void showMessage(List<MessageEntity> messages);   //设置滚动消息内容
    }

    interface Presenter extends IPresenter {
        /**
         * The handler gets an empty message 0 once a response has been applied, even an empty one;
         * nothing is sent on error.
         */
        void loadHome(Handler handler);   //获取轮播图、商家分类、推荐商品、特色品牌

        void loadSpecialProduct(int page);    //获取底部商品列表

        void HomeRemind();   //获取消息提示

        void RollMessage(); //首页滚动消息内容

        /**
         * Posts a dialog-close request with the user's token and ignores the result.
         */
        void close();

        void showActivityBar(); // 广告页
    }


}

/*
 * Pairs the two sides of a home screen: View holds the display callbacks for each section
 * (banners, menus, products, remind data, messages) plus onFail, and Presenter holds the loading
 * and closing calls a view would invoke. Neither side has any behaviour here; implementers supply
 * it.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.os.Handler;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.net.entity.HomeRemindEntity;
import com.galnero.spend.yw.user.net.entity.MessageEntity;

import java.util.List;

/**
 * Declared without public, so only types in this package can use or implement it.
 */
interface HomeContract {
    interface View extends IView{

        void showTodayRecommendPic(String pic);

        void showShareProductPic(String pic);

        void showBar();

        void showFeaturedBrands(List<HomeEntity.HotBusiness> hotBusinesses);

        void showSortsData(List<HomeEntity.Menue> menus);

        void showHotRecommend(List<HomeEntity.HotProduct> hotProducts);

        void showTodayRecommend(List<HomeEntity.TodayProduct> todays);

        void showShareProduct(List<HomeEntity.ShareProduct> shareProducts);

        /**
         * Unlike the other product callbacks, this one also passes an int id together with the
         * products.
         */
        void showDiscountSales(int specialNameId, List<HomeBottomEntity.Product> products);

        void showBanner(List<HomeEntity.Banner> banners);

        void showRemind(HomeRemindEntity remind);

        void showMessage(List<MessageEntity> messages);

        void onFail();
    }
    interface Presenter extends IPresenter{
        void loadHome(Handler hand);

        void loadSpecialProduct(int id);

        void showActivityBar();

        void HomeRemind();

        void RollMessage();

        void close();
    }
}

/*
 * Pairs the merchant favourites presenter, which loads favourites for a token, with the view that
 * receives the resulting CollcetionEntity list.
 */
package com.galnero.spend.yw.user.ui.collect.merchant;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.CollcetionEntity;

import java.util.List;

/**
 * 商铺收藏契约类
 */
public interface MerchantCollectContract {

    interface Presenter extends IPresenter {
        void loadData(String token);
    }


    interface View extends IView {
        void show(List<CollcetionEntity> collcetionEntities);
    }
}

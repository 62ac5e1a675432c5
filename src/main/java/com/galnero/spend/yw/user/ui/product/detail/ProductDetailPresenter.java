/*
 * Each presenter call starts one request through the HttpMethods instance and answers through an
 * anonymous BaseSubscriber, whose onResponse forwards the result to mView. The presenter keeps no
 * request state of its own, so calls are independent and may overlap. The boolean given to
 * BaseSubscriber is true for every call except Comments and ChooseLabel. onMsg shows a toast only
 * for collecting, buying and adding to the cart, and onDataCount is ignored everywhere.
 */
package com.galnero.spend.yw.user.ui.product.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ChooseColorEntity;
import com.galnero.spend.yw.user.net.entity.DataEntity;
import com.galnero.spend.yw.user.net.entity.ProductCommentEntity;
import com.galnero.spend.yw.user.net.entity.ProductEntity;
import com.galnero.spend.yw.user.net.entity.ProductLabelEntity;
import com.galnero.spend.yw.user.net.entity.ProductOrderEntity;
import com.galnero.spend.yw.user.net.entity.ServiceEntity;
import com.galnero.spend.yw.user.net.entity.ShareEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * Fetches the product detail screen's data through HttpMethods and hands each non-empty answer to
 * the view; server messages are shown as toasts.
 */
public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter {
    /**
     * The callbacks below use mActivity and mView, which are inherited from BasePresenter.
     */
    public ProductDetailPresenter(Activity activity, ProductDetailContract.View view) {
        super(activity, view);
    }

    @Override
    public void loadData(String id) {
        // getInstance receives an empty string in every call here. The first type argument of
        // BaseSubscriber is the type onResponse receives.
        HttpMethods.getInstance("").ProductDetail(id, new BaseSubscriber<ProductEntity, ProductEntity>(true) {
            @Override
            protected void onResponse(ProductEntity entity) {
                // A null product is dropped silently, so the view keeps what it showed before and
                // gets no failure call.
                if (entity != null) {
                    mView.success(entity);
                }
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void Comments(int page, String labels, String id) {
        // The page number and labels pass through unchanged and the view receives the whole
        // entity, so paging state stays with the caller.
        HttpMethods.getInstance("").ProductComments(page, labels, id, new BaseSubscriber<ProductCommentEntity, ProductCommentEntity>(false) {
            @Override
            protected void onResponse(ProductCommentEntity entity) {
                if (entity != null) {
                    mView.showComments(entity);
                }
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void UserCollection(String id) {
        HttpMethods.getInstance("").UserCollection(id, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String response) {
                // The response string is ignored, and the view gets only a no-argument signal.
                mView.collectResult();
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {
                // Only a toast is shown here; the view is not told.
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }

    @Override
    public void GetLabel(String id, String label) {
        HttpMethods.getInstance("").ProductLabel(id, label, new BaseSubscriber<ProductLabelEntity, ProductLabelEntity>(true) {
            @Override
            protected void onResponse(ProductLabelEntity labels) {
                if (labels != null) {
                    mView.showLabel(labels);
                }
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void ChooseLabel(String id, String label) {
        HttpMethods.getInstance("").GetPrice(id, label, new BaseSubscriber<ChooseColorEntity, ChooseColorEntity>(false) {
            @Override
            protected void onResponse(ChooseColorEntity entity) {
                // Only the first matching combination sets price, stock and AutoID.
                if (entity != null && entity.getListtow() != null && entity.getListtow().size() > 0) {
                    // Example: with three combinations only the first is shown. An empty or null
                    // list makes no view call and leaves the previous price on screen.
                    mView.showPriceAndCount(entity.getListtow().get(0));
                }
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void GetService(String id) {
        HttpMethods.getInstance("").GetService(id, new BaseSubscriber<List<ServiceEntity>, ServiceEntity>(true) {
            @Override
            protected void onResponse(List<ServiceEntity> list) {
                // Unlike most callbacks here, the list is passed on with no null or empty check,
                // so showService can receive either.
                mView.showService(list);
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void GetParams(String id) {
        HttpMethods.getInstance("").GetParams(id, new BaseSubscriber<List<Map<String, String>>, DataEntity>(true) {
            @Override
            protected void onResponse(List<Map<String, String>> list) {
                // Only the first map is shown. For example, with two parameter maps the second is
                // dropped, and an empty list makes no view call.
                if (list != null && list.size() > 0) {
                    mView.ShowView(list.get(0));
                }
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void ShareDes(String id) {
        // Type 1 is a product, as in the link the view builds from the answer.
        HttpMethods.getInstance("").ShareInfo(1, id, new BaseSubscriber<ShareEntity, ShareEntity>(true) {
            @Override
            protected void onResponse(ShareEntity entity) {
                if (entity != null) {
                    mView.result(entity);
                }
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void BuyNow(String token, String businessId, String productId, String autoId, int count, String userId) {
        HttpMethods.getInstance("").BuyNow(token, businessId, productId, autoId, count, userId, new BaseSubscriber<ProductOrderEntity, ProductOrderEntity>(true) {
            @Override
            protected void onResponse(ProductOrderEntity entity) {
                // Buy is called even with a null entity, since nothing here checks it.
                mView.Buy(entity);
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }

    @Override
    public void JoinCar(String token, String businessId, String productId, String autoId, int count) {
        HttpMethods.getInstance("").JoinCar(token, businessId, productId, autoId, count, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String response) {
                // The view has no call for it: the reply's text says the goods are in the cart.
                ToastUtils.showToast(mActivity, response);
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {
                // Both a reply and a message end in a toast, so the view receives no call on
                // success or on failure.
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }
}

/*
 * Calls the remote API for the group-buy order screen: paged loading, cancelling one order and
 * deleting one order, with results reported to a FragmentSpellGroupOrderView. Each request runs on
 * an IO thread, its callbacks run on the main thread, and each response or error calls closeLoad
 * first. Cancel and delete take the row object itself, work out the order id from its type, and on
 * success hand that same object back so the view can find and update or remove it. createExample
 * reads a bundled JSON asset instead of calling the network.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.ui.spellGroup.model.Pagination;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrder;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupOrder;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentSpellGroupOrderPresenter extends BasePresenter<FragmentSpellGroupOrderPresenter.FragmentSpellGroupOrderView> {

    /**
     * Callbacks run on the main thread. The Object arguments are the same row instances the
     * fragment's adapter holds.
     */
    public interface FragmentSpellGroupOrderView extends IView {
        /**
         * noMoreData is true when the page held fewer than 16 items.
         */
        @SuppressWarnings("all")
        void orders(List datas, boolean noMoreData);

        void closeLoad();

        /**
         * Receives the row after its status field has already been set to the value the server
         * returned.
         */
        void cancelGroup(Object object);

        /**
         * Used both after a successful delete and after a cancel made on a tab whose status is not
         * 0.
         */
        void deleteGroup(Object object);
    }

    public FragmentSpellGroupOrderPresenter(Activity activity, FragmentSpellGroupOrderView view) {
        super(activity, view);
    }

    /*下拉刷新 或者 上拉加载更多*/
    @SuppressWarnings("all")
    public void pullSpellGroupOrder(Context context, int status, int page) {
        // The page size of 16 here must match the 16 compared against in onNext.
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pullSpellGroupOrder(RetrofitPloy.getInstance().getToken(), status, page, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<Pagination<PieceGroupOrder>>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
                        e.printStackTrace();
                        // On failure only the indicators stop. No message is shown and the list
                        // keeps what it had.
                        mView.closeLoad();
                    }

                    @Override
                    public void onNext(ResponseModel<Pagination<PieceGroupOrder>> responseModel) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // Only the data is checked, not the response code. Any response carrying
                        // data is shown, and one without data toasts its message.
                        if (null != responseModel.getData()) {
                            mView.orders(responseModel.getData().getList(), 16 > responseModel.getData().getList().size());
                        } else {
                            ToastUtils.showToast(context, responseModel.getMsg());
                        }
                    }
                });
    }

    /*取消拼团*/
    public void pushCancelGroup(Context context, Object object, boolean isAll) {
        // The id stays empty for any other object type and is still sent in the request.
        String orderId = "";
        if (object instanceof SpellGroup) {
            orderId = ((SpellGroupOrder) object).getId();
        } else if (object instanceof PieceGroupOrder) {
            orderId = ((PieceGroupOrder) object).getOrderId();
        }
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pushCancelGroup(RetrofitPloy.getInstance().getToken(), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<Integer>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
                        e.printStackTrace();
                        mView.closeLoad();
                    }

                    @Override
                    public void onNext(ResponseModel<Integer> responseModel) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // On code 200 the returned number is written into the row as its new
                        // status before the view is told, so the view's redraw shows it. For
                        // example, isAll true with a PieceGroupOrder row sets orderStatus and then
                        // calls cancelGroup.
                        if (200 == responseModel.getCode()) {
                            if (object instanceof SpellGroup) {
                                ((SpellGroup) object).setStatus(responseModel.getData());
                            } else if (object instanceof PieceGroupOrder) {
                                ((PieceGroupOrder) object).setOrderStatus(responseModel.getData());
                            }
                            if (isAll) {
                                mView.cancelGroup(object);
                            } else {
                                mView.deleteGroup(object);
                            }
                        } else {
                            // Any other code only shows the server message, and the row object is
                            // left unchanged.
                            ToastUtils.showToast(context, responseModel.getMsg());
                        }
                    }
                });
    }
    
    /*删除订单*/
    public void pushDeleteGroup(Context context, Object object) {
        // Works out the id the same way as pushCancelGroup.
        String orderId = "";
        if (object instanceof SpellGroup) {
            orderId = ((SpellGroupOrder) object).getId();
        } else if (object instanceof PieceGroupOrder) {
            orderId = ((PieceGroupOrder) object).getOrderId();
        }
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pushDeleteGroup(RetrofitPloy.getInstance().getToken(), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<Void>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
                        e.printStackTrace();
                        mView.closeLoad();
                    }

                    @Override
                    public void onNext(ResponseModel<Void> responseModel) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // Only code 200 removes the row. Any other code keeps it and shows the
                        // server message.
                        if (200 == responseModel.getCode()) {
                            mView.deleteGroup(object);
                        } else {
                            ToastUtils.showToast(context, responseModel.getMsg());
                        }
                    }
                });
    }

    /*模拟数据*/
    private List<SpellGroupOrder> createExample(Context context) {
        // Reads the asset and lets the TypeToken keep the generic type, so Gson builds a list of
        // SpellGroupOrder objects.
        String json = FileUtils.pullAssetsJson(context, "json/spellGroupOrder.json");
        Gson gson = new Gson();
        ResponseModel<List<SpellGroupOrder>> data = gson.fromJson(json, new TypeToken<ResponseModel<List<SpellGroupOrder>>>() {
        }.getType());
        return data.getData();
    }

}

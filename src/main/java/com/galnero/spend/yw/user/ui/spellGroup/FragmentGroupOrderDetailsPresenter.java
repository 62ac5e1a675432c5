/*
 * Loads one group order's details for the view. The request carries the stored token and the order
 * id, runs on an IO thread, and is handled on the main thread. Every reply or error first closes
 * the view's loading state; code 200 hands the response data to spellGroupDetails, any other code
 * shows the server message, and an error shows nothing.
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
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrderDetail;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupDetails;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentGroupOrderDetailsPresenter extends BasePresenter
        <FragmentGroupOrderDetailsPresenter.FragmentGroupOrderDetailsView> {

    public interface FragmentGroupOrderDetailsView extends IView{
        void closeLoad();
        /**
         * Receives the data typed as Object, so the view must cast it; this presenter passes a
         * PieceGroupOrderDetail.
         */
        void spellGroupDetails(Object data);
    }

    public FragmentGroupOrderDetailsPresenter(Activity activity, FragmentGroupOrderDetailsView bindingView) {
        super(activity, bindingView);
    }

    /**
     * The context is held until the reply arrives and is used only for the toast on a non-200
     * code.
     */
    public void pullGroupOrderDetails(Context context, String groupOrderId) {

        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pullGroupOrderDetails(RetrofitPloy.getInstance().getToken(), groupOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<PieceGroupOrderDetail>>() {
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
                    public void onNext(ResponseModel<PieceGroupOrderDetail> spellGroupDetailsResponseModel) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // Only the code decides success, so a 200 reply with null data still
                        // reaches the view as null.
                        if(200==spellGroupDetailsResponseModel.getCode()){
                            mView.spellGroupDetails(spellGroupDetailsResponseModel.getData());
                        }else{
                            ToastUtils.showToast(context,spellGroupDetailsResponseModel.getMsg());
                        }

                    }
                });
    }

    /**
     * Parses a JSON asset into ResponseModel<SpellGroupDetails> through a TypeToken so the generic
     * type survives erasure, and returns only its data.
     */
    private SpellGroupDetails createExample(Context context){

        String json = FileUtils.pullAssetsJson(context, "json/spellGroupDetails.json");

        ResponseModel<SpellGroupDetails> responseModel = new Gson()
                .fromJson(json, new TypeToken<ResponseModel<SpellGroupDetails>>(){}.getType());

        return responseModel.getData();
    }
}

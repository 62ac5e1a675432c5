/*
 * Provides two network calls: fetching group details by id and joining a group. Both send the
 * stored token, run the request on an IO thread and handle the reply on the main thread, closing
 * the view's loading state on every reply and on error. The view interface has only closeLoad, so
 * the only visible results are the loading state and a toast when a reply carries no data.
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
import com.galnero.spend.yw.user.ui.spellGroup.model.JoinGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupDetails;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupDetails;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentShopCardBalancePresenter extends BasePresenter
        <FragmentShopCardBalancePresenter.FragmentShopCardBalanceView> {

    /**
     * The only view callback, called on each reply and each error of both requests.
     */
    public interface FragmentShopCardBalanceView extends IView {
        void closeLoad();
    }

    public FragmentShopCardBalancePresenter(Activity activity, FragmentShopCardBalanceView bindingView) {
        super(activity, bindingView);
    }

    /**
     * Builds a one-entry query map. The context is used only for the toast on an empty reply.
     */
    public void pullSpellGroupDetails(Context context, String groupId) {

        // The group id goes as the activity id, as in pushJoinGroup.
        Map<String,String> params = new HashMap<>();
        params.put("activityId", groupId);

        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pullSpellGroupDetails(RetrofitPloy.getInstance().getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<PieceGroupDetails>>() {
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
                    public void onNext(ResponseModel<PieceGroupDetails> spellGroupDetailsResponseModel) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // Success is judged by the presence of data and not by the code. A reply
                        // with non-null data shows nothing whatever its code, and a reply with
                        // null data shows the server message.
                        if(null==spellGroupDetailsResponseModel.getData()){
                            ToastUtils.showToast(context,spellGroupDetailsResponseModel.getMsg());
                        }

                    }
                });
    }

    /** 加入拼团 */
    public void pushJoinGroup(Context context, String groupId) {

        // Sends the same join request as the confirm-order presenter, with the group id as a plain
        // argument. Here the reply only closes loading or shows a toast, and no payment screen is
        // opened.
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pushJoinGroup(RetrofitPloy.getInstance().getToken(), groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<JoinGroup> >() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
                        e.printStackTrace();
                        // Errors close the loading state without any message to the user.
                        mView.closeLoad();
                    }

                    @Override
                    public void onNext(ResponseModel<JoinGroup> spellGroupDetailsResponseModel) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // As with the details call, only null data triggers the toast; the
                        // response code is not checked.
                        if(null==spellGroupDetailsResponseModel.getData()){
                            ToastUtils.showToast(context,spellGroupDetailsResponseModel.getMsg());
                        }
                    }
                });
    }

    /**
     * Parses a bundled JSON asset into a SpellGroupDetails through a TypeToken; it throws if the
     * parsed model is null, since getData is called on it directly.
     */
    private SpellGroupDetails createExample(Context context){

        String json = FileUtils.pullAssetsJson(context, "json/spellGroupDetails.json");

        ResponseModel<SpellGroupDetails> responseModel = new Gson().
                fromJson(json, new TypeToken<ResponseModel<SpellGroupDetails>>(){}.getType());

        return responseModel.getData();
    }
}

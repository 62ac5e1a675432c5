/*
 * Loads group-buy details, joins a group and loads a group-buy order's details through the remote
 * API, then hands each result to the view. All three calls take the token from the RetrofitPloy
 * singleton, run the request on the io scheduler and observe on the main thread, so view callbacks
 * and toasts run on the UI thread. Every observer closes the loader in both onError and onNext,
 * and a rejected response shows the server message as a toast. Details and order details both
 * arrive through the same spellGroupDetails callback, which takes Object, so the view has to tell
 * the two types apart.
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
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrderDetail;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupDetails;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentSpellGroupDetailsPresenter extends BasePresenter<FragmentSpellGroupDetailsPresenter.FragmentSpellGroupDetailsView> {
    public FragmentSpellGroupDetailsPresenter(Activity activity, FragmentSpellGroupDetailsView iView) {
        super(activity, iView);
    }

    /**
     * The map is sent to the API unchanged together with the token; context is used only for the
     * failure toast.
     */
    public void pullSpellGroupDetails(Context context, Map<String,String> map) {
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pullSpellGroupDetails(RetrofitPloy.getInstance().getToken(),map)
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
                        // onCompleted does not run after an error, so without this call a failed
                        // request would leave the loader on screen.
                        mView.closeLoad();
                    }

                    @Override
                    public void onNext(ResponseModel<PieceGroupDetails> lifeAccountResponse) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // Success is judged by code 200 alone. A 200 response with null data still
                        // reaches spellGroupDetails, and any other code shows getMsg as a toast.
                        if (200 == lifeAccountResponse.getCode()){
                            mView.spellGroupDetails(lifeAccountResponse.getData());
                        } else {
                            ToastUtils.showToast(context,lifeAccountResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * groupId goes to the API with the token; the result is a JoinGroup.
     */
    public void pushJoinGroup(Context context, String groupId) {
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pushJoinGroup(RetrofitPloy.getInstance().getToken(), groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<JoinGroup>>() {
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
                    public void onNext(ResponseModel<JoinGroup> lifeAccountResponse) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // Unlike the other two calls, success here depends on non-null data, not
                        // on the code, so a response that carries data under a non-200 code still
                        // reaches joinGroup.
                        if (null != lifeAccountResponse.getData()){
                            mView.joinGroup(lifeAccountResponse.getData());
                        } else {
                            ToastUtils.showToast(context,lifeAccountResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Follows the same path as pullSpellGroupDetails, but for one order id, and yields a
     * PieceGroupOrderDetail.
     */
    public void pullGroupOrderDetails(Context context, String orderId) {
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pullGroupOrderDetails(RetrofitPloy.getInstance().getToken(), orderId)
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
                    public void onNext(ResponseModel<PieceGroupOrderDetail> lifeAccountResponse) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // Only code 200 counts as success here; otherwise the message is toasted.
                        if (200 == lifeAccountResponse.getCode()){
                            // The order detail goes through the Object-typed spellGroupDetails,
                            // the same callback that receives PieceGroupDetails.
                            mView.spellGroupDetails(lifeAccountResponse.getData());
                        } else {
                            ToastUtils.showToast(context,lifeAccountResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Parses json/spellGroupDetails.json from assets into ResponseModel<SpellGroupDetails>, using
     * a TypeToken so Gson keeps the generic argument, and returns only the data part.
     */
    private SpellGroupDetails createExample(Context context) {
        ResponseModel<SpellGroupDetails> responseModel = new Gson().fromJson(FileUtils.pullAssetsJson(context, "json/spellGroupDetails.json"), new TypeToken<ResponseModel<SpellGroupDetails>>() {
        }.getType());
        return responseModel.getData();
    }

    /**
     * In every onNext, closeLoad runs before spellGroupDetails or joinGroup, so the loader is
     * already hidden when the view renders the result.
     */
    public interface FragmentSpellGroupDetailsView extends IView {
        void closeLoad();

        void spellGroupDetails(Object data);

        void joinGroup(JoinGroup data);
    }
}

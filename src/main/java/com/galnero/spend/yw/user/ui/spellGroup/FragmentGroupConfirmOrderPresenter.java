/*
 * Joins a group purchase over the network and routes the user by the server's reply. On success it
 * opens the payment screen for the new order, on code 405 it opens the group order list, and on
 * any other code it shows the server message. The request runs on an IO thread and its callbacks
 * run on the main thread, where each reply or error first tells the view to close its loading
 * state. A flag records that a join succeeded and payment was started, and the host can read it
 * later through isGotoOrders.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.activity.PayActivity;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.ui.spellGroup.model.JoinGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupDetails;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentGroupConfirmOrderPresenter extends BasePresenter
        <FragmentGroupConfirmOrderPresenter.FragmentGroupConfirmOrderView> {

    /** 加入拼团后是否进入我的拼团订单列表 */
    private boolean isGotoOrders = false; // 默认不进入

    /**
     * View callbacks driven from the main thread; closeLoad is called on every reply and on every
     * error.
     */
    public interface FragmentGroupConfirmOrderView extends IView{
        void closeLoad();
        void joinGroup(JoinGroup data);
    }

    public FragmentGroupConfirmOrderPresenter(Activity activity, FragmentGroupConfirmOrderView bindingView) {
        super(activity, bindingView);
    }

    /** 加入拼团接口 */
    public void pushJoinGroup(Fragment fragment, String groupId, double amount) {

        // Sends the stored token and the group id. The amount is not part of the request; it is
        // only handed to goPayActivity, which divides it by 100 for display.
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
                        // Errors only close the loading state; nothing is shown to the user.
                        mView.closeLoad();
                    }

                    @Override
                    public void onNext(ResponseModel<JoinGroup> responseModel) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // The response code alone picks the route, so a 200 reply is treated as a
                        // join even before its data is checked.
                        switch (responseModel.getCode()) {
                            case 200: {
                                // Payment is launched before the flag is set, and both happen only
                                // for code 200; a null data object here would fail when
                                // goPayActivity reads its order id.
                                goPayActivity(fragment, responseModel.getData(), amount);
                                isGotoOrders = true;
                                break;
                            }
                            case 405: {
                                startActivityOrders(fragment);
                                break;
                            }
                            default:
                                // requireActivity throws IllegalStateException if the fragment is
                                // no longer attached when the reply arrives, so the fragment must
                                // outlive the request.
                                ToastUtils.showToast(fragment.requireActivity(), responseModel.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * Starts false and is only ever set to true, after a 200 reply, so once true it stays true for
     * the life of this presenter.
     */
    public boolean isGotoOrders() {
        return isGotoOrders;
    }

    public void startActivityOrders(Fragment fragment) {
        Intent intent = new Intent();
        // The intent names no target class; it only carries fragment classes as Serializable
        // extras, keyed by the host activity's full and simple class names.
        intent.putExtra(fragment.requireActivity().getClass().getName(),FragmentSpellGroupOrderTab.class);
        intent.putExtra(fragment.requireActivity().getClass().getSimpleName(), FragmentSpellGroupDetails.class);
        fragment.startActivity(intent);
    }

    private void goPayActivity(Fragment fragment, JoinGroup joinGroup, double amount){
        Bundle bundle = new Bundle();
        // The amount is divided by 100 and passed through a string into a float, e.g. 1999 becomes
        // 19.99 before formatting.
        bundle.putString("price", FloatUtils.priceNormalNums(Float.parseFloat(amount/100.0+"")));
        bundle.putBoolean("isMvp", false);
        bundle.putBoolean("haveNectar", false);
        bundle.putString("orderType", "12");
        // Both keys carry the same order id from the join reply.
        bundle.putString("orderNumber", joinGroup.getOrderId());
        bundle.putString("orderId", joinGroup.getOrderId());
        bundle.putInt("listPayTypeConfigOrderType", 10);

        Intent intent = new Intent(fragment.requireActivity(), PayActivity.class);
        intent.putExtras(bundle);
        // Started from the fragment with request code 0, so the result comes back to this
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, 0);
    }

    /**
     * Reads a JSON asset and parses it with a TypeToken, so Gson keeps the generic
     * SpellGroupDetails type inside ResponseModel despite erasure.
     */
    private SpellGroupDetails createExample(Context context){

        String json = FileUtils.pullAssetsJson(context, "json/spellGroupDetails.json");

        ResponseModel<SpellGroupDetails> responseModel = new Gson().
                fromJson(json, new TypeToken<ResponseModel<SpellGroupDetails>>(){}.getType());

        return responseModel.getData();
    }
}

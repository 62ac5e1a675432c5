/*
 * Supplies the data behind the recharge screen: the device's province and city, the user's saved
 * payments from the server, and two fixed menus built from resources. Location and network results
 * come back through the view callbacks, with the payment request on an IO thread and delivery on
 * the main thread. The menus are returned directly. Each entry pairs a target class with the name
 * and icon at the same position in resource arrays, so class lists and arrays must stay in the
 * same order.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.location.Address;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.BaseResponse;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.costliving.model.MyPayment;
import com.galnero.spend.yw.user.ui.costliving.model.RechargePayment;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.ui.recharge.phone.RechargePhoneActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.LocationTool;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentRechargePaymentPresenter extends BasePresenter<FragmentRechargePaymentPresenter.FragmentRechagerPayView> {
    public FragmentRechargePaymentPresenter(Activity act, FragmentRechagerPayView iView) {
        super(act, iView);
    }

    /**
     * Only the first address is used. Latitude and longitude go into CommonConfig before the view
     * is told. With no addresses, the view is told with no names.
     */
    public void getCity(Context context) {
        new LocationTool().start(context, new Function<List<Address>, Void>() {
            @Override
            public Void apply(List<Address> addresses) {
                if (addresses != null && addresses.size() > 0) {
                    // Joining the value into a string and parsing it back gives the same double;
                    // the coordinates are stored in the CommonConfig singleton.
                    CommonConfig.INSTANCE.setLatitude(Double.parseDouble("" + addresses.get(0).getLatitude()));
                    CommonConfig.INSTANCE.setLongitude(Double.parseDouble("" + addresses.get(0).getLongitude()));
                    // The admin area is passed as the province and the locality as the city.
                    mView.currentCity(addresses.get(0).getAdminArea(), addresses.get(0).getLocality());
                } else {
                    mView.currentCity(null, null);
                }
                return null;
            }
        });
    }

    public void myPayment(Context context) {
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .myPayment(RetrofitPloy.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<List<MyPayment>>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugE(getClass().getName(), "onError");
                        mView.myPayment(null);
                    }

                    @Override
                    public void onNext(ResponseModel<List<MyPayment>> resp) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        // A reply without data gives the view null, the same as a failure, and
                        // also shows the server's message; a network failure shows no message.
                        if (resp.getData() != null) {
                            mView.myPayment(resp.getData());
                        } else {
                            mView.myPayment(null);
                            ToastUtils.showToast(context, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds four recharge entries: phone recharge as its own activity, then three that all go
     * through FragmentChooseUnit and differ only by name, icon and id. The name, icon and id
     * arrays must each hold at least four items, since each is read by the same index.
     */
    public List<RechargePayment> rechargePayment(Context context) {
        List<Class> cls_list = new ArrayList<>();
        cls_list.add(RechargePhoneActivity.class);
        cls_list.add(FragmentChooseUnit.class);
        cls_list.add(FragmentChooseUnit.class);
        cls_list.add(FragmentChooseUnit.class);
        List<RechargePayment> rechargePayments = getArrays(context.getResources(), cls_list, R.array.rechargePaymentName, R.array.rechargePaymentImage);
        // Ids come by position from rechargePaymentIds, so entry i gets ids[i].
        int[] ids = context.getResources().getIntArray(R.array.rechargePaymentIds);
        for (int i = 0; i < rechargePayments.size(); i++) {
            rechargePayments.get(i).setId(ids[i]);
        }
        // The last entry is marked gray, so tapping it only shows a coming-soon message.
        rechargePayments.get(rechargePayments.size() - 1).setGray(true);
        return rechargePayments;
    }

    /**
     * Builds three tool entries in this order: payment records, account manager and a web view.
     */
    public List<RechargePayment> costlivingManager(Activity activity) {
        List<Class> cls_list = new ArrayList<>();
        cls_list.add(FragmentPaymentRecord.class);
        cls_list.add(FragmentAccountManager.class);
        cls_list.add(WebViews.class);
        List<RechargePayment> rechargePayments = getArrays(activity.getResources(), cls_list, R.array.rechargePaymentPlateName, R.array.rechargePaymentPlateImage);
        Bundle bundle = new Bundle();
        // Only the last entry, the web view, gets a Bundle; its url key points at the user
        // instructions page under API_HOST.
        bundle.putString("url", URLConst.API_HOST + "h5/app/userInstructions.html");
        rechargePayments.get(rechargePayments.size() - 1).setBundle(bundle);
        return rechargePayments;
    }

    /**
     * Creates one entry per class in cls, reading name i and icon i from the two arrays and
     * passing i as the last argument. It falls back to icon_call_charge when icon entry i holds no
     * resource.
     */
    private List<RechargePayment> getArrays(Resources resources, List<Class> cls, int arrId, int imgId) {
        List<RechargePayment> list = new ArrayList<>();
        String[] stringName = resources.getStringArray(arrId);
        TypedArray typedArray = resources.obtainTypedArray(imgId);
        for (int i = 0; i < cls.size(); i++) {
            RechargePayment rechargePayment = new RechargePayment(cls.get(i), stringName[i]
                    , typedArray.getResourceId(i, R.mipmap.icon_call_charge), i);
            list.add(rechargePayment);
        }
        // The TypedArray must be recycled after use and cannot be read afterwards.
        typedArray.recycle();
        return list;
    }


    //create example
    private List<MyPayment> createExample(Context context) {
        String paymentRecord = FileUtils.pullAssetsJson(context, "json/myPayment.json");
        BaseResponse<List<MyPayment>> costlivingManager_ = new Gson().fromJson(paymentRecord, new TypeToken<BaseResponse<List<MyPayment>>>() {
        }.getType());
        return costlivingManager_.getData();
    }

    /**
     * currentCity receives province then city, and either may be null; myPayment receives null on
     * failure or missing data.
     */
    public interface FragmentRechagerPayView extends IView {
        void currentCity(String province, String city);

        void myPayment(List list);

        void rechargePayment(List list);

        void costlivingManager(List costlivingManager);
    }
}

/*
 * Checks the edited address and sends it to the server, and fetches child areas for the picker.
 * Both requests are asynchronous and report back through the view.
 */
package com.galnero.spend.yw.user.ui.address.update;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class AddressUpdatePresenter extends BasePresenter<AddressUpdateContract.View> implements AddressUpdateContract.Presenter {
    public AddressUpdatePresenter(Activity activity, AddressUpdateContract.View view) {
        super(activity, view);
    }
    @Override
    public void Save(String ReceiveAddressId, String ReceiverName, String Phone, String Province, String City, String Area, String DetailsAddress,String Token,int IsDefault) {
        // The checks run in this order and stop at the first failure with a toast, so each tap
        // shows at most one message. Example: a 10-digit phone passes the empty check but is
        // rejected by the length check before the address text or the area is checked.
        if(ReceiverName.isEmpty()){ToastUtils.showToast(mActivity,"收货人为空"); return;}
        if(Phone.isEmpty()){ToastUtils.showToast(mActivity,"手机号为空"); return;}
        if(Phone.length()!=11){ToastUtils.showToast(mActivity,"手机号为11位请检查"); return;}
        if(DetailsAddress.isEmpty()){ToastUtils.showToast(mActivity,"详细地址为空"); return;}
        // All three area ids must be non-empty. They come either from the edited address or from a
        // finished picker run.
        if(Province.isEmpty()||City.isEmpty()||Area.isEmpty()){ToastUtils.showToast(mActivity,"请选择地区"); return;}
        // The request uses the logged-in access token, while the refresh token arrives as the
        // Token argument.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .AddressUpdate(ReceiveAddressId, ReceiverName, Phone, Province, City, Area, DetailsAddress,Token,IsDefault, new BaseSubscriber<String, StringResp>(true) {
                    @Override
                    protected void onResponse(String response) {
                        mView.success();
                    }
                    @Override
                    protected void onDataCount(Object response) {

                    }
                    @Override
                    protected void onMsg(String response) {
                        ToastUtils.showToast(mActivity,response);
                    }
                });
    }
    @Override
    public void GetArea(String Pid) {
        HttpMethods.getInstance("")
                .getAreas(Pid
                        , new BaseSubscriber<AddressCityEntity, AddressCityEntity>(false) {
                            @Override
                            protected void onResponse(AddressCityEntity response) {
// A null reply leaves the picker list as it was. onMsg is empty, so a failed area load shows
// nothing to the user.
if(response!=null)
                                mView.showAreas(response.getCityList());
                            }
                            @Override
                            protected void onDataCount(Object response) {

                            }
                            @Override
                            protected void onMsg(String response) {
                            }
                        });
    }
}

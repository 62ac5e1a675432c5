/*
 * Validates the new-address form and submits it, and fetches region lists for the area picker.
 * loadData checks its inputs in a fixed order, shows a toast for the first failure and stops. If
 * all checks pass, it sends the add request with the logged-in user's access token and calls the
 * view's success method when the request succeeds. GetArea asks for the sub-areas of an id and
 * passes the city list to the view.
 */
package com.galnero.spend.yw.user.ui.address.add;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {


    public AddressPresenter(Activity activity, AddressContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void loadData(String person, String phone, String provinces, String citys, String areas, String address, String codeStr, int isdefaulf) {
        // Each argument must be non-null, because isEmpty is called on it directly. Only the first
        // failing check is reported.
        if (person.isEmpty()) {
            ToastUtils.showToast(mActivity, "收货人为空");
            return;
        }
        if (phone.isEmpty()) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        // Only the length is tested, not the characters. An 11-character value of any kind passes,
        // and a 10-character value is rejected.
        if (phone.length() != 11) {
            ToastUtils.showToast(mActivity, "手机号为11位请检查");
            return;
        }
        if (address.isEmpty()) {
            ToastUtils.showToast(mActivity, "详细地址为空");
            return;
        }
        // The region is checked last. If both the detailed address and the region are missing, the
        // user sees only the detailed-address toast.
        if (provinces.isEmpty() || citys.isEmpty() || areas.isEmpty()) {
            ToastUtils.showToast(mActivity, "请选择地区");
            return;
        }


        // codeStr and isdefaulf are sent as given, without any check.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).AddAddress(person, phone, provinces, citys, areas, address, codeStr, isdefaulf, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String result) {
                mView.success();
            }

            @Override
            protected void onMsg(String msg) {
                // A message from the request is shown as a toast, and the view is not told of
                // success.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object dataCount) {

            }
        });

    }

    @Override
    public void GetArea(String id) {
        // No messages are shown for this request. A response is forwarded only when its entity is
        // non-null.
        HttpMethods.getInstance("").getAreas(id, new BaseSubscriber<AddressCityEntity, AddressCityEntity>(false) {
            @Override
            protected void onResponse(AddressCityEntity Entity) {
                if (Entity != null)
                    mView.showAreas(Entity.getCityList());
            }

            @Override
            protected void onMsg(String msg) {

            }

            @Override
            protected void onDataCount(Object dataCount) {

            }
        });
    }
}

/*
 * Validates the card form input, calls the network layer and reports back to the view. sendCode
 * and BindBank each reject bad input with a toast before any request. The code request's message
 * callback starts the view's countdown, and a bind response closes the screen.
 */
package com.galnero.spend.yw.user.ui.bank.unbind;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ObjectResp;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.Validator;

public class UnBindCardPresenter extends BasePresenter<UnBindCarkContract.View> implements UnBindCarkContract.Presenter {
    public UnBindCardPresenter(Activity context, UnBindCarkContract.View mView) {
        super(context, mView);
    }

    @Override
    public void sendCode(String phone) {
        // An empty number and any length other than 11 are rejected here; the characters
        // themselves are not checked, so "1234567890a" passes.
        if(phone.equals("")){
            ToastUtils.showToast(mActivity,"手机号为空");
            return;
        }else if(phone.length()!=11){
            ToastUtils.showToast(mActivity,"手机位数不对应为11位");
            return;
        }
        // Requests a code with business type 12 through the HttpMethods instance.
        HttpMethods.getInstance("").sendCode(phone,12,new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String response) {
            }

            // The countdown starts from onMsg, not onResponse, so it starts whenever the
            // subscriber delivers a message.
            @Override
            protected void onMsg(String message) {
                ToastUtils.showToast(mActivity,message);
                mView.getCode(message);
            }
            @Override
            protected void onDataCount(Object count) {

            }
        });
    }

    @Override
    public void BindBank(String name, String cardNo, String idCard, String bankNo, String phone, String code, int bizType) {
        // Checks run in the order name, ID number, mobile number, card number, then code; the
        // first failure shows its toast and returns, and cardNo is not checked.
        if(StringUtils.isEmpty(name)){
            ToastUtils.showToast(mActivity,"请输入持卡人姓名");
            return;
        }else if(!Validator.isIDCard(idCard)){
            ToastUtils.showToast(mActivity,"请输入正确的身份证号");
            return;
        }else if(!Validator.isMobile(phone)){
            ToastUtils.showToast(mActivity,"请输入正确的手机号");
            return;
        }else if(StringUtils.isEmpty(bankNo)){
            ToastUtils.showToast(mActivity,"请输入银行卡号");
            return;
        }
        if(StringUtils.isEmpty(code)){
            ToastUtils.showToast(mActivity,"请输入验证码");
            return;
        }
        HttpMethods.getInstance("").BindBank(name,cardNo,idCard,bankNo,phone,code,bizType,new BaseSubscriber<Object,ObjectResp>(true) {
            @Override
            protected void onResponse(Object response) {
                mView.success();

            }
            @Override
            protected void onMsg(String message) {
                ToastUtils.showToast(mActivity,message);
            }
            @Override
            protected void onDataCount(Object count) {

            }
        });
    }
}

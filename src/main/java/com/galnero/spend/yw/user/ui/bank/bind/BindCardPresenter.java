/*
 * Validates input and sends the two bind-card requests for BindCardActivity. sendCode checks the
 * phone length locally, then requests a code; its message callback shows the server's text and
 * tells the view to start the countdown. BindBank checks the fields in a fixed order and stops at
 * the first failure with a toast. Only a delivered response calls the view's success, which closes
 * the screen.
 */
package com.galnero.spend.yw.user.ui.bank.bind;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.ObjectResp;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.Validator;

public class BindCardPresenter extends BasePresenter<BindCarkContract.View> implements BindCarkContract.Presenter {
    public BindCardPresenter(Activity activity, BindCarkContract.View view) {
        super(activity, view);
    }

    @Override
    public void sendCode(String phone) {
        // The empty check comes first so its own toast shows. Any other length than 11 is then
        // rejected before the request; a 10-digit number, for example, never reaches the network.
        // Only the length is checked here, not whether the characters are digits.
        if(phone.equals("")){
            ToastUtils.showToast(mActivity,"手机号为空");
            return;
        }else if(phone.length() != 11){
            ToastUtils.showToast(mActivity,"手机位数不对应为11位");
            return;
        }
        // The view is notified from onMsg, not onResponse, so the countdown starts whenever the
        // subscriber delivers a message; onResponse does nothing.
        HttpMethods.getInstance("").sendCode(phone, 11, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String resultBean) {

            }

            @Override
            protected void onDataCount(Object response) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
                mView.getCode(msg);
            }
        });
    }

    @Override
    public void BindBank(String name, String type, String id, String banno, String phone, String code, int co) {
        // The checks run in order: name, ID number, phone, card number, code. Only the first
        // failure is reported, so an empty name together with a bad phone shows just the name
        // toast.
        if (StringUtils.isEmpty(name)){
            ToastUtils.showToast(mActivity, "请输入持卡人姓名");
            return;
        }else if(!Validator.isIDCard(id)){
            ToastUtils.showToast(mActivity, "请输入正确的身份证号");
            return;
        }else if(!Validator.isMobile(phone)){
            ToastUtils.showToast(mActivity, "请输入正确的手机号");
            return;
        }else if(StringUtils.isEmpty(banno)){
            ToastUtils.showToast(mActivity, "请输入银行卡号");
            return;
        }else if(StringUtils.isEmpty(code)) {
            ToastUtils.showToast(mActivity, "请输入验证码");
            return;
        }
        // All seven values, including type and co, are passed to the request unchanged.
        HttpMethods.getInstance("").BindBank(name, type, id, banno, phone, code, co, new BaseSubscriber<Object, ObjectResp>(true) {
            @Override
            protected void onResponse(Object resultBean) {
                // Only a response reaches success. Messages are shown as toasts and leave the form
                // open for another try.
                mView.success();
            }

            @Override
            protected void onDataCount(Object response) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }
}

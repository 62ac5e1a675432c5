/*
 * Lets the user enter a phone number for a store's authorised person and submit it to
 * URL_USER_SET_STORE_PHONE. A tap on tvCommit must pass the double-click filter and the empty
 * check before setLegalPhone runs. The server's reply then decides whether the screen closes.
 * iv_back closes the screen without sending anything.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置商铺授权人手机号
 */
public class SetStorePhoneActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edSphone)
    EditText edSphone;
    @Override
    public int getLayout() {
        return R.layout.activity_set_store_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("设置店铺授权人");
    }

    @OnClick({R.id.iv_back,R.id.tvCommit})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvCommit:
                // When FilterDoubleClick.filter returns false, the tap is ignored entirely,
                // including the empty check.
                if (FilterDoubleClick.filter()) {
                    // Only exactly empty text is refused. The toast asks for the number, and
                    // nothing is sent.
                    if (edSphone.getText().toString().equals("")){
                        ToastUtils.showToast(mActivity,"请填写授权人号码");
                        return;
                    }
                    setLegalPhone();
                }
                break;
        }
    }

    /**
     * Sends the typed number under the "phone" key. The screen closes on a successful response with
     * data and stays open otherwise.
     */
    private void setLegalPhone() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", edSphone.getText().toString());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SET_STORE_PHONE, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                // The reply JSON is reparsed into LoginUser only to read getData. No other field
                // of the reply is examined here.
                LoginUser parkBaseBean = new Gson().fromJson(json.toString(), LoginUser.class);
                // A null data field means the number cannot be authorised. The toast says so and
                // the screen stays open.
                if (parkBaseBean.getData() == null) {
                    ToastUtils.showToast(SetStorePhoneActivity.this, "该用户不能被授权");
                    return;
                }
                finish();
            }

            @Override
            public void onError(String message) {
                // A failure shows the message passed to onError and leaves the typed number in
                // place for another attempt.
                ToastUtils.showToast(SetStorePhoneActivity.this, message);
            }
        });
    }
}

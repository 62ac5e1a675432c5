/*
 * Lets the user enter a new bank name and card number and submit them. The confirm view stays
 * dimmed and disabled until both fields have text, rechecked on every edit. On confirm, both
 * values go to the server as form fields; on success a UstaxUpdateUserBankInfo event carrying the
 * entered texts is posted on the app bus and the screen closes, while on error the server message
 * is shown and the form stays open.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UstaxBankCardEditActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_card_code)
    EditText etBankCardCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private LoadingDialog dialog;

    @Override
    public int getLayout() {
        return R.layout.activity_ustax_bank_card_edit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("更改银行卡");
        dialog = new LoadingDialog(this);
        // Starts disabled at 40% opacity because both fields begin empty; verify applies the same
        // pair of settings whenever a field later becomes empty.
        tvSure.setAlpha(0.4f);
        tvSure.setEnabled(false);

        setListener();
    }

    /**
     * Both watchers call verify from onTextChanged, so the confirm state follows every edit of
     * either field; the other callbacks do nothing.
     */
    private void setListener() {
        etBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verify();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etBankCardCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verify();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.back, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sure:
                updateUserBankInfo();
                break;
        }
    }

    private void updateUserBankInfo() {
        // Repeats the non-empty checks from verify and shows a toast on the first empty field, so
        // nothing is sent unless both fields have text.
        if (TextUtils.isEmpty(etBankName.getText().toString())) {
            ToastUtils.showToast(this, "请出入开户行名称");
            return;
        }
        if (TextUtils.isEmpty(etBankCardCode.getText().toString())) {
            ToastUtils.showToast(this, "请出入银行卡号");
            return;
        }
        // The loading dialog is dismissed in both callbacks, so it is closed whether the request
        // succeeds or fails.
        dialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("bankName", etBankName.getText().toString());
        params.put("bankAccount", etBankCardCode.getText().toString());
        // Posts the name as "bankName" and the card number as "bankAccount", unmodified.
        HttpConnection.CommonRequestPostForm(URLConst.UPDATE_USER_BANK_INFO, params,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        dialog.dismiss();

                        // Reads the fields again when the response arrives, so the event carries
                        // whatever text they hold then; the screen finishes only after posting it.
                        AppBus.getInstance().post(new Event.UstaxUpdateUserBankInfo(etBankName.getText().toString(), etBankCardCode.getText().toString()));
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        // The error text from the request listener goes straight into a toast, and
                        // the entered values stay in place for another try.
                        dialog.dismiss();
                        ToastUtils.showToast(UstaxBankCardEditActivity.this, error);
                    }
                });
    }

    /**
     * Enables the confirm view at full opacity only when both fields are non-empty; otherwise it
     * disables it and dims it to 0.4.
     */
    private void verify() {
        String name = etBankName.getText().toString();
        String code = etBankCardCode.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
            tvSure.setEnabled(false);
            tvSure.setAlpha(0.4f);
        } else {
            tvSure.setEnabled(true);
            tvSure.setAlpha(1.0f);
        }
    }
}

/*
 * Shows the signed-in user's real-name verification details fetched from the server. initData
 * calls getNameAuthInfo, which shows the loading dialog and requests GET_NAME_AUTH_INFO with no
 * parameters. On success the JSON is mapped into GetNameAuthInfoBean, and its name, sex, id number
 * and expiry date fill the text views, while nationality and card type get fixed texts. An error
 * dismisses the dialog and shows the message in a toast, leaving the fields as they are in the
 * layout. The back view only finishes the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.GetNameAuthInfoBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameInfoActivity extends NewBaseActivity {
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_real_name_info;
    }

    @Override
    public void initView() {
        this.tvTitle.setText("实名认证信息");
        // getNameAuthInfo calls show on this dialog, so it must exist before that method runs.
        this.loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        getNameAuthInfo();
    }

    void getNameAuthInfo() {
        this.loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_NAME_AUTH_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                RealNameInfoActivity.this.loadingDialog.dismiss();
                // The JSONObject is turned back into a string so Gson can map it onto the bean.
                GetNameAuthInfoBean bean = new Gson().fromJson(object.toString(), GetNameAuthInfoBean.class);
                RealNameInfoActivity.this.tvRealName.setText(bean.getData().getRealName());
                RealNameInfoActivity.this.tvGender.setText(bean.getData().getSex());
                RealNameInfoActivity.this.tvCardNum.setText(bean.getData().getIdcardNo());
                RealNameInfoActivity.this.tvExpiryDate.setText(bean.getData().getExpiryDate());
                // Nationality and card type are not read from the response; every successful load
                // shows these same two texts.
                RealNameInfoActivity.this.tvNationality.setText("中国大陆");
                RealNameInfoActivity.this.tvCardType.setText("身份证");
            }

            @Override
            public void onError(String error) {
                RealNameInfoActivity.this.loadingDialog.dismiss();
                ToastUtils.showToast(RealNameInfoActivity.this, error);
            }
        });
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind attaches a RealNameInfoActivity_ViewBinding to this activity, which
        // fills the annotated fields and the back listener.
        ButterKnife.bind(this);
    }
}

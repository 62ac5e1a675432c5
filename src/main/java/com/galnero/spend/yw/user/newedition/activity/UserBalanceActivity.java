/*
 * Shows the user's balance, and lets the user open a detail screen or start a withdrawal with that
 * amount. The money field is first filled from the intent's "money" extra in initView. getPrice
 * then overwrites it whenever the activity resumes and the wallet request succeeds. The value
 * shown on screen and the value handed to the withdrawal screen both come from that field.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.UserWallet;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.balance.withdraw.BalanceWithdrawActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBalanceActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvBalanceNums)
    TextView tvBalanceNums;
    @BindView(R.id.tvBalance)
    TextView tvBalance;

    /**
     * Holds the last known balance text; it is shared by initView, the getPrice callback and the
     * withdrawal click.
     */
    private String money = "";


    @Override
    public int getLayout() {
        return R.layout.activity_user_balance;
    }

    @Override
    public void initView() {
        tvTitle.setText("余额");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("明细");
        // The launching screen supplies the balance as a string extra. The same value goes into
        // both text views until the wallet request replaces it.
        money = getIntent().getStringExtra("money");
        tvBalanceNums.setText(money);
        tvBalance.setText(money);


    }

    @Override
    public void initData() {

    }

    /**
     * Clicks on rlBack close the screen, tvRight opens UserBlanceActivity with type 0, and tvSub
     * starts a withdrawal.
     */
    @OnClick({R.id.rlBack, R.id.tvRight, R.id.tvSub})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.tvRight:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 0);
                IntentUtils.startActivity(this, UserBlanceActivity.class, bundle1);
                break;
            case R.id.tvSub:
                Bundle bundle2 = new Bundle();
                // Passes whatever money currently holds. That is the intent value until a wallet
                // request has succeeded, and the fetched value after that.
                bundle2.putString("amount", money);
                bundle2.putString("balanceType", "balance");
                IntentUtils.startActivity(this, BalanceWithdrawActivity.class, bundle2);
                break;
        }
    }

    private void getPrice() {
        Map<String, Object> map = new HashMap<>();
        // The request is keyed only by the stored user's id.
        map.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_WALLET, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                Gson gson = new Gson();
                // The whole response object is parsed into UserWallet. The fund value is read from
                // its data and formatted by FloatUtils.priceNums before it updates both text
                // views.
                UserWallet userWallet = gson.fromJson(result.toString(), UserWallet.class);
                money = FloatUtils.priceNums(userWallet.getData().getFund());
                tvBalanceNums.setText(money);
                tvBalance.setText(money);
            }

            @Override
            public void onError(String error) {
                // A failed request only shows a toast, and the previous money value and labels
                // stay as they were.
                ToastUtils.showToast(App.appContext, error);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume refreshes the balance each time the user comes back to this
        // screen, for example after the withdrawal screen closes.
        getPrice();
    }
}

/*
 * Shows the signed-in user's phone number in three groups and a three-column grid of recharge
 * amounts fetched by RechargePhonePresenter. onCreate starts load(), whose result comes back
 * through show(list) and is handed to RechargePhoneAdapter. A ChooseRechargePhoneEvent delivered
 * to the Otto subscriber Choose stores the picked amount in money. The confirm button passes that
 * string to PhonePayActivity under the key "money". Show(entity) caches a user profile in
 * UserInfoConfig and refreshes the number display from it.
 */
package com.galnero.spend.yw.user.ui.recharge.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.newedition.bean.RechargePhonenNum;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.ChooseRechargePhoneEvent;
import com.galnero.spend.yw.user.ui.adapter.RechargePhoneAdapter;
import com.galnero.spend.yw.user.ui.recharge.phone.pay.PhonePayActivity;
import com.galnero.spend.yw.user.ui.recharge.phone.record.PhoneRecordActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RechargePhoneActivity extends BaseActivity<RechargePhonePresenter> implements RechargePhoneContract.View {


    @BindView(R.id.tv_phone_recharge)
    TextView tvPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_phone_charge)
    RecyclerView rv;

    /**
     * The activity's own copy of the last amount list received; each show call replaces it rather
     * than merging into it.
     */
    List<RechargePhonenNum.DataBean> list;
    /**
     * Amount picked in the grid; the empty string means nothing has been chosen yet, and the
     * confirm button does nothing in that state.
     */
    String money = "";

    @Override
    public RechargePhonePresenter getPresenter() {
        // The activity is passed both as the Activity and as the view the presenter calls back.
        return new RechargePhonePresenter(this, this);
    }

    @Override
    public void initView() {

        initBarView();


        // Three amount tiles per row.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));

    }

    @Override
    public void initData() {

        String phone = UserInfoConfig.INSTANCE.getUserInfo().getPhone();
        // Inserts tabs after the third and seventh characters, e.g. "12345678901" becomes
        // "123\t4567\t8901". A number of exactly 7 characters ends with an empty third group, and
        // anything shorter is shown unchanged.
        tvPhone.setText(phone.length() >= 7 ? phone.substring(0, 3) + "\t" + phone.substring(3, 7) + "\t" + phone.substring(7, phone.length()) : phone);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for the amount list; the response reaches show(list) asynchronously.
        mPresenter.load();
    }

    private void initBarView() {

        tvTitle.setText("手机充值");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("充值记录");


    }

    @Override
    public int getLayout() {
        return R.layout.activity_phone_recharge;
    }


    /**
     * iv_back closes the screen and tv_right opens the recharge record. tv_phone_remark opens a
     * web page with the recharge notes, and the confirm button opens payment only once an amount
     * has been chosen.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_phone_remark, R.id.tv_recharge_phone_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(mActivity, PhoneRecordActivity.class));
                break;
            case R.id.tv_phone_remark:
                Bundle bundle = new Bundle();
                bundle.putString("url", URLConst.API_HOST + "h5/app/wenben.html");
                bundle.putString("title", "充值详情说明");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
                break;
            case R.id.tv_recharge_phone_sure:
                if (!money.isEmpty()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("money", money);
                    IntentUtils.startActivity(mActivity, PhonePayActivity.class, bundle1);
                }

                break;
        }
    }

    @Subscribe
    public void Choose(ChooseRechargePhoneEvent event) {
        if (event != null) {
            if (event.getRechargePhone() != null) {
                money = event.getRechargePhone().getMoney();
            }
        }
    }

    @Override
    public void Show(UserInfoEntity entity) {
        UserInfoConfig.INSTANCE.setUserInfo(entity);
        if (entity!=null){
            if (entity.getPhoneNum()!=null){
                if (entity.getPhoneNum().length()==11){
                    String phone=entity.getPhoneNum();
                    tvPhone.setText(phone.substring(0, 3).toString() + "\t" + phone.substring(3, 7).toString() + "\t" + phone.substring(7, phone.length()).toString());
                }
            }
        }
    }

    @Override
    public void show(List<RechargePhonenNum.DataBean> list) {
        this.list = new ArrayList<>();
        this.list.addAll(list);
        // The view binding's unbind sets rv to null, so a response arriving after that only keeps
        // the list and sets no adapter.
        if (rv != null) {
            rv.setAdapter(new RechargePhoneAdapter(mActivity, this.list));
        }
    }
}

/*
 * Shows the user's saved addresses in a pull-to-refresh list under a title bar with back and add
 * buttons. The presenter reloads the list on start, on a pull-down and on an AddressRefreshEvent.
 * An AddressEvent records its address and position, then opens the edit screen, or asks the
 * presenter to delete the address or make it the default. The delete and default success callbacks
 * reload the list. When opened with source "product", a ChooseAddressEvent returns the chosen
 * address as the activity result.
 */
package com.galnero.spend.yw.user.ui.address.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AddressEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.AddressEvent;
import com.galnero.spend.yw.user.otto.AddressRefreshEvent;
import com.galnero.spend.yw.user.otto.ChooseAddressEvent;
import com.galnero.spend.yw.user.ui.adapter.AddressAdapter;
import com.galnero.spend.yw.user.ui.address.add.AddressActivity;
import com.galnero.spend.yw.user.ui.address.update.AddressUpdateActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerActivity extends BaseActivity<AddressManagerPresenter> implements AddressManagerContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_top_right)
    TextView tvRight;
    @BindView(R.id.rv_address_list)
    RecyclerView rv;
    @BindView(R.id.srl_address)
    SmartRefreshLayout srl;

    /**
     * Starts as "" so that equals in ChooseBack works before initView assigns the extra.
     */
    String source = "";
    /**
     * addr and position hold the target of the last AddressEvent. Null and -1 mean none, and the
     * success callbacks reload only when both are set.
     */
    AddressEntity.Addr addr = null;
    int position = -1;
    //地址
    List<AddressEntity.Addr> addrs;
    AddressAdapter adapter;


    @Override
    public AddressManagerPresenter getPresenter() {
        return new AddressManagerPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        // The launching intent must carry extras with a "source" string, because ChooseBack calls
        // equals on this value.
        source = getIntent().getExtras().getString("source");
        addrs = new ArrayList<>();
        adapter = new AddressAdapter(mActivity, addrs);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);


        // The pull-down runs the same load as initData. showView later calls finishRefresh to stop
        // the indicator.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The refresh token is passed as the loadData argument, which the contract calls
                // keyWord.
                mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增地址");
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("收货地址管理");
    }


    /**
     * One handler serves both bar buttons, and the view id selects the action.
     */
    @OnClick({R.id.ibtn_bar_left, R.id.tv_top_right})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_top_right:
                startActivity(new Intent(mActivity, AddressActivity.class));
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void showView(List<AddressEntity.Addr> data) {
        addrs.clear();
        if (data != null && data.size() > 0) {
            addrs.addAll(data);
        }
        adapter.notifyDataSetChanged();
        srl.finishRefresh();
    }

    @Override
    public void DefaulfSuccess() {
        ToastUtils.showToast(mActivity, "设置成功");
        // This reloads only when an AddressEvent recorded a target. Otherwise the user sees only
        // the toast.
        if (addr != null && position != -1) {

            mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        }
    }

    @Override
    public void DeleteSuccess() {
        ToastUtils.showToast(mActivity, "删除成功");
        if (addr != null && position != -1) {
            mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());

        }
    }

    @Subscribe
    public void AddressManager(AddressEvent addressEvent) {
        // Resetting first keeps a previous event's target from carrying over when this event is
        // null.
        addr = null;
        position = -1;
        if (addressEvent != null) {

            addr = addressEvent.getAddr();
            position = addressEvent.getPosition();
            // The type must be non-null, since equals is called on it. A type other than "update",
            // "delete" or "defaulf" records the target and does nothing else.
            if (addressEvent.getType().equals("update") && addr != null) {
                Intent intent = new Intent(mActivity, AddressUpdateActivity.class);
                Bundle bundle = new Bundle();
                // The edit screen gets the address as a Serializable under the key "address".
                bundle.putSerializable("address", addr);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (addressEvent.getType().equals("delete") && addr != null) {
                mPresenter.Delete(addressEvent.getAddr().getReceiveAddressID(), UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
            } else if (addressEvent.getType().equals("defaulf") && addr != null) {
                mPresenter.Defaulf(addressEvent.getAddr().getReceiveAddressID(), UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
            }
        }
    }

    @Subscribe
    public void ChooseBack(ChooseAddressEvent chooseAddressEvent) {
        // This acts only for the "product" source. Otherwise the event is ignored, and the result
        // is put in a bundle under "detail".
        if (source.equals("product")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", chooseAddressEvent.getAddress());
            IntentUtils.setResult(mActivity, bundle);
        }
    }

    @Subscribe
    public void refresh(AddressRefreshEvent event) {
        if (event != null && mActivity != null) {
            // This reuses initData, so an event-driven refresh sends the same request as the first
            // load.
            initData();
        }
    }
}

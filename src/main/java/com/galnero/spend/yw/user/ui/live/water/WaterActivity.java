/*
 * Water-bill query screen. It reads the selected company entry from the launching intent's
 * "live_detail" extra, shows its name, and lets the user type an account number. Tapping the query
 * button passes the entry and the number to WaterPresebter. The presenter answers through
 * result(), which opens LiveResultActivity with the first returned bill. Tapping the company field
 * opens ChooseCompanyActivity and closes this screen.
 */
package com.galnero.spend.yw.user.ui.live.water;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;
import com.galnero.spend.yw.user.newedition.bean.LiveResult;
import com.galnero.spend.yw.user.ui.live.choose.ChooseCompanyActivity;
import com.galnero.spend.yw.user.ui.live.result.LiveResultActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.io.Serializable;

public class WaterActivity extends BaseActivity<WaterPresebter> implements WaterContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_live_query_now)
    TextView tvQuery;
    @BindView(R.id.tv_company_query)
    TextView tvCompany;
    @BindView(R.id.et_live_no)
    EditText etNo;

    /**
     * Set once in initView from the intent extra and null when that extra is absent. Every later
     * use is guarded, so a null entry turns off both querying and the result hand-off.
     */
    CompanyEntity.DataBean.ListBean detail = null;

    @Override
    public int getLayout() {
        return R.layout.activity_live_query;
    }

    @Override
    public WaterPresebter getPresenter() {
        return new WaterPresebter(this, this);
    }

    @Override
    public void initView() {
        // Precondition: the launching intent must carry an extras bundle, because getExtras() is
        // dereferenced directly.
        detail = (CompanyEntity.DataBean.ListBean) getIntent().getExtras().getSerializable("live_detail");
        initBarView();
        tvQuery.setText("查询水费");
    }

    private void initBarView() {
        tvTitle.setText("水费");
    }


    @Override
    public void initData() {
        // With no company entry, the company field keeps whatever text the layout gives it.
        if (detail != null) {
            tvCompany.setText(detail.getOrganizationName());
        }
    }

    @OnClick({R.id.tv_company_query,R.id.rl_btn_bar_left, R.id.tv_live_query_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_bar_left:
                finish();
                break;
            case R.id.tv_company_query:
                Bundle bundle = new Bundle();
                // The project id sent to the chooser is a fixed literal, whichever company is
                // currently shown.
                bundle.putString("projectId","c2670");
                IntentUtils.startActivity(mActivity, ChooseCompanyActivity.class,bundle);
                // Finishing right after the launch drops the typed number and the current entry
                // along with this instance.
                finish();
                break;
            case R.id.tv_live_query_now:
                String no = etNo.getText().toString();
                // Only a zero-length string is rejected; input that is only spaces is not trimmed
                // and goes through to the request.
                if (no.isEmpty()) {
                    ToastUtils.showToast(mActivity, "请输入账单号");
                    return;
                }
                // Without a selected company the tap does nothing and shows no message.
                if (detail != null) {
                    mPresenter.LiveResult(detail, no);
                }
                break;
        }
    }

    @Override
    public void result(LiveResult.DataBean data) {
        // Each guard returns silently, so a missing entry, null data, a null bill list or an empty
        // bill list all leave the user on this screen.
        if (detail == null) return;
        if (data == null) return;
        if (data.getWaterCoalBill() == null) return;
        if (data.getWaterCoalBill().size() <= 0) return;
        Intent intent = new Intent(mActivity, LiveResultActivity.class);
        Bundle bundle = new Bundle();
        // The key "live_tyep" is used as it stands, and the receiving screen has to read the same
        // spelling.
        bundle.putString("live_tyep", "水费");
        bundle.putString("itemid", detail.getItemId());
        // The field is read again when the reply arrives, so any edit made after tapping query is
        // what gets forwarded.
        bundle.putString("accountno", etNo.getText().toString());
        // Only index 0 is passed on; with three bills, the second and third are dropped.
        bundle.putSerializable("coalbill", (Serializable) data.getWaterCoalBill().get(0));
        bundle.putSerializable("live_detail", detail);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}

/*
 * Shows the gas bill query screen for one selected company and opens the result screen when at
 * least one bill comes back. The company entry read from the launching intent in initView is the
 * shared state. initData shows its name, the query click sends it with the typed account number
 * through GasPresenter, and result passes it on to LiveResultActivity with the first bill.
 */
package com.galnero.spend.yw.user.ui.live.gas;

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

public class GasActivity extends BaseActivity<GasPresenter> implements GasContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_live_query_now)
    TextView tvQuery;

    @BindView(R.id.tv_company_query)
    TextView tvCompany;

    @BindView(R.id.et_live_no)
    EditText etNo;

    /**
     * Null until initView sets it. Every later use is guarded, so without an entry queries and
     * results are ignored.
     */
    CompanyEntity.DataBean.ListBean detail = null;

    @Override
    public GasPresenter getPresenter() {
        return new GasPresenter(this,this);
    }

    @Override
    public void initData() {
        if (detail != null) {
            tvCompany.setText(detail.getOrganizationName());
        }
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry extras. The cast accepts only a ListBean or null
        // under "live_detail".
        detail = (CompanyEntity.DataBean.ListBean) getIntent().getExtras().getSerializable("live_detail");
        initBarView();
        tvQuery.setText("查询燃气费");
    }

    private void initBarView() {
        tvTitle.setText("燃气费");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_live_query;
    }

    /**
     * The back control here has the id ibtn_bar_left, and the binding class looks up that id.
     */
    @OnClick({R.id.ibtn_bar_left, R.id.tv_live_query_now, R.id.tv_company_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_company_query:
                Bundle bundle = new Bundle();
                // The chooser is started with the fixed project id "c2681", and this screen
                // finishes so it is not left under the chooser.
                bundle.putString("projectId", "c2681");
                IntentUtils.startActivity(mActivity, ChooseCompanyActivity.class, bundle);
                finish();
                break;
            case R.id.tv_live_query_now:
                String no = etNo.getText().toString();
                // Empty input shows a toast and makes no request. Input of only spaces counts as
                // non-empty.
                if (no.isEmpty()) {
                    ToastUtils.showToast(mActivity, "请输入账单号");
                } else {
                    // With no company entry, the click silently does nothing.
                    if (detail != null) {
                        mPresenter.LiveResult(detail,no);
                    }
                }
                break;
        }
    }

    @Override
    public void result(LiveResult.DataBean data) {
        if (detail != null) {
            // Leaves the screen only for non-null data with at least one bill. Otherwise nothing
            // happens and no message is shown.
            if (data != null && data.getWaterCoalBill() != null && data.getWaterCoalBill().size() > 0) {
                Intent intent = new Intent(mActivity, LiveResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("live_tyep", "燃气费");
                bundle.putString("itemid", detail.getItemId());
                // Read again at response time, so the field's current text is what is forwarded.
                bundle.putString("accountno", etNo.getText().toString());
                // The same entry is stored under both "detail" and "live_detail".
                bundle.putSerializable("detail", detail);
                // Only the first bill is passed on, cast to Serializable.
                bundle.putSerializable("coalbill", (Serializable) data.getWaterCoalBill().get(0));
                bundle.putSerializable("live_detail", detail);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
}

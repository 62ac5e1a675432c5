/*
 * Drives the return-and-refund screen for one order passed in the intent. On start it reads the
 * order, asks the presenter for the return address and picks which step to show from the order
 * state. The user opens a popup of express companies loaded by the presenter, and the pick arrives
 * as an Otto event that fills the company fields. After typing a waybill number the user submits,
 * and on success show switches to the waiting step. While the popup is open the activity window is
 * dimmed, then restored on dismiss.
 */
package com.galnero.spend.yw.user.ui.order.refund;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.ExpressCompanyEntity;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.RefundAddressEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.ChooseCompanyEvent;
import com.galnero.spend.yw.user.ui.adapter.ExpressCompanyRVAdapter;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends BaseActivity<RefundPresenter> implements RefundContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_upload_first_txt)
    TextView tvFirst;
    @BindView(R.id.tv_upload_second)
    TextView tvSecond;
    @BindView(R.id.tv_upload_second_txt)
    TextView tvSecondTxt;
    @BindView(R.id.tv_upload_three_txt)
    TextView tvThree;
    @BindView(R.id.ll_order_return_first)
    LinearLayout llFirst;
    @BindView(R.id.ll_order_return_second)
    LinearLayout llSecond;
    @BindView(R.id.tv_order_return_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_return_person)
    TextView tvPerson;
    @BindView(R.id.tv_order_return_phone)
    TextView tvPhone;
    @BindView(R.id.et_order_return_no)
    EditText etNo;
    @BindView(R.id.tv_order_return_company)
    TextView tvCompany;

    /**
     * Set in initView; stays null if the extras lack "order_detail", in which case initData picks
     * no step and submit sends nothing.
     */
    OrderEntity detail = null;
    /**
     * Company code and name from the chosen company; if none is chosen, both are submitted as
     * empty strings.
     */
    String ReturnExpressNo = "";
    String ReturnExpressName = "";
    /**
     * Rebuilt by each showPopup and kept so choose can dismiss it.
     */
    PopupWindow popupWindow;


    @Override
    public RefundPresenter getPresenter() {
        return new RefundPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_return;
    }

    @Override
    public void initView() {
        initBarView();
        CommonUtils.closeSoftInput(mActivity);
        // getExtras must be non-null here or this throws, and the extra must be an OrderEntity for
        // the cast.
        detail = (OrderEntity) getIntent().getExtras().getSerializable("order_detail");
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("退货退款");
        tvFirst.setText("填写运单号");
        tvSecondTxt.setText("等待商家验证");
        tvThree.setText("退款成功");
    }

    @Override
    public void initData() {
        // The address request goes out whatever the order; the step choice below uses detail read
        // in initView.
        mPresenter.address();
        if (detail != null) {
            // State 12 shows the second step with a red marker, the same display show() sets after
            // a successful submit; any other state shows the waybill form with a grey marker.
            if (detail.getOrderState() == 12) {
                llSecond.setVisibility(View.VISIBLE);
                llFirst.setVisibility(View.GONE);
                tvSecond.setBackgroundResource(R.drawable.shape_circle_red);
            } else {
                llSecond.setVisibility(View.GONE);
                llFirst.setVisibility(View.VISIBLE);
                tvSecond.setBackgroundResource(R.drawable.shape_circle_gray);
            }
        }
    }

    @Override
    public void showAddress(RefundAddressEntity entity) {
        // Each line is written only for a non-null value, so a missing field keeps its layout
        // text.
        if (entity != null) {
            if (entity.getAddress() != null) {
                tvAddress.setText("回退地址:\t" + entity.getAddress());
            }
            if (entity.getAddressee() != null) {
                tvPerson.setText("收件人:\t" + entity.getAddressee());
            }
            if (entity.getServiceTel() != null) {
                tvPhone.setText("电话:\t" + entity.getServiceTel());
            }
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_order_return_commit, R.id.fl_company})
    public void onClick(View view) {
        // Clicks are dropped when FilterDoubleClick.filter() returns false, on top of the
        // debouncing the binding class installs.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_order_return_commit:
                    // Without an order nothing is sent; the company code and name come from choose
                    // and the waybill number from the text field, which may be empty.
                    if (detail != null) {
                        String returNo = etNo.getText().toString();
                        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                                detail.getOrderID(), ReturnExpressName, ReturnExpressNo, returNo);
                    }
                    break;
                case R.id.fl_company:
                    // The presenter fetches the companies and answers through showCompany, which
                    // opens the popup.
                    mPresenter.company();
                    break;
            }
        }
    }

    @Override
    public void showCompany(List<ExpressCompanyEntity> entities) {
        showPopup(entities);
    }

    public void showPopup(List<ExpressCompanyEntity> entities) {

        View popView = LayoutInflater.from(mActivity).inflate(R.layout.layout_express_company, null);
        // The last argument makes the popup focusable so it receives input first; resize mode lets
        // the soft keyboard shrink it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A copy, so the adapter does not share the caller's list.
        List<ExpressCompanyEntity> entityList = new ArrayList<>();
        entityList.addAll(entities);

        ImageButton ibtnClose = popView.findViewById(R.id.ibtn_close);
        RecyclerView rvCompany = popView.findViewById(R.id.rv_company_list);
        rvCompany.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCompany.setAdapter(new ExpressCompanyRVAdapter(mActivity, entityList));

        ibtnClose.setOnClickListener(v -> popupWindow.dismiss());

        // Dims before showing; the dismiss listener below restores full alpha.
        popAlpha(0.5f);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // With a background drawable set and outside touches enabled, a tap outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);//popupWindow以外区域是否可以响应
        // On API 24 and up the popup is shown against the activity's decor view. Below that it is
        // shown against the decor view as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            popView.getLocationOnScreen(location);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        // Runs on every dismissal: the close button, an outside tap, or choose.
        popupWindow.setOnDismissListener(() -> popAlpha(1.0f));

    }

    /*
     * 通过改变透明度调整窗口背景明暗
     */
    public void popAlpha(float alpha) {
        // Changes the alpha of the whole activity window: 0.5f half-fades it and 1.0f makes it
        // fully opaque again.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    @Subscribe
    public void choose(ChooseCompanyEvent entity) {
        if (entity != null) {
            if (entity.getEntity() != null) {
                // The code is always replaced; the name and its label change only when the new
                // name is non-empty.
                ReturnExpressNo = entity.getEntity().getNo();
                if (entity.getEntity().getCom() != null && !entity.getEntity().getCom().isEmpty()) {
                    ReturnExpressName = entity.getEntity().getCom();
                    tvCompany.setText(ReturnExpressName);
                }
                // Picking a company closes the popup, which also restores the window alpha.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }
    }

    @Override
    public void show() {
        // Called by the presenter after a successful submit.
        llSecond.setVisibility(View.VISIBLE);
        llFirst.setVisibility(View.GONE);
        tvSecond.setBackgroundResource(R.drawable.shape_circle_red);

    }
}

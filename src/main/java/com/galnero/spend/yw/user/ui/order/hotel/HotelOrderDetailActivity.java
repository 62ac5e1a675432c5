/*
 * Shows one hotel order read-only. initView sets up the title bar and reads the OrderEntity passed
 * under the "order_detail" intent extra. initData then copies that order's non-null fields into
 * the bound text views, so it depends on initView having stored detail first. Taps on the back
 * button and the call row both go through onclick, which first asks FilterDoubleClick whether to
 * act and dials the contact phone only when there is one. No presenter is used.
 */
package com.galnero.spend.yw.user.ui.order.hotel;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

public class HotelOrderDetailActivity extends BaseActivity {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_hotel_order_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_order_room)
    TextView tvRoom;
    @BindView(R.id.tv_hotel_order_bdate)
    TextView tvbDate;
    @BindView(R.id.tv_hotel_order_edate)
    TextView tveDate;
    @BindView(R.id.tv_hotel_order_person)
    TextView tvPerson;
    @BindView(R.id.tv_hotel_order_phone)
    TextView tvPhone;
    @BindView(R.id.tv_hotel_order_no)
    TextView tvNo;

    /**
     * Set in initView from the intent and null when the extra holds no order; initData and the
     * call handler both check for that.
     */
    OrderEntity detail = null;
    @Override
    public void initView() {
        initBarView();
        detail = (OrderEntity) getIntent().getExtras().getSerializable("order_detail");

    }

    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("订单详情");
    }

    @Override
    public void initData() {
        // Each field is written only when it is non-null, so a partly filled order leaves the
        // other views with their layout text.
        if(detail != null){
            if(detail.getTitle() != null)
                tvHotelName.setText(detail.getTitle());
            if(detail.getLabels() != null)
                tvRoom.setText(detail.getLabels());
            if(detail.getBdate() != null)
                tvbDate.setText(detail.getBdate());
            // The check-out line needs both values: with edate E and datediff D it shows E, two
            // tab characters, then D, and if either is null the view is left unchanged.
            if(detail.getEdate() != null && detail.getDatediff() != null)
                tveDate.setText(detail.getEdate() + "\t\t" + detail.getDatediff());
            if(detail.getOccupant() != null)
                tvPerson.setText(detail.getOccupant());
            if(detail.getContactPhone() != null)
                tvPhone.setText(detail.getContactPhone());
            if(detail.getOrderNum() != null)
                tvNo.setText(detail.getOrderNum());
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.ll_hotel_order_detail_call})
    public void onclick(View view){
        // A tap counts only when FilterDoubleClick.filter() returns true, so a rejected tap
        // neither finishes the screen nor dials.
        if(FilterDoubleClick.filter()){
            switch (view.getId()){
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.ll_hotel_order_detail_call:
                    // An empty number is skipped as well as a null one, so CommonUtils.callPhone
                    // is reached only with text to dial.
                    if(detail != null && detail.getContactPhone() != null && !detail.getContactPhone().isEmpty()) {
                        CommonUtils.callPhone(mActivity, detail.getContactPhone());
                    }
                    break;
            }
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_hotel_order_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returning null means this screen has no presenter; all of its work happens in the
        // activity itself.
        return null;
    }
}

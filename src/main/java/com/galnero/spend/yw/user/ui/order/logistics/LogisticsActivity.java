/*
 * Shows a shipment's tracking history as a list, with the tracking number, carrier name and a
 * one-character carrier badge above it. initView reads the shipping codes and phone from the
 * intent extras and, when a ready ResultBean came under "shippingInfo", fills the list and header
 * at once. initData goes to the network only when that bean is absent: it posts the codes and
 * phone to URLConst.URL_GET_SHIPPING_INFO_VO and fills the same views from the reply. Both paths
 * reverse the entries before display and write into one list object that the adapter also holds.
 */
package com.galnero.spend.yw.user.ui.order.logistics;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.bean.LogisticsEntity;
import com.galnero.spend.yw.user.newedition.bean.OrderDetail;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.ui.adapter.LogisticsRVAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsActivity
        extends BaseActivity<LogisticsPresenter>
        implements LogisticsContract.View {

    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_logistics_type)
    TextView tvType;
    @BindView(R.id.tv_logistics_no)
    TextView tvNo;
    @BindView(R.id.rv_logistics)
    RecyclerView rv;
    @BindView(R.id.tv_top_logistics_logo)
    TextView tvLogo;


    LogisticsRVAdapter adapter;
    /**
     * Non-null means the caller already had the tracking data, which makes initData skip its
     * request.
     */
    OrderDetail.DataBean.ShippingInfoVOBean.ResultBean detail = null;

    /**
     * These three default to an empty string when the extra is absent, so the request parameters
     * built from them are not null.
     */
    private String shippingCompanyCode;
    private String shippingCode;
    private String phone;

    /**
     * After initView this is the same object the adapter holds, so later updates clear and refill
     * it in place instead of assigning a new list.
     */
    List<OrderDetail.DataBean.ShippingInfoVOBean.ResultBean.ListBean> list = new ArrayList<>();

    @Override
    public LogisticsPresenter getPresenter() {
        return new LogisticsPresenter(this,this);
    }

    @Override
    public void initView() {
        initBarView();
        detail = (OrderDetail.DataBean.ShippingInfoVOBean.ResultBean) getIntent().getExtras().getSerializable("shippingInfo");
        shippingCompanyCode = getIntent().getExtras().getString("shippingCompanyCode", "");
        shippingCode = getIntent().getExtras().getString("shippingCode", "");
        phone = getIntent().getExtras().getString("phone", "");
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Replaced here before the adapter is made, so the adapter and every later update share
        // this instance.
        list = new ArrayList<>();
        if(detail != null){
            //添加详情
            list.addAll(detail.getList());
            //基础信息显示
            if(detail.getNo() != null)
                tvNo.setText("快递单号:\t" + detail.getNo());
            // The empty check guards substring(0,1), which would throw on an empty name.
            if(detail.getCompany() != null && !detail.getCompany().isEmpty()) {
                // The logo is the first character of the company name.
                String logo = detail.getCompany().substring(0,1);
                Log.d("Test", "111111");
                tvType.setText(detail.getCompany());
                tvLogo.setText(logo);
            }
        }
        adapter = new LogisticsRVAdapter(mActivity,list);
        rv.setAdapter(adapter);
        //反转
        Collections.reverse(list);
        adapter.notifyDataSetChanged();
    }

    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("查看物流");
    }

    @Override
    public void initData() {
        // Depends on initView having already set detail and the three code fields; if a bean was
        // passed in, no request is made.
        if(detail == null){
            Map<String, Object> params = new HashMap<>();
            params.put("shippingCompanyCode", shippingCompanyCode);
            params.put("shippingCode", shippingCode);
            params.put("phone", phone);

            HttpConnection.CommonRequest(false, URLConst.URL_GET_SHIPPING_INFO_VO, params,
                    null, new RequestListener<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject object) throws JSONException {
                            // The whole JSON reply is turned back into a string and mapped onto
                            // LogisticsEntity by Gson.
                            LogisticsEntity data = new Gson().fromJson(object.toString(), LogisticsEntity.class);
                            // All four conditions must hold; any other reply, such as a non-200
                            // code or a missing result, leaves the screen as it was.
                            if(data.getCode() == 200 && data.isSuccess() && data.getData() != null && data.getData().getResult() != null){
                                // Clearing and refilling the same list keeps the adapter's
                                // reference valid.
                                list.clear();
                                list.addAll(data.getData().getResult().getList());
                                //反转
                                Collections.reverse(list);
                                adapter.notifyDataSetChanged();
                                //基础信息显示
                                tvNo.setText("快递单号:\t" + data.getData().getResult().getNo());
                                String company = data.getData().getResult().getCompany();
                                if(company != null && !company.isEmpty()) {
                                    String logo = company.substring(0,1);
                                    tvType.setText(company);
                                    tvLogo.setText(logo);
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
        }
    }

    @OnClick({R.id.ibtn_bar_left_clear})
    public void onClick(View view){
        // Only the back button is routed here, and it closes the screen.
        switch (view.getId()){
            case R.id.ibtn_bar_left_clear:
                finish();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_look_logistics;
    }
}

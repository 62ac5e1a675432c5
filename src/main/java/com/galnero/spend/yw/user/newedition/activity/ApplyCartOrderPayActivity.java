/*
 * Shows a payment screen for an amount from the launching intent, lists payment channels from the
 * server and starts payment through PayUtils with the chosen channel. The intent's action decides
 * the flow: it sets orderType for the channel query and whether tapping pay first posts a confirm
 * request whose response supplies the ids and order number to pay. The selected channel is tracked
 * three ways that the row-click handler keeps in step: the beans' select flags,
 * selectPayTypePosition and payTypeBean. On each pay tap decidePayType turns payTypeBean into
 * payType before any request body is built.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.ConfirmReferrerChangeRecordEntity;
import com.galnero.spend.yw.user.newedition.bean.PayTypeConfigBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCartOrderPayActivity extends NewBaseActivity {

    /**
     * Intent actions set by the caller; initView picks ids and orderType from them and
     * onViewClicked picks the pay flow, so the intent must carry one of these exact strings as its
     * action.
     */
    public static String SUPERIOR_AND_SUBORDINATE_PAY_ACTION = "superiorAndSubordinatePayAction";
    public static String CHANGE_PHONE_PAY_ACTION = "changePhonePayAction";
    public static String  OIL_CARD_PAY_ACTION = "oilCardPayAction";
    @BindView(R.id.tvPayNum)
    TextView tvPayNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;

    /**
     * Read from intent extras and sent with the phone and referrer confirm requests, as "1"/"0"
     * strings in the form and as booleans in the JSON body.
     */
    private boolean isNectarDeduction,isUnavailableNectarDeduction;
    public LoadingDialog dialog;

    /**
     * money is only displayed; ids and mAction come from the intent, and in the two confirm flows
     * the server's ids, not these, are passed on to payment.
     */
    private String money,mAction,ids;
    private BaseQuickAdapter<PayTypeConfigBean.DataBean, BaseViewHolder> payTypeAdapter;
    private PayTypeConfigBean.DataBean payTypeBean;
    /**
     * Index of the row whose select flag is true; starts at 0 because listPayTypeConfig marks the
     * first row selected.
     */
    private int selectPayTypePosition = 0;
    /**
     * Starts at 1, matching the first case in decidePayType. Channel codes decidePayType does not
     * know make it return false and leave the previous value in place.
     */
    private int payType = 1;//支付类型
    private String orderType;
    private String password = "";
    private String orderNum;

    @Override
    public int getLayout() {
        return R.layout.activity_apply_cart_order_pay;
    }

    @Override
    public void initView() {
        tvTitle.setText("支付订单");
        dialog = new LoadingDialog(this);
        // getExtras() must be non-null; a missing string extra such as password comes back null,
        // which replaces the empty default.
        money = getIntent().getExtras().getString("money");
        isNectarDeduction = getIntent().getExtras().getBoolean("isNectarDeduction");
        isUnavailableNectarDeduction = getIntent().getExtras().getBoolean("isUnavailableNectarDeduction");
        password = getIntent().getExtras().getString("password");
        mAction = getIntent().getAction();
        // Two actions share orderType "8" but read the id from different keys, "ids" and "id";
        // only the oil-card action reads orderNum. Any other action leaves ids, orderType and
        // orderNum null.
        if (mAction.equals(SUPERIOR_AND_SUBORDINATE_PAY_ACTION)) {
            ids = getIntent().getExtras().getString("ids");
            orderType = "8";
        }else if (mAction.equals(CHANGE_PHONE_PAY_ACTION)){
            ids = getIntent().getExtras().getString("id");
            orderType = "8";
        }else if (mAction.equals(OIL_CARD_PAY_ACTION)) {
            ids = getIntent().getExtras().getString("id");
            orderNum = getIntent().getExtras().getString("orderNum");
            orderType = "9";
        }
        tvPayNum.setText("¥ "+money);

        rvPayType.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the channel's icon and name, plus one of two check images chosen by the
        // bean's select flag, so changing the flag and refreshing the row is enough to move the
        // tick.
        payTypeAdapter = new BaseQuickAdapter<PayTypeConfigBean.DataBean, BaseViewHolder>(R.layout.item_pay_type_config) {

            @Override
            protected void convert(BaseViewHolder helper, PayTypeConfigBean.DataBean item) {
                Glide.with(ApplyCartOrderPayActivity.this)
                        .load(item.getPayImg())
                        .apply(new RequestOptions().placeholder(0))
                        .into((ImageView) helper.getView(R.id.iv_pay_type));

                helper.setText(R.id.tv_pay_type_name, item.getPayName());

                ImageView ivPayTypeSelect = helper.getView(R.id.iv_pay_type_select);
                if (item.isSelect()) {
                    ivPayTypeSelect.setImageResource(R.drawable.gouwuche_querenzhifu_xuanzhong);
                } else {
                    ivPayTypeSelect.setImageResource(R.drawable.gouwuche_querenzhifu_xuanzhe);
                }
            }

        };
        rvPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected row does nothing; otherwise the flags on the new and old
                // beans are flipped and both rows are rebound through setData. Example: with row 0
                // selected, tapping row 2 sets row 2 true, row 0 false, and selectPayTypePosition
                // to 2.
                if (position == selectPayTypePosition) {
                    return;
                }
                PayTypeConfigBean.DataBean newBean = (PayTypeConfigBean.DataBean) adapter.getData().get(position);
                PayTypeConfigBean.DataBean oldBean = (PayTypeConfigBean.DataBean) adapter.getData().get(selectPayTypePosition);
                newBean.setSelect(true);
                oldBean.setSelect(false);

                payTypeAdapter.setData(position, newBean);
                payTypeAdapter.setData(selectPayTypePosition, oldBean);

                selectPayTypePosition = position;
                // payTypeBean must follow the tick, because decidePayType reads it and not the
                // position.
                payTypeBean = newBean;
            }
        });
    }

    @Override
    public void initData() {
        //查询支付方式
        listPayTypeConfig();
    }


    private void listPayTypeConfig() {
        Map<String,Object> map = new HashMap<>();
        // orderType comes from initView, so this query needs it to have run first; the server
        // answers with the channels for that order type.
        map.put("orderType",orderType);
        HttpConnection.CommonRequest(false, URLConst.LIST_PAY_TYPE_CONFIG, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                PayTypeConfigBean bean = new Gson().fromJson(result.toString(),PayTypeConfigBean.class);
                List<PayTypeConfigBean.DataBean> dataBeanList = bean.getData();
                if(dataBeanList != null && dataBeanList.size()>0){
                    // Matches are collected and removed after the loop, since removing inside the
                    // for-each would throw ConcurrentModificationException. Example: codes
                    // wn0000001, zfb0000001, wx0000001 leave zfb0000001 and wx0000001, and
                    // zfb0000001 is preselected.
                    List<PayTypeConfigBean.DataBean> removeList = new ArrayList<>();
                    for (PayTypeConfigBean.DataBean data : dataBeanList){
                        if(data.getPayChannelCode().equals("wn0000001")){
                            removeList.add(data);
                        }
                        if(data.getPayChannelCode().equals("uwn0000001")){
                            removeList.add(data);
                        }
                    }
                    dataBeanList.removeAll(removeList);
                    // If every channel was filtered out, nothing is shown and payTypeBean stays
                    // null, so pressing pay only shows the choose-a-method toast.
                    if(dataBeanList.size()>0){
                        dataBeanList.get(0).setSelect(true);
                        payTypeBean = dataBeanList.get(0);
                        payTypeAdapter.setNewData(dataBeanList);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(ApplyCartOrderPayActivity.this, msg);
            }
        });
    }

    /**
     * Maps the chosen channel: "zfb0000001" gives 1 and "wx0000001" gives 2. It returns false
     * when no method is selected or the selected channel is not known.
     */
    private boolean decidePayType(){
        if(payTypeBean != null){
            switch (payTypeBean.getPayChannelCode()){
                case "zfb0000001":
                    payType = 1;
                    break;
                case "wx0000001":
                    payType = 2;
                    break;
                default:
                    ToastUtils.showToast(ApplyCartOrderPayActivity.this, "暂不支持该支付方式");
                    return false;
            }
        }else {
            ToastUtils.showToast(ApplyCartOrderPayActivity.this, "请选择支付方式");
            return false;
        }
       return true;
    }

    @OnClick({R.id.iv_back, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvPay:
                //支付类型 1 支付宝  2 微信
                if (!decidePayType()){
                    return;
                }
                // Only the oil-card flow pays at once with the intent's id and order number; the
                // other two first post a confirm request and pay with the ids and order number the
                // server returns.
                if (mAction.equals(SUPERIOR_AND_SUBORDINATE_PAY_ACTION)) {
                    confirmReferrerChangeRecord();
                }else if (mAction.equals(CHANGE_PHONE_PAY_ACTION)){
                    confirmPhoneChangeRecord();
                }else if (mAction.equals(OIL_CARD_PAY_ACTION)){
                    PayUtils.getInstance(this).createPay(ids,"11",payType,orderNum,false,password);
                }
                break;
        }
    }

    private void confirmReferrerChangeRecord() {
        // The loading dialog stays up until either callback dismisses it.
        dialog.show();
        // The body is JSON from superiorAndSubordinate, with the two flags as booleans and payType
        // under paymentMethod.
        HttpConnection.CommonRequestPoastJson(URLConst.URL_CONFIRM_REFERRER_CHANGE_RECORD, superiorAndSubordinate(), new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                dialog.dismiss();
                // tvPay is set enabled before the response is checked, on success and failure
                // alike.
                tvPay.setEnabled(true);
                ConfirmReferrerChangeRecordEntity purchaseNectarEntity = new Gson()
                        .fromJson(result.toString(), ConfirmReferrerChangeRecordEntity.class);
                // On success the server's ids and payOrderNumber, not the local ids, are handed to
                // createPay.
                if(purchaseNectarEntity.isSuccess()){
                    String idss = purchaseNectarEntity.getData().getIds();
                    String orderNumber = purchaseNectarEntity.getData().getPayOrderNumber();
                    PayUtils.getInstance(ApplyCartOrderPayActivity.this).createPay(idss,"110",payType,orderNumber,false,password);
                }else{
                    ToastUtils.showToast(ApplyCartOrderPayActivity.this,purchaseNectarEntity.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                ToastUtils.showToast(ApplyCartOrderPayActivity.this,msg);
                tvPay.setEnabled(true);
            }
        });
    }

    private void confirmPhoneChangeRecord() {
        dialog.show();
        Map<String,String> map = new HashMap<>();
        // The form sends booleans as "1" or "0" and payType as text; for example, flags true and
        // false with payType 2 give isNectarDeduction=1, isUnavailableNectarDeduction=0,
        // payMethod=2.
        map.put("isNectarDeduction",isNectarDeduction ? "1" : "0");
        map.put("isUnavailableNectarDeduction",isUnavailableNectarDeduction ? "1" : "0");
        map.put("payMethod",String.valueOf(payType));
        map.put("id",ids);
        HttpConnection.CommonRequestPostForm(URLConst.URL_CONFIRM_PHONE_CHANGE_RECORD, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                dialog.dismiss();

                ConfirmReferrerChangeRecordEntity purchaseNectarEntity = new Gson()
                        .fromJson(result.toString(), ConfirmReferrerChangeRecordEntity.class);
                if(purchaseNectarEntity.isSuccess()){
                    String idss = purchaseNectarEntity.getData().getIds();
                    String orderNumber = purchaseNectarEntity.getData().getPayOrderNumber();
                    PayUtils.getInstance(ApplyCartOrderPayActivity.this).createPay(idss,"110",payType,orderNumber,false,password);
                }else{
                    // Here tvPay is set enabled only when the confirm fails or errors, not on
                    // success.
                    ToastUtils.showToast(ApplyCartOrderPayActivity.this,purchaseNectarEntity.getMsg());
                    tvPay.setEnabled(true);
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                ToastUtils.showToast(ApplyCartOrderPayActivity.this,msg);
                tvPay.setEnabled(true);
            }
        });
    }

    /**
     * Builds the JSON body for the referrer confirm; JSONObject writes the flags as JSON booleans
     * and the int payType as a number. Example: payType 1 gives "paymentMethod":1.
     */
    private JSONObject superiorAndSubordinate() {
        Map<String,Object> map = new HashMap<>();
        map.put("isNectarDeduction",isNectarDeduction);
        map.put("isUnavailableNectarDeduction",isUnavailableNectarDeduction);
        map.put("paymentMethod",payType);
        map.put("ids",ids);
        return new JSONObject(map);
    }
}

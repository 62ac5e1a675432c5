/*
 * Shows a hotel room booking form built from the hotel, room and stay dates passed in the starting
 * intent, then drives payment. Pressing pay checks that the guest name, phone and room count are
 * filled in, then opens a pay-type dialog. The chosen type comes back through PayType, which asks
 * the presenter to place the reservation. The presenter hands the server's payment parameters back
 * through result, which starts payment with that type. The payType field is shared across these
 * steps, so onResume can read the ChinaPay result after payment returns with type 2.
 */
package com.galnero.spend.yw.user.ui.hotel.reserve;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

public class HotelReserveActivity extends BaseActivity<HotelReservePresenter> implements HotelReserveContract.View,DialogUtils.DiaLogPayType {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_reserve_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_reserve_hotel_time)
    TextView tvTime;
    @BindView(R.id.tv_reserve_hotel_content)
    TextView tvType;
    @BindView(R.id.tv_reserve_hotel_room_count)
    EditText tvCount;
    @BindView(R.id.tv_reserve_hotel_room_user_name)
    EditText etName;
    @BindView(R.id.tv_reserve_hotel_phone)
    EditText etPhone;
    @BindView(R.id.tv_reserve_hotel_money)
    TextView tvMoney;
    /**
     * Stay start date, end date and stay text come from the intent extras "startTime", "endTime"
     * and "time". getString returns null for a missing key, so initView can replace these empty
     * strings with null.
     */
    String bdate = "",edate = "",times = "";
    /**
     * The chosen hotel and room stay null until initView reads them. initData and the pay button
     * skip their work while either one is null.
     */
    HotelDetailEntity.HotelDetail.details details = null;
    HotelDetailEntity.HotelDetail.yufu.RoomTypes room = null;
    /**
     * This is only the displayed amount; PayType sends its own price without the markup.
     */
    int price = 0;
    /**
     * Holds the last chosen payment type, 1 until the dialog reports one. It is handed to the
     * dialog each time it opens, and onResume acts only on 2.
     */
    int payType = 1;
    @Override
    public HotelReservePresenter getPresenter() {
        return new HotelReservePresenter(this,this);
    }

    @Override
    public void initView() {
         initBarView();
         bdate = getIntent().getExtras().getString("startTime");
         edate = getIntent().getExtras().getString("endTime");
         times = getIntent().getExtras().getString("time");
         details = (HotelDetailEntity.HotelDetail.details) getIntent().getExtras().getSerializable("details");
         room = (HotelDetailEntity.HotelDetail.yufu.RoomTypes) getIntent().getExtras().getSerializable("room");
    }

    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("酒店预订");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_reserve_room;
    }

    @Override
    public void initData() {
        if(details!=null&&room!=null){
            tvHotelName.setText(details.getCnName());
            tvType.setText(room.getRoomName());
            if(room.getRoomSetmeals()!=null&&room.getRoomSetmeals().size()>0){
                if(room.getRoomSetmeals().get(0).getRoomPrices()!=null&&room.getRoomSetmeals().get(0).getRoomPrices().size()>0){
                    // The shown price is the first setmeal's first price plus a tenth, truncated
                    // by intValue: 150 gives 165, and 99 gives 108 because 108.9 is cut down.
                    price = new Double(room.getRoomSetmeals().get(0).getRoomPrices().get(0).getPrice()*1.1).intValue();
                    tvMoney.setText("¥"+ CommonUtils.formatMoney(price));
                }
            }
        }
        // Without both dates there is nothing to format, so the time label keeps its layout text.
        if(bdate==null||bdate.isEmpty()||edate==null||edate.isEmpty()){
            return;
        }
        // substring(5) drops the first five characters, so a yyyy-MM-dd date shows only month and
        // day. A date shorter than five characters would throw.
        tvTime.setText("入离时间\t"+bdate.substring(5,bdate.length()).toString()+"至"+edate.substring(5,edate.length()).toString()+"\t|\t"+times);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only payment type 2 is checked for a ChinaPay ResultInfo on resume; other types pass
        // through untouched.
        if(payType == 2){
            if(Utils.getResultInfo()!=null){
                ResultInfo resultInfo = Utils.getResultInfo();
                if(resultInfo.getRespCode() != null
                        && !resultInfo.getRespCode().equals("")){
                    // Code "0000" counts as success, but the success dialog, which closes this
                    // screen, appears only if order info is also present. Any other non-empty code
                    // shows the response description.
                    if(resultInfo.getRespCode().equals("0000")){
                        if(ResultInfo.getOrderInfo() != null){
                            DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
                                @Override
                                public void close() {
                                    finish();
                                }
                            });
                        }
                    }
                    else{
                        ToastUtils.showToast(mActivity,resultInfo.getRespDesc());
                    }
                }
            }
            // Runs on every resume while payType is 2, whether or not a result was found or
            // succeeded.
            CPGlobalInfo.init();
        }
    }

    @Override
    public void result(String payParams) {
        // The presenter calls this with the server's payment parameters, and payType carries the
        // type chosen in PayType into the payment call.
        PayUtils.getInstance(mActivity).createAliPay(0.0,0.0,null,"hotel",1,payParams,payType,1);
    }

    @Override
    public void PayType(int payType) {
        // Stored first, so that onResume can tell which type was used once payment returns.
        this.payType = payType;
        // This local shadows the field: the server gets the first setmeal's price truncated to
        // int, without the display markup. The room count must parse as an int, and the first
        // setmeal and price must exist, or this throws.
        int price = new Double(room.getRoomSetmeals().get(0).getRoomPrices().get(0).getPrice()).intValue();
        mPresenter.Reserve(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),details.getID(),bdate,edate,details.getPayType(),Integer.parseInt(tvCount.getText().toString()),price,etName.getText().toString()
                ,room.getRoomSetmeals().get(0).getVendorCode()
                ,room.getRoomSetmeals().get(0).getHotelCode(),room.getRoomTypeCode()+""
                ,room.getRoomSetmeals().get(0).getSetmealCode(),room.getRoomName()+"-"+room.getWifi(),details.getCnName(),(details.getImgs()!=null&&details.getImgs().size()>0?details.getImgs().get(0).getImgPath():"")
                ,etPhone.getText().toString(),room.getRoomSetmeals().get(0).getSetmealID(),room.getRoomTypeId());
    }

    @OnClick({R.id.ibtn_bar_left,R.id.tv_reserve_hotel_pay})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_reserve_hotel_pay:
                // Name, phone and room count must be non-empty before the pay-type dialog opens.
                if(etName.getText().toString().isEmpty()){
                    ToastUtils.showToast(mActivity,"请填写入住人姓名");
                    return;
                }
                if(etPhone.getText().toString().isEmpty()){
                    ToastUtils.showToast(mActivity,"请填写入住人电话");
                    return;
                }
                if(tvCount.getText().toString().isEmpty()){
                    ToastUtils.showToast(mActivity,"请填写房间数量");
                    return;
                }
                // The dialog opens only when the hotel and room arrived, and its choice comes back
                // through PayType.
                if(details!=null&&room!=null){
                    DialogUtils.PayType(mActivity,payType,this);
                }
        }
    }
}

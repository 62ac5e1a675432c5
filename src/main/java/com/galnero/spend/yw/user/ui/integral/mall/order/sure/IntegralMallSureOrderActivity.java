/*
 * Runs the order confirmation screen for a points-mall product, where the price is money plus
 * points (花种). initView reads the product, the chosen label, the image, the product ID and the
 * quantity from the intent extras, so it must run before initData, which shows the order and asks
 * the presenter for saved addresses. The quantity buttons recompute the subtotal within 1..stock,
 * and the address manager (request 104) or the presenter's list sets the address. Submitting sends
 * the order. The presenter then answers through Success, which asks it for payment data, and
 * through SuccessAlipay, which starts Alipay on a worker thread or opens the ChinaPay screen. The
 * ChinaPay outcome is read back in onResume.
 */
package com.galnero.spend.yw.user.ui.integral.mall.order.sure;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chinapay.mobilepayment.activity.MainActivity;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AddressEntity;
import com.galnero.spend.yw.user.net.entity.IntegralMallDetailEntity;
import com.galnero.spend.yw.user.net.entity.LabelsEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.address.manager.AddressManagerActivity;
import com.galnero.spend.yw.user.ui.pay.PayResult;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's View callback target and as the listener for the payment-type dialog.
 */
public class IntegralMallSureOrderActivity extends BaseActivity<IntegralMallSureOrderPresenter> implements IntegralMallSureOrderContract.View, DialogUtils.DiaLogPayType {
	@BindView(R.id.ibtn_bar_left)
	ImageButton ibtnBarLeft;
	@BindView(R.id.tv_top_name)
	TextView tvName;

	@BindView(R.id.cl_sure_order_choose)
	ConstraintLayout clAddress;
	@BindView(R.id.tv_order_choose_place)
	TextView tvNoAddress;// 点击添加新的地址
	@BindView(R.id.tv_order_person)
	TextView tvPerson;// 收件人
	@BindView(R.id.tv_order_person_phone)
	TextView tvPhone;// 地址电话
	@BindView(R.id.tv_order_address)
	TextView tvAddress;

	@BindView(R.id.iv_order_product)
	ImageView ivProduct;// 商品图片
	@BindView(R.id.tv_order_name)
	TextView tvProduct;// 商品名称
	@BindView(R.id.tv_order_color)
	TextView tvColor;//商品颜色
	@BindView(R.id.tv_order_price)
	TextView tvPrice;// 商品单价
	@BindView(R.id.tv_order_num)
	TextView tvNum;// 购买数量
	@BindView(R.id.et_product_count)
	TextView edNum;// 购买数量
	@BindView(R.id.tv_distribution_model)
	TextView tvModel;// 配送费

	@BindView(R.id.et_buyer_message)
	EditText etRemark;// 买家留言

	@BindView(R.id.tv_sure_order_num_money)
	TextView tvAllCount;// 总件数+商品总价

	@BindView(R.id.tv_pay_balance_remark)
	TextView tvBalance;// 余额

	@BindView(R.id.ll_pay_type_top)
	LinearLayout llpay;
	@BindView(R.id.tv_pay_type_name)
	TextView tvPayName;
	@BindView(R.id.tv_order_money)
	TextView tvNeedMoney;// 支付金额
	/**
	 * Created in initView. setPrice uses it, so it must exist before any price is shown.
	 */
	StringFormatUtil formatUtil;


	/**
	 * The chosen label/spec from the "orders" extra. The quantity buttons and submit do nothing
	 * useful while it is null.
	 */
	LabelsEntity orderEntity = null;
	String imgPath = "";
	String IntegralProductID = "";
	/**
	 * Upper bound for the quantity, replaced by the label's stock count in showDetails.
	 */
	int MaxCount = 1000;
	IntegralMallDetailEntity detail = null;
	/**
	 * 1 means Alipay. Any other value is treated as ChinaPay in the UI, but onResume checks only
	 * for 2.
	 */
	int payType = 1;
	String content = "";
	int count = 1;
	/**
	 * price is the unit money price, and sendPrice is the freight. AllMoney and AllIntegral are
	 * count times the unit values and leave freight out; setPrice adds it.
	 */
	double price = 0;
	double sendPrice = 0;
	double AllMoney = 0;
	int AllIntegral = 0;
	/**
	 * Stays null until showView or the address manager supplies one, and submit refuses to run
	 * while it is null.
	 */
	AddressEntity.Addr addr = null;

	private static final int SDK_PAY_FLAG = 1;

	/**
	 * A no-argument Handler binds to the looper of the thread that creates it, here the activity's
	 * main thread, so the Alipay result comes back to the UI thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == SDK_PAY_FLAG) {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// Closing the success dialog finishes the screen.
					DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
						@Override
						public void close() {
							finish();
						}
					});
				} else {
					ToastUtils.showToast(mActivity, "支付失败");
				}
			}
		}
	};

	@Override
	public IntegralMallSureOrderPresenter getPresenter() {
		return new IntegralMallSureOrderPresenter(this, this);
	}

	@Override
	public void initView() {
		initBarView();
		formatUtil = new StringFormatUtil(mActivity);
		// Needs the starting intent to carry extras; getExtras() would otherwise be null.
		orderEntity = (LabelsEntity) getIntent().getExtras().getSerializable("orders");
		imgPath = getIntent().getExtras().getString("img");
		IntegralProductID = getIntent().getExtras().getString("IntegralProductID");
		// Bundle.getInt returns 0 when "count" is absent. The minus button then clamps the
		// quantity back to 1.
		count = getIntent().getExtras().getInt("count");
		detail = (IntegralMallDetailEntity) getIntent().getExtras().getSerializable("detail");
	}

	/**
	 * Starts in the no-address state, showing only the prompt, until an address arrives.
	 */
	private void initBarView() {
		ibtnBarLeft.setVisibility(View.VISIBLE);
		ibtnBarLeft.setImageResource(R.drawable.back);
		tvName.setVisibility(View.VISIBLE);
		tvName.setText("确认订单");
		llpay.setVisibility(View.GONE);
		tvBalance.setVisibility(View.GONE);

		tvNoAddress.setVisibility(View.VISIBLE);
		clAddress.setVisibility(View.GONE);
	}

	@Override
	public void initData() {
		// The presenter answers asynchronously through showView with the saved address list.
		mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());

		// Shows the product right away from the intent data, without waiting for the addresses.
		showDetails(orderEntity);

	}

	@OnClick({R.id.ibtn_bar_left,R.id.ll_sure_order_place_data,R.id.tv_add_count,R.id.tv_del_count,R.id.tv_commit_order,R.id.fl_pay_type})
	public void onclick(View view) {
		switch (view.getId()) {
			case R.id.ibtn_bar_left:
				finish();
				break;
			case R.id.ll_sure_order_place_data:
				Bundle bundle = new Bundle();
				bundle.putString("source", "product");
				// The request code 104 must match the check in onActivityResult.
				IntentUtils.startActivityForResult(mActivity, AddressManagerActivity.class, bundle, 104);
				break;
			case R.id.fl_pay_type:
				// The dialog reports the choice back through PayType(int).
				DialogUtils.PayType(mActivity, payType, this);
				break;
			case R.id.tv_add_count:
				if (orderEntity == null) {
					return;
				}
				// Example: with a stock of 5 and a quantity of 5, a click gives 6, which is
				// clamped back to 5.
				count++;
				if (count > MaxCount) {
					count = MaxCount;
				}
				edNum.setText("" + count);
				tvNum.setText("x" + count);

				// Example: a unit price of 12.5 and 100 points per item with count 3 give AllMoney
				// 37.5 and AllIntegral 300. Freight is added later in setPrice.
				AllMoney = count * price;
				AllIntegral = count * orderEntity.getIntegral();
				tvAllCount.setText("共" + count + "件商品,小计\t¥" + CommonUtils.formatMoney(AllMoney) + "+" + AllIntegral + "花种");

				setPrice(AllMoney, AllIntegral);
				break;
			case R.id.tv_del_count:
				if (orderEntity == null) {
					return;
				}
				count--;
				if (count < 1) {
					count = 1;
				}
				edNum.setText("" + count);
				tvNum.setText("x" + count);
				AllMoney = count * price;
				AllIntegral = count * orderEntity.getIntegral();
				tvAllCount.setText("共" + count + "件商品,小计\t¥" + CommonUtils.formatMoney(AllMoney) + "+" + AllIntegral + "花种");

				setPrice(AllMoney, AllIntegral);
				break;
			case R.id.tv_commit_order:
				content = etRemark.getText().toString();//買家留言
				// A missing address gets its own message first. A missing product ID or label
				// falls through to the generic message.
				if (IntegralProductID.isEmpty() || orderEntity == null || addr == null) {
					if (addr == null) {
						ToastUtils.showToast(mActivity, "请先选择收货地址");
						return;
					}

					ToastUtils.showToast(mActivity, "信息不完整,返回上一级重新添加");
					return;
				}

				// Sends the label's AutoID, the quantity, the remark and the address fields. On
				// success the presenter calls Success with the created order info.
				mPresenter.IntegralMallOrder(IntegralProductID, orderEntity.getAutoID(), count, content, addr.getDetailsAddress(), addr.getConsigneeName(), addr.getPhoneNum());

				break;
		}
	}

	/**
	 * The parameter shadows the field detail, so this.detail refers to the
	 * IntegralMallDetailEntity from the intent.
	 */
	public void showDetails(LabelsEntity detail) {
		if (detail != null) {
			MaxCount = detail.getGoodsCount();
			if (detail.getGoodsPrice() != null) {
				// If the price string is null, price stays 0. A non-numeric string makes
				// parseDouble throw NumberFormatException.
				price = Double.parseDouble(detail.getGoodsPrice());
				tvPrice.setText("¥" + CommonUtils.formatMoney(price) + "+" + detail.getIntegral() + "花种");
			}
			Glide.with(mActivity).load(imgPath).into(ivProduct);
			if (this.detail != null) {
				tvProduct.setText(this.detail.getProductName());
			}
			if (detail.getGoodsLabel() != null) {
				tvColor.setText(detail.getGoodsLabel());
			}

			tvNum.setText("x" + count);
			edNum.setText("" + count);
			// Only a missing detail, null or the exact string "0.00" count as free shipping. Any
			// other text is parsed as the fee.
			if (this.detail != null && this.detail.getFreight() != null && !this.detail.getFreight().equals("0.00")) {
				sendPrice = Double.parseDouble(this.detail.getFreight());
				tvModel.setText("快递 " + CommonUtils.formatMoney(sendPrice) + "元");
			} else {
				tvModel.setText("快递 免邮");
				sendPrice = 0;
			}
			// Same subtotal arithmetic as the quantity buttons, so the first render matches later
			// clicks.
			AllMoney = count * price;
			AllIntegral = count * detail.getIntegral();
			tvAllCount.setText("共" + count + "件商品,小计\t¥" + CommonUtils.formatMoney(AllMoney) + "+" + AllIntegral + "花种");

			setPrice(AllMoney, AllIntegral);

		}
	}

	/**
	 * The parameter price is the subtotal, not the field. Example: a subtotal of 37.5 with freight
	 * 10 formats 47.5 and appends the points. The same money substring is passed to formatUtil
	 * with the colour, and fillColor's result goes into tvNeedMoney.
	 */
	public void setPrice(double price, int Integral) {
		formatUtil.setAllstr("合计金额:\t¥" + CommonUtils.formatMoney(sendPrice + price) + "+" + Integral + "花种");
		formatUtil.setColor(R.color.login_red_btn);
		formatUtil.setStr("¥" + CommonUtils.formatMoney(price + sendPrice));
		tvNeedMoney.setText(formatUtil.fillColor());
	}

	@Override
	public void showView(List<AddressEntity.Addr> data) {
		// The first saved address becomes the default. An empty or null list leaves the no-address
		// prompt showing.
		if (data != null && data.size() > 0) {
			addr = data.get(0);
			Address(addr);
		} else {
			tvNoAddress.setVisibility(View.VISIBLE);
			clAddress.setVisibility(View.GONE);
		}
	}

	/**
	 * Empty name or phone values leave the previous text in place. The address line joins the
	 * three area names and the detail address, and it is skipped when the detail is empty.
	 */
	public void Address(AddressEntity.Addr addr) {
		tvNoAddress.setVisibility(View.GONE);
		clAddress.setVisibility(View.VISIBLE);
		if (addr.getConsigneeName() != null && !addr.getConsigneeName().isEmpty()) {
			tvPerson.setText(addr.getConsigneeName());
		}
		if (addr.getPhoneNum() != null && !addr.getPhoneNum().isEmpty()) {
			tvPhone.setText("\t" + addr.getPhoneNum());
		}
		try {
			if (addr.getDetailsAddress() != null && !addr.getDetailsAddress().isEmpty()) {
				tvAddress.setText(addr.getArea_Name() + addr.getArea_Name1() + addr.getArea_Name2() + addr.getDetailsAddress());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The field addr is assigned before the null check, so a missing "detail" extra clears
		// addr while the old address stays on screen.
		if (resultCode == RESULT_OK) {
			if (requestCode == 104) {//選擇地址完成之後
				if (data != null) {
					addr = (AddressEntity.Addr) data.getSerializableExtra("detail");
					if(addr != null){
						Address(addr);
					}
				}
			}
		}
	}

	@Override
	public void Success(String orderInfo) {
		// The order now exists, so payment data is requested with payType as a string. The
		// presenter replies through SuccessAlipay.
		mPresenter.Pay(orderInfo, "" + payType, "3", UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
	}

	@Override
	public void SuccessAlipay(String orderInfo) {
		// payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
		// to mHandler.
		if (payType == 1) {
			Runnable payRunnable = new Runnable() {
				@Override
				public void run() {
					PayTask alipay = new PayTask(IntegralMallSureOrderActivity.this);
					Map<String, String> result = alipay.payV2(orderInfo, true);
					Log.i("msp", result.toString());

					Message msg = new Message();
					msg.what = SDK_PAY_FLAG;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			};

			// 在子线程中调用支付
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		} else {
			// Opens ChinaPay's screen with the order info and mode "00". Its result is picked up
			// in onResume after the user returns.
			Intent intent = new Intent(mActivity, com.chinapay.mobilepayment.activity.MainActivity.class);
			intent.putExtra("orderInfo", orderInfo);
			intent.putExtra("mode", "00");
			startActivity(intent);
		}
	}

	// 银联支付返回后处理支付结果
	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs on first start and after every other return, so it reacts only when
		// ChinaPay is selected. A null or empty response code is ignored.
		if (payType == 2) {
			if (Utils.getResultInfo() != null) {
				ResultInfo resultInfo = Utils.getResultInfo();
				if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
					if (resultInfo.getRespCode().equals("0000")) {
						// Success is shown only when the static order info is also present;
						// otherwise a "0000" code shows nothing.
						if (ResultInfo.getOrderInfo() != null) {
							DialogUtils.DialogJoin(mActivity, "支付成功", new DialogUtils.DialogDismiss() {
								@Override
								public void close() {
									finish();
								}
							});
						}
					} else {
						ToastUtils.showToast(mActivity, resultInfo.getRespDesc());
					}
				}
			}
			// Called on every resume while payType is 2, whether or not a result was read.
			CPGlobalInfo.init();
		}
	}

	@Override
	public void PayType(int type) {
		this.payType = type;
		if (this.payType == 1) {
			tvPayName.setText("支付宝");
		} else {
			tvPayName.setText("银联");
		}
	}

	@Override
	public int getLayout() {
		return R.layout.activity_sure_order;
	}

}

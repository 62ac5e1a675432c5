/*
 * Shows an unpaid order's details and starts its payment, with the option to deduct the account
 * balance. initView reads the order from the launching intent and sets up the recommendation grid
 * and the balance checkbox. initData then sends three presenter requests, whose replies arrive
 * through showDetail, showBalance and showRecommend. The total, the balance and the checkbox each
 * update one shared field (money, balance or type) and call useMoney, which derives needMoney and
 * Dedtype and redraws the total, so both replies count whichever arrives first. Pays and
 * VerifySuccess hand these values with payType to PayUtils, and onResume reads the payment SDK's
 * result when payType is 2.
 */
package com.galnero.spend.yw.user.ui.order.pay.detail;

import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.OrderDetailEntity;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.ui.adapter.RecommendProductRVAdapter;
import com.galnero.spend.yw.user.ui.product.detail.ProductDetailActivity;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.PayUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.galnero.spend.yw.user.widget.TimeTextViews;

import java.util.ArrayList;
import java.util.List;

public class WaitPayOrderDetailActivity extends BaseActivity<WaitPayOrderDetailPresenter>
        implements WaitPayOrderDetailContract.View, DialogUtils.DiaLogVerify, DialogUtils.DiaLogPayType {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_order_detail_time)
    TimeTextViews tvTime;
    @BindView(R.id.tv_order_person)
    TextView tvPerson;
    TextView tvAddress;
    @BindView(R.id.tv_order_person_phone)
    TextView tvPhone;
    @BindView(R.id.iv_order_product_pic)
    ImageView ivPic;
    @BindView(R.id.tv_order_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_order_product_color)
    TextView tvProductColor;
    @BindView(R.id.tv_order_product_count)
    TextView tvProductCount;
    @BindView(R.id.tv_order_money_and_count)
    TextView tvProductTotal;
    @BindView(R.id.rl_order_bottom)
    LinearLayout llTv;
    @BindView(R.id.tv_commit_order)
    TextView tvCommit;
    @BindView(R.id.tv_order_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_pay_balance)
    TextView tvBalance;
    @BindView(R.id.tv_order_detail_no)
    TextView tvNo;
    @BindView(R.id.tv_order_detail_order_time)
    TextView tvCreateTime;
    @BindView(R.id.cb_pay_balance)
    CheckBox cb;
    @BindView(R.id.rv_order_pay_recommend)
    RecyclerView rv;
    /**
     * initView hands this list to the adapter, and showRecommend refills the same object in place
     * rather than replacing it.
     */
    RecommendProductRVAdapter adapter;
    List<RecommendProductEntity> list;
    @BindView(R.id.tv_pay_type_name)
    TextView tvType;
    /**
     * Created in initView; setPrice uses it to build the styled total line.
     */
    StringFormatUtil formatUtil;

    /**
     * Order read from the intent extra "order_detail". While it is null, initData sends no
     * requests and the pay button does nothing.
     */
    OrderEntity detail = null;

    /**
     * Starts at 1 and is replaced by PayType from the dialog. 1 shows the first label and any
     * other value the second, and onResume checks the SDK result only when it is 2.
     */
    int payType = 1;
    /**
     * Null until showDetail runs; the call button checks it before dialling.
     */
    OrderDetailEntity detailEntity = null;
    /**
     * balance is set only by showBalance. needMoney is set only by useMoney, as the total minus
     * any deducted balance, never below zero.
     */
    double balance = 0, needMoney = 0;
    /**
     * 2 while the balance checkbox is checked, 1 otherwise. It starts at 1, as the box starts
     * unchecked.
     */
    int Dedtype = 1;
    /**
     * 0 while the balance checkbox is checked, 1 otherwise. showBalance forces it to 1 when there
     * is no balance, and useMoney reads it.
     */
    int type = 1;
    /**
     * Order total parsed from the detail reply. It stays 0 until showDetail gets a total, so an
     * earlier useMoney yields an amount due of 0.
     */
    double money = 0;

    @Override
    public WaitPayOrderDetailPresenter getPresenter() {
        // The activity passes itself both as the host Activity and as the View the presenter
        // reports to.
        return new WaitPayOrderDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);
        llTv.setVisibility(View.GONE);
        tvCommit.setText("确认付款");
        // getExtras() must be non-null, so the activity has to be started with a bundle. A missing
        // "order_detail" entry leaves detail null.
        detail = (OrderEntity) getIntent().getExtras().getSerializable("order_detail");
        // Two-column grid whose own vertical scrolling is turned off.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        list = new ArrayList<>();
        adapter = new RecommendProductRVAdapter(mActivity, list);
        rv.setAdapter(adapter);

        // The box is unchecked before the listener is attached, so this does not run useMoney;
        // type and Dedtype already match an unchecked box.
        cb.setChecked(false);
        // Each toggle maps checked to type 0 and unchecked to type 1, then recomputes the amount
        // due through useMoney.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 0;
                } else {
                    type = 1;
                }
                useMoney();
            }
        });
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("订单详情");
    }

    @Override
    public void initData() {
        // The three requests run independently and may reply in any order; each reply handler
        // updates only its own part of the screen.
        if (detail != null) {
            mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), detail.getOrderID());
            mPresenter.getBalance(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
            mPresenter.RecommendProducts(detail.getProductID());
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.ll_order_detail_service, R.id.ll_order_detail_call, R.id.tv_commit_order, R.id.view_order_product, R.id.fl_pay_type})
    public void onclick(View view) {
        // Clicks are handled only when FilterDoubleClick.filter() returns true, on top of the
        // debouncing listeners that the binding installs.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left: {
                    finish();
                    break;
                }
                //查看商品
                case R.id.view_order_product:
                    Bundle bundle = new Bundle();
                    // Opens the product page for this order's product, with an empty userID.
                    bundle.putString("productID", detail.getProductID());
                    bundle.putString("userID", "");
                    IntentUtils.startActivity(mActivity, ProductDetailActivity.class, bundle);
                    break;

                case R.id.ll_order_detail_service: {
                    Bundle bundle1 = new Bundle();
                    // The user's phone, nickname and photo URL are each Uri-encoded before being
                    // appended as query parameters of the chat page.
                    bundle1.putString("url", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone()) + "&uname=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName()) + "&face=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                    bundle1.putString("title", "客服聊天");
                    IntentUtils.startActivity(mActivity, WebViewChat.class, bundle1);
                    break;
                }

                //确认付款
                case R.id.tv_commit_order:
                    if (detail != null) {
                        Pays();
                    }
                    break;
                case R.id.ll_order_detail_call:
                    // Dials only after the detail has loaded and only if it carries a non-empty
                    // contact number.
                    if (detailEntity != null && detailEntity.getContactNumber() != null && !detailEntity.getContactNumber().isEmpty()) {
                        CommonUtils.callPhone(mActivity, detailEntity.getContactNumber());
                    }
                    break;
                case R.id.fl_pay_type:
                    // The dialog opens with the current choice, and the selection comes back
                    // through PayType.
                    DialogUtils.PayType(mActivity, payType, this);
                    break;
            }
        }
    }

    /**
     * 选择支付方式
     *
     * @param payType
     */
    @Override
    public void PayType(int payType) {
        // Only the label changes here. The new value is read by the next payment call and by
        // onResume.
        this.payType = payType;
        if (this.payType == 1) {
            tvType.setText("支付宝");
        } else {
            tvType.setText("银联");
        }
    }

    /**
     * Starts a payment when the balance is not deducted (Dedtype 1). With Dedtype 2 the
     * pay-password popup opens, and the same Pay call is made from VerifySuccess.
     */
    public void Pays() {
        if (Dedtype == 1) {
            PayUtils.getInstance(mActivity).createAliPay(needMoney, money, null, "order", type, detail.getOrderID(), payType, Dedtype);
        } else {
            DialogUtils.PayPwd(mActivity, this);
        }
    }

    @Override
    public void VerifySuccess() {
        // Pays passes this activity to DialogUtils.PayPwd as the verify callback, so this runs on
        // the password path, where Dedtype is 2.
        PayUtils.getInstance(mActivity).createAliPay(needMoney, money, null, "order", type, detail.getOrderID(), payType, Dedtype);

    }

    @Override
    public void showDetail(OrderDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
        // The countdown is set only for a positive remaining time; otherwise tvTime is left
        // untouched.
        if (detailEntity.getRemainTime() > 0) {
            tvTime.setType(0);
            tvTime.setTimes(detailEntity.getRemainTime());
        }
        if (detailEntity.getConsigneeName() != null) {
            tvPerson.setText("收货人:" + detailEntity.getConsigneeName() + "\t\t");
        }
        // Masks only an 11-character number. For example, "12345678901" becomes "123****8901".
        if (detailEntity.getPhoneNum() != null && detailEntity.getPhoneNum().length() == 11) {
            tvPhone.setText(detailEntity.getPhoneNum().substring(0, 3) + "****" + detailEntity.getPhoneNum().substring(7, 11));

        }
        // tvAddress is not bound to any view
        if (tvAddress != null && detailEntity.getDetailsAddress() != null) {
            tvAddress.setText(detailEntity.getDetailsAddress());
        }
        Glide.with(mActivity).load(detailEntity.getImg()).into(ivPic);
        if (detailEntity.getTitle() != null) {
            tvProductName.setText(detailEntity.getTitle());
        }
        if (detailEntity.getLabels() != null) {
            tvProductColor.setText(detailEntity.getLabels());
        }
        if (detailEntity.getProductCount() != null) {
            // Both count lines are written only when a count is present. Total and freight are
            // concatenated as the server sent them, not reformatted.
            tvProductCount.setText("x" + detailEntity.getProductCount());
            tvProductTotal.setText("共" + detailEntity.getProductCount() + "件,共计¥" + detailEntity.getTotalAmount() + "(" + detailEntity.getFreight() + ")");
        }
        if (detailEntity.getTotalAmount() != null) {
            // parseDouble throws NumberFormatException on a non-numeric total. This shows the amount
            // left to pay; needMoney is recomputed only by useMoney.
            money = Double.parseDouble(detailEntity.getTotalAmount());
            useMoney();
        }
        if (detailEntity.getOrderNum() != null) {
            tvNo.setText("订单编号:\t" + detailEntity.getOrderNum());
        }
        if (detailEntity.getCreateTime() != null) {
            tvCreateTime.setText("下单时间:\t" + detailEntity.getCreateTime());
        }
    }

    /**
     * Derives needMoney and Dedtype from type, money and balance. With the box checked (type 0), a
     * total of 100 and a balance of 30 give needMoney 70, a balance of 150 gives 0, and Dedtype
     * becomes 2 in both cases. Unchecked (type 1), needMoney is the full 100 and Dedtype is 1. Any
     * other type value leaves both unchanged.
     */
    public void useMoney() {
        if (type == 0) {
            if (balance >= money) {
                needMoney = 0;
            } else {
                needMoney = money - balance;
            }
            Dedtype = 2;
        } else if (type == 1) {
            needMoney = money;
            Dedtype = 1;
        }
        // The value goes through CommonUtils.formatMoney and is parsed back; parseDouble throws if
        // that string is not numeric.
        needMoney = Double.parseDouble(CommonUtils.formatMoney(needMoney));
        setPrice(needMoney);
    }

    /**
     * Passes the full line, the "¥" + price part and a color to formatUtil, then shows what
     * fillColor returns. The price uses Java's double-to-string conversion, so 70 is shown as
     * 70.0.
     */
    public void setPrice(double price) {
        formatUtil.setAllstr("合计金额:\t¥" + price);
        formatUtil.setColor(R.color.login_red_btn);
        formatUtil.setStr("¥" + price);
        tvTotalMoney.setText(formatUtil.fillColor());
    }

    @Override
    public void showBalance(String balanceText) {
        // Null or empty text counts as no balance. A zero or missing balance unchecks the box,
        // resets type to 1 and makes the box unclickable, so deduction cannot be chosen;
        // non-numeric text makes parseDouble throw.
        if (balanceText != null && !balanceText.isEmpty()) {
            balance = Double.parseDouble(balanceText);
            if (balance == 0) {
                // If the box was checked, unchecking it fires the listener, which runs useMoney
                // once more before the call at the end.
                cb.setChecked(false);
                type = 1;
                cb.setClickable(false);
            }
        } else {
            balance = 0;
            cb.setChecked(false);
            type = 1;
            cb.setClickable(false);
        }
        tvBalance.setText("(¥" + balance + ")");
        // Recomputes so that a checked box deducts the newly received balance.
        useMoney();
    }

    @Override
    public void showRecommend(List<RecommendProductEntity> list) {
        // Only non-empty lists reach here from the presenter, so clearing first never blanks the
        // grid.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while Dedtype is 2 or payType is not 2. It also runs on first start, where the
        // default payType of 1 makes it do nothing.
        if (Dedtype != 2) {
            if (payType == 2) {
                if (Utils.getResultInfo() != null) {
                    ResultInfo resultInfo = Utils.getResultInfo();
                    if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
                        // "0000" with order info present shows the dialog that finishes the
                        // activity when closed. Any other non-empty code is shown as a toast of
                        // its description, and a null or empty code shows nothing.
                        if (resultInfo.getRespCode().equals("0000")) {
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
                // Runs whenever this branch is entered, whether or not a result was read.
                CPGlobalInfo.init();
            }
        }

    }

    @Override
    public int getLayout() {
        // The layout must contain every id the binding looks up.
        return R.layout.activity_order_detail;
    }
}

package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.ReferrerEntity;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下级申请页面
 */
public class SubordinateApplyActivity extends NewBaseActivity {
    /**
     * Views below are bound by SubordinateApplyActivity_ViewBinding, so each id must exist in
     * activity_subordinate_apply.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_subordinate)
    RecyclerView rvSubordinate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_hint_1)
    TextView tvHint1;
    @BindView(R.id.tv_pay)
    TextView tvPay;


    private String hint1 = "针对每个用户的申请您需要支付";
    private String hint2 = "（仅限花蜜和现金），支付的手续费不奖励对应花种。也可以选择拒绝某个用户的申请（拒绝后以系统消息告知下级申请人结果）。";
    /**
     * Pending applications passed in by the launching screen. The adapter shows this list and
     * removes refused entries from it.
     */
    private List<ReferrerEntity.ChangeVOListBean> changeVOList;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Price per application, taken from the first entry only. Every entry is assumed to cost the
     * same.
     */
    private int unitPrice;
    private LoadingDialog dialog;
    /**
     * Total for the applications still listed (count × unitPrice). setPrice keeps it in step with
     * tvMoney, and tv_pay forwards it.
     */
    private int allPrice;

    @Override
    public int getLayout() {
        return R.layout.activity_subordinate_apply;
    }

    @Override
    public void initView() {
        tvTitle.setText("下级申请");
        // The launching intent must carry extras. Without them getExtras() returns null and this
        // line throws.
        changeVOList = getIntent().getExtras().getParcelableArrayList("changeVOList");
        dialog = new LoadingDialog(this);
        rvSubordinate.setLayoutManager(new LinearLayoutManager(SubordinateApplyActivity.this));
        rvSubordinate.setAdapter(baseQuickAdapter = new BaseQuickAdapter<ReferrerEntity.ChangeVOListBean, BaseViewHolder>(R.layout.item_subordinate_apply) {
            @Override
            protected void convert(BaseViewHolder helper, ReferrerEntity.ChangeVOListBean item) {
                // Spaces the phone as 3-4-4: 13800138000 becomes "138 0013 8000". The second
                // insert uses index 8 because the first one shifted the text by one. The phone
                // must be non-null and at least 7 characters long, or the insert throws.
                StringBuilder sb = new StringBuilder(item.getUserPhone());
                sb.insert(3, " ");
                sb.insert(8, " ");
                helper.setText(R.id.tv_phone_number, sb.toString());
                helper.setText(R.id.tv_apply_date, "申请时间：" + item.getSubmitTime());
                helper.addOnClickListener(R.id.tv_refuse);
            }
        });
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_refuse registers a child click, so every child click here is a refusal
                // of that row.
                refuse(((ReferrerEntity.ChangeVOListBean) adapter.getItem(position)).getId(), position);
            }
        });
        baseQuickAdapter.setNewData(changeVOList);
        // With a null or empty list, the price, total and hint text are never set.
        if (changeVOList != null && changeVOList.size() > 0) {
            unitPrice = changeVOList.get(0).getUnitPrice();
            setPrice(changeVOList.size());
            tvMoney.setText("¥" + FloatUtils.priceNormalFloatNums(changeVOList.size() * unitPrice));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(hint1);
            // Integer division: a unitPrice of 500 shows as "5".
            String price = String.valueOf(unitPrice / 100);
            spannableStringBuilder.append(price);
            spannableStringBuilder.append("元");
            spannableStringBuilder.append(hint2);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_r));
            //加粗
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // The span covers the price and the "元" after it. hint1 has 14 characters, so a price
            // of "5" gives start 14 and end 16.
            int start = hint1.length();
            int end = hint1.length() + price.length() + 1;
            spannableStringBuilder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvHint1.setText(spannableStringBuilder);
        }
    }

    /**
     * Sends a refusal for one application. On success the row is removed and the total and pay
     * button are recalculated. On a failure reply only the dialog is closed.
     */
    private void refuse(String id, int position) {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "0");
        HttpConnection.CommonRequestPostForm(URLConst.URL_UPDATE_CHANGE_PHONE_RECORD, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                dialog.dismiss();
                if (response.optBoolean("success")) {
                    ToastUtils.showToast(SubordinateApplyActivity.this, "拒绝成功");
                    // Removes the row by the position captured when it was clicked.
                    baseQuickAdapter.remove(position);
                    setPrice(baseQuickAdapter.getData().size());
                    // Pay is disabled and dimmed once no applications remain, and restored
                    // otherwise.
                    if (baseQuickAdapter.getData().size() == 0) {
                        tvPay.setEnabled(false);
                        tvPay.setAlpha(0.6f);
                    } else {
                        tvPay.setEnabled(true);
                        tvPay.setAlpha(1.f);
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(SubordinateApplyActivity.this, message);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.imgLeft, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                StringBuilder ids = new StringBuilder();
                // Joins the remaining ids with commas and no trailing comma, e.g. "a,b,c". An
                // empty list gives "".
                for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                    ids.append(((ReferrerEntity.ChangeVOListBean) baseQuickAdapter.getItem(i)).getId());
                    if (i != baseQuickAdapter.getData().size() - 1) {
                        ids.append(",");
                    }
                }
                Intent intent = new Intent(this, ApplyCartOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("allPrice", allPrice);
                bundle.putInt("size", baseQuickAdapter.getData().size());
                bundle.putInt("unitPrice", unitPrice);
                bundle.putString("ids", ids.toString());
                intent.setAction(ApplyCartOrderActivity.SUPERIOR_AND_SUBORDINATE_ACTION);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // The toolbar back and the system back both post ApplySuperiorEntity, so subscribers
            // get it however the screen is left.
            case R.id.imgLeft:
                AppBus.getInstance().post(new Event.ApplySuperiorEntity());
                finish();
                break;
        }
    }

    /**
     * The only place allPrice changes. Call it after every change to the list size.
     */
    private void setPrice(int size) {
        allPrice = size * unitPrice;
        tvMoney.setText("¥" + FloatUtils.priceNormalFloatNums(size * unitPrice));
    }

    @Override
    public void onBackPressed() {
        // The event is posted after the finish has begun.
        super.onBackPressed();
        AppBus.getInstance().post(new Event.ApplySuperiorEntity());
    }
}

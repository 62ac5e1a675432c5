/*
 * Shows one utility account's bill and takes the amount the user wants to pay. When the arguments
 * carry a MyPayment, initView fills in the unit, account, image, title and web content from it,
 * and initData asks the presenter for arrears. Otherwise initData requests denominations for the
 * three-column grid. The spending callback reveals the bill rows and stores the amount owed in
 * degAmount. The pay button checks the entered amount against it before startPay opens
 * PhonePayActivity with the payment details.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.GetNameAuthInfoBean;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterLivingExpenses;
import com.galnero.spend.yw.user.ui.costliving.model.Denomination;
import com.galnero.spend.yw.user.ui.costliving.model.MyPayment;
import com.galnero.spend.yw.user.ui.costliving.model.Spending;
import com.galnero.spend.yw.user.ui.recharge.phone.pay.PhonePayActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.List;

/**
 * 生活缴费（水电煤气等）
 */
public class FragmentLivingExpenses extends FragmentCostLiving<FragmentLivingExpensesPresenter> {
    @Override
    public void onResume() {
        super.onResume();
    }

    private RecyclerView recyclerView;
    private EditText editAmount;
    private TextView textPayingUnit; //缴费单位
    private TextView textUserAccount; //用户账号
    private TextView textFee; //应缴金额合计（水电费）
    /**
     * Amount owed, used by the pay button: 0 or less blocks payment, and any entered amount must
     * be at least this much; it keeps its starting value of 10 until a spending result parses
     * payAmount.
     */
    private float degAmount = /*假的金额*/10f; //拖欠金额

    @Override
    protected FragmentLivingExpensesPresenter getPresenter() {
        return new FragmentLivingExpensesPresenter(requireActivity(), new FragmentLivingExpensesPresenter.FragmentLivingExpensesView() {
            @Override
            public void spending(Spending spending) {
                TextView textBalance = (TextView) mView.findViewById(R.id.textBalance);
                TextView textUsername = (TextView) mView.findViewById(R.id.textUsername);
                TextView textAddress = (TextView) mView.findViewById(R.id.textAddress);
                View viewLine = mView.findViewById(R.id.viewLine);
                TextView textDelinquentBill = (TextView) mView.findViewById(R.id.textDelinquentBill);
                TextView textCost = (TextView) mView.findViewById(R.id.textCost);
                View viewLine0 = mView.findViewById(R.id.viewLine0);

                // Nothing is shown unless the account is in arrears; then each optional row
                // appears only when its value is non-empty.
                if (spending.isArrears()) { //显示
                    textUserAccount.setVisibility(View.VISIBLE);
                    textPayingUnit.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(spending.getBalance())) {
                        textBalance.setVisibility(View.VISIBLE);
                        // Renders the hint, two tabs and the value, colouring just the value, so
                        // each row's label comes from the layout's hint text.
                        SpanUtil.newInstance(requireActivity())
                                .appendText(String.format("%s\t\t%s", textBalance.getHint(), spending.getBalance()))
                                .setFontColorByKey(Color.parseColor("#333333"), spending.getBalance())
                                .build(textBalance);
                    }

                    if (!TextUtils.isEmpty(spending.getCustomerName())) {
                        textUsername.setVisibility(View.VISIBLE);
                        SpanUtil.newInstance(requireActivity())
                                .appendText(String.format("%s\t\t%s", textUsername.getHint(), spending.getCustomerName()))
                                .setFontColorByKey(Color.parseColor("#333333"), spending.getCustomerName())
                                .build(textUsername);
                    }

                    if (!TextUtils.isEmpty(spending.getCustomerAddress())) {
                        textAddress.setVisibility(View.VISIBLE);
                        SpanUtil.newInstance(requireActivity())
                                .appendText(String.format("%s\t\t%s", textAddress.getHint(), spending.getCustomerAddress()))
                                .setFontColorByKey(Color.parseColor("#333333"), spending.getCustomerAddress())
                                .build(textAddress);
                    }

                    // The rows are made visible before parsing, so a payAmount that is not a
                    // number still shows them but leaves degAmount and the amount field unchanged.
                    try {
                        viewLine.setVisibility(View.VISIBLE); //分割线
                        textDelinquentBill.setVisibility(View.VISIBLE);
                        textFee.setVisibility(View.VISIBLE); //合计（水电费）
                        textCost.setVisibility(View.VISIBLE);
                        viewLine0.setVisibility(View.VISIBLE); //分割线

                        degAmount = Float.parseFloat(spending.getPayAmount());
                        // Example: payAmount "12.5" sets degAmount to 12.5, shows the rmbSign
                        // string followed by 12.5, turns the hint's 10 into 12.50 and prefills
                        // 12.5; "0" shows noArrears instead, and the pay button then reports no
                        // arrears.
                        if (0 < degAmount) { //拖欠
                            textCost.setText(String.format("%s%s", getString(R.string.rmbSign), spending.getPayAmount()));
                            // Every "10" in the hint is replaced with the amount formatted to two
                            // decimals, matching degAmount's starting value.
                            editAmount.setHint(editAmount.getHint().toString().replace("10", String.format("%.2f", degAmount)));
                            editAmount.setText(spending.getPayAmount()); //设置金额（拖欠的）成缺省值
                        } else {
                            textCost.setText(R.string.noArrears);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void denomination(List<Denomination> list, boolean page) {
                loadDismiss();
                AdapterLivingExpenses adapter = (AdapterLivingExpenses) recyclerView.getAdapter();
                // Hands the list to the grid adapter with false as the second argument; on the
                // denomination path, loading ends here.
                adapter.update(list, false);
            }

            @Override
            public void nameAuthInfo(GetNameAuthInfoBean nameAuthInfoBean) {
                // Only ends the loading dialog.
                loadDismiss();
            }
        });
    }

    @Override
    protected void initView() {
        View.OnClickListener clickListener = initClickListener();
        textUserAccount = mView.findViewById(R.id.textUserAccount);
        textPayingUnit = mView.findViewById(R.id.textPayingUnit);
        textFee = mView.findViewById(R.id.textFee);
        mView.findViewById(R.id.textPayNow).setOnClickListener(clickListener);
        editAmount = (EditText) mView.findViewById(R.id.editAmount);
        // Turns a leading point into "0." and caps the input at two decimal places.
        editAmount.setFilters(new InputFilter[] {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Typing "." into an empty field inserts "0." instead.
                if (source.equals(".") && dest.toString().length() == 0){
                    return "0.";
                }
                // Once the current text has two digits after the point (the substring from "." has
                // length 3, e.g. ".25" in "5.25"), every further insertion is refused with an
                // empty replacement, wherever it lands; deletions still pass because their source
                // is already empty.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String substring = dest.toString().substring(index);
                    if (substring.length() == 3) {
                        return "";
                    }
                }
                // null accepts the change as typed.
                return null;
            }
        }});
        recyclerView= (RecyclerView) mView.findViewById(R.id.recycler);

        recycler(this.recyclerView);

        // Keyed by the full class name; the same object is read again in initData and startPay.
        MyPayment myPayment = getArguments().getParcelable(getClass().getName());
        if (null != myPayment) {
            Glide.with(requireActivity()).load(myPayment.getImage()).into((ImageView) mView.findViewById(R.id.image));
            requireActivity().setTitle(myPayment.getNameResId());
            WebView webView = (WebView) mView.findViewById(R.id.web);
            initWebView(webView, myPayment.getWebUrl());

            // Plain unit name first; it is replaced below by the hint-plus-value span when the
            // name is non-empty.
            textPayingUnit.setText(myPayment.getUnitName());

            if (!TextUtils.isEmpty(myPayment.getAccount())) {
                SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\t\t%s", textUserAccount.getHint(), myPayment.getAccount()))
                        .setFontColorByKey(Color.parseColor("#333333"), myPayment.getAccount())
                        .build(textUserAccount);
            }
            if (!TextUtils.isEmpty(myPayment.getUnitName())) {
                SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\t\t%s", textPayingUnit.getHint(), myPayment.getUnitName()))
                        .setFontColorByKey(Color.parseColor("#333333"), myPayment.getUnitName())
                        .build(textPayingUnit);
            }

            // The fee total row is labelled with the payment type's name resource.
            textFee.setText(/*生活缴费*/ myPayment.getNameResId());
        }
    }

    @Override
    protected void initData() {
        // The dialog is shown before either request and dismissed in denomination or nameAuthInfo.
        loadShow();
        MyPayment myPayment = getArguments().getParcelable(getClass().getName());
        if (null != myPayment) {
            // With a MyPayment the presenter looks up arrears; otherwise it loads the denomination
            // grid.
            getPresenter().pullArrears(requireActivity(), myPayment);
        } else {
            getPresenter().pullDenomination(requireActivity());
        }
    }

    private View.OnClickListener initClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.textPayNow:
                        String amount = editAmount.getText().toString();
                        Object tag = editAmount.getTag();
                        // A typed amount wins; the selected denomination's money is used only when
                        // the field is empty.
                        if (TextUtils.isEmpty(amount) && (null != tag) && (tag instanceof Denomination)) {
                            amount = ((Denomination) editAmount.getTag()).getMoney();
                        }
                        // Example with degAmount 12.5: entering 10 toasts the hint, while 12.5 or
                        // 20 starts payment; with degAmount 0, any amount gets the no-arrears
                        // toast.
                        if (0 >= degAmount) {
                            ToastUtils.showToast(requireActivity(), R.string.thereIsCurrentlyNoArrears);
                        } else if (!TextUtils.isEmpty(amount) && !(degAmount > Float.parseFloat(amount))) {
                            startPay(amount);
                        } else {
                            ToastUtils.showToast(requireActivity(), editAmount.getHint());
                        }
                        break;
                }
            }
        };
    }

    private void recycler(RecyclerView recyclerView) {
        // Three denominations per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL, false));
        AdapterLivingExpenses adapterLivingExpenses = new AdapterLivingExpenses(null) {
            @Override
            public void itemClick(Denomination denomination) {
                // The tag stays set after the user edits the text, but onClick reads it only when
                // the field is empty.
                editAmount.setTag(denomination); //记录当前选择的金额
                editAmount.setText(denomination.getMoney());
            }
        };
        recyclerView.setAdapter(adapterLivingExpenses);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_living_expenses;
    }

    private void initWebView(WebView webView, String url) {
        WebSettings webSettings=webView.getSettings();

//        自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Wide viewport plus overview mode scale the page to the view's width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true); //设置加载进来的页面自适应手机屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        webSettings.setTextZoom(100); //设置文本的缩放倍数
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Transparent background, with the background drawable's alpha also cleared, so the
        // fragment's layout shows behind the page.
        webView.setBackgroundColor(0x0);
        if (null != webView.getBackground()) {
            webView.getBackground().setAlpha(0x0);
        }

        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    private void startPay(String amount) {
        MyPayment myPayment = getArguments().getParcelable(getClass().getName());
        // Does nothing without a MyPayment or with an empty amount, so the denomination-only
        // screen never starts a payment here.
        if (null != myPayment && !amount.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("money", /*金额*/amount);
            // requestType is typeTo2() rendered as a decimal string.
            bundle.putString("requestType", String.format("%d", myPayment.typeTo2()));
            bundle.putString("account", myPayment.getAccount());
            bundle.putString("rechargeBusinessNo", myPayment.getItemId());
            bundle.putString("organizationName", myPayment.getUnitName());
            // Every value reaches PhonePayActivity as a string in the bundle.
            IntentUtils.startActivity(requireActivity(),/*充值手机话费*/ PhonePayActivity.class, bundle);
        }
    }
}

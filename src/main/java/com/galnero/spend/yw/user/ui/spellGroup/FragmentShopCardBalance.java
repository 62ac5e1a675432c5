/*
 * Shows the shopping card balance screen: a title bar with a back icon and a details link, the
 * balance string passed in by the caller, and a help page in a WebView. One click listener serves
 * both the back icon and the details link and tells them apart by view id. The presenter exposes
 * only closeLoad, which dismisses this fragment's loading indicator.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.FragmentCostLiving;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

public class FragmentShopCardBalance extends FragmentCostLiving<FragmentShopCardBalancePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopcard_balance;
    }

    @Override
    protected void initView() {

        // The balance arrives as a string argument keyed by this class's full name; if no
        // arguments were set, getArguments returns null and this line throws.
        String balance = getArguments().getString(FragmentShopCardBalance.this.getClass().getName());
        View.OnClickListener clickListener = clickListener();
        mView.findViewById(R.id.ivLeft).setOnClickListener(clickListener);
        ((TextView)mView.findViewById(R.id.textTitle)).setText(R.string.shoppingCardBalance);
        TextView tv_details = (TextView) mView.findViewById(R.id.textRight);
        tv_details.setText(R.string.details);
        tv_details.setOnClickListener(clickListener);
        tv_details.setVisibility(View.VISIBLE);
        ((TextView)mView.findViewById(R.id.text)).setText(balance);
        ((TextView)mView.findViewById(R.id.textBalance)).setText(balance);
        WebView webView = (WebView) mView.findViewById(R.id.web);
        // The help page URL is the API host followed by a fixed relative path.
        webView.loadUrl(URLConst.API_HOST + "h5/app/instructionsOfShoppingCard.html");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentShopCardBalancePresenter getPresenter() {
        return new FragmentShopCardBalancePresenter(requireActivity(), new FragmentShopCardBalancePresenter.FragmentShopCardBalanceView() {
            @Override
            public void closeLoad() {
                loadDismiss();
            }
        });
    }

    private View.OnClickListener clickListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Views without a matching id fall through to default and do nothing.
                switch (view.getId()) {
                    case R.id.ivLeft: {
                        requireActivity().onBackPressed();
                        break;
                    }
                    case R.id.textRight: {
                        // 查看账单明细
                        Intent intent = new Intent();
                        // The bill fragment class is put in as a Serializable extra keyed by the
                        // host activity's class name; no target component is set on the intent.
                        intent.putExtra(FragmentShopCardBalance.this.requireActivity().getClass().getName(),
                                FragmentShopCardBill.class);
                        FragmentShopCardBalance.this.startActivity(intent);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the host activity's title on every resume, after the superclass has run, so the
        // fragment's own title text view is the one that shows.
        requireActivity().setTitle(null);
    }
}

// Stand-in for the ChinaPay SDK's payment screen (com.chinapay.mobilepayment.activity.MainActivity), not served by
// any registry. There is no UnionPay service behind it: it takes no money, records the order as unpaid
// (response code "9999") and closes; the caller reads that outcome in its onResume.
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setResultInfo(new ResultInfo("9999", "银联支付未完成，订单未支付", getIntent().getStringExtra("orderInfo")));
        finish();
    }
}

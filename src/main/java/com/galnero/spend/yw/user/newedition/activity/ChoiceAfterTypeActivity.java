/*
 * Offers a choice of after-sale type. Each of three options opens ReturnAllActivity with a
 * different title in its extras, and the cancel view closes the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;

public class ChoiceAfterTypeActivity extends NewBaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_choice_after_type;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.rootCancel, R.id.relReturnAll, R.id.relRefund, R.id.relExchange})
    public void onclicks(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rootCancel:
                this.finish();
                break;
            case R.id.relReturnAll:
                // The three branches differ only in the value put under the "title" key. The
                // target activity is the same in each.
                bundle.putString("title", "退货退款");
                IntentUtils.startActivity(this, ReturnAllActivity.class, bundle);
                break;
            case R.id.relRefund:
                bundle.putString("title", "仅退款");
                IntentUtils.startActivity(this, ReturnAllActivity.class, bundle);
                break;
            case R.id.relExchange:
                bundle.putString("title", "换货");
                IntentUtils.startActivity(this, ReturnAllActivity.class, bundle);

                break;
        }
    }


}

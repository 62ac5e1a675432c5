/*
 * Shows a title-less screen from a fixed layout and routes taps on its bar buttons: the left bar
 * button closes the screen and the right one opens ChangeStoreActivity. The presenter is built in
 * getPresenter, and each tap passes through FilterDoubleClick before the switch on the view id.
 */
package com.galnero.spend.yw.user.ui.integral.hand;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.ui.integral.hand.change.ChangeStoreActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

public class InventoryHandActivity extends BaseActivity<InventoryHandPresenter> implements InventoryHandContract.View {

    @BindView(R.id.ll_integral_hand_out_pic)
    LinearLayout llTop;

    @Override
    public InventoryHandPresenter getPresenter() {
        return new InventoryHandPresenter(this, this);
    }

    @Override
    public int getLayout() {
        // Android accepts requestWindowFeature only before the content view is set, so this call
        // has to stay ahead of any use of the returned layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_integral_hand_out;
    }

    @Override
    public void initView() {

        CommonUtils.initAfterSetContentView(mActivity, llTop, -1);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ibtn_bar_left,R.id.tv_top_right,R.id.iv_authen_user,R.id.tv_integral_hand_sure})
    public void onClick(View v) {
        // FilterDoubleClick.filter() gates every tap; when it returns false the tap is dropped and
        // no case runs.
        if (FilterDoubleClick.filter()) {
            switch (v.getId()){
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_top_right:
                    startActivity(new Intent(mActivity, ChangeStoreActivity.class));
                    break;
            }
        }
    }
}

/*
 * Shows a "violation penalty notice" screen. It sets the activity_black_advice layout, fills in
 * the title text and turns the left bar button into a back arrow. That button opens LoginActivity
 * instead of closing the screen. The screen has no presenter and loads no data.
 */
package com.galnero.spend.yw.user.ui.black;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;

public class BlackerActity extends BaseActivity {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        // Back opens LoginActivity rather than calling finish(), so leaving this screen always
        // lands on the login flow.
        ibtnBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(mActivity, LoginActivity.class);
            }
        });
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("违规处罚通知");
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_black_advice;
    }
}

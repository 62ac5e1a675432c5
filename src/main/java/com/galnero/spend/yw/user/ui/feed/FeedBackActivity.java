/*
 * Feedback screen: the user types text, a counter shows its length against 200, and the commit
 * button hands the text and the stored login's refresh token to FeedBackPresenter. When the
 * presenter reports success through success(), the screen closes, and the title bar's back button
 * closes it as well. Title bar setup and the text watcher are installed from initView.
 */
package com.galnero.spend.yw.user.ui.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.et_feed_back)
    EditText etContent;
    @BindView(R.id.tv_input_num)
    TextView tvNum;

    @Override
    public FeedBackPresenter getPresenter() {
        // Each call returns a new presenter, using this activity both as the Activity context and
        // as the contract view that receives success().
        return new FeedBackPresenter(this, this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        initBarView();
    }


    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);

        tvName.setVisibility(View.VISIBLE);
        tvName.setText("意见反馈");

        // The counter is refreshed after every change to the field, whether typed or set in code.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both branches give the same result for empty text, "0/200"; with 12 characters
                // the else branch shows "12/200".
                if (editable.toString().isEmpty()) {
                    tvNum.setText("0/200");
                } else {
                    tvNum.setText(editable.toString().length() + "/200");
                }
            }
        });
    }

    @OnClick({R.id.btn_feed_commit, R.id.ibtn_bar_left})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.btn_feed_commit:
                // The text is passed exactly as typed, without trimming, so only a truly empty
                // string is rejected by the presenter and whitespace-only text is sent.
                mPresenter.FeedBack(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), etContent.getText().toString());
                break;
        }
    }

    @Override
    public void success() {
        // Called by the presenter once the request succeeds, closing the form.
        finish();
    }
}

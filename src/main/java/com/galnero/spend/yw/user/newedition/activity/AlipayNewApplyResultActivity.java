/*
 * Shows the outcome of a submitted account application, driven by the launching extras. A success
 * status shows the blue result and a six-second countdown on the action button. A failure shows
 * the red result with the returned message embedded in the text. The action and back controls use
 * ActivityManager to close earlier screens of the flow. On success the flow is closed. On failure
 * step one is reopened with the same type, message and store, so the user can fill it in again.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 类介绍：     审核结果
 */
public class AlipayNewApplyResultActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_msg)
    TextView tvResultMsg;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private int enterpriseType = -1;  //申请类型
    /**
     * Defaults to empty, so the failure text has nothing inserted when no message was passed.
     */
    private String resultMessage = "";
    private  boolean resultStatus = false;  //true 成功   false 失败
    private UserSeller.DataBean.SellerStoreListBean.ListBean sellerBean;
    /**
     * Kept so onDestroy can dispose the countdown.
     */
    private Disposable timeDisposable;

    @Override
    public int getLayout() {
        return R.layout.activity_turnover_new_apply_result;
    }

    @Override
    public void initView() {
        tvTitle.setText("审核结果");
        if (getIntent().getExtras()!=null){
            // Each extra has a default, and with no extras at all every field keeps its initial
            // value.
            enterpriseType = getIntent().getExtras().getInt("enterpriseType",-1);
            resultMessage = getIntent().getExtras().getString("resultMessage","");
            resultStatus = getIntent().getExtras().getBoolean("resultStatus",false);
            // The store may be null if it was not passed. It is forwarded as is when retrying.
            sellerBean = (UserSeller.DataBean.SellerStoreListBean.ListBean) getIntent().getExtras().getSerializable("sellerBean");
        }
    }

    @Override
    public void initData() {
        // resultStatus defaults to false, so a launch without the flag shows the failure screen.
        if (resultStatus){  //成功的状态
            showSuccess();
        } else {  //失败的状态
            showFail();
        }

    }

    /**
     * 显示失败
     */
    private void showFail(){
        ivStatus.setImageResource(R.drawable.tijiaoshibai_red);
        tvResult.setText("信息提交失败");
        tvResult.setTextColor(getResources().getColor(R.color.text_e81f15));
        tvResultMsg.setText("你提交的信息中" + resultMessage + "，请修改后重新提交。");
        tvSure.setText("重新填写");
        tvSure.setBackground(getDrawable(R.drawable.shape_red_e81f15));
    }

    /**
     * 显示成功
     */
    private void showSuccess(){
        ivStatus.setImageResource(R.drawable.tijiaochenggong_blue);
        tvResult.setText("信息提交成功");
        tvResult.setTextColor(getResources().getColor(R.color.text_1488FE));
        tvResultMsg.setText("你的信息已提交成功，请耐心等待审核结果。");
        // The initial label matches the first tick: take(7) emits 0 to 6, and the map turns these
        // into 6 down to 0. The label therefore reads 6s, 6s, 5s … 1s, and on the seventh second
        // it switches to plain text.
        tvSure.setText("立即返回(6s)");
        tvSure.setBackground(getDrawable(R.drawable.shape_blue_1488fe));
        onTime();
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_back:
                // On success the back icon also asks ActivityManager to close step one and the web
                // view screen. AlipayNewAccountActivity is left open.
                if (resultStatus){
                    ActivityManager.getInstance().finishActivity(AlipayNewAccountStepOneActivity.class);
                    ActivityManager.getInstance().finishActivity(WebViews.class);
                }
                finish();
                break;
            case R.id.tv_sure:  //确定
                if (resultStatus){
                    // Success closes the entire flow, including the explanation screen, before
                    // this screen finishes.
                    ActivityManager.getInstance().finishActivity(AlipayNewAccountActivity.class);
                    ActivityManager.getInstance().finishActivity(AlipayNewAccountStepOneActivity.class);
                    ActivityManager.getInstance().finishActivity(WebViews.class);
                } else {
                    //关闭之前页面
                    ActivityManager.getInstance().finishActivity(AlipayNewAccountStepOneActivity.class);
                    // The same type, message and store go back to step one so the retry starts
                    // from the same context.
                    bundle = new Bundle();
                    bundle.putInt("enterpriseType",enterpriseType);
                    bundle.putString("resultMessage",resultMessage);
                    bundle.putSerializable("sellerBean",sellerBean);
                    IntentUtils.startActivity(this,AlipayNewAccountStepOneActivity.class,bundle);
                }
                finish();
                break;
        }
    }

    //开启计时器  6 秒倒计时
    private void onTime() {
        Observable.interval(1, TimeUnit.SECONDS)
                .take(7)  //设置7秒
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (7 - 1) - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeDisposable = d;

                    }

                    @Override
                    public void onNext(Long number) {
                        // The button is not disabled anywhere in this class, so it can be tapped
                        // during the countdown. Reaching zero only changes its text and
                        // background.
                        if (number <= 0) {
                            tvSure.setText("立即返回");
                            tvSure.setEnabled(true);
                            tvSure.setBackgroundResource(R.drawable.shape_upload_idcard_submit_click);
                        } else {
                            tvSure.setText("立即返回(" + number + "s)");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops ticks from updating the button after the screen is gone.
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Super finishes this screen. On success the earlier flow screens are then closed,
        // matching the back icon.
        super.onBackPressed();
        if (resultStatus){
            ActivityManager.getInstance().finishActivity(AlipayNewAccountStepOneActivity.class);
            ActivityManager.getInstance().finishActivity(WebViews.class);
        }
    }
}

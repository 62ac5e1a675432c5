/*
 * Shows the outcome of a submitted turnover application and sends the user onward. initView copies
 * enterpriseType, resultMessage and resultStatus from the launching intent's extras, then initData
 * picks the success or failure layout from resultStatus. The success layout starts a one-second
 * RxJava countdown whose Disposable is kept in a field and disposed in onDestroy. Clicks on the
 * confirm button and the back icon both reach onClick, which finishes the earlier step screens
 * through ActivityManager and, on failure, reopens step one with the original data.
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

public class TurnoverNewApplyResultActivity extends NewBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_msg)
    TextView tvResultMsg;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_status)
    ImageView ivStatus;


    /**
     * When the intent has no extras these defaults stand: -1 for the type, an empty message, and
     * false, which selects the failure layout.
     */
    private int enterpriseType = -1;
    private String resultMessage = "";
    private boolean resultStatus = false;
    /**
     * Set in onSubscribe so onDestroy can stop the countdown; it stays null when the failure
     * layout is shown, because no timer is started then.
     */
    private Disposable timeDisposable;

    @Override
    public int getLayout() {
        return R.layout.activity_turnover_new_apply_result;
    }

    @Override
    public void initData() {
        // Relies on initView having already copied resultStatus from the extras; otherwise the
        // field is still false and the failure layout is shown.
        if (resultStatus) {
            showSuccess();
        } else {
            showFail();
        }
    }


    private void showFail() {
        ivStatus.setImageResource(R.drawable.tijiaoshibai_red);
        tvResult.setText("信息提交失败");
        tvResult.setTextColor(getResources().getColor(R.color.text_e81f15));
        // resultMessage is spliced into the middle of the sentence, so with the default empty
        // message the two halves are joined directly.
        tvResultMsg.setText("你提交的信息中" + resultMessage + "，请修改后重新提交。");
        tvSure.setText("重新填写");
        tvSure.setBackground(getDrawable(R.drawable.shape_red_e81f15));
    }

    private void showSuccess() {
        ivStatus.setImageResource(R.drawable.tijiaochenggong_blue);
        tvResult.setText("信息提交成功");
        tvResult.setTextColor(getResources().getColor(R.color.text_1488FE));
        tvResultMsg.setText("你的信息已提交成功，请耐心等待审核结果。");
        // The label starts at 6 seconds because the timer's first tick arrives one second later
        // and also shows 6.
        tvSure.setText("立即返回(6s)");
        tvSure.setBackground(getDrawable(R.drawable.shape_blue_1488fe));
        onTime();
    }

    @Override
    public void initView() {
        tvTitle.setText("审核结果");
        // getExtras returns null when the activity is started without a bundle, and the fields
        // then keep their defaults.
        if (getIntent().getExtras() != null) {
            enterpriseType = getIntent().getExtras().getInt("enterpriseType", -1);
            resultMessage = getIntent().getExtras().getString("resultMessage", "");
            resultStatus = getIntent().getExtras().getBoolean("resultStatus", false);
        }
    }


    @OnClick({R.id.tv_sure, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Success closes both step screens and WebViews before this screen finishes.
                if (resultStatus) {
                    ActivityManager.getInstance().finishActivity(TurnoverInfoStepOneActivity.class);
                    ActivityManager.getInstance().finishActivity(TurnoverInfoStepTwoActivity.class);
                    ActivityManager.getInstance().finishActivity(WebViews.class);
                } else {
                    // Failure closes the old step screens and starts a fresh step one whose bundle
                    // carries enterpriseType and resultMessage.
                    ActivityManager.getInstance().finishActivity(TurnoverInfoStepOneActivity.class);
                    ActivityManager.getInstance().finishActivity(TurnoverInfoStepTwoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterpriseType",enterpriseType);
                    bundle.putString("resultMessage",resultMessage);
                    IntentUtils.startActivity(this, TurnoverInfoStepOneActivity.class,bundle);
                }
                finish();
                break;
            case R.id.iv_back:
                // Back clears the step screens only on success; on failure it closes just this
                // screen.
                if (resultStatus) {
                    ActivityManager.getInstance().finishActivity(TurnoverInfoStepOneActivity.class);
                    ActivityManager.getInstance().finishActivity(TurnoverInfoStepTwoActivity.class);
                    ActivityManager.getInstance().finishActivity(WebViews.class);
                }
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Changes only the button's text and look; reaching zero does not close the activity.
     */
    private void onTime() {

        // Ticks once per second, counting down from 6 to 0
        Observable.interval(1, TimeUnit.SECONDS)
                .take(7)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // interval emits 0, 1, 2 and so on, the first one second after
                        // subscribing; take(7) keeps 0 to 6 and this maps them to 6 down to 0, so
                        // the fourth tick (3) shows 3s.
                        return 6 - aLong;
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
                        // Zero comes on the seventh tick, about seven seconds after subscribing;
                        // only then does the button get the plain label and its final background.
                        if (number <= 0) {
                            tvSure.setText("立即返回");
                            tvSure.setEnabled(true);
                            tvSure.setBackgroundResource(R.drawable.shape_upload_idcard_submit_click);
                        } else {
                            tvSure.setText("立即返回" + "(" + number + "s)");
                        }


                    }

                    // An error ends the countdown silently, leaving the button at the last count
                    // it showed.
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
        // Disposing stops further onNext calls, which would otherwise write to tvSure on the main
        // thread after the activity is destroyed.
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        super.onDestroy();
    }
}

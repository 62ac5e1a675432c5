/*
 * Screen that explains the merchant collection-account application and gates entry to its first
 * form step. initData starts two independent tasks. One fetches the user's stores, picks the
 * newest store whose status is 2, maps its type to enterpriseType, and then loads the matching
 * explanation page into the WebView. The other runs a ten-second countdown that enables the
 * confirm button. On confirm, a chosen store leads to AlipayNewAccountStepOneActivity with the
 * message, type and store as extras; otherwise a dialog tells the user to open a store first.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 类介绍：新版支付宝开户  申请流程说明
 */
public class AlipayNewAccountActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_enterprise)
    TextView tvSelectEnterprise;
    @BindView(R.id.wv_need_datum)
    WebView wvNeedDatum;
    @BindView(R.id.bt_sure)
    Button btSure;

    /**
     * Stays -1 unless the store fetch yields a chosen store of type 1, 2 or 3. Step one receives
     * it unchanged, and -1 makes initWeb load the individual-merchant page.
     */
    private int enterpriseType = -1;  //申请类型
    /**
     * Read from the launching extras and passed on to step one untouched. It stays null when the
     * intent carries no extras.
     */
    private String resultMessage;
    private String downLoadLink;  //下载链接
    public static final int TURNOVER_Ali_TYPE_PERSON = 1;
    public static final int TURNOVER_Ali_TYPE_ENTERPRISE = 2;
    public static final int TURNOVER_Ali_TYPE_SMALL_ENTERPRISE = 3;
    /**
     * Kept so onDestroy can stop the countdown.
     */
    private Subscription subscription;
    private LoadingDialog dialog;
    /**
     * Null until a fetched store with status 2 is chosen. The confirm tap branches on it.
     */
    private UserSeller.DataBean.SellerStoreListBean.ListBean sellerBean;

    @Override
    public int getLayout() {
        return R.layout.activity_turnover_new_account;
    }

    @Override
    public void initView() {
        tvTitle.setText("商家收款开户申请");
        // The button stays disabled until the countdown in onTime reaches zero.
        btSure.setEnabled(false);
        dialog = new LoadingDialog(mActivity);
        if (getIntent().getExtras()!=null){
            resultMessage = getIntent().getExtras().getString("resultMessage","");
        }
    }

    /**
     * Called only from the fetch's success callback after a store was chosen. The values this
     * class assigns to enterpriseType are -1, 1, 2 and 3, so one of the cases below always loads a
     * page.
     */
    private void initWeb() {
        wvNeedDatum.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        wvNeedDatum.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        WebSettings settings = wvNeedDatum.getSettings();
        // 打开js支持
        settings.setJavaScriptEnabled(true);
        // 允许js自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 设置是否支持缩放
        settings.setSupportZoom(true);
        // 设置内置的缩放控件
        settings.setBuiltInZoomControls(true);
        // 隐藏缩放控件
        settings.setDisplayZoomControls(false);
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        settings.setAllowFileAccess(true);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        settings.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置网页缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);   //将缓存模式设置为  不使用缓存
        settings.setDomStorageEnabled(true);    //开启DOM
        settings.setLoadsImagesAutomatically(true);   //自动加载图片
        //设置编码
        settings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        // Example: a store of type 2 sets enterpriseType to 3, which selects
        // merchantExplainSmall.html.
        switch (enterpriseType){
            case -1:    //兼容老的展示
            case TURNOVER_Ali_TYPE_PERSON:  //个体户
                wvNeedDatum.loadUrl(URLConst.API_HOST_H5 + "h5/app/merchantExplain.html");
                break;
            case TURNOVER_Ali_TYPE_ENTERPRISE:  //企业
                wvNeedDatum.loadUrl(URLConst.API_HOST_H5 + "h5/app/merchantExplainCo.html");
                break;
            case TURNOVER_Ali_TYPE_SMALL_ENTERPRISE:  //小微企业
                wvNeedDatum.loadUrl(URLConst.API_HOST_H5 + "h5/app/merchantExplainSmall.html");
                break;
        }

    }

    @Override
    public void initData() {
        // The fetch is asynchronous and the countdown starts at once. The button can therefore
        // become enabled before the store is known, and a tap at that point shows the dialog.
        getMySeller();
        onTime();
    }

    @OnClick({R.id.iv_back, R.id.tv_explain, R.id.tv_select_enterprise, R.id.bt_sure})
    public void onClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_explain:  //说明
                bundle = new Bundle();
                bundle.putString("url", URLConst.API_HOST_H5 + "h5/app/merchantRules.html");
                bundle.putBoolean("isShare", false);
                bundle.putString("title", "");
                IntentUtils.startActivity(this, WebViews.class, bundle);
                break;
            // The label only shows the type derived from the fetched store, so a tap on it does
            // nothing.
            case R.id.tv_select_enterprise: //选择企业
                break;
            case R.id.bt_sure:  //确定  进入上传页面
                // sellerBean is null when the fetch failed, is still pending, or found no store
                // with status 2.
                if (sellerBean!=null){
                    bundle = new Bundle();
                    bundle.putString("resultMessage",resultMessage);
                    bundle.putInt("enterpriseType", enterpriseType);
                    bundle.putSerializable("sellerBean",sellerBean);
                    IntentUtils.startActivity(this, AlipayNewAccountStepOneActivity.class, bundle);
                } else {
                    //不具备收款账户权益   去开店权益
                    TurnoverFreezeDialog freezeDialog = new TurnoverFreezeDialog(this);
                    freezeDialog.show();
                    freezeDialog.setText("您当前不具备开通收款账户权益，请先开通店铺");
                }
                break;
        }
    }


    //开启计时器  倒计时结束后可以点击
    private void onTime() {
        // interval emits 0, 1, … one per second, starting one second after subscription, and
        // take(10) stops after ten values. The map turns these into 9 down to 0, so the label
        // counts 9s to 1s and the button is enabled on the tenth second.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .take(10)  //设置10秒
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return (10 - 1) - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long number) {
                        if (number <= 0) {
                            btSure.setText("立即填写");
                            btSure.setEnabled(true);
                            btSure.setBackgroundResource(R.drawable.shape_upload_idcard_submit_click);
                        } else {
                            btSure.setText("立即填写(" + number + "s)");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops further ticks so onNext never touches the button after the screen is
        // destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * 获取我的店铺信息
     */
    private void getMySeller() {
        // The loading dialog stays up until either callback dismisses it.
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject bean) throws JSONException {
                dialog.dismiss();
                UserSeller seller = new Gson().fromJson(bean.toString(), UserSeller.class);
                // When any level of the list is missing or empty, nothing is chosen: sellerBean
                // stays null, enterpriseType stays -1 and no page is loaded.
                if (seller.getData() == null || seller.getData().getSellerStoreList() == null || seller.getData().getSellerStoreList().getList() == null || seller.getData().getSellerStoreList().getList().size() <= 0) {
                    return;
                }
                for (UserSeller.DataBean.SellerStoreListBean.ListBean listBean :
                        seller.getData().getSellerStoreList().getList()) {
                    // Of the stores with status 2, the one with the latest create time is taken.
                    if (listBean.getStatus() == 2) {
                        // The comparison starts from whatever sellerBean already holds.
                        sellerBean = sellerBean == null ? listBean : maxCreateTime(sellerBean,listBean);
                    }
                }
                if (sellerBean!=null){
                    // Store types and the enterprise constants differ: type 2 maps to 3 and type 3
                    // maps to 2. Any other type leaves enterpriseType at -1 and the label
                    // unchanged, yet the page still loads.
                    switch (sellerBean.getType()){
                        case 1: //个体商户
                            enterpriseType = TURNOVER_Ali_TYPE_PERSON;
                            tvSelectEnterprise.setText("个体商户");
                            break;
                        case 2: //小微商户
                            enterpriseType = TURNOVER_Ali_TYPE_SMALL_ENTERPRISE;
                            tvSelectEnterprise.setText("小微商户");
                            break;
                        case 3: //企业商户
                            enterpriseType = TURNOVER_Ali_TYPE_ENTERPRISE;
                            tvSelectEnterprise.setText("企业商户");
                            break;
                    }
                    initWeb();
                }

            }

            @Override
            public void onError(String s) {
                // On failure the dialog is only dismissed. There is no retry, so sellerBean stays
                // null.
                dialog.dismiss();
            }
        });
    }

    /**
     * 最新数据
     */
    private UserSeller.DataBean.SellerStoreListBean.ListBean maxCreateTime(UserSeller.DataBean.SellerStoreListBean.ListBean sellerStoreListBean1,UserSeller.DataBean.SellerStoreListBean.ListBean sellerStoreListBean2){
        // Both create-time strings are converted to longs with DateUtils and compared. Equal times
        // return the second argument, so among ties the later list entry wins.
        long createTime1 = DateUtils.fromDateStringToLong(sellerStoreListBean1.getCreateTime());
        long createTime2 = DateUtils.fromDateStringToLong(sellerStoreListBean2.getCreateTime());
        if (createTime1>createTime2){
            return sellerStoreListBean1;
        } else {
            return sellerStoreListBean2;
        }

    }
}

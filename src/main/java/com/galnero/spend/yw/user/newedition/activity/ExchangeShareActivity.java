/*
 * Lets the user turn a flower-seed balance into a chosen number of share options and confirm the
 * exchange with a pay password. getStockRight loads the limits and balance into dataBean and
 * maxCount. The counter buttons and the text watcher on etCount keep mCount within 0..maxCount and
 * call showContent to redraw the share and seed totals. Confirming runs the summary dialog,
 * getPayPass, the password screen's result in onActivityResult, verifyPayPass and
 * createStockRight, which on success clears the form with resetView and reloads. A separate chain
 * (selectPic, performBitmap, upImg, getIdCardInfo) uploads a picked ID card image to Qiniu and
 * fills the name and ID fields from the server's reply, with loadingDialog held open across each
 * chain.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.newedition.bean.CreateShareBean;
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoBean;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.bean.StockRightBean;
import com.galnero.spend.yw.user.newedition.dialog.ExchangeShareDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.KeyboardUtil;
import com.galnero.spend.yw.user.utils.BitmapUtil;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeShareActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv_commission_remark)
    WebView wvCommissionRemark;
    @BindView(R.id.tv_seeds)
    TextView tvSeeds;
    @BindView(R.id.tv_share_option)
    TextView tvShareOption;
    @BindView(R.id.tv_consume_seeds)
    TextView tvConsumeSeeds;
    @BindView(R.id.tv_minus_count)
    TextView tvMinusCount;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_add_count)
    TextView tvAddCount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_total_history)
    TextView tvTotalHistory;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    /**
     * maxCount is how many addNum steps fit above minNum, and mCount is the step currently chosen.
     * The share count is minNum plus addNum times mCount, so mCount 0 means the minimum exchange.
     */
    private int maxCount = 0, mCount = 0;
    /**
     * Mirrors the server's onOff flag. onclicks ignores the confirm button while it is false, even
     * when the view itself stays enabled.
     */
    private boolean btnSureEnable = false;
    /**
     * Request code passed to PictureSelector. onActivityResult never compares against it and
     * treats every OK result other than 10010 as a picture pick.
     */
    private static final int IDCARD = 101;
    private UploadManager uploadManager;
    private LoadingDialog loadingDialog;
    /**
     * Null until getStockRight succeeds, and null again after resetView. showContent does nothing
     * while it is null.
     */
    private StockRightBean.DataBean dataBean;
    @Override
    public void initView() {
        tvTitle.setText("花种兑换");
        uploadManager=new UploadManager();
        loadingDialog = new LoadingDialog(this);
        // Both counter buttons start disabled until getStockRight knows maxCount.
        addCountEnable(false);
        minusCountEnable(false);
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every change to etCount passes through here, whether typed or set by the buttons, so
            // this is where mCount is clamped. A longer entry with a leading zero, such as "05",
            // is replaced by "0". A value above maxCount, such as 12 with maxCount 9, is replaced
            // by "9". That setText re-enters this method, which then accepts 9 and calls
            // showContent.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    if (charSequence.length() >= 2 && charSequence.charAt(0) == '0') {
                        etCount.setText("0");
                        KeyboardUtil.setEditTextCursortToEnd(etCount);
                    } else {
                        int count = Integer.parseInt(String.valueOf(charSequence));
                        if (maxCount >= count) {
                            mCount = Integer.parseInt(String.valueOf(charSequence));
                            showContent();
                        } else {
                            mCount = maxCount;
                            etCount.setText(String.valueOf(mCount));
                            KeyboardUtil.setEditTextCursortToEnd(etCount);
                        }

                    }
                } else {
                    // An emptied field counts as zero steps, so the minimum share count is shown
                    // while the field itself stays blank.
                    mCount = 0;
                    showContent();
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void initData() {
        initWeb();
        getStockRight();

    }

    /**
     * The counter cases only change mCount and write it back into etCount. The text watcher then
     * validates the value and refreshes the totals.
     */
    @OnClick({R.id.iv_back, R.id.tv_minus_count, R.id.tv_add_count, R.id.iv_scan, R.id.tv_total_history, R.id.tv_sure})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_scan:
                selectPic(IDCARD);
                break;
            case R.id.tv_add_count:
                // showContent disables this button once mCount reaches maxCount, and the watcher
                // clamps any overshoot.
                mCount++;
                etCount.setText(String.valueOf(mCount));
                KeyboardUtil.setEditTextCursortToEnd(etCount);
                break;
            case R.id.tv_minus_count:
                // showContent disables this button whenever mCount is 0.
                mCount--;
                etCount.setText(String.valueOf(mCount));
                KeyboardUtil.setEditTextCursortToEnd(etCount);
                break;
            case R.id.tv_sure:
                // Besides FilterDoubleClick.filter(), the onOff flag must be true. Name and ID
                // card must also be non-empty before the summary dialog opens, and only the
                // dialog's confirm leads on to the pay-password check.
                if (FilterDoubleClick.filter() && btnSureEnable) {
                if (TextUtils.isEmpty(etName.getText().toString())){
                    ToastUtils.showToast(this,"请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etIdcard.getText().toString())){
                    ToastUtils.showToast(this,"请输入身份证号码");
                    return;
                }
                    ExchangeShareDialog dialog=new ExchangeShareDialog(this);
                    dialog.show();
                    dialog.setOnSureClickListener(new ExchangeShareDialog.OnSureClickListener() {
                        @Override
                        public void onSure() {
                            getPayPass();
                        }
                    });
                    // The dialog summary reads the share count and seed cost straight from the
                    // text views that showContent filled.
                    dialog.setData(etName.getText().toString(),etIdcard.getText().toString(),tvShareOption.getText().toString(),tvConsumeSeeds.getText().toString());
                }

                break;

        }
    }

    /**
     * Shows a server-hosted explanation page with JavaScript on and caching off, so each load goes
     * to the network.
     */
    private void initWeb() {
        wvCommissionRemark.setVisibility(View.VISIBLE);
        wvCommissionRemark.getSettings().setJavaScriptEnabled(true);
        wvCommissionRemark.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvCommissionRemark.getSettings().setUseWideViewPort(true);
        wvCommissionRemark.getSettings().setLoadWithOverviewMode(true);
        wvCommissionRemark.getSettings().setSupportZoom(true);
        wvCommissionRemark.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvCommissionRemark.loadUrl(URLConst.API_HOST_H5 + "h5/app/shareOption.html");
    }

    /**
     * Loads the exchange limits, balance, history count and saved identity. It is also called
     * after a successful exchange to refresh them.
     */
    private void getStockRight() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        HttpConnection.CommonRequest(false, URLConst.GET_STOCK_RIGHT, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                StockRightBean result = new Gson().fromJson(jsonObject.toString(), StockRightBean.class);
                if (result.getData() != null) {
                    dataBean = result.getData();
                    btnSureEnable=dataBean.getOnOff();
                    if (!btnSureEnable){
                        tvSure.setAlpha(0.4f);
                        tvSure.setText("活动已结束");
                    }else {
                        tvSure.setAlpha(1);
                        tvSure.setText("确定");
                    }
                    // A non-zero count shows the running total with today's date and swaps the
                    // card to a different background drawable. Zero hides that line.
                    if (dataBean.getCount()!=0){
                        tvTotalHistory.setText("截止"+DateUtils.getCurretDate()+" 累积兑换"+dataBean.getCount()+"份");
                        tvTotalHistory.setVisibility(View.VISIBLE);
                        clContent.setBackground(getResources().getDrawable(R.drawable.shape_radius_10_bl_br_ffffff));
                    }else {
                        tvTotalHistory.setVisibility(View.GONE);
                        clContent.setBackground(getResources().getDrawable(R.drawable.shape_white_radius_10));
                    }
                    tvSeeds.setText(FloatUtils.priceNums(dataBean.getFlower()));
                    // The saved name and ID card fill only empty fields, so text typed or scanned
                    // before a reload is kept.
                    if (TextUtils.isEmpty(etName.getText().toString())){
                        etName.setText(dataBean.getName());
                    }
                    if (TextUtils.isEmpty(etIdcard.getText().toString())){
                        etIdcard.setText(dataBean.getIdCard());
                    }
                    // Example: minNum 100, maxNum 1000 and addNum 100 give (1000-100)/100 = 9
                    // steps, i.e. 100 to 1000 shares. Integer division drops any remainder, so
                    // maxNum 950 also gives 9. When maxNum is below minNum no step is allowed, and
                    // showContent disables the confirm button.
                    if (dataBean.getMaxNum()<dataBean.getMinNum()){
                        maxCount=0;
                    }else {
                        maxCount = (dataBean.getMaxNum()-dataBean.getMinNum())/dataBean.getAddNum();
                    }

                    if (mCount < maxCount) {
                        addCountEnable(true);
                    }
                    showContent();

                }
                // The dialog is dismissed even when the reply carries no data.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Recomputes the totals from dataBean and mCount and refreshes both counter buttons. Example:
     * minNum 100, addNum 100 and mCount 2 give 300 shares. If priceNumsDouble returns 0.5 for
     * apartNum, the seed cost is 150.0, in Java's default double formatting.
     */
    private void showContent() {
        if (dataBean != null) {
                tvShareOption.setText(String.valueOf(dataBean.getMinNum()+dataBean.getAddNum() * mCount));
            tvConsumeSeeds.setText(String.valueOf((dataBean.getMinNum()+dataBean.getAddNum() * mCount)*FloatUtils.priceNumsDouble(dataBean.getApartNum())));
            minusCountEnable(mCount > 0);
            addCountEnable((mCount + 1) <= maxCount);
            // When maxNum is below minNum the button is disabled outright. Otherwise it stays
            // clickable, only its opacity reflects onOff, and onclicks checks btnSureEnable.
            if (dataBean.getMaxNum() < dataBean.getMinNum()){
                tvSure.setAlpha(0.4f);
                tvSure.setEnabled(false);
            }else {
                tvSure.setAlpha(btnSureEnable ? 1 : 0.4f);
                tvSure.setEnabled(true);
            }
        }
    }

    /**
     * Enables the button with text_33, or disables it with text_99. minusCountEnable does the same
     * for the minus button.
     */
    private void addCountEnable(boolean enable) {
        tvAddCount.setEnabled(enable);
        if (enable) {
            tvAddCount.setTextColor(getResources().getColor(R.color.text_33));
        } else {
            tvAddCount.setTextColor(getResources().getColor(R.color.text_99));
        }
    }

    private void minusCountEnable(boolean enable) {
        tvMinusCount.setEnabled(enable);
        if (enable) {
            tvMinusCount.setTextColor(getResources().getColor(R.color.text_33));
        } else {
            tvMinusCount.setTextColor(getResources().getColor(R.color.text_99));
        }
    }

    /**
     * Opens a single-image gallery with a camera entry and no compression. The result comes back
     * through onActivityResult.
     */
    private void selectPic(int request) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(false)
                .forResult(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 10010 is the request code getPayPass uses for the password screen, whose result
            // carries the entered password under "pass".
            if (requestCode==10010 && data!=null){
                verifyPayPass(data.getStringExtra("pass"));
            }else {
                // Any other OK result is read as a PictureSelector pick, and only the first item's
                // path is used.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0 && !TextUtils.isEmpty(selectList.get(0).getPath())) {
                    Uri uri = BitmapUtil.getMediaUriFromPath(App.getInstance(), selectList.get(0).getPath());
                    performBitmap(uri, selectList.get(0).getPath());
                }
            }

        }
    }

    /**
     * Reads the picked image into bytes and hands them to upImg. The loadingDialog shown here
     * stays up until the chain ends in filled fields or a failure, or an IOException here
     * dismisses it.
     */
    private void performBitmap(Uri uri, String path) {
        loadingDialog.show();
        ByteArrayOutputStream bitmapStream = null;
        ByteArrayInputStream inputStream = null;
        try {
            bitmapStream = BitmapUtil.getBitmapFormUri(this, uri);
            inputStream = new ByteArrayInputStream(bitmapStream.toByteArray());
            Bitmap myBitmap = BitmapFactory.decodeStream(inputStream, null, null);
            // The size check uses whole kilobytes. 1,572,864 bytes is 1536 KB and is compressed,
            // while anything up to 1,049,599 bytes truncates to 1024 and is uploaded as read.
            byte[] byte_arr = bitmapStream.toByteArray();
            // images over 1 MB are compressed off the main thread before upload
            if ((byte_arr.length / 1024) > 1024) {
                // BitmapUtil.compressImageException runs on an io thread, and onNext switches back
                // to the main thread before upImg touches the views.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                        emitter.onNext(BitmapUtil.compressImageException(myBitmap, path, 1024).toByteArray());
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        upImg(bytes);
                    }

                    // A compression failure ends the chain with the same failure toast as a failed
                    // upload.
                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(mActivity, "识别失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }else {
                upImg(byte_arr);
            }
        } catch (IOException e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        } finally {
            // Both streams are closed on every path, including when compression has only been
            // scheduled.
            try {
                if (bitmapStream != null) {
                    bitmapStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                loadingDialog.dismiss();
            }
        }
    }
    /**
     * Fetches an upload token and base URL from the server, then sends the bytes through the Qiniu
     * UploadManager. The key is the current time in milliseconds plus ".jpg".
     */
    private void upImg(byte[] byte_arr) {
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                QiniuToken qiniuToken = new Gson().fromJson(jsonObject.toString(), QiniuToken.class);
                String key = System.currentTimeMillis() + ".jpg";
                // Token and upload URL must both be non-empty. On a successful upload, the image
                // address is the upload URL, a slash and the key, and that address goes to
                // getIdCardInfo.
                if (!qiniuToken.getData().getToken().isEmpty() && !qiniuToken.getData().getUploadUrl().isEmpty()) {
                    uploadManager.put(byte_arr, key, qiniuToken.getData().getToken(),
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    if (info.isOK()) {
                                        getIdCardInfo(qiniuToken.getData().getUploadUrl()+"/"+key);
                                    } else {
                                        loadingDialog.dismiss();
                                        ToastUtils.showToast(mActivity, "识别失败");
                                    }
                                }
                            }, new UploadOptions(null, null, false,
                                    new UpProgressHandler() {
                                        // Progress reports are ignored.
                                        public void progress(String key, double percent) {
                                        }

                                    }, null));
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(mActivity, "识别失败");
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(mActivity, "识别失败");
            }
        });
    }

    /**
     * Sends the uploaded image address as cardUrl. A non-empty code in the reply overwrites both
     * the ID card and name fields. The loading dialog is dismissed on every outcome.
     */
    private void getIdCardInfo(String url){
        Map<String, Object> params = new HashMap<>();
        params.put("cardUrl",url);
        HttpConnection.CommonRequest(false, URLConst.URL_GET_IDCARD_INFO, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                IdCardInfoBean result = new Gson().fromJson(jsonObject.toString(), IdCardInfoBean.class);
                if (!TextUtils.isEmpty(result.getData().getCode())) {
                    etIdcard.setText(result.getData().getCode());
                    etName.setText(result.getData().getName());
                } else {
                    ToastUtils.showToast(mActivity, "识别失败");
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {

                ToastUtils.showToast(mActivity, "识别失败");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * num is read from the share-count text view, so it is the value showContent last wrote. This
     * runs with loadingDialog still shown from verifyPayPass and dismisses it in both callbacks.
     */
    private void createStockRight(){
        Map<String, Object> params = new HashMap<>();
        params.put("num",tvShareOption.getText().toString());
        params.put("name",etName.getText().toString());
        params.put("idCard",etIdcard.getText().toString());
        HttpConnection.CommonRequest(false, URLConst.CREATE_STOCK_RIGHT, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                loadingDialog.dismiss();
                CreateShareBean result = new Gson().fromJson(jsonObject.toString(), CreateShareBean.class);
                ToastUtils.showToast(mActivity, "兑换成功");
                // resetView clears the counter and totals before getStockRight reloads the new
                // balance and limits. The name and ID card fields are left as they were.
                resetView();
                getStockRight();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * The reply's data field picks the next screen. "true" opens DialogPayPassActivity for result
     * 10010, and any other value opens UserVerifyActivity. Nothing happens if the request fails.
     */
    private void getPayPass() {
        loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                loadingDialog.dismiss();
                if (jsonObject != null && jsonObject.optString("data") != null) {
                    if (jsonObject.optString("data").equals("true")) {
                        IntentUtils.startActivityForResult(ExchangeShareActivity.this, DialogPayPassActivity.class, null, 10010);
                    } else {
                        IntentUtils.startActivity(ExchangeShareActivity.this, UserVerifyActivity.class);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
            }
        });
    }

    private void verifyPayPass(String pass) {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        // The password is passed through HttpMethods.getMD5_2 before being posted as a form field.
        map.put("payPassword", HttpMethods.getMD5_2(pass));
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_VERIFY_PAY_PASS, map, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                // On "true" the loading dialog stays open for createStockRight, which dismisses
                // it.
                if (jsonObject.optString("data").equals("true")) {
                    createStockRight();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(ExchangeShareActivity.this,"密码错误,请重新输入");
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(ExchangeShareActivity.this, msg);
            }
        });
    }

    /**
     * dataBean is cleared before etCount is set to "0". The text watcher's showContent call
     * therefore finds it null and leaves the totals alone, and they are then cleared explicitly.
     * Both buttons and onOff stay off until getStockRight repopulates them.
     */
    private void resetView(){
        mCount=0;
        maxCount=0;
        addCountEnable(false);
        minusCountEnable(false);
        btnSureEnable=false;
        dataBean=null;
        etCount.setText("0");
        KeyboardUtil.setEditTextCursortToEnd(etCount);
        tvConsumeSeeds.setText("");
        tvShareOption.setText("");
        tvSeeds.setText("");
    }
    @Override
    public int getLayout() {
        return R.layout.activity_exchange_share;
    }
}

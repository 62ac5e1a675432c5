/*
 * Shows the bank details of a large payment passed in by intent, lets the user copy each detail to
 * the clipboard, pick one image, upload it to Qiniu storage, and then submit the payment record. A
 * picked image goes from onActivityResult to GetUrl and result when no upload token is cached, and
 * straight to upload when one is. A successful upload sets AuthorizationImg, which the finish
 * button requires before commit posts the form and opens the success screen.
 */
package com.galnero.spend.yw.user.ui.large.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.bean.LargeBean;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.ui.large.success.LargePaySuccessActivity;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields set in initView (intent data, clipboard, dialog, upload manager) must exist before
 * any click or picker result is handled, because those paths use them without null checks.
 */
public class LargePayDetailActivity extends BaseActivity<LargePayDetailPresenter> implements LargePayDetailContract.View {

    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_top_right)
    TextView tvRight;
    @BindView(R.id.tv_large_pay_account_name)
    TextView tvAccount;
    @BindView(R.id.tv_large_pay_bank_name)
    TextView tvBank;
    @BindView(R.id.tv_large_pay_no_name)
    TextView tvBankNo;
    @BindView(R.id.tv_large_pay_order_name)
    TextView tvOrder;
    @BindView(R.id.tv_large_pay_money_name)
    TextView tvMoney;
    @BindView(R.id.tv_large_pay_detail_remark)
    TextView tvRemark;
    @BindView(R.id.iv_large_pay_upload_pic)
    ImageView iv;
    /**
     * detail and money come from the launching intent. money is only displayed and forwarded to
     * the success screen.
     */
    LargeBean.DataBean detail = null;
    String money = "";
    ClipboardManager cm;
    ClipData mClipData;
    LoadingDialog dialog;
    String FileName = "Images";
    /**
     * Full URL of the uploaded image. It stays empty until an upload succeeds and goes back to
     * empty when one fails. The finish button refuses to submit while it is empty.
     */
    String AuthorizationImg = "";
    File file;
    /**
     * Local path of the last picked image. It keeps its previous value when a picker result
     * carries no items.
     */
    String path = "";
    UploadManager uploadManager;
    /**
     * Cached upload token. Once set, later picks reuse it instead of requesting a new one; a failed
     * upload clears it.
     */
    QiniuToken dataEntity = null;
    @Override
    public LargePayDetailPresenter getPresenter() {
        return new LargePayDetailPresenter(this,this);
    }
    /**
     * Shared by the Cameras call and the check in onActivityResult, so a picker result is told
     * apart from other activity results.
     */
    private final static int RequestCode=1;
    @Override
    public void initView() {
        initBarView();
        // The launching intent must carry an extras bundle with large_data and large_money,
        // because getExtras is dereferenced directly.
        detail= (LargeBean.DataBean) getIntent().getExtras().getSerializable("large_data");
        money=getIntent().getExtras().getString("large_money");
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        dialog=new LoadingDialog(mActivity);
        // The Images folder is created only when external storage is mounted. Otherwise file stays
        // null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        uploadManager = new UploadManager();
    }
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("大额支付");
    }

    @Override
    public void result() {

    }
    @Override
    public void initData() {

        // Each label is set only when its value is non-empty. Otherwise the view keeps its layout
        // text, and the copy buttons would copy that text instead.
        if (detail!=null){
            if (!StringUtils.isEmpty(detail.getAccountName())){
                tvAccount.setText(detail.getAccountName());
            }
            if (!StringUtils.isEmpty(detail.getBankName())){
                tvBank.setText(detail.getBankName());
            }
            if (!StringUtils.isEmpty(detail.getAccount())){
                tvBankNo.setText(detail.getAccount());
            }
            if (!StringUtils.isEmpty(detail.getOrderNumber())){
                tvOrder.setText(detail.getOrderNumber());
            }
            if (!StringUtils.isEmpty(detail.getPaymentMessage())){
                tvRemark.setText(detail.getPaymentMessage());
            }
        }
        if (!StringUtils.isEmpty(money)){
            tvMoney.setText(money);
        }
    }

    @OnClick({R.id.ibtn_bar_left_clear, R.id.tv_large_pay_account_copy, R.id.tv_large_pay_bank_copy, R.id.tv_large_pay_no_copy, R.id.tv_large_pay_order_copy, R.id.tv_large_pay_finish,R.id.iv_large_pay_upload_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left_clear:
                finish();
                break;
            case R.id.tv_large_pay_account_copy:
                // Each copy button copies whatever its label currently shows, not the bean value,
                // and replaces the previous clipboard content.
                mClipData = ClipData.newPlainText("Label", tvAccount.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(mActivity,"已复制到剪切板长按粘贴即可");
                break;
            case R.id.tv_large_pay_bank_copy:
                mClipData = ClipData.newPlainText("Label", tvBank.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(mActivity,"已复制到剪切板长按粘贴即可");
                break;
            case R.id.tv_large_pay_no_copy:
                mClipData = ClipData.newPlainText("Label", tvBankNo.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(mActivity,"已复制到剪切板长按粘贴即可");
                break;
            case R.id.tv_large_pay_order_copy:
                mClipData = ClipData.newPlainText("Label", tvOrder.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(mActivity,"已复制到剪切板长按粘贴即可");
                break;
            case R.id.tv_large_pay_finish:
                // Submitting needs both an order number and an uploaded image URL.
                // AuthorizationImg becomes non-empty only in the success branch of the upload
                // callback.
                if (!StringUtils.isEmpty(detail.getOrderNumber())&&!StringUtils.isEmpty(AuthorizationImg)){
                    commit();
                }else{
                    ToastUtils.showToast(mActivity,"请先上传银行凭证");
                }
                break;
            case R.id.iv_large_pay_upload_pic:
                Cameras(RequestCode);
                break;
        }
    }

    /**
     * Builds the form for the large-payment upload endpoint. Concatenating with "" turns each
     * value into text, so a null reference would be sent as the text null.
     */
    private void commit(){
        Map<String, String> map = new HashMap<>();
        map.put("id", detail.getId() );
        map.put("sellerStoreId", detail.getSellerStoreId()+"");
        map.put("userPhone",  detail.getUserPhone()+"");
        map.put("totalPay",  detail.getTotalPay()+"");
        map.put("actualPay",  detail.getActualPay()+"");
        map.put("contractImageUrls",  detail.getContractImageUrls());
        map.put("bankImageUrls",  AuthorizationImg);
        // This screen always submits status 2 together with the uploaded image URL.
        map.put("status",  "2");
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER__UPLOADE_LARGE_PAYMENT, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // On success, forwards the amount and the payment id to the success screen.
                // Calling finish removes this screen, so going back does not return to it.
                Bundle bun=new Bundle();
                bun.putString("large_money",money);
                bun.putString("orderId",detail.getId());
                IntentUtils.startActivity(mActivity, LargePaySuccessActivity.class,bun);
                finish();
            }
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity,msg);
            }
        });
    }
    /**
     * Presenter callback run after largeFinish responds. Unlike the commit path, it forwards only
     * the amount and no orderId.
     */
    @Override
    public void success() {
        Bundle bun=new Bundle();
        bun.putString("large_money",money);
        IntentUtils.startActivity(mActivity, LargePaySuccessActivity.class,bun);
        finish();
    }
    @Override
    public int getLayout() {
        return R.layout.activity_large_pay_detail;
    }
    /**
     * Opens a single-image gallery with a camera option and compression turned on. The chosen
     * image comes back through onActivityResult under RequstCode.
     */
    public  void Cameras(int RequstCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .maxSelectNum(1)
                .imageSpanCount(2)
                .isCamera(true)
                .imageFormat(".png")
                .cropCompressQuality(90)
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .previewImage(false)
                .previewVideo(false)
                .previewEggs(false)
                .enablePreviewAudio(false)
                .minimumCompressSize(1024)
                .forResult(RequstCode); //结果回调onActivityResult code
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled picker leaves path, the image view and any
        // uploaded URL unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector . obtainMultipleResult (data) ;
                // Only the first selected item is used. Its compressed path is preferred, and the
                // original path is used when the compressed path is empty.
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.get(0).getCompressPath().isEmpty()) {
                        path = selectList.get(0).getPath();
                    } else {
                        path = selectList.get(0).getCompressPath();
                    }
                }
            }


            // Shows the picked image, then uploads it. A token is requested when none is cached;
            // otherwise the cached one is used.
            if (requestCode == RequestCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(mActivity)
                                .load(path)
                                .into(iv);
                    }
                });
                // The token is requested only when none is cached. After result caches a token,
                // later picks reuse it until a failed upload clears it.
                if (dataEntity==null){
                    GetUrl();
                }else {
                    upload(path,dataEntity);
                }
            }
        }
    }

    /**
     * Fetches an upload token, parses the JSON response with Gson into QiniuToken and hands it to
     * result. An error shows the message, and nothing is uploaded.
     */
    public void GetUrl() {
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                // This local variable shadows the field. Only result decides whether the token is
                // cached.
                QiniuToken dataEntity = gson.fromJson(response.toString(), QiniuToken.class);
                result(dataEntity);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity,msg);
            }
        });
    }

    public void result(QiniuToken dataEntity) {
        // Both the token and the upload URL must be non-empty. Otherwise nothing is cached, so the
        // next pick requests a new token.
        if (!dataEntity.getData().getToken().isEmpty() && !dataEntity.getData().getUploadUrl().isEmpty()) {
            this.dataEntity=dataEntity;
            upload(path,dataEntity);
        } else {
            ToastUtils.showToast(mActivity,"上传失败请重新上传");
        }
    }

    public void upload(String path, QiniuToken dataEntity) {
        // The dialog is shown before the upload starts, and the completion callback dismisses it
        // on both the success and the failure branch.
        dialog.setContent("图片上传中...");
        dialog.show();
        long time=System.currentTimeMillis();
        // The random part has seven digits, from 1000000 to 9999999. For example, Math.random() =
        // 0.5 gives (4.5 + 1) * 1000000 = 5500000, so the key is the current milliseconds followed
        // by 5500000.jpg.
        int random= (int) ((Math.random()*9+1)*1000000);
        String key = time+""+random+".jpg";
        // The image file is read into bytes by ImageUtils and sent under the generated key with
        // the token from the server. The same key comes back in complete.
        uploadManager.put(ImageUtils.ImageTobyte(path), key, dataEntity.getData().getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Applied on the UI thread. On success it builds the stored URL as uploadUrl + "/" + key,
                // which the finish button requires, and closes the loading dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing or failed response clears both the image URL and the cached
                        // token. The finish button then refuses to submit, and the next pick
                        // fetches a fresh token.
                        if (info == null || !info.isOK()) {
                            AuthorizationImg = "";
                            LargePayDetailActivity.this.dataEntity = null;
                            ToastUtils.showToast(mActivity,"上传失败请重新上传");
                            dialog.dismiss();
                            return;
                        }
                        Log.e("-----------resp",String.valueOf(response));
                        //会返回七牛云存储中文件保存名称及其他信息，
                        AuthorizationImg= dataEntity.getData().getUploadUrl()+"/"+key;
                        dialog.dismiss();
                    }
                });
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
            }
        }, null));
    }

}

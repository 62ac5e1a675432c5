/*
 * Shows the account name, bank, account number, order number and amount of one large payment
 * passed in the launching Intent, and lets the user copy the first four to the clipboard. Picking
 * a proof image goes through onActivityResult, which previews it and then either fetches upload
 * credentials (GetUrl, then result) or reuses stored ones before upload sends the bytes and stores
 * the image URL in AuthorizationImg. The finish button proceeds only once that URL and an order
 * number exist. It then calls LargePic and, on its response, largeFinish, whose success opens the
 * success screen with the amount and closes this one.
 */
package com.galnero.spend.yw.user.ui.large.record;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.LargePayRecordEntity;
import com.galnero.spend.yw.user.net.entity.ObjectResp;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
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
import java.util.List;

import org.json.JSONObject;

public class LargeDetailActivity extends BaseActivity {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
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
     * Payment record from the "large_detail" extra; when it is null, initData leaves the payment
     * text views untouched.
     */
    LargePayRecordEntity.PaymentList detail = null;
    /**
     * Remark text from the "introduce" extra, shown in tvRemark only when non-empty.
     */
    String introduce = "";

    /**
     * Obtained in initView; every copy action writes a new ClipData through it.
     */
    ClipboardManager cm;
    ClipData mClipData;

    LoadingDialog dialog;

    /**
     * Folder under the external storage root, created in initView only when storage is mounted;
     * otherwise it stays null.
     */
    File file;
    String FileName = "Images";

    /**
     * Request code handed to the picker in Cameras and checked again in onActivityResult.
     */
    private static final int RequestCode = 1;
    /**
     * Full URL of the uploaded proof image, set by upload's completion callback and reset to empty
     * on failure; while empty, the finish button only shows a toast.
     */
    String AuthorizationImg = "";
    /**
     * Local path of the latest picked image, the compressed copy when one exists; upload reads it.
     */
    String path = "";
    /**
     * Upload token and base URL, kept after a valid fetch so later image picks reuse them without
     * asking the server again. Cleared when an upload fails so the next pick fetches them again.
     */
    UploadDataEntity dataEntity = null;
    /**
     * Created once in initView and reused for every upload.
     */
    UploadManager uploadManager;

    @Override
    public void initView() {
        initBarView();
        // Assumes the launching Intent carries extras; a null getExtras() would throw here.
        detail = (LargePayRecordEntity.PaymentList) getIntent().getExtras().getSerializable("large_detail");
        introduce = getIntent().getExtras().getString("introduce");
        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        dialog = new LoadingDialog(mActivity);
        // The image folder is only created when external storage is mounted.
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
    public void initData() {
        // Each field is set only when non-empty, so an empty value leaves the layout's default
        // text in place.
        if (detail != null) {
            if (!StringUtils.isEmpty(detail.getAccountName())) {
                tvAccount.setText(detail.getAccountName());
            }
            if (!StringUtils.isEmpty(detail.getOpenBank())) {
                tvBank.setText(detail.getOpenBank());
            }
            if (!StringUtils.isEmpty(detail.getBankAccount())) {
                tvBankNo.setText(detail.getBankAccount());
            }
            if (!StringUtils.isEmpty(detail.getLargePaymentOrderNum())) {
                tvOrder.setText(detail.getLargePaymentOrderNum());
            }
            if (!StringUtils.isEmpty(detail.getPayAmount())) {
                tvMoney.setText(detail.getPayAmount());
            }
        }
        if (!StringUtils.isEmpty(introduce)) {
            tvRemark.setText(introduce);
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_large_pay_account_copy, R.id.iv_large_pay_upload_pic, R.id.tv_large_pay_bank_copy, R.id.tv_large_pay_no_copy, R.id.tv_large_pay_order_copy, R.id.tv_large_pay_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            // Each copy case copies the text currently shown in its view, not the record field, so
            // a field skipped by initData copies the layout's default text.
            case R.id.tv_large_pay_account_copy:
                mClipData = ClipData.newPlainText("Label", tvAccount.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(mActivity, "已复制到剪切板长按粘贴即可");
                break;
            case R.id.tv_large_pay_bank_copy:
                mClipData = ClipData.newPlainText("Label", tvBank.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(mActivity, "已复制到剪切板长按粘贴即可");
                break;
            case R.id.tv_large_pay_no_copy:
                mClipData = ClipData.newPlainText("Label", tvBankNo.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(mActivity, "已复制到剪切板长按粘贴即可");
                break;
            case R.id.tv_large_pay_order_copy:
                mClipData = ClipData.newPlainText("Label", tvOrder.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(mActivity, "已复制到剪切板长按粘贴即可");
                break;
            case R.id.iv_large_pay_upload_pic:
                Cameras(RequestCode);
                break;
            case R.id.tv_large_pay_finish:
                // Finishing needs both an order number and a finished upload; AuthorizationImg is
                // empty until upload's callback succeeds and again after a failed upload.
                if (StringUtils.isEmpty(detail.getLargePaymentOrderNum())||StringUtils.isEmpty(AuthorizationImg)) {
                    ToastUtils.showToast(mActivity, "请先上传银行凭证");
                } else {
                    LargePic(AuthorizationImg, detail.getLargePaymentOrderNum());
                }
                break;
        }
    }

    /**
     * Opens the picker for a single image with a camera entry; the chosen image comes back to
     * onActivityResult under mRequestCode.
     */
    public void Cameras(int mRequestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(false)// 是否裁剪
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .compress(true)// 是否压缩
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(2)// 每行显示个数 int
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .cropCompressQuality(90)// 裁剪压缩质量 int
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .previewImage(false)
                .previewVideo(false)
                .previewEggs(false)//预览图片时 是否增加一个收起按钮
                .enablePreviewAudio(false) // 是否可播放音频
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(mRequestCode);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing, and path keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<LocalMedia> images;
                images = PictureSelector.obtainMultipleResult(data);
                // If no image list comes back, path still holds the previous pick, and that file
                // is what gets previewed and uploaded below.
                if (images != null && images.size() > 0) {
                    // The code treats an empty compressed path as no compressed copy and falls
                    // back to the original file path.
                    if (images.get(0).getCompressPath().isEmpty()) {
                        path = images.get(0).getPath();
                    } else {
                        path = images.get(0).getCompressPath();
                    }
                }
            }
            // RequestCode is the only code this screen passes to Cameras.
            if (requestCode == RequestCode) {
                // The Glide preview is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(mActivity).load(path).into(iv);
                    }
                });
                // A pick without stored credentials fetches them, and result() then continues with
                // the upload. Later picks upload straight away with the stored credentials.
                if (dataEntity == null) {
                    GetUrl();
                } else {
                    upload(path, dataEntity);
                }
            }
        }
    }

    /**
     * Asks the server for upload credentials; a non-null response goes to result, a null one shows
     * a failure toast, and server messages arrive in onMsg as toasts.
     */
    public void GetUrl() {
        HttpMethods.getInstance("").GetUploadUrl(new BaseSubscriber<UploadDataEntity, UploadDataEntity>(true) {
            @Override
            protected void onResponse(UploadDataEntity data) {
                if (data != null) {
                    result(data);
                } else {
                    ToastUtils.showToast(mActivity, "上传失败请重新上传");
                }
            }

            @Override
            protected void onDataCount(Object integer) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }

    /**
     * Stores the credentials only when both token and upload URL are non-empty, so dataEntity
     * never holds a half-filled entity, then uploads the current path.
     */
    public void result(UploadDataEntity data) {
        if (!data.getToken().isEmpty() && !data.getUploadUrl().isEmpty()) {
            dataEntity = data;
            upload(path, data);
        } else {
            ToastUtils.showToast(mActivity, "上传失败请重新上传");
        }
    }

    /**
     * Shows the loading dialog, then sends the image bytes under a generated key; the completion
     * callback dismisses the dialog on both outcomes.
     */
    public void upload(String path, UploadDataEntity data) {
        dialog.setContent("图片上传中...");
        dialog.show();
        // Math.random() in [0,1) times 9 plus 1 lies in [1,10), so after scaling and truncating
        // the result is always seven digits; e.g. 0.5 gives (4.5 + 1) * 1000000 = 5500000.
        int random = (int) ((Math.random() * 9 + 1) * 1000000);
        // The key is the current millisecond time followed directly by those seven digits and
        // ".jpg", e.g. time T and 5500000 give T5500000.jpg, whatever format the picked file has.
        String filename = "" + System.currentTimeMillis() + random + ".jpg";
        uploadManager.put(
                ImageUtils.ImageTobyte(path),
                filename,
                data.getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // The completion callback switches to the UI thread before it touches
                        // fields, toasts or the dialog.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A missing or failed response clears both the image URL and the
                                // stored credentials, so the next pick fetches new credentials.
                                if (info == null || !info.isOK()) {
                                    AuthorizationImg = "";
                                    dataEntity = null;
                                    ToastUtils.showToast(mActivity, "上传失败请重新上传");
                                    dialog.dismiss();
                                    return;
                                }
                                // The URL joins the credentials' base URL, a slash and the key the
                                // upload reports, e.g. base B and key K.jpg give B/K.jpg; it uses
                                // the data argument rather than dataEntity.
                                AuthorizationImg = data.getUploadUrl() + "/" + key;
                                dialog.dismiss();
                            }
                        });
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {

                    }
                }, null)
        );
    }

    /**
     * Sends the image URL and order number to the server; only a response moves on to largeFinish
     * with the same order number, and server messages appear as toasts.
     */
    public void LargePic(String img, String orderId) {
        HttpMethods.getInstance("").LargePic(img, orderId, new BaseSubscriber<LargePayRecordEntity, LargePayRecordEntity>(true) {
            @Override
            protected void onResponse(LargePayRecordEntity data) {
                largeFinish(orderId);
            }

            @Override
            protected void onDataCount(Object integer) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }

    /**
     * Marks the order finished; on success the record's amount is passed under "large_money" to
     * the success screen, and this screen is closed.
     */
    public void largeFinish(String orderid) {
        HttpMethods.getInstance("").LargeFinish(orderid, new BaseSubscriber<Object, ObjectResp>(true) {
            @Override
            protected void onResponse(Object data) {
                Bundle bundle = new Bundle();
                bundle.putString("large_money", detail.getPayAmount());
                IntentUtils.startActivity(mActivity, LargePaySuccessActivity.class, bundle);
                finish();
            }

            @Override
            protected void onDataCount(Object integer) {

            }

            @Override
            protected void onMsg(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_large_pay_detail;
    }

    /**
     * This screen has no presenter; it calls HttpMethods directly.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}

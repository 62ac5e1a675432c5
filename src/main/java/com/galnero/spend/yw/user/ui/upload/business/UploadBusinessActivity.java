/*
 * Drives a merchant application's picture stage: the user picks a business-licence photo and the
 * front and back of an ID card, each photo is uploaded to Qiniu cloud storage, and the resulting
 * remote URLs are sent with every other application field through the presenter's loadData. The
 * int field type holds the stage (0 licence, 1 ID card, 2 finish); merchantType 2 starts directly
 * on the ID stage and submits as soon as both ID URLs exist. A button press with a local image
 * asks the presenter for an upload token (GetUrl). The presenter answers through result(), which
 * caches the token in dataEntity and starts Upload. Upload's completion handler stores the remote
 * URL, advances currentUpdateIndex and type, and chains the back-side upload after the front. Path
 * fields hold local files until upload; the *Url fields and a licence value containing "http" mark
 * work already done, so those uploads are skipped.
 */
package com.galnero.spend.yw.user.ui.upload.business;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.utils.BitmapUtil;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.Contracts;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the presenter's view: the presenter calls back success() after a submission, error() on
 * failure and result() with an upload token. All upload and stage state lives in this activity's
 * fields and is shared between click handling, result() and the upload callbacks.
 */
public class UploadBusinessActivity extends BaseActivity<UploadBusinessPresenter> implements UploadBusinessContract.View{
    @BindView(R.id.clNext)
    ConstraintLayout clNext;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    /**
     * Step indicator row above the stages; hidden for merchantType 2, which has only the ID stage.
     */
    @BindView(R.id.top_step)
    View topStep;
    @BindView(R.id.tv_upload_first)
    TextView tvFirst;
    @BindView(R.id.tv_upload_second)
    TextView tvSecond;

    @BindView(R.id.ll_upload_business)
    LinearLayout llBusiness;   // 第一步
    @BindView(R.id.tv_upload_business)
    TextView tvBusinessRemark;
    @BindView(R.id.iv_upload_business_pic)
    ImageView ivBusiness;

    @BindView(R.id.ll_upload_idcard)
    LinearLayout llIdCard;   // 第二步
    @BindView(R.id.tv_upload_idcard_reverse)
    TextView tvReverseRemark;
    @BindView(R.id.iv_upload_idcard_front_pic)
    ImageView ivFront;
    @BindView(R.id.iv_upload_idcard_reverse_pic)
    ImageView ivReverse;
    @BindView(R.id.iv_upload_hand_idcard_pic)
    ImageView ivHand;

    @BindView(R.id.ll_upload_finish)
    LinearLayout llFinish;  // 第三步
    @BindView(R.id.iv_upload_finish)
    ImageView ivFinish;

    @BindView(R.id.btn_upload)
    TextView tvUpload;

    /**
     * Shown while a token is fetched or a file uploads, and dismissed on completion, failure,
     * submission success or error.
     */
    LoadingDialog dialog;
    /**
     * 1 runs the three-stage flow that starts with the licence; 2 runs the ID-only flow. Defaults
     * to 1 when the extra is missing.
     */
    private int merchantType = 1;
    /**
     * When source equals "register", success() clears the stored user token and sends the user
     * back to login instead of just closing this screen.
     */
    String source = "", storeName, businessTypeId, province, city, area, address;
    String bussinessLicenseNo, legalPersonName, legalPersonIdcardNo, AuthorizationImg, isLegal, id;
    private String mCloseId;
    private String storeImageUrls, storeFlags, openTime, closeTime, storePhone;
    private String storeRecommendImageJson;
    String FileName = "Images";
    File file;
    /**
     * Current stage: 0 licence, 1 ID card, 2 ready to submit. Back navigation and Upload's
     * completion handler change it, and result() and the button read it to pick the next action.
     */
    int type = 0;
    String LegalPersonIDCareImg = "";
    /**
     * Holds a local file path after picking and the remote URL after upload (uploadUrl + "/" +
     * key). The button treats a value containing "http" as already uploaded.
     */
    String BusinessLIicenseImg = "";
    /**
     * IdcardFrontImg is the picked local path and IdcardFrontImgUrl the uploaded URL. A new pick
     * clears the URL, which forces that side to upload again.
     */
    String IdcardFrontImg = "",IdcardFrontImgUrl="";
    /**
     * Same split as the front side: the local back-side path and its remote URL after upload.
     */
    String IdcardBackImg = "",IdcardBackImgUrl="";
    String IdcardHandImg = "";
    String path = "";
    /**
     * Created in initView; Upload puts files through it, so initView must have run before any
     * upload starts.
     */
    UploadManager uploadManager;
    /**
     * Token from the last result() call, or null before the first one. The ID-stage button and the
     * chained back-side upload reuse it instead of asking for a new token.
     */
    QiniuToken dataEntity = null;
    /**
     * Counts finished ID uploads in the current round: 1 means the front URL has just been stored,
     * 2 means both sides are done. It is reset to 0 after a round or when going back from the
     * finish stage.
     */
    private int currentUpdateIndex = 0;  //当前上传到几
    int count = -1; //表示上传的图片总数
    private String legalPersonIdcardImgUrls;
    private String bussinessLicenseImgUrl;
    private List<String> mUrls;
    private String logo;
    private String noticePhone;
    /**
     * The base activity takes its presenter from here; the presenter is built with this activity
     * as both context and view.
     */
    @Override
    public UploadBusinessPresenter getPresenter() {
        return new UploadBusinessPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_merchant_uoload_pic;
    }


    @Override
    public void initData() {
    }


    /**
     * Loads the application fields passed by the previous screen, adjusts the layout for
     * merchantType and prefills images that were uploaded before.
     */
    @Override
    public void initView() {
        initBarView();
        // Without extras every string field stays null (source stays ""), merchantType stays 1,
        // and both images must be picked and uploaded.
        if (getIntent().getExtras() != null) {
            merchantType = getIntent().getExtras().getInt("merchantType",1);
            source = getIntent().getExtras().getString("source");
            storeName = getIntent().getExtras().getString("storeName");
            businessTypeId = getIntent().getExtras().getString("businessTypeId");
            province = getIntent().getExtras().getString("province");
            city = getIntent().getExtras().getString("city");
            area = getIntent().getExtras().getString("area");
            address = getIntent().getExtras().getString("address");
            bussinessLicenseNo = getIntent().getExtras().getString("bussinessLicenseNo");
            legalPersonName = getIntent().getExtras().getString("legalPersonName");
            legalPersonIdcardNo = getIntent().getExtras().getString("legalPersonIdcardNo");
            AuthorizationImg = getIntent().getExtras().getString("AuthorizationImg");
            isLegal = getIntent().getExtras().getString("isLegal");
            id = getIntent().getExtras().getString("id");
            mCloseId = getIntent().getExtras().getString("CLOSE_ID");
            storeRecommendImageJson = getIntent().getExtras().getString("storeRecommendImageJson");
            storeImageUrls = getIntent().getExtras().getString("storeImageUrls");
            storeFlags = getIntent().getExtras().getString("storeFlags");
            openTime = getIntent().getExtras().getString("openTime");
            closeTime = getIntent().getExtras().getString("closeTime");
            storePhone = getIntent().getExtras().getString("storePhone");
            logo = getIntent().getExtras().getString("logo");
            legalPersonIdcardImgUrls=getIntent().getExtras().getString("legalPersonIdcardImgUrls");
            bussinessLicenseImgUrl=getIntent().getExtras().getString("bussinessLicenseImgUrl");
            noticePhone=getIntent().getExtras().getString("noticePhone");
            // The ID-only flow hides the step bar and the licence stage, and labels the button for
            // direct submission.
            if (merchantType==2){
                topStep.setVisibility(View.GONE);
                llBusiness.setVisibility(View.GONE);
                llIdCard.setVisibility(View.VISIBLE);
                tvUpload.setText("确定");
            }
            // Expected format is "front,back", the same shape that submission builds from the two
            // URLs. Filling both *ImgUrl fields lets the ID stage skip re-uploading; with fewer
            // than two entries nothing is filled.
            if (legalPersonIdcardImgUrls!=null && legalPersonIdcardImgUrls.split(",").length >= 2){
                String[] split = legalPersonIdcardImgUrls.split(",");
                IdcardFrontImgUrl=split[0];
                IdcardBackImgUrl=split[1];
                Glide.with(this).load(split[0]).into(ivFront);
                Glide.with(this).load(split[1]).into(ivReverse);
            }
            // A prefilled licence is a remote URL, so pressing the button on stage 0 skips the
            // upload and moves on.
            if (bussinessLicenseImgUrl!=null){
                BusinessLIicenseImg=bussinessLicenseImgUrl;
                Glide.with(this).load(BusinessLIicenseImg).into(ivBusiness);
            }
        }
        // Creates the "Images" folder at the external storage root, but only when storage is
        // mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        uploadManager = new UploadManager();
        dialog = new LoadingDialog(this);
    }

    /**
     * Sets the title and applies the shared post-setContentView setup to the clNext bar.
     */
    private void initBarView() {
        tvTitle.setText("上传资料");
        CommonUtils.initAfterSetContentView(this, clNext, -1);
    }

    /**
     * Handles back, the main button and taps on the three image slots. The hand-held ID image view
     * is bound but has no click handler here.
     */
    @OnClick({R.id.iv_back, R.id.btn_upload, R.id.iv_upload_business_pic, R.id.iv_upload_idcard_front_pic, R.id.iv_upload_idcard_reverse_pic, R.id.iv_upload_hand_idcard_pic})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //判断 是否返回上一步 并隐藏显示 当前布局
                // The ID-only flow has a single screen, so back closes the activity.
                if (merchantType==2) {
                    finish();
                }else{
                    // From the ID stage, return to the licence stage and set type to 0, so the
                    // next button press checks the licence again.
                    if (llIdCard.getVisibility() == View.VISIBLE) {
                        tvFirst.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan2);
                        tvSecond.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan4);
                        ivFinish.setImageResource(R.mipmap.grzx_sczl_qiehuan3);

                        llBusiness.setVisibility(View.VISIBLE);
                        llIdCard.setVisibility(View.GONE);
                        type = 0;
                    } else if (llFinish.getVisibility() == View.VISIBLE) {
                tvFirst.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan2);
                tvSecond.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan2);
                ivFinish.setImageResource(R.mipmap.grzx_sczl_qiehuan3);
                llBusiness.setVisibility(View.GONE);
                llIdCard.setVisibility(View.VISIBLE);
                llFinish.setVisibility(View.GONE);
                tvUpload.setText("下一步");
                currentUpdateIndex = 0;
                type = 1;
            } else {
                finish();
            }
                }
                break;
            // Main button. What it does depends on merchantType and, for type 1, on the current
            // stage.
            case R.id.btn_upload:
                if (merchantType==1) {
                    Log.d("Test", "onclick -----------------------");
                    // The press is handled only when FilterDoubleClick.filter() returns true.
                    if (FilterDoubleClick.filter()) {
                        if (type == 0) {
                            if (!BusinessLIicenseImg.isEmpty()) {
                                // A URL means the licence is already uploaded, so only the stage
                                // changes. A local path first requests a token; result() then
                                // uploads it and the completion handler advances the stage.
                                if (BusinessLIicenseImg.contains("http")){
                                    llBusiness.setVisibility(View.GONE);
                                    llIdCard.setVisibility(View.VISIBLE);
                                    tvFirst.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan1);
                                    tvSecond.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan2);
                                    type = 1;
                                }else{
                                    dialog.show();
                                    mPresenter.GetUrl();
                                }
                            } else {
                                dialog.dismiss();
                                ToastUtils.showToast(mActivity, "请上传营业执照");
                            }
                        } else if (type == 1) {
                            // Both URLs exist (prefilled from the extras or uploaded earlier), so
                            // no upload is needed and the screen moves to the finish stage.
                            if (!TextUtils.isEmpty(IdcardBackImgUrl)&&!TextUtils.isEmpty(IdcardFrontImgUrl)){
                                llBusiness.setVisibility(View.GONE);
                                llIdCard.setVisibility(View.GONE);
                                llFinish.setVisibility(View.VISIBLE);
                                tvUpload.setText("完成");
                                type = 2;
                            }else if (!TextUtils.isEmpty(IdcardFrontImg) && !TextUtils.isEmpty(IdcardBackImg)) {
                                dialog.showMainThread();
                                mUrls = new ArrayList<>();
                                mUrls.add(IdcardFrontImg);
                                mUrls.add(IdcardBackImg);
                                count = mUrls.size();
                                // Runs off the UI thread. With no cached token it requests one,
                                // and result() uploads the front. With a token and a front URL
                                // already present, the index is set to 1 first, so the back
                                // upload's completion increments it to 2 and stores its key as the
                                // back URL. Example: front URL set, back URL empty: index 1,
                                // upload back, completion gives index 2, IdcardBackImgUrl is
                                // filled and the finish stage shows.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (dataEntity == null) { mPresenter.GetUrl(); }
                                        else{
                                            if ( !TextUtils.isEmpty(IdcardFrontImgUrl)) {
                                                currentUpdateIndex=1;
                                                Upload(IdcardBackImg, dataEntity);
                                            } else {
                                                Upload(IdcardFrontImg, dataEntity);
                                            }
                                        }
                                    }
                                }).start();
                            } else {
                                ToastUtils.showToast(mActivity, "请上传身份证相关照片");
                            }
                        } else if (type == 2) {  //提交所有资料数据
                            // The button reads as the finish label only after the ID stage
                            // completed (by upload or by the skip branch), so this guards against
                            // reaching type 2 any other way.
                            if (tvUpload.getText().toString().equals("完成")) {
                                if (!TextUtils.isEmpty(IdcardBackImgUrl)&&!TextUtils.isEmpty(IdcardFrontImgUrl)){

                                    // Joined as "front,back", the same shape initView splits when
                                    // it prefills the two ID URLs.
                                    String imageUrls=IdcardFrontImgUrl+","+IdcardBackImgUrl;
                                    // A non-empty id selects the loadData overload that takes id
                                    // first. Otherwise the overload without id is used, with all
                                    // other arguments identical.
                                    if (id!=null&&!id.equals("")){
                                        mPresenter.loadData(id, storeName, businessTypeId, province, city, area, address,
                                                CommonConfig.INSTANCE.getLongitude(), CommonConfig.INSTANCE.getLatitude(), bussinessLicenseNo, BusinessLIicenseImg, legalPersonName, legalPersonIdcardNo, imageUrls,
                                                IdcardBackImgUrl,IdcardHandImg, AuthorizationImg, logo, storeImageUrls, storePhone,
                                                storeRecommendImageJson,"", isLegal, mCloseId, storeFlags, openTime, closeTime,noticePhone,merchantType);
                                    }else{
                                        mPresenter.loadData( storeName, businessTypeId, province, city, area, address,
                                                CommonConfig.INSTANCE.getLongitude(), CommonConfig.INSTANCE.getLatitude(), bussinessLicenseNo, BusinessLIicenseImg, legalPersonName, legalPersonIdcardNo, imageUrls,
                                                IdcardBackImgUrl,IdcardHandImg, AuthorizationImg, logo, storeImageUrls, storePhone,
                                                storeRecommendImageJson,"", isLegal, mCloseId, storeFlags, openTime, closeTime,noticePhone,merchantType);

                                    }
                                }else{
                                    ToastUtils.showToast(App.appContext,"您的身份证正面上传有误，请返回重新上传！");
                                    return;
                                }

                            } else {
                                dialog.dismiss();
                                ToastUtils.showToast(mActivity, "请返回上传相关资料");
                            }
                        }

                    }
                }else if (merchantType==2){
                    if (!TextUtils.isEmpty(IdcardBackImgUrl)&&!TextUtils.isEmpty(IdcardFrontImgUrl)){

                        String imageUrls=IdcardFrontImgUrl+","+IdcardBackImgUrl;
                        if (id!=null&&!id.equals("")){
                            mPresenter.loadData(id, storeName, businessTypeId, province, city, area, address,
                                    CommonConfig.INSTANCE.getLongitude(), CommonConfig.INSTANCE.getLatitude(), bussinessLicenseNo, BusinessLIicenseImg, legalPersonName, legalPersonIdcardNo, imageUrls,
                                    IdcardBackImgUrl,IdcardHandImg, AuthorizationImg, logo, storeImageUrls, storePhone,
                                    storeRecommendImageJson,"", isLegal, mCloseId, storeFlags, openTime, closeTime,noticePhone,merchantType);
                        }else{
                            mPresenter.loadData( storeName, businessTypeId, province, city, area, address,
                                    CommonConfig.INSTANCE.getLongitude(), CommonConfig.INSTANCE.getLatitude(), bussinessLicenseNo, BusinessLIicenseImg, legalPersonName, legalPersonIdcardNo, imageUrls,
                                    IdcardBackImgUrl,IdcardHandImg, AuthorizationImg, logo, storeImageUrls, storePhone,
                                    storeRecommendImageJson,"", isLegal, mCloseId, storeFlags, openTime, closeTime,noticePhone,merchantType);

                        }
                    }else if (!TextUtils.isEmpty(IdcardFrontImg) && !TextUtils.isEmpty(IdcardBackImg)) {
                        dialog.showMainThread();
                        mUrls = new ArrayList<>();
                        mUrls.add(IdcardFrontImg);
                        mUrls.add(IdcardBackImg);
                        count = mUrls.size();
                        // Same token and index handling as the three-stage flow: request a token
                        // if none is cached, and otherwise upload the back only when the front URL
                        // exists.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (dataEntity == null) { mPresenter.GetUrl(); }
                                else{
                                    if ( !TextUtils.isEmpty(IdcardFrontImgUrl)) {
                                        currentUpdateIndex=1;
                                        Upload(IdcardBackImg, dataEntity);
                                    } else {
                                        Upload(IdcardFrontImg, dataEntity);
                                    }
                                }
                            }
                        }).start();
                    } else {
                        ToastUtils.showToast(mActivity, "请上传身份证相关照片");
                    }
                }

                break;

            // Each slot opens the picker with its own request code, and onActivityResult uses that
            // code to decide which field receives the chosen file.
            case R.id.iv_upload_business_pic:
                Cameras(Contracts.BUSINESS_LICENSE);
                break;

            case R.id.iv_upload_idcard_front_pic:
                Cameras(Contracts.IDCARD_FRONT);
                break;
            case R.id.iv_upload_idcard_reverse_pic:
                Cameras(Contracts.IDCARD_BACK);
                break;

        }
    }

    /**
     * The request code names the target slot: licence, ID front or ID back.
     * onActivityResult matches on these same codes. Only images are offered, with compression
     * enabled.
     */
    public void Cameras(int id) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).compress(true).minimumCompressSize(1024).forResult(id);
    }

    /**
     * Called by the presenter after submission succeeds. It marks the final step image and shows a
     * confirmation whose close action decides where the user goes next.
     */
    @Override
    public void success() {
        ivFinish.setImageResource(R.mipmap.grzx_sczl_qiehuan1);
        dialog.dismiss();
        DialogUtils.DialogInsertSellerStore(mActivity, "资料提交成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                // After registration, the saved user token is blanked, all activities are finished
                // and login opens. Otherwise only ApplyMerchantActivity and this screen close.
                if(source!=null&&source.equals("register")){
                    SharePreferencesUtils.putStringValue(UploadBusinessActivity.this, "user_token","");
                    ActivityManager.getInstance().finishAllActivity();
                    IntentUtils.startActivity(mActivity, LoginActivity.class);
                }else{
                    ActivityManager.getInstance().finishActivity(ApplyMerchantActivity.class);
                    finish();
                }

            }
        });

    }

    /**
     * Submission or token failure only hides the loading dialog; stage and stored images stay, so
     * the user can press the button again.
     */
    @Override
    public void error() {
        dialog.dismiss();
    }

    /**
     * Token callback from GetUrl. The token is cached for later uploads, and the file to upload is
     * chosen from merchantType and type.
     */
    @Override
    public void result(QiniuToken dataEntity) {
        this.dataEntity = dataEntity;
        if (merchantType==1) {
            // Both the token and the upload base URL must be non-empty. Otherwise a failure toast
            // appears and no upload starts.
            if (!dataEntity.getData().getToken().isEmpty() && !dataEntity.getData().getUploadUrl().isEmpty()) {
                if (type == 0) {
                    Upload(BusinessLIicenseImg, dataEntity);
                } else if (type == 1) {
                    // Only a local front path is uploaded here; the back side is chained from the
                    // front's completion handler.
                    if (!IdcardFrontImg.contains("http")) {
                        Upload(IdcardFrontImg, dataEntity);
                    }
                }
            } else {
                ToastUtils.showToast(mActivity, "上传失败请重新上传");
            }
        }else if (merchantType==2){
            if (!dataEntity.getData().getToken().isEmpty() && !dataEntity.getData().getUploadUrl().isEmpty()) {
                if (!IdcardFrontImg.contains("http")) {
                    Upload(IdcardFrontImg, dataEntity);
                }
            } else {
                ToastUtils.showToast(mActivity, "上传失败请重新上传");
            }
        }

    }

    /**
     * Uploads one file under a generated key and, on success, records its URL and moves the flow
     * forward. It can be called from the UI thread or from the worker threads started in onclick.
     */
    public void Upload(String path, QiniuToken dataEntity) {
        // Math.random() * 9 + 1 lies in [1, 10), so after multiplying by 1,000,000 and truncating
        // it is a seven-digit number from 1000000 to 9999999.
        int anInt = (int) ((Math.random() * 9 + 1) * 1000000);
        // Key is the current epoch milliseconds followed directly by the seven digits and ".jpg";
        // for example, millis 123 and random 4567890 give "1234567890.jpg".
        String Key = "" + System.currentTimeMillis() + anInt + ".jpg";
        // The upload starts only when BitmapUtil.compressImageUpload(path) returns a non-empty
        // string. Otherwise the else branch shows an error toast and hides the dialog.
        if (!BitmapUtil.compressImageUpload(path).equals("")) {
            // The completion handler is not assumed to run on the UI thread, so all view and field
            // updates are posted with runOnUiThread.
            uploadManager.put(path, Key, dataEntity.getData().getToken(),
                    new UpCompletionHandler() {
                        @Override
                        public void complete(final String key, ResponseInfo info, JSONObject res) { //res 包含hash key等信息，具体字段取决于上传策略的设置
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A failed upload only hides the dialog. type and
                                    // currentUpdateIndex stay as they were, so pressing the button
                                    // retries from the same state.
                                    if (info == null || !info.isOK()) {
                                        dialog.dismiss();
                                        return;
                                    }
                                    if (merchantType==1){
                                        // Licence done: store its remote URL (upload base + "/" +
                                        // key) and switch to the ID stage with type 1.
                                        if (type == 0) {
                                            llBusiness.setVisibility(View.GONE);
                                            llIdCard.setVisibility(View.VISIBLE);
                                            tvFirst.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan1);
                                            tvSecond.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan2);
                                            BusinessLIicenseImg = dataEntity.getData().getUploadUrl() + "/" + key;
                                            Log.d("uploadBusinessActivity", "url : " + BusinessLIicenseImg);
                                            type = 1;
                                            dialog.dismiss();
                                        } else if (type == 1) {
                                            // The index decides which URL this key belongs to.
                                            // Fresh round: 0→1 stores the front; the back is then
                                            // uploaded, and its completion 1→2 stores the back.
                                            currentUpdateIndex++;

                                            switch (currentUpdateIndex) {
                                                case 1:
                                                    IdcardFrontImgUrl = dataEntity.getData().getUploadUrl() + "/" + key;
                                                    break;
                                                case 2:
                                                    IdcardBackImgUrl = dataEntity.getData().getUploadUrl() + "/" + key;
                                                    break;
                                            }
                                            // The back is uploaded next only when its URL is still
                                            // empty. When the back URL already exists (only the
                                            // front was re-picked), the index jumps to 2 and the
                                            // stage finishes now.
                                            if (currentUpdateIndex == 1 && TextUtils.isEmpty(IdcardBackImgUrl)) {
                                                // Reuses the cached token field, the same token that
                                                // started this upload.
                                                Upload(IdcardBackImg, UploadBusinessActivity.this.dataEntity);
                                            } else {
                                                currentUpdateIndex = 2;
                                            }

                                            if (currentUpdateIndex == 2) {
                                                llBusiness.setVisibility(View.GONE);
                                                llIdCard.setVisibility(View.GONE);
                                                llFinish.setVisibility(View.VISIBLE);
                                                tvUpload.setText("完成");
                                                tvFirst.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan1);
                                                tvSecond.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan1);
                                                ivFinish.setImageResource(R.mipmap.grzx_sczl_qiehuan2);
                                                type = 2;
                                                // Resets the counter so a later round, after going
                                                // back, again stores the first completed upload as
                                                // the front.
                                                currentUpdateIndex=0;
                                                dialog.dismiss();
                                            }

                                        }
                                    }else if (merchantType==2){
                                        // Same front/back counting as the three-stage flow, but
                                        // once both URLs exist the application is submitted here
                                        // instead of showing a finish stage.
                                        currentUpdateIndex++;

                                        switch (currentUpdateIndex) {
                                            case 1:
                                                IdcardFrontImgUrl = dataEntity.getData().getUploadUrl() + "/" + key;
                                                break;
                                            case 2:
                                                IdcardBackImgUrl = dataEntity.getData().getUploadUrl() + "/" + key;
                                                break;
                                        }
                                        LogUtil.debugE("TAG",dataEntity.getData().getUploadUrl() + "/" + key);
                                        if (currentUpdateIndex == 1 && TextUtils.isEmpty(IdcardBackImgUrl)) {
                                            Upload(IdcardBackImg, UploadBusinessActivity.this.dataEntity);
                                        } else {
                                            currentUpdateIndex = 2;
                                        }

                                        if (currentUpdateIndex == 2) {
                                            // Resets the counter before submitting, so a retry
                                            // after a failed submission starts a clean round.
                                            currentUpdateIndex=0;
                                            dialog.dismiss();
                                            // Both URLs must be present; they are joined as
                                            // "front,back" like the other submission paths.
                                            if (!TextUtils.isEmpty(IdcardBackImgUrl)&&!TextUtils.isEmpty(IdcardFrontImgUrl)){

                                                String imageUrls=IdcardFrontImgUrl+","+IdcardBackImgUrl;
                                                if (id!=null&&!id.equals("")){
                                                    mPresenter.loadData(id, storeName, businessTypeId, province, city, area, address,
                                                            CommonConfig.INSTANCE.getLongitude(), CommonConfig.INSTANCE.getLatitude(), bussinessLicenseNo, BusinessLIicenseImg, legalPersonName, legalPersonIdcardNo, imageUrls,
                                                            IdcardBackImgUrl,IdcardHandImg, AuthorizationImg, logo, storeImageUrls, storePhone,
                                                            storeRecommendImageJson,"", isLegal, mCloseId, storeFlags, openTime, closeTime,noticePhone,merchantType);
                                                }else{
                                                    mPresenter.loadData( storeName, businessTypeId, province, city, area, address,
                                                            CommonConfig.INSTANCE.getLongitude(), CommonConfig.INSTANCE.getLatitude(), bussinessLicenseNo, BusinessLIicenseImg, legalPersonName, legalPersonIdcardNo, imageUrls,
                                                            IdcardBackImgUrl,IdcardHandImg, AuthorizationImg, logo, storeImageUrls, storePhone,
                                                            storeRecommendImageJson,"", isLegal, mCloseId, storeFlags, openTime, closeTime,noticePhone,merchantType);

                                                }
                                            }else{
                                                ToastUtils.showToast(App.appContext,"请上传身份证相关照片");
                                            }

                                        }
                                    }
                                }
                            });

                        }
                    }, new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                }
                            }, null));
        } else {
            // Posted to the UI thread because this branch can run on the worker thread started in
            // onclick.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(App.appContext, "图片错误，请从新上传");
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Receives the picker result. requestCode is the slot code passed to Cameras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (null != data) {
                // Only the first selected item is used. Its compressed path is preferred, and the
                // original path is used when the compressed one is null or empty.
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                if (mSelectList != null && mSelectList.size() > 0) {
                    String s = mSelectList.get(0).getCompressPath();
                    if (s != null && !s.isEmpty()) {
                        path = mSelectList.get(0).getCompressPath();
                    } else {
                        path = mSelectList.get(0).getPath();
                    }
                }
            }
            // Picking a new image replaces the local path, shows it, and for the ID sides clears
            // the matching URL, so the button uploads the new file instead of keeping the old
            // remote one.
            switch (requestCode) {
                case Contracts.BUSINESS_LICENSE:
                    BusinessLIicenseImg = path;
                    Glide.with(mActivity).load(BusinessLIicenseImg).into(ivBusiness);
                    break;
                case Contracts.IDCARD_FRONT:
                    IdcardFrontImg = path;
                    IdcardFrontImgUrl="";
                    Glide.with(mActivity).load(IdcardFrontImg).into(ivFront);
                    break;
                case Contracts.IDCARD_BACK:
                    IdcardBackImg = path;
                    IdcardBackImgUrl="";
                    Glide.with(mActivity).load(IdcardBackImg).into(ivReverse);
                    break;

            }
        }
    }

    /**
     * Clears image paths and the stage and blanks the phone, password, referee number and verify
     * code held on the shared CommonConfig singleton.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        count = -1;
        LegalPersonIDCareImg = "";
        BusinessLIicenseImg = "";
        IdcardFrontImg = "";
        IdcardBackImg = "";
        IdcardHandImg = "";
        type = 0;
        CommonConfig.INSTANCE.setPhone("");
        CommonConfig.INSTANCE.setPwd("");
        CommonConfig.INSTANCE.setRefereeNum("");
        CommonConfig.INSTANCE.setVerifyCode("");

    }

    /**
     * The ID-only flow uses the default key handling. In the three-stage flow a back press on the
     * ID stage returns to the licence stage with type 0. This method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (merchantType==2){
            return super.onKeyDown(keyCode, event);
        }else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (llIdCard.getVisibility() == View.VISIBLE) {
                    tvFirst.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan2);
                    tvSecond.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan4);
                    llFinish.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan3);
                    llBusiness.setVisibility(View.VISIBLE);
                    llIdCard.setVisibility(View.GONE);
                    type = 0;
                } else if (llIdCard.getVisibility() == View.VISIBLE) {
                    tvFirst.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan2);
                    tvSecond.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan2);
                    llFinish.setBackgroundResource(R.mipmap.grzx_sczl_qiehuan3);
                    llBusiness.setVisibility(View.VISIBLE);
                    llIdCard.setVisibility(View.GONE);
                    llFinish.setVisibility(View.GONE);
                    type = 1;
                }
            }
            return false;
        }
    }

    /**
     * The default back handling runs first; the ID-only flow then also calls finish().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (merchantType==2){
            finish();
        }
    }
}

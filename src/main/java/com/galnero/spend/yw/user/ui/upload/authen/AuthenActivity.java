/*
 * Lets the user pick photos of an ID card's front and back and shows both. On submit it uploads
 * only the front photo to cloud storage, then sends that photo's remote address with the user id
 * for verification. Submit calls the presenter's GetUrl, whose reply arrives in result. result
 * starts Upload, whose completion callback calls AuthenID, and a non-null answer in success closes
 * the screen. The picker's answer lands in onActivityResult, which writes path and, for the front
 * side, IdcardUrl; until a front photo is picked, submit only shows a warning.
 */
package com.galnero.spend.yw.user.ui.upload.authen;

import android.content.Intent;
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
import com.galnero.spend.yw.user.net.entity.AuthenEntity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.Contracts;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class AuthenActivity extends BaseActivity<AuthenPresenter> implements AuthenContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.iv_authen_upload_reverse)
    ImageView ivReverse;
    @BindView(R.id.iv_authen_upload_front)
    ImageView ivFront;

    /**
     * Built once in initView and reused by each upload that Upload starts.
     */
    UploadManager uploadManager;
    LoadingDialog dialog;

    /**
     * Set only when external storage is mounted; otherwise it stays null.
     */
    File file;
    String FileName = "Images";
    /**
     * Token and base URL from the last GetUrl reply, stored by result; Upload reads the same
     * values through its entity parameter.
     */
    UploadDataEntity dataEntity = null;
    /**
     * Holds the local path of the front photo after picking. Submit is refused while it is empty.
     */
    String IdcardUrl = "";
    /**
     * Path of the most recent pick from either side; each pick overwrites it, and a result with no
     * media keeps the old value.
     */
    String path = "";

    @Override
    public AuthenPresenter getPresenter() {
        // The activity is passed both as the Activity and as the view that receives result and
        // success.
        return new AuthenPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_id_authen;
    }

    @Override
    public void initView() {
        initBarView();
        dialog = new LoadingDialog(mActivity);
        // The folder is made only when external storage is mounted, and mkdirs runs only if it
        // does not exist yet.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        uploadManager = new UploadManager();
    }

    @Override
    public void initData() {
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("身份认证");
    }

    @OnClick({R.id.ibtn_bar_left, R.id.iv_authen_upload_reverse, R.id.iv_authen_upload_front, R.id.btn_authen_upload})
    public void onclick(View view) {
        // Each picker call passes its side's request code, so onActivityResult can tell front from
        // back; submit needs IdcardUrl, which only the front pick sets.
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.iv_authen_upload_reverse://反面照
                Cameras(Contracts.IDCARD_BACK);
                break;

            case R.id.iv_authen_upload_front://正面照
                Cameras(Contracts.IDCARD_FRONT);
                break;
            case R.id.btn_authen_upload:
                // A tap goes on only when filter() returns true, so repeated taps can be dropped.
                if (FilterDoubleClick.filter()) {
                    if (!IdcardUrl.isEmpty()) {
                        // Asks for an upload token and base URL; the reply comes back through
                        // result, which starts the upload.
                        mPresenter.GetUrl();
                    } else {
                        ToastUtils.showToast(mActivity, "请先上传身份证照在提交");
                    }
                }
                break;
        }

    }

    /**
     * Opens the gallery, with camera, for one compressed image. REQUEST comes back as requestCode
     * in onActivityResult, where IDCARD_FRONT fills the front view and IDCARD_BACK the reverse view.
     */
    public void Cameras(int REQUEST) {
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
                .forResult(REQUEST);
    }

    @Override
    public void result(UploadDataEntity dataEntity) {
        this.dataEntity = dataEntity;
        // An empty token or base URL stops here with a toast, so neither the upload nor the
        // verification call happens, and submit can be tapped again.
        if (dataEntity.getToken().isEmpty() || dataEntity.getUploadUrl().isEmpty()) {
            ToastUtils.showToast(mActivity, "上传失败请重新上传");
            return;
        }
        // IdcardUrl is the front photo's local path, so only that image is uploaded.
        Upload(IdcardUrl, dataEntity);
    }

    /**
     * 设置上传文件参数进行上传
     *
     * @param path     上传的图片路径
     * @param entity 返回参数实体
     */
    public void Upload(String path, UploadDataEntity entity) {
        /**
         * 设置等待显示
         */
        dialog.show();
        dialog.setContent("图片上传中...");
        int before = 1;
        int after = 9;
        //随机数
        int rannum = (int) ((before + Math.random() * (after - before + 1)) * 1000000);
        // The key is the current milliseconds followed by rannum and ".jpg", so two uploads in the
        // same millisecond differ only by the random part.
        final String fileName = "" + System.currentTimeMillis() + rannum + ".jpg";
        /**
         * 用二进制传输
         */
        uploadManager.put(ImageUtils.ImageTobyte(path), fileName, entity.getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(final String key, ResponseInfo info, JSONObject res) {
                        /**
                         * 上传完成回调
                         */
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is dismissed before either outcome, so a failed
                                // upload also clears it.
                                dialog.dismiss();
                                // A missing or non-OK response ends with a toast and no
                                // verification call, leaving submit free to try again.
                                if (info == null || !info.isOK()) {
                                    ToastUtils.showToast(mActivity, "上传失败请重新上传");
                                    return;
                                }
                                // The remote address: the base URL, a slash, then the key from the
                                // callback. IdcardUrl keeps the local path.
                                String imageUrl = entity.getUploadUrl() + "/" + key;
                                // Sends the logged-in user's id with the remote address; the reply
                                // comes back through success.
                                mPresenter.AuthenID(UserInfoConfig.INSTANCE.getUserInfo().getId(), imageUrl);
                            }
                        });
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, final double percent) {
                        //上传进度
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }, null));
    }

    /**
     * A null entity leaves the screen open; any other reply closes it.
     */
    @Override
    public void success(AuthenEntity entity) {
        if (entity != null) {
            finish();
        }
    }

    /**
     * Prefers the compressed file and falls back to the original path when the compress path is
     * empty; a pick that does not return RESULT_OK changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.get(0).getCompressPath().isEmpty()) {
                        path = selectList.get(0).getPath();
                    } else {
                        path = selectList.get(0).getCompressPath();
                    }
                }
            }

            // The back pick is only shown, while the front pick is also kept in IdcardUrl; a
            // request code that matches neither still updates path but shows nothing.
            switch (requestCode) {
                case Contracts.IDCARD_BACK://反面
                    Glide.with(mActivity).load(path).into(ivReverse);
                    break;

                case Contracts.IDCARD_FRONT://正面
                    // Setting this is what lets submit go on to GetUrl.
                    IdcardUrl = path;
                    Glide.with(mActivity).load(IdcardUrl).into(ivFront);
                    break;
            }
        }
    }
}

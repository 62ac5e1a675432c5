/*
 * Lets the signed-in user change their avatar and nickname and save both through
 * InformationPresenter. The title bar's right label doubles as a mode flag: "保存" means the profile
 * summary (llTop) is shown and a tap submits, and "确定" means the nickname editor (llName) is shown
 * and a tap copies the typed name into rbName. Picking an avatar runs in steps: onActivityResult
 * stores the local file in path, mhandler asks the presenter for upload credentials, and result()
 * uploads the bytes and stores the remote address in url. The save tap then sends url and the
 * shown nickname, and success() closes the screen.
 */
package com.galnero.spend.yw.user.ui.information;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.information.update.UpdatePhoneActivity;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class InformationActivity extends BaseActivity<InformationPresenter> implements InformationContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_top_right)
    TextView tvSave;
    @BindView(R.id.iv_user_head)
    ImageView ivHead;
    @BindView(R.id.rb_user_nick)
    RadioButton rbName;
    @BindView(R.id.rb_user_phone)
    RadioButton rbPhone;
    @BindView(R.id.view_progress)
    View v;
    @BindView(R.id.pro_progress)
    ProgressBar progressBar;
    @BindView(R.id.pro_text)
    TextView tv;
    @BindView(R.id.ll_information_top)
    LinearLayout llTop;
    @BindView(R.id.ll_information_name)
    LinearLayout llName;
    @BindView(R.id.ibtn_bar_clear)
    ImageButton ibClear;
    @BindView(R.id.et_input_nice_name)
    EditText etName;

    /**
     * Folder name under external storage where the picker writes its compressed images.
     */
    String FileName = "Images";
    UploadManager uploadManager;
    /**
     * Stays null when external storage is not mounted, and the picker then falls back to the cache
     * directory.
     */
    File file;
    @Override
    public InformationPresenter getPresenter() {
        // The activity serves as both the Activity context and the contract view that the
        // presenter reports back to.
        return new InformationPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_information;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initBarView();
        String state = Environment.getExternalStorageState(); // 判断SDcard是否存在
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // The Images folder is created only when missing, so later openings reuse it.
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        uploadManager = new UploadManager();
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown only while the field holds text, so emptying it by
                // typing or by the clear tap hides the button again.
                if (!StringUtils.isEmpty(charSequence.toString())) {
                    ibClear.setVisibility(View.VISIBLE);
                } else {
                    ibClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("个人信息");
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, including the return from UpdatePhoneActivity and from the
        // picker, so the phone number shows any change and rbName is reset to the stored nickname
        // each time.
        if (UserInfoConfig.INSTANCE.getUserInfo() != null) {
            Glide.with(mActivity).load(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl())
                    .apply(new RequestOptions().optionalTransform(new CircleTransform()))
                    .into(ivHead);
            rbName.setText(UserInfoConfig.INSTANCE.getUserInfo().getNickName());
            rbPhone.setText(UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.fl_user_nick, R.id.fl_user_phone, R.id.ll_user_head, R.id.tv_top_right, R.id.rb_user_phone, R.id.rb_user_nick, R.id.ibtn_bar_clear})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                // In summary mode back leaves the screen. In nickname mode it only returns to the
                // summary, and the typed text is dropped because rbName is not updated.
                if (tvSave.getText().toString().equals("保存")) {
                    finish();
                } else {
                    llName.setVisibility(View.GONE);
                    llTop.setVisibility(View.VISIBLE);
                    tvSave.setText("保存");
                }
                break;
            case R.id.fl_user_phone:
            case R.id.rb_user_phone:
                startActivity(new Intent(mActivity, UpdatePhoneActivity.class));
                break;
            case R.id.rb_user_nick:
            case R.id.fl_user_nick:
                // Setting the right label to "确定" puts the screen in nickname mode, which both the
                // back branch and the save branch read.
                tvSave.setText("确定");
                llName.setVisibility(View.VISIBLE);
                llTop.setVisibility(View.GONE);
                break;
            case R.id.ibtn_bar_clear:
                etName.setText("");
                break;
            case R.id.tv_top_right:
                // In nickname mode the tap only commits the text locally. Nothing is sent until
                // the label is "保存" again and it is tapped a second time.
                if (tvSave.getText().toString().equals("确定")) {
                    llName.setVisibility(View.GONE);
                    llTop.setVisibility(View.VISIBLE);
                    rbName.setText(etName.getText().toString());
                    tvSave.setText("保存");
                } else {
                    // With no uploaded avatar and an empty nickname there is nothing to send, so
                    // the screen just closes. Otherwise url is sent even when it is empty,
                    // together with the current nickname.
                    if (url.isEmpty()&&rbName.getText().toString().isEmpty()){
                        finish();
                    }else {
                        mPresenter.update(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), url,rbName.getText().toString());
                    }
                }
                break;
            case R.id.ll_user_head: //点击上传图片
                // Request code 188 must match the check in onActivityResult. One image is picked,
                // cropped to 500x500 and compressed into file's folder, or the cache folder when
                // storage is not mounted.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".png")
                        .enableCrop(true)
                        .compress(true)
                        .compressSavePath(file != null ? file.getPath() : getCacheDir().getPath())
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(true)
                        .minimumCompressSize(500)
                        .cropWH(500,500)
                        .forResult(188);
                break;
        }
    }

    /**
     * Local path of the last picked image, which result() reads when it uploads.
     */
    String path = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Only the first item is used. The compressed file is preferred, and an empty
                // compress path falls back to the original path. The message is sent even when the
                // list is empty, leaving path at its previous value.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0) {
                    if (list.get(0).getCompressPath().isEmpty()) {
                        path = list.get(0).getPath();
                    } else {
                        path = list.get(0).getCompressPath();
                    }
                }
                mhandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Created during construction on the main thread with no explicit looper, so it binds to the
     * main looper and GetUrl runs on a later pass of the main loop. The message content is
     * ignored.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mPresenter.GetUrl();
        }
    };

    /**
     * Remote avatar address. It stays empty until an upload completes, and the save tap then sends
     * it as the icon.
     */
    String url = "";

    @Override
    public void result(final UploadDataEntity entity) {
        // The object key is the current time in milliseconds followed by ".jpg". This local
        // shadows the url field, which is why the completion handler writes through
        // InformationActivity.this.url.
        final String url = System.currentTimeMillis() + ".jpg";
        // Both the token and the upload address must be non-empty, otherwise only a toast asking
        // to upload again is shown.
        if (!entity.getToken().isEmpty() && !entity.getUploadUrl().isEmpty()) {
            uploadManager.put(ImageUtils.ImageTobyte(path), url, entity.getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // Upload callbacks are moved to the UI thread before any view is touched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the overlay is hidden and url keeps its previous value,
                            // so a later save sends the older address or an empty one.
                            if (info == null || !info.isOK()) {
                                v.setVisibility(View.GONE);
                                return;
                            }
                            // The public address joins the upload address and the returned key,
                            // e.g. "U" and "123.jpg" give "U/123.jpg".
                            InformationActivity.this.url = entity.getUploadUrl() + "/" + key;
                            //请求提交后修改数据
                            v.setVisibility(View.GONE);

                            Glide.with(InformationActivity.this.mActivity).load(InformationActivity.this.url)
                                    .apply(new RequestOptions().optionalTransform(new CircleTransform()))
                                    .into(ivHead);
                        }
                    });
                }
            }, new UploadOptions(null, null, false, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            v.setVisibility(View.VISIBLE);
                        }
                    });
                }
                //上传进度
            }, null));
        } else {
            ToastUtils.showToast(mActivity, "上传失败请重新上传");
        }
    }

    @Override
    public void success() {
        finish();
    }
}

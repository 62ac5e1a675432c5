/*
 * Feedback screen: the user picks a feedback category, types up to 200 characters, attaches up to
 * four images and may be asked for a phone number, then submits. Picked image paths live in urls,
 * where a null entry stands for the grid's add-image tile. save strips that tile. When images
 * exist, getUrl fetches an upload token and result uploads them one after another to Qiniu
 * storage, appending each address to img; saveUpload then posts the form. Every failure along that
 * chain dismisses the loading dialog and calls restorePlaceholder so the add tile comes back for a
 * retry.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.ui.adapter.ImageStoreAdsRVAdapter;
import com.galnero.spend.yw.user.utils.Contracts;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.VerifyConstUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the image grid's listener, so adapter taps on image tiles, the add tile and delete
 * buttons arrive in onItemClicked and onItemDel.
 */
public class UserOpinionActivity extends NewBaseActivity implements ImageStoreAdsRVAdapter.OnItemClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @Override
    public int getLayout() {
        return R.layout.activity_user_opinion;
    }

    ImageStoreAdsRVAdapter adapter;
    /**
     * Folder name created under external storage in initView, only when storage is mounted.
     */
    String FileName = "Images";
    File file;
    /**
     * Empty here, so initView seeds urls with just the add tile.
     */
    String images = "";
    /**
     * count is the most images urls may hold, and it bounds the picker's selection allowance.
     */
    int count = 4, num = 0;
    /**
     * Comma-separated uploaded image addresses built by result; reset on each save and sent as
     * contentImgUrls.
     */
    String img = "";
    UploadManager uploadManager;
    /**
     * Image paths in grid order; a null entry is the add tile, appended at the end whenever it is
     * re-added, and left out once four images are held.
     */
    List<String> urls;
    /**
     * Maximum feedback length, enforced by the TextWatcher and shown in the counter.
     */
    int limit = 200;
    /**
     * Filled by the TextWatcher: cursor is where the latest change began, before_length is the
     * text length just before it.
     */
    int cursor = 0, before_length;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.relType)
    RelativeLayout relType;
    private PopupWindow popupWindow;
    private LoadingDialog mLoadDialog;
    /**
     * When the launching intent supplies a non-empty mAction, the phone field is shown and save
     * requires a valid phone number.
     */
    private String mAction;
    /**
     * A category passed in by the caller; when non-empty it hides the picker and is sent in place
     * of the picked label.
     */
    private String mType = "";//类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("问题反馈");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Extras are optional; without them neither visibility is changed here.
        if (getIntent().getExtras() != null) {
            mAction = getIntent().getExtras().getString("mAction", "");
            if (!TextUtils.isEmpty(mAction)) {
                etPhone.setVisibility(View.VISIBLE);
            }
            mType = getIntent().getExtras().getString("type", "");
            if (!TextUtils.isEmpty(mType)) {
                relType.setVisibility(View.GONE);
            }
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            this.file = new File(Environment.getExternalStorageDirectory(), this.FileName);
            if (!this.file.exists()) {
                this.file.mkdirs();
            }
        }
        uploadManager = new UploadManager();
        urls = new ArrayList<>();
        // images is empty, so the list starts as [null], showing only the add tile.
        if (StringUtils.isEmpty(images)) {
            urls.add(null);
        }
        adapter = new ImageStoreAdsRVAdapter(mActivity, urls, false);
        adapter.setOnItemClickListener(this);
        rvShowPic.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvShowPic.setAdapter(adapter);
        CommonUtils.initAfterSetContentView(this, llTop, -1);
        etFback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length before each edit so afterTextChanged can work out how many
                // characters the edit inserted.
                before_length = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cursor = start;
                tvInputNum.setText(s.length() + "/" + limit);
                Log.e("此时光标的位置为", cursor + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims only the overflowing tail of the inserted text. Example: 198 characters
                // with 5 pasted at cursor 10 gives after_length 203, over_input_count 3,
                // input_number 5 and position 12; characters 12 to 15 are deleted, keeping 2
                // pasted ones, and the caret lands at 12.
                int after_length = s.length();
                if (after_length > limit) {
                    int over_input_count = after_length - limit;
                    int input_number = after_length - before_length;
                    int position = cursor + (input_number - over_input_count);
                    Editable new_s = s.delete(position, cursor + input_number);
                    // setText fires this watcher again, but the length is now at the limit so no
                    // second trim happens; the counter also refreshes to the trimmed length.
                    etFback.setText(new_s.toString());
                    etFback.setSelection(position);
                }
            }
        });
        mLoadDialog = new LoadingDialog(this);
    }

    @OnClick({R.id.relType, R.id.tvRight, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.relType:
                showParams();
                break;
            case R.id.tvRight:
                // A false result from FilterDoubleClick.filter means the tap came too soon after
                // the last one, so submitting is skipped with a toast.
                if (!FilterDoubleClick.filter()) {
                    ToastUtils.showToast(mActivity, "点击频率过块，等待一秒后再点击");
                    return;
                }
                save();
                break;
        }
    }

    /**
     * Shows the category picker as a bottom popup over a dimmed window; choosing an option writes
     * its label into tvType, which save later checks and sends, and closes the popup.
     */
    public void showParams() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_service_type,
                null);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        RadioGroup rgPay = view.findViewById(R.id.rgPay);
        TextView tvBtn = view.findViewById(R.id.tvBtn);
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // 功能异常
                    case R.id.rbExcept:
                        tvType.setText("功能异常");
                        break;
                    // 商品相关
                    case R.id.rbGoods:
                        tvType.setText("商品相关");
                        break;
                    // 物流状况
                    case R.id.rbFeel:
                        tvType.setText("物流状况");
                        break;
                    // 客户服务
                    case R.id.rbService:
                        tvType.setText("客户服务");
                        break;
                    // 产品建议
                    case R.id.rbProduct:
                        tvType.setText("产品建议");
                        break;
                    // 优惠活动
                    case R.id.rbActivity:
                        tvType.setText("优惠活动");
                        break;
                    // 其他
                    case R.id.rbThre:
                        tvType.setText("其他");
                        break;
                }

                // Dismissing here also fires the dismiss listener set below, which restores full
                // window opacity.
                popupWindow.dismiss();
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popAlpha(0.5f);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Together with setOutsideTouchable, a background drawable lets touches outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        // Restoring alpha 1.0 undoes popAlpha(0.5f) however the popup closes, whether by an
        // option, the button or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1.0f);
            }
        });
    }

    /**
     * 控制屏幕透明度
     *
     * @param alpha 透明度
     */
    public void popAlpha(float alpha) {
        // The alpha applies to the whole activity window, so 0.5 dims everything behind the popup.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    /**
     * Validates in order: a category (picked label or passed-in type), a phone number only when
     * mAction is set, then non-empty text; the first failure shows a toast and stops.
     */
    public void save() {
        if (tvType.getText().toString().equals("")
                && TextUtils.isEmpty(mType)) {
            ToastUtils.showToast(this, "请选择类型");
            return;
        }
        if (!TextUtils.isEmpty(mAction)) {
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                ToastUtils.showToast(this, "请输入手机号码");
                return;
            }
            if (!VerifyConstUtils.verifyPhone(etPhone.getText().toString())) {
                ToastUtils.showToast(this, "手机号码格式错误");
                return;
            }
        }
        if (etFback.getText().toString().equals("")) {
            ToastUtils.showToast(this, "请输入内容");
            return;
        }
        // Clears addresses left by an earlier failed attempt and removes the add tile so urls
        // holds only real paths before uploading; failure paths put the tile back.
        img = "";
        urls.remove(null);
        if (urls != null && urls.size() > 0) {
            getUrl();
        } else {
            saveUpload();
        }
    }

    /**
     * Fetches the Qiniu upload token and base address, then starts the upload chain with the first
     * path and the number of images. The loading dialog stays up until saveUpload's response or a
     * failure dismisses it.
     */
    private void getUrl() {
        mLoadDialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                QiniuToken entity = new Gson().fromJson(jsonObject.toString(), QiniuToken.class);
                result(entity, urls.get(0), urls.size());
            }

            @Override
            public void onError(String err) {
                mLoadDialog.dismiss();
                restorePlaceholder();
            }
        });
    }

    /**
     * Re-adds the add tile that save removed, unless it is already present or urls holds four
     * entries, and redraws the grid.
     */
    private void restorePlaceholder() {
        if (!urls.contains(null) && urls.size() != count) {
            urls.add(null);
        }
        adapter.notifyDataSetChanged();
    }

    @BindView(R.id.rv_show_pic)
    RecyclerView rvShowPic;
    @BindView(R.id.llTop)
    LinearLayout llTop;

    /**
     * Posts the feedback form; type prefers the caller's mType over the picked label, and
     * contentImgUrls is empty when no images were attached. Success closes the screen; an error
     * shows the server message and restores the add tile.
     */
    private void saveUpload() {
        mLoadDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("content", etFback.getText().toString());
        map.put("type", TextUtils.isEmpty(mType) ? tvType.getText().toString() : mType);
        map.put("contentImgUrls", img);
        map.put("linkPhone", etPhone.getText().toString());
        Log.d("UserOpinionActivity", "Img : " + img);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_SET_OINION, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                ToastUtils.showToast(UserOpinionActivity.this, "提交成功");
                mLoadDialog.dismiss();
                finish();
            }

            @Override
            public void onError(String err) {
                ToastUtils.showToast(UserOpinionActivity.this, err);
                mLoadDialog.dismiss();
                restorePlaceholder();
            }
        });
    }

    @Override
    public void onItemClicked(int position) {
        // Only the add tile opens the picker; taps on images do nothing here. The allowance is
        // count minus the images already held: [a, b, null] has size 3, so 4 - 3 + 1 = 2 more may
        // be picked.
        if (urls.get(position) == null) {
            // Only the add tile present means no images yet, so the full count of four is allowed.
            if (urls.size() == 1 && urls.get(0) == null) {
                Cameras(count);
            } else {
                if (urls.size() == count) {
                    Cameras(1);
                } else {
                    Cameras(count - urls.size() + 1);
                }
            }
        }
    }

    @Override
    public void OnEditChange(String sContent, int position) {

    }

    @Override
    public void onItemDel(int position) {
        // Removes the image at position, then makes sure the add tile exists, since a full list of
        // four had none.
        if (urls.size() > 0) {
            if (urls.get(position) != null) {
                urls.remove(position);
            }
        }
        if (!urls.contains(null)) {
            urls.add(null);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the gallery picker, with a camera option, allowing up to c compressed images; the
     * selection comes back in onActivityResult.
     */
    public void Cameras(int c) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(false)
                .compress(true)
                .maxSelectNum(c)
                .imageSpanCount(3)// 每行显示个数 int
                .isCamera(true)
                .imageFormat(".png")// 拍照保存图片格式后缀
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
                .forResult(Contracts.IMAGE_PICKER);
    }

    /**
     * Uploads one image and recurses for the next, counting size down to zero. With [a, b, c] it
     * uploads a (size 3), then urls.get(2) = c (size 2), then urls.get(1) = b (size 1), so img
     * lists a, c, b; reaching zero drops the trailing comma and submits.
     */
    public void result(QiniuToken entity, String list, int size) {
        if (entity.getData().getToken().isEmpty() || entity.getData().getUploadUrl().isEmpty()) {
            mLoadDialog.dismiss();
            restorePlaceholder();
            ToastUtils.showToast(mActivity, "上传失败请重新上传");
            return;
        }
        if (list != null) {
            // A random number from 1000000 to 9999999 is appended to the current time in
            // milliseconds to form the object key.
            int key = (int) ((Math.random() * 9 + 1) * 1000000);
            final String key1 = System.currentTimeMillis() + "" + key + ".jpg";
            uploadManager.put(ImageUtils.ImageTobyte(list), key1, entity.getData().getToken()
                    , new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            // Any upload failure abandons the rest of the chain; img keeps partial
                            // addresses until the next save resets it.
                            if (info.isOK()) {
                                int remaining = size - 1;
                                // key here is the callback's key, the name the file was stored
                                // under, joined to the token's upload address.
                                img += entity.getData().getUploadUrl() + "/" + key + ",";
                                Log.d("UserOpinionActivity", "img upload: " + img);
                                if (remaining == 0) {
                                    img = img.substring(0, img.length() - 1).toString();
                                    saveUpload();
                                } else {
                                    result(entity, urls.get(remaining), remaining);
                                }
                            } else {
                                mLoadDialog.dismiss();
                                Log.d("UserOpinionActivity", "上传失败！");
                                ToastUtils.showToast(mActivity, "上传失败请重新上传");
                                restorePlaceholder();
                            }
                        }
                    }, new UploadOptions(null, null, false, new UpProgressHandler() {
                        public void progress(String key, double percent) {
                        }
                    }, null));
        } else {
            // A null path fails the whole submission.
            mLoadDialog.dismiss();
            ToastUtils.showToast(mActivity, "上传失败请重新上传");
            restorePlaceholder();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked file uses its compressed path, falling back to the original path when
        // compression produced none.
        if (resultCode == RESULT_OK) {
            List<String> imgs = new ArrayList<>();
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (StringUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            imgs.add(selectList.get(i).getPath());
                        } else {
                            imgs.add(selectList.get(i).getCompressPath());
                        }
                    }
                    // New paths are appended, the old add tile removed, and a fresh tile appended
                    // unless four images are now held; e.g. [a, null] plus b, c, d becomes [a, b,
                    // c, d] with no tile.
                    urls.addAll(imgs);
                    urls.remove(null);
                    if (urls.size() != 4) {
                        urls.add(null);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    List<String> AddUrl = new ArrayList<>();
    @BindView(R.id.et_feed_back)
    EditText etFback;
    @BindView(R.id.tv_input_num)
    TextView tvInputNum;
    @BindView(R.id.et_phone)
    TextView etPhone;
}

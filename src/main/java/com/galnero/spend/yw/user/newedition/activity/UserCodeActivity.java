/*
 * Shows the signed-in user's personal QR code card and lets them share it as a screenshot.
 * onCreate prepares a QrCode folder on external storage when storage is mounted. initData asks the
 * server for the user's code and fills the avatar, name and masked phone from the reply. It then
 * draws the QR image into imgQc, saving it under that folder when the folder exists, and fetches
 * the avatar as a Bitmap on a background thread through getBitmap. The share icon captures the
 * window with QRCodeUtil.view2Bitmap and hands it to ShareUtils.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.newedition.bean.UserCode;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.QRCodeUtil;
import com.galnero.spend.yw.user.utils.ShareUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人二维码
 */
public class UserCodeActivity extends NewBaseActivity {
    @BindView(R.id.cImgHead)
    CircleImageView cImgHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.imgQc)
    ImageView imgQc;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    Bitmap bitmap = null;

    @Override
    public int getLayout() {
        return R.layout.activity_user_code;
    }

    @Override
    public void initView() {
        CommonUtils.initAfterSetContentView(this, llCode, -1);
    }






    @Override
    public void initData() {

        final Map<String, Object> params = new HashMap<>();
        // The request is keyed by the id held in UserInfoConfig, so a user must be stored before
        // this screen loads its data.
        params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("QRcodeType", "1");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_CODE, params, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                // The user may have left before the reply; Glide refuses a destroyed activity.
                if (isDestroyed()) return;
                Gson gson = new Gson();
                UserCode userCode = gson.fromJson(json.toString(), UserCode.class);
                // getData() and getUser() are used without checks, so the reply must carry both
                // objects.
                final UserCode.DataBean.UserBean user = userCode.getData().getUser();
                Glide.with(UserCodeActivity.this)
                        .load(user.getPhotoImgUrl())
                        .apply(
                                new RequestOptions()
                                        .placeholder(R.drawable.ic_place_pic))
                        .into(cImgHead);
                tvName.setText(user.getNickName());
                // Masks the middle four digits: an 11-character phone 12345678901 shows as
                // 123****8901. The phone needs at least 11 characters for substring(7, 11).
                tvId.setText(user.getPhone().substring(0, 3) + "****" + user.getPhone().substring(7, 11));
                // Both sides are 250 dp converted to pixels. file is null when external storage
                // was not mounted in onCreate, and then no save path is passed.
                QRCodeUtil.createQRImage(userCode.getData().getQRcode(), CommonUtils.dip2px(mActivity, 250), CommonUtils.dip2px(mActivity, 250), null, file != null ? file.getAbsolutePath() : null, imgQc);


                //将头像转成bitmap


                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Runs off the main thread because getBitmap does blocking network I/O. It
                        // reads the photo URL from UserInfoConfig, not from the reply used for
                        // cImgHead, and stores the result in the bitmap field.
                        bitmap = getBitmap(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl());

                    }
                }.start();


            }

            @Override
            public void onError(String err) {

            }
        });
    }

    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //创建一个可存放二维码的文件夹   "QrCode"为文件夹名
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // file points at the folder itself; it stays null when storage is not mounted, and the
            // QR call in initData checks for that.
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }

        }
    }

    /**
     * 传入通过接口加载图像的连接地址然后通过getBitmap()获取Bitmap图像
     */
    public Bitmap getBitmap(String url) {
        URL imgUrl = null;
        Bitmap bitmap = null;
        InputStream is = null;
        try {

            // Any exception in this block is printed and swallowed, so callers get null for a
            // malformed URL, a non-HTTP connection that fails the cast below, or a network error.
            // BitmapFactory also yields null for data it cannot decode.
            imgUrl = new URL(url);
            URLConnection conn = imgUrl.openConnection();
            // When the server sends no length, this is -1, and the default buffer size is used
            // instead.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            is = conn.getInputStream();
            // Example: a 20480-byte image gets a 20480-byte buffer; a zero length also falls back
            // to the default size.
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();

        } catch (Exception e) {
            e.printStackTrace();


        } finally {
            // Closing is repeated here so the stream is released even when connecting, reading or
            // decoding throws.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Field initializers run before onCreate, so the folder name is set before onCreate reads it.
     */
    String FileName = "QrCode";

    String imgUrl = "";

    Bitmap bitmapShare = null;
    ShareContentBean bean;

    /**
     * imgShare shares a screenshot, and iv_back closes the screen.
     */
    @OnClick({R.id.imgShare, R.id.iv_back})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.imgShare:
                result();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Captures the root of the decor view, so the shared image is the whole visible window, not
     * only llCode, and its description is empty. When called from a click, runOnUiThread runs the
     * block at once on the main thread.
     */
    public void result() {
        bean = new ShareContentBean();
        bean.setDescription("");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View decorView = mActivity.getWindow().getDecorView();
                bitmapShare = QRCodeUtil.view2Bitmap(decorView.getRootView());
                ShareUtils.getInstance().setShareContent(bean).shareImage(mActivity, bitmapShare);
            }
        });
    }
}

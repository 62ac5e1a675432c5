/*
 * Shows the recommendation QR page: avatar, name and masked phone ID from cached user info, an
 * introduction text, and a QR image built from a string the presenter fetches. initData starts the
 * presenter's requests, and their answers come back through showIntroduce and show. show downloads
 * the avatar on a worker thread, then renders the QR code on the UI thread. The share button asks
 * the presenter for share text, and result then snapshots the window and passes it to ShareUtils.
 */
package com.galnero.spend.yw.user.ui.qrcode.recommend;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.net.entity.QRCodeIntroduceEntity;
import com.galnero.spend.yw.user.net.entity.ShareEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.QRCodeUtil;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.view.CircleTransform;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RecommendQRCodeActivity extends BaseActivity<RecommendQRCodePresenter> implements RecommendQRCodeContract.View {

    @BindView(R.id.ll_recommend_top)
    LinearLayout lltop;

    @BindView(R.id.iv_recommend_qr_code)
    ImageView ivQr;

    @BindView(R.id.iv_recommend_head)
    ImageView ivhead;

    @BindView(R.id.tv_recommend_name)
    TextView tvName;

    @BindView(R.id.tv_recommend_phone)
    TextView tvId;

    @BindView(R.id.activity_recommend_introduce)
    TextView tvIntroduce;

    /**
     * Stays null when external storage is not mounted; show then passes a null path.
     */
    File file;
    String FileName = "QrCode";
    /**
     * Written by the worker thread in show and read in its runOnUiThread block; null when there is
     * no user info or the download fails.
     */
    Bitmap bitmap = null;
    Bitmap bitmapShare = null;
    ShareContentBean bean;

    @Override
    public RecommendQRCodePresenter getPresenter() {
        return new RecommendQRCodePresenter(this, this);
    }

    @Override
    public int getLayout() {
        // requestWindowFeature must run before any content is set or Android throws, so this
        // relies on getLayout being called before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_recommend_code;
    }

    @Override
    public void initView() {
        CommonUtils.initAfterSetContentView(mActivity, lltop, -1);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists())
                file.mkdirs();
        }
    }

    @Override
    public void initData() {
        // Both replies arrive later through showIntroduce and show, while the header below is
        // filled at once from cached user info.
        mPresenter.GetMyQRCodeIntroduce();
        mPresenter.loadData();
        if (UserInfoConfig.INSTANCE.getUserInfo() != null) {
            Glide.with(mActivity).load(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()).apply(new RequestOptions()
                    .optionalTransform(new CircleTransform()).placeholder(R.drawable.ic_place_pic)).into(ivhead);
            if (UserInfoConfig.INSTANCE.getUserInfo().getNickName() != null)
                tvName.setText(UserInfoConfig.INSTANCE.getUserInfo().getNickName());
            // Only an 11-character phone is shown, masked to its first 3 and last 4 characters:
            // 12345678901 becomes ID:123****8901; any other length leaves tvId unchanged.
            if (UserInfoConfig.INSTANCE.getUserInfo().getPhone() != null &&
                    UserInfoConfig.INSTANCE.getUserInfo().getPhone().length() == 11)
                tvId.setText("ID:" + UserInfoConfig.INSTANCE.getUserInfo().getPhone().substring(0, 3).toString() + "****" + UserInfoConfig.INSTANCE.getUserInfo().getPhone().substring(7, 11).toString());
        }
    }


    @OnClick({R.id.ibtn_bar_left, R.id.ibtn_bar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left://back
                finish();
                break;
            // The presenter answers through result once the share text arrives.
            case R.id.ibtn_bar_right://share
                mPresenter.ShareDes();
                break;
        }
    }

    @Override
    public void showIntroduce(QRCodeIntroduceEntity entity) {
        tvIntroduce.setText(StringUtils.nullStrToEmpty(entity.getIntroduce()));
    }

    @Override
    public void show(final String url) {
        // The avatar download is blocking network I/O, so it runs here and posts the view work
        // back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                bitmap = UserInfoConfig.INSTANCE.getUserInfo() != null
                        ? getBitmap(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()) : null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The QR image is 200 dp square, converted to pixels for this screen; the
                        // avatar and path arguments may both be null.
                        QRCodeUtil.createQRImage(url, CommonUtils.dip2px(mActivity, 200), CommonUtils.dip2px(mActivity, 200),
                                bitmap, file != null ? file.getAbsolutePath() : null, ivQr);
                    }
                });
            }
        }.start();

    }

    @Override
    public void result(ShareEntity entity) {
        if (entity != null) {
            bean = new ShareContentBean();
            bean.setDescription(entity.getContent());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Captures the root view of the whole window, so the shared image is whatever
                    // is on screen at that moment.
                    bitmapShare = QRCodeUtil.view2Bitmap(mActivity.getWindow().getDecorView().getRootView());
                    ShareUtils.getInstance().setShareContent(bean).shareImage(mActivity, bitmapShare);
                }
            });
        }
    }

    /**
     * Blocking download and decode, so callers run it off the UI thread; any exception, including
     * one from a malformed url, is printed and yields null, as does data that is not an image.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        try {
            URL imgUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) imgUrl
                    .openConnection();
            // Used as the buffer size. With no length header this is -1, and the default buffer
            // size is used instead.
            int length = connection.getContentLength();
            connection.connect();
            is = connection.getInputStream();
            bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;
    }

}

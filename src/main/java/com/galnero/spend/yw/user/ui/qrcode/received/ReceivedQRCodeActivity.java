/*
 * Shows a payment-receiving QR code for one store and lets the user switch store, open records or
 * save the screen as an image. The store arrives as a serialized extra, and initData asks the
 * presenter to load it by business ID. show receives a list of stores, whose first entry supplies
 * the name and the text to encode. QRCode then loads the image at the entity's file path into the
 * round header, downloads the same image on a background thread, and draws the code into iv on the
 * UI thread. Picking another store repeats the load and shows a loading panel until the new code
 * is drawn.
 */
package com.galnero.spend.yw.user.ui.qrcode.received;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.Business;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.ui.integral.hand.change.ChangeStoreActivity;
import com.galnero.spend.yw.user.ui.qrcode.received.record.RecordActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.QRCodeUtil;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

/**
 * 我的收款二维码
 */
public class ReceivedQRCodeActivity extends BaseActivity<ReceivedQRCodePresenter> implements ReceivedQRCodeContract.View {


    @BindView(R.id.ll_qrcode_top)
    RelativeLayout lltop;
    @BindView(R.id.iv_received_qr_code)
    ImageView iv;
    @BindView(R.id.iv_received_money_head)
    ImageView ivHead;
    @BindView(R.id.ll_receive_loading)
    LinearLayout llLoad;
    @BindView(R.id.tv_receive_name)
    TextView tvName;
    /**
     * This is the directory name created on external storage. Its path is handed to
     * QRCodeUtil.createQRImage.
     */
    String FileName = "QrReceivedCode";
    /**
     * Set from the latest loaded or chosen store and passed to the records screen. It stays empty
     * until one of those arrives.
     */
    String BusinessID = "";
    StoreEntity entity;
    File file;
    /**
     * Written by the download thread in QRCode and read in that method's UI-thread callback.
     */
    Bitmap bitmap = null;
    /**
     * True only after a store is chosen in onActivityResult. It decides whether the loading panel
     * is hidden once the code is drawn.
     */
    boolean refresh = false;

    @Override
    public ReceivedQRCodePresenter getPresenter() {
        return new ReceivedQRCodePresenter(this, this);
    }

    @Override
    public int getLayout() {
        // requestWindowFeature only takes effect before content is set, so this call depends on
        // getLayout running before that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_my_receive_money;
    }

    @Override
    public void initView() {
        entity = (StoreEntity) getIntent().getExtras().getSerializable("store");
        CommonUtils.initAfterSetContentView(mActivity, lltop, Color.WHITE);
        // The directory is created only when external storage is mounted. Otherwise file stays
        // null and QRCode passes null as the save path.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // Hidden for the first load; only a store change shows it.
        llLoad.setVisibility(View.GONE);
    }


    @OnClick({R.id.ibtn_bar_left, R.id.tv_top_right, R.id.tv_received_record, R.id.tv_save_code})
    public void onClick(View view) {
        // All four actions run only when FilterDoubleClick.filter returns true.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_top_right:
                    // Request code 1111 is matched in onActivityResult to read the chosen store.
                    IntentUtils.startActivityForResult(mActivity, ChangeStoreActivity.class, new Bundle(), 1111);
                    break;
                case R.id.tv_received_record:
                    Bundle bundle = new Bundle();
                    bundle.putString("BusinessID", BusinessID);
                    IntentUtils.startActivity(mActivity, RecordActivity.class, bundle);
                    break;
                case R.id.tv_save_code:
                    //截取当前页面保存二维码
                    Bitmap bitmap = QRCodeUtil.view2Bitmap(mActivity.getWindow().getDecorView().getRootView());

                    // The whole window is captured, not just the code image, so the saved picture
                    // includes the store name and header. The dialog appears only when saving
                    // reports success.
                    if(QRCodeUtil.saveImageToGallery(mActivity,bitmap)){
                        DialogUtils.DialogJoin(mActivity, "二维码以保存至相册！", new DialogUtils.DialogDismiss() {
                            @Override
                            public void close() {

                            }
                        });
                    }

                    break;
            }
        }
    }

    @Override
    public void initData() {
        // Reset so the first drawing leaves the loading panel alone, since initView already hid
        // it.
        refresh = false;
        if (entity != null) {
            mPresenter.loadData(entity.getBusinessID());
        }
    }

    @Override
    public void show(List<StoreEntity> list) {
        // Only the first store is used; a null or empty list, or a null first entry, leaves the
        // screen unchanged.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            BusinessID = list.get(0).getBusinessID();
            tvName.setText(list.get(0).getBusinessName());
            String businnessname = list.get(0).getBusinessName();
            String img_url = list.get(0).getUrl();

            //转换二维码中的中文字符
            if (img_url.contains(businnessname)) {
                // replace swaps every occurrence of the business name in the URL for its stringUTF
                // form, leaving the rest of the URL as is.
                img_url = img_url.replace(businnessname, CommonUtils.stringUTF(businnessname));
                Log.e("转化后的数据", img_url);
            }

            // The header image comes from entity's file path, not the loaded store's. After a
            // store change, entity already points to the chosen one.
            QRCode(img_url, entity.getFilePath());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data for request 1111 is handled; cancelling keeps the
        // current store and code.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK && data != null) {
            StoreEntity enti = (StoreEntity) data.getExtras().getSerializable("business");
            if (enti != null) {
                entity = enti;
                // Setting refresh before the load makes QRCode's UI callback hide the loading
                // panel shown next.
                refresh=true;
                llLoad.setVisibility(View.VISIBLE);
                Business business = new Business();
                business.setBusinessID(enti.getBusinessID());
                business.setBusinessName(enti.getBusinessName());
                Gson gson = new Gson();
                gson.toJson(business);
                BusinessID = enti.getBusinessID();
                // The name is shown at once, before the presenter's reply arrives.
                tvName.setText(business.getBusinessName());
                mPresenter.loadData(enti.getBusinessID());
            }
        }
    }

    /**
     * QRBuiinfo is the text to encode. url is an image address used both for the round header and
     * as the bitmap argument to createQRImage.
     */
    public void QRCode(String QRBuiinfo, String url) {
        final String data = QRBuiinfo;
        Glide.with(mActivity).load(url).apply(new RequestOptions().optionalTransform(new CircleTransform()).placeholder(R.drawable.ic_place_pic)).into(ivHead);
        // The download runs off the UI thread because getBitmap opens a network connection.
        // Drawing returns to the UI thread since it touches iv and llLoad.
        new Thread() {
            @Override
            public void run() {
                super.run();
                bitmap = getBitmap(url);
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Both sides are 200 dp converted to pixels. bitmap is null here if the
                        // download failed.
                        QRCodeUtil.createQRImage(data, CommonUtils.dip2px(mActivity, 200),
                                CommonUtils.dip2px(mActivity, 200), bitmap, file != null ? file.getAbsolutePath() : null, iv);
                        if(refresh){
                            llLoad.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }.start();
    }


    /**
     * Returns null on any failure, because exceptions are caught and only printed.
     */
    public Bitmap getBitmap(String path) {
        URL url;
        Bitmap bitmap = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        try {
            url = new URL(path);
            URLConnection connection = url.openConnection();
            connection.connect();
            // getContentLength returns -1 when the length is unknown, which is why it is checked
            // before being used as a buffer size.
            int length = ((HttpURLConnection) connection).getContentLength();
            is = connection.getInputStream();
            // 长度未知时使用默认缓冲区大小
            bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // decodeStream returns null when the bytes are not a decodable image.
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing again in finally covers the case where an exception skips the close calls
            // above.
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
}

/*
 * Shows a receivables QR code for one of the user's seller stores. Two seller-store requests run
 * in initData. getSellerStoreIdList fills a store-name-to-id map for the picker. upLoad takes the
 * first store in the list and requests its code at once. upData fetches the code for a store id,
 * renders it into imgRMB through QRCodeUtil, and starts a thread that loads the user's photo into
 * the shared bitmap field. The right bar button opens a picker over the map's store names, and a
 * choice calls upData with that store's id.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.UserCode;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.QRCodeUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserReceivablesCodeActivity extends NewBaseActivity {


    @BindView(R.id.imgRMB)
    ImageView imgRMB;

    @Override
    public int getLayout() {
        return R.layout.activity_user_receivables_code;
    }

    @BindView(R.id.llTop)
    LinearLayout llTop;

    @Override
    public void initView() {
        // The "QrCode" directory is created under external storage only when it is mounted.
        // Otherwise file stays null and upData passes a null path to QRCodeUtil.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        CommonUtils.initAfterSetContentView(UserReceivablesCodeActivity.this, llTop, -1);
    }

    @Override
    public void initData() {
        // The two requests run independently, so the picker map and the first code can arrive in
        // either order.
        getSellerStoreIdList();
        upLoad();
    }


    private void getSellerStoreIdList() {
        // The map is created before the request is sent, so showIdSelect finds it non-null once
        // initData has run, even while it is still empty.
        mIdMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onError(String err) {
                ToastUtils.showToast(UserReceivablesCodeActivity.this, err);
            }

            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                UserSeller seller = new Gson().fromJson(response.toString(), UserSeller.class);
                UserSeller.DataBean data = seller.getData();
                if (data != null) {
                    UserSeller.DataBean.SellerStoreListBean sellerStoreList = data.getSellerStoreList();
                    if (sellerStoreList != null) {
                        List<UserSeller.DataBean.SellerStoreListBean.ListBean> list = sellerStoreList.getList();
                        if (list!=null){
                            for (int i = 0; i < list.size(); i++) {
                                UserSeller.DataBean.SellerStoreListBean.ListBean listBean = list.get(i);
                                // Only stores whose status is 2 become picker entries. If two such
                                // stores share a name, the later one's id replaces the earlier
                                // one's.
                                if (listBean.getStatus() == 2) {
                                    String storeName = listBean.getStoreName();
                                    String id = listBean.getId();
                                    if (id != null && storeName != null) {
                                        mIdMap.put(storeName, id);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * 获取指定商铺的收款码
     */
    private void upData(final String sellerStoreId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // The "QRcodeType" value is fixed, and each call varies only sellerStoreId.
        map.put("QRcodeType", "3");
        map.put("sellerStoreId", sellerStoreId);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_CODE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onError(String err) {
                ToastUtils.showToast(UserReceivablesCodeActivity.this, err);
            }

            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                UserCode userCode = new Gson().fromJson(response.toString(), UserCode.class);
                // Width and height both come from CommonUtils.dip2px(mActivity, 250). The bitmap
                // field passed here holds whatever an earlier getImgThread stored; it is null on
                // the first call.
                QRCodeUtil.createQRImage(userCode.getData().getQRcode(), CommonUtils.dip2px(mActivity, 250), CommonUtils.dip2px(mActivity, 250),
                        bitmap, file != null ? file.getAbsolutePath() : null, imgRMB);
                // getBitmap blocks on the network, so it runs off the calling thread. Its result
                // lands in the bitmap field, which the next upData call passes to QRCodeUtil.
                Thread getImgThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        bitmap = getBitmap(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl());
                    }
                };
                getImgThread.start();
            }
        });
    }


    /**
     * Maps store name to store id. It is filled only by getSellerStoreIdList and read by the
     * picker callback.
     */
    private HashMap<String, String> mIdMap;
    private List<String> mNameList;

    private void showIdSelect() {
        OptionsPickerView bbcView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (mNameList != null && mNameList.size() > 0) {
                    // options1 indexes mNameList. The chosen name is looked up in mIdMap to get
                    // the store id sent to upData.
                    upData(mIdMap.get(mNameList.get(options1)));
                }
            }
        }).build();
        // The name list is built from the map's keys on the first open that finds any. Later opens
        // reuse it. Its order follows HashMap iteration, not server order.
        if (mNameList == null || mNameList.isEmpty()) {
            // If the map is still empty on this open, the list stays empty and is rebuilt on the
            // next open.
            Set<String> set = mIdMap.keySet();
            mNameList = new ArrayList<>();
            for (String name : set) {
                mNameList.add(name);
            }
        }
        bbcView.setPicker(mNameList);
        bbcView.show();
    }


    private void upLoad() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onError(String err) {

            }

            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                UserSeller seller = new Gson().fromJson(response.toString(), UserSeller.class);
                // Each link of the response chain is checked for null, and the list must be
                // non-empty before index 0 is read.
                if (seller.getData() != null && seller.getData().getSellerStoreList() != null && seller.getData().getSellerStoreList().getList() != null &&
                        seller.getData().getSellerStoreList().getList().size() > 0) {
                    // The first listed store is used whatever its status, unlike the status-2
                    // filter used for the picker.
                    String sellerStoreId = seller.getData().getSellerStoreList().getList().get(0).getId();
                    upData(sellerStoreId);
                }
            }
        });
    }

    Bitmap bitmap = null;

    /**
     * 网络获取图片
     */
    public Bitmap getBitmap(String url) {
        // Any exception, or a stream BitmapFactory cannot decode, leaves the result null.
        Bitmap bitmap = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        try {
            URL imgUrl = new URL(url);
            URLConnection connection = imgUrl.openConnection();
            // getContentLength returns -1 when the server sends no length. That case falls back to
            // the default buffer size below.
            int length = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            is = connection.getInputStream();
            // 长度未知时使用默认缓冲区
            bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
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
        return bitmap;
    }

    @OnClick({R.id.ibtn_bar_back, R.id.ibtn_bar_right})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_back:
                finish();
                break;

                case R.id.ibtn_bar_right:
                // Opens the store picker. It lists only names already present in mIdMap.
                showIdSelect();
                break;

        }
    }

    File file;
    /**
     * Directory name used under external storage in initView.
     */
    String FileName = "QrCode";

}

/*
 * Runs a large-payment form. On start it loads the user's first store with status 2 and a server
 * order with its rate, order number and amount bounds. The user then enters a payee phone, a whole
 * amount and up to three contract images. Typing an 11-digit phone starts a lookup that sets
 * isTrue, which gates submission. A valid submit calls the presenter's GetUrl, and result uploads
 * each picked image, counting pending uploads in num and joining their URLs in CommentImg. When
 * the last upload succeeds, getUserInfo fetches the payee for a confirmation popup, whose confirm
 * button calls commit to post the payment and open the detail screen.
 */
package com.galnero.spend.yw.user.ui.large;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.LargePayEntity;
import com.galnero.spend.yw.user.net.entity.LargePayFirstEntity;
import com.galnero.spend.yw.user.net.entity.LargeResultEntity;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.newedition.bean.InsertLarge;
import com.galnero.spend.yw.user.newedition.bean.LargeBean;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.ui.adapter.LargePicRVAdapter;
import com.galnero.spend.yw.user.ui.integral.hand.change.ChangeStoreActivity;
import com.galnero.spend.yw.user.ui.large.detail.LargePayDetailActivity;
import com.galnero.spend.yw.user.ui.large.record.LargePayRecordActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.MoneyValueFilter;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大额支付操作类
 */
public class LargePayActivity extends BaseActivity<LargePayPresenter> implements LargePayContract.View, LargePicRVAdapter.OnItemClickListener {

    @BindView(R.id.rv_large_pay_pic)
    RecyclerView rv;
    @BindView(R.id.et_large_pay_phone)
    EditText etPhone;
    @BindView(R.id.et_large_pay_money)
    EditText etMoney;
    @BindView(R.id.tv_large_pay_service_money)
    TextView tvService;
    @BindView(R.id.tv_large_pay_order)
    TextView tvOrder;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_large_pay_store)
    TextView tvStore;
    LargePicRVAdapter adapter;
    /**
     * Holds the local paths of picked contract images, where a null entry is the add-picture tile
     * and appears at most once. The grid's span count is reset to urls.size() after every change,
     * so each entry gets one column.
     */
    List<String> urls;
    String FileName="Images";
    File file;
    UploadManager uploadManager;
    String allMoney="0";
    LoadingDialog dialog;
    /**
     * The lower and upper amount bounds from getPayOrder, held at 100 times the unit the user
     * types. The checks compare the entered amount with minValue/100 and maxValue/100.
     */
    private long maxValue; //最大值
    private long minValue;  //最小值
    /**
     * Gates submission. It is false while a lookup for an 11-digit phone is pending and becomes
     * true only if that lookup returns user data. Any other length sets it true, but onClick
     * rejects those lengths before reading it.
     */
    private boolean isTrue=false;  //判断电话是否合法
    String phone="";   //手机号
    /**
     * count is how many images the picker may still return. current is the tapped grid position,
     * which also selects the request code 11101+current.
     */
    int count=3,current=0;
    /**
     * The id of the chosen store, set by getStore or by the store-switch result, and sent as
     * sellerStoreId.
     */
    String business="";
    /**
     * The rate multiplier set by getPayOrder or showData, which commit scales by 100 to compute
     * actualPay.
     */
    double discount=0;
    /**
     * Sent as id in commit. getPayOrder stores the order's id here, while showData overwrites it
     * with the order number, so the value sent depends on which callback ran last.
     */
    String order="";
    /**
     * Kept from showData so that CommitResult can pass it on as large_data.
     */
    LargePayEntity entity=null;
    /**
     * The comma-joined upload URLs built by result and sent as contractImageUrls.
     */
    String CommentImg="";
    /**
     * The number of uploads still pending in the current round, or -1 once one of them has failed.
     */
    int num=0;   //数量
    @Override
    public LargePayPresenter getPresenter() {
        return new LargePayPresenter(this,this);
    }

    @Override
    public void initView() {
        initBarView();
        CommonUtils.initAfterSetContentView(this, llTop, -1);
        // The Images folder is created only when external storage is mounted; otherwise file stays
        // null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                //按照指定的路径创建文件夹
                file.mkdirs();
            }
        }
        dialog=new LoadingDialog(mActivity);
        uploadManager = new UploadManager();
        urls=new ArrayList<>();
        // The list starts with only the placeholder tile, so the grid begins with a single column.
        urls.add(null);
        adapter=new LargePicRVAdapter(mActivity, urls);
        adapter.setOnItemClickListener(this);
        rv.setLayoutManager(new GridLayoutManager(mActivity,urls.size()));
        rv.setAdapter(adapter);
        etMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change re-evaluates the phone. Exactly 11 characters starts a server
                // lookup and marks the phone invalid until that lookup answers.
                if(etPhone.getText().toString().length()==11){
                    setLegalPhone(etPhone.getText().toString());
                    isTrue=false;
                }else{
                    isTrue=true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    private void initBarView() {
        tvTitle.setText("大额支付");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("支付记录");
    }
    @Override
    public void initData() {
        getStore();
        getPayOrder();
    }
    private  void setLegalPhone(String phone){
        Map<String,Object> map=new HashMap<>();
        map.put("phone",phone);
        // The response is parsed as LoginUser, and non-null data means the phone belongs to an
        // existing user. On error, isTrue keeps the false value set by the text watcher.
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SET_STORE_PHONE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                LoginUser s = gson.fromJson(response.toString(), LoginUser.class);
                if(s.getData()!=null){
                    isTrue=true;
                }else{
                    isTrue=false;
                    ToastUtils.showToast(LargePayActivity.this,"该用户不存在");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(LargePayActivity.this, error);
            }
        });
    }
    private void getStore() {
        Map<String,Object> map=new HashMap<>();
        map.put("userId",UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                UserSeller data = gson.fromJson(response.toString(), UserSeller.class);
                // If no store has status 2, business stays empty and the store label is left
                // unchanged.
                if(data.getData().getSellerStoreList().getList()!=null&&data.getData().getSellerStoreList().getList().size()>0){
                    //取第一个状态为2的店铺
                    for (UserSeller.DataBean.SellerStoreListBean.ListBean bean:data.getData().getSellerStoreList().getList()) {
                        if(bean.getStatus()==2){
                            business=bean.getId();
                            tvStore.setText(bean.getStoreName());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(mActivity, error);
            }
        });
    }
    private void getPayOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // Posts the user id as a form and, on non-null data, fills the rate, order number, bounds
        // and service text. With null data both bounds stay 0, so any amount above 0 fails the max
        // check in onClick.
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_INSERT_LARGE, map, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                InsertLarge result = gson.fromJson(response.toString(), InsertLarge.class);
                if (result.getData() != null) {
                    discount = result.getData().getScavengingMul();
                    tvOrder.setText(result.getData().getOrderNumber());
                    order=""+result.getData().getId();
                    maxValue = result.getData().getMaxValue();
                    minValue = result.getData().getMinValue();
                    tvService.setText(result.getData().getScavengingMulDesc());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(mActivity, error);
            }

        });
    }
    @OnClick({R.id.back, R.id.tv_large_pay_commit,R.id.tv_large_pay_store,R.id.tv_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_top_right:
                IntentUtils.startActivity(mActivity, LargePayRecordActivity.class);
                break;
            case R.id.tv_large_pay_store:
                //跳转到店铺切换页面
                IntentUtils.startActivityForResult(mActivity, ChangeStoreActivity.class, new Bundle(), 1111);
                break;
            case R.id.tv_large_pay_commit:
                // FilterDoubleClick.filter gates rapid repeated taps. The checks below run in
                // order and stop at the first failure.
                if(FilterDoubleClick.filter()) {
                    phone=etPhone.getText().toString();
                    if(StringUtils.isEmpty(tvStore.getText().toString())){
                        ToastUtils.showToast(mActivity,"选择店铺");
                        return;
                    }
                    if(StringUtils.isEmpty(phone)){
                        ToastUtils.showToast(mActivity,"请输入手机号");
                        return;
                    }
                    if(phone.length()!=11){
                        ToastUtils.showToast(mActivity,"请输入正确手机号");
                        return;
                    }
                    if(StringUtils.isEmpty(etMoney.getText().toString())){
                        ToastUtils.showToast(mActivity,"请输入交易金额");
                        return;
                    }
                    // The amount is parsed as a whole number and compared with the bound divided
                    // by 100 using integer division. For example, minValue 5000000 gives 50000,
                    // which is above 10000, so the message reads 5.0万元 (50000/10000 as a float).
                    if (Integer.parseInt(etMoney.getText().toString())<minValue/100){
                        if (minValue/100>10000){
                            ToastUtils.showToast(LargePayActivity.this, "大额支付金额必须大于"+(float)(minValue/100)/10000+"万元");
                        }else {
                            ToastUtils.showToast(LargePayActivity.this, "大额支付金额必须大于" + (minValue / 100) + "元");
                        }
                        return;
                    }
                    if(Integer.parseInt(etMoney.getText().toString())>maxValue/100){
                        if (maxValue/100>10000){
                            ToastUtils.showToast(LargePayActivity.this, "大额支付金额必须小于"+(float)(maxValue/100)/10000+"万元");
                        }else {
                            ToastUtils.showToast(LargePayActivity.this, "大额支付金额必须小于" + (maxValue / 100) + "元");
                        }
                        return;
                    }
                    // A list holding only the placeholder means no image was picked.
                    if (urls==null||(urls.size()==1&&urls.get(0)==null)){
                        ToastUtils.showToast(mActivity,"请上传合同附件");
                        return;
                    }
                    // The upload itself happens in result, which receives a QiniuToken.
                    if(isTrue){
                        mPresenter.GetUrl();
                    }else{
                        ToastUtils.showToast(LargePayActivity.this, "该用户不存在");
                    }
                }
                break;
        }
    }
    @Override
    public void onItemClicked(int current) {
        // count is 4 minus the list size. So [null] allows 3 picks, [a,null] allows 2 and
        // [a,b,null] allows 1, and a full list of three images also gives 1.
        if(urls.size()>0){//表示选中的图片、
            count=4-urls.size();
        }
        this.current=current;
        // The request code encodes the tapped position so that onActivityResult knows which entry
        // to replace.
        if(count>0)
            Cameras(count,11101+current);//11101为触发图片选择的请求码，和onActivityResult中的请求码要一致
    }

    @Override
    public void onItemDel(int position) {
        // Removes the first entry equal to the tapped one, then restores the placeholder if it is
        // gone. For example, deleting a from [a,b,c] leaves [b,c], which becomes [b,c,null].
        urls.remove(urls.get(position));
        if(!urls.contains(null)){
            urls.add(null);
        }
        rv.setLayoutManager(new GridLayoutManager(mActivity,urls.size()));
        adapter.notifyDataSetChanged();
    }

    public void Cameras(int count,int requestCode  ) {

        // Opens the gallery for images only, allowing up to count picks, with the camera and
        // compression enabled and PNG output. The picks come back through onActivityResult under
        // requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())

                .enableCrop(false)
                .selectionMode(1)
                .compress(true)
                .maxSelectNum(count)
                .imageSpanCount(2)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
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
                .forResult(requestCode);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or store switch leaves the page unchanged.
        if (resultCode == RESULT_OK && data != null) {
            //跳转店铺
            if(requestCode==1111){
                //商家id
                UserSeller.DataBean.SellerStoreListBean.ListBean business = (UserSeller.DataBean.SellerStoreListBean.ListBean) data.getExtras().getSerializable("business");
                // The store picked on the switch screen replaces the one that getStore chose.
                if (business != null) {
                    tvStore.setText(business.getStoreName());
                    this.business = business.getId();
                }
            }else if(requestCode==current+11101){
                // Only the request code of the latest grid tap is handled. Each picked item
                // contributes its compressed path, or its original path when the compressed path
                // is empty.
                List<String> list=new ArrayList<>();
                //图片、视频、音频选择结果回调
                if(data!=null) {
                    List<LocalMedia> mData = PictureSelector.obtainMultipleResult(data);
                    if (mData == null || mData.size() <= 0) {
                        //表示没有选择图片
                    } else {
                        for (int i = 0; i < mData.size(); i++) {
                            if(mData.get(i).getCompressPath().isEmpty()){
                                list.add(mData.get(i).getPath());
                            }else{
                                list.add(mData.get(i).getCompressPath());
                            }

                        }
                    }
                }
                // The entry at the tapped position is removed and the picks are appended at the
                // end. For example, with [a,null] and the placeholder tapped (11102), the null is
                // dropped and two picks are appended, giving [a,x,y].
                switch (requestCode) {
                    case 11101:
                        urls.remove(0);
                        urls.addAll(list);
                        break;
                    case 11102:
                        urls.remove(1);
                        urls.addAll(list);
                        break;
                    case 11103:
                        urls.remove(2);
                        urls.addAll(list);
                        break;
                }
                // The placeholder comes back only while fewer than three entries remain, so three
                // images leave no add tile.
                if(!urls.contains(null)&&urls.size()<3){
                    urls.add(null);
                }
                rv.setLayoutManager(new GridLayoutManager(mActivity,urls.size()));
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showData(LargePayEntity entity) {
        // Overwrites the rate from getPayOrder and keeps entity for CommitResult. The order number
        // replaces order only when it is non-empty.
        discount=entity.getScavengingMul();
        this.entity=entity;
        if(!StringUtils.isEmpty(entity.getLargePaymentOrderNum())){
            tvOrder.setText(entity.getLargePaymentOrderNum());
            order=entity.getLargePaymentOrderNum();
        }
    }

    @Override
    public void show(List<StoreEntity> data) {

    }

    @Override
    public void result(QiniuToken entity) {
        // An empty token or upload URL stops here, before any upload starts or the dialog is
        // shown.
        if(entity.getData().getToken().isEmpty()||entity.getData().getUploadUrl().isEmpty()) {
            ToastUtils.showToast(mActivity, "上传失败请重新上传");
            return;
        }
        // num counts only real images and excludes the placeholder tile.
        if(urls.contains(null))
            num=urls.size()-1;
        else
            num=urls.size();
        dialog.show();
        CommentImg="";
        for (int i = 0; i < urls.size(); i++) {
            if(urls.get(i)!=null){
                // random lies in 1000000..9999999, so each name is the current millisecond time
                // followed by seven digits and .jpg. This makes a clash between names from the
                // same millisecond unlikely.
                int random = (int) ((Math.random() * 9 + 1) * 1000000);
                String fileName = "" + System.currentTimeMillis() + random +".jpg";
                // Each image is read into bytes by ImageUtils.ImageTobyte and uploaded under the
                // generated key with the token. CommentImg is appended in completion order, not
                // list order.
                uploadManager.put(ImageUtils.ImageTobyte(urls.get(i)), fileName, entity.getData().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // A failed upload ends this round: num can no longer reach zero.
                        if (info == null || !info.isOK()) {
                            // Only the first failure shows the toast, because num then stays below
                            // zero: later failures skip this branch, and later successes only
                            // decrement it further.
                            if (num > 0) {
                                dialog.dismiss();
                                ToastUtils.showToast(mActivity, "上传失败请重新上传");
                            }
                            num = -1;
                            return;
                        }
                        // For two images, num goes from 2 to 1 and CommentImg becomes "U/k1,",
                        // then from 1 to 0 with "U/k1,U/k2,". At zero the trailing comma is cut,
                        // the dialog closes and the payee lookup starts.
                        num--;
                        CommentImg = CommentImg+entity.getData().getUploadUrl()+"/"+key+",";
                        if(num==0){
                            CommentImg=CommentImg.substring(0,CommentImg.length()-1).toString();
                            dialog.dismiss();
                            getUserInfo();
                        }
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            public void progress(String key, double percent) {

                            }
                        }, null));
            }
        }

    }
    /**
     * Looks up the payee by the phone captured in onClick and opens the confirmation popup with
     * the returned data.
     */
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_LARGE_PAYMENT, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                LoginUser result = gson.fromJson(response.toString(),LoginUser.class);
                showPopup(result.getData());
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(mActivity,error);
            }
        });
    }

    public void showPopup( LoginUser.DataBean entity) {
        // The popup fills the screen. The local etMoney in this method is the popup's amount
        // label, so the form field is reached as this.etMoney.
        View qrView = LayoutInflater.from(mActivity).inflate(R.layout.layout_large_pay, null);
        PopupWindow pop = new PopupWindow(qrView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        CircleImageView pic = (CircleImageView) qrView.findViewById(R.id.iv_large_pic);
        TextView tvName = (TextView) qrView.findViewById(R.id.tv_large_name);
        TextView tvPhone = (TextView) qrView.findViewById(R.id.tv_large_phone);
        ImageView iv = (ImageView) qrView.findViewById(R.id.iv_large_close);
        TextView etMoney = (TextView) qrView.findViewById(R.id.tv_large_money);
        TextView etService = (TextView) qrView.findViewById(R.id.tv_large_service_money);
        TextView commit = (TextView) qrView.findViewById(R.id.tv_large_commit);
        // The avatar loads with a placeholder image. The name and phone labels are set only when
        // their values are non-empty.
        Glide.with(mActivity).load(entity.getPhotoImgUrl()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_place_pic)).into(pic);
        if(!StringUtils.isEmpty(entity.getNickName())){
            tvName.setText(entity.getNickName());
        }
        if(!StringUtils.isEmpty(entity.getPhone())){
            tvPhone.setText(entity.getPhone());
        }
        etMoney.setText(""+this.etMoney.getText().toString());
        etService.setText((this.tvService.getText().toString()));
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // Confirming closes the popup, shows the loading dialog and calls commit, which dismisses
        // that dialog on every outcome.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                dialog.show();
                commit();
            }
        });
        //背景变暗
        popAlpha(0.5f);
        // The dismiss listener below undoes the dimming, so both the close and the confirm path
        // restore full brightness.
        pop.setTouchable(true);
        pop.setFocusable(true);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // Android versions.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        // From Android N the popup is anchored to the window's decor view; earlier versions anchor
        // it to its own inflated view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            qrView.getLocationOnScreen(location);
            pop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        } else {
            pop.showAtLocation(qrView, Gravity.BOTTOM, 0, 0);

        }

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //背景变亮
                popAlpha(1f);
            }
        });

    }
    /**
     * Re-checks the bounds with the same rules as onClick and closes the loading dialog on
     * failure. It then posts the order id, store, phone, both amounts, the image URLs, an empty
     * bank image field and a fixed status of 1.
     */
    private void commit() {
        // scavengingMul is scaled by 100 and rounded to an int, e.g. 0.5 becomes 50; digits past
        // the second decimal place are rounded off.
        int discount=(int)Math.round( (this.discount)*100);
        Map map=new HashMap();
        map.put("id",order);
        map.put("sellerStoreId",business);
        map.put("userPhone",""+phone);
        if (Integer.parseInt(etMoney.getText().toString())<(minValue/100)){
            if (minValue/100>10000){
                ToastUtils.showToast(LargePayActivity.this, "大额支付金额必须大于"+(float)(minValue/100)/10000+"万元");
            }else {
                ToastUtils.showToast(LargePayActivity.this, "大额支付金额必须大于" + (minValue / 100) + "元");
            }
            dialog.dismiss();
            return;
        }
        if(Integer.parseInt(etMoney.getText().toString())>(maxValue/100)){
            if (maxValue/100>10000){
                ToastUtils.showToast(LargePayActivity.this, "大额支付金额必须小于"+(float)(maxValue/100)/10000+"万元");
            }else {
                ToastUtils.showToast(LargePayActivity.this, "大额支付金额必须小于" + (maxValue / 100) + "元");
            }
            dialog.dismiss();
            return;
        }

        // totalPay is the amount times 100, and actualPay is the amount times the scaled rate. For
        // example, 20000 with a rate of 0.98 gives discount 98, totalPay 2000000 and actualPay
        // 1960000.
        map.put("totalPay",""+(Integer.parseInt(etMoney.getText().toString())*100));
        map.put("actualPay",""+(Integer.parseInt(etMoney.getText().toString())*discount));

        map.put("contractImageUrls",CommentImg);
        map.put("bankImageUrls","");
        map.put("status","1");

        HttpConnection.CommonRequestPostForm(URLConst.URL_USER__UPLOADE_LARGE_PAYMENT, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                Gson gson = new Gson();
                LargeBean result = gson.fromJson(response.toString(),LargeBean.class);
                // Non-null data opens the detail screen with the response and the typed amount,
                // then closes this screen. Otherwise a failure toast is shown.
                if(result.getData()!=null){
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("large_data",result.getData());
                    bundle.putString("large_money",etMoney.getText().toString());
                    IntentUtils.startActivity(mActivity,LargePayDetailActivity.class,bundle);
                    finish();
                    dialog.dismiss();
                }else{
                    dialog.dismiss();
                    ToastUtils.showToast(mActivity,"提交失败");
                }
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
                ToastUtils.showToast(mActivity,error);
            }
        });

    }

    /**
     * Opens the detail screen with the entity kept from showData and the pay amount of the given
     * result, then closes this screen. A null result does nothing.
     */
    @Override
    public void CommitResult(LargeResultEntity entity) {
        if(entity !=null){
            Bundle bundle=new Bundle();
            bundle.putSerializable("large_data",this.entity);
            bundle.putString("large_money",entity.getPayAmount());
            IntentUtils.startActivity(mActivity,LargePayDetailActivity.class,bundle);
            finish();
        }
    }

    @Override
    public void FirstCommit(LargePayFirstEntity entity) {

    }

    //控制背景变亮变暗
    public void popAlpha(float bgAlpha) {
        // Sets the whole window's alpha and adds FLAG_DIM_BEHIND. A value of 0.5 dims the page
        // behind the popup, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_large_pay;
    }
}

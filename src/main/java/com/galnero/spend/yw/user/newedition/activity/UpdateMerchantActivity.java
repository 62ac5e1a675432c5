/*
 * Lets a seller upgrade an existing store to a personal or enterprise merchant by editing a
 * prefilled form and posting it as JSON. initView reads the store item, the upgrade type and any
 * server error message from the launching Intent, and initData then starts parsing the
 * province/city/area tree on an IO thread and fills the form from that item, so the item must be
 * in the Intent before initData runs. Taps open a date picker, an area picker, a category dialog,
 * a map web page or the image gallery. A picked image is decoded, compressed off the main thread
 * and uploaded with a token fetched from the server, and the resulting URL is stored in the field
 * that matches its request code. updateMerchant checks the required inputs in a fixed order, stops
 * at the first gap with a toast, and otherwise posts every field and closes the screen on success.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.AiBusinessLicenseBean;
import com.galnero.spend.yw.user.newedition.bean.CategoryStairBean;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.newedition.dialog.BusinessCategoryDialog;
import com.galnero.spend.yw.user.newedition.dialog.BusinessTypesExplainDialog;
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.costliving.ActivityShelf;
import com.galnero.spend.yw.user.ui.costliving.FragmentWeb;
import com.galnero.spend.yw.user.utils.BitmapUtil;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺升级界面
 */
public class UpdateMerchantActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Shown only when the Intent carries a non-empty resultMessage; tapping it opens a dialog with
     * the full message text.
     */
    @BindView(R.id.cl_update_merchant_error_hint)
    ConstraintLayout cl_update_merchant_error_hint;//错误提示布局
    @BindView(R.id.tv_update_merchant_error)
    TextView tv_update_merchant_error;//错误提示
    @BindView(R.id.tv_update_merchant_certification_hint)
    TextView tv_update_merchant_certification_hint;
    /**
     * initView makes this visible from runnables posted after layout, once the left-hand hint
     * widths have been copied from the credit code hint.
     */
    @BindView(R.id.sv_update_merchant)
    ScrollView sv_update_merchant;//整体布局
    @BindView(R.id.tv_update_merchant_business_type_hint)
    TextView tv_update_merchant_business_type_hint;//商家类型
    @BindView(R.id.tv_update_merchant_business_type)
    TextView tv_update_merchant_business_type;//商户类型
    @BindView(R.id.tv_update_merchant_business_info_hint)
    TextView tv_update_merchant_business_info_hint;//商家信息
    /**
     * Tapping this starts the upload flow with BUSINESS_LICENSE, the one image slot whose upload
     * also triggers license recognition.
     */
    @BindView(R.id.iv_update_merchant_business_license)
    ImageView iv_update_merchant_business_license;//营业执照照片
    @BindView(R.id.tv_update_merchant_business_code_hint)
    TextView tv_update_merchant_business_code_hint;//统一信用代码
    @BindView(R.id.et_update_merchant_business_code)
    EditText et_update_merchant_business_code;//统一信用代码
    @BindView(R.id.tv_update_merchant_business_name_hint)
    TextView tv_update_merchant_business_name_hint;//商家名称
    @BindView(R.id.et_update_merchant_business_name)
    EditText et_update_merchant_business_name;//商家名称
    @BindView(R.id.tv_update_merchant_business_types_hint)
    TextView tv_update_merchant_business_types_hint;//经营类型
    /**
     * Its text is both what the user sees and what updateMerchant checks for emptiness and sends
     * as businessTypeName, so the displayed label is the submitted name.
     */
    @BindView(R.id.tv_update_merchant_business_types)
    TextView tv_update_merchant_business_types;//经营类型
    /**
     * Visible only while certificationCode is non-empty; fullData sets it from the store item and
     * the category dialog's onSelect sets it again after every choice.
     */
    @BindView(R.id.cl_update_merchant_certification)
    ConstraintLayout cl_update_merchant_certification;//资质文件
    @BindView(R.id.iv_update_merchant_certification)
    ImageView iv_update_merchant_certification;//资质文件
    @BindView(R.id.tv_update_merchant_business_city_hint)
    TextView tv_update_merchant_business_city_hint;//商家位置
    /**
     * Shows province, city and area joined with no separator; updateMerchant only checks that this
     * text is not empty, while the three parts are sent from their own fields.
     */
    @BindView(R.id.tv_update_merchant_business_city)
    TextView tv_update_merchant_business_city;//商家位置省市区
    @BindView(R.id.tv_update_merchant_business_address_hint)
    TextView tv_update_merchant_business_address_hint;//详细地址
    @BindView(R.id.et_update_merchant_business_address)
    EditText et_update_merchant_business_address;//详细地址
    @BindView(R.id.tv_update_merchant_business_map_hint)
    TextView tv_update_merchant_business_map_hint;//地图定位
    /**
     * Text comes from the item's mapAddress or from the map page's 'detail' extra, and is posted
     * unchanged as mapAddress.
     */
    @BindView(R.id.tv_update_merchant_business_map)
    TextView tv_update_merchant_business_map;//地址定位选择的具体位置
    @BindView(R.id.tv_update_merchant_business_register_date_hint)
    TextView tv_update_merchant_business_register_date_hint;//营业开始时间
    /**
     * Filled from the item, from the date picker, or from license recognition, whichever ran last;
     * the text is posted as the start date.
     */
    @BindView(R.id.tv_update_merchant_business_register_date)
    TextView tv_update_merchant_business_register_date;//营业开始时间
    @BindView(R.id.iv_update_merchant_door_head_img)
    ImageView iv_update_merchant_door_head_img;//店铺门头照
    @BindView(R.id.iv_update_merchant_operation_site_img_1)
    ImageView iv_update_merchant_operation_site_img_1;//经营场所照片
    @BindView(R.id.iv_update_merchant_operation_site_img_2)
    ImageView iv_update_merchant_operation_site_img_2;//经营场所照片
    @BindView(R.id.iv_update_merchant_operation_site_img_3)
    ImageView iv_update_merchant_operation_site_img_3;//经营场所照片
    @BindView(R.id.iv_update_merchant_publicity_img_1)
    ImageView iv_update_merchant_publicity_img_1;//店铺宣传照
    @BindView(R.id.iv_update_merchant_publicity_img_2)
    ImageView iv_update_merchant_publicity_img_2;//店铺宣传照
    @BindView(R.id.iv_update_merchant_publicity_img_3)
    ImageView iv_update_merchant_publicity_img_3;//店铺宣传照

    /**
     * Province level of the area picker, replaced by initJsonData with the beans parsed from the
     * province.json asset; index p here lines up with index p in the two lists below.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province: options2Items.get(p).get(c) is the name of city c in province p.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per city per province: options3Items.get(p).get(c) lists the areas of city c in
     * province p, and is an empty list when the asset gives that city no children.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Created on the first tap of the start-date view and kept for later taps.
     */
    private TimePickerView pvDate;//自定义布局日期选择器
    /**
     * Created on the first tap of the location view and bound through setPicker to the lists the
     * three option fields point to at that moment.
     */
    private OptionsPickerView pvOptions;//省市区三级联动选择器
    /**
     * Cleared before each category tap so the next successful response in getCategoryStairBean
     * builds, shows and wires a new dialog instead of feeding data to an old one.
     */
    private BusinessCategoryDialog businessCategoryDialog;//经营类别选择对话框

    /**
     * One dialog shared by the category fetch, image upload and license recognition; each flow
     * shows it and dismisses it on its own success or error paths.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Request code for the map web page; onActivityResult treats every other OK result as an image
     * pick, so the image codes below only need to differ from this one.
     */
    private final static int SELECT_MAP = 3001;//选择地图返回
    /**
     * The image request codes each name one image slot; the same value travels through selectPic,
     * onActivityResult, performBitmap and upImg, where it picks which URL field and ImageView
     * receive the uploaded image.
     */
    private final static int PUBLICITY_IMG_ONE = 2010;//店铺宣传照 1
    private final static int PUBLICITY_IMG_TWO = 2011;//店铺宣传照 2
    private final static int PUBLICITY_IMG_THREE = 2012;//店铺宣传照 3
    private final static int BUSINESS_LICENSE = 2013;//营业执照照片
    private final static int BUSINESS_CERTIFICATION = 2014;//资质文件证明照片
    private final static int DOOR_HEAD = 2015;//门头照片
    private final static int OPERATION_SITE_IMG_ONE = 2016;//经营场所照片 1
    private final static int OPERATION_SITE_IMG_TWO = 2017;//经营场所照片 2
    private final static int OPERATION_SITE_IMG_THREE = 2018;//经营场所照片 3

    /**
     * Store being upgraded, read from the Intent extra 'item'; fullData prefills every input from
     * it and its id is posted as sellerStoreId.
     */
    private UserSeller.DataBean.SellerStoreListBean.ListBean item;
    /**
     * Id of the chosen category kept as a string, so it can be compared with String.valueOf of the
     * selected bean's id to detect whether the category really changed.
     */
    private String businessTypeId;//经营类目id
    /**
     * Qualification type of the current category; a non-empty value means a qualification photo is
     * required and its section is shown, and the literal text 'null' is turned into empty wherever
     * it is read.
     */
    private String certificationCode;//资质的type
    /**
     * Shown by the explain dialog and posted as qualificationRequirement; only set when a
     * qualification type exists or a new category is chosen.
     */
    private String qualificationRequirementStr;//经营类型说明
    /**
     * Server error text from the Intent, shown in the hint bar and again in the dialog opened by
     * tapping it.
     */
    private String resultMessage;//后台返回的错误信息

    /**
     * Image URLs start empty and are seeded from the item in fullData or replaced by upImg; an
     * empty string marks a slot with no image, which the submit checks and the publicity list
     * builder rely on.
     */
    private String publicityImgOne = "";//店铺宣传照
    private String publicityImgTwo = "";//店铺宣传照
    private String publicityImgThree = "";//店铺宣传照
    private String businessLicenseImg = "";//营业执照照片
    private String businessCertificationImg = "";//资质文件证明照片
    private String doorHeadImg = "";//门头照片
    private String operationSiteOneImg = "";//经营场所照片
    private String operationSiteTwoImg = "";//经营场所照片
    private String operationSiteThreeImg = "";//经营场所照片

    /**
     * Coordinates are kept as strings, either copied from the item or made with String.valueOf
     * from the map page's LatLng, and are posted as they are.
     */
    private String latitude;//选择地址后返回的纬度
    private String longitude;//选择地址后返回的经度
    /**
     * Set from the item or the area picker and posted as separate fields, while the location view
     * only shows them concatenated.
     */
    private String province;//省
    private String city;//市
    private String area;//区

    /**
     * Defaults to enterprise when the Intent gives no updateType; it selects the labels in
     * initView and is posted as sellerType.
     */
    private int updateType = UPDATE_TYPE_ENTERPRISE;//1 个体 3 企业

    /**
     * 创建页面调用此方法
     *
     * @return R.layout.xxx
     */
    @Override
    public int getLayout() {
        return R.layout.activity_merchant_update;
    }

    /**
     * 初始化UI
     *
     */
    @Override
    public void initView() {
        tv_title.setText("店铺升级");
        // Created here, before any click can happen, because every network flow on this screen
        // shows and dismisses it.
        mLoadingDialog = new LoadingDialog(this);

        // Deferred with post so the credit code hint has been measured; getWidth returns 0 before
        // layout, which would collapse the type hint.
        tv_update_merchant_business_type_hint.post(new Runnable() {
            @Override
            public void run() {
                //布局完成后使提示文字宽度与信用代码提示一致
                tv_update_merchant_business_type_hint.setWidth(tv_update_merchant_business_code_hint.getWidth());
                sv_update_merchant.setVisibility(View.VISIBLE);
            }
        });

        if (getIntent().getExtras() != null) {
            // The Serializable cast assumes the caller put a ListBean under 'item'; fullData reads
            // this field without a null check, so the Intent must carry it.
            item = (UserSeller.DataBean.SellerStoreListBean.ListBean) getIntent().getExtras().getSerializable("item");
            // A missing updateType falls back to enterprise, that is 3.
            updateType = getIntent().getExtras().getInt("updateType", UPDATE_TYPE_ENTERPRISE);
            resultMessage = getIntent().getExtras().getString("resultMessage", "");
            // The error bar appears only for a non-empty message, so an empty or absent extra
            // keeps it hidden.
            if (!TextUtils.isEmpty(resultMessage)) {
                cl_update_merchant_error_hint.setVisibility(View.VISIBLE);
                tv_update_merchant_error.setText(resultMessage);
            }
        }

        // Values other than 1 and 3 match no case and leave the labels as the layout defines them.
        switch (updateType) {
            case UPDATE_TYPE_PERSON:
                //个人
                tv_update_merchant_business_type.setText("个体商户");
                tv_update_merchant_business_info_hint.setText("店铺信息");
                tv_update_merchant_business_name_hint.setText("店铺名称");
                tv_update_merchant_business_city_hint.setText("店铺地址");
                break;
            case UPDATE_TYPE_ENTERPRISE:
                //企业
                tv_update_merchant_business_type.setText("企业商户");
                tv_update_merchant_business_info_hint.setText("企业信息");
                tv_update_merchant_business_name_hint.setText("企业名称");
                tv_update_merchant_business_city_hint.setText("企业地址");
                break;
        }

        //其余提示宽度统一为信用代码提示的宽度
        tv_update_merchant_business_code_hint.post(new Runnable() {
            @Override
            public void run() {
                tv_update_merchant_business_type_hint.setWidth(tv_update_merchant_business_code_hint.getWidth());
                tv_update_merchant_business_name_hint.setWidth(tv_update_merchant_business_code_hint.getWidth());
                tv_update_merchant_business_types_hint.setWidth(tv_update_merchant_business_code_hint.getWidth());
                tv_update_merchant_business_city_hint.setWidth(tv_update_merchant_business_code_hint.getWidth());
                tv_update_merchant_business_address_hint.setWidth(tv_update_merchant_business_code_hint.getWidth());
                tv_update_merchant_business_map_hint.setWidth(tv_update_merchant_business_code_hint.getWidth());
                tv_update_merchant_business_register_date_hint.setWidth(tv_update_merchant_business_code_hint.getWidth());
                sv_update_merchant.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 初始化数据
     *
     */
    @Override
    public void initData() {
        // Area parsing is only started here and finishes on an IO thread, so fullData fills the
        // form without waiting for the picker lists.
        initJsonData();
        fullData();
    }

    /**
     * 填充页面显示数据
     *
     */
    private void fullData() {
        // Seeding the URL fields from the item means images the user does not touch are submitted
        // unchanged; only re-picked slots get new URLs from upImg.
        businessLicenseImg = item.getBussinessLicenseImgUrl();
        // Every Glide load on this screen uses the camera icon as placeholder, error and fallback
        // image, so a missing or unloadable URL shows the pick prompt.
        Glide.with(this)
                .load(item.getBussinessLicenseImgUrl())
                .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                .into(iv_update_merchant_business_license);
        et_update_merchant_business_code.setText(item.getBussinessLicenseNo());
        et_update_merchant_business_name.setText(item.getStoreName());
        //经营类目id
        businessTypeId = item.getBusinessTypeId();
        tv_update_merchant_business_types.setText(item.getBusinessTypeName());
        //资质文件
        certificationCode = item.getIndustryQualificationType();
        // The item can carry the text 'null' as its type; it is cleared so the emptiness check
        // below hides the qualification section.
        if (certificationCode.equals("null")) {
            certificationCode = "";
        }
        if (TextUtils.isEmpty(certificationCode)) {
            cl_update_merchant_certification.setVisibility(View.GONE);
        } else {
            // The qualification image and requirement text are only taken from the item when a
            // type exists; otherwise the image stays empty and the requirement stays null.
            businessCertificationImg = item.getIndustryQualificationImage();
            Glide.with(this)
                    .load(businessCertificationImg)
                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                    .into(iv_update_merchant_certification);
            //经营类型说明
            qualificationRequirementStr = item.getQualificationRequirement();
            cl_update_merchant_certification.setVisibility(View.VISIBLE);
        }
        //商家位置
        tv_update_merchant_business_city.setText(item.getProvince() + item.getCity() + item.getArea());
        //详细地址
        et_update_merchant_business_address.setText(item.getAddress());

        // Location parts are kept separately for submission; the view above only shows them
        // joined, so 'A', 'B' and 'C' display as 'ABC'.
        province = item.getProvince();
        city = item.getCity();
        area = item.getArea();
        latitude = item.getLatitude();
        longitude = item.getLongitude();
        tv_update_merchant_business_map.setText(item.getMapAddress());
        tv_update_merchant_business_register_date.setText(item.getBusinessLicenseCreateDate());
        //门头照片
        doorHeadImg = item.getLogo();
        Glide.with(this)
                .load(doorHeadImg)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                .into(iv_update_merchant_door_head_img);
        //处理经营场所照片
        String[] photos = item.getInDoorImages().split(",");
        //经营场所照片
        operationSiteOneImg = photos[0];
        // Operation-site slots are filled by position from the comma-separated indoor image
        // string, so 'a,b,c' gives slots one, two and three, and the string is expected to hold at
        // least three entries.
        Glide.with(this)
                .load(operationSiteOneImg)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                .into(iv_update_merchant_operation_site_img_1);
        operationSiteTwoImg = photos[1];
        Glide.with(this)
                .load(operationSiteTwoImg)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                .into(iv_update_merchant_operation_site_img_2);
        operationSiteThreeImg = photos[2];
        Glide.with(this)
                .load(operationSiteThreeImg)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                .into(iv_update_merchant_operation_site_img_3);
        //店铺宣传照
        if (!TextUtils.isEmpty(item.getStoreImageImgUrls())) {
            // Publicity URLs are assigned by position: 'a' fills slot one, 'a,b' fills one and
            // two, 'a,b,c' fills all three, and slots left unassigned stay empty and show the
            // camera icon.
            photos = item.getStoreImageImgUrls().split(",");
            if (photos.length == 1) {
                publicityImgOne = photos[0];
            } else if (photos.length == 2) {
                publicityImgOne = photos[0];
                publicityImgTwo = photos[1];
            } else if (photos.length == 3) {
                publicityImgOne = photos[0];
                publicityImgTwo = photos[1];
                publicityImgThree = photos[2];
            }
        }
        //店铺宣传照
        Glide.with(this)
                .load(publicityImgOne)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                .into(iv_update_merchant_publicity_img_1);
        //店铺宣传照
        Glide.with(this)
                .load(publicityImgTwo)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                .into(iv_update_merchant_publicity_img_2);
        //店铺宣传照
        Glide.with(this)
                .load(publicityImgThree)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                .into(iv_update_merchant_publicity_img_3);
    }

    /**
     * One handler for every tappable view, dispatched by view id; the nine image views all go
     * through selectPic with their own request code.
     */
    @OnClick({R.id.bt_left, R.id.bt_update_merchant_sure, R.id.iv_update_merchant_publicity_img_1, R.id.iv_update_merchant_publicity_img_2, R.id.iv_update_merchant_publicity_img_3, R.id.iv_update_merchant_business_license, R.id.tv_update_merchant_business_types, R.id.tv_update_merchant_business_types_explain, R.id.iv_update_merchant_certification, R.id.tv_update_merchant_business_city, R.id.tv_update_merchant_business_map, R.id.tv_update_merchant_business_register_date, R.id.iv_update_merchant_door_head_img, R.id.iv_update_merchant_operation_site_img_1, R.id.iv_update_merchant_operation_site_img_2, R.id.iv_update_merchant_operation_site_img_3, R.id.cl_update_merchant_error_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                finish();
                break;
            case R.id.bt_update_merchant_sure:
                //信息验证通过
                updateMerchant();
                break;
            case R.id.iv_update_merchant_publicity_img_1:
                //店铺宣传照片1
                selectPic(PUBLICITY_IMG_ONE);
                break;
            case R.id.iv_update_merchant_publicity_img_2:
                //店铺宣传照片2
                selectPic(PUBLICITY_IMG_TWO);
                break;
            case R.id.iv_update_merchant_publicity_img_3:
                //店铺宣传照片3
                selectPic(PUBLICITY_IMG_THREE);
                break;
            case R.id.iv_update_merchant_business_license:
                //上传营业执照照片
                selectPic(BUSINESS_LICENSE);
                break;
            case R.id.tv_update_merchant_business_types:
                //选择经营类别
                businessCategoryDialog = null;//此处要确保再次弹框是重新获取接口
                // An empty parentId asks the server for the top-level categories.
                getCategoryStairBean("");
                break;
            case R.id.tv_update_merchant_business_types_explain:
                //经营类型说明
                new BusinessTypesExplainDialog(this, qualificationRequirementStr).show();
                break;
            case R.id.iv_update_merchant_certification:
                //上传资质文件照片
                selectPic(BUSINESS_CERTIFICATION);
                break;
            case R.id.tv_update_merchant_business_city:
                //商家位置 省、市、区 选择框
                showPickerView();
                break;
            case R.id.tv_update_merchant_business_map:
                //地址定位
                Bundle bundle = new Bundle();
                bundle.putSerializable(ActivityShelf.class.getName(), FragmentWeb.class);
                bundle.putString(FragmentWeb.class.getName(), URLConst.API_HOST_H5 + "h5/app/chooseAddress.html");
                bundle.putInt(FragmentWeb.class.getSimpleName(), R.string.setMapLocation);
                IntentUtils.startActivityForResult(mActivity, ActivityShelf.class, bundle, SELECT_MAP);
                break;
            case R.id.tv_update_merchant_business_register_date:
                //营业开始时间
                initDatePicker();
                break;
            case R.id.iv_update_merchant_door_head_img:
                //门头照
                selectPic(DOOR_HEAD);
                break;
            case R.id.iv_update_merchant_operation_site_img_1:
                //经营场所照片
                selectPic(OPERATION_SITE_IMG_ONE);
                break;
            case R.id.iv_update_merchant_operation_site_img_2:
                //经营场所照片
                selectPic(OPERATION_SITE_IMG_TWO);
                break;
            case R.id.iv_update_merchant_operation_site_img_3:
                //经营场所照片
                selectPic(OPERATION_SITE_IMG_THREE);
                break;
            case R.id.cl_update_merchant_error_hint:
                //错误提示
                TurnoverFreezeDialog helpMeDialog = new TurnoverFreezeDialog(this);
                helpMeDialog.show();
                helpMeDialog.setText(resultMessage);
                break;
        }
    }

    /**
     * 日期选择器
     *
     */
    private void initDatePicker() {
        // The picker opens on the current date and is limited to the fixed start and end bounds
        // built below.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 1, 1);

        // Built only when null and reused afterwards; it shows only year, month and day columns
        // and writes the chosen date to the start-date view formatted by DateUtils.getTimeYMD2.
        if (pvDate == null) {
            //时间选择器 ，自定义布局
            pvDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //显示选中的日期
                    tv_update_merchant_business_register_date.setText(DateUtils.getTimeYMD2(date));
                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                        @Override
                        public void customLayout(View v) {

                            TextView tvCancel = v.findViewById(R.id.iv_cancel);

                            TextView tvSubmit = v.findViewById(R.id.tv_finish);

                            // The custom layout supplies its own finish and cancel views: finish
                            // calls returnData so onTimeSelect writes the date before the picker
                            // closes, while cancel only dismisses and leaves the text unchanged.
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvDate.returnData();
                                    pvDate.dismiss();
                                }
                            });

                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvDate.dismiss();
                                }
                            });

                        }
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.bg_all))
                    .build();
        } else {
            pvDate.show();
        }
    }

    /**
     * 获取经营类目种类
     */
    private void getCategoryStairBean(String fatherId) {
        // Each call fetches one category level: the dialog's item clicks call back here with the
        // tapped id to load its children, or with id -1 to start again from the top.
        mLoadingDialog.show();

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("parentId", fatherId);
        HttpConnection.CommonRequest(false, URLConst.GET_LIST_MCC, stringObjectMap, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                mLoadingDialog.dismiss();

                // A non-empty list becomes the dialog's next level; an empty list means the tapped
                // category has no children, so the dialog is told through getSelectData to settle
                // the current choice.
                CategoryStairBean bean = new Gson().fromJson(jsonObject.toString(), CategoryStairBean.class);
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // Only the first response after businessCategoryDialog was cleared creates,
                    // shows and wires the dialog; later levels reuse it and only replace its data.
                    if (businessCategoryDialog == null) {
                        businessCategoryDialog = new BusinessCategoryDialog(mActivity);
                        businessCategoryDialog.show();
                        businessCategoryDialog.setOnClickItemListener(new BusinessCategoryDialog.OnClickItemListener() {
                            @Override
                            public void onClickItem(CategoryStairBean.DataBean dataBean) {
                                if (dataBean.getId() == -1) {
                                    //表示重新获取1级目录
                                    getCategoryStairBean("");
                                } else {
                                    //根据返回的新的id加载下级
                                    getCategoryStairBean(String.valueOf(dataBean.getId()));
                                }
                            }
                        });
                        businessCategoryDialog.setOnSelectListener(new BusinessCategoryDialog.OnSelectListener() {
                            @Override
                            public void onSelect(String level_1, String level_2, String level_3, CategoryStairBean.DataBean dataBean) {
                                // The three level names are joined with no separator, so 'Food',
                                // 'Drinks' and 'Tea' display as 'FoodDrinksTea', and this text is
                                // later posted as businessTypeName.
                                String typeSelect = level_1 + level_2 + level_3;
                                tv_update_merchant_business_types.setText(typeSelect);
                                // Picking the same category again keeps the current qualification
                                // image and requirement; a different id replaces the type and
                                // requirement and clears the image, so updateMerchant asks for a
                                // new upload when the new type needs one.
                                if (!String.valueOf(dataBean.getId()).equals(businessTypeId)) {
                                    //进行数据替换
                                    businessTypeId = String.valueOf(dataBean.getId());
                                    certificationCode = dataBean.getQualificationCode();
                                    // Both an empty value and the literal 'null' become empty, so
                                    // a single emptiness check means no qualification is needed.
                                    if (TextUtils.isEmpty(certificationCode) || certificationCode.equals("null")) {
                                        certificationCode = "";
                                    }
                                    //经营类型说明
                                    qualificationRequirementStr = dataBean.getQualificationRequirement();
                                    //重置资质照片
                                    businessCertificationImg = "";
                                    Glide.with(UpdateMerchantActivity.this)
                                            .load(businessCertificationImg)
                                            .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                            .into(iv_update_merchant_certification);
                                }
                                //判断是否需要资质证明
                                if (!TextUtils.isEmpty(certificationCode) && !certificationCode.equals("null")) {
                                    cl_update_merchant_certification.setVisibility(View.VISIBLE);
                                } else {
                                    cl_update_merchant_certification.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAll() {
                            }
                        });
                    }
                    // Replaces the dialog's list with the level just fetched, whether the dialog
                    // was created above or reused.
                    businessCategoryDialog.setData(bean.getData());
                } else {
                    businessCategoryDialog.getSelectData();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed fetch only closes the loading dialog; the user can tap the category
                // view again to restart from the top level.
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 图片选择
     *
     */
    private void selectPic(int AlbumNum) {
        // Opens the gallery for exactly one image with camera and preview allowed and the picker's
        // compression off, since performBitmap compresses before upload; the request code returns
        // in onActivityResult to identify the slot.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(false)// 是否压缩 true or false
                .forResult(AlbumNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the slot or location keeps its previous value.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_MAP) {
                //地址选择回调
                String detail = data.getStringExtra("detail");
                //格式化后的具体位置描述
                if (!TextUtils.isEmpty(detail)) {
                    tv_update_merchant_business_map.setText(detail);
                    //纬度，经度
                    Parcelable latLng = data.getExtras().getParcelable("latLng");
                    if (latLng != null) {
                        LatLng latLng1 = (LatLng) latLng;
                        latitude = String.valueOf(latLng1.latitude);
                        longitude = String.valueOf(latLng1.longitude);
                    }
                }
            } else {
                // Only the first selected item's path is used, and an empty path is ignored,
                // leaving the slot unchanged.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    if (!TextUtils.isEmpty(selectList.get(0).getPath())) {
                        //取得图片 Uri 后进行压缩上传
                        Uri mediaUri = BitmapUtil.getMediaUriFromPath(App.getInstance(), selectList.get(0).getPath());
                        performBitmap(mediaUri, selectList.get(0).getPath(), requestCode);
                    }
                }
            }
        }
    }

    /**
     * 执行图片压缩
     *
     */
    private void performBitmap(Uri fileUri, final String path, final int idCardType) {
        // Decodes the full image on the calling thread, compresses it on an IO thread, and hands
        // the bytes to upImg on the main thread together with the slot's request code.
        try {
            final Bitmap imgBitmap;
            // try-with-resources closes the stream once decoding ends; a failed open or close
            // lands in the outer catch, which shows the failure toast instead of uploading.
            try (InputStream imgStream = getContentResolver().openInputStream(fileUri)) {
                imgBitmap = BitmapFactory.decodeStream(imgStream);
            }
            Observable.create(new ObservableOnSubscribe<byte[]>() {
                @Override
                public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                    // Emits the compressed bytes once; an exception thrown while compressing
                    // reaches onError below and shows the failure toast.
                    e.onNext(BitmapUtil.compressImageException(imgBitmap, path, 1024).toByteArray());
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<byte[]>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(byte[] imgByte) {
                            // Runs on the main thread because of observeOn, so upImg can show the
                            // loading dialog directly.
                            upImg(imgByte, idCardType);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(UpdateMerchantActivity.this, "上传图片失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(UpdateMerchantActivity.this, "上传图片失败");
        }
    }

    /**
     * 上传图片
     *
     */
    private void upImg(final byte[] imgByte, final int imgType) {
        // Fetches a fresh upload token for every image, then puts the bytes under a
        // timestamp-based key; the stored URL is the token's uploadUrl, a slash, and the key.
        mLoadingDialog.show();
        final UploadManager uploadManager = new UploadManager();
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject jsonObject) throws JSONException {
                final QiniuToken qiniuToken = new Gson().fromJson(jsonObject.toString(), QiniuToken.class);
                //以当前时间戳作为文件名
                final String key = System.currentTimeMillis() + ".jpg";
                // Both the token and the base URL must be non-empty; otherwise no upload is
                // attempted and the failure toast is shown.
                if (!TextUtils.isEmpty(qiniuToken.getData().getToken()) && !TextUtils.isEmpty(qiniuToken.getData().getUploadUrl())) {
                    uploadManager.put(imgByte, key, qiniuToken.getData().getToken(),
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    // A failed upload only closes the loading dialog. A successful
                                    // one builds the URL from the key it gets back.
                                    if (info == null || !info.isOK()) {
                                        mLoadingDialog.dismiss();
                                        return;
                                    }
                                    // With base 'B' and key '123.jpg' the stored and displayed URL
                                    // becomes 'B/123.jpg'.
                                    String url = qiniuToken.getData().getUploadUrl() + "/" + key;
                                    // The request code selects which field and ImageView receive
                                    // the URL; every branch except BUSINESS_LICENSE closes the
                                    // loading dialog itself.
                                    switch (imgType) {
                                        case PUBLICITY_IMG_ONE:
                                            //店铺宣传照1
                                            publicityImgOne = url;
                                            Glide.with(UpdateMerchantActivity.this)
                                                    .load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                                    .into(iv_update_merchant_publicity_img_1);

                                            mLoadingDialog.dismiss();
                                            break;
                                        case PUBLICITY_IMG_TWO:
                                            //店铺宣传照2
                                            publicityImgTwo = url;
                                            Glide.with(UpdateMerchantActivity.this)
                                                    .load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                                    .into(iv_update_merchant_publicity_img_2);

                                            mLoadingDialog.dismiss();
                                            break;
                                        case PUBLICITY_IMG_THREE:
                                            //店铺宣传照3
                                            publicityImgThree = url;
                                            Glide.with(UpdateMerchantActivity.this)
                                                    .load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                                    .into(iv_update_merchant_publicity_img_3);
                                            mLoadingDialog.dismiss();
                                            break;
                                        case OPERATION_SITE_IMG_ONE:
                                            //经营场所照1
                                            operationSiteOneImg = url;
                                            Glide.with(UpdateMerchantActivity.this)
                                                    .load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                                    .into(iv_update_merchant_operation_site_img_1);

                                            mLoadingDialog.dismiss();
                                            break;
                                        case OPERATION_SITE_IMG_TWO:
                                            //经营场所照2
                                            operationSiteTwoImg = url;
                                            Glide.with(UpdateMerchantActivity.this)
                                                    .load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                                    .into(iv_update_merchant_operation_site_img_2);

                                            mLoadingDialog.dismiss();
                                            break;
                                        case OPERATION_SITE_IMG_THREE:
                                            //经营场所照3
                                            operationSiteThreeImg = url;
                                            Glide.with(UpdateMerchantActivity.this)
                                                    .load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                                    .into(iv_update_merchant_operation_site_img_3);
                                            mLoadingDialog.dismiss();
                                            break;
                                        case BUSINESS_LICENSE:
                                            //营业执照
                                            businessLicenseImg = url;
                                            // This branch leaves the loading dialog open and hands
                                            // the new URL to aiBusinessLicense, which dismisses
                                            // the dialog when recognition answers.
                                            Glide.with(UpdateMerchantActivity.this)
                                                    .load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                                    .into(iv_update_merchant_business_license);
                                            //提交营业执照信息云识别
                                            aiBusinessLicense(businessLicenseImg);
                                            break;
                                        case BUSINESS_CERTIFICATION:
                                            //资质文件证明照
                                            businessCertificationImg = url;
                                            Glide.with(UpdateMerchantActivity.this)
                                                    .load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                                    .into(iv_update_merchant_certification);
                                            mLoadingDialog.dismiss();
                                            break;
                                        case DOOR_HEAD:
                                            //门头照
                                            doorHeadImg = url;
                                            Glide.with(UpdateMerchantActivity.this)
                                                    .load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera))
                                                    .into(iv_update_merchant_door_head_img);
                                            mLoadingDialog.dismiss();
                                            break;
                                    }
                                }
                            }, new UploadOptions(null, null, false, new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {

                                }
                            }, null));
                } else {
                    // Token response lacked a token or base URL, so the dialog is closed and the
                    // user told the upload failed.
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(UpdateMerchantActivity.this, "上传图片失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The token request itself failed; nothing was uploaded and the slot keeps its
                // previous image.
                mLoadingDialog.dismiss();
                ToastUtils.showToast(UpdateMerchantActivity.this, "上传图片失败");
            }
        });
    }

    /**
     * 营业执照信息智能识别
     *
     */
    private void aiBusinessLicense(String imageUrl) {
        // Sends the uploaded license URL for recognition and, when data comes back, overwrites the
        // credit code, start date and address inputs; the name, category and location inputs are
        // left as they were.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("imageUrl", imageUrl);
        HttpConnection.CommonRequest(false, URLConst.AI_BUSINESS_LICENSE, stringObjectMap, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                AiBusinessLicenseBean bean = new Gson().fromJson(result.toString(), AiBusinessLicenseBean.class);
                if (bean.getData() != null) {
                    et_update_merchant_business_code.setText(bean.getData().getEnterprise_ID());
                    // The year, month and day characters are removed, so a value shaped
                    // 'YYYY年MM月DD日' becomes 'YYYYMMDD'.
                    tv_update_merchant_business_register_date.setText(bean.getData().getEnterprise_VALID_DATE_START()
                            .replace("年", "")
                            .replace("月", "")
                            .replace("日", ""));
                    et_update_merchant_business_address.setText(bean.getData().getEnterprise_REGISTER_ADDRESS());
                }
                // Dismissed here because the BUSINESS_LICENSE upload branch left it open; this
                // also happens when the response has no data and nothing is filled.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                // On error the server's message is shown and the inputs keep their current values.
                mLoadingDialog.dismiss();
                ToastUtils.showToast(mActivity, errorMsg);
            }
        });
    }

    /**
     * Builds the three picker levels on an IO thread by filling the option fields; the observer's
     * callbacks are all empty, so only the list contents matter to showPickerView.
     */
    private void initJsonData() {
        //解析 assets 目录下的省市区数据
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Reads the province.json asset as one string and parses it with parseData, which
                // returns an empty list when the text cannot be parsed.
                String JsonData = new GetJsonDataUtil().getJson(mActivity, "province.json");//获取assets目录下的json文件数据

                ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

                /**
                 * 添加省份数据
                 *
                 * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
                 * PickerView会通过getPickerViewText方法获取字符串显示出来。
                 */
                options1Items = jsonBean;

                // For each province, collects its city names and one area list per city in the
                // same order, so picker indices line up across all three levels.
                for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                    ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> area_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                    for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                        String CityName = jsonBean.get(i).getChildren().get(c).getName();
                        CityList.add(CityName);//添加城市

                        ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                        // A city with null children still gets an empty area list, keeping the
                        // index of every city matched in options3Items.
                        if (jsonBean.get(i).getChildren().get(c).getChildren() != null) {
                            for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                                String AreaName = jsonBean.get(i).getChildren().get(c).getChildren().get(d).getName();

                                city_AreaList.add(AreaName);//添加该城市所有地区数据
                            }
                        }
                        area_AreaList.add(city_AreaList);//添加该省所有地区数据
                    }

                    /**
                     * 添加城市数据
                     */
                    options2Items.add(CityList);

                    /**
                     * 添加地区数据
                     */
                    options3Items.add(area_AreaList);
                }
                // A single emission marks the end of parsing; the observer ignores the value.
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean result) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Parses a JSON array element by element into JsonBean objects; any exception stops parsing
     * and returns the beans collected so far, so invalid text yields an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds the options picker once and shows it on every tap; each selection stores the three
     * names and updates the location view.
     */
    private void showPickerView() {// 弹出选择器
        //选项选择器
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String level_1 = "";
                    String level_2 = "";
                    String level_3 = "";
                    String level_1_area = "";
                    String level_2_area = "";
                    String level_3_area = "";

                    // Each level is read only when its list is non-empty, so a province without
                    // cities leaves the city and area as empty strings.
                    if (options1Items.size() > 0) {
                        level_1 = options1Items.get(options1).getPickerViewText();
                    }
                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        level_2 = options2Items.get(options1).get(options2);
                    }
                    if (options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0) {
                        level_3 = options3Items.get(options1).get(options2).get(options3);
                    }

                    level_1_area = level_1;
                    level_2_area = level_2;
                    level_3_area = level_3;

                    String area = level_1 + " " + level_2 + " " + level_3;

                    province = level_1_area;
                    city = level_2_area;
                    // The class name qualifies the field because a local named area shadows it
                    // inside this listener.
                    UpdateMerchantActivity.this.area = level_3_area;

                    // Shows the parts joined with no separator, matching the way fullData displays
                    // them.
                    tv_update_merchant_business_city.setText(province + city + UpdateMerchantActivity.this.area);
                }
            })

                    .setTitleText("请选择城市")
                    .setDividerColor(getResources().getColor(R.color.bg_all))
                    .setTextColorCenter(getResources().getColor(R.color.text_33)) //设置选中项文字颜色
                    .setContentTextSize(16)//设置滚轮文字大小
                    .build();
            // Binds the picker to the three lists; the outer index of each list is the province
            // position chosen in the first column.
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }
        pvOptions.show();
    }

    /**
     * 完成商家升级
     */
    private void updateMerchant() {
        //营业执照
        if (TextUtils.isEmpty(et_update_merchant_business_code.getText().toString())) {
            // Checks run in a fixed order and return at the first missing input, so the user sees
            // one toast at a time and nothing is posted until all of them pass.
            ToastUtils.showToast(this, "请输入营业执照号码");
            return;
        }
        //营业执照照片
        if (TextUtils.isEmpty(businessLicenseImg)) {
            ToastUtils.showToast(this, "请上传营业执照图片");
            return;
        }
        //商家名称
        if (TextUtils.isEmpty(et_update_merchant_business_name.getText().toString())) {
            ToastUtils.showToast(this, "请输入企业名称");
            return;
        }
        //经营类别
        if (TextUtils.isEmpty(tv_update_merchant_business_types.getText().toString())) {
            ToastUtils.showToast(this, "请选择经营类别");
            return;
        }
        //资质文件照片
        if (!TextUtils.isEmpty(certificationCode)) {
            // The qualification image is required only while the current category has a non-empty
            // qualification type.
            if (TextUtils.isEmpty(businessCertificationImg)) {
                ToastUtils.showToast(this, "请上传资质文件");
                return;
            }
        }
        //商家位置
        if (TextUtils.isEmpty(tv_update_merchant_business_city.getText().toString())) {
            ToastUtils.showToast(this, "请选择企业所在地");
            return;
        }
        //详细地址
        if (TextUtils.isEmpty(et_update_merchant_business_address.getText().toString())) {
            ToastUtils.showToast(this, "请输入详细地址");
            return;
        }
        //经纬度
        if (TextUtils.isEmpty(String.valueOf(latitude)) && TextUtils.isEmpty(String.valueOf(longitude))) {
            ToastUtils.showToast(this, "请选择地图定位");
            return;
        }
        //营业开始时间
        if (TextUtils.isEmpty(tv_update_merchant_business_register_date.getText().toString())) {
            ToastUtils.showToast(this, "请选择地图定位");
            return;
        }
        //经营场所照片 三张都必须上传
        if (TextUtils.isEmpty(operationSiteOneImg) || TextUtils.isEmpty(operationSiteTwoImg) || TextUtils.isEmpty(operationSiteThreeImg)) {
            // All three operation-site slots must hold a URL; the door head and publicity images
            // have no check here and can be sent empty.
            ToastUtils.showToast(this, "请上传经营场所照片");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The store id from the Intent item and the logged-in user's id identify the record being
        // upgraded.
        map.put("sellerStoreId", item.getId());
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // sellerType is sent as a string, '1' for a personal upgrade or '3' for an enterprise one.
        map.put("sellerType", String.valueOf(updateType));
        //营业执照编码
        map.put("bussinessLicenseNo", et_update_merchant_business_code.getText().toString());
        //营业执照照片
        map.put("bussinessLicenseImgUrl", businessLicenseImg);
        //商家名称
        map.put("storeName", et_update_merchant_business_name.getText().toString());
        //经营类别Id
        map.put("businessTypeId", businessTypeId);
        //经营类别txt
        map.put("businessTypeName", tv_update_merchant_business_types.getText().toString());
        //资质文件
        map.put("industryQualificationType", certificationCode);
        //资质文件上传照片
        map.put("industryQualificationImage", businessCertificationImg);
        //经营类型说明
        map.put("qualificationRequirement", qualificationRequirementStr);
        //省市区
        map.put("province", province);
        // City and area come from the fields kept by fullData or the picker, not from the joined
        // location text.
        map.put("city", city);
        map.put("area", area);
        //详细地址
        map.put("address", et_update_merchant_business_address.getText().toString());
        //地址定位
        map.put("mapAddress", tv_update_merchant_business_map.getText().toString());
        //营业开始时间
        map.put("businessLicenseCreateDate ", tv_update_merchant_business_register_date.getText().toString());
        //经度
        map.put("longitude", longitude);
        //纬度
        map.put("latitude", latitude);
        //门头照片
        map.put("logo", doorHeadImg);
        //经营场所照片
        map.put("inDoorImages", operationSiteOneImg + "," + operationSiteTwoImg + "," + operationSiteThreeImg);
        //处理店铺宣传照片字符串
        StringBuilder stringBuilder = new StringBuilder("");
        // Builds a comma list of only the non-empty publicity URLs, so slots one and three give
        // 'a,c', while slots one and two give 'a,b,' before trimming.
        if (!TextUtils.isEmpty(publicityImgOne)) {
            stringBuilder.append(publicityImgOne);
            stringBuilder.append(",");
        }
        if (!TextUtils.isEmpty(publicityImgTwo)) {
            stringBuilder.append(publicityImgTwo);
            stringBuilder.append(",");
        }
        if (!TextUtils.isEmpty(publicityImgThree)) {
            stringBuilder.append(publicityImgThree);
        }
        //去掉首尾多余的逗号
        if (stringBuilder.length() > 0) {
            if (String.valueOf(stringBuilder.toString().charAt(0)).equals(",")) {
                stringBuilder.deleteCharAt(0);
            }
            // Drops a trailing comma left when slot three is empty, turning 'a,b,' into 'a,b'.
            if (String.valueOf(stringBuilder.toString().charAt(stringBuilder.length() - 1)).equals(",")) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        //店铺宣传照片
        map.put("storeImageImgUrls", stringBuilder.toString());

        // Posted as a JSON body; on success the server's msg is shown and the screen closes, on
        // error the message is shown and the form stays open for another try.
        JSONObject jsonObject = new JSONObject(map);
        HttpConnection.CommonRequestPoastJson(URLConst.IU_SELLER_STORE_UP_GRADE_INFO, jsonObject, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                ToastUtils.showToast(mActivity, result.optString("msg"));
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(mActivity, errorMsg);
            }
        });
    }

    /**
     * 个体商户升级
     */
    public static final int UPDATE_TYPE_PERSON = 1;
    /**
     * 企业商户升级
     */
    public static final int UPDATE_TYPE_ENTERPRISE = 3;
}

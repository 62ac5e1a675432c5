/*
 * Lets a seller view and edit one existing store record, passed in the launch extras under "item".
 * initView binds the form's behaviour, and initData starts parsing the bundled province/city/area
 * tree on an IO thread and copies the record's fields into both the views and the string fields.
 * Each image slot opens the picker with its own request code. onActivityResult sends the chosen
 * file through performBitmap, which decodes and compresses it off the main thread, then to upImg,
 * which fetches an upload token, uploads, and stores the returned URL in the field that matches
 * that code. A business-license upload also runs recognition, which refills the code, name and
 * address. editMerchant validates the form, joins phones and image URLs into comma-separated
 * strings and posts them; because it reads the string fields rather than the views, every path
 * that changes an image or a choice must update those fields.
 */
package com.galnero.spend.yw.user.ui.merchant.manager;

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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.ui.costliving.ActivityShelf;
import com.galnero.spend.yw.user.ui.costliving.FragmentWeb;
import com.galnero.spend.yw.user.utils.BitmapUtil;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.VerifyConstUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantManagerActivity extends NewBaseActivity {

    /**
     * Shown or hidden together with the door-head container by the update radio group.
     */
    @BindView(R.id.ll_merchant_business_license)
    LinearLayout llMerchantBusinessLicense;
    /**
     * Holds the license number. fullData fills it from the record and aiBusinessLicense overwrites
     * it; editMerchant then requires it to be non-empty and equal to oldBusinessCode.
     */
    @BindView(R.id.tv_apply_merchant_business_code)
    TextView tvApplyMerchantBusinessCode;
    @BindView(R.id.tv_apply_merchant_business_name)
    TextView tvApplyMerchantBusinessName;
    @BindView(R.id.tv_apply_merchant_hint)
    TextView tvApplyMerchantHint;
    /**
     * Visible only while certificationCode is neither empty nor the literal text "null". fullData
     * sets this on load and the category dialog's onSelect updates it after a new choice.
     */
    @BindView(R.id.cl_apply_merchant_certification)
    ConstraintLayout clApplyMerchantCertification;
    /**
     * Made visible at the end of the runnable posted in initView, after the label widths and the
     * type-dependent texts have been applied.
     */
    @BindView(R.id.sv_merchant_manage)
    ScrollView svMerchantManage;
    @BindView(R.id.ll_apply_merchant_door_head)
    LinearLayout llApplyMerchantDoorHead;
    @BindView(R.id.rg_apply_merchant_update)
    RadioGroup rgApplyMerchantUpdate;
    @BindView(R.id.tv_apply_merchant_business_info_hint)
    TextView tvApplyMerchantBusinessInfoHint;
    @BindView(R.id.ll_merchant_business)
    LinearLayout llMerchantBusiness;
    @BindView(R.id.tv_apply_merchant_business_code_hint)
    TextView tvApplyMerchantBusinessCodeHint;
    @BindView(R.id.iv_apply_merchant_business_license)
    ImageView ivApplyMerchantBusinessLicense;
    @BindView(R.id.tv_apply_merchant_business_name_hint)
    TextView tvApplyMerchantBusinessNameHint;
    /**
     * Shows province, city and area joined with no separator; tapping it opens the three-level
     * picker.
     */
    @BindView(R.id.tv_apply_merchant_business_city)
    TextView tvApplyMerchantBusinessCity;
    /**
     * Shows the address text returned by the map screen as the "detail" extra; tapping it opens
     * that screen.
     */
    @BindView(R.id.tv_apply_merchant_business_map)
    TextView tvApplyMerchantBusinessMap;
    @BindView(R.id.iv_apply_merchant_certification)
    ImageView ivApplyMerchantCertification;
    @BindView(R.id.iv_apply_merchant_publicity_img_1)
    ImageView ivApplyMerchantPublicityImg1;
    @BindView(R.id.iv_apply_merchant_publicity_img_2)
    ImageView ivApplyMerchantPublicityImg2;
    @BindView(R.id.iv_apply_merchant_publicity_img_3)
    ImageView ivApplyMerchantPublicityImg3;
    @BindView(R.id.iv_apply_merchant_door_head_img)
    ImageView ivApplyMerchantDoorHeadImg;
    @BindView(R.id.iv_operation_site_img_1)
    ImageView ivApplyMerchantOperationSiteImg1;
    @BindView(R.id.iv_operation_site_img_2)
    ImageView ivApplyMerchantOperationSiteImg2;
    @BindView(R.id.iv_operation_site_img_3)
    ImageView ivApplyMerchantOperationSiteImg3;
    @BindView(R.id.et_apply_merchant_business_address)
    EditText etApplyMerchantBusinessAddress;
    @BindView(R.id.et_apply_merchant_salesclerk_phone_one)
    EditText etApplyMerchantSalesclerkPhoneOne;
    @BindView(R.id.et_apply_merchant_salesclerk_phone_two)
    EditText etApplyMerchantSalesclerkPhoneTwo;
    @BindView(R.id.et_apply_merchant_salesclerk_phone_three)
    EditText etApplyMerchantSalesclerkPhoneThree;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_apply_merchant_business_city_hint)
    TextView tvApplyMerchantBusinessCityHint;
    @BindView(R.id.tv_apply_merchant_business_address_hint)
    TextView tvApplyMerchantBusinessAddressHint;
    @BindView(R.id.tv_apply_merchant_business_map_hint)
    TextView tvApplyMerchantBusinessMapHint;
    /**
     * Its measured width is the reference copied onto the other hint labels so that the label
     * column lines up.
     */
    @BindView(R.id.tv_apply_merchant_salesclerk_phone_one_hint)
    TextView tvApplyMerchantSalesclerkPhoneOneHint;
    @BindView(R.id.tv_apply_merchant_business_types_hint)
    TextView tvApplyMerchantBusinessTypesHint;
    @BindView(R.id.tv_apply_merchant_business_types)
    TextView tvApplyMerchantBusinessTypes;


    /**
     * A single loading dialog shared by every network call; each success and error path dismisses
     * it again.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * 省
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * 市
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * 区
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Built on the first showPickerView call and reused for later taps, so its data lists are set
     * only once.
     */
    private OptionsPickerView pvOptions;

    /**
     * URL of the door-head photo, starting from the record's logo. An empty value means no photo,
     * and it is sent as "logo" only when licenseUpdate is true.
     */
    private String doorHeadImg = "";
    /**
     * The three operation-site URLs are filled from the record's inDoorImages or by upload.
     * editMerchant rejects the save unless all three are non-empty and sends them joined as
     * "a,b,c".
     */
    private String operationSiteImgOne = "";
    private String operationSiteImgTwo = "";
    private String operationSiteImgThree = "";
    /**
     * The three publicity URLs are optional. editMerchant joins only the non-empty ones, so a gap
     * leaves no empty entry in the sent string.
     */
    private String publicityImgOne = "";
    private String publicityImgTwo = "";
    private String publicityImgThree = "";
    /**
     * Starts as the record's license image and is replaced on upload. It is required only when
     * licenseUpdate is true and the record type is not 2.
     */
    private String businessLicenseImg = "";
    /**
     * URL of the qualification proof image. It is cleared when a category with a different id is
     * chosen, so a proof for the old category is never sent with the new one.
     */
    private String businessLicenseCertificationImg = "";
    /**
     * The store record read from the "item" extra in initView. fullData and editMerchant read its
     * getters directly, and editMerchant always sends its id.
     */
    private UserSeller.DataBean.SellerStoreListBean.ListBean item;
    /**
     * Province, city and area are kept apart here while the city view shows them joined. The
     * record, the picker or license recognition can each set them, and the last one to run wins.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Parsed from the record's strings in fullData and replaced by the coordinates returned from
     * the map screen. Both are sent only when licenseUpdate is true.
     */
    private double latitude;
    private double longitude;
    /**
     * Set by the update radio group. While false, editMerchant skips the license and address
     * checks and sends only id, noticePhone and storeImageImgUrls.
     */
    private boolean licenseUpdate = false;
    /**
     * The license number as loaded from the record. aiBusinessLicense leaves it unchanged, so a
     * recognized number that differs from it makes editMerchant reject the save while
     * licenseUpdate is on.
     */
    private String oldBusinessCode = "";
    /**
     * 营业执照图片
     */
    private static final int BUSINESS_LICENSE_IMG = 2013;
    /**
     * 营业执照资质认证图片
     */
    private static final int BUSINESS_LICENSE_CERTIFICATION_IMG = 2014;
    /**
     * 门头照
     */
    private static final int DOOR_HEAD_IMG = 2015;
    /**
     * 店内宣传照 1
     */
    private static final int PUBLICITY_IMG_ONE = 2010;
    /**
     * 店内宣传照 2
     */
    private static final int PUBLICITY_IMG_TWO = 2011;
    /**
     * 店内宣传照 3
     */
    private static final int PUBLICITY_IMG_THREE = 2012;
    /**
     * 营业现场图 1
     */
    private static final int OPERATION_SITE_IMG_ONE = 2016;
    /**
     * 营业现场图 2
     */
    private static final int OPERATION_SITE_IMG_TWO = 2017;
    /**
     * 营业现场图 3
     */
    private static final int OPERATION_SITE_IMG_THREE = 2018;
    /**
     * 加载地图页面请求码
     */
    private static final int SELECT_MAP = 3001;
    /**
     * The category id as a string. onSelect compares the picked id with it to tell a real change
     * apart from re-picking the same category.
     */
    private String businessTypeId = "";
    /**
     * Requirement text shown by the explanation dialog and sent as "qualificationRequirement"; an
     * empty value is sent as "".
     */
    private String qualificationRequirementStr = "";
    /**
     * 授权证明类型
     */
    private String certificationCode = "";
    /**
     * Set to null on each tap of the types field so that the first response builds a fresh dialog.
     * Deeper-level responses reuse that same dialog and only replace its data.
     */
    private BusinessCategoryDialog businessCategoryDialog;

    @Override
    public int getLayout() {
        // Layout that holds every view bound above.
        return R.layout.activity_merchant_manager;
    }

    @Override
    public void initView() {
        // Sets the screen title text.
        tvTitle.setText("店铺管理");
        mLoadingDialog = new LoadingDialog(this);
        // The record is stored as a Serializable under "item". If there are no extras at all, item
        // stays null.
        if (getIntent().getExtras() != null) {
            item = (UserSeller.DataBean.SellerStoreListBean.ListBean) getIntent().getExtras().getSerializable("item");
        }
        // Posting defers the work until after layout. Before the first layout pass getWidth
        // returns 0, and copying that width would collapse every label.
        tvApplyMerchantSalesclerkPhoneOneHint.post(new Runnable() {
            @Override
            public void run() {
                // Gives each hint label the same width as the phone hint so that the label column
                // aligns.
                tvApplyMerchantBusinessCodeHint.setWidth(tvApplyMerchantSalesclerkPhoneOneHint.getWidth());
                tvApplyMerchantBusinessInfoHint.setWidth(tvApplyMerchantSalesclerkPhoneOneHint.getWidth());
                tvApplyMerchantBusinessNameHint.setWidth(tvApplyMerchantSalesclerkPhoneOneHint.getWidth());
                tvApplyMerchantBusinessCityHint.setWidth(tvApplyMerchantSalesclerkPhoneOneHint.getWidth());
                tvApplyMerchantBusinessAddressHint.setWidth(tvApplyMerchantSalesclerkPhoneOneHint.getWidth());
                tvApplyMerchantBusinessMapHint.setWidth(tvApplyMerchantSalesclerkPhoneOneHint.getWidth());
                tvApplyMerchantBusinessTypesHint.setWidth(tvApplyMerchantSalesclerkPhoneOneHint.getWidth());

                // For records of type 2 the business-license block is hidden and the labels switch
                // to store wording. All other types keep the layout's default texts.
                if (item != null && item.getType() == 2) {
                    llMerchantBusiness.setVisibility(View.GONE);
                    tvApplyMerchantBusinessInfoHint.setText("店铺信息");
                    tvApplyMerchantHint.setText("店铺信息");
                    tvApplyMerchantBusinessNameHint.setText("店铺名称");
                    tvApplyMerchantBusinessCityHint.setText("店铺地址");
                } 
                // Shown only after the widths and texts are set, so the form never appears with
                // unaligned labels.
                svMerchantManage.setVisibility(View.VISIBLE);
            }
        });

        // Radio buttons choosing whether license and door-head data are edited and sent. Their ids
        // must match the cases handled below.
        rgApplyMerchantUpdate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_apply_merchant_need_update:
                        //需要更新证件信息
                        licenseUpdate = true;
                        //展示营业执照和门头照选择框
                        llMerchantBusinessLicense.setVisibility(View.VISIBLE);
                        // The door-head slot is shown with the license block because the logo is
                        // sent only in the licenseUpdate group.
                        llApplyMerchantDoorHead.setVisibility(View.VISIBLE);
                        break;
                    // Hiding both containers does not clear their fields. Switching back on later
                    // sends whatever was loaded or uploaded before.
                    case R.id.rb_apply_merchant_not_update:
                        licenseUpdate = false;
                        llMerchantBusinessLicense.setVisibility(View.GONE);
                        llApplyMerchantDoorHead.setVisibility(View.GONE);
                        break;
                }
            }

        });
    }

    /**
     * initJsonData only starts the parse on an IO thread and returns at once, so fullData runs
     * before the picker lists are filled. Only showPickerView depends on those lists.
     */
    @Override
    public void initData() {
        //初始化地址
        initJsonData();
        //填充数据
        fullData();
    }


    /**
     * Copies the record into the screen fields and views. Each image field it sets becomes the
     * value editMerchant sends unless an upload replaces it.
     */
    private void fullData() {
        // Gives the license image field its starting value, so an unchanged license is sent again
        // as it was.
        businessLicenseImg = item.getBussinessLicenseImgUrl();
        if (item != null) {
            // The camera icon is used for a null URL (fallback), a failed load (error) and while
            // loading (placeholder), so an empty slot looks like a tap target.
            Glide.with(this).load(item.getBussinessLicenseImgUrl())
                    .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera)
                            .placeholder(R.drawable.icon_camera))
                    .into(ivApplyMerchantBusinessLicense);
        }
        // Stored as the baseline that editMerchant compares the shown license number against.
        oldBusinessCode = item.getBussinessLicenseNo();
        tvApplyMerchantBusinessCode.setText(oldBusinessCode);
        tvApplyMerchantBusinessName.setText(item.getStoreName());

        // Gives the category id and name their starting values; a new category choice replaces
        // both.
        businessTypeId = item.getBusinessTypeId();
        tvApplyMerchantBusinessTypes.setText(item.getBusinessTypeName());
        certificationCode = item.getIndustryQualificationType();
        //判断是否展示 授权证明类型
        if (TextUtils.isEmpty(certificationCode) || certificationCode.equals("null")) {
            // The literal text "null" is treated like empty, and both become "" so that later
            // checks and the sent value stay consistent.
            certificationCode = "";
            clApplyMerchantCertification.setVisibility(View.GONE);
        } else {
            // The proof image and requirement text are loaded only when the record has a
            // qualification type; otherwise they keep their "" defaults.
            businessLicenseCertificationImg = item.getIndustryQualificationImage();
            Glide.with(this).load(businessLicenseCertificationImg)
                    .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera)
                            .placeholder(R.drawable.icon_camera))
                    .into(ivApplyMerchantCertification);

            qualificationRequirementStr = item.getQualificationRequirement();
            clApplyMerchantCertification.setVisibility(View.VISIBLE);
        }

        // The parts are joined directly, so "A", "B" and "C" display as "ABC"; the separate fields
        // below keep them apart for sending.
        tvApplyMerchantBusinessCity.setText(item.getProvince() + item.getCity() + item.getArea());

        etApplyMerchantBusinessAddress.setText(item.getAddress());

        // The map address text is sent back as "mapAddress" exactly as shown in this view.
        tvApplyMerchantBusinessMap.setText(item.getMapAddress());
        province = item.getProvince();
        city = item.getCity();
        area = item.getArea();
        // Double.parseDouble throws if the stored string is null or not numeric, and fullData
        // would stop here before the phones and images are filled.
        latitude = Double.parseDouble(item.getLatitude());
        longitude = Double.parseDouble(item.getLongitude());
        //填充联系方式
        if (!TextUtils.isEmpty(item.getNoticePhone())) {
            // Splits the comma-separated phones into the three boxes by count. For example, "a,b"
            // fills boxes one and two, and four or more parts fill none. String.split drops
            // trailing empty parts, so "a,b," also counts as 2.
            String[] split = item.getNoticePhone().split(",");
            if (split.length == 1) {
                etApplyMerchantSalesclerkPhoneOne.setText(split[0]);
            } else if (split.length == 2) {
                etApplyMerchantSalesclerkPhoneOne.setText(split[0]);
                etApplyMerchantSalesclerkPhoneTwo.setText(split[1]);
            } else if (split.length == 3) {
                etApplyMerchantSalesclerkPhoneOne.setText(split[0]);
                etApplyMerchantSalesclerkPhoneTwo.setText(split[1]);
                etApplyMerchantSalesclerkPhoneThree.setText(split[2]);
            }
        }

        //门头照
        doorHeadImg = item.getLogo();
        // Loads the door-head photo. A record without a logo leaves the slot showing the camera
        // icon.
        Glide.with(this).load(doorHeadImg)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera))
                .into(ivApplyMerchantDoorHeadImg);

        //营业现场图
        if (!TextUtils.isEmpty(item.getInDoorImages())) {
            // Same count-based split as the phones. Slots without a part keep "", which
            // editMerchant later rejects for operation-site photos.
            String[] split = item.getInDoorImages().split(",");
            if (split.length == 1) {
                operationSiteImgOne = split[0];
            } else if (split.length == 2) {
                operationSiteImgOne = split[0];
                operationSiteImgTwo = split[1];
            } else if (split.length == 3) {
                operationSiteImgOne = split[0];
                operationSiteImgTwo = split[1];
                operationSiteImgThree = split[2];
            }
        }
        // Each slot is loaded even when its URL is "", in which case the camera icon is shown.
        Glide.with(this).load(operationSiteImgOne)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera))
                .into(ivApplyMerchantOperationSiteImg1);

        Glide.with(this).load(operationSiteImgTwo)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera))
                .into(ivApplyMerchantOperationSiteImg2);

        Glide.with(this).load(operationSiteImgThree)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera))
                .into(ivApplyMerchantOperationSiteImg3);

        //店内宣传图
        if (!TextUtils.isEmpty(item.getStoreImageImgUrls())) {
            // Publicity images use the same split, but empty slots are allowed when saving.
            String[] split = item.getStoreImageImgUrls().split(",");
            if (split.length == 1) {
                publicityImgOne = split[0];
            } else if (split.length == 2) {
                publicityImgOne = split[0];
                publicityImgTwo = split[1];
            } else if (split.length == 3) {
                publicityImgOne = split[0];
                publicityImgTwo = split[1];
                publicityImgThree = split[2];
            }
        }

        // Loads the three publicity slots; an empty one shows the camera icon.
        Glide.with(this).load(publicityImgOne)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera))
                .into(ivApplyMerchantPublicityImg1);

        Glide.with(this).load(publicityImgTwo)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera))
                .into(ivApplyMerchantPublicityImg2);

        Glide.with(this).load(publicityImgThree)
                .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera))
                .into(ivApplyMerchantPublicityImg3);
    }


    /**
     * Every id listed here must also have a case in the switch below, or its tap does nothing.
     */
    @OnClick({R.id.iv_back, R.id.bt_save, R.id.iv_apply_merchant_business_license, R.id.iv_apply_merchant_publicity_img1,
            R.id.iv_apply_merchant_publicity_img2, R.id.iv_apply_merchant_publicity_img3, R.id.tv_apply_merchant_business_city,
            R.id.tv_apply_merchant_business_map, R.id.iv_apply_merchant_certification, R.id.iv_apply_merchant_business_types_icon,
            R.id.tv_apply_merchant_business_types, R.id.iv_apply_merchant_door_head_img, R.id.iv_apply_merchant_operation_site_img1,
            R.id.iv_apply_merchant_operation_site_img2, R.id.iv_apply_merchant_operation_site_img3})
    public void onViewClicked(View view) {
        // Each image id maps to its own request code. That code comes back as requestCode in
        // onActivityResult and as imgType in upImg, which decides which field receives the URL.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Validation and sending both happen in editMerchant; the screen closes only after the
            // server reports success.
            case R.id.bt_save:
                //保存修改
                editMerchant();
                break;
            case R.id.iv_apply_merchant_business_license:
                //营业执照
                selectPic(BUSINESS_LICENSE_IMG);
                break;
            case R.id.iv_apply_merchant_publicity_img1:
                //店内宣传照1
                selectPic(PUBLICITY_IMG_ONE);
                break;
            case R.id.iv_apply_merchant_publicity_img2:
                //店内宣传照2
                selectPic(PUBLICITY_IMG_TWO);
                break;
            case R.id.iv_apply_merchant_publicity_img3:
                //店内宣传照3
                selectPic(PUBLICITY_IMG_THREE);
                break;
            // Opens the cascading province/city/area picker built in showPickerView.
            case R.id.tv_apply_merchant_business_city:
                //选择省市区
                showPickerView();
                break;
            // Opens the map chooser page inside ActivityShelf; its result returns with SELECT_MAP.
            case R.id.tv_apply_merchant_business_map:
                //打开地图更改定位信息
                Bundle bundle = new Bundle();
                // ActivityShelf reads the fragment class to host under ActivityShelf's class name
                // as the key.
                bundle.putSerializable(ActivityShelf.class.getName(), FragmentWeb.class);
                // The web page URL is keyed by FragmentWeb's full class name and built on the API
                // host.
                bundle.putString(FragmentWeb.class.getName(), URLConst.API_HOST + "h5/app/chooseAddress.html");
                // The title string resource is keyed by FragmentWeb's simple name, not its full
                // name.
                bundle.putInt(FragmentWeb.class.getSimpleName(), R.string.setMapLocation);
                IntentUtils.startActivityForResult(mActivity, ActivityShelf.class, bundle, SELECT_MAP);
                break;
            case R.id.iv_apply_merchant_certification:
                //营业执照资质证书
                selectPic(BUSINESS_LICENSE_CERTIFICATION_IMG);
                break;
            // Clearing the dialog makes the next top-level response build a new one; "" requests
            // the top level.
            case R.id.tv_apply_merchant_business_types:
                //获取商家类目
                businessCategoryDialog = null;
                getCategoryStairBean("");
                break;
            // Shows the qualification requirement for the category currently selected, which may
            // be "".
            case R.id.iv_apply_merchant_business_types_icon:
                //说明dialog信息
                new BusinessTypesExplainDialog(this, qualificationRequirementStr).show();
                break;
            case R.id.iv_apply_merchant_door_head_img:
                //门头照
                selectPic(DOOR_HEAD_IMG);
                break;
            case R.id.iv_apply_merchant_operation_site_img1:
                //营业现场照
                selectPic(OPERATION_SITE_IMG_ONE);
                break;
            case R.id.iv_apply_merchant_operation_site_img2:
                //营业现场照
                selectPic(OPERATION_SITE_IMG_TWO);
                break;
            case R.id.iv_apply_merchant_operation_site_img3:
                //营业现场照
                selectPic(OPERATION_SITE_IMG_THREE);
                break;
        }
    }

    /**
     * 获取商家类目
     */
    private void getCategoryStairBean(String parentId) {
        // Shown here and dismissed first in both callbacks, so every level fetch gets a loading
        // indicator.
        mLoadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        // An empty parentId requests the top level; otherwise the children of that id are
        // requested.
        map.put("parentId", parentId);
        // A non-empty data list shows that level in the dialog. An empty list is taken to mean
        // that the last clicked entry has no children, so the dialog is asked for its selection
        // instead.
        HttpConnection.CommonRequest(false, URLConst.GET_LIST_MCC, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                mLoadingDialog.dismiss();
                CategoryStairBean bean = new Gson().
                        fromJson(result.toString(), CategoryStairBean.class);
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // The dialog and its listeners are created only for the first response after a
                    // tap; later levels only replace the dialog's data.
                    if (businessCategoryDialog == null) {
                        //没有上一次数据
                        businessCategoryDialog = new BusinessCategoryDialog(mActivity);
                        businessCategoryDialog.show();
                        businessCategoryDialog.setOnClickItemListener(new BusinessCategoryDialog.OnClickItemListener() {
                            @Override
                            public void onClickItem(CategoryStairBean.DataBean dataBean) {
                                // An id of -1 sends the user back to the top level by requesting
                                // with "".
                                if (dataBean.getId() == -1) {
                                    getCategoryStairBean("");
                                } else {
                                    getCategoryStairBean(String.valueOf(dataBean.getId()));
                                }

                            }
                        });
                        businessCategoryDialog.setOnSelectListener(new BusinessCategoryDialog.OnSelectListener() {
                            @Override
                            public void onAll() {
                            }

                            @Override
                            public void onSelect(String firstCategory, String secondCategory, String thirdCategory, CategoryStairBean.DataBean dataBean) {
                                // The three level names are joined without separators for display,
                                // in the same way as the city text.
                                String typeName = firstCategory + secondCategory + thirdCategory;
                                //填充数据
                                tvApplyMerchantBusinessTypes.setText(typeName);
                                // Category-dependent state is reset only when the id really
                                // changes, so re-picking the same category keeps an uploaded
                                // proof.
                                if (!String.valueOf(dataBean.getId()).equals(businessTypeId)) {
                                    businessTypeId = String.valueOf(dataBean.getId());
                                    certificationCode = dataBean.getQualificationCode();
                                    //判断是否展示 授权证明类型
                                    if (TextUtils.isEmpty(certificationCode) || certificationCode.equals("null")) {
                                        // Normalizes null, "" and "null" to "", which hides the
                                        // proof section below.
                                        certificationCode = "";
                                    }
                                    qualificationRequirementStr = dataBean.getQualificationRequirement();

                                    // The old proof belonged to the old category, so it is cleared
                                    // and the slot is reset to the camera icon.
                                    businessLicenseCertificationImg = "";
                                    Glide.with(MerchantManagerActivity.this)
                                            .load(businessLicenseCertificationImg)
                                            .apply(new RequestOptions().fallback(R.drawable.icon_camera)
                                                    .error(R.drawable.icon_camera)
                                                    .placeholder(R.drawable.icon_camera))
                                            .into(ivApplyMerchantCertification);
                                }

                                //判断是否展示 授权证明类型
                                if (TextUtils.isEmpty(certificationCode) || certificationCode.equals("null")) {
                                    // Runs for every selection, changed or not, so visibility
                                    // always matches the current certificationCode.
                                    clApplyMerchantCertification.setVisibility(View.GONE);
                                } else {
                                    clApplyMerchantCertification.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    // Replaces the dialog's list with the level just loaded, which is the top
                    // level or the children of the clicked entry.
                    businessCategoryDialog.setData(bean.getData());
                } else {
                    //获取最后一级的值
                    businessCategoryDialog.getSelectData();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed fetch only hides the loading dialog; the category dialog keeps its last
                // level.
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Opens the gallery with the camera allowed for exactly one uncompressed image. The id is the
     * request code that later selects the target field.
     */
    private void selectPic(int id) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(false)
                .forResult(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so a cancelled pick leaves the fields
        // unchanged.
        if (resultCode == RESULT_OK) {
            // The map screen returns the "detail" text and a "latLng" Parcelable.
            if (requestCode == SELECT_MAP) {
                String detail = data.getStringExtra("detail");
                if (!TextUtils.isEmpty(detail)) {
                    tvApplyMerchantBusinessMap.setText(detail);
                    // The coordinates change only when detail is non-empty and latLng is present.
                    // A result with text but no coordinates updates the text alone.
                    Parcelable p = data.getExtras().getParcelable("latLng");
                    if (p != null) {
                        LatLng latLng = (LatLng) p;
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                    }
                }
            } else {
                // Single selection mode means only the first entry is used.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    if (!TextUtils.isEmpty(selectList.get(0).getPath())) {
                        // The path is turned into a content Uri for reading, while the raw path
                        // and the request code are passed along for compression and routing.
                        performBitmap(
                                BitmapUtil.getMediaUriFromPath(App.getInstance(), selectList.get(0).getPath()),
                                selectList.get(0).getPath(), requestCode);
                    }
                }
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param imgUri 图片地址
     */
    private void performBitmap(Uri imgUri, final String mImgPath, final int idCardType) {
        // Reads the picked image and, if that succeeds, compresses it off the main thread before
        // uploading. Read failures and compression failures both end with the same upload-failed
        // toast.
        try {
            Bitmap imgBitmap;
            // try-with-resources closes the stream once decoding ends. decodeStream returns null
            // when the data is not a decodable image.
            try (InputStream imgStream = getContentResolver().openInputStream(imgUri)) {
                imgBitmap = BitmapFactory.decodeStream(imgStream);
            }
            // Compression runs on an IO thread, and the bytes are delivered on the main thread,
            // where upImg touches views.
            Observable.create(new ObservableOnSubscribe<byte[]>() {
                @Override
                public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                    // Exceptions thrown during compression go to onError and surface as the toast
                    // below.
                    emitter.onNext(BitmapUtil.compressImageException(imgBitmap, mImgPath, 1024).toByteArray());
                }
            })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<byte[]>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(byte[] bytes) {
                            // Passes the same request code on so that upImg can choose the field
                            // to fill.
                            upImg(bytes, idCardType);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Shows the generic upload-failed message when compression fails.
                            ToastUtils.showToast(MerchantManagerActivity.this, "上传图片失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (IOException e) {
            // Reached when the Uri cannot be opened, before any upload starts.
            e.printStackTrace();
            ToastUtils.showToast(this, "上传图片失败");
        }
    }

    /**
     * First fetches an upload token and base URL from the server, then uploads the bytes under a
     * generated key, and finally builds the public URL from the base URL plus the key.
     */
    private void upImg(byte[] bitmapByte, final int imgType) {
        // Stays shown across both the token request and the upload; each end path below dismisses
        // it.
        mLoadingDialog.show();
        // A new upload manager is created for each call and used only by the callback below.
        UploadManager uploadManager = new UploadManager();
        // The token request carries no parameters; its response gives both the token and the base
        // URL.
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                QiniuToken qiniuToken = new Gson().fromJson(result.toString(), QiniuToken.class);
                // The key is the current time in milliseconds plus ".jpg", for example
                // "12345.jpg". The same key later forms the file's URL.
                String key = System.currentTimeMillis() + ".jpg";
                // Both the token and the base URL must be present; if either is missing, nothing
                // is uploaded and a failure toast is shown.
                if (!TextUtils.isEmpty(qiniuToken.getData().getToken()) && !TextUtils.isEmpty(qiniuToken.getData().getUploadUrl())) {
                    // Uploads the bytes under the key; the completion handler below runs once the
                    // upload finishes.
                    uploadManager.put(bitmapByte, key, qiniuToken.getData().getToken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    // Either no response info or a non-OK status counts as
                                    // failure, and the target field keeps its old value.
                                    if (info == null || !info.isOK()) {
                                        mLoadingDialog.dismiss();
                                        ToastUtils.showToast(MerchantManagerActivity.this, "上传图片失败");
                                        return;
                                    }
                                    // 上传完成，处理返回值
                                    String reImgUrl = qiniuToken.getData().getUploadUrl() + "/" + key;
                                    // The public URL is the base URL, "/" and the key, so base "U"
                                    // and key "k.jpg" give "U/k.jpg", which is stored in the field
                                    // matching imgType.
                                    switch (imgType) {
                                        // The loading dialog stays open here because
                                        // aiBusinessLicense shows it again and dismisses it when
                                        // recognition ends.
                                        case BUSINESS_LICENSE_IMG:
                                            //营业执照
                                            businessLicenseImg = reImgUrl;

                                            Glide.with(MerchantManagerActivity.this)
                                                    .load(reImgUrl)
                                                    .apply(new RequestOptions()
                                                            .fallback(R.drawable.icon_camera)
                                                            .error(R.drawable.icon_camera)
                                                            .placeholder(R.drawable.icon_camera))
                                                    .into(ivApplyMerchantBusinessLicense);

                                            // Sends the new license image URL to recognition,
                                            // which refills the code, name and address fields.
                                            aiBusinessLicense(reImgUrl);
                                            break;
                                        // The new proof URL replaces the old one and is sent as
                                        // "industryQualificationImage".
                                        case BUSINESS_LICENSE_CERTIFICATION_IMG:
                                            //营业执照资质认证
                                            businessLicenseCertificationImg = reImgUrl;

                                            Glide.with(MerchantManagerActivity.this)
                                                    .load(reImgUrl)
                                                    .apply(new RequestOptions()
                                                            .fallback(R.drawable.icon_camera)
                                                            .error(R.drawable.icon_camera)
                                                            .placeholder(R.drawable.icon_camera))
                                                    .into(ivApplyMerchantCertification);
                                            mLoadingDialog.dismiss();

                                            break;
                                        // The door-head URL is sent as "logo", but only when
                                        // licenseUpdate is true.
                                        case DOOR_HEAD_IMG:
                                            //门头照
                                            doorHeadImg = reImgUrl;

                                            Glide.with(MerchantManagerActivity.this)
                                                    .load(reImgUrl)
                                                    .apply(new RequestOptions()
                                                            .fallback(R.drawable.icon_camera)
                                                            .error(R.drawable.icon_camera)
                                                            .placeholder(R.drawable.icon_camera))
                                                    .into(ivApplyMerchantDoorHeadImg);
                                            mLoadingDialog.dismiss();

                                            break;
                                        // The three operation-site cases each fill one slot that
                                        // editMerchant requires to be non-empty.
                                        case OPERATION_SITE_IMG_ONE:
                                            //营业现场照1
                                            operationSiteImgOne = reImgUrl;

                                            Glide.with(MerchantManagerActivity.this)
                                                    .load(reImgUrl)
                                                    .apply(new RequestOptions()
                                                            .fallback(R.drawable.icon_camera)
                                                            .error(R.drawable.icon_camera)
                                                            .placeholder(R.drawable.icon_camera))
                                                    .into(ivApplyMerchantOperationSiteImg1);
                                            mLoadingDialog.dismiss();

                                            break;
                                        case OPERATION_SITE_IMG_TWO:
                                            //营业现场照2
                                            operationSiteImgTwo = reImgUrl;

                                            Glide.with(MerchantManagerActivity.this)
                                                    .load(reImgUrl)
                                                    .apply(new RequestOptions()
                                                            .fallback(R.drawable.icon_camera)
                                                            .error(R.drawable.icon_camera)
                                                            .placeholder(R.drawable.icon_camera))
                                                    .into(ivApplyMerchantOperationSiteImg2);
                                            mLoadingDialog.dismiss();

                                            break;
                                        case OPERATION_SITE_IMG_THREE:
                                            //营业现场照3
                                            operationSiteImgThree = reImgUrl;

                                            Glide.with(MerchantManagerActivity.this)
                                                    .load(reImgUrl)
                                                    .apply(new RequestOptions()
                                                            .fallback(R.drawable.icon_camera)
                                                            .error(R.drawable.icon_camera)
                                                            .placeholder(R.drawable.icon_camera))
                                                    .into(ivApplyMerchantOperationSiteImg3);
                                            mLoadingDialog.dismiss();

                                            break;
                                        // The three publicity cases each fill one optional slot.
                                        case PUBLICITY_IMG_ONE:
                                            //店内宣传照1
                                            publicityImgOne = reImgUrl;

                                            Glide.with(MerchantManagerActivity.this)
                                                    .load(reImgUrl)
                                                    .apply(new RequestOptions()
                                                            .fallback(R.drawable.icon_camera)
                                                            .error(R.drawable.icon_camera)
                                                            .placeholder(R.drawable.icon_camera))
                                                    .into(ivApplyMerchantPublicityImg1);
                                            mLoadingDialog.dismiss();

                                            break;
                                        case PUBLICITY_IMG_TWO:
                                            //店内宣传照2
                                            publicityImgTwo = reImgUrl;

                                            Glide.with(MerchantManagerActivity.this)
                                                    .load(reImgUrl)
                                                    .apply(new RequestOptions()
                                                            .fallback(R.drawable.icon_camera)
                                                            .error(R.drawable.icon_camera)
                                                            .placeholder(R.drawable.icon_camera))
                                                    .into(ivApplyMerchantPublicityImg2);
                                            mLoadingDialog.dismiss();

                                            break;
                                        case PUBLICITY_IMG_THREE:
                                            //店内宣传照3
                                            publicityImgThree = reImgUrl;

                                            Glide.with(MerchantManagerActivity.this)
                                                    .load(reImgUrl)
                                                    .apply(new RequestOptions()
                                                            .fallback(R.drawable.icon_camera)
                                                            .error(R.drawable.icon_camera)
                                                            .placeholder(R.drawable.icon_camera))
                                                    .into(ivApplyMerchantPublicityImg3);
                                            mLoadingDialog.dismiss();
                                            break;
                                    }

                                }
                            }, new UploadOptions(
                                    null,
                                    null, false,
                                    new UpProgressHandler() {
                                        // Upload progress is not shown; this handler is empty.
                                        @Override
                                        public void progress(String key, double percent) {

                                        }
                                    }, null)
                    );
                } else {
                    //展示上传失败
                    mLoadingDialog.dismiss();
                    // The token response lacked the token or the base URL, so no upload took
                    // place.
                    ToastUtils.showToast(MerchantManagerActivity.this, "上传图片失败");
                }
            }

            @Override
            public void onError(String msg) {
                // The token request failed; no upload was attempted.
                mLoadingDialog.dismiss();
                ToastUtils.showToast(MerchantManagerActivity.this, "上传图片失败");
            }

        });
    }

    /**
     * Validates the form in order, stopping at the first failing rule with a toast, and then posts
     * the parameters. The screen closes only when the server call succeeds.
     */
    private void editMerchant() {
        //验证填写信息
        if (licenseUpdate) {
            // License checks apply only when the record exists and its type is not 2, which
            // matches the hidden license block for type 2.
            if (item != null && item.getType() != 2) {
                if (TextUtils.isEmpty(businessLicenseImg)) {
                    ToastUtils.showToast(this, "请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(tvApplyMerchantBusinessCode.getText().toString())) {
                    ToastUtils.showToast(this, "请输入营业执照号码");
                    return;
                }
                // The shown number must equal the number loaded from the record. For example,
                // loaded "X" and recognized "Y" block the save.
                if (!oldBusinessCode.equals(tvApplyMerchantBusinessCode.getText().toString())) {
                    ToastUtils.showToast(this, "请输入正确的营业执照号码");
                    return;
                }
            }

            // The city text is checked rather than the separate province, city and area fields.
            if (TextUtils.isEmpty(tvApplyMerchantBusinessCity.getText().toString())) {
                ToastUtils.showToast(this, "请选择企业所在地");
                return;
            }

            if (TextUtils.isEmpty(etApplyMerchantBusinessAddress.getText().toString())) {
                ToastUtils.showToast(this, "请输入详细地址");
                return;
            }

            if (TextUtils.isEmpty(String.valueOf(latitude)) && TextUtils.isEmpty(String.valueOf(longitude))) {
                ToastUtils.showToast(this, "请选择地图定位");
                return;
            }
        }
        // Each phone is optional, but a filled box must pass VerifyConstUtils.verifyPhone.
        if (!TextUtils.isEmpty(etApplyMerchantSalesclerkPhoneOne.getText().toString())) {
            if (!VerifyConstUtils.verifyPhone(etApplyMerchantSalesclerkPhoneOne.getText().toString())) {
                ToastUtils.showToast(this, "店员电话格式错误");
                return;
            }
        }
        if (!TextUtils.isEmpty(etApplyMerchantSalesclerkPhoneTwo.getText().toString())) {
            if (!VerifyConstUtils.verifyPhone(etApplyMerchantSalesclerkPhoneTwo.getText().toString())) {
                ToastUtils.showToast(this, "店员电话格式错误");
                return;
            }
        }
        if (!TextUtils.isEmpty(etApplyMerchantSalesclerkPhoneThree.getText().toString())) {
            if (!VerifyConstUtils.verifyPhone(etApplyMerchantSalesclerkPhoneThree.getText().toString())) {
                ToastUtils.showToast(this, "店员电话格式错误");
                return;
            }
        }

        //判断是否有营业现场照，店内宣传照不作为必须验证字段
        if (TextUtils.isEmpty(operationSiteImgOne)) {
            // All three operation-site photos are required whether or not licenseUpdate is on;
            // publicity photos are not checked.
            ToastUtils.showToast(this, "请上传环境照片1");
            return;
        }
        if (TextUtils.isEmpty(operationSiteImgTwo)) {
            ToastUtils.showToast(this, "请上传环境照片2");
            return;
        }
        if (TextUtils.isEmpty(operationSiteImgThree)) {
            ToastUtils.showToast(this, "请上传环境照片3");
            return;
        }

        Map<String, String> param = new HashMap<>();
        // The id is sent on every save and names the record being changed.
        param.put("id", item.getId());
        // This whole group, including store name, address, coordinates, category and logo, is sent
        // only when updating license information.
        if (licenseUpdate) {
            param.put("bussinessLicenseImgUrl", businessLicenseImg);
            param.put("bussinessLicenseNo", tvApplyMerchantBusinessCode.getText().toString());
            param.put("storeName", tvApplyMerchantBusinessName.getText().toString());
            param.put("province", province);
            param.put("city", city);
            param.put("area", area);
            param.put("address", etApplyMerchantBusinessAddress.getText().toString());
            param.put("mapAddress", tvApplyMerchantBusinessMap.getText().toString());
            param.put("longitude", String.valueOf(longitude));
            param.put("latitude", String.valueOf(latitude));

            param.put("businessTypeId", businessTypeId);
            param.put("businessTypeName", tvApplyMerchantBusinessTypes.getText().toString());
            // The ternary turns a null or empty code into "" so that the parameter is never null.
            param.put("industryQualificationType", TextUtils.isEmpty(certificationCode) ? "" : certificationCode);
            param.put("industryQualificationImage", businessLicenseCertificationImg);
            param.put("qualificationRequirement", TextUtils.isEmpty(qualificationRequirementStr) ? "" : qualificationRequirementStr);
            param.put("logo", doorHeadImg);
            // All three values are non-empty after the checks above, so the result always has two
            // commas, as in "a,b,c".
            param.put("inDoorImages", operationSiteImgOne + "," + operationSiteImgTwo + "," + operationSiteImgThree);
        }

        // Each filled phone is followed by a comma except the third, and a trailing comma is
        // trimmed below. For example, "p1", "" and "p3" give "p1,p3", and "p1" alone gives "p1,"
        // and then "p1".
        StringBuilder salesclerkPhone = new StringBuilder("");
        if (!TextUtils.isEmpty(etApplyMerchantSalesclerkPhoneOne.getText().toString())) {
            salesclerkPhone.append(etApplyMerchantSalesclerkPhoneOne.getText().toString());
            salesclerkPhone.append(",");
        }
        if (!TextUtils.isEmpty(etApplyMerchantSalesclerkPhoneTwo.getText().toString())) {
            salesclerkPhone.append(etApplyMerchantSalesclerkPhoneTwo.getText().toString());
            salesclerkPhone.append(",");
        }
        if (!TextUtils.isEmpty(etApplyMerchantSalesclerkPhoneThree.getText().toString())) {
            salesclerkPhone.append(etApplyMerchantSalesclerkPhoneThree.getText().toString());
        }
        //去掉第一个，和最后一个，
        if (salesclerkPhone.length() > 0) {
            if (String.valueOf(salesclerkPhone.toString().charAt(0)).equals(",")) {
                salesclerkPhone.deleteCharAt(0);
            }
            if (String.valueOf(salesclerkPhone.toString().charAt(salesclerkPhone.length() - 1)).equals(",")) {
                salesclerkPhone.deleteCharAt(salesclerkPhone.length() - 1);
            }
        }
        // Always sent, even as "", which an edit can use to clear every notice phone.
        param.put("noticePhone", salesclerkPhone.toString());


        // Built the same way as the phones, so "", "b" and "" give "b," and then "b".
        StringBuilder publicityImg = new StringBuilder("");
        if (!TextUtils.isEmpty(publicityImgOne)) {
            publicityImg.append(publicityImgOne);
            publicityImg.append(",");
        }
        if (!TextUtils.isEmpty(publicityImgTwo)) {
            publicityImg.append(publicityImgTwo);
            publicityImg.append(",");
        }
        if (!TextUtils.isEmpty(publicityImgThree)) {
            publicityImg.append(publicityImgThree);
        }
        //去掉第一个，和最后一个，
        if (publicityImg.length() > 0) {
            if (String.valueOf(publicityImg.toString().charAt(0)).equals(",")) {
                publicityImg.deleteCharAt(0);
            }
            if (String.valueOf(publicityImg.toString().charAt(publicityImg.length() - 1)).equals(",")) {
                publicityImg.deleteCharAt(publicityImg.length() - 1);
            }
        }
        // Always sent, so removing images in the editor is reflected on the server.
        param.put("storeImageImgUrls", publicityImg.toString());
        mLoadingDialog.show();
        // Posts the parameters as a form. On success the server's "msg" is shown and the screen
        // closes; on error the screen stays open for another try.
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_STORE_STATUS, param,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) throws JSONException {
                        mLoadingDialog.dismiss();
                        // optString returns "" when the response has no "msg", which shows an
                        // empty toast.
                        ToastUtils.showToast(mActivity,result.optString("msg"));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(mActivity,msg);
                        mLoadingDialog.dismiss();
                    }
                });

    }


    /**
     * 调用营业执照识别
     */
    private void aiBusinessLicense(String imageUrl) {
        // Sends the uploaded license URL for recognition and fills the form from the result.
        mLoadingDialog.show();
        Map<String, Object> param = new HashMap<>();
        param.put("imageUrl", imageUrl);
        HttpConnection.CommonRequest(false, URLConst.AI_BUSINESS_LICENSE, param, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                mLoadingDialog.dismiss();
                AiBusinessLicenseBean bean = new Gson().fromJson(result.toString(), AiBusinessLicenseBean.class);
                // Code, name, province, city, area and address are overwritten at once.
                // oldBusinessCode is left as it was, so validation still compares against the
                // loaded number.
                if (bean.getData() != null) {
                    tvApplyMerchantBusinessCode.setText(bean.getData().getEnterprise_ID());
                    tvApplyMerchantBusinessName.setText(bean.getData().getEnterprise_NAME_CH());
                    // These replace any earlier picker choice, so the sent location follows the
                    // license rather than the picker.
                    province = bean.getData().getEnterprise_REGISTER_ADDRESS_PROVINCE();
                    city = bean.getData().getEnterprise_REGISTER_ADDRESS_CITY();
                    area = bean.getData().getEnterprise_REGISTER_ADDRESS_DISTRICT();
                    // Joined with no separator, in the same way as the value shown in fullData.
                    tvApplyMerchantBusinessCity.setText(province + city + area);
                    etApplyMerchantBusinessAddress.setText(bean.getData().getEnterprise_REGISTER_ADDRESS());
                    //注册日期
                    String licenseBeginTime = bean.getData().getEnterprise_VALID_DATE_START();
                    licenseBeginTime = licenseBeginTime.replace("年", "");
                    licenseBeginTime = licenseBeginTime.replace("月", "");
                    licenseBeginTime = licenseBeginTime.replace("日", "");
                } else {
                    // With no data, the server's message explains why recognition failed.
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(mActivity, bean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                mLoadingDialog.dismiss();
                // Shows the error text passed to the listener.
                ToastUtils.showToast(mActivity, msg);

            }
        });
    }


    /**
     * Parses the bundled province.json on an IO thread into three parallel lists that feed the
     * cascading picker.
     */
    private void initJsonData() {  //解析数据

        //rxjava异步解析数据
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Reads the whole asset file into one string.
                String JsonData = new GetJsonDataUtil().getJson(mActivity, "province.json");//获取assets目录下的json文件数据
                // Parse errors yield an empty or partial list rather than an exception, as
                // described in parseData.
                ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
                /**
                 * 添加省份数据
                 *
                 * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
                 * PickerView会通过getPickerViewText方法获取字符串显示出来。
                 */
                options1Items = jsonBean;

                // Index i of the province list matches index i of options2Items and options3Items,
                // which the picker relies on.
                for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                    ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                    // Each province is expected to have a non-null children list; each city name
                    // is added in order.
                    for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                        String cityName = jsonBean.get(i).getChildren().get(c).getName();
                        cityList.add(cityName);//添加城市
                        ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                        //无地区数据时保留空列表
                        if (jsonBean.get(i).getChildren().get(c).getChildren() != null) {
                            // A city with no area data keeps an empty list, so the area indexes
                            // stay aligned with the city indexes.
                            for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {
                                String AreaName = jsonBean.get(i).getChildren().get(c).getChildren().get(d).getName();
                                city_AreaList.add(AreaName);//添加该城市所有地区数据
                            }
                        }
                        // options3Items[i][c] holds the areas of city options2Items[i][c].
                        province_AreaList.add(city_AreaList);//添加该省所有地区数据
                    }
                    /**
                     * 添加城市数据
                     */
                    options2Items.add(cityList);
                    /**
                     * 添加地区数据
                     */
                    options3Items.add(province_AreaList);
                }
                // The emitted value is ignored by the observer; exceptions thrown above reach
                // onError, which does nothing.
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {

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
     * Converts a JSON array string into beans one element at a time. An exception stops the loop,
     * and the beans built so far are still returned, so malformed input gives an empty or partial
     * list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is converted back to its JSON text and mapped to a bean with
                // Gson.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds the cascading picker on first use and shows it; the selection updates province, city,
     * area and the city text.
     */
    private void showPickerView() {
        // Built only once, so the lists passed to setPicker stay the same for later taps.
        if (pvOptions == null) {
            //条件选择器
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = "";
                    //省
                    if (options1Items.size() > 0) {
                        // The returned positions index the parallel lists built in initJsonData.
                        tx = options1Items.get(options1).getPickerViewText();
                    }
                    //市
                    String tx2 = "";
                    // A province without cities gives "" for the city.
                    if (options2Items.size() > 0
                            && options2Items.get(options1).size() > 0) {
                        tx2 = options2Items.get(options1).get(options2);
                    }
                    //区
                    String tx3 = "";
                    // The extra checks give "" when the province or city has no areas.
                    if (options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0) {
                        tx3 = options3Items.get(options1).get(options2).get(options3);
                    }
                    province = tx;
                    city = tx;
                    area = tx;
                    String typeName = tx + " " + tx2 + " " + tx3;

                    // These are the values that count, each level kept separately for sending.
                    province = tx;
                    city = tx2;
                    area = tx3;
                    //填充城市
                    tvApplyMerchantBusinessCity.setText(province + city + area);
                }
            })
                    .setTitleText("请选择城市")
                    .setDividerColor(getResources().getColor(R.color.bg_all))
                    .setTextColorCenter(getResources().getColor(R.color.text_33)) //设置选中项文字颜色
                    .setContentTextSize(16)
                    .build();
            // Passes the three parallel lists so that the wheels cascade: the cities of the
            // selected province, then the areas of the selected city.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        // Shows the same picker on every tap.
        pvOptions.show();
    }
}

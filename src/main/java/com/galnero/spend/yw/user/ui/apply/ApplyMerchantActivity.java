/*
 * Collects a merchant application form and hands it on to UploadBusinessActivity. At start, a
 * worker thread parses the bundled province.json into three parallel lists for a three-level
 * address picker, and the main-thread handler then marks them ready. The business type comes from
 * a presenter request and is shown in a popup list. The authorization letter follows this path:
 * gallery pick, then mPresenter.GetUrl(), then result(), which uploads the picked path through the
 * Qiniu UploadManager and sets AuthorizationImg. The next button validates the inputs and sends
 * them as string extras, while a separate tab-driven area popup queries the presenter level by
 * level and keeps its own names and IDs.
 */
package com.galnero.spend.yw.user.ui.apply;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.BusinessBean;
import com.galnero.spend.yw.user.bean.SelectAreaBean;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.bean.StoreClass;
import com.galnero.spend.yw.user.newedition.utils.BitmapUtil;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.otto.ChooseBusinessTypeEvent;
import com.galnero.spend.yw.user.ui.adapter.BusinessTypeRVAdapter;
import com.galnero.spend.yw.user.ui.adapter.SelectAreaRVAdapter;
import com.galnero.spend.yw.user.ui.apply.map.MapActivity;
import com.galnero.spend.yw.user.ui.upload.business.UploadBusinessActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.Validator;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplyMerchantActivity extends BaseActivity<ApplyMerchantPresenter> implements ApplyMerchantContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_apply_business_name)
    EditText etShopName;
    @BindView(R.id.tv_apply_business_address)
    TextView tvAddress;
    @BindView(R.id.et_apply_business_detail_address)
    EditText etAddress;
    @BindView(R.id.et_apply_business_num)
    EditText etBusinessNum;
    @BindView(R.id.tv_apply_business_location_map)
    TextView tvMap;
    @BindView(R.id.et_apply_business_person)
    EditText etPersonName;
    @BindView(R.id.et_apply_business_idcard)
    EditText etIdCard;
    @BindView(R.id.et_apply_business_type)
    TextView tvType;
    /**
     * Its listener in initBarView keeps IsLegal and the visibility of the authorization row in
     * step with the checked button.
     */
    @BindView(R.id.rg_apply)
    RadioGroup rg;// 判断是法定人还是经营者
    @BindView(R.id.ll_apply_author)
    LinearLayout llAuthor;
    @BindView(R.id.iv_upload_author)
    ImageView ivAuthor;
    /**
     * Read from the launching intent's extras in initView and forwarded only by success().
     */
    String source = "";//判断从哪里进入

    // 图片上传
    LoadingDialog dialog;
    /**
     * Created once in initView and reused by every upload() call.
     */
    UploadManager uploadManager;
    /**
     * Directory FileName under external storage, created in initView only when storage is mounted;
     * otherwise it stays null.
     */
    File file;
    String FileName = "Images";

    /**
     * Points at the latest instance, set in initBarView; onDestroy clears it only while it still
     * points at the instance being destroyed.
     */
    public static ApplyMerchantActivity context;

    /**
     * Built lazily by showArea, together with the tab layout, adapter and list below.
     */
    private PopupWindow mPopupWindow;
    private TabLayout mTabLayout;
    private SelectAreaRVAdapter mAreaRVAdapter;
    /**
     * Backing list of mAreaRVAdapter, created in showArea, so it stays null until that method
     * first runs.
     */
    private List<AddressCityEntity.cityInfo> mCitylistinfoBeans;

    @BindView(R.id.relApply)
    RelativeLayout relApply;

    //地址三级联动
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Index-aligned with options1Items: options2Items.get(i).get(c) is city c of province i, and
     * options3Items.get(i).get(c) lists that city's districts.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Per instance. Once set, the address picker opens, after this instance's lists are built.
     */
    private boolean isLoaded = false;

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Sent by parseData, but the handler has no case for it, so it reaches the default branch and
     * changes nothing.
     */
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Created at most once per instance, on the first MSG_LOAD_DATA.
     */
    private Thread thread;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 解析写好的JSON数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts at 1, so the authorization image is not required until rb_no is checked.
     */
    int IsLegal = 1; //1为法人,0为经营者
    /**
     * Set by setText or ChooseType; it stays empty if no type was chosen, and it is sent as
     * businessTypeId.
     */
    String BusinessTypeID = ""; //商家类型
    /**
     * Names chosen in the tab-driven area popup, joined into tvAddress when a district is picked.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districName = "";
    /**
     * Trading-area IDs from the same popup, stored as strings; these are separate from the
     * province, city and area fields put into the next-button bundle.
     */
    private String Province = "";
    private String City = "";
    private String Area = "";
    /**
     * Level of the area popup list: -1 when idle, 0 for provinces, 1 for cities and 2 for
     * districts; selectCity with isNext raises it by one.
     */
    private int index = -1;
    /**
     * Set false before each programmatic addTab, so any selection callback caused by that add only
     * re-arms the flag instead of reloading the list.
     */
    private boolean isTriggeSelectListener = false;

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_merchant;
    }

    @Override
    public ApplyMerchantPresenter getPresenter() {
        return new ApplyMerchantPresenter(this, this);
    }

    /**
     * getExtras() returns null when the intent carries no extras, so the activity must be started
     * with a bundle or the source read throws NullPointerException.
     */
    @Override
    public void initView() {
        initBarView();
        CommonUtils.initAfterSetContentView(this, relApply, -1);
        source = getIntent().getExtras().getString("source");

        dialog = new LoadingDialog(this.mActivity);

        // If storage is not mounted, no directory is made and file stays null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断sd卡是否存在
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) { // 判断文件目录是否存在
                file.mkdirs();
            }
        }
        uploadManager = new UploadManager();
        // Starts address parsing off the main thread; until MSG_LOAD_SUCCESS is handled, clicks on
        // the address view do nothing.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    private void initBarView() {
        tvTitle.setText("申请商家");
        this.context = ApplyMerchantActivity.this;
        CommonUtils.initAfterSetContentView(this, relApply, -1);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_yes) { // 法人
                    llAuthor.setVisibility(View.GONE);
                    IsLegal = 1;
                } else if (i == R.id.rb_no) { // 授权
                    llAuthor.setVisibility(View.VISIBLE);
                    IsLegal = 0;
                }
            }
        });
    }

    /**
     * One ButterKnife handler for every listed view; the case is chosen by the clicked view's id.
     */
    @OnClick({R.id.rl_btn_bar_left, R.id.tv_apply_business_address, R.id.et_apply_business_type, R.id.tv_apply_business_location_map, R.id.btn_merchant_next, R.id.iv_upload_author, R.id.tv_apply_author})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_bar_left:
                finish();
                break;
            case R.id.tv_apply_business_address:
                // 点击弹窗
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.et_apply_business_type:
                //选择商家类型
                mPresenter.BusinessType();
                break;
            case R.id.tv_apply_business_location_map:
                // 在地图上选择位置
                Bundle bundle = new Bundle();
                // Request code 11001 is matched in onActivityResult, which copies the returned
                // detail text into tvMap.
                IntentUtils.startActivityForResult(mActivity, MapActivity.class, bundle, 11001);
                break;
            case R.id.iv_upload_author:
                // Request code 341 is the one onActivityResult uses to preview and upload the
                // picked authorization image.
                cameras(300 + 41);
                break;
            case R.id.btn_merchant_next:
                // 跳转前进行判断
                String mShopName = etShopName.getText().toString();
                // Trimming makes the two-character check ignore surrounding spaces; for example, "
                // a " becomes "a", which has length 1 and is rejected.
                mShopName = mShopName.trim();
                String mAddress = etAddress.getText().toString();

                String mBusinessNUm = etBusinessNum.getText().toString();// 营业执照号
                String mName = etPersonName.getText().toString();// 法人
                String mIDCard = etIdCard.getText().toString();
                // The checks run in order and stop at the first failure with a toast; the person
                // name, detail address and business type are passed on without a check.
                if (mShopName.length() < 2) {
                    ToastUtils.showToast(mActivity, "商铺名称最少两个字");
                    return;
                }

                // Only the length is tested, so any 15 or 18 characters pass.
                if (mBusinessNUm.length() != 15 && mBusinessNUm.length() != 18) {
                    ToastUtils.showToast(mActivity, "营业执照为15位或者18位");
                    return;
                }
                if (!Validator.isIDCard(mIDCard)) {
                    ToastUtils.showToast(mActivity, "请输入正确的身份证号");
                    return;
                }
                // tvMap is filled from the map result in onActivityResult, so empty text means no
                // location has come back yet.
                if (tvMap.getText().toString().isEmpty()) {
                    ToastUtils.showToast(mActivity, "请先在地图上选择位置");
                    return;
                }

                // AuthorizationImg becomes non-empty only after an upload succeeds, so a pick
                // whose upload failed or is still running blocks here.
                if (IsLegal == 0) {
                    if (AuthorizationImg.isEmpty()) {
                        ToastUtils.showToast(mActivity, "请上传授权书");
                        return;
                    }
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("storeName", mShopName);
                bundle2.putString("businessTypeId", BusinessTypeID);
                // These are the names from showPickerView; they stay null until the picker
                // confirms a choice and are sent as null otherwise.
                bundle2.putString("province", province);
                bundle2.putString("city", city);
                bundle2.putString("area", area);
                bundle2.putString("address", mAddress);
                // The coordinates are read from the shared CommonConfig, not from the map result
                // handled here.
                bundle2.putString("longitude", String.valueOf(CommonConfig.INSTANCE.getLongitude()));
                bundle2.putString("latitude", String.valueOf(CommonConfig.INSTANCE.getLatitude()));
                bundle2.putString("bussinessLicenseNo", mBusinessNUm);
                bundle2.putString("legalPersonName", mName);
                bundle2.putString("legalPersonIdcardNo", mIDCard);
                bundle2.putString("AuthorizationImg", AuthorizationImg);
                // isLegal travels as the string "1" or "0".
                bundle2.putString("isLegal", "" + IsLegal);
                IntentUtils.startActivity(mActivity, UploadBusinessActivity.class, bundle2);

                break;
            case R.id.tv_apply_author:
                DialogUtils.DialogExample(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the library gallery for a single image, with the camera entry and compression on and
     * cropping off; the pick comes back to onActivityResult under the given request code.
     */
    public void cameras(int code) {
        PictureSelector.create(ApplyMerchantActivity.this)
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
                .minimumCompressSize(3000)
                .forResult(code);
    }


    /**
     * Holds the latest token reply; upload() uses the entity passed to it, not this field.
     */
    QiniuToken dataEntity = null;

    /**
     * Uploads the path saved by the latest pick, so it depends on onActivityResult having set path
     * first; an empty token or upload URL shows a retry toast and leaves AuthorizationImg
     * unchanged.
     */
    @Override
    public void result(QiniuToken entity) {
        this.dataEntity = entity;
        if (!entity.getData().getToken().isEmpty() && !entity.getData().getUploadUrl().isEmpty()) {
            upload(path, entity);
        } else {
            ToastUtils.showToast(mActivity, "上传失败请重新上传");
        }
    }

    /**
     * Shows the loading dialog, compresses the image at path into bytes and puts them under a
     * fresh key with the token; the dialog closes on success and on failure.
     */
    public void upload(String path, final QiniuToken entity) {
        dialog.setContent("图片上传中...");

        dialog.show();
        // 时间戳加随机数作为key，防止key值重复
        int random = (int) ((Math.random() * 9 + 1) * 1000000);
        final String key = "" + System.currentTimeMillis() + random;
        uploadManager.put(ImageUtils.ImageTobyte(BitmapUtil.compressImageUpload(path)), key, entity.getData().getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        //response包含hash、key等信息，具体字段取决于上传策略的设置。
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure AuthorizationImg keeps its previous value, which is
                                // empty unless an earlier upload succeeded.
                                if (info == null || !info.isOK()) {
                                    dialog.dismiss();
                                    return;
                                }
                                // Here key is the callback's own parameter, shadowing the outer
                                // one; the stored URL is the upload URL, a slash, then that key.
                                AuthorizationImg = entity.getData().getUploadUrl() + "/" + key;
                                dialog.dismiss();

                            }
                        });

                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                            }
                        }, null));
    }

    /**
     * Set only by a successful upload; empty means no letter has been uploaded yet.
     */
    String AuthorizationImg = "";
    /**
     * Local path of the latest picked image.
     */
    String path = "";
    private String province;//省
    private String city;//市
    private String area;//区
    /**
     * Business-type popup, built once on the first showTypes call.
     */
    PopupWindow popupWindow = null;

    /**
     * The map block and the picture block are independent; the picture block runs for any OK
     * result, but only request 341 previews and uploads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11001 && resultCode == RESULT_OK && data != null) {
            String detail = data.getStringExtra("detail");
            if (detail != null && !detail.isEmpty()) {
                tvMap.setText(detail);
            }
        }
        // The compressed path wins when it is non-empty. Otherwise the original
        // path is used, and it is kept in the field that result() uploads later.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            if (data != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.get(0).getCompressPath().isEmpty()) {
                        path = selectList.get(0).getPath();
                    } else {
                        path = selectList.get(0).getCompressPath();

                    }
                }
            }

            // Preview and upload happen only for the authorization request code.
            if (requestCode == 300 + 41) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(mActivity).load(path).into(ivAuthor);
                    }
                });
                // The upload itself starts from result(), using the path saved above.
                mPresenter.GetUrl();
            }
        }


    }

    /**
     * 成功接口
     */
    @Override
    public void success(BusinessBean bandleBean) {
        // Sends the whole BusinessBean under Business_detail plus source, unlike the next button,
        // which sends separate string extras and no source.
        Bundle bandle = new Bundle();
        bandle.putSerializable("Business_detail", bandleBean);
        bandle.putString("source", source);
        IntentUtils.startActivity(mActivity, UploadBusinessActivity.class, bandle);

    }

    @Override
    public void Typs(List<StoreClass.DataBean> list) {
        // An empty list opens nothing.
        if (list.size() > 0) {
            showTypes(list);
        }
    }

    /**
     * The popup and adapter are built on the first call only; later calls reuse them, so the
     * adapter keeps the list from that first call.
     */
    public void showTypes(List<StoreClass.DataBean> list) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_business_type, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setContentView(contentView);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setClippingEnabled(true);
            ImageButton ibtnClose = contentView.findViewById(R.id.ibtn_close);
            RecyclerView rv = contentView.findViewById(R.id.rv_business_types);
            rv.setLayoutManager(new LinearLayoutManager(mActivity));
            BusinessTypeRVAdapter adapter = new BusinessTypeRVAdapter(mActivity, list);
            rv.setAdapter(adapter);
            ibtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                }
            });
        }
        // Covers the whole window; tvTitle serves only as the anchor view the popup is shown from.
        popupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Requires popupWindow to exist, which means showTypes has run; otherwise dismiss throws
     * NullPointerException.
     */
    public void setText(String id, String name) {

        tvType.setText(name);
        this.BusinessTypeID = id;
        popupWindow.dismiss();
    }

    /**
     * Otto delivers the chosen type here; it does what setText does and likewise needs
     * popupWindow. Events without a type are ignored.
     */
    @Subscribe
    public void ChooseType(ChooseBusinessTypeEvent event) {
        if (event != null && event.getType() != null) {
            this.BusinessTypeID = event.getType().getId();// 商家类型ID
            tvType.setText(event.getType().getBusinessTypeName());// 商家类型名称
            popupWindow.dismiss();
        }
    }

    /**
     * Replaces the contents of the adapter's list in place; mCitylistinfoBeans is created in
     * showArea, so this must not run before that.
     */
    @Override
    public void showAreas(List<AddressCityEntity.cityInfo> list) {
        mCitylistinfoBeans.clear();
        mCitylistinfoBeans.addAll(list);
        mAreaRVAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the popup once; on every show it starts at provinces through selectCity(null, true),
     * which raises index from -1 to 0 and queries pid 0.
     */
    public void showArea() {
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.ppw_select_area, null);
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setContentView(contentView);
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPopupWindow.setClippingEnabled(true);
            ImageButton ibtnClose = contentView.findViewById(R.id.ibtn_close);
            mTabLayout = contentView.findViewById(R.id.tablayout);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // True only for user taps, because every programmatic tab add sets the flag
                    // false beforehand.
                    if (isTriggeSelectListener == true) {
                        // Removes the tabs after the tapped one, back to front, so the positions
                        // of the remaining tabs stay valid.
                        for (int i = mTabLayout.getTabCount() - 1; i > tab.getPosition(); i--) {
                            TabLayout.Tab tab_i = mTabLayout.getTabAt(i);
                            if (tab_i != null) {
                                mTabLayout.removeTab(tab_i);
                            }
                        }
                        // The tag is the cityInfo whose children this level lists; tab 0's tag is
                        // null once it has been renamed, so selectCity falls back to pid 0.
                        AddressCityEntity.cityInfo cityinfo = (AddressCityEntity.cityInfo) tab.getTag();
                        index = tab.getPosition();
                        // With isNext false, index is set here instead of incremented and no tab
                        // is added; for example, tapping the province tab at position 1 sets index
                        // 1 and reloads that province's cities.
                        selectCity(cityinfo, false);
                    } else {
                        isTriggeSelectListener = true;
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            RecyclerView areaRecyclerView = contentView.findViewById(R.id.rv_area);
            mCitylistinfoBeans = new ArrayList<>();
            areaRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mAreaRVAdapter = new SelectAreaRVAdapter(mActivity, mCitylistinfoBeans);
            areaRecyclerView.setAdapter(mAreaRVAdapter);
            mAreaRVAdapter.setOnAreaClickedListener(new SelectAreaRVAdapter.OnAreaClickedListener() {
                @Override
                public void clickedArea(AddressCityEntity.cityInfo clickedCityInfo) {
                    // At level 2 the choice is final, so the names are joined and the state is
                    // reset; at levels 0 and 1 the name and ID are stored and the popup goes one
                    // level down.
                    if (index == 2) {
                        districName = clickedCityInfo.getArea_Name();
                        Area = clickedCityInfo.getTradingAreaID() + "";// 区ID
                        mPopupWindow.dismiss();
                        mTabLayout.removeAllTabs();
                        mCitylistinfoBeans.clear();
                        mAreaRVAdapter.notifyDataSetChanged();
                        index = -1;
                        // For example, provinceName "A", cityName "B" and districName "C" give "A
                        // B C".
                        tvAddress.setText(provinceName + " " + cityName + " " + districName);
                    } else {
                        if (index == 0) {
                            provinceName = clickedCityInfo.getArea_Name();// 省
                            Province = clickedCityInfo.getTradingAreaID() + "";// 省ID
                        } else if (index == 1) {
                            cityName = clickedCityInfo.getArea_Name();// 市
                            City = clickedCityInfo.getTradingAreaID() + "";// 市ID
                        }
                        // Adds a tab for the clicked item and lists its children.
                        selectCity(clickedCityInfo, true);
                    }
                }
            });
            ibtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
            // Each dismissal, by the close button or by the final pick, resets the tabs, the list
            // and index, so the next showArea begins at provinces again.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mPopupWindow.dismiss();
                    mTabLayout.removeAllTabs();
                    mCitylistinfoBeans.clear();
                    mAreaRVAdapter.notifyDataSetChanged();
                    index = -1;
                }
            });
        }
        selectCity(null, true);
        mPopupWindow.showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);

    }

    /**
     * Works out a parent ID for the next level or the tapped level and passes it to
     * mPresenter.GetArea.
     */
    private void selectCity(AddressCityEntity.cityInfo cityinfo, boolean isNext) {
        SelectAreaBean selectAreaBean = new SelectAreaBean();
        if (isNext) {
            index++;
            if (cityinfo == null) {
                isTriggeSelectListener = false;
                mTabLayout.addTab(mTabLayout.newTab().setText("请选择"));
                // With no parent, pid is index itself, which is 0 after showArea's increment from
                // -1.
                selectAreaBean.setPid(index);
            } else {

                // On entering level 1 the first tab is renamed and its tag cleared, so tapping it
                // later reloads provinces with pid 0.
                if (index != 1) {
                    isTriggeSelectListener = false;
                    // The new tab is added selected and tagged with the clicked item, so tapping
                    // it later can reload that item's children.
                    mTabLayout.addTab(mTabLayout.newTab().setText(cityinfo.getArea_Name()).setTag(cityinfo), true);
                } else {
                    mTabLayout.getTabAt(0).setText("全部").setTag(null);
                    isTriggeSelectListener = false;
                    mTabLayout.addTab(mTabLayout.newTab().setText(cityinfo.getArea_Name()).setTag(cityinfo), true);
                }

                selectAreaBean.setPid(cityinfo.getTradingAreaID());
            }
        } else {
            if (cityinfo == null) {
                selectAreaBean.setPid(0);
            } else {
                selectAreaBean.setPid(cityinfo.getTradingAreaID());
            }
        }
        // The parent ID is sent as a decimal string.
        mPresenter.GetArea(selectAreaBean.getPid() + "");

    }


    /**
     * Builds a new picker on every call over the three parallel lists; the listener turns the
     * three selected indices into names.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String province = "";
                String city = "";
                String area = "";
                // Each guard lets an empty level give "" instead of an index error.
                if (options1Items.size() > 0) {
                    province = options1Items.get(options1).getPickerViewText();
                }
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    city = options2Items.get(options1).get(options2);
                }
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    area = options3Items.get(options1).get(options2).get(options3);
                }
                // For example, a city with no districts gives area "" and the text "P C " with a
                // trailing space.
                tx = province + " " + city + " " + area;
                //把三级地址拼接到相应的变量上
                ApplyMerchantActivity.this.province = province;
                ApplyMerchantActivity.this.city = city;
                ApplyMerchantActivity.this.area = area;
                tvAddress.setText(tx);
            }
        })
                .setTitleText("请选择城市")
                .setDividerColor(R.color.bg_all)
                .setTextColorCenter(R.color.text_33)
                .setContentTextSize(16)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the worker thread and fills the shared lists before posting MSG_LOAD_SUCCESS; the
     * picker reads them only after isLoaded, which that message sets, is true.
     */
    private void initJsonData() {//解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        // Appends to options2Items and options3Items in province order so they stay index-aligned;
        // for example, a province with city X (districts p and q) and city Y (no districts) adds
        // [X, Y] and [[p, q], []].
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                cityList.add(jsonBean.get(i).getChildren().get(c).getName());
                /**
                 * 添加城市数据
                 */
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                for (JsonBean area : jsonBean.get(i).getChildren().get(c).getChildren()) city_AreaList.add(area.getName());
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // Also sent after a parse failure, so the picker then opens over whatever was parsed,
        // possibly nothing.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each array element with Gson; on any exception it posts MSG_LOAD_FAILED and returns
     * the entries parsed before the failure.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mHandler != null) {
            // Drops handler messages that are still queued when the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        // A newer instance may already have replaced the static reference, so only a reference to
        // this instance is cleared.
        if (context == this) {
            context = null;
        }
    }
}

/*
 * Shows the signed-in user's profile and lets them edit it: avatar, masked phone, id, nickname,
 * gender, birthday, and identity-verification status. Each onResume fetches the profile again and
 * fills the views from it. The save button posts nickname, gender, birthday and avatar URL back to
 * the server. A new avatar goes through the picture selector (request code 188), then a token
 * request, then a Qiniu upload; the resulting address is kept in url and sent in place of the
 * loaded imgUrl. Province, city and area names are parsed off the main thread into three parallel
 * nested lists.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.QiniuToken;
import com.galnero.spend.yw.user.newedition.bean.UserInfo;
import com.galnero.spend.yw.user.newedition.dialog.SelectGenderDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.costliving.DialogLevel3Picker;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.widget.RoundImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserInfoActivity extends NewBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cImgHead)
    RoundImageView cImgHead;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.tvNickName)
    EditText tvNickName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.textRegisterArea)
    TextView textRegisterArea;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_to_real_name)
    LinearLayout llToRealName;
    @BindView(R.id.ll_identity_information)
    LinearLayout llIdentityInformation;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_id_card_no)
    TextView tvIdCardNo;
    @BindView(R.id.iv_period_validity)
    ImageView ivPeriodValidity;
    @BindView(R.id.ll_period_validity)
    LinearLayout llPeriodValidity;
    @BindView(R.id.tv_period_validity)
    TextView tvPeriodValidity;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;

    /**
     * Shown while the profile loads and while an avatar uploads; each success, failure or finally
     * path of those requests dismisses it again.
     */
    private LoadingDialog loadingDialog;

    /**
     * External-storage folder for compressed avatars; stays null when external storage is not
     * mounted, and the picker then falls back to the app cache directory.
     */
    private File file;

    /**
     * Created once in initView and reused for every avatar upload from this screen.
     */
    private UploadManager uploadManager;

    /**
     * Built once in onCreate; its own layout callbacks also refer to it for submit, cancel and the
     * lunar toggle, so it must be assigned before those buttons are used.
     */
    private TimePickerView pvCustomLunar;
    /**
     * The three option lists are kept parallel: options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(c) holds the area names of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    private String FileName = "Images";

    /**
     * Avatar address last received from the server; it stays empty until a profile load returns a
     * non-null photo URL.
     */
    private String imgUrl = "";

    /**
     * Gender code sent on save. Loading sets "1" or "2" with a label, and "3" with an empty label
     * for null or any other value; the gender dialog replaces it with the chosen index.
     */
    private String gender = "3";

    /**
     * Set only after a successful upload; while it is still empty, updateInfo sends imgUrl
     * instead, so an unchanged avatar is posted back as it was.
     */
    private String url = "";

    @Override
    public void initView() {
        tvTitle.setText("个人信息");
        // The right-hand title text is the save action handled by the tv_right case in onclicks.
        tvRight.setVisibility(View.VISIBLE);
        loadingDialog = new LoadingDialog(this);
        CommonUtils.initAfterSetContentView(this, llInfo, -1);
        //创建保存头像的路径
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        // The upload manager needs no per-upload setup; each call to put later receives its own
        // token.
        uploadManager = new UploadManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the picker here ensures pvCustomLunar exists before a tap on tvBirthday calls
        // show on it.
        initLunarPicker();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData() {
        // Only the region data is prepared here; the profile itself is fetched in onResume so it
        // refreshes after returning from the phone-change or ID-upload screens.
        initJsonData();
    }

    /**
     * Fetches the profile by the cached user id and fills every view from the response. Parse
     * errors are printed and swallowed, and the finally block always dismisses the loading dialog.
     */
    private void getInfo() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The id comes from the signed-in user held by UserInfoConfig; the same id is sent again
        // by updateInfo.
        params.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_INFO, params, null,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jo) throws JSONException {
                        try {
                            // Gson maps the whole response; the views are touched only when both
                            // the object and its data part are present.
                            UserInfo userInfo = new Gson().fromJson(jo.toString(), UserInfo.class);
                            if (userInfo != null && userInfo.getData() != null) {
                                // A null or failing photo address falls back to the app logo, so
                                // the head image is never left blank.
                                Glide.with(mActivity).load(userInfo.getData().getPhotoImgUrl())
                                        .apply(new RequestOptions().fallback(R.drawable.icon_logo)
                                                .error(R.drawable.icon_logo)
                                                .placeholder(R.drawable.icon_logo))
                                        .into(cImgHead);
                                // A missing photo URL leaves imgUrl at its previous value, which
                                // keeps a previously loaded or empty address for saving.
                                if (userInfo.getData().getPhotoImgUrl() != null)
                                    imgUrl = userInfo.getData().getPhotoImgUrl();
                                tvUserId.setText(userInfo.getData().getId());
                                // Masks the phone number: the first three characters, four stars,
                                // then everything from index 7 on, so an eleven-character number
                                // abcdefghijk shows as abc****hijk.
                                tvUserPhone.setText(userInfo.getData().getPhone().substring(0, 3)
                                        + "****" + userInfo.getData().getPhone().substring(7, userInfo.getData().getPhone().length()));
                                tvNickName.setText(userInfo.getData().getNickName());
                                // Maps the numeric gender to the code kept in gender and the label
                                // shown; an empty label later makes updateInfo ask the user to
                                // choose.
                                if (userInfo.getData().getGender() == null) {
                                    gender = "3";
                                    tvGender.setText("");
                                } else {
                                    if (userInfo.getData().getGender() == 1) {
                                        gender = "1";
                                        tvGender.setText("男");
                                    } else if (userInfo.getData().getGender() == 2) {
                                        gender = "2";
                                        tvGender.setText("女");
                                    } else {
                                        gender = "3";
                                        tvGender.setText("");
                                    }
                                }
                                // Keeps the first ten characters, which is the yyyy-MM-dd part of
                                // a longer timestamp, matching the format the birthday picker
                                // writes.
                                if (userInfo.getData().getBirthday() != null)
                                    tvBirthday.setText(userInfo.getData().getBirthday().substring(0, 10));
                                // The region is shown only when province, city and area are all
                                // non-empty; otherwise the view keeps whatever text it already
                                // had.
                                if (TextUtils.isEmpty(userInfo.getData().getProvince())
                                        || TextUtils.isEmpty(userInfo.getData().getCity()) ||
                                        TextUtils.isEmpty(userInfo.getData().getArea())) {

                                } else {
                                    textRegisterArea.setText(String.format("%s %s %s", userInfo.getData().getProvince(), userInfo.getData().getCity(), userInfo.getData().getArea()));
                                }

                                // Any one of ID number, real name or expiry date being empty
                                // counts as unverified.
                                if (TextUtils.isEmpty(userInfo.getData().getIdcardNo()) ||
                                        TextUtils.isEmpty(userInfo.getData().getRealName()) ||
                                        TextUtils.isEmpty(userInfo.getData().getExpiryDate())) {
                                    // 未认证 隐藏已认证信息、显示未认证信息
                                    llIdentityInformation.setVisibility(View.GONE);
                                    llToRealName.setVisibility(View.VISIBLE);
                                } else {
                                    // 已认证 显示已认证信息、隐藏未认证信息
                                    llIdentityInformation.setVisibility(View.VISIBLE);
                                    llToRealName.setVisibility(View.GONE);
                                    // Masks the real name: the first character is kept and each
                                    // following character becomes a star, so a three-character
                                    // name shows as its first character plus two stars.
                                    StringBuilder sb = new StringBuilder();
                                    for (int i = 0; i < userInfo.getData().getRealName().length(); i++) {
                                        if (i == 0) {
                                            sb.append(userInfo.getData().getRealName().charAt(0));
                                        } else {
                                            sb.append("*");
                                        }
                                    }
                                    // 名称
                                    tvRealName.setText(sb.toString());
                                    // 号码
                                    String idCardNo = userInfo.getData().getIdcardNo();
                                    // Shows the first character, 16 stars and the last
                                    // character. An 18-character number keeps its length, first
                                    // and last character.
                                    tvIdCardNo.setText(idCardNo.charAt(0) + "****************" + idCardNo.charAt(idCardNo.length() - 1));
                                    // 过期提醒
                                    if (userInfo.getData().getCardIDOverdueTime() == null ||
                                            userInfo.getData().getCardIDOverdueRemindTime() == null) {
                                        // Missing expiry counts are treated like an expired card:
                                        // the warning text is shown in red and the row stays
                                        // enabled so a tap opens the re-upload screen.
                                        tvPeriodValidity.setText("请更新身份证信息");
                                        tvPeriodValidity.setTextColor(getResources().getColor(R.color.text_cd2727));
                                        ivPeriodValidity.setVisibility(View.VISIBLE);
                                        llPeriodValidity.setEnabled(true);
                                    } else if (userInfo.getData().getCardIDOverdueTime() < 0) {
                                        tvPeriodValidity.setTextColor(getResources().getColor(R.color.text_cd2727));
                                        tvPeriodValidity.setText("身份证信息已过期，请更新信息");
                                        ivPeriodValidity.setVisibility(View.VISIBLE);
                                        llPeriodValidity.setEnabled(true);
                                    } else if (userInfo.getData().getCardIDOverdueTime() <= userInfo.getData().getCardIDOverdueRemindTime()) {
                                        tvPeriodValidity.setTextColor(getResources().getColor(R.color.text_cd2727));
                                        if (userInfo.getData().getCardIDOverdueTime() == 0) {
                                            tvPeriodValidity.setText("身份证信息即将过期，请更新信息");
                                        } else {
                                            tvPeriodValidity.setText("身份证信息" + userInfo.getData().getCardIDOverdueTime() + "天后过期，请更新信息");
                                        }
                                        ivPeriodValidity.setVisibility(View.VISIBLE);
                                        llPeriodValidity.setEnabled(true);
                                    } else {
                                        // Outside the window the expiry date is shown in normal
                                        // colour, the arrow is hidden, and the row is disabled so
                                        // its click handler no longer fires.
                                        tvPeriodValidity.setText(userInfo.getData().getExpiryDate());
                                        tvPeriodValidity.setTextColor(getResources().getColor(R.color.text_33));
                                        ivPeriodValidity.setVisibility(View.INVISIBLE);
                                        llPeriodValidity.setEnabled(false);
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after both normal completion and a caught JsonSyntaxException,
                            // so the dialog cannot stay open after a response arrives.
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Failure shows the server or network message and leaves all views as they
                        // were.
                        ToastUtils.showToast(mActivity, msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 自定义时间选择器
     */
    private void initLunarPicker() {
        // Now serves both as the initial wheel position and as the end of the allowed range, so a
        // birthday in the future cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this sets the lower bound that the birthday wheels
        // stop at.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 1, 1);

        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the chosen date as yyyy-MM-dd HH:mm:ss and keeps the text before the
                // first space, which leaves the yyyy-MM-dd date.
                tvBirthday.setText(getTime(date).substring(0, getTime(date).indexOf(" ")));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the current wheel values to the
                                // OnTimeSelectListener above, which writes tvBirthday; only then
                                // is the picker closed.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });

                        // The lunar checkbox lives in the custom layout, so its listener is
                        // attached here, when the picker inflates that layout.
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(CompoundButton buttonView,
                                                         boolean isChecked) {
                                // Lunar mode is flipped from the picker's own current state rather
                                // than from isChecked. When checked, the year column gets weight
                                // 0.8 and the others 1; when unchecked, the year gets 1 and the
                                // others 1.1.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, !isChecked ? 1.1f : 1f);
                            }
                        });
                    }

                    // Assumes the timepicker container is a ViewGroup whose children carry
                    // LinearLayout params, with the year wheel as child 0 and the other wheels
                    // after it.
                    private void setTimePickerChildWeight(View v, float weight1, float weightOther) {
                        ViewGroup timePickerView = (ViewGroup) v.findViewById(R.id.timepicker);
                        View year = timePickerView.getChildAt(0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) year.getLayoutParams();
                        params.weight = weight1;
                        year.setLayoutParams(params);
                        for (int i = 1; i < timePickerView.getChildCount(); i++) {
                            View child = timePickerView.getChildAt(i);
                            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) child.getLayoutParams();
                            params1.weight = weightOther;
                            child.setLayoutParams(params1);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.bg_all))
                .build();
    }

    /**
     * Formats with the device's default locale and time zone; the logged millisecond value helps
     * check which instant the wheels produced.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * ButterKnife routes clicks on the listed views here, and the switch then picks the action by
     * view id.
     */
    @OnClick({R.id.tv_real_name, R.id.ll_to_real_name, R.id.tvBack, R.id.tv_right,
            R.id.cImgHead, R.id.ll_account, R.id.tvBirthday, R.id.tv_gender, R.id.ll_period_validity})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.textRegisterArea:
                // 地区选择
                DialogLevel3Picker picker = new DialogLevel3Picker();
                picker.showPickerAreaView(this, options1Items, options2Items, options3Items, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        //返回的分别是三个级别的选中位置
                        String addressContent = (options1Items.size() > 0 ?
                                options1Items.get(options1).getPickerViewText() : "") +
                                " " +
                                (options2Items.size() > 0
                                        && options2Items.get(options1).size() > 0 ?
                                        options2Items.get(options1).get(option2) : "") +
                                " " +
                                (options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(option2).size() > 0 ?
                                        options3Items.get(options1).get(option2).get(options3) : "");
                        ((TextView) v).setText(addressContent);
                    }
                });
                break;
            case R.id.tv_gender:
                // 性别
                SelectGenderDialog selectGenderDialog = new SelectGenderDialog(this);
                selectGenderDialog.show();
                selectGenderDialog.setOnSelectGenderListener(new SelectGenderDialog.OnSelectGenderListener() {
                    @Override
                    public void onGender(String s, int index) {
                        tvGender.setText(s);
                        gender = String.valueOf(index);
                    }
                });
                break;
            case R.id.tvBirthday:
                // 生日
                pvCustomLunar.show();
                break;
            case R.id.tvBack:
                finish();
                break;
            case R.id.tv_right:
                // 保存信息
                updateInfo();
                break;
            case R.id.cImgHead:
                // 打开图库
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(1)// 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .compressSavePath(file != null ? file.getPath() : getCacheDir().getPath())
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .minimumCompressSize(500)// 小于500kb的图片不压缩
                        .cropWH(500, 500)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                        .forResult(188);
                break;
            case R.id.ll_account:
                // 手机号
                // 更换手机号
                IntentUtils.startActivity(UserInfoActivity.this, ChangePhoneActivity.class);
                break;
            case R.id.ll_to_real_name:
            // The three verification entries share one destination; the action extra tells the
            // ID-upload screen which flow to run.
            case R.id.tv_real_name:
            case R.id.ll_period_validity:
                // 实名认证
                Bundle bundle = new Bundle();
                bundle.putString("action", "real_name_authentication");
                IntentUtils.startActivity(UserInfoActivity.this, UploadIdCardActivity.class, bundle);
                break;
        }
    }

    //选择地区
    private void initJsonData() {
        // Parses the province.json asset on the io scheduler and fills the three option lists as a
        // side effect. The emitter never sends items, so the observer callbacks on the main thread
        // are left empty.
        Observable.create(new Action1<Emitter<Object>>() {
            @Override
            public void call(final Emitter<Object> emitter) {
                //子线程中解析省市区数据
                GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
                String JsonData = getJsonDataUtil.getJson(UserInfoActivity.this, "province.json");//获取assets目录下的json文件数据

                ArrayList<JsonBean> jsonBeans = parseData(JsonData);//用Gson 转成实体

                //添加省份数据
                UserInfoActivity.this.options1Items = jsonBeans;

                for (int i = 0; i < jsonBeans.size(); i++) {//遍历省份
                    ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<List<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                    for (int c = 0; c < jsonBeans.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                        String CityName = jsonBeans.get(i).getChildren().get(c).getName();
                        cityList.add(CityName);//添加城市

                        ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                        // A city with no children still adds an empty area list, so options3Items
                        // keeps one entry for every city.
                        if (jsonBeans.get(i).getChildren().get(c).getChildren() != null) {
                            for (int d = 0; d < jsonBeans.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                                String areaName = jsonBeans.get(i).getChildren().get(c).getChildren().get(d).getName();
                                City_AreaList.add(areaName);//添加该城市所有地区数据
                            }
                        }
                        Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                    }

                    /**
                     * 添加城市数据
                     */
                    UserInfoActivity.this.options2Items.add(cityList);

                    /**
                     * 添加地区数据
                     */
                    UserInfoActivity.this.options3Items.add(Province_AreaList);
                }
            }
        }, Emitter.BackpressureMode.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    /**
     * Parses a JSON array text into JsonBean objects one element at a time. Any exception is
     * printed and the beans parsed so far are returned, which gives an empty list for unparseable
     * input.
     */
    public static ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                JsonBean bean = gson.fromJson(jsonObject.toString(), JsonBean.class);
                detail.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Checks nickname, gender label and birthday in that order; the first empty one shows a toast
     * and stops the save before any request is made.
     */
    private void updateInfo() {
        if (TextUtils.isEmpty(tvNickName.getText().toString())) {
            ToastUtils.showToast(this, "请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(tvGender.getText().toString())) {
            ToastUtils.showToast(this, "请选择性别");
            return;
        }
        if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
            ToastUtils.showToast(this, "请选择出生日期");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("nickName", tvNickName.getText().toString());
        params.put("gender", gender);
        // A freshly uploaded avatar takes precedence; otherwise the address loaded from the server
        // is sent back.
        if (url.equals("")) {
            params.put("photoImgUrl", imgUrl);
        } else {
            params.put("photoImgUrl", url);
        }
        params.put("birthday", tvBirthday.getText().toString());
        // Posted as a form; on success only the server's msg is shown, and the views are not
        // reloaded from the response.
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_UPDATE_INFO, params,
                new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject entity)
                            throws JSONException {
                        ToastUtils.showToast(UserInfoActivity.this, entity.optString("msg"));
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showToast(UserInfoActivity.this, errorMsg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed selection is handled; a cancelled picker leaves the avatar and url
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:// 拍照和选图回来
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String path;
                    if (selectList != null && selectList.size() > 0) {
                        // The compressed copy is preferred when the selector produced one;
                        // otherwise the original file path is used. An empty selection still
                        // passes an empty path to upImg.
                        if (selectList.get(0).getCompressPath().isEmpty()) {
                            path = selectList.get(0).getPath();
                        } else {
                            path = selectList.get(0).getCompressPath();
                        }
                    } else {
                        path = "";
                    }
                    upImg(path);
                    break;
            }
        }
    }

    /**
     * First asks the server for an upload token and base address, then uploads the image bytes
     * under the name millis.jpg. On success url becomes base + "/" + key and the new image is
     * shown.
     */
    private void upImg(final String path) {
        loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null,
                null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jo) throws JSONException {
                        final QiniuToken qiniuToken = new Gson().fromJson(jo.toString(), QiniuToken.class);
                        final String name = System.currentTimeMillis() + ".jpg";
                        // An empty token or base address ends the flow with a failure toast and no
                        // upload attempt.
                        if (qiniuToken.getData().getToken().isEmpty() || qiniuToken.getData().getUploadUrl().isEmpty()) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(mActivity, "上传失败请重新上传");
                        } else {
                            uploadManager.put(ImageUtils.ImageTobyte(path), name,
                                    qiniuToken.getData().getToken(), new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                            // A null or unsuccessful response info dismisses the
                                            // dialog and shows the failure toast, leaving url at
                                            // its previous value.
                                            if (info == null || !info.isOK()) {
                                                loadingDialog.dismiss();
                                                ToastUtils.showToast(mActivity, "上传失败请重新上传");
                                                return;
                                            }
                                            // The stored key is appended to the base address, so a
                                            // base B and key K give B/K, which updateInfo later
                                            // sends as photoImgUrl.
                                            url = qiniuToken.getData().getUploadUrl() + "/" + key;
                                            Glide.with(mActivity).load(url)
                                                    .apply(new RequestOptions().fallback(R.drawable.icon_logo)
                                                            .error(R.drawable.icon_logo)
                                                            .placeholder(R.drawable.icon_logo))
                                                    .into(cImgHead);
                                            loadingDialog.dismiss();
                                        }
                                    }, new UploadOptions(null, null, false, new UpProgressHandler() {
                                        @Override
                                        public void progress(String arg0, double arg1) {
                                        }
                                    }, null));
                        }


                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Failure to get a token shows the same upload-failed toast as a failed
                        // upload.
                        loadingDialog.dismiss();
                        ToastUtils.showToast(mActivity, "上传失败请重新上传");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile every time the screen comes to the front, including after the
        // verification or phone screens close.
        getInfo();
    }
}

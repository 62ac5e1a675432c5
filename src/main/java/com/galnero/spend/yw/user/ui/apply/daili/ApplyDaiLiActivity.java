/*
 * Collects an agent application (name, ID card number, phone with SMS code, a three-level region
 * and an optional picked photo), submits it through ApplyDaiLiPresenter, and on success opens
 * PayAgentActivity with the returned entity. The region is picked in a full-screen popup whose
 * tabs and list are driven by index and selectCity, and each choice loads the next level through
 * GetArea and showAreas. On submit, getData copies the inputs into fields. With a photo, GetUrl is
 * called first, result uploads the image with the Qiniu UploadManager, and the upload callback
 * sends AgentApply with the image URL. When getCode runs, a one-second Timer countdown starts on
 * the send button; it is cancelled when it reaches zero or in onDestroy.
 */
package com.galnero.spend.yw.user.ui.apply.daili;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.SelectAreaBean;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.net.entity.ApplyBackEntity;
import com.galnero.spend.yw.user.net.entity.UploadDataEntity;
import com.galnero.spend.yw.user.ui.adapter.SelectAreaRVAdapter;
import com.galnero.spend.yw.user.ui.apply.daili.pay.PayAgentActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.Contracts;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.Validator;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * The presenter calls back into getCode, showAreas, result and success; these callbacks read the
 * fields that onclick, getData and the area popup fill.
 */
public class ApplyDaiLiActivity extends BaseActivity<ApplyDaiLiPresenter> implements ApplyDaiLiContract.View {
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.cb_apply_daili_agreement)
    CheckBox cb;
    @BindView(R.id.tv_apply_daili_send_code)
    TextView tvSend;
    @BindView(R.id.et_apply_daili_name)
    EditText etName;
    @BindView(R.id.et_apply_daili_idcardNo)
    EditText etNo;
    @BindView(R.id.et_apply_daili_phone)
    EditText etPhone;
    @BindView(R.id.et_apply_daili_code)
    EditText etCode;
    @BindView(R.id.iv_apply_daili_camera)
    ImageView ivPic;
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;

    @BindView(R.id.tv_address_content)
    TextView tvChoose;

    /**
     * Subfolder under external storage that Cameras uses as the compress output directory.
     */
    String FileName = "Images";
    File file;

    /**
     * Refreshed from the phone box both when a code is sent and in getData, so the number
     * submitted is the one in the box at submit time.
     */
    String phone = "";
    /**
     * Holds the three region ids joined by commas, e.g. ids 3, 40 and 512 give "3,40,512"; it is
     * empty when any level is missing.
     */
    String DetailsAddress = "";


    private PopupWindow mPopupWindow;
    private TabLayout mTabLayout;
    /**
     * Backing list of the popup adapter; it is created on the first showArea, then cleared and
     * refilled by showAreas.
     */
    private List<AddressCityEntity.cityInfo> mCitylistinfoBeans;
    private SelectAreaRVAdapter mAreaRVAdapter;

    private String provinceName = "";
    private String cityName = "";
    private String districName = "";
    private String Province = "";   //选择的身份省份id
    private String City = "";       //选择的身份城市id
    private String Area = "";       //选择的身份区域id

    /**
     * -1 means no tab yet; selectCity increments it before adding a tab, so 0 means provinces are
     * listed, 1 cities and 2 districts, and clickedArea branches on it.
     */
    private int index = -1; //tablayout添加的区域序号

    /**
     * 当前是否触发监听器 （解决TabLayout切换显示与选择回调冲突问题）
     */
    private boolean isTriggeSelectListener = false;

    /**
     * Filled by getData and read again by the upload callback after the asynchronous upload, so
     * they hold the values from the last submit press.
     */
    String ID = "";
    String Name = "";
    String VefiCode = "";

    UploadManager uploadManager;


    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left on the send-code countdown; a tick reading zero restores the button and sets it
     * back to 60.
     */
    private int second = 60;

    /**
     * Last picked file path from onActivityResult; it is copied to urls only for the IMAGE_PICKER
     * request.
     */
    String path = "";

    /**
     * Holds the local path of the picked image.
     * Empty means no photo was picked.
     */
    String urls = "";

    public int getLayout() {
        return R.layout.activity_apply_daili;
    }

    @Override
    public void initView() {
        // The countdown ticks use formatUtil, so it is created here before any code can be sent.
        formatUtil = new StringFormatUtil(mActivity);
        initBarView();
        // file is only assigned when external storage is mounted. Cameras passes file.getPath() to
        // the picker, or the cache folder when this branch hasn't run.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), FileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        // One UploadManager is reused for every upload.
        uploadManager = new UploadManager();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("申请代理商");
    }

    @Override
    public void initData() {

    }

    @Override
    public ApplyDaiLiPresenter getPresenter() {
        return new ApplyDaiLiPresenter(this, this);
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_apply_daili_send_code, R.id.tv_apply_daili_sure, R.id.iv_apply_daili_camera,
            R.id.tv_apply_daili_agreement, R.id.tv_address_content})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_apply_daili_send_code:
                phone = etPhone.getText().toString();
                // The countdown does not start here; it starts only when the presenter calls
                // getCode.
                mPresenter.sendCode(phone);
                break;
            case R.id.tv_apply_daili_sure:
                // Must run first, because the checks below read the fields it fills, not the
                // views.
                getData();
                if (Name.isEmpty()) {
                    ToastUtils.showToast(mActivity, "请填写申请人姓名");
                    return;
                }
                // Checks run in order, and the first failure shows its toast and returns, so only
                // one message appears at a time.
                if (!Validator.isIDCard(ID)) {
                    ToastUtils.showToast(mActivity, "请输入正确的身份证号");
                    return;
                }
                if (!Validator.isMobile(phone)) {
                    ToastUtils.showToast(mActivity, "请填写正确手机号");
                    return;
                }
                if (VefiCode.isEmpty()) {
                    ToastUtils.showToast(mActivity, "请填写验证码");
                    return;
                }
                // Empty when the popup was closed before a district was picked, because getData
                // needs all three ids.
                if (StringUtils.isEmpty(DetailsAddress)) {
                    ToastUtils.showToast(mActivity, "请选择区域");
                    return;
                }

                // With the agreement box unchecked, this branch does nothing and shows no message.
                if (cb.isChecked()) {
                    if (urls.isEmpty()) {
                        // Without a photo, the application is submitted at once with an empty
                        // image URL.
                        mPresenter.AgentApply(ID, Name, phone, VefiCode, "", DetailsAddress);
                    } else {
                        // With a photo, upload credentials are requested first, and the
                        // application is sent later from Upload's completion callback.
                        mPresenter.GetUrl();
                    }

                }

                break;
            case R.id.iv_apply_daili_camera:
                Cameras(Contracts.IMAGE_PICKER);
                break;
            case R.id.tv_apply_daili_agreement:
                //跳转
                Bundle bundle = new Bundle();
                // The agreement is the host's h5 text page with nameKey=agent, shown in WebViews
                // under the given title.
                bundle.putString("url", URLConst.API_HOST + "h5/wenben.html?nameKey=agent");
                bundle.putString("title", "代理商协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
                break;
            case R.id.tv_address_content:
                showArea();
                break;
        }
    }

    @Override
    public void showAreas(List<AddressCityEntity.cityInfo> data) {
        // The list is replaced, not appended, so it shows one level at a time; it relies on
        // showArea having built the list and adapter, which holds because GetArea is called only
        // from selectCity.
        mCitylistinfoBeans.clear();
        mCitylistinfoBeans.addAll(data);
        mAreaRVAdapter.notifyDataSetChanged();
    }


    public void showArea() {
        // The popup, tab listener and adapter are built once and reused, and each opening starts
        // again from the top level through selectCity(null, true).
        if (mPopupWindow == null) {

            View popupContentView = LayoutInflater.from(mActivity).inflate(R.layout.ppw_select_area, null);
            // Created focusable, so the popup takes focus and the back key dismisses it.
            mPopupWindow = new PopupWindow(popupContentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setContentView(popupContentView);
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPopupWindow.setClippingEnabled(true);

            ImageButton btnClose = popupContentView.findViewById(R.id.ibtn_close);
            mTabLayout = popupContentView.findViewById(R.id.tablayout);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Gates selections the code makes itself: selectCity clears the flag before
                    // each addTab, and the selection that tab causes only sets the flag back, so
                    // only a user tap runs the branch below.
                    if (isTriggeSelectListener) {
                        //删除选中位置pos后面的tab
                        for (int i = mTabLayout.getTabCount() - 1; i > tab.getPosition(); i--) {
                            TabLayout.Tab removeTab = mTabLayout.getTabAt(i);
                            if (removeTab != null) {
                                mTabLayout.removeTab(removeTab);
                            }
                        }
                        // Each tab's tag is the entry that opened its level; tab 0 carries a null
                        // tag, so selectCity(null, false) reloads the top level with pid 0.
                        AddressCityEntity.cityInfo bean = (AddressCityEntity.cityInfo) tab.getTag();
                        // The tapped position becomes the current level, so the next list click is
                        // handled at that level.
                        index = tab.getPosition();
                        //选中某项tab时，刷新
                        selectCity(bean, false);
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

            RecyclerView areaRecyclerView = popupContentView.findViewById(R.id.rv_area);
            mCitylistinfoBeans = new ArrayList<>();
            areaRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mAreaRVAdapter = new SelectAreaRVAdapter(mActivity, mCitylistinfoBeans);
            areaRecyclerView.setAdapter(mAreaRVAdapter);
            mAreaRVAdapter.setOnAreaClickedListener(new SelectAreaRVAdapter.OnAreaClickedListener() {
                @Override
                public void clickedArea(AddressCityEntity.cityInfo bean) {
                    // At index 2 the list shows districts, so a pick completes the address, closes
                    // the popup and resets it to index -1 so the next opening starts over.
                    if (index == 2) {
                        districName = bean.getArea_Name();
                        Area = bean.getTradingAreaID() + "";
                        mPopupWindow.dismiss();
                        mTabLayout.removeAllTabs();
                        mCitylistinfoBeans.clear();
                        mAreaRVAdapter.notifyDataSetChanged();
                        index = -1;
                        tvChoose.setText(provinceName + " " + cityName + " " + districName);
                    } else {
                        // A province pick clears City and Area, and a city pick clears Area, so
                        // lower ids left from an earlier path can't form a DetailsAddress.
                        if (index == 0) {
                            provinceName = bean.getArea_Name();
                            Province = bean.getTradingAreaID() + "";
                            City = "";
                            Area = "";
                            tvChoose.setText(provinceName);
                        } else if (index == 1) {
                            cityName = bean.getArea_Name();
                            City = bean.getTradingAreaID() + "";
                            Area = "";
                            tvChoose.setText(provinceName + " " + cityName);
                        }
                        // Advances index by one and loads the children of the picked entry.
                        selectCity(bean, true);
                    }
                }
            });
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            // Resets on every dismissal (close button, back key or district pick), so the next
            // showArea starts with no tabs and index -1.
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
        // index is -1 here, so this adds the "请选择" tab at level 0 and requests pid 0.
        selectCity(null, true);
        mPopupWindow.showAtLocation(ibtnBarLeft, Gravity.NO_GRAVITY, 0, 0);
    }


    /**
     * isAdd true goes down one level: it increments index, adds a tab and loads the children of
     * bean. isAdd false serves tab taps: index is already set and no tab is added, and only the
     * tapped level is reloaded.
     */
    private void selectCity(AddressCityEntity.cityInfo bean, boolean isAdd) {
        SelectAreaBean areaBean = new SelectAreaBean();
        if (isAdd) {
            index++;
            if (bean == null) {
                isTriggeSelectListener = false;
                mTabLayout.addTab(mTabLayout.newTab().setText("请选择"));
                // bean is null only when the popup opens; index went from -1 to 0, so the pid is
                // 0, the top level.
                areaBean.setPid(index);
            } else {

                // Reaching index 1 means a province was picked, so tab 0 becomes "全部" with a null
                // tag, and tapping it returns to the province list.
                if (index != 1) {
                    isTriggeSelectListener = false;
                    // The flag is cleared before adding a selected tab, so the resulting
                    // onTabSelected re-arms the flag instead of cutting tabs and reloading.
                    mTabLayout.addTab(mTabLayout.newTab().setText(bean.getArea_Name()).setTag(bean), true);
                } else {
                    //第一个tab改为“全部”
                    mTabLayout.getTabAt(0).setText("全部").setTag(null);
                    isTriggeSelectListener = false;
                    mTabLayout.addTab(mTabLayout.newTab().setText(bean.getArea_Name()).setTag(bean), true);
                }
                areaBean.setPid(bean.getTradingAreaID());
            }
        } else {
            if (bean == null) {
                areaBean.setPid(0);
            } else {
                areaBean.setPid(bean.getTradingAreaID());
            }
        }
        //开始请求网络数据
        mPresenter.GetArea(areaBean.getPid() + "");
    }


    /**
     * DetailsAddress is built only when all three ids are present; a missing district gives "",
     * which the submit check rejects.
     */
    public void getData() {
        ID = etNo.getText().toString();
        Name = etName.getText().toString();
        VefiCode = etCode.getText().toString();
        phone = etPhone.getText().toString();
        if (StringUtils.isEmpty(Province) || StringUtils.isEmpty(City) || StringUtils.isEmpty(Area)) {
            DetailsAddress = "";
        } else {
            DetailsAddress = Province + "," + City + "," + Area;
        }

    }


    /**
     * Picks one image from the gallery or camera, lets the user crop it freely and compresses it
     * to png in file's folder or the cache folder; the result comes back to onActivityResult with
     * requestCode.
     */
    public void Cameras(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)
                .imageFormat(".png")
                .enableCrop(true)
                .compress(true)
                .compressSavePath(file != null ? file.getPath() : getCacheDir().getPath())
                .freeStyleCropEnabled(true)
                .minimumCompressSize(3000)// 小于该大小(kb)的图片不会被压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    @Override
    public void getCode(String code) {
        // Only the fact that the presenter reported a code matters here; the code value itself is
        // not used.
        startCountingDown();
    }

    /**
     * Last upload credentials received; Upload itself uses the entity passed to it.
     */
    UploadDataEntity dataEntity = null;

    @Override
    public void result(UploadDataEntity entity) {
        dataEntity = entity;
        // An empty token or base address stops with a retry toast, and the user must press submit
        // again to request new ones.
        if (entity.getToken().isEmpty() || entity.getUploadUrl().isEmpty()) {
            ToastUtils.showToast(mActivity, "上传失败请重新上传");
        } else {
            Upload(urls, entity);
        }

    }

    @Override
    public void success(ApplyBackEntity links) {
        // A null entity leaves the user on the form with no message; otherwise the form is
        // finished, so Back does not return to an already submitted form.
        if (links != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("apply_back", links);
            IntentUtils.startActivity(mActivity, PayAgentActivity.class, bundle);
            finish();
        }

    }


    public void Upload(String url, UploadDataEntity entity) {
        // Math.random()*9+1 lies in [1, 10), so after multiplying by 1000000 and truncating the
        // value is seven digits; e.g. 0.5 gives 5500000, which is appended to the current
        // milliseconds to make the key.
        int randNum = (int) ((Math.random() * 9 + 1) * 1000000);
        String fileKey = System.currentTimeMillis() + "" + randNum;
        // Uploads the picked image's bytes under fileKey with the server-issued token.
        uploadManager.put(ImageUtils.ImageTobyte(url), fileKey, entity.getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // Moves to the UI thread before showing a toast or calling the presenter.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A missing or failed response keeps the form open with a retry
                                // toast; nothing is submitted.
                                if (info == null || !info.isOK()) {
                                    ToastUtils.showToast(mActivity, "上传失败请重新上传");
                                    return;
                                }
                                // Base address plus "/" plus the returned key, e.g. base + "/" +
                                // key. It is sent with the application.
                                String imageUrl = entity.getUploadUrl() + "/" + key;
                                mPresenter.AgentApply(ID, Name, phone, VefiCode, imageUrl, DetailsAddress);
                            }
                        });
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        }, null));
    }


    StringFormatUtil formatUtil;


    /**
     * Runs from getCode. While mTimer is non-null a second call only greys the button again.
     */
    private void startCountingDown() {
        //设置不可点击
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));
        // A cancelled Timer takes no new tasks and a TimerTask can be scheduled only once, so both
        // are created anew after each finished countdown. The button is made unclickable first, and
        // a running timer is not scheduled again.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks show "60s" down to "1s", and the 61st tick, about 60 seconds
                            // after the start, restores the button.
                            if (second == 0) {
                                tvSend.setClickable(true);
                                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                second = 60;
                                tvSend.setText("获取验证码");
                                //重置
                                mTimer.cancel();
                                // Nulled so that the next getCode builds a fresh Timer and task.
                                mTimer = null;
                            } else {
                                formatUtil.setAllstr(second + "s后重新发送");
                                formatUtil.setColor(R.color.login_red_btn);
                                formatUtil.setStr(second + "s");
                                tvSend.setText(formatUtil.fillColor());
                                // Decremented after display, so the first tick, which has no
                                // delay, shows 60s.
                                second--;
                            }
                        }
                    });
                }
            };
            //开始启动，并设置每秒执行
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep posting updates to the views of a destroyed
        // activity.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    // The compressed file is preferred, and the original path is used when no
                    // compressed path was produced.
                    if (localMedia.get(0).getCompressPath().isEmpty()) {
                        path = localMedia.get(0).getPath();
                    } else path = localMedia.get(0).getCompressPath();
                }
            }
            // path changes only when the result holds media. Once urls is non-empty, submit takes
            // the upload path.
            if (requestCode == Contracts.IMAGE_PICKER) {
                urls = path;
                Glide.with(mActivity).load(urls).into(ivPic);
            }
        }
    }
}

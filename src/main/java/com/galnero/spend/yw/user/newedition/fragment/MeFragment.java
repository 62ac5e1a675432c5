/*
 * Drives the signed-in user's profile page: balances, avatar, nickname, membership badges, ad
 * banner, a server-configured icon grid and up to seven collectable nectar pots.
 * setUserVisibleHint, onHiddenChanged and onResume each call getData and listNectar. Their network
 * callbacks check a bound view before writing, since ButterKnife may already have unbound it.
 * getData also starts isAudit, which fills mAuditData for the grid's merchant entry, and saves
 * plusLevel and memberOverTime for VIP clicks and the daily expiry dialog. A bee tap, gated by
 * isNectar, runs showAdv, maybe an interstitial ad, then harvestByUserId, which animates the pots
 * and refreshes pots and balances.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.ActiveValueActivity;
import com.galnero.spend.yw.user.newedition.activity.AfterServiceActivity;
import com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity;
import com.galnero.spend.yw.user.newedition.activity.CouponActivity;
import com.galnero.spend.yw.user.newedition.activity.FeedbackListActivity;
import com.galnero.spend.yw.user.newedition.activity.MonetaryActivity;
import com.galnero.spend.yw.user.newedition.activity.OpenVipActivity;
import com.galnero.spend.yw.user.newedition.activity.UploadIdCardActivity;
import com.galnero.spend.yw.user.newedition.activity.UserAddressActivity;
import com.galnero.spend.yw.user.newedition.activity.UserAssetsActivity;
import com.galnero.spend.yw.user.newedition.activity.UserCenterActivity;
import com.galnero.spend.yw.user.newedition.activity.UserCodeActivity;
import com.galnero.spend.yw.user.newedition.activity.UserCollectionActivity;
import com.galnero.spend.yw.user.newedition.activity.UserFootprintActivity;
import com.galnero.spend.yw.user.newedition.activity.UserInfoActivity;
import com.galnero.spend.yw.user.newedition.activity.UserOrderActivity;
import com.galnero.spend.yw.user.newedition.activity.UserReceivablesCodeActivity;
import com.galnero.spend.yw.user.newedition.activity.UserSettingActivity;
import com.galnero.spend.yw.user.newedition.activity.UserStoresActivity;
import com.galnero.spend.yw.user.newedition.activity.UserWalletActivity;
import com.galnero.spend.yw.user.newedition.activity.VipAboutActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.AuditStatusBean;
import com.galnero.spend.yw.user.newedition.bean.AuditStatusData;
import com.galnero.spend.yw.user.newedition.bean.GetNameAuthInfoBean;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.ListNectar;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.bean.UserCenter;
import com.galnero.spend.yw.user.newedition.dialog.RealNameDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.AdvertisingUtil;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.newedition.utils.NumAnim;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.newedition.widget.GvForScrollView;
import com.galnero.spend.yw.user.ui.costliving.DialogLevel3Picker;
import com.galnero.spend.yw.user.ui.large.LargePayActivity;
import com.galnero.spend.yw.user.ui.offline.OfflineRecordActivity;
import com.galnero.spend.yw.user.ui.offline.OfflineUserRecordActivity;
import com.galnero.spend.yw.user.ui.vip.MyVipActivity;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MeFragment extends NewBaseFragment {

    /**
     * Avatar view; getData and getNectarData load the user's photo into it with a placeholder
     * while the image loads.
     */
    @BindView(R.id.cImgHead)
    CircleImageView cImgHead;
    /**
     * Nickname label, refreshed by both getData and getNectarData.
     */
    @BindView(R.id.tvNamge)
    TextView tvNamge;
    /**
     * Tapping this opens UserCodeActivity and passes the cached avatar URL along with it.
     */
    @BindView(R.id.tvRecCode)
    TextView tvRecCode;
    /**
     * tvSpecies doubles as the "views are bound" check in getData and getNectarData; the other
     * three balance labels are written under the same check, which assumes they are bound
     * together.
     */
    @BindView(R.id.tvSpecies)
    TextView tvSpecies;
    @BindView(R.id.tvUnSpecies)
    TextView tvUnSpecies;
    @BindView(R.id.tvNectar)
    TextView tvNectar;
    @BindView(R.id.tvUnNectar)
    TextView tvUnNectar;
    /**
     * Tapping this hint opens UploadIdCardActivity with the action extra used for real-name
     * authentication.
     */
    @BindView(R.id.tv_real_name_hint)
    TextView tvRealNameHint;
    /**
     * Ad carousel; showBanner fills it, and getData hides it when the response has no ads.
     */
    @BindView(R.id.banner)
    ConvenientBanner banner;
    /**
     * Shows the user's identity text from the user record, not the roles value that is cached.
     */
    @BindView(R.id.tvRoles)
    TextView tvRoles;
    /**
     * ivLogoCrown, ivLogoVip, ivDefaultCrown and flOpenVip are switched together by plusLevel in
     * getData.
     */
    @BindView(R.id.ivLogoCrown)
    ImageView ivLogoCrown;
    @BindView(R.id.ivLogoVip)
    ImageView ivLogoVip;
    @BindView(R.id.ivDefaultCrown)
    ImageView ivDefaultCrown;
    @BindView(R.id.ll_user_level)
    LinearLayout llUserLevel;
    /**
     * Function-icon grid; setUserIcon installs a fresh adapter and click listener on each refresh.
     */
    @BindView(R.id.gvUserIcon)
    GvForScrollView gvUserIcon;
    /**
     * Open or renew VIP panel; its visibility also serves as the bound-views check before the
     * membership and icon-grid updates.
     */
    @BindView(R.id.flOpenVip)
    FrameLayout flOpenVip;
    @BindView(R.id.ivOpenVip)
    ImageView ivOpenVip;
    /**
     * Animated bee; tapping it starts the nectar harvest only while isNectar is true.
     */
    @BindView(R.id.imgBee)
    ImageView imgBee;
    @BindView(R.id.imgAdvertisement)
    ImageView imgAdvertisement;
    /**
     * imgHoney1 to imgHoney7, tvHoney1 to tvHoney7 and llHoney1 to llHoney7 form seven pot slots;
     * slot k shows list entry k-1 from listNectar.
     */
    @BindView(R.id.imgHoney1)
    ImageView imgHoney1;
    @BindView(R.id.imgHoney2)
    ImageView imgHoney2;
    @BindView(R.id.imgHoney3)
    ImageView imgHoney3;
    @BindView(R.id.imgHoney4)
    ImageView imgHoney4;
    @BindView(R.id.imgHoney5)
    ImageView imgHoney5;
    @BindView(R.id.imgHoney6)
    ImageView imgHoney6;
    @BindView(R.id.imgHoney7)
    ImageView imgHoney7;
    @BindView(R.id.tvHoney1)
    TextView tvHoney1;
    @BindView(R.id.tvHoney2)
    TextView tvHoney2;
    @BindView(R.id.tvHoney3)
    TextView tvHoney3;
    @BindView(R.id.tvHoney4)
    TextView tvHoney4;
    @BindView(R.id.tvHoney5)
    TextView tvHoney5;
    @BindView(R.id.tvHoney6)
    TextView tvHoney6;
    @BindView(R.id.tvHoney7)
    TextView tvHoney7;
    /**
     * Pot containers; listNectar shows or hides them, and a successful harvest runs one scale
     * animation on each.
     */
    @BindView(R.id.llHoney1)
    LinearLayout llHoney1;
    @BindView(R.id.llHoney2)
    LinearLayout llHoney2;
    @BindView(R.id.llHoney3)
    LinearLayout llHoney3;
    @BindView(R.id.llHoney4)
    LinearLayout llHoney4;
    @BindView(R.id.llHoney5)
    LinearLayout llHoney5;
    @BindView(R.id.llHoney6)
    LinearLayout llHoney6;
    @BindView(R.id.llHoney7)
    LinearLayout llHoney7;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Current and next activity values come from getData; the cl_active row they sit in opens
     * ActiveValueActivity.
     */
    @BindView(R.id.tv_me_current_active)
    TextView tvCurrentActive;
    @BindView(R.id.tv_me_next_active)
    TextView tvNextActive;

    /**
     * Avatar URL from the latest user response; it stays empty until getData or getNectarData
     * succeeds and is passed to UserCodeActivity.
     */
    private String imgUrl = "";
    private String webUrl = "";
    private String webTitle = "";
    /**
     * Gate for the bee tap. A tap clears it before the harvest starts, a failed harvest sets it
     * back, and listNectar sets it true only when pots remain.
     */
    private boolean isNectar = true;
    /**
     * Kept only while an ad is loading, so onZjAdLoaded can show it; harvestByUserId drops the
     * reference.
     */
    private ZjInterstitialAd interstitialAd;
    private int species = 0, nectar = 0;

    /**
     * Loading dialog created in initView; it is shown before a harvest or a real-name lookup and
     * dismissed in their callbacks.
     */
    LoadingDialog dialog;
    /**
     * Latest merchant-application status from isAudit. It is null before the first response or
     * when the response has no data, and grid code 10 reads it to choose a screen.
     */
    private AuditStatusData mAuditData;

    /**
     * Left empty; data loads from the visibility callbacks instead.
     */
    @Override
    protected void lazyLoadData() {

    }

    /**
     * Creates the loading dialog and starts the bee GIF, so the dialog must exist before any
     * harvest or real-name check calls show on it.
     */
    @Override
    public void initView() {
        dialog = new LoadingDialog(getActivity());
        Glide.with(getActivity()).asGif().load(R.mipmap.icon_bee).into(imgBee);
    }

    /**
     * Values sent as the "type" extra to UserAssetsActivity: tvSpecies sends 1, tvNectar 2,
     * tvUnSpecies 3 and tvUnNectar 4, and each image view sends the same value as its label.
     */
    private final int TYPE_SPECIES = 1;
    private final int TYPE_NECTAR = 2;
    private final int TYPE_UN_SPECIES = 3;
    private final int TYPE_UN_NECTAR = 4;

    /**
     * Starts isAudit, then requests URL_USER for the cached user id. On success it parses
     * UserCenter with Gson and updates balances, name and avatar. It merges profile fields into
     * the cached login user and rebuilds App.areas. It then updates the banner, identity, activity
     * values, membership badges and icon grid, and for plusLevel 2 may show the expiry dialog. On
     * failure it shows the server message as a toast.
     */
    private void getData() {
        isAudit();

        Map<String, Object> map = new HashMap<>();
        // Needs a logged-in user; the id comes from the cached login record.
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                UserCenter userCenter = new Gson().fromJson(object.toString(), UserCenter.class);
                Log.e("-----user", userCenter.toString());
                if (tvSpecies != null) {
                    tvSpecies.setText(FloatUtils.priceNums(userCenter.getData().getUser().getCurrentFlower()));
                    tvUnSpecies.setText(FloatUtils.priceNums(userCenter.getData().getUser().getUnavailableFlower()));
                    tvNectar.setText(FloatUtils.priceNums(userCenter.getData().getUser().getCurrentNectar()));
                    tvUnNectar.setText(FloatUtils.priceNums(userCenter.getData().getUser().getUnavailableNectar()));
                    tvNamge.setText(userCenter.getData().getUser().getNickName());
                    // Loads through the application context, so Glide ties this request to the
                    // application rather than to the fragment.
                    Glide.with(App.appContext).load(userCenter.getData().getUser().getPhotoImgUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(cImgHead);
                }
                // Cached even when the views are unbound, so the QR-code screen still gets the
                // latest URL.
                imgUrl = userCenter.getData().getUser().getPhotoImgUrl();
                // The cached login record is updated in place and then written back with
                // setUserInfo, so other screens see the new nickname, photo, roles and expiry
                // data.
                LoginUser.DataBean userInfo = UserInfoConfig.INSTANCE.getUserInfo();
                userInfo.setAlipayNickName(userCenter.getData().getUser().getAlipayNickName());
                userInfo.setExpiryDate(userCenter.getData().getUser().getExpiryDate());
                userInfo.setPhotoImgUrl(imgUrl);
                userInfo.setNickName(userCenter.getData().getUser().getNickName());
                userInfo.setRoles(userCenter.getData().getUser().getRoles());
                userInfo.setCurrentNectar(userCenter.getData().getUser().getCurrentNectar() + userCenter.getData().getUser().getUnavailableNectar() + "");
                UserInfoConfig.INSTANCE.setUserInfo(userInfo);
                // Cleared first so that a user without a full address leaves no region from an
                // earlier response; it is set again only when province, city and area are all
                // non-empty.
                App.areas = null;
                if (!TextUtils.isEmpty(userCenter.getData().getUser().getProvince()) && !TextUtils.isEmpty(userCenter.getData().getUser().getCity()) && !TextUtils
                        .isEmpty(userCenter.getData().getUser().getArea())) {
                    App.areas = new String[]{userCenter.getData().getUser().getProvince(), userCenter.getData().getUser().getCity(), userCenter.getData()
                            .getUser().getArea()};
                }

                // A null or empty ad list hides the banner instead of leaving old pages turning.
                if (userCenter.getData().getAdList() != null && userCenter.getData().getAdList().size() > 0) {
                    showBanner(userCenter.getData().getAdList());
                } else {
                    if (banner != null) {
                        banner.setVisibility(View.GONE);
                    }
                }
                if (tvRoles != null) {
                    tvRoles.setText(userCenter.getData().getUser().getIdentity());
                }
                if (tvCurrentActive != null) {
                    tvCurrentActive.setText(String.valueOf(userCenter.getData().getUser().getCurrentActiveValue()));
                }
                if (tvNextActive != null) {
                    tvNextActive.setText(String.valueOf(userCenter.getData().getUser().getNextActiveValue()));
                }
                // Saved before the early return below, so the VIP clicks and the expiry dialog use
                // fresh values even when the views are gone.
                memberOverTime = userCenter.getData().getUser().getMemberOverTime();
                plusLevel = userCenter.getData().getUser().getPlusLevel();
                // This return also skips the icon grid and the expiry check whenever the views are
                // unbound or the fragment is detached.
                if (flOpenVip == null || getContext() == null) {
                    return;
                }
                //设置用户会员图标显示
                if (plusLevel == 0) {
                    // For plusLevel 0 and -1 the open panel and default crown show; for 1 only the
                    // crown and VIP logos show; for 2 the logos and the open panel show together.
                    // Any other value leaves the visibility unchanged.
                    flOpenVip.setVisibility(View.VISIBLE);
                    ivLogoCrown.setVisibility(View.GONE);
                    ivLogoVip.setVisibility(View.GONE);
                    ivDefaultCrown.setVisibility(View.VISIBLE);
                } else if (plusLevel == 1) {
                    flOpenVip.setVisibility(View.GONE);
                    ivLogoCrown.setVisibility(View.VISIBLE);
                    ivLogoVip.setVisibility(View.VISIBLE);
                    ivDefaultCrown.setVisibility(View.GONE);
                } else if (plusLevel == 2) {
                    flOpenVip.setVisibility(View.VISIBLE);
                    ivLogoCrown.setVisibility(View.VISIBLE);
                    ivLogoVip.setVisibility(View.VISIBLE);
                    ivDefaultCrown.setVisibility(View.GONE);
                } else if (plusLevel == -1) {
                    flOpenVip.setVisibility(View.VISIBLE);
                    ivLogoCrown.setVisibility(View.GONE);
                    ivLogoVip.setVisibility(View.GONE);
                    ivDefaultCrown.setVisibility(View.VISIBLE);
                }
                // Rebuilt on each refresh, so the grid follows the server's latest icon list and
                // order.
                setUserIcon(userCenter.getData().getFunctionIconSettingsList());

                // Once-a-day reminder for plusLevel 2: the key is the phone plus " expire", and
                // the value is the date of the last button press. For example, if "2000-01-01" is
                // stored and today formats differently, the dialog shows; after either button
                // stores today's date, later refreshes that day skip it.
                if (plusLevel == 2) {
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    Date date = new Date(System.currentTimeMillis());
                    String time = simpleDateFormat.format(date);
                    String s = UserInfoConfig.INSTANCE.getUserInfo().getPhone() + " expire";
                    String stringValue = SharePreferencesUtils.getStringValue(getContext(), s, "");
                    if (!time.equals(stringValue)) {
                        expireDialog();
                    }
                }
            }

            // Errors only show a toast; the views keep their previous values.
            @Override
            public void onError(String message) {
                ToastUtils.showToast(getActivity(), message);
            }
        });
    }

    //this method is unused
    private void displayArea(UserCenter.DataBean.UserBean userBean) {
        // With no area on file it asks about location, and only the confirm button opens the
        // region picker; otherwise the three names go straight into App.areas.
        if (TextUtils.isEmpty(userBean.getArea())) {
            DialogUtils.dialogLocationNotObtained(requireActivity(), null, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons dismiss the dialog, which is passed through the button's tag.
                    switch (v.getId()) {
                        case R.id.textCancel:
                        case R.id.textSure:
                            if (v.getId() == R.id.textSure) {
                                initJsonData(requireActivity());
                            }
                            if (v.getTag() != null && v.getTag() instanceof AlertDialog) {
                                ((AlertDialog) v.getTag()).dismiss();
                            }
                            break;
                    }
                }
            });
        } else {
            App.areas = new String[]{userBean.getProvince(), userBean.getCity(), userBean.getArea()};
        }
    }

    /**
     * Reads province.json from assets on the io scheduler and builds three parallel lists:
     * provinces, city names per province, and district names per city. It emits them as one
     * three-element List, then on the main thread opens a three-level picker whose choice is
     * written to App.areas.
     */
    public void initJsonData(final Context context) {//子线程中解析数据
        //使用 rxjava 的 create 操作符解析省市区数据，最后将结果列表发射出去
        Observable.create(new Action1<Emitter<List>>() {
            @Override
            public void call(Emitter<List> future) {
                // Done off the main thread because reading and parsing the whole region file can
                // be slow.
                GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
                //获取assets目录下的json文件数据
                String JsonData = getJsonDataUtil.getJson(context, "province.json");
                // 解析数据
                ArrayList<JsonBean> options1Items = UserInfoActivity.parseData(JsonData);
                // Fixed slots: 0 is the provinces, 1 the cities and 2 the districts. onNext casts
                // by position and checks for exactly three entries. The inner lists are added
                // before they are filled, which works because they are added by reference.
                List list = new ArrayList();
                list.add(options1Items);
                List options2Items = new ArrayList();
                List<List<List<String>>> options3Items = new ArrayList<>();
                list.add(options2Items);
                list.add(options3Items);

                //option3数据 省->市->区
                for (JsonBean options1 : options1Items) {
                    // Per-province scratch lists; they become entry i of options2Items and
                    // options3Items.
                    List<String> options2Items_01 = new ArrayList<>();//市
                    List<List<String>> options3Items_01 = new ArrayList<>();//区
                    for (JsonBean options2 : options1.getChildren()) {
                        options2Items_01.add(options2.getName());
                        List<String> areaList = new ArrayList<>();

                        // A city with no children still gets an empty district list, so district
                        // entry [i][j] exists for each city j and the indices stay aligned with
                        // the city list.
                        if (options2.getChildren() != null && options2.getChildren().size() > 0) {
                            for (JsonBean area : options2.getChildren()) {
                                areaList.add(area.getName());
                            }
                        }
                        options3Items_01.add(areaList);
                    }
                    options2Items.add(options2Items_01);
                    options3Items.add(options3Items_01);
                }
                // Only onNext is emitted, and the whole result goes out as a single item.
                future.onNext(list);
            }
        }, Emitter.BackpressureMode.BUFFER)
                //rxjava 的线程调度器，将线程切换到 Schedulers.io() 中进行实际的数据获取和解析操作
                .subscribeOn(Schedulers.io())
                //将线程切换到主线程中，便于弹窗
                .observeOn(AndroidSchedulers.mainThread())
                // 表示订阅，不调用这个方法的话将不会有结果。
                .subscribe(new rx.Observer<List>() {
                    @Override
                    public void onCompleted() {
                        //解析完数据不需要任何操作
                    }

                    // A read or parse failure ends here, so no picker appears and no message is
                    // shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    //在下面的代码中将返回的数据类型强转回去即可
                    @Override
                    public void onNext(final List areas) {
                        // Anything but the three-slot list is ignored.
                        if (areas != null && 3 == areas.size()) {
                            new DialogLevel3Picker().showPickerAreaView(requireActivity(), (List<JsonBean>) areas.get(0),
                                    (List<List<String>>) areas.get(1),
                                    (List<List<List<String>>>) areas.get(2), new OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int options1, int options2, int options3, View view) {
                                            // Each level falls back to an empty string when its
                                            // list is empty. For example, options 0, 1, 2 pick
                                            // province 0, that province's second city and that
                                            // city's third district.
                                            String opt1tx = ((List) areas.get(0)).size() > 0 ? ((JsonBean) ((List) areas.get(0)).get(options1)).getPickerViewText() : "";
                                            String opt2tx;
                                            String opt3tx;
                                            // Checks that the chosen province has cities before
                                            // indexing with options2.
                                            if (((List) areas.get(1)).size() > 0 && ((List) ((List) areas.get(1)).get(options1)).size() > 0) {
                                                opt2tx = (String) ((List) ((List) areas.get(1)).get(options1)).get(options2);
                                            } else {
                                                opt2tx = "";
                                            }
                                            // Checks three levels: there are districts at all, the
                                            // province has district lists, and the chosen city has
                                            // districts.
                                            if (((List) areas.get(2)).size() > 0 && ((List) ((List) areas.get(2)).get(options1)).size() > 0 && ((List) ((List) (
                                                    (List) areas.get(2)).get(options1)).get(options2)).size() > 0) {
                                                opt3tx = (String) ((List) ((List) ((List) areas.get(2)).get(options1)).get(options2)).get(options3);
                                            } else {
                                                opt3tx = "";
                                            }
                                            final String areaFullAddress = opt1tx + " " + opt2tx + " " + opt3tx;
                                            // App.areas receives province, city and district, and
                                            // any of them may be an empty string.
                                            App.areas = new String[]{opt1tx, opt2tx, opt3tx};
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Posts the user id with status "0" to URL_USER_ISAUDIT and caches the parsed data in
     * mAuditData. When the status is 2, it deletes this user's locally stored merchant application
     * on the io scheduler and logs the outcome on the main thread. Errors show a toast and leave
     * mAuditData as it was.
     */
    private void isAudit() {
        WeakHashMap<String, Object> formMap = new WeakHashMap<>();
        formMap.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        formMap.put("status", "0");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_ISAUDIT, formMap, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                AuditStatusBean auditStatusBean = new Gson().fromJson(response.toString(), AuditStatusBean.class);
                mAuditData = auditStatusBean.getData();
                // Only status 2 touches the local database; every other status just updates
                // mAuditData.
                if (mAuditData != null && mAuditData.getStatus() == 2) {
                    io.reactivex.Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                            // A database exception is caught and emitted as false, so the stream
                            // never errors and the log line always runs.
                            try {
                                TurnoverNewDataBase.getInstance(App.getInstance()).getTurnoverNewDao().deleteApplyMerchant(UserInfoConfig
                                        .INSTANCE.getUserInfo().getId());
                                e.onNext(true);
                            } catch (Exception n) {
                                e.onNext(false);
                            }
                        }
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    LogUtil.debugE("TAG", "删除数据 = " + aBoolean);
                                }
                            });
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(getActivity(), message);
            }
        });
    }

    /**
     * Membership end time from getData. It may be null or the text "null"; the VIP purchase screen
     * receives either one as an empty string.
     */
    private String memberOverTime;
    /**
     * Stays 0 until the first getData response, so an early VIP click sends level 0.
     */
    private int plusLevel;

    /**
     * 添加 banner
     */
    public void showBanner(final List<UserCenter.DataBean.AdListBean> list) {
        // Does nothing when the list is empty or the banner is unbound. Otherwise it collects the
        // image URLs in list order, so a page position indexes the same entry in the ad list.
        if (list != null && list.size() > 0) {
            List<String> bannerList = new ArrayList<>();
            if (banner != null) {
                for (int i = 0; i < list.size(); i++) {
                    bannerList.add(list.get(i).getAdImageUrl());
                }
                // Each page is a BannerImageHolder inflated from item_user_banners; two drawables
                // give the normal and focused dots.
                banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new BannerImageHolder(itemView, getActivity());
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_user_banners;
                    }
                }, bannerList).setPageIndicator(new int[] {R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(true)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                //点击回调
                                String countryUrl = list.get(position).getAdUrl();
                                // Any URL containing "propagandaHtml.html" opens MonetaryActivity.
                                // Any other non-empty URL that is not the text "null" opens
                                // WebViews with the token and telephone appended; for example "u"
                                // becomes "u?token=T&telephone=P".
                                if (countryUrl != null && countryUrl.contains("propagandaHtml.html")) {
                                    IntentUtils.startActivity(getActivity(), MonetaryActivity.class);
                                } else {
                                    if (!TextUtils.isEmpty(countryUrl) && !countryUrl.equals("null")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", countryUrl + "?token=" + UserInfoConfig.INSTANCE.getUserInfo().getToken() + "&telephone=" +
                                                UserInfoConfig.INSTANCE.getUserInfo().getPhone());
                                        bundle.putString("title", list.get(position).getAdName());
                                        IntentUtils.startActivity(getActivity(), WebViews.class, bundle);
                                    }
                                }
                            }
                        });
                // Pages advance every 5000 ms.
                banner.startTurning(5000);
            }
        }
    }

    /**
     * Sends the same URL_USER request as getData but updates less: roles in the cached user, the
     * four balances counted up by NumAnim over 1500 ms, the name, avatar, identity and icon grid.
     * harvestByUserId calls it so the new totals animate in.
     */
    private void getNectarData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                UserCenter userCenter = new Gson().fromJson(object.toString(), UserCenter.class);
                Log.e("-----user", userCenter.toString());
                UserInfoConfig.INSTANCE.getUserInfo().setRoles(userCenter.getData().getUser().getRoles());
                if (tvSpecies != null) {
                    // priceFloatNums gives NumAnim a number to count toward, while getData writes
                    // priceNums text directly.
                    NumAnim.startAnim(tvSpecies, FloatUtils.priceFloatNums(userCenter.getData().getUser().getCurrentFlower()), 1500);
                    NumAnim.startAnim(tvUnSpecies, FloatUtils.priceFloatNums(userCenter.getData().getUser().getUnavailableFlower()), 1500);
                    NumAnim.startAnim(tvNectar, FloatUtils.priceFloatNums(userCenter.getData().getUser().getCurrentNectar()), 1500);
                    NumAnim.startAnim(tvUnNectar, FloatUtils.priceFloatNums(userCenter.getData().getUser().getUnavailableNectar()), 1500);
                    tvNamge.setText(userCenter.getData().getUser().getNickName());
                    Glide.with(getActivity()).load(userCenter.getData().getUser().getPhotoImgUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(cImgHead);
                }
                imgUrl = userCenter.getData().getUser().getPhotoImgUrl();
                if (tvRoles != null) {
                    tvRoles.setText(userCenter.getData().getUser().getIdentity());
                }
                setUserIcon(userCenter.getData().getFunctionIconSettingsList());
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(getActivity(), message);
            }
        });
    }

    /**
     * ButterKnife routes clicks from every listed id here. Label and image pairs for the same
     * balance share a case and open UserAssetsActivity with the matching type. The VIP buttons
     * forward the cached plusLevel and memberOverTime, the bee starts a harvest once per isNectar
     * cycle, and the active row opens ActiveValueActivity.
     */
    @OnClick({R.id.tvRecCode, R.id.tv_real_name_hint, R.id.ivOpenVip, R.id.tvSpecies, R.id.tvUnSpecies, R.id.tvNectar, R.id.tvUnNectar, R.id
            .ivLogoVip, R.id.imgUnNectar, R.id
                      .imgNectar, R.id.imgUnSpecies, R.id.imgSpecies, R.id.imgBee, R.id.cl_active})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.tvRecCode://推荐二维码
                Bundle bundles = new Bundle();
                // imgUrl may still be empty if no user response has arrived yet.
                bundles.putString("imgUrl", imgUrl);
                IntentUtils.startActivity(getActivity(), UserCodeActivity.class, bundles);
                break;
            case R.id.tv_real_name_hint://实名认证
                Bundle bundle = new Bundle();
                bundle.putString("action", "real_name_authentication");
                IntentUtils.startActivity(getActivity(), UploadIdCardActivity.class, bundle);
                break;
            case R.id.ivOpenVip://开通VIP 或者 升级VIP
                Bundle bundle1 = new Bundle();
                bundle1.putInt("plusLevel", plusLevel);
                // An empty string is sent for both a missing value and the text "null", so the
                // receiving screen sees one form.
                if (!TextUtils.isEmpty(memberOverTime) && !memberOverTime.equals("null")) {
                    bundle1.putString("memberOverTime", memberOverTime);
                } else {
                    bundle1.putString("memberOverTime", "");
                }
                IntentUtils.startActivity(getActivity(), OpenVipActivity.class, bundle1);
                break;
            case R.id.ivLogoVip:
                Intent intent = new Intent(getActivity(), VipAboutActivity.class);
                // Unlike the open-VIP path, the raw value is sent here and may be null.
                intent.putExtra("memberOverTime", memberOverTime);
                startActivity(intent);
                break;
            case R.id.tvSpecies: //可用花粉
            case R.id.imgSpecies:
                startUserAssets(TYPE_SPECIES);
                break;
            case R.id.tvUnSpecies: //不可用花粉
            case R.id.imgUnSpecies:
                startUserAssets(TYPE_UN_SPECIES);
                break;
            case R.id.tvNectar: //可用花蜜
            case R.id.imgNectar:
                startUserAssets(TYPE_NECTAR);
                break;
            case R.id.tvUnNectar: //不可用花蜜
            case R.id.imgUnNectar:
                startUserAssets(TYPE_UN_NECTAR);
                break;
            case R.id.imgBee:
                // The flag is cleared before the ad or request starts, so repeated taps do nothing
                // until a failed harvest or listNectar sets it back.
                if (isNectar) {
                    isNectar = false;
                    showAdv();
                }
                break;
            case R.id.cl_active:
                IntentUtils.startActivity(getActivity(), ActiveValueActivity.class);
                break;
        }
    }

    /**
     * 展示广告
     */
    private void showAdv() {
        // Ad slot 6 is checked first; when it is off, the harvest starts right away behind the
        // loading dialog.
        if (AdvertisingUtil.advertisingSwitch(6)) {
            try {
                //插屏
                interstitialAd = new ZjInterstitialAd(getActivity(), "YOUR_ZJ_AD_ID", new ZjInterstitialAdListener() {
                    @Override
                    public void onZjAdShow() {
                        //广告显示
                    }

                    @Override
                    public void onZjAdClosed() {
                        //广告关闭后弹出loading  开始收取
                        dialog.show();
                        harvestByUserId();
                    }

                    @Override
                    public void onZjAdLoaded() {
                        //广告加载回调接口
                        interstitialAd.showAd();
                    }

                    @Override
                    public void onZjAdError(ZjAdError adError) {
                        //广告出错时直接收取
                        dialog.show();
                        harvestByUserId();
                    }

                    @Override
                    public void onZjAdClicked() {
                        //广告点击回调接口
                    }
                });
                // Loading is asynchronous; the listener above handles each outcome.
                interstitialAd.loadAd();
            } catch (Exception e) {
                dialog.show();
                harvestByUserId();
            }
        } else {
            dialog.show();
            harvestByUserId();
        }
    }

    /**
     * Opens the asset detail screen with the type constant in the "type" extra.
     */
    private void startUserAssets(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        IntentUtils.startActivity(getActivity(), UserAssetsActivity.class, bundle);
    }

    /**
     * 收取花蜜
     */
    private void harvestByUserId() {
        // The ad object is not needed once harvesting starts, so the reference is released.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        Map<String, Object> map = new HashMap<>();
        // The harvest request carries no form parameters.
        HttpConnection.CommonRequest(false, URLConst.URL_USER_NECTER_HARVEST, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // Success closes the loading dialog and starts seven scale animations, one per pot
                // container. It then refreshes the pots with listNectar and the balances with
                // getNectarData, and leaves isNectar false; only listNectar's handler sets it true
                // again.
                dialog.dismiss();
                Animation animation = AnimationUtils.loadAnimation(App.appContext, R.anim.scale);
                Animation animation2 = AnimationUtils.loadAnimation(App.appContext, R.anim.scale_two);
                Animation animation3 = AnimationUtils.loadAnimation(App.appContext, R.anim.scale_three);
                Animation animation4 = AnimationUtils.loadAnimation(App.appContext, R.anim.scale_four);
                Animation animation5 = AnimationUtils.loadAnimation(App.appContext, R.anim.scale_five);
                Animation animation6 = AnimationUtils.loadAnimation(App.appContext, R.anim.scale_six);
                Animation animation7 = AnimationUtils.loadAnimation(App.appContext, R.anim.scale_seven);
                llHoney1.startAnimation(animation);
                llHoney2.startAnimation(animation2);
                llHoney3.startAnimation(animation3);
                llHoney4.startAnimation(animation4);
                llHoney5.startAnimation(animation5);
                llHoney6.startAnimation(animation6);
                llHoney7.startAnimation(animation7);
                listNectar();
                getNectarData();
                isNectar = false;
            }

            @Override
            public void onError(String message) {
                // On failure the bee tap is allowed again so the user can retry.
                dialog.dismiss();
                isNectar = true;
                ToastUtils.showToast(getActivity(), message);
            }
        });
    }

    /**
     * Base chat address ending in "tel=", so the phone number appended in grid case 18 becomes
     * that parameter's value.
     */
    private String webUrls = "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel=";

    /**
     * Replaced on each setUserIcon call; it holds the list most recently sent by the server.
     */
    private CommAdapter<UserCenter.DataBean.FunctionIconSettingsList> commAdapter;

    /**
     * 设置user icon
     */
    private void setUserIcon(final List<UserCenter.DataBean.FunctionIconSettingsList> userIcons) {
        // Builds a new adapter over the given list; each cell shows the item's name and loads its
        // icon from a URL.
        commAdapter = new CommAdapter<UserCenter.DataBean.FunctionIconSettingsList>(getActivity(), userIcons, R.layout.item_me_fragment_user_icon) {
            @Override
            public void convert(ViewHolder holder, UserCenter.DataBean.FunctionIconSettingsList userIconList, int position) {
                holder.setText(R.id.tvIcon, userIconList.getName());
                holder.setImageByUrl(R.id.imgIcon, getActivity(), userIconList.getIconUrl());
            }
        };
        gvUserIcon.setAdapter(commAdapter);
        // The click is dispatched on the item's server-assigned code, not its position, so
        // reordering the icons on the server does not change what each one opens. A code with no
        // case does nothing.
        gvUserIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle;
                switch (userIcons.get(position).getCode()) {
                    case 1: // 个人中心
                        IntentUtils.startActivity(getActivity(), UserCenterActivity.class, null);
                        break;
                    case 2://钱包

                        bundle = new Bundle();
                        // The wallet screen gets plusLevel under its own class name as the key.
                        bundle.putInt(UserWalletActivity.class.getName(), plusLevel);
                        IntentUtils.startActivity(getActivity(), UserWalletActivity.class, bundle);
                        break;
                    case 3://地址
                        IntentUtils.startActivity(getActivity(), UserAddressActivity.class, null);
                        break;
                    case 4://收藏
                        IntentUtils.startActivity(getActivity(), UserCollectionActivity.class, null);
                        break;
                    case 5://订单
                        bundle = new Bundle();
                        bundle.putInt("position", 0);
                        IntentUtils.startActivity(getActivity(), UserOrderActivity.class, bundle);
                        break;
                    case 6: // 售后
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("position", 0);
                        IntentUtils.startActivity(getActivity(), AfterServiceActivity.class, bundle1);
                        break;
                    case 7://需要实名认证时先检查实名信息
                        // When the TO_REAL_NAME preference is set, the real-name status is checked
                        // before the store screen; otherwise the store screen opens directly.
                        if (SharePreferencesUtils.getBooleanValue(App.getInstance(), "TO_REAL_NAME", false)) {
                            getNameAuthInfo();
                        } else {
                            IntentUtils.startActivity(getActivity(), UserStoresActivity.class, null);
                        }
                        break;
                    case 8://足迹
                        IntentUtils.startActivity(getActivity(), UserFootprintActivity.class, null);
                        break;
                    case 9: // 我的会员
                        IntentUtils.startActivity(getActivity(), MyVipActivity.class);
                        break;
                    case 10:
                        // Merchant entry: null data opens a blank application; status 3 reopens it
                        // with type and reject reason; 1 shows an under-review toast; 4 or 5 opens
                        // a blank application; 0 opens the store screen; 2 and other values do
                        // nothing.
                        if (mAuditData != null) {
                            if (mAuditData.getStatus() == 3) {
                                Bundle bundleMsg = new Bundle();
                                bundleMsg.putInt("enterpriseType", mAuditData.getType());
                                bundleMsg.putString("resultMessage", mAuditData.getRejectReason());
                                IntentUtils.startActivity(getActivity(), ApplyMerchantActivity.class, bundleMsg);
                            } else if (mAuditData.getStatus() == 1) {
                                ToastUtils.showToast(getActivity(), "您的商家申请正在审核中，请勿重复申请");
                            } else if (mAuditData.getStatus() == 5 || mAuditData.getStatus() == 4) {
                                IntentUtils.startActivity(getActivity(), ApplyMerchantActivity.class, null);
                            } else if (mAuditData.getStatus() == 0) {
                                IntentUtils.startActivity(getActivity(), UserStoresActivity.class, null);
                            }
                        } else {
                            IntentUtils.startActivity(getActivity(), ApplyMerchantActivity.class, null);
                        }
                        break;
                    case 11: // 收款码
                        IntentUtils.startActivity(getActivity(), UserReceivablesCodeActivity.class, null);
                        break;
                    case 12: // 记录
                        IntentUtils.startActivity(getActivity(), OfflineRecordActivity.class);
                        break;
                    case 13: // 大额收款
                        IntentUtils.startActivity(getActivity(), LargePayActivity.class);
                        break;
                    case 14: // 设置
                        IntentUtils.startActivity(getActivity(), UserSettingActivity.class, null);
                        break;
                    case 15: // 统计
                        IntentUtils.startActivity(getActivity(), OfflineUserRecordActivity.class);
                        break;
                    case 16:
                        IntentUtils.startActivity(getActivity(), CouponActivity.class);
                        break;
                    case 17://意见反馈
                        IntentUtils.startActivity(getActivity(), FeedbackListActivity.class);
                        break;
                    case 18: //联系客服
                        Bundle mBundle = new Bundle();
                        // The phone is appended as is, while the nickname and photo URL are passed
                        // through Uri.encode because they can contain characters that are not
                        // allowed in a query.
                        mBundle.putString("url", webUrls + UserInfoConfig.INSTANCE.getUserInfo().getPhone() + "&uname=" + Uri.encode(UserInfoConfig.INSTANCE
                                .getUserInfo().getNickName()) + "&face=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                        mBundle.putString("title", "客服聊天");
                        IntentUtils.startActivity(getActivity(), WebViewChat.class, mBundle);
                        break;
                    case 24: // 活跃值
                        IntentUtils.startActivity(getActivity(), ActiveValueActivity.class);
                        break;
                }
            }
        });
    }


    /**
     * Requests URL_USER_LIST_NECTAR, hides all seven pots, then shows the first min(n, 7) with
     * their amounts and honey GIFs. A non-empty list sets isNectar true and an empty one false; in
     * both cases the bee stays clickable. Errors are ignored. For example, 3 entries show pots 1
     * to 3, and 10 entries are capped at 7, so entries 7 to 9 are not shown.
     */
    private void listNectar() {
        Map<String, Object> map = new HashMap<>();
        HttpConnection.CommonRequest(false, URLConst.URL_USER_LIST_NECTAR, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                ListNectar listNectar = new Gson().fromJson(object.toString(), ListNectar.class);
                // Every pot is hidden first; a list shows only the pots it fills.
                if (llHoney1 != null) {
                    llHoney1.setVisibility(View.GONE);
                    llHoney2.setVisibility(View.GONE);
                    llHoney3.setVisibility(View.GONE);
                    llHoney4.setVisibility(View.GONE);
                    llHoney5.setVisibility(View.GONE);
                    llHoney6.setVisibility(View.GONE);
                    llHoney7.setVisibility(View.GONE);
                }
                // Any non-empty list arms the bee tap again.
                if (listNectar.getData().getList() != null && listNectar.getData().getList().size() > 0) {
                    if (imgBee != null) {
                        imgBee.setClickable(true);
                    }
                    isNectar = true;
                    // Glide needs an attached activity here, so a detached fragment skips the pot
                    // display.
                    if (llHoney1 != null && getActivity() != null) {
                        // Math.min caps the switch at 7 because there are only seven slots; each
                        // case fills every slot from 1 up to its count.
                        switch (Math.min(listNectar.getData().getList().size(), 7)) {
                            // Each filled slot shows the label prefix, the priceNums-formatted
                            // amount of its entry, and the animated honey GIF.
                            case 1:
                                llHoney1.setVisibility(View.VISIBLE);
                                tvHoney1.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(0).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                                break;
                            case 2:
                                llHoney1.setVisibility(View.VISIBLE);
                                tvHoney1.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(0).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                                llHoney2.setVisibility(View.VISIBLE);
                                tvHoney2.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(1).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                                break;
                            case 3:
                                llHoney1.setVisibility(View.VISIBLE);
                                tvHoney1.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(0).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                                llHoney2.setVisibility(View.VISIBLE);
                                tvHoney2.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(1).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                                llHoney3.setVisibility(View.VISIBLE);
                                tvHoney3.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(2).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                                break;
                            case 4:
                                llHoney1.setVisibility(View.VISIBLE);
                                tvHoney1.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(0).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                                llHoney2.setVisibility(View.VISIBLE);
                                tvHoney2.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(1).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                                llHoney3.setVisibility(View.VISIBLE);
                                tvHoney3.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(2).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                                llHoney4.setVisibility(View.VISIBLE);
                                tvHoney4.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(3).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney4);
                                break;
                            case 5:
                                llHoney1.setVisibility(View.VISIBLE);
                                tvHoney1.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(0).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                                llHoney2.setVisibility(View.VISIBLE);
                                tvHoney2.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(1).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                                llHoney3.setVisibility(View.VISIBLE);
                                tvHoney3.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(2).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                                llHoney4.setVisibility(View.VISIBLE);
                                tvHoney4.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(3).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney4);
                                llHoney5.setVisibility(View.VISIBLE);
                                tvHoney5.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(4).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney5);
                                break;
                            case 6:
                                llHoney1.setVisibility(View.VISIBLE);
                                tvHoney1.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(0).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                                llHoney2.setVisibility(View.VISIBLE);
                                tvHoney2.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(1).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                                llHoney3.setVisibility(View.VISIBLE);
                                tvHoney3.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(2).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                                llHoney4.setVisibility(View.VISIBLE);
                                tvHoney4.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(3).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney4);
                                llHoney5.setVisibility(View.VISIBLE);
                                tvHoney5.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(4).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney5);
                                llHoney6.setVisibility(View.VISIBLE);
                                tvHoney6.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(5).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney6);
                                break;
                            case 7:
                                llHoney1.setVisibility(View.VISIBLE);
                                tvHoney1.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(0).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney1);
                                llHoney2.setVisibility(View.VISIBLE);
                                tvHoney2.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(1).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney2);
                                llHoney3.setVisibility(View.VISIBLE);
                                tvHoney3.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(2).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney3);
                                llHoney4.setVisibility(View.VISIBLE);
                                tvHoney4.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(3).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney4);
                                llHoney5.setVisibility(View.VISIBLE);
                                tvHoney5.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(4).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney5);
                                llHoney6.setVisibility(View.VISIBLE);
                                tvHoney6.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(5).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney6);
                                llHoney7.setVisibility(View.VISIBLE);
                                tvHoney7.setText("花蜜+" + FloatUtils.priceNums(listNectar.getData().getList().get(6).getReceiveNectar()));
                                Glide.with(getActivity()).asGif().load(R.mipmap.icon_honey).into(imgHoney7);
                                break;
                        }
                    }
                } else {
                    // With no pots the flag stays false, so taps reach onclicks but no harvest
                    // starts.
                    isNectar = false;
                    if (imgBee != null) {
                        imgBee.setClickable(true);
                    }
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Layout that the base class inflates in onCreateView before ButterKnife binds it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }


    /**
     * Refreshes when a pager makes the fragment visible; this can run before the views are bound,
     * which the callbacks' null checks cover.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            getData();
            listNectar();
        }
    }

    /**
     * Refreshes when a show or hide transaction reveals the fragment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
            listNectar();
        }
    }

    /**
     * Refreshes on each resume as well, so the balances and pots update after returning from any
     * screen this fragment opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
        listNectar();
    }

    /**
     * Set in onCreateView and used in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * The base class inflates the layout; binding must happen before initView or any callback
     * touches a view field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Unbinding resets the bound fields, which is what the null checks in the network callbacks
     * detect.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //花粉PLUS权益到期通知，
    private void expireDialog() {
        // Both buttons store today's date under the phone plus " expire", the key getData compares
        // against. "Renew" also opens OpenVipActivity with the level and end time. Closing the
        // dialog any other way stores nothing, so it shows again on the next refresh.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("花粉PLUS权益到期通知");
        builder.setMessage("您的花粉PLUS权益即将到期，为了不影响您的体验，请尽快续费");
        builder.setPositiveButton("续费", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle1 = new Bundle();
                // Same extras and "null" handling as the open-VIP click.
                bundle1.putInt("plusLevel", plusLevel);
                if (!TextUtils.isEmpty(memberOverTime) && !memberOverTime.equals("null")) {
                    bundle1.putString("memberOverTime", memberOverTime);
                } else {
                    bundle1.putString("memberOverTime", "");
                }
                IntentUtils.startActivity(getActivity(), OpenVipActivity.class, bundle1);
                //存储一个字段标识  今天已经显示过弹框 了 就显示过 了  记录  并且跳转开通会员页面
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date date = new Date(System.currentTimeMillis());
                String format = simpleDateFormat.format(date);
                // The key must match the one getData reads, including the space before "expire".
                SharePreferencesUtils.putStringValue(getContext(), UserInfoConfig.INSTANCE.getUserInfo().getPhone() + " expire", format);
                // Here dialog is the alert's own DialogInterface parameter, not the loading-dialog
                // field.
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("忽略", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //存储一个字段标识  今天已经显示过弹框 了 就显示过 了  记录  不再提示
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date date = new Date(System.currentTimeMillis());
                String format = simpleDateFormat.format(date);
                SharePreferencesUtils.putStringValue(getContext(), UserInfoConfig.INSTANCE.getUserInfo().getPhone() + " expire", format);
                dialog.dismiss();
            }
        });
        AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
        // The window is stretched to the full screen width in pixels and centred, so its width
        // does not vary between devices.
        WindowManager.LayoutParams lp = mAlertDialog.getWindow().getAttributes();
        //   让弹窗框铺满  不然伸缩  不同电话  会伸缩
        int widthPixels = ScreenUtils.getScreenWidth(getContext());

        lp.width = widthPixels;
        //设置它居于父亲中间
        lp.gravity = Gravity.CENTER;
        //设置弹框样式
        mAlertDialog.getWindow().setAttributes(lp);
    }


    /**
     * 获取当前用户的实名认证信息
     */
    private void getNameAuthInfo() {
        // When the cached phone is empty nothing happens, so the code-7 tap opens no screen.
        // Success clears TO_REAL_NAME so later taps go straight to the stores. No data shows the
        // real-name prompt; a negative overdue time shows the expired notice; an overdue time at
        // or below the remind time shows the expiring-soon notice; anything else opens the stores.
        if (!TextUtils.isEmpty(UserInfoConfig.INSTANCE.getUserInfo().getPhone())) {
            dialog.show();
            HttpConnection.CommonRequest(false, URLConst.GET_NAME_AUTH_INFO, null, null, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject object) throws JSONException {
                    //还原实名认证标志
                    SharePreferencesUtils.putBooleanValue(App.getInstance(), "TO_REAL_NAME", false);
                    dialog.dismiss();
                    GetNameAuthInfoBean bean = new Gson().fromJson(object.toString(), GetNameAuthInfoBean.class);
                    GetNameAuthInfoBean.DataBean authInfo = bean.getData();
                    if (authInfo == null) {
                        //显示需要实名认证的dialog
                        realName(false);
                    } else {
                        // Both times must be present to judge expiry; if either is missing, the
                        // plain real-name prompt shows with the server's compel flag.
                        if (authInfo.getCardIDOverdueTime() != null && authInfo.getCardIDOverdueRemindTime() != null) {
                            if (authInfo.getCardIDOverdueTime() < 0) {
                                realNamePast(authInfo.getCompelRealNameAuthentication(), "证件过期提醒");
                            } else {
                                // For example, overdue 10 and remind 30 shows the expiring-soon
                                // notice, while overdue 45 and remind 30 opens the stores.
                                if (authInfo.getCardIDOverdueTime() <= authInfo.getCardIDOverdueRemindTime()) {
                                    realNamePast(authInfo.getCompelRealNameAuthentication(), "证件即将过期提醒");
                                } else {
                                    IntentUtils.startActivity(getActivity(), UserStoresActivity.class, null);
                                }
                            }
                        } else {
                            //显示需要实名认证的dialog
                            realName(authInfo.getCompelRealNameAuthentication());
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // A failure only closes the loading dialog; TO_REAL_NAME stays set, so the
                    // next tap checks again.
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 实名认证过期显示
     *
     * @param compelRealName 是否强制实名认证
     */
    private void realNamePast(boolean compelRealName, String title) {
        // The local RealNameDialog hides the loading-dialog field inside this method. The title
        // comes from the caller, and compelRealName goes to the dialog. The listener opens the ID
        // upload screen or, on close, the store screen.
        RealNameDialog dialog = new RealNameDialog(getActivity(), R.drawable.shimingrenzhengguoqitubiao, title,
                App.getInstance().getResources().getString(R.string.past_real_name), "去更新", compelRealName);
        dialog.show();
        dialog.setOnAuthenticationListener(new RealNameDialog.OnAuthenticationListener() {
            @Override
            public void onAuthentication() {
                Bundle bundle = new Bundle();
                bundle.putString("action", "real_name_authentication");
                // The upload screen is started from the application context with the same action
                // extra as the real-name hint.
                IntentUtils.startActivity(App.appContext, UploadIdCardActivity.class, bundle);
            }

            @Override
            public void onClose() {
                IntentUtils.startActivity(getActivity(), UserStoresActivity.class, null);
            }
        });
    }

    /**
     * 实名认证展示
     *
     * @param compelRealName 是否强制实名认证
     */
    private void realName(boolean compelRealName) {
        // Same flow as realNamePast, with the prompt icon, a fixed title, the need_real_name text
        // and a different button label.
        RealNameDialog dialog = new RealNameDialog(getActivity(), R.drawable.shimingrenzhengtishitubiao, "实名认证提示", App.getInstance().getResources
                ().getString(R.string.need_real_name),
                "去认证", compelRealName);
        dialog.show();
        dialog.setOnAuthenticationListener(new RealNameDialog.OnAuthenticationListener() {
            @Override
            public void onAuthentication() {
                Bundle bundle = new Bundle();
                bundle.putString("action", "real_name_authentication");
                IntentUtils.startActivity(App.appContext, UploadIdCardActivity.class, bundle);
            }

            @Override
            public void onClose() {
                IntentUtils.startActivity(getActivity(), UserStoresActivity.class, null);
            }
        });
    }
}

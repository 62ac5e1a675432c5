/*
 * Shows one product's detail page in one of three modes, chosen in onCreate from the launching
 * Intent: a limited-time activity item passed as listBeans, a flash-sale item passed as
 * seckillDurationListBean, or a regular item fetched by id through showDetail. Each mode fills the
 * banner, name, prices, a parameter summary and an HTML description rendered into a web view. The
 * two activity modes also start a one-second Timer whose TimerTask posts to a main-thread Handler
 * that redraws a countdown. Buy, add-to-cart and spec-row taps open a bottom PopupWindow whose
 * picks write shared fields (goodsSkuId, cartGoodPrice, activityGoodsId, goodNums) that addCart
 * and toBuy later read. Parameter and spec JSON is parsed into the shared lists paramValueJson and
 * specValueJsons before any view reads them, and favourite state is read and toggled by three
 * requests that pick goodsId in the same order.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.watermelonlib.util.WebViewManager;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.constants.PayTypeConfig;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.adapter.GoodsDetailUnitAdapter;
import com.galnero.spend.yw.user.newedition.adapter.SelectDispatchUnitAdapter;
import com.galnero.spend.yw.user.newedition.adapter.SpecikeOneUnitAdapter;
import com.galnero.spend.yw.user.newedition.adapter.SpecikeUnitAdapter;
import com.galnero.spend.yw.user.newedition.bean.GoodsDetail;
import com.galnero.spend.yw.user.newedition.bean.LimitedBean;
import com.galnero.spend.yw.user.newedition.bean.ParamValueJson;
import com.galnero.spend.yw.user.newedition.bean.PreviewOrder;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.bean.SpecValueJson;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.BannersUtil;
import com.galnero.spend.yw.user.newedition.utils.CSSutils;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.GvForScrollView;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.newedition.widget.ProgressView;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.PushDataUtil;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * @Description:秒杀限时活动 商品详情
 */
public class GoodsDetailActivity extends NewBaseActivity {

    /**
     * Intent extra key read in showGoodsParams; when the extra's int value is 1, the popup keeps
     * the stock line invisible whatever stock the picked SKU reports.
     */
    public static final String HINT_STOCK = "hintStock";
    /**
     * Container handed to WebViewManager in loadWebDetail, which renders the processed HTML
     * description inside it.
     */
    @BindView(R.id.activity_goods_detail_ll)
    LinearLayout activityGoodsDetailLl;
    @BindView(R.id.iv_product_detail_tran_share)
    ImageView ivShare;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    @BindView(R.id.llCollection)
    LinearLayout llCollection;
    /**
     * Page-level add-to-cart button. It is hidden in both activity modes, in VIP mode, when
     * showDetail finds the product's third-level category in the special list, and when the detail
     * request fails. Each popup has its own local button with the same name.
     */
    @BindView(R.id.btn_product_detail_add_car)
    Button btnAddCart;

    /**
     * VIP mode relabels this button in onCreate. Its click opens the current mode's spec popup
     * rather than buying at once, the same as the add-to-cart and spec-row clicks.
     */
    @BindView(R.id.btn_product_detail_buy)
    Button btnProduceDetailBuy;
    /**
     * Shown only for regular products opened without the VIP flag.
     */
    @BindView(R.id.rel_goods)
    RelativeLayout relFollowGoods;
    @BindView(R.id.relDetail)
    RelativeLayout relDetail;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    /**
     * Shows the current banner page as "index/total", e.g. "2/5". Each banner setup resets it to
     * "1/total".
     */
    @BindView(R.id.tv_product_detail_banner)
    TextView tvBanners;
    @BindView(R.id.tvHotNum)
    TextView tvHotNum;
    /**
     * Made visible only when a shareId was passed. Its text is a SKU price multiplied by the
     * product's share reward value, first from the cheapest-agnostic first SKU in
     * setNormalGoodsData and then again on spec clicks.
     */
    @BindView(R.id.tvFlowerRmb)
    TextView tvFlowerRmb;
    @BindView(R.id.llService)
    LinearLayout llService;
    @BindView(R.id.tvService1)
    TextView tvService1;
    @BindView(R.id.tvService2)
    TextView tvService2;
    @BindView(R.id.tvService3)
    TextView tvService3;
    @BindView(R.id.tvGoodsNums)
    TextView tvGoodsNums;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Mirrors the spec names picked in a popup back onto the page, joined with two spaces.
     */
    @BindView(R.id.tvDetailContent)
    TextView tvDetailContent;
    @BindView(R.id.tv_product_detail_address)
    TextView tv_product_detail_address;
    @BindView(R.id.llSpeci)
    LinearLayout llSpeci;
    /**
     * Hidden when no parameter has a non-empty value; tapping it opens showParameter.
     */
    @BindView(R.id.ll_product_detail_classify)
    LinearLayout llProductDetailClassify;
    /**
     * tvLabel and tvDeduction below are made visible only in the deduction branch of
     * setNormalGoodsData, that is, for regular products with no flower extra and newProducts
     * false.
     */
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_deduction)
    TextView tvDeduction;


    /**
     * Shown first thing in onCreate. It is dismissed at once in both activity modes; for regular
     * products it is dismissed when the detail request errors or when setNormalGoodsData finishes
     * drawing.
     */
    LoadingDialog dialog;
    /**
     * Holds parameter names whose value is non-empty, each followed by " ; ".
     */
    @BindView(R.id.tv_product_detail_classify)
    TextView tvClassify;
    @BindView(R.id.imgDetail)
    ImageView imgDetail;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    /**
     * Takes the sold percentage computed in showSpike for the flash-sale item.
     */
    @BindView(R.id.progress_bar_h)
    ProgressView progress_bar_h;
    @BindView(R.id.tvMax)
    TextView tvMax;
    /**
     * Main price of a regular product; changeShowPrice overwrites it with the picked SKU's price
     * once a SKU is matched.
     */
    @BindView(R.id.tvFollowPrice)
    TextView tvFollowPrice;
    /**
     * Filled by different formulas per mode: the first flash-sale price in showSpike, a reward
     * product in showSpi, and the ratio-scaled range top in setNormalGoodsData.
     */
    @BindView(R.id.tvMaxNum)
    TextView tvMaxNum;

    /**
     * Old price, drawn struck through by adding STRIKE_THRU_TEXT_FLAG to the view's paint flags.
     */
    @BindView(R.id.tvGoodsOldPrice)
    TextView tvGoodsOldPrice;
    /**
     * Opens the fixed explanation dialog from onclick.
     */
    @BindView(R.id.goods_detail_hint)
    ImageView goodsDetailHint;


    /**
     * Flash-sale header, made visible only in flash mode; its hour, minute and second views are
     * written by setSpickeCountdown.
     */
    @BindView(R.id.rlSpike)
    RelativeLayout rlSpike;
    @BindView(R.id.tvSpikePrice)
    TextView tvSpikePrice;
    @BindView(R.id.rlGoodsDetailValue)
    RelativeLayout rlGoodsDetailValue;
    @BindView(R.id.tvSpikeHour)
    TextView tvSpikeHour;
    @BindView(R.id.tvSpikeMinute)
    TextView tvSpikeMinute;
    @BindView(R.id.tvSpikeSecond)
    TextView tvSpikeSecond;

    /**
     * Limited-time header, made visible only in limited mode; its hour, minute and second views
     * are written by setCountdown.
     */
    @BindView(R.id.rlLimited)
    RelativeLayout rlLimited;
    @BindView(R.id.tvPollenPrice)
    TextView tvPollenPrice;
    @BindView(R.id.tvPollenHour)
    TextView tvPollenHour;
    @BindView(R.id.tvPollenMinute)
    TextView tvPollenMinute;
    @BindView(R.id.tvPollenSecond)
    TextView tvPollenSecond;
    /**
     * Shows index 0 of the pair from PayTypeConfig.originalAndDeductionPrice followed by "起".
     */
    @BindView(R.id.tvDeductionPrice)
    TextView tvDeductionPrice;

    /**
     * From the IS_VIP extra. It hides share, favourite, cart and the value row, relabels the buy
     * button, sets order type "5", and in the popup hides quantity and price.
     */
    private boolean mIsVip;
    /**
     * Stock text of the last SKU matched in the regular popup; null keeps the stock line hidden.
     */
    private String stock;
    private String productID = "";
    /**
     * Product id for regular products. It comes from the deep-link query, then the goodsId extra,
     * then push data, in that order of fallback. In favourite requests a non-empty goodsId wins
     * over every other id.
     */
    private String goodsId = "";
    /**
     * When non-null, showDetail loads this id instead of goodsId and the share reward text is
     * shown.
     */
    private String shareId = "";
    /**
     * Countdown value as a decimal string, copied from the matching duration entry. Both countdown
     * methods parse it with Long.parseLong on every tick, so it must hold digits; setCountdown
     * alone also skips an empty string.
     */
    private String countdown = "0";
    /**
     * When non-empty, a regular product's price is shown as the minimum price plus the buy reward
     * rate instead of the deduction layout.
     */
    private String flower = "";//服务花蜜数
    private String aType = "";

    private String subNums = "";//数量
    /**
     * Option names chosen in the first, second and third spec grids. They are shown together in
     * the popup and on the page, and closing a popup does not clear them.
     */
    private String subscript = "";//示例1
    private String subscriptTwo = "";//示例2
    private String subscriptThree = "";//示例3
    /**
     * Any value other than "0" or "1", including the initial empty string before isCollection
     * answers, makes the favourite tap do nothing.
     */
    private String isColl = "";//商品是否被收藏 0 未收藏，1收藏
    /**
     * Compared with duration ids in showSpi; the matching duration supplies countdown.
     */
    private String labelId = "";//秒杀限量活动标签

    /**
     * When equal to "Advert", both the back icon and the back key open MainActivity before
     * finishing.
     */
    private String adv = "";//标识广告首页跳转
    /**
     * Selected index in spec grids one to three, with -1 meaning not chosen. They are joined with
     * "_" to match a SKU's getSpecSelectedIndexes, e.g. 1 and 0 give "1_0". They are reset to -1
     * when a popup closes, after addCart succeeds, and in toBuy.
     */
    private int subOne = -1;
    private int subTwo = -1;
    private int subThree = -1;
    /**
     * From the position extra, defaulting to 0.
     */
    private int position = -1;
    /**
     * Purchase quantity, kept across popups. The minus buttons never take it below 1; the plus
     * buttons have no upper bound. addCart and toBuy send it.
     */
    private int goodNums = 1;

    /**
     * Limited-time data from the banner extra. showSpi reads its duration list and falls back to
     * CommonConfig's time list when that list is null.
     */
    private LimitedBean.DataBean adListBeans = null;
    /**
     * Spec group names with their JSON-array value strings, in the key order of the parsed JSON.
     * checkJson refills it each time a popup opens.
     */
    private List<SpecValueJson.SpecBean> specValueJsons = new ArrayList<>();
    /**
     * Product parameter key/value pairs, refilled by checkParJson and read by the page summary and
     * by showParameter.
     */
    private List<ParamValueJson.SpecBean> paramValueJson = new ArrayList<>();

    /**
     * Parent flash-sale data. showSpike scans its duration list for the id from
     * CommonConfig.getSpickeTypeId to set countdown.
     */
    private RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean parentSeckillDurationListBean;
    //限时抢购
    private LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean listBeans = null;

    //秒杀传过来的数据
    private RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean seckillDurationListBean = null;
    /**
     * Flash-sale item used in place of seckillDurationListBean whenever that one's getUpdateTime
     * is null. Flash mode itself is still chosen by seckillDurationListBean being non-null.
     */
    private RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean seckillDurationListBean1 = null;
    //自营商品传过来的数据
    private GoodsDetail.DataBean goods = null;

    /**
     * Cart fields filled by the spec popups. cartGoodId and goodsBrief are set when a popup opens;
     * the SKU fields and cartGoodPrice are set when a SKU is matched or picked. addCart sends
     * them. cartGoodPrice holds an integer price as text, which changeShowPrice and the activity
     * popups parse with Integer.parseInt.
     */
    private String cartGoodId = "";
    private String goodsSourceType = "";
    private String goodsBrief = "";
    private String goodsIntentSkuId = "";
    private String goodsSkuId = "";
    /**
     * Id of the activity entry for the SKU picked in either activity popup. toBuy receives it,
     * while regular purchases pass an empty string.
     */
    private String activityGoodsId = "";
    private String goodsSkuName = "";
    private String goodsSkuImageUrl = "";
    private String cartGoodPrice = "";

    private String flowerDeductionLimitValue = "";//花蜜抵扣显示
    /**
     * When true, setNormalGoodsData shows a plain min-max range and skips the deduction labels.
     */
    private boolean newProducts = false;//平台最新发布 价格区间规则与特价区 不同

    //花蜜比例价格数据
    private double currentNectarRatioPrice = 0;
    /**
     * Picked SKU's price multiplied by its current and its unavailable nectar ratio, each rounded
     * through FloatUtils.priceNumsDouble. changeShowPrice feeds both into
     * PayTypeConfig.originalAndDeductionPrice.
     */
    private double unavailableNectarRatioPrice = 0;


    /**
     * Runs task once per second on its own thread, and only in the activity modes. It is cancelled
     * when a countdown reaches zero and in onDestroy; a cancelled Timer cannot be scheduled again.
     */
    Timer timer = new Timer();
    /**
     * Receives tick messages on the main thread, because the TimerTask runs on the Timer thread
     * and views may only be changed from the main thread. Message 0x1111 redraws the limited-time
     * countdown and 0x2222 the flash-sale one.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x1111:
                    setCountdown();
                    break;
                case 0x2222:
                    setSpickeCountdown();
                    break;
            }

        }
    };
    /**
     * Picks the message by mode: limited-time when listBeans is set, flash-sale otherwise. Only
     * the two activity branches in onCreate schedule it.
     */
    TimerTask task = new TimerTask() {

        @Override
        public void run() {
            if (listBeans != null) {
                //传递给handler标识
                handler.sendEmptyMessage(0x1111);
            } else {

                handler.sendEmptyMessage(0x2222);
            }
        }
    };
    /**
     * Holds the most recently opened bottom popup. addCart, toBuy, the close buttons and the
     * dismiss listeners all act through this field, so opening a new popup replaces the one they
     * reach.
     */
    private PopupWindow popupWindow;
    /**
     * Order type string passed to the order preview. It is set by setOrderType and overridden in
     * showDetail for special categories.
     */
    private String mOrderType = "1";
    /**
     * Share content built by share(). It stays null until a mode supplies data, and while it is
     * null the share tap does nothing.
     */
    ShareContentBean bean = null;

    /**
     * Layout resource handed to NewBaseActivity.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Reads every launch extra before touching views, so that setOrderType and the mode branch see
     * final values. Mode precedence is listBeans, then seckillDurationListBean, then the
     * regular-product request. isCollection runs last, whichever mode was chosen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog covers the page until the chosen mode has drawn its data.
        dialog = new LoadingDialog(GoodsDetailActivity.this);
        dialog.show();
        Intent intent = getIntent();

        listBeans = (LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean) intent.getSerializableExtra("listBeans");
        adListBeans = (LimitedBean.DataBean) intent.getSerializableExtra("banner");
        position = intent.getIntExtra("position", 0);
        labelId = intent.getStringExtra("labelId");
        newProducts = intent.getBooleanExtra("newProducts", false);

        //for DeepLink跳转
        Uri uri = this.getIntent().getData();
        // A data Uri means the page was opened from a link. Its goodsId query parameter wins, and
        // the goodsId extra is the fallback when the parameter is missing or empty.
        if (uri != null) {
            goodsId = uri.getQueryParameter("goodsId");
            if (goodsId == null || goodsId.isEmpty()) {
                goodsId = intent.getStringExtra("goodsId");
            }
        } else {
            goodsId = intent.getStringExtra("goodsId");
        }


        seckillDurationListBean = (RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean) intent.getSerializableExtra("seckillDurationListBean");
        // With no id and no flash-sale item, the id is taken from push payload data carried by the
        // same Intent.
        if (goodsId == null && seckillDurationListBean == null) {
            goodsId = PushDataUtil.getInstance().performPushData(getIntent()).getTargetId();
        }

        shareId = intent.getStringExtra("shareId");
        flower = intent.getStringExtra("flower");
        adv = intent.getStringExtra("adv");
        mIsVip = intent.getBooleanExtra("IS_VIP", false);
        // setOrderType below recomputes mOrderType from the same flags, so a VIP launch gets "5"
        // again there.
        if (mIsVip) mOrderType = "5";
        goodsIntentSkuId = intent.getStringExtra("goodsIntentSkuId");
        parentSeckillDurationListBean = (RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean) intent.getSerializableExtra("ParentSeckillDurationListBean");
        seckillDurationListBean1 = (RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean) intent.getSerializableExtra("seckillDurationListBean1");

        // VIP launches may pass ready product data in a nested bundle under JSON_DETAIL. It
        // becomes goods, and the regular branch still requests the details by id afterwards.
        Bundle mBundle = intent.getBundleExtra("JSON_DETAIL");
        if (mBundle != null) {
            goods = (GoodsDetail.DataBean) mBundle.getSerializable("VIP_GOODS_DETAIL");
        }
        setOrderType();

        // Limited-time mode. Parameters are parsed before showSpi because showSpi builds the
        // parameter summary from paramValueJson.
        if (listBeans != null) {
            rlLimited.setVisibility(View.VISIBLE);
            checkParJson(listBeans.getParamValueJson());
            if (listBeans != null) {
                showBanner(listBeans.getGoodsImageUrls());
            }
            showSpi();

            btnAddCart.setVisibility(View.GONE);
            // The first tick runs at once, then one every 1000 ms.
            timer.schedule(task, 0, 1000);
            dialog.dismiss();
        } else if (seckillDurationListBean != null) {
            rlSpike.setVisibility(View.VISIBLE);
            // getUpdateTime decides which of the two flash-sale items supplies data; showSpike,
            // showParameter and showSpikeParams use the same test.
            if (seckillDurationListBean.getUpdateTime() != null) {
                checkParJson(seckillDurationListBean.getParamValueJson());
            } else {
                checkParJson(seckillDurationListBean1.getParamValueJson());
            }
            showSpikeBanner();
            showSpike();
            btnAddCart.setVisibility(View.GONE);
            timer.schedule(task, 0, 1000);
            dialog.dismiss();
        } else {
            // VIP launch: share, cart, favourite, reward limit and value row are hidden, and the
            // buy button reads as an application.
            if (mIsVip) {
                ivShare.setVisibility(View.INVISIBLE);
                btnAddCart.setVisibility(View.GONE);
                llCollection.setVisibility(View.GONE);
                tvMax.setVisibility(View.INVISIBLE);
                rlGoodsDetailValue.setVisibility(View.GONE);
                btnProduceDetailBuy.setText("立即申请");
            } else {
                relFollowGoods.setVisibility(View.VISIBLE);
            }
            // A shareId takes priority over goodsId for the detail request and turns on the share
            // reward text.
            if (shareId != null) {
                tvFlowerRmb.setVisibility(View.VISIBLE);
                showDetail(shareId);
            } else {
                showDetail(goodsId);
                tvFlowerRmb.setVisibility(View.GONE);
            }
        }

        isCollection();

    }

    /**
     * VIP beats flash-sale, e.g. a VIP launch that also carries a flash-sale item gets "5".
     * Limited-time launches fall into "1".
     */
    private void setOrderType() {
        if (mIsVip) {
            mOrderType = "5";
        } else if (seckillDurationListBean != null) {
            mOrderType = "2";
        } else {
            mOrderType = "1";
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Makes the status bar immersive through StatusBarUtil.
     */
    @Override
    public void initView() {
        StatusBarUtil.Companion.immersive(this);
    }

    /**
     * @Description:判断商品是否被收藏
     */
    private void isCollection() {
        // Does nothing without a logged-in user id. The goodsId entry is overwritten in order, so
        // a non-empty goodsId beats a non-empty shareId, which beats the flash-sale id, which
        // beats the limited-time id; e.g. a launch with both shareId and goodsId queries goodsId.
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
        } else {
            Map<String, Object> map = new HashMap<>();
            if (listBeans != null) {
                map.put("goodsId", listBeans.getId());
            }
            if (seckillDurationListBean != null) {
                map.put("goodsId", seckillDurationListBean.getId());
            }
            if (shareId != null && !shareId.equals("")) {
                map.put("goodsId", shareId);
            }
            if (goodsId != null && !goodsId.equals("")) {
                map.put("goodsId", goodsId);
            }
            map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

            HttpConnection.CommonRequest(false, URLConst.URL_SECKILL_GOODS_DETAIL_IS_COLL, map, null, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject response) throws JSONException {
                    // The raw data string is stored so onclick can choose between adding and
                    // removing. "1" shows the filled icon and any other value the empty one.
                    isColl = response.optString("data");
                    // Guards against the bound icon view being null when the response is handled.
                    if (imgCollection != null)
                        if (response.optString("data").equals("1")) {
                            imgCollection.setImageResource(R.mipmap.sy_spxq_shoucang2);
                        } else {
                            imgCollection.setImageResource(R.mipmap.sy_spxq_shoucang1);
                        }
                }

                @Override
                public void onError(String error) {

                }
            });
        }

    }

    /**
     * @Description:执行收藏操作
     */
    private void upCollection() {
        // Same id order as isCollection, sent as a form post. On success isCollection re-reads the
        // state so the icon and isColl follow the server, and the server's msg is toasted. Errors
        // are ignored.
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
            ToastUtils.showToast(GoodsDetailActivity.this, "请登录");
        } else {
            Map<String, String> map = new HashMap<>();
            if (listBeans != null) {
                map.put("goodsId", listBeans.getId());
            }
            if (seckillDurationListBean != null) {
                map.put("goodsId", seckillDurationListBean.getId());
            }
            if (shareId != null && !shareId.equals("")) {
                map.put("goodsId", shareId);
            }
            if (goodsId != null && !goodsId.equals("")) {
                map.put("goodsId", goodsId);
            }
            map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

            HttpConnection.CommonRequestPostForm(URLConst.URL_SECKILL_GOODS_DETAIL_COLL, map, new RequestListener<JSONObject>() {

                @Override
                public void onSuccess(JSONObject response) throws JSONException {
                    isCollection();
                    ToastUtils.showToast(GoodsDetailActivity.this, response.optString("msg"));

                }

                @Override
                public void onError(String error) {
                }
            });
        }

    }

    /**
     * @Description:执行取消收藏操作
     */
    private void downCollection() {
        // Removal request using the same id order. The follow-up isCollection call keeps isColl in
        // step for the next tap; errors are ignored.
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
            ToastUtils.showToast(GoodsDetailActivity.this, "请登录");
        } else {
            Map<String, Object> map = new HashMap<>();
            if (listBeans != null) {
                map.put("goodsId", listBeans.getId());
            }
            if (seckillDurationListBean != null) {
                map.put("goodsId", seckillDurationListBean.getId());
            }
            if (shareId != null && !shareId.equals("")) {
                map.put("goodsId", shareId);
            }
            if (goodsId != null && !goodsId.equals("")) {
                map.put("goodsId", goodsId);
            }
            map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());

            HttpConnection.CommonRequest(false, URLConst.URL_SECKILL_GOODS_DETAIL_DELETE_COLL, map, null, new RequestListener<JSONObject>() {

                @Override
                public void onSuccess(JSONObject response) throws JSONException {
                    isCollection();
                    ToastUtils.showToast(GoodsDetailActivity.this, response.optString("msg"));
                }

                @Override
                public void onError(String error) {
                }
            });
        }

    }

    /**
     * @Description:显示限时抢购的轮播图
     */
    private void showBanner(String goodsImageUrls) {
        // Splits comma-separated URLs, e.g. "a.jpg,b.jpg,c.jpg" gives three pages and the label
        // "1/3". An empty string still splits into one element, giving "1/1".
        final List<String> urls = Arrays.asList(goodsImageUrls.split(","));
        final int urlsSize = urls.size();
        BannersUtil.showBannerUtil(GoodsDetailActivity.this, banner, urls);

        banner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                if (mActivity != null && banner != null) {
                    // The label moves only while banner.isTurning() is true. onPageSelected
                    // receives a zero-based page, hence i + 1.
                    if (banner.isTurning()) {//正在轮播 == true
                        tvBanners.setText((i + 1) + "/" + urlsSize);
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int n) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int n, int m) {

            }
        });
        // Sets the starting label after the listener, so it reads "1/N" before any page change.
        tvBanners.setText("1/" + urlsSize);
    }

    /**
     * @Description:显示秒杀的轮播图
     */
    private void showSpikeBanner() {
        // Uses seckillDurationListBean's images when that item has any, otherwise
        // seckillDurationListBean1's. The page count is recomputed by splitting the URL string
        // each time the label changes.
        if (seckillDurationListBean != null) {
            if (seckillDurationListBean.getGoodsImageUrls() != null) {
                BannersUtil.showBannerUtil(GoodsDetailActivity.this, banner, Arrays.asList((seckillDurationListBean.getGoodsImageUrls()).split(",")));
                banner.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int i) {
                        if (mActivity != null && banner != null) {
                            if (banner.isTurning()) {//正在轮播 == true
                                tvBanners.setText((i + 1) + "/" + Arrays.asList((seckillDurationListBean.getGoodsImageUrls()).split(",")).size());
                            }
                        }

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int i) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int i, int i1) {

                    }
                });
                tvBanners.setText("1/" + Arrays.asList((seckillDurationListBean.getGoodsImageUrls()).split(",")).size());
            } else {
                BannersUtil.showBannerUtil(GoodsDetailActivity.this, banner, Arrays.asList((seckillDurationListBean1.getGoodsImageUrls()).split(",")));
                banner.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int i) {
                        if (mActivity != null && banner != null) {

                            if (banner.isTurning()) {//正在轮播 == true
                                if (seckillDurationListBean.getGoodsImageUrls() != null)
                                    tvBanners.setText((i + 1) + "/" + Arrays.asList((seckillDurationListBean.getGoodsImageUrls()).split(",")).size());
                            }
                        }

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int i) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int i, int i1) {

                    }
                });
                tvBanners.setText("1/" + Arrays.asList((seckillDurationListBean1.getGoodsImageUrls()).split(",")).size());
            }
        }
    }

    /**
     * @Description: 显示自营商品轮播轮播图
     */
    private void showGoodsBanner(GoodsDetail.DataBean goods) {
        // Skips banner setup when the URL string is null or empty; in that case the label keeps
        // whatever text the layout gave it.
        if (goods != null) {
            if (banner != null && goods.getGoodsImageUrls() != null && !goods.getGoodsImageUrls().equals("")) {
                BannersUtil.showBannerUtil(GoodsDetailActivity.this, banner, Arrays.asList((goods.getGoodsImageUrls()).split(",")));
                banner.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int i) {
                        if (mActivity != null && banner != null) {
                            if (banner.isTurning()) {//正在轮播 == true
                                tvBanners.setText((i + 1) + "/" + Arrays.asList((goods.getGoodsImageUrls()).split(",")).size());
                            }
                        }

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int i) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int i, int i1) {

                    }
                });
            }
            // Writes the starting "1/N" label only when there are URLs, under the same condition
            // as the banner setup.
            if (tvBanners != null && goods.getGoodsImageUrls() != null && !goods.getGoodsImageUrls().equals(""))
                tvBanners.setText("1/" + Arrays.asList((goods.getGoodsImageUrls()).split(",")).size());
        }

    }

    /**
     * Fills the flash-sale header and body from whichever item getUpdateTime selects. It relies on
     * paramValueJson having been parsed in onCreate. It reads index 0 of the activity and SKU
     * lists directly, so each list needs at least one entry.
     */
    private void showSpike() {
        //详情
        String classify = "";
        // Builds text such as "Colour ; Size ; " from parameters whose value is non-empty; when
        // every value is blank, the row is hidden.
        for (int i = 0; i < paramValueJson.size(); i++) {
            String value = paramValueJson.get(i).getValue();
            if (value == null || value.isEmpty()) continue;
            classify = classify + paramValueJson.get(i).getKey() + " ; ";
        }
        if (classify.isEmpty()) {
            llProductDetailClassify.setVisibility(View.GONE);
        }
        tvClassify.setText(classify);

        if (seckillDurationListBean.getUpdateTime() != null) {
            String featureImgUrl = seckillDurationListBean.getFeatureImgUrl();
            if (featureImgUrl == null || featureImgUrl.isEmpty()) {
                imgDetail.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(featureImgUrl).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(imgDetail);
            }
            tvName.setText(seckillDurationListBean.getName());
            tvContent.setText(seckillDurationListBean.getBrief());
            // Header and reward limit both show the first activity entry's flash price; the old
            // price comes from the first SKU.
            tvSpikePrice.setText(FloatUtils.priceNums(seckillDurationListBean.getSeckillActivityGoodsList().get(0).getSeckillPrice()));
            tvMaxNum.setText(FloatUtils.priceNums(seckillDurationListBean.getSeckillActivityGoodsList().get(0).getSeckillPrice()));
            tvHotNum.setText(seckillDurationListBean.getHotValue() + "");
            tvGoodsOldPrice.setText("¥ " + FloatUtils.priceNums(seckillDurationListBean.getGoodsSkuList().get(0).getOldPrice()));
            tvGoodsOldPrice.getPaint().setFlags(tvGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Countdown comes from the parent's duration whose id equals
            // CommonConfig.getSpickeTypeId. If several match, the last one wins; with no match,
            // countdown keeps its previous value.
            for (int i = 0; i < parentSeckillDurationListBean.getSeckillDurationVOList().size(); i++) {
                if (parentSeckillDurationListBean.getSeckillDurationVOList().get(i).getId().equals(CommonConfig.INSTANCE.getSpickeTypeId())) {
                    countdown = Long.parseLong(parentSeckillDurationListBean.getSeckillDurationVOList().get(i).getCountdownTimes()) + "";
                }
            }
            // Only the activity entry whose goodsId equals this item's id sets the progress. The
            // figure is bought plus the configured extra, over the flash-sale total, times 100,
            // truncated by the int cast. E.g. 30 bought plus 10 extra over 200 gives 20, shown as
            // "已抢20%"; 33.9 would show 33.
            for (int i = 0; i < seckillDurationListBean.getSeckillActivityGoodsList().size(); i++) {
                if (seckillDurationListBean.getId().equals(seckillDurationListBean.getSeckillActivityGoodsList().get(i).getGoodsId())) {
                    double v = (double) (seckillDurationListBean.getSeckillActivityGoodsList().get(i).getBoughtNumber() + seckillDurationListBean.getSeckillActivityGoodsList().get(i).getSeckillBougthNumberSetting()) / ((double) seckillDurationListBean.getSeckillActivityGoodsList().get(i).getSeckillNumber() + (double) 0) * (double) 100;
                    int sellPercent = (int) v;

                    progress_bar_h.setCurrentCount(sellPercent);
                    tvGoodsNums.setText("共计" + seckillDurationListBean.getSeckillActivityGoodsList().get(i).getSeckillNumber() + "件");
                    tvProgress.setText("已抢" + sellPercent + "%");
                }
            }
            // Only stores share content; sharing itself happens on the share tap.
            share(seckillDurationListBean.getName(),
                    seckillDurationListBean.getShareUrl(),
                    seckillDurationListBean.getBrief(),
                    seckillDurationListBean.getThumbnailImgUrl());

            // Description steps shared by every mode: strip the fixed stylesheet link tag, size
            // images through getNewContent, insert CSSutils.CSS just before the first closing
            // style tag if one exists, then render with loadWebDetail.
            String desc = seckillDurationListBean.getDescription();
            desc = getNewContent(desc.replace("<link href=\"https://www.shop.example/h5/app/css/quill.snow.css\" rel=\"stylesheet\">", ""));
            StringBuilder stringBuilder = new StringBuilder(desc);
            int i = stringBuilder.indexOf("</style>");
            if (i != -1) {
                stringBuilder.insert(i, CSSutils.CSS);
            }
            loadWebDetail(stringBuilder.toString());
        } else {
            // Same steps driven by seckillDurationListBean1, except that tvMaxNum is left
            // unchanged and share is set before the progress.
            String featureImgUrl = seckillDurationListBean1.getFeatureImgUrl();
            if (featureImgUrl == null || featureImgUrl.isEmpty()) {
                imgDetail.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(featureImgUrl).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(imgDetail);
            }
            tvName.setText(seckillDurationListBean1.getName());
            tvContent.setText(seckillDurationListBean1.getBrief());
            tvSpikePrice.setText(FloatUtils.priceNums(seckillDurationListBean1.getSeckillActivityGoodsList().get(0).getSeckillPrice()));
            tvHotNum.setText(seckillDurationListBean1.getHotValue() + "");
            tvGoodsOldPrice.setText("¥ " + FloatUtils.priceNums(seckillDurationListBean1.getGoodsSkuList().get(0).getOldPrice()));
            tvGoodsOldPrice.getPaint().setFlags(tvGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            for (int i = 0; i < parentSeckillDurationListBean.getSeckillDurationVOList().size(); i++) {
                if (parentSeckillDurationListBean.getSeckillDurationVOList().get(i).getId().equals(CommonConfig.INSTANCE.getSpickeTypeId())) {
                    countdown = Long.parseLong(parentSeckillDurationListBean.getSeckillDurationVOList().get(i).getCountdownTimes()) + "";
                }
            }
            share(seckillDurationListBean1.getName(),
                    seckillDurationListBean1.getShareUrl(),
                    seckillDurationListBean1.getBrief(),
                    seckillDurationListBean1.getThumbnailImgUrl());
            for (int i = 0; i < seckillDurationListBean1.getSeckillActivityGoodsList().size(); i++) {
                if (seckillDurationListBean1.getId().equals(seckillDurationListBean1.getSeckillActivityGoodsList().get(i).getGoodsId())) {
                    double v = (double) (seckillDurationListBean1.getSeckillActivityGoodsList().get(i).getBoughtNumber() + seckillDurationListBean1.getSeckillActivityGoodsList().get(i).getSeckillBougthNumberSetting()) / ((double) seckillDurationListBean1.getSeckillActivityGoodsList().get(i).getSeckillNumber() + (double) 0) * (double) 100;
                    int sellPercent = (int) v;
                    tvGoodsNums.setText("共计" + seckillDurationListBean1.getSeckillActivityGoodsList().get(i).getSeckillNumber() + "件");
                    progress_bar_h.setCurrentCount(sellPercent);
                    tvProgress.setText("已抢" + sellPercent + "%");
                }
            }
            String desc = seckillDurationListBean1.getDescription();
            desc = getNewContent(desc.replace("<link href=\"https://www.shop.example/h5/app/css/quill.snow.css\" rel=\"stylesheet\">", ""));
            StringBuilder stringBuilder = new StringBuilder(desc);
            int i = stringBuilder.indexOf("</style>");
            if (i != -1) {
                stringBuilder.insert(i, CSSutils.CSS);
            }
            loadWebDetail(stringBuilder.toString());
        }
    }

    /**
     * 图片宽度铺满，高度自适应
     */
    public static String getNewContent(String htmltext) {
        // Jsoup.parse wraps a fragment in a full html/head/body document. The returned string is
        // therefore a complete document in which every img carries width 100% and height auto. Any
        // exception returns the input unchanged.
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    /**
     * 秒杀限时活动以及品质团狂欢商品展示
     */
    private void showSpi() {
        // Limited-time counterpart of showSpike. The feature image URL must be non-null because
        // only isEmpty is checked, and adListBeans must be non-null for the duration lookup below.
        if (listBeans.getFeatureImgUrl().isEmpty()) {
            imgDetail.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(listBeans.getFeatureImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(imgDetail);
        }
        tvName.setText(listBeans.getName());
        tvContent.setText(listBeans.getBrief());
        tvMaxNum.setText((listBeans.getBuyGiveFlowerRate() / 100) * (listBeans.getLimitTimeActivityGoodsList().get(0).getLimitTimePrice() / 100) + "");
        tvHotNum.setText(listBeans.getHotValue() + "");
        List<LimitedBean.DataBean.LimitTimeDurationVOListBean> durationVOLists = null;
        // Durations come from the banner data when present, otherwise from the shared list in
        // CommonConfig. The entry whose id equals labelId sets countdown, and the last match wins.
        if (adListBeans.getLimitTimeDurationVOList() != null) {
            durationVOLists = adListBeans.getLimitTimeDurationVOList();
        } else {
            durationVOLists = CommonConfig.INSTANCE.getTimeList();
        }
        for (int i = 0; i < durationVOLists.size(); i++) {
            if (durationVOLists.get(i).getId().equals(labelId)) {
                countdown = Long.parseLong(durationVOLists.get(i).getCountdownTimes()) + "";
            }
        }
        share(listBeans.getName(),
                listBeans.getShareUrl(),
                listBeans.getBrief(),
                listBeans.getThumbnailImgUrl());
        tvPollenPrice.setText(FloatUtils.priceNums(listBeans.getLimitTimeActivityGoodsList().get(0).getLimitTimePrice()));
        //详情
        String classify = "";
        for (int i = 0; i < paramValueJson.size(); i++) {
            String value = paramValueJson.get(i).getValue();
            if (value == null || value.isEmpty()) continue;
            classify = classify + paramValueJson.get(i).getKey() + " ; ";
        }
        if (classify.isEmpty()) {
            llProductDetailClassify.setVisibility(View.GONE);
        }
        tvClassify.setText(classify);
        String desc = listBeans.getDescription();
        desc = getNewContent(desc.replace("<link href=\"https://www.shop.example/h5/app/css/quill.snow.css\" rel=\"stylesheet\">", ""));

        StringBuilder stringBuilder = new StringBuilder(desc);
        int i = stringBuilder.indexOf("</style>");
        // Only in this mode are the CSS insertion and rendering wrapped in a catch, which logs the
        // error and leaves the page without a description.
        try {
            if (i != -1) {
                stringBuilder.insert(i, CSSutils.CSS);
            }
            loadWebDetail(stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @Description:限时抢购的倒计时
     */
    private void setCountdown() {
        // Runs on every tick. When DateUtils.countdownDate gives zero hours, minutes and seconds,
        // the activity is over: the digits read 00, timer and task are cancelled so no more ticks
        // arrive, and the page finishes after a toast. An empty countdown skips the tick.
        if (!countdown.equals("")) {
            if ((DateUtils.getHHour(DateUtils.countdownDate(Long.parseLong(countdown))) == 0) && (DateUtils.getMMinute(DateUtils.countdownDate(Long.parseLong(countdown))) == 0) && (DateUtils.getSSecond(DateUtils.countdownDate(Long.parseLong(countdown))) == 0)) {
                tvPollenHour.setText("00");
                tvPollenMinute.setText("00");
                tvPollenSecond.setText("00");
                timer.cancel();
                task.cancel();
                ToastUtils.showToast(GoodsDetailActivity.this, "活动已结束");
                GoodsDetailActivity.this.finish();
            } else {
                // Pads single digits: 7 has length 1 and shows as "07", while 12 shows as it is.
                // The same rule applies to minutes and seconds.
                if (String.valueOf(Integer.parseInt((DateUtils.getHHour(DateUtils.countdownDate(Long.parseLong(countdown))) + ""))).length() == 1) {
                    tvPollenHour.setText("0" + DateUtils.getHHour(DateUtils.countdownDate(Long.parseLong(countdown))));
                } else {
                    tvPollenHour.setText(DateUtils.getHHour(DateUtils.countdownDate(Long.parseLong(countdown))) + "");
                }
                if (String.valueOf(Integer.parseInt((DateUtils.getMMinute(DateUtils.countdownDate(Long.parseLong(countdown))) + ""))).length() == 1) {
                    tvPollenMinute.setText("0" + DateUtils.getMMinute(DateUtils.countdownDate(Long.parseLong(countdown))));
                } else {
                    tvPollenMinute.setText(DateUtils.getMMinute(DateUtils.countdownDate(Long.parseLong(countdown))) + "");
                }
                if (String.valueOf(Integer.parseInt((DateUtils.getSSecond(DateUtils.countdownDate(Long.parseLong(countdown))) + ""))).length() == 1) {
                    tvPollenSecond.setText("0" + DateUtils.getSSecond(DateUtils.countdownDate(Long.parseLong(countdown))));

                } else {
                    tvPollenSecond.setText(DateUtils.getSSecond(DateUtils.countdownDate(Long.parseLong(countdown))) + "");
                }


            }
        }

    }

    /**
     * @Description:秒杀的倒计时
     */
    private void setSpickeCountdown() {
        // Flash-sale version of setCountdown. It null-checks the hour view before writing digits
        // but still cancels the timer and finishes at zero. It has no empty-string guard, so
        // countdown must hold digits here.
        if ((DateUtils.getHHour(DateUtils.countdownDate(Long.parseLong(countdown))) == 0) && (DateUtils.getMMinute(DateUtils.countdownDate(Long.parseLong(countdown))) == 0) && (DateUtils.getSSecond(DateUtils.countdownDate(Long.parseLong(countdown))) == 0)) {
            if (tvSpikeHour != null) {
                tvSpikeHour.setText("00");
                tvSpikeMinute.setText("00");
                tvSpikeSecond.setText("00");

            }
            timer.cancel();
            task.cancel();
            ToastUtils.showToast(GoodsDetailActivity.this, "活动已结束");
            GoodsDetailActivity.this.finish();
        } else {
            if (tvSpikeHour != null) {
                if (String.valueOf(Integer.parseInt((DateUtils.getHHour(DateUtils.countdownDate(Long.parseLong(countdown))) + ""))).length() == 1) {
                    tvSpikeHour.setText("0" + DateUtils.getHHour(DateUtils.countdownDate(Long.parseLong(countdown))));
                } else {
                    tvSpikeHour.setText(DateUtils.getHHour(DateUtils.countdownDate(Long.parseLong(countdown))) + "");
                }
                if (String.valueOf(Integer.parseInt((DateUtils.getMMinute(DateUtils.countdownDate(Long.parseLong(countdown))) + ""))).length() == 1) {
                    tvSpikeMinute.setText("0" + DateUtils.getMMinute(DateUtils.countdownDate(Long.parseLong(countdown))));
                } else {
                    tvSpikeMinute.setText(DateUtils.getMMinute(DateUtils.countdownDate(Long.parseLong(countdown))) + "");
                }
                if (String.valueOf(Integer.parseInt((DateUtils.getSSecond(DateUtils.countdownDate(Long.parseLong(countdown))) + ""))).length() == 1) {
                    tvSpikeSecond.setText("0" + DateUtils.getSSecond(DateUtils.countdownDate(Long.parseLong(countdown))));

                } else {
                    tvSpikeSecond.setText(DateUtils.getSSecond(DateUtils.countdownDate(Long.parseLong(countdown))) + "");
                }
            }


        }

    }

    /**
     * Draws a regular product from fetched data and dismisses the loading dialog at the end.
     * Parameters are parsed first because the summary below reads paramValueJson.
     */
    private void setNormalGoodsData(GoodsDetail.DataBean goods) {
        checkParJson(goods.getParamValueJson());
        //详情
        String classify = "";
        for (int i = 0; i < paramValueJson.size(); i++) {
            String value = paramValueJson.get(i).getValue();
            if (value == null || value.isEmpty()) continue;
            classify = classify + paramValueJson.get(i).getKey() + " ; ";
        }
        if (classify.isEmpty()) {
            llProductDetailClassify.setVisibility(View.GONE);
        }
        tvClassify.setText(classify);
        if (goods.getFeatureImgUrl() == null || goods.getFeatureImgUrl().equals("")) {
            if (imgDetail != null) {
                imgDetail.setVisibility(View.GONE);
            }
        } else {
            Glide.with(this).load(goods.getFeatureImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(imgDetail);
        }
        // Service promises are split on commas only to count them. One item puts the whole string
        // into the first view. Two or three items put the whole string into a single view, picked
        // by the first keyword found in the order 7-day return, free shipping, fast return. Four
        // or more leave every view hidden while the row is visible.
        if (goods.getServicePromise() != null && !goods.getServicePromise().equals("")) {
            llService.setVisibility(View.VISIBLE);
            List<String> texts = Arrays.asList(goods.getServicePromise().split(","));
            int size = texts.size();
            switch (size) {
                case 1:
                    tvService1.setVisibility(View.VISIBLE);
                    tvService1.setText(goods.getServicePromise());
                    break;
                case 2:
                case 3:
                    if (goods.getServicePromise().contains("7天退货")) {
                        tvService1.setVisibility(View.VISIBLE);
                        tvService1.setText(goods.getServicePromise());
                    } else if (goods.getServicePromise().contains("免费包邮")) {
                        tvService2.setVisibility(View.VISIBLE);
                        tvService2.setText(goods.getServicePromise());
                    } else if (goods.getServicePromise().contains("快速退货")) {
                        tvService3.setVisibility(View.VISIBLE);
                        tvService3.setText(goods.getServicePromise());
                    }
                    break;
            }
        }
        tvName.setText(goods.getName());

        String brief = goods.getBrief();
        if (brief != null && !brief.isEmpty()) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(brief);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        if (goods.getGoodsSkuList() != null) {
            // The share reward is the first SKU's price times getShareGiveFlowerValue; spec clicks
            // in the regular popup recompute it.
            tvFlowerRmb.setText("分享奖励" + goods.getGoodsSkuList().get(0).getPrice() * goods.getShareGiveFlowerValue() + "花蜜");
            float rate = FloatUtils.priceFloatNums(goods.getBuyGiveFlowerRate());
            FloatUtils.priceNormalNums(FloatUtils.priceFloatNums(goods.getGoodsSkuList().get(0).getPrice()) * rate);

            tvHotNum.setText(goods.getHotValue() + "");
            float maxRangeShowPrice = 0f;//最大活动价
            int minPrice = 0;
            int minPriceIndex = 0;
            String minRangePrice = "";//最小活动价显示
            int maxPrice = 0;
            String maxRangePrice = "";//最大活动价显示

            // Finds the price range over all SKUs. maxPrice starts at 0 and is tracked only when
            // there are two or more SKUs; minPrice is seeded from the first SKU. E.g. prices 500,
            // 300, 800 give min 300 at index 1 and max 800. A single SKU of 500 leaves
            // maxRangePrice empty and maxRangeShowPrice 0.
            for (int i = 0; i < goods.getGoodsSkuList().size(); i++) {
                int showCurrentNectarRatioPrice = goods.getGoodsSkuList().get(i).getPrice();//商品原价 无比例
                if (maxPrice < showCurrentNectarRatioPrice && goods.getGoodsSkuList().size() > 1) {//多个数据
                    maxRangePrice = FloatUtils.priceNums(showCurrentNectarRatioPrice);//区上限
                    maxRangeShowPrice = showCurrentNectarRatioPrice * rate;//区上限
                    maxPrice = showCurrentNectarRatioPrice;
                }
                if (minPrice > showCurrentNectarRatioPrice || i == 0) {//多个数据
                    minRangePrice = FloatUtils.priceNums(showCurrentNectarRatioPrice);//区下限
                    minPriceIndex = i;
                    minPrice = showCurrentNectarRatioPrice;//区下限
                }
            }
            // With no range top, tvMaxNum shows the minimum price times rate over 100; otherwise
            // it shows the top price times rate over 100. E.g. a rate of 0.5 and a top of 800 pass
            // 4.0 to priceNormalNums.
            if (maxRangeShowPrice == 0) {
                tvMaxNum.setText(FloatUtils.priceNormalNums(minPrice * rate / 100));
            } else {
                tvMaxNum.setText(FloatUtils.priceNormalNums(maxRangeShowPrice / 100));
            }

            // The ratios below come from the cheapest SKU, so the deduction shown matches the
            // starting price.
            String normalPrice = FloatUtils.priceNums(minPrice);
            //获取最小价商品中的花蜜比例 算法
            float currentNectarRatio = goods.getGoodsSkuList().get(minPriceIndex).getCurrentNectarRatio();
            float unavailableNectarRatio = goods.getGoodsSkuList().get(minPriceIndex).getUnavailableNectarRatio();

            // Three layouts: with a flower extra, price plus reward rate; for newProducts, a plain
            // min or min-max range; otherwise the deduction layout with its labels made visible.
            if (flower != null && !flower.isEmpty()) {
                tvFollowPrice.setText(normalPrice + "+" + goods.getBuyGiveFlowerRate() + "花种");
            } else if (newProducts) {
                // 特供区不设抵扣规则
                if (!maxRangePrice.isEmpty()) {//最低价与最高价不相等
                    tvFollowPrice.setText(normalPrice + "-" + maxRangePrice);
                } else {
                    tvFollowPrice.setText(normalPrice);
                }
            } else {
                tvDeductionPrice.setVisibility(View.VISIBLE);
                tvLabel.setVisibility(View.VISIBLE);
                tvDeduction.setVisibility(View.VISIBLE);
                // normalPrice is the formatted minimum parsed back to a double, so priceNums must
                // produce a plain number. Each ratio price is temp times its ratio, rounded by
                // priceNumsDouble. The returned pair fills tvDeductionPrice from index 0 and the
                // deductible amount from index 1.
                double temp = Double.parseDouble(normalPrice);
                double currentNectarRatioPrice = FloatUtils.priceNumsDouble(temp * currentNectarRatio);
                double unavailableNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(temp * unavailableNectarRatio));
                double[] doubles = PayTypeConfig.originalAndDeductionPrice(temp, unavailableNectarRatioPrice, FloatUtils.priceNumsDouble(currentNectarRatioPrice));
                //花蜜抵扣 算法
                if (!maxRangePrice.isEmpty() && !minRangePrice.isEmpty() && !maxRangePrice.equals(minRangePrice)) {
                    // The range label "price起" is used only when the formatted min and max differ.
                    // AbsoluteSizeSpan draws the span from the 起 character to the end at 15dp, so
                    // only the suffix is resized.
                    String maxPrices = normalPrice + "起";
                    SpannableString builder = new SpannableString(maxPrices);
                    builder.setSpan(new AbsoluteSizeSpan(15,true),
                            builder.toString().indexOf("起"),//起始位置
                            builder.length(),//结束位置
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小15dp
                    tvFollowPrice.setText(builder);
                    tvDeduction.setText("花蜜可抵扣" + doubles[1] + "元起");
                } else {
                    tvFollowPrice.setText(normalPrice);
                    tvDeduction.setText("花蜜可抵扣" + doubles[1] + "元起");
                }
                tvDeductionPrice.setText("¥" + doubles[0] + "起");
            }
        }
        // Share content is built only when the product has a share URL; otherwise bean stays as it
        // was.
        if (goods.getShareUrl() != null) {
            share(goods.getName(),
                    goods.getShareUrl(),
                    goods.getBrief(),
                    goods.getThumbnailImgUrl());
        }

        if (goods.getDescription() != null) {
            String desc = goods.getDescription();
            desc = getNewContent(desc.replace("<link href=\"https://www.shop.example/h5/app/css/quill.snow.css\" rel=\"stylesheet\">", ""));

            StringBuilder stringBuilder = new StringBuilder(desc);
            int i = stringBuilder.indexOf("</style>");
            if (i != -1) {
                stringBuilder.insert(i, CSSutils.CSS);
            }
            stringBuilder.toString();
            loadWebDetail(stringBuilder.toString());
        }
        dialog.dismiss();

    }

    /**
     * Fetches regular product data for the given id. On success with data, a third-level category
     * found in CommonConfig's special id list hides add-to-cart and takes the order type at the
     * same index of the parallel type list: e.g. ids [A, B], types [3, 4] and category B give
     * mOrderType "4". Otherwise add-to-cart is shown. Banner and page data are then drawn.
     */
    private void showDetail(String shareId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", shareId);
        HttpConnection.CommonRequest(false, URLConst.URL_GOODS_DETAIL, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                {
                    // The whole response is parsed with Gson into GoodsDetail; nothing is drawn
                    // when its data is null.
                    GoodsDetail json = new Gson().fromJson(jsonObject.toString(), GoodsDetail.class);
                    if (json.getData() == null || json.getData().equals("")) {

                    } else {
                        Log.e("------data", json.getData().toString() + "------");
                        goods = json.getData();

                        String id = goods.getGoodsCategory3Id();
                        ArrayList<String> goodsId = CommonConfig.INSTANCE.getSpeciaGoodsId();
                        if (id != null && goodsId != null) {
                            int index = goodsId.indexOf(id);
                            if (index >= 0) {
                                btnAddCart.setVisibility(View.GONE);
                                ArrayList<Integer> speciesType = CommonConfig.INSTANCE.getSpeciaGoodsType();
                                if (speciesType != null) {
                                    mOrderType = speciesType.get(index).toString();
                                }
                            } else {
                                btnAddCart.setVisibility(View.VISIBLE);
                            }
                        }

                        showGoodsBanner(goods);
                        setNormalGoodsData(goods);
                    }

                }
            }

            @Override
            public void onError(String error) {
                // On failure the loading dialog closes, add-to-cart is hidden and the error text
                // is toasted.
                dialog.dismiss();
                btnAddCart.setVisibility(View.GONE);
                ToastUtils.showToast(GoodsDetailActivity.this, error);
            }
        });
    }

    /**
     * Dispatches the bound clicks. Buy, add-to-cart and the spec row all open the spec popup of
     * the current mode, chosen in the same order as onCreate.
     */
    @OnClick({R.id.iv_product_detail_tran_back, R.id.iv_product_detail_tran_share, R.id.llSpeci,
            R.id.btn_product_detail_add_car, R.id.ll_product_detail_address, R.id.ll_product_detail_classify,
            R.id.llCollection, R.id.btn_product_detail_buy, R.id.goods_detail_hint})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_product_detail_tran_back: {
                // Back icon: "Advert" launches return to MainActivity first; every other launch
                // simply finishes.
                if (adv != null && adv.equals("Advert")) {
                    IntentUtils.startActivity(mActivity, MainActivity.class);
                    finish();
                } else {
                    finish();
                }

            }
            break;
            case R.id.iv_product_detail_tran_share: {
                // A missing or empty share URL blocks sharing with a toast. Otherwise the
                // description is replaced by a fixed promotional sentence just before sharing.
                if (bean != null) {
                    if (bean.getUrl() == null || bean.getUrl().equals("")) {
                        ToastUtils.showToast(GoodsDetailActivity.this, "没有分享链接，不能分享");
                    } else {
                        bean.setDescription("我在示例商城发现一个不错的商品，赶快来看看吧。");
                        ShareUtils.getInstance().setShareContent(bean).share(mActivity);
                    }
                }

            }
            break;
            case R.id.btn_product_detail_buy:
            case R.id.btn_product_detail_add_car:
            case R.id.llSpeci: {
                if (listBeans != null) {
                    showSpiParams();

                } else if (seckillDurationListBean != null) {
                    showSpikeParams();
                } else {
                    showGoodsParams();
                }

            }
            break;
            case R.id.llCollection: {
                if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
                    ToastUtils.showToast(GoodsDetailActivity.this, "请登录");
                } else {
                    // Proceeds only when FilterDoubleClick.filter() returns true; the action then
                    // follows the last isColl reply.
                    if (FilterDoubleClick.filter()) {

                        if (isColl.equals("1")) {
                            downCollection();
                        } else if (isColl.equals("0")) {
                            upCollection();
                        }
                    }
                }

            }
            break;
            case R.id.ll_product_detail_address: {

                // Opens address selection with request code 104, which onActivityResult answers.
                Bundle bundle = new Bundle();
                bundle.putString("intentType", "detail");
                IntentUtils.startActivityForResult(mActivity, UserAddressActivity.class, bundle, 104);
            }
            break;
            case R.id.ll_product_detail_classify:
                showParameter();

                break;
            case R.id.goods_detail_hint: {
                // Static hint dialog; its only button dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("如何获得花种？\n" + "1.付款15天后系统自动确认收货或用户手动确认收货后方可获得购买时该商品的花\n" + "种奖励；\n" + "2.确认收货后不再支持退款退货（特殊情况除外）。\n" + "注：取消极速退款功能，所有退款需1-3个工作日审核处理。");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
            break;
            default:
                break;
        }
    }

    /**
     * @Description:加入购物车
     */
    private void addCart() {
        // Posts the fields set by the popup, with number and price sent as text. Success clears
        // the spec indexes and closes the popup; an error only toasts and leaves the popup open.
        Map<String, String> map = new HashMap<>();

        map.put("goodsId", cartGoodId);
        map.put("goodsBrief", goodsBrief);
        map.put("goodsSkuId", goodsSkuId);
        map.put("goodsSkuName", goodsSkuName);
        map.put("goodsSkuImageUrl", goodsSkuImageUrl);
        map.put("number", "" + goodNums);
        map.put("price", "" + cartGoodPrice);

        HttpConnection.CommonRequestPostForm(URLConst.URL_HOME_CART_ADD, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                subOne = -1;
                subTwo = -1;
                subThree = -1;

                popupWindow.dismiss();
                ToastUtils.showToast(GoodsDetailActivity.this, (jsonObject.optString("msg") + ""));
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(GoodsDetailActivity.this, error);
            }
        });
    }

    /**
     * Renders a complete HTML string, as built by getNewContent plus the inserted CSS, inside
     * activityGoodsDetailLl through WebViewManager.
     */
    private void loadWebDetail(String detail) {
        WebViewManager.INSTANCE.initWeb(this, activityGoodsDetailLl)
                .webSetting(false).loadWeb(4, detail);
    }

    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " + "initial-scale=1.0, " + "user-scalable=no\"> " + "<style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    /**
     * An empty brief is stored as a single space; name, image and URL are stored as given.
     */
    private void share(String name, String shareUrl, String brief, String imgUrl) {
        bean = new ShareContentBean();
        bean.setTitle(name);
        if (brief.isEmpty()) {
            bean.setDescription(" ");
        } else {
            bean.setDescription(brief);
        }
        bean.setImage(imgUrl);
        bean.setUrl(shareUrl);

    }

    //商品参数
    public void showParameter() {
        // Builds the parameter popup from its own layout, separate from the spec popup layout.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_detail_parameter, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView ivClose = contentView.findViewById(R.id.iv_choose_color_close);//关闭
        TextView tvClose = contentView.findViewById(R.id.tvClose);//关闭
        LvForScrollView lvPar = contentView.findViewById(R.id.lvParameter);//参数
        // Re-parses the parameter JSON for the current mode so the list matches the product shown.
        // The list includes blank values that the page summary skipped.
        if (listBeans != null) {
            checkParJson(listBeans.getParamValueJson());
        } else if (seckillDurationListBean != null) {
            if (seckillDurationListBean.getUpdateTime() != null) {
                checkParJson(seckillDurationListBean.getParamValueJson());
            } else {
                checkParJson(seckillDurationListBean1.getParamValueJson());
            }
        } else {
            checkParJson(goods.getParamValueJson());
        }
        CommAdapter<ParamValueJson.SpecBean> adapter = new CommAdapter<ParamValueJson.SpecBean>(this, paramValueJson, R.layout.item_pop_parameter) {
            @Override
            public void convert(CommAdapter.ViewHolder helper, ParamValueJson.SpecBean item, int pos) {
                helper.setText(R.id.tvTit, item.getKey());
                helper.setText(R.id.tvContent, item.getValue());

            }
        };
        lvPar.setAdapter(adapter);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }

        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Dims the activity window to half opacity while the popup shows; the dismiss listener
        // restores full opacity.
        popAlpha(0.5f);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // From API 24 the popup is anchored to the activity's decor view; earlier versions anchor
        // it to the popup's own content view. Both show it at the bottom with no offset.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] a = new int[2];
            contentView.getLocationOnScreen(a);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1.0f);
            }
        });
    }

    /**
     * Spec popup for regular products; it returns at once until goods is loaded. The number of
     * spec groups (one to three) decides which grids appear. Each grid click rebuilds the index
     * key from subOne, subTwo and subThree and applies the matching SKU.
     */
    public void showGoodsParams() {
        if (goods == null) return;
        // Read here rather than in onCreate; 1 keeps the stock line hidden.
        int isHintStock = getIntent().getIntExtra(HINT_STOCK, 0);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_detail_option, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        RoundImageView rImg = contentView.findViewById(R.id.iv_choose_color_pic);
        ImageView ivClose = contentView.findViewById(R.id.iv_choose_color_close);
        LinearLayout llOne = contentView.findViewById(R.id.llOne);//规格1
        LinearLayout llTwo = contentView.findViewById(R.id.llTwo);//规格2
        LinearLayout llThree = contentView.findViewById(R.id.llThree);//规格3
        Button btnAddCart = contentView.findViewById(R.id.btnAddCart);//加入购物车
        Button btnBuy = contentView.findViewById(R.id.btnBuy);//立即购买

        LinearLayout mPopupWindowQuantity = contentView.findViewById(R.id.mPopupWindowQuantity);//购买数量
        TextView mPopUpWindowTv1 = contentView.findViewById(R.id.mPopUpWindowTv1);//规格与提示文字
        View view_line = contentView.findViewById(R.id.view_line);//商品断货标识
        // The buttons' selected state serves as an in-stock flag. It stays true until a matched
        // SKU has status 2, and while it is false the click handlers toast instead of acting.
        btnAddCart.setSelected(true);
        btnBuy.setSelected(true);
        view_line.setVisibility(View.GONE);


        TextView tvPrice = contentView.findViewById(R.id.tv_choose_money);
        TextView textSelect = contentView.findViewById(R.id.tv_choose_inventory);
        TextView tvHint = contentView.findViewById(R.id.tv_choose_repertory);

        // VIP popups hide cart, quantity, spec caption and price, and the buy button reads as a
        // next step.
        if (mIsVip) {
            btnAddCart.setVisibility(View.GONE);
            mPopupWindowQuantity.setVisibility(View.GONE);
            mPopUpWindowTv1.setVisibility(View.GONE);
            tvPrice.setVisibility(View.INVISIBLE);
            btnBuy.setText("下一步");
        } else {
            btnAddCart.setVisibility(View.VISIBLE);
            mPopupWindowQuantity.setVisibility(View.VISIBLE);
            mPopUpWindowTv1.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
        }

        if (goods.getThumbnailImgUrl() != null) {
            Glide.with(this).load(goods.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
        }

        List<GoodsDetail.DataBean.GoodsSkuListBean> goodsList = goods.getGoodsSkuList();
        int maxPrice = 0;
        String maxRangePrice = "";//最大活动价显示
        int minPrice = 0;
        // Same range rule as setNormalGoodsData: prices 500, 300 and 800 give a header of the
        // formatted 300, "～", then the formatted 800, while a single SKU shows one price.
        for (int i = 0; i < goodsList.size(); i++) {
            int showCurrentNectarRatioPrice = goodsList.get(i).getPrice();//商品原价 无比例
            if (maxPrice < showCurrentNectarRatioPrice && goodsList.size() > 1) {//多个数据
                maxRangePrice = FloatUtils.priceNums(showCurrentNectarRatioPrice);//区上限
                maxPrice = showCurrentNectarRatioPrice;
            }
            if (minPrice > showCurrentNectarRatioPrice || i == 0) {//多个数据
                minPrice = showCurrentNectarRatioPrice;//区下限
            }
        }
        String normalPrice = FloatUtils.priceNums(minPrice);
        if (!maxRangePrice.isEmpty()) {//最低价与最高价不相等
            tvPrice.setText("¥  " + normalPrice + "～" + maxRangePrice);
        } else {
            tvPrice.setText("¥  " + normalPrice);
        }
        textSelect.setText("已选：");


        TextView tvDelCount = contentView.findViewById(R.id.tv_del_count);
        TextView tvCount = contentView.findViewById(R.id.et_product_count);
        tvCount.setText("" + goodNums);
        TextView tvAddCount = contentView.findViewById(R.id.tv_add_count);
        // Minus clamps at 1 by reading the shown count, and switches its background to one icon at
        // 1 and the other above it. Plus only increments.
        tvDelCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(tvCount.getText().toString()) <= 1) {
                    tvDelCount.setBackground(getResources().getDrawable(R.mipmap.gouwuche_jiajian5));
                    goodNums = 1;
                } else {
                    tvDelCount.setBackground(getResources().getDrawable(R.mipmap.gouwuche_jiajian6));
                    goodNums--;
                }
                tvCount.setText("" + goodNums);
            }
        });
        tvAddCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodNums++;
                tvDelCount.setBackground(getResources().getDrawable(R.mipmap.gouwuche_jiajian6));
                tvCount.setText("" + goodNums);
            }
        });


        TextView tvSpeci = contentView.findViewById(R.id.tvSpeci);//规格1
        GvForScrollView gvSpeci = contentView.findViewById(R.id.gvSpeci);//规格1
        TextView tvSpeciTwo = contentView.findViewById(R.id.tvSpeciTwo);//规格2
        GvForScrollView gvSpeciTwo = contentView.findViewById(R.id.gvSpeciTwo);//规格2
        TextView tvSpeciThree = contentView.findViewById(R.id.tvSpeciThree);//规格3
        GvForScrollView gvSpeciThree = contentView.findViewById(R.id.gvSpeciThree);//规格3

        //渲染数据
        cartGoodId = goods.getId();
        // Source type is "1" here, "3" in the limited-time popup and "2" in the flash-sale popup.
        goodsSourceType = "1";
        goodsBrief = goods.getBrief();
        // After parsing, specValueJsons.size() is the number of spec groups used by the switch
        // below.
        checkJson(goods.getSpecValueJson());

        List<String> listOne = new ArrayList<>();
        List<String> listTwo = new ArrayList<>();
        List<String> listThree = new ArrayList<>();

        // Each group value is a JSON array string, e.g. ["Red","Blue"], turned into grid labels. A
        // parse failure is logged and leaves a shorter list. Zero groups, or more than three, fall
        // to default and show no grid.
        switch (specValueJsons.size()) {
            case 1: {
                try {
                    String itemOne = specValueJsons.get(0).getValue();
                    JSONArray arrayOne = new JSONArray(itemOne);
                    for (int i = 0; i < arrayOne.length(); i++) {
                        String names = arrayOne.optString(i);
                        listOne.add(names);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GoodsDetailUnitAdapter adapterOne = new GoodsDetailUnitAdapter(this, listOne);
                llOne.setVisibility(View.VISIBLE);
                tvSpeci.setText(specValueJsons.get(0).getKey());
                gvSpeci.setAdapter(adapterOne);
                gvSpeci.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapterOne.setChecked(position);
                        subOne = position;
                        tvPrice.setText("¥  " + FloatUtils.priceNums(goods.getGoodsSkuList().get(0).getPrice()));

                        // With one group the key is just the index, e.g. "2" for the third option;
                        // the header first shows the first SKU's price until a match replaces it.
                        String stringIndexes = subOne + "";
                        Log.e("--stringIndexes-goods--",stringIndexes);
                        for (int u = 0; u < goods.getGoodsSkuList().size(); u++) {
                            if (goods.getGoodsSkuList().get(u).getSpecSelectedIndexes().equals(stringIndexes)) {
                                if (goods.getGoodsSkuList().get(u).getStatus() == 2) {//商品断货
                                    btnAddCart.setSelected(false);
                                    btnBuy.setSelected(false);
                                    view_line.setVisibility(View.VISIBLE);
                                    ToastUtils.showToast(App.appContext, "该规格暂时无货");
                                } else {
                                    btnAddCart.setSelected(true);
                                    btnBuy.setSelected(true);
                                    view_line.setVisibility(View.GONE);

                                    tvPrice.setText("¥  " + FloatUtils.priceNums(goods.getGoodsSkuList().get(u).getPrice()));
                                    Glide.with(GoodsDetailActivity.this).load(goods.getGoodsSkuList().get(u).getSkuImageUrl())
                                            .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                                    goodsSkuId = goods.getGoodsSkuList().get(u).getId();
                                    goodsSkuName = goods.getGoodsSkuList().get(u).getSkuName();
                                    goodsSkuImageUrl = goods.getGoodsSkuList().get(u).getSkuImageUrl();
                                    cartGoodPrice = "" + goods.getGoodsSkuList().get(u).getPrice();
                                    currentNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getCurrentNectarRatio()));
                                    unavailableNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getUnavailableNectarRatio()));
                                    //库存
                                    stock = goods.getGoodsSkuList().get(u).getStock();
                                    // A null stock, or the hint extra set to 1, keeps the stock
                                    // line invisible; otherwise it shows "库存：" and the stock text.
                                    if (stock == null || 1==isHintStock) {
                                        tvHint.setVisibility(View.INVISIBLE);
                                    } else {
                                        tvHint.setVisibility(View.VISIBLE);
                                        tvHint.setText("库存：" + stock);
                                    }
                                }
                            }
                        }

                        // changeShowPrice runs once any match has set cartGoodPrice, which may be
                        // left over from an earlier pick.
                        if (!cartGoodPrice.equals("")) {
                            changeShowPrice();
                        }
                        // The share reward reuses the clicked grid position as an index into the
                        // SKU list, and is skipped when that index is past the end.
                        if (position < goods.getGoodsSkuList().size()) {
                            tvFlowerRmb.setText("分享奖励" + goods.getGoodsSkuList().get(position).getPrice() * goods.getShareGiveFlowerValue() + "花蜜");
                        }
                        subscript = adapterOne.getItem(position).toString();
                        textSelect.setText("已选：" + subscript + "  " + subscriptTwo);
                        tvDetailContent.setText(subscript + "  " + subscriptTwo);
                        adapterOne.notifyDataSetChanged();
                    }
                });
            }
                break;
            case 2:
                try {
                    String itemOne = specValueJsons.get(0).getValue();
                    JSONArray arrayOne = new JSONArray(itemOne);
                    for (int i = 0; i < arrayOne.length(); i++) {
                        String names = arrayOne.optString(i);
                        listOne.add(names);
                    }

                    String itemTwo = specValueJsons.get(1).getValue();
                    JSONArray arrayTwo = new JSONArray(itemTwo);
                    for (int i = 0; i < arrayTwo.length(); i++) {
                        String names = arrayTwo.optString(i);
                        listTwo.add(names);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                GoodsDetailUnitAdapter adapter1 = new GoodsDetailUnitAdapter(GoodsDetailActivity.this, listOne);
                GoodsDetailUnitAdapter adapter2 = new GoodsDetailUnitAdapter(GoodsDetailActivity.this, listTwo);

                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.VISIBLE);
                tvSpeci.setText(specValueJsons.get(0).getKey());
                gvSpeci.setAdapter(adapter1);

                tvSpeciTwo.setText(specValueJsons.get(1).getKey());
                gvSpeciTwo.setAdapter(adapter2);

                gvSpeci.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapter1.setChecked(position);
                        subOne = position;
                        Glide.with(GoodsDetailActivity.this).load(goods.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                        tvPrice.setText("¥  " + FloatUtils.priceNums(goods.getGoodsSkuList().get(0).getPrice()));

                        // Two groups. Picking an option in the first grid alone gives a key such
                        // as "1_-1", which no SKU matches unless one lists it, so the SKU fields
                        // keep earlier values until the second grid is picked, e.g. "1_0".
                        String stringIndexes = subOne + "_" + subTwo;
                        Log.e("--stringIndexes-goods--",stringIndexes);
                        for (int u = 0; u < goods.getGoodsSkuList().size(); u++) {
                            if (goods.getGoodsSkuList().get(u).getSpecSelectedIndexes().equals(stringIndexes)) {
                                if (goods.getGoodsSkuList().get(u).getStatus() == 2) {//商品断货
                                    btnAddCart.setSelected(false);
                                    btnBuy.setSelected(false);
                                    view_line.setVisibility(View.VISIBLE);
                                    ToastUtils.showToast(App.appContext, "该规格暂时无货");
                                } else {
                                    btnAddCart.setSelected(true);
                                    btnBuy.setSelected(true);
                                    view_line.setVisibility(View.GONE);
                                    tvPrice.setText("¥  " + FloatUtils.priceNums(goods.getGoodsSkuList().get(u).getPrice()));
                                    Glide.with(GoodsDetailActivity.this).load(goods.getGoodsSkuList().get(u).getSkuImageUrl())
                                            .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                                    // goodsSkuId is set only once both groups are chosen, so cart
                                    // and buy still ask for a spec until then.
                                    if (subOne != -1 && subTwo != -1) {
                                        goodsSkuId = goods.getGoodsSkuList().get(u).getId();
                                    }
                                    goodsSkuName = goods.getGoodsSkuList().get(u).getSkuName();
                                    goodsSkuImageUrl = goods.getGoodsSkuList().get(u).getSkuImageUrl();
                                    cartGoodPrice = goods.getGoodsSkuList().get(u).getPrice() + "";
                                    currentNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getCurrentNectarRatio()));
                                    unavailableNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getUnavailableNectarRatio()));
                                    //库存
                                    stock = goods.getGoodsSkuList().get(u).getStock();
                                    if (stock == null || 1==isHintStock) {
                                        tvHint.setVisibility(View.INVISIBLE);
                                    } else {
                                        tvHint.setVisibility(View.VISIBLE);
                                        tvHint.setText("库存：" + stock);
                                    }
                                }
                            }
                        }
                        if (!cartGoodPrice.equals("")) {
                            changeShowPrice();
                        }
                        tvFlowerRmb.setText("分享奖励" + goods.getGoodsSkuList().get(position).getPrice() * goods.getShareGiveFlowerValue() + "花蜜");
                        subscript = adapter1.getItem(position).toString();
                        textSelect.setText("已选：" + subscript + "  " + subscriptTwo);
                        tvDetailContent.setText(subscript + "  " + subscriptTwo);
                        adapter1.notifyDataSetChanged();
                    }
                });
                gvSpeciTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapter2.setChecked(position);
                        subTwo = position;
                        String stringIndexes = subOne + "_" + subTwo;
                        Log.e("--stringIndexes-goods--",stringIndexes);
                        for (int u = 0; u < goods.getGoodsSkuList().size(); u++) {
                            if (goods.getGoodsSkuList().get(u).getSpecSelectedIndexes().equals(stringIndexes)) {
                                if (goods.getGoodsSkuList().get(u).getStatus() == 2) {//商品断货
                                    btnAddCart.setSelected(false);
                                    btnBuy.setSelected(false);
                                    view_line.setVisibility(View.VISIBLE);
                                    ToastUtils.showToast(App.appContext, "该规格暂时无货");
                                } else {
                                    btnAddCart.setSelected(true);
                                    btnBuy.setSelected(true);
                                    view_line.setVisibility(View.GONE);
                                    tvPrice.setText("¥  " + FloatUtils.priceNums(goods.getGoodsSkuList().get(u).getPrice()));
                                    Glide.with(GoodsDetailActivity.this).load(goods.getGoodsSkuList().get(u).getSkuImageUrl())
                                            .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                                    if (subOne != -1 && subTwo != -1) {
                                        goodsSkuId = goods.getGoodsSkuList().get(u).getId();
                                    }
                                    goodsSkuName = goods.getGoodsSkuList().get(u).getSkuName();
                                    goodsSkuImageUrl = goods.getGoodsSkuList().get(u).getSkuImageUrl();
                                    cartGoodPrice = goods.getGoodsSkuList().get(u).getPrice() + "";
                                    currentNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getCurrentNectarRatio()));
                                    unavailableNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getUnavailableNectarRatio()));
                                    //库存
                                    stock = goods.getGoodsSkuList().get(u).getStock();
                                    if (stock == null || 1==isHintStock) {
                                        tvHint.setVisibility(View.INVISIBLE);
                                    } else {
                                        tvHint.setVisibility(View.VISIBLE);
                                        tvHint.setText("库存：" + stock);
                                    }
                                }
                            }
                        }
                        subscriptTwo = adapter2.getItem(position).toString();
                        if (!cartGoodPrice.equals("")) {
                            changeShowPrice();
                        }
                        tvFlowerRmb.setText("分享奖励" + goods.getGoodsSkuList().get(position).getPrice() * goods.getShareGiveFlowerValue() + "花蜜");
                        textSelect.setText("已选：" + subscript + "  " + subscriptTwo);
                        tvDetailContent.setText(subscript + "  " + subscriptTwo);
                        adapter2.notifyDataSetChanged();
                    }
                });
                break;
            case 3: {
                try {
                    String itemOne = specValueJsons.get(0).getValue();
                    JSONArray arrayOne = new JSONArray(itemOne);
                    for (int i = 0; i < arrayOne.length(); i++) {
                        String names = arrayOne.optString(i);
                        listOne.add(names);
                    }

                    String itemTwo = specValueJsons.get(1).getValue();
                    JSONArray arrayTwo = new JSONArray(itemTwo);
                    for (int i = 0; i < arrayTwo.length(); i++) {
                        String names = arrayTwo.optString(i);
                        listTwo.add(names);
                    }

                    String itemThree = specValueJsons.get(2).getValue();
                    JSONArray arrayThree = new JSONArray(itemThree);
                    for (int i = 0; i < arrayThree.length(); i++) {
                        String names = arrayThree.optString(i);
                        listThree.add(names);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                GoodsDetailUnitAdapter adapterOne = new GoodsDetailUnitAdapter(this, listOne);
                GoodsDetailUnitAdapter adapterTwo = new GoodsDetailUnitAdapter(this, listTwo);
                GoodsDetailUnitAdapter adapterThree = new GoodsDetailUnitAdapter(this, listThree);

                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.VISIBLE);
                llThree.setVisibility(View.VISIBLE);
                tvSpeci.setText(specValueJsons.get(0).getKey());
                gvSpeci.setAdapter(adapterOne);

                tvSpeciTwo.setText(specValueJsons.get(1).getKey());
                gvSpeciTwo.setAdapter(adapterTwo);

                tvSpeciThree.setText(specValueJsons.get(2).getKey());
                gvSpeciThree.setAdapter(adapterThree);

                gvSpeci.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapterOne.setChecked(position);
                        subOne = position;
                        Glide.with(GoodsDetailActivity.this).load(goods.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                        tvPrice.setText("¥  " + FloatUtils.priceNums(goods.getGoodsSkuList().get(0).getPrice()));

                        // Three groups use keys such as "0_2_1"; any grid still at -1 puts "-1"
                        // into the key.
                        String stringIndexes = subOne + "_" + subTwo + "_" + subThree;
                        Log.e("--stringIndexes-goods--",stringIndexes);
                        for (int u = 0; u < goods.getGoodsSkuList().size(); u++) {
                            if (goods.getGoodsSkuList().get(u).getSpecSelectedIndexes().equals(stringIndexes)) {
                                if (goods.getGoodsSkuList().get(u).getStatus() == 2) {//商品断货
                                    btnAddCart.setSelected(false);
                                    btnBuy.setSelected(false);
                                    view_line.setVisibility(View.VISIBLE);
                                    ToastUtils.showToast(App.appContext, "该规格暂时无货");
                                } else {
                                    btnAddCart.setSelected(true);
                                    btnBuy.setSelected(true);
                                    view_line.setVisibility(View.GONE);
                                    tvPrice.setText("¥  " + FloatUtils.priceNums(goods.getGoodsSkuList().get(u).getPrice()));
                                    Glide.with(GoodsDetailActivity.this).load(goods.getGoodsSkuList().get(u).getSkuImageUrl())
                                            .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                                    // goodsSkuId is set only when all three groups are chosen.
                                    if (subOne != -1 && subTwo != -1 && subThree != -1) {
                                        goodsSkuId = goods.getGoodsSkuList().get(u).getId();
                                    }
                                    goodsSkuName = goods.getGoodsSkuList().get(u).getSkuName();
                                    goodsSkuImageUrl = goods.getGoodsSkuList().get(u).getSkuImageUrl();
                                    cartGoodPrice = goods.getGoodsSkuList().get(u).getPrice() + "";
                                    currentNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getCurrentNectarRatio()));
                                    unavailableNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getUnavailableNectarRatio()));
                                    //库存
                                    stock = goods.getGoodsSkuList().get(u).getStock();
                                    if (stock == null || 1==isHintStock) {
                                        tvHint.setVisibility(View.INVISIBLE);
                                    } else {
                                        tvHint.setVisibility(View.VISIBLE);
                                        tvHint.setText("库存：" + stock);
                                    }
                                }
                            }
                        }
                        if (!cartGoodPrice.equals("")) {
                            changeShowPrice();
                        }
                        tvFlowerRmb.setText("分享奖励" + goods.getGoodsSkuList().get(position).getPrice() * goods.getShareGiveFlowerValue() + "花蜜");
                        subscript = adapterOne.getItem(position).toString();
                        textSelect.setText("已选：" + subscript + "  " + subscriptTwo);
                        tvDetailContent.setText(subscript + "  " + subscriptTwo);
                        adapterOne.notifyDataSetChanged();
                    }
                });
                gvSpeciTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapterTwo.setChecked(position);
                        subTwo = position;
                        String stringIndexes = subOne + "_" + subTwo + "_" + subThree;
                        Log.e("--stringIndexes-goods--",stringIndexes);
                        for (int u = 0; u < goods.getGoodsSkuList().size(); u++) {
                            if (goods.getGoodsSkuList().get(u).getSpecSelectedIndexes().equals(stringIndexes)) {
                                if (goods.getGoodsSkuList().get(u).getStatus() == 2) {//商品断货
                                    btnAddCart.setSelected(false);
                                    btnBuy.setSelected(false);
                                    view_line.setVisibility(View.VISIBLE);
                                    ToastUtils.showToast(App.appContext, "该规格暂时无货");
                                } else {
                                    btnAddCart.setSelected(true);
                                    btnBuy.setSelected(true);
                                    view_line.setVisibility(View.GONE);
                                    tvPrice.setText("¥  " + FloatUtils.priceNums(goods.getGoodsSkuList().get(u).getPrice()));
                                    Glide.with(GoodsDetailActivity.this).load(goods.getGoodsSkuList().get(u).getSkuImageUrl())
                                            .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                                    if (subOne != -1 && subTwo != -1 && subThree != -1) {
                                        goodsSkuId = goods.getGoodsSkuList().get(u).getId();
                                    }
                                    goodsSkuName = goods.getGoodsSkuList().get(u).getSkuName();
                                    goodsSkuImageUrl = goods.getGoodsSkuList().get(u).getSkuImageUrl();
                                    cartGoodPrice = goods.getGoodsSkuList().get(u).getPrice() + "";
                                    currentNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getCurrentNectarRatio()));
                                    unavailableNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getUnavailableNectarRatio()));
                                    //库存
                                    stock = goods.getGoodsSkuList().get(u).getStock();
                                    if (stock == null || 1==isHintStock) {
                                        tvHint.setVisibility(View.INVISIBLE);
                                    } else {
                                        tvHint.setVisibility(View.VISIBLE);
                                        tvHint.setText("库存：" + stock);
                                    }
                                }
                            }
                        }
                        subscriptTwo = adapterTwo.getItem(position).toString();
                        if (!cartGoodPrice.equals("")) {
                            changeShowPrice();
                        }
                        tvFlowerRmb.setText("分享奖励" + goods.getGoodsSkuList().get(position).getPrice() * goods.getShareGiveFlowerValue() + "花蜜");
                        textSelect.setText("已选：" + subscript + "  " + subscriptTwo);
                        tvDetailContent.setText(subscript + "  " + subscriptTwo);
                        adapterTwo.notifyDataSetChanged();
                    }
                });
                gvSpeciThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapterThree.setChecked(position);
                        subThree = position;
                        String stringIndexes = subOne + "_" + subTwo + "_" + subThree;
                        Log.e("--stringIndexes-goods--",stringIndexes);
                        for (int u = 0; u < goods.getGoodsSkuList().size(); u++) {
                            if (goods.getGoodsSkuList().get(u).getSpecSelectedIndexes().equals(stringIndexes)) {
                                if (goods.getGoodsSkuList().get(u).getStatus() == 2) {//商品断货
                                    btnAddCart.setSelected(false);
                                    btnBuy.setSelected(false);
                                    view_line.setVisibility(View.VISIBLE);
                                    ToastUtils.showToast(App.appContext, "该规格暂时无货");
                                } else {
                                    btnAddCart.setSelected(true);
                                    btnBuy.setSelected(true);
                                    view_line.setVisibility(View.GONE);
                                    tvPrice.setText("¥  " + FloatUtils.priceNums(goods.getGoodsSkuList().get(u).getPrice()));
                                    Glide.with(GoodsDetailActivity.this).load(goods.getGoodsSkuList().get(u).getSkuImageUrl())
                                            .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                                    if (subOne != -1 && subTwo != -1 && subThree != -1) {
                                        goodsSkuId = goods.getGoodsSkuList().get(u).getId();
                                    }
                                    goodsSkuName = goods.getGoodsSkuList().get(u).getSkuName();
                                    goodsSkuImageUrl = goods.getGoodsSkuList().get(u).getSkuImageUrl();
                                    cartGoodPrice = goods.getGoodsSkuList().get(u).getPrice() + "";
                                    currentNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getCurrentNectarRatio()));
                                    unavailableNectarRatioPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(
                                            FloatUtils.priceNumsDouble(goods.getGoodsSkuList().get(u).getPrice()) * goods.getGoodsSkuList().get(u).getUnavailableNectarRatio()));
                                    //库存
                                    stock = goods.getGoodsSkuList().get(u).getStock();
                                    if (stock == null || 1==isHintStock) {
                                        tvHint.setVisibility(View.INVISIBLE);
                                    } else {
                                        tvHint.setVisibility(View.VISIBLE);
                                        tvHint.setText("库存：" + stock);
                                    }
                                }
                            }
                        }
                        subscriptThree = adapterThree.getItem(position).toString();
                        if (!cartGoodPrice.equals("")) {
                            changeShowPrice();
                        }

                        tvFlowerRmb.setText("分享奖励" + goods.getGoodsSkuList().get(position).getPrice() * goods.getShareGiveFlowerValue() + "花蜜");
                        textSelect.setText("已选：" + subscript + "  " + subscriptTwo + "  " + subscriptThree);
                        tvDetailContent.setText(subscript + "  " + subscriptTwo + "  " + subscriptThree);
                        adapterThree.notifyDataSetChanged();
                    }
                });
            }
                break;
            default:
        }


        // Shows names kept from an earlier selection, since the subscript fields are not cleared
        // when a popup closes.
        textSelect.setText("已选：" + subscript + "  " + subscriptTwo + "  " + subscriptThree);
        tvDetailContent.setText(subscript + "  " + subscriptTwo + "  " + subscriptThree);
        btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs in-stock state and a chosen SKU. goodsSkuId can still hold a value from an
                // earlier popup, because only toBuy clears it.
                if (btnAddCart.isSelected()) {
                    if (!goodsSkuId.isEmpty()) {
                        addCart();
                    } else {
                        ToastUtils.showToast(GoodsDetailActivity.this, "请选择规格");
                    }
                } else ToastUtils.showToast(App.appContext, "该规格暂时无货");
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnBuy.isSelected()) {
                    if (!goodsSkuId.isEmpty()) {
                        toBuy("");
                    } else {
                        ToastUtils.showToast(GoodsDetailActivity.this, "请选择规格");
                    }
                } else ToastUtils.showToast(App.appContext, "该规格暂时无货");
            }
        });
        // The close icon resets the indexes before dismissing; the dismiss listener resets them
        // again.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subOne = -1;
                subTwo = -1;
                subThree = -1;
                popupWindow.dismiss();
            }

        });
        popAlpha(0.5f);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] a = new int[2];
            contentView.getLocationOnScreen(a);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
        // Runs for every dismissal, including outside taps, so a reopened popup starts with no
        // grid index chosen.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                subOne = -1;
                subTwo = -1;
                subThree = -1;
                popAlpha(1.0f);
            }
        });
    }

    /**
     * Converts cartGoodPrice, an integer price in text, through priceNumsDouble and shows it as
     * the main price. It then recomputes the deduction pair from the picked SKU's two ratio
     * prices. A cartGoodPrice that is not an integer string makes Integer.parseInt throw
     * NumberFormatException.
     */
    private void changeShowPrice() {
        double showPrice = FloatUtils.priceNumsDouble(Integer.parseInt(cartGoodPrice));
        tvFollowPrice.setText(showPrice + "");
        double[] doubles = PayTypeConfig.originalAndDeductionPrice(showPrice,
                unavailableNectarRatioPrice,
                currentNectarRatioPrice);
        tvDeduction.setText("花蜜可抵扣" + doubles[1] + "元");
        tvDeductionPrice.setText("¥" + doubles[0] + "起");
    }

    //立即购买
    private void toBuy(String activityGoodsId) {
        // Builds a one-line order preview (quantity goodNums, the chosen SKU) with an empty city,
        // the current order type and the given activity entry id, then opens CartSureOrderActivity
        // with it.
        PreviewOrder previewOrder = new PreviewOrder();
        List<PreviewOrder.OrderGoodsSubmitDTOListBean> mOrderGoodsSubmitDTOListBeanList = new ArrayList<>();
        PreviewOrder.OrderGoodsSubmitDTOListBean mOrderGoodsSubmitDTOListBean = new PreviewOrder.OrderGoodsSubmitDTOListBean();
        mOrderGoodsSubmitDTOListBean.setAmount(goodNums);
        mOrderGoodsSubmitDTOListBean.setGoodsSkuId(goodsSkuId);
        mOrderGoodsSubmitDTOListBeanList.add(mOrderGoodsSubmitDTOListBean);
        previewOrder.setUserAddressCity("");
        previewOrder.setOrderType(mOrderType);
        previewOrder.setActivityGoodsId(activityGoodsId);
        previewOrder.setOrderGoodsSubmitDTOList(mOrderGoodsSubmitDTOListBeanList);
        Log.e("--previewOrder--", previewOrder.toString());

        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        bundle.putSerializable("order", previewOrder);
        bundle.putSerializable("IS_VIP", mIsVip);
        IntentUtils.startActivity(mActivity, CartSureOrderActivity.class,
                bundle);
        // Clearing goodsSkuId forces a new spec pick before the next purchase; the indexes reset
        // and the popup closes.
        goodsSkuId = "";
        subOne = -1;
        subTwo = -1;
        subThree = -1;
        popupWindow.dismiss();
    }


    //    秒杀与抢购
    public void showSpiParams() {
        // Limited-time popup. A single grid lists the product's SKUs that have an activity entry;
        // add-to-cart is hidden, so buying is the only action.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_detail_option, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        RoundImageView rImg = contentView.findViewById(R.id.iv_choose_color_pic);
        ImageView ivClose = contentView.findViewById(R.id.iv_choose_color_close);
        LinearLayout llOne = contentView.findViewById(R.id.llOne);//规格1
        LinearLayout llTwo = contentView.findViewById(R.id.llTwo);//规格2
        llTwo.setVisibility(View.GONE);
        LinearLayout llThree = contentView.findViewById(R.id.llThree);//规格3
        Button btnAddCart = contentView.findViewById(R.id.btnAddCart);//加入购物车
        Button btnBuy = contentView.findViewById(R.id.btnBuy);//立即购买
        btnAddCart.setSelected(true);
        btnBuy.setSelected(true);
        TextView tvPrice = contentView.findViewById(R.id.tv_choose_money);
        TextView textSelect = contentView.findViewById(R.id.tv_choose_inventory);

        btnAddCart.setVisibility(View.GONE);

        Glide.with(this).load(listBeans.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);

        List<LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean.LimitTimeActivityGoodsListBean> goodsList = listBeans.getLimitTimeActivityGoodsList();
        int maxPrice = 0;
        String maxRangePrice = "";//最大活动价显示
        int minPrice = 0;
        // Range over the activity limit prices rather than the SKU prices, by the same min and max
        // rule as the regular popup.
        for (int i = 0; i < goodsList.size(); i++) {
            int showCurrentNectarRatioPrice = goodsList.get(i).getLimitTimePrice();//商品原价 无比例
            if (maxPrice < showCurrentNectarRatioPrice && goodsList.size() > 1) {//多个数据
                maxRangePrice = FloatUtils.priceNums(showCurrentNectarRatioPrice);//区上限
                maxPrice = showCurrentNectarRatioPrice;
            }
            if (minPrice > showCurrentNectarRatioPrice || i == 0) {//多个数据
                minPrice = showCurrentNectarRatioPrice;//区下限
            }
        }
        String normalPrice = FloatUtils.priceNums(minPrice);
        if (!maxRangePrice.isEmpty()) {//最低价与最高价不相等
            tvPrice.setText("¥  " + normalPrice + "～" + maxRangePrice);
        } else {
            tvPrice.setText("¥  " + normalPrice);
        }
        textSelect.setText("已选：");

        TextView tvDelCount = contentView.findViewById(R.id.tv_del_count);
        TextView tvCount = contentView.findViewById(R.id.et_product_count);
        tvCount.setText("" + goodNums);
        TextView tvAddCount = contentView.findViewById(R.id.tv_add_count);
        tvDelCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus clamps at 1 with no icon change.
                if (Integer.parseInt(tvCount.getText().toString()) <= 1) {
                    goodNums = 1;
                } else {
                    goodNums--;
                }
                tvCount.setText("" + goodNums);
            }
        });
        tvAddCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodNums++;
                tvCount.setText("" + goodNums);
            }
        });


        TextView tvSpeci = contentView.findViewById(R.id.tvSpeci);//规格1
        GvForScrollView gvSpeci = contentView.findViewById(R.id.gvSpeci);//规格1
        TextView tvSpeciTwo = contentView.findViewById(R.id.tvSpeciTwo);//规格2
        GvForScrollView gvSpeciTwo = contentView.findViewById(R.id.gvSpeciTwo);//规格2

        cartGoodId = listBeans.getId();
        goodsSourceType = "3";
        goodsBrief = listBeans.getBrief();
        checkJson(listBeans.getSpecValueJson());
        List<LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean.GoodsSkuListBean> goodsSkuListBeans = new ArrayList<>();

        specValueJsons.get(0).getValue().replace("[", "").replace("]", "").replace("\"", "");
        // Pairs each activity entry with the SKU of the same id, in activity-list order. A SKU
        // named by two entries appears twice, and SKUs with no entry are left out.
        for (int i = 0; i < listBeans.getLimitTimeActivityGoodsList().size(); i++) {
            for (int u = 0; u < listBeans.getGoodsSkuList().size(); u++) {
                if (listBeans.getGoodsSkuList().get(u).getId().equals(listBeans.getLimitTimeActivityGoodsList().get(i).getGoodsSkuId())) {
                    goodsSkuListBeans.add(listBeans.getGoodsSkuList().get(u));

                }
            }
        }
        SelectDispatchUnitAdapter adapterTwo = new SelectDispatchUnitAdapter(this, goodsSkuListBeans);

        llOne.setVisibility(View.VISIBLE);
        tvSpeci.setText("规格");
        gvSpeci.setAdapter(adapterTwo);
        gvSpeci.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterTwo.setChecked(position);
                subOne = position;
                Glide.with(GoodsDetailActivity.this).load(listBeans.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                tvPrice.setText("¥  " + FloatUtils.priceNums(listBeans.getLimitTimeActivityGoodsList().get(0).getLimitTimePrice()));
                // A pick sets the SKU fields straight from the filtered list; this popup has no
                // stock check.
                goodsSkuId=goodsSkuListBeans.get(position).getId();
                goodsSkuName = goodsSkuListBeans.get(position).getSkuName();
                goodsSkuImageUrl = goodsSkuListBeans.get(position).getSkuImageUrl();
                // Price and activityGoodsId come from the activity entry for the picked SKU; with
                // no match, the previous values stay.
                for (int u = 0; u < listBeans.getLimitTimeActivityGoodsList().size(); u++) {
                    if (listBeans.getLimitTimeActivityGoodsList().get(u).getGoodsSkuId().equals(goodsSkuListBeans.get(position).getId())) {
                        tvPrice.setText("¥  " + FloatUtils.priceNums(listBeans.getLimitTimeActivityGoodsList().get(u).getLimitTimePrice()));
                        cartGoodPrice = listBeans.getLimitTimeActivityGoodsList().get(u).getLimitTimePrice() + "";
                        activityGoodsId = listBeans.getLimitTimeActivityGoodsList().get(u).getId();
                    }
                }
                // The page's limited-time price follows the picked SKU's activity price.
                if (!cartGoodPrice.equals("")) {
                    tvPollenPrice.setText(FloatUtils.priceNums(Integer.parseInt(cartGoodPrice)));
                }
                subscript = goodsSkuListBeans.get(position).getSkuName().toString();
                tvDetailContent.setText(subscript + "  ");
                adapterTwo.notifyDataSetChanged();
            }
        });

        textSelect.setText("已选：" + subscript + "  " + subscriptTwo);
        tvDetailContent.setText(subscript + "  " + subscriptTwo);
        btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!goodsSkuId.isEmpty()) {
                    addCart();
                } else {
                    ToastUtils.showToast(GoodsDetailActivity.this, "请选择规格");
                }
            }
        });

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!goodsSkuId.isEmpty()) {
                    toBuy(activityGoodsId);
                } else {
                    ToastUtils.showToast(GoodsDetailActivity.this, "请选择规格");
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }

        });
        popAlpha(0.5f);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] a = new int[2];
            contentView.getLocationOnScreen(a);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
        // Only subOne is reset here, since this popup uses a single grid.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                subOne = -1;
                popAlpha(1.0f);
            }
        });
    }

    /**
     * Flash-sale popup shaped like showSpiParams, drawn from the item that getUpdateTime selects.
     * Each branch uses its own adapter type over the SKUs matched to activity entries.
     */
    public void showSpikeParams() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_detail_option, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        RoundImageView rImg = contentView.findViewById(R.id.iv_choose_color_pic);
        ImageView ivClose = contentView.findViewById(R.id.iv_choose_color_close);
        LinearLayout llOne = contentView.findViewById(R.id.llOne);//规格1
        LinearLayout llTwo = contentView.findViewById(R.id.llTwo);//规格2
        LinearLayout llThree = contentView.findViewById(R.id.llThree);//规格3
        Button btnAddCart = contentView.findViewById(R.id.btnAddCart);//加入购物车
        Button btnBuy = contentView.findViewById(R.id.btnBuy);//立即购买
        View view_line = contentView.findViewById(R.id.view_line);//商品断货标识
        btnAddCart.setVisibility(View.GONE);
        btnAddCart.setSelected(true);
        btnBuy.setSelected(true);
        view_line.setVisibility(View.GONE);

        TextView tvPrice = contentView.findViewById(R.id.tv_choose_money);
        TextView textSelect = contentView.findViewById(R.id.tv_choose_inventory);

        // Branch for seckillDurationListBean; the else branch repeats every step with
        // seckillDurationListBean1.
        if (seckillDurationListBean.getUpdateTime() != null) {
            Glide.with(this).load(seckillDurationListBean.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);

            List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.SeckillActivityGoodsListBean> goodsList = seckillDurationListBean.getSeckillActivityGoodsList();
            int maxPrice = 0;
            String maxRangePrice = "";//最大活动价显示
            int minPrice = 0;
            for (int i = 0; i < goodsList.size(); i++) {
                int showCurrentNectarRatioPrice = goodsList.get(i).getSeckillPrice();//商品原价 无比例
                if (maxPrice < showCurrentNectarRatioPrice && goodsList.size() > 1) {//多个数据
                    maxRangePrice = FloatUtils.priceNums(showCurrentNectarRatioPrice);//区上限
                    maxPrice = showCurrentNectarRatioPrice;
                }
                if (minPrice > showCurrentNectarRatioPrice || i == 0) {//多个数据
                    minPrice = showCurrentNectarRatioPrice;//区下限
                }
            }
            String normalPrice = FloatUtils.priceNums(minPrice);
            if (!maxRangePrice.isEmpty()) {//最低价与最高价不相等
                tvPrice.setText("¥  " + normalPrice + "～" + maxRangePrice);
            } else {
                tvPrice.setText("¥  " + normalPrice);
            }
            textSelect.setText("已选：");

            TextView tvDelCount = contentView.findViewById(R.id.tv_del_count);
            TextView tvCount = contentView.findViewById(R.id.et_product_count);
            tvCount.setText("" + goodNums);
            TextView tvAddCount = contentView.findViewById(R.id.tv_add_count);
            tvDelCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Integer.parseInt(tvCount.getText().toString()) <= 1) {
                        goodNums = 1;
                    } else {
                        goodNums--;
                    }
                    tvCount.setText("" + goodNums);
                }
            });
            tvAddCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodNums++;
                    tvCount.setText("" + goodNums);
                }
            });


            TextView tvSpeci = contentView.findViewById(R.id.tvSpeci);//规格1
            GvForScrollView gvSpeci = contentView.findViewById(R.id.gvSpeci);//规格1
            TextView tvSpeciTwo = contentView.findViewById(R.id.tvSpeciTwo);//规格2
            GvForScrollView gvSpeciTwo = contentView.findViewById(R.id.gvSpeciTwo);//规格2

            cartGoodId = seckillDurationListBean.getId();
            goodsSourceType = "2";
            goodsBrief = seckillDurationListBean.getBrief();
            checkJson(seckillDurationListBean.getSpecValueJson());
            List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean> goodsSkuListBeans = new ArrayList<>();

            specValueJsons.get(0).getValue().replace("[", "").replace("]", "").replace("\"", "");
            for (int i = 0; i < seckillDurationListBean.getSeckillActivityGoodsList().size(); i++) {
                for (int u = 0; u < seckillDurationListBean.getGoodsSkuList().size(); u++) {
                    // Keeps activity-list order: for each entry, the SKU of the same id is added,
                    // so the grid index maps into goodsSkuListBeans.
                    if (seckillDurationListBean.getSeckillActivityGoodsList().get(i).getGoodsSkuId().equals(seckillDurationListBean.getGoodsSkuList().get(u).getId())) {
                        goodsSkuListBeans.add(seckillDurationListBean.getGoodsSkuList().get(u));

                    }
                }
            }
            SpecikeUnitAdapter adapterTwo = new SpecikeUnitAdapter(this, goodsSkuListBeans);

            llOne.setVisibility(View.VISIBLE);
            tvSpeci.setText("规格");
            gvSpeci.setAdapter(adapterTwo);
            gvSpeci.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapterTwo.setChecked(position);
                    subOne = GoodsDetailActivity.this.position;
                    Glide.with(GoodsDetailActivity.this).load(seckillDurationListBean.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                    goodsSkuId = goodsSkuListBeans.get(position).getId();
                    goodsSkuName = goodsSkuListBeans.get(position).getSkuName();
                    goodsSkuImageUrl = goodsSkuListBeans.get(position).getSkuImageUrl();
                    for (int u = 0; u < seckillDurationListBean.getSeckillActivityGoodsList().size(); u++) {
                        // Price, cartGoodPrice and activityGoodsId come from the activity entry
                        // whose SKU id equals the pick; with no match, the earlier values stay.
                        if (seckillDurationListBean.getSeckillActivityGoodsList().get(u).getGoodsSkuId().equals(goodsSkuListBeans.get(position).getId())) {
                            tvPrice.setText("¥  " + FloatUtils.priceNums(seckillDurationListBean.getSeckillActivityGoodsList().get(u).getSeckillPrice()));
                            cartGoodPrice = seckillDurationListBean.getSeckillActivityGoodsList().get(u).getSeckillPrice() + "";
                            activityGoodsId = seckillDurationListBean.getSeckillActivityGoodsList().get(u).getId();
                        }
                    }

                    subscript = goodsSkuListBeans.get(position).getSkuName();

                    textSelect.setText("已选：" + subscript + "  ");
                    tvDetailContent.setText(subscript + "  ");
                    // The page's flash price follows the picked SKU's flash price.
                    if (!cartGoodPrice.equals("")) {
                        tvSpikePrice.setText(FloatUtils.priceNums(Integer.parseInt(cartGoodPrice)));
                    }
                    adapterTwo.notifyDataSetChanged();
                }
            });
        } else {
            Glide.with(this).load(seckillDurationListBean1.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
            List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.SeckillActivityGoodsListBean> goodsList = seckillDurationListBean1.getSeckillActivityGoodsList();
            int maxPrice = 0;
            String maxRangePrice = "";//最大活动价显示
            int minPrice = 0;
            for (int i = 0; i < goodsList.size(); i++) {
                int showCurrentNectarRatioPrice = goodsList.get(i).getSeckillPrice();//商品原价 无比例
                if (maxPrice < showCurrentNectarRatioPrice && goodsList.size() > 1) {//多个数据
                    maxRangePrice = FloatUtils.priceNums(showCurrentNectarRatioPrice);//区上限
                    maxPrice = showCurrentNectarRatioPrice;
                }
                if (minPrice > showCurrentNectarRatioPrice || i == 0) {//多个数据
                    minPrice = showCurrentNectarRatioPrice;//区下限
                }
            }
            String normalPrice = FloatUtils.priceNums(minPrice);
            if (!maxRangePrice.isEmpty()) {//最低价与最高价不相等
                tvPrice.setText("¥  " + normalPrice + "～" + maxRangePrice);
            } else {
                tvPrice.setText("¥  " + normalPrice);
            }
            textSelect.setText("已选：");

            TextView tvDelCount = contentView.findViewById(R.id.tv_del_count);
            TextView tvCount = contentView.findViewById(R.id.et_product_count);
            tvCount.setText("" + goodNums);
            TextView tvAddCount = contentView.findViewById(R.id.tv_add_count);
            tvDelCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Integer.parseInt(tvCount.getText().toString()) <= 1) {
                        goodNums = 1;
                    } else {
                        goodNums--;
                    }
                    tvCount.setText("" + goodNums);
                }
            });
            tvAddCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodNums++;
                    tvCount.setText("" + goodNums);
                }
            });


            TextView tvSpeci = contentView.findViewById(R.id.tvSpeci);//规格1
            GvForScrollView gvSpeci = contentView.findViewById(R.id.gvSpeci);//规格1
            TextView tvSpeciTwo = contentView.findViewById(R.id.tvSpeciTwo);//规格2
            GvForScrollView gvSpeciTwo = contentView.findViewById(R.id.gvSpeciTwo);//规格2

            cartGoodId = seckillDurationListBean1.getId();
            goodsSourceType = "2";
            goodsBrief = seckillDurationListBean1.getBrief();
            checkJson(seckillDurationListBean1.getSpecValueJson());
            List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.GoodsSkuListBean> goodsSkuListBeans = new ArrayList<>();

            specValueJsons.get(0).getValue().replace("[", "").replace("]", "").replace("\"", "");
            for (int i = 0; i < seckillDurationListBean1.getSeckillActivityGoodsList().size(); i++) {
                for (int u = 0; u < seckillDurationListBean1.getGoodsSkuList().size(); u++) {
                    if (seckillDurationListBean1.getSeckillActivityGoodsList().get(i).getGoodsSkuId().equals(seckillDurationListBean1.getGoodsSkuList().get(u).getId())) {
                        goodsSkuListBeans.add(seckillDurationListBean1.getGoodsSkuList().get(u));

                    }
                }
            }
            // Same steps as above with the adapter type for seckillDurationListBean1's SKU class.
            SpecikeOneUnitAdapter adapterTwo = new SpecikeOneUnitAdapter(this, goodsSkuListBeans);

            llOne.setVisibility(View.VISIBLE);
            tvSpeci.setText("规格");
            gvSpeci.setAdapter(adapterTwo);
            gvSpeci.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapterTwo.setChecked(position);
                    subOne = GoodsDetailActivity.this.position;
                    Glide.with(GoodsDetailActivity.this).load(seckillDurationListBean1.getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rImg);
                    goodsSkuId = goodsSkuListBeans.get(position).getId();
                    goodsSkuName = goodsSkuListBeans.get(position).getSkuName();
                    goodsSkuImageUrl = goodsSkuListBeans.get(position).getSkuImageUrl();
                    for (int u = 0; u < seckillDurationListBean1.getSeckillActivityGoodsList().size(); u++) {
                        if (seckillDurationListBean1.getSeckillActivityGoodsList().get(u).getGoodsSkuId().equals(goodsSkuListBeans.get(position).getId())) {
                            tvPrice.setText("¥  " + FloatUtils.priceNums(seckillDurationListBean1.getSeckillActivityGoodsList().get(u).getSeckillPrice()));
                            cartGoodPrice = seckillDurationListBean1.getSeckillActivityGoodsList().get(u).getSeckillPrice() + "";
                            activityGoodsId = seckillDurationListBean1.getSeckillActivityGoodsList().get(u).getId();
                        }
                    }

                    subscript = goodsSkuListBeans.get(position).getSkuName();

                    textSelect.setText("已选：" + subscript + "  ");
                    tvDetailContent.setText(subscript + "  ");
                    if (!cartGoodPrice.equals("")) {
                        tvSpikePrice.setText(FloatUtils.priceNums(Integer.parseInt(cartGoodPrice)));
                    }
                    adapterTwo.notifyDataSetChanged();
                }
            });
        }


        // Shows names kept from earlier picks once the popup opens.
        textSelect.setText("已选：" + subscript + "  " + subscriptTwo);
        tvDetailContent.setText(subscript + "  " + subscriptTwo);
        btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!goodsSkuId.isEmpty()) {
                    addCart();
                } else {
                    ToastUtils.showToast(GoodsDetailActivity.this, "请选择规格");
                }
            }
        });

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!goodsSkuId.isEmpty()) {
                    toBuy(activityGoodsId);
                } else {
                    ToastUtils.showToast(GoodsDetailActivity.this, "请选择规格");
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }

        });
        popAlpha(0.5f);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] a = new int[2];
            contentView.getLocationOnScreen(a);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                subOne = -1;
                subTwo = -1;
                subThree = -1;
                popAlpha(1.0f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, e.g. 0.5 to dim it behind a popup and 1.0 to
     * restore it.
     */
    public void popAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * fastjson parses into a LinkedHashMap, so the groups keep the JSON key order; the popups rely
     * on that order to line grid positions up with the SKU index keys. The shared list is cleared
     * and refilled on each call.
     */
    private void checkJson(String specValueJson) {
        LinkedHashMap<String, String> map = JSON.parseObject(specValueJson,
                new TypeReference<LinkedHashMap<String, String>>() {
                });
        if (specValueJsons != null || specValueJsons.size() > 0) {
            specValueJsons.clear();
        }
        Set entrys = map.entrySet();  //利用迭代器来进行遍历出来
        Iterator it = entrys.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry =
                    (Map.Entry<String, String>) it.next();
            SpecValueJson.SpecBean bean = new SpecValueJson.SpecBean();
            bean.setKey(entry.getKey());
            bean.setValue(entry.getValue());
            specValueJsons.add(bean);
        }
        Log.e("-----v: ", specValueJsons.toString());
    }

    /**
     * Null or empty input leaves paramValueJson as it was, so an earlier parse stays visible.
     * Otherwise the list is replaced by the pairs in JSON order.
     */
    private void checkParJson(String paramValueJason) {
        if (paramValueJason == null || paramValueJason.equals("")) {

        } else {
            LinkedHashMap<String, String> map = JSON.parseObject(paramValueJason,
                    new TypeReference<LinkedHashMap<String, String>>() {
                    });
            if (paramValueJson != null || paramValueJson.size() > 0) {
                paramValueJson.clear();
            }
            Set entrys = map.entrySet();  //利用迭代器来进行遍历出来
            Iterator it = entrys.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry =
                        (Map.Entry<String, String>) it.next();
                ParamValueJson.SpecBean bean = new ParamValueJson.SpecBean();
                bean.setKey(entry.getKey());
                bean.setValue(entry.getValue());
                paramValueJson.add(bean);
            }
        }
    }

    // 生成足迹
    private void generateFoot() {
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
        } else {
            Map<String, String> map = new HashMap<>();
            if (listBeans != null) {
                map.put("goodsId", listBeans.getId());
            }
            if (seckillDurationListBean != null) {
                map.put("goodsId", parentSeckillDurationListBean.getSeckillDurationVOList().get(position).getId());
            }
            if (shareId != null) {
                map.put("goodsId", shareId);
            }
            if (goodsId != null) {
                map.put("goodsId", goodsId);
            }
            map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
            HttpConnection.CommonRequestPostForm(URLConst.URL_SECKILL_GOODS_DETAIL_FOOT, map, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject response) throws JSONException {
                }

                @Override
                public void onError(String error) {
                }
            });
        }

    }


    /**
     * Handles the address picker result for request 104. The city, area and address from the
     * "back" extra are joined with no separator.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 104 && data != null) {
            UserAddress.DataBean address = (UserAddress.DataBean) data.getSerializableExtra("back");
            if (address != null)
                tv_product_detail_address.setText(address.getCity() + address.getArea() + address.getAddress());
        }
    }

    /**
     * The back key follows the same route as the back icon; every other key goes to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (adv != null && adv.equals("Advert")) {
                IntentUtils.startActivity(mActivity, MainActivity.class);
                finish();
            } else {
                finish();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops the countdown ticks so the task no longer posts messages once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        task.cancel();
    }


}

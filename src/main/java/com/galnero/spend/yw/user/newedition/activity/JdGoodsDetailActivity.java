/*
 * Shows the detail screen for one product passed in through the intent extras under "jdGoodsBean".
 * initView reads that bean, and initData then posts its material URL and coupon link to
 * URL_JD_GOODS_GET_URL. A reply with code 200 supplies promotionLink and triggers filling the
 * banner, price, name and reward text. promotionLink is the shared state the buy and share buttons
 * depend on, and neither acts until it is non-empty. A page listener set in showBanner keeps the
 * banner counter text in step with the banner page.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.net.entity.JdGoodsEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.BannersUtil;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.JDUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 京东商品详情
 */
public class JdGoodsDetailActivity extends NewBaseActivity {

    @BindView(R.id.cb_jd_goods)
    ConvenientBanner cbJdGoods;
    @BindView(R.id.tv_product_detail_banner)
    TextView tvProductDetailBanner;
    @BindView(R.id.rl_jd_goods_banner)
    RelativeLayout rlJdGoodsBanner;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_content)
    TextView tvGoodsContent;
    @BindView(R.id.tvMax)
    TextView tvMax;
    @BindView(R.id.tvMaxNum)
    TextView tvMaxNum;
    @BindView(R.id.goods_detail_hint)
    ImageView goodsDetailHint;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.rlGoodsDetailValue)
    RelativeLayout rlGoodsDetailValue;
    @BindView(R.id.ll_jd_goods_detail)
    LinearLayout llJdGoodsDetail;
    @BindView(R.id.btn_product_detail_buy)
    Button btnProductDetailBuy;
    @BindView(R.id.iv_product_detail_tran_back)
    ImageView ivProductDetailTranBack;
    @BindView(R.id.iv_product_detail_tran_message)
    ImageView ivProductDetailTranMessage;
    @BindView(R.id.iv_product_detail_tran_share)
    ImageView ivProductDetailTranShare;
    @BindView(R.id.rl_product_top)
    RelativeLayout rlProductTop;
    @BindView(R.id.relDetail)
    RelativeLayout relDetail;

    /**
     * Product passed in by the caller; set in initView and read by the request, the share and the
     * banner setup, so those need initView to have run first.
     */
    private JdGoodsEntity.DataBean.ListBean jdGoodsBean;
    /**
     * Created for each request and dismissed in both the success and the error callback.
     */
    private LoadingDialog dialog;
    /**
     * Starts empty so buy and share stay inactive until the request returns code 200; it then
     * holds the reply's data string.
     */
    private String promotionLink = "";

    @Override
    public void initData() {
        jdGoodsGetUrl();
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry extras holding a parcelable under the key
        // "jdGoodsBean", since getExtras() is dereferenced directly.
        jdGoodsBean = getIntent().getExtras().getParcelable("jdGoodsBean");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_jd_goods_detail;
    }

    /**
     * Asks the server for a promotion link for the current product, sending its material URL and
     * coupon link as the params url and couponLink.
     */
    void jdGoodsGetUrl() {
        dialog = new LoadingDialog(this);
        Map<String, Object> params = new HashMap<>();
        params.put("url", jdGoodsBean.getMaterialUrl());
        params.put("couponLink", jdGoodsBean.getCouponLink());
        HttpConnection.CommonRequest(false, URLConst.URL_JD_GOODS_GET_URL, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // Any code other than 200 leaves the product fields and banner untouched and
                // promotionLink empty, but the dialog below is still dismissed.
                if (result.optInt("code") == 200) {
                    promotionLink = result.optString("data");
                    showBanner(jdGoodsBean.getImageList());
                    //设置商品数据
                    tvCurrentPrice.setText(String.valueOf(jdGoodsBean.getPrice()));
                    tvGoodsName.setText(jdGoodsBean.getSkuName());
                    tvMaxNum.setText(jdGoodsBean.getFlowerReward());
                }

                dialog.dismiss();


            }

            @Override
            public void onError(String error) {
                // On error the dialog is closed and the error text is shown as a toast;
                // promotionLink keeps whatever value it had.
                dialog.dismiss();
                ToastUtils.showToast(JdGoodsDetailActivity.this, error);
            }
        });
    }

    /**
     * One handler serves the buy, back, message and share views, dispatched by view id.
     */
    @OnClick({R.id.btn_product_detail_buy, R.id.iv_product_detail_tran_back, R.id.iv_product_detail_tran_message, R.id.iv_product_detail_tran_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_product_detail_buy:
                // Buy is ignored until promotionLink is set; the link is opened together with the
                // logged-in user's id from UserInfoConfig.
                if (!TextUtils.isEmpty(promotionLink)) {
                    JDUtils.INSTANCE.openJd(JdGoodsDetailActivity.this, promotionLink, UserInfoConfig.INSTANCE.getUserInfo().getId());
                }
                break;
            case R.id.iv_product_detail_tran_back:
                finish();
                break;
            case R.id.iv_product_detail_tran_message:
                break;
            case R.id.iv_product_detail_tran_share:
                goShare();
                break;
        }
    }

    /**
     * 商品分享
     */
    private void goShare() {
        // Shares only when both the product and promotionLink are present; an empty link shows a
        // toast instead of sharing.
        if (jdGoodsBean != null) {
            if (!TextUtils.isEmpty(promotionLink)) {
                String shareContentUrl = promotionLink;
                if (!promotionLink.contains("https://") && !promotionLink.contains("http://")) {
                    shareContentUrl = "http://" + promotionLink;
                }
                // The product name serves as both title and description, and the first image of
                // the list is used as the share picture.
                ShareUtils.getInstance().setShareContent(share(jdGoodsBean.getSkuName(), shareContentUrl, jdGoodsBean.getSkuName(), jdGoodsBean.getImageList().get(0))).share(mActivity);
            } else {
                ToastUtils.showToast(this, "没有分享链接，不能分享");
            }

        }
    }

    /**
     * Builds the share payload; desc must be non-null because isEmpty is called on it.
     */
    private ShareContentBean share(String title, String url, String desc, String imgPath) {
        ShareContentBean shareContentBean = new ShareContentBean();
        shareContentBean.setTitle(title);
        // An empty description is replaced by a single space, so the payload never carries an
        // empty description string.
        if (desc.isEmpty()) {
            shareContentBean.setDescription(" ");
        } else {

            shareContentBean.setDescription(desc);
        }
        shareContentBean.setImage(imgPath);
        shareContentBean.setUrl(url);
        return shareContentBean;
    }

    /**
     * 循环展示banner图
     */
    private void showBanner(List<String> bannerData) {
        // Size is captured once for the counter text; for example, three images give "1/3" at
        // start and "2/3" when position 1 is selected.
        int bannerDataSize = bannerData.size();

        BannersUtil.showBannerUtil(JdGoodsDetailActivity.this, cbJdGoods, bannerData);

        cbJdGoods.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is only updated while the activity and banner still exist and the
                // banner reports that it is turning.
                if (mActivity != null && cbJdGoods != null) {
                    if (cbJdGoods.isTurning()) {
                        tvProductDetailBanner.setText((position + 1) + "/" + bannerDataSize);
                    }
                }
            }
        });
        // Sets the counter before any page change; an empty image list shows "1/0".
        tvProductDetailBanner.setText("1/" + bannerDataSize);
    }
}

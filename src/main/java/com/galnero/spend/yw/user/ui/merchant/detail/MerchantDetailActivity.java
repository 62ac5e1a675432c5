/*
 * Shows one merchant's detail page. initData asks the presenter to load the merchant using the
 * token and the business ID and coordinates that initView read from the launching intent. The
 * presenter answers through showDetail, AddResult or DelResult. showDetail fills the header
 * images, logo, name, rating, counts, address, intro images and license, then ends the
 * pull-to-refresh. A click on the favorite button adds or removes the favorite depending on the
 * button's current label, and both results reload the page. Scrolling the content fades in a top
 * bar over the first 400 px and switches the status bar color.
 */
package com.galnero.spend.yw.user.ui.merchant.detail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.Business;
import com.galnero.spend.yw.user.interfaces.ScrollViewListener;
import com.galnero.spend.yw.user.net.entity.BusinessDetailEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.big.BigPictureActivity;
import com.galnero.spend.yw.user.ui.merchant.detail.picture.StorePictureActivity;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.ui.pay.PayActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.OpenLocalMapUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.SystemBarUtils;
import com.galnero.spend.yw.user.widget.CustomScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MerchantDetailActivity extends BaseActivity<MerchantDetailPresenter> implements MerchantDetailContract.View, ScrollViewListener {


    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.ibtn_scan_qrcode)
    ImageButton ibtnScanQRCode;
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;
    @BindView(R.id.srl_hotel_detail)
    SmartRefreshLayout srl;
    @BindView(R.id.rl_product_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_merchant_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_merchant_detail_name)
    TextView tvName;
    @BindView(R.id.rb_detail_comment_star)
    RatingBar ratingBar;
    @BindView(R.id.tv_merchant_detail_sale)
    TextView tvSale;
    @BindView(R.id.tv_hotel_detail_address)
    TextView tvAddress;
    @BindView(R.id.tv_merchant_favorite)
    TextView tvCollect;
    @BindView(R.id.sv_hotel_detail)
    CustomScrollView scrollView;
    @BindView(R.id.rg_product_detail)
    RadioGroup RgDetail;
    @BindView(R.id.ll_detail_top)
    LinearLayout llTop;
    @BindView(R.id.iv_product_detail_tran_share)
    ImageView ivShare;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.iv_hotel_detail_pic)
    ImageView ivBack;
    @BindView(R.id.tv_hotel_detail_pic)
    TextView tvImgs;
    @BindView(R.id.tv_store_remark)
    TextView tvRemark;
    @BindView(R.id.ll_store_pics)
    LinearLayout llPics;
    @BindView(R.id.iv_license)
    ImageView ivLicense;

    /**
     * Set in initView and reused by every presenter call; initData and the favorite clicks depend
     * on initView having run first.
     */
    String token;
    String BusinessID = "";
    String Longitude = "";
    String Latitude = "";
    int PageIndex = 1;
    /**
     * Stays empty until showDetail receives a non-empty contact number, and the call button does
     * nothing while it is empty.
     */
    String phoneNum = "";
    /**
     * Null until the first showDetail, so the bill, map and license clicks check it and do nothing
     * before data arrives.
     */
    BusinessDetailEntity detailEntity = null;
    /**
     * The raw, possibly comma-separated show-image string, handed unchanged to
     * StorePictureActivity.
     */
    String images = "";


    @Override
    public MerchantDetailPresenter getPresenter() {
        return new MerchantDetailPresenter(this, this);
    }

    @Override
    public int getLayout() {
        // Makes the status bar transparent so the header image draws behind it; onScrollChanged
        // changes the color later.
        SystemBarUtils.initSystemBar(this, R.color.transparent);
        return R.layout.activity_store_detail;
    }

    @Override
    public void initView() {
        initBarView();
        token = UserInfoConfig.INSTANCE.getLogin().getRefresh_token();
        // getExtras() returns null when the intent carries no extras, which would throw here. A
        // missing key makes getString return null, replacing the "" defaults.
        BusinessID = getIntent().getExtras().getString("BusinessID");
        Longitude = getIntent().getExtras().getString("Longitude");
        Latitude = getIntent().getExtras().getString("Latitude");
        // Pull-to-refresh reruns the same load; showDetail calls finishRefresh to stop the
        // spinner.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
        // The top inset equals the status bar height, so the header controls sit below the
        // transparent status bar, with 12 dp on each side.
        rlTop.setPadding(CommonUtils.dip2px(mActivity, 12),
                CommonUtils.getStatusBarHeight(mActivity),
                CommonUtils.dip2px(mActivity, 12),
                0);
        llTop.setPadding(0, CommonUtils.getStatusBarHeight(mActivity), 0, 0);
        // The top bar starts fully transparent and is faded in by onScrollChanged.
        llTop.setAlpha(0);
        scrollView.setScrollViewListener(this);
        RgDetail.setVisibility(View.GONE);
    }

    @Override
    public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
        // Alpha grows linearly with the scroll offset and is capped at 1. For example, y = 200
        // gives 0.5 and y = 600 gives 1. The status bar becomes white for any y above 0 and
        // transparent again only at y ≤ 0.
        float focusY = y / 400f;
        if (focusY > 1) {
            focusY = 1f;
        }
        llTop.setAlpha(focusY);
        if (focusY > 0) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        ivShare.setVisibility(View.GONE);
        tvTopName.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        PageIndex = 1;
        mPresenter.loadData(token, BusinessID, Longitude, Latitude);
    }


    @Override
    public void showDetail(BusinessDetailEntity entity) {
        detailEntity = entity;
        if (!StringUtils.isEmpty(entity.getShowImg())) {
            images = entity.getShowImg();
            // The count comes from the comma split, and the first URL becomes the header image.
            // For example, "a,b,c" gives 3. split drops trailing empty strings, so "a,b," gives 2.
            if (entity.getShowImg().contains(",")) {
                tvImgs.setText(entity.getShowImg().split(",").length + "张");
                Glide.with(mActivity)
                        .load(entity.getShowImg().split(",")[0])
                        .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                        .into(ivBack);
            } else {
                tvImgs.setText("1张");
                Glide.with(mActivity)
                        .load(entity.getShowImg())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                        .into(ivBack);
            }
        }

        Glide.with(mActivity)
                .load(entity.getLogoImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(ivLogo);

        if (!StringUtils.isEmpty(entity.getBusinessName())) {
            tvName.setText(entity.getBusinessName());
            tvTopName.setText(entity.getBusinessName());
        }

        // Rating, counts and logo are applied without an emptiness check.
        ratingBar.setRating(entity.getStar());
        if (!StringUtils.isEmpty(entity.getContactNumber())) {
            phoneNum = entity.getContactNumber();
        }
        tvSale.setText("销量: " + entity.getTotalSalesNum() + "\t|\t收藏: " + entity.getCollectNum());
        if (!StringUtils.isEmpty(entity.getDetailsAddress())) {
            tvAddress.setText("地址:" + entity.getDetailsAddress());
        }
        if (!StringUtils.isEmpty(entity.getShopIntroduce())) {
            tvRemark.setText(entity.getShopIntroduce());
        }
        // The label set here is the one onClick compares to decide between adding and removing the
        // favorite.
        if (entity.isCollect()) {
            tvCollect.setBackgroundResource(R.drawable.shape_threeteen_radius_back_white_stroke_red);
            tvCollect.setTextColor(getResources().getColor(R.color.login_red_btn));
            tvCollect.setText("已收藏");
        } else {
            tvCollect.setBackgroundResource(R.drawable.shape_threeteen_radius_back_red);
            tvCollect.setTextColor(getResources().getColor(R.color.white));
            tvCollect.setText("收藏店铺");
        }
        if (!StringUtils.isEmpty(entity.getShopIntroduceImg())) {
            // Clears previously added pictures so a refresh does not append duplicates. This
            // happens only when the new list is non-empty.
            llPics.removeAllViews();
            if (entity.getShopIntroduceImg().contains(",")) {
                for (String url : Arrays.asList(entity.getShopIntroduceImg().split(","))) {
                    addPic(url);
                }
            } else {
                addPic(entity.getShopIntroduceImg());
            }
        }
        Glide.with(mActivity)
                .load(entity.getBusinessLIicenseImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(ivLicense);
        // Ends the pull-to-refresh animation once all fields are filled.
        srl.finishRefresh();
    }

    /**
     * Inflates one picture row, adds it to llPics at once, and sizes its ImageView only when Glide
     * delivers the drawable asynchronously, so rows keep the order of the URLs even if images
     * finish out of order.
     */
    public void addPic(String url) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_hotel_picture, null);
        ImageView iv = view.findViewById(R.id.iv_hotel_pic);
        Glide.with(mActivity)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        // scale to the screen width minus the side margins, keeping the aspect ratio
                        int pW = CommonUtils.getScreenWidth(mActivity) - CommonUtils.dip2px(mActivity, 24);
                        // Height keeps the drawable's aspect ratio. For example, a 1080 px screen
                        // at 3x density gives pW = 1080 − 72 = 1008, and an 800×600 image then
                        // gets pH = 1008 × 600 / 800 = 756.
                        int pH = pW * height / width;
                        // The existing layout params are changed in place and not set again
                        // through setLayoutParams.
                        ViewGroup.LayoutParams params = iv.getLayoutParams();
                        params.width = pW;
                        params.height = pH;
                        iv.setImageDrawable(resource);
                    }
                });
        llPics.addView(view);
    }

    @Override
    public void AddResult() {
        tvCollect.setText("已收藏");
        tvCollect.setBackgroundResource(R.drawable.shape_threeteen_radius_back_white);
        tvCollect.setTextColor(getResources().getColor(R.color.login_red_btn));
        initData();
    }

    @Override
    public void DelResult() {
        tvCollect.setText("收藏店铺");
        tvCollect.setBackgroundResource(R.drawable.shape_threeteen_radius_back_red);
        tvCollect.setTextColor(getResources().getColor(R.color.white));
        initData();
    }


    /**
     * ButterKnife routes every listed id here through the generated binding. An id added to this
     * list also needs a matching case below.
     */
    @OnClick({R.id.ibtn_bar_left, R.id.ibtn_bar_right, R.id.iv_product_detail_tran_message
            , R.id.iv_product_detail_tran_back, R.id.tv_call_phone, R.id.tv_hotel_location, R.id.tv_merchant_favorite,
            R.id.ll_store_bill,R.id.iv_hotel_detail_pic,
            R.id.iv_license})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击返回
            case R.id.ibtn_bar_left:
            case R.id.iv_product_detail_tran_back:
                finish();
                break;
            //跳转至消息界面
            case R.id.iv_product_detail_tran_message:
            case R.id.ibtn_bar_right:
                Bundle b = new Bundle();
                // Opens the message screen on its first position.
                b.putInt("position", 0);
                IntentUtils.startActivity(mActivity, MessageActivity.class, b);
                break;
            case R.id.tv_call_phone:
                if (!phoneNum.isEmpty()) {
                    CommonUtils.callPhone(mActivity, phoneNum);
                }
                break;
            case R.id.ll_store_bill:
                if (detailEntity != null) {
                    // Only the business ID and name are passed to the payment screen, wrapped in a
                    // Serializable Business.
                    Business business = new Business();
                    business.setBusinessID(BusinessID);
                    business.setBusinessName(detailEntity.getBusinessName());
                    Bundle b1 = new Bundle();
                    b1.putSerializable("Business_detail", business);
                    IntentUtils.startActivity(mActivity, PayActivity.class, b1);
                }
                break;
            case R.id.tv_hotel_location:
                if (detailEntity != null) {
                    // Passes the merchant's latitude before longitude, with a fixed label and the
                    // detail address, to the map helper.
                    OpenLocalMapUtils.openBaiduMap(mActivity,
                            "当前位置",
                            detailEntity.getLatitude(),
                            detailEntity.getLongitude(),
                            detailEntity.getDetailsAddress()
                    );
                }
                break;
            case R.id.tv_merchant_favorite:
                // The button's visible text is the only favorite state this method checks, so it
                // must match the text written by showDetail, AddResult and DelResult.
                if (tvCollect.getText().toString().equals("已收藏")) {
                    mPresenter.DelCollecr(token, BusinessID);
                } else {
                    mPresenter.AddCollect(token, BusinessID);
                }
                break;
            case R.id.iv_hotel_detail_pic:
                // images holds the complete comma-separated list, not just the first URL shown in
                // the header.
                if(!StringUtils.isEmpty(images)){
                    Bundle b10 = new Bundle();
                    b10.putString("urls",images);
                    IntentUtils.startActivity(mActivity,StorePictureActivity.class,b10);
                }
                break;
            case R.id.iv_license:
                if (detailEntity != null) {
                    // The viewer gets a one-element list opened at position 0.
                    List<String> list = new ArrayList<>();
                    list.add(detailEntity.getBusinessLIicenseImg());
                    Bundle b11 = new Bundle();
                    b11.putStringArrayList("url", (ArrayList<String>) list);
                    b11.putInt("position",0);
                    IntentUtils.startActivity(mActivity, BigPictureActivity.class,b11);
                }
                break;
            default:
                break;
        }
    }

}

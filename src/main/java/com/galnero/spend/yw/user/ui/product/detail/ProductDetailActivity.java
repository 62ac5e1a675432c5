/*
 * Shows one product's detail screen and runs its spec picking, buying and add-to-cart flow.
 * initView wires the views, and initData asks the presenter for the product and for its first page
 * of comments. The presenter answers through the contract callbacks: success fills the banner,
 * price, merchant and picture sections, showComments fills the comment list, and result,
 * showService and ShowView open share, service and parameter sheets. Buy, add-to-cart and the spec
 * row first fetch the spec list; showLabel opens a sheet, each tap runs ChooseLabel, and
 * showPriceAndCount stores the matching combination. Fields such as labels, AutoID, choose, count,
 * maxCount and types are shared across these callbacks and popups.
 */
package com.galnero.spend.yw.user.ui.product.detail;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.interfaces.ScrollViewListener;
import com.galnero.spend.yw.user.net.entity.ProductCommentEntity;
import com.galnero.spend.yw.user.net.entity.ProductEntity;
import com.galnero.spend.yw.user.net.entity.ProductLabelEntity;
import com.galnero.spend.yw.user.net.entity.ProductOrderEntity;
import com.galnero.spend.yw.user.net.entity.ServiceEntity;
import com.galnero.spend.yw.user.net.entity.ShareEntity;
import com.galnero.spend.yw.user.newedition.widget.NestedScrollView;
import com.galnero.spend.yw.user.otto.ProductDetailCommentEvent;
import com.galnero.spend.yw.user.ui.adapter.CommentListAdapter;
import com.galnero.spend.yw.user.ui.adapter.ProductImageAdapter;
import com.galnero.spend.yw.user.ui.merchant.detail.MerchantDetailActivity;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.ui.product.detail.order.SureOrderActivity;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.FullyLinearLayoutManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.SystemBarUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.galnero.spend.yw.user.widget.LineFeedView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the presenter's view, receives scroll offsets from the custom NestedScrollView, and
 * listens to the lower detail/comment tab group.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements ProductDetailContract.View, ScrollViewListener,RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;//标题
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;//分享
    @BindView(R.id.ibtn_scan_qrcode)
    ImageButton ibtnScanQRCode;

    @BindView(R.id.sv_detail)
    NestedScrollView scrollView;

    @BindView(R.id.cb_product_detail_banner)
    ConvenientBanner<String> banner;
    @BindView(R.id.btn_product_detail_banner)
    TextView tvBanners;
    @BindView(R.id.iv_product_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_product_detail_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_detail_now_price)
    TextView tvPrice;
    @BindView(R.id.tv_product_detail_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_detail_express)
    TextView tvFreight;
    @BindView(R.id.tv_detail_sale)
    TextView tvSale;
    @BindView(R.id.tv_detail_place)
    TextView tvPlace;
    @BindView(R.id.tv_product_detail_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_product_detail_services)
    TextView tvService;
    @BindView(R.id.tv_product_detail_merchant)
    TextView tvBusinessName;
    @BindView(R.id.tv_product_detail_star)
    TextView tvStar;
    @BindView(R.id.iv_product_detail_logo)
    ImageView ivBusinessLogo;
    @BindView(R.id.tv_product_detail_all_product)
    TextView tvProductCount;
    @BindView(R.id.tv_product_detail_collect)
    TextView tvCollectCount;
    @BindView(R.id.tv_product_detail_all_sale)
    TextView tvSaleCount;
    @BindView(R.id.tv_product_detail_classify)
    TextView tvClassify;
    @BindView(R.id.tv_product_detail_models)
    TextView tvModel;
    /**
     * Second tab strip bound to rg_product_detail; onScrollChanged shows it only once the scroll
     * offset reaches height.
     */
    @BindView(R.id.rg_product_detail)
    LinearLayout linDetail;
    @BindView(R.id.rg_product_detail_title)
    RadioGroup rgDetail;
    @BindView(R.id.rb_product_detail_pic)
    RadioButton rbDetail;
    @BindView(R.id.rb_product_detail_comment)
    RadioButton rbComment;
    /**
     * These two top buttons mirror rbDetail and rbComment: each tab switch in either group also
     * checks the matching button in the other group.
     */
    @BindView(R.id.rb_detail_top)
    RadioButton btnDetail;
    @BindView(R.id.rb_comment_top)
    RadioButton btnComment;
    @BindView(R.id.btn_product_detail_car)
    TextView tvCar;
    @BindView(R.id.btn_product_detail_add_car)
    TextView tvJoinCar;
    
    @BindView(R.id.rv_product_detail)
    RecyclerView rvProduct;
    @BindView(R.id.rv_detail_comment)
    RecyclerView rvComment;
    
    @BindView(R.id.rl_product_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_detail_top)
    LinearLayout llTop;
    @BindView(R.id.rl_product_detail_banner)
    RelativeLayout rltop;

    /**
     * Read from the intent extras in initView and sent with the product, comment, collect, service
     * and share requests.
     */
    String productID = "";//商品ID
    /**
     * Read from the intent extras and passed through unchanged to BuyNow.
     */
    String userID = "";
    /**
     * Comment page number; chooseLabel resets it to 1, and showComments rebuilds the list only
     * while it is 1.
     */
    int page = 1;
    /**
     * Scroll offset in pixels at which the tab strip linDetail appears; computed once in initView.
     */
    int height = 0;



    /**
     * success and collectResult set one of these two drawables above tvCar's text, chosen by the
     * collect state.
     */
    Drawable uncollect = null;//未收藏
    Drawable collect = null;//已收藏

    /**
     * Comment label filter sent with every comments request; empty until a
     * ProductDetailCommentEvent supplies one.
     */
    String CommentLables = "";

    CommentListAdapter commentListAdapter;
    ProductImageAdapter picAdapter;

    /**
     * Holds the ProductCommentEntity header first, then that entity's comment items, so element
     * types are mixed.
     */
    List<Object> comments;
    List<String> pics;
    List<String> banners;
 
    /**
     * Rebuilt on every share result and handed to ShareUtils.
     */
    ShareContentBean bean = null;
    ProductEntity detail;
    /**
     * First entry of the product's listfour; GoBusiness needs it to have a non-empty BusinessID.
     */
    ProductEntity.ProductFour business = null;
    /**
     * Seeded from the server in success, then stepped by collectResult without reloading.
     */
    int CollectNum = 0;//收藏人数

    /**
     * Cached from the first showLabel call; later spec popups read the option indexes stored here,
     * so earlier picks survive closing the sheet.
     */
    ProductLabelEntity labels = null;//规格
    /**
     * Empty until showPriceAndCount resolves a combination; Buy and JoinCar, and both sheet
     * buttons, refuse to proceed without it.
     */
    String AutoID = "";//选择的规格ID
    /**
     * Stock of the current combination; the quantity buttons clamp count to it, and 0 forces count
     * to 0.
     */
    int maxCount = 0;//库存
    /**
     * Price of the resolved combination; while empty, the sheet shows the product's minimum price
     * instead.
     */
    String price = "";//选中的金额
    /**
     * Picked options joined as "key:value|key:value"; rebuilt by ChooseLabel and also shown in
     * tvModel.
     */
    String choose = "";//选中的规格
    /**
     * Maps each spec group name to the LineFeedView holding its options; it is recreated every
     * time the spec sheet opens.
     */
    Map<String, LineFeedView> map;


    /**
     * Builds the presenter, passing this activity for both constructor arguments.
     */
    @Override
    public ProductDetailPresenter getPresenter() {
        return new ProductDetailPresenter(this,this );
    }

    /**
     * Makes the system bar transparent before the layout is returned, so the content can draw
     * under the status bar.
     */
    @Override
    public int getLayout() {
        SystemBarUtils.initSystemBar(this, R.color.transparent);
        return R.layout.activity_product_detail;
    }

    @Override
    public void initView() {
        initBarView();
        uncollect = mActivity.getResources().getDrawable(R.drawable.ic_product_collect);
        collect = mActivity.getResources().getDrawable(R.drawable.ic_product_uncollect);

        // Threshold for the tab strip. If dip2px and sp2px scale by a density of 3 and the status
        // bar is 72 px, height is 1740 + 258 - 72 = 1926 px.
        height = CommonUtils.dip2px(mActivity, 580)+CommonUtils.sp2px(mActivity, 86)-CommonUtils.getStatusBarHeight(mActivity);



        // The listener is set before rbDetail is checked, so the checked change below already runs
        // onCheckedChanged and shows the picture list.
        rgDetail.setOnCheckedChangeListener(this);
        rbDetail.setChecked(true);
        btnDetail.setChecked(true);
        // getExtras() must be non-null here, so this screen has to be started with a bundle.
        productID = getIntent().getExtras().getString("productID");
        userID = getIntent().getExtras().getString("userID");


        // Both top bars are padded by the status bar height because the window draws under a
        // transparent status bar.
        rlTop.setPadding(CommonUtils.dip2px(mActivity,12),CommonUtils.getStatusBarHeight(mActivity),CommonUtils.dip2px(mActivity,12),0);
        llTop.setPadding(0,CommonUtils.getStatusBarHeight(mActivity),0,0);
        // The overlay bar starts fully transparent; onScrollChanged raises its alpha as the page
        // scrolls.
        llTop.setAlpha(0f);
        scrollView.setScrollViewListener(this);

        //商品详情图片
        pics = new ArrayList<>();
        rvProduct.setVisibility(View.VISIBLE);
        // The adapter keeps the pics list, and success refills that same list, so the list must
        // not be replaced later.
        picAdapter = new ProductImageAdapter(mActivity,pics);
        rvProduct.setLayoutManager(new FullyLinearLayoutManager(mActivity));
        rvProduct.setHasFixedSize(true);
        rvProduct.setAdapter(picAdapter);

        comments = new ArrayList<>();
        commentListAdapter = new CommentListAdapter(mActivity,comments);
        // index is still -1 here from its field initializer, so no comment label starts selected.
        commentListAdapter.setChoose(index);
        // Vertical scrolling is turned off so the outer NestedScrollView moves the comment list
        // together with the rest of the page.
        rvComment.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvComment.setAdapter(commentListAdapter);

    }

    /**
     * Switches between the picture list and the comment list, and checks the matching top button
     * so the two tab groups stay in step.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i){
            case R.id.rb_product_detail_comment:
                rvComment.setVisibility(View.VISIBLE);
                rvProduct.setVisibility(View.GONE);
                btnComment.setChecked(true);
                break;
            case R.id.rb_product_detail_pic:
                rvComment.setVisibility(View.GONE);
                rvProduct.setVisibility(View.VISIBLE);
                btnDetail.setChecked(true);
                break;
        }
    }

    /**
     * Shows the back button, the share button and the title in the top bar.
     */
    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back );
        ibtnBarRight.setVisibility(View.VISIBLE);
        ibtnBarRight.setImageResource(R.drawable.black_share);
        tvName.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the comment label selection, then starts the product request and the first comments
     * page; the two replies arrive through success and showComments.
     */
    @Override
    public void initData() {
        index = -1;
        mPresenter.loadData(productID);
        mPresenter.Comments(page,CommentLables,productID);

    }

    /**
     * 选中评论标签
     * */
    @Subscribe
    public void chooseLabel(ProductDetailCommentEvent event) {
        // Any label tap reloads from page 1 with the new filter, and the adapter is told which
        // position to mark.
        if (event!=null){
            page = 1;
            CommentLables = event.getCommentLables();
            index = event.getPosition();
            commentListAdapter.setChoose(index);
            mPresenter.Comments(page,CommentLables,productID);
        }

    }

    /**
     * Several views share one action: three share buttons run Share, and two merchant views run
     * GoBusiness.
     */
    @OnClick({R.id.ibtn_bar_right,R.id.btn_product_detail_buy,R.id.btn_product_detail_add_car,R.id.btn_product_detail_merchant,R.id.btn_product_detail_car,
            R.id.iv_product_detail_go,R.id.ibtn_bar_left,R.id.iv_product_detail_tran_back,R.id.iv_product_detail_tran_message,R.id.iv_product_detail_tran_share,
            R.id.ibtn_scan_qrcode,R.id.ll_product_detail_services,R.id.ll_product_detail_models,R.id.ll_product_detail_classify,R.id.btn_product_detail_service,
            R.id.rb_comment_top,R.id.rb_detail_top})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.btn_product_detail_merchant://进店
                GoBusiness();
                break;
            case R.id.iv_product_detail_go:
                GoBusiness();
                break;
            case R.id.ibtn_bar_right://分享
                Share();
                break;
            case R.id.ibtn_scan_qrcode://分享
                Share();
                break;
            case R.id.iv_product_detail_tran_share://分享
                Share();
                break;
            // Toggles collection on the server; collectResult then flips the button text, icon and
            // count locally.
            case R.id.btn_product_detail_car://收藏
                if (!StringUtils.isEmpty(productID)){
                    mPresenter.UserCollection(productID);
                }

                break;
            case R.id.btn_product_detail_buy://购买
                // types is set before the spec request because showPopupWindow reads it when the
                // reply arrives: "buy" or "add" leaves a single confirm button.
                types = "buy";
                if (detail!=null&&detail.getListone()!=null&&detail.getListone().size()>0){
                    mPresenter.GetLabel(detail.getListone().get(0).getProductID(),"");
                }
                break;
            case R.id.btn_product_detail_add_car://加入购物车
                types = "add";
                if (detail!=null&&detail.getListone()!=null&&detail.getListone().size()>0){
                    mPresenter.GetLabel(detail.getListone().get(0).getProductID(),"");
                }
                break;
            case R.id.ibtn_bar_left:
            case R.id.iv_product_detail_tran_back:
                finish();
                break;
            case R.id.iv_product_detail_tran_message://消息
                Bundle bundle =  new Bundle();
                bundle.putInt("position",0);
                IntentUtils.startActivity(mActivity,MessageActivity.class,bundle);
                break;
            case R.id.ll_product_detail_services://服务承诺
                if (!StringUtils.isEmpty(productID)){
                    mPresenter.GetService(productID);
                }

                break;
            case R.id.ll_product_detail_models://选规格
                // An empty types makes the spec sheet show both the add-to-cart and buy-now
                // buttons.
                types = "";
                if (detail!=null&&detail.getListone()!=null&&detail.getListone().size()>0){
                    mPresenter.GetLabel(detail.getListone().get(0).getProductID(),"");
                }
                break;
            case R.id.btn_product_detail_service:
                if (detail!=null&&detail.getListone()!=null&&detail.getListone().size()>0){
                    Bundle bundle1 =  new Bundle();
                    // Opens the chat page with the user's phone, nickname, avatar and the
                    // product's goods label as query values. UserInfoConfig.INSTANCE.getUserInfo() must be non-null.
                    bundle1.putString("url","https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone())+"&uname="+
                            Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName())+"&face="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl())+"&partnerId="+Uri.encode(detail.getListone().get(0).getGoodsLabel()));
                    bundle1.putString("title", "客服聊天");
                    IntentUtils.startActivity(mActivity, WebViewChat.class,bundle1);
                }
                break;
            case R.id.ll_product_detail_classify://分类
                if (detail!=null&&detail.getListone()!=null&&detail.getListone().size()>0){
                    mPresenter.GetParams(detail.getListone().get(0).getProductID());
                }
                break;
            // Checking rbComment fires onCheckedChanged, which swaps the visible list.
            case R.id.rb_comment_top:
                rbComment.setChecked(true);
                btnComment.setChecked(true);
                break;
            case R.id.rb_detail_top:
                rbDetail.setChecked(true);
                btnDetail.setChecked(true);
                break;
        }
    }

    /**
     * Only asks for share data; result builds and starts the share when it arrives.
     */
    public void Share(){
        mPresenter.ShareDes(productID);
    }

    /**
     * Builds the share link from the returned base link. For base L, user 7 and product 42 the
     * link is "L?userID=7&ProductID=42&type=1".
     */
    @Override
    public void result(ShareEntity entity) {
        bean = new ShareContentBean();
        bean.setTitle(entity.getTitle());
        bean.setDescription(entity.getContent());

        // The image is set only when one is returned; otherwise the bean keeps its default image.
        if(!StringUtils.isEmpty(entity.getImgUrl())){
            bean.setImage(entity.getImgUrl());
        }
        bean.setUrl(entity.getURLLink()+"?userID="+entity.getUserID()+"&ProductID="+productID+"&type=1");
        if(bean!=null){
            ShareUtils.getInstance().setShareContent(bean).share(mActivity);
        }
    }

    /**
     * Decides from tvCar's current text, not from server state. With 12 collectors and text "收藏",
     * the text becomes "已收藏" and tvPlace shows "收藏:13人".
     */
    @Override
    public void collectResult() {
        if (tvCar.getText().toString().equals("收藏")){
            tvCar.setCompoundDrawablesWithIntrinsicBounds(null,collect,null,null);
            tvCar.setText("已收藏");
            CollectNum ++ ;
        }else{
            tvCar.setCompoundDrawablesWithIntrinsicBounds(null,uncollect,null,null);
            tvCar.setText("收藏");
            CollectNum -- ;
        }
        tvPlace.setText("收藏:"+CollectNum+"人");
    }

    /**
     * Opens the merchant page only when business holds a non-empty BusinessID, and passes the
     * stored longitude and latitude as strings.
     */
    public void GoBusiness(){
        if(business!=null&&business.getBusinessID()!=null&&!business.getBusinessID().isEmpty()){
            Bundle bundle = new Bundle();
            bundle.putString("BusinessID", business.getBusinessID());
            bundle.putString("Longitude",String.valueOf(CommonConfig.INSTANCE.getLongitude()));
            bundle.putString("Latitude",String.valueOf(CommonConfig.INSTANCE.getLatitude()));
            IntentUtils.startActivity(mActivity, MerchantDetailActivity.class,bundle);
        }
    }

    /**
     * Comment label position; -1 means no label is chosen.
     */
    int index = -1;
    /**
     * TargetApi covers setStatusBarColor, which needs API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
        // The top bar fades in over the first 400 px: y = 200 gives alpha 0.5, and y = 600 is
        // capped at 1.
        float scaleY = (float)y / 400.f;
        if (scaleY>1){
            scaleY = 1;
        }
        llTop.setAlpha(scaleY);
        // Any offset above 0 turns the status bar white behind the bar; back at the very top it
        // turns transparent again.
        if (scaleY>0){
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }else{
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The tab strip appears once the scroll reaches height and hides again above it.
        if (y>=height){
            linDetail.setVisibility(View.VISIBLE);
        }else{
            linDetail.setVisibility(View.GONE);
        }

    }

    @Override
    public void success(ProductEntity entity) {
        // Kept for later use; the spec sheet, Buy, JoinCar and the chat button all read product
        // and merchant IDs from it.
        detail = entity;
        if (entity.getListtow()!=null&&entity.getListtow().size()>0){
            banners = new ArrayList<>();
            for (ProductEntity.ProductTwo two : entity.getListtow()){
                banners.add(two.getFilePath());
            }
            // One image goes into a plain ImageView; two or more go into the auto-turning banner.
            if (banners.size()==1){
                ivBanner.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                Glide.with(mActivity).load(banners.get(0)).into(ivBanner);
            }else{
                ivBanner.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new BannerImageHolder(itemView,mActivity);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_banners;
                    }
                }, banners).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(true);
                // Pages advance every 5000 ms.
                banner.startTurning(5000);

                banner.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The counter shows position + 1 over the image count, so page index 1 of
                        // 3 shows "2/3"; it changes only while the banner is turning.
                        if (mActivity!=null){
                            if (banner != null && banner.isTurning()) {
                                tvBanners.setText((position+1)+"/"+entity.getListtow().size());
                            }
                        }
                    }
                });
            }
            // Starts the counter at the first image, for example "1/3"; with a single image it
            // reads "1/1".
            tvBanners.setText("1/"+entity.getListtow().size());
        }
        if (entity.getListone()!=null&&entity.getListone().size()>0){
            ProductEntity.ProductOne one = entity.getListone().get(0);
            // For types 1 the cart and collect buttons and the collect count are hidden, and a
            // reward line is shown instead.
            if (one.getTypes()==1){
                tvCar.setVisibility(View.GONE);
                tvJoinCar.setVisibility(View.GONE);
                tvIntegral.setVisibility(View.VISIBLE);
                tvPlace.setVisibility(View.GONE);
                // A missing or empty share amount is shown as "+0.00".
                if (one.getShareAmounrt()!=null&&!one.getShareAmounrt().isEmpty()){
                    tvIntegral.setText("奖励花蜜\t+"+one.getShareAmounrt());
                }else{
                    tvIntegral.setText("奖励花蜜\t+0.00");
                }

            }else{
                tvPlace.setVisibility(View.VISIBLE);
                tvJoinCar.setVisibility(View.VISIBLE);
                tvCar.setVisibility(View.VISIBLE);
                tvIntegral.setVisibility(View.GONE);
            }
            // Each text field is overwritten only when the server value is non-empty, so layout
            // defaults stay otherwise.
            if (!StringUtils.isEmpty(one.getServiceTitle())){
                tvService.setText(one.getServiceTitle());
            }

            if (one.getGoodsname()!=null&&!one.getGoodsname().isEmpty()){
                tvName.setText(one.getGoodsname());
                tvProductName.setText(one.getGoodsname());
            }
            if (one.getMinPrice()!=null&&!one.getMinPrice().isEmpty()){
                tvPrice.setText("¥"+one.getMinPrice());
            }
            if (one.getOriginalPrice()!=null&&!one.getOriginalPrice().isEmpty()){
                tvOriginalPrice.setText("¥"+one.getOriginalPrice());
                // The strike-through flag is OR-ed in, so the other paint flags are kept.
                tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (one.getFreight()!=null&&!one.getFreight().isEmpty()){
                tvFreight.setText("快递:"+one.getFreight()+"元");
            }
            // The monthly sales line is set only for counts above zero.
            if (one.getDealcount()>0){
                tvSale.setText("月销:"+one.getDealcount()+"笔");
            }
            // The count is reset from the server here, and collectResult then adjusts it locally.
            CollectNum = one.getCollectNum();
            tvPlace.setText("收藏:"+CollectNum+"人");
            if (one.getGoodsLabel()!=null&&!one.getGoodsLabel().isEmpty()){
                tvModel.setText(one.getGoodsLabel());
            }
        }

        // The picture list is refilled only when listthre has entries; otherwise the previous
        // pictures stay.
        if (entity.getListthre()!=null&&entity.getListthre().size()>0){
            pics.clear();
            for (ProductEntity.ProductTwo two : entity.getListthre()){
                pics.add(two.getFilePath());
            }
        }
        picAdapter.notifyDataSetChanged();

        // Stores the merchant for GoBusiness and fills the merchant card; the numeric fields are
        // shown as plain strings.
        if (entity.getListfour()!=null&&entity.getListfour().size()>0){
            business = entity.getListfour().get(0);
            if (business!=null){
                Glide.with(mActivity).load(business.getLogoImg()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(ivBusinessLogo);
                if (business.getBusinessName()!=null&&!business.getBusinessName().isEmpty()){
                    tvBusinessName.setText(business.getBusinessName());
                }
                tvStar.setText("综合评分"+business.getStar());
                tvProductCount.setText(business.getGoodsCount()+"");
                tvCollectCount.setText(business.getCollectNum()+"");
                tvSaleCount.setText(business.getTotalSalesNum()+"");
            }
        }

        // A collect value of 0 means not collected; any other value shows the collected state.
        if (entity.getCollect()==0){
            tvCar.setCompoundDrawablesWithIntrinsicBounds(null,uncollect,null,null);
            tvCar.setText("收藏");
        }else{
            tvCar.setCompoundDrawablesWithIntrinsicBounds(null,collect,null,null);
            tvCar.setText("已收藏");
        }

    }

//选规格相关
    String types = "";
    /**
     * types holds "" from the spec row, "buy" or "add". The first spec reply is cached in
     * this.labels, and its first combination's stock seeds maxCount. Later replies leave the cache
     * as it is; the sheet's rows are built from the labels passed in, while getTextView and
     * ChooseLabel read the cached object.
     */
    @Override
    public void showLabel(ProductLabelEntity labels) {
        if(this.labels==null){
            this.labels = labels;
            if (this.labels.getListtow()!=null&&this.labels.getListtow().size()>0){
                maxCount = this.labels.getListtow().get(0).getGoodsCount();//库存
            }
        }
        showPopupWindow(labels);
    }

    /**
     * Starts at 1; the quantity buttons and showPriceAndCount keep it between 0 and maxCount.
     */
    int count = 1;//选中数量

    /**
     * Image of the last resolved combination; the sheet shows it on reopening instead of the first
     * gallery image.
     */
    String chooseImg = "";//选中的图片

    /**
     * Called after ChooseLabel resolves a combination, and writes into views that showPopupWindow
     * created, so a spec sheet must already be open.
     */
    @Override
    public void showPriceAndCount(ProductLabelEntity.LabelTwo two) {
        if (two!=null){
            price = two.getGoodsPrice();

            tvChoosePrice.setText("¥"+two.getGoodsPrice());
            tvCount.setText("库存:"+two.getGoodsCount());
            maxCount = two.getGoodsCount();//库存

            // Clamps the quantity to the new stock: count 5 with stock 3 becomes 3, with stock 0
            // becomes 0, and with stock 10 stays 5.
            if (maxCount<=0){
                count = 0;
            }else{
                if (maxCount<count){
                    count = maxCount;
                }
            }
            tvNum.setText(""+count);

            // From here AutoID is set, which unlocks the buy and cart buttons.
            AutoID = two.getAutoID();
            tvModel.setText("已选\t"+choose);
            chooseImg = two.getGoodsUrl();
            Glide.with(mActivity).load(chooseImg).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(iv);
        }
    }

    /**
     * These views belong to the latest spec sheet; showPopupWindow reassigns them every time it
     * opens.
     */
    ImageView iv;
    TextView tvCount;
    TextView tvChoosePrice;

    TextView tvNum;
    /**
     * Receives the product parameters; a null or empty map opens no sheet.
     */
    @Override
    public void ShowView(Map<String, String> map) {//拿到参数值
        if (map!=null&&map.size()>0){
            showParams(map.entrySet());
        }
    }

    /**
     * Builds a bottom sheet with one row per service entry and dims the window while it is open.
     */
    @Override
    public void showService(List<ServiceEntity> list) {//服务弹窗
        View viewTemp = LayoutInflater.from(mActivity).inflate(R.layout.layout_detail_service, null);
        // Full width and only as tall as its content.
        final PopupWindow popupWindow = new PopupWindow(viewTemp, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageButton ivClose = viewTemp.findViewById(R.id.iv_service_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        LinearLayout serviceLayout = viewTemp.findViewById(R.id.ll_detail_service);
        serviceLayout.removeAllViews();
        if (list!=null&&list.size()>0){
            for (ServiceEntity entity : list){
                serviceLayout.addView(AddService(entity));
            }
        }

        TextView tvFinish = viewTemp.findViewById(R.id.tv_detail_service_finish);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Halves the window alpha; the dismiss listener below sets it back to 1.
        popAlpha(0.5f);

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets a tap outside the sheet close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT>=24) {
            int[] location = new int[2];
            viewTemp.getLocationOnScreen(location);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }else {
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1f);
            }
        });
    }

    /**
     * Inflates one service row; an empty title or content keeps the layout's default text.
     */
    public View AddService(ServiceEntity entity){
        View viewTemp = LayoutInflater.from(mActivity).inflate(R.layout.item_product_service, null,false);
        ImageView ivService = viewTemp.findViewById(R.id.iv_service_pic);
        TextView tvServiceTitle = viewTemp.findViewById(R.id.tv_service_title);
        TextView tvServiceContent = viewTemp.findViewById(R.id.tv_service_content);
        Glide.with(mActivity).load(entity.getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(ivService);
        if (!StringUtils.isEmpty(entity.getServiceTitle())){
            tvServiceTitle.setText(entity.getServiceTitle());
        }
        if (!StringUtils.isEmpty(entity.getServiceContent())){
            tvServiceContent.setText(entity.getServiceContent());
        }

        return viewTemp;
    }

    /**
     * Opens order confirmation with the returned order as a serializable extra; a null order does
     * nothing.
     */
    @Override
    public void Buy(ProductOrderEntity entity) {
        if (entity!=null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("orders",entity);
            IntentUtils.startActivity(mActivity,SureOrderActivity.class,bundle);
        }
    }

    /**
     * On page 1 the list is rebuilt as the header entity followed by its comments, so an entity
     * with 3 comments gives 4 items.
     */
    @Override
    public void showComments(ProductCommentEntity entity) {
        if (page==1){
            comments.clear();
            if (entity!=null){
                comments.add(entity);
                if (entity.getCommentList()!=null&&entity.getCommentList().size()>0){
                    comments.addAll(entity.getCommentList());
                }
            }
        }
        // The adapter is refreshed on every reply, including a null entity that leaves the list
        // empty.
        commentListAdapter.notifyDataSetChanged();
    }

    /**
     * Same bottom sheet pattern as showService, with one row per parameter entry.
     */
    public void showParams(Set<Map.Entry<String, String>> set) {//产品参数
        View viewTemp = LayoutInflater.from(mActivity).inflate(R.layout.layout_detail_parameter, null);
        final PopupWindow popupWindow = new PopupWindow(viewTemp, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageButton ivClose = viewTemp.findViewById(R.id.iv_params_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        LinearLayout parameterLayout = viewTemp.findViewById(R.id.ll_detail_parameter);
        parameterLayout.removeAllViews();
        if (set!=null&&set.size()>0){
            for (Map.Entry<String, String> entry : set){
                parameterLayout.addView(AddParams(entry));
            }
        }

        TextView tvFinish = viewTemp.findViewById(R.id.tv_detail_parameter_finish);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popAlpha(0.5f);

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT>=24) {
            int[] location = new int[2];
            viewTemp.getLocationOnScreen(location);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }else {
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1f);
            }
        });
    }

    /**
     * The row is tagged with the entry's key, but the text shown comes from splitting the value at
     * ":".
     */
    public View AddParams(Map.Entry<String, String> entry){
        View viewTemp = LayoutInflater.from(mActivity).inflate(R.layout.item_params, null,false);
        viewTemp.setTag(entry.getKey());
        TextView tvKey = viewTemp.findViewById(R.id.tv_params_key);
        TextView tvValue = viewTemp.findViewById(R.id.tv_params_value);
        String Key = "";
        String Value = "";
        // A value without ":" leaves both texts at the layout default.
        if (entry.getValue().contains(":")) {
            try {
                // "颜色:红" gives key "颜色" and value "红", and "a:b:c" gives "a" and "b". For "材质:"
                // the split drops the empty tail, so index 1 throws; the catch keeps key "材质" and
                // shows an empty value.
                Key = entry.getValue().split(":")[0];
                Value = entry.getValue().split(":")[1];
            }catch (Exception e){
                Value = "";
            }
            tvKey.setText(Key);
            tvValue.setText(Value);
        }

        return viewTemp;
    }

    /**
     * Sets the alpha of the whole activity window; 0.5 while a sheet is open and 1 after it
     * closes.
     */
    public void popAlpha(float f) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /**
     * Builds the spec sheet: current image, stock and price, one row of options per spec group,
     * the quantity stepper, and buttons chosen by types.
     */
    private void showPopupWindow(ProductLabelEntity labels) {
        View viewTemp = LayoutInflater.from(mActivity).inflate(R.layout.layout_detail_color_choose, null);
        // Height is two thirds of the screen height, with integer division first: for 2340 px that
        // is 780 * 2 = 1560 px.
        final PopupWindow pop = new PopupWindow(viewTemp, ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getScreenHight(mActivity)/3*2);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView ivClose = viewTemp.findViewById(R.id.iv_choose_color_close);//关闭
        iv = viewTemp.findViewById(R.id.iv_choose_color_pic);//图片
        tvCount = viewTemp.findViewById(R.id.tv_choose_inventory);//库存
        tvChoosePrice = viewTemp.findViewById(R.id.tv_choose_money);//金额

        TextView tvAdd = viewTemp.findViewById(R.id.tv_add_count);//添加
        TextView tvDel = viewTemp.findViewById(R.id.tv_del_count);//减少

        tvNum = viewTemp.findViewById(R.id.et_product_count);//数量

        LinearLayout llLabel = viewTemp.findViewById(R.id.ll_detail_color_label);//规格区域
        // Shows the last resolved combination's image, otherwise the first image in the spec list,
        // if there is one.
        if(!StringUtils.isEmpty(chooseImg)){
            Glide.with(mActivity).load(chooseImg).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(iv);
        }else{
            if (labels.getListthre()!=null&&labels.getListthre().size()>0){
                Glide.with(mActivity).load(labels.getListthre().get(0).getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(iv);
            }
        }


        if (maxCount>0){
            tvCount.setText("库存:"+maxCount+"件");
        }else{
            // No stock is known for this spec yet, so it is shown as 0 until a combination is
            // resolved.
            maxCount = 0;
            tvCount.setText("库存:"+maxCount+"件");
        }
        // Falls back to the product's minimum price until a combination is resolved; this needs
        // detail to have been loaded by success.
        if (!StringUtils.isEmpty(price)){
            tvChoosePrice.setText("¥"+price);
        }else{
            tvChoosePrice.setText("¥"+detail.getListone().get(0).getMinPrice());
        }



        if (labels.getListone()!=null&&labels.getListone().size()>0){
            // Rebuilt on every open so it points at this sheet's option containers and not at
            // those of an earlier, dismissed sheet.
            map = new HashMap<>();
            for (int i = 0; i < labels.getListone().size(); i++){
                ProductLabelEntity.LabelOne one = labels.getListone().get(i);
                if (one!=null){
                    llLabel.addView(AddLFV(i,one));
                }
            }
        }

        TextView tvJoinCar = viewTemp.findViewById(R.id.tv_join_car);//加入购物车
        TextView tvBuy = viewTemp.findViewById(R.id.tv_buy_now);//立即购买

        // From the spec row both buttons show; from buy or add-to-cart only one button shows,
        // labelled "确定", and it carries out the action in types.
        if (types.isEmpty()){
            tvJoinCar.setVisibility(View.VISIBLE);
            tvBuy.setText("立即购买");
        }else{
            tvJoinCar.setVisibility(View.GONE);
            tvBuy.setText("确定");
        }

        // Products of types 1 never show the add-to-cart button, whatever types says.
        if (detail!=null&&detail.getListone()!=null&&detail.getListone().size()>0){
            ProductEntity.ProductOne one = detail.getListone().get(0);
            if (one!=null&&one.getTypes()==1){
                tvJoinCar.setVisibility(View.GONE);
            }
        }


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });

        //加入购物车
        tvJoinCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding to the cart needs a resolved combination; otherwise a toast asks for a
                // spec first.
                if (!StringUtils.isEmpty(AutoID)){
                    pop.dismiss();
                    JoinCar();
                }else{
                    ToastUtils.showToast(mActivity,"请先选择规格");
                }
            }
        });
        //立即购买
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a resolved combination and a quantity above zero. "" or "buy" goes to Buy,
                // and "add" goes to JoinCar.
                if (!StringUtils.isEmpty(AutoID)){
                    pop.dismiss();
                    if (count>0){
                        if (types.isEmpty()||types.equals("buy")){
                            Buy();
                        }else if (types.equals("add")){
                            JoinCar();
                        }
                    }else{
                        ToastUtils.showToast(mActivity,"至少选择一件商品");
                    }
                }else{
                    ToastUtils.showToast(mActivity,"请先选择规格");
                }
            }
        });
        tvNum.setText(""+count);
        //添加数量
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap adds one up to the stock: with stock 3, taps from 1 give 2, 3, 3. With
                // no stock the count stays 0.
                if (maxCount>0){
                    count++;
                    if (count>maxCount){
                        count = maxCount;
                    }
                }else{
                    count = 0;
                }
                tvNum.setText(""+count);
            }
        });
        //减少数量
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap removes one down to a floor of 1 while stock exists; with no stock the
                // count is 0.
                if (maxCount>0){
                    count--;
                    if (count<1){
                        count = 1;
                    }
                }else{
                    count = 0;
                }
                tvNum.setText(""+count);
            }
        });

        popAlpha(0.5f);

        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT>=24) {
            int[] location = new int[2];
            viewTemp.getLocationOnScreen(location);
            pop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }else {
            pop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        // Restores full window alpha however the sheet is closed.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1f);
            }
        });
    }


    /**
     * 添加规格
     * */
    public View AddLFV(int i,ProductLabelEntity.LabelOne label){
        // Builds one spec group row: its name, plus one option view per choice. Group position i
        // and option position j are passed on so a tap can record which option was picked.
        View viewTemp = LayoutInflater.from(mActivity).inflate(R.layout.item_color_label,null,false);
        TextView tvName = viewTemp.findViewById(R.id.tv_color_label_name);
        tvName.setText(label.getGuige());
        LineFeedView lfColor = viewTemp.findViewById(R.id.lfv_specification);
        if (label.getXuanxiang()!=null&&label.getXuanxiang().size()>0){
            for (int j=0;j<label.getXuanxiang().size();j++){
                lfColor.addView(getTextView(i,label.getGuige(),j,label.getXuanxiang().get(j)));
            }
        }
        // If two groups share a name, the map keeps the first group's container, and taps in
        // either group walk that first container.
        if (!map.containsKey(label.getGuige())){
            map.put(label.getGuige(),lfColor);
        }
        return viewTemp;
    }

    /**
     * 添加子View*/
    private View getTextView(int index,String guige,int y,String str) {
        // The option's position is stored as its tag.
        View viewTemp = LayoutInflater.from(mActivity).inflate(R.layout.item_color_textview, null,false);
        TextView textView = viewTemp.findViewById(R.id.tv_color_special);
        textView.setTag(y);
        textView.setText(str);
        // Re-highlights the option stored in the cached labels, but only once a choice string
        // exists, so a reopened sheet shows earlier picks.
        if (labels.getListone().get(index).getIndex()!=-1&&!choose.isEmpty()){
            if (labels.getListone().get(index).getIndex()==y){
                textView.setBackgroundResource(R.drawable.shape_three_radius_red_stroke);
                textView.setTextColor(getResources().getColor(R.color.login_red_btn));
            }
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Walks every option in the tapped group: the tapped one is marked red and its
                // position stored, and the others are reset to gray.
                LineFeedView line = map.get(guige);
                for (int i = 0;i<line.getChildCount();i++){
                    View v = line.getChildAt(i);
                    TextView tv = v.findViewById(R.id.tv_color_special);
                    // ChooseLabel runs only for the tapped option, after its index is recorded, so
                    // the new pick is already included in the choice string.
                    if (i==y){
                        labels.getListone().get(index).setIndex(y);
                        tv.setBackgroundResource(R.drawable.shape_three_radius_red_stroke);
                        tv.setTextColor(getResources().getColor(R.color.login_red_btn));
                        ChooseLabel();
                    }else{
                        tv.setBackgroundResource(R.drawable.shape_three_radius_gray_stroke);
                        tv.setTextColor(getResources().getColor(R.color.textColorBlackH1));
                    }
                }
            }
        });
        return viewTemp;
    }

    /**
     * 选中的规格
     * */
    public void ChooseLabel(){

        // Joins every picked group in list order. With 颜色 at index 1 of [红, 蓝] and 尺码 unpicked,
        // the result is "颜色:蓝|"; with 尺码 M also picked, it is "颜色:蓝|尺码:M|".
        if (labels!=null){
            choose = "";
            for (int j= 0;j<labels.getListone().size();j++){
                if (labels.getListone().get(j).getIndex()!=-1){
                    int index = labels.getListone().get(j).getIndex();
                    String key = labels.getListone().get(j).getGuige();
                    String value = labels.getListone().get(j).getXuanxiang().get(index);

                    choose = choose+key+":"+value+"|";
                }

            }

        }
        // Drops the trailing separator, so "颜色:蓝|尺码:M|" becomes "颜色:蓝|尺码:M".
        choose = choose.substring(0,choose.length()-1).toString();
        Log.e("选中数据","选中的规格为:"+choose);
        // Asks the presenter for the combination matching this string; the answer arrives in
        // showPriceAndCount.
        if (detail!=null&&detail.getListone()!=null&&detail.getListone().size()>0) {
            mPresenter.ChooseLabel(detail.getListone().get(0).getProductID(),choose);
        }
    }

    /**立即购买*/
    public void Buy(){
        // Without a resolved combination it requests the spec list again, which reopens the sheet
        // instead of ordering.
        if (AutoID.isEmpty()){
            if (detail!=null&&detail.getListone()!=null&&detail.getListone().size()>0){
                mPresenter.GetLabel(detail.getListone().get(0).getProductID(),"");
            }
        }else{
            if (labels.getListone()!=null&&labels.getListone().size()>0){
                // Checks that every group is picked: the number of "|"-separated parts must equal
                // the number of groups. With 3 groups, "a:1|b:2" has 2 parts and is rejected.
                if (choose.contains("|")){
                    if (choose.split("\\|").length!=labels.getListone().size()){
                        ToastUtils.showToast(mActivity,"请选择完整的规格");
                    }else{
                        if (detail!=null&&detail.getListfour()!=null&&detail.getListfour().size()>0&&detail.getListone()!=null&&detail.getListone().size()>0&&!AutoID.isEmpty()){
                            // Needs a logged-in user, since the refresh token is read from the
                            // stored login, and sends the chosen quantity and the userID from the
                            // intent.
                            mPresenter.BuyNow(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),detail.getListfour().get(0).getBusinessID(),detail.getListone().get(0).getProductID(),AutoID,count,userID);
                        }
                    }
                }else{
                    // A choice with no "|" holds one pick, so it is complete only when the product
                    // has exactly one spec group.
                    if (labels.getListone().size()!=1){
                        ToastUtils.showToast(mActivity,"请选择完整的规格");
                    }else{
                        if (detail!=null&&detail.getListfour()!=null&&detail.getListfour().size()>0&&detail.getListone()!=null&&detail.getListone().size()>0&&!AutoID.isEmpty()){
                            mPresenter.BuyNow(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),detail.getListfour().get(0).getBusinessID(),detail.getListone().get(0).getProductID(),AutoID,count,userID);
                        }
                    }
                }
            }
        }
    }

    /**添加购物车*/
    public void JoinCar(){
        // Rejects a zero quantity first, then applies the same combination and completeness checks
        // as Buy before asking the presenter to add to the cart.
        if (count>0){
            if (AutoID.isEmpty()){
                if (detail!=null&&detail.getListone()!=null&&detail.getListone().size()>0) {
                    mPresenter.GetLabel(detail.getListone().get(0).getProductID(),"");
                }
            }else{
                // Example: with 2 groups and only "颜色:蓝" picked, there is no "|" and the size is
                // not 1, so a toast asks for the full spec.
                if (labels.getListone()!=null&&labels.getListone().size()>0){
                    if (choose.contains("|")){
                        if (choose.split("\\|").length != labels.getListone().size()){
                            ToastUtils.showToast(mActivity,"请选择完整的规格");
                        }else{
                            if (detail!=null&&detail.getListfour()!=null&&detail.getListfour().size()>0&&detail.getListone()!=null&&detail.getListone().size()>0&&!AutoID.isEmpty()){
                                mPresenter.JoinCar(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),detail.getListfour().get(0).getBusinessID(),detail.getListone().get(0).getProductID(),AutoID,count);
                            }
                        }
                    }else{
                        if (labels.getListone().size()!=1){
                            ToastUtils.showToast(mActivity,"请选择完整的规格");
                        }else{
                            if (detail!=null&&detail.getListfour()!=null&&detail.getListfour().size()>0&&detail.getListone()!=null&&detail.getListone().size()>0&&!AutoID.isEmpty()){
                                mPresenter.JoinCar(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),detail.getListfour().get(0).getBusinessID(),detail.getListone().get(0).getProductID(),AutoID,count);
                            }
                        }
                    }
                }
            }

        }else{
            ToastUtils.showToast(mActivity,"至少选择一件商品");
        }
    }
}

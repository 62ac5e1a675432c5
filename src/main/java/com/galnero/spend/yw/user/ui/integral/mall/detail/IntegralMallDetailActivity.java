/*
 * Shows one integral-mall product: initData asks the presenter to load the product named by the
 * "productID" extra, and success() fills the banner, price, parameter and detail-image views and
 * seeds the LabelsEntity the spec popup works from. In the spec popup each group line "key:v1,v2"
 * becomes a row of option views, and every selection change turns the chosen pairs into a
 * "key:value|key:value" string for the presenter. The presenter's answer arrives in
 * showPriceAndCount, which stores ChooseLabel, updates price and stock and clamps count. Buy then
 * hands ChooseLabel, the product ID, the first banner image, count and detail to the confirm-order
 * screen, while scrolling fades the top bar in.
 */
package com.galnero.spend.yw.user.ui.integral.mall.detail;

import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.interfaces.ScrollViewListener;
import com.galnero.spend.yw.user.net.entity.IntegralMallDetailEntity;
import com.galnero.spend.yw.user.net.entity.LabelsEntity;
import com.galnero.spend.yw.user.net.entity.ServiceEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.adapter.ProductImageAdapter;
import com.galnero.spend.yw.user.ui.integral.mall.order.sure.IntegralMallSureOrderActivity;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.SystemBarUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.galnero.spend.yw.user.widget.CustomScrollView;
import com.galnero.spend.yw.user.widget.LineFeedView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class IntegralMallDetailActivity extends BaseActivity<IntegralMallDetailPresenter> implements IntegralMallDetailContract.View, ScrollViewListener {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;
    @BindView(R.id.cb_product_detail_banner)
    ConvenientBanner<String> banner;
    @BindView(R.id.iv_product_banner)
    ImageView ivBanner;
    @BindView(R.id.sv_detail)
    CustomScrollView scrollView;
    @BindView(R.id.ll_detail_top)
    LinearLayout llTop;
    @BindView(R.id.btn_product_detail_banner)
    TextView tvBanners;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_product_detail_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_detail_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_product_detail_now_price)
    TextView tvPrice;
    @BindView(R.id.tv_product_detail_models)
    TextView tvModel;
    @BindView(R.id.rv_integral_mall_detail_pics)
    RecyclerView rv;
    @BindView(R.id.rl_mall_top)
    RelativeLayout rlTop;
    @BindView(R.id.ibtn_scan_qrcode)
    ImageButton ibtnScanQRCode;
    @BindView(R.id.rg_product_detail)
    LinearLayout linDetail;



    @BindView(R.id.tv_product_detail_classify)
    TextView tvClassify;
    @BindView(R.id.tv_product_detail_services)
    TextView tvService;
    @BindView(R.id.tv_detail_express)
    TextView tvFreight;
    @BindView(R.id.tv_detail_sale)
    TextView tvSale;
    @BindView(R.id.tv_detail_place)
    TextView tvPlace;


    /**
     * Bound only inside showPopupWindow. showPriceAndCount writes to them, and its presenter
     * request comes only from ChooseLabel, which runs only while the popup is built or an option
     * is tapped.
     */
    TextView tvCount;
    TextView tvChoosePrice;
    TextView tvNum;



    ProductImageAdapter adapter;
    List<String>banners;
    StringFormatUtil formatUtil;
    List<String>imgs;

    /**
     * Filled from the intent extras in initView. Both the services request and Buy need it
     * non-empty.
     */
    String productID="";//商品ID
    LabelsEntity labels=null;
    IntegralMallDetailEntity detail=null;
    /**
     * URL of the first banner image. It is the popup thumbnail and the "img" extra for the order
     * screen, and Buy does nothing while it is empty.
     */
    String imgPath="";
    /**
     * Kept across popup openings. The + and - buttons and showPriceAndCount keep it between 1 and
     * maxCount when stock exists, and at 0 when stock is 0 or less.
     */
    int count=1;//当前数量
    int maxCount=0;//最大数量

    /**
     * Group names in the order they appear in the goods label. ChooseLabel joins the pairs in this
     * order, and the list is cleared each time the popup is rebuilt.
     */
    List<String> labelKey=new ArrayList<>();
    /**
     * Group name to its option row, used by the tap handler to restyle a row's siblings. It is
     * recreated per popup, and only the first row seen for a key is kept.
     */
    Map<String,LineFeedView>map;//规格标签
    /**
     * -1 means nothing is chosen in that group. These two maps are never cleared, so a later popup
     * re-highlights the earlier choice.
     */
    Map<String, Integer> mapIndex=new TreeMap<>();//每个标签均能保存当前选中位置
    Map<String, String> mapValue=new TreeMap<>();//每个标签均能保存当前选中值
    /**
     * Built in success(). Being a TreeMap, showParams lists it in key sort order, not in insertion
     * order.
     */
    Map<String, String> mapParams;//所有参数
    String choose="";//当前选中的规格标签值
    LabelsEntity ChooseLabel=null;//选中后的标签值


    @Override
    public IntegralMallDetailPresenter getPresenter() {
        return new IntegralMallDetailPresenter(this,this);
    }

    @Override
    public int getLayout() {
        // The status bar is made transparent so content draws under it. That is why initView pads
        // rlTop and llTop by the status-bar height.
        SystemBarUtils.initSystemBar(this, R.color.transparent);
        return R.layout.activity_integral_mall_detail;
    }

    @Override
    public void initView() {
        initBarView();
        formatUtil=new StringFormatUtil(mActivity);

        linDetail.setVisibility(View.GONE);
        // getExtras() returns null when the intent carries no extras, so this activity must be
        // started with a bundle.
        productID=getIntent().getExtras().getString("productID");
        rlTop.setPadding(CommonUtils.dip2px(mActivity,12),CommonUtils.getStatusBarHeight(mActivity),CommonUtils.dip2px(mActivity,12),0);

        llTop.setPadding(0,CommonUtils.getStatusBarHeight(mActivity),0,0);

        // The fixed title bar starts fully transparent, and onScrollChanged raises its alpha as
        // the page scrolls.
        llTop.setAlpha(0);

        scrollView.setScrollViewListener(this);

        imgs=new ArrayList<>();
        adapter=new ProductImageAdapter(mActivity,imgs);
        // The image list refuses vertical scrolling so that the outer CustomScrollView carries the
        // whole page, images included.
        rv.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(adapter);



    }




    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);

    }


    @Override
    public void initData() {
        // The presenter answers through success(), which is what makes labels, detail and
        // mapParams non-null.
        mPresenter.loadData(productID);


    }


    @OnClick({R.id.btn_product_detail_buy,R.id.ll_product_detail_services,
            R.id.tv_product_detail_models, R.id.ll_product_detail_classify, R.id.iv_product_detail_tran_back,R.id.iv_product_detail_tran_message,R.id.fl_integral_mall_detail_service,R.id.ibtn_bar_left, R.id.ibtn_bar_right})
    public void onclick(View v) {
        // Both back views finish the screen, and both message views open MessageActivity at
        // position 0.
        switch (v.getId()) {
            case R.id.iv_product_detail_tran_back:
                finish();
                break;
            case R.id.iv_product_detail_tran_message:
            case R.id.ibtn_bar_right:
                //消息
                Bundle bundle=new Bundle();
                bundle.putInt("position",0);
                IntentUtils.startActivity(mActivity, MessageActivity.class,bundle);
                break;
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.ll_product_detail_services:
                //选择服务
                if(!StringUtils.isEmpty(productID)){
                    // A fresh list is requested on every tap. The result comes back through
                    // showService.
                    mPresenter.GetService(productID);
                }

                break;
            case R.id.tv_product_detail_models:
                //规格呼出
                if(labels!=null)
                    showPopupWindow(labels);
                break;
            case R.id.btn_product_detail_buy:
                if(labels!=null)
                    showPopupWindow(labels);
                break;
            case R.id.ll_product_detail_classify:
                    if(mapParams!=null&&mapParams.size()>0)
                    showParams(mapParams.entrySet());

                break;
            case R.id.fl_integral_mall_detail_service:
                //客服
                if(detail!=null){

                    Bundle bundle1=new Bundle();
                    bundle1.putString("url","https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&tel="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone())+"&uname="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName())+"&face="+Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl())+"&partnerId="+Uri.encode(detail.getProductName()));
                    bundle1.putString("title","客服聊天");
                    IntentUtils.startActivity(mActivity, WebViewChat.class,bundle1);
                }
                break;

        }
    }

    @Override
    public void showService(List<ServiceEntity> data) {

        // A new popup is inflated on each call, one row per ServiceEntity. An empty or null list
        // shows only the close and finish controls.
        View contentview=LayoutInflater.from(mActivity).inflate(R.layout.layout_detail_service,null);
        final PopupWindow popupWindow=new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ImageButton button=contentview.findViewById(R.id.iv_service_close);
        button.setOnClickListener(v->{
            popupWindow.dismiss();
        });
        LinearLayout llContainer=contentview.findViewById(R.id.ll_detail_service);
        llContainer.removeAllViews();

        if(data!=null&&data.size()>0){
            for(ServiceEntity entity:data){
                llContainer.addView(AddService(entity));
            }
        }


        TextView tvFinish=contentview.findViewById(R.id.tv_detail_service_finish);
        tvFinish.setOnClickListener(v->{
            popupWindow.dismiss();
        });

        // Dims the whole activity window to half opacity. The dismiss listener below restores it
        // to 1.
        popAlpha(0.5f);

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable with outside-touchable set lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // From API 24 on, the popup is shown against the activity's decor view. Older versions use
        // the content view itself as the parent.
        if(Build.VERSION.SDK_INT>=24){
            int[]location=new int[2];
            contentview.getLocationOnScreen(location);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(),
                    Gravity.BOTTOM,0,0);
        }else{
            popupWindow.showAtLocation(contentview,Gravity.BOTTOM,0,0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1f);
            }
        });
    }

    /**
     * Builds one service row. An empty title or content leaves the layout's default text in place.
     */
    public View AddService(ServiceEntity entity){
        View view= LayoutInflater.from(mActivity).inflate(R.layout.item_product_service,null,false);
        ImageView ivPic=view.findViewById(R.id.iv_service_pic);
        TextView tvTitle=view.findViewById(R.id.tv_service_title);
        TextView tvContent=view.findViewById(R.id.tv_service_content);
        Glide.with(mActivity).load(entity.getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(ivPic);
        if(!StringUtils.isEmpty(entity.getServiceTitle())){
            tvTitle.setText(entity.getServiceTitle());
        }
        if(!StringUtils.isEmpty(entity.getServiceContent())){
            tvContent.setText(entity.getServiceContent());
        }



    return view;

    }
    /**
     * The checks run in order: count>0, then detail and ChooseLabel, then non-empty productID and
     * imgPath. Only a zero count shows a toast; the other failed checks return silently.
     * ChooseLabel is set only by showPriceAndCount, so a selection must have come back from the
     * presenter first.
     */
    public void Buy(){
        if(count>0){
          if(detail!=null&&ChooseLabel!=null){
              if(!productID.isEmpty()&&!imgPath.isEmpty()){

                  Bundle bundle=new Bundle();
                  bundle.putSerializable("orders",ChooseLabel);//选中后的label
                  bundle.putString("IntegralProductID",productID);
                  bundle.putString("img",imgPath);
                  bundle.putInt("count",count);
                  bundle.putSerializable("detail",detail);
                  IntentUtils.startActivity(mActivity, IntegralMallSureOrderActivity.class,bundle);
              }
          }
        }else{
            ToastUtils.showToast(mActivity,"至少选择一件商品");
        }

    }



    @Override
    public void onScrollChanged(View v, int x, int y, int oldx, int oldy) {
        // The fade spans the first 400 px of scroll. For example, y=200 gives alpha 0.5, and y=400
        // or more gives 1. The status bar turns white as soon as y>0 and goes back to transparent
        // at the top.
        float scale = (float) y / 400;
        if (scale > 1) {
            scale = 1;
        }
        llTop.setAlpha(scale);
        if (scale > 0) {

            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        } else {
            getWindow().setStatusBarColor(0);
        }

    }

    @Override
    public void success(IntegralMallDetailEntity detail) {



        this.detail=detail;

        // A fresh entity is created on each load. maxCount is read here before the goods count is
        // set further down, and showPopupWindow reads the count again when it opens.
        labels=new LabelsEntity();
        maxCount=labels.getGoodsCount();
        banners =new ArrayList<>();
        // "a.jpg,b.jpg" yields two banners and imgPath "a.jpg". A value with no comma yields one
        // banner.
        if(detail.getFirstPictures()!=null){
            if(detail.getFirstPictures().contains(",")){
                banners.addAll(Arrays.asList(detail.getFirstPictures().split(",")));
            }else{
                banners.add(detail.getFirstPictures());
            }
        }

        if(banners!=null&&banners.size()>0){
            imgPath=banners.get(0);
        }
        // Exactly one image shows the static ImageView. Zero or several go to the auto-turning
        // carousel, and imgPath stays empty when there are none.
        if(banners.size()==1){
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
            },banners).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setPointViewVisible(true);
            // The carousel advances every 5000 ms.
            banner.startTurning(5000);
            banner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    // The "n/total" counter only updates while the banner is turning. Pages are
                    // zero-based, hence i + 1.
                    if(mActivity!=null&&banner!=null&&banner.isTurning()) {
                        tvBanners.setText((i + 1) + "/" + banners.size());
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }
            });
        }
        tvBanners.setText("1/"+ banners.size());




        // The popup starts from this stock value until showPriceAndCount replaces maxCount with
        // the stock returned for a chosen spec.
        labels.setGoodsCount(1000);


        if(detail.getProductName()!=null){
            tvName.setText(detail.getProductName());
            tvProductName.setText(detail.getProductName());

        }
        if(detail.getPresentPrice()!=null){
            // For price 9.9 and integral 100, the text is "¥9.9+100" plus the unit, and only the
            // "+100"-and-unit part is drawn in mall_special_txt.
            formatUtil.setAllstr("¥"+detail.getPresentPrice()+"+"+detail.getIntegral()+"花种");
            formatUtil.setStr("+"+detail.getIntegral()+"花种");
            formatUtil.setColor(R.color.mall_special_txt);
            tvPrice.setText(formatUtil.fillColor());

            labels.setGoodsPrice(detail.getPresentPrice());
            labels.setIntegral(detail.getIntegral());
        }
        if(detail.getOriginalPrice()!=null){
            tvOriginalPrice.setText("¥"+detail.getOriginalPrice());
            // This replaces the paint flags with strike-through alone, crossing out the original
            // price.
            tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (detail.getFreight()!=null&&!detail.getFreight().isEmpty()){
            tvFreight.setText("快递:"+detail.getFreight()+"元");
        }

        if(detail.getTotalSalesNum()>0){
            tvSale.setText("月销:"+detail.getTotalSalesNum()+"笔");
        }else{
            tvSale.setText("月销:0笔");
        }

        if(detail.getGoodsLabel()!=null){
            tvModel.setText(detail.getGoodsLabel());
            labels.setGoodsLabel(detail.getGoodsLabel());
        }
        if(!StringUtils.isEmpty(detail.getServiceTitle())){
            tvService.setText(detail.getServiceTitle());
        }


        // Brand and operating type are always added, even if their values are null.
        mapParams=new TreeMap<>();
        mapParams.put("品牌",detail.getBrand());
        mapParams.put("运营方式",detail.getProductType());

        if(detail.getGoodsVal()!=null){
            tvClassify.setText(detail.getGoodsVal());
            // Pairs are parsed only when the text contains "|". For example, "Color:red|Size:L"
            // adds two entries, while a single "Color:red" appears only in tvClassify. With
            // split(":", -1), "a:" gives value "", and "a:b:c" keeps only "b".
            if(detail.getGoodsVal().contains("|")){
                String[] data=detail.getGoodsVal().split("\\|");
                for (int i=0;i<data.length;i++){
                    String str =data[i];
                    if(str.contains(":")){
                        mapParams.put(str.split(":",-1)[0],str.split(":",-1)[1]);
                    }
                }


            }
        }





        // A non-empty value replaces the detail images, either as a comma-separated list or as a
        // single entry.
        if( detail.getDetailPictures() !=null&& !detail.getDetailPictures() .isEmpty()){
            imgs.clear();
            imgs.addAll(Arrays.asList(detail.getDetailPictures() .split(",")));
            // The adapter was built on this same imgs list, so clearing and refilling it and then
            // notifying is enough to redraw.
            adapter.notifyDataSetChanged();
        }

    }

    private void showPopupWindow(LabelsEntity entities){
        View contentview= LayoutInflater.from(mActivity).inflate(R.layout.layout_detail_color_choose,null);
        // Height is two thirds of the screen, using integer math. For example, 1920/3*2 = 1280.
        final PopupWindow pop=new PopupWindow(contentview
                ,ViewGroup.LayoutParams.MATCH_PARENT,CommonUtils.getScreenHight(mActivity)/3*2);
        //声明输入法的状态
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ImageView ivCancel=(ImageView) contentview.findViewById(R.id.iv_choose_color_close);
        ImageView ivPic=(ImageView) contentview.findViewById(R.id.iv_choose_color_pic);
        tvCount=(TextView) contentview.findViewById(R.id.tv_choose_inventory);
        tvChoosePrice=contentview.findViewById(R.id.tv_choose_money);
        TextView tvSub=contentview.findViewById(R.id.tv_add_count);
        TextView tvJun=contentview.findViewById(R.id.tv_del_count);
        tvNum=(TextView) contentview.findViewById(R.id.et_product_count);
        LinearLayout llContainer=contentview.findViewById(R.id.ll_detail_color_label);

        // maxCount is reset from the entity each time the popup opens. On the first open that is
        // the 1000 set in success().
        maxCount=entities.getGoodsCount();
       Glide.with(mActivity).load(imgPath).into(ivPic);

        if((entities.getGoodsLabel()!=null)){
            map=new TreeMap<>();
            labelKey.clear();
            if(entities.getGoodsLabel().contains("|")){
                // "Color:red,blue|Size:M,L" adds two group rows.
                for (int i=0;i<entities.getGoodsLabel().split("\\|").length;i++){

                    llContainer.addView(AddLFV(entities.getGoodsLabel().split("\\|")[i]));
                }

            }else{
                llContainer.addView(AddLFV(entities.getGoodsLabel()));
            }

        }
        TextView VjoinCar=(TextView) contentview.findViewById(R.id.tv_join_car);
        // Only buy-now is offered here. Its tap closes the popup before Buy runs.
        VjoinCar.setVisibility(View.GONE);
        TextView tvBuy=(TextView) contentview.findViewById(R.id.tv_buy_now);
        ivCancel.setOnClickListener(v->{
            pop.dismiss();
        });
        tvBuy.setOnClickListener(v->{
            pop.dismiss();
            Buy();
        });

        tvNum.setText(count+"");
        // The increment is capped at the stock. For example, with maxCount 3 and count 3, a tap
        // keeps 3, and with no stock it forces 0.
        tvSub.setOnClickListener(v->{
            if(maxCount>0){
                count++;
                if(count>maxCount){
                    count=maxCount;
                }
            }else{
                count=0;
            }

            tvNum.setText(count+"");
        });
        // When stock exists, the decrement never goes below 1.
        tvJun.setOnClickListener(v->{
            if(maxCount>0){
                count--;
                if(count<1){
                    count=1;
                }
            }else{
                count=0;
            }

            tvNum.setText(count+"");
        });

        popAlpha(0.5f);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        if(Build.VERSION.SDK_INT>=24){
            int[]location=new int[2];
            contentview.getLocationOnScreen(location);
            pop.showAtLocation(mActivity.getWindow().getDecorView(),
                    Gravity.BOTTOM,0,0);
        }else{
            pop.showAtLocation(contentview,Gravity.BOTTOM,0,0);
        }
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1f);
            }
        });
    }


    /**
     * 规格标签
     */
    public View AddLFV(String str){
        View view= LayoutInflater.from(mActivity).inflate(R.layout.item_color_label,null,false);
        TextView name=(TextView)view.findViewById(R.id.tv_color_label_name);
        LineFeedView lfv=(LineFeedView)view.findViewById(R.id.lfv_specification);

        // Only a single "key:value" is parsed. "Size:" splits to one part because trailing empty
        // strings are dropped, so it adds no key and no options, leaving a row with no name.
        if(str.contains(":")&&str.split(":").length==2){
            labelKey.add(str.split(":")[0]);
            name.setText(str.split(":")[0]);
            String value=str.split(":")[1];
            // "M,L" creates two options with positions 0 and 1. A value without a comma creates
            // one option at position 0.
            if(value!=null&&value.contains(",")){
                for(int i=0;i<value.split(",").length;i++){
                    lfv.addView(getTextView(str.split(":")[0],i,value.split(",")[i]));
                }
            }else{
                lfv.addView(getTextView(str.split(":")[0],0,value));
            }

            // A key repeated in the label keeps its first row in map. The repeat's options still
            // render, but taps restyle only the first row.
            if(!map.containsKey(str.split(":")[0])){
                map.put(str.split(":")[0],lfv);
            }

            // This seeding runs after the options above were created. So on the first popup for a
            // key, getTextView sees no entry, no default is highlighted, and ChooseLabel sends
            // nothing until a tap or a later popup.
            if(!mapIndex.containsKey(str.split(":")[0])){
                mapIndex.put(str.split(":")[0],-1);
                mapValue.put(str.split(":")[0],"");
            }
        }
        // Runs once per spec group as it is added. With the selections in mapIndex/mapValue, the
        // price and stock request is sent while the popup is still being built.
        ChooseLabel();
        return view;
    }

    /**
     * 动态创建小文本框
     */
    private View getTextView(String key,int position,String str){
        View view=LayoutInflater.from(mActivity).inflate(R.layout.item_color_textview,null,false);
        TextView tv=(TextView) view.findViewById(R.id.tv_color_special);
        // The position tag matches the child index that the tap handler compares against.
        tv.setTag(position);
        tv.setText(str);

        // A group with nothing chosen (-1) gets its first option highlighted and recorded, so
        // ChooseLabel includes it without a tap.
        if(mapIndex.containsKey(key)&&mapIndex.get(key)==-1&&position==0){
            //默认打开选中第一个
            mapIndex.put(key,0);
            mapValue.put(key,str);
            tv.setBackgroundResource(R.drawable.shape_three_radius_red_stroke);
            tv.setTextColor(getResources().getColor(R.color.login_red_btn));

        }else if(mapIndex.containsKey(key)&&mapIndex.get(key)==position){
        // 其他
            tv.setBackgroundResource(R.drawable.shape_three_radius_red_stroke);
            tv.setTextColor(getResources().getColor(R.color.login_red_btn));
        }

        tv.setOnClickListener(v->{

            // The handler walks the sibling option views, marks the tapped one red, records it in
            // mapIndex and mapValue, and grays the rest. ChooseLabel is called once, for the
            // tapped index.
            LineFeedView lfv=map.get(key);
            for(int i=0;i<lfv.getChildCount();i++){
                View container=lfv.getChildAt(i);
                TextView text=(TextView) container.findViewById(R.id.tv_color_special);
                if(i==position){
                    mapIndex.put(key,position);
                    mapValue.put(key,str);
                    text.setBackgroundResource(R.drawable.shape_three_radius_red_stroke);
                    text.setTextColor(getResources().getColor(R.color.login_red_btn));
                    ChooseLabel();
                }else{
                    text.setBackgroundResource(R.drawable.shape_three_radius_gray_stroke);
                    text.setTextColor(getResources().getColor(R.color.textColorBlackH1));
                }
            }

        });



        return view;
    }


    /**
     * Builds choose from the groups that have a selection, in labelKey order. For example,
     * Color=red and Size=L give "Color:red|Size:L", and groups still at -1 are skipped. If
     * labelKey is empty, choose keeps its previous value.
     */
    public void ChooseLabel(){
        if(labelKey!=null&&labelKey.size()>0){
            choose="";
            for(int i = 0; i<labelKey.size(); i++){
                String key=labelKey.get(i);
                if(mapIndex.containsKey(key)&&
                        mapIndex.get(key)!=-1
                        &&mapValue.containsKey(key)
                        &&!mapValue.get(key).isEmpty()){
                    String value=mapValue.get(key);
                    choose +=key+":"+value+"|";
                }
            }
        }
        if(!choose.isEmpty()){
            // Drops the trailing "|" left by the loop. For example, "Color:red|" becomes
            // "Color:red".
            choose=choose.substring(0,choose.length()-1).toString();
        }

        Log.e("选中数据","选中的规格为:"+choose);
        if(detail!=null&&!choose.isEmpty()){
            // The presenter's answer comes back through showPriceAndCount.
            mPresenter.ChooseLabel(productID,choose);
        }





    }

    @Override
    public void showPriceAndCount(LabelsEntity data) {
        if(data!=null){
            ChooseLabel=data;
            formatUtil.setAllstr("¥"+data.getGoodsPrice()+"+"+data.getIntegral()+"花种");
            formatUtil.setStr("+"+data.getIntegral()+"花种");
            formatUtil.setColor(R.color.mall_special_txt);
            tvChoosePrice.setText(formatUtil.fillColor());
            tvCount.setText("库存:"+data.getGoodsCount());
            maxCount=data.getGoodsCount();
            //改变数量
            if(maxCount<=0){
                count=0;
            }else{
                if(maxCount<count){
                    count=maxCount;
                }
            }
            tvNum.setText(count+"");
            // The main page's spec line shows the exact string that was sent to the presenter.
            tvModel.setText("已选\t"+choose);
        }
    }

    /**
     * 参数属性呼出
     */
    public void showParams(Set<Map.Entry<String, String>> data){
        // Builds a new popup with one key/value row per parameter, in the TreeMap's key order, and
        // dims the window while it is shown, the same way showService does.
        View contentview=LayoutInflater.from(mActivity).inflate(R.layout.layout_detail_parameter,null);
        final PopupWindow popupWindow=new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        //声明输入法的状态
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ImageButton button=contentview.findViewById(R.id.iv_params_close);
        button.setOnClickListener(v->{
            popupWindow.dismiss();
        });
        LinearLayout llContainer=contentview.findViewById(R.id.ll_detail_parameter);
        llContainer.removeAllViews();

        if(data!=null&&data.size()>0){
            for(Map.Entry<String,String> entry:data){
                llContainer.addView(AddParams(entry));
            }
        }


        TextView tvFinish=contentview.findViewById(R.id.tv_detail_parameter_finish);
        tvFinish.setOnClickListener(v->{
            popupWindow.dismiss();
        });

        popAlpha(0.5f);

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        if(Build.VERSION.SDK_INT>=24){
            int[]location=new int[2];
            contentview.getLocationOnScreen(location);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(),
                    Gravity.BOTTOM,0,0);
        }else{
            popupWindow.showAtLocation(contentview,Gravity.BOTTOM,0,0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAlpha(1f);
            }
        });
    }


    /**
     * 参数属性容器
     */
    public View AddParams(Map.Entry<String, String> entry){
        View parview=LayoutInflater.from(mActivity).inflate(R.layout.item_params,null,false);
        // Each row is tagged with its parameter name.
        parview.setTag(entry.getKey());
        TextView tvKey=parview.findViewById(R.id.tv_params_key);
        TextView tvValue=parview.findViewById(R.id.tv_params_value);

        String key=entry.getKey();
        String value=entry.getValue();


        tvKey.setText(key);
        tvValue.setText(value);

        return parview;

    }
    /**
     * Sets the opacity of the whole activity window. 0.5 is applied when a popup opens and 1 when
     * it is dismissed. FLAG_DIM_BEHIND is added on every call and nothing here clears it.
     */
    public void popAlpha(float alpha){
        WindowManager.LayoutParams params=getWindow().getAttributes();
        params.alpha=alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        getWindow().setAttributes(params);
    }

}

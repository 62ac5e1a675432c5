/*
 * Shows a product detail screen as a vertical list of images under an inflated header view, and
 * handles sharing through ProductDetailPresenter. initView sets up the title bar, fills the image
 * adapter with a fixed list of fifteen image addresses, and attaches the header. It then looks up
 * the price text inside that header, so the header must be inflated before inView runs. Share asks
 * the presenter for share text, and the answer comes back through result, which builds a
 * ShareContentBean and opens the share sheet. The other contract callbacks, such as success,
 * showComments and showService, have empty bodies, so their data does not change the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.net.entity.ProductCommentEntity;
import com.galnero.spend.yw.user.net.entity.ProductEntity;
import com.galnero.spend.yw.user.net.entity.ProductLabelEntity;
import com.galnero.spend.yw.user.net.entity.ProductOrderEntity;
import com.galnero.spend.yw.user.net.entity.ServiceEntity;
import com.galnero.spend.yw.user.net.entity.ShareEntity;
import com.galnero.spend.yw.user.newedition.widget.GloriousRecyclerView;
import com.galnero.spend.yw.user.ui.adapter.CommentListAdapter;
import com.galnero.spend.yw.user.ui.adapter.ProductImageAdapter;
import com.galnero.spend.yw.user.ui.product.detail.ProductDetailContract;
import com.galnero.spend.yw.user.ui.product.detail.ProductDetailPresenter;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.SystemBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TestProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements ProductDetailContract.View, RadioGroup.OnCheckedChangeListener {

    // 商品ID
    String productID = "";

    // 用户ID
    String userID = "";

    // 当前页
    int page = 1;

    /**
     * 详情图片
     */
    List<String> pics;

    /**
     * 评论列表
     */
    List<Object> comments;

    /**
     * 评论
     */
    CommentListAdapter commentListAdapter;

    /**
     * Adapter for the rows below the header; it gets its list from constructTestDatas, not from
     * pics.
     */
    ProductImageAdapter picAdapter;

    @BindView(R.id.recycler_view)
    GloriousRecyclerView recycler_view;

    /**
     * Not part of the activity layout, so its children are looked up by hand instead of through
     * the binding.
     */
    private View headView;

    /**
     * Found inside headView by inView; it stays null until inView has run.
     */
    private TextView tv_product_detail_now_price;

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;

    // 顶部名称
    @BindView(R.id.tv_top_name)
    TextView tvName;

    // 声明下面的按钮
    @BindView(R.id.ibtn_scan_qrcode)
    ImageButton ibtnScanQRCode;

    // 分享
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;

    // 详情按钮
    @BindView(R.id.rb_detail_top)
    RadioButton btnDetail;

    // 评论按钮
    @BindView(R.id.rb_comment_top)
    RadioButton btnComment;

    // 用于判断滑动到头部还是底部
    int height = 0;

    Drawable uncollect = null;

    Drawable collect = null;

    // 评分点赞标签
    String CommentLables = "";

    // 是否点赞的下标
    int index = -1;

    @BindView(R.id.rl_product_detail_banner)
    RelativeLayout rltop;

    @BindView(R.id.rl_product_top)
    RelativeLayout rlTop;

    // 商品详情/商品评论按钮
    @BindView(R.id.rg_product_detail)
    LinearLayout linDetail;

    /**
     * Replaced with a new instance on every call to result.
     */
    ShareContentBean bean = null;

    @Override
    public ProductDetailPresenter getPresenter() {
        // Passes this activity for both constructor arguments; as the ProductDetailContract.View
        // it receives the presenter's callbacks, such as result.
        return new ProductDetailPresenter(this, this);
    }

    @Override
    public int getLayout() {
        // Sets the system bar colour to transparent as a side effect before returning the layout
        // id.
        SystemBarUtils.initSystemBar(this, R.color.transparent);
        return R.layout.activity_test;
    }

    @Override
    public void success(ProductEntity result) {

    }

    @Override
    public void initView() {
        initBarView();
        // pics is created here, but the adapter gets a separate list, so pics stays empty.
        pics = new ArrayList<>();
        picAdapter = new ProductImageAdapter(mActivity, constructTestDatas());
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Passing recycler_view as parent with attachToRoot false gives the header its layout
        // parameters; addHeaderView below adds it to the list.
        headView = LayoutInflater.from(this).inflate(R.layout.activity_product_detail_headview, recycler_view, false);
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip a full relayout.
        recycler_view.setHasFixedSize(true);
        recycler_view.setAdapter(picAdapter);
        recycler_view.addHeaderView(headView);
        // Must follow the inflation above, because inView searches headView; run earlier, headView
        // would be null.
        inView();
        tv_product_detail_now_price.setText("fdsfdsf");
    }

    private void inView() {
        tv_product_detail_now_price = (TextView) headView.findViewById(R.id.tv_product_detail_now_price);
    }

    private List<String> constructTestDatas() {
        List<String> list = new ArrayList<>();
        list.add("http://images.shop.example/2019030512_f1b030ee-d");
        list.add("http://images.shop.example/2019030512_e47473c1-f");
        list.add("http://images.shop.example/2019030512_9882178a-a");
        list.add("http://images.shop.example/2019030512_1c0fcd3f-9");
        list.add("http://images.shop.example/2019030512_7417c7c4-6");
        list.add("http://images.shop.example/2019030512_deb9bff3-7");
        list.add("http://images.shop.example/2019030512_d76f06cb-c");
        list.add("http://images.shop.example/2019030512_d91fb99a-2");
        list.add("http://images.shop.example/2019030512_afebd28e-c");
        list.add("http://images.shop.example/2019030512_9289cd8d-3");
        list.add("http://images.shop.example/2019030512_9970567f-a");
        list.add("http://images.shop.example/2019030512_5d1701a1-e");
        list.add("http://images.shop.example/2019030512_e3027ce3-2");
        list.add("http://images.shop.example/2019030512_052c638b-c");
        list.add("http://images.shop.example/2019030512_bc9aa629-d");
        return list;
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        ibtnBarRight.setVisibility(View.VISIBLE);
        ibtnBarRight.setImageResource(R.drawable.black_share);
        tvName.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // -1 marks that no liked label is selected.
        index = -1;
    }

    /**
     * 分享
     */
    public void Share() {
        // The reply arrives in result, which does the actual sharing.
        mPresenter.ShareDes(productID);
    }

    @Override
    public void result(ShareEntity shareEntity) {
        bean = new ShareContentBean();
        bean.setTitle(shareEntity.getTitle());
        bean.setDescription(shareEntity.getContent());
        // The image is set only for a non-empty address; otherwise the bean keeps whatever image
        // it has by default.
        if (!StringUtils.isEmpty(shareEntity.getImgUrl())) {
            bean.setImage(shareEntity.getImgUrl());
        }
        // Built by joining strings without encoding; for example, link L, user 7 and product 42
        // give L?userID=7&ProductID=42&type=1.
        bean.setUrl(shareEntity.getURLLink() + "?userID=" + shareEntity.getUserID() + "&ProductID=" + productID + "&type=1");
        if (bean != null) {
            // Hands the content to the ShareUtils singleton, then shares from mActivity.
            ShareUtils.getInstance().setShareContent(bean).share(mActivity);
        }
    }

    @Override
    public void ShowView(Map<String, String> additional) {

    }

    /**
     * 购买
     */
    @Override
    public void Buy(ProductOrderEntity entity) {

    }

    @Override
    public void showComments(ProductCommentEntity commentEntity) {

    }

    @Override
    public void showLabel(ProductLabelEntity productLabelEntity) {

    }

    @Override
    public void showPriceAndCount(ProductLabelEntity.LabelTwo labelTwo) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void showService(List<ServiceEntity> list) {
    }

    @Override
    public void collectResult() {
    }

    /**
     * 去商家
     */
    public void GoBusiness() {
    }
}

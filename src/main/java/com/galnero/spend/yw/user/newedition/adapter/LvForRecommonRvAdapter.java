/*
 * Builds the recommend feed as a RecyclerView in which each entry of myList is one home module,
 * and its moduleCode is used directly as the view type to pick a holder for flash sale, new goods,
 * share, ad, quality merchants, special topics or cash-deduct new goods. onBindViewHolder
 * dispatches on the holder class to a fill method. Most fill methods hide their section when its
 * nested list is empty; otherwise they fill a nested RecyclerView and wire a "more" button to
 * another screen. The flash-sale section shares one time adapter and one goods adapter across
 * binds. It picks a time slot and hands the slot index, label and id to the fragment's static
 * instance to load goods. setList and setPos replace data and rebind every row, while ad clicks go
 * to the registered listener, an activity or a web view depending on the URL.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.activity.BusinessListActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsMoreActivity;
import com.galnero.spend.yw.user.newedition.activity.MonetaryActivity;
import com.galnero.spend.yw.user.newedition.activity.SpecialListActivity;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.fragment.HomeFragment;
import com.galnero.spend.yw.user.newedition.fragment.recommend.RecommendFragment;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class LvForRecommonRvAdapter extends RecyclerView.Adapter {
    /**
     * Each value must equal the moduleCode sent for its module, since getItemViewType returns that
     * code unchanged as the view type.
     */
    public static final int TYPE_SECK = 3;//限时秒杀
    public static final int TYPE_NEW = 4;//新品
    public static final int TYPE_SHARE = 5;//分享有礼
    public static final int TYPE_ADV = 6;//广告位
    public static final int TYPE_BUSINESS = 7;//优质商户
    public static final int TYPE_NEW_PRODUCT_LAUNCH = 9;//新品减现金
    public static final int TYPE_SPEC = 10;//专题
    /**
     * Slot position passed to the shared flash-sale time adapter on every bind; it stays -1 until
     * setPos is called.
     */
    private int pos = -1;
    private String label = "";
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean> myList;
    SeckillHolder seckillHolder = null;
    private RecommendBean.DataBean bannerListBeans;
    private Context mContext;
    private LayoutInflater mInflater;
    private RecommendFragment recommendFragment;
    /**
     * Created lazily on the first flash-sale bind and then shared by every SeckillHolder, so its
     * selection state survives rebinds; it is public so code outside the adapter can reach it.
     */
    public SeckillTimeAdapter seckillTimeAdapter;
    /**
     * Created lazily like seckillTimeAdapter and attached to each SeckillHolder's goods list; the
     * goods it shows are requested through the fragment.
     */
    public SeckillGoodsAdapter seckillGoodsAdapter;

    /**
     * Keeps the caller's list reference. It must be non-null before the first layout, because
     * getItemCount reads its size.
     */
    public LvForRecommonRvAdapter(Context context, RecommendFragment fragment, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean> myList) {
        this.myList = myList;
        this.recommendFragment = fragment;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the slot position and label, then rebinds every row so setSeckillTimeListData passes
     * the new pos to the shared time adapter.
     */
    public void setPos(int pos, String label) {
        this.pos = pos;
        this.label = label;
        notifyDataSetChanged();
    }

    /**
     * Only stores the label and, unlike setPos, triggers no rebind.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Swaps in a new module list and banner data and rebinds all rows; view types are recomputed
     * from the new moduleCode values.
     */
    public void setList(List<RecommendBean.DataBean.HomeModuleSettingsVOListBean> myList, RecommendBean.DataBean bannerListBeans) {
        this.myList = myList;
        this.bannerListBeans = bannerListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is the raw moduleCode from getItemViewType, so each case must match a module
        // code.
        switch (viewType) {
            case TYPE_SECK:
                //限时秒杀
                View v3 = LayoutInflater.from(App.appContext).inflate(R.layout.item_home_header_seckill, parent, false);
                return new SeckillHolder(v3);
            case TYPE_SHARE:
                //分享有礼
                View v5 = LayoutInflater.from(App.appContext).inflate(R.layout.item_home_header_share, parent, false);
                return new ShareHolder(v5);
            case TYPE_NEW:
                //新品
                View v4 = LayoutInflater.from(App.appContext).inflate(R.layout.item_home_header_new_products, parent, false);
                return new NewProHolder(v4);
            case TYPE_ADV:
                //广告位
                View v6 = LayoutInflater.from(App.appContext).inflate(R.layout.recommen_adv_img, parent, false);
                return new AdvHolder(v6);
            case TYPE_BUSINESS:
                //优质商户
                View v7 = LayoutInflater.from(App.appContext).inflate(R.layout.item_home_header_business, parent, false);
                return new BusinessHolder(v7);
            case TYPE_SPEC:
                //专题
                View v8 = LayoutInflater.from(App.appContext).inflate(R.layout.item_home_header_special, parent, false);
                return new SpecHolder(v8);
            // Reuses the new-goods layout, but ProductLaunchHolder sets its own icon, padding,
            // divider and adapter on it.
            case TYPE_NEW_PRODUCT_LAUNCH:
                //新品减现金
                View v9=LayoutInflater.from(App.appContext).inflate(R.layout.item_home_header_new_products,parent,false);
                return new ProductLaunchHolder(v9);
        }
        // Only the codes listed above have a holder. Any other moduleCode gets an empty holder here.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class, not view type, so the empty fallback holder from
        // onCreateViewHolder matches no branch and stays blank.
        if (holder instanceof SeckillHolder) {
            setSeckillData((SeckillHolder) holder, position);
        } else if (holder instanceof NewProHolder) {
            setNewProData((NewProHolder) holder, position);
        } else if (holder instanceof ShareHolder) {
            setShareData((ShareHolder) holder, position);
        } else if (holder instanceof AdvHolder) {
            setAdvData((AdvHolder) holder, position);
        } else if (holder instanceof SpecHolder) {
            setSpecData((SpecHolder) holder, position);
        } else if (holder instanceof BusinessHolder) {
            setBusinessData((BusinessHolder) holder, position);
        }else if (holder instanceof ProductLaunchHolder){
            ((ProductLaunchHolder) holder).fill(position);
        }

    }

    /**
     * Configures its horizontal goods strip once at creation, so fill only has to push new data
     * into the existing AdapterDeductGoods.
     */
    private class ProductLaunchHolder extends RecyclerView.ViewHolder{
        TextView textTitle;
        RecyclerView rv_new_products;
        TextView tvNewMore;
        LinearLayout llNew;
       public ProductLaunchHolder(View itemView){
            super(itemView);
            // The header icon is loaded once in the constructor, since it does not depend on the
            // bound module.
            Glide.with(itemView.getContext()).load(R.mipmap.icon_new_deduct).into((ImageView) itemView.findViewById(R.id.img_header_npro));
            textTitle=itemView.findViewById(R.id.textTitle);
            rv_new_products = itemView.findViewById(R.id.rv_new_products);
            tvNewMore = itemView.findViewById(R.id.tvNewMore);
            llNew = itemView.findViewById(R.id.llNew);

            rv_new_products.setNestedScrollingEnabled(false);
            rv_new_products.setHorizontalScrollBarEnabled(false);
            // Horizontal padding of dp12 with margin_11 on top and margin_10 at the bottom frames
            // the strip inside the card.
            rv_new_products.setPadding(
                    rv_new_products.getResources().getDimensionPixelOffset(R.dimen.dp12),
                    rv_new_products.getResources().getDimensionPixelOffset(R.dimen.margin_11),
                    rv_new_products.getResources().getDimensionPixelOffset(R.dimen.dp12),
                    rv_new_products.getResources().getDimensionPixelOffset(R.dimen.margin_10));
            LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_new_products.setLayoutManager(layoutManager);
            rv_new_products.setHasFixedSize(false);
            rv_new_products.setNestedScrollingEnabled(false);

            // The divider drawable supplies the gap between goods cards in the horizontal strip.
            DividerItemDecoration df=new DividerItemDecoration(rv_new_products.getContext(),DividerItemDecoration.HORIZONTAL);
            df.setDrawable(ContextCompat.getDrawable(rv_new_products.getContext(),R.drawable.rectangle15_ffff));
            rv_new_products.addItemDecoration(df);

            // Starts empty. fill casts getAdapter back to AdapterDeductGoods, so setting another
            // adapter type here would make that cast fail.
            AdapterDeductGoods adapter=new AdapterDeductGoods(new ArrayList<>(),2);
            rv_new_products.setAdapter(adapter);
        }

        /**
         * Shows the section, titled with the module name, when the deduct goods list is non-empty.
         * Otherwise it collapses llNew so a recycled holder shows no stale goods.
         */
        public void fill(int position){
            if (myList.get(position).getDeductGoodsVOList() != null && myList.get(position).getDeductGoodsVOList().size() > 0){
                textTitle.setText(myList.get(position).getModuleName());
                llNew.setVisibility(View.VISIBLE);
                ((AdapterDeductGoods)rv_new_products.getAdapter()).update(myList.get(position).getDeductGoodsVOList());

                tvNewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches the home pager through the static HomeFragment instance instead
                        // of starting an activity.
                        HomeFragment.homeFragment.setPager();
                    }
                });
            }else {
                llNew.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expects getSellerStores() to be non-null; only its inner list is checked for null or empty.
     * A new BusinessAdapter and layout manager are set on every bind.
     */
    private void setBusinessData(BusinessHolder holder, int position) {
        if (myList.get(position).getSellerStores().getList() != null && myList.get(position).getSellerStores().getList().size() > 0) {
            holder.llBusiness.setVisibility(View.VISIBLE);

            BusinessAdapter businessAdapter = new BusinessAdapter(mContext, myList.get(position).getSellerStores().getList());
            holder.rv_business.setLayoutManager(new LinearLayoutManager(mContext));
            holder.rv_business.setAdapter(businessAdapter);

            businessAdapter.setList(myList.get(position).getSellerStores().getList());
            holder.tvBusiMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startActivity(mContext, BusinessListActivity.class, null);
                }
            });
        } else {
            holder.llBusiness.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as setBusinessData: getSubjectList() must be non-null, a null or empty inner
     * list hides llSpec, and the More button opens SpecialListActivity.
     */
    private void setSpecData(SpecHolder holder, int position) {
        if (myList.get(position).getSubjectList().getList() != null && myList.get(position).getSubjectList().getList().size() > 0) {
            holder.llSpec.setVisibility(View.VISIBLE);
            SpecialAdapter specialAdapter = new SpecialAdapter(mContext, myList.get(position).getSubjectList().getList());
            holder.rv_special.setLayoutManager(new LinearLayoutManager(mContext));
            holder.rv_special.setAdapter(specialAdapter);
            specialAdapter.setList(myList.get(position).getSubjectList().getList());
            holder.tvSpecialMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startActivity(mContext, SpecialListActivity.class, null);
                }
            });
        } else {
            holder.llSpec.setVisibility(View.GONE);
        }

    }

    /**
     * Uses only the first ad in the module's list, both for the image and for the click target.
     */
    private void setAdvData(AdvHolder holder, int position) {
        if (myList.get(position).getAdList() != null && myList.get(position).getAdList().size() > 0) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_place_pic);
            String imgUrl = myList.get(position).getAdList().get(0).getAdImageUrl();

            Glide.with(App.appContext)
                    .load(imgUrl).apply(options).into(holder.imgAdvertisement);

            // The listener reads myList at click time with the position captured at bind, so it
            // uses whatever list is current when tapped.
            holder.imgAdvertisement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = myList.get(position).getAdList().get(0).getAdUrl();
                    // Routing goes by first match. A URL with the lxlgshop_11 marker goes to the
                    // listener, a propagandaHtml.html page opens MonetaryActivity, and any other
                    // non-empty URL that is not the text "null" opens a web view titled with the
                    // ad name. An empty or null URL does nothing.
                    if (url != null && url.contains("lxlgshop_11")) {
                        // Example: a URL ending lxlgshop_11?id=42 splits into two parts and
                        // switchTab gets "42"; with a second id= only the text between the first
                        // and second one is passed. mListener must be set through
                        // addIAdDoubleElevenListener before such a click.
                        String[] split = url.split("id=");
                        if (split.length > 1 && split[1] != null) {
                            mListener.switchTab(split[1]);
                        }
                    } else if (url != null && url.contains("propagandaHtml.html")) {
                        IntentUtils.startActivity(mContext, MonetaryActivity.class);
                    } else if (!TextUtils.isEmpty(url) && !url.equals("null")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("title", myList.get(position).getAdList().get(0).getAdName());
                        IntentUtils.startActivity(mContext, WebViews.class, bundle);
                    }
                }
            });
        } else {
            // Clearing the image and the listener keeps a recycled holder from showing or opening
            // the previous module's ad.
            Glide.with(App.appContext).clear(holder.imgAdvertisement);
            holder.imgAdvertisement.setOnClickListener(null);
        }
    }

    /**
     * Requires getGoodsList() to be non-null; hides llShare when its inner list is null or empty.
     */
    private void setShareData(ShareHolder holder, int position) {
        if (myList.get(position).getGoodsList().getList() != null && myList.get(position).getGoodsList().getList().size() > 0) {
            holder.llShare.setVisibility(View.VISIBLE);
            ShareAdapter adapter = new ShareAdapter(mContext, myList.get(position).getGoodsList().getList());
            holder.rv_share.setLayoutManager(new LinearLayoutManager(mContext));
            holder.rv_share.setAdapter(adapter);

            holder.tvShareMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // GoodsMoreActivity receives the string "3" under the key "type"; this share
                    // section always sends that value.
                    bundle.putString("type", "3");
                    IntentUtils.startActivity(mContext, GoodsMoreActivity.class, bundle);
                }
            });
        } else {
            holder.llShare.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a horizontal strip with a new adapter on every bind. getGoodsList() must be non-null,
     * and llNew is hidden when its inner list is null or empty.
     */
    private void setNewProData(NewProHolder holder, int position) {
        if (myList.get(position).getGoodsList().getList() != null && myList.get(position).getGoodsList().getList().size() > 0) {
            holder.llNew.setVisibility(View.VISIBLE);
            NewProductsAdapter newProductsAdapter = new NewProductsAdapter(mContext, myList.get(position).getGoodsList().getList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_new_products.setLayoutManager(layoutManager);
            holder.rv_new_products.setAdapter(newProductsAdapter);

            holder.tvNewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeFragment.homeFragment.setPager();
                }
            });
        } else {
            holder.llNew.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the time slots first, then picks the slot to select, and finally asks the fragment for
     * that slot's goods; getSeckillDurationList() must be non-null.
     */
    private void setSeckillData(SeckillHolder holder, int position) {
        //秒杀商品
        RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean seckillDurationList = myList.get(position).getSeckillDurationList();
        List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean> seckillDurationGoodsList = seckillDurationList.getSeckillDurationGoodsDetailList();
        List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean> seckillDurationVOList = seckillDurationList.getSeckillDurationVOList();
        // Must run before the loop below, because on the first bind it creates seckillTimeAdapter,
        // which the loop then calls setSelected on.
        setSeckillTimeListData(holder, seckillDurationVOList, seckillDurationGoodsList);

        String timeLabel = null;
        int timeIndex = 0;
        String id = null;

        //选中秒杀中或即将开始的场次，否则选中最后一个场次
        for (int i = 0; i < myList.size(); i++) {
            if (myList.get(i).getModuleCode() == 3) {
                // Example with labels A, 秒杀中, 即将开始: at j=0 neither label matches, so the last slot
                // (2) is selected. At j=1 the label is 秒杀中, so slot 1 is selected and the loop
                // ends with timeIndex 1 and that slot's id. If no label matches, timeIndex, id and
                // timeLabel all end on the last slot.
                for (int j = 0; j < seckillDurationVOList.size(); j++) {
                    timeIndex = j;
                    RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean seckillDurationVOListBean = seckillDurationVOList.get(j);
                    timeLabel = seckillDurationVOListBean.getLabel();
                    id = seckillDurationVOListBean.getId();
                    if (timeLabel.equals("秒杀中")) {
                        seckillTimeAdapter.setSelected(j);
                        holder.rvSeckillTime.scrollToPosition(j);
                        break;
                    } else if (timeLabel.equals("即将开始")) {
                        seckillTimeAdapter.setSelected(j);
                        holder.rvSeckillTime.scrollToPosition(j);
                        break;
                    } else {
                        seckillTimeAdapter.setSelected(seckillDurationVOList.size() - 1);
                        holder.rvSeckillTime.scrollToPosition(seckillDurationVOList.size() - 1);
                    }
                }
                break;
            }
        }

        // An empty slot list leaves timeLabel null, so equals throws inside the try, the trace is
        // printed and no goods are requested.
        try {
            // When no slot is live or upcoming, the label sent is the first slot's while timeIndex
            // and id still point to the last slot. With three such slots that is slot 0's label,
            // index 2 and slot 2's id.
            if (!timeLabel.equals("秒杀中") && !timeLabel.equals("即将开始")) {
                timeLabel = seckillDurationVOList.get(0).getLabel();
            }

            setSeckillGoodsListData(timeLabel, holder, timeIndex, id);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setSeckillTimeListData(SeckillHolder holder, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean> seckillDurationList,
                                        List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean> seckillDurationGoodsList) {
        // The time adapter is created only once for the whole adapter and reused on every later
        // bind. Each SeckillHolder gets the layout manager and adapter attached when it does not
        // hold them yet. Every bind refills the list with the current field pos.
        if (seckillTimeAdapter == null) {

            seckillTimeAdapter = new SeckillTimeAdapter(mContext, seckillDurationList, seckillDurationGoodsList);
        }
        if (holder.rvSeckillTime.getAdapter() != seckillTimeAdapter) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvSeckillTime.setLayoutManager(layoutManager);
            holder.rvSeckillTime.setAdapter(seckillTimeAdapter);
        }
        seckillTimeAdapter.setList(pos, seckillDurationList, seckillDurationGoodsList);
    }

    /**
     * The pos parameter is the chosen slot index and hides the field pos. The empty
     * SeckillDurationListBean only seeds the goods adapter when it is first created; the goods
     * themselves are requested through RecommendFragment.intaince.
     */
    private void setSeckillGoodsListData(String timeLabel, SeckillHolder holder, int pos, String id) {
        RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean seckillDurationList = new RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean();
        if (seckillGoodsAdapter == null) {
            seckillGoodsAdapter = new SeckillGoodsAdapter(mContext, seckillDurationList);
        }
        // The shared adapter is attached only when this holder's list lacks it, so rebinding the
        // same holder keeps its layout manager.
        if (holder.rvSeckillGoods.getAdapter() != seckillGoodsAdapter) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            holder.rvSeckillGoods.setLayoutManager(manager);
            holder.rvSeckillGoods.setAdapter(seckillGoodsAdapter);
        }
        // RecommendFragment.intaince is a static reference and must be set before any flash-sale
        // row binds.
        RecommendFragment.intaince.setGoodsList(pos, timeLabel, id);
    }

    @Override
    public int getItemCount() {
        // Throws if myList is null, so callers must pass a list, even an empty one.
        return myList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the module code unchanged, and onCreateViewHolder maps it to a holder.
        return myList.get(position).getModuleCode();
    }

    /**
     * Holds the time-slot strip and the goods list that the shared seckill adapters are attached
     * to.
     */
    private class SeckillHolder extends RecyclerView.ViewHolder {
        RecyclerView rvSeckillTime, rvSeckillGoods;
        LinearLayout llSpec;

        public SeckillHolder(@NonNull View itemView) {
            super(itemView);
            rvSeckillTime = itemView.findViewById(R.id.rv_seckill_time);
            rvSeckillGoods = itemView.findViewById(R.id.rv_seckill_goods);
            llSpec = itemView.findViewById(R.id.llSpec);
        }
    }

    /**
     * Views of the new-goods card; the adapter and layout manager are set on each bind in
     * setNewProData.
     */
    private class NewProHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_new_products;
        TextView tvNewMore;
        LinearLayout llNew;

        public NewProHolder(@NonNull View itemView) {
            super(itemView);
            rv_new_products = itemView.findViewById(R.id.rv_new_products);
            tvNewMore = itemView.findViewById(R.id.tvNewMore);
            llNew = itemView.findViewById(R.id.llNew);
        }
    }

    /**
     * Views of the share card, filled by setShareData.
     */
    private class ShareHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_share;
        TextView tvShareMore;
        LinearLayout llShare;

        public ShareHolder(@NonNull View itemView) {
            super(itemView);
            rv_share = itemView.findViewById(R.id.rv_share);
            tvShareMore = itemView.findViewById(R.id.tvShareMore);
            llShare = itemView.findViewById(R.id.llShare);
        }
    }

    /**
     * Only imgAdvertisement is looked up; setAdvData loads the first ad's image into it.
     */
    private class AdvHolder extends RecyclerView.ViewHolder {
        LinearLayout llAvd;
        ImageView imgAdvertisement;

        public AdvHolder(@NonNull View itemView) {
            super(itemView);
            imgAdvertisement = itemView.findViewById(R.id.recommend_adb_iv);
        }
    }

    /**
     * Views of the special-topic card, filled by setSpecData.
     */
    private class SpecHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_special;
        TextView tvSpecialMore, tvSubName;
        LinearLayout llSpec;

        public SpecHolder(@NonNull View itemView) {
            super(itemView);
            rv_special = itemView.findViewById(R.id.rv_special);
            tvSpecialMore = itemView.findViewById(R.id.tvSpecialMore);
            tvSubName = itemView.findViewById(R.id.tvSubName);
            llSpec = itemView.findViewById(R.id.llSpec);
        }
    }

    /**
     * Views of the quality-merchant card, filled by setBusinessData.
     */
    private class BusinessHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_business;
        TextView tvBusiMore;
        LinearLayout llBusiness;

        public BusinessHolder(@NonNull View itemView) {
            super(itemView);
            rv_business = itemView.findViewById(R.id.rv_business);
            tvBusiMore = itemView.findViewById(R.id.tvBusiMore);
            llBusiness = itemView.findViewById(R.id.llBusiness);
        }
    }

    /**
     * Holds a single listener; a later addIAdDoubleElevenListener call replaces the earlier one.
     */
    private IAdDoubleElevenListener mListener;

    /**
     * Receives the text after id= from an ad URL that carries the lxlgshop_11 marker.
     */
    public interface IAdDoubleElevenListener {
        void switchTab(String id);
    }

    public void addIAdDoubleElevenListener(IAdDoubleElevenListener listener) {
        this.mListener = listener;
    }

}

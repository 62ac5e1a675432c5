/*
 * Builds the recommend home screen as a vertical list where each row is one home module, and picks
 * the row layout from the module's code: special topics, seckill, new products, share goods, an
 * advertisement or stores. getView reads getItemViewType and fills the chosen layout by handing
 * the module's sub-list to a child RecyclerView adapter, or hides the block when that sub-list is
 * empty. The seckill row also reads the adapter's selected slot and label, which setPos changes
 * before it redraws the list. setList swaps in new module data and redraws, and the static
 * testAdapter field lets other classes reach the most recently built instance.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.BusinessListActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsMoreActivity;
import com.galnero.spend.yw.user.newedition.activity.SpecialListActivity;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.fragment.HomeFragment;
import com.galnero.spend.yw.user.newedition.fragment.recommend.RecommendFragment;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.List;

/**
 * The list only shows what setList or the constructor last gave it; nothing here fetches data.
 */
public class LvForRecommendAdapter extends BaseAdapter {
    /**
     * One entry per row, in display order; its module code decides the row layout.
     */
    private List<RecommendBean.DataBean.HomeModuleSettingBean> myList;
    private Context mContext;
    private LayoutInflater mInflater;
    private RecommendFragment recommendFragment;
    /**
     * Public and replaced each time a seckill row is drawn, so callers outside see the adapters of
     * the latest seckill row.
     */
    public SeckillTimeAdapter seckillTimeAdapter;
    public SeckillGoodsAdapter seckillGoodsAdapter;
    /**
     * These values are the module codes that getModuleCode returns; getView switches on them
     * directly.
     */
    public static final int TYPE_SPEC = 10;
    public static final int TYPE_SECK = 3;
    public static final int TYPE_NEW = 4;
    public static final int TYPE_SHARE = 5;
    public static final int TYPE_ADV = 6;
    public static final int TYPE_BUSINESS = 7;

    /**
     * Kept as a field and replaced on each seckill row, so it always points at the most recently
     * built seckill holder.
     */
    SeckillHolder seckillHolder = null;

    // selected seckill time slot; -1 selects the slot that is currently running
    private int pos = -1;
    private String label = "";
    private RecommendBean.DataBean bannerListBeans;

    /**
     * Holds whichever instance was constructed last, since every constructor call overwrites it.
     */
    public static LvForRecommendAdapter testAdapter;

    /**
     * The fragment argument is only stored here; the seckill branch reaches its fragment through
     * RecommendFragment.intaince instead.
     */
    public LvForRecommendAdapter(Context context, RecommendFragment recommendF, List<RecommendBean.DataBean.HomeModuleSettingBean> data) {
        this.myList = data;
        recommendFragment = recommendF;
        mContext = context;
        testAdapter = this;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Fails if myList is null, so setList and the constructor must receive a list.
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        return myList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when setList reorders modules.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // If the module code matches none of the cases, this convertView is returned unchanged,
        // which may be null.
        View view = convertView;
        // Each branch below inflates a fresh layout and holder on every call, so earlier holders
        // set as tags are not read back.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_SPEC:
                final SpecHolder specHolder;
                specHolder = new SpecHolder();
                view = mInflater.inflate(R.layout.item_home_header_special, parent, false);
                specHolder.rv_special = view.findViewById(R.id.rv_special);
                specHolder.tvSpecialMore = view.findViewById(R.id.tvSpecialMore);
                specHolder.tvSubName = view.findViewById(R.id.tvSubName);
                specHolder.llSpec = view.findViewById(R.id.llSpec);

                // The block is shown only when the subject list exists and has at least one entry;
                // otherwise the whole section is set to GONE.
                if (myList.get(position).getSubjectList().getList() != null && myList.get(position).getSubjectList().getList().size() > 0) {
                    specHolder.llSpec.setVisibility(View.VISIBLE);

                    SpecialAdapter specialAdapter = new SpecialAdapter(mContext, myList.get(position).getSubjectList().getList());
                    specHolder.rv_special.setLayoutManager(new LinearLayoutManager(mContext));
                    specHolder.rv_special.setAdapter(specialAdapter);

                    specialAdapter.setList(myList.get(position).getSubjectList().getList());

                    specHolder.tvSpecialMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startActivity(mContext, SpecialListActivity.class, null);
                        }
                    });
                } else {
                    specHolder.llSpec.setVisibility(View.GONE);
                }

                view.setTag(specHolder);
                break;
            case TYPE_SECK:
                seckillHolder = new SeckillHolder();
                view = mInflater.inflate(R.layout.item_home_header_seckill, null);
                seckillHolder.rvSeckillTime = view.findViewById(R.id.rv_seckill_time);
                seckillHolder.rvSeckillGoods = view.findViewById(R.id.rv_seckill_goods);
                seckillHolder.llSpec = view.findViewById(R.id.llSpec);

                // Visibility here depends on the goods detail list, not on the time slot list, so
                // slots without goods hide the whole seckill block.
                if (myList.get(position).getSeckillDurationList().getSeckillDurationGoodsDetailList().size() == 0) {
                    seckillHolder.llSpec.setVisibility(View.GONE);
                } else {
                    seckillHolder.llSpec.setVisibility(View.VISIBLE);

                    // The time adapter gets both the slot list and the goods detail list so each
                    // slot can be matched to its goods.
                    seckillTimeAdapter = new SeckillTimeAdapter(mContext, myList.get(position).getSeckillDurationList().getSeckillDurationVOList(), myList.get(position).getSeckillDurationList().getSeckillDurationGoodsDetailList());
                    seckillGoodsAdapter = new SeckillGoodsAdapter(mContext, myList.get(position).getSeckillDurationList());

                    // The label set through setPos tells the goods adapter which slot's goods to
                    // show; it starts as an empty string.
                    seckillGoodsAdapter.setList(label, myList.get(position).getSeckillDurationList());

                    LinearLayoutManager layoutManagerH = new LinearLayoutManager(mContext);
                    layoutManagerH.setOrientation(LinearLayoutManager.HORIZONTAL);
                    seckillHolder.rvSeckillTime.setLayoutManager(layoutManagerH);

                    seckillHolder.rvSeckillTime.setAdapter(seckillTimeAdapter);

                    // Passing pos lets the time adapter mark the slot chosen earlier; with pos -1
                    // the selection comes from the scan below instead.
                    seckillTimeAdapter.setList(pos, myList.get(position).getSeckillDurationList().getSeckillDurationVOList(), myList.get(position).getSeckillDurationList().getSeckillDurationGoodsDetailList());

                    LinearLayoutManager layoutManagerV = new LinearLayoutManager(mContext);
                    layoutManagerV.setOrientation(LinearLayoutManager.VERTICAL);
                    seckillHolder.rvSeckillGoods.setLayoutManager(layoutManagerV);
                    seckillHolder.rvSeckillGoods.setAdapter(seckillGoodsAdapter);

                    // For example, with four slots where only index 2 carries the fixed label, the
                    // scan calls setSelected(2), scrolls to 2 and asks the fragment for slot 2's
                    // goods.
                    if (pos == -1) {
                        // The scan walks the whole module list for code 3 (TYPE_SECK), not just
                        // the row being drawn, and uses every slot list it finds.
                        for (int i = 0; i < myList.size(); i++) {
                            if (myList.get(i).getModuleCode() == 3) {
                                for (int j = 0; j < myList.get(i).getSeckillDurationList().getSeckillDurationVOList().size(); j++) {
                                    // Only slots whose label equals this fixed string are chosen;
                                    // if several match, each one is applied in order and the last
                                    // match makes the final calls.
                                    if (myList.get(i).getSeckillDurationList().getSeckillDurationVOList().get(j).getLabel().equals("\u79d2\u6740\u4e2d")) {
                                        seckillTimeAdapter.setSelected(j);
                                        seckillHolder.rvSeckillTime.scrollToPosition(j);
                                        // Passes the slot index, its label and its id to the
                                        // fragment so it can load that slot's goods.
                                        RecommendFragment.intaince.setGoodsList(j, myList.get(i).getSeckillDurationList().getSeckillDurationVOList().get(j).getLabel(), myList.get(i).getSeckillDurationList().getSeckillDurationVOList().get(j).getId());
                                    }
                                }
                            }
                        }
                    } else {
                        // A slot picked through setPos is only scrolled into view here; the time
                        // adapter already got the index above.
                        seckillHolder.rvSeckillTime.scrollToPosition(pos);
                    }

                    // The tag is set only when the block is visible, so an empty seckill row
                    // carries no holder.
                    view.setTag(seckillHolder);
                }
                break;
            case TYPE_NEW:
                final NewProHolder newProHolder;
                newProHolder = new NewProHolder();
                view = mInflater.inflate(R.layout.item_home_header_new_products, parent, false);
                newProHolder.rv_new_products = view.findViewById(R.id.rv_new_products);
                newProHolder.tvNewMore = view.findViewById(R.id.tvNewMore);
                newProHolder.llNew = view.findViewById(R.id.llNew);

                // Same rule as the other modules: a null or empty goods list collapses the block
                // with GONE.
                if (myList.get(position).getGoodsList().getList() != null && myList.get(position).getGoodsList().getList().size() > 0) {
                    newProHolder.llNew.setVisibility(View.VISIBLE);
                    NewProductsAdapter newProductsAdapter = new NewProductsAdapter(mContext, myList.get(position).getGoodsList().getList());
                    LinearLayoutManager layoutManagerH = new LinearLayoutManager(mContext);
                    layoutManagerH.setOrientation(LinearLayoutManager.HORIZONTAL);
                    newProHolder.rv_new_products.setLayoutManager(layoutManagerH);

                    newProHolder.rv_new_products.setAdapter(newProductsAdapter);

                    newProHolder.tvNewMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "More" here does not start an activity; it calls setPager on the
                            // static HomeFragment instance.
                            HomeFragment.homeFragment.setPager();
                        }
                    });
                } else {
                    newProHolder.llNew.setVisibility(View.GONE);
                }

                view.setTag(newProHolder);
                break;
            case TYPE_SHARE:
                final ShareHolder shareHolder;
                shareHolder = new ShareHolder();
                view = mInflater.inflate(R.layout.item_home_header_share, parent, false);
                shareHolder.rv_share = view.findViewById(R.id.rv_share);
                shareHolder.tvShareMore = view.findViewById(R.id.tvShareMore);
                shareHolder.llShare = view.findViewById(R.id.llShare);

                // Share rows read the same getGoodsList field as new products; the module code
                // alone decides which layout shows it.
                if (myList.get(position).getGoodsList().getList() != null && myList.get(position).getGoodsList().getList().size() > 0) {
                    shareHolder.llShare.setVisibility(View.VISIBLE);
                    ShareAdapter shareAdapter = new ShareAdapter(mContext, myList.get(position).getGoodsList().getList());
                    shareHolder.rv_share.setLayoutManager(new LinearLayoutManager(mContext));
                    shareHolder.rv_share.setAdapter(shareAdapter);

                    shareHolder.tvShareMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The "type" value of "3" tells GoodsMoreActivity which goods list to
                            // open for this section.
                            bundle.putString("type", "3");
                            IntentUtils.startActivity(mContext, GoodsMoreActivity.class, bundle);
                        }
                    });

                } else {
                    shareHolder.llShare.setVisibility(View.GONE);
                }

                view.setTag(shareHolder);
                break;
            case TYPE_ADV:
                final AdvHolder advHolder;
                advHolder = new AdvHolder();
                view = mInflater.inflate(R.layout.item_home_header_advertisement, parent, false);
                advHolder.imgAdvertisement = view.findViewById(R.id.imgAdvertisement);
                advHolder.llAvd = view.findViewById(R.id.llAvd);

                // The block is shown only when at least one ad exists.
                if (myList.get(position).getAdList() != null && myList.get(position).getAdList().size() > 0) {
                    advHolder.llAvd.setVisibility(View.VISIBLE);
                    // Every ad loads into the same ImageView and resets its click listener, so
                    // with three ads the last request and the listener for index 2 are the ones
                    // left.
                    for (int i = 0; i < myList.get(position).getAdList().size(); i++) {
                        Glide.with(mContext).load(myList.get(position).getAdList().get(i).getAdImageUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(advHolder.imgAdvertisement);

                        // A final copy of i is needed because the anonymous listener can only
                        // capture effectively final locals.
                        final int n = i;
                        advHolder.imgAdvertisement.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The URL and title are read from the list when the click happens,
                                // not when the row is drawn, so a later setList changes what
                                // opens.
                                bundle.putString("url", myList.get(position).getAdList().get(n).getAdUrl());
                                bundle.putString("title", myList.get(position).getAdList().get(n).getAdName());
                                IntentUtils.startActivity(mContext, WebViews.class, bundle);
                            }
                        });
                    }
                } else {
                    advHolder.llAvd.setVisibility(View.GONE);
                }
                view.setTag(advHolder);
                break;
            case TYPE_BUSINESS:
                final BusinessHolder businessHolder;
                businessHolder = new BusinessHolder();
                view = mInflater.inflate(R.layout.item_home_header_business, parent, false);
                businessHolder.rv_business = view.findViewById(R.id.rv_business);
                businessHolder.tvBusiMore = view.findViewById(R.id.tvBusiMore);
                businessHolder.llBusiness = view.findViewById(R.id.llBusiness);

                // Stores are shown only when the seller store list is present and non-empty.
                if (myList.get(position).getSellerStores().getList() != null && myList.get(position).getSellerStores().getList().size() > 0) {
                    businessHolder.llBusiness.setVisibility(View.VISIBLE);
                    BusinessAdapter businessAdapter = new BusinessAdapter(mContext, myList.get(position).getSellerStores().getList());
                    businessHolder.rv_business.setLayoutManager(new LinearLayoutManager(mContext));
                    businessHolder.rv_business.setAdapter(businessAdapter);

                    businessAdapter.setList(myList.get(position).getSellerStores().getList());
                    businessHolder.tvBusiMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startActivity(mContext, BusinessListActivity.class, null);
                        }
                    });
                } else {
                    businessHolder.llBusiness.setVisibility(View.GONE);
                }

                view.setTag(businessHolder);
        }

        // Returns the newly inflated view for the matched cases.
        return view;
    }

    /**
     * Holders only group the views found in each layout; getView fills them but never reads them
     * back from a tag.
     */
    private class SpecHolder {
        RecyclerView rv_special;
        TextView tvSpecialMore, tvSubName;
        LinearLayout llSpec;
    }

    private class SeckillHolder {
        RecyclerView rvSeckillTime, rvSeckillGoods;
        LinearLayout llSpec;
    }

    private class NewProHolder {
        RecyclerView rv_new_products;
        TextView tvNewMore;
        LinearLayout llNew;
    }

    private class ShareHolder {
        RecyclerView rv_share;
        TextView tvShareMore;
        LinearLayout llShare;
    }

    private class AdvHolder {
        ImageView imgAdvertisement;
        LinearLayout llAvd;
    }

    private class BusinessHolder {
        RecyclerView rv_business;
        TextView tvBusiMore;
        LinearLayout llBusiness;
    }

    /**
     * Replaces the module list without copying it and redraws every row; the second argument is
     * only stored.
     */
    public void setList(List<RecommendBean.DataBean.HomeModuleSettingBean> data, RecommendBean.DataBean bannerListBeans) {
        myList = data;
        this.bannerListBeans = bannerListBeans;
        notifyDataSetChanged();
    }

    /**
     * Stores the chosen slot index and its label, then redraws so the seckill row passes them to
     * its two child adapters.
     */
    public void setPos(int pos, String label) {
        this.pos = pos;
        this.label = label;

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw module code, so the row type values are the TYPE constants rather than a
        // packed 0-based range.
        return myList.get(position).getModuleCode();
    }


    /**
     * @param flag whether the view is shown
     * @param view the view to show or collapse
     */
    public void setViewVisibility(boolean flag, View view) {
        // The cast needs the view's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (flag) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            // Besides GONE, the size is set to 0 by 0 so the view also takes no space if its
            // visibility is changed elsewhere; showing it restores wrap-content height and
            // match-parent width.
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }
}

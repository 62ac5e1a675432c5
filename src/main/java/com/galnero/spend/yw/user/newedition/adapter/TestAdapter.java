/*
 * Builds the home recommendation list: one row per module in myList plus one trailing row for the
 * hot-goods list. getItemViewType returns each module's code, and onCreateViewHolder maps that
 * code to a layout and holder. Any code without a case, including the trailing row's 0, falls back
 * to the hot-goods holder. Binding only sets up the nested lists of the flash-sale and hot-goods
 * rows. A static field points at the adapter whose list is on screen, and construction, attach and
 * detach events keep it current.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.fragment.recommend.RecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends RecyclerView.Adapter {

    /**
     * These values must equal the module codes in the data, because getItemViewType passes the
     * code through unchanged as the view type.
     */
    public static final int TYPE_NEW = 4;
    public static final int TYPE_BUSINESS = 8;
    public static final int TYPE_SHARE = 5;
    public static final int TYPE_SPEC = 7;
    public static final int TYPE_ADV = 6;//广告
    public static final int TYPE_SECK = 3;//秒杀
    /**
     * Each construction overwrites this. It is cleared while the adapter's list is detached from
     * the window.
     */
    public static TestAdapter testAdapter;
    List<String> goodsList;
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean> myList;
    private RecommendFragment recommendFragment;
    private Context mContext;
    private LayoutInflater mInflater;

    public TestAdapter(Context context, RecommendFragment recommendFragment, List<String> goodsList, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean> list) {
        this.goodsList = goodsList;
        this.myList = list;
        this.recommendFragment = recommendFragment;
        this.mContext = context;
        // The static field holds this instance until another adapter is built or its list leaves
        // the window.
        testAdapter = this;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // The extra row is the hot-goods list; for example, 3 modules give 4 rows, and position 3
        // is the hot-goods row.
        return myList.size() + 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("-----ViewType----", viewType + "---");

        View view;

        // viewType already holds the module code
        switch (viewType) {
            case TYPE_SECK: {
                view = mInflater.inflate(R.layout.item_home_header_seckill, parent, false);
                return new SeckillHolder(view);
            }
            case TYPE_NEW: {
                view = mInflater.inflate(R.layout.item_home_header_new_products, parent, false);
                return new NewProHolder(view);
            }
            case TYPE_SHARE: {
                view = mInflater.inflate(R.layout.item_home_header_share, parent, false);
                return new ShareHolder(view);
            }
            case TYPE_ADV: {
                view = mInflater.inflate(R.layout.item_home_header_advertisement, parent, false);
                return new AdvHolder(view);
            }
            case TYPE_SPEC: {
                view = mInflater.inflate(R.layout.item_home_header_special, parent, false);
                return new SpecHolder(view);
            }
            case TYPE_BUSINESS: {
                view = mInflater.inflate(R.layout.item_home_header_business, parent, false);
                return new BusinessHolder(view);
            }
            // Covers the trailing row's type 0 and any module code not listed above, so an unknown
            // code still produces a row instead of failing.
            default: {
                view = mInflater.inflate(R.layout.item_home_header_hots, parent, false);
                return new GoodsHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new LayoutManager is built on every bind and replaces the previous one, so a rebound
        // row starts from a fresh layout state.
        if (holder instanceof SeckillHolder) {//秒杀列表
            // The time strip scrolls sideways while the goods below it stack vertically.
            LinearLayoutManager timeManager = new LinearLayoutManager(mContext);
            timeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((SeckillHolder) holder).rvSeckillTime.setLayoutManager(timeManager);

            LinearLayoutManager goodsManager = new LinearLayoutManager(mContext);
            goodsManager.setOrientation(LinearLayoutManager.VERTICAL);
            ((SeckillHolder) holder).rvSeckillGoods.setLayoutManager(goodsManager);
        } else if (holder instanceof GoodsHolder) {
            LinearLayoutManager hotsManager = new LinearLayoutManager(mContext);
            hotsManager.setOrientation(LinearLayoutManager.VERTICAL);
            ((GoodsHolder) holder).rvHots.setLayoutManager(hotsManager);
        }
    }


    private List<String> times() {
        List<String> list = new ArrayList<>();
        list.add("8:00");
        list.add("10:00");
        list.add("12:00");
        list.add("14:00");
        list.add("16:00");
        list.add("18:00");
        return list;
    }

    private List<String> goods() {
        List<String> list = new ArrayList<>();
        list.add("8:00");
        list.add("10:00");
        return list;
    }

    public List<String> goods1() {
        List<String> list = new ArrayList<>();
        list.add("8:00");
        list.add("10:00");
        list.add("10:00");
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        // the extra last item falls back to the hots list
        if (position >= myList.size()) {
            return 0;
        }
        int moduleCode = myList.get(position).getModuleCode();
        Log.e("----getModuleCode---:", "----" + moduleCode);
        return moduleCode;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps the static reference in step with the screen: it is restored when this adapter's
        // list reattaches, and on detach it is cleared only if it still points here, so an older
        // list never clears a newer adapter.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Guards against the RecyclerView having been given a different adapter since this
                // listener was added.
                if (((RecyclerView) v).getAdapter() == TestAdapter.this) {
                    testAdapter = TestAdapter.this;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (testAdapter == TestAdapter.this) {
                    testAdapter = null;
                }
            }
        });

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // With a grid layout every position spans one column, so each module row is sized like an
        // ordinary grid cell.
        if (manager instanceof GridLayoutManager) {

            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    getItemViewType(position);
                    return 1;
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    static class BusinessHolder extends RecyclerView.ViewHolder {

        public BusinessHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills @BindView fields through the holder's matching _ViewBinding
            // class; this holder declares none.
            ButterKnife.bind(this, itemView);
        }
    }

    static class SpecHolder extends RecyclerView.ViewHolder {

        public SpecHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    static class AdvHolder extends RecyclerView.ViewHolder {

        public AdvHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ShareHolder extends RecyclerView.ViewHolder {

        public ShareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the flash-sale row's two nested lists, the time strip and the goods list, which
     * ButterKnife fills from rv_seckill_time and rv_seckill_goods.
     */
    static class SeckillHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_seckill_time)
        RecyclerView rvSeckillTime;
        @BindView(R.id.rv_seckill_goods)
        RecyclerView rvSeckillGoods;

        public SeckillHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class NewProHolder extends RecyclerView.ViewHolder {

        public NewProHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the nested hot-goods list at rv_hots; it serves the trailing row and every unknown
     * module code.
     */
    static class GoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_hots)
        RecyclerView rvHots;

        public GoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Loads the pollen home screen's content in one network request and fills three views from the
 * parsed reply: an auto-turning image banner, a vertical list of flower goods, and a horizontal
 * row of recommended flowers. initView starts the request, and Gson maps the JSON reply to
 * PollenBean. Only a non-null data section fills the views; a failed request only shows its
 * message as a toast. The @BindView fields are assigned by PollenFragment_ViewBinding, and tapping
 * a list row opens GoodsDetailActivity for that item.
 */
package com.galnero.spend.yw.user.newedition.fragment.pollen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.adapter.PollenRecommAdapter;
import com.galnero.spend.yw.user.newedition.bean.PollenBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PollenFragment extends NewBaseFragment {
    @BindView(R.id.banner)
    ConvenientBanner<String> banner;
    @BindView(R.id.rvPollenSpot)
    RecyclerView rvPollenSpot;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.lvflower)
    LvForScrollView lvflower;

    /**
     * Both adapters are created anew on every successful reply, replacing any earlier instance.
     */
    private PollenRecommAdapter pollenRecommAdapter;
    private CommAdapter<PollenBean.DataBean.FlowerListBean.ListBeanX> commAdapter;

    @Override
    public void initView() {
        CommonUtils.initAfterSetContentView(getActivity(), llTop, -1);
        // lazyLoadData does nothing, so this call is the only place the data is requested.
        upLoad();
    }

    private void upLoad() {
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_POLLEN, null, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // onSuccess does all the parsing and view setup, so a malformed reply stops at
                // this step before any view changes.
                PollenBean pollenBean = new Gson().fromJson(response.toString(), PollenBean.class);
                // When data is null, none of the three sections is touched and the views keep
                // whatever they showed before.
                if (pollenBean.getData() != null) {
                    showBannerNoBar(getActivity(), banner, pollenBean.getData().getBannerList());
                    showFlower(pollenBean.getData().getFlowerList().getList());
                    pollenRecommAdapter = new PollenRecommAdapter(getActivity());
                    // Vertical scrolling is turned off here and the orientation is set to
                    // horizontal below, so this row only scrolls sideways.
                    LinearLayoutManager layout = new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvPollenSpot.setLayoutManager(layout);
                    rvPollenSpot.setAdapter(pollenRecommAdapter);
                    // The list is handed over after the adapter is attached, so the adapter is
                    // already in place when its items are set.
                    pollenRecommAdapter.setList(pollenBean.getData().getRecommendFlowerList().getList());
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showToast(getActivity(), s);
            }
        });
    }

    /**
     * The click listener captures this same flowerList, so a row position always indexes the list
     * the adapter was built from.
     */
    private void showFlower(List<PollenBean.DataBean.FlowerListBean.ListBeanX> flowerList) {
        commAdapter = new CommAdapter<PollenBean.DataBean.FlowerListBean.ListBeanX>(getActivity(), flowerList, R.layout.item_rv_limited_goods) {
            @Override
            public void convert(ViewHolder holder, PollenBean.DataBean.FlowerListBean.ListBeanX item, int position) {
                // The row layout's imgLeft view is hidden for every flower row.
                holder.getView(R.id.imgLeft).setVisibility(View.GONE);
                holder.setImageByUrl(R.id.rimg_goods, getActivity(), item.getThumbnailImgUrl());
                holder.setText(R.id.tvName, item.getName());
                holder.setText(R.id.tvContent, item.getBrief());
                // The label joins a yuan sign and two spaces, the formatted price, a plus, the
                // flower-seed rate and 花种. For example, priceNums returning "12.50" and a rate of
                // 3 give "¥  12.50+3花种".
                holder.setText(R.id.tvPrice,
                        "\u00a5  " + FloatUtils.priceNums(item.getPrice()) + "+" + item.getBuyGiveFlowerRate() + "花种");
            }
        };
        lvflower.setAdapter(commAdapter);
        lvflower.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Position i is used directly as the list index. The "flower" extra is always "1"
                // for goods opened from this list.
                bundle.putString("goodsId", flowerList.get(i).getId());
                bundle.putString("flower", "1");
                IntentUtils.startActivity(getActivity(), GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * A null or empty adList leaves the banner untouched, with no pages and no auto-turning.
     * Otherwise each entry's image URL is copied in order, so three entries give three pages.
     */
    public void showBannerNoBar(Context context, ConvenientBanner<String> banner, List<PollenBean.DataBean.BannerListBean> adList) {
        if (adList != null && adList.size() > 0) {
            List<String> netList = new ArrayList<>();
            for (int i = 0; i < adList.size(); i++) {
                netList.add(adList.get(i).getAdImageUrl());
            }
            // Each page is a BannerImageHolder on item_banners. The two indicator drawables are
            // the normal and focused dot, and the dots are aligned to the right.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new BannerImageHolder(itemView, context);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banners;
                }
            }, netList).setPageIndicator(new int[]{R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setPointViewVisible(true).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
            // Auto-advances the pages every 5000 ms, which is 5 seconds.
            banner.startTurning(5000);
        }
    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * This layout must contain the ids banner, rvPollenSpot, llTop and lvflower, because the
     * binding requires each of them.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_pollen;
    }
}

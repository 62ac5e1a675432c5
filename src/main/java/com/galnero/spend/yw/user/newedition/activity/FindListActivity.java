/*
 * Shows a discovery screen made of an auto-turning ad banner, a horizontal strip of note
 * categories and a paged list of notes. Each part comes from its own JSON request and is parsed
 * with Gson. initView starts all three loads behind one loading dialog, and only the notes request
 * dismisses it, on success or on error. Pull-to-refresh reloads the categories and page 1.
 * Load-more asks for the next page and steps the page number back if that request fails. The Post
 * and New tabs set homeRecommendStatus to 1 or 0 and reload from page 1, which replaces the list.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.adapter.FindClassAdapter;
import com.galnero.spend.yw.user.newedition.adapter.FindItemGoodsAdapter;
import com.galnero.spend.yw.user.newedition.bean.BannerList;
import com.galnero.spend.yw.user.newedition.bean.FindList;
import com.galnero.spend.yw.user.newedition.bean.SpecialClass;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.BannerImageHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发现  列表
 */
public class FindListActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvFind)
    RecyclerView rvFind;
    @BindView(R.id.lvFind)
    LvForScrollView lvFind;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.banner)
    ConvenientBanner<String> banner;

    @BindView(R.id.tvPost)
    TextView tvPost;
    @BindView(R.id.tvNew)
    TextView tvNew;

    private FindClassAdapter findClassAdapter;

    private String subjectCategoryId = "";   //专题分类id  没有不用填
    private String homeRecommendStatus = "1";   //专题首页推荐状态  0未推荐, 1已推荐, 1POST,0NEW处有限使用


    /**
     * Holds the last page requested. Load-more raises it before the request, and a failed
     * load-more lowers it again, so the same page is asked for on the next try.
     */
    private int page = 1;               //页码
    /**
     * Also serves as the full-page test: a reply with exactly this many notes leaves load-more on,
     * and any other count marks the end of the data.
     */
    private int entry = 10;             //每页条数

    /**
     * These load types pass through loadDataPage into show: INIT_DATA replaces the shown notes and
     * LOAD_MORE appends to them.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;

    private List<SpecialClass.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Holds the notes currently shown. Item clicks read from it by position, so it must match what
     * the adapter displays.
     */
    private List<FindList.DataBean.ListBean> specList = new ArrayList<>();
    /**
     * Built on the first INIT_DATA result and reused after that.
     */
    private CommAdapter<FindList.DataBean.ListBean> commAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_find_list;
    }

    @Override
    public void initData() {

    }


    /**
     * Shown once in initView and dismissed only by the notes request. The banner and category
     * replies may therefore still be pending when it closes.
     */
    LoadingDialog dialog;

    @Override
    public void initView() {
        tvTitle.setText("发现");
        findClassAdapter = new FindClassAdapter(this, listBeans);

        // This manager reports that it cannot scroll vertically, so the category strip scrolls
        // only sideways.
        LinearLayoutManager manager = new LinearLayoutManager(FindListActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFind.setLayoutManager(manager);
        rvFind.setAdapter(findClassAdapter);

        dialog = new LoadingDialog(mActivity);
        dialog.show();

        /*设置轮播*/
        loadDataBanner();

        loadDataClass();

        // The first load uses the Post tab's status 1 and no category filter.
        loadDataPage(page, subjectCategoryId, homeRecommendStatus, INIT_DATA);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves ahead before the request, and onError undoes this for
                // LOAD_MORE.
                page++;
                loadDataPage(page, subjectCategoryId, homeRecommendStatus, LOAD_MORE);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and reloads categories and notes, but not the banner.
                page = 1;
                loadDataClass();
                loadDataPage(page, subjectCategoryId, homeRecommendStatus, INIT_DATA);
            }
        });

    }

    private void loadDataBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("adType", "2");
        map.put("adPosition", "5");
        HttpConnection.CommonRequest(false,URLConst.API_HOST + "operation/Ad/listAdNote?",map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // The whole reply is turned back into a string and parsed into BannerList.
                // showBannerNoBar does nothing when the data list is null or empty.
                BannerList list = new Gson().fromJson(object.toString(), BannerList.class);
                showBannerNoBar(FindListActivity.this, banner, list.getData());
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(FindListActivity.this, error);

            }
        });
    }

    private void loadDataClass() {
        HttpConnection.CommonRequest(false,URLConst.API_HOST + "operation/NoteCategory/listNoteCategory?",null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                SpecialClass sc = new Gson().fromJson(object.toString(), SpecialClass.class);
                // Both the field and the adapter get the reply's new list, which replaces the one
                // the adapter was built with in initView.
                listBeans = sc.getData().getList();
                findClassAdapter.setList(sc.getData().getList());
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(FindListActivity.this, error);

            }
        });
    }


    public void loadDataPage(int page, String subjectCategoryId, String homeRecommendStatus,int loadType) {
        Map<String, Object> map = new HashMap<>();
        // Numbers are sent as strings. subjectCategoryId is sent even when it is empty.
        map.put("pageNum", page + "");
        map.put("pageSize", entry + "");
        map.put("subjectCategoryId", subjectCategoryId);
        map.put("homeRecommendStatus", homeRecommendStatus);
        HttpConnection.CommonRequest(false,URLConst.API_HOST + "operation/Note/listNote?",map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                FindList list = new Gson().fromJson(object.toString(), FindList.class);
                show(list.getData().getList(), loadType);

                srlHome.finishRefresh();
                // With entry 10, a reply of 10 notes keeps load-more available, while 7 notes or 0
                // notes call finishLoadMoreWithNoMoreData.
                if (list.getData().getList().size() == entry) {
                    srlHome.finishLoadMore();
                } else {
                    srlHome.finishLoadMoreWithNoMoreData();
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                srlHome.finishRefresh();
                // Only a failed load-more steps the page back. For example, if page 3 fails, page
                // becomes 2 and the next load-more asks for 3 again. A failed refresh or tab
                // switch leaves page at 1.
                if (loadType == LOAD_MORE) {
                    FindListActivity.this.page--;
                    // Passing false reports the load-more as failed, so the footer does not treat
                    // it as finished normally.
                    srlHome.finishLoadMore(false);
                }
                ToastUtils.showToast(FindListActivity.this, error);

                dialog.dismiss();
            }
        });
    }

    private void show(List<FindList.DataBean.ListBean> specList, int loadType) {
        if (loadType == INIT_DATA) {
            // The old list is emptied before the field points at the reply's list, which then
            // receives any later LOAD_MORE pages.
            if (this.specList != null && !this.specList.isEmpty()) {

                this.specList.clear();
            }
            this.specList = specList;
            if (commAdapter == null) {
                // convert fills one note row: author, time, title and brief, then the images, the
                // linked goods and the share and like counts.
                commAdapter = new CommAdapter<FindList.DataBean.ListBean>(FindListActivity.this, this.specList, R.layout.item_find_list) {
                    @Override
                    public void convert(ViewHolder holder, FindList.DataBean.ListBean bean, int pos) {
                        holder.setImageByUrl(R.id.cImgHead,FindListActivity.this,bean.getSysUserPhotoUrl());
                        holder.setText(R.id.tvName,bean.getSysUserName());
                        holder.setText(R.id.tvTime,bean.getCreateTime());

                        holder.setText(R.id.tvTitleName,bean.getTitle());
                        holder.setText(R.id.tvBief,bean.getBrief());

                        // A briefImageUrls value without a comma is shown as one image in rImgOne.
                        // Otherwise it is split on commas, so "a.jpg,b.jpg" gives two cells in the
                        // grid.
                        if (bean.getBriefImageUrls().indexOf(",")==-1){
                            holder.getView(R.id.rImgOne).setVisibility(View.VISIBLE);
                            holder.getGridView(R.id.gvGoodsImg).setVisibility(View.GONE);
                            holder.setImageByUrl(R.id.rImgOne,FindListActivity.this,bean.getBriefImageUrls());
                        }else {
                            holder.getGridView(R.id.gvGoodsImg).setVisibility(View.VISIBLE);
                            holder.getView(R.id.rImgOne).setVisibility(View.GONE);
                            // A new grid adapter is built each time the row is bound.
                            CommAdapter imgAda = new CommAdapter<String>(FindListActivity.this, Arrays.asList(bean.getBriefImageUrls().split(",")), R.layout.item_rv_findl_img) {
                                @Override
                                public void convert(ViewHolder holder, String bean, int pos) {
                                    holder.setImageByUrl(R.id.rFindImg,FindListActivity.this,bean);
                                }
                            };
                            holder.getGridView(R.id.gvGoodsImg).setAdapter(imgAda);
                        }

                        // Exactly one linked goods item is drawn straight into the row's imgGoods,
                        // tvGoodsName and tvPrice views. More than one fills rvGoodsList through
                        // FindItemGoodsAdapter. A null or empty list hides rvGoodsList.
                        if (bean.getNoteGoodsRelationList()!=null && bean.getNoteGoodsRelationList().size()==1){
                            holder.getRecyclerView(R.id.rvGoodsList).setVisibility(View.VISIBLE);
                            holder.setImageByUrl(R.id.imgGoods,FindListActivity.this,bean.getNoteGoodsRelationList().get(0).getThumbnailImgUrl());

                            holder.setText(R.id.tvGoodsName,bean.getNoteGoodsRelationList().get(0).getGoodsName());
                            // The price string is parsed as an int and formatted by
                            // FloatUtils.priceNums, then prefixed with the yen sign. A price
                            // string that is not an integer makes parseInt throw.
                            holder.setText(R.id.tvPrice,"¥ "+ FloatUtils.priceNums(Integer.parseInt(bean.getNoteGoodsRelationList().get(0).getPrice())));

                        }else if(bean.getNoteGoodsRelationList()!=null && bean.getNoteGoodsRelationList().size()>1){
                            holder.getRecyclerView(R.id.rvGoodsList).setVisibility(View.VISIBLE);
                            FindItemGoodsAdapter itemGoodsAdapter = new FindItemGoodsAdapter(FindListActivity.this,bean.getNoteGoodsRelationList());
                            LinearLayoutManager manager = new LinearLayoutManager(FindListActivity.this) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            holder.getRecyclerView(R.id.rvGoodsList).setLayoutManager(manager);
                            holder.getRecyclerView(R.id.rvGoodsList).setAdapter(itemGoodsAdapter);
                            itemGoodsAdapter.setList(bean.getNoteGoodsRelationList());
                        }else {
                            holder.getRecyclerView(R.id.rvGoodsList).setVisibility(View.GONE);
                        }

                        // Concatenating with "" turns the counts into strings, so setText gets
                        // text rather than a number.
                        holder.setText(R.id.tvShareNum,bean.getForwardTimes()+"");
                        holder.setText(R.id.tvZan,bean.getThumbsUpTimes()+"");


                    }
                };
                lvFind.setAdapter(commAdapter);
            }else{
                commAdapter.setList(this.specList);

            }
        } else if (loadType == LOAD_MORE) {
            // Appends the new page to the shown list and gives the whole list to the adapter
            // again.
            this.specList.addAll(specList);
            commAdapter.setList(this.specList);

        }
        commAdapter.notifyDataSetChanged();

        // The listener is set again on every show call and replaces the one before it. It reads
        // specList when clicked, so it always sees the current list.
        lvFind.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The note's detail URL and title are passed in a Bundle under "url" and "title"
                // to the WebViews screen.
                bundle.putString("url",FindListActivity.this.specList.get(position).getDetailUrl());
                bundle.putString("title",FindListActivity.this.specList.get(position).getTitle());
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
            }
        });
    }


    public void showBannerNoBar(final Context context, ConvenientBanner<String> banner, List<BannerList.DataBean> list) {
        if (list != null && list.size() > 0) {

            List<String> imageUrls = new ArrayList<>();

            // Only each ad's image URL is kept for the banner pages.
            for (int i = 0; i < list.size(); i++) {
                imageUrls.add(list.get(i).getAdImageUrl());
            }

            // Each page is inflated from item_banners and filled by BannerImageHolder. The item
            // click handler is empty, and the pages turn every 5000 ms once startTurning runs
            // below.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new BannerImageHolder(itemView, context);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banners;
                }
            }, imageUrls)
                    //轮播图小圆点
                    .setPageIndicator(new int[]{R.drawable.banner_page_indicator, R.drawable.banner_page_indicator_focused})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    //设置指示器是否可见
                    .setPointViewVisible(true)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });

            //设置轮播时间
            banner.startTurning(5 * 1000);

        }
    }


    @OnClick({R.id.rl_btn_bar_left,R.id.tvPost,R.id.tvNew})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.rl_btn_bar_left:
                finish();
                break;

            // Switching tabs resets paging and reloads as INIT_DATA, so the list is replaced. The
            // chosen tab turns bold at size 16, and the other turns plain at size 15 in the muted
            // color.
            case R.id.tvPost:
                homeRecommendStatus = "1";   //专题首页推荐状态  0未推荐, 1已推荐, 1POST,0NEW处有限使用
                page = 1;
                tvPost.setTextColor(getResources().getColor(R.color.text_y));
                tvPost.getPaint().setFakeBoldText(true);
                tvPost.setTextSize(16);

                tvNew.setTextColor(getResources().getColor(R.color.text_99));
                tvNew.getPaint().setFakeBoldText(false);
                tvNew.setTextSize(15);

                loadDataPage(page, subjectCategoryId, homeRecommendStatus, INIT_DATA);

                break;

            case R.id.tvNew:
                // The New tab sets status 0 and then does the same reset and reload as the Post
                // tab.
                homeRecommendStatus = "0";
                page = 1;
                tvNew.setTextColor(getResources().getColor(R.color.text_y));
                tvNew.getPaint().setFakeBoldText(true);
                tvNew.setTextSize(16);

                tvPost.setTextColor(getResources().getColor(R.color.text_99));
                tvPost.getPaint().setFakeBoldText(false);
                tvPost.setTextSize(15);

                loadDataPage(page, subjectCategoryId, homeRecommendStatus, INIT_DATA);
                break;
        }

    }

}

/*
 * Shows one page-by-page list of active-value records in a pull-to-refresh list, with type 1 or 2
 * taken from the fragment arguments. initView sets up the adapter and listeners and starts the
 * first request. Refresh, load-more and tapping the no-data view all go through getData, which
 * shares the page counter with them. On success the fragment posts the totals on AppBus, fills the
 * header text and replaces or appends list items. On failure it ends the refresh or load-more and
 * moves the page back by one.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.net.entity.ActiveViewEntity;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的活跃值
 */
public class ActiveValueFragment extends NewBaseFragment {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_active_value_detail)
    RecyclerView rvActiveValueDetail;//活跃值记录列表
    @BindView(R.id.srl_active)
    SmartRefreshLayout srlActive;

    @BindView(R.id.ly_fragment_active_value_no_data)
    View lyNoData;

    /**
     * Read from the arguments in initView; sent as the request type, and in the adapter, 1 shows
     * the registration time and 2 shows the spending line.
     */
    private int type;
    /**
     * The page is 1-based; load-more raises it before the request and onError lowers it again, so
     * the page that failed is asked for again next time.
     */
    private int page = 1, pageSize = 10;

    private LoadingDialog dialog;


    private BaseQuickAdapter baseQuickAdapter;

    Unbinder unbinder;

    /**
     * Use this to create the fragment; initView reads "type" from the arguments and would fail if
     * there were none.
     */
    public static ActiveValueFragment getInstance(int type) {
        ActiveValueFragment activeValueFragment = new ActiveValueFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        activeValueFragment.setArguments(bundle);
        return activeValueFragment;
    }


    /**
     * Left empty: the first request is made at the end of initView.
     */
    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void initView() {
        dialog = new LoadingDialog(getActivity());
        type = getArguments().getInt("type");
        rvActiveValueDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvActiveValueDetail.setAdapter(baseQuickAdapter = new BaseQuickAdapter<ActiveViewEntity.DataBean.PageResultBean.ActiveBean, BaseViewHolder>(R.layout.item_active_value_detail) {
            @Override
            protected void convert(BaseViewHolder helper, ActiveViewEntity.DataBean.PageResultBean.ActiveBean item) {
                Glide.with(App.appContext)
                        .load(item.getPhotoImgUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                        .into((ImageView) helper.getView(R.id.iv_photo));

                helper.setText(R.id.tv_name, item.getNickName());

                if(type == 1){
                    helper.setText(R.id.tv_money, "注册时间：" + item.getCreateTime());

                }else if(type == 2){
                    String money = FloatUtils.priceNormalFloatNums(item.getWeeklyConsumptionAmount());

                    SpannableStringBuilder style = new SpannableStringBuilder();
                    style.append("累计消费：");
                    style.append(money);
                    style.append("元");
                    // "累计消费：" is 5 characters, so the span runs from 5 to one before the final
                    // "元"; for money "12.50" the text is "累计消费：12.50元" (length 11) and the span
                    // covers 5 to 10, which is "12.50".
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_r)), 5, style.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_money, style.toString());

                }
                helper.setText(R.id.tv_active_num, String.valueOf(item.getChangeActiveValue()));
            }
        });

        srlActive.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request, and onError moves it back if the request
                // fails.
                page++;
                getData();
            }
        });

        srlActive.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        // Tapping the empty state shows the loading dialog and reloads from page 1; onSuccess and
        // onError both dismiss the dialog.
        lyNoData.setOnClickListener(v -> {
            dialog.show();
            page = 1;
            getData();
        });
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        //1、注册活跃值记录，2、周活跃值记录
        map.put("type", String.valueOf(type));
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));

        // The listener keeps this fragment and its fields, so the callback may run after the view
        // has been destroyed.
        HttpConnection.CommonRequest(false, URLConst.GET_ACTIVE_VALUE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                dialog.dismiss();
                ActiveViewEntity activeViewEntity = new Gson().fromJson(response.toString(), ActiveViewEntity.class);
                // Only code 200 with the success flag counts; any other response goes through
                // onError, which also rolls back the page.
                if (activeViewEntity.getCode() == 200 && activeViewEntity.isSuccess()) {

                    // An empty list counts as "no data" only on page 1; an empty later page keeps
                    // the list visible.
                    if (page == 1 && activeViewEntity.getData().getPageResult().getList().size() == 0) {
                        if (lyNoData != null) {
                            lyNoData.setVisibility(View.VISIBLE);
                        }

                        if (srlActive != null) {
                            srlActive.setVisibility(View.GONE);
                        }
                    } else {
                        if (lyNoData != null) {
                            lyNoData.setVisibility(View.GONE);
                        }

                        if (srlActive != null) {
                            srlActive.setVisibility(View.VISIBLE);
                        }
                    }
                    // This is posted before the view check below, so the totals go out even after
                    // the view has been destroyed.
                    AppBus.getInstance().post(new Event.ActiveViewEntity(activeViewEntity.getData().getCurrentActiveValue(), activeViewEntity.getData().getNextActiveValue()));

                    // After onDestroyView the bound views are null, and a detached fragment has no
                    // resources for the colours below.
                    if (tvTime == null || !isAdded()) {
                        return;
                    }

                    tvTime.setVisibility(View.VISIBLE);
                    if (activeViewEntity.getData().isIsFull()) {
                        tvTime.setText("截至" + activeViewEntity.getData().getCurrentDate() + "可获得活跃值已满");
                    } else {
                        String time = "截至" + activeViewEntity.getData().getCurrentDate() + "总计";
                        SpannableStringBuilder style = new SpannableStringBuilder();
                        style.append(time);
                        // With time "截至X总计" and a change value of 5, "+5" is appended, and both
                        // spans below cover exactly "+5", from time.length() to the end.
                        style.append("+" + activeViewEntity.getData().getChangeActiveValue());

                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_r));//设置字体颜色
                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                        style.setSpan(foregroundColorSpan, time.length(), style.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(styleSpan, time.length(), style.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTime.setText(style);
                    }
                    // Page 1 replaces the adapter data and ends the refresh, while later pages
                    // append and end the load-more.
                    if (page == 1) {
                        srlActive.finishRefresh();
                        baseQuickAdapter.setNewData(activeViewEntity.getData().getPageResult().getList());
                    } else {
                        // Whether more data exists is decided from the adapter's item count, read
                        // before this page is added, compared with the server's total.
                        if (baseQuickAdapter.getData().size() == activeViewEntity.getData().getPageResult().getTotal()) {
                            srlActive.finishLoadMoreWithNoMoreData();
                        } else {
                            srlActive.finishLoadMore();
                        }
                        baseQuickAdapter.addData(activeViewEntity.getData().getPageResult().getList());
                    }
                } else {
                    onError(null);
                }
            }

            @Override
            public void onError(String e) {
                // This is wrapped in a try block because srlActive may already be null after
                // unbind, and the resulting exception is caught here.
                try {
                    dialog.dismiss();
                    if (page == 1) {
                        srlActive.finishRefresh();
                    } else {
                        srlActive.finishLoadMore();
                        // This undoes the increment made in onLoadMore, so the next load-more asks
                        // for the same page again.
                        page--;
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_active_value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the root view the base class inflated, and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which is what the tvTime null check in onSuccess
        // looks for.
        unbinder.unbind();
    }
}

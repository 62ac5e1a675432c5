/*
 * Shows the merchant favourites list with pull-to-refresh and an empty-state message. initView
 * wires a one-column RecyclerView to an adapter over the lists field; initData and every pull-down
 * ask the presenter to load favourites with the stored login refresh token. The presenter calls
 * show, which refills lists in place, switches between the list and the empty view, redraws, and
 * ends the refresh animation.
 */
package com.galnero.spend.yw.user.ui.collect.merchant;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.CollcetionEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.adapter.MyCollectAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class MerchantCollectFragment extends BaseFragment<MerchantCollectPresenter>
        implements MerchantCollectContract.View {

    @BindView(R.id.rv_my_collect)
    RecyclerView rv;
    @BindView(R.id.srl_my_collection)
    SmartRefreshLayout srl;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;


    MyCollectAdapter adapter;
    /**
     * The adapter holds this same list instance, so show must refill it in place rather than
     * replace it for the adapter to see the new items.
     */
    List<CollcetionEntity> lists;



    @Override
    protected MerchantCollectPresenter getPresenter() {
        return new MerchantCollectPresenter(mActivity, this);
    }

    @Override
    public void initView() {
        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无收藏记录喔～");

        lists = new ArrayList<>();

        rv.setLayoutManager(new GridLayoutManager(mActivity, 1));
        adapter = new MyCollectAdapter(mActivity, lists);
        rv.setAdapter(adapter);
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.loadData(UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_collect;
    }


    @Override
    public void show(List<CollcetionEntity> collcetionEntities) {
        lists.clear();
        lists.addAll(collcetionEntities);
        // An empty result shows the no-data view with its message and hides the list.
        if (lists.size() > 0) {
            ViewNo.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
        // Ends the pull-down spinner when this call follows a pull-to-refresh.
        srl.finishRefresh();
    }
}

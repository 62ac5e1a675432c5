/*
 * Displays a paged list of system messages with pull-to-refresh and load-more. initData resets to
 * page 1 and asks the presenter for it, while load-more bumps the page counter first. The
 * presenter answers through show or onFail. Both read the shared page field to decide whether to
 * stop the refresh or the load-more spinner. show replaces the list on page 1 and appends to it
 * otherwise, and the adapter sees the same list instance through notifyDataSetChanged.
 */
package com.galnero.spend.yw.user.ui.message.system;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.net.entity.SystemMessageEntity;
import com.galnero.spend.yw.user.ui.adapter.MessageRVAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class SystemFragment extends BaseFragment<SystemPresenter> implements SystemContract.View {


    @BindView(R.id.srl_chat_message)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_chat_message)
    RecyclerView rv;
    @BindView(R.id.view_no_data)
    View ViewNo;
    @BindView(R.id.tv_show_msg)
    TextView tvMsg;

    MessageRVAdapter adapter;
    List<SystemMessageEntity.messages> list;
    /**
     * Page of the request in flight, 1-based. show and onFail read it to tell a refresh from a
     * load-more, so it must be set before the request is sent.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected void initView() {

        ViewNo.setVisibility(View.GONE);
        tvMsg.setText("亲，你暂无系统消息～");
        // The adapter keeps this very list, so it is cleared and refilled in place and never
        // reassigned.
        list = new ArrayList<>();
        adapter = new MessageRVAdapter(mActivity, list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);

        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            //上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, for example from 1 to 2, so that show sees 2 and
                // appends instead of clearing.
                page = page + 1;
                mPresenter.MessageList(page);
            }

            //下拉刷新，还原状态
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reuses initData, which puts page back to 1 so the next show clears the
                // old rows.
                initData();
            }
        });


    }

    @Override
    protected void initData() {
        page = 1;
        mPresenter.MessageList(page);
    }

    @Override
    public void show(SystemMessageEntity entity) {

        // Page 1 means refresh: old rows are dropped so the response replaces them.
        if (page == 1) {
            list.clear();
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
        // A null or empty message list adds nothing; on page 1 that leaves the list empty and
        // triggers the placeholder below.
        if (entity.getMenueList() != null && entity.getMenueList().size() > 0) {
            list.addAll(entity.getMenueList());
        }

        // The empty placeholder is toggled only on page 1, so an empty later page leaves the rows
        // already shown.
        if (page == 1) {
            if (list.size() > 0) {
                ViewNo.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            } else {
                ViewNo.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        // A failed page stops its spinner. A failed later page steps page back, so the next
        // load-more asks for it again.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            page--;
            srl.finishLoadMore();
        }
    }

    @Override
    protected SystemPresenter getPresenter() {
        return new SystemPresenter(getActivity(), this);
    }
}

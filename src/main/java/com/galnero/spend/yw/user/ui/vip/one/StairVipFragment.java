/*
 * Shows a paged list of members for a fixed role value, with pull-to-refresh and load-more. The
 * first load starts the first time the fragment is un-hidden. Each load runs getList, which posts
 * userId, page number, page size and role. Each response is parsed with Gson: page 1 replaces the
 * adapter's list, and later pages are appended. The page field is shared by the refresh listener,
 * the load-more listener and the error path. A refresh resets it to 1, load-more advances it, and
 * a failed load-more rolls it back so the same page can be retried.
 */
package com.galnero.spend.yw.user.ui.vip.one;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.watermelonlib.widget.MultipleStatusView;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.newedition.bean.StairVip;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.MyVipOneEvent;
import com.galnero.spend.yw.user.ui.adapter.MineVipAdapter;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StairVipFragment extends BaseFragment {
    @BindView(R.id.rv_mine_vips)
    RecyclerView rv;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.fragment_mine_vips_statu)
    MultipleStatusView multipleStatusView;
    MineVipAdapter adapter;
    /**
     * Holds only the first adapter list at setup; afterwards it is reassigned to the most recent
     * response page, not the full accumulated list.
     */
    List<StairVip.DataBean.ListBean> list;
    LoadingDialog dialog;

    //解决多次刷新
    Boolean isFirstIn = true;
    private int page = 1;  //当前页
    /**
     * onSuccess tests for a full page against the literal 10 rather than this field, so the two
     * must match for last-page detection to work.
     */
    private int entry = 10;  //每页条数

    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    protected IPresenter getPresenter() {
        return null;
    }

    protected void initView() {

        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new MineVipAdapter(mActivity, list);
        adapter.setType(0);
        rv.setAdapter(adapter);
        dialog = new LoadingDialog(getActivity());
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only refresh and the first automatic load show the dialog; load-more relies on
                // the layout's own footer.
                page = 1;
                dialog.show();
                getList(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onError undoes this if the request
                // fails.
                page++;
                getList(page);

            }
        });


    }

    protected void initData() {
    }

    /**
     * The parameter shadows the field, so the callbacks compare against the page this request
     * asked for, even if the field has moved on since.
     */
    private void getList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("pageNum", page + "");
        map.put("pageSize", entry + "");
        map.put("role", "1");
        HttpConnection.CommonRequest(false, URLConst.URL_USER_VIP_ROLES, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                if (multipleStatusView != null) {
                    multipleStatusView.showContent();
                }
                StairVip stairVip = new Gson().fromJson(result.toString(), StairVip.class);
                dialog.dismiss();
                if (rv != null) {
                    // An empty page 1 switches to the empty state; an empty later page leaves the
                    // existing rows on screen.
                    if (stairVip.getData().getList() == null || stairVip.getData().getList().size() == 0) {
                        if (page == 1) {
                            multipleStatusView.showEmpty();
                        }
                    }
                }
                list = stairVip.getData().getList();
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    // A full page of 10 means more may follow. Anything shorter shows the
                    // no-more-data footer: with 23 items, pages return 10, 10 and 3, and the third
                    // reply stops load-more.
                    if (stairVip.getData().getList() != null && stairVip.getData().getList().size() == 10) {
                        srlHome.finishLoadMore();
                    } else {
                        srlHome.finishLoadMoreWithNoMoreData();
                    }

                }
                // Page 1 replaces the adapter contents so a refresh does not duplicate rows; later
                // pages append.
                if (page == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addList(list);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {
                if (page == 1 && multipleStatusView != null) {
                    multipleStatusView.showEmpty();
                }
                dialog.dismiss();
                // The page is rolled back only if the field still equals the failed page. For
                // example, if load-more of page 3 fails, page goes back to 2 and the next
                // load-more asks for 3 again; if a refresh has already reset page to 1, it is left
                // alone.
                if (page > 1 && StairVipFragment.this.page == page) {
                    StairVipFragment.this.page--;
                }
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore();
                }
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }

    @Subscribe
    public void setData(MyVipOneEvent event) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged runs only when the fragment is shown or hidden by a transaction, so the
        // initial load waits until the first time it is shown.
        if (!hidden) {
            if (isFirstIn) {
                page = 1;
                dialog.show();
                getList(page);
                isFirstIn = false;
            }
        }
    }
}

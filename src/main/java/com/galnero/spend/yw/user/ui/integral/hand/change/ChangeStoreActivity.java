/*
 * Lists the user's stores and lets the user pick one. initView sets up the bar and binds an empty
 * list to a StoreAdapter. initData then posts the user id to a seller endpoint, keeps only the
 * entries with status 2, checks the first of them, and refreshes the adapter. A ChooseStoreEvent
 * received through Otto moves the check mark to the chosen row and sets that store as the activity
 * result under "business". The request callback and the event handler both use the list and
 * adapter, so initView must run before either of them.
 */
package com.galnero.spend.yw.user.ui.integral.hand.change;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.StoreEntity;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.ChooseStoreEvent;
import com.galnero.spend.yw.user.ui.adapter.StoreAdapter;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeStoreActivity extends BaseActivity<ChangeStorePresenter> implements ChangeStoreContract.View {

    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.rv_change_store)
    RecyclerView rv;
    StoreAdapter adapter;
    /**
     * Backing list for the adapter. After initView it is only changed in place by clear and add,
     * never reassigned, because the adapter holds this same reference.
     */
    List<UserSeller.DataBean.SellerStoreListBean.ListBean> list;

    @Override
    public ChangeStorePresenter getPresenter() {
        return new ChangeStorePresenter(this,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_store;
    }

    @Override
    public void initView() {
        initBarView();
        list = new ArrayList<>();
        adapter = new StoreAdapter(mActivity, list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("切换店铺");
    }

    @Override
    public void initData() {
        getStore();
    }

    @Override
    public void show(List<StoreEntity> list) {

    }
    private void getStore() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                Gson gson = new Gson();
                UserSeller userSeller = gson.fromJson(result.toString(), UserSeller.class);
                // The response is parsed into UserSeller. When the store list is null or empty,
                // nothing changes, so rows loaded earlier stay on screen.
                if (userSeller.getData().getSellerStoreList().getList()!=null&&userSeller.getData().getSellerStoreList().getList().size()>0) {
                    list.clear();
                    for (int i = 0; i < userSeller.getData().getSellerStoreList().getList().size(); i++) {
                        // Only stores with status 2 are kept. For example, statuses [1, 2, 2] keep
                        // the second and third stores, and the first kept store becomes the
                        // checked row.
                        if (userSeller.getData().getSellerStoreList().getList().get(i).getStatus()==2){
                            list.add(userSeller.getData().getSellerStoreList().getList().get(i));
                        }
                    }
                    if (list.size()>0){
                        list.get(0).setIscheck(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });

    }
    @OnClick(R.id.ibtn_bar_left_clear)
    public void onClick(View v) {
        if (FilterDoubleClick.filter()) {
            switch (v.getId()) {
                case R.id.ibtn_bar_left_clear:
                    finish();
                    break;
            }
        }
    }

    @Subscribe
    public void ChooseStore(ChooseStoreEvent event) {
        if (event != null) {
            // Marks only the row at the event's position as checked and clears every other row. It
            // then returns that row's store as a Serializable extra named "business" through
            // IntentUtils.setResult.
            UserSeller.DataBean.SellerStoreListBean.ListBean seller = list.get(event.getPosition());
            for (int i = 0; i < list.size(); i++) {
                if (i==event.getPosition()){
                    list.get(i).setIscheck(true);
                }else{
                    list.get(i).setIscheck(false);

                }
            }
            adapter.notifyDataSetChanged();
            Bundle bundle=new Bundle();
            bundle.putSerializable("business",seller);
            IntentUtils.setResult(mActivity,bundle);

        }
    }
}

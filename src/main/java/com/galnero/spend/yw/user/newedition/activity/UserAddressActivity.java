/*
 * Lists the signed-in user's saved addresses page by page, lets the user add, edit or delete them,
 * and returns a tapped address to the caller when opened with an intentType extra. getData posts
 * the page request. Its callback merges the results into addressList, rebuilds the list adapter
 * through setAdapter and stops the SmartRefreshLayout spinners. The page field is shared by
 * pull-to-refresh, load-more, onResume and the error path, which steps it back when a load-more
 * fails. deleteAddress runs after the loading dialog is shown and removes the row only once the
 * server reports success.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.DeleteAddressBean;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
    描述  地址管理页面
*/
public class UserAddressActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.rl_btn_bar_left)
    ImageView rl_btn_bar_left;
    @BindView(R.id.lvUserAddress)
    ListView lvUserAddress;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;
    @BindView(R.id.lladdress)
    LinearLayout lladdress;
    private LoadingDialog dialog;
    /**
     * Page last requested. Refresh and onResume reset it to 1, and load-more bumps it by one
     * before the request.
     */
    private int page = 1;
    /**
     * Sent as pageSize; the check after each load compares the returned count to it.
     */
    private int LIMT = 10;
    /**
     * Holds every loaded page in order and is passed to each new adapter, so later pages and the
     * delete path work on the rows being shown.
     */
    private List<UserAddress.DataBean> addressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.Companion.darkMode(this);
        setTitle();
        // First load of page 1. onResume also requests page 1 whenever the screen comes to the
        // front.
        getData(page);
        //下拉刷新、上拉加载更多
        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down starts over from page 1, so the success callback clears the list
                // before adding rows.
                page = 1;
                getData(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves forward before the request, and onError steps it back if this page
                // fails.
                page ++;
                getData(page);
            }
        });
        // A view keeps only one click listener, so these replace any listener set earlier on the
        // same views, including one from the @OnClick binding.
        rl_btn_bar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(UserAddressActivity.this,AddNewAddressActivity.class,null);
            }
        });
        dialog = new LoadingDialog(this);
    }

    /**
     * pageNum and pageSize are sent as strings. Page 1 replaces the loaded addresses and later
     * pages are appended to them.
     */
    private void getData(int pageNum) {
        Map<String,Object> map = new HashMap<>();
        // userId comes from the stored user info, so the request needs a signed-in user.
        map.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("pageNum",pageNum+"");
        map.put("pageSize",LIMT+"");
        HttpConnection.CommonRequest(false,URLConst.URL_USER_ADDRESS, map, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                // The whole response is parsed at once. A null getData() adds nothing and closes
                // load-more below.
                UserAddress userAddress = new Gson().fromJson(object.toString(), UserAddress.class);
                if (pageNum == 1) {
                    addressList.clear();
                }
                if (userAddress.getData() != null) {
                    addressList.addAll(userAddress.getData());
                }
                setAdapter(addressList);
                if (srlHome != null) {
                    srlHome.finishRefresh();
                }
                if (srlHome == null) {
                    return;
                }
                // A full page means more may follow. With pageSize 10, a page of 10 rows keeps
                // load-more open, while 7 rows or none mark the end so the footer stops asking.
                if(userAddress.getData()!=null&&userAddress.getData().size()==LIMT){
                    srlHome.finishLoadMore();
                }else{
                    srlHome.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed load stops both spinners and steps a failed load-more page back. The
                // list stays as it was.
                if (srlHome != null) {
                    srlHome.finishRefresh();
                    srlHome.finishLoadMore(false);
                }
                // page steps back only if no newer request has moved it since. For example, if
                // load-more for page 3 fails after a refresh has reset page to 1, page stays 1.
                if (pageNum > 1 && page == pageNum) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns, so addresses added or edited in
        // AddNewAddressActivity show up.
        page = 1;
        getData(page);
    }

    private void setTitle() {
        tvTitle.setText("地址管理");
    }

    private CommAdapter<UserAddress.DataBean> commAdapter;

    /**
     * Builds a new adapter on every load, bound to the given list. Its row callbacks capture each
     * item and position for edit, delete and selection.
     */
    private void setAdapter(List<UserAddress.DataBean> dataBeans) {
        commAdapter = new CommAdapter<UserAddress.DataBean>(this, dataBeans, R.layout.item_user_address) {
            @Override
            public void convert(ViewHolder holder, UserAddress.DataBean item, int position) {
                // tvSurname shows the first character of the receiver name, so the name must be
                // non-empty.
                holder.setText(R.id.tvSurname,String.valueOf(item.getReceiveUsername().charAt(0)));
                holder.setText(R.id.tvName,item.getReceiveUsername());
                // Only an 11-character phone is masked, for example "12345678901" becomes
                // "123****8901". Other lengths are shown as they are.
                if(item.getPhone().length()==11) {
                    holder.setText(R.id.tvPhone, item.getPhone().substring(0, 3) + "****" + item.getPhone().substring(7, 11));
                } else {
                    holder.setText(R.id.tvPhone, item.getPhone());
                }
                holder.setText(R.id.tvAddredd, item.getProvince()+item.getCity()+item.getAddress());
                // A flag of 0 marks a non-default address. Any other value shows the tvFlag badge
                // and also blocks deletion below.
                if(item.getDefaultAddressFlag()==0){
                    holder.getView(R.id.tvFlag).setVisibility(View.GONE);
                }else{
                    holder.getView(R.id.tvFlag).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.imgEdit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The edit screen gets the row's item as the serializable extra "address",
                        // while the add button sends no bundle.
                        bundle.putSerializable("address", item);
                        IntentUtils.startActivity(UserAddressActivity.this,AddNewAddressActivity.class,bundle);
                    }
                });
                holder.getView(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only non-default addresses are deleted. The dialog is shown here and
                        // dismissed by either callback of deleteAddress.
                        if(item.getDefaultAddressFlag()==0){
                            dialog.show();
                            deleteAddress(item.getId(),position);
                        }else{
                            ToastUtils.showToast(UserAddressActivity.this,"默认地址不能删除");
                        }
                    }
                });
                holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The caller's intentType decides what a tap does. "detail", "order",
                        // "group" and "groupOrder" each return the tapped address as extra "back"
                        // with RESULT_OK and close the screen. Any other value, or no extra at
                        // all, makes the tap do nothing.
                        if (getIntent().getStringExtra("intentType") != null && getIntent().getStringExtra("intentType").equals("detail")){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("back",dataBeans.get(position));
                            Intent intent = new Intent(UserAddressActivity.this,GoodsDetailActivity.class);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else if (getIntent().getStringExtra("intentType") != null && getIntent().getStringExtra("intentType").equals("order")){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("back",dataBeans.get(position));
                            Intent intent = new Intent(UserAddressActivity.this,CartSureOrderActivity.class);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else if (getIntent().getStringExtra("intentType") != null && getIntent().getStringExtra("intentType").equals("group")){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("back",dataBeans.get(position));
                            Intent intent = new Intent(UserAddressActivity.this,GroupPurchaseGoodsDetailActivity.class);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else if (getIntent().getStringExtra("intentType") != null && getIntent().getStringExtra("intentType").equals("groupOrder")){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("back",dataBeans.get(position));
                            Intent intent = new Intent(UserAddressActivity.this,GroupPurchaseOrderActivity.class);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }
                });
            }
        };
        lvUserAddress.setAdapter(commAdapter);
    }

    /**
     * Sends the address id to the delete endpoint. position is the row index captured when the row
     * was bound, and it is used to drop that row after success.
     */
    private void deleteAddress(String id, int position) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        HttpConnection.CommonRequest(false,URLConst.URL_USER_DELETE_ADDRESS, map, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                dialog.dismiss();
                DeleteAddressBean deleteAddressBean = new Gson().fromJson(object.toString(), DeleteAddressBean.class);
                // The row is removed only when the code is 200 and the success flag is set. Any
                // other reply keeps the row and shows a failure toast.
                if(deleteAddressBean.getCode()==200&&deleteAddressBean.isSuccess()) {
                    commAdapter.removeItem(position);
                    ToastUtils.showToast(UserAddressActivity.this,"该地址已删除");
                }else{
                    ToastUtils.showToast(UserAddressActivity.this,"地址删除失败");
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                ToastUtils.showToast(UserAddressActivity.this,msg);
            }
        });
    }

    /**
     * The view binding routes the add text and the back arrow here. The add text opens an empty
     * new-address form and the back arrow closes the screen.
     */
    @OnClick({R.id.rl_btn_bar_left, R.id.tvAdd})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.tvAdd:
                IntentUtils.startActivity(UserAddressActivity.this,AddNewAddressActivity.class,null);
                break;
            case R.id.rl_btn_bar_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_address;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}

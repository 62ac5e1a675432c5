/*
 * Shows the open group-buy teams for one activity goods item in a list. The list reloads from the
 * server each time the screen resumes, and tapping a team opens its detail page. initView reads
 * userCount, activityGoodsId and the address from the intent extras and builds the adapter.
 * onResume calls listGroupBuyTeams, whose success callback fills the adapter and then starts the
 * one-second ticker in onTime. convert and the ticker share onTime and tempList: convert works out
 * each team's remaining time as validTime minus onTime and queues nearly expired teams, and each
 * tick removes the queued teams and redraws every row.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.GroupBuyTeamsEntity;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

//全部拼团列表
public class GroupPurchaseAllGoodsActivity extends NewBaseActivity {

    @BindView(R.id.rv_goods_all_group_purchase)
    RecyclerView rvGoodsAllGroupPurchase;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_no_data)
    View lyNoData;

    /**
     * Passed unchanged to the detail screen; it stays null when the intent carried no extras or no
     * "address" entry.
     */
    private UserAddress.DataBean userAddress;

    /**
     * Milliseconds elapsed since the ticker last started, reset to 0 on each successful load; the
     * countdown subtracts it from getValidTime, treating that value as remaining milliseconds at
     * load time.
     */
    private long onTime = 0L;

    /**
     * Subscription of the running ticker; it is disposed before each restart and in onDestroy.
     */
    private Disposable disposable;

    private BaseQuickAdapter<GroupBuyTeamsEntity.GroupBuyTeamsBean, BaseViewHolder> baseQuickAdapter;

    /**
     * Team size. It falls back to 3 only when extras exist but lack the key, and stays 0 when
     * there are no extras. It drives the avatar layout and the joined count.
     */
    private int userCount;
    private String activityGoodsId;

    private LoadingDialog dialog;

    /**
     * Teams whose countdown is under one second. convert fills it on the main thread, and the next
     * tick removes them from the adapter and empties it.
     */
    private List<GroupBuyTeamsEntity.GroupBuyTeamsBean> tempList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_goods_all_group_purchase;
    }

    @Override
    public void initView() {
        tvTitle.setText("拼团列表");
        dialog = new LoadingDialog(this);
        if (getIntent().getExtras() != null) {
            userCount = getIntent().getExtras().getInt("userCount", 3);
            activityGoodsId = getIntent().getExtras().getString("activityGoodsId");
            userAddress = (UserAddress.DataBean) getIntent().getExtras().getSerializable("address");
        }
        rvGoodsAllGroupPurchase.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsAllGroupPurchase.setAdapter(baseQuickAdapter =
                new BaseQuickAdapter<GroupBuyTeamsEntity.GroupBuyTeamsBean, BaseViewHolder>
                        (R.layout.item_goods_all_group_purchase) {
                    @Override
                    protected void convert(BaseViewHolder helper, GroupBuyTeamsEntity.GroupBuyTeamsBean item) {
                        //预处理每个item的过期时间，对比到期的时候，动态将此项移除
                        if (item.getValidTime() - onTime < 1000) {
                            tempList.add(item);
                        }

                        //userCount多于2时，显示第3个头像及空白占位
                        if (userCount > 2) {
                            helper.setGone(R.id.riv_user_three, true);
                            TextView tv = helper.getView(R.id.tv_join_person);
                            // The cast requires tv_join_person to sit directly in a
                            // ConstraintLayout, otherwise it throws ClassCastException.
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
                            layoutParams.setMargins(CommonUtils.dip2px(App.getInstance(), 5), 0, 0, 0);
                            tv.setLayoutParams(layoutParams);
                        } else {
                            helper.setGone(R.id.riv_user_three, false);
                            TextView tv = helper.getView(R.id.tv_join_person);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
                            layoutParams.setMargins(CommonUtils.dip2px(App.getInstance(), 40), 0, 0, 0);
                            tv.setLayoutParams(layoutParams);
                        }
                        //显示成团人数，及用户头像
                        if (item.getUser().size() == 1) {
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load(item.getUser().get(0).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_one));
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_two));
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_three));
                        } else if (item.getUser().size() == 2) {
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load(item.getUser().get(0).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_one));
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load(item.getUser().get(1).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_two));
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_three));
                        } else if (item.getUser().size() >= 3) {
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load(item.getUser().get(0).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_one));
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load(item.getUser().get(1).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_two));
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load(item.getUser().get(2).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_three));
                        } else {
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_one));
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_two));
                            Glide.with(GroupPurchaseAllGoodsActivity.this).load("").apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into((ImageView) helper.getView(R.id.riv_user_three));
                        }
                        //多少人已参与
                        helper.setText(R.id.tv_join_person, "共" + (userCount - item.getSurplusNumber()) + "人已参与");
                        //显示还差多少人成团，剩余时间
                        String overTime = "还差" + item.getSurplusNumber() + "人成团\n" + "剩余" + DateUtils.getTimeOfHHmmss(item.getValidTime() - onTime);
                        // Joined count is userCount minus surplus, e.g. 3 - 2 gives "共1人已参与". The
                        // red span runs from index 2 up to the first "成", covering the surplus
                        // count and the character after it. The monospace span covers everything
                        // after "余", the time text, so its digits keep a fixed width as they
                        // change each second.
                        SpannableString spannableString = new SpannableString(overTime);
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_FF4900)),
                                2, overTime.indexOf("成"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TypefaceSpan("monospace"), overTime.indexOf("余") + 1, overTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.tv_need_person_and_time, spannableString);
                        // Teams of this type get the first label and orange background, the others
                        // the join label and red background; both go to the same click handler.
                        if (item.isGroupBuyType()) {
                            helper.setText(R.id.tv_to_join, "  查看  ");
                            helper.setBackgroundRes(R.id.tv_to_join, R.drawable.shape_ffbf3c_ff8105_radius_30);
                        } else {
                            helper.setText(R.id.tv_to_join, "去参团");
                            helper.setBackgroundRes(R.id.tv_to_join, R.drawable.shape_ff4000_fe7400_radius_30);
                        }
                        // Registers tv_to_join so its taps reach the OnItemChildClickListener set
                        // below.
                        helper.addOnClickListener(R.id.tv_to_join);
                    }
                });
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped team's id and the address from the
                // extras; returning to this screen triggers onResume and a fresh load.
                GroupBuyTeamsEntity.GroupBuyTeamsBean bean = (GroupBuyTeamsEntity.GroupBuyTeamsBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("teamId", bean.getTeamId());
                bundle.putSerializable("address", userAddress);
                IntentUtils.startActivity(GroupPurchaseAllGoodsActivity.this, GroupPurchaseDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means coming back from the detail screen fetches current teams and
        // restarts the countdown.
        listGroupBuyTeams();
    }

    //根据活动id获取拼团列表
    private void listGroupBuyTeams() {
        // Relies on initView having created dialog before the first onResume.
        dialog.show();
        Map<String, Object> param = new HashMap<>();
        param.put("activityGoodsId", activityGoodsId);

        // onSuccess and onError both dismiss the dialog, so it closes whatever the outcome.
        HttpConnection.CommonRequest(false, URLConst.LIST_GROUP_BUY_TEAMS, param, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                dialog.dismiss();
                GroupBuyTeamsEntity entity = new Gson().fromJson(result.toString(), GroupBuyTeamsEntity.class);
                // A null or empty list only shows the no-data view and does not call setNewData.
                if (entity.getData() == null || entity.getData().size() == 0) {
                    lyNoData.setVisibility(View.VISIBLE);
                } else {
                    lyNoData.setVisibility(View.GONE);
                    baseQuickAdapter.setNewData(entity.getData());
                }
                // The ticker restarts even after an empty result, so onTime always counts from the
                // latest response.
                onTime();
            }

            @Override
            public void onError(String errMsg) {
                // On error only the dialog closes; the list, the no-data view and any running
                // ticker stay as they were.
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.ly_to_back)
    public void onViewClicked() {
        finish();
    }

    private void onTime() {
        // The ticker is restarted on every successful reload in onResume, so onTime counts from
        // the latest load.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Zeroing here makes the new validTime values count down from the moment of this response.
        onTime = 0L;
        if (disposable == null) {
            // Ticks are delivered on the main thread, so onTime, tempList and the adapter are only
            // touched on the same thread as convert.
            disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // interval emits 0 after the first second, so one is added to keep
                            // onTime in step with real time. After five seconds aLong is 4 and onTime is 5000.
                            onTime = (aLong + 1) * 1000;
                            if (baseQuickAdapter != null) {
                                // Queued teams are removed straight from the adapter's backing
                                // list. notifyDataSetChanged then rebinds the rows, which
                                // recomputes every countdown and queues the next teams about to
                                // expire.
                                if (baseQuickAdapter.getData().size() > 0) {
                                    if (tempList.size() > 0) {
                                        baseQuickAdapter.getData().removeAll(tempList);
                                        tempList.clear();
                                    }
                                    baseQuickAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker when the activity goes away, so no further ticks touch the adapter or
        // its views.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}

/*
 * Shows one group-buy team fetched by the team id passed in the intent extras, with its goods,
 * prices, member avatars, a per-second countdown and a single action button that either invites
 * friends or joins the team. initView reads the extras and sets up both avatar lists. initData
 * fills groupBuyTeamInfoEntity, activityGoodsId, validTime and shareContentBean, and then starts
 * onTime, whose ticks and the click handler read that shared state. Joining goes through a hint
 * dialog and then checkUpGroupBuyTeam, which either lists what the server returned in a dialog or
 * opens order confirmation for this team. onDestroy disposes the countdown subscription.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.newedition.bean.CheckUpGroupBuyTeamBean;
import com.galnero.spend.yw.user.newedition.bean.GroupBuyTeamInfoEntity;
import com.galnero.spend.yw.user.newedition.bean.GroupBuyTeamsEntity;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.galnero.spend.yw.user.newedition.dialog.GroupPurchaseFiveDialog;
import com.galnero.spend.yw.user.newedition.dialog.GroupPurchaseHintDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.widget.RoundImageView;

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

public class GroupPurchaseDetailActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.riv_goods_pic)
    RoundImageView rivGoodsPic;
    @BindView(R.id.tv_group_purchase_type_goods_name)
    TextView tvGroupPurchaseTypeGoodsName;
    @BindView(R.id.tv_group_purchase_type_goods_brief)
    TextView tvGroupPurchaseTypeGoodsBrief;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_group_purchase_need_person)
    TextView tvGroupPurchaseNeedPerson;
    @BindView(R.id.tv_join_person_num)
    TextView tvJoinPersonNum;
    @BindView(R.id.tv_group_purchase_time)
    TextView tvGroupPurchaseTime;
    @BindView(R.id.riv_first_person)
    RoundImageView rivFirstPerson;
    @BindView(R.id.riv_first_next)
    RoundImageView rivFirstNext;
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;
    @BindView(R.id.tv_to_join)
    TextView tvToJoin;
    @BindView(R.id.rv_all_person)
    RecyclerView rvAllPerson;
    /**
     * Countdown subscription created in onTime. It is disposed from inside its own tick once time
     * runs out, or in onDestroy.
     */
    private Disposable disposable;
    /**
     * Feeds the horizontal, overlapping avatar row. Each item is an image URL, and entries left as
     * empty strings hold no member's URL.
     */
    private BaseQuickAdapter<String, BaseViewHolder> personAdapter;
    /**
     * Feeds the two-column grid of every team member, using the same user list object the server
     * response holds.
     */
    private BaseQuickAdapter<GroupBuyTeamsEntity.GroupBuyTeamsBean.UserBean, BaseViewHolder> personAllAdapter;
    /**
     * Remaining time from the server. onTime treats it as milliseconds, subtracting 1000 per tick.
     */
    private long validTime = 0;

    private String teamId;
    private GroupBuyTeamInfoEntity groupBuyTeamInfoEntity;
    private LoadingDialog dialog;
    private String activityGoodsId;
    /**
     * Address received from the previous screen. It is passed unchanged to the order confirmation
     * screen.
     */
    private UserAddress.DataBean userAddress;
    /**
     * Stays null until initData succeeds, and while it is null the share clicks do nothing.
     */
    private ShareContentBean shareContentBean;
    /**
     * Set to true only in onTime, when no seats remain, some member has payType 0 and time is
     * still left. Once true, the join button only shows a toast.
     */
    private boolean isFull = false;

    @Override
    public void initView() {
        tvTitle.setText("拼团详情");
        dialog = new LoadingDialog(this);

        // Without extras, teamId stays null and is still sent as the request parameter.
        if (getIntent().getExtras() != null) {
            teamId = getIntent().getExtras().getString("teamId");
            userAddress = (UserAddress.DataBean) getIntent().getExtras().getSerializable("address");
        }

        rvPerson.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPerson.setAdapter(personAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_group_purchase_person) {
            @Override
            protected void convert(BaseViewHolder helper, String imgUrl) {
                ImageView imageView = helper.getView(R.id.riv_person);
                Glide.with(GroupPurchaseDetailActivity.this).load(imgUrl).apply(new RequestOptions().placeholder(R.drawable.icon_group_next)).into(imageView);
            }
        });

        // Negative left offset makes the avatars overlap each other
        rvPerson.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 keeps its normal place; every later avatar is pulled 20dp left onto
                // the one before it.
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.left = -CommonUtils.dip2px(App.getInstance(), 20);
                }
            }
        });


        // With nested scrolling off, the grid does not scroll on its own and moves with the
        // surrounding page.
        rvAllPerson.setNestedScrollingEnabled(false);
        rvAllPerson.setLayoutManager(new GridLayoutManager(this, 2));
        rvAllPerson.setAdapter(personAllAdapter = new BaseQuickAdapter<GroupBuyTeamsEntity.GroupBuyTeamsBean.UserBean, BaseViewHolder>(R.layout.item_group_purchase_all_person) {
            @Override
            protected void convert(BaseViewHolder helper, GroupBuyTeamsEntity.GroupBuyTeamsBean.UserBean userBean) {
                LinearLayout linearLayout = helper.getView(R.id.ll_group_purchase_all_person);

                // Alternates alignment by column in the two-span grid: position 0 sits at the
                // start, position 1 at the end, position 2 at the start again, and so on.
                if (helper.getAdapterPosition() % 2 == 0) {
                    linearLayout.setGravity(Gravity.START);
                } else {
                    linearLayout.setGravity(Gravity.END);
                }
                RoundImageView imageView = helper.getView(R.id.riv_first_person);
                Glide.with(GroupPurchaseDetailActivity.this).load(userBean.getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.icon_logo)).into(imageView);
                // initData marks only the first user as commander, so only that avatar gets the
                // orange border and the visible mark.
                if (userBean.isCommander()) {
                    imageView.setBorder_color(getResources().getColor(R.color.text_FF6B12));
                    helper.setVisible(R.id.tv_mark, true);
                } else {
                    imageView.setBorder_color(getResources().getColor(R.color.white));
                    helper.setVisible(R.id.tv_mark, false);
                }
                // The monospace span gives every digit of the trimmed phone number equal width,
                // keeping numbers in the grid aligned.
                SpannableString spannable = new SpannableString(userBean.getUserPhone().trim());
                spannable.setSpan(new TypefaceSpan("monospace"), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_person_num, spannable);
            }
        });

    }

    @Override
    public void initData() {
        // The loading dialog opens before the request, and both callbacks dismiss it.
        dialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("teamId", teamId);
        HttpConnection.CommonRequest(false, URLConst.GET_GROUP_BUY_TEAM_INFO_VO, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                dialog.dismiss();

                // Everything below reads from this parsed entity, and onTime and the click handler
                // later read the same field.
                groupBuyTeamInfoEntity = new Gson().fromJson(data.toString(), GroupBuyTeamInfoEntity.class);
                activityGoodsId = groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getActivityGoodsId();
                Glide.with(GroupPurchaseDetailActivity.this).load(groupBuyTeamInfoEntity.getData().getGoodsUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rivGoodsPic);
                tvGroupPurchaseTypeGoodsName.setText(groupBuyTeamInfoEntity.getData().getGoodsName());
                tvGroupPurchaseTypeGoodsBrief.setText(groupBuyTeamInfoEntity.getData().getBrief());
                tvPersonNum.setText("已拼" + groupBuyTeamInfoEntity.getData().getNumber() + "件  " + groupBuyTeamInfoEntity.getData().getUserCount() + "人团");
                // Both price strings must hold whole integers, or Integer.parseInt throws
                // NumberFormatException. The integer is then formatted by FloatUtils.priceNums.
                tvNewPrice.setText("¥" + FloatUtils.priceNums(Integer.parseInt(groupBuyTeamInfoEntity.getData().getGroupBayMoney())));
                tvOldPrice.setText("¥" + FloatUtils.priceNums(Integer.parseInt(groupBuyTeamInfoEntity.getData().getPrice())));
                // The strike-through bit is ORed into the existing paint flags so the other flags
                // are kept. invalidate then redraws the old price.
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.invalidate();
                tvGroupPurchaseNeedPerson.setText("还差" + groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getSurplusNumber() + "人拼团成功");
                // Participants equal team size minus open seats; for example, userCount 5 with
                // surplusNumber 2 shows 3.
                tvJoinPersonNum.setText("共" + (groupBuyTeamInfoEntity.getData().getUserCount() - groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getSurplusNumber()) + "人参与");
                validTime = groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getValidTime();
                String s = "倒计时 " + DateUtils.getTimeOfHHmmss(validTime);
                SpannableString spannableString = new SpannableString(s);
                // The span starts right after the first space, so only the time digits are
                // monospaced and not the label.
                spannableString.setSpan(new TypefaceSpan("monospace"), s.indexOf(" ") + 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvGroupPurchaseTime.setText(spannableString);
                // Started only after validTime and groupBuyTeamInfoEntity are set, because every
                // tick reads both.
                onTime();
                // In invite mode the avatar button is enabled and the main button invites.
                // Otherwise the avatar button is disabled and the main button joins.
                if (groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().isGroupBuyType()) {
                    rivFirstNext.setImageResource(R.drawable.icon_group_invite);
                    rivFirstNext.setEnabled(true);
                    tvToJoin.setText("邀请好友");
                } else {
                    rivFirstNext.setImageResource(R.drawable.icon_group_next);
                    rivFirstNext.setEnabled(false);
                    tvToJoin.setText("立即参团");
                }

                // The commander flag is set before the list reaches the grid adapter, so convert
                // already sees it for the first user.
                if (groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getUser().size() > 0) {
                    groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getUser().get(0).setCommander(true);
                    personAllAdapter.setNewData(groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getUser());
                    Glide.with(GroupPurchaseDetailActivity.this).load(groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getUser().get(0).getHeadImage()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(rivFirstPerson);
                }

                // Placeholder slots for the members between the leader and the last seat, at most 5
                List<String> userImgUrl = new ArrayList<>();
                // Slot count is userCount minus 2, capped at 5. For example, userCount 4 gives 2
                // slots, userCount 9 gives min(5, 7) = 5, and userCount 0 or 1 gives none.
                if (groupBuyTeamInfoEntity.getData().getUserCount() >= 2) {
                    int num = Math.min(5, groupBuyTeamInfoEntity.getData().getUserCount() - 2);
                    for (int i = 0; i < num; i++) {
                        userImgUrl.add("");
                    }
                }

                if (userImgUrl.size() > 0) {
                    // Slots are filled from the second user on, because the first user is the
                    // leader shown separately. For example, 5 slots with 3 users fill 2 slots and
                    // leave 3 empty strings.
                    int min = Math.min(userImgUrl.size(), groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getUser().size() - 1);
                    for (int i = 0; i < min; i++) {
                        userImgUrl.set(i, groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getUser().get(i + 1).getHeadImage());
                    }

                    // When there are no slots, setNewData is not called and the row keeps its
                    // previous data.
                    personAdapter.setNewData(userImgUrl);
                }

                // Share content is built last, from the same response; its URL comes from the
                // data's url and not from the goods image.
                setShareData(groupBuyTeamInfoEntity.getData().getGoodsName(), groupBuyTeamInfoEntity.getData().getUrl(), groupBuyTeamInfoEntity.getData().getBrief(), groupBuyTeamInfoEntity.getData().getGoodsUrl());
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                ToastUtils.showToast(mActivity, msg);
                // A failed load closes this screen and also the all-goods activity if
                // ActivityManager holds it.
                ActivityManager.getInstance().finishActivity(GroupPurchaseAllGoodsActivity.class);
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.riv_first_next, R.id.tv_to_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.riv_first_next:
                // Sharing happens only when share data exists and its URL is non-empty; otherwise
                // a toast explains that there is no share link.
                if (shareContentBean != null) {
                    if (shareContentBean.getUrl() == null || shareContentBean.getUrl().equals("")) {
                        ToastUtils.showToast(this, "没有分享链接，不能分享");
                    } else {
                        ShareUtils.getInstance().setShareContent(shareContentBean).share(mActivity);
                    }
                }
                break;
            case R.id.tv_to_join:
                // The full-team check runs first, so a full team never reaches sharing or the join
                // dialog.
                if (isFull) {
                    ToastUtils.showToast(this, "已满团");
                } else {
                    // The same mode flag read in initData decides the action: invite mode shares,
                    // and join mode asks for confirmation first.
                    if (groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().isGroupBuyType()) {
                        if (shareContentBean != null) {
                            if (shareContentBean.getUrl() == null || shareContentBean.getUrl().equals("")) {
                                ToastUtils.showToast(this, "没有分享链接，不能分享");
                            } else {
                                ShareUtils.getInstance().setShareContent(shareContentBean).share(mActivity);
                            }
                        }
                    } else {
                        // This local dialog shadows the loading-dialog field. Only the sure
                        // callback goes on to checkUpGroupBuyTeam.
                        GroupPurchaseHintDialog dialog = new GroupPurchaseHintDialog(this, 1);
                        dialog.show();
                        dialog.setOnSureClickListener(new GroupPurchaseHintDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                checkUpGroupBuyTeam();
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Replaces the previous share content completely with the goods title, description, image and
     * link.
     */
    private void setShareData(String title, String url, String description, String picUrl) {
        shareContentBean = new ShareContentBean();
        shareContentBean.setTitle(title);
        // An empty description becomes a single space, so the share content never carries an empty
        // description.
        if (description.isEmpty()) {
            shareContentBean.setDescription(" ");
        } else {
            shareContentBean.setDescription(description);
        }

        shareContentBean.setImage(picUrl);
        shareContentBean.setUrl(url);
    }

    /**
     * Asks the server, for this teamId, whether the user can join, before any order is started.
     */
    private void checkUpGroupBuyTeam() {
        dialog.show();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("teamId", teamId);
        HttpConnection.CommonRequest(false, URLConst.CHECK_UP_GROUP_BUY_TEAM, objectMap, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                dialog.dismiss();
                CheckUpGroupBuyTeamBean checkUpGroupBuyTeamBean = new Gson().fromJson(data.toString(), CheckUpGroupBuyTeamBean.class);

                // Two or more returned entries open the listing dialog with the server message,
                // and choosing change closes this screen. Null data or fewer than two entries go
                // straight to order confirmation.
                if (checkUpGroupBuyTeamBean.getData() != null && checkUpGroupBuyTeamBean.getData().size() >= 2) {
                    GroupPurchaseFiveDialog dialog = new GroupPurchaseFiveDialog(GroupPurchaseDetailActivity.this, checkUpGroupBuyTeamBean.getData());
                    dialog.show();
                    dialog.setMessage(checkUpGroupBuyTeamBean.getMsg());
                    dialog.setOnChangeClickListener(new GroupPurchaseFiveDialog.OnChangeClickListener() {
                        @Override
                        public void onChange() {
                            finish();
                        }
                    });
                } else {
                    // The order screen gets the group flag, the address passed through, the team
                    // id and the activity goods id saved in initData.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isGroup", true);
                    bundle.putSerializable("address", userAddress);
                    bundle.putString("teamId", teamId);
                    bundle.putString("activityGoodsId", activityGoodsId);
                    IntentUtils.startActivity(mActivity, CartSureOrderActivity.class, bundle);
                }
            }

            @Override
            public void onError(String msg) {
                // A failed check hides the loading dialog and shows the error message. Nothing
                // else happens.
                dialog.dismiss();
                ToastUtils.showToast(mActivity, msg);
            }
        });

    }

    /**
     * Ticks once per second on the main thread and recomputes the remaining time from the tick
     * count and validTime, not from a running counter. It updates the join button's state and the
     * countdown text on each tick.
     */
    private void onTime() {
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // interval emits 0 one second after subscribing, so one is added and the
                        // first tick shows validTime less that second; each later tick drops by
                        // 1000 ms. Example: validTime 3000 gives 2000, 1000, 0, then -1000, which
                        // stops the timer.
                        long time = validTime - (aLong + 1) * 1000;

                        // No seats left: the button state depends on whether any member has
                        // payType 0 and on whether time remains.
                        if (groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getSurplusNumber() == 0) {
                            boolean isIf = false;
                            for (GroupBuyTeamsEntity.GroupBuyTeamsBean.UserBean userBean : groupBuyTeamInfoEntity.getData().getGroupBuyTeamVO().getUser()) {
                                if (userBean.getPayType() == 0) {
                                    isIf = true;
                                    break;
                                }
                            }
                            if (isIf) {
                                if (time <= 0) {
                                    tvToJoin.setText("  已过期  ");
                                    tvToJoin.setAlpha(0.4f);
                                    tvToJoin.setEnabled(false);
                                } else {
                                    tvToJoin.setAlpha(1);
                                    tvToJoin.setEnabled(true);
                                    isFull = true;
                                }
                            } else {
                                // No member has payType 0: the button is re-enabled while time
                                // remains. After expiry nothing here changes the button.
                                if (time > 0) {
                                    tvToJoin.setAlpha(1);
                                    tvToJoin.setEnabled(true);
                                }
                            }
                        } else {
                            // Seats still open: only expiry changes the button, greying it out and
                            // disabling it.
                            if (time <= 0) {
                                tvToJoin.setText("  已过期  ");
                                tvToJoin.setAlpha(0.4f);
                                tvToJoin.setEnabled(false);
                            }
                        }


                        // At exactly 0 the formatted zero is still shown; only the next tick, with
                        // a negative time, sets the fixed text and stops the timer.
                        if (time < 0) {
                            tvGroupPurchaseTime.setText("倒计时 00:00:00");
                            // Disposing from inside the consumer stops further emissions, so no
                            // tick runs after this one.
                            disposable.dispose();
                        } else {
                            String s = "倒计时 " + DateUtils.getTimeOfHHmmss(time);

                            SpannableString spannableString = new SpannableString(s);
                            spannableString.setSpan(new TypefaceSpan("monospace"), s.indexOf(" ") + 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvGroupPurchaseTime.setText(spannableString);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful load, so disposable can still be null here.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_purchase_detail;
    }
}

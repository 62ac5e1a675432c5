/*
 * Shows a dialog-style screen of pending rewards taken from the "record" extra, with separate
 * layouts for a single pending reward and for several. Each claim button posts the user id and one
 * or more reward ids to the reward URL. The type passed to postReward decides what happens after a
 * successful post: close with a result code, show the claimed item and the rest, or show the whole
 * list with its total. infoBeans is the same list object as the record's list, so removing items
 * as they are claimed also changes the record.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.CheckBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.RecordList;
import com.galnero.spend.yw.user.newedition.fragment.HomeFragment;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordDialogActivity extends CheckBaseActivity {
    @BindView(R.id.relOnly)
    RelativeLayout relOnly;
    @BindView(R.id.relList)
    RelativeLayout relList;
    @BindView(R.id.relListFrist)
    RelativeLayout relListFrist;
    @BindView(R.id.lvNacter)
    ListView lvNacter;
    @BindView(R.id.relListReceiveOne)
    RelativeLayout relListReceiveOne;
    @BindView(R.id.tvOnlyFinish)
    ImageView tvOnlyFinish;
    @BindView(R.id.tvListFinish)
    ImageView tvListFinish;
    @BindView(R.id.tvOnlyContent)
    TextView tvOnlyContent;
    @BindView(R.id.tvOnlyNacter)
    TextView tvOnlyNacter;
    @BindView(R.id.tvReceiveOneContent)
    TextView tvReceiveOneContent;
    @BindView(R.id.tvReceiveOneNacter)
    TextView tvReceiveOneNacter;
    @BindView(R.id.relListTwo)
    RelativeLayout relListTwo;
    @BindView(R.id.tvLCanle)
    TextView tvLCanle;
    @BindView(R.id.relBtn)
    RelativeLayout relBtn;
    @BindView(R.id.tvListNum)
    TextView tvListNum;
    @BindView(R.id.imgDown)
    ImageView imgDown;
    @BindView(R.id.tvListNacter)
    TextView tvListNacter;
    @BindView(R.id.tvListCanle)
    TextView tvListCanle;
    @BindView(R.id.tvListOnekey)
    TextView tvListOnekey;
    @BindView(R.id.tvOnlyCanle)
    TextView tvOnlyCanle;
    /**
     * After setData, this refers to the record's own list, not a copy, so every remove here also
     * affects record.getListSellOrderRewardRecord().
     */
    List<RecordList.DataBean.ListSellOrderRewardRecordBean> infoBeans = new ArrayList<>();
    RecordList.DataBean record;
    CommAdapter<RecordList.DataBean.ListSellOrderRewardRecordBean> commAdapter;
    LoadingDialog dialog;

    @Override
    public int getLayout() {
        return R.layout.dialog_record;
    }

    @Override
    public void initView() {
        record = (RecordList.DataBean) getIntent().getSerializableExtra("record");
        setTest(record);
        dialog = new LoadingDialog(this);
        setData();
    }

    /**
     * Picks the layout: several records show the list view, and exactly one shows the single view.
     * An empty record list leaves every view as the layout defines it.
     */
    private void setData() {
        if (record == null)
            return;
        if (record.getListSellOrderRewardRecord().size() > 0) {
            infoBeans = record.getListSellOrderRewardRecord();
            if (infoBeans.size() > 1) {
                if (relList != null)
                    relList.setVisibility(View.VISIBLE);
                tvListFinish.setVisibility(View.VISIBLE);
                tvOnlyFinish.setVisibility(View.GONE);
                // One-key claim is greyed and unclickable with three or fewer records. For
                // example, 3 records give the grey image and 4 enable it.
                if (infoBeans.size() <= 3) {
                    tvListOnekey.setBackgroundResource(R.mipmap.yijianlingqu_hui);
                    tvListOnekey.setClickable(false);
                } else {
                    tvListOnekey.setBackgroundResource(R.mipmap.hongbao_yijianlingqu);
                    tvListOnekey.setClickable(true);
                }
                // These labels use the record's total from the server, not the size of the list.
                tvListNacter.setText("您有" + record.getTotal() + "个红包待领取");
                tvListCanle.setText("点击领取(" + record.getTotal() + ")");
            } else {
                if (relOnly != null)
                    relOnly.setVisibility(View.VISIBLE);
                tvOnlyFinish.setVisibility(View.VISIBLE);
                tvListFinish.setVisibility(View.GONE);
                tvOnlyContent.setText(infoBeans.get(0).getSellerOrderId() + " " + infoBeans.get(0).getScoure());
                tvOnlyNacter.setText(FloatUtils.priceNums(infoBeans.get(0).getRewardValue()) + "花种");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setTest(RecordList.DataBean test) {
        Log.e("==============", String.valueOf(test));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent is needed first, because getIntent would otherwise still return the first
        // intent. A new record then redraws the screen without recreating the activity.
        record = (RecordList.DataBean) getIntent().getSerializableExtra("record");
        setTest(record);
        setData();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tvListFinish, R.id.tvListCanle, R.id.tvListOnekey, R.id.tvLCanle, R.id.tvOnlyCanle, R.id.tvOnlyFinish})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.tvLCanle:
            case R.id.tvListFinish:
            case R.id.tvOnlyFinish:
                // Every close button returns RESULT_CODE_RED_PACKET to the caller.
                setResult(RESULT_CODE_RED_PACKET);
                finish();
                break;
            case R.id.tvListCanle:
                if (infoBeans.size() > 0) {
                    dialog.show();
                    // Claims only the first pending record. Type 3 makes a successful post show it
                    // as received and move to the next one.
                    postReward(3, infoBeans.get(0).getId());
                }
                break;
            case R.id.tvListOnekey:
                showExplain();
                break;
            case R.id.tvOnlyCanle:
                if (infoBeans.size() > 0) {
                    dialog.show();
                    // Reads the record's own list, which is the same object as infoBeans, so this
                    // is also infoBeans' first item.
                    postReward(0, record.getListSellOrderRewardRecord().get(0).getId());
                }else
                    {
                    // Once infoBeans has been emptied by claims, this button closes the screen
                    // instead of posting.
                    setResult(RESULT_CODE_RED_PACKET);
                    finish();
                }
                break;
        }
    }

    /**
     * Joins every id with commas and drops the trailing one; for example, ids a and b give "a,b,"
     * and then "a,b". infoBeans must not be empty, or substring(0, -1) throws.
     */
    private String setIds() {
        String ids = "";
        for (int i = 0; i < infoBeans.size(); i++) {
            ids = ids + infoBeans.get(i).getId() + ",";
        }
        return ids.substring(0, ids.length() - 1);
    }

    /**
     * Runs after a claim of type 3 succeeds and removes the claimed first record. For example,
     * with 2 records the first claim shows record one and leaves 1; the next claim moves to the
     * single layout showing the last one and empties the list.
     */
    private void setReceiveOne() {
        relListFrist.setVisibility(View.GONE);
        relListReceiveOne.setVisibility(View.VISIBLE);
        if (infoBeans.size() > 1) {
            tvListFinish.setVisibility(View.VISIBLE);
            tvOnlyFinish.setVisibility(View.GONE);
            tvReceiveOneContent.setText(infoBeans.get(0).getSellerOrderId() + " " + infoBeans.get(0).getScoure());
            tvReceiveOneNacter.setText(FloatUtils.priceNums(infoBeans.get(0).getRewardValue()) + "花种");
            infoBeans.remove(0);
            // Same one-key threshold as setData, now based on the records still left.
            if (infoBeans.size() <= 3) {
                tvListOnekey.setBackgroundResource(R.mipmap.yijianlingqu_hui);
                tvListOnekey.setClickable(false);
            } else {
                tvListOnekey.setBackgroundResource(R.mipmap.hongbao_yijianlingqu);
                tvListOnekey.setClickable(true);
            }
            tvListCanle.setText("点击领取(" + infoBeans.size() + ")");
        } else if (infoBeans.size() == 1) {
            relOnly.setVisibility(View.VISIBLE);
            tvOnlyFinish.setVisibility(View.VISIBLE);
            relList.setVisibility(View.GONE);
            tvListFinish.setVisibility(View.GONE);
            relListReceiveOne.setVisibility(View.GONE);
            tvListFinish.setVisibility(View.GONE);
            tvOnlyContent.setText(infoBeans.get(0).getSellerOrderId() + " " + infoBeans.get(0).getScoure());
            tvOnlyNacter.setText(FloatUtils.priceNums(infoBeans.get(0).getRewardValue()) + "花种");
            // The list is now empty, so a later tap on the single claim button closes the screen.
            infoBeans.remove(0);

        }
    }


    /**
     * Shown after a one-key claim succeeds. It lists every record still in the record's list,
     * together with the record's total points.
     */
    private void setList() {
        relListFrist.setVisibility(View.GONE);
        relBtn.setVisibility(View.INVISIBLE);
        relListReceiveOne.setVisibility(View.GONE);
        imgDown.setVisibility(View.VISIBLE);
        relListTwo.setVisibility(View.VISIBLE);
        tvLCanle.setVisibility(View.VISIBLE);
        tvListFinish.setVisibility(View.VISIBLE);
        tvOnlyFinish.setVisibility(View.GONE);
        tvListNum.setText("总计：" + FloatUtils.priceNums(record.getTotalPoint()) + "花种");
        commAdapter = new CommAdapter<RecordList.DataBean.ListSellOrderRewardRecordBean>
                (this, record.getListSellOrderRewardRecord(), R.layout.item_text) {
            @Override
            public void convert(ViewHolder holder, RecordList.DataBean.ListSellOrderRewardRecordBean datas, int position) {
                holder.setText(R.id.tvRecord, datas.getSellerOrderId() + " " + datas.getScoure() + " " +
                        FloatUtils.priceNums(datas.getRewardValue()) + "花种");
            }
        };
        lvNacter.setAdapter(commAdapter);
    }

    private void postReward(final int type, String id) {
        // Without a user id nothing is posted; the loading dialog is only dismissed, so the screen
        // stays as it is.
        if (UserInfoConfig.INSTANCE.getUserInfo().getId() == null || UserInfoConfig.INSTANCE.getUserInfo().getId().equals("")) {
            dialog.dismiss();
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        param.put("id", id);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_REDPACKET_REWARD, param, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                dialog.dismiss();
                // 0 closes the screen with the result code, 3 goes to setReceiveOne, and any other
                // type goes to setList.
                if (type == 0) {
                    setResult(RESULT_CODE_RED_PACKET);
                    finish();
                } else if (type == 3) {
                    setReceiveOne();
                } else {
                    setList();
                }
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                ToastUtils.showToast(RecordDialogActivity.this, message);
            }
        });
    }

    /**
     * Asks the user to confirm a one-key claim. Confirming posts every remaining id with type 1,
     * which leads to setList on success.
     */
    public void showExplain() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_record_explain, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvCanle = contentView.findViewById(R.id.tvCanle);
        TextView tvCommit = contentView.findViewById(R.id.tvCommit);
        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                dialog.show();
                postReward(1, setIds());
            }
        });
        // Dims the window while the popup is open; the dismiss listener below sets the alpha back
        // to 1.
        DialogUtils.popAlpha(this, 0.5f);//透明背景
        popupWindow.setFocusable(true);  // 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());  // 点击外围取消弹框 任意地方
        popupWindow.setOutsideTouchable(true);// 点击外面消失
        // On API 24 and above the popup is placed on the window's decor view; on older versions it
        // is anchored to its own content view.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = {0, 0};
            contentView.getLocationOnScreen(location);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0); // 整个手机屏幕的
        } else {
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtils.popAlpha(RecordDialogActivity.this, 1f);//透明背景
            }
        });
    }

    /**
     * Result code returned to the caller whenever this screen closes through a close button or
     * after a claim.
     */
    private int RESULT_CODE_RED_PACKET = 100200;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses a static HomeFragment instance to run isshowRedpacket whenever this screen is
        // destroyed.
        HomeFragment.homeFragment.isshowRedpacket();
    }
}

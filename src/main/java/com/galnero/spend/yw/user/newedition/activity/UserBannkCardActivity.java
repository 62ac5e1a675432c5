/*
 * Shows the signed-in user's bank account and lets them add, update or unbind it. Each onResume
 * starts a pull-to-refresh, which calls getBankCardInfo. That method fetches the account record,
 * stores it in mUserAccountInfoData and bankCardstatus, and then decides which views are visible:
 * the card list, the reload image, the add buttons and the ID-card expiry hint. Long-pressing the
 * card opens a bottom popup and then a centred confirmation popup; confirming sends a personal or
 * corporate unbind request and then fetches the record again. The add-corporate button and both
 * unbind requests read the values left by the last successful fetch.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.BannkList;
import com.galnero.spend.yw.user.newedition.bean.BindPublicBankCardBean;
import com.galnero.spend.yw.user.newedition.bean.UserAccountInfoBean;
import com.galnero.spend.yw.user.newedition.bean.UserAccountInfoData;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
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

/**
 * 银行卡管理
 **/

public class UserBannkCardActivity extends NewBaseActivity {

    @BindView(R.id.lvBannk)
    LvForScrollView lvBannk;
    @BindView(R.id.imgReload)
    ImageView imgReload;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.srl_home)
    SmartRefreshLayout srl_home;
    @BindView(R.id.tvAddCard)
    TextView tvAddCard;
    @BindView(R.id.tvAddPublicCard)
    TextView tvAddPublicCard;
    @BindView(R.id.bannk_card_btom_ll)
    LinearLayout mBannkCrdBtomLl;
    @BindView(R.id.tv_id_card_status_hint)
    TextView tvIdCardStatusHint; //个人客户登记的身份证提示信息
    @BindView(R.id.ll_id_card_status)
    LinearLayout llIdCardStatus;
    /**
     * Backing list for the adapter; showBankCard rebuilds it each time with exactly one element,
     * the current account record.
     */
    private List<UserAccountInfoData> bannkList;
    private CommAdapter<UserAccountInfoData> commAdapter;
    private int NO_UPDATE_IDCARD = 0X01; //未更新身份证
    /**
     * Account record from the latest fetch that returned code 200; it becomes null when that
     * response has no data. The add-corporate click and both unbind requests read it.
     */
    private UserAccountInfoData mUserAccountInfoData;
    /**
     * Starts at 3, so before any fetch finishes, the add-corporate button opens
     * BindPublicAccountActivity. Every fetch that returns a record overwrites it.
     */
    private int bankCardstatus = 3;  //区分银行卡状态  0:绑定成功 1:已绑定 2:已上传身份证 3:已完成 4:绑定中 5:绑定失败

    @Override
    public int getLayout() {
        return R.layout.activity_user_bannk_card;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvTitle.setText("我的银行卡");
        // Pull-to-refresh and autoRefresh both arrive in onRefresh, which starts the fetch; the
        // fetch callbacks are what end the refresh animation. Load-more does nothing.
        srl_home.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBankCardInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Any long-pressed row starts the unbind flow; the position is not used because the list
        // is only ever filled with one card.
        lvBannk.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so no ordinary item click follows it.
                unBundle(UserBannkCardActivity.this);
                return true;
            }
        });
    }

    /**
     * The generated binding class wires all four ids to this method.
     */
    @OnClick({R.id.tvAddCard, R.id.tv_id_card_update, R.id.tvAddPublicCard, R.id.back})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tvAddCard: //添加个人账户
                // 跳转到上传身份证界面
                IntentUtils.startActivity(this, UploadIdCardActivity.class);
                break;
            case R.id.tvAddPublicCard: //添加对公账户
                // 跳转到绑定对公账户界面
                Bundle bundle = new Bundle();
                if (mUserAccountInfoData != null) {
                    bundle.putSerializable("USER_BANK_INFO", mUserAccountInfoData);
                }
                // Status picks the corporate screen: 1, 2 and 3 open the binding form, 4 opens
                // BindPublicBankCardActivity, 5 opens CheckoutBindPublicAccountActivity, and 0 or
                // any other value does nothing. Example: after a failed bind the fetch stores 5,
                // so this tap opens the checkout screen.
                switch (bankCardstatus) {
                    case 1:  //已绑定
                    case 2: //已上传身份证
                    case 3: //已完成
                        IntentUtils.startActivity(this, BindPublicAccountActivity.class, bundle);
                        break;
                    case 4: //绑定中
                        IntentUtils.startActivity(this, BindPublicBankCardActivity.class, bundle);
                        break;
                    case 5: //绑定失败
                        IntentUtils.startActivity(this, CheckoutBindPublicAccountActivity.class, bundle);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_id_card_update:
                // 更新身份证信息
                IntentUtils.startActivityForResult(this, UpdatePriCstmRgstActivity.class, null, UPDATE_CARD_REQUEST_CODE);
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires onRefresh, so the account is fetched again every time this screen
        // returns to the foreground, including after the add and upload screens close.
        srl_home.autoRefresh();
    }

    /**
     * First step of unbinding: a full-width popup at the bottom of the window offering unbind or
     * cancel. Choosing unbind closes it and opens the confirmation popup from unBundCard.
     */
    public void unBundle(Activity context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_bannk_card_choose, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView unBund = contentView.findViewById(R.id.tv_unbundle);
        TextView cancle = contentView.findViewById(R.id.tv_map_cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        unBund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                unBundCard(context);
            }
        });
        // Dims the window to half alpha while the popup is up. The dismiss listener below restores
        // full alpha, so every way of closing it (cancel, unbind, touching outside) removes the
        // dim.
        DialogUtils.popAlpha(context, 0.5f);
        //设置popWindow的背景
        popupWindow.setFocusable(true);
        // The background drawable, together with focusable and outside-touchable, lets a touch
        // outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popWindow除外点击消失
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtils.popAlpha(context, 1f);
            }
        });
    }

    /**
     * Second step: a centred confirmation popup. Commit closes it and sends the unbind request;
     * cancel only closes it. The dim and undim work the same way as in unBundle.
     */
    public void unBundCard(Activity context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_un_bund_card, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvCancle = contentView.findViewById(R.id.tvCanle);
        TextView tvCommit = contentView.findViewById(R.id.tvCommit);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The popup is dismissed before the request starts, so the dim clears at once; the
                // request result only leads to a refetch or a toast.
                unbundleCard();
            }
        });
        DialogUtils.popAlpha(context, 0.5f);
        //设置popWindow的背景
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popWindow除外点击消失
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtils.popAlpha(context, 1f);
            }
        });

    }

    /**
     * 解绑银行卡
     */
    private void unbundleCard() {

        // Branches on the user type from the last fetch, so it relies on mUserAccountInfoData
        // being set. Type 0 unbinds a personal card; every other type goes through
        // publicAccountUnbind.
        if (mUserAccountInfoData.getUserType() == 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
            params.put("bindType", "0");//银行卡解绑
            // The map argument is null and the params travel as a JSON body. Any success triggers
            // a refetch without checking a result code; an error shows the server message as a
            // toast.
            HttpConnection.CommonRequest(true, URLConst.URL_USER_BAND_CARD, null, new JSONObject(params), new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) throws JSONException {
                    getBankCardInfo();
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showToast(mActivity, message);
                }
            });
        } else {
            publicAccountUnbind();
        }

    }

    /**
     * 对公账户解绑
     */
    private void publicAccountUnbind() {

        // Sends bindType "0" along with the stored account number, representative name, phone,
        // bank name and bank type code, all taken from the last fetched record.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        params.put("bankNumber", mUserAccountInfoData.getBankAccno()); //银行账号
        params.put("corporateName", mUserAccountInfoData.getCorporateName()); //法定代表人
        params.put("phoneNum", mUserAccountInfoData.getPhoneNo()); //法定代表人预留手机号码
        params.put("bankName", mUserAccountInfoData.getBankName());
        params.put("accountAttrName", mUserAccountInfoData.getBankType());
        params.put("bindType", "0"); //参数类型 0:解绑对公账户
        JSONObject obj = new JSONObject(params);
        HttpConnection.CommonRequestPoastJson(URLConst.URL_BIND_PUBLIC_BANK_CARD, obj, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // Unlike the personal path, this response is parsed. The list is refetched only on
                // code 200; other codes change nothing on screen, and a null parse returns early.
                BindPublicBankCardBean bindPublicBankCardBean = new Gson().fromJson(response.toString(), BindPublicBankCardBean.class);
                if (bindPublicBankCardBean == null) {
                    return;
                }
                if (bindPublicBankCardBean.getCode() == 200) {
                    getBankCardInfo();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(mActivity, message);
            }
        });
    }

    /**
     * Fetches the user's account by userId and sets the whole screen state from it. Success and
     * error both end the refresh, so the spinner stops whatever the outcome.
     */
    private void getBankCardInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_GET_USER_ACCOUNT_INFO, params, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {

                // The binding's unbind sets srl_home to null, so this guards a response that
                // arrives after that.
                if (srl_home != null) {
                    // The refresh ends before parsing, so the spinner stops even when the code is
                    // not 200.
                    srl_home.finishRefresh();
                }

                UserAccountInfoBean userAccountInfoBean = new Gson().fromJson(result.toString(), UserAccountInfoBean.class);
                // For any code other than 200, the stored record and all views keep their previous
                // state.
                if (userAccountInfoBean.getCode() == 200) {
                    mUserAccountInfoData = userAccountInfoBean.getData();
                    // Code 200 without data shows the bottom add area and the reload image in
                    // place of the list. The two add buttons keep whatever visibility they had
                    // before.
                    if (mUserAccountInfoData == null) {
                        mBannkCrdBtomLl.setVisibility(View.VISIBLE);
                        isEmptyBankCard(true);
                        return;
                    }

                    mBannkCrdBtomLl.setVisibility(View.VISIBLE);
                    // Decision order: an empty or null account number means no card, and the
                    // buttons are chosen by user type. With a number, status 5 shows only the
                    // corporate add button, status 0 shows the card and the expiry hint, and any
                    // other status shows the reload image and hides the bottom area. Example: a
                    // number with status 4 hides the bottom area, so neither add button can be
                    // reached.
                    bankCardstatus = mUserAccountInfoData.getStatus(); //获取银行卡状态
                    String bankAccNo = mUserAccountInfoData.getBankAccno(); //获取账户信息 来判断是否绑定银行卡
                    if (bankAccNo != null && !bankAccNo.isEmpty()) {
                        if (bankCardstatus == 5) { //判断银行卡状态 绑定失败
                            isEmptyBankCard(true);
                            mBannkCrdBtomLl.setVisibility(View.VISIBLE);
                            tvAddCard.setVisibility(View.GONE);
                            tvAddPublicCard.setVisibility(View.VISIBLE);

                        } else {
                            if (bankCardstatus == 0) { //绑定成功
                                mBannkCrdBtomLl.setVisibility(View.GONE);
                                showBankCard();

                                //判断身份证是否过期 0:已过期 ，1:即将过期
                                int expire = mUserAccountInfoData.getExpire();
                                // 0 and 1 show the hint with different strings; any other value
                                // hides it. The hint is only updated in this status-0 branch, so
                                // in every other case it keeps its previous state.
                                if (expire == 0) {
                                    llIdCardStatus.setVisibility(View.VISIBLE);
                                    tvIdCardStatusHint.setText(getString(R.string.id_card_past_due));
                                } else if (expire == 1) {
                                    llIdCardStatus.setVisibility(View.VISIBLE);
                                    tvIdCardStatusHint.setText(getString(R.string.id_card_be_about_to));
                                } else {
                                    llIdCardStatus.setVisibility(View.GONE);
                                }

                            } else {
                                isEmptyBankCard(true);
                                mBannkCrdBtomLl.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        //没有绑定银行卡
                        isEmptyBankCard(true);
                        //获取用户类型 0，个人用户，1，企业用户
                        int userType = mUserAccountInfoData.getUserType();
                        // Type 0 shows only the personal add button and type 1 only the corporate
                        // one; any other value leaves both buttons as they were.
                        if (userType == 0) {
                            tvAddCard.setVisibility(View.VISIBLE);
                            tvAddPublicCard.setVisibility(View.GONE);
                        } else if (userType == 1) {
                            tvAddCard.setVisibility(View.GONE); // 企业用户 隐藏个人账户按钮
                            tvAddPublicCard.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                // On failure the message is toasted and the refresh ends; the stored record, the
                // status and the views are left unchanged.
                ToastUtils.showToast(UserBannkCardActivity.this, message);
                srl_home.finishRefresh();
            }
        });
    }

    /**
     * true shows the reload image and hides the list; false does the reverse, so this method never
     * leaves both visible.
     */
    private void isEmptyBankCard(boolean isEmpty) {
        if (!isEmpty) {
            imgReload.setVisibility(View.GONE);
            lvBannk.setVisibility(View.VISIBLE);
        } else {
            imgReload.setVisibility(View.VISIBLE);
            lvBannk.setVisibility(View.GONE);
        }
    }

    private List<BannkList.DataBean> dataBeans = new ArrayList<>();

    /**
     * Shows the single bound card. It makes the list visible first, then requires both card images
     * before building the adapter.
     */
    private void showBankCard() {
        isEmptyBankCard(false);
        bannkList = new ArrayList<>();
        bannkList.add(mUserAccountInfoData);
        String cardImgObverse = mUserAccountInfoData.getCardImgObverse();//银行卡正面
        String cardImgReverse = mUserAccountInfoData.getCardImgReverse();//银行卡反面

        // If either image is null or empty, the dialog is shown and the method returns. The list
        // is already visible but gets no new adapter, so it keeps any adapter set by an earlier
        // call.
        if (null == cardImgObverse || null == cardImgReverse || cardImgObverse.isEmpty() || cardImgReverse.isEmpty()) {
            // Not cancelable, so the only way out is the upload button, which opens
            // UploadIdCardActivity with IS_BIND_CARD set to true. Because onResume refetches,
            // coming back without uploading shows the dialog again.
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("因系统升级，为保证您能正常提现，请补传身份证照片！")
                    .setCancelable(false)
                    .setPositiveButton("去上传", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(UserBannkCardActivity.this, UploadIdCardActivity.class);
                            intent.putExtra("IS_BIND_CARD", true);
                            startActivity(intent);
                        }
                    })
                    .show();
            return;
        }
        // The adapter builds one row from bannkList; convert chooses the card face from the bank
        // type code.
        commAdapter = new CommAdapter<UserAccountInfoData>(this, bannkList, R.layout.item_user_bannk_card) {
            @Override
            public void convert(ViewHolder holder, UserAccountInfoData bean, int pos) {
                ImageView cImgBannk = holder.getImageView(R.id.cImgBannk);
                TextView cImgBannk_common = holder.getTextView(R.id.cImgBannk_common);
                int bankType = bean.getBankType();
                // Codes 1 to 6 and 12 each have their own background and logo and hide the text
                // label. Any other code uses the generic background and shows the bank name
                // without its first character; for example, a six-character name shows its last
                // five characters.
                switch (bankType) {
                    case 4:
                        holder.getImageView(R.id.imgBg).setImageResource(R.mipmap.yinhangka_zhongguo);
                        holder.getImageView(R.id.cImgBannk).setImageResource(R.drawable.icon_zhonguoyinhang);
                        cImgBannk.setVisibility(View.VISIBLE);
                        cImgBannk_common.setVisibility(View.GONE);
                        break;
                    case 3:
                        holder.getImageView(R.id.imgBg).setImageResource(R.mipmap.yinhangka_jianshe);
                        holder.getImageView(R.id.cImgBannk).setImageResource(R.drawable.icon_jianhang);
                        cImgBannk.setVisibility(View.VISIBLE);
                        cImgBannk_common.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.getImageView(R.id.imgBg).setImageResource(R.mipmap.yinhangka_nongye);
                        holder.getImageView(R.id.cImgBannk).setImageResource(R.drawable.icon_nongyeyinhang);
                        cImgBannk.setVisibility(View.VISIBLE);
                        cImgBannk_common.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.getImageView(R.id.imgBg).setImageResource(R.mipmap.yinhangka_gongshang);
                        holder.getImageView(R.id.cImgBannk).setImageResource(R.drawable.icon_gongshangyinhang);
                        cImgBannk.setVisibility(View.VISIBLE);
                        cImgBannk_common.setVisibility(View.GONE);
                        break;
                    case 5:
                        holder.getImageView(R.id.imgBg).setImageResource(R.mipmap.yinhangka_jiaotong);
                        holder.getImageView(R.id.cImgBannk).setImageResource(R.drawable.icon_jiaotongyinhang);
                        cImgBannk.setVisibility(View.VISIBLE);
                        cImgBannk_common.setVisibility(View.GONE);
                        break;
                    case 12:
                        holder.getImageView(R.id.imgBg).setImageResource(R.mipmap.yinhangka_youzheng);
                        holder.getImageView(R.id.cImgBannk).setImageResource(R.drawable.icon_youzhengyinhang);
                        cImgBannk.setVisibility(View.VISIBLE);
                        cImgBannk_common.setVisibility(View.GONE);
                        break;
                    case 6:
                        holder.getImageView(R.id.imgBg).setImageResource(R.mipmap.yinhangka_zhaoshang);
                        holder.getImageView(R.id.cImgBannk).setImageResource(R.drawable.icon_zhaoshang);
                        cImgBannk.setVisibility(View.VISIBLE);
                        cImgBannk_common.setVisibility(View.GONE);
                        break;
                    default:
                        // 其他银行使用通用卡面并显示银行名称
                        holder.getImageView(R.id.imgBg).setImageResource(R.mipmap.yinhangka_tongyong);
                        cImgBannk.setVisibility(View.GONE);
                        cImgBannk_common.setVisibility(View.VISIBLE);
                        String bankName = bean.getBankName();
                        cImgBannk_common.setText(bankName.substring(1));
                        break;
                }
                // The full bank name goes in tvName whichever branch was taken above.
                holder.setText(R.id.tvName, bean.getBankName());
                // Only the last three characters of the account number are shown; for example,
                // "1234567890" displays as "890". For a null or empty number, tvCardNum keeps
                // whatever text it already has.
                if (bean.getBankAccno() != null && !bean.getBankAccno().equals("")) {
                    holder.setText(R.id.tvCardNum, bean.getBankAccno().substring(bean.getBankAccno().length() - 3, bean.getBankAccno().length()));
                }
            }
        };

        // lvBannk is null after the binding's unbind, so the adapter is attached only while the
        // views are still bound.
        if (lvBannk != null) {
            lvBannk.setAdapter(commAdapter);
        }
        commAdapter.notifyDataSetChanged();
    }

    /**
     * One request code ties the tv_id_card_update launch to the check in onActivityResult.
     */
    private static final int UPDATE_CARD_REQUEST_CODE = 0X10;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the update screen with this request code triggers a fetch
        // here; any other result is ignored in this method.
        if (requestCode == UPDATE_CARD_REQUEST_CODE && resultCode == RESULT_OK) {
            getBankCardInfo();
        }
    }
}

/*
 * Shows the signed-in user's avatar, nickname and store list, and sends each store's action
 * buttons to the matching merchant screens. Every onResume runs mySeller, which stores
 * openAccountStatus in a field and then rebuilds the list adapter. Row binding and aliState both
 * read that field. Close, manage and account-binding clicks first ask
 * getSellerStoreUpgradeInfoByUserId whether a store upgrade is under review, and only then hand
 * the type code to operation. The upgrade button takes the same request but opens the upgrade or
 * rejection screens. Account binding continues into getAliMerchantUserInfo and, for statuses 4 and
 * 6, the aliMerchant dialog.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.AliMerchantUserInfoBean;
import com.galnero.spend.yw.user.newedition.bean.MerchantBankAccountBean;
import com.galnero.spend.yw.user.newedition.bean.QueryUpdateMerchantStateEntity;
import com.galnero.spend.yw.user.newedition.bean.UserSeller;
import com.galnero.spend.yw.user.newedition.dialog.AliMerchantUserInfoDialog;
import com.galnero.spend.yw.user.newedition.dialog.SelectEnterpriseTypeDialog;
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.ui.merchant.manager.MerchantManagerActivity;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的店铺
 */
public class UserStoresActivity extends NewBaseActivity {
    /**
     * Action codes passed through getSellerStoreUpgradeInfoByUserId to operation, which maps each
     * one to its action; the upgrade button passes -1 instead.
     */
    private static final int WRITE_OFF_TYPE = 1001;
    private static final int STORE_MANAGEMENT_TYPE = 1002;//店铺管理
    private static final int BINDER_ACCOUNT_TYPE = 1003;//绑定账户
    @BindView(R.id.imgHead)
    CircleImageView imgHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.lvStore)
    ListView lvStore;
    @BindView(R.id.llStore)
    LinearLayout llStore;
    private LoadingDialog loadingDialog;
    /**
     * Replaced, not appended to, by each mySeller response, and handed to a freshly built adapter.
     */
    private List<UserSeller.DataBean.SellerStoreListBean.ListBean> sellerStoreListBeans = new ArrayList<>();
    private CommAdapter<UserSeller.DataBean.SellerStoreListBean.ListBean> commAdapter;

    /**
     * Account-opening status from the last mySeller response, read by convert and aliState when
     * they run. Before the first response it is 0, so aliState lets every click through.
     */
    private int openAccountStatus;
    /**
     * Copied from each mySeller response; no code in this class reads it.
     */
    private int verSum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_stores;
    }

    @Override
    public void initView() {
        StatusBarUtil.Companion.darkMode(UserStoresActivity.this);
        loadingDialog = new LoadingDialog(UserStoresActivity.this);
    }

    @Override
    public void initData() {

    }


    /**
     * Loads the user's profile and stores for the current user id. The loading dialog is shown
     * here and dismissed in both callbacks.
     */
    private void mySeller() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SELLER, params, null, new RequestListener<JSONObject>() {


            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                UserSeller userSeller = new Gson().fromJson(result.toString(), UserSeller.class);
                // Stored before setAdapter below, because convert and the click gates read this
                // field when rows bind and when buttons are tapped.
                openAccountStatus = userSeller.getData().getOpenAccountStatus();
                verSum = userSeller.getData().getVerSum();
                String imgurl = userSeller.getData().getUser().getPhotoImgUrl();
                // A null or empty URL skips Glide, so imgHead keeps whatever it already shows. Any
                // exception from the load call is only logged.
                if (imgurl != null) {
                    try {
                        if (!imgurl.isEmpty()) {
                            Glide.with(App.appContext)
                                    .load(imgurl)
                                    .apply(new RequestOptions().placeholder(R.drawable.icon_logo))
                                    .into(imgHead);
                        }

                    } catch (Exception e) {
                        Log.d("UserStoresActivity", e.toString());
                    }
                }
                tvName.setText(userSeller.getData().getUser().getNickName());
                // The field now points at the list from the response; the old adapter is dropped
                // when setAdapter builds a new one.
                sellerStoreListBeans = userSeller.getData().getSellerStoreList().getList();
                setAdapter(sellerStoreListBeans);
                loadingDialog.dismiss();

            }

            @Override
            public void onError(String error) {
                // On failure the error text is shown and the list already on screen stays as it
                // was.
                ToastUtils.showToast(UserStoresActivity.this, error);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Only the title bar's left button is bound; it closes the screen.
     */
    @OnClick({R.id.ibtn_bar_left})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new CommAdapter over the given list and binds it to lvStore. convert fills one row
     * and attaches a new set of click listeners each time a row is bound.
     */
    private void setAdapter(List<UserSeller.DataBean.SellerStoreListBean.ListBean> sellerStoreListBeans) {
        commAdapter = new CommAdapter<UserSeller.DataBean.SellerStoreListBean.ListBean>(UserStoresActivity.this, sellerStoreListBeans, R.layout.item_user_stores) {

            @Override
            public void convert(ViewHolder helper, UserSeller.DataBean.SellerStoreListBean.ListBean item, int position) {
                // Only store status 2 shows the bottom action bar (close, upgrade, manage,
                // proceeds). Any other status hides it and shows tv_state_close.
                if (item.getStatus() != 2) {
                    helper.getView(R.id.rl_order_bottom).setVisibility(View.GONE);
                    helper.getView(R.id.tv_state_close).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.rl_order_bottom).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_state_close).setVisibility(View.GONE);
                }
                // Hides tv_update for account statuses 0, 4 and 7 and shows it otherwise.
                if (openAccountStatus == 0 || openAccountStatus == 4 || openAccountStatus == 7) {
                    helper.getView(R.id.tv_update).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_update).setVisibility(View.VISIBLE);
                }
                helper.setImageByUrl(R.id.rImgSotre, UserStoresActivity.this, item.getLogo());
                helper.setText(R.id.tvStoreName, item.getStoreName());
                // The deduction ratios go into the two string resources as format arguments. When
                // the matching isNectarCanUse or isUnavailableNectarCanUse flag is false, 0.0 is
                // passed instead of the stored ratio. The two lines are joined by a newline.
                String text = helper.getConvertView().getResources().getString(R.string.cashoutNectarDeductionRatio, item.isNectarCanUse() ? item.getNectarDeductRatio() : 0.0);
                text += '\n' + helper.getConvertView().getResources().getString(R.string.deductibleNectarDeductionRatio, item.isUnavailableNectarCanUse() ? item.getUnavailableNectarDeductRatio() : 0.0);
                helper.setText(R.id.textProportion, text);

                // The sale amount is divided by 100 and shown with two decimals, e.g. 12345
                // becomes "123.45".
                helper.setText(R.id.tvStoreNum, "销售额：" + String.format("%.2f", item.getSaleAmount() / 100.0));

                // Province, city, area and address are joined with no separator.
                helper.setText(R.id.tvStoreAddress, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
                helper.getView(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When aliState returns false it has already shown a toast, and no request
                        // is sent. Otherwise the upgrade check runs and, if no upgrade is pending,
                        // the close confirmation popup opens.
                        if (aliState()) {
                            getSellerStoreUpgradeInfoByUserId(true, WRITE_OFF_TYPE, item);
                        }

                    }
                });
                // This runs after the account-status check above and sets tv_update's visibility
                // again, so each row ends with tv_update shown only for item type 2.
                if (item.getType() == 2) {
                    helper.getView(R.id.tv_update).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_update).setVisibility(View.GONE);
                }
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (aliState()) {
                            // false selects the upgrade branch of
                            // getSellerStoreUpgradeInfoByUserId, which ignores the type argument,
                            // so -1 is never read.
                            getSellerStoreUpgradeInfoByUserId(false, -1, item);
                        }
                    }
                });
                helper.getView(R.id.tv_manage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (aliState()) {
                            getSellerStoreUpgradeInfoByUserId(true, STORE_MANAGEMENT_TYPE, item);
                        }

                    }
                });
                helper.getView(R.id.tv_proceeds).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the other row buttons, this one skips aliState, so it reaches the
                        // upgrade check and then getAliMerchantUserInfo whatever openAccountStatus
                        // holds.
                        getSellerStoreUpgradeInfoByUserId(true, BINDER_ACCOUNT_TYPE, item);
                    }
                });
                // A tap anywhere on the row opens MerchantActivity with the store item, with no
                // status check.
                helper.getView(R.id.ll_store).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", item);
                        IntentUtils.startActivity(context, MerchantActivity.class, bundle);
                    }
                });
            }
        };
        // Replacing the adapter on each refresh makes the list redraw every row from the new data.
        lvStore.setAdapter(commAdapter);
    }

    /**
     * Blocks actions while account opening is in progress. Statuses 2, 4, 5 and 7 show their toast
     * and return false. Any other value, including 0, 1, 3 and 6, returns true.
     */
    private boolean aliState() {
        if (openAccountStatus == 2) {
            ToastUtils.showToast(mActivity, "商户进件资料提交审核中");
            return false;
        } else if (openAccountStatus == 4) {
            ToastUtils.showToast(mActivity, "商户进件待签约");
            return false;
        } else if (openAccountStatus == 5) {
            ToastUtils.showToast(mActivity, "商户进件签约中");
            return false;
        } else if (openAccountStatus == 7) {
            ToastUtils.showToast(mActivity, "商户进件修改资料审核中");
            return false;
        }
        return true;
    }


    /**
     * 设置店铺状态
     */
    public void setStoreStutas(String id) {
        // Confirmation popup for closing the store with the given id. Only the confirm button goes
        // on to logOffStore, and it dismisses the popup first.
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_set_store_status, null);
        // Width is 80% of the screen, e.g. 864 px on a 1080 px wide screen; height wraps the
        // content.
        final PopupWindow popupWindow = new PopupWindow(popupView, (int) (ScreenUtils.getScreenWidth(UserStoresActivity.this) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvCanle = popupView.findViewById(R.id.tvCanle);
        TextView tvCommit = popupView.findViewById(R.id.tvCommit);

        //点击后消失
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
                logOffStore(id);
            }
        });


        // Dims the activity to half alpha while the popup is open. The dismiss listener below sets
        // it back to 1, so every way of closing the popup restores it.
        DialogUtils.popAlpha(mActivity, 0.5f);
        popupWindow.setFocusable(true);
        // A non-null background together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        // From API 24 the popup is anchored to the activity's decor view. Earlier versions anchor
        // it to the popup's own view. Both place it centred.
        if (Build.VERSION.SDK_INT >= 24) {
            popupView.getLocationOnScreen(location);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtils.popAlpha(mActivity, 1f);

            }
        });

    }

    /**
     * 已在处理中的 提示框
     */
    public void applyAliUnderway(String resultMessage) {
        // Uses the same layout as setStoreStutas but puts resultMessage into tvContext. Both
        // buttons only dismiss, so this popup is purely informational.
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_set_store_status, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, (int) (ScreenUtils.getScreenWidth(this) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tvContext = popupView.findViewById(R.id.tvContext);
        tvContext.setText(resultMessage);
        TextView tvCanle = popupView.findViewById(R.id.tvCanle);
        TextView tvCommit = popupView.findViewById(R.id.tvCommit);

        //点击后消失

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
            }
        });
        DialogUtils.popAlpha(this, 0.5f);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        if (Build.VERSION.SDK_INT >= 24) {
            popupView.getLocationOnScreen(location);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtils.popAlpha(mActivity, 1f);

            }
        });

    }

    /**
     * 注销店铺
     */
    private void logOffStore(String id) {
        // Posts the store id as a form. On success the activity finishes; on failure the server's
        // error text is shown in the informational popup.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpConnection.CommonRequestPostForm(URLConst.LOG_OFF_SELLER_STORE, params, new RequestListener<JSONObject>() {


            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onError(String error) {
                loadingDialog.dismiss();
                applyAliUnderway(error);
            }
        });

    }

    /**
     * 是否有正在升级的店铺
     */
    private void getSellerStoreUpgradeInfoByUserId(boolean queryUpdatingState, int type,
                                                   UserSeller.DataBean.SellerStoreListBean.ListBean item) {

        // The form is posted with no parameters. The same response serves both paths, selected by
        // queryUpdatingState.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        HttpConnection.CommonRequestPostForm(URLConst.GET_SELLER_STORE_UPGRADE_INFO_BY_USERID, params, new RequestListener<JSONObject>() {


            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // Dismissed before parsing, so the loading dialog is already closed whichever
                // branch below runs.
                loadingDialog.dismiss();
                QueryUpdateMerchantStateEntity queryUpdateMerchantStateEntity = new Gson().fromJson(result.toString(), QueryUpdateMerchantStateEntity.class);
                // Action path: only upgrade status 1 (shown as under review) blocks. A null data
                // object or any other status goes on to operation.
                if (queryUpdatingState) {
                    if (queryUpdateMerchantStateEntity.getData() == null) {
                        operation(type, item);
                    } else if (queryUpdateMerchantStateEntity.getData().getStatus() == 1) {
                        ToastUtils.showToast(mActivity, "升级店铺正在审核中");
                    } else {
                        operation(type, item);
                    }

                } else {
                    // Upgrade path with no upgrade record: the type dialog opens a new upgrade in
                    // UpdateMerchantActivity. Enterprise passes updateType 3, person passes
                    // updateType 1, and the small-enterprise choice does nothing.
                    if (queryUpdateMerchantStateEntity.getData() == null) {
                        SelectEnterpriseTypeDialog selectEnterpriseTypeDialog = new SelectEnterpriseTypeDialog(mActivity);
                        selectEnterpriseTypeDialog.show();
                        selectEnterpriseTypeDialog.setOnSelectTypeListener(new SelectEnterpriseTypeDialog.OnSelectTypeListener() {
                            @Override
                            public void onEnterprise() {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", item);
                                bundle.putInt("updateType", 3);
                                IntentUtils.startActivity(mActivity, UpdateMerchantActivity.class, bundle);
                            }

                            @Override
                            public void onPerson() {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", item);
                                bundle.putInt("updateType", 1);
                                IntentUtils.startActivity(mActivity, UpdateMerchantActivity.class, bundle);
                            }

                            @Override
                            public void onSmallEnterprise() {

                            }
                        });
                        // Called after the listener is set, with the same value that the
                        // enterprise choice passes as its updateType.
                        selectEnterpriseTypeDialog.setGone(3);
                    } else {
                        // Upgrade path with an existing record: 1 shows the review toast, 2
                        // reloads the page through mySeller, and 3 reopens the type dialog for the
                        // rejected upgrade. Any other status does nothing.
                        switch (queryUpdateMerchantStateEntity.getData().getStatus()) {
                            case 1:
                                ToastUtils.showToast(mActivity, "升级店铺正在审核中");
                                break;
                            case 2:
                                mySeller();
                                break;
                            case 3:
                                SelectEnterpriseTypeDialog selectEnterpriseTypeDialog = new SelectEnterpriseTypeDialog(mActivity);
                                selectEnterpriseTypeDialog.show();
                                // Read once before the listener is built, so both choices pass the
                                // same reason to ApplyMerchantResultActivity, along with
                                // applyResult false.
                                String rejectReason = queryUpdateMerchantStateEntity.getData().getRejectReason();
                                selectEnterpriseTypeDialog.setOnSelectTypeListener(new SelectEnterpriseTypeDialog.OnSelectTypeListener() {
                                    @Override
                                    public void onEnterprise() {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("item", item);
                                        bundle.putBoolean("applyResult", false);
                                        bundle.putString("resultMessage", rejectReason);
                                        bundle.putString("action", "updateMerchantResult");
                                        bundle.putInt("updateType", 3);
                                        IntentUtils.startActivity(mActivity, ApplyMerchantResultActivity.class, bundle);
                                    }

                                    @Override
                                    public void onPerson() {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("item", item);
                                        bundle.putBoolean("applyResult", false);
                                        bundle.putString("resultMessage", rejectReason);
                                        bundle.putString("action", "updateMerchantResult");
                                        bundle.putInt("updateType", 1);
                                        IntentUtils.startActivity(mActivity, ApplyMerchantResultActivity.class, bundle);
                                    }

                                    @Override
                                    public void onSmallEnterprise() {

                                    }
                                });
                                selectEnterpriseTypeDialog.setGone(3);
                                break;
                            default:
                                break;
                        }
                    }

                }

            }

            @Override
            public void onError(String error) {
                loadingDialog.dismiss();
                ToastUtils.showToast(mActivity, error);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData also refreshes the list when the user comes back
        // from any of the screens opened from a row.
        mySeller();
    }

    /**
     * Runs the action for a type code. WRITE_OFF_TYPE opens the close popup, STORE_MANAGEMENT_TYPE
     * opens MerchantManagerActivity with the item, and BINDER_ACCOUNT_TYPE starts the account-info
     * request. Any other code, such as -1, does nothing.
     */
    private void operation(int type, UserSeller.DataBean.SellerStoreListBean.ListBean item) {
        if (type == WRITE_OFF_TYPE) {
            setStoreStutas(item.getId());
        } else if (type == STORE_MANAGEMENT_TYPE) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item);
            IntentUtils.startActivity(mActivity, MerchantManagerActivity.class, bundle);
        } else if (type == BINDER_ACCOUNT_TYPE) {
            getAliMerchantUserInfo();
        }
    }

    /**
     * Fetches the merchant bank account record and routes by its status. The new-account screen
     * opens with no extras when data is null or the request fails.
     */
    private void getMerchantBankAccount(){
        loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_MERCHANT_BANK_ACCOUNT, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                MerchantBankAccountBean merchantBankAccountBean = new Gson().fromJson(result.toString(), MerchantBankAccountBean.class);
                loadingDialog.dismiss();
                if (merchantBankAccountBean.getData() != null) {
                    switch (merchantBankAccountBean.getData().getStatus()) {
                        case 0:
                            //商户资料审核已通过
                            ToastUtils.showToast(mActivity, "你已开户成功，请勿重复提交信息");
                            break;
                        case 1:
                        // Statuses 1 and 3 reopen TurnoverNewAccountActivity prefilled with the
                        // returned bean, then finish this activity. A status not listed shows
                        // nothing.
                        case 3:
                            //商户资料审核已驳回
                            ToastUtils.showToast(mActivity, "信息审核失败，请重新申请");
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bankBean", merchantBankAccountBean.getData());
                            IntentUtils.startActivity(mActivity, TurnoverNewAccountActivity.class, bundle);
                            finish();
                            break;
                        case 2:
                            //商户资料审核中
                            TurnoverFreezeDialog turnoverFreezeDialog = new TurnoverFreezeDialog(mActivity);
                            turnoverFreezeDialog.show();
                            turnoverFreezeDialog.setText("你提交的信息正在审核中");
                            break;
                    }
                } else {
                    IntentUtils.startActivity(mActivity, TurnoverNewAccountActivity.class);
                }
            }

            @Override
            public void onError(String error) {
                loadingDialog.dismiss();
                IntentUtils.startActivity(mActivity, TurnoverNewAccountActivity.class);
            }
        });
    }

    /**
     * Fetches the account-opening record and routes by its status. A null data object or a failed
     * request opens AlipayNewAccountActivity with no extras, so a new application can start.
     */
    private void getAliMerchantUserInfo() {
        loadingDialog.show();
        HttpConnection.CommonRequest(false, URLConst.GET_ALI_MERCHANT_USER_INFO, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                AliMerchantUserInfoBean aliMerchantUserInfoBean = new Gson().fromJson(result.toString(), AliMerchantUserInfoBean.class);
                loadingDialog.dismiss();
                if (aliMerchantUserInfoBean.getData() != null) {
                    switch (aliMerchantUserInfoBean.getData().getStatus()) {
                        case 0:
                        // Statuses 0 and 7 are both treated as already opened, and only a toast is
                        // shown.
                        case 7:
                            //商户资料审核已通过
                            ToastUtils.showToast(mActivity, "你已开户成功，请勿重复提交信息");
                            break;
                        // Statuses 1 and 3 reopen the application screen with the server's
                        // resultDesc as resultMessage.
                        case 1:
                        case 3:
                            //商户资料审核已驳回
                            Bundle bundle = new Bundle();
                            bundle.putString("resultMessage", aliMerchantUserInfoBean.getData().getResultDesc());
                            IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class, bundle);
                            break;
                        case 2:
                            //商户资料审核中

                            applyAliUnderway(getString(R.string.apply_ali_underway));
                            break;
                        // Statuses 4 and 6 go to aliMerchant with the status and resultDesc;
                        // status 5 shows a fixed message in the popup instead.
                        case 4:
                        case 6:
                            aliMerchant(aliMerchantUserInfoBean.getData().getStatus(), aliMerchantUserInfoBean.getData().getResultDesc());
                            break;
                        case 5:
                            // 签约中
                            applyAliUnderway("签约中");
                            break;
                        default:
                            break;
                    }

                } else {
                    IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class);
                }
            }

            @Override
            public void onError(String error) {
                loadingDialog.dismiss();
                IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class);
            }
        });
    }


    /**
     * 4=资料提交成功待签约 6=资料审核失败
     */
    private void aliMerchant(int openAccountStatus, String resultMessage) {
        // Any status other than 4 or 6 shows nothing.
        if (openAccountStatus == 4 || openAccountStatus == 6) {
            AliMerchantUserInfoDialog aliMerchantUserInfoDialog = new AliMerchantUserInfoDialog(mActivity);
            aliMerchantUserInfoDialog.show();
            aliMerchantUserInfoDialog.setOnMerchantListener(new AliMerchantUserInfoDialog.OnMerchantListener() {
                @Override
                public void onSure() {
                    // The listener reads the parameter, which shadows the field of the same name,
                    // so it uses the status from the account-info response, not the one loaded by
                    // mySeller.
                    switch (openAccountStatus) {
                        case 4:
                            IntentUtils.startActivity(mActivity, AliSignContractActivity.class);
                            break;
                        case 6:
                            Bundle bundle = new Bundle();
                            bundle.putString("resultMessage", resultMessage);
                            IntentUtils.startActivity(mActivity, AlipayNewAccountActivity.class, bundle);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onClose() {

                }
            });
            // Status 4 sets dialog type 1 and status 6 sets type 2. This is called after show(),
            // so it takes effect on an already visible dialog.
            aliMerchantUserInfoDialog.setType(openAccountStatus == 4 ? 1 : 2);
        }
    }
}

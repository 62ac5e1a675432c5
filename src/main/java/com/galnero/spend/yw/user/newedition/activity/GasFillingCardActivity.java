/*
 * Screen for buying a fuel card or topping up the card a user already holds. Each onResume fetches
 * the user's card record, and its oilType (0 none, 1 held, 2 in delivery) picks one of three
 * layouts; these set pageStatus, and showPrice then shows the total. Click handlers store the
 * chosen card type and amount in fields. The pay button checks pageStatus and oilType before
 * passing them in a Bundle to GasPreviewOrdersActivity. The held/not-held toggles stay disabled
 * until a fetch succeeds.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.GetAgentOilCardEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GasFillingCardActivity extends NewBaseActivity {
    @BindView(R.id.title_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.cl_cart_type_zhong_shi_you)
    ConstraintLayout clCartTypeZhongShiYou;
    @BindView(R.id.tv_card_type_zhong_shi_you)
    TextView tvCardTypeZhongShiYou;
    @BindView(R.id.tv_card_price_zhong_shi_you)
    TextView tvCardPriceZhongShiYou;
    @BindView(R.id.iv_zhong_shi_you)
    ImageView ivZhongShiYou;
    @BindView(R.id.cl_cart_type_zhong_shi_hua)
    ConstraintLayout clCartTypeZhongShiHua;
    @BindView(R.id.tv_card_type_zhong_shi_hua)
    TextView tvCardTypeZhongShiHua;
    @BindView(R.id.tv_card_price_zhong_shi_hua)
    TextView tvCardPriceZhongShiHua;
    @BindView(R.id.iv_zhong_shi_hua)
    ImageView ivZhongShiHua;
    @BindView(R.id.tv_500)
    TextView tv500;
    @BindView(R.id.tv_1000)
    TextView tv1000;
    @BindView(R.id.tv_2000)
    TextView tv2000;
    @BindView(R.id.tv_have_card)
    TextView tvHaveCard;
    @BindView(R.id.iv_have_card)
    ImageView ivHaveCard;
    @BindView(R.id.rl_have_card)
    ConstraintLayout rlHaveCard;
    @BindView(R.id.tv_no_card)
    TextView tvNoCard;
    @BindView(R.id.iv_no_card)
    ImageView ivNoCard;
    @BindView(R.id.rl_no_card)
    ConstraintLayout rlNoCard;
    @BindView(R.id.iv_current_card)
    ImageView ivCurrentCard;
    @BindView(R.id.tv_current_card_name)
    TextView tvCurrentCardName;
    @BindView(R.id.tv_current_card_num)
    TextView tvCurrentCardNum;
    @BindView(R.id.cl_current_card)
    ConstraintLayout clCurrentCard;
    @BindView(R.id.tv_card_type_title)
    TextView tvCardTypeTitle;
    @BindView(R.id.tv_card_type_hint)
    TextView tvCardTypeHint;
    @BindView(R.id.tv_buy_card_money_title)
    TextView tvBuyCardMoneyTitle;
    @BindView(R.id.tv_buy_card_money_hint)
    TextView tvBuyCardMoneyHint;
    @BindView(R.id.tv_purchase_record)
    TextView tvPurchaseRecord;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.rl_no_data)
    View rlNoData;
    @BindView(R.id.cl_cart)
    ConstraintLayout clCart;
    @BindView(R.id.tv_line)
    TextView tvLine;

    /**
     * Zero means no type chosen yet, which the pay button rejects in the purchase path.
     */
    private int cartType = 0;//油卡类型 1-中石油  2-中石化
    /**
     * Zero means no amount chosen; showPrice adds this value straight into the displayed total.
     */
    private int cartDenomination = 0;// 油卡金额 500 1000 2000
    /**
     * Assigned only when the server reports oilType 1, so it stays null for a user who has never
     * had a held card.
     */
    private String cartNum;//卡号
    /**
     * Written only by the three to*Status methods and read by the pay button to choose between
     * purchase and top-up.
     */
    private int pageStatus = 0;//页面状态 0 未购卡状态  1 已购卡状态
    /**
     * Sent only in the purchase bundle, not in the top-up bundle.
     */
    private String id;//油卡id
    private int oilType;//油卡状态：0-无卡 1-有卡 ；2有卡-配送中

    @Override
    public void initView() {
        // The toggles need oilType before they can act, so they stay off until the first
        // successful fetch enables them; a failed first fetch leaves them disabled.
        rlHaveCard.setEnabled(false);
        rlNoCard.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after the order preview closes, so
        // oilType, the layout and the price are worked out again each time.
        getAgentOilCard();
    }

    /**
     * 获取油卡相关信息
     */
    private void getAgentOilCard() {
        HttpConnection.CommonRequest(false, URLConst.GET_AGENT_OIL_CARD, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                // The whole response is parsed into the entity before any field is read.
                GetAgentOilCardEntity getAgentOilCardEntity = new Gson().fromJson(result.toString(), GetAgentOilCardEntity.class);
                // Both code 200 and the success flag must hold; any other outcome, like onError,
                // only shows the no-data view and leaves every field as it was.
                if (getAgentOilCardEntity.getCode() == 200) {
                    if (getAgentOilCardEntity.isSuccess()) {
                        rlNoData.setVisibility(View.GONE);
                        rlHaveCard.setEnabled(true);
                        rlNoCard.setEnabled(true);
                        //0-无卡 1-有卡 ；2有卡-配送中
                        oilType = getAgentOilCardEntity.getData().getOilType();
                        id = getAgentOilCardEntity.getData().getId();
                        // An oilType other than 0, 1 or 2 leaves the layout unchanged, but the
                        // price below is still refreshed.
                        if (oilType == 0) {
                            toNoCardStatus();
                        } else if (oilType == 1) {
                            //已经购卡
                            cartType = getAgentOilCardEntity.getData().getCardType();
                            cartNum = getAgentOilCardEntity.getData().getCardNumber();
                            toHaveCardStatus(cartType, cartNum);
                        } else if (oilType == 2) {
                            //有卡配送中
                            cartType = getAgentOilCardEntity.getData().getCardType();
                            toDeliverCardStatus(cartType);
                        }
                        // Must run after oilType is assigned, because the surcharge in showPrice
                        // depends on it.
                        showPrice();
                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String errorMsg) {
                rlNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_gas_filling_card;
    }

    /**
     * One handler serves every tappable view and branches on its id.
     */
    @OnClick({R.id.cl_cart_type_zhong_shi_you, R.id.cl_cart_type_zhong_shi_hua, R.id.cl_current_card, R.id.tv_500, R.id.tv_1000, R.id.tv_2000, R.id.rl_have_card, R.id.rl_no_card, R.id.tv_to_pay, R.id.tv_purchase_record, R.id.iv_back, R.id.tv_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_cart_type_zhong_shi_you:
                // The two type choices are mutually exclusive. Without a card, cartType becomes 1
                // or 2 once a type is picked; a held card keeps the server's type. The price is
                // not refreshed because it does not depend on the type.
                clCartTypeZhongShiYou.setSelected(true);
                tvCardPriceZhongShiYou.setSelected(true);
                clCartTypeZhongShiHua.setSelected(false);
                tvCardPriceZhongShiHua.setSelected(false);
                if (oilType == 0) cartType = 1;
                break;
            case R.id.cl_cart_type_zhong_shi_hua:
                clCartTypeZhongShiHua.setSelected(true);
                tvCardPriceZhongShiHua.setSelected(true);
                clCartTypeZhongShiYou.setSelected(false);
                tvCardPriceZhongShiYou.setSelected(false);
                if (oilType == 0) cartType = 2;
                break;
            case R.id.tv_500:
                // Amount choices are mutually exclusive; picking 1000 with oilType 0 makes
                // showPrice display 1050.
                tv500.setSelected(true);
                tv1000.setSelected(false);
                tv2000.setSelected(false);
                cartDenomination = 500;
                showPrice();
                break;
            case R.id.tv_1000:
                tv500.setSelected(false);
                tv1000.setSelected(true);
                tv2000.setSelected(false);
                cartDenomination = 1000;
                showPrice();
                break;
            case R.id.tv_2000:
                tv500.setSelected(false);
                tv1000.setSelected(false);
                tv2000.setSelected(true);
                cartDenomination = 2000;
                showPrice();
                break;
            case R.id.rl_have_card:
                // With no card the toast is shown and the layout stays in purchase mode; otherwise
                // the held or delivery layout is applied again from the stored cartType.
                if (oilType == 0) {
                    ToastUtils.showToast(GasFillingCardActivity.this, "您还没有购买油卡,请先购买");
                    return;
                } else if (oilType == 1) {
                    toHaveCardStatus(cartType, cartNum);
                } else if (oilType == 2) {
                    toDeliverCardStatus(cartType);
                }
                break;
            case R.id.rl_no_card:
                // Switches to the purchase layout even when a card is held; the pay button then
                // refuses because oilType is not 0.
                toNoCardStatus();
                break;
            case R.id.tv_to_pay:
                // pageStatus picks purchase versus top-up, and oilType is checked inside each
                // branch.
                if (pageStatus == 0) {
                    if (oilType == 0) {
                        if (cartType == 0) {
                            ToastUtils.showToast(GasFillingCardActivity.this, "请选择油卡类型");
                            return;
                        }
                        if (cartDenomination == 0) {
                            ToastUtils.showToast(GasFillingCardActivity.this, "请选择油卡金额");
                            return;
                        }
                        Bundle buyNoCardBundle = new Bundle();
                        buyNoCardBundle.putInt("cardType", cartType);
                        // Passes whatever cartNum holds, which is null unless a held card was
                        // reported earlier.
                        buyNoCardBundle.putString("cardNum", cartNum);
                        buyNoCardBundle.putString("id", id);
                        buyNoCardBundle.putInt("oilType", oilType);
                        // goodsMoney is the face value only: choosing 500 sends 500.0 while
                        // tvMoney shows 550 for a first purchase.
                        buyNoCardBundle.putFloat("goodsMoney", cartDenomination);
                        Intent buyNoCardIntent = new Intent(this, GasPreviewOrdersActivity.class);
                        buyNoCardIntent.putExtras(buyNoCardBundle);
                        startActivity(buyNoCardIntent);
                    } else {
                        ToastUtils.showToast(GasFillingCardActivity.this, "每个用户只可购买一张油卡");
                    }
                } else {
                    // The amount is checked before oilType, so a missing amount is reported even
                    // while the card is in delivery.
                    if (cartDenomination == 0) {
                        ToastUtils.showToast(GasFillingCardActivity.this, "请选择油卡金额");
                        return;
                    }
                    if (oilType == 2) {
                        ToastUtils.showToast(GasFillingCardActivity.this, "油卡正在发货中");
                    } else if (oilType == 1) {
                        // The top-up bundle carries the held card's type and number but no id.
                        Bundle haveCardBundle = new Bundle();
                        haveCardBundle.putInt("cardType", cartType);
                        haveCardBundle.putString("cardNum", cartNum);
                        haveCardBundle.putInt("oilType", oilType);
                        haveCardBundle.putFloat("goodsMoney", cartDenomination);
                        Intent haveCardIntent = new Intent(this, GasPreviewOrdersActivity.class);
                        haveCardIntent.putExtras(haveCardBundle);
                        startActivity(haveCardIntent);
                    } else if (oilType == 0) {
                        ToastUtils.showToast(GasFillingCardActivity.this, "您还没有购买油卡,请先购买");
                    }
                }
                break;
            case R.id.tv_purchase_record:
                IntentUtils.startActivityJdGoods(this, GasPurchaseRecordActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_explain:
                Bundle bundle = new Bundle();
                // The explanation page URL is built from the API host.
                bundle.putString("url", URLConst.API_HOST + "h5/app/oilCardExplain.html");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Sets pageStatus to 1, hides the type pickers and shows the held card. The parameter shadows
     * the field. cartType 1 gives the PetroChina label and image, and any other value gives the
     * Sinopec one.
     */
    private void toHaveCardStatus(int cartType, String cartNumber) {
        pageStatus = 1;
        tvHaveCard.setTextColor(getResources().getColor(R.color.text_33));
        ivHaveCard.setImageResource(R.drawable.qiehuan);
        ivHaveCard.setVisibility(View.VISIBLE);
        tvNoCard.setTextColor(getResources().getColor(R.color.text_99));
        ivNoCard.setVisibility(View.INVISIBLE);
        tvCardTypeHint.setVisibility(View.GONE);
        clCartTypeZhongShiYou.setVisibility(View.GONE);
        clCartTypeZhongShiHua.setVisibility(View.GONE);
        clCurrentCard.setVisibility(View.VISIBLE);
        // Only this layout marks the current-card view selected.
        clCurrentCard.setSelected(true);
        // The amount section title changes here to read as a top-up amount.
        tvBuyCardMoneyTitle.setText("充值金额");
        //1-中石油  2-中石化
        if (cartType == 1) {
            tvCurrentCardName.setText("中国石油加油卡");
            tvCurrentCardNum.setText(cartNumber);
            ivCurrentCard.setImageResource(R.drawable.zhongshiyou2);
        } else {
            tvCurrentCardName.setText("中国石化加油卡");
            tvCurrentCardNum.setText(cartNumber);
            ivCurrentCard.setImageResource(R.drawable.zhongshihua2);
        }
        tvBuyCardMoneyHint.setText("购买可得80%花种");
    }

    /**
     * Uses the held-card layout with pageStatus 1, but shows a delivery message in place of the
     * card number. It does not change the amount title or the selection of clCurrentCard. cartType
     * 1 picks the PetroChina image, and any other value picks Sinopec.
     */
    private void toDeliverCardStatus(int cartType) {
        pageStatus = 1;
        //1-中石油  2-中石化
        tvCurrentCardName.setText("您的油卡正在配送中");
        tvCurrentCardNum.setText("确认收货后将自动绑定");
        if(cartType == 1){
            ivCurrentCard.setImageResource(R.drawable.zhongshiyou2);
        }else{
            ivCurrentCard.setImageResource(R.drawable.zhongshihua2);
        }

        tvHaveCard.setTextColor(getResources().getColor(R.color.text_33));
        ivHaveCard.setImageResource(R.drawable.qiehuan);
        ivHaveCard.setVisibility(View.VISIBLE);
        tvNoCard.setTextColor(getResources().getColor(R.color.text_99));
        ivNoCard.setVisibility(View.INVISIBLE);
        tvCardTypeHint.setVisibility(View.GONE);
        clCartTypeZhongShiYou.setVisibility(View.GONE);
        clCartTypeZhongShiHua.setVisibility(View.GONE);
        clCurrentCard.setVisibility(View.VISIBLE);
        tvBuyCardMoneyHint.setText("购买可得80%花种");
    }

    /**
     * Restores the purchase layout with pageStatus 0. It clears neither cartType nor
     * cartDenomination, so earlier picks survive a switch back.
     */
    private void toNoCardStatus() {
        pageStatus = 0;
        tvNoCard.setTextColor(getResources().getColor(R.color.text_33));
        ivNoCard.setImageResource(R.drawable.qiehuan);
        ivNoCard.setVisibility(View.VISIBLE);
        tvHaveCard.setTextColor(getResources().getColor(R.color.text_99));
        ivHaveCard.setVisibility(View.INVISIBLE);
        tvCardTypeHint.setVisibility(View.VISIBLE);
        clCartTypeZhongShiYou.setVisibility(View.VISIBLE);
        clCartTypeZhongShiHua.setVisibility(View.VISIBLE);
        clCurrentCard.setVisibility(View.GONE);
        tvBuyCardMoneyHint.setText("购买可得100%花种");
    }

    /**
     * The total is the 50 surcharge when oilType is 0, plus the chosen amount. For example,
     * oilType 1 with 2000 shows 2000, and oilType 0 before any amount is picked shows 50. The
     * float is formatted through the money string resource.
     */
    private void showPrice() {
        float finalTotal = 0;
        // 未购卡时加收 50 元
        if (oilType == 0) finalTotal += 50;
        finalTotal += cartDenomination;
        tvMoney.setText(getString(R.string.money, finalTotal));
    }
}

/*
 * Binds a mixed list of two order kinds into rows, each with a live countdown and four action
 * buttons whose visibility follows the order's status. convert cancels whatever timer the recycled
 * holder still runs, dispatches on the item's runtime type to a fill method, then registers the
 * button ids for child clicks. Each fill method starts a one-second CountDownTimer, stores it on
 * the holder and records it by data position in countDownTimers. The owner must call onDestroy
 * when the list goes away so that every recorded timer is cancelled.
 */
package com.galnero.spend.yw.user.ui.spellGroup.adapter;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrder;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupOrder;
import com.galnero.spend.yw.user.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are plain Objects; only SpellGroupOrder and PieceGroupOrder get filled, and any other type
 * only gets the click ids registered.
 */
public class AdapterTimerSpellGroupOrder extends BaseQuickAdapter<Object, AdapterTimerSpellGroupOrder.ViewHolderTimer> {

    /**
     * Created lazily by keepTimer; slot i holds the timer last started for data position i, or
     * null for a gap; read by onDestroy.
     */
    private List<CountDownTimer> countDownTimers;


    public AdapterTimerSpellGroupOrder(int layoutResId) {
        super(layoutResId);
    }

    public AdapterTimerSpellGroupOrder(List<Object> data) {
        super(data);
    }

    public AdapterTimerSpellGroupOrder(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolderTimer helper, Object item) {
        // A recycled holder may still run the timer of the item it showed before; without this
        // cancel, two timers would keep writing into the same textCountdown.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        if (item instanceof SpellGroupOrder) {
            fillSpellGroupOrder(helper, (SpellGroupOrder) item);
        } else if (item instanceof PieceGroupOrder) {
            fillPieceGroupOrder(helper, (PieceGroupOrder) item);
        }
        // Registered on every bind, whether or not the button is visible, so the adapter's
        // child-click listener receives taps on these four ids.
        helper.addOnClickListener(R.id.textPayment);
        helper.addOnClickListener(R.id.textCancelSpellGroup);
        helper.addOnClickListener(R.id.textCheckDetails);
        helper.addOnClickListener(R.id.textDeleteOrder);
    }

    private void fillPieceGroupOrder(ViewHolderTimer helper, PieceGroupOrder item) {
        // The view's own hint serves as the label, so a hint of "No" and an order id of "A1"
        // produce "No:A1".
        helper.setText(R.id.textOrderNumber, String.format("%s:%s", ((TextView) helper.getView(R.id.textOrderNumber)).getHint(), item.getOrderId()));
        //设置图片
        Glide.with(helper.itemView.getContext()).load("背景")
            .apply(new RequestOptions()
                .placeholder(R.mipmap.bg_spell_group_home)
                .error(R.mipmap.bg_spell_group_home)
            )
            .into((ImageView) helper.getView(R.id.roundImage));
        // getHint() is dereferenced, so the layout must give textAmount a hint; that hint becomes
        // the text prefix and also the key passed to setFontSizeByKey with 32.
        String hint = ((TextView) helper.getView(R.id.textAmount)).getHint().toString();//得到控件中的提示语
        SpannableStringBuilder buildSpend = SpanUtil.newInstance(helper.itemView.getContext())
            .appendText(String.format("%s%.2f", hint, item.getCardAmountYuan()))
            .setFontSizeByKey(32, hint)
            .getBuilder();
        ((TextView) helper.getView(R.id.textAmount)).setText(buildSpend);
        // Piece-group orders have no name to show; setting null clears any name left on the
        // recycled row.
        helper.setText(R.id.textName, null);
        helper.setText(R.id.textSum, String.format("%s%.2f", ((TextView) helper.getView(R.id.textSum)).getHint(), item.getGroupBuyAmountYuan()));
        // Completion is printed as a whole number with a literal percent sign, so 75 becomes
        // "label:75%".
        helper.setText(R.id.textSchedule, String.format("%s:%d%%", ((TextView) helper.getView(R.id.textSchedule)).getHint(), item.getDegreeCompletion()));
        // The item count is fixed at 1 for this kind of order and is formatted through the string
        // resource.
        helper.setText(R.id.textCommodity, helper.itemView.getContext().getString(R.string.totalOf_xd_items, 1));
        //这里不知道是什么钱数量
        helper.setText(R.id.textActuallyPaid, String.format("%s:%s%.2f", ((TextView) helper.getView(R.id.textActuallyPaid)).getHint(), hint, item.getGroupBuyAmountYuan()));
        //计时器
        String countdown = helper.itemView.getResources().getString(R.string.countdown);
        // The duration is the parsed end time minus the current clock, so the timer is rebuilt
        // from the wall clock on every bind.
        CountDownTimer countDownTimer = new CountDownTimer(DateUtils.fromDateStringToLong(item.getActivityEndTime()) - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // unused
                long day = millisUntilFinished / 86400000L;
                // Hours are not reduced by whole days, so 90,061,000 ms remaining shows as
                // 25:01:01.
                long hour = (millisUntilFinished / 3600000L);
                long min = ((millisUntilFinished - hour * 3600000L) / 60000);
                long s = (millisUntilFinished - hour * 3600000L - min * 60000) / 1000;
                helper.setText(R.id.textCountdown, String.format("%s %02d:%02d:%02d", countdown, hour, min, s));
            }
            @Override
            public void onFinish() {
            }
        }.start();
        // Kept on the holder so the next convert on this holder can cancel it; keepTimer also
        // records it by position for onDestroy.
        helper.countDownTimer = countDownTimer;
        keepTimer(item, countDownTimer);
        //处理状态值
        int orderStatus = item.getOrderStatus();
        // Any other value leaves the status text and buttons as the previous binding of this
        // holder set them.
        switch (orderStatus) {
            // Processing shows the countdown and the details button only.
            case PieceGroupOrder.PROCESSING:
                helper.setText(R.id.textStatus, R.string.processing);
                helper.getView(R.id.textCountdown).setVisibility(View.VISIBLE);
                helper.getView(R.id.textPayment).setVisibility(View.GONE);
                helper.getView(R.id.textCancelSpellGroup).setVisibility(View.GONE);
                helper.getView(R.id.textCheckDetails).setVisibility(View.VISIBLE);
                helper.getView(R.id.textDeleteOrder).setVisibility(View.GONE);
                break;
            // An order awaiting payment keeps its countdown and offers both pay and cancel.
            case PieceGroupOrder.TO_BE_PAID:
                helper.setText(R.id.textStatus, R.string.toBePaid);
                helper.getView(R.id.textCountdown).setVisibility(View.VISIBLE);
                helper.getView(R.id.textPayment).setVisibility(View.VISIBLE);
                helper.getView(R.id.textCancelSpellGroup).setVisibility(View.VISIBLE);
                helper.getView(R.id.textCheckDetails).setVisibility(View.GONE);
                helper.getView(R.id.textDeleteOrder).setVisibility(View.GONE);
                break;
            case PieceGroupOrder.CANCELLED:
                //已取消
                helper.setText(R.id.textStatus, R.string.cancelled);
                helper.getView(R.id.textCountdown).setVisibility(View.GONE);
                helper.getView(R.id.textPayment).setVisibility(View.GONE);
                helper.getView(R.id.textCancelSpellGroup).setVisibility(View.GONE);
                helper.getView(R.id.textCheckDetails).setVisibility(View.GONE);
                helper.getView(R.id.textDeleteOrder).setVisibility(View.VISIBLE);
                break;
            case PieceGroupOrder.COMPLETED:
                helper.setText(R.id.textStatus, R.string.completed);//已完成
                helper.getView(R.id.textCountdown).setVisibility(View.GONE);
                helper.getView(R.id.textPayment).setVisibility(View.GONE);//去付款
                helper.getView(R.id.textCancelSpellGroup).setVisibility(View.GONE);
                helper.getView(R.id.textCheckDetails).setVisibility(View.VISIBLE);//查看详情
                helper.getView(R.id.textDeleteOrder).setVisibility(View.VISIBLE);//删除订单
                break;
            default:
                break;
        }
    }

    /**
     * 填充团购中的item
     */
    private void fillSpellGroupOrder(ViewHolderTimer helper, SpellGroupOrder item) {
        // Unlike piece-group orders, the status text comes straight from the item, and the status
        // switch below only sets the buttons.
        helper.setText(R.id.textOrderNumber, String.format("%s:%s", ((TextView) helper.getView(R.id.textOrderNumber)).getHint(), item.getOrderNo()));
        helper.setText(R.id.textStatus, item.getStatusShineUpon());
        //设置图片

        Glide.with(helper.itemView.getContext()).load(item.getImageUrl())
            .apply(new RequestOptions()
                .placeholder(R.mipmap.bg_spell_group_home)
                .error(R.drawable.icon_logo)
            )
            .into((ImageView) helper.getView(R.id.roundImage));
        String hint = ((TextView) helper.getView(R.id.textAmount)).getHint().toString();//得到控件中的提示语
        SpannableStringBuilder buildSpend = SpanUtil.newInstance(helper.itemView.getContext())
            .appendText(String.format("%s%.2f", hint, item.getAmount()))
            .setFontSizeByKey(32, hint)
            .getBuilder();
        ((TextView) helper.getView(R.id.textAmount)).setText(buildSpend);
        // Rebound from the item on every bind, so a name cleared by a piece-group row is restored.
        helper.setText(R.id.textName, item.getType());
        helper.setText(R.id.textSum, String.format("%s%.2f", ((TextView) helper.getView(R.id.textSum)).getHint(), item.getAmount()));
        // Schedule is printed with two decimals and no percent sign, for example 0.5 becomes
        // "label:0.50".
        helper.setText(R.id.textSchedule, String.format("%s:%.2f", ((TextView) helper.getView(R.id.textSchedule)).getHint(), item.getSchedule()));
        // Unlike the fixed count of 1 above, the count here comes from the item's goods value.
        helper.setText(R.id.textCommodity, helper.itemView.getContext().getString(R.string.totalOf_xd_items, item.getGoods()));
        //这里不知道是什么钱数量
        helper.setText(R.id.textActuallyPaid, String.format("%s:%.2f", ((TextView) helper.getView(R.id.textActuallyPaid)).getHint(), item.getActuallyPaid()));
        //计时器
        CountDownTimer countDownTimer = new CountDownTimer(item.getFinishTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into days first, so 90,061,000 ms shows as "01
                // 01:01:01".
                long day = millisUntilFinished / 86400000L;
                long hour = (millisUntilFinished - day * 86400000L) / 3600000L;
                long min = ((millisUntilFinished - day * 86400000L - hour * 3600000L) / 60000);
                long s = (millisUntilFinished - day * 86400000L - hour * 3600000L - min * 60000) / 1000;
                helper.setText(R.id.textCountdown, String.format("%02d %02d:%02d:%02d", day, hour, min, s));
                // Writes the remaining time back into the item, because the timer duration is read
                // from getFinishTime; a later bind of the same item then starts roughly where this
                // timer stood instead of from the full duration.
                item.setFinishTime(millisUntilFinished - s);
            }
            @Override
            public void onFinish() {
            }
        }.start();
        helper.countDownTimer = countDownTimer;
        // The countdown is always shown for this order kind, whereas for piece-group orders the
        // status decides it.
        helper.setVisible(R.id.textCountdown, true);
        keepTimer(item, countDownTimer);
        //处理状态值
        int status = item.getStatus();
        // Statuses 2, 3 and 4 give the same layout with only the delete button; unknown values
        // keep the previous bind's buttons.
        switch (status) {
            case 0://待付款
                helper.setVisible(R.id.textPayment, true);
                helper.setVisible(R.id.textCancelSpellGroup, true);
                helper.setVisible(R.id.textCheckDetails, false);
                helper.setVisible(R.id.textDeleteOrder, false);
                break;
            case 1://成团中
                helper.setVisible(R.id.textPayment, false);
                helper.setVisible(R.id.textCancelSpellGroup, false);
                helper.setVisible(R.id.textCheckDetails, true);
                helper.setVisible(R.id.textDeleteOrder, false);
                break;
            case 2:
                //拼团成功
                helper.setVisible(R.id.textPayment, false);
                helper.setVisible(R.id.textCancelSpellGroup, false);
                helper.setVisible(R.id.textCheckDetails, false);
                helper.setVisible(R.id.textDeleteOrder, true);
                break;
            case 3://已取消
                helper.setVisible(R.id.textPayment, false);
                helper.setVisible(R.id.textCancelSpellGroup, false);
                helper.setVisible(R.id.textCheckDetails, false);
                helper.setVisible(R.id.textDeleteOrder, true);
                break;
            case 4://已完成
                helper.setVisible(R.id.textPayment, false);
                helper.setVisible(R.id.textCancelSpellGroup, false);
                helper.setVisible(R.id.textCheckDetails, false);
                helper.setVisible(R.id.textDeleteOrder, true);
                break;
            default:
                break;
        }

    }


    /**
     * Keeps the row's timer in countDownTimers at the item's position, so onDestroy can cancel it.
     */
    private void keepTimer(Object item, CountDownTimer countDownTimer) {
        // indexOf matches by equals, so equal items share the first one's slot and the later timer
        // cancels and replaces the earlier one.
        int index = getData().indexOf(item);
        if (countDownTimers == null) {
            countDownTimers = new ArrayList<>();
        }
        // Missing slots before the index are filled with null so the timer lands at its own
        // position; an existing timer there is cancelled and replaced, otherwise it is appended.
        while (countDownTimers.size() < index) {
            countDownTimers.add(null);
        }
        // Example: index 3 with a list of size 1 gets two nulls, reaching size 3, and then the
        // timer is appended as slot 3.
        if (countDownTimers.size() > index) {
            if (countDownTimers.get(index) != null) {
                countDownTimers.get(index).cancel();
            }
            countDownTimers.set(index, countDownTimer);
        } else {
            countDownTimers.add(countDownTimer);
        }
    }

    /**
     * Cancels every non-null recorded timer but leaves the list in place, so the entries stay
     * until keepTimer overwrites them.
     */
    public void onDestroy() {

        if (countDownTimers != null) {
            for (int i = 0; i < countDownTimers.size(); i++) {
                if (countDownTimers.get(i) != null) {
                    countDownTimers.get(i).cancel();
                }
            }
        }
    }

    /**
     * Its countDownTimer field is the timer currently driving this row; the fill methods set it
     * and convert cancels it before rebinding.
     */
    class ViewHolderTimer extends BaseViewHolder {
        CountDownTimer countDownTimer;

        public ViewHolderTimer(View view) {
            super(view);
        }
    }
}

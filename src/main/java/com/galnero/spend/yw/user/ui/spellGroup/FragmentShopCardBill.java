/*
 * Shows one month of a card bill: a header with the balance and that month's expense and income
 * totals, and a list of the month's records. initData shows a loading overlay and asks the
 * presenter for the current month. Pull-to-refresh asks again for the month held in billTime.
 * Tapping the date label opens a bottom dialog with year and month wheels; confirming it stores
 * the new month in billTime, reloads and relabels the date. The presenter answers through two
 * callbacks: shopCardBills fills the header, replaces the list data and toggles the empty view,
 * and closeLoad ends the overlay and the refresh animations.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.FragmentCostLiving;
import com.galnero.spend.yw.user.ui.costliving.FragmentToggleCity;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrder;
import com.galnero.spend.yw.user.ui.spellGroup.model.ShopCardBill;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupOrder;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Function;

public class FragmentShopCardBill extends FragmentCostLiving<FragmentShopCardBillPresenter> {
    /**
     * Tab status passed in through newInstance and read back in initView; it stays 0 when the
     * argument is absent.
     */
    private int status = 0;

    /**
     * Reset to 1 by pull-to-refresh and incremented by load-more.
     */
    private int pageNum = 1;

    /**
     * Month string sent with each request. initData and the confirmed date dialog reassign it, and
     * pull-to-refresh reuses it, so a refresh keeps the month the user chose.
     */
    private String billTime = DateUtils.getCurrentTimeShowYM();

    /**
     * The status is stored under the class name as key, which is the same key initView reads, so a
     * fragment created here always has arguments.
     */
    public static FragmentShopCardBill newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(FragmentShopCardBill.class.getName(), status);
        FragmentShopCardBill fragment = new FragmentShopCardBill();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentShopCardBillPresenter getPresenter() {
        // The callbacks write into views that initView looks up, so a response must not arrive
        // before initView has run.
        return new FragmentShopCardBillPresenter(requireActivity(), new FragmentShopCardBillPresenter.FragmentShopCardBillView() {
            @Override
            public void shopCardBills(ShopCardBill data, boolean isRefresh) {
                // The amount field's hint is reused as a prefix for every figure. With hint text H
                // and a balance of 12.5, the field shows H12.50.
                String textTip = textAmount.getHint().toString();
                textAmount.setText(String.format("%s%.2f", textTip, data.getUserCountYuan()));
                // Both totals are printed as absolute values with two decimals, so a monthly
                // disbursement of -30.456 appears as 30.46 after the expense label and the prefix.
                textIncomeExpenditure.setText(String.format("%s%s%.2f%s%s%.2f",
                        getString(R.string.expense),
                        textTip,
                        Math.abs(data.getMonthDisbursementYuan()),
                        getString(R.string.income),
                        textTip,
                        Math.abs(data.getMonthIncomeYuan())));
                ((BaseQuickAdapter) recyclerView.getAdapter()).setNewData(data.getListData());
                // The count is read after setNewData, so a response with an empty list hides the
                // list and shows the no-data view instead.
                if (recyclerView.getAdapter().getItemCount() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    viewNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    viewNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void closeLoad() {
                // Both the refresh and the load-more animations are finished, because either one
                // may have started the request. The loading overlay from initData or the dialog is
                // dismissed here as well.
                loadDismiss();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    TextView textAmount;
    TextView textDate;
    TextView textIncomeExpenditure;
    View viewNoData;
    SmartRefreshLayout smartRefresh;
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_card_bill;
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.bill);
    }

    @Override
    protected void initView() {
        View.OnClickListener clickListener = clickListener();
        // getArguments must be non-null here, which holds when the fragment was built through
        // newInstance.
        status = getArguments().getInt(getClass().getName(), 0);
        textAmount = (TextView) mView.findViewById(R.id.textAmount);
        textDate = (TextView) mView.findViewById(R.id.textDate);
        textDate.setOnClickListener(clickListener);
        textIncomeExpenditure = (TextView) mView.findViewById(R.id.textIncomeExpenditure);
        // Calendar months are zero-based, hence the +1. March is 2, printed as "03" followed by
        // the month suffix string.
        textDate.setText(String.format("%04d%s%02d%s",
                Calendar.getInstance().get(Calendar.YEAR),
                getString(R.string.year),
                Calendar.getInstance().get(Calendar.MONTH) + 1,
                getString(R.string.moon)));
        // The totals show zero until the first response replaces them.
        textIncomeExpenditure.setText(getString(R.string.expense_2f_income_2f, (double) 0, (double) 0));
        viewNoData = mView.findViewById(R.id.viewNoData);
        smartRefresh = (SmartRefreshLayout) mView.findViewById(R.id.smartRefresh);
        // Load-more is switched off, so only pull-to-refresh triggers requests from this layout,
        // and refresh asks for the month shown in the date label.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                getPresenter().pullShopCardBill(requireActivity(), "yyyy-mm");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The no-more-data flag is cleared and pageNum returns to 1 before the request
                // goes out for the month in billTime.
                smartRefresh.setNoMoreData(false);
                pageNum = 1;
                getPresenter().pullShopCardBill(requireActivity(), billTime);
            }
        });
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        // Only ShopCardBill.ListDataBean items are bound. A row holding any other type keeps
        // whatever a recycled view last showed.
        BaseQuickAdapter<Object, BaseViewHolder> adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_received_record_old) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof ShopCardBill.ListDataBean) {
                    ImageView ivReceivedRecordHead = helper.getView(R.id.iv_received_record_head);
                    // The photo is cropped to a circle, and the round logo stands in while it
                    // loads and if it fails.
                    Glide.with(helper.itemView.getContext()).load(((ShopCardBill.ListDataBean) item).getPhotoUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.icon_round_logo).error(R.drawable.icon_round_logo).circleCrop())
                            .into(ivReceivedRecordHead);
                    helper.setText(R.id.tv_received_record_name, ((ShopCardBill.ListDataBean) item).getSourceTypeShineUpon());
                    TextView tvReceivedRecordOrderNum = helper.getView(R.id.tv_received_record_orderNum);
                    tvReceivedRecordOrderNum.setVisibility(View.VISIBLE);
                    tvReceivedRecordOrderNum.setText(((ShopCardBill.ListDataBean) item).getCreateTime());
                    TextView tvReceivedRecordMoney = helper.getView(R.id.tv_received_record_money);
                    double spell_amount = ((ShopCardBill.ListDataBean) item).getRecordValueYuan();
                    // "%+.2f" always prints a sign: 5 becomes "+5.00" and -3.2 becomes "-3.20".
                    // Positive amounts use text_r, and zero or negative amounts use ff3.
                    tvReceivedRecordMoney.setText(String.format("%+.2f", spell_amount));
                    tvReceivedRecordMoney.setTextColor(ContextCompat.getColor(tvReceivedRecordMoney.getContext(),
                            spell_amount > 0 ? R.color.text_r : R.color.ff3));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                switch (view.getId()) {
                    default:
                        intent = new Intent();
                        intent.putExtra(requireActivity().getClass().getName(), FragmentGroupOrderDetails.class);
                        if (adapter.getItem(position) instanceof SpellGroup)
                            intent.putExtra(FragmentGroupOrderDetails.class.getName(), ((SpellGroupOrder) adapter.getItem(position)).getId());
                        else if (adapter.getItem(position) instanceof PieceGroupOrder)
                            intent.putExtra(FragmentGroupOrderDetails.class.getName(), ((PieceGroupOrder) adapter.getItem(position)).getOrderId());

                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                }
            }
        });
    }

    /**
     * initView attaches this listener only to textDate. Its textDate branch opens the picker with
     * a 20-year range and no callback, so confirming reloads this fragment's own bill.
     */
    private View.OnClickListener clickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                switch (v.getId()) {
                    case R.id.imgBack:
                        requireActivity().onBackPressed();
                        break;
                    case R.id.textDate:
                        dialogAllTime(textDate, 20, null);
                        break;
                    case R.id.textPosition:
                        intent = new Intent();
                        intent.putExtra(requireActivity().getClass().getName(), FragmentToggleCity.class);
                        intent.putExtra(FragmentToggleCity.class.getName(), v.getTag() == null ? "" : ((TextView) v).getText().toString());
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    @Override
    protected void initData() {
        // closeLoad removes this overlay whether the request succeeds or fails.
        loadShow();
        // Each run of initData resets the month to the current one, which discards any month
        // chosen earlier in the dialog.
        billTime = DateUtils.getCurrentTimeShowYM();
        getPresenter().pullShopCardBill(requireActivity(), billTime);
    }

    // 选择年月
    private void dialogAllTime(final TextView textTime, int yearScope, final Function<List<String>, Void> confirm) {
        // The year wheel holds yearScope+1 entries running from the current year Y minus yearScope
        // up to Y. With 20 that is Y-20..Y, 21 entries, and Y sits at index 20.
        View view = LayoutInflater.from(textTime.getContext()).inflate(R.layout.dialog_payment_record_time, null);
        AlertDialog dialog = new AlertDialog.Builder(textTime.getContext()).setView(view).create();
        final int initialYear = Calendar.getInstance().get(Calendar.YEAR);
        final NumberPicker numberPickerYear = view.findViewById(R.id.numberPickerYear);
        final String strYear = getString(R.string.year);
        final String[] year = new String[yearScope + 1];
        // every is the earliest year, so the expression i - every maps it to index 0.
        int every = initialYear - yearScope;
        for (int i = every; i <= initialYear; i++) {
            year[i - every] = String.format("%04d%s", i, strYear);
        }
        numberPickerYear.setDisplayedValues(year);
        numberPickerYear.setMinValue(0);
        numberPickerYear.setMaxValue(year.length - 1);
        // Index yearScope is the last entry, so the current year starts out selected.
        numberPickerYear.setValue(yearScope);
        numberPickerYear.setWrapSelectorWheel(true);

        final int initialMoon = Calendar.getInstance().get(Calendar.MONTH);
        final NumberPicker numberPickerMoon = view.findViewById(R.id.numberPickerMoon);
        final String strMoon = getString(R.string.moon);
        final List<String> moon = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            moon.add(String.format("%02d%s", i + 1, strMoon));
        }
        numberPickerMoon.setDisplayedValues(moon.toArray(new String[moon.size()]));
        numberPickerMoon.setMinValue(0);
        numberPickerMoon.setMaxValue(11);
        // The wheel index equals the zero-based Calendar month, so the current month is
        // preselected without any adjustment.
        numberPickerMoon.setValue(initialMoon);
        numberPickerMoon.setWrapSelectorWheel(true);

        final TextView textReset = (TextView) view.findViewById(R.id.textReset);
        final TextView textSure = (TextView) view.findViewById(R.id.textSure);
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.textReset:
                        // Reset puts the wheels back on the last year entry (the current year) and
                        // the current month.
                        numberPickerYear.setValue(year.length - 1);
                        numberPickerMoon.setValue(Calendar.getInstance().get(Calendar.MONTH));
                        break;
                    case R.id.textSure:
                        // The suffix strings are stripped to leave bare digits. Month index 1
                        // gives "02", so billTime becomes the year followed by "-02", with the
                        // month always two digits.
                        final String premiseYear = year[numberPickerYear.getValue()].replace(strYear, "");
                        final String premiseMoon = moon.get(numberPickerMoon.getValue()).replace(strMoon, "");
                        // When a callback is given, the caller receives [year, month] and no
                        // request is made here. Otherwise the fragment stores billTime and reloads
                        // it. In both cases the label is updated when textTime is non-null.
                        if (confirm != null)
                            confirm.apply(new ArrayList<String>() {{
                                add(premiseYear);
                                add(premiseMoon);
                            }});
                        else {
                            loadShow();
                            billTime = String.format("%s-%s", premiseYear, premiseMoon);
                            getPresenter().pullShopCardBill(requireActivity(), billTime);
                        }
                        if (textTime != null)
                            textTime.setText(String.format("%s%s%s%s", premiseYear, strYear, premiseMoon, strMoon));
                        dialog.dismiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.textReset).setOnClickListener(listener);
        view.findViewById(R.id.textSure).setOnClickListener(listener);
        dialog.show();
        // After show, the window gets a blank background, is placed at the bottom of the screen
        // and is stretched to the full display width.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM);
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }
}

/*
 * Lists payment records and lets them be narrowed by payment type and by year and month through
 * two dialogs anchored to the bottom of the screen. Each filter change shows the loading state and
 * asks the presenter for page 0 again. The request passes the type key kept in textAllType's tag
 * and the date text shown in textAllTime. The presenter's paymentRecord callback hides loading,
 * toggles the empty message and pushes the list into AdapterPaymentRecords. Tapping a record
 * starts an intent that carries it for FragmentPaymentDetails.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterPaymentRecords;
import com.galnero.spend.yw.user.ui.costliving.adapter.AdapterText;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 缴费记录
 */
public class FragmentPaymentRecord extends FragmentCostLiving<FragmentPaymentRecordPresenter> {
	/**
	 * Its tag holds the key of the selected payment type. dialogAllType sets it and it is read
	 * when a date is chosen; it is null until a type is picked.
	 */
	private TextView textAllType;
	/**
	 * Its text is the chosen date and is sent as the time filter.
	 */
	private TextView textAllTime;
	private TextView textNoRecord;
	private RecyclerView recyclerView;

	@Override
	public void onResume() {
		super.onResume();
		requireActivity().setTitle(R.string.paymentRecord);
	}

	@Override
	protected FragmentPaymentRecordPresenter getPresenter() {
		// Each getPresenter() call builds a new presenter with a new callback, so initData and
		// every filter action work on a fresh instance.
		return new FragmentPaymentRecordPresenter(requireActivity(), new FragmentPaymentRecordPresenter.FragmentPaymentRecordView() {
			@Override
			public void paymentRecord(List listBeans, boolean checkCard) {
				loadDismiss();

				// The no-record message shows for a null or empty list and is hidden otherwise.
				textNoRecord.setVisibility(listBeans != null && listBeans.size() > 0 ? View.GONE : View.VISIBLE);
				((AdapterPaymentRecords) recyclerView.getAdapter()).update(listBeans, false);
			}
		});
	}

	@Override
	protected void initView() {
		View.OnClickListener clickListener = initClickListener();

		textAllType = mView.findViewById(R.id.textAllType);
		textAllType.setOnClickListener(clickListener);

		textAllTime = mView.findViewById(R.id.textAllTime);
		textAllTime.setOnClickListener(clickListener);

		textNoRecord = mView.findViewById(R.id.textNoRecord);

		recyclerView = mView.findViewById(R.id.recycler);
		recycler(recyclerView);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_payment_reacord;
	}

	@Override
	protected void initData() {
		// The first load has no type filter and no time filter and asks for page 0.
		loadShow();
		getPresenter().pullPaymentRecord(requireActivity(), null, null, 0);
	}

	/**
	 * 按钮点击监听器
	 *
	 * @return 点击器
	 */
	private View.OnClickListener initClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.textAllType:
						// The listener passes itself in so the dialog's cancel button comes back
						// to the textCancel case.
						dialogAllType((TextView) v, textAllTime, this, R.array.paymentType, R.array.paymentTypeKey);
						break;
					case R.id.textAllTime:
						// 10 sets how many years on either side of the current one the year picker
						// offers.
						dialogAllTime(textAllType, (TextView) v, 10);
						break;
					case R.id.textCancel:
						// The cancel button carries its dialog as its tag, set in dialogAllType.
						Object entity = v.getTag();
						if (entity != null && entity instanceof AlertDialog) {
							((AlertDialog) entity).dismiss();
						}
						break;
				}
			}
		};
	}

	/**
	 * 支付类型对话框
	 *
	 * @param textView    类型控件
	 * @param listener    监听器
	 * @param arrayItemId 字符串资源id
	 */
	private void dialogAllType(TextView textView, TextView timeText, View.OnClickListener listener, int arrayItemId, int tagId) {
		View dialogView = LayoutInflater.from(textView.getContext()).inflate(R.layout.dialog_payment_record_all_type, null);
		RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
		recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
		DividerItemDecoration divider = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
		divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.line_solid_horizontal));
		recyclerView.addItemDecoration(divider);
		// groups holds the labels shown and tags holds the matching keys. The two arrays must
		// share order and length, because a label's index picks its key.
		List<String> groups = Arrays.asList(textView.getContext().getResources().getStringArray(arrayItemId));
		String[] tags = textView.getContext().getResources().getStringArray(tagId);
		AlertDialog dialog = new AlertDialog.Builder(
				textView.getContext()
		)
				.setView(dialogView)
				.create();
		dialog.show();

		// After show(), the window is given a bitmap background, anchored to the bottom and
		// stretched to the full display width.
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new BitmapDrawable());
		window.setGravity(Gravity.BOTTOM);

		//noinspection deprecation
		Display display = requireActivity().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = display.getWidth();
		dialog.getWindow().setAttributes(params);

		recyclerView.setAdapter(new AdapterText(groups) {
			@Override
			public void itemClick(@Nullable Object entity) {
				// The tapped label's position in groups picks its key, which is stored on the type
				// label for later date requests.
				String tag = tags[groups.indexOf(entity)];
				textView.setTag(tag);
				textView.setText(entity.toString());
				dialog.dismiss();

				loadShow();
				// The time filter is whatever text the date label shows at this point, whether or
				// not a date has been chosen.
				String time = timeText.getText().toString();
				getPresenter().pullPaymentRecord(requireActivity(), textView.getTag().toString(), time, 0);
			}

			@Override
			public int setTextView(@NonNull TextView textView, @NonNull Object entity) {
				textView.setText(entity.toString());
				textView.setBackgroundColor(ContextCompat.getColor(requireActivity(), android.R.color.transparent));
				return Gravity.CENTER;
			}
		});

		TextView cancel = dialogView.findViewById(R.id.textCancel);
		cancel.setOnClickListener(listener);
		// Storing the dialog on the cancel button lets the shared listener dismiss it.
		cancel.setTag(dialog);
	}

	/**
	 * 日期控件
	 *
	 * @param textDate 日期文本
	 */
	private void dialogAllTime(TextView textAllType, TextView textDate, int shift) {
		View dialogView = LayoutInflater.from(textDate.getContext()).inflate(R.layout.dialog_payment_record_time, null);
		AlertDialog dialog = new AlertDialog.Builder(
				textDate.getContext()
		)
				.setView(dialogView)
				.create();

		int year = Calendar.getInstance().get(Calendar.YEAR);
		NumberPicker pickerYear = dialogView.findViewById(R.id.numberPickerYear);
		// With shift 10 the picker holds 21 years: index 0 is ten years back, index 10 is the
		// current year and index 20 is ten years ahead.
		int iStart = year - shift;
		int iEnd = year + shift;
		String style = getString(R.string.year);
		String[] yearNumber = new String[(2 * shift) + 1];
		for (int i = iStart; i <= iEnd; i++) {
			yearNumber[i - iStart] = String.format("%04d%s", i, style);
		}
		pickerYear.setDisplayedValues(yearNumber);
		pickerYear.setMinValue(0);
		pickerYear.setMaxValue(yearNumber.length - 1);
		pickerYear.setValue(shift);
		pickerYear.setWrapSelectorWheel(true);

		// 月份组件
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH is zero-based, which matches picker indexes 0 to 11 shown as 01 to 12.
		int month = calendar.get(Calendar.MONTH);
		NumberPicker pickerMoon = dialogView.findViewById(R.id.numberPickerMoon);
		String moonStyle = getString(R.string.moon);
		List<String> moonList = new ArrayList<>();
		for (int i = 0; i < 12; i++) {
			moonList.add(String.format("%02d%s", i + 1, moonStyle));
		}
		pickerMoon.setDisplayedValues(moonList.toArray(new String[moonList.size()]));
		pickerMoon.setMinValue(0);
		pickerMoon.setMaxValue(11);
		pickerMoon.setValue(month);
		pickerMoon.setWrapSelectorWheel(true);

		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.textReset:
						// Subtraction binds before the shift, so with 21 entries this is 20 >> 1 =
						// 10, the current year's index.
						pickerYear.setValue(yearNumber.length - 1 >> 1);

						Calendar calendar = Calendar.getInstance();
						int month = calendar.get(Calendar.MONTH);
						pickerMoon.setValue(month);
						break;
					case R.id.textSure:
						// Strips the year and month suffixes and joins the numbers with a dash. So
						// year index 10 and month index 4 give the four-digit current year, a dash
						// and 05.
						String index = String.format("%s-%s", yearNumber[pickerYear.getValue()].replace(style, ""), moonList.get(pickerMoon.getValue()).replace(moonStyle, ""));
						textDate.setText(index);
						dialog.dismiss();
						loadShow();
						Object type = textAllType.getTag();
						// Keeps the type filter in place; a null tag means no type was chosen.
						getPresenter().pullPaymentRecord(requireActivity(), type == null ? null : type.toString(), textDate.getText().toString(), 0);
						break;
				}
			}
		};
		dialogView.findViewById(R.id.textReset).setOnClickListener(clickListener);
		dialogView.findViewById(R.id.textSure).setOnClickListener(clickListener);

		dialog.show();

		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new BitmapDrawable());
		window.setGravity(Gravity.BOTTOM);

		//noinspection deprecation
		Display display = requireActivity().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = display.getWidth();
		dialog.getWindow().setAttributes(params);
	}

	/**
	 * recycler 组件
	 *
	 * @param recyclerView 列表控件
	 */
	private void recycler(RecyclerView recyclerView) {
		// 支付记录
		recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
		// The adapter starts with no data; rows arrive through the paymentRecord callback.
		AdapterPaymentRecords adapterPaymentRecords = new AdapterPaymentRecords(null) {
			@Override
			public void itemClick(PaymentRecord.ListRechargeOrderPageInfoBean.ListBean entity) {
				Intent intent = new Intent();
				// The fragment class is stored under the current activity's class name, and the
				// record under FragmentPaymentDetails's class name, the key its initView reads
				// back.
				intent.putExtra(requireActivity().getClass().getName(), FragmentPaymentDetails.class);
				intent.putExtra(FragmentPaymentDetails.class.getName(), entity);
				startActivity(intent);
			}
		};
		recyclerView.setAdapter(adapterPaymentRecords);
	}
}

// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), not served by any registry:
// year / month / day / hour / minute / second wheels (setType says which show) within the range the builder
// set; returnData() reports the date they show. The lunar switch is kept as a flag; the wheels stay Gregorian
// (the reported date is Gregorian either way).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private boolean lunar;

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        start = options.startDate != null ? (Calendar) options.startDate.clone() : at(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : at(2100, 11, 31);
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel();
            wheels[i].setVisibility(options.type != null && i < options.type.length && options.type[i]
                    ? View.VISIBLE : View.GONE);
        }
        int firstYear = start.get(Calendar.YEAR);
        fill(wheels[0], numbers(firstYear, end.get(Calendar.YEAR), 0));
        fill(wheels[1], numbers(1, 12, 1));
        fill(wheels[3], numbers(0, 23, 3));
        fill(wheels[4], numbers(0, 59, 4));
        fill(wheels[5], numbers(0, 59, 5));
        wheels[0].setOnValueChangedListener((w, o, n) -> refreshDays());
        wheels[1].setOnValueChangedListener((w, o, n) -> refreshDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
        customLayoutReady();
    }

    private static Calendar at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private String[] numbers(int from, int to, int labelIndex) {
        String label = mPickerOptions.labels != null && labelIndex < mPickerOptions.labels.length
                && mPickerOptions.labels[labelIndex] != null ? mPickerOptions.labels[labelIndex] : "";
        String[] out = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < out.length; i++) {
            int n = from + i;
            // Every item carries its label whatever centerLabel says. With centerLabel true, the
            // library instead draws the label once beside the selected row.
            out[i] = (labelIndex >= 3 && n < 10 ? "0" + n : String.valueOf(n)) + label;
        }
        return out;
    }

    private void refreshDays() {
        Calendar c = at(start.get(Calendar.YEAR) + wheels[0].getValue(), wheels[1].getValue(), 1);
        fill(wheels[2], numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), 2));
    }

    /** Puts the wheels on this date (kept within the range). */
    public void setDate(Calendar date) {
        Calendar c = date.before(start) ? start : date.after(end) ? end : date;
        wheels[0].setValue(c.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        wheels[1].setValue(c.get(Calendar.MONTH));
        refreshDays();
        wheels[2].setValue(c.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setValue(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(c.get(Calendar.MINUTE));
        wheels[5].setValue(c.get(Calendar.SECOND));
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(start.get(Calendar.YEAR) + wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue() + 1,
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (c.before(start)) c = start;
        if (c.after(end)) c = end;
        // The view handed on is always null here, unlike the library, which hands on the tapped
        // submit button.
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}

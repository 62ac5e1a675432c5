// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), not served by any registry:
// up to three linked option wheels (the second lists options2Items.get(first), the third
// options3Items.get(first).get(second)); returnData() reports the three indices.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<? extends T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((w, oldVal, newVal) -> refresh2());
        wheel2.setOnValueChangedListener((w, oldVal, newVal) -> refresh3());
        customLayoutReady();
    }

    public void setPicker(List<? extends T> optionsItems) {
        options1Items = optionsItems;
        options2Items = null;
        options3Items = null;
        show(wheel1, optionsItems);
        selectFirst();
        refresh2();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        show(wheel1, options1Items);
        selectFirst();
        refresh2();
    }

    private void selectFirst() {
        if (options1Items != null && mPickerOptions.option1 < options1Items.size()) {
            wheel1.setValue(Math.max(0, mPickerOptions.option1));
        }
    }

    private void refresh2() {
        int i = wheel1.getValue();
        show(wheel2, options2Items == null ? null : i < options2Items.size() ? options2Items.get(i) : java.util.Collections.emptyList());
        refresh3();
    }

    private void refresh3() {
        int i = wheel1.getValue(), j = wheel2.getValue();
        List<?> items = null;
        if (options3Items != null) {
            items = i < options3Items.size() && j < options3Items.get(i).size()
                    ? options3Items.get(i).get(j) : java.util.Collections.emptyList();
        }
        show(wheel3, items);
    }

    private static void show(NumberPicker wheel, List<?> items) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        fill(wheel, texts(items));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) return;
        // The clicked view handed on is always null here, whereas the library hands on the submit
        // button that was tapped.
        mPickerOptions.optionsSelectListener.onOptionsSelect(
                selected(wheel1), selected(wheel2), selected(wheel3), null);
    }

    private static int selected(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }
}

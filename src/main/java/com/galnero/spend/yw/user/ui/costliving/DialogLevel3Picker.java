/*
 * Two ways to let the user pick a province, city and area from three parallel lists: index i of
 * the second list holds the cities of province i, and index [i][j] of the third holds the areas of
 * city j in province i. showPickerAreaView uses the third-party options picker with a custom
 * layout and reports the chosen indices to a listener. diaplay builds its own bottom dialog of
 * three NumberPickers that reload the lower columns when an upper one changes, and it reports the
 * chosen names.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;

import java.util.ArrayList;
import java.util.List;

public class DialogLevel3Picker {
    /**
     * Picker built by showPickerAreaView; the button handlers read this field, so it belongs to
     * the most recent call.
     */
    private OptionsPickerView pvOptions;
    /**
     * Index of the province whose cities fill the city column of the diaplay dialog; reset to zero
     * for each dialog and updated by the province listener so that the city listener reads the
     * matching area lists.
     */
    private int level2Index = 0;

    public interface SelectEvent {
        void select(String province, String city, String area);
    }

    public void showPickerAreaView(Context context, List<JsonBean> options1Items,
                                   List<List<String>> options2Items,
                                   List<List<List<String>>> options3Items,
                                   OnOptionsSelectListener listener) {
        pvOptions = new OptionsPickerBuilder(context, listener)
                .setTitleText(context.getString(R.string.pleaseSelectCity))
                .setDividerColor(context.getResources().getColor(R.color.bg_all))
                .setTextColorCenter(context.getResources().getColor(R.color.text_33))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.4f)
                .setLayoutRes(R.layout.dialog_area_select, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Cancel only closes the picker; confirm first calls returnData, which
                        // hands the current indices to the listener, and then closes it. A click
                        // from any other view returns without dismissing.
                        View.OnClickListener onClick = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.textCancel:
                                        break;
                                    case R.id.textSure:
                                        pvOptions.returnData();
                                        break;
                                    default:
                                        return;
                                }
                                pvOptions.dismiss();
                            }
                        };
                        v.findViewById(R.id.textCancel).setOnClickListener(onClick);
                        v.findViewById(R.id.textSure).setOnClickListener(onClick);
                    }
                })
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    public void diaplay(Activity activity,
                        final List<JsonBean> options1,
                        final List<List<String>> options2,
                        final List<List<List<String>>> options3,
                        final SelectEvent selectEvent) {
        View customs = LayoutInflater.from(activity).inflate(R.layout.dialog_area_select, null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(customs)
                .create();
        final String[] options1Strings = getOptionsStrings1(options1);
        NumberPicker numberPickerProvince = initNumberPicker((NumberPicker) customs.findViewById(R.id.numberPickerProvince), options1Strings);
        final List<String[]> options2Strings = getOptionsStrings2(options2);
        level2Index = 0;
        // The dialog opens on the first province, so its cities fill the city column; this needs
        // at least one province with at least one city.
        NumberPicker numberPickerCity = initNumberPicker((NumberPicker) customs.findViewById(R.id.numberPickerCity), options2Strings.get(level2Index));
        final List<List<String[]>> options3Strings = getOptionsStrings3(options3);
        NumberPicker numberPickerArea = initNumberPicker((NumberPicker) customs.findViewById(R.id.numberPickerArea), options3Strings.get(level2Index).get(0));
        numberPickerProvince.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Displayed values are cleared before the range changes so the old array never has
                // to fit the new bounds, then the new array is set. For example, moving to a
                // province with 5 cities sets the range 0 to 4 and shows its 5 names.
                numberPickerCity.setDisplayedValues(null);
                numberPickerCity.setMinValue(0);
                // The assignment inside get() also records the new province for the city listener.
                numberPickerCity.setMaxValue(options2Strings.get(level2Index = newVal).length - 1);
                numberPickerCity.setDisplayedValues(options2Strings.get(level2Index));
                numberPickerCity.setValue(0);
                numberPickerArea.setDisplayedValues(null);
                numberPickerArea.setMinValue(0);
                // After a province change, the area column shows the areas of the first city,
                // matching the city column that was reset to 0.
                numberPickerArea.setMaxValue(options3Strings.get(level2Index).get(0).length - 1);
                numberPickerArea.setDisplayedValues(options3Strings.get(level2Index).get(0));
                numberPickerArea.setVisibility(View.VISIBLE);
            }
        });
        numberPickerCity.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                numberPickerArea.setDisplayedValues(null);
                numberPickerArea.setMinValue(0);
                // The area list comes from the province stored in level2Index and the newly
                // selected city.
                numberPickerArea.setMaxValue(options3Strings.get(level2Index).get(newVal).length - 1);
                numberPickerArea.setDisplayedValues(options3Strings.get(level2Index).get(newVal));
                numberPickerArea.setValue(0);
            }
        });
        ((TextView) customs.findViewById(R.id.textTitle)).setText(R.string.pleaseSelectCity);
        ((TextView) customs.findViewById(R.id.textHint)).setText(R.string.afterRegionSelectionNoSpecialCircumstancesCannotBeChanged);
        // Confirm reports the names at the three current picker values, so the original lists are
        // needed as well as the arrays; cancel only closes. Any other view returns without
        // closing.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.textSure) {
                    if (selectEvent != null) {
                        selectEvent.select(options1.get(numberPickerProvince.getValue()).getName(),
                                options2.get(numberPickerProvince.getValue()).get(numberPickerCity.getValue()),
                                options3.get(numberPickerProvince.getValue()).get(numberPickerCity.getValue()).get(numberPickerArea.getValue()));
                    }
                } else if (id != R.id.textCancel) {
                    return;
                }
                dialog.dismiss();
            }
        };
        ((TextView) customs.findViewById(R.id.textCancel)).setOnClickListener(onClick);
        ((TextView) customs.findViewById(R.id.textSure)).setOnClickListener(onClick);
        // The window is adjusted after show(): a plain drawable replaces the default dialog
        // background, and the dialog sits at the bottom across the full display width.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM);
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Shows the options as indices 0 to length-1 without wrapping, so the first and last entries
     * are hard stops.
     */
    private NumberPicker initNumberPicker(NumberPicker numberPicker, String[] options) {
        numberPicker.setDisplayedValues(options);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(options.length - 1);
        numberPicker.setWrapSelectorWheel(false);
        return numberPicker;
    }

    private String[] getOptionsStrings1(List<JsonBean> options1Items) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {
            strings.add(options1Items.get(i).getName());
        }
        return strings.toArray(new String[strings.size()]);
    }

    /**
     * Converts each inner list to an array and keeps the outer order, so index i still means
     * province i.
     */
    private List<String[]> getOptionsStrings2(List<List<String>> options2Items) {
        List<String[]> strings = new ArrayList<>();
        for (int i = 0; i < options2Items.size(); i++) {
            String[] str = new String[options2Items.get(i).size()];
            for (int j = 0; j < options2Items.get(i).size(); j++) {
                str[j] = options2Items.get(i).get(j);
            }
            strings.add(str);
        }
        return strings;
    }

    /**
     * Applies the same conversion one level deeper, giving each province a list of per-city area
     * arrays.
     */
    private List<List<String[]>> getOptionsStrings3(List<List<List<String>>> options3Items) {
        List<List<String[]>> object = new ArrayList<>();
        for (int i = 0; i < options3Items.size(); i++) {
            object.add(getOptionsStrings2(options3Items.get(i)));
        }
        return object;
    }
}

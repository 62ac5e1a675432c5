// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView), not served by any registry: the
// bottom dialog that holds a picker's wheels (android.widget.NumberPicker) under either a plain title bar
// (cancel / title / submit) or the caller's own layout (setLayoutRes). In the caller's layout the wheels go into
// the LinearLayout whose id is named "timepicker" / "optionspicker" when there is one, else below the layout.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final LinearLayout rootView;
    private View customView;
    protected LinearLayout wheelsView;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options, String containerIdName) {
        mPickerOptions = options;
        context = options.context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(options.bgColor);
        // The caller's layout is taken whenever layoutRes is set, and a missing container id is
        // tolerated. The library builds the custom layout only when a CustomListener is given, and
        // it then expects the container id to be inside that layout.
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
            rootView.addView(customView);
            int id = context.getResources().getIdentifier(containerIdName, "id", context.getPackageName());
            View found = id != 0 ? customView.findViewById(id) : null;
            if (found instanceof LinearLayout) {
                wheelsView = (LinearLayout) found;
            }
        } else {
            rootView.addView(titleBar());
        }
        if (wheelsView == null) {
            wheelsView = new LinearLayout(context);
            rootView.addView(wheelsView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        wheelsView.setOrientation(LinearLayout.HORIZONTAL);
    }

    private View titleBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(mPickerOptions.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = barText(mPickerOptions.cancelText, mPickerOptions.cancelColor, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(mPickerOptions.titleText, mPickerOptions.titleColor, pad);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(mPickerOptions.titleSize);
        TextView submit = barText(mPickerOptions.submitText, mPickerOptions.submitColor, pad);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        return bar;
    }

    private TextView barText(String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Hands the caller's layout to its CustomListener; the subclasses call it once the wheels stand. */
    protected void customLayoutReady() {
        if (customView != null && mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(customView);
        }
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        // The wheels are plain NumberPickers, so the divider color, center text color, content
        // text size and line spacing the builders collect are never applied here. The library's
        // own wheel views draw with all of them.
        wheelsView.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Puts the texts on the wheel, keeping the selected index where it still fits. */
    protected static void fill(NumberPicker wheel, String[] texts) {
        int keep = wheel.getValue();
        if (texts.length == 0) texts = new String[]{""};
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(keep, texts.length - 1));
    }

    /** The text an item shows: its getPickerViewText() when it has one, else toString(). */
    protected static String[] texts(List<?> items) {
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            Object item = items.get(i);
            String text = item == null ? "" : item.toString();
            if (item != null && !(item instanceof CharSequence)) {
                try {
                    // Here any class with a public method of this name qualifies, found by
                    // reflection. The library takes the text only from items that implement its
                    // IPickerViewData interface.
                    Method m = item.getClass().getMethod("getPickerViewText");
                    text = String.valueOf(m.invoke(item));
                } catch (ReflectiveOperationException ignored) {
                    // plain item: its toString()
                }
            }
            out[i] = text;
        }
        return out;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Reports what the wheels show to the select listener. */
    public abstract void returnData();
}

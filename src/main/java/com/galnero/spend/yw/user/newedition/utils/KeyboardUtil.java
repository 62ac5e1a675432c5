/*
 * Static helpers for the clipboard, for the cursor of a field and for amount input. The amount
 * filter judges each edit by the whole text it would produce and accepts or rejects the edit as a
 * whole.
 */
package com.galnero.spend.yw.user.newedition.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Clipboard text, the cursor of a field, and amount input limits.
 */
public class KeyboardUtil {

    /**
     * The text on the clipboard, or "" when there is none.
     */
    public static String getClipboardContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null && cm.hasPrimaryClip()) {
            ClipData data = cm.getPrimaryClip();
            if (data != null && data.getItemCount() > 0) {
                // coerceToText also turns a non-text item, such as a URI, into text.
                CharSequence text = data.getItemAt(0).coerceToText(context);
                return text == null ? "" : text.toString();
            }
        }
        return "";
    }

    /**
     * Puts the text on the clipboard.
     */
    public static void text2ClipData(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Does nothing for a null field or null text.
     */
    public static void setEditTextCursortToEnd(EditText editText) {
        if (editText != null && editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Limits an amount field to integerDigits digits before the point and pointDigits after it,
     * on top of the given filters (may be null).
     */
    public static void setPricePointWithInteger(EditText editText, final int pointDigits, final int integerDigits, InputFilter[] filters) {
        InputFilter amountFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The text as it would read after this edit: the kept start, the inserted part,
                // then the kept end.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length()).toString();
                if (result.isEmpty()) {
                    // Returning null accepts the edit as typed, and returning "" drops it.
                    // Clearing the field is always allowed.
                    return null;
                }
                if (result.startsWith(".")) {
                    return "";
                }
                int point = result.indexOf('.');
                if (point >= 0) {
                    // Example with pointDigits 2 and integerDigits 6: "123.456" is rejected for
                    // three decimals, "12.3.4" for a second point, "1234567.5" for seven digits
                    // before the point, and "123.45" is accepted.
                    if (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > pointDigits || point > integerDigits) {
                        return "";
                    }
                } else if (result.length() > integerDigits) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces every filter the field had. Only the filters passed in are kept, and
        // a null array leaves just the amount filter.
        int count = filters == null ? 0 : filters.length;
        InputFilter[] all = new InputFilter[count + 1];
        for (int i = 0; i < count; i++) {
            all[i] = filters[i];
        }
        // Added last, so it runs after the filters passed in.
        all[count] = amountFilter;
        editText.setFilters(all);
    }
}

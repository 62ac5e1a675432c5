/*
 * Collects a six-digit numeric password through a transparent, cursorless EditText that lies
 * beneath a row of six equal boxes. The row sits on top, so a tap reaches the row's click
 * listener, which focuses the hidden field and asks for the soft keyboard. Each text change
 * redraws the boxes with one dot per typed digit, and once the text holds six characters the
 * finish listener is called; getStrPassword reads the field's text.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit password entry: six boxes show a dot per digit typed on the number keyboard. When the
 * sixth digit is typed the OnPasswordInputFinish listener runs; getStrPassword returns the digits.
 * Tapping the boxes opens the keyboard, dismiss (or setVisibility()) closes it.
 */
public class PasswordView extends FrameLayout {

    /**
     * Sets both the number of boxes and the input's length limit.
     */
    private static final int LENGTH = 6;

    private final EditText input;
    private final TextView[] boxes = new TextView[LENGTH];
    private OnPasswordInputFinish onFinishInput;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // LengthFilter stops input at six characters, so the boxes never need a seventh dot.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setCursorVisible(false);
        input.setBackground(null);
        // Typed digits are drawn in transparent text, so only the boxes show progress.
        input.setTextColor(Color.TRANSPARENT);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(2, Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            // Zero width with weight 1 gives each of the six boxes an equal share of the row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // Because it is added after the input, the row is drawn above it and gets touches first.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws every box on each change, so deletions clear dots too: with three
                // digits, boxes 0 to 2 show a dot and boxes 3 to 5 are blank.
                for (int i = 0; i < LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // Fires whenever a change leaves exactly six characters; with no listener set,
                // completion goes unannounced.
                if (s.length() == LENGTH && onFinishInput != null) {
                    onFinishInput.inputFinish();
                }
            }
        });
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    public String getStrPassword() {
        return input.getText().toString();
    }

    private void showKeyboard() {
        input.requestFocus();
        // The lookup may return null, in which case no keyboard is shown.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Closes the keyboard.
     */
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the hidden field's window token; the typed text is kept, so getStrPassword
            // still returns it after the keyboard closes.
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    /**
     * Closes the keyboard once the password is complete.
     */
    public void setVisibility() {
        dismiss();
    }

    public interface OnPasswordInputFinish {
        void inputFinish();
    }
}

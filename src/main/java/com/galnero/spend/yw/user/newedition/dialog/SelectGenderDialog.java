/*
 * Shows a full-width sheet pinned to the bottom with two gender options and a cancel item, all
 * handled by this class's onClick. Each tap closes the sheet. For the two options this happens
 * after the listener call; cancel calls nothing.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

/**
 * Bottom sheet to pick a gender: the listener gets the text and its code (1 男, 2 女).
 */
public class SelectGenderDialog extends AppCompatDialog implements View.OnClickListener {
    private Context mContext;
    private OnSelectGenderListener onSelectGenderListener;

    public SelectGenderDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_gender);
        findViewById(R.id.tv_gender_man).setOnClickListener(this);
        findViewById(R.id.tv_gender_woman).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The cast needs the context to be an Activity.
        attributes.width = CommonUtils.getScreenWidth((Activity) mContext);
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_gender_man || id == R.id.tv_gender_woman) {
            if (onSelectGenderListener != null) {
                // The text comes from the view as displayed, so it follows the layout's wording,
                // and the view must be a TextView for the cast. For example, a tap on
                // tv_gender_woman passes its text and 2, since only tv_gender_man maps to 1.
                onSelectGenderListener.onGender(((TextView) view).getText().toString(), id == R.id.tv_gender_man ? 1 : 2);
            }
        }
        dismiss();
    }

    public void setOnSelectGenderListener(OnSelectGenderListener onSelectGenderListener) {
        this.onSelectGenderListener = onSelectGenderListener;
    }

    public interface OnSelectGenderListener {
        void onGender(String s, int index);
    }
}

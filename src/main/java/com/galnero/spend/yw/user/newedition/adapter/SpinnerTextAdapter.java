/*
 * Feeds a string array to a Spinner, using the same single-TextView layout for the closed
 * selection and for the open drop-down rows. The three constructors differ only in whether the
 * caller overrides the closed view's text size (default 14) and the colour resource (default
 * text_33). Drop-down rows get a left inset and a fixed size, while the closed view uses the
 * configured size, so the two can differ.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

public class SpinnerTextAdapter extends ArrayAdapter{
    private Context mContext;
    /**
     * Kept next to the copy given to ArrayAdapter so both views can index it directly; position
     * must stay below its length.
     */
    private String[] mStringArray;
    /**
     * Applied through TextView.setTextSize(float), so the value is read as scaled pixels.
     */
    private float textSize = 14;
    private int colorId = R.color.text_33;

    public SpinnerTextAdapter(Context context, String[] stringArray) {
        super(context, R.layout.layout_bind_public_account_spinner_text, stringArray);
        this.mContext = context;
        this.mStringArray = stringArray;
    }

    public SpinnerTextAdapter(Context context, String[] stringArray, float textSize) {
        super(context, R.layout.layout_bind_public_account_spinner_text, stringArray);
        this.mContext = context;
        this.mStringArray = stringArray;
        this.textSize = textSize;
    }

    public SpinnerTextAdapter(Context context, String[] stringArray, float textSize, int colorId) {
        super(context, R.layout.layout_bind_public_account_spinner_text, stringArray);
        this.mContext = context;
        this.mStringArray = stringArray;
        this.textSize = textSize;
        this.colorId = colorId;
    }


    // 重写ArrayAdapter 下拉视图的方法
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.layout_bind_public_account_spinner_text, parent, false);
        TextView tvSpinner = (TextView) convertView.findViewById(R.id.tv_spinner);
        // 设置显示的内容
        tvSpinner.setPadding(CommonUtils.dip2px(mContext, 10), 0, 0, 0);
        tvSpinner.setText(mStringArray[position]);
        // Drop-down rows always use 14 sp, whatever textSize the constructor received.
        tvSpinner.setTextSize(14);
        tvSpinner.setTextColor(mContext.getResources().getColor(colorId));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled view is reused when given; text, size and colour are all set again below, so
        // nothing from the previous row survives.
        if (convertView == null) {
            convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_bind_public_account_spinner_text, parent, false);
        }
        TextView tvSpinner = (TextView) convertView.findViewById(R.id.tv_spinner);
        tvSpinner.setText(mStringArray[position]);
        // 设置的Spinner最终显示出来的字体大小
        tvSpinner.setTextSize(textSize);
        tvSpinner.setTextColor(mContext.getResources().getColor(colorId));
        return convertView;
    }
}

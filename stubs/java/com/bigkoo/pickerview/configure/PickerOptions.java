// Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings the builders collect for the pickers.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String titleText = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleColor = 0xff000000;
    public int submitColor = 0xff057dff;
    public int cancelColor = 0xff057dff;
    public int titleBgColor = 0xfff5f5f5;
    public int bgColor = 0xffffffff;
    public int titleSize = 18;
    public int contentTextSize = 18;
    public int textColorCenter = 0xff2a2a2a;
    public int dividerColor = 0xffd5d5d5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;
    public boolean cyclic;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public boolean centerLabel = true;
    public int option1;

    public PickerOptions(Context context) {
        this.context = context;
    }
}

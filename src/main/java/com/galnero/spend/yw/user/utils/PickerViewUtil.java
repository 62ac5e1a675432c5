/*
 * Provides one lazily created shared instance through double-checked locking. show() builds a
 * fresh single-column OptionsPickerView on each call and writes the chosen entry into the given
 * TextView.
 */
package com.galnero.spend.yw.user.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class PickerViewUtil {
    private static PickerViewUtil mPickerViewUtil;

    public static PickerViewUtil getInstance(){
        if(mPickerViewUtil==null){
            synchronized(PickerViewUtil.class){
                if(mPickerViewUtil==null){
                    mPickerViewUtil=new PickerViewUtil();
                }
            }
        }
        return mPickerViewUtil;
    }

    /**
     * 单项选择器
     * @param context
     * @param list
     * @param view
     */
    public void show(Context context, final List<String> list, final TextView view){

        // Nothing is kept between calls; each show() creates and shows a new picker.
        OptionsPickerView build = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            //options1第一级对应的index,options2第二集对应的index,options3第三集对应的index
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same list passed to setPicker, so the list must not shrink
                // while the picker is open.
                view.setText(list.get(options1));
            }
        }).build();
        build.setPicker(list);
        build.show();
    }






}

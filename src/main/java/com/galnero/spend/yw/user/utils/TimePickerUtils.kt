/*
 * Builds and shows wheel-style date pickers limited to 1 January 1977 through 31 December 2099 and
 * opened on the current time. showTimePicker hands the chosen Date straight to the caller's
 * listener. showTimePicker2 uses a custom layout with cancel, confirm and long-time buttons, and
 * writes the result into a TextView and into the adapter item at the given position. Neither
 * method keeps state between calls, since each builds a new picker.
 */
package com.galnero.spend.yw.user.utils

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.adapter.BindPublicAccountShareholderAdapter
import java.util.Calendar

object TimePickerUtils {
    /**
     * 时间选择器工具类
     */
    fun showTimePicker(context: Context, booleanArr: BooleanArray, listener: OnTimeSelectListener) {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so (1977, 0, 1) is 1 January and (2099, 11, 31) is 31
        // December; the other fields keep the current time of day.
        startDate.set(1977, 0, 1)
        endDate.set(2099, 11, 31)
        // 时间选择器
        val pvTime: TimePickerView = TimePickerBuilder(context, listener)
            .setType(booleanArr)
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true)//是否循环滚动
            .setTitleColor(context.resources.getColor(R.color.text_33))//标题文字颜色
            .setSubmitColor(context.resources.getColor(R.color.text_33))//确定按钮文字颜色
            .setCancelColor(context.resources.getColor(R.color.text_99))//取消按钮文字颜色
            .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
            .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
            .setDate(selectedDate)// 如果不设置的话，默认是系统时间
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()
        pvTime.show()
    }

    /**
     * 时间选择器工具类
     */
    fun showTimePicker2(
        context: Context,
        booleanArr: BooleanArray,
        tv: TextView,
        adapter: BindPublicAccountShareholderAdapter,
        position: Int
    ) {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Only the long-time button sets this, just before returnData, so the select callback
        // writes the fixed end value instead of the wheels' date.
        var isLongDate = false
        startDate.set(1977, 0, 1)
        endDate.set(2099, 11, 31)

        // 时间选择器 ，自定义布局
        var pvTime: TimePickerView? = null
        // pvTime is declared first as a nullable var so the button lambdas in the custom layout
        // can refer to the picker that this builder chain creates.
        pvTime = TimePickerBuilder(context) { date, v ->
            if (isLongDate) {
                // Same day as the range end set on endDate above.
                tv.text = "20991231"
            } else {
                var time = DateUtils.getTimeYMD(date)
                // Dashes from getTimeYMD are stripped so the field holds digits only, the same
                // form as the long-time value.
                time = time.replace("-", "")
                tv.text = time
            }

            tv.requestFocus()

            // The shareholder item's expiry end gets the text just shown; if there is no item at
            // position, only the TextView changes.
            adapter.getItem(position)?.let {
                it.controlShareholderCertExpiryEnd = tv.text.toString()
            }
        }
            .setLayoutRes(R.layout.layout_pickerview_custom
            ) { v ->
                val tvCancel: TextView? = v?.findViewById(R.id.tv_cancel)
                val tvLongTime: TextView? = v?.findViewById(R.id.tv_long_time)
                val tvSure: TextView? = v?.findViewById(R.id.tv_sure)
                tvCancel?.setOnClickListener { pvTime?.dismiss() }
                tvSure?.setOnClickListener {
                    // returnData fires the select callback with the wheels' current date before
                    // the picker closes.
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
                tvLongTime?.setOnClickListener {
                    isLongDate = true
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
            }
            .setType(booleanArr)
            .setContentTextSize(18)//滚轮文字大小
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true)//是否循环滚动
            .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
            .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
            .setDate(selectedDate)// 如果不设置的话，默认是系统时间
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()
        pvTime.show()
    }

}

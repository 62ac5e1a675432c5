/*
 * Shows a comma-separated string of lucky numbers in a full-width dialog, five numbers per
 * swipeable page. The companion show() packs the string into the arguments, and onViewCreated
 * splits it on commas and chunks it with splitList. It then builds one
 * LuckyBuyDialogMoreNumItemFragment per chunk, which the ViewPager displays through
 * WeaterMelonPagerAdapter. setIndicator adds one circle per page and binds the indicator to the
 * pager, while window sizing waits for onStart, when the dialog's window exists.
 */
package com.galnero.spend.yw.user.newedition.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.example.watermelonlib.viewpager.adapter.WeaterMelonPagerAdapter
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.fragment.LuckyBuyDialogMoreNumItemFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator

/**
 * 查看更多幸运号码
 */
class LuckyBuyMoreNumDialogFragment : DialogFragment() {
    companion object {
        /** Shows the comma-separated numbers, handed on under the MORE_NUM_LIST key the dialog reads. */
        fun show(manager: FragmentManager, luckyNumbers: String) {
            val dialog = LuckyBuyMoreNumDialogFragment()
            val bundle = Bundle()
            bundle.putString("MORE_NUM_LIST", luckyNumbers)
            dialog.arguments = bundle
            dialog.show(manager, "more")
        }
    }

    /**
     * Assigned in onCreateView and read later by onViewCreated and setIndicator, so it is null
     * until the layout is inflated.
     */
    private var mDialogLuckyBuyMoreNumVp: ViewPager? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates against App.appContext rather than the supplied inflater, so the views take
        // that context's theme.
        val view: View = LayoutInflater.from(App.appContext).inflate(R.layout.dialog_lucky_buy_more_num, container, false)
        mDialogLuckyBuyMoreNumVp = view.findViewById(R.id.mDialogLuckyBuyMoreNumVp)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here because onCreateView and onViewCreated run before the dialog's
        // window attributes are worth changing.
        setBtomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.mDialogLuckyBuyMoreNumClose).setOnClickListener { dismiss() }
        // Without a MORE_NUM_LIST argument the chain below stays null and the pager gets no pages.
        // An empty string still splits into one empty entry, which gives one page.
        val mNum = arguments?.getString("MORE_NUM_LIST")
        val mMoreNumArr = mNum?.split(",")
        // For example, "1,2,3,4,5,6,7" becomes [1..5] and [6,7], which is two pages.
        val mListArr = mMoreNumArr?.let { splitList(ArrayList(it), 5) }
        val mDataList: ArrayList<Fragment> = ArrayList<Fragment>()
        if (mListArr != null) {
            for (i in mListArr){
                val mFragment=LuckyBuyDialogMoreNumItemFragment()
                val mBundle = Bundle()
                // The chunk is a subList view, and putStringArrayList needs an ArrayList, so the
                // numbers are copied into a new one.
                val arrList :ArrayList<String> =ArrayList()
                for (i1 in i){
                    arrList.add(i1)
                }
                mBundle.putStringArrayList("NUM_LIST", arrList)
                mFragment.arguments = mBundle
                mDataList.add(mFragment)
            }
        }
        // Using the child manager makes this dialog own the page fragments.
        val manager: FragmentManager = childFragmentManager
        val adapter: WeaterMelonPagerAdapter = WeaterMelonPagerAdapter(mDataList, manager)
        mDialogLuckyBuyMoreNumVp?.setAdapter(adapter)
        setIndicator(mDataList)
    }

    /**
     * 设置指示器
     *
     * @param mDataList 每页对应的Fragment
     */
    private fun setIndicator(mDataList: ArrayList<Fragment>) {
        val circleNavigator = CircleNavigator(activity)
        // One circle per page keeps the indicator count in step with the pager.
        circleNavigator.circleCount = mDataList.size
        circleNavigator.circleColor = Color.RED.toInt()
        requireView().findViewById<MagicIndicator>(R.id.mDialogLuckyBuyMoreNumIndicator).navigator = circleNavigator

        // Binding makes the selected circle follow page swipes.
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.mDialogLuckyBuyMoreNumIndicator), mDialogLuckyBuyMoreNumVp)
    }

    private fun setBtomLayout() {
        // Requires the dialog and its window to exist, or the !! throws.
        val window = dialog!!.window!!

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val lp = window.attributes
        // Full width with wrapped height. No gravity is set, so the window keeps its default
        // position.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    /**
     * 按每 blockSize 个一组分割List
     *
     * @param list 待分割的列表
     * @param blockSize 每组的个数
     * @return 分割后的列表
     */
    fun splitList(list: ArrayList<String>, blockSize: Int): ArrayList<List<String>> {
        // A blockSize of 1 gives single-item groups, and a blockSize of 0 or less returns an empty
        // list. When the list has at most blockSize items it comes back as the only group.
        // Otherwise, for 12 items and a blockSize of 5, the quotient 2 gives [0,5) and [5,10), and
        // the remainder 2 gives [10,12). All groups are subList views of the input list.
        val array2: ArrayList<List<String>>
        array2 = ArrayList<List<String>>()
        if (blockSize == 1) {
            for (i in list.indices) {
                array2.add(list.subList(i, i + 1))
            }
            return array2
        }
        if (blockSize > 0) {
            val size: Int = list.size
            if (size <= blockSize) {
                array2.add(list)
                return array2
            }
            val quotient = size / blockSize
            val remainder = size % blockSize
            for (i in 0 until quotient) {
                val fromIndex = i * blockSize
                val toIndex = fromIndex + blockSize
                // Logs each range to standard output.
                println(
                    "fromIndex=$fromIndex, toIndex=$toIndex"
                )
                array2.add(list.subList(fromIndex, toIndex))
            }
            if (remainder > 0) {
                val fromIndex = size - remainder
                val toIndex = size
                println(
                    "fromIndex=$fromIndex, toIndex=$toIndex"
                )
                array2.add(list.subList(fromIndex, toIndex))
            }
        }
        return array2
    }
}

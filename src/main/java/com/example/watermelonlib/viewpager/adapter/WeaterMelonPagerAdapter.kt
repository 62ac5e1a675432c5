/*
 * Feeds a ViewPager from a fixed fragment list. getItem returns the fragment at that index and
 * getCount returns the list size, so valid positions run from 0 to size minus one.
 */
package com.example.watermelonlib.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 *      desc   : viewpager adapter
 */
class WeaterMelonPagerAdapter(
    val viewList: ArrayList<Fragment>,
    supportFragmentManager:FragmentManager
) : FragmentPagerAdapter(supportFragmentManager) {


    override fun getItem(position: Int): Fragment = viewList[position]


    override fun getCount(): Int = viewList.size

}

/*
 * Shows the strings passed in its arguments under "NUM_LIST" as rows of a RecyclerView.
 * onCreateView only inflates the layout; onViewCreated, which runs after it, looks up the list and
 * gives it a ScrollLinearLayoutManager and an adapter built on those strings.
 */
package com.galnero.spend.yw.user.newedition.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.adapter.DialogLuckyBuyMoreNumRvAdapter
import com.galnero.spend.yw.user.newedition.rvManager.ScrollLinearLayoutManager

class LuckyBuyDialogMoreNumItemFragment:Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_lucky_buy_dialog_more_num_rv,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null if no activity is attached, which leaves the list without a layout manager.
        requireView().findViewById<RecyclerView>(R.id.mItemLuckyBuyMoreNumRv).layoutManager = activity?.let {
            ScrollLinearLayoutManager(it)
        }
        val data:ArrayList<String>? = arguments?.getStringArrayList("NUM_LIST")
        // This is null when the arguments or the list are missing, so no rows show.
        val adapter:DialogLuckyBuyMoreNumRvAdapter? = data?.let { DialogLuckyBuyMoreNumRvAdapter(it) }
        requireView().findViewById<RecyclerView>(R.id.mItemLuckyBuyMoreNumRv).adapter = adapter
    }

}

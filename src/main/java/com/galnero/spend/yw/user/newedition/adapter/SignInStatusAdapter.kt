/*
 * Shows a fixed row of seven day cells for a sign-in streak, marking each day up to and including
 * signInTime as selected.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.bean.IndexRed
import com.galnero.spend.yw.user.newedition.holder.SignInStatusHolder

class SignInStatusAdapter(val signInTime: Int, list: ArrayList<IndexRed>) : BaseRecyclerAdapter<SignInStatusHolder, IndexRed>(list) {
    override fun bindData(holder: SignInStatusHolder, position: Int) {
        // Inclusive, zero-based comparison: signInTime 2 selects DAY1 to DAY3, and a negative
        // value selects none.
        holder.img?.isSelected = position <= signInTime
        holder.time?.text = "DAY${position + 1}"
    }

    override fun getItemCount(): Int {
        // Always seven cells, whatever the list holds; bindData never reads the list.
        return 7
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SignInStatusHolder(LayoutInflater.from(App.appContext).inflate(R.layout.item_signin_status, parent, false))
    }
}

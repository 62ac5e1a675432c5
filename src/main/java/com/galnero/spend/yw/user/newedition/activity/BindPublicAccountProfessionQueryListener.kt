/*
 * Handles the certificate-type query for one shareholder row: it parses the response, keeps the
 * types that match the shareholder's kind, and shows them in a list dialog that animates in from
 * the bottom. Tapping a type hands control to BindPublicAccountProfessionItemClickListener, which
 * reads this object's activity, adapter, position and tv to write the choice back. A failed
 * request only shows the error text as a toast.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.net.entity.CardTypeEntity
import com.galnero.spend.yw.user.newedition.adapter.BindPublicAccountShareholderAdapter
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.utils.ToastUtils
import com.galnero.spend.yw.user.widget.CommonDialog

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class BindPublicAccountProfessionQueryListener(val activity: BindPublicAccountActivity, val shareholderType: Ref.ObjectRef<Int?>, val adapter: BindPublicAccountShareholderAdapter, val position: Int, val tv: TextView) : RequestListener<JSONObject> {

    override fun onSuccess(`object`: JSONObject?) {
        // When isSuccess is false, the method ends without showing a dialog or a message.
        val cardTypeEntity = Gson().fromJson(`object`.toString(), CardTypeEntity::class.java)
        if (cardTypeEntity.isSuccess) {
            val list = ArrayList<CardTypeEntity.DataBean>()
            for (i in 0 until cardTypeEntity.data.size) {
                val code = cardTypeEntity.data[i].controlShareholderCertTypeCode
                // Keep only the cert types whose code starts with the shareholder type
                when (shareholderType.element) {
                    // For shareholderType 1, a code starting with "1" is kept and a code starting
                    // with "2" is dropped; any other value, including null, keeps nothing, so the
                    // dialog opens empty.
                    1 -> {
                        val substring = code.substring(0, 1)
                        if (substring == "1") {
                            list.add(cardTypeEntity.data[i])
                        }
                    }
                    2 -> {
                        val substring = code.substring(0, 1)
                        if (substring == "2") {
                            list.add(cardTypeEntity.data[i])
                        }
                    }
                }
            }
            val builder = CommonDialog.Builder(activity)
            builder.setView(R.layout.dialog_select_profession)
                    .showAnimationFromBottom()
            val dialog = builder.create()
            dialog.show()
            val rvSelectProfession: RecyclerView = dialog.findViewById(R.id.rv_select_profession)
            rvSelectProfession.layoutManager = LinearLayoutManager(activity)
            val professionAdapter = BindPublicAccountProfessionAdapter(R.layout.item_select_profession)
            rvSelectProfession.adapter = professionAdapter
            professionAdapter.setNewData(list)
            // Passing this lets the click handler reach the row and its label, and passing the
            // dialog lets the handler close it.
            professionAdapter.onItemClickListener = BindPublicAccountProfessionItemClickListener(this, dialog)

        }
    }

    override fun onError(errorMsg: String) {
        ToastUtils.showToast(activity, errorMsg)
    }

}

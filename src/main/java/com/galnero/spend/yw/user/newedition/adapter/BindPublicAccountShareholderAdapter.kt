/*
 * Binds each shareholder row of a public account binding form. It fills the name, certificate
 * number, dates and holder type from an AccountShareholderEntity, and it writes the user's edits
 * straight back into that same entity. Each text field's watcher is kept in a view tag and
 * attached only while the field has focus, so a reused row first drops the watcher left by its
 * previous bind and only then sets new text. Taps on add, delete, the dates and the card type are
 * passed on as item child clicks, and update lets the caller store a chosen certificate type on an
 * item.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.net.entity.AccountShareholderEntity
import com.tencent.mm.opensdk.utils.Log

class BindPublicAccountShareholderAdapter(context: Context, layoutResId: Int, data: List<AccountShareholderEntity>? = null) : BaseQuickAdapter<AccountShareholderEntity, BaseViewHolder>(layoutResId, data) {
    /**
     * Used by the radio listener to show its toast.
     */
    var context: Context = context

    override fun convert(helper: BaseViewHolder?, item: AccountShareholderEntity?) {
        Log.e("TAG", "BindPublicAccountShareholderAdapter")
        // The row's controls depend on its adapter position. At 1 the line and delete are gone and
        // add is shown; at 2 all three show; at 3 the line and add are gone and delete shows. Any
        // other position changes none of them.
        when (helper?.adapterPosition) {
            1 -> {
                helper?.setGone(R.id.tv_line, false)
                helper?.setGone(R.id.tv_delete, false)
                helper?.setVisible(R.id.tv_add_shareholder, true)
            }
            2 -> {
                helper?.setVisible(R.id.tv_line, true)
                helper?.setVisible(R.id.tv_delete, true)
                helper?.setVisible(R.id.tv_add_shareholder, true)
            }
            3 -> {
                helper?.setGone(R.id.tv_line, false)
                helper?.setGone(R.id.tv_add_shareholder, false)
                helper?.setVisible(R.id.tv_delete, true)
            }
        }
        // Detach the watcher stored in the tag by an earlier bind of this view, so that setting
        // this item's text is never handled by a watcher that still writes into the previous item.
        val oldShareholderWatcher = helper?.getView<EditText>(R.id.et_shareholder_name)?.getTag(R.id.et_shareholder_name) as? TextWatcher
        if (oldShareholderWatcher != null) helper?.getView<EditText>(R.id.et_shareholder_name)?.removeTextChangedListener(oldShareholderWatcher)
        helper?.setText(R.id.et_shareholder_name, item?.controlShareholder)
        val oldCodeWatcher = helper?.getView<EditText>(R.id.et_code)?.getTag(R.id.et_code) as? TextWatcher
        if (oldCodeWatcher != null) helper?.getView<EditText>(R.id.et_code)?.removeTextChangedListener(oldCodeWatcher)
        helper?.setText(R.id.et_code, item?.controlShareholderCertNo)
        // The dates are only displayed here. They change through the child clicks registered at
        // the end of convert.
        helper?.setText(R.id.tv_start_date, item?.controlShareholderCertExpiry)
        helper?.setText(R.id.tv_end_date, item?.controlShareholderCertExpiryEnd)
        var rg_shareholder_type = helper?.getView<RadioGroup>(R.id.rg_shareholder_type)
        var rb_personage = helper?.getView<RadioButton>(R.id.rb_personage)
        var rb_enterprise = helper?.getView<RadioButton>(R.id.rb_enterprise)
        var tv_card_type = helper?.getView<TextView>(R.id.tv_card_type)
        var et_shareholder_name = helper?.getView<EditText>(R.id.et_shareholder_name)
        var et_code = helper?.getView<EditText>(R.id.et_code)

        // Clear the listener first, so that checking a button for this item is not taken as a user
        // change, which would show toasts and blank the card type text.
        rg_shareholder_type?.setOnCheckedChangeListener(null)
        // Type 1 means personal. Any other value, null included, shows enterprise.
        if (item?.shareholderType == 1) {
            rb_personage?.isChecked = true
            rb_enterprise?.isChecked = false
        } else {
            rb_personage?.isChecked = false
            rb_enterprise?.isChecked = true
        }

        // Each change writes the type into the bound item (2 for enterprise, 1 for personal) and
        // blanks the card type text, so a card type chosen under the previous holder type is not
        // left showing.
        rg_shareholder_type?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, i: Int) {
                Toast.makeText(context, i.toString(), Toast.LENGTH_SHORT).show()
                when(i){
                    R.id.rb_enterprise->{
                        Toast.makeText(App.appContext,"企业",Toast.LENGTH_SHORT).show()
                        item?.shareholderType = 2
                        tv_card_type?.text = ""
                    }
                    R.id.rb_personage->{
                        Toast.makeText(App.appContext,"个人",Toast.LENGTH_SHORT).show()
                        item?.shareholderType = 1
                        tv_card_type?.text = ""
                    }
                }
            }

        })
        var shareholder = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Writes back only while the field has focus, so text set by convert during a
                // later bind never lands in this item.
                var b = et_shareholder_name!!.hasFocus()
                if(b) {
                    Log.e("TAG", "afterTextChanged = " + s.toString())
                    item?.controlShareholder = s.toString()
                }
            }
        }

        // Store the watcher in a tag keyed by the field's own id, so the next bind of this view
        // can find and remove it.
        et_shareholder_name?.setTag(R.id.et_shareholder_name, shareholder)
        // A reused view may already hold focus, and then the focus listener will not fire, so the
        // watcher is attached now.
        if (et_shareholder_name?.hasFocus() == true) et_shareholder_name?.addTextChangedListener(shareholder)
        // Watch edits only while the field is focused, so recycled rows don't write into other items
        et_shareholder_name?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    et_shareholder_name?.addTextChangedListener(shareholder)
                } else {
                    et_shareholder_name?.removeTextChangedListener(shareholder)
                }
            }

        var code = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                var b = et_code!!.hasFocus()
                if(b) {
                    Log.e("TAG", "afterTextChanged = " + s.toString())
                    item?.controlShareholderCertNo = s.toString()
                }
            }
        }

        // Follows the same tag, focus and attach rules as the name field, writing into
        // controlShareholderCertNo instead.
        et_code?.setTag(R.id.et_code, code)
        if (et_code?.hasFocus() == true) et_code?.addTextChangedListener(code)
        et_code?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    et_code?.addTextChangedListener(code)
                } else {
                    et_code?.removeTextChangedListener(code)
                }
            }


        // These taps go to the adapter's item child click listener together with this row's
        // position, so a screen listening there can add, delete or pick dates and card type.
        helper?.addOnClickListener(R.id.tv_add_shareholder, R.id.tv_delete, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_card_type)
    }

    /**
     * Sets the certificate type code of the shareholder at this data position (codes starting
     * with 1 are personal, 2 organisation).
     */
    fun update(certType: String?, position: Int) {
        // getItem returns null for a position outside the data, and then nothing is set.
        getItem(position)?.controlShareholderCertType = certType
    }
}

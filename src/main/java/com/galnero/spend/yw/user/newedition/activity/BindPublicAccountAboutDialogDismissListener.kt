/*
 * Closes the given dialog whenever the view this listener is attached to is clicked.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

import androidx.appcompat.app.AlertDialog

internal class  BindPublicAccountAboutDialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

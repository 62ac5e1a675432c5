/*
 * Provides a cancel listener whose callback does nothing when the dialog is cancelled.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.DialogInterface

internal class BindPublicAccountCancelListener : DialogInterface.OnCancelListener{
    override fun onCancel(dialog: DialogInterface?) {

    }
}

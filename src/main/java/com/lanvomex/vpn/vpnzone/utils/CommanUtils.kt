package com.lanvomex.vpn.vpnzone.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanvomex.vpn.vpnzone.R

/**
 * Keeps one dialog for the whole app, so showing a new confirmation always closes the previous one
 * first. The dialog is let go when its activity is destroyed.
 */
object CommanUtils {
    private var alertDismissDialog: AlertDialog? = null
    fun showOkCancelDialog(
        context: Context,
        title: String? = context.getString(R.string.app_name),
        message: String,
        listener: DialogInterface.OnClickListener
    ) {
        // The field is unset until the first call and after the dialog's activity is destroyed.
        alertDismissDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            // Not cancelable, so the dialog only closes through Yes or No and the listener always
            // hears the choice.
            setCancelable(false)
            setPositiveButton("Yes") { dialog: DialogInterface, which: Int ->
                listener.onClick(dialog, which)
            }
            setNegativeButton("No") { dialog: DialogInterface, which: Int ->
                listener.onClick(dialog, which)
            }
        }.show()
        alertDismissDialog = dialog
        // Closed with its activity, so a later call finds no stale window and the field keeps no
        // destroyed activity alive.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss()
                if (alertDismissDialog === dialog) alertDismissDialog = null
            }
        })
    }

    fun rating(context: Context)  {
        // Opens this app's store page through the market scheme; this throws if no app handles
        // that scheme.
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(goToMarket)
    }

    /**
     * Divides by one million, so 2500000 becomes 2.5.
     */
    fun getAmount(amount: Long) = amount / 1000000.0

    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Views whose layout params carry no margins are left unchanged.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }
}

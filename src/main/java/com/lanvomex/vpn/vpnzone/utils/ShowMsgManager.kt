/*
 * Thin wrappers over Toast and the AppCompat AlertDialog, kept as companion functions so callers
 * pass the context to show on. The dialog overloads run from a positive button that only
 * dismisses, to a positive button with an action, to that plus a negative button that only
 * dismisses.
 */
package com.lanvomex.vpn.vpnzone.utils

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

/**
 * Shows messages: toasts and alert dialogs. The dialogs are returned already shown.
 */
class ShowMsgManager @Inject constructor(private val context: Context) {

    companion object {
        /**
         * A null listener means the button just dismisses the dialog; the context needs an
         * AppCompat theme for this builder.
         */
        fun showAlertDialog(context: Context, title: String, message: String?, positive: String): AlertDialog =
            AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(positive, null).show()

        fun showAlertDialog(context: Context, title: String, message: String?, positive: String, onPositive: Runnable): AlertDialog =
            AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive) { _, _ -> onPositive.run() }.show()

        fun showAlertDialog(context: Context, title: String, message: String?, positive: String, onPositive: Runnable, negative: String): AlertDialog =
            AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive) { _, _ -> onPositive.run() }
                .setNegativeButton(negative, null).show()

        /**
         * Toast needs a thread with a Looper, normally the main one.
         */
        fun showLongToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        fun showShortToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Shows each non-empty string from the observed LiveData as an information dialog on the
 * fragment's activity. The dialog is kept in fragment.alertDialog so only one is open at a time,
 * and dismissing it clears the field so a later message can open a new one.
 */
package com.lanvomex.vpn.vpnzone.auth

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.utils.ShowMsgManager

internal class SignInFragmentSubscriber(private val fragment: SignInFragment) : Observer<String> {

    override fun onChanged(s: String?) {
        // Messages that arrive while a dialog is open are dropped, not queued. Null or empty
        // strings are ignored, and a detached fragment throws at activity!!.
        if (fragment.alertDialog == null) {
            if (!TextUtils.isEmpty(s)) {
                fragment.alertDialog = ShowMsgManager.showAlertDialog(fragment.activity!!, fragment.activity!!.getString(R.string.information), s!!,
                    fragment.activity!!.getString(R.string.btn_ok_title))

                fragment.alertDialog?.show()
                fragment.alertDialog?.setOnDismissListener {
                    fragment.alertDialog = null
                }
            }
        }
    }
}

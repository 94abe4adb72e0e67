/*
 * Base for injected fragments, offering progress-dialog, keyboard and toast helpers plus
 * navigation through the host activity. A flag set in onSaveInstanceState and cleared in onResume
 * makes the progress helpers do nothing while state is saved. The progress dialog lives in the
 * child fragment manager under one fixed tag, so show and hide pair up across calls and at most
 * one dialog is added. Navigation maps a fragment class's simple name to the matching
 * IActivityCallbacks method.
 */
package com.lanvomex.vpn.vpnzone.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment
import com.lanvomex.vpn.vpnzone.servers.ServersFragment
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment
import com.lanvomex.vpn.vpnzone.utils.ProgressDialog
import com.lanvomex.vpn.vpnzone.utils.ShowMsgManager
import com.lanvomex.vpn.vpnzone.vpn.VpnFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment : DaggerFragment() {
    private var isInstanceStateSaved = false

    @LayoutRes
    internal abstract fun getLayoutRes(): Int

    /**
     * Filled by DaggerFragment's injection when the fragment attaches.
     */
    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    override fun onResume() {
        super.onResume()
        isInstanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isInstanceStateSaved = true
    }

    protected fun showProgressbarDialog() {
        // After state is saved, the commit inside show() would throw IllegalStateException, so the
        // call is skipped.
        if (isInstanceStateSaved) return

        val progressBar = childFragmentManager.findFragmentByTag(PROGRESS_TAG)
        if (progressBar == null) {
            ProgressDialog().show(childFragmentManager, PROGRESS_TAG)
            // Running the commit at once lets an immediate findFragmentByTag see the dialog.
            // Without it, a quick second call could add a second dialog, or hide could find
            // nothing.
            childFragmentManager.executePendingTransactions()
        }
    }

    protected fun hideProgressbarDialog() {
        if (isInstanceStateSaved) return

        val progressBar = childFragmentManager.findFragmentByTag(PROGRESS_TAG) as ProgressDialog?
        if (progressBar != null) {
            progressBar.dismissAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
        }
    }

    protected fun showMsgNoInternet() {
        activity?.let {
            val errorMsg = it.resources.getString(R.string.error_no_internet)
            ShowMsgManager.showLongToast(it, errorMsg)
        }
    }

    protected fun showKeyboard() {
        // The input method is toggled, so calling this while the keyboard is up hides it.
        val imm = activity?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    protected fun hideKeyboard() {
        val imm = (activity?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager?
        imm?.apply {
            imm.hideSoftInputFromWindow(
                activity?.currentFocus?.windowToken,
                0
            )
        }
    }

    /**
     * Unlike hideKeyboard, this takes the activity explicitly and does nothing when no view has
     * focus.
     */
    protected fun hideSoftKeyboard(activity: Activity) {

        if (activity.currentFocus != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    protected fun showFragment(newFragment: String, needShowPurchase: Boolean) {
        // An unknown name or a host that is not IActivityCallbacks navigates nowhere but still
        // hides the keyboard. needShowPurchase is used only for VpnFragment.
        when (newFragment) {
            VpnFragment::class.java.simpleName -> (activity as? IActivityCallbacks)?.showVpnFragment(needShowPurchase)
            ServersFragment::class.java.simpleName -> (activity as? IActivityCallbacks)?.showServersFragment()
            SettingsFragment::class.java.simpleName -> (activity as? IActivityCallbacks)?.showSettingsFragment()
            PurchaseDetailFragment::class.java.simpleName -> (activity as? IActivityCallbacks)?.showPurchaseDetailFragment()
        }
        hideKeyboard()
    }

    companion object {
        /**
         * Tag shared by show and hide to locate the single progress dialog.
         */
        internal const val PROGRESS_TAG = "progress_bar"
    }
}

package com.lanvomex.vpn.vpnzone.base

/**
 * Checked by BaseActivity for the fragment in its container.
 */
interface IOnBackPressed {
    /* return true if activity should close, false otherwise */
    fun onBackPressed(): Boolean
}

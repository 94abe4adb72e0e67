/*
 * Navigation requests a host activity handles. BaseFragment.showFragment reaches the first four by
 * fragment name.
 */
package com.lanvomex.vpn.vpnzone.base

interface IActivityCallbacks {
    fun showVpnFragment(needShowPurchase: Boolean)
    fun showServersFragment()
    fun showSettingsFragment()
    fun showPurchaseDetailFragment()
    fun showSubscriptionsFragment()
}

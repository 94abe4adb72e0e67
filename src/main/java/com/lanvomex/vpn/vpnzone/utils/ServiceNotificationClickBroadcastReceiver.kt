package com.lanvomex.vpn.vpnzone.utils

import android.content.Context
import android.content.Intent
import com.lanvomex.vpn.vpnzone.base.ViewModelFactory
import com.lanvomex.vpn.vpnzone.vpn.VpnViewModel
import dagger.android.DaggerBroadcastReceiver

/**
 * A tap on the VPN service's notification: the VPN screen opens when the app runs with a signed-in
 * user, the sign-in screen otherwise.
 */
class ServiceNotificationClickBroadcastReceiver : DaggerBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // super lets Dagger inject this receiver before the rest runs.
        super.onReceive(context, intent)
        // the VPN screen's view model holds the app's API while a user is signed in
        val ksApi = (ViewModelFactory.getViewModel(VpnViewModel::class.java.simpleName) as? VpnViewModel)?.ksApi
        // With no VPN view model alive, or the app not launched, the tap goes to sign-in.
        if (ksApi != null && MainUtils(context.applicationContext, ksApi).isAppLaunched()) {
            NavigationManager.openVPNActivity(context, true)
        } else {
            NavigationManager.openSignInActivity(context, true)
        }
    }
}

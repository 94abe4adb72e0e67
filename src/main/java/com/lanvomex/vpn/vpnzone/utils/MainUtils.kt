package com.lanvomex.vpn.vpnzone.utils

import android.app.ActivityManager
import android.content.Context
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.vpn.VpnActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainUtils @Inject constructor(
    private val context: Context,
    private val ksApi: DordeZoApi
) {
    /**
     * Check whether a user is set and the VPN activity is launched.
     *
     * @return true if there is a current user and the VPN activity is loaded.
     *
     */
    internal fun isAppLaunched() = ksApi.currentUser != null && isVpnActivityLoaded()

    // Returns true if VpnActivity is the base activity of one of the running tasks.
    private fun isVpnActivityLoaded(): Boolean {
        // The application context is used so the service is not tied to an activity's lifetime.
        val am = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks at no more than ten tasks; on newer Android versions this may list only this app's
        // own tasks.
        val runningTaskInfo: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(10)
        // The class name comparison ignores case.
        return runningTaskInfo.any { task ->
            task.baseActivity.className.equals(VpnActivity::class.java.name, true)
        }
    }
}

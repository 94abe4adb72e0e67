package com.lanvomex.vpn.vpnzone.utils

import android.content.Context
import android.content.Intent
import com.lanvomex.vpn.vpnzone.auth.SignInActivity
import com.lanvomex.vpn.vpnzone.vpn.VpnActivity

/**
 * Class uses for manage navigation through application.
 */
class NavigationManager {

    companion object {

        /**
         * Key for the boolean extra that SignInActivity reads to decide whether to show the
         * sign-out alert.
         */
        internal const val EXTRA_SHOW_SIGNOUT_ALERT = "EXTRA_SHOW_SIGNOUT_ALERT"

        /**
         * Open vpn activity in arg context.
         *
         * @param context - Context of caller.
         *
         */
        @JvmOverloads
        internal fun openVPNActivity(
            context: Context,
            isNoActivityContext: Boolean = false
        ) {
            val intent = Intent(context, VpnActivity::class.java)
            // Callers without an activity context, such as a service, must pass true, since
            // starting an activity from them needs a new task.
            if (isNoActivityContext) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Clears any activities above an existing VpnActivity so the user lands on it
                // directly.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }

        /**
         * Open SignIn activity in arg context.
         *
         * @param context - Context of caller.
         *
         */
        @JvmOverloads
        internal fun openSignInActivity(context: Context, isNoActivityContext: Boolean = false) {
            // Delegates with the logout alert turned off.
            openSignInActivity(false, context, isNoActivityContext)
        }

        /**
         * Open SignIn activity in arg context.
         *
         * @param needToShowLogoutAlert - Flag to define is need to show logout alert to user or not.
         * @param context - Context of caller.
         *
         */
        @JvmOverloads
        internal fun openSignInActivity(
            needToShowLogoutAlert: Boolean,
            context: Context,
            isNoActivityContext: Boolean = false
        ) {
            val intent = Intent(context, SignInActivity::class.java)
            if (needToShowLogoutAlert) {
                // The extra is only added when true, so the reader must treat a missing key as
                // false.
                intent.putExtra(EXTRA_SHOW_SIGNOUT_ALERT, true)
            }
            if (isNoActivityContext) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Clears activities stacked above an existing SignInActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }
    }
}

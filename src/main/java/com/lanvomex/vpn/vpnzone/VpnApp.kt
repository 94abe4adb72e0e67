/*
 * Sets up process-wide services once when the app starts. It installs a string provider for the
 * shared SDK, prepares the VPN SDK facade with the application id and secret read from string
 * resources, starts Adjust tracking, and builds the Dagger graph that injects activities and
 * fragments. Adjust also needs resume and pause signals, which a nested lifecycle callback
 * forwards from every activity.
 */
package com.lanvomex.vpn.vpnzone

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.stringutils.KSStringProviderManager
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import com.lanvomex.vpn.vpnzone.di.AppComponent
import com.lanvomex.vpn.vpnzone.di.DaggerAppComponent
import com.lanvomex.vpn.vpnzone.utils.VpnStringProvider
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

class VpnApp : DaggerApplication() {

    private val appToken = "YOUR_ADJUST_APP_TOKEN"

    override fun onCreate() {
        super.onCreate()

        // This runs before any SDK call below, so the string provider is already registered when
        // the facade is prepared.
        KSStringProviderManager.getInstance().init(VpnStringProvider())

        VPNUFacade.getInstance().prepare(
            this,
            getString(R.string.vpnu_sdk_application_id),
            resources.getString(R.string.vpnu_sdk_application_secret),
            "1.1.3"
        )

        val config = AdjustConfig(this, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
        Adjust.onCreate(config)
        // Adjust.onCreate only configures tracking; sessions depend on onResume and onPause being
        // reported, which these callbacks do for each activity.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

    }

    /**
     * DaggerApplication calls this to get the root injector. The component injects the application
     * itself before it is returned.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val appComponent: AppComponent = DaggerAppComponent
            .builder()
            .application(this)
            .build()
        appComponent.inject(this)
        return appComponent
    }

    /**
     * Only resume and pause are forwarded; the other callbacks are deliberately empty.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }
    }
}

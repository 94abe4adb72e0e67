/*
 * Root Dagger graph of the app: it combines the support injection module, the application module,
 * the activity bindings and the notification-click receiver binding. Its builder takes the
 * Application as an injectable instance, which must be given before build().
 */
package com.lanvomex.vpn.vpnzone.di

import android.app.Application
import com.lanvomex.vpn.vpnzone.VpnApp
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.support.DaggerApplication
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, ApplicationModule::class, ActivityBindingModule::class,
    BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver::class])
interface AppComponent : AndroidInjector<DaggerApplication> {
    fun inject(app: VpnApp)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}

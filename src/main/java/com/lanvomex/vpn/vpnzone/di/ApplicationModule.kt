/*
 * Supplies single shared instances of the preference, message, API, utility and view model factory
 * objects to the Dagger graph. Each is built once from the Context bound below, and the factory
 * and utilities receive the same API and preference instances as the other providers.
 */
package com.lanvomex.vpn.vpnzone.di

import android.app.Application
import android.content.Context

import com.lanvomex.vpn.vpnzone.base.ViewModelFactory
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.utils.MainUtils
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager
import com.lanvomex.vpn.vpnzone.utils.ShowMsgManager

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
abstract class ApplicationModule {

    /**
     * The providers sit in a companion module and are marked JvmStatic, so Dagger can call them
     * statically while the outer class stays abstract for Binds.
     */
    @Module
    companion object {

        @JvmStatic
        @Provides
        @Singleton
        fun provideSharedPrefManager(context: Context): SharedPrefManager {
            return SharedPrefManager(context)
        }

        /**
         * One factory serves every screen, and its companion map also caches the shared view
         * models.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideViewModelFactory(context: Context, ksApi: DordeZoApi, sharedPrefManager: SharedPrefManager): ViewModelFactory {
            return ViewModelFactory(context, ksApi, sharedPrefManager)
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideShowMsgManager(context: Context): ShowMsgManager {
            return ShowMsgManager(context)
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideDordeZoApi(): DordeZoApi {
            return DordeZoApi()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideMainUtils(context: Context, ksApi: DordeZoApi): MainUtils {
            return MainUtils(context, ksApi)
        }

    }

    /**
     * Any Context request resolves to the Application, so no provider here holds an activity.
     */
    @Binds
    internal abstract fun bindContext(application: Application): Context
}

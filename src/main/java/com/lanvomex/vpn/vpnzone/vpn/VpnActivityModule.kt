/*
 * Registers Dagger Android injectors for five fragments: for each abstract method, Dagger
 * generates a subcomponent that can inject that fragment type, and @FragmentScoped gives each
 * subcomponent its own scope, so objects bound in that scope live as long as one fragment's
 * injector.
 */
package com.lanvomex.vpn.vpnzone.vpn

import com.lanvomex.vpn.vpnzone.di.FragmentScoped
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment
import com.lanvomex.vpn.vpnzone.purchase.PurchaseFragment
import com.lanvomex.vpn.vpnzone.servers.ServersFragment
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VpnActivityModule {
    /**
     * These bodies are never written; Dagger reads only the return type, which decides the
     * fragment class each injector serves.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun providePurchaseDetailFragment(): PurchaseDetailFragment
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideServersFragment(): ServersFragment
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideSettingsFragment(): SettingsFragment
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideVpnFragment(): VpnFragment
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideSubscriptionsFragment(): PurchaseFragment
}

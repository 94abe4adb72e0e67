/*
 * Registers Dagger Android injectors for the sign-in and VPN activities, each with its own
 * module's bindings and the ActivityScoped annotation.
 */
package com.lanvomex.vpn.vpnzone.di

import com.lanvomex.vpn.vpnzone.auth.SignInActivity
import com.lanvomex.vpn.vpnzone.auth.SignInActivityModule
import com.lanvomex.vpn.vpnzone.vpn.VpnActivity
import com.lanvomex.vpn.vpnzone.vpn.VpnActivityModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SignInActivityModule::class])
    internal abstract fun bindSignInActivityModule(): SignInActivity

    /**
     * Each ContributesAndroidInjector method makes Dagger generate a subcomponent for that
     * activity, built from the listed module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [VpnActivityModule::class])
    internal abstract fun bindVpnActivityModule(): VpnActivity
}

/*
 * Has Dagger generate a fragment-scoped injector for SignInFragment, so its @Inject fields are
 * filled when it attaches.
 */
package com.lanvomex.vpn.vpnzone.auth

import com.lanvomex.vpn.vpnzone.di.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SignInActivityModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideSignInFragment(): SignInFragment

}

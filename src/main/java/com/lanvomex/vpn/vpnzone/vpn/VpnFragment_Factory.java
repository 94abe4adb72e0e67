/*
 * Builds VpnFragment instances ready for use. get() calls the static provideInstance, which
 * constructs a VpnFragment and assigns its child fragment injector and view model factory through
 * the base classes' member injectors. Nothing is cached, so every get() yields a new fragment.
 * create() stores the two providers in a factory, and newVpnFragment() returns a fragment with no
 * members set.
 */
package com.lanvomex.vpn.vpnzone.vpn;

import androidx.fragment.app.Fragment;

import com.lanvomex.vpn.vpnzone.base.BaseFragment_MembersInjector;
import com.lanvomex.vpn.vpnzone.base.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnFragment_Factory implements Factory<VpnFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VpnFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VpnFragment get() {
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static VpnFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    VpnFragment instance = new VpnFragment();
    // The order matches VpnFragment_MembersInjector: child injector first, then view model
    // factory. Each value comes from a fresh provider call, so sharing between fragments depends
    // on the providers' own scoping.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static VpnFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VpnFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The bare fragment returned here still needs its two members injected before code that uses
   * them runs.
   */
  public static VpnFragment newVpnFragment() {
    return new VpnFragment();
  }
}

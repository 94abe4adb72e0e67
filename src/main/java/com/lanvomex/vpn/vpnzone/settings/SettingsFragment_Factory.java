/*
 * Builds SettingsFragment instances ready for use. get() delegates to the static provideInstance,
 * which constructs the fragment and then sets two base-class members from the stored providers:
 * the child fragment injector and the view model factory. Nothing is cached, so every get()
 * returns a new fragment. create() wraps the two providers in a factory, and newSettingsFragment()
 * skips injection entirely.
 */
package com.lanvomex.vpn.vpnzone.settings;

import androidx.fragment.app.Fragment;

import com.lanvomex.vpn.vpnzone.base.BaseFragment_MembersInjector;
import com.lanvomex.vpn.vpnzone.base.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFragment_Factory implements Factory<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SettingsFragment get() {
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static SettingsFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    SettingsFragment instance = new SettingsFragment();
    // The child fragment injector is set before the view model factory. Each value comes from a
    // fresh provider call, so whether fragments share these objects depends on how the providers
    // are scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SettingsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingsFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The fragment returned here has neither member set. Its fields have to be filled separately,
   * for example by SettingsFragment_MembersInjector, before code relies on them.
   */
  public static SettingsFragment newSettingsFragment() {
    return new SettingsFragment();
  }
}

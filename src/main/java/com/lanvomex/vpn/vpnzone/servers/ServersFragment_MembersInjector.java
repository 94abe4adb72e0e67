/*
 * Injects fields into a ServersFragment built by other code. Both providers are kept for the
 * injector's lifetime and queried on every injectMembers call. A provider may return a new or a
 * shared object each time, so injecting one fragment twice can swap its dependencies.
 */
package com.lanvomex.vpn.vpnzone.servers;

import androidx.fragment.app.Fragment;

import com.lanvomex.vpn.vpnzone.base.BaseFragment_MembersInjector;
import com.lanvomex.vpn.vpnzone.base.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServersFragment_MembersInjector implements MembersInjector<ServersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ServersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns a new, independent injector for the given providers on each call.
  public static MembersInjector<ServersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ServersFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServersFragment instance) {
    // Same order as the factory: child-fragment injector first, view model factory second.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}

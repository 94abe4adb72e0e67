/*
 * Constructs ServersFragment objects and injects their fields. get() hands the stored providers to
 * the static provideInstance, which creates the fragment with its no-argument constructor and then
 * injects the child-fragment injector and the view model factory, each read from its provider at
 * that moment. create() wraps two providers in a new factory, and newServersFragment returns a
 * fragment with neither field injected.
 */
package com.lanvomex.vpn.vpnzone.servers;

import androidx.fragment.app.Fragment;

import com.lanvomex.vpn.vpnzone.base.BaseFragment_MembersInjector;
import com.lanvomex.vpn.vpnzone.base.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServersFragment_Factory implements Factory<ServersFragment> {
  // Injector for fragments nested in a ServersFragment; asked for a value once per fragment built.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ServersFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ServersFragment get() {
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static ServersFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    ServersFragment instance = new ServersFragment();
    // The fragment exists before injection, so both fields are unset while its constructor runs.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ServersFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ServersFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  // No injection happens here; the fragment's fields stay unset until something injects them.
  public static ServersFragment newServersFragment() {
    return new ServersFragment();
  }
}

/*
 * Fills the injected fields of a PurchaseFragment created outside Dagger. The injector holds two
 * providers for as long as it lives and reads both on every injectMembers call. Calling it twice
 * on one fragment overwrites both fields with whatever the providers return the second time.
 */
package com.lanvomex.vpn.vpnzone.purchase;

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
public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PurchaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Each call returns a separate injector around the given providers.
  public static MembersInjector<PurchaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Sets the child-fragment injector before the view model factory, the same order the factory
    // uses.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}

/*
 * Injects fields into a PurchaseDetailFragment that has already been constructed elsewhere. The
 * two providers are kept for the injector's lifetime, and each injectMembers call asks both for a
 * value. A provider may hand back a new or a shared object per call, so repeated injection can
 * replace what the fragment held.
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
public final class PurchaseDetailFragment_MembersInjector implements MembersInjector<PurchaseDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PurchaseDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns a new injector on each call; nothing is shared between injectors.
  public static MembersInjector<PurchaseDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseDetailFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseDetailFragment instance) {
    // The child-fragment injector is set first, then the view model factory, matching the order
    // the factory uses for a fresh fragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}

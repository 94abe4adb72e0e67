/*
 * Builds PurchaseDetailFragment objects for Dagger and fills their injected fields. get() passes
 * the stored providers to the static provideInstance, which constructs a fragment and then injects
 * a child-fragment injector and a view model factory. Each is fetched from its provider at that
 * moment, not cached in this factory. create() wraps a pair of providers in a new factory, while
 * newPurchaseDetailFragment returns a bare fragment with nothing injected.
 */
package com.lanvomex.vpn.vpnzone.purchase;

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
public final class PurchaseDetailFragment_Factory implements Factory<PurchaseDetailFragment> {
  // Supplies the injector for fragments nested in this one; read again on every provideInstance
  // call.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PurchaseDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PurchaseDetailFragment get() {
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static PurchaseDetailFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    PurchaseDetailFragment instance = new PurchaseDetailFragment();
    // Fields are injected after the constructor returns, so they are still unset while the
    // constructor runs.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static PurchaseDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseDetailFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  // No provider is read here, so the returned fragment lacks both injected fields until something
  // injects it.
  public static PurchaseDetailFragment newPurchaseDetailFragment() {
    return new PurchaseDetailFragment();
  }
}

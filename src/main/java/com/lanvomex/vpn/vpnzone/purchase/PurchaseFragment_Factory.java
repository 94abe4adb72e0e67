/*
 * Creates PurchaseFragment objects and injects their fields in one step. get() forwards the stored
 * providers to the static provideInstance, which calls the no-argument constructor and then sets
 * the child-fragment injector and view model factory, pulling each from its provider at that
 * moment. create() builds a new factory around two providers, and newPurchaseFragment gives a
 * fragment with neither field set.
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
public final class PurchaseFragment_Factory implements Factory<PurchaseFragment> {
  // Injector for fragments nested in a PurchaseFragment; queried again for every fragment built.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PurchaseFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PurchaseFragment get() {
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static PurchaseFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    PurchaseFragment instance = new PurchaseFragment();
    // Injection runs only after construction, so the constructor cannot rely on either field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static PurchaseFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  // Skips both providers, so the caller must inject the result before its fields are used.
  public static PurchaseFragment newPurchaseFragment() {
    return new PurchaseFragment();
  }
}

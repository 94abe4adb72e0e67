/*
 * Supplies ViewModelFactory from ApplicationModule's static provideViewModelFactory method, so
 * only the three dependency providers are stored. A call to get resolves a Context, a DordeZoApi
 * and a SharedPrefManager in that order, then passes them to proxyProvideViewModelFactory. That
 * method calls the module and turns a null result into an exception. Each get repeats all three
 * lookups and the module call, because this class caches nothing.
 */
package com.lanvomex.vpn.vpnzone.di;

import android.content.Context;

import com.lanvomex.vpn.vpnzone.base.ViewModelFactory;
import com.lanvomex.vpn.vpnzone.network.DordeZoApi;
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DordeZoApi> ksApiProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public ApplicationModule_ProvideViewModelFactoryFactory(Provider<Context> contextProvider,
      Provider<DordeZoApi> ksApiProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.ksApiProvider = ksApiProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(contextProvider, ksApiProvider, sharedPrefManagerProvider);
  }

  public static ViewModelFactory provideInstance(Provider<Context> contextProvider,
      Provider<DordeZoApi> ksApiProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // The arguments are resolved left to right; if a provider throws, the remaining providers and
    // the module are not called.
    return proxyProvideViewModelFactory(contextProvider.get(), ksApiProvider.get(), sharedPrefManagerProvider.get());
  }

  public static ApplicationModule_ProvideViewModelFactoryFactory create(
      Provider<Context> contextProvider, Provider<DordeZoApi> ksApiProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ApplicationModule_ProvideViewModelFactoryFactory(contextProvider, ksApiProvider, sharedPrefManagerProvider);
  }

  public static ViewModelFactory proxyProvideViewModelFactory(Context context, DordeZoApi ksApi,
      SharedPrefManager sharePrefManager) {
    return Preconditions.checkNotNull(ApplicationModule.provideViewModelFactory(context, ksApi, sharePrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

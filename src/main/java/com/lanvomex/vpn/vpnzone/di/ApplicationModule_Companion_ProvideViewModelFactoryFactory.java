/*
 * Supplies ViewModelFactory by calling provideViewModelFactory on the ApplicationModule.Companion
 * instance with three dependencies: a Context, a DordeZoApi and a SharedPrefManager. A call to get
 * passes the stored providers to provideInstance, which resolves each one and hands the values to
 * proxyProvideViewModelFactory. That method calls the module and rejects a null result. Nothing is
 * cached, so each get builds a new factory from freshly resolved dependencies unless the caller
 * scopes this binding.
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
public final class ApplicationModule_Companion_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final ApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  // This provider supplies the DordeZoApi argument of provideViewModelFactory.
  private final Provider<DordeZoApi> ksApiProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public ApplicationModule_Companion_ProvideViewModelFactoryFactory(
      ApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<DordeZoApi> ksApiProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ksApiProvider = ksApiProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(module, contextProvider, ksApiProvider, sharedPrefManagerProvider);
  }

  public static ViewModelFactory provideInstance(ApplicationModule.Companion module,
      Provider<Context> contextProvider, Provider<DordeZoApi> ksApiProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // The providers are resolved in argument order (context, API, shared prefs) on every call; an
    // exception from any of them stops the call before the module is reached.
    return proxyProvideViewModelFactory(module, contextProvider.get(), ksApiProvider.get(), sharedPrefManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideViewModelFactoryFactory create(
      ApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<DordeZoApi> ksApiProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ApplicationModule_Companion_ProvideViewModelFactoryFactory(module, contextProvider, ksApiProvider, sharedPrefManagerProvider);
  }

  public static ViewModelFactory proxyProvideViewModelFactory(ApplicationModule.Companion instance,
      Context context, DordeZoApi ksApi, SharedPrefManager sharePrefManager) {
    // The parameter named sharePrefManager is the SharedPrefManager value resolved above.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(context, ksApi, sharePrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

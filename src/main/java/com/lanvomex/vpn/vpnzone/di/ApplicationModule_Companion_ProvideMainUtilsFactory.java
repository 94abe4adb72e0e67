/*
 * Supplies MainUtils by calling provideMainUtils on the ApplicationModule.Companion instance. A
 * call to get passes through provideInstance, which resolves a Context and a DordeZoApi from their
 * providers, then through proxyProvideMainUtils, which calls the module and rejects a null result.
 * Nothing is cached, so each get resolves both dependencies again and builds a new result.
 */
package com.lanvomex.vpn.vpnzone.di;

import android.content.Context;

import com.lanvomex.vpn.vpnzone.network.DordeZoApi;
import com.lanvomex.vpn.vpnzone.utils.MainUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideMainUtilsFactory implements Factory<MainUtils> {
  private final ApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  // This provider supplies the DordeZoApi argument of provideMainUtils.
  private final Provider<DordeZoApi> ksApiProvider;

  public ApplicationModule_Companion_ProvideMainUtilsFactory(ApplicationModule.Companion module,
      Provider<Context> contextProvider, Provider<DordeZoApi> ksApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ksApiProvider = ksApiProvider;
  }

  @Override
  public MainUtils get() {
    return provideInstance(module, contextProvider, ksApiProvider);
  }

  public static MainUtils provideInstance(ApplicationModule.Companion module,
      Provider<Context> contextProvider, Provider<DordeZoApi> ksApiProvider) {
    // The context is fetched first and then the API, on every call; if either provider throws,
    // provideMainUtils is not reached.
    return proxyProvideMainUtils(module, contextProvider.get(), ksApiProvider.get());
  }

  public static ApplicationModule_Companion_ProvideMainUtilsFactory create(
      ApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<DordeZoApi> ksApiProvider) {
    return new ApplicationModule_Companion_ProvideMainUtilsFactory(module, contextProvider, ksApiProvider);
  }

  public static MainUtils proxyProvideMainUtils(ApplicationModule.Companion instance,
      Context context, DordeZoApi ksApi) {
    return Preconditions.checkNotNull(instance.provideMainUtils(context, ksApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies MainUtils from ApplicationModule's static provideMainUtils method, so no module
 * instance is stored. A call to get resolves a Context and a DordeZoApi from the stored providers,
 * passes them to proxyProvideMainUtils, and that method throws if the result is null. Each get
 * resolves both dependencies again and calls the module again.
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
public final class ApplicationModule_ProvideMainUtilsFactory implements Factory<MainUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<DordeZoApi> ksApiProvider;

  public ApplicationModule_ProvideMainUtilsFactory(Provider<Context> contextProvider,
      Provider<DordeZoApi> ksApiProvider) {
    this.contextProvider = contextProvider;
    this.ksApiProvider = ksApiProvider;
  }

  @Override
  public MainUtils get() {
    return provideInstance(contextProvider, ksApiProvider);
  }

  public static MainUtils provideInstance(Provider<Context> contextProvider,
      Provider<DordeZoApi> ksApiProvider) {
    // The context is resolved before the API on each call.
    return proxyProvideMainUtils(contextProvider.get(), ksApiProvider.get());
  }

  public static ApplicationModule_ProvideMainUtilsFactory create(
      Provider<Context> contextProvider, Provider<DordeZoApi> ksApiProvider) {
    return new ApplicationModule_ProvideMainUtilsFactory(contextProvider, ksApiProvider);
  }

  public static MainUtils proxyProvideMainUtils(Context context, DordeZoApi ksApi) {
    return Preconditions.checkNotNull(ApplicationModule.provideMainUtils(context, ksApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies DordeZoApi from ApplicationModule's static provideDordeZoApi method. Because this
 * factory needs no module instance or dependencies, it is stateless and one shared INSTANCE serves
 * every caller. A call to get goes through provideInstance to proxyProvideDordeZoApi, which
 * rejects a null result.
 */
package com.lanvomex.vpn.vpnzone.di;

import com.lanvomex.vpn.vpnzone.network.DordeZoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDordeZoApiFactory implements Factory<DordeZoApi> {
  // A single shared instance is enough because the factory has no fields.
  private static final ApplicationModule_ProvideDordeZoApiFactory INSTANCE = new ApplicationModule_ProvideDordeZoApiFactory();

  @Override
  public DordeZoApi get() {
    return provideInstance();
  }

  public static DordeZoApi provideInstance() {
    return proxyProvideDordeZoApi();
  }

  public static ApplicationModule_ProvideDordeZoApiFactory create() {
    // Always returns the same factory; each get still calls provideDordeZoApi.
    return INSTANCE;
  }

  public static DordeZoApi proxyProvideDordeZoApi() {
    return Preconditions.checkNotNull(ApplicationModule.provideDordeZoApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies DordeZoApi by calling provideDordeZoApi on the ApplicationModule.Companion instance
 * held by this factory. A call to get passes through provideInstance to proxyProvideDordeZoApi,
 * which calls the module method and checks its result. Nothing is cached here, so each get calls
 * the module method again unless the caller wraps this factory in a scoping provider.
 */
package com.lanvomex.vpn.vpnzone.di;

import com.lanvomex.vpn.vpnzone.network.DordeZoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideDordeZoApiFactory implements Factory<DordeZoApi> {
  // The companion instance whose provide method each get calls; create and the constructor store
  // whatever is passed in.
  private final ApplicationModule.Companion module;

  public ApplicationModule_Companion_ProvideDordeZoApiFactory(ApplicationModule.Companion module) {
    this.module = module;
  }

  @Override
  public DordeZoApi get() {
    return provideInstance(module);
  }

  public static DordeZoApi provideInstance(ApplicationModule.Companion module) {
    return proxyProvideDordeZoApi(module);
  }

  public static ApplicationModule_Companion_ProvideDordeZoApiFactory create(
      ApplicationModule.Companion module) {
    return new ApplicationModule_Companion_ProvideDordeZoApiFactory(module);
  }

  public static DordeZoApi proxyProvideDordeZoApi(ApplicationModule.Companion instance) {
    // A null result from provideDordeZoApi throws here and is not passed on to whatever is being
    // injected.
    return Preconditions.checkNotNull(instance.provideDordeZoApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

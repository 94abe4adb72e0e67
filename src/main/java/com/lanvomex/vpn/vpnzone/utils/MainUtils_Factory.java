/*
 * Supplies MainUtils objects built from a Context and a DordeZoApi, each read from its own
 * provider. get() routes through the static provideInstance(). newMainUtils() builds one directly
 * from values the caller already holds, without touching any provider.
 */
package com.lanvomex.vpn.vpnzone.utils;

import android.content.Context;

import com.lanvomex.vpn.vpnzone.network.DordeZoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a MainUtils from a Context and a DordeZoApi. A new instance is built on every get(),
 * because this factory holds no cache.
 */
public final class MainUtils_Factory implements Factory<MainUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<DordeZoApi> ksApiProvider;

  public MainUtils_Factory(Provider<Context> contextProvider,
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
    // The context is obtained before the API. Both are read when an instance is requested, not
    // when the factory is created.
    return new MainUtils(contextProvider.get(), ksApiProvider.get());
  }

  public static MainUtils_Factory create(Provider<Context> contextProvider,
      Provider<DordeZoApi> ksApiProvider) {
    return new MainUtils_Factory(contextProvider, ksApiProvider);
  }

  public static MainUtils newMainUtils(Context context, DordeZoApi ksApi) {
    return new MainUtils(context, ksApi);
  }
}

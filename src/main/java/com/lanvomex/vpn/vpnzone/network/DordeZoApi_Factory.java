package com.lanvomex.vpn.vpnzone.network;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DordeZoApi_Factory implements Factory<DordeZoApi> {
  // The factory has no state, so every create() call returns this single shared instance.
  private static final DordeZoApi_Factory INSTANCE = new DordeZoApi_Factory();

  @Override
  public DordeZoApi get() {
    // Each get() call builds a new DordeZoApi, which means this factory does not cache anything.
    return provideInstance();
  }

  public static DordeZoApi provideInstance() {
    return new DordeZoApi();
  }

  public static DordeZoApi_Factory create() {
    return INSTANCE;
  }

  // This builds the object the same way as provideInstance, with no member injection.
  public static DordeZoApi newDordeZoApi() {
    return new DordeZoApi();
  }
}

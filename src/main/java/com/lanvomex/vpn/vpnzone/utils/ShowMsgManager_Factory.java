/*
 * Supplies ShowMsgManager objects, each constructed from the Context that the stored provider
 * returns when get() or provideInstance() runs. newShowMsgManager() takes the Context directly. No
 * instance is kept, so each get() produces a new manager.
 */
package com.lanvomex.vpn.vpnzone.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMsgManager_Factory implements Factory<ShowMsgManager> {
  private final Provider<Context> contextProvider;

  public ShowMsgManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowMsgManager get() {
    return provideInstance(contextProvider);
  }

  public static ShowMsgManager provideInstance(Provider<Context> contextProvider) {
    return new ShowMsgManager(contextProvider.get());
  }

  public static ShowMsgManager_Factory create(Provider<Context> contextProvider) {
    return new ShowMsgManager_Factory(contextProvider);
  }

  public static ShowMsgManager newShowMsgManager(Context context) {
    return new ShowMsgManager(context);
  }
}

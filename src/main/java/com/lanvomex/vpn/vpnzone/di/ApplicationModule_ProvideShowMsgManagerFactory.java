/*
 * Supplies ShowMsgManager from ApplicationModule's static provideShowMsgManager method, using the
 * Context given by contextProvider. A call to get resolves the context in provideInstance and then
 * calls proxyProvideShowMsgManager, which throws if the module returns null. The factory holds
 * only the provider, so each get reaches the module again.
 */
package com.lanvomex.vpn.vpnzone.di;

import android.content.Context;

import com.lanvomex.vpn.vpnzone.utils.ShowMsgManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideShowMsgManagerFactory implements Factory<ShowMsgManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideShowMsgManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowMsgManager get() {
    return provideInstance(contextProvider);
  }

  public static ShowMsgManager provideInstance(Provider<Context> contextProvider) {
    // A new context lookup happens on each call.
    return proxyProvideShowMsgManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideShowMsgManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideShowMsgManagerFactory(contextProvider);
  }

  public static ShowMsgManager proxyProvideShowMsgManager(Context context) {
    return Preconditions.checkNotNull(ApplicationModule.provideShowMsgManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

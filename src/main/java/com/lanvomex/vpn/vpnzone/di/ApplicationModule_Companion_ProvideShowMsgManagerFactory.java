/*
 * Supplies ShowMsgManager by calling provideShowMsgManager on the ApplicationModule.Companion
 * instance with a Context from contextProvider. A call to get goes through provideInstance, which
 * resolves the context, then through proxyProvideShowMsgManager, which throws if the module
 * returns null. This factory keeps no instance, so repeated get calls reach the module each time.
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
public final class ApplicationModule_Companion_ProvideShowMsgManagerFactory implements Factory<ShowMsgManager> {
  private final ApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideShowMsgManagerFactory(
      ApplicationModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowMsgManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ShowMsgManager provideInstance(ApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    // The Context is fetched fresh from its provider on every call and passed straight to the
    // module.
    return proxyProvideShowMsgManager(module, contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideShowMsgManagerFactory create(
      ApplicationModule.Companion module, Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideShowMsgManagerFactory(module, contextProvider);
  }

  public static ShowMsgManager proxyProvideShowMsgManager(ApplicationModule.Companion instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideShowMsgManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

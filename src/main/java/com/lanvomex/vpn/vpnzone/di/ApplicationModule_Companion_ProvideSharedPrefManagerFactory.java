/*
 * Supplies SharedPrefManager by calling provideSharedPrefManager on the
 * ApplicationModule.Companion instance with a Context taken from contextProvider. A call to get
 * runs through provideInstance, which resolves the context, and then through
 * proxyProvideSharedPrefManager, which turns a null result into an exception. No instance is kept,
 * so each get calls the module again.
 */
package com.lanvomex.vpn.vpnzone.di;

import android.content.Context;

import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideSharedPrefManagerFactory implements Factory<SharedPrefManager> {
  private final ApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideSharedPrefManagerFactory(
      ApplicationModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefManager get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPrefManager provideInstance(ApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    // The context is resolved on each call rather than once in the constructor, so every result
    // uses whatever the provider returns at that time.
    return proxyProvideSharedPrefManager(module, contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideSharedPrefManagerFactory create(
      ApplicationModule.Companion module, Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideSharedPrefManagerFactory(module, contextProvider);
  }

  public static SharedPrefManager proxyProvideSharedPrefManager(
      ApplicationModule.Companion instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPrefManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies SharedPrefManager from ApplicationModule's static provideSharedPrefManager method,
 * using the Context given by contextProvider. A call to get resolves the context through
 * provideInstance and passes it to proxyProvideSharedPrefManager, which rejects a null result.
 * Nothing is cached, so each get produces whatever the module returns for the current context.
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
public final class ApplicationModule_ProvideSharedPrefManagerFactory implements Factory<SharedPrefManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPrefManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefManager get() {
    return provideInstance(contextProvider);
  }

  public static SharedPrefManager provideInstance(Provider<Context> contextProvider) {
    // The context is read from the provider on every call instead of once at construction.
    return proxyProvideSharedPrefManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedPrefManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPrefManagerFactory(contextProvider);
  }

  public static SharedPrefManager proxyProvideSharedPrefManager(Context context) {
    return Preconditions.checkNotNull(ApplicationModule.provideSharedPrefManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

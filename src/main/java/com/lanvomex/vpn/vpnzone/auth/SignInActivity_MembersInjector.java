/*
 * Fills a SignInActivity's injected fields from three providers. injectMembers first sets the two
 * fragment injectors that come from DaggerAppCompatActivity, then the activity's own
 * providerSignInFragment field. The static create and inject methods let other injection code run
 * the same steps without holding an instance of this class.
 */
package com.lanvomex.vpn.vpnzone.auth;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SignInFragment> providerSignInFragmentProvider;

  public SignInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SignInFragment> providerSignInFragmentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.providerSignInFragmentProvider = providerSignInFragmentProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SignInFragment> providerSignInFragmentProvider) {
    return new SignInActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, providerSignInFragmentProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Each get() here pulls a value from its provider at the moment of injection, not when this
    // injector is constructed.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // DoubleCheck.lazy wraps the provider so that no SignInFragment is created until the activity
    // calls get() on the field, and later calls return that same instance.
    injectProviderSignInFragment(instance, DoubleCheck.lazy(providerSignInFragmentProvider));
  }

  public static void injectProviderSignInFragment(SignInActivity instance,
      Lazy<SignInFragment> providerSignInFragment) {
    // The field is written directly, so providerSignInFragment must be visible from this package.
    instance.providerSignInFragment = providerSignInFragment;
  }
}

/*
 * Dagger module that registers an injector subcomponent for SignInFragment. The @Binds @IntoMap
 * method puts the subcomponent's builder into a map keyed by SignInFragment.class, where a
 * dispatching injector can look it up. Each such subcomponent is @FragmentScoped.
 */
package com.lanvomex.vpn.vpnzone.auth;

import com.lanvomex.vpn.vpnzone.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
  SignInActivityModule_ProvideSignInFragment$app_release.SignInFragmentSubcomponent.class
})
public abstract class SignInActivityModule_ProvideSignInFragment$app_release {
  private SignInActivityModule_ProvideSignInFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(SignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInFragment> {}
  }
}

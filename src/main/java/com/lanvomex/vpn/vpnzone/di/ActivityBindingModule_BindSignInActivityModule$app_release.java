/*
 * Registers how SignInActivity is injected with dagger-android. The module declares an
 * ActivityScoped subcomponent that installs SignInActivityModule, and binds the subcomponent's
 * Builder into the injector-factory map under the SignInActivity class key. When the activity asks
 * to be injected, that key finds this builder, which creates the subcomponent.
 */
package com.lanvomex.vpn.vpnzone.di;

import com.lanvomex.vpn.vpnzone.auth.SignInActivity;
import com.lanvomex.vpn.vpnzone.auth.SignInActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_BindSignInActivityModule$app_release.SignInActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSignInActivityModule$app_release {
  private ActivityBindingModule_BindSignInActivityModule$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SignInActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = SignInActivityModule.class)
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInActivity> {
    }
  }
}

/*
 * Registers how VpnActivity is injected with dagger-android. The module declares an ActivityScoped
 * subcomponent that installs VpnActivityModule, and binds the subcomponent's Builder into the
 * injector-factory map under the VpnActivity class key. Injecting a VpnActivity looks up that key
 * and uses this builder to create the subcomponent.
 */
package com.lanvomex.vpn.vpnzone.di;

import com.lanvomex.vpn.vpnzone.vpn.VpnActivity;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_BindVpnActivityModule$app_release.VpnActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindVpnActivityModule$app_release {
  private ActivityBindingModule_BindVpnActivityModule$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(VpnActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VpnActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = VpnActivityModule.class)
  public interface VpnActivitySubcomponent extends AndroidInjector<VpnActivity> {
    /**
     * The Builder takes no extra inputs beyond what AndroidInjector.Builder already defines.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VpnActivity> {
    }
  }
}

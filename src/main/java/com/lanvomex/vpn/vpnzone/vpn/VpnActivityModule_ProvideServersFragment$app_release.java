/*
 * Registers how ServersFragment gets injected. A fragment-scoped subcomponent is declared for it,
 * and that subcomponent's Builder is bound into the AndroidInjector factory map under the
 * ServersFragment class key. A dispatching injector uses this entry to inject any ServersFragment
 * it is given.
 */
package com.lanvomex.vpn.vpnzone.vpn;

import com.lanvomex.vpn.vpnzone.di.FragmentScoped;
import com.lanvomex.vpn.vpnzone.servers.ServersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VpnActivityModule_ProvideServersFragment$app_release.ServersFragmentSubcomponent.class
)
public abstract class VpnActivityModule_ProvideServersFragment$app_release {
  private VpnActivityModule_ProvideServersFragment$app_release() {
  }

  /**
   * The binding is keyed by class, so a second module mapping ServersFragment.class into the same
   * map would clash with this one.
   */
  @Binds
  @IntoMap
  @ClassKey(ServersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServersFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface ServersFragmentSubcomponent extends AndroidInjector<ServersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServersFragment> {
    }
  }
}

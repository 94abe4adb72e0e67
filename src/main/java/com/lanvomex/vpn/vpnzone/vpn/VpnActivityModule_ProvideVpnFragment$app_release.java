/*
 * Registers how VpnFragment gets injected. A fragment-scoped subcomponent is declared for it, and
 * its Builder is bound into the AndroidInjector factory map under the VpnFragment class key. A
 * dispatching injector uses this entry to inject each VpnFragment.
 */
package com.lanvomex.vpn.vpnzone.vpn;

import com.lanvomex.vpn.vpnzone.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VpnActivityModule_ProvideVpnFragment$app_release.VpnFragmentSubcomponent.class
)
public abstract class VpnActivityModule_ProvideVpnFragment$app_release {
  private VpnActivityModule_ProvideVpnFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(VpnFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VpnFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface VpnFragmentSubcomponent extends AndroidInjector<VpnFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VpnFragment> {
    }
  }
}

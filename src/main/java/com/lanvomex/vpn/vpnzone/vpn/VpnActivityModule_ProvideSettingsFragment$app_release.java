/*
 * Registers how SettingsFragment gets injected. A fragment-scoped subcomponent is declared for it,
 * and that subcomponent's Builder is added to the AndroidInjector factory map under the
 * SettingsFragment class key. A dispatching injector looks up this entry when asked to inject a
 * SettingsFragment.
 */
package com.lanvomex.vpn.vpnzone.vpn;

import com.lanvomex.vpn.vpnzone.di.FragmentScoped;
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VpnActivityModule_ProvideSettingsFragment$app_release.SettingsFragmentSubcomponent.class
)
public abstract class VpnActivityModule_ProvideSettingsFragment$app_release {
  /**
   * The constructor is private and the only binding is abstract, so this class is never
   * instantiated.
   */
  private VpnActivityModule_ProvideSettingsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
    }
  }
}

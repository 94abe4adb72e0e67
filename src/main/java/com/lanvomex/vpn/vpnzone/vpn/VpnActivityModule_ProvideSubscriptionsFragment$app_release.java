/*
 * Registers how PurchaseFragment gets injected. A fragment-scoped subcomponent is declared for
 * that fragment, and its Builder is bound into the AndroidInjector factory map under the
 * PurchaseFragment class key. Note that the class key is PurchaseFragment itself, so the
 * dispatching injector looks the builder up by that class.
 */
package com.lanvomex.vpn.vpnzone.vpn;

import com.lanvomex.vpn.vpnzone.di.FragmentScoped;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VpnActivityModule_ProvideSubscriptionsFragment$app_release.PurchaseFragmentSubcomponent.class
)
public abstract class VpnActivityModule_ProvideSubscriptionsFragment$app_release {
  private VpnActivityModule_ProvideSubscriptionsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(PurchaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface PurchaseFragmentSubcomponent extends AndroidInjector<PurchaseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PurchaseFragment> {
    }
  }
}

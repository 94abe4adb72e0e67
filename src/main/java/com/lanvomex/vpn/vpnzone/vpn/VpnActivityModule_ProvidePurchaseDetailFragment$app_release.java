/*
 * Registers how PurchaseDetailFragment gets injected. The module declares a fragment-scoped
 * subcomponent for that fragment. It also binds the subcomponent's Builder into the map of
 * AndroidInjector factories under the PurchaseDetailFragment class key, so a dispatching injector
 * can find the builder from the fragment's class.
 */
package com.lanvomex.vpn.vpnzone.vpn;

import com.lanvomex.vpn.vpnzone.di.FragmentScoped;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VpnActivityModule_ProvidePurchaseDetailFragment$app_release.PurchaseDetailFragmentSubcomponent.class
)
public abstract class VpnActivityModule_ProvidePurchaseDetailFragment$app_release {
  private VpnActivityModule_ProvidePurchaseDetailFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(PurchaseDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseDetailFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface PurchaseDetailFragmentSubcomponent extends AndroidInjector<PurchaseDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PurchaseDetailFragment> {
    }
  }
}

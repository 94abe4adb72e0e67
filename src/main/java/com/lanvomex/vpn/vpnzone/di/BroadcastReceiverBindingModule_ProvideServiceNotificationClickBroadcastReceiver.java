/*
 * Registers an injector factory for ServiceNotificationClickBroadcastReceiver with dagger.android.
 * The module installs the nested subcomponent, and the subcomponent's builder is bound into a map
 * keyed by the receiver class. A dispatching injector looks up that class key, builds the
 * subcomponent and injects the receiver's fields.
 */
package com.lanvomex.vpn.vpnzone.di;

import com.lanvomex.vpn.vpnzone.utils.ServiceNotificationClickBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver {
  private BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver() {
  }

  /**
   * The ClassKey must match the receiver's runtime class exactly, or the dispatching lookup will
   * not find this builder.
   */
  @Binds
  @ClassKey(ServiceNotificationClickBroadcastReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceNotificationClickBroadcastReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceNotificationClickBroadcastReceiverSubcomponent extends AndroidInjector<ServiceNotificationClickBroadcastReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceNotificationClickBroadcastReceiver> {}
  }
}

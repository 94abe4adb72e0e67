/*
 * Declares a Dagger module with one abstract method whose return type is
 * ServiceNotificationClickBroadcastReceiver, and no other members.
 */
package com.lanvomex.vpn.vpnzone.di;

import com.lanvomex.vpn.vpnzone.utils.ServiceNotificationClickBroadcastReceiver;

import dagger.Module;

@SuppressWarnings("unused")
@Module
public abstract class BroadcastReceiverBindingModule {
   abstract ServiceNotificationClickBroadcastReceiver provideServiceNotificationClickBroadcastReceiver();
}

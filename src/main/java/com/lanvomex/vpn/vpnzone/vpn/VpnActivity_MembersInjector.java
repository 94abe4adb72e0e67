/*
 * Sets the injectable fields of a VpnActivity: two fragment dispatching injectors, one lazily
 * created holder for each of five screen fragments, and a view model factory. create() stores
 * eight providers. injectMembers() first passes the two dispatching injectors to the base
 * activity's member injector, then wraps each fragment provider in a Lazy, and finally sets the
 * view model factory. The static inject methods write the activity's fields directly, so those
 * fields must be reachable from this package.
 */
package com.lanvomex.vpn.vpnzone.vpn;

import androidx.fragment.app.Fragment;

import com.lanvomex.vpn.vpnzone.base.ViewModelFactory;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseFragment;
import com.lanvomex.vpn.vpnzone.servers.ServersFragment;
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VpnActivity_MembersInjector implements MembersInjector<VpnActivity> {
  /**
   * Dispatching injector for support-library fragments; the base activity uses it to inject child
   * fragments of that type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Dispatching injector for platform android.app fragments; it is kept separate because those
   * fragments form a different type hierarchy from the support ones.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * None of the five fragment providers is called during injection. Each is wrapped in a Lazy, so
   * a fragment is built only when the activity first asks for it.
   */
  private final Provider<VpnFragment> providerVpnFragmentProvider;

  private final Provider<ServersFragment> providerServersFragmentProvider;

  private final Provider<SettingsFragment> providerSettingsFragmentProvider;

  private final Provider<PurchaseFragment> providerPurchaseFragmentProvider;

  private final Provider<PurchaseDetailFragment> providerPurchaseDetailFragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VpnActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VpnFragment> providerVpnFragmentProvider,
      Provider<ServersFragment> providerServersFragmentProvider,
      Provider<SettingsFragment> providerSettingsFragmentProvider,
      Provider<PurchaseFragment> providerPurchaseFragmentProvider,
      Provider<PurchaseDetailFragment> providerPurchaseDetailFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.providerVpnFragmentProvider = providerVpnFragmentProvider;
    this.providerServersFragmentProvider = providerServersFragmentProvider;
    this.providerSettingsFragmentProvider = providerSettingsFragmentProvider;
    this.providerPurchaseFragmentProvider = providerPurchaseFragmentProvider;
    this.providerPurchaseDetailFragmentProvider = providerPurchaseDetailFragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VpnActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VpnFragment> providerVpnFragmentProvider,
      Provider<ServersFragment> providerServersFragmentProvider,
      Provider<SettingsFragment> providerSettingsFragmentProvider,
      Provider<PurchaseFragment> providerPurchaseFragmentProvider,
      Provider<PurchaseDetailFragment> providerPurchaseDetailFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VpnActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, providerVpnFragmentProvider, providerServersFragmentProvider, providerSettingsFragmentProvider, providerPurchaseFragmentProvider, providerPurchaseDetailFragmentProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VpnActivity instance) {
    // The two base-class members are set first, through the base activity's own member injector,
    // before any of this class's fields are assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // DoubleCheck.lazy gives a Lazy that calls the provider on its first get() and returns that
    // same object on every later get(). Each activity therefore keeps one fragment per screen.
    // Calling injectMembers again installs new Lazy objects, which later produce new fragments.
    injectProviderVpnFragment(instance, DoubleCheck.lazy(providerVpnFragmentProvider));
    injectProviderServersFragment(instance, DoubleCheck.lazy(providerServersFragmentProvider));
    injectProviderSettingsFragment(instance, DoubleCheck.lazy(providerSettingsFragmentProvider));
    injectProviderPurchaseFragment(instance, DoubleCheck.lazy(providerPurchaseFragmentProvider));
    injectProviderPurchaseDetailFragment(instance, DoubleCheck.lazy(providerPurchaseDetailFragmentProvider));
    // Unlike the fragments, the view model factory is resolved right away, during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each of these setters assigns the activity field without any check, replacing whatever Lazy
   * was there before. That includes one already used to create a fragment.
   */
  public static void injectProviderVpnFragment(VpnActivity instance,
      Lazy<VpnFragment> providerVpnFragment) {
    instance.providerVpnFragment = providerVpnFragment;
  }

  public static void injectProviderServersFragment(VpnActivity instance,
      Lazy<ServersFragment> providerServersFragment) {
    instance.providerServersFragment = providerServersFragment;
  }

  public static void injectProviderSettingsFragment(VpnActivity instance,
      Lazy<SettingsFragment> providerSettingsFragment) {
    instance.providerSettingsFragment = providerSettingsFragment;
  }

  public static void injectProviderPurchaseFragment(VpnActivity instance,
      Lazy<PurchaseFragment> providerPurchaseFragment) {
    instance.providerPurchaseFragment = providerPurchaseFragment;
  }

  public static void injectProviderPurchaseDetailFragment(VpnActivity instance,
      Lazy<PurchaseDetailFragment> providerPurchaseDetailFragment) {
    instance.providerPurchaseDetailFragment = providerPurchaseDetailFragment;
  }

  /**
   * Also usable on its own when only the view model factory has to be set, for example on an
   * activity that was otherwise populated by other means.
   */
  public static void injectViewModelFactory(VpnActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Builds the app's dependency graph with dagger.android. Builder takes the Application, and build
 * creates the component, whose initialize sets up cached providers for the API client, the
 * shared-pref manager and the ViewModelFactory. inject then gives a VpnApp dispatching injectors
 * that look up each object's class in a map of subcomponent-builder providers. A VpnActivity or
 * SignInActivity gets its own subcomponent, which adds fragment entries to that map and hands its
 * fragments the root's single ViewModelFactory. The subcomponents are inner classes that read the
 * root's provider fields directly, so they rely on initialize having finished in the constructor.
 */
package com.lanvomex.vpn.vpnzone.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.lanvomex.vpn.vpnzone.VpnApp;
import com.lanvomex.vpn.vpnzone.auth.SignInActivity;
import com.lanvomex.vpn.vpnzone.auth.SignInActivityModule_ProvideSignInFragment$app_release;
import com.lanvomex.vpn.vpnzone.auth.SignInActivity_MembersInjector;
import com.lanvomex.vpn.vpnzone.auth.SignInFragment;
import com.lanvomex.vpn.vpnzone.auth.SignInFragment_Factory;
import com.lanvomex.vpn.vpnzone.base.BaseFragment_MembersInjector;
import com.lanvomex.vpn.vpnzone.base.ViewModelFactory;
import com.lanvomex.vpn.vpnzone.network.DordeZoApi;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment_Factory;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseFragment;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseFragment_Factory;
import com.lanvomex.vpn.vpnzone.servers.ServersFragment;
import com.lanvomex.vpn.vpnzone.servers.ServersFragment_Factory;
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment;
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment_Factory;
import com.lanvomex.vpn.vpnzone.utils.ServiceNotificationClickBroadcastReceiver;
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivity;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivityModule_ProvidePurchaseDetailFragment$app_release;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivityModule_ProvideServersFragment$app_release;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivityModule_ProvideSettingsFragment$app_release;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivityModule_ProvideSubscriptionsFragment$app_release;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivityModule_ProvideVpnFragment$app_release;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivity_MembersInjector;
import com.lanvomex.vpn.vpnzone.vpn.VpnFragment;
import com.lanvomex.vpn.vpnzone.vpn.VpnFragment_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injection component. It holds one Application, one DordeZoApi, one SharedPrefManager and
 * one ViewModelFactory for its lifetime, and hands out a fresh subcomponent builder for each
 * VpnActivity, SignInActivity or ServiceNotificationClickBroadcastReceiver it injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application given to the Builder. InstanceFactory returns that same object on every
   * get.
   */
  private Provider<Application> applicationProvider;

  /**
   * Built by ApplicationModule with no inputs. It feeds only the ViewModelFactory provider below.
   */
  private Provider<DordeZoApi> provideDordeZoApiProvider;

  /**
   * Holds a pref manager that is built from the Application on its first get and reused
   * afterwards.
   */
  private Provider<SharedPrefManager> provideSharedPrefManagerProvider;

  /**
   * Holds the view-model factory that the VpnActivity and every fragment subcomponent inject. It
   * is built from the Application, the API and the pref manager.
   */
  private Provider<ViewModelFactory> provideViewModelFactoryProvider;

  /**
   * Each get returns a new, unseeded builder, so every SignInActivity injection gets its own
   * subcomponent.
   */
  private Provider<ActivityBindingModule_BindSignInActivityModule$app_release.SignInActivitySubcomponent.Builder>
      signInActivitySubcomponentBuilderProvider;

  /**
   * Each get returns a new VpnActivitySubcomponentBuilder, giving each VpnActivity injection a
   * separate fragment graph.
   */
  private Provider<ActivityBindingModule_BindVpnActivityModule$app_release.VpnActivitySubcomponent.Builder>
      vpnActivitySubcomponentBuilderProvider;

  /**
   * Each get returns a new builder for the notification-click receiver's subcomponent.
   */
  private Provider<BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent.Builder>
      serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider;

  /**
   * Private, so only Builder.build creates a component. Because initialize runs here, every
   * provider field is set before any inject call can read it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for callers. They must set the Application before calling build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new three-entry map on each call, keyed by the classes the root can inject. The raw
   * Provider casts let builder providers of different types sit in one map typed as Provider of
   * AndroidInjector.Factory.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(VpnActivity.class, (Provider) vpnActivitySubcomponentBuilderProvider)
        .put(SignInActivity.class, (Provider) signInActivitySubcomponentBuilderProvider)
        .put(
            ServiceNotificationClickBroadcastReceiver.class,
            (Provider)
                serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Activity dispatcher. At injection it looks up the activity's class in the map. For example,
   * VpnActivity maps to vpnActivitySubcomponentBuilderProvider, whose get returns a new
   * VpnActivitySubcomponentBuilder; that builder is seeded with the activity, built, and used to
   * inject it. The empty second map means no string-keyed factories.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Uses the same three-entry map. Of its keys, only ServiceNotificationClickBroadcastReceiver is
   * a BroadcastReceiver.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Dispatcher for framework android.app.Fragment over the same three-entry map, which has no
   * Fragment keys.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Service dispatcher built from the same map. Since no Service class is a key, a lookup for a
   * service finds no factory.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * ContentProvider dispatcher over the same three-entry map.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Dispatcher for androidx fragments, for the support DaggerApplication's field. It has the same
   * map, so fragment keys only appear in the activity subcomponents.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * The order matters. Each factory create call captures the provider references it is given at
   * that moment. applicationProvider must therefore be assigned before the pref-manager and
   * view-model factories are created, and both of those before the view-model factory that takes
   * them. The builder providers depend on nothing, so they go first.
   */
  private void initialize(final Builder builder) {
    this.vpnActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BindVpnActivityModule$app_release.VpnActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindVpnActivityModule$app_release.VpnActivitySubcomponent.Builder
              get() {
            return new VpnActivitySubcomponentBuilder();
          }
        };
    this.signInActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BindSignInActivityModule$app_release.SignInActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindSignInActivityModule$app_release.SignInActivitySubcomponent.Builder
              get() {
            return new SignInActivitySubcomponentBuilder();
          }
        };
    this.serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider =
        new Provider<BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent.Builder>() {
          @Override
          public BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent.Builder
              get() {
            return new ServiceNotificationClickBroadcastReceiverSubcomponentBuilder();
          }
        };
    // builder.application is already known to be non-null, because Builder.build checks it before
    // calling the constructor.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck caches the first result, so every consumer in this component and its
    // subcomponents shares a single DordeZoApi.
    this.provideDordeZoApiProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDordeZoApiFactory.create());
    // Receives applicationProvider by value, so moving this above the applicationProvider
    // assignment would hand the factory null.
    this.provideSharedPrefManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPrefManagerFactory.create((Provider) applicationProvider));
    // Needs all three providers assigned above. Wrapping in DoubleCheck makes every activity and
    // fragment injection share one ViewModelFactory instance.
    this.provideViewModelFactoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideViewModelFactoryFactory.create(
                (Provider) applicationProvider, provideDordeZoApiProvider, provideSharedPrefManagerProvider));
  }

  /**
   * Entry point the application calls. It fills the dispatcher fields listed in injectVpnApp.
   */
  @Override
  public void inject(VpnApp app) {
    injectVpnApp(app);
  }

  /**
   * Same as the VpnApp overload, for a DaggerApplication seen through its base type.
   */
  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  /**
   * Sets each injector field on the application. Each getter builds a new dispatcher over a newly
   * built map. The framework injectors come first, then the injected flag, then the
   * support-fragment injector.
   */
  private VpnApp injectVpnApp(VpnApp instance) {
    DaggerApplication_MembersInjector
        .injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector
        .injectBroadcastReceiverInjector(
            instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector
        .injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector
        .injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector
        .injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the application as injected, so DaggerApplication's own check does not run injection
    // again.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support package has its own DaggerApplication_MembersInjector with the same simple name
    // as the imported one, so this call is fully qualified.
    dagger.android.support
        .DaggerApplication_MembersInjector
        .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Runs the same seven steps as injectVpnApp for an instance known only as DaggerApplication.
   */
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector
        .injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector
        .injectBroadcastReceiverInjector(
            instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector
        .injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector
        .injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector
        .injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support
        .DaggerApplication_MembersInjector
        .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Per-injection builder. The dispatcher calls seedInstance and then build on it. It rejects
   * build while no activity has been seeded.
   */
  private final class VpnActivitySubcomponentBuilder
      extends ActivityBindingModule_BindVpnActivityModule$app_release.VpnActivitySubcomponent
          .Builder {
    /**
     * Set by seedInstance. build refuses to proceed while it is still null.
     */
    private VpnActivity seedInstance;

    /**
     * Throws IllegalStateException naming VpnActivity if seedInstance was never called.
     */
    @Override
    public ActivityBindingModule_BindVpnActivityModule$app_release.VpnActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VpnActivity.class.getCanonicalName() + " must be set");
      }
      return new VpnActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VpnActivity instance) {
      // A null activity fails here with a NullPointerException, not later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for one VpnActivity. It extends the root's map with five fragment builders and owns the
   * fragment factories that the activity receives lazily.
   */
  private final class VpnActivitySubcomponentImpl
      implements ActivityBindingModule_BindVpnActivityModule$app_release.VpnActivitySubcomponent {
    /**
     * Each get on these five providers returns a new builder for one fragment injection.
     */
    private Provider<VpnActivityModule_ProvideVpnFragment$app_release.VpnFragmentSubcomponent
            .Builder>
        vpnFragmentSubcomponentBuilderProvider;

    private Provider<VpnActivityModule_ProvideServersFragment$app_release.ServersFragmentSubcomponent
            .Builder>
        serversFragmentSubcomponentBuilderProvider;

    private Provider<VpnActivityModule_ProvideSettingsFragment$app_release.SettingsFragmentSubcomponent
            .Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<VpnActivityModule_ProvideSubscriptionsFragment$app_release
            .PurchaseFragmentSubcomponent.Builder>
        purchaseFragmentSubcomponentBuilderProvider;

    private Provider<VpnActivityModule_ProvidePurchaseDetailFragment$app_release
            .PurchaseDetailFragmentSubcomponent.Builder>
        purchaseDetailFragmentSubcomponentBuilderProvider;

    /**
     * Provider form of the eight-entry map, used as the input to
     * dispatchingAndroidInjectorProvider.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Produces dispatchers over the eight-entry map. It is passed to every fragment factory below.
     */
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    /**
     * The five fragment factories each combine this subcomponent's dispatcher with the root's
     * ViewModelFactory provider.
     */
    private VpnFragment_Factory vpnFragmentProvider;

    private ServersFragment_Factory serversFragmentProvider;

    private SettingsFragment_Factory settingsFragmentProvider;

    private PurchaseFragment_Factory purchaseFragmentProvider;

    private PurchaseDetailFragment_Factory purchaseDetailFragmentProvider;

    /**
     * Runs initialize once, so each VpnActivity injection has its own set of providers.
     */
    private VpnActivitySubcomponentImpl(VpnActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Eight entries: the root's three plus the five fragment classes. For example, a
     * ServersFragment resolves to a new ServersFragmentSubcomponentBuilder. Activities and
     * fragments outside these keys get no factory.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
          .put(VpnActivity.class, (Provider) vpnActivitySubcomponentBuilderProvider)
          .put(SignInActivity.class, (Provider) signInActivitySubcomponentBuilderProvider)
          .put(
              ServiceNotificationClickBroadcastReceiver.class,
              (Provider)
                  serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)
          .put(VpnFragment.class, (Provider) vpnFragmentSubcomponentBuilderProvider)
          .put(ServersFragment.class, (Provider) serversFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentBuilderProvider)
          .put(
              PurchaseDetailFragment.class,
              (Provider) purchaseDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Serves as the activity's support-fragment injector and as each fragment's child injector, so
     * nested fragments resolve against the same eight keys.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Framework-Fragment dispatcher for the activity's frameworkFragmentInjector field, built from
     * the same eight-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The fragment builder providers must be assigned before the map is built, because
     * MapProviderFactory.put stores the references passed at that moment. The map must exist
     * before the dispatcher factory, and the dispatcher factory before the fragment factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VpnActivitySubcomponentBuilder builder) {
      this.vpnFragmentSubcomponentBuilderProvider =
          new Provider<VpnActivityModule_ProvideVpnFragment$app_release.VpnFragmentSubcomponent
                  .Builder>() {
            @Override
            public VpnActivityModule_ProvideVpnFragment$app_release.VpnFragmentSubcomponent
                    .Builder
                get() {
              return new VpnFragmentSubcomponentBuilder();
            }
          };
      this.serversFragmentSubcomponentBuilderProvider =
          new Provider<VpnActivityModule_ProvideServersFragment$app_release.ServersFragmentSubcomponent
                  .Builder>() {
            @Override
            public VpnActivityModule_ProvideServersFragment$app_release.ServersFragmentSubcomponent
                    .Builder
                get() {
              return new ServersFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<VpnActivityModule_ProvideSettingsFragment$app_release.SettingsFragmentSubcomponent
                  .Builder>() {
            @Override
            public VpnActivityModule_ProvideSettingsFragment$app_release.SettingsFragmentSubcomponent
                    .Builder
                get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.purchaseFragmentSubcomponentBuilderProvider =
          new Provider<VpnActivityModule_ProvideSubscriptionsFragment$app_release
                  .PurchaseFragmentSubcomponent.Builder>() {
            @Override
            public VpnActivityModule_ProvideSubscriptionsFragment$app_release
                    .PurchaseFragmentSubcomponent.Builder
                get() {
              return new PurchaseFragmentSubcomponentBuilder();
            }
          };
      this.purchaseDetailFragmentSubcomponentBuilderProvider =
          new Provider<VpnActivityModule_ProvidePurchaseDetailFragment$app_release
                  .PurchaseDetailFragmentSubcomponent.Builder>() {
            @Override
            public VpnActivityModule_ProvidePurchaseDetailFragment$app_release
                    .PurchaseDetailFragmentSubcomponent.Builder
                get() {
              return new PurchaseDetailFragmentSubcomponentBuilder();
            }
          };
      // Holds the same eight keys and values as getMapOfClassOfAndProviderOfFactoryOf, but as a
      // provider of the map rather than a built map.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<?>, AndroidInjector.Factory<?>>builder(8)
              .put(VpnActivity.class, (Provider) vpnActivitySubcomponentBuilderProvider)
              .put(SignInActivity.class, (Provider) signInActivitySubcomponentBuilderProvider)
              .put(
                  ServiceNotificationClickBroadcastReceiver.class,
                  (Provider)
                      serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)
              .put(VpnFragment.class, (Provider) vpnFragmentSubcomponentBuilderProvider)
              .put(ServersFragment.class, (Provider) serversFragmentSubcomponentBuilderProvider)
              .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
              .put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentBuilderProvider)
              .put(
                  PurchaseDetailFragment.class,
                  (Provider) purchaseDetailFragmentSubcomponentBuilderProvider)
              .build();
      // The empty map provider stands for the string-keyed factory map, which has no entries here.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfFactoryOfProvider, MapFactory.emptyMapProvider());
      // The fragment factories take providers, not instances, so nothing is created until a
      // factory's get is called.
      this.vpnFragmentProvider =
          VpnFragment_Factory.create(
              dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
      this.serversFragmentProvider =
          ServersFragment_Factory.create(
              dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
      this.settingsFragmentProvider =
          SettingsFragment_Factory.create(
              dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
      this.purchaseFragmentProvider =
          PurchaseFragment_Factory.create(
              dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
      this.purchaseDetailFragmentProvider =
          PurchaseDetailFragment_Factory.create(
              dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
    }

    /**
     * Called by the activity dispatcher after the builder has been seeded and built.
     */
    @Override
    public void inject(VpnActivity activity) {
      injectVpnActivity(activity);
    }

    /**
     * Sets the two fragment injectors first, then five Lazy fragment holders, then the
     * ViewModelFactory instance itself.
     */
    private VpnActivity injectVpnActivity(VpnActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector
          .injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // DoubleCheck.lazy creates the VpnFragment through its factory on the first get and returns
      // that same fragment on later gets. A second get on this Lazy never builds a new
      // VpnFragment.
      VpnActivity_MembersInjector
          .injectProviderVpnFragment(instance, DoubleCheck.lazy(vpnFragmentProvider));
      // The servers, settings, purchase and purchase-detail holders follow the same rule: at most
      // one fragment per type for each Lazy.
      VpnActivity_MembersInjector
          .injectProviderServersFragment(instance, DoubleCheck.lazy(serversFragmentProvider));
      VpnActivity_MembersInjector
          .injectProviderSettingsFragment(instance, DoubleCheck.lazy(settingsFragmentProvider));
      VpnActivity_MembersInjector
          .injectProviderPurchaseFragment(instance, DoubleCheck.lazy(purchaseFragmentProvider));
      VpnActivity_MembersInjector
          .injectProviderPurchaseDetailFragment(
              instance, DoubleCheck.lazy(purchaseDetailFragmentProvider));
      // Resolves the shared ViewModelFactory right away rather than lazily. The root's DoubleCheck
      // makes this the same object the fragments receive.
      VpnActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder used when a VpnFragment is injected. seedInstance must come before build.
     */
    private final class VpnFragmentSubcomponentBuilder
        extends VpnActivityModule_ProvideVpnFragment$app_release.VpnFragmentSubcomponent.Builder {
      private VpnFragment seedInstance;

      @Override
      public VpnActivityModule_ProvideVpnFragment$app_release.VpnFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VpnFragment.class.getCanonicalName() + " must be set");
        }
        return new VpnFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VpnFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state. Injection reads the enclosing activity subcomponent and the root.
     */
    private final class VpnFragmentSubcomponentImpl
        implements VpnActivityModule_ProvideVpnFragment$app_release.VpnFragmentSubcomponent {
      private VpnFragmentSubcomponentImpl(VpnFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(VpnFragment fragment) {
        injectVpnFragment(fragment);
      }

      /**
       * The qualified call picks the activity subcomponent's androidx dispatcher over the root's
       * framework-fragment method of the same name. The ViewModelFactory then comes from the
       * root's cached provider.
       */
      private VpnFragment injectVpnFragment(VpnFragment instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, VpnActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the VpnFragment builder, for ServersFragment.
     */
    private final class ServersFragmentSubcomponentBuilder
        extends VpnActivityModule_ProvideServersFragment$app_release.ServersFragmentSubcomponent
            .Builder {
      private ServersFragment seedInstance;

      @Override
      public VpnActivityModule_ProvideServersFragment$app_release.ServersFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ServersFragment.class.getCanonicalName() + " must be set");
        }
        return new ServersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ServersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It injects with the enclosing activity's dispatcher and the root's
     * ViewModelFactory.
     */
    private final class ServersFragmentSubcomponentImpl
        implements VpnActivityModule_ProvideServersFragment$app_release.ServersFragmentSubcomponent {
      private ServersFragmentSubcomponentImpl(ServersFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ServersFragment fragment) {
        injectServersFragment(fragment);
      }

      /**
       * Same two steps as injectVpnFragment: the child injector from the activity subcomponent,
       * then the shared ViewModelFactory.
       */
      private ServersFragment injectServersFragment(ServersFragment instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, VpnActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for SettingsFragment. build throws IllegalStateException when
     * unseeded.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends VpnActivityModule_ProvideSettingsFragment$app_release.SettingsFragmentSubcomponent
            .Builder {
      private SettingsFragment seedInstance;

      @Override
      public VpnActivityModule_ProvideSettingsFragment$app_release.SettingsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless injector for SettingsFragment. The builder argument is ignored.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements VpnActivityModule_ProvideSettingsFragment$app_release.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Sets the child fragment injector and the shared ViewModelFactory, in that order.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, VpnActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder bound under the subscriptions provider, but seeded with a PurchaseFragment.
     */
    private final class PurchaseFragmentSubcomponentBuilder
        extends VpnActivityModule_ProvideSubscriptionsFragment$app_release
            .PurchaseFragmentSubcomponent.Builder {
      private PurchaseFragment seedInstance;

      @Override
      public VpnActivityModule_ProvideSubscriptionsFragment$app_release
              .PurchaseFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It relies on the enclosing VpnActivity subcomponent for the dispatcher.
     */
    private final class PurchaseFragmentSubcomponentImpl
        implements VpnActivityModule_ProvideSubscriptionsFragment$app_release
            .PurchaseFragmentSubcomponent {
      private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      /**
       * Same two fields as the other fragment injectors.
       */
      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, VpnActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for PurchaseDetailFragment.
     */
    private final class PurchaseDetailFragmentSubcomponentBuilder
        extends VpnActivityModule_ProvidePurchaseDetailFragment$app_release
            .PurchaseDetailFragmentSubcomponent.Builder {
      private PurchaseDetailFragment seedInstance;

      @Override
      public VpnActivityModule_ProvidePurchaseDetailFragment$app_release
              .PurchaseDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PurchaseDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless injector for PurchaseDetailFragment.
     */
    private final class PurchaseDetailFragmentSubcomponentImpl
        implements VpnActivityModule_ProvidePurchaseDetailFragment$app_release
            .PurchaseDetailFragmentSubcomponent {
      private PurchaseDetailFragmentSubcomponentImpl(PurchaseDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PurchaseDetailFragment fragment) {
        injectPurchaseDetailFragment(fragment);
      }

      /**
       * Sets the child injector from this activity's eight-entry map, then the shared
       * ViewModelFactory.
       */
      private PurchaseDetailFragment injectPurchaseDetailFragment(PurchaseDetailFragment instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, VpnActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for one SignInActivity injection. build refuses to proceed until an activity has been
   * seeded.
   */
  private final class SignInActivitySubcomponentBuilder
      extends ActivityBindingModule_BindSignInActivityModule$app_release.SignInActivitySubcomponent
          .Builder {
    private SignInActivity seedInstance;

    @Override
    public ActivityBindingModule_BindSignInActivityModule$app_release.SignInActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SignInActivity.class.getCanonicalName() + " must be set");
      }
      return new SignInActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignInActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for one SignInActivity. It adds only SignInFragment to the root's map and provides
   * SignInFragment lazily.
   */
  private final class SignInActivitySubcomponentImpl
      implements ActivityBindingModule_BindSignInActivityModule$app_release.SignInActivitySubcomponent {
    private Provider<SignInActivityModule_ProvideSignInFragment$app_release.SignInFragmentSubcomponent
            .Builder>
        signInFragmentSubcomponentBuilderProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private SignInFragment_Factory signInFragmentProvider;

    private SignInActivitySubcomponentImpl(SignInActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Four entries: the root's three plus SignInFragment. The five VpnActivity fragment classes
     * are not keys here, so this subcomponent's dispatchers find no factory for them.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
          .put(VpnActivity.class, (Provider) vpnActivitySubcomponentBuilderProvider)
          .put(SignInActivity.class, (Provider) signInActivitySubcomponentBuilderProvider)
          .put(
              ServiceNotificationClickBroadcastReceiver.class,
              (Provider)
                  serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)
          .put(
              SignInFragment.class,
              (Provider) signInFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * androidx dispatcher used by the activity and as SignInFragment's child injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Framework-Fragment dispatcher over the same four entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * signInFragmentSubcomponentBuilderProvider must be set before the map provider captures it.
     * The dispatcher factory comes next, because SignInFragment_Factory takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignInActivitySubcomponentBuilder builder) {
      this.signInFragmentSubcomponentBuilderProvider =
          new Provider<SignInActivityModule_ProvideSignInFragment$app_release.SignInFragmentSubcomponent
                  .Builder>() {
            @Override
            public SignInActivityModule_ProvideSignInFragment$app_release.SignInFragmentSubcomponent
                    .Builder
                get() {
              return new SignInFragmentSubcomponentBuilder();
            }
          };
      // Same four keys as getMapOfClassOfAndProviderOfFactoryOf, in provider form.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<?>, AndroidInjector.Factory<?>>builder(4)
              .put(VpnActivity.class, (Provider) vpnActivitySubcomponentBuilderProvider)
              .put(SignInActivity.class, (Provider) signInActivitySubcomponentBuilderProvider)
              .put(
                  ServiceNotificationClickBroadcastReceiver.class,
                  (Provider)
                      serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)
              .put(
                  SignInFragment.class,
                  (Provider) signInFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfFactoryOfProvider,
              MapFactory.emptyMapProvider());
      // Like the VpnActivity fragment factories, it takes this subcomponent's dispatcher and the
      // root's ViewModelFactory provider.
      this.signInFragmentProvider =
          SignInFragment_Factory.create(
              dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * Sets the fragment injectors and a Lazy SignInFragment. Unlike injectVpnActivity, it sets no
     * ViewModelFactory on the activity.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector
          .injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The first get on this Lazy creates the SignInFragment, and later gets return that same
      // fragment.
      SignInActivity_MembersInjector
          .injectProviderSignInFragment(instance, DoubleCheck.lazy(signInFragmentProvider));
      return instance;
    }

    /**
     * Seed-then-build builder for SignInFragment.
     */
    private final class SignInFragmentSubcomponentBuilder
        extends SignInActivityModule_ProvideSignInFragment$app_release.SignInFragmentSubcomponent
            .Builder {
      private SignInFragment seedInstance;

      @Override
      public SignInActivityModule_ProvideSignInFragment$app_release.SignInFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SignInFragment.class.getCanonicalName() + " must be set");
        }
        return new SignInFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignInFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It uses the SignIn activity subcomponent's dispatcher and the root's
     * ViewModelFactory.
     */
    private final class SignInFragmentSubcomponentImpl
        implements SignInActivityModule_ProvideSignInFragment$app_release.SignInFragmentSubcomponent {
      private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
      }

      /**
       * The qualified call selects the SignIn subcomponent's four-entry androidx dispatcher.
       */
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, SignInActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Per-broadcast builder. It rejects build while no receiver has been seeded.
   */
  private final class ServiceNotificationClickBroadcastReceiverSubcomponentBuilder
      extends BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver
          .ServiceNotificationClickBroadcastReceiverSubcomponent.Builder {
    private ServiceNotificationClickBroadcastReceiver seedInstance;

    @Override
    public BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver
        .ServiceNotificationClickBroadcastReceiverSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ServiceNotificationClickBroadcastReceiver.class.getCanonicalName()
                + " must be set");
      }
      return new ServiceNotificationClickBroadcastReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceNotificationClickBroadcastReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the notification-click receiver. It holds no fields.
   */
  private final class ServiceNotificationClickBroadcastReceiverSubcomponentImpl
      implements BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver
          .ServiceNotificationClickBroadcastReceiverSubcomponent {
    private ServiceNotificationClickBroadcastReceiverSubcomponentImpl(
        ServiceNotificationClickBroadcastReceiverSubcomponentBuilder builder) {}

    /**
     * Sets no fields. Its map entry still lets the broadcast-receiver dispatcher find a factory
     * for this receiver class.
     */
    @Override
    public void inject(ServiceNotificationClickBroadcastReceiver receiver) {}
  }

  /**
   * Static, because it has to exist before any component instance. It collects the single required
   * Application.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application was never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null Application fails here with a NullPointerException. Returning this lets callers
      // chain application and build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}

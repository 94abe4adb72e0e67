/*
 * Holds the SDK's shared objects in one process-wide instance. prepare builds a request builder
 * from the application id and version, and then one transport on top of it. The authorizer,
 * account, servers and purchase managers are all built on that one transport, and prepare also
 * builds the VPN configurator. Every getter returns null until prepare has run. The VPN service
 * and its status notifier reach the configurator through getInstance, so prepare must be called
 * before the service is started.
 */
package com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api;

import android.content.Context;

import com.dordezo.androidkeepsolidcommon.account.auth.AccountManagerImpl;
import com.dordezo.androidkeepsolidcommon.account.auth.AuthorizerImpl;
import com.dordezo.androidkeepsolidcommon.account.auth.TransportPurchaseManager;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services.KSAccountManager;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services.KSAuthorizer;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services.KSPurchaseManager;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequestBuilder;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSTransport;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.KSTransportImpl;
import com.dordezo.androidkeepsolidcommon.servers.impl.TransportServersManager;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.managers.services.VPNUServersManager;

/**
 * The SDK's entry point: {@link #prepare} sets up the transport for the application and creates
 * the managers the application uses.
 */
public class VPNUFacade {
    /**
     * Created lazily by getInstance, under the class lock, and never cleared.
     */
    private static VPNUFacade instance;

    private KSRequestBuilder requestBuilder;
    private KSTransport requestTransport;
    private KSAuthorizer authorizer;
    private KSAccountManager accountManager;
    private VPNUServersManager serversManager;
    private KSPurchaseManager purchaseManager;
    private VPNUConfigurator vpnuConfigurator;

    public static synchronized VPNUFacade getInstance() {
        if (instance == null) {
            instance = new VPNUFacade();
        }
        return instance;
    }

    /**
     * Each call builds fresh objects, so a manager fetched before a second call keeps working on
     * the earlier transport.
     */
    public synchronized void prepare(Context context, String applicationId, String applicationSecret, String applicationVersion) {
        requestBuilder = new KSRequestBuilder(applicationId, applicationVersion);
        // Every manager below is given this same transport, so they all send requests built by the
        // one request builder.
        requestTransport = new KSTransportImpl(context, requestBuilder);
        authorizer = new AuthorizerImpl(requestTransport);
        accountManager = new AccountManagerImpl(requestTransport);
        serversManager = new TransportServersManager(requestTransport);
        purchaseManager = new TransportPurchaseManager(requestTransport);
        // The configurator keeps the application context and its own private preferences, where
        // the last configured server is stored.
        vpnuConfigurator = new VPNUConfigurator(context);
    }

    public KSRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    public KSTransport getRequestTransport() {
        return requestTransport;
    }

    public KSAuthorizer getAuthorizer() {
        return authorizer;
    }

    public KSAccountManager getAccountManager() {
        return accountManager;
    }

    public VPNUServersManager getServersManager() {
        return serversManager;
    }

    public KSPurchaseManager getPurchaseManager() {
        return purchaseManager;
    }

    public VPNUConfigurator getVpnuConfigurator() {
        return vpnuConfigurator;
    }
}

/*
 * Wraps the owner's blocking server fetch as a Callable so that an executor can run it. Any
 * exception from getServers passes out of call unchanged.
 */
package com.dordezo.androidkeepsolidcommon.servers.impl;

import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer;

import java.util.List;
import java.util.concurrent.Callable;

class GetServersTask implements Callable<List<VPNUServer>> {
    private final TransportServersManager owner;

    GetServersTask(TransportServersManager owner) {
        this.owner = owner;
    }

    @Override
    public List<VPNUServer> call() throws Exception {
        return owner.getServers();
    }
}

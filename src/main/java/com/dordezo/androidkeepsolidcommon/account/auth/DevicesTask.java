/*
 * Wraps AccountManagerImpl.getDevices as a Callable with no arguments; the device list is fetched
 * only when call() runs, on the calling thread.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountDevice;

import java.util.List;
import java.util.concurrent.Callable;

class DevicesTask implements Callable<List<KSAccountDevice>> {
    private final AccountManagerImpl owner;

    DevicesTask(AccountManagerImpl owner) {
        this.owner = owner;
    }

    @Override
    public List<KSAccountDevice> call() throws Exception {
        return owner.getDevices();
    }
}

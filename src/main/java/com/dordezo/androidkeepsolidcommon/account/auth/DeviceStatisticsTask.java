/*
 * Wraps the statistics query for one device as a Callable:
 * AccountManagerImpl.getStatisticsForDevice runs only when call() is invoked, on the thread that
 * invokes it.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountDevice;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountDeviceStatistic;

import java.util.List;
import java.util.concurrent.Callable;

class DeviceStatisticsTask implements Callable<List<KSAccountDeviceStatistic>> {
    private final AccountManagerImpl owner;
    private final KSAccountDevice device;

    DeviceStatisticsTask(AccountManagerImpl owner, KSAccountDevice device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public List<KSAccountDeviceStatistic> call() throws Exception {
        // The list and any exception come straight from the owner, with no copy or wrapping.
        return owner.getStatisticsForDevice(device);
    }
}

package com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountDevice;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountDeviceStatistic;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountStatus;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;

import java.util.List;
import java.util.concurrent.Future;

/**
 * Every operation here acts on the currently authorized user, and each blocking call has an
 * asynchronous counterpart reporting through a VPNUCallback, except changeUserName.
 */
public interface KSAccountManager {

    /**
     * Get status for authorized user.
     *
     * @see KSAccountStatus
     */
    KSAccountStatus getStatus() throws KSException;

    /**
     * Asynchronously retrieve status for authorized user.
     *
     * @see KSAccountStatus
     */
    Future<KSAccountStatus> getStatusAsync(VPNUCallback<KSAccountStatus> callback);

    /**
     * Get device list for authorized user.
     *
     * @see KSAccountDevice
     */
    List<KSAccountDevice> getDevices() throws KSException;

    /**
     * Asynchronously retrieve device list for authorized user.
     *
     * @see KSAccountDevice
     */
    Future<List<KSAccountDevice>> getDevicesAsync(VPNUCallback<List<KSAccountDevice>> callback);

    /**
     * Get user info for authorized user.
     *
     * @see KSAccountUserInfo
     */
    KSAccountUserInfo getUserInfo() throws KSException;

    /**
     * Asynchronously retrieve user info for authorized user.
     *
     * @see KSAccountUserInfo
     */
    Future<KSAccountUserInfo> getUserInfoAsync(VPNUCallback<KSAccountUserInfo> callback);

    /**
     * Change name for authorized user.
     *
     * @param firstName new first name
     * @param lastName new last name
     * @return - true if operation completed successfully, false otherwise
     */
    boolean changeUserName(String firstName, String lastName) throws KSException;

    /**
     * Get statistic for authorized user, for specific device
     *
     * @param device - requested device info
     * @see KSAccountDeviceStatistic
     */
    List<KSAccountDeviceStatistic> getStatisticsForDevice(KSAccountDevice device) throws KSException;

    /**
     * Asynchronously retrieve statistic for authorized user, for specific device
     *
     * @param device - requested info fo device
     * @see KSAccountDeviceStatistic
     */
    Future<List<KSAccountDeviceStatistic>> getStatisticsForDeviceAsync(KSAccountDevice device, VPNUCallback<List<KSAccountDeviceStatistic>> callback);


}

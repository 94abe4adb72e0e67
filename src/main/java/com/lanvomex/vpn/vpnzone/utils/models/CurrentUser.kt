/*
 * Holds a user's email, password, account status, optional user info and optional last configured
 * server.
 */
package com.lanvomex.vpn.vpnzone.utils.models

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountStatus
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer

/**
 * Only email is val. The other four fields can be reassigned in place, and equality and copy cover
 * all five.
 */
data class CurrentUser(
        internal val email: String,
        internal var password: String,
        internal var accountStatus: KSAccountStatus,
        internal var ksUserInfo: KSAccountUserInfo?,
        internal var lastConfiguredServer: VPNUServer?
)

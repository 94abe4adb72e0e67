/*
 * Holds one immutable snapshot of the account's IP, server, connection and time-left details.
 */
package com.lanvomex.vpn.vpnzone.utils.models

import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer

/**
 * Only virtualIP and server have defaults.
 */
data class AccountStatusModel (
    val realIP: String,
    val virtualIP: String? = "",
    val server: VPNUServer? = null,
    val isConnectionEnabled: Boolean,
    val timeLeft: String,
    val expired: Boolean
)

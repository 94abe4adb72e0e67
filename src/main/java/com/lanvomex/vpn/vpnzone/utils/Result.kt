package com.lanvomex.vpn.vpnzone.utils

/**
 * An answer with its data, and the error that came with it if any.
 */
class Result<T>(val data: T? = null, val e: Exception? = null)

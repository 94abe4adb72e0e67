package com.lanvomex.vpn.vpnzone.utils

import android.util.DisplayMetrics

/**
 * Extension function for convert dp to px.
 */
internal fun Int.dpToPx(displayMetrics: DisplayMetrics) = (this * displayMetrics.density).toInt()

/**
 * Extension function for convert px to dp.
 */
internal fun Int.pxToDp(displayMetrics: DisplayMetrics) = (this / displayMetrics.density).toInt()

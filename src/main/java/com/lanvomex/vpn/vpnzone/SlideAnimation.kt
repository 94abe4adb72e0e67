/*
 * Animates a view's height. On each frame it writes the value at the interpolated fraction between
 * the two heights into the layout params and requests a new layout. For example, going from 100 to
 * 300 at time 0.5 gives 200. The Int conversion truncates.
 */
package com.lanvomex.vpn.vpnzone

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Changes a view's height from one value to another.
 */
class SlideAnimation(private val view: View, private val fromHeight: Int, private val toHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.layoutParams.height = (fromHeight + (toHeight - fromHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds() = true
}

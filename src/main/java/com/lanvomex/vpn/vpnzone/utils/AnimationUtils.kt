/*
 * Slides a view into or out of its laid-out place over 300 ms, with a fade in the alpha variants.
 * Each show makes the view visible and offsets it by its own height first; each hide animates away
 * and sets GONE only when the animation ends.
 */
package com.lanvomex.vpn.vpnzone.utils

import android.view.View

/**
 * Shows and hides views by sliding them up or down, with a fade.
 */
object AnimationUtils {
    private const val DURATION = 300L

    fun showSlideUp(view: View) {
        view.visibility = View.VISIBLE
        // The offset is the current height, so a view that is not yet measured (height 0) appears
        // without sliding.
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(DURATION).start()
    }

    fun showSlidedUpWithAlpha(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).alpha(1f).setDuration(DURATION).start()
    }

    fun hideSlideUpWithAlpha(view: View) {
        view.animate().translationY(-view.height.toFloat()).alpha(0f).setDuration(DURATION)
            .withEndAction { view.visibility = View.GONE }.start()
    }

    fun showSlideDownWithAlpha(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.translationY = -view.height.toFloat()
        view.animate().translationY(0f).alpha(1f).setDuration(DURATION).start()
    }

    fun hideSlideDownWithAlpha(view: View) {
        view.animate().translationY(view.height.toFloat()).alpha(0f).setDuration(DURATION)
            .withEndAction { view.visibility = View.GONE }.start()
    }
}

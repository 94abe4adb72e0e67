/*
 * Base for activities with a single fragment container. It sets the subclass layout, adds the
 * default fragment on first creation, and offers back presses to the current fragment first.
 */
package com.lanvomex.vpn.vpnzone.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {
    internal abstract val containerId: Int
    internal abstract fun getDefaultFragment(): BaseFragment

    @get:LayoutRes
    internal abstract val layoutRes: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would duplicate it.
        if (savedInstanceState == null)
            supportFragmentManager
                .beginTransaction()
                .replace(containerId, getDefaultFragment())
                .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(containerId) as? IOnBackPressed
        // Falls through to super when the fragment is missing or not IOnBackPressed (null !=
        // false), or when it returns true. Only an explicit false consumes the press.
        if (fragment?.onBackPressed() != false)
            super.onBackPressed()
    }
}

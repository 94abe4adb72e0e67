/*
 * Hosts the sign-in screen. BaseActivity inflates the layout and places the injected
 * SignInFragment into fragment_container on first creation, and this class then makes the window
 * draw edge to edge under a transparent status bar.
 */
package com.lanvomex.vpn.vpnzone.auth

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseActivity
import dagger.Lazy
import javax.inject.Inject

class SignInActivity : BaseActivity() {
    override val containerId = R.id.fragment_container

    override val layoutRes = R.layout.activity_sign_in

    /**
     * The Lazy is resolved only when BaseActivity.onCreate asks for the default fragment, after
     * injection has filled the field.
     */
    override fun getDefaultFragment() = providerSignInFragment.get()

    @Inject
    internal lateinit
    var providerSignInFragment: Lazy<SignInFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the translucent flag and enabling bar background drawing lets statusBarColor
        // take effect, while LAYOUT_FULLSCREEN extends the content under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // statusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.statusBarColor = Color.TRANSPARENT
    }


}

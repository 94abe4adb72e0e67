/*
 * Hosts the app's main screen and swaps fragments into one container, either when a caller invokes
 * the callback methods or when a view model posts a true value to its LiveData. Each fragment
 * comes from a dagger.Lazy provider, so it is built on first get() and that same instance is
 * reused on every later swap. The LiveData observers set their flag back to false before or while
 * acting, so a value that is delivered again does not repeat the navigation. onCreate also counts
 * launches in shared preferences and decides whether to offer a rating prompt.
 */
package com.lanvomex.vpn.vpnzone.vpn

import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseActivity
import com.lanvomex.vpn.vpnzone.base.IActivityCallbacks
import com.lanvomex.vpn.vpnzone.base.ViewModelFactory
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment
import com.lanvomex.vpn.vpnzone.purchase.PurchaseFragment
import com.lanvomex.vpn.vpnzone.servers.ServersFragment
import com.lanvomex.vpn.vpnzone.servers.ServersViewModel
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment
import com.lanvomex.vpn.vpnzone.settings.SettingsViewModel
import com.lanvomex.vpn.vpnzone.utils.CommanUtils
import com.lanvomex.vpn.vpnzone.utils.NavigationManager
import com.lanvomex.vpn.vpnzone.utils.PreferenceHelper
import com.lanvomex.vpn.vpnzone.utils.PreferenceHelper.get
import com.lanvomex.vpn.vpnzone.utils.PreferenceHelper.set
import javax.inject.Inject

class VpnActivity : BaseActivity(), IActivityCallbacks {

    /**
     * dagger.Lazy creates the fragment on the first get() and returns that same instance
     * afterwards, so each show method reattaches one object per screen.
     */
    @Inject
    internal lateinit var providerVpnFragment: dagger.Lazy<VpnFragment>

    @Inject
    internal lateinit var providerServersFragment: dagger.Lazy<ServersFragment>

    @Inject
    internal lateinit var providerSettingsFragment: dagger.Lazy<SettingsFragment>

    @Inject
    internal lateinit var providerPurchaseFragment: dagger.Lazy<PurchaseFragment>

    @Inject
    internal lateinit var providerPurchaseDetailFragment: dagger.Lazy<PurchaseDetailFragment>

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreate; because these are lateinit, a callback that runs before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var modelServers: ServersViewModel
    private lateinit var modelSettings: SettingsViewModel
    private lateinit var modelVpn: VpnViewModel

    private var appCount: Int = 0
    private var isAppOpen: Boolean = false
    private lateinit var prefs: SharedPreferences

    override val layoutRes = R.layout.activity_sign_in

    override val containerId = R.id.fragment_container

    /**
     * Returns the same lazily built VpnFragment that showVpnFragment later puts back in the
     * container.
     */
    override fun getDefaultFragment(): VpnFragment {
        return providerVpnFragment.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders.of(this, ...) scopes each model to this activity, so the same
        // instance survives a configuration change.
        modelServers = ViewModelProviders.of(this, viewModelFactory).get(ServersViewModel::class.java)
        modelSettings = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
        modelVpn = ViewModelProviders.of(this, viewModelFactory).get(VpnViewModel::class.java)

        modelServers.showVpnFragmentLiveData.observe(this, Observer {
            if (it) {
                showVpnFragment(false)
            }
        })

        modelSettings.showSignInActivityLiveData.observe(this, Observer {
            if (it) {
                showSignInActivity(false)
            }
        })

        // Only this signal passes true, which makes the sign-in screen show its alert; the
        // settings signal passes false.
        modelVpn.showSignInActivityLiveData.observe(this, Observer {
            if (it) {
                showSignInActivity(true)
            }
        })

        prefs = PreferenceHelper.customPrefs(this)
        // This flag becomes true only when the user accepts the rating prompt, so once set the
        // prompt never appears again.
        isAppOpen = prefs.get("com.dordezo.vpn.wl.pref.apprating", false)!!
        appCount = prefs.get("com.dordezo.vpn.wl.pref.appopen", 0)!!
        // Worked example: a stored count of 2 becomes 3 and the prompt shows; a stored count of 3
        // becomes 4 and it does not.
        appCount++
        prefs.set("com.dordezo.vpn.wl.pref.appopen", appCount)

        // Ask for a rating on the third launch unless the user already rated
        if (!isAppOpen && appCount == 3) {
            // The listener handles both buttons; declining resets the stored count to 0, so the
            // prompt returns on the third launch after that (1, 2, 3).
            CommanUtils.showOkCancelDialog(this, null,
                    getString(R.string.app_rating), DialogInterface.OnClickListener { di, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    prefs.set("com.dordezo.vpn.wl.pref.apprating", true)
                    CommanUtils.rating(this@VpnActivity)
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    prefs.set("com.dordezo.vpn.wl.pref.appopen", 0)
                    di.dismiss()
                }
            })
        }
    }

    override fun showVpnFragment(needShowPurchase: Boolean) {
        // LiveData hands its latest value to a new observer, so leaving true here would trigger
        // this navigation again after the activity is recreated.
        modelServers.showVpnFragmentLiveData.value = false
        supportFragmentManager
                .beginTransaction()
                .replace(containerId, providerVpnFragment.get())
                .commitAllowingStateLoss()

        if (needShowPurchase) {
            // This is set after the replace, so the VPN fragment that observes it can open the
            // purchases screen.
            modelVpn.isNeedShowPurchasesScreenLiveData.value = true
        }
    }

    override fun showServersFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(containerId, providerServersFragment.get())
                .commitAllowingStateLoss()
    }

    override fun showSettingsFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(containerId, providerSettingsFragment.get())
                .commitAllowingStateLoss()

        // The translucent flag would override statusBarColor; DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // required before the colour set below takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // Layout runs under the status bar, and the transparent colour makes the bar fully
        // transparent on Lollipop and later.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun showSubscriptionsFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(containerId, providerPurchaseFragment.get())
                .commitAllowingStateLoss()
    }

    override fun showPurchaseDetailFragment() {
        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
                .replace(containerId, providerPurchaseDetailFragment.get())
                .commitAllowingStateLoss()
    }

    private fun showSignInActivity(needToShowAlert: Boolean) {
        // Both flags are cleared so neither observer fires again; finish() then removes this
        // activity from the back stack.
        modelSettings.showSignInActivityLiveData.value = false
        modelVpn.showSignInActivityLiveData.value = false

        NavigationManager.openSignInActivity(needToShowAlert, this)
        finish()
    }
}

/*
 * Shows the main VPN screen and keeps it in step with the shared VpnViewModel. onCreate takes the
 * model, and onCreateView binds it, registers the observers and then calls vpnViewSubscribed. From
 * then on LiveData drives the screen: status codes pick one of three state methods that restyle
 * the connect button, and account updates refresh the IP and the chosen server. lastUpdatedStatus
 * holds the last status label written, and a delayed check after connecting reads it. Taps on the
 * server row or the settings button, and a purchase flag from the model, open other screens
 * through showFragment.
 */
package com.lanvomex.vpn.vpnzone.vpn

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseFragment
import com.lanvomex.vpn.vpnzone.base.IOnBackPressed
import com.lanvomex.vpn.vpnzone.databinding.FragmentVpnBinding
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment
import com.lanvomex.vpn.vpnzone.servers.ServersFragment
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment
import com.lanvomex.vpn.vpnzone.utils.models.AccountStatusModel
import javax.inject.Inject

class VpnFragment @Inject constructor() : BaseFragment(), IOnBackPressed {

    private lateinit var binding: FragmentVpnBinding
    private lateinit var vpnActivity: VpnActivity
    private lateinit var model: VpnViewModel
    /**
     * Last status label written by the three state methods. It is empty until the first status
     * arrives and is read by the delayed check in vpnStateConnected.
     */
    private var lastUpdatedStatus: String = ""

    override fun getLayoutRes(): Int = R.layout.fragment_vpn
    /**
     * Returns true on every call, whatever the connection state.
     */
    override fun onBackPressed(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared model lives in the activity's store, so this screen going away does not
        // clear it
        model = ViewModelProviders.of(activity!!, viewModelFactory).get(VpnViewModel::class.java)
        hideKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVpnBinding.inflate(inflater, container, false)
        vpnActivity = activity as VpnActivity
        binding.model = model
        // Observers are registered before vpnViewSubscribed, so any value the model posts in
        // response reaches this view.
        subscribe()
        model.vpnViewSubscribed()
        return binding.root
    }

    private fun subscribe() {
        // Tied to the view's lifecycle, so these observers are dropped when the view is destroyed
        // and a recreated view does not stack duplicates.
        model.vpnStatusChangedLiveData.observe(viewLifecycleOwner, Observer { vpnStatusChanged(it) })
        model.accountStatusChangedLiveData.observe(viewLifecycleOwner, Observer { updateServerInfo(it) })
        model.isNeedShowPurchasesScreenLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Reset, so coming back to this screen does not open the purchase screen again
                model.isNeedShowPurchasesScreenLiveData.value = false
                showFragment(PurchaseDetailFragment::class.java.simpleName, false)
            }
        })

        binding.vpnServersLayout.setOnClickListener {
            showFragment(ServersFragment::class.java.simpleName, false)
        }

        binding.vpnBtnSettings.setOnClickListener {
            showFragment(SettingsFragment::class.java.simpleName, false)
        }
    }

    private fun vpnStatusChanged(vpnStatus: Int) {
        Log.e("VpnFragment", "status $vpnStatus")

        // Codes other than these three leave the screen unchanged. The servers row keeps its
        // previous background while connecting.
        when (vpnStatus) {
            VpnViewModel.VPN_DISCONNECTED -> {
                vpnStateDisConnected()
                binding.vpnServersLayout.setBackgroundResource(R.drawable.btn_stroke_primary_dark)
            }
            VpnViewModel.VPN_CONNECTING -> {
                vpnStateConnecting()
            }
            VpnViewModel.VPN_CONNECTED -> {
                vpnStateConnected()
                binding.vpnServersLayout.setBackgroundResource(R.drawable.btn_stroke_connecnted)
            }
        }

    }


    /**
     * Enables the button, swaps the indeterminate bar for the meter, and tints the button green
     * before running a short color animation.
     */
    private fun vpnStateConnected(): Unit =
        binding.run {
            vpnBtnRl.isEnabled = true
            vpnBtnRl.isClickable = true
            pBarDefault.visibility = View.GONE
            progressMeter.visibility = View.VISIBLE
            vpnTvButtonStatus.text = "Connected"
            lastUpdatedStatus = "Connected"
            // Fills the meter from its current value to 100 over one second. The disconnected
            // state resets it to 0, so each connect animates the full sweep.
            progressMeter.setProgressWithAnimation(100f, 1000)

            //ANIMATION COLOR CHANGE

            vpnBtnRl.backgroundTintList = resources.getColorStateList(R.color.colorGreen)


            if (lastUpdatedStatus != "Disconnected") {
                AnimationUtils.loadAnimation(context, R.anim.rotate_clock)
                val anim = ValueAnimator()
                // Seven color stops: the ArgbEvaluator blends between neighbouring stops as the
                // animation runs through them over 800 ms.
                anim.setIntValues(
                    resources.getColor(R.color.colorGreen),
                    resources.getColor(R.color.colorGreen1),
                    resources.getColor(R.color.colorGreen2),
                    resources.getColor(R.color.colorGreen3),
                    resources.getColor(R.color.colorGreen4),
                    resources.getColor(R.color.colorGreen5),
                    resources.getColor(R.color.colorGreen6)
                )
                anim.setEvaluator(ArgbEvaluator())
                // Each frame replaces the button tint with the current blended color.
                anim.addUpdateListener { valueAnimator ->
                    binding.vpnBtnRl.backgroundTintList =
                        ColorStateList.valueOf(valueAnimator.animatedValue as Int)
                }
                anim.duration = 800 // millisec
                anim.start()
            }


            //ANIMATION WITH DELAY
            Handler().postDelayed(Runnable {
                // Runs 1200 ms after connecting, after the 800 ms animation has finished. If a
                // disconnect arrived in the meantime, animation frames may have re-tinted the
                // button, so the blue disconnected look is applied again.
                if (lastUpdatedStatus == "Disconnected") {
                    binding.vpnBtnRl.backgroundTintList = null
                    binding.vpnBtnRl.background = resources.getDrawable(R.drawable.btn_vpn_blue)
                }
            }, 1200)
        }

    /**
     * Leaves progressMeter as it was and only shows the indeterminate bar.
     */
    private fun vpnStateConnecting() =
        binding.run {
            // The button stays disabled while connecting. Connected and disconnected re-enable it.
            vpnBtnRl.isEnabled = false
            vpnBtnRl.isClickable = false
            strokeImg.visibility = View.GONE
            pBarDefault.visibility = View.VISIBLE
            vpnTvButtonStatus.text = "Connecting"
            lastUpdatedStatus = "Connecting"
        }

    /**
     * Restores the idle look: the stroke image is shown again and both progress views are hidden.
     */
    private fun vpnStateDisConnected() =
        binding.run {
            vpnBtnRl.isEnabled = true
            vpnBtnRl.isClickable = true
            strokeImg.visibility = View.VISIBLE
            pBarDefault.visibility = View.GONE
            progressMeter.visibility = View.GONE
            // Zeroing progress lets the next connect animate from empty to full.
            progressMeter.progress = 0f
            vpnTvButtonStatus.text = "Disconnected"
            lastUpdatedStatus = "Disconnected"
            // The tint must be cleared, or the green tint from the connected state would still
            // color the blue drawable.
            vpnBtnRl.backgroundTintList = null
            vpnBtnRl.background = resources.getDrawable(R.drawable.btn_vpn_blue)
        }

    private fun updateServerInfo(accountStatusModel: AccountStatusModel) {
        Log.e("VpnFragment", "updateServerInfo")
        // When connected, the virtual IP is shown and the label is forced to Connected. Otherwise
        // the real IP is shown and the status label is left to vpnStatusChanged.
        if (accountStatusModel.isConnectionEnabled) {
            binding.vpnIpTitle.text =
                activity!!.resources.getString(R.string.vpn_ip_title_virtual_ip)
            binding.vpnIp.text = accountStatusModel.virtualIP
            binding.vpnTvButtonStatus.text = "Connected"
        } else {
            binding.vpnIpTitle.text =
                activity!!.resources.getString(R.string.vpn_ip_title_real_ip)
            binding.vpnIp.text = accountStatusModel.realIP
        }

        // With no server, the choose prompt replaces the server details. The flag and country
        // become INVISIBLE and keep their space, while the city becomes GONE.
        if (accountStatusModel.server == null) {
            binding.vpnServersLayoutTvChoose.visibility = View.VISIBLE
            binding.vpnServerFlag.visibility = View.INVISIBLE
            binding.vpnServerCountry.visibility = View.INVISIBLE
            binding.vpnServerCity.visibility = View.GONE
        } else {
            binding.vpnServersLayoutTvChoose.visibility = View.INVISIBLE
            binding.vpnServerCountry.text = accountStatusModel.server!!.getName()
            // An optimal server shows a fixed description instead of the server's own.
            if (accountStatusModel.server!!.isOptimal()) {
                binding.vpnServerCity.text = getString(R.string.optimal_server_desc)
            } else {
                binding.vpnServerCity.text = accountStatusModel.server!!.getDescription()
            }

            // An optimal server takes its flag from a local drawable. Any other server loads its
            // icon from the server's URL.
            if (accountStatusModel.server!!.isOptimal()) {
                downloadOptimalImg()
            } else {
                downloadServerIcon(accountStatusModel.server!!)
            }

            binding.vpnServerFlag.visibility = View.VISIBLE
            binding.vpnServerCountry.visibility = View.VISIBLE
            binding.vpnServerCity.visibility = View.VISIBLE
        }
    }

    private fun downloadServerIcon(server: VPNUServer) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is dropped
        // when the fragment stops.
        Glide.with(this)
            .load(server.getIconUrl())
            .centerCrop()
            .fitCenter()
            .into(binding.vpnServerFlag)

    }

    private fun downloadOptimalImg() {
        Glide.with(this)
            .load(R.drawable.ic_optimal)
            .centerCrop()
            .fitCenter()
            .into(binding.vpnServerFlag)

    }


}

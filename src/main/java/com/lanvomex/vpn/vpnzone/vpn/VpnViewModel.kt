/*
 * Drives the VPN screen: it turns status callbacks from the API object into one of three screen
 * states and publishes them, with account details, through LiveData. It also starts, stops or
 * restarts the tunnel when the button is pressed. vpnViewSubscribed must run first: it fetches the
 * current status, registers the listener that onCleared removes, and may connect to a server
 * picked from the server list. Every status update passes through vpnStatusChanged, which keeps
 * currentVpnState and the API's connection flag in step and reloads the account. Session errors
 * during that reload lead to doOnLogOut, which clears stored login data and asks for the sign-in
 * screen.
 */
package com.lanvomex.vpn.vpnzone.vpn

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.KSTransportImpl
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VpnStatusChangedListener
import com.lanvomex.vpn.vpnzone.base.BaseViewModel
import com.lanvomex.vpn.vpnzone.base.ViewModelFactory
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.utils.PreferenceHelper
import com.lanvomex.vpn.vpnzone.utils.PreferenceHelper.set
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager
import com.lanvomex.vpn.vpnzone.utils.models.AccountStatusModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every value posted to vpnStatusChangedLiveData is currentVpnState, so observers only ever see
 * one of the three companion constants.
 */
class VpnViewModel(private val context: Context, internal val ksApi: DordeZoApi, val sharedPrefManager: SharedPrefManager) : BaseViewModel() {

    companion object {
        val LOG_TAG = VpnViewModel::class.java.simpleName
        /**
         * These are screen states, not VpnStatus codes; several different VpnStatus codes collapse
         * into VPN_DISCONNECTED.
         */
        const val VPN_CONNECTING = 1
        const val VPN_CONNECTED = 2
        const val VPN_DISCONNECTED = 0
    }

    val vpnStatusChangedLiveData = MutableLiveData<Int>()
    val accountStatusChangedLiveData = MutableLiveData<AccountStatusModel>()
    val isNeedShowPurchasesScreenLiveData = MutableLiveData<Boolean>()
    val showSignInActivityLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as disconnected and changes only in vpnStatusChanged or when beginStartedVPN fails;
     * the duplicate checks and the server-list check read it.
     */
    private  var currentVpnState = VPN_DISCONNECTED
    private var realIP: String? = null


    /**
     * The status fetch runs in uiScope, while the listener and the server-list check are not made
     * to wait for that fetch.
     */
    fun vpnViewSubscribed() {
        uiScope.launch {
            try {
                vpnStatusChanged(ksApi.getVpnStatus())
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Exception - vpnViewSubscribed - getVpnStatus - ${e.message}")
            }
        }
        ksApi.setVpnStatusListener(object : VpnStatusChangedListener {
            override fun onStatusChanged(vpnStatus: VpnStatus) {
                vpnStatusChanged(vpnStatus)
            }
        })
        checkLastSelectedServerFromServerList()
    }

    /**
     * A pending server is used only if one is set, no connection is being set up, and it is not
     * the server already connected. onVpnBtnClick(true) then connects when disconnected or
     * restarts when connected.
     */
    private fun checkLastSelectedServerFromServerList() {
        if (ksApi.lastSelectedServerFromServerList != null && currentVpnState != VPN_CONNECTING &&
                !equalsSelectedServerWithCurrent()) {
            ksApi.currentUser!!.lastConfiguredServer = ksApi.lastSelectedServerFromServerList
            onVpnBtnClick(true)
        }

    }

    /**
     * Example: CONNECTING then AUTHENTICATING gives one VPN_CONNECTING post. A following CONNECTED
     * gives one VPN_CONNECTED post plus an account reload, and a second CONNECTED is dropped.
     */
    private fun vpnStatusChanged(vpnStatus: VpnStatus) {

        // An expired account must not stay connected; status code 1 means already disconnected
        if (ksApi.currentUser!!.accountStatus.isExpired() && vpnStatus.statusCode != 1)
            beginStopVPN()

        // Codes not listed here change nothing beyond the expiry check above.
        when (vpnStatus.statusCode) {
            // Connecting states
            VpnStatus.CONNECTING, VpnStatus.AUTHENTICATING -> {

                // Repeated connecting callbacks (connecting then authenticating, or the synthetic
                // connecting status posted from onVpnBtnClick) are ignored so observers see one
                // transition and the IP refresh runs once.
                if (currentVpnState == VPN_CONNECTING)
                    return

                // The connection flag stays disabled while connecting and is enabled only after
                // CONNECTED.
                ksApi.setConnectionFlagDisabled()
                currentVpnState = VPN_CONNECTING
                vpnStatusChangedLiveData.postValue(currentVpnState)
                updateIpOnScreen()
            }
            // Connected
            VpnStatus.CONNECTED -> {

                if (currentVpnState == VPN_CONNECTED)
                    return

                currentVpnState = VPN_CONNECTED
                // Posted once the state is connected, so the account model reports it.
                updateIpOnScreen()
                vpnStatusChangedLiveData.postValue(currentVpnState)
                ksApi.setConnectionFlagEnabled()
                // After the tunnel is up the account is reloaded, and that reload posts a fresh
                // model, so the IP shown can change.
                reloadAccountStatus()
                // A server picked while connecting was skipped because the state was
                // VPN_CONNECTING; it is picked up here.
                checkLastSelectedServerFromServerList()
            }
            // Disconnected
            VpnStatus.DISCONNECTED -> {
                // Unlike the connecting and connected branches, this one has no duplicate check,
                // so every DISCONNECTED callback posts the state and reloads the account.
                currentVpnState = VPN_DISCONNECTED
                ksApi.setConnectionFlagDisabled()
                vpnStatusChangedLiveData.postValue(currentVpnState)

                reloadAccountStatus()
            }
            // Codes 8, 9, 10 and 11 reset the screen to disconnected the same way but do not
            // reload the account.
            8, 9, 10 -> {
                currentVpnState = VPN_DISCONNECTED
                ksApi.setConnectionFlagDisabled()
                vpnStatusChangedLiveData.postValue(currentVpnState)
            }
            11 -> {
                currentVpnState = VPN_DISCONNECTED
                ksApi.setConnectionFlagDisabled()
                vpnStatusChangedLiveData.postValue(currentVpnState)
            }
        }
    }

    private fun reloadAccountStatus() {
        // The new model is posted only after updateAccountStatus returns without throwing.
        GlobalScope.launch {
            try {
                ksApi.updateAccountStatus()
                updateIpOnScreen()
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Exception - VpnViewModel - vpnStatusChangedLiveData - updateIpOnScreen ${e.message}")
                if (e is KSException) {
                    val response = e.response
                    // These response codes mean the session is no longer valid
                    when (response.responseCode) {
                        // These three codes end the session through doOnLogOut; any other failure
                        // is only logged.
                        KSTransportImpl.ERROR_SESSION, KSTransportImpl.ERROR_WRONG_LOGIN, 323 -> {
                            doOnLogOut()
                        }
                    }
                }
            }
        }
    }

    /**
     * The clean-up steps run on the IO dispatcher in order, and a throw skips the steps after it.
     * The finally block still sets the sign-in request on the main thread.
     */
    fun doOnLogOut() = uiScope.launch {
        try {
            withContext(Dispatchers.IO) {
                sharedPrefManager.savePassword("")
                val pref = PreferenceHelper.customPrefs(context)
                pref["com.dordezo.vpn.wl.pref.apprating"] = false
                pref["com.dordezo.vpn.wl.pref.appopen"] = 0
                ViewModelFactory.clear()
                ksApi.logout()

            }

        } catch (e: Exception) {
            Log.d(LOG_TAG, "VpnViewModel - Error - doOnLogOut - ${e.message}")
        } finally {
            showSignInActivityLiveData.value = true
        }
    }

    fun onVpnBtnClick() {
        onVpnBtnClick(false)
    }

    /**
     * fromServerList matters only when connected: it chooses a restart on the picked server over a
     * plain stop.
     */
    private fun onVpnBtnClick(fromServerList: Boolean) {

        try {

            if (ksApi.currentUser!!.accountStatus.isExpired()) {
                // An expired account gets the purchase screen instead. Any pending server choice
                // is dropped so the server-list check does not try it again.
                isNeedShowPurchasesScreenLiveData.postValue(true); ksApi.lastSelectedServerFromServerList = null; return
            }

            // A press while VPN_CONNECTING matches no branch and does nothing.
            when (currentVpnState) {
                VPN_DISCONNECTED -> {
                    Adjust.trackEvent(AdjustEvent("YOUR_START_VPN_EVENT_TOKEN"))
                    // Posting a CONNECTING status here shows the connecting state at once. It also
                    // makes the real CONNECTING callback a duplicate that gets ignored.
                    vpnStatusChanged(VpnStatus(VpnStatus.CONNECTING))
                    beginStartedVPN()
                }
                VPN_CONNECTED -> {
                    Adjust.trackEvent(AdjustEvent("YOUR_STOP_VPN_EVENT_TOKEN"))
                    if (ksApi.lastSelectedServerFromServerList != null && fromServerList) {
                        reconnectServer()
                    } else {
                        beginStopVPN()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stop and start run one after the other in a single coroutine. The pending server is cleared
     * only if both succeed, so after a failure it stays pending for the next CONNECTED check.
     */
    private fun reconnectServer() {
        if (ksApi.lastSelectedServerFromServerList == null) return
        GlobalScope.launch {
            try {
                ksApi.stopVpn()
                ksApi.startVPN()
                ksApi.lastSelectedServerFromServerList = null
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Exception - VpnViewModel - reconnectServer ${e.message}")
            }
        }
    }

    private fun beginStartedVPN() = GlobalScope.launch {
        try {
            ksApi.startVPN()
        } catch (e: Exception) {
            Log.d(LOG_TAG, "Exception - VpnViewModel - onVpnBtnClick - beginStartedVPN ${e.message}")
            // Nothing was started, so the screen leaves the connecting state it was put in
            currentVpnState = VPN_DISCONNECTED
            ksApi.setConnectionFlagDisabled()
            vpnStatusChangedLiveData.postValue(currentVpnState)
        }
    }

    /**
     * Stop failures are only logged, so the screen keeps its state until a status callback
     * arrives.
     */
    private fun beginStopVPN() = GlobalScope.launch {
        try {
            ksApi.stopVpn()
        } catch (e: Exception) {
            Log.d(LOG_TAG, "Exception - VpnViewModel - onVpnBtnClick - beginStopVPN ${e.message}")
        }
    }

    private fun getRealIP(): String {

        return if (ksApi.currentUser!!.accountStatus.realIP.length > 0) {
            ksApi.currentUser!!.accountStatus.realIP
        } else {
            ""
        }
    }

    /**
     * The connected flag comes from currentVpnState when this is called, so the call in the
     * connecting branch reports not connected.
     */
    private fun updateIpOnScreen() {
        accountStatusChangedLiveData.postValue(AccountStatusModel(getRealIP(), ksApi.currentUser!!.accountStatus.serverIP,
                ksApi.currentUser!!.lastConfiguredServer, currentVpnState == VPN_CONNECTED, ksApi.currentUser!!.accountStatus.timeLeftString, ksApi.currentUser!!.accountStatus.isExpired()))
    }

    private fun cacheRealIp() {
        if (TextUtils.isEmpty(realIP)) {
            this.realIP = ksApi.currentUser!!.accountStatus.realIP
        }
    }

    /**
     * When not connected this is always false, so a pending server pick always leads to a connect.
     */
    private fun equalsSelectedServerWithCurrent(): Boolean {

        return ksApi.lastSelectedServerFromServerList != null && currentVpnState == VPN_CONNECTED && ksApi.currentUser?.lastConfiguredServer == ksApi.lastSelectedServerFromServerList
    }


    /**
     * Removing the listener stops status callbacks from reaching this ViewModel, and the purchase
     * flag is left false.
     */
    override fun onCleared() {
        super.onCleared()
        ksApi.removeVpnStatusListener()
        isNeedShowPurchasesScreenLiveData.value = false
    }

}

/*
 * Keeps one shared session around the VPNUFacade SDK: the signed-in user, the server list without
 * VPS entries, the attached status listener and a connecting flag. Each sign-in path ends in
 * initUserData, which rebuilds serversList and replaces currentUser. startVPN and
 * updateAccountStatus then read that state, so a sign-in must happen before them. SDK and network
 * calls run on Dispatchers.IO, and the sign-in and purchase calls are also bounded by
 * REQUEST_TIMEOUT. logout stops the VPN, informs the configurator, then clears the user, the flag,
 * the listener and the servers.
 */
package com.lanvomex.vpn.vpnzone.network

import android.util.Log
import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSResponse
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.KSTransportImpl
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VpnStatusChangedListener
import com.lanvomex.vpn.vpnzone.utils.Result
import com.lanvomex.vpn.vpnzone.utils.models.CurrentUser
import com.lanvomex.vpn.vpnzone.utils.models.PurchaseInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

@Singleton
class DordeZoApi @Inject constructor() {
    /**
     * Kept so the same instance can be removed from the configurator when it is replaced or on
     * logout.
     */
    var listener: VpnStatusChangedListener? = null
    /**
     * Set by initUserData and nulled by logout; startVPN and updateAccountStatus use it with !!,
     * so they throw NullPointerException when nobody is signed in.
     */
    var currentUser : CurrentUser? = null
    /**
     * startVPN falls back to index 0, so if no saved server exists and this list is empty, it
     * throws IndexOutOfBoundsException.
     */
    var serversList: MutableList<VPNUServer> = mutableListOf()
    /**
     * Raised and lowered by setConnectionFlagEnabled and setConnectionFlagDisabled, and reset to
     * false by logout.
     */
    var isConnecting : Boolean = false
    var lastSelectedServerFromServerList: VPNUServer? = null

    internal suspend fun startVPN() {
        withContext(Dispatchers.IO) {
            val manager = VPNUFacade.getInstance().vpnuConfigurator
            // The user's own server wins, then the SDK's last one, then the first in the list
            val chosenServer = if (currentUser?.lastConfiguredServer != null) {
                currentUser?.lastConfiguredServer!!
            } else if (manager.lastConfiguredServer != null) {
                manager.lastConfiguredServer
            } else {
                serversList[0]
            }
            // Writing the choice back makes the next start take the first branch, even if the
            // SDK's last configured server changes meanwhile.
            currentUser?.lastConfiguredServer = chosenServer
            manager.prepare()
            // Takes the first protocol the account allows; an empty list throws here, after
            // prepare() has already run.
            val protocol = currentUser!!.accountStatus.availableProtocol[0]
            manager.setup(chosenServer, VPNUProtoConfig(protocol))

            manager.startVpn()
        }
    }
    internal suspend fun stopVpn() {
        withContext(Dispatchers.IO) {
            val manager = VPNUFacade.getInstance().vpnuConfigurator
            manager.stopVpn()
        }
    }

    /**
     * Only the latest listener is remembered and attached: registering a second one detaches the
     * first from the SDK.
     */
    internal fun setVpnStatusListener(listener: VpnStatusChangedListener) {
        val manager = VPNUFacade.getInstance().vpnuConfigurator
        // Removal must come before the field is overwritten, because the old reference is lost
        // afterwards.
        manager.removeOnStatusChangedListener(this.listener)
        this.listener = listener
        manager.addOnStatusChangedListener(listener)
    }
    internal fun removeVpnStatusListener() {
        val manager = VPNUFacade.getInstance().vpnuConfigurator
        manager.removeOnStatusChangedListener(listener)
        listener = null
    }

    internal suspend fun getVpnStatus(): VpnStatus {
        return withContext(Dispatchers.IO) {
            val manager = VPNUFacade.getInstance().vpnuConfigurator
            return@withContext manager.vpnStatus
        }
    }

    internal suspend fun updateAccountStatus() {
        withContext(Dispatchers.IO){
            // Waits 1.5 seconds, then copies the account manager's current status onto the user; a
            // null currentUser throws after the wait.
            delay(1500)
            val currentUser = currentUser!!
            val client = VPNUFacade.getInstance().accountManager
            currentUser.accountStatus = client.status
        }
    }

    /**
     * Asks, without a session, whether an account exists for the email; on success the Result
     * holds only the response.
     */
    internal suspend fun checkIsUserExist(email: String): Result<KSResponse> {
        return withContext(Dispatchers.IO) {
            val request = VPNUFacade.getInstance().requestBuilder.buildAuthRequest(IS_USER_EXIST_ACTION_NAME)
            request.useSession = false
            request.putParameterObject(USER_EMAIL_PARAM_NAME, email)
            val requestTransport = VPNUFacade.getInstance().requestTransport
            return@withContext try {
                val response = requestTransport.sendRequest(request)
                // A null response raises NullPointerException, which the KSException handler below
                // does not catch.
                Result(data = response!!)
            }catch (ksException : KSException){
                // A 402 is returned as a Result that carries both the response and the exception.
                // Any other code is thrown on as it came, with its response.
                if(ksException.response.responseCode == 402) {
                    Result(data =ksException.response, e = ksException)

                }
                else{
                    throw ksException
                }
            }
        }
    }

    internal suspend fun authInKsBackend(
        isRegistration: Boolean,
        email: String,
        password: String,
        isMarketingEmails: Boolean
    ): CurrentUser {
        // The timeout wraps the switch to IO, so the SDK call and initUserData together must
        // finish within 15000 ms, or the caller gets TimeoutCancellationException.
        return withTimeout(REQUEST_TIMEOUT) {
            withContext(Dispatchers.IO) {
                val user: KSAccountUserInfo = when {
                    isRegistration -> VPNUFacade.getInstance().authorizer.registerWithLogin(email, password, isMarketingEmails)
                    else -> VPNUFacade.getInstance().authorizer.authorizeWithLogin(email, password)
                }

                return@withContext initUserData(user, password)
            }
        }
    }

    internal suspend fun migrateFromTempLogin(
        email: String, password: String, isMarketingEmails: Boolean
    ): CurrentUser {
        return withTimeout(REQUEST_TIMEOUT) {
            withContext(Dispatchers.IO) {
                // Turns the current temporary account into one with this email and password, then
                // stores that password in the new CurrentUser.
                val user = VPNUFacade.getInstance().authorizer.migrateFromTemporaryLogin(AFFILIATE_ID, email , password, isMarketingEmails)
                return@withContext initUserData(user, password)
            }
        }
    }

    internal suspend fun registerFakeInKsBackend() : CurrentUser {
        return withTimeout(REQUEST_TIMEOUT) {
            withContext(Dispatchers.IO) {
                val user = VPNUFacade.getInstance().authorizer.registerWithTemporaryLogin(AFFILIATE_ID)
                // A temporary login has no password, so an empty string is stored on CurrentUser.
                return@withContext initUserData(user, "")
            }
        }
    }

    internal suspend fun authFakeInKsBackend(): CurrentUser {
        return withTimeout(REQUEST_TIMEOUT){
            withContext(Dispatchers.IO){
                val user = VPNUFacade.getInstance().authorizer.authorizeWithTemporaryLogin(AFFILIATE_ID)
                return@withContext initUserData(user, "")
            }
        }
    }

    /**
     * Reuses an existing temporary login and registers a new one only on ERROR_WRONG_LOGIN; any
     * other KSException reaches the caller.
     */
    internal suspend fun authGuestInKsBackend() : CurrentUser {
        return withTimeout(REQUEST_TIMEOUT) {
            withContext(Dispatchers.IO) {
                val user: KSAccountUserInfo = try {
                    VPNUFacade.getInstance().authorizer.authorizeWithTemporaryLogin(AFFILIATE_ID)
                }catch (e: KSException){
                    // a wrong login: no temporary account yet, so register one
                    if(e.response.responseCode == KSTransportImpl.ERROR_WRONG_LOGIN){
                        VPNUFacade.getInstance().authorizer.registerWithTemporaryLogin(AFFILIATE_ID)
                    }else throw e
                }
                return@withContext initUserData(user, "")
            }
        }
    }

    internal suspend fun forgotPassword(email: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Returns the SDK's boolean as it is; unlike the sign-in calls, no timeout applies.
            VPNUFacade.getInstance().authorizer.recoverPassword(email)
        }
    }

    /**
     * Sends the old and new passwords under the keys password and newpassword in a session request
     * and returns isResultSuccessful. This call has no timeout.
     */
    internal suspend fun changePass(oldPass : String, newPass : String) :  Boolean{
        return withContext(Dispatchers.IO) {
            val client = VPNUFacade.getInstance().requestTransport
            val requestParams: MutableMap<String, String> = HashMap()
            requestParams["password"] = oldPass
            requestParams["newpassword"] = newPass

            val changePasswordResponse = client.sendRequest(VPNUFacade.getInstance().requestBuilder.buildAuthRequest("changeaccountpassword", requestParams))
            changePasswordResponse.isResultSuccessful
        }
    }

    /**
     * Fetches the Android vpn purchases and converts each element of the response's purchases
     * array, in order, into PurchaseInfo. A missing purchases key makes getJSONArray throw
     * JSONException.
     */
    internal suspend fun getPurchases(): MutableList<PurchaseInfo> {
        return withTimeout(REQUEST_TIMEOUT){
            withContext(Dispatchers.IO){
                val purchases : MutableList<PurchaseInfo> = mutableListOf()
                val client = VPNUFacade.getInstance().requestTransport
                val requestMethod = VPNUFacade.getInstance().requestBuilder.buildDordeZoAPIRequest("purchases_by_services")
                requestMethod.putParameterObject("purchase_platform", "Android")
                requestMethod.putParameterObject("product", "vpn")
                val purchasesRawResult = client.sendRequest(requestMethod)
                val resultJson = JSONObject(purchasesRawResult.responseMessage)
                Log.e("responseJson", resultJson.toString())
                Log.e("responseJson", purchasesRawResult.responseMessage.toString())

                val purchasesJsonArray = resultJson.getJSONArray("purchases")
                for(i in 0 until purchasesJsonArray.length()){
                    val json = purchasesJsonArray.optJSONObject(i)
                    purchases.add(PurchaseInfo(json))
                }
                return@withContext purchases
            }
        }
    }
    /**
     * Common end of every sign-in path. It prepares the configurator, reloads serversList keeping
     * only servers whose isVps is false, and builds currentUser from the user name, the given
     * password, the account status and the SDK's last configured server. It is neither suspend nor
     * switched to IO, so it runs in whatever context its caller is in.
     */
    @Throws(KSException::class)
    fun initUserData(userInfo: KSAccountUserInfo, password: String) : CurrentUser {
        val configurator = VPNUFacade.getInstance().vpnuConfigurator
        configurator.prepare()
        val serversManager = VPNUFacade.getInstance().serversManager
        val accountManager = VPNUFacade.getInstance().accountManager
        // Clearing first stops repeated sign-ins from adding the same servers twice.
        serversList.clear()
        serversManager.servers.forEach {
            if(!it.isVps)
                serversList.add(it)
        }
        currentUser = CurrentUser(
            userInfo.userName,
            password,
            accountManager.status,
            userInfo,
            VPNUFacade.getInstance().vpnuConfigurator.lastConfiguredServer
        )

        return currentUser!!

    }

    internal fun setConnectionFlagEnabled(){
        isConnecting = true
    }
    internal fun setConnectionFlagDisabled(){
        isConnecting = false
    }

    internal suspend fun logout(){
        // The VPN is stopped before the configurator's onLogout, and the status listener is
        // removed only afterwards, so it is still attached while the stop is issued.
        stopVpn()
        VPNUFacade.getInstance().vpnuConfigurator.onLogout()
        currentUser = null
        isConnecting = false
        removeVpnStatusListener()
        serversList.clear()
    }

    /**
     * REQUEST_TIMEOUT is in milliseconds for withTimeout. IS_USER_EXIST_ACTION_NAME is passed as
     * the action name to buildAuthRequest, and AFFILIATE_ID is passed to every temporary-login
     * call.
     */
    companion object{
        private const val IS_USER_EXIST_ACTION_NAME = "04161eb489"
        private const val USER_EMAIL_PARAM_NAME = "email"
        private const val REQUEST_TIMEOUT = 15000L
        private const val AFFILIATE_ID = "affiliate.example"
    }

}

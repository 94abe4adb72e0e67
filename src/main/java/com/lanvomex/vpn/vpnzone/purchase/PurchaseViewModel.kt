/*
 * Runs a subscription purchase screen. When the billing client connects, it loads the offered
 * plans from ksApi and posts their identifiers so the store can be queried. The returned
 * SkuDetails are then merged into those same PurchaseInfo objects and published as recycler items
 * and price strings. List clicks and the monthly, yearly and trial shortcuts publish a
 * PurchaseRecyclerItem for the screen to open a purchase dialog. Completed purchases are reported
 * to Adjust, sent for validation through VPNUFacade and followed by a fresh backend login.
 * purchaseFromBack must be filled by onBillingSetupFinished before loadSubscriptions or any click
 * handler can find a plan.
 */
package com.lanvomex.vpn.vpnzone.purchase

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSPurchaseItem
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseViewModel
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager
import com.lanvomex.vpn.vpnzone.utils.models.PurchaseInfo
import com.lanvomex.vpn.vpnzone.utils.recycler.AbstractRecyclerItem
import com.lanvomex.vpn.vpnzone.utils.recycler.PurchaseRecyclerItem
import com.lanvomex.vpn.vpnzone.utils.recycler.TextContentRecyclerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar
import java.util.UUID

class PurchaseViewModel
(
    private val context: Context,
    private val ksApi: DordeZoApi,
    private val sharedPrefManager: SharedPrefManager
) :
    BaseViewModel(),
    SkuDetailsResponseListener,
    PurchasesUpdatedListener,
    BillingClientStateListener {

    // Code 0 is treated as a successful setup; any other code only asks the screen to close. The
    // progress flag set here is cleared only in onSkuDetailsResponse.
    override fun onBillingSetupFinished(responseCode: Int) {
        when(responseCode) {
            0 -> {
                uiScope.launch {
                    try {
                        isNeedShowProgressBarLiveData.postValue(true)

                        // Kept in a field because loadSubscriptions and every click handler read
                        // it later.
                        purchaseFromBack = ksApi.getPurchases()

                        // Execution continues after the close request, so an empty identifier list
                        // is still posted.
                        if (purchaseFromBack.isEmpty()) {
                            isNeedClosePurchaseLiveData.postValue(true)
                        }

                        val skuList = ArrayList<String>()
                        purchaseFromBack.forEach { skuList.add(it.identifier) }

                        getSkuListLiveData.postValue(skuList)
                    } catch (e: Exception) {
                        isNeedClosePurchaseLiveData.postValue(true)
                        Log.i("PurchaseViewModel", "PurchaseViewModel loadSubscriptions - error = ${e.message}")
                    }
                }
            }
            else -> {
                isNeedClosePurchaseLiveData.postValue(true)
            }
        }
    }

    // Nothing is reset here and no reconnect is attempted.
    override fun onBillingServiceDisconnected() {
    }

    override fun onSkuDetailsResponse(responseCode: Int, skuDetailsList: MutableList<SkuDetails>) {
        // Both conditions must hold to close. A nonzero code with an empty list falls through, and
        // the list is built with only the description item.
        if (responseCode != 0 && skuDetailsList.isNotEmpty())
        {
            isNeedClosePurchaseLiveData.postValue(true)
            return
        }

        uiScope.launch {
            try {
                try {
                    // A copy is posted, so later changes to the incoming list do not reach
                    // observers.
                    skuListLiveData.postValue(skuDetailsList.toMutableList())
                    loadSubscriptions(skuDetailsList)
                } catch (e: Exception) {
                    Log.d("PurchaseViewModel", "PurchaseViewModel loadSubscriptions - error = ${e.message}")
                }
            } finally {
                // Runs whether or not loading failed, so the spinner started in
                // onBillingSetupFinished is always hidden once details arrive.
                isNeedShowProgressBarLiveData.postValue(false)
            }
        }
    }

    val isNeedShowProgressBarLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val updateSubscriptionsListLiveData: MutableLiveData<List<AbstractRecyclerItem>?> = MutableLiveData()
    val showPurchaseDialogLiveData: MutableLiveData<PurchaseRecyclerItem?> = MutableLiveData()
    val showAlertTextLiveData:  MutableLiveData<String?> = MutableLiveData()
    val getSkuListLiveData: MutableLiveData<List<String>?> = MutableLiveData()
    val isNeedClosePurchaseLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val skuListLiveData: MutableLiveData<MutableList<SkuDetails>?> = MutableLiveData()
    val updatePurchasesFragmentLiveData: MutableLiveData<DordeZoApi?> = MutableLiveData()

    // Rebuilt from empty on every loadSubscriptions call and copied before posting.
    private val purchaseItems = mutableListOf<AbstractRecyclerItem>()

    val monthlySubscription: MutableLiveData<String?> = MutableLiveData()
    val yearlySubscription: MutableLiveData<String?> = MutableLiveData()
    val monthlyWithTrialSubscription: MutableLiveData<String?> = MutableLiveData()

    // Empty until the backend call succeeds, so clicks made before then find no plan and do
    // nothing.
    private var purchaseFromBack = listOf<PurchaseInfo>()
    // Never cleared, so entries from earlier responses stay, and a repeated sku replaces the older
    // entry.
    private val skuDetailsMap = hashMapOf<String, SkuDetails>()

    // Plans are kept in backend order, and plans the store did not return are skipped. The same
    // PurchaseInfo objects are updated in place, so the click handlers later see the store price
    // and title. The description text item is always appended last.
    private suspend fun loadSubscriptions(purchasesFromGoogle: MutableList<SkuDetails>) {
        withContext(Dispatchers.IO) {
            purchaseItems.clear()

            purchasesFromGoogle.forEach { skuDetails -> skuDetailsMap[skuDetails.sku] = skuDetails }

            for (purchaseInfo in purchaseFromBack) {
                val skuDetails: SkuDetails? = skuDetailsMap[purchaseInfo.identifier]
                if (skuDetails != null) {
                    purchaseInfo.name = skuDetails.title
                    purchaseInfo.priceString = skuDetails.price
                    // priceAmountMicros counts millionths of the price, e.g. 11.99 is stored as
                    // 11990000. getAmount divides it back.
                    purchaseInfo.cost = skuDetails.priceAmountMicros.toInt()
                    purchaseInfo.priceType = skuDetails.priceCurrencyCode
                    // hasTrial is only ever set to true here, never back to false.
                    if (!TextUtils.isEmpty(skuDetails.freeTrialPeriod)) purchaseInfo.hasTrial = true

                    if (purchaseInfo.identifier == "com.lanvomex.vpnzone.monthly_1199")
                        monthlySubscription.postValue(purchaseInfo.priceString)
                    if (purchaseInfo.identifier == "com.lanvomex.vpnzone.yearly_7999")
                        yearlySubscription.postValue(purchaseInfo.priceString)

                    val spItem = PurchaseRecyclerItem(purchaseInfo)
                    spItem.onClickListener = View.OnClickListener {
                        showPurchaseDialogLiveData.postValue(spItem)
                        // setValue needs the main thread. The null is applied at once, while the
                        // posted item is applied later on the main thread, so observers see null
                        // first and the item last.
                        showPurchaseDialogLiveData.value = null
                    }
                    purchaseItems.add(spItem)
                }
            }
            purchaseItems.add(TextContentRecyclerItem(context.getString(R.string.purchase_description), View.TEXT_ALIGNMENT_TEXT_START))

            updateSubscriptionsListLiveData.postValue(purchaseItems.toMutableList())
            updatePurchasesFragmentLiveData.postValue(ksApi)
        }
    }

    // Scans every plan, and each plan with the monthly identifier publishes its own item.
    fun monthlySubscriptionClick() {
        for (i in purchaseFromBack.indices) {
            when (purchaseFromBack[i].identifier) {
                "com.lanvomex.vpnzone.monthly_1199" -> {
                    val spItem = PurchaseRecyclerItem(purchaseFromBack[i])
                    showPurchaseDialogLiveData.postValue(spItem)
                    showPurchaseDialogLiveData.value = null
                }
            }
        }
    }

    fun yearlySubscriptionClick() {
        for (i in purchaseFromBack.indices) {
            when (purchaseFromBack[i].identifier) {
                "com.lanvomex.vpnzone.yearly_7999" -> {
                    val spItem = PurchaseRecyclerItem(purchaseFromBack[i])
                    showPurchaseDialogLiveData.postValue(spItem)
                    showPurchaseDialogLiveData.value = null
                }
            }
        }
    }

    fun monthlySubscriptionWithTrialClick() {
        // Requires a current user with an account status, otherwise the !! throws. Both dates are
        // multiplied by 1000 below, so they are treated as seconds.
        val usersEndDate: Long = ksApi.currentUser?.accountStatus!!.currentDate
        val usersLastDate: Long = ksApi.currentUser?.accountStatus!!.expiredDate

        var isMontlySubscription = false

        // The month check runs only for lifetime accounts. Every other account goes to the monthly
        // plan.
        if (ksApi.currentUser?.accountStatus!!.isLifetimeSubscription)
            isMontlySubscription = checkMonthlySubscription(usersEndDate * 1000, usersLastDate * 1000)

        // A true check sends the user to the yearly plan instead of the monthly one.
        if(isMontlySubscription)
            yearlySubscriptionClick()
        else {
            for (i in purchaseFromBack.indices) {
                when (purchaseFromBack[i].identifier) {
                    "com.lanvomex.vpnzone.monthly_1199" -> {
                        val spItem = PurchaseRecyclerItem(purchaseFromBack[i])
                        showPurchaseDialogLiveData.postValue(spItem)
                        showPurchaseDialogLiveData.value = null
                    }
                }
            }
        }
    }

    // True when the month difference between the two dates comes out as zero
    private fun checkMonthlySubscription(currentDate: Long, secondDate: Long): Boolean {
        var startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = currentDate

        var endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = secondDate

        var diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
        var diffMonth = diffYear * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)
        var diffDay = endCalendar.get(Calendar.DAY_OF_MONTH) - startCalendar.get(Calendar.DAY_OF_MONTH)

        if (diffMonth == 0 && diffDay < 0) {
            diffMonth = 0
        } else if (diffMonth > 0 && diffDay < 0) {
            // Adds the end month's length to borrow a month. For Jan 20 to Feb 10 in a non-leap
            // year: diffDay = 10 + 28 − 20 = 18, so the decrement is undone and the result is
            // false. For Jan 31 to Feb 1: diffDay = 1 + 28 − 31 = −2, diffMonth stays 0, and the
            // result is true.
            diffDay = endCalendar.get(Calendar.DAY_OF_MONTH) + endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - startCalendar.get(Calendar.DAY_OF_MONTH)
            --diffMonth
            if (diffDay > 0) {
                ++diffMonth
            }
        }

        // Every case with a negative or positive diffMonth yields false. For example, Mar 5 to Mar
        // 20 gives 0 months and 15 days, which is true.
        return when {
            (diffMonth > 0) && (diffDay > 0) -> false
            (diffMonth == 0) && (diffDay > 0) -> true
            (diffMonth < 0) && (diffDay > 0) -> false
            (diffMonth > 0) && (diffDay == 0) -> false
            (diffMonth > 0) && (diffDay < 0) -> false
            (diffMonth == 0) && (diffDay == 0) -> true
            (diffMonth == 0) && (diffDay < 0) -> true
            else -> false
        }
    }

    // Only code 0 with a non-null list is processed. The work runs in GlobalScope, so it is not
    // tied to this ViewModel's lifetime.
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        if (responseCode == 0 && purchases != null) {
            GlobalScope.launch {
                try {
                    isNeedShowProgressBarLiveData.postValue(true)

                    withContext(Dispatchers.IO) {
                        // The whole loop sits inside one try, so a failure on one purchase skips
                        // the purchases after it.
                        for (purchase in purchases) {
                            val signData = JSONObject()
                            signData.put("INAPP_PURCHASE_DATA", purchase.originalJson)
                            signData.put("INAPP_DATA_SIGNATURE", purchase.signature)

                            val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                            // setRevenue is called once per backend plan in list order, not only
                            // for the purchased plan.
                            for (i in purchaseFromBack.indices)
                                adjustEvent.setRevenue(getAmount(purchaseFromBack[i].cost), purchaseFromBack[i].priceType);
                            adjustEvent.setOrderId(purchase.orderId);
                            Adjust.trackEvent(adjustEvent);

                            // A new random identifier is made for each purchase.
                            val externalId = UUID.randomUUID().toString()
                            val inAppPurchaseItem = KSPurchaseItem(signData.toString(), externalId, true)

                            // Any exception thrown here reaches the catch below, which posts its
                            // message as the alert text instead of the success text.
                            VPNUFacade.getInstance().purchaseManager.validatePurchaseItem(inAppPurchaseItem)

                            val getEmail = sharedPrefManager.email
                            val getPassword = sharedPrefManager.password

                            // Logs in again only when both the stored email and password are
                            // non-empty.
                            if(!TextUtils.isEmpty(getEmail) && !TextUtils.isEmpty(getPassword))
                                ksApi.authInKsBackend(false, getEmail!!, getPassword!!, false)
                        }
                    }

                    // Posted once, after every purchase in the list has been handled.
                    showAlertTextLiveData.postValue(context.getString(R.string.purchase_success))
                } catch (e: Exception) {
                    Log.d("PurchaseViewModel", "PurchaseViewModel onPurchasesUpdated - validatePurchaseItem - error = ${e.message}")

                    showAlertTextLiveData.postValue(e.message)
                } finally {
                    isNeedShowProgressBarLiveData.postValue(false)
                }
            }
        } else {
            // Any other code, or a null list, is only logged. Code 1 is logged as a cancellation.
            Log.d("PurchaseViewModel", "PurchaseViewModel onPurchasesUpdated - error - code = ${responseCode} - isCanceled = ${responseCode == 1}")
        }
    }

    // Turns micros into currency units, e.g. 79990000 becomes 79.99.
    private fun getAmount(amount: Int) : Double {
        return amount / 1000000.0
    }
}

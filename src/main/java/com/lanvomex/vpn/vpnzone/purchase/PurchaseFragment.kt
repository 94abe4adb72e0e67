/*
 * Shows a list of subscription products and runs Google Play Billing purchases for them. The
 * fragment owns a BillingClient, but the view model is passed as its purchase listener, its
 * connection listener and its SKU details listener, so billing results go to the view model and
 * come back here through LiveData. The observers registered in subscribe turn those values into
 * progress dialogs, list rows, alerts, SKU queries and the billing flow. The client is built in
 * onCreate and must exist before onCreateView, which connects it. The connection then lasts until
 * onDestroyView.
 */
package com.lanvomex.vpn.vpnzone.purchase

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseFragment
import com.lanvomex.vpn.vpnzone.base.IOnBackPressed
import com.lanvomex.vpn.vpnzone.databinding.FragmentPurchaseBinding
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment
import com.lanvomex.vpn.vpnzone.utils.ShowMsgManager
import com.lanvomex.vpn.vpnzone.utils.recycler.BaseRecyclerAdapter
import com.lanvomex.vpn.vpnzone.utils.recycler.PurchaseRecyclerItem
import javax.inject.Inject

class PurchaseFragment @Inject constructor(): BaseFragment(),
    IOnBackPressed {
    private lateinit var model: PurchaseViewModel
    private lateinit var binding: FragmentPurchaseBinding
    private val adapter: BaseRecyclerAdapter = BaseRecyclerAdapter()
    private lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
        // Built from the application context, with purchase updates delivered to the view model
        // rather than to this fragment.
        billingClient = BillingClient.newBuilder(activity!!.applicationContext)
            .setListener(model)
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPurchaseBinding.inflate(inflater, container, false)
        binding.model = model
        subscribe()
        // subscribe runs first, so the observers are already registered when the view model reacts
        // to the connection callbacks.
        billingClient.startConnection(model)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with startConnection in onCreateView, so each created view opens one connection
        // and its destruction closes it.
        billingClient.endConnection()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_purchase
    }

    private fun subscribe() {
        binding.purchaseRecycler.layoutManager = LinearLayoutManager(activity)
        binding.purchaseRecycler.adapter = adapter

        binding.btnClose.setOnClickListener { onBackPressed() }

        // A null value is treated as false and hides the dialog.
        model.isNeedShowProgressBarLiveData.observe(viewLifecycleOwner, Observer { showProgressBar ->
            if (showProgressBar != null && showProgressBar) {
                showProgressbarDialog()
            } else {
                hideProgressbarDialog()
            }
        })

        model.updateSubscriptionsListLiveData.observe(viewLifecycleOwner, Observer { items ->
            adapter.addBatch(items)
        })

        // The row to buy arrives here from the view model; a null value is ignored.
        model.showPurchaseDialogLiveData.observe(viewLifecycleOwner, Observer { item ->
            item?.let { showPurchaseDialog(it) }
        })

        model.showAlertTextLiveData.observe(viewLifecycleOwner, Observer { message ->
            if (TextUtils.isEmpty(message)) return@Observer
            ShowMsgManager.showAlertDialog(
                activity!!,
                activity!!.getString(R.string.information),
                message,
                activity!!.getString(R.string.btn_ok_title),
                Runnable { onBackPressed() }).show()
            // Clearing the value marks the message as handled. When LiveData replays the latest
            // value, for example to a recreated view, the empty check above stops the alert from
            // showing again.
            model.showAlertTextLiveData.value = ""
        })

        model.isNeedClosePurchaseLiveData.observe(viewLifecycleOwner, Observer { isNeedClose ->
            if (isNeedClose != null && isNeedClose) {
                closePurchases()
            }
        })

        // A null or empty list sends no query, so the billing client is only asked when there are
        // SKU ids.
        model.getSkuListLiveData.observe(viewLifecycleOwner, Observer { skuItems ->
            if (skuItems != null && !skuItems.isEmpty()) {
                getSkuDetails(skuItems)
            }
        })
    }

    private fun getSkuDetails(skuList: List<String>) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        // Only subscription-type SKUs are queried, and the details are returned to the view model
        // asynchronously.
        billingClient.querySkuDetailsAsync(params, model)
    }

    private fun showPurchaseDialog(item: PurchaseRecyclerItem) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSku(item.purchaseInfo.identifier)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // Opens the Play purchase screen for the row's identifier; the result reaches the view
        // model through the listener set in onCreate.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    private fun closePurchases() {
        // Used when the view model reports that it has nothing to show: the user gets an error
        // toast, the progress dialog is hidden and the screen returns to settings.
        ShowMsgManager.showLongToast(activity!!, getString(R.string.error_no_data))
        hideProgressbarDialog()
        onBackPressed()
    }

    /**
     * Switches to the settings screen by its simple class name and always returns false.
     */
    override fun onBackPressed(): Boolean {
        showFragment(SettingsFragment::class.java.simpleName, false)
        return false
    }
}

/*
 * Shows the subscription purchase screen and connects a Play Billing client to a
 * PurchaseViewModel, which the client calls back for purchase updates, connection state and SKU
 * detail results. onCreate builds the model and client, and onCreateView binds the layout,
 * registers the LiveData observers and starts the connection. From then on the model drives the
 * screen: price strings fill the plan buttons and the note, an SKU id list triggers a details
 * query whose results feed the discount badge, and a purchase item launches the billing flow. The
 * connection is opened per view and ended in onDestroyView.
 */
package com.lanvomex.vpn.vpnzone.purchase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseFragment
import com.lanvomex.vpn.vpnzone.base.IOnBackPressed
import com.lanvomex.vpn.vpnzone.databinding.FragmentPurchaseDetailBinding
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.settings.SettingsFragment
import com.lanvomex.vpn.vpnzone.utils.CommanUtils
import com.lanvomex.vpn.vpnzone.utils.ShowMsgManager
import com.lanvomex.vpn.vpnzone.utils.recycler.PurchaseRecyclerItem
import java.util.Calendar
import javax.inject.Inject

class PurchaseDetailFragment @Inject constructor() : BaseFragment(), IOnBackPressed {
    private lateinit var model: PurchaseViewModel
    private lateinit var billingClient: BillingClient
    /**
     * Starts true. While true the trial button buys the yearly plan; pressing the month button
     * sets it false so the trial button buys the monthly plan, and pressing the year button sets
     * it back.
     */
    private var isMonthSelected = true
    var monthlySubscription: StringBuilder? = null
    var yearlySubscription: StringBuilder? = null
    lateinit var binding: FragmentPurchaseDetailBinding
    /**
     * Rebuilt from scratch each time the SKU list emits, so old percentages never pile up.
     */
    var saveSB = StringBuilder()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_purchase_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
        // The model is passed as the purchases-updated listener here, so billing flow results go
        // to the model and not to this fragment; activity!! throws if the fragment is not
        // attached.
        billingClient = BillingClient.newBuilder(activity!!.applicationContext).setListener(model).build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPurchaseDetailBinding.inflate(inflater, container, false)
        binding.model = model
        // Observers are bound to viewLifecycleOwner, so they are dropped with each view and
        // registered again when the view is recreated.
        subscribe()
        // The model is the connection state listener; this connection is ended in onDestroyView.
        billingClient.startConnection(model)
        binding.ivClose.setOnClickListener {
            showFragment(SettingsFragment::class.java.simpleName, false)
        }
        binding.monthBtn.setOnClickListener {
            // The guard makes a repeated press on an already highlighted button do nothing.
            if (isMonthSelected) {
                binding.monthBtn.backgroundTintList = resources.getColorStateList(R.color.colorPrimaryDark)
                binding.yearBtn.backgroundTintList = resources.getColorStateList(R.color.colorPayUnSelect)
                isMonthSelected = false
            }
        }
        binding.yearBtn.setOnClickListener {
            if (!isMonthSelected) {
                binding.yearBtn.backgroundTintList = resources.getColorStateList(R.color.colorPrimaryDark)
                binding.monthBtn.backgroundTintList = resources.getColorStateList(R.color.colorPayUnSelect)
                isMonthSelected = true
            }
        }

        binding.trialBtn.setOnClickListener {
            if (isMonthSelected) {
                model.yearlySubscriptionClick()
            } else
                model.monthlySubscriptionClick()
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        billingClient.endConnection()
    }

    private fun setDiscountedAmount() {
        model.skuListLiveData.observe(viewLifecycleOwner, Observer<List<SkuDetails>?> { list ->
            var yearSkuDetails = 0.0
            var monthSkuDetails = 0.0
            // list!! throws if the model posts null. Prices are matched by exact SKU id, and an id
            // missing from the list leaves its amount at 0.0.
            for (i in list!!.indices) {
                if (list[i].sku == "com.lanvomex.vpnzone.yearly_7999")
                    yearSkuDetails = CommanUtils.getAmount(list[i].priceAmountMicros)
                if (list[i].sku == "com.lanvomex.vpnzone.monthly_1199") {
                    monthSkuDetails = CommanUtils.getAmount(list[i].priceAmountMicros)
                }
            }

            val monthAmount = monthSkuDetails.toFloat()
            // Saving of the yearly plan against twelve monthly payments. Example: monthly 11.99
            // and yearly 79.99 give (11.99 - 6.666) * (100 / 11.99) ≈ 44.4, shown as "-44%". With
            // no monthly price the float division by zero gives a non-numeric result rather than
            // an exception.
            val percentage = (monthAmount - (yearSkuDetails.toFloat() / 12)) * (100 / monthAmount)
            saveSB = StringBuilder()
            val save = String.format("-%.0f", percentage)
            saveSB.append(save)
            saveSB.append("%")
            binding.tvDiscountAmount.text = saveSB.toString()

        })
    }

    private fun subscribe() {
        model.monthlySubscription.observe(viewLifecycleOwner, Observer {
            monthlySubscription = StringBuilder()
            monthlySubscription!!.append(it)
            monthlySubscription!!.append(" / ")
            monthlySubscription!!.append("Month")
            binding.monthBtn.text = monthlySubscription


            // The note resource is formatted with the "price / Month" label built above.
            binding.tvNote.text = String.format(getString(R.string.note, monthlySubscription))
            val tvNote = binding.tvNote
            val text = tvNote.text
            val spannableString = SpannableString(text)

            val linkPP: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example/privacy-policy")))
                }
            }
            // Link ranges are fixed offsets from the end of the note text
            val length = binding.tvNote.text.length
            spannableString.setSpan(linkPP, length - 24, length - 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val linkTC: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example/terms-conditions")))
                }
            }
            spannableString.setSpan(linkTC, length - 5, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans,
            // so the links would not open.
            binding.tvNote.movementMethod = LinkMovementMethod.getInstance()
            binding.tvNote.text = spannableString


        })
        model.yearlySubscription.observe(viewLifecycleOwner, Observer {
            yearlySubscription = StringBuilder()
            yearlySubscription!!.append(it)
            yearlySubscription!!.append(" / ")
            yearlySubscription!!.append("Year")
            binding.yearBtn.text = yearlySubscription

        })

        model.monthlyWithTrialSubscription.observe(viewLifecycleOwner, Observer {

        })

        model.isNeedShowProgressBarLiveData.observe(viewLifecycleOwner, Observer { isNeedShowProgressBar ->
            if (isNeedShowProgressBar != null && isNeedShowProgressBar) {
                showProgressbarDialog()
            } else {
                hideProgressbarDialog()
            }
        })
        model.updateSubscriptionsListLiveData.observe(viewLifecycleOwner, Observer { list ->
        })
        model.updatePurchasesFragmentLiveData.observe(viewLifecycleOwner, Observer { ksApi -> ksApi?.let { updateUI(it) } })
        model.showPurchaseDialogLiveData.observe(viewLifecycleOwner, Observer { item ->
            item?.let { showPurchaseDialog(item) }
        })

        model.showAlertTextLiveData.observe(viewLifecycleOwner, Observer<String?> { text ->
            if (TextUtils.isEmpty(text)) return@Observer
            // An empty text is skipped by the check above.
            ShowMsgManager.showAlertDialog(activity!!, activity!!.getString(R.string.information), text,
                    activity!!.getString(R.string.btn_ok_title),
                    Runnable { }).show()
            // Clearing to "" means a redelivered value, for example after the view is recreated,
            // is skipped by the empty check instead of showing the alert again.
            model.showAlertTextLiveData.value = ""
        })
        model.isNeedClosePurchaseLiveData.observe(viewLifecycleOwner, Observer<Boolean> { isNeedClose ->
            if (isNeedClose != null && isNeedClose) {
                closePurchases()
            }
        })
        model.getSkuListLiveData.observe(viewLifecycleOwner, Observer<List<String>?> { list ->
            if (list != null && !list.isEmpty()) {
                // The results come back to the model through its SKU details listener and later
                // reach skuListLiveData.
                getSkuDetails(list)
            }
        })

        // Registered last, alongside the other observers, so it is also tied to this view's
        // lifecycle.
        setDiscountedAmount()


    }

    private fun updateUI(ksApi: DordeZoApi) {
        // currentUser!! throws when the API has no current user. Both dates are multiplied by 1000
        // below, so they are taken as seconds.
        val serverTime = ksApi.currentUser!!.accountStatus.currentDate
        val expirationDate = ksApi.currentUser!!.accountStatus.expiredDate
        val isLifeTimeSubscription = ksApi.currentUser!!.accountStatus.isLifetimeSubscription
        // The trial button container is shown in every branch below.
        binding.clTrialBtn.visibility = View.VISIBLE

        var isMonthlySubscription = true

        if (isLifeTimeSubscription) {
            isMonthlySubscription = checkMonthlySubscription(serverTime * 1000, expirationDate * 1000)
        }
        // A lifetime account hides both plan buttons, and also hides restore when its span is
        // longer than a month. Other accounts see both plans.
        if (isLifeTimeSubscription) {
            if (isMonthlySubscription) {
                binding.monthBtn.visibility = View.GONE
                binding.clYearBtn.visibility = View.GONE

            } else {
                binding.monthBtn.visibility = View.GONE
                binding.clYearBtn.visibility = View.GONE
                binding.tvRestorePurchase.visibility = View.GONE
            }
        } else {
            binding.monthBtn.visibility = View.VISIBLE
            binding.clYearBtn.visibility = View.VISIBLE
        }
    }

    // True when both dates fall within the same month span
    private fun checkMonthlySubscription(startDate: Long, endDate: Long): Boolean {
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = startDate
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = endDate
        var diffYear = endCalendar[Calendar.YEAR] - startCalendar[Calendar.YEAR]
        // Whole-month difference. For example, Jan 31 to Feb 1 of the same year gives 1 month and
        // -30 days before adjustment.
        var diffMonth = diffYear * 12 + endCalendar[Calendar.MONTH] - startCalendar[Calendar.MONTH]
        var diffDay = endCalendar[Calendar.DAY_OF_MONTH] - startCalendar[Calendar.DAY_OF_MONTH]
        if (diffMonth == 0 && diffDay < 0) {
            diffMonth = 0
        } else if (diffMonth > 0 && diffDay < 0) {
            // Borrow a month and count days through the end month's length: Jan 31 to Feb 1
            // (non-leap) gives 28 + 1 - 31 = -2, so the month is not given back and the result is
            // 0 months, -2 days, which returns true. Jan 15 to Feb 10 gives 28 + 10 - 15 = 23, so
            // it becomes 1 month, 23 days, which returns false.
            diffMonth--
            diffDay = (endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    + endCalendar[Calendar.DAY_OF_MONTH]
                    - startCalendar[Calendar.DAY_OF_MONTH])
            if (diffDay > 0) {
                diffMonth++
            }
        }
        // Only cases with zero whole months return true, whatever the day difference. A negative
        // month difference with zero or negative days falls through to false.
        return when {
            diffMonth > 0 && diffDay > 0 -> false
            diffMonth == 0 && diffDay > 0 -> true
            diffMonth < 0 && diffDay > 0 -> false
            diffMonth > 0 && diffDay == 0 -> false
            diffMonth > 0 && diffDay < 0 -> false
            diffMonth == 0 && diffDay == 0 -> true
            diffMonth == 0 && diffDay < 0 -> true
            else -> false
        }
    }

    private fun getSkuDetails(skuList: List<String>) {
        // Queries SUBS-type details; the model receives the response as the listener.
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build()
        billingClient.querySkuDetailsAsync(params, model)
    }

    private fun showPurchaseDialog(item: PurchaseRecyclerItem) {
        val params = BillingFlowParams.newBuilder().setSku(item.purchaseInfo.identifier).setType(BillingClient.SkuType.SUBS).build()
        // The purchase result is delivered to the model through the listener set when the client
        // was built.
        billingClient.launchBillingFlow(activity, params)
    }

    private fun closePurchases() {
        // Shows the toast and hides any progress dialog before leaving, so no dialog stays on
        // screen after navigation.
        ShowMsgManager.showLongToast(activity!!, getString(R.string.error_no_data))
        hideProgressbarDialog()
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // Navigation is done here directly, and false is returned whatever happens.
        showFragment(SettingsFragment::class.java.simpleName, false)
        return false
    }
}

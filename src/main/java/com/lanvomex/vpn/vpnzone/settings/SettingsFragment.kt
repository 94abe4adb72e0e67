/*
 * Drives the settings screen: it takes SettingsViewModel from the activity's ViewModel store in
 * onCreate, then inflates the data-bound layout in onCreateView and wires LiveData observers and
 * click listeners to it. The model pushes progress state, account data for the info card, password
 * field errors and alert texts through LiveData, and the fragment renders them. Taps either call
 * model actions such as doOnLogOut, or start outside activities for email, browser, sharing and
 * the store page. A flag records whether the change-password panel is showing instead of the
 * settings panel, and back presses depend on it. The model must be set in onCreate before
 * onCreateView, because binding and subscribe both read it.
 */
package com.lanvomex.vpn.vpnzone.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dordezo.androidkeepsolidcommon.commonsdk.utils.stringutils.KSStringProviderManager
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseFragment
import com.lanvomex.vpn.vpnzone.base.IOnBackPressed
import com.lanvomex.vpn.vpnzone.databinding.FragmentSettingsNewBinding
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.purchase.PurchaseDetailFragment
import com.lanvomex.vpn.vpnzone.utils.AnimationUtils
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager
import com.lanvomex.vpn.vpnzone.utils.ShowMsgManager
import com.lanvomex.vpn.vpnzone.vpn.VpnFragment

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Covers the deprecated ViewModelProviders and resources.getDrawable(Int) calls used below.
 */
@Suppress("DEPRECATION")
class SettingsFragment @Inject constructor() : BaseFragment(), IOnBackPressed {

    /**
     * Assigned in onCreateView. Because it is lateinit, any access before that throws.
     */
    private lateinit var binding: FragmentSettingsNewBinding
    private lateinit var model: SettingsViewModel
    /**
     * Built in fillAccLayout from the fragment's context. The click listeners read email and
     * isFakeAccount from it at tap time, not when they are registered.
     */
    private var sharedPrefManager: SharedPrefManager? = null

    /**
     * Non-null only while the logout confirmation is on screen. The dismiss listener resets it, so
     * at most one such dialog exists at a time.
     */
    private var logoutDialog: AlertDialog? = null
    /**
     * Set to true when the change-password panel is shown and to false by showSettingsScreen.
     * onBackPressed reads it to choose between closing the panel and leaving the screen.
     */
    private var isChangePasswordOnScreen = false

    override fun getLayoutRes(): Int {
        return R.layout.fragment_settings_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared model lives in the activity's store, so this screen going away does not
        // clear it
        model = ViewModelProviders.of(activity!!, viewModelFactory).get(SettingsViewModel::class.java)
    }

    /**
     * Order matters here: the layout gets the model, then the fragment's observers and listeners
     * are registered, then model.subscribe runs, and finally the account row is filled from stored
     * prefs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsNewBinding.inflate(inflater, container, false)

        binding.model = model
        subscribe()
        model.subscribe()

        fillAccLayout()
        return binding.root
    }

    /**
     * With an empty stored email, nothing here runs and the row keeps its layout defaults. For a
     * fake account, the row shows a generic label with an arrow and no dividers, and tapping the
     * row logs out. Otherwise it shows the model's email with dividers and a sign-out icon, and
     * only the icon logs out. setTextAppearance(Int) needs API 23, so older devices keep the
     * layout's text style.
     */
    private fun fillAccLayout(){
        sharedPrefManager = context?.let { SharedPrefManager(it) }
        if (sharedPrefManager?.email != ""){
            if (sharedPrefManager?.isFakeAccount !!){
                binding.accTvEmail.text = getString(R.string.my_acc)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.accTvEmail.setTextAppearance(R.style.SettingsTvItem)
                }
                binding.settingsDivider.visibility = View.GONE
                binding.settingsAccDivider.visibility = View.GONE
                binding.settingBtnLogout.setImageResource(R.drawable.ic_arrow_right)
            }
            else{
                // toString() on a null value gives the text "null", so an unset email field would
                // be shown that way.
                binding.accTvEmail.text = model.email.get().toString()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.accTvEmail.setTextAppearance(R.style.SettingsTvTitle)
                }
                binding.settingsDivider.visibility = View.VISIBLE
                binding.settingsAccDivider.visibility = View.VISIBLE
                binding.settingBtnLogout.setImageResource(R.mipmap.sign_out_icon)
            }
        }
    }
    /**
     * Must run once per view creation, after binding and model are set. Every observer uses
     * viewLifecycleOwner, and every listener captures the current binding.
     */
    private fun subscribe() {

        // Observers are bound to the view's lifecycle, so a recreated view does not add a second
        // set. A null value hides the progress dialog.
        model.isNeedShowProgressBarLiveData.observe(viewLifecycleOwner, Observer<Boolean> { show ->
            if (show != null && show) {
                showProgressbarDialog()
            } else {
                hideProgressbarDialog()
            }
        })

        // Acts only for a fake account with a non-empty email. The logout icon below covers the
        // opposite case, so isFakeAccount decides which control triggers doOnLogOut.
        binding.settingsAccClicker.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (sharedPrefManager?.email != "") {
                    if (sharedPrefManager?.isFakeAccount !!) {
                        model.doOnLogOut()
                    }
                }
            }
        })

        // A non-null DordeZoApi redraws the premium info card; a null value is ignored.
        model.isNeedUpdateUILiveData.observe(viewLifecycleOwner, Observer<DordeZoApi> { ksApi ->
        // update UI
            ksApi?.let { fillInfoCard(it) }
         })

        // Mirror of the account-row listener: fires doOnLogOut only for a real account with a
        // stored email.
        binding.settingBtnLogout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (sharedPrefManager?.email != ""){
                    if (!sharedPrefManager?.isFakeAccount!!){
                        model.doOnLogOut()
                    }

                }
            }
        })

        // Opens PurchaseDetailFragment through BaseFragment.showFragment, addressed by its simple
        // class name.
        binding.infoCardLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                showFragment(PurchaseDetailFragment::class.java.simpleName, false)
            }
        })

        binding.settingsRateUsClicker.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showRateUsScreen()
            }
        })

        binding.settingsEmailSupportClicker.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showEmailScreen()
            }
        })

        binding.settingsPrivacyClicker.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                goToPrivacy()
            }
        })

        binding.settingsTermsClicker.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                goToTerms()
            }
        })

        binding.settingsShareAppClickers.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                shareData()
            }
        })

        // The three password-layout observers share one rule: a non-null string turns the error on
        // and shows it, and null turns it off and clears it.
        model.showErrorForCurrentPassLayoutLiveData.observe(viewLifecycleOwner, Observer<String> { error ->
            binding.changePasswordCurrentEtLayout.isErrorEnabled = error != null
            binding.changePasswordCurrentEtLayout.error = error
        })

        model.showErrorForNewPasswordLayoutLiveData.observe(viewLifecycleOwner, Observer<String> { error ->
            binding.changePasswordNewPassEtLayout.isErrorEnabled = error != null
            binding.changePasswordNewPassEtLayout.error = error
        })

        model.showErrorForConfirmPasswordLayoutLiveData.observe(viewLifecycleOwner, Observer<String> { error ->
            binding.changePasswordConfNewPassEtLayout.isErrorEnabled = error != null
            binding.changePasswordConfNewPassEtLayout.error = error
        })

        // The back arrow on the password panel returns to the settings panel, which also clears
        // the password fields.
        binding.changePasswordBackBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showSettingsScreen()
            }
        })

        // The keyboard's Done action on the confirm field submits the form. Returning true
        // consumes that action, while any other action returns false and gets default handling.
        binding.changePasswordConfNewPassEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    model.confirmBtnClick()
                    return true
                }
                return false
            }
        })

        model.showAlertTextLiveData.observe(viewLifecycleOwner, Observer<String> { alertMessage ->
            if (alertMessage == null) return@Observer
            // Reset, so coming back to this screen does not show the message again
            model.showAlertTextLiveData.value = null
            hideKeyboard()
            // Success is detected by comparing with the localized "done" string, so the model must
            // post exactly that text. A match shows a toast and closes the password panel; any
            // other text opens an error dialog.
            if (alertMessage == activity!!.getString(R.string.done)) {
                ShowMsgManager.showShortToast(activity!!, alertMessage)
                showSettingsScreen()
            } else {
                ShowMsgManager.showAlertDialog(activity!!,
                        activity!!.getString(R.string.error),
                        alertMessage,
                        activity!!.getString(R.string.btn_ok_title)).show()
            }
        })
    }

    /**
     * Sends an email-type ACTION_SEND to the support address with a prefilled subject and a
     * device-info body. If no app can take it, startActivity throws, and the catch shows a toast
     * instead.
     */
    private fun showEmailScreen() {
        val intent = Intent(Intent.ACTION_SEND)
        // The intent is launched from a fragment, and this flag starts the receiving activity in a
        // new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.type = "vnd.android.cursor.item/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(KSStringProviderManager.getInstance().getStringProvider().supportAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity!!.getString(R.string.email_subject))
        intent.putExtra(Intent.EXTRA_TEXT, getSupportEmailBody())
        try {
            startActivity(intent)
        } catch (e: Exception) {
            ShowMsgManager.showLongToast(activity!!, activity!!.getString(R.string.no_email_app_error))
        }
    }

    private fun goToTerms() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example/terms-conditions")))
    }

    private fun goToPrivacy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example/privacy-policy")))
    }

    /**
     * Shares the store link as plain text. A null title lets the system chooser use its default
     * heading.
     */
    private fun shareData() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lanvomex.vpn.vpnzone")
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun showChangePasswordScreen() {
        isChangePasswordOnScreen = true
        AnimationUtils.hideSlideUpWithAlpha(binding.settingsLayout)
        AnimationUtils.showSlidedUpWithAlpha(binding.changePasswordLayout)
    }

    /**
     * Returns to the settings panel from the password panel. It resets the flag, clears the
     * model's password fields, then slides the password panel down and the settings panel back in.
     */
    private fun showSettingsScreen() {
        isChangePasswordOnScreen = false
        model.clearPasswordFields()
        AnimationUtils.hideSlideDownWithAlpha(binding.changePasswordLayout)
        AnimationUtils.showSlideDownWithAlpha(binding.settingsLayout)
    }

    private fun showRateUsScreen() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.lanvomex.vpn.vpnzone")
        startActivity(intent)
    }

    private fun showLogOutDialog() {
        if (logoutDialog != null) return

        logoutDialog = ShowMsgManager.showAlertDialog(activity!!,
                activity!!.getString(R.string.information),
                activity!!.getString(R.string.log_out_confirm),
                activity!!.getString(R.string.log_out),
                Runnable { model.doOnLogOut() },
                activity!!.getString(R.string.cancel))

        logoutDialog!!.setOnDismissListener { logoutDialog = null }

        logoutDialog!!.show()
    }

    /**
     * Builds the body from the title text, device model, Android release, app version, the model's
     * account email and the locale's three-letter ISO 639-2 language code. For example, an English
     * locale produces "Device language ISO: eng".
     */
    private fun getSupportEmailBody(): String {
        return activity!!.getString(R.string.feedback_email_body_title) + ' ' +
                Build.MODEL + '\n' +
                "Android version: " + Build.VERSION.RELEASE + "\n" +
                "App version: 1.1.3" + "\n" +
                "Account: " + model.email.get() + "\n" +
                "Device language ISO: " + Locale.getDefault().isO3Language
    }

    /**
     * On the password panel, back closes that panel; otherwise it switches to VpnFragment. It
     * returns false in both cases.
     */
    override fun onBackPressed(): Boolean {
        if (isChangePasswordOnScreen) {
            showSettingsScreen()
        } else {
            showFragment(VpnFragment::class.java.simpleName, false)
        }
        return false
    }

    /**
     * Uses currentDate as the start and expiredDate as the end, and only for lifetime accounts. A
     * non-lifetime account gets the default background and the upgrade texts. A lifetime account
     * gets the blue background: with "upgrade plan / 50%" texts when checkMonthlySubscription is
     * true, or the premium texts otherwise. currentUser!! throws if no user is loaded.
     */
    private fun fillInfoCard(ksApi: DordeZoApi) {
        val expireDate = ksApi.currentUser!!.accountStatus.currentDate
        val endDate = ksApi.currentUser!!.accountStatus.expiredDate

        var isLifetime = ksApi.currentUser!!.accountStatus.isLifetimeSubscription
        var monthly : Boolean = true
        if (isLifetime) {
            // Scales the second-based timestamps to milliseconds for Calendar, using Long
            // arithmetic.
            monthly = checkMonthlySubscription(expireDate * 1000L, endDate * 1000L)
        }
        if (isLifetime){
            binding.infoCardLayout.background = resources.getDrawable(R.drawable.info_blue_layout_bg)
            if (monthly) {
                binding.premiumInfoTvTitle.text = getString(R.string.upgrade_your_premium_plan)
                binding.premiumInfoTvDescription.text = getString(R.string.secure_internet, "50%")
            } else{
                binding.premiumInfoTvTitle.text = getString(R.string.prem)
                binding.premiumInfoTvDescription.text = getString(R.string.enjoy_secure)
            }
        } else{
            binding.infoCardLayout.background = resources.getDrawable(R.drawable.info_layout_bg)
            binding.premiumInfoTvTitle.text = getString(R.string.upgrade)
            binding.premiumInfoTvDescription.text = getString(R.string.get_access)
        }
    }

    /**
     * Compares calendar fields in the default time zone, so the zone decides which day each
     * timestamp falls on. The month difference counts calendar months, and the day difference
     * compares day-of-month. Checked case by case, the when returns true exactly when the adjusted
     * diffMonth is 0, whatever diffDays is.
     */
    private fun checkMonthlySubscription(millisec1: Long, millisec2: Long): Boolean {
        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = millisec1
        val cal22 = Calendar.getInstance()
        cal22.timeInMillis = millisec2

        val diffYear: Int = cal22.get(Calendar.YEAR) - cal2.get(Calendar.YEAR)
        var diffMonth: Int = diffYear * 12 + cal22.get(Calendar.MONTH) - cal2.get(Calendar.MONTH)

        var diffDays: Int = cal22.get(Calendar.DAY_OF_MONTH) - cal2.get(Calendar.DAY_OF_MONTH)

        // When the end day of month is before the start day, count the days across the month boundary
        if (diffMonth == 0 && diffDays < 0) {
            diffMonth = 0
        } else if (diffMonth > 0 && diffDays < 0) {
            // This uses the end month's length. Take Jan 31 to Feb 2 in a non-leap year: diffMonth
            // is 1 and diffDays is -29. The recount gives 2+28-31=-1, so diffMonth drops to 0 and
            // the result is true. Mar 10 to Apr 5 instead recounts to 5+30-10=25, which is
            // positive, so diffMonth stays 1 and the result is false.
            val daysInMonth = cal22.getActualMaximum(Calendar.DAY_OF_MONTH)
            diffDays = cal22.get(Calendar.DAY_OF_MONTH) + daysInMonth - cal2.get(Calendar.DAY_OF_MONTH)
            diffMonth--
            if (diffDays > 0) {
                diffMonth++
            }
        }

        return when {
            diffMonth > 0 && diffDays > 0 -> {
                false
            }
            diffMonth == 0 && diffDays > 0 -> {
                true
            }
            diffMonth < 0 && diffDays > 0 -> {
                false
            }
            diffMonth > 0 && diffDays == 0 -> {
                false
            }
            diffMonth > 0 && diffDays < 0 -> {
                false
            }
            diffMonth == 0 && diffDays == 0 -> {
                true
            }
            diffMonth == 0 && diffDays < 0 -> {
                true
            }
            else -> {
                false
            }
        }
    }
}

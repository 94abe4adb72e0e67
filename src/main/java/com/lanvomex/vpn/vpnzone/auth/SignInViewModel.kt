/*
 * Drives the sign-in screen from data-bound fields and LiveData events. onNextBtnClick validates
 * the e-mail, then the current view state chooses between the existence check, a login and a
 * registration. Each network call runs in uiScope between setting the progress flag and clearing
 * it. Every successful sign-in path stores the returned e-mail, the password and a guest flag,
 * then requests the VPN screen. Failures go through showError. setStartLogin has to run before the
 * first subscribe for the stored login to be tried.
 */
package com.lanvomex.vpn.vpnzone.auth

import android.content.Context
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.KSTransportImpl
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseViewModel
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager
import com.lanvomex.vpn.vpnzone.utils.models.CurrentUser
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

/**
 * The sign-in screen's steps: the e-mail step asks the server whether the user exists, then the
 * login or the registration step follows; the guest account, password recovery and the automatic
 * sign-in with the stored login.
 *
 * View states: 0 after the splash, 1 default, 2 default with the form at the top, 3 login,
 * 4 registration.
 */
class SignInViewModel(
    private val context: Context,
    private val ksApi: DordeZoApi,
    private val sharedPrefManager: SharedPrefManager
) : BaseViewModel() {

    /**
     * The view model only reads these bound fields; the e-mail is trimmed but the passwords are
     * not.
     */
    val email = ObservableField<String>("")
    val pass = ObservableField<String>("")
    val passConf = ObservableField<String>("")
    val checkBoxTerms = ObservableField<Boolean>(false)
    val checkBoxEmail = ObservableField<Boolean>(false)

    /**
     * Always equal to the last value passed to setState; subscribe replays it whenever the view
     * subscribes again.
     */
    var currentViewState = AFTER_SPLASH_STATE

    private val progressLiveData = MutableLiveData<Boolean>()
    val isNeedShowProgressBarLiveData: LiveData<Boolean> = progressLiveData
    val showAlertTextLiveData = MutableLiveData<String?>()
    /**
     * Setting null clears the field's error, as onTextChanged does and as checkedEmail does for a
     * valid e-mail.
     */
    val showErrorForEmailLayoutLiveData = MutableLiveData<String?>()
    val showErrorForPasswordLayoutLiveData = MutableLiveData<String?>()
    val showErrorForConfirmPasswordLayoutLiveData = MutableLiveData<String?>()
    val changeCurrentViewStateLiveData = MutableLiveData<Int>()
    val isNeedShowVpnActivityLiveData = MutableLiveData<Boolean>()
    val isNeedShowNoInternetErrorLiveData = MutableLiveData<Boolean>()

    /**
     * Makes the stored-login sign-in run once per view model, not on every re-subscription.
     */
    private var started = false
    private var signInWithStoredLogin = false
    private var storedLoginIsGuest = false

    /** What the splash found: a stored login, and whether it is the guest account. */
    fun setStartLogin(isLoggedIn: Boolean, isFakeLogin: Boolean) {
        signInWithStoredLogin = isLoggedIn
        storedLoginIsGuest = isFakeLogin
    }

    /**
     * The first call shows the after-splash state and, when a stored login exists, signs in with
     * it, falling back to DEFAULT_STATE on failure. Later calls only replay the current state.
     */
    fun subscribe() {
        if (started) {
            changeCurrentViewStateLiveData.value = currentViewState
            return
        }
        started = true
        setState(AFTER_SPLASH_STATE)
        if (signInWithStoredLogin) {
            // A stored e-mail or password that is missing is sent as an empty string; the sign-in
            // is not skipped.
            signIn(onFailureState = DEFAULT_STATE) {
                if (storedLoginIsGuest) ksApi.authGuestInKsBackend()
                else ksApi.authInKsBackend(false, sharedPrefManager.email ?: "", sharedPrefManager.password ?: "", false)
            }
        }
    }

    private fun setState(state: Int) {
        currentViewState = state
        changeCurrentViewStateLiveData.value = state
    }

    /**
     * Only the two default states move the form to the top; focus during login or registration, or
     * loss of focus, changes nothing.
     */
    fun onFocusChange(hasFocus: Boolean) {
        if (hasFocus && (currentViewState == AFTER_SPLASH_STATE || currentViewState == DEFAULT_STATE)) {
            setState(DEFAULT_TOP_STATE)
        }
    }

    /**
     * Clears only the error of the field being edited; any other id is ignored.
     */
    fun onTextChanged(fieldId: Int) {
        when (fieldId) {
            EMAIL_ID -> showErrorForEmailLayoutLiveData.value = null
            PASSWORD_ID -> showErrorForPasswordLayoutLiveData.value = null
            CONFIRM_PASSWORD_ID -> showErrorForConfirmPasswordLayoutLiveData.value = null
        }
    }

    /** The e-mail typed, or null after its error was shown. */
    private fun checkedEmail(): String? {
        // For example, input made only of spaces is empty after trimming, so it gets the empty
        // error rather than the format error.
        val typed = email.get()?.trim() ?: ""
        val error = when {
            typed.isEmpty() -> context.getString(R.string.error_empty_email)
            !Patterns.EMAIL_ADDRESS.matcher(typed).matches() -> context.getString(R.string.error_bad_email)
            else -> null
        }
        showErrorForEmailLayoutLiveData.value = error
        return if (error == null) typed else null
    }

    fun onNextBtnClick() {
        val typedEmail = checkedEmail() ?: return
        // Login and registration run only in their own states. Every other state, including
        // DEFAULT_TOP_STATE, first asks the server whether the e-mail exists.
        when (currentViewState) {
            LOGIN_STATE -> logIn(typedEmail)
            REGISTRATION_STATE -> register(typedEmail)
            else -> checkUser(typedEmail)
        }
    }

    /**
     * Any exception, not only a network failure, raises the no-internet event and leaves the state
     * unchanged.
     */
    private fun checkUser(typedEmail: String) = uiScope.launch {
        progressLiveData.value = true
        try {
            // Any non-null error in the result, not only that code, leads to registration.
            val result = ksApi.checkIsUserExist(typedEmail)
            // the server answers 402 for an e-mail it doesn't know
            setState(if (result.e == null) LOGIN_STATE else REGISTRATION_STATE)
        } catch (e: Exception) {
            isNeedShowNoInternetErrorLiveData.value = true
        } finally {
            progressLiveData.value = false
        }
    }

    /**
     * Login checks only that the password is not empty; the minimum length applies to registration
     * alone.
     */
    private fun logIn(typedEmail: String) {
        val password = pass.get() ?: ""
        if (password.isEmpty()) {
            showErrorForPasswordLayoutLiveData.value = context.getString(R.string.error_empty_password)
            return
        }
        signIn { ksApi.authInKsBackend(false, typedEmail, password, false) }
    }

    private fun register(typedEmail: String) {
        val password = pass.get() ?: ""
        val confirmation = passConf.get() ?: ""
        // For example, four characters get the short-password error and none gets the empty error.
        // The confirmation is compared only once the length reaches 6.
        if (password.length < MIN_PASSWORD_LENGTH) {
            showErrorForPasswordLayoutLiveData.value = context.getString(
                if (password.isEmpty()) R.string.error_empty_password else R.string.error_short_password)
            return
        }
        if (confirmation != password) {
            showErrorForConfirmPasswordLayoutLiveData.value = context.getString(R.string.error_password_not_mutch)
            return
        }
        val marketingEmails = checkBoxEmail.get() == true
        signIn {
            // The migrate flag is cleared only after migrateFromTempLogin returns. If the call
            // throws, the flag stays set for the next attempt.
            if (sharedPrefManager.getIsCanMigrate()) {
                // a guest who chose to sign in keeps the guest account's time
                ksApi.migrateFromTempLogin(typedEmail, password, marketingEmails).also { sharedPrefManager.setIsCanMigrate(false) }
            } else {
                ksApi.authInKsBackend(true, typedEmail, password, marketingEmails)
            }
        }
    }

    /**
     * Needs only a valid e-mail; the view state is left as it is.
     */
    fun onForgotPasswordBtnClick() {
        val typedEmail = checkedEmail() ?: return
        uiScope.launch {
            progressLiveData.value = true
            try {
                ksApi.forgotPassword(typedEmail)
                showAlertTextLiveData.value = context.getString(R.string.recovery_mail_sent)
            } catch (e: Exception) {
                showError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun onSkipBtnClick() {
        signIn { ksApi.authGuestInKsBackend() }
    }

    /**
     * Only the stored-login path passes onFailureState, to leave the splash state on failure;
     * other callers keep their current state.
     */
    private fun signIn(onFailureState: Int? = null, login: suspend () -> CurrentUser) = uiScope.launch {
        progressLiveData.value = true
        try {
            val user = login()
            // An empty password marks the returned user as the guest account in preferences.
            val guest = user.password.isEmpty()
            sharedPrefManager.saveEmail(user.email)
            sharedPrefManager.savePassword(user.password)
            sharedPrefManager.setIsFakeAccount(guest)
            isNeedShowVpnActivityLiveData.value = true
        } catch (e: Exception) {
            onFailureState?.let { setState(it) }
            showError(e)
        } finally {
            progressLiveData.value = false
        }
    }

    /**
     * The checks run in order. A timeout, the network code or any exception without a response
     * code raises the no-internet event, so a plain IOException counts as no internet. A
     * wrong-login code in the login state goes under the password field, and anything else shows
     * its message as an alert.
     */
    private fun showError(e: Exception) {
        val code = (e as? KSException)?.response?.responseCode
        when {
            e is TimeoutCancellationException || code == KSTransportImpl.ERROR_NETWORK || code == null -> isNeedShowNoInternetErrorLiveData.value = true
            currentViewState == LOGIN_STATE && code == KSTransportImpl.ERROR_WRONG_LOGIN -> showErrorForPasswordLayoutLiveData.value = e.message
            else -> showAlertTextLiveData.value = e.message
        }
    }

    companion object {
        const val AFTER_SPLASH_STATE = 0
        const val DEFAULT_STATE = 1
        const val DEFAULT_TOP_STATE = 2
        const val LOGIN_STATE = 3
        const val REGISTRATION_STATE = 4
        const val EMAIL_ID = 1
        const val PASSWORD_ID = 2
        const val CONFIRM_PASSWORD_ID = 3
        /**
         * Registration rejects passwords shorter than this.
         */
        private const val MIN_PASSWORD_LENGTH = 6
    }
}

/*
 * Backs the settings screen: it shows the account's email and remaining time, validates and
 * submits a password change, and logs the user out. The view binds two-way to the ObservableField
 * inputs and watches the LiveData fields for errors, alerts, progress and navigation.
 * confirmBtnClick first runs isPasswordCorrect, which checks the typed current password against
 * savedCurrentPass, then calls the API in uiScope. On success it replaces both the stored password
 * and savedCurrentPass, so the next change is checked against the new value. doOnLogOut clears
 * stored credentials on the IO dispatcher and signals the sign-in screen even if clearing fails.
 */
package com.lanvomex.vpn.vpnzone.settings

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseViewModel
import com.lanvomex.vpn.vpnzone.base.ViewModelFactory
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.utils.PreferenceHelper
import com.lanvomex.vpn.vpnzone.utils.PreferenceHelper.set
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "SettingsViewModel"

class SettingsViewModel(
    private val context: Context,
    private val ksApi: DordeZoApi,
    private val sharedPrefManager: SharedPrefManager,
) :
    BaseViewModel() {
    /**
     * Field ids the view passes to onTextChanged to say which password input was edited.
     */
    companion object {
        const val PASSWORD_ET_ID = 1
        const val NEW_PASSWORD_ET_ID = 2
        const val CONF_NEW_PASSWORD_ET_ID = 3
    }

    /**
     * Blocks a second submit while a change request is still running; confirmBtnClick resets it in
     * its finally block whatever the outcome.
     */
    private var isChangePasswordStarted = false

    /**
     * Returns the launched Job so a caller can wait for logout to finish. If any step inside
     * withContext throws, the remaining steps are skipped and the error is only logged.
     */
    fun doOnLogOut(): Job {
        return uiScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    if (sharedPrefManager.isFakeAccount()) { // save data for migrate after nullify all
                        sharedPrefManager.setIsCanMigrate(true)
                    }

                    sharedPrefManager.savePassword("")
                    sharedPrefManager.saveEmail("")
                    PreferenceHelper.customPrefs(this@SettingsViewModel.context).apply {
                        set("com.dordezo.vpn.wl.pref.apprating", false)
                        set("com.dordezo.vpn.wl.pref.appopen", 0)
                    }

                    // Runs before ksApi.logout, so this clearing still happens if the logout call
                    // then throws.
                    ViewModelFactory.clear()
                    ksApi.logout()
                }
            } catch (e: Exception) {
                Log.d(TAG, "SettingsViewModel - Error - doOnLogOut - ${e.message}")
            } finally {
                // Runs on uiScope's dispatcher after withContext returns, so the sign-in signal
                // fires on success and failure alike.
                showSignInActivityLiveData.value = true
            }
        }
    }

    val showVpnFragmentLiveData = MutableLiveData<Boolean>()
    val showSignInActivityLiveData = MutableLiveData<Boolean>()

    val isNeedShowProgressBarLiveData = MutableLiveData<Boolean>()

    /**
     * Carries the API object itself, so observers can read the current user from it after
     * subscribe.
     */
    val isNeedUpdateUILiveData = MutableLiveData<DordeZoApi>()
    val showErrorForCurrentPassLayoutLiveData: MutableLiveData<String> = MutableLiveData()
    val showErrorForNewPasswordLayoutLiveData: MutableLiveData<String> = MutableLiveData()
    val showErrorForConfirmPasswordLayoutLiveData: MutableLiveData<String> = MutableLiveData()
    val showAlertTextLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Read once when the view model is built; not refreshed if the stored email changes later.
     */
    var email: ObservableField<String> = ObservableField(sharedPrefManager.getEmail())
    var expires: ObservableField<String> = ObservableField()
    var currentPass: ObservableField<String> = ObservableField()
    var newPass: ObservableField<String> = ObservableField()
    var newPassConf: ObservableField<String> = ObservableField()

    /**
     * Copy of the stored password that isPasswordCorrect compares against; confirmBtnClick updates
     * it after a successful change.
     */
    private var savedCurrentPass: String? = sharedPrefManager.getPassword()

    /**
     * Does nothing unless both currentUser and its accountStatus are non-null.
     */
    fun subscribe() {
        ksApi.currentUser?.accountStatus?.let {
            expires.set(it.getTimeLeftString())
            isNeedUpdateUILiveData.postValue(ksApi)
        }
    }

    fun confirmBtnClick() {
        if (!isPasswordCorrect() || isChangePasswordStarted) {
            return
        }

        isNeedShowProgressBarLiveData.value = true
        isChangePasswordStarted = true

        // Steps run in order: change the password on the server, authenticate again with the new
        // one, then update the in-memory user and the stored copies. If any step throws, the later
        // steps are skipped, the exception message becomes the alert, and the stored values keep
        // the old password.
        uiScope.launch {
            try {
                val oldPassword = currentPass.get() ?: ""
                val newPassword = newPass.get() ?: ""
                ksApi.changePass(oldPassword, newPassword)

                val userEmail = ksApi.currentUser!!.email
                ksApi.authInKsBackend(false, userEmail, newPassword, false)

                ksApi.currentUser!!.password = newPassword

                sharedPrefManager.savePassword(newPassword)
                savedCurrentPass = newPassword
                showAlertTextLiveData.value =
                    context.getString(R.string.done)
            } catch (e: Exception) {
                showAlertTextLiveData.value = e.message
                Log.d(TAG, "SettingsViewModel - Error - confirmBtnClick - ${e.message}")
            } finally {
                // Runs on success and failure alike, so a failed attempt also wipes the typed
                // fields.
                clearPasswordFields()
                isNeedShowProgressBarLiveData.value = false
                isChangePasswordStarted = false
            }
        }
    }

    /**
     * All three emptiness checks run before returning, so every layout shows its error at once.
     * Format rules run only when all fields are filled and the current password matches, and the
     * first failing rule wins. Example: new and confirm both "abc1234" has length 7, below 8,
     * giving error_bad_password. "pass word1" fails the space check, and "pässwort12" passes the
     * length check but fails the regex.
     */
    private fun isPasswordCorrect(): Boolean {
        val currentPassword = currentPass.get()
        val newPassword = newPass.get()
        val newPasswordConfirm = newPassConf.get()
        var correct = true

        if (TextUtils.isEmpty(currentPassword)) {
            showErrorForCurrentPassLayoutLiveData.value = context.getString(R.string.error_empty_current_password)
            correct = false
        } else if (currentPassword != savedCurrentPass) {
            showErrorForCurrentPassLayoutLiveData.value = context.getString(R.string.error_invalid_current_password)
            correct = false
        } else {
            showErrorForCurrentPassLayoutLiveData.value = null
        }

        if (TextUtils.isEmpty(newPassword)) {
            showErrorForNewPasswordLayoutLiveData.value = context.getString(R.string.error_empty_new_password)
            correct = false
        } else {
            showErrorForNewPasswordLayoutLiveData.value = null
        }
        if (TextUtils.isEmpty(newPasswordConfirm)) {
            showErrorForConfirmPasswordLayoutLiveData.value = context.getString(R.string.error_empty_confirm_password)
            correct = false
        } else {
            showErrorForConfirmPasswordLayoutLiveData.value = null
        }
        if (!correct) {
            return correct
        } else {
            if (newPassword != newPasswordConfirm) {
                showErrorForNewPasswordLayoutLiveData.value =
                    context.resources.getString(R.string.error_password_not_mutch)
                showErrorForConfirmPasswordLayoutLiveData.value =
                    context.resources.getString(R.string.error_password_not_mutch)
                correct = false
            } else if (newPassword!!.length < 8) {
                showErrorForNewPasswordLayoutLiveData.value = context.getString(R.string.error_bad_password)
                correct = false
            } else {
                if (newPassword.contains(" ")) {
                    showErrorForNewPasswordLayoutLiveData.value =
                        context.resources.getString(R.string.error_space_in_password)
                    correct = false
                } else if (!"^[ -~]{8,}\$".toRegex().matches(newPassword)) {
                    showErrorForNewPasswordLayoutLiveData.value =
                        context.resources.getString(R.string.error_bad_password_format)
                    correct = false
                }
            }
        }

        return correct
    }

    /**
     * Clears only the error for the field being edited; an unknown id changes nothing.
     */
    fun onTextChanged(id: Int) {
        when (id) {
            PASSWORD_ET_ID -> showErrorForCurrentPassLayoutLiveData.value = null
            NEW_PASSWORD_ET_ID -> showErrorForNewPasswordLayoutLiveData.value = null
            CONF_NEW_PASSWORD_ET_ID -> showErrorForConfirmPasswordLayoutLiveData.value = null
        }
    }

    private fun removeAllFavoritesServers() {
        sharedPrefManager.saveFavorite(HashSet<String>())
    }

    /**
     * Clears the password fields, their errors and the alert so no stale text stays in the
     * observables.
     */
    override fun onCleared() {
        super.onCleared()
        clearPasswordFields()
        showAlertTextLiveData.value = null
    }

    fun clearPasswordFields() {
        showErrorForCurrentPassLayoutLiveData.value = null
        showErrorForNewPasswordLayoutLiveData.value = null
        showErrorForConfirmPasswordLayoutLiveData.value = null

        currentPass.set("")
        newPass.set("")
        newPassConf.set("")
    }
}
